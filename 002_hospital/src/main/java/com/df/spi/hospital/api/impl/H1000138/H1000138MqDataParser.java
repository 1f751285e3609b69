/*
 * Parses JSON arrays pushed for this hospital into CommonLisReportVO lists, with one path for LIS
 * and one for PACS. The LIS path converts the array as it is. The PACS path reshapes each incoming
 * result line into three labelled lines so imaging reports fit the same lab-report structure.
 */
package com.df.spi.hospital.api.impl.H1000138;

import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSONArray;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.impl.CommonMqDataParser;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;

import java.util.ArrayList;
import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;

@Slf4j
public class H1000138MqDataParser extends CommonMqDataParser {

    /**
     * 抽象接口实现解析接口返回的结果
     */
    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig interfaceConfig) throws SdkException {
        List<CommonLisReportVO> result = new ArrayList<>();
        try {
            result = JSONArray.parseArray(data).toJavaList(CommonLisReportVO.class);
            log.debug("解析返回结果:{}\n", JSONUtil.toJsonPrettyStr(result));
        } catch (Exception e) {
            log.error("json字符串转CommonLisReportVO出错:{}\n", e.toString());
            // On any parse or conversion exception the empty list is returned and the size log is
            // skipped.
            return result;
        }
        log.info("解析LIS完成^size:{}", result.size());
        return result;
    }

    @Override
    public List<CommonLisReportVO> parsePacsReport(String type, String data, InterfaceConfig interfaceConfig) throws SdkException {
        log.info("开始解析PACS数据");
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        // A null, empty or whitespace-only data string yields an empty list. Unlike the LIS path,
        // a malformed non-blank string is not caught here, so its exception reaches the caller.
        if(StringUtils.isNotBlank(data)){
            List<CommonLisReportVO> lisReportVOList = JSONArray.parseArray(data, CommonLisReportVO.class);
            lisReportVOList.stream().forEach(lisVo->{
              // A fresh list replaces the report's own result list, so only the derived lines
              // survive.
              List<CommonLisReportVO.LisReportResultVO> reportResultList = new ArrayList<>();
                lisVo.getReportResultList().forEach(reportResultVO->{
                    log.debug("开始解析PACS数据，data:{}", JSONArray.toJSONString(reportResultVO));
                    CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
                    // Each derived line takes the incoming line's report ID, or the parent
                    // report's ID when that is blank; the other two lines use the same fallback.
                    lisReportResultVO.setInspectionReportId(StringUtils.isNotBlank(reportResultVO.getInspectionReportId()) ? reportResultVO.getInspectionReportId() : lisVo.getInspectionReportId());
                    lisReportResultVO.setQualitativeResult(reportResultVO.getQualitativeResult());
                    // Line one, labelled 结果, carries the incoming qualitativeResult in both its
                    // value field and its qualitative field.
                    lisReportResultVO.setTestingItemValue(reportResultVO.getQualitativeResult());
                    lisReportResultVO.setTestingItemName("结果");
                    reportResultList.add(lisReportResultVO);
                    CommonLisReportVO.LisReportResultVO lisReportPart  = new CommonLisReportVO.LisReportResultVO();
                    lisReportPart.setInspectionReportId(StringUtils.isNotBlank( reportResultVO.getInspectionReportId()) ? reportResultVO.getInspectionReportId() : lisVo.getInspectionReportId());
                    // Line two, labelled 报告描述, carries the incoming testingItemName in both
                    // fields.
                    lisReportPart.setQualitativeResult(reportResultVO.getTestingItemName());
                    lisReportPart.setTestingItemValue(reportResultVO.getTestingItemName());
                    lisReportPart.setTestingItemName("报告描述");
                    reportResultList.add(lisReportPart);

                    CommonLisReportVO.LisReportResultVO lisReportFeatures  = new CommonLisReportVO.LisReportResultVO();
                    lisReportFeatures.setInspectionReportId(StringUtils.isNotBlank( reportResultVO.getInspectionReportId()) ? reportResultVO.getInspectionReportId() : lisVo.getInspectionReportId());
                    // Line three, labelled 诊断, carries the incoming testingItemValueUnit in both
                    // fields, so n incoming lines give 3n output lines; for example, two lines
                    // become six.
                    lisReportFeatures.setQualitativeResult(reportResultVO.getTestingItemValueUnit());
                    lisReportFeatures.setTestingItemValue(reportResultVO.getTestingItemValueUnit());
                    lisReportFeatures.setTestingItemName("诊断");
                    reportResultList.add(lisReportFeatures);
                });
                lisVo.setReportResultList(reportResultList);
            });
            commonLisReportVOS.addAll(lisReportVOList);
        }

        log.info("解析PACS完成^size:{}", commonLisReportVOS.size());
        return commonLisReportVOS;
    }


}

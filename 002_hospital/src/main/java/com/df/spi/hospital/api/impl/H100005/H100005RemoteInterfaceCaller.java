/*
 * Fetches LIS rows through the inherited getLisInfo and regroups them by inspection report id.
 * Each row carries one test result plus its report header. Rows that share a report id are merged
 * into one report object, whose result list grows row by row. Each result value keeps only the
 * text after its last slash. All reports are serialized together into one JSON string and wrapped
 * in a single ReportData tagged with the LIS type code. The returned list therefore always holds
 * exactly one element, and its JSON is "[]" when no rows come back.
 */
package com.df.spi.hospital.api.impl.H100005;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.impl.CommonRemoteInterfaceCaller;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.struct.LisStruct;
import com.df.spi.hospital.domain.struct.entity.LisOrPacsEntity;
import com.df.spi.hospital.enums.DataTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

/**
 * 自定义实现方式转换
 *
 * @Description: 远程调用模式
 */
@Slf4j
public class H100005RemoteInterfaceCaller extends CommonRemoteInterfaceCaller {

    /**
     * 获取LIS报告数据
     */
    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        log.info("入参 param is {}", param.toString());
        List<LisOrPacsEntity> data;
        data = getLisInfo(param, config);
        Map<String, CommonLisReportVO> resultMap = new HashMap<>();
        List<ReportData> reportDataList = new ArrayList<>();
        log.info("进行实体类结构转换");
        for (LisOrPacsEntity lisOrPacsEntity : data) {
            String inspectionReportId = lisOrPacsEntity.getInspectionReportId();
            // getOrDefault builds the default argument eagerly, so a header VO is mapped for every
            // row. Only the first one per report id is stored, and later rows with that id reuse
            // the stored object.
            CommonLisReportVO commonLisReportVO = resultMap.getOrDefault(inspectionReportId, LisStruct.INSTINCT.mapToLisVO(lisOrPacsEntity));
            List<CommonLisReportVO.LisReportResultVO> reportResultList = commonLisReportVO.getReportResultList();
            // A new header starts with no result list; later rows for the same report find the
            // list already attached and append to it.
            if(CollectionUtil.isEmpty(reportResultList)){
                reportResultList = new ArrayList<>(20);
                commonLisReportVO.setReportResultList(reportResultList);
            }
            CommonLisReportVO.LisReportResultVO lisReportResultVO = LisStruct.INSTINCT.mapToLisReportVO(lisOrPacsEntity);

            String testingItemValue = lisReportResultVO.getTestingItemValue();
            if (testingItemValue != null) {
                // Example: "a/b/5.2" becomes "5.2", "7.1" stays "7.1", "abc/" splits to ["abc"]
                // and stays "abc", and "/" splits to an empty array and becomes "".
                String[] split = testingItemValue.split("/");
                lisReportResultVO.setTestingItemValue(split.length > 0 ? split[split.length-1] : "");
            }

            reportResultList.add(lisReportResultVO);
            // For the first row of a report id this stores the new header; for later rows it
            // stores the same object again.
            resultMap.put(lisOrPacsEntity.getInspectionReportId(), commonLisReportVO);
        }
        log.debug("转换成json后数据:\n{}", JSONObject.toJSONString(resultMap.values()));
        ReportData reportData = new ReportData(DataTypeEnum.LIS.getCode(), JSONObject.toJSONString(resultMap.values()));
        reportDataList.add(reportData);
        log.info("reportDataList size:{}", reportDataList.size());
        return reportDataList;
    }


}

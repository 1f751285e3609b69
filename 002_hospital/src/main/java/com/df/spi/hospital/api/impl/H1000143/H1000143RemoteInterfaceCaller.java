/*
 * Fetches LIS reports over HTTP in two stages. A list call returns the report headers for one
 * patient and date range, and then one detail call per header fetches that report's result items.
 * Headers are converted through ReportInfo.toVO and items through ReportDtail.toDetailVO, and
 * every report is then serialized into a single LIS ReportData. If the list response's status is
 * not 200 or its list is empty, an empty list is returned.
 */
package com.df.spi.hospital.api.impl.H1000143;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.impl.H1000143.domain.ReportDtail;
import com.df.spi.hospital.api.impl.H1000143.domain.ReportInfo;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.util.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H1000143RemoteInterfaceCaller extends RemoteInterfaceCaller {
    private static final Logger logger = LoggerFactory.getLogger(H1000143RemoteInterfaceCaller.class);

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) {
        List<ReportData> result = new ArrayList<>();
        List<CommonLisReportVO> res = new ArrayList<>();
        logger.info("开始获取LIS报告...");
        // The config must list the list endpoint at index 0 and the detail endpoint at index 1; a
        // config with fewer than two methods throws here.
        String reportListUrl = config.getMethod().get(0).getUrl();
        String reportListTemplate = config.getMethod().get(0).getParameterTemplate();
        String reportDetailUrl = config.getMethod().get(1).getUrl();
        String reportDetailTemplate = config.getMethod().get(1).getParameterTemplate();
        // Placeholders are filled by plain text replacement, so the template decides where each
        // query value ends up and how it is quoted.
        String newListTemp = reportListTemplate.replace("{IDCARD}", param.getIdCardNumber())
                .replace("{STARTTIME}", param.getReportStartDate())
                .replace("{ENDTIME}", param.getReportEndDate())
                .replace("{PATIENTNAME}", param.getPatientName());
        String listString = HttpUtils.doPost(reportListUrl, newListTemp);
        JSONObject jsonObject = JSONObject.parseObject(listString);
        Integer status = jsonObject.getInteger("status");
        // Success is decided by the status field in the response body, and the headers are read
        // from the nested data.data array.
        if (200 == status) {
            List<ReportInfo> lisList = jsonObject.getJSONObject("data").getJSONArray("data").toJavaList(ReportInfo.class);
            if (CollectionUtil.isNotEmpty(lisList)) {
                for (ReportInfo reportInfo : lisList) {
                    CommonLisReportVO commonLisReportVO = reportInfo.toVO(reportInfo, param);
                    // The detail request is keyed by the report id that toVO produced, which
                    // replaces {ID} in the detail template.
                    String newParam = reportDetailTemplate.replace("{ID}", commonLisReportVO.getInspectionReportId());
                    String detailString = "";
                    try {
                        detailString = HttpUtils.doPost(reportDetailUrl, newParam);
                        // Pauses 200 ms after each detail call, so ten reports add at least two
                        // seconds to the whole fetch.
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    JSONObject detailJsonObject = JSONObject.parseObject(detailString);
                    // A detail response that parses to null leaves the detail list null, and the
                    // report is then kept without any result rows.
                    List<ReportDtail> lisReportDetails = detailJsonObject == null ? null : detailJsonObject.getJSONObject("data").getJSONArray("data").toJavaList(ReportDtail.class);
                    if (CollectionUtil.isNotEmpty(lisReportDetails)) {
                        List<CommonLisReportVO.LisReportResultVO> lisReportResultVOS = new ArrayList<>();
                        lisReportDetails.forEach(reportItem -> {
                            CommonLisReportVO.LisReportResultVO lisReportResultVO = reportItem.toDetailVO(reportItem);
                            lisReportResultVOS.add(lisReportResultVO);
                        });
                        commonLisReportVO.setReportResultList(lisReportResultVOS);
                    }
                    // Every header is added whether or not its details were found.
                    res.add(commonLisReportVO);
                }
                logger.info("此次共计LIS报告数:{}", res.size());
                // All reports go into one JSON string, so the result holds exactly one ReportData
                // whenever the list was non-empty.
                String resString = JSONObject.toJSONString(res);
                ReportData data = new ReportData(DataTypeEnum.LIS.getCode(), resString);
                result.add(data);
            }
        }
        return result;
    }
}

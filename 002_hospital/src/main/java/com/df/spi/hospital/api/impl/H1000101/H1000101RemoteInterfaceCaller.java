/*
 * Fetches lab and microbe reports over HTTP in two stages: a GET lists a patient's reports by ID
 * card number and date range, then a POST per report fetches its result rows. Both methods read
 * the list URL from the first configured method, and the detail URL and body template from the
 * second. They fill the template's {ID} placeholder and attach the mapped rows to each report VO.
 * All reports from one call are serialised into a single JSON array inside one ReportData, or an
 * empty list is returned when nothing is listed.
 */
package com.df.spi.hospital.api.impl.H1000101;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.impl.H1000101.domain.lis.LisData;
import com.df.spi.hospital.api.impl.H1000101.domain.lis.LisReportDTO;
import com.df.spi.hospital.api.impl.H1000101.domain.lis.LisReportDetailDTO;
import com.df.spi.hospital.api.impl.H1000101.domain.micro.MicroData;
import com.df.spi.hospital.api.impl.H1000101.domain.micro.MicroDetailDTO;
import com.df.spi.hospital.api.impl.H1000101.domain.micro.MicroReportDTO;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.util.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H1000101RemoteInterfaceCaller extends RemoteInterfaceCaller {
    private static final Logger logger = LoggerFactory.getLogger(H1000101RemoteInterfaceCaller.class);

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config){
        List<ReportData> result = new ArrayList<>();
        List<CommonLisReportVO> res = new ArrayList<>();

        logger.info("开始获取LIS报告...");
        // config.getMethod() needs at least two entries: index 0 is the list endpoint, and index 1
        // is the detail endpoint with its body template.
        String listUrl = config.getMethod().get(0).getUrl();
        String resUrl = config.getMethod().get(1).getUrl();
        String parameterTemplate = config.getMethod().get(1).getParameterTemplate();
        HashMap<String, String> reqMap = new HashMap<>();
        // The patient is selected by ID card number, not by medical card number.
        reqMap.put("ideNno", param.getIdCardNumber());
        reqMap.put("startTime",param.getReportStartDate());
        reqMap.put("endTime",param.getReportEndDate());

        String listData = HttpUtils.doGetWithHeader(listUrl,reqMap);
        // An empty or non-JSON list response throws here, and this method does not catch it, so
        // the exception reaches the caller.
        LisReportDTO lisInfo = JSONObject.parseObject(listData).toJavaObject(LisReportDTO.class);
        if (CollectionUtil.isNotEmpty(lisInfo.getData())){
            for (int i = 0; i < lisInfo.getData().size(); i++) {

                CommonLisReportVO commonLisReportVO = lisInfo.getData().get(i).toVO(lisInfo.getData().get(i),param);
                // String.replace swaps every {ID} occurrence in the template for the report id
                // produced by toVO.
                String newParam = parameterTemplate.replace("{ID}",commonLisReportVO.getInspectionReportId());
                Map<String, String> resMap = new HashMap<>();
                resMap.put("Domain", "YOUR_DOMAIN");
                resMap.put("key", "YOUR_API_KEY");
                // The POST sends the filled body along with the Domain and key entries.
                String detail = HttpUtils.doPost(resUrl, resMap, newParam);
                LisReportDetailDTO lisReportDetails = JSON.parseObject(detail,LisReportDetailDTO.class);
                // A null or empty detail response leaves the report without result rows, but the
                // report is still added.
                if (lisReportDetails != null && CollectionUtil.isNotEmpty(lisReportDetails.getData())){
                    List<CommonLisReportVO.LisReportResultVO> lisReportResultVOS = new ArrayList<>();
                    lisReportDetails.getData().forEach(reportItem -> {
                        CommonLisReportVO.LisReportResultVO lisReportResultVO = reportItem.toDetailVO(reportItem);
                        lisReportResultVOS.add(lisReportResultVO);
                    });
                    commonLisReportVO.setReportResultList(lisReportResultVOS);
                }
                res.add(commonLisReportVO);

            }

            logger.info("此次共计LIS报告数:{}",res.size());
            String resString = JSONObject.toJSONString(res);
            // One LIS-typed ReportData holds every report from this call as a single JSON array.
            ReportData data = new ReportData(DataTypeEnum.LIS.getCode(),resString);
            result.add(data);
        }
        return result;
    }

    @Override
    public List<ReportData> getMicrobeReport(CommonLisReportQuery param, InterfaceConfig config){
        List<ReportData> result = new ArrayList<>();
        List<CommonLisReportVO> res = new ArrayList<>();
        logger.info("开始获取微生物报告...");
        String listUrl = config.getMethod().get(0).getUrl();
        String resUrl = config.getMethod().get(1).getUrl();
        String parameterTemplate = config.getMethod().get(1).getParameterTemplate();
        HashMap<String, String> reqMap = new HashMap<>();
        reqMap.put("ideNno", param.getIdCardNumber());
        reqMap.put("startTime",param.getReportStartDate());
        reqMap.put("endTime",param.getReportEndDate());
        String listData = HttpUtils.doGetWithHeader(listUrl,reqMap);
        MicroReportDTO lisInfo = JSONObject.parseObject(listData).toJavaObject(MicroReportDTO.class);

        if (CollectionUtil.isNotEmpty(lisInfo.getData())){
            for (int i = 0; i < lisInfo.getData().size(); i++) {

                CommonLisReportVO commonLisReportVO = lisInfo.getData().get(i).toVO(lisInfo.getData().get(i),param);
                // Unlike the lab path, the detail request here is keyed by the item's
                // drug-sensitive code rather than the report id.
                String newParam = parameterTemplate.replace("{ID}",lisInfo.getData().get(i).getDrugSensitiveCode());
                Map<String, String> resMap = new HashMap<>();
                resMap.put("Domain", "YOUR_DOMAIN");
                resMap.put("key", "YOUR_API_KEY");
                String detail = HttpUtils.doPost(resUrl, resMap, newParam);
                MicroDetailDTO lisReportDetails = JSON.parseObject(detail,MicroDetailDTO.class);
                if (lisReportDetails != null && CollectionUtil.isNotEmpty(lisReportDetails.getData())){
                    List<CommonLisReportVO.LisReportResultVO> lisReportResultVOS = new ArrayList<>();
                    lisReportDetails.getData().forEach(reportItem -> {
                        CommonLisReportVO.LisReportResultVO lisReportResultVO = reportItem.toDetailVO(reportItem);
                        // Each result row gets the parent report's id so that rows can be matched
                        // back to their report.
                        lisReportResultVO.setInspectionReportId(commonLisReportVO.getInspectionReportId());
                        lisReportResultVOS.add(lisReportResultVO);
                    });
                    commonLisReportVO.setReportResultList(lisReportResultVOS);
                }
                res.add(commonLisReportVO);

            }

            logger.info("此次共计微生物报告数:{}",res.size());
            String resString = JSONObject.toJSONString(res);
            // Same single combined payload as the lab path, typed as MICROBE.
            ReportData data = new ReportData(DataTypeEnum.MICROBE.getCode(),resString);
            result.add(data);
        }
        return result;
    }


}

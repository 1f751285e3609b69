/*
 * Parses a LIS message whose JSON object holds two arrays: D02911 with report headers and D02913
 * with result items. Each header becomes a report object stored by its inspection report id. Each
 * item is then added to the report with the same id, so the header loop must finish before items
 * are matched. Missing fields become empty strings. An exception inside the try block is logged,
 * and whatever reports were built so far are returned.
 */
package com.df.spi.hospital.api.impl.H1000129;

import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.impl.CommonMqDataParser;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H1000129MqDataParser extends CommonMqDataParser {
    private static final Logger logger = LoggerFactory.getLogger(H1000129MqDataParser.class);
    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        logger.debug("解析lis数据^data:{}", data);
        List<CommonLisReportVO> result = new ArrayList<>();
        Map<String, CommonLisReportVO> resultMap = new HashMap<>();
        // This parse runs outside the try block, so malformed JSON throws out of the method as a
        // runtime exception and is not caught below.
        JSONObject jsonObject = JSON.parseObject(data);
        try {
            // If the D02911 key is absent, this returns null and the size call below throws. The
            // catch then returns the still-empty result.
            JSONArray d02911Array = jsonObject.getJSONArray("D02911");
            logger.debug("解析lis2911数据size:{}", d02911Array.size());
            for (int i = 0; i < d02911Array.size(); i++) {
                JSONObject d02911 = d02911Array.getJSONObject(i);
                CommonLisReportVO commonLisReportVO = new CommonLisReportVO();
                // A header with no id gets the key "". Several such headers share that one map
                // entry, but each still appears in the result.
                String inspectionReportId = tryGet(d02911, "DE01.00.018.03");
                // For a duplicate id, the map keeps the later header, so all items go to it. The
                // earlier header stays in the result with an empty item list.
                resultMap.put(inspectionReportId, commonLisReportVO);
                result.add(commonLisReportVO);
                commonLisReportVO.setReportResultList(new ArrayList<>());
                commonLisReportVO.setInspectionReportId(inspectionReportId);
                commonLisReportVO.setRequisitionNumber(tryGet(d02911, "DE01.00.527.00"));
                commonLisReportVO.setHospitalNumber(tryGet(d02911, "DE01.00.014.00"));
                commonLisReportVO.setMedicalCardNumber(tryGet(d02911, "DE02.01.062.47"));
                commonLisReportVO.setPatientName(tryGet(d02911, "DE02.01.039.65"));
                commonLisReportVO.setApplyDepartment(tryGet(d02911, "DE08.10.013.04"));
                commonLisReportVO.setApplyOperator(tryGet(d02911, "DE02.01.939.11"));
                commonLisReportVO.setApplyTime(tryGet(d02911, "DE06.00.320.00"));
                commonLisReportVO.setInspectionReportTitle(tryGet(d02911, "DE04.30.020.00"));
                commonLisReportVO.setInspectionReportCode(tryGet(d02911, "DE04.30.019.00"));
                commonLisReportVO.setInspectionReportTime(tryGet(d02911, "DE04.50.133.01"));
                commonLisReportVO.setAuditTime(tryGet(d02911, "DE09.00.053.47"));
            }
            // If D02913 is absent, the exception is caught after the headers are built, so reports
            // are returned without items.
            JSONArray d02913Array = jsonObject.getJSONArray("D02913");
            logger.debug("解析lis2913数据size:{}", d02913Array.size());
            for (int i = 0; i < d02913Array.size(); i++) {
                JSONObject d02913 = d02913Array.getJSONObject(i);
                String inspectionReportId = tryGet(d02913, "DE01.00.018.03");
                CommonLisReportVO commonLisReportVO = resultMap.get(inspectionReportId);
                // An item whose id matches no header is skipped without any log.
                if (commonLisReportVO != null) {
                    CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
                    commonLisReportVO.getReportResultList().add(lisReportResultVO);
                    lisReportResultVO.setInspectionReportId(inspectionReportId);
                    lisReportResultVO.setTestingItemName(tryGet(d02913, "DE04.30.020.03"));
                    lisReportResultVO.setTestingItemCode(tryGet(d02913, "DE04.30.019.01"));
                    lisReportResultVO.setReferenceValueRange(tryGet(d02913, "DE04.30.015.06"));
                    lisReportResultVO.setTestingItemValue(tryGet(d02913, "DE04.30.009.01"));
                    lisReportResultVO.setTestingItemValueUnit(tryGet(d02913, "DE09.00.504.01"));
                    lisReportResultVO.setTestItemResultFlag(tryGet(d02913, "DE01.00.540.00"));
                    lisReportResultVO.setReferenceValueLowerLimit(tryGet(d02913, "DE04.30.015.05"));
                    lisReportResultVO.setReferenceValueHigherLimit(tryGet(d02913, "DE04.30.015.03"));
                }
            }
            logger.info("解析返回结果:{}\n", JSONUtil.toJsonPrettyStr(result));
        } catch (Exception e) {
            logger.error("json字符串转CommonLisReportVO出错:{}\n", e.toString());
        }
        return result;
    }

    /**
     * Reads a field as text, and returns an empty string instead of null when the key is missing
     * or its value is null.
     */
    private String tryGet(JSONObject jsonObject, String key) {
        String res = jsonObject.getString(key);
        if (res == null) {
            return "";
        }
        return res;
    }
}

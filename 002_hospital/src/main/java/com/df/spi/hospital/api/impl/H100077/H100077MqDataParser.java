/*
 * Turns hospital message payloads into report and patient objects. LIS payloads are a JSON array
 * that binds straight onto CommonLisReportVO; PACS payloads arrive as a quoted, escaped JSON
 * string that is unwrapped, after which each array item is mapped through getCommonLisReportVO
 * into a report with two result rows; patient payloads are one JSON object. Each method catches
 * and logs its own parsing errors, returning the list built so far, which may be empty.
 */
package com.df.spi.hospital.api.impl.H100077;

import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.impl.CommonMqDataParser;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @description: H100077医院mq数据解析类
 */
public class H100077MqDataParser extends CommonMqDataParser {
    private static final Logger log = LoggerFactory.getLogger(H100077MqDataParser.class);

    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> result = new ArrayList<>();
        try {
            // The array's field names must match CommonLisReportVO's properties; on a parse
            // failure the error is logged and the empty list above is returned.
            result = JSONArray.parseArray(data).toJavaList(CommonLisReportVO.class);
            log.debug("解析返回结果:{}\n", JSONUtil.toJsonPrettyStr(result));
            log.info("解析lis成功^size:{}", result.size());
        } catch (Exception e) {
            log.error("json字符串转CommonLisReportVO出错:err:{}\n", e.getStackTrace());
        }
        return result;
    }

    @Override
    public List<CommonLisReportVO> parsePacsReport(String type, String data, InterfaceConfig config) throws SdkException {
        log.info("开始解析 Pacs数据");
        List<CommonLisReportVO> results = new ArrayList<>();
        try {
            // A payload opening with a quote is a JSON string literal wrapping the array, so one
            // character is cut from each end, e.g. "[{\"REPORT_NO\":\"R1\"}]" becomes
            // [{\"REPORT_NO\":\"R1\"}].
            if (data.startsWith("\"")) {
                data = data.substring(1, data.length() - 1);
            }
            // Each backslash-quote becomes a bare quote, so the example above becomes
            // [{"REPORT_NO":"R1"}]; the lookbehind skips a quote preceded by two backslashes. A
            // failure here is only logged, and parsing below still runs on the data as it stands.
            data = data.replaceAll("(?<!\\\\)\\\\\"", "\"");
        } catch (Exception e) {
            log.error("预处理解析PACS 数据失败^data:{},msg:{},err:{}", data, e.getMessage(), e.getStackTrace());
        }
        try {
            JSONArray dataArray = JSONArray.parseArray(data);
            boolean pis = false;
            // Each item yields one report; if an item throws, reports already added are kept and
            // the remaining items are dropped.
            for (int i = 0; i < dataArray.size(); i++) {
                JSONObject item = dataArray.getJSONObject(i);
                CommonLisReportVO lisReportVO = getCommonLisReportVO(item);
                List<CommonLisReportVO.LisReportResultVO> detailList = new ArrayList<>();
                //检查结果
                CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
                // Both detail rows carry the report number so they link to their parent; this one
                // holds the exam conclusion under the fixed item name 结果.
                lisReportResultVO.setInspectionReportId(lisReportVO.getInspectionReportId());
                lisReportResultVO.setQualitativeResult(item.getString("EXAM_RESULT"));
                lisReportResultVO.setTestingItemName("结果");
                lisReportVO.setInspectionReportId(lisReportVO.getInspectionReportId());
                detailList.add(lisReportResultVO);
                //检查表现
                CommonLisReportVO.LisReportResultVO lisReportFeatures = new CommonLisReportVO.LisReportResultVO();
                // The second row holds the exam description text under the fixed name 检查描述.
                lisReportFeatures.setInspectionReportId(lisReportVO.getInspectionReportId());
                lisReportFeatures.setQualitativeResult(item.getString("EXAM_DESCR"));
                lisReportFeatures.setTestingItemName("检查描述");
                lisReportFeatures.setInspectionReportId(lisReportVO.getInspectionReportId());
                detailList.add(lisReportFeatures);
                lisReportVO.setReportResultList(detailList);
                results.add(lisReportVO);
            }
        } catch (Exception e) {
            log.error("解析pacs失败^data:{},msg:{},err:{}", data, e.getMessage(), e.getStackTrace());
        }
        log.info("解析pacs成功^size:{}", results.size());
        return results;
    }

    /**
     * Copies one PACS item's header fields onto a new report; fastjson's getString gives null for
     * an absent key, so missing fields stay null. REPORT_NO becomes the report id that both detail
     * rows reuse.
     */
    private static CommonLisReportVO getCommonLisReportVO(JSONObject data) {
        CommonLisReportVO lisReportVO = new CommonLisReportVO();
        lisReportVO.setApplyDepartment(data.getString("APPLY_DEPT_NAME"));
        lisReportVO.setApplyOperator(data.getString("APPLY_DR_NAME"));
        lisReportVO.setInspectionReportId(data.getString("REPORT_NO"));
        lisReportVO.setInspectionReportTitle(data.getString("EXAM_APPLY_ITEM_NAME"));
        lisReportVO.setInspectionReportTime(data.getString("REPORT_DATE"));
        lisReportVO.setApplyTime(data.getString("APPLY_DATE"));
        lisReportVO.setReportOperator(data.getString("REPORT_DR_NAME"));
        lisReportVO.setMedicalCardNumber(data.getString("OUTHOSP_INDEX_NO"));
        lisReportVO.setPatientName(data.getString("PAT_NAME"));
        return lisReportVO;
    }

    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<PatientInfoVO> result = new ArrayList<>();
        try {
            // The payload must be a single JSON object; the result is a one-element list, or empty
            // if parsing throws.
            PatientInfoVO patientInfoVO = JSON.parseObject(data, PatientInfoVO.class);
            result.add(patientInfoVO);
            log.debug("解析返回结果:{}\n", JSONUtil.toJsonPrettyStr(result));
        } catch (Exception e) {
            log.error("json字符串转PatientInfoVO出错:{}\n", e.toString());
        }
        return result;
    }


}

/*
 * Turns one LIS message in JSON into a flat list of CommonLisReportVO objects. The patient name
 * and id from Data.PatientInfo go into a base object, and that base is bean-copied into every
 * report. Each GenericReportInfo entry becomes one report holding its ResultInfo items. Each
 * MicrobeReportInfo entry is split into one or more reports built from its BacteriaResultInfo
 * items and their nested AntibioticResultInfo items. Generic reports come first in the list, then
 * microbe reports. Any exception during parsing is logged, and the list built up to that point is
 * returned instead of being thrown.
 */
package com.df.spi.hospital.api.impl.H1000151;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

public class H1000151MqDataParser extends MqDataParser {

    private final static Logger log = LoggerFactory.getLogger(H1000151MqDataParser.class);

    /**
     * 送检人员类型
     * 送检人员类型:1:男性 2:女性
     */
    private static final String SIVF_MAN = "1";
    private static final String SIVF_WOMAN = "2";

    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        log.info("解析LIS信息start");
        List<CommonLisReportVO> commonLisReportVOList = new ArrayList<>();
        Map<String, String> voXpathConfig = config.getVoXpathConfig();
        try {
            // A missing Data or PatientInfo object gives null here and fails on the next call, so
            // the catch below returns an empty list.
            JSONObject jsonObject = JSON.parseObject(data).getJSONObject("Data");
            JSONObject patientInfo = jsonObject.getJSONObject("PatientInfo");
            // 基本信息
            CommonLisReportVO commonLisReportVO = new CommonLisReportVO();
            commonLisReportVO.setPatientName(patientInfo.getString("PatientName"));
            commonLisReportVO.setMedicalCardNumber(patientInfo.getString("PatientId"));

            // generic report info
            JSONArray genericReportInfos = jsonObject.getJSONArray("GenericReportInfo");
            if (genericReportInfos != null) {
                for (int i = 0; i < genericReportInfos.size(); i++) {
                    // 报告ID
                    JSONObject genericReportInfo = genericReportInfos.getJSONObject(i);

                    CommonLisReportVO lisReportVO = new CommonLisReportVO();
                    // This shallow copy gives each report the same patient name and medical card
                    // number.
                    BeanUtils.copyProperties(commonLisReportVO, lisReportVO);

                    lisReportVO.setInspectionReportId(genericReportInfo.getString("ReportNo"));
                    lisReportVO.setSampleName(genericReportInfo.getString("SampleName"));
                    lisReportVO.setApplyOperator(genericReportInfo.getString("ApplyOperator"));
                    lisReportVO.setApplyDate(genericReportInfo.getString("TSApply"));
                    lisReportVO.setApplyDepartment(genericReportInfo.getString("ApplyDeptName"));
                    lisReportVO.setInspectionReportTime(genericReportInfo.getString("DataCreateTime"));

                    lisReportVO.setInspectionReportTitle(genericReportInfo.getString("ReportName"));
                    // Config can change where the title comes from. If inspectionReportTitle maps
                    // to, say, "TestName", the title is read from genericReportInfo.TestName
                    // instead of ReportName, and it becomes null when that field is absent.
                    if(voXpathConfig != null){
                        String titleKey = voXpathConfig.get("inspectionReportTitle");
                        if(titleKey != null){
                            lisReportVO.setInspectionReportTitle(genericReportInfo.getString(titleKey));
                        }
                    }

                    // res info
                    JSONArray resultInfos = genericReportInfo.getJSONArray("ResultInfo");
                    // Each generic report gets its own new result list, so details from one report
                    // never end up in another through the copied base object.
                    lisReportVO.setReportResultList(new ArrayList<>());
                    // A report is added only when it has a ResultInfo array. An entry without one
                    // is dropped, while an empty array still gives a report with no results.
                    if (resultInfos != null) {
                        for (int j = 0; j < resultInfos.size(); j++) {
                            JSONObject resultInfo = resultInfos.getJSONObject(j);

                            CommonLisReportVO.LisReportResultVO detail = new CommonLisReportVO.LisReportResultVO();
                            detail.setInspectionReportId(lisReportVO.getInspectionReportId());
                            detail.setTestingItemName(resultInfo.getString("TestItemName"));
                            detail.setTestingItemValue(resultInfo.getString("ResultValue"));
                            detail.setTestingItemValueUnit(resultInfo.getString("ResultUnit"));

                            detail.setReferenceValueHigherLimit(resultInfo.getString("ReferenceHigh"));
                            detail.setReferenceValueLowerLimit(resultInfo.getString("ReferenceLow"));
                            detail.setReferenceValueRange(resultInfo.getString("ReferenceText"));

                            detail.setTestItemResultFlag(resultInfo.getString("AbnormalFlagCode"));

                            lisReportVO.getReportResultList().add(detail);
                        }
                        log.debug("解析lis单个项目完成^res:{}",JSON.toJSONString(lisReportVO));
                        commonLisReportVOList.add(lisReportVO);
                    }
                }
            }


            // microbe report info
            JSONArray microbeReportInfos = jsonObject.getJSONArray("MicrobeReportInfo");
            if (microbeReportInfos != null) {
                for (int i = 0; i < microbeReportInfos.size(); i++) {
                    JSONObject microbeReportInfo = microbeReportInfos.getJSONObject(i);

                    CommonLisReportVO lisReportVO = new CommonLisReportVO();
                    BeanUtils.copyProperties(commonLisReportVO, lisReportVO);

                    lisReportVO.setInspectionReportId(microbeReportInfo.getString("ReportNo"));
                    lisReportVO.setSampleName(microbeReportInfo.getString("SampleName"));
                    lisReportVO.setApplyOperator(microbeReportInfo.getString("ApplyOperator"));
                    lisReportVO.setApplyDate(microbeReportInfo.getString("TSApply"));
                    lisReportVO.setApplyDepartment(microbeReportInfo.getString("ApplyDeptName"));
                    // Microbe reports take their time from TSReport, while generic reports use
                    // DataCreateTime.
                    lisReportVO.setInspectionReportTime(microbeReportInfo.getString("TSReport"));

                    // Keeps any list inherited from the base copy and otherwise starts an empty
                    // one, so the adds below never run on null.
                    lisReportVO.setReportResultList(lisReportVO.getReportResultList() == null ? new ArrayList<>() : lisReportVO.getReportResultList());
                    JSONArray bacteriaResultInfos = microbeReportInfo.getJSONArray("BacteriaResultInfo");
                    // As with generic reports, a microbe entry without a BacteriaResultInfo array
                    // produces no report.
                    if (bacteriaResultInfos != null) {
                        for (int j = 0; j < bacteriaResultInfos.size(); j++) {
                            JSONObject bacteriaResultInfo = bacteriaResultInfos.getJSONObject(j);
                            String inspectionReportId = bacteriaResultInfo.getString("SrcReportID");
                            // 微生物
                            if (lisReportVO.getInspectionReportId() == null || lisReportVO.getInspectionReportId().equals(inspectionReportId)) {
                                log.debug("解析lis单个微生物项目完成^res:{}",JSON.toJSONString(lisReportVO));
                                commonLisReportVOList.add(lisReportVO);
                                CommonLisReportVO temporary = new CommonLisReportVO();
                                // copyProperties also copies the result list reference. The new
                                // list set two lines below is what keeps the emitted report's
                                // results apart from the new report's.
                                BeanUtils.copyProperties(lisReportVO, temporary);
                                lisReportVO = temporary;
                                lisReportVO.setInspectionReportId(inspectionReportId);
                                lisReportVO.setReportResultList(new ArrayList<>());
                            }
                            // The title is overwritten for each bacterium, so a report that
                            // gathers several bacteria is titled by the last one's AntibioticName.
                            lisReportVO.setInspectionReportTitle(bacteriaResultInfo.getString("AntibioticName"));

                            // 细菌
                            CommonLisReportVO.LisReportResultVO detail = new CommonLisReportVO.LisReportResultVO();
                            // The bacterium row uses Resistance as the item name and
                            // BacteriaYinYang as the qualitative result. Its antibiotic rows
                            // follow it in the same list.
                            detail.setTestingItemName(bacteriaResultInfo.getString("Resistance"));
                            detail.setInspectionReportId(inspectionReportId);
                            detail.setTestingItemValue(bacteriaResultInfo.getString("ResultValue"));
                            detail.setQualitativeResult(bacteriaResultInfo.getString("BacteriaYinYang"));

                            lisReportVO.getReportResultList().add(detail);

                            // 药敏
                            JSONArray antibioticResultInfos = bacteriaResultInfo.getJSONArray("AntibioticResultInfo");
                            if (antibioticResultInfos != null) {
                                for (int k = 0; k < antibioticResultInfos.size(); k++) {
                                    JSONObject antibioticResultInfo = antibioticResultInfos.getJSONObject(k);
                                    CommonLisReportVO.LisReportResultVO detailTmp = new CommonLisReportVO.LisReportResultVO();
                                    detailTmp.setInspectionReportId(inspectionReportId);
                                    detailTmp.setTestingItemName(antibioticResultInfo.getString("AntibioticName"));
                                    detailTmp.setTestingItemValue(antibioticResultInfo.getString("ResultValue"));
                                    detailTmp.setReferenceValueRange(antibioticResultInfo.getString("ReferenceValue"));
                                    lisReportVO.getReportResultList().add(detailTmp);
                                }
                            }
                        }
                        // Emits the report still being filled after the last bacterium, unless the
                        // list already contains an object equal to it.
                        if (!commonLisReportVOList.contains(lisReportVO)) {
                            log.debug("解析lis单个微生物项目完成^res:{}",JSON.toJSONString(lisReportVO));
                            commonLisReportVOList.add(lisReportVO);
                        }
                    }
                }
            }

        } catch (Exception e) {
            // Any failure ends here. It is logged, and execution falls through to return the
            // reports collected so far, so the caller never receives an exception from parsing.
            log.error("解析LIS信息失败！^msg:{},err:{}", e.getMessage(),e.getStackTrace());
            log.debug("解析LIS信息失败^data:{}", data);
        }
        log.info("解析LIS信息successFul!");
        return commonLisReportVOList;
    }


}

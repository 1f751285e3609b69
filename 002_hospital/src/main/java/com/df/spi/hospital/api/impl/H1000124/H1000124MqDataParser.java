/*
 * Turns raw message-queue payload strings for one hospital into the shared lab report, clinic
 * medical record and medication advice VOs by overriding three CommonMqDataParser hooks. Each
 * method parses the JSON text with fastjson and returns a new list, and the methods share no state
 * beyond the static logger. The lab report hook binds the whole payload to one VO and swallows
 * errors. The record and medication hooks unwrap a nested array and copy fields one by one into
 * new VOs, letting parse failures propagate.
 */
package com.df.spi.hospital.api.impl.H1000124;

import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.impl.CommonMqDataParser;
import com.df.spi.hospital.api.impl.H1000124.vo.EmrDetail;
import com.df.spi.hospital.api.impl.H1000124.vo.MedicationDetail;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.MedicationAdviceVO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H1000124MqDataParser extends CommonMqDataParser {

    private static final Logger logger = LoggerFactory.getLogger(H1000124MqDataParser.class);

    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig hospitalCode) throws SdkException {

        List<CommonLisReportVO> resultList = new ArrayList<>();
        try {
            // The entire payload is bound to a single CommonLisReportVO, so the returned list
            // holds at most one report.
            CommonLisReportVO commonLisReportVO = JSON.parseObject(data,CommonLisReportVO.class);
            resultList.add(commonLisReportVO);
            logger.info("解析返回结果:{}\n" ,JSONUtil.toJsonPrettyStr(resultList));
        } catch (Exception e) {
            // A parse failure leaves the list empty and is only logged, never rethrown as
            // SdkException, so callers cannot tell a bad payload from one with nothing in it.
            logger.error("json字符串转CommonLisReportVO出错:{}\n", e.toString());
        }

        return resultList;
    }

    @Override
    public List<ClinicMedicRecordVO> parsePatientRecordMr(String type, String data, InterfaceConfig hospitalCode) throws SdkException {

        List<ClinicMedicRecordVO> clinicMedicRecordVOS = new ArrayList<>();
        JSONObject emrJsonObject = JSONObject.parseObject(data);
        // Expects the payload's top-level "data" key to hold a JSON array of EmrDetail records.
        // There is no try block here, so malformed JSON reaches the caller as a runtime exception,
        // while an empty array yields an empty list.
        List<EmrDetail> emrDetails = emrJsonObject.getJSONArray("data").toJavaList(EmrDetail.class);

        for (EmrDetail emrDetail : emrDetails) {
            // Each EmrDetail yields one VO in the same order, and the record's creation time fills
            // both the created time and the visit time.
            ClinicMedicRecordVO clinicMedicRecordVO = new ClinicMedicRecordVO();
            //患者自有ID
            clinicMedicRecordVO.setPatientId(emrDetail.getPatientId());
            //主诉
            clinicMedicRecordVO.setChiefComplaint(emrDetail.getChiefValue());
            //现病史
            clinicMedicRecordVO.setHistoryOfPresentIllness(emrDetail.getHpi());
            //既往史
            clinicMedicRecordVO.setPastHistory(emrDetail.getPh());
            //个人史
            clinicMedicRecordVO.setPersonalHistory(emrDetail.getPsh());
            //家族史
            clinicMedicRecordVO.setFamilyHistory(emrDetail.getFh());
            //过敏史
            clinicMedicRecordVO.setAllergyHistory(emrDetail.getAllergyHistory());
            //创建时间
            clinicMedicRecordVO.setCreatedTime(emrDetail.getCreatTime());
            //就诊时间
            clinicMedicRecordVO.setVisitTime(emrDetail.getCreatTime());

            clinicMedicRecordVOS.add(clinicMedicRecordVO);
        }
        return clinicMedicRecordVOS;
    }

    @Override
    public List<MedicationAdviceVO> parseMedicationAdviceInfo(String type, String data, InterfaceConfig hospitalCode) throws SdkException {

        List<MedicationAdviceVO> medicationAdviceVOS = new ArrayList<>();
        JSONObject medicationJsonObject = JSONObject.parseObject(data);
        // Medication payloads nest the items one level deeper, under data.list, unlike the record
        // payload's top-level data array.
        List<MedicationDetail> medicationDetails = medicationJsonObject.getJSONObject("data").getJSONArray("list").toJavaList(MedicationDetail.class);
        //只获取药品
        for (MedicationDetail medicationDetail : medicationDetails) {
            // The constant-first equals skips items whose type is null without throwing, and every
            // type other than "1" is dropped, so the result can be shorter than the input list.
            if ("1".equals(medicationDetail.getItemType())) {
                // The patient ID is stored as the medical card number, the spec string as the
                // dosage unit, and the dose unit as the measure unit.
                MedicationAdviceVO medicationAdviceVO = new MedicationAdviceVO();
                //就诊卡号
                medicationAdviceVO.setMedicalCardNumber(medicationDetail.getPatientId());
                //拟写药品的药品名称
                medicationAdviceVO.setDrugName(medicationDetail.getTermName());
                //处方日期
                medicationAdviceVO.setDoctorAdviceDate(medicationDetail.getBeginDate());
                //剂量(一次剂量)
                medicationAdviceVO.setDose(medicationDetail.getDoseOnce());
                //剂量单位
                medicationAdviceVO.setMeasureUnit(medicationDetail.getDoseUnit());
                //频次的关键字
                medicationAdviceVO.setFrequency(medicationDetail.getFrequencyName());
                //规格
                medicationAdviceVO.setDosageUnit(medicationDetail.getSpecs());
                //开立医嘱人员
                medicationAdviceVO.setDoctorName(medicationDetail.getMoDocName());
                //开立医嘱人员ID
                medicationAdviceVO.setDoctorId(medicationDetail.getMoDoc());
                //使用天数
                medicationAdviceVO.setDays(medicationDetail.getDays());
                medicationAdviceVOS.add(medicationAdviceVO);
            }
        }
        // Empty when no item in the list has type "1".
        return medicationAdviceVOS;
    }
}

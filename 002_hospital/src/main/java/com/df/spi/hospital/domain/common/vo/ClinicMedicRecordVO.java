/*
 * Carries one outpatient medical record as plain String properties, read and written through
 * getters and setters with no validation, so any field may be null. The one derived value is the
 * unique number: getUniqueNo rebuilds it on each call from the card number, the visit time, the
 * summed length of the record's String fields and a hash of that prefix. getUniqueNo never reads
 * the stored uniqueNo field, so setUniqueNo does not change the key, while the other setters can.
 * toString goes through the getters, so it prints the freshly built key.
 */
package com.df.spi.hospital.domain.common.vo;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * 门诊病例返回结果类
 */
public class ClinicMedicRecordVO {

    //门诊流水号
    private String clinicSequenceNumber;

    //就诊日期
    private String visitTime;

    //患者编号
    private String patientId;

    //患者姓名
    private String patientName;

    //证件类型编号
    private String medicalCardTypeCode;

    //证件类型
    private String medicalCardType;

    //证件号码
    private String medicalCardNumber;

    //主诉
    private String chiefComplaint;

    //现病史
    private String historyOfPresentIllness;

    //既往史
    private String pastHistory;

    //个人史
    private String personalHistory;

    //家族史
    private String familyHistory;

    //诊断类型
    private String diagnosisType;

    //诊断名称
    private String diagnosisName;

    //性别
    private String gender;

    //诊断时间
    private String diagnosisTime;

    //次要诊断名
    private String outpatientDiagnosisName2;

    //次要诊断编码
    private String outpatientDiagnosisCode2;

    //次要诊断名3
    private String outpatientDiagnosisName3;

    //次要诊断编码3
    private String outpatientDiagnosisCode3;

    //次要诊断名4
    private String outpatientDiagnosisName4;

    //次要诊断编码4
    private String outpatientDiagnosisCode4;

    //次要诊断名5
    private String outpatientDiagnosisName5;

    //次要诊断编码5
    private String outpatientDiagnosisCode5;

    //过敏史
    private String allergyHistory;

    //体格检查
    private String physicalExamination;

    //处理意见
    private String managementSuggestions;

    //辅助检查
    private String auxiliaryExamination;

    //门诊记录医生
    private String createdBy;

    //结果
    private String result;

    //医生姓名
    private String doctorName;

    //医生记录日期
    private String createdTime;

    //治疗计划
    private String treatmentPlan;

    //唯一号
    private String uniqueNo; //证件号码_就诊日期_字段长度和_hashCode



    /**
     * Builds the key as card number, visit time, length sum and hash, joined by underscores; a
     * null card number or visit time becomes an empty segment rather than the text null. Example:
     * card number AB12, visit time V1 and one more field, patientId P7, give a length sum of 4 + 2
     * + 2 = 8, so the prefix is AB12_V1_8_ and the result is that prefix followed by the absolute
     * value of its hashCode. Two records with the same card number, visit time and total length
     * get the same key even when their text differs.
     */
    public String getUniqueNo() {
        StringBuilder sb = new StringBuilder();
        sb.append(medicalCardNumber == null ? "" : medicalCardNumber).append("_");
        // The underscore follows even an empty segment, so a record with neither value still
        // starts with two underscores.
        sb.append(visitTime == null ? "" : visitTime).append("_");

        // 求所有String字段长度之和（注意：NULL 字段不计入）
        int totalLength = 0;
        // Visits the fields declared on the runtime class; summing lengths makes the result
        // independent of the order getDeclaredFields returns, which the platform leaves
        // unspecified.
        for (Field field : this.getClass().getDeclaredFields()) {
            // Static fields hold no per-record data, so they are left out of the sum.
            if (Modifier.isStatic(field.getModifiers())) continue;
            // The key's own field is left out, so whatever setUniqueNo stored cannot feed back
            // into the length sum.
            if ("uniqueNo".equals(field.getName())) continue;
            // Lifts Java's access check on the private fields before they are read reflectively.
            field.setAccessible(true);
            // A field that cannot be read is skipped without notice and adds nothing to the sum.
            try {
                Object value = field.get(this);
                // A null field fails instanceof and adds nothing, and an empty string adds zero,
                // so null and empty values give the same sum.
                if (value instanceof String && value != null) {
                    totalLength += ((String) value).length();
                }
            } catch (IllegalAccessException ignored) {
            }
        }
        // The length sum is written before hashing, so the hash below covers card number, visit
        // time and sum together.
        sb.append(totalLength).append("_");
        // 最后拼 hashCode（绝对值）
        int hash = sb.toString().hashCode();
        // Math.abs keeps the suffix free of a minus sign for every hash except Integer.MIN_VALUE,
        // which has no positive int counterpart and stays negative.
        sb.append(Math.abs(hash));
        // Nothing is cached: each call repeats the reflective scan, so the key follows the current
        // field values.
        return sb.toString();
    }

    public String getClinicSequenceNumber() {
        return clinicSequenceNumber;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getMedicalCardTypeCode() {
        return medicalCardTypeCode;
    }

    public String getMedicalCardType() {
        return medicalCardType;
    }

    public String getMedicalCardNumber() {
        return medicalCardNumber;
    }

    public String getChiefComplaint() {
        return chiefComplaint;
    }

    public String getHistoryOfPresentIllness() {
        return historyOfPresentIllness;
    }

    public String getPastHistory() {
        return pastHistory;
    }

    public String getPersonalHistory() {
        return personalHistory;
    }

    public String getFamilyHistory() {
        return familyHistory;
    }

    public String getDiagnosisType() {
        return diagnosisType;
    }

    public String getDiagnosisName() {
        return diagnosisName;
    }

    public String getGender() {
        return gender;
    }

    public String getDiagnosisTime() {
        return diagnosisTime;
    }

    public String getOutpatientDiagnosisName2() {
        return outpatientDiagnosisName2;
    }

    public String getOutpatientDiagnosisCode2() {
        return outpatientDiagnosisCode2;
    }

    public String getOutpatientDiagnosisName3() {
        return outpatientDiagnosisName3;
    }

    public String getOutpatientDiagnosisCode3() {
        return outpatientDiagnosisCode3;
    }

    public String getOutpatientDiagnosisName4() {
        return outpatientDiagnosisName4;
    }

    public String getOutpatientDiagnosisCode4() {
        return outpatientDiagnosisCode4;
    }

    public String getOutpatientDiagnosisName5() {
        return outpatientDiagnosisName5;
    }

    public String getOutpatientDiagnosisCode5() {
        return outpatientDiagnosisCode5;
    }

    public String getAllergyHistory() {
        return allergyHistory;
    }

    public String getPhysicalExamination() {
        return physicalExamination;
    }

    public String getManagementSuggestions() {
        return managementSuggestions;
    }

    public String getAuxiliaryExamination() {
        return auxiliaryExamination;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getResult() {
        return result;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getTreatmentPlan() {
        return treatmentPlan;
    }

    public void setClinicSequenceNumber(String clinicSequenceNumber) {
        this.clinicSequenceNumber = clinicSequenceNumber;
    }

    /**
     * Changes the second key segment and, through its length, the length sum.
     */
    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setMedicalCardTypeCode(String medicalCardTypeCode) {
        this.medicalCardTypeCode = medicalCardTypeCode;
    }

    public void setMedicalCardType(String medicalCardType) {
        this.medicalCardType = medicalCardType;
    }

    /**
     * Changes the first key segment and, through its length, the length sum.
     */
    public void setMedicalCardNumber(String medicalCardNumber) {
        this.medicalCardNumber = medicalCardNumber;
    }

    public void setChiefComplaint(String chiefComplaint) {
        this.chiefComplaint = chiefComplaint;
    }

    public void setHistoryOfPresentIllness(String historyOfPresentIllness) {
        this.historyOfPresentIllness = historyOfPresentIllness;
    }

    public void setPastHistory(String pastHistory) {
        this.pastHistory = pastHistory;
    }

    public void setPersonalHistory(String personalHistory) {
        this.personalHistory = personalHistory;
    }

    public void setFamilyHistory(String familyHistory) {
        this.familyHistory = familyHistory;
    }

    public void setDiagnosisType(String diagnosisType) {
        this.diagnosisType = diagnosisType;
    }

    public void setDiagnosisName(String diagnosisName) {
        this.diagnosisName = diagnosisName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setDiagnosisTime(String diagnosisTime) {
        this.diagnosisTime = diagnosisTime;
    }

    public void setOutpatientDiagnosisName2(String outpatientDiagnosisName2) {
        this.outpatientDiagnosisName2 = outpatientDiagnosisName2;
    }

    public void setOutpatientDiagnosisCode2(String outpatientDiagnosisCode2) {
        this.outpatientDiagnosisCode2 = outpatientDiagnosisCode2;
    }

    public void setOutpatientDiagnosisName3(String outpatientDiagnosisName3) {
        this.outpatientDiagnosisName3 = outpatientDiagnosisName3;
    }

    public void setOutpatientDiagnosisCode3(String outpatientDiagnosisCode3) {
        this.outpatientDiagnosisCode3 = outpatientDiagnosisCode3;
    }

    public void setOutpatientDiagnosisName4(String outpatientDiagnosisName4) {
        this.outpatientDiagnosisName4 = outpatientDiagnosisName4;
    }

    public void setOutpatientDiagnosisCode4(String outpatientDiagnosisCode4) {
        this.outpatientDiagnosisCode4 = outpatientDiagnosisCode4;
    }

    public void setOutpatientDiagnosisName5(String outpatientDiagnosisName5) {
        this.outpatientDiagnosisName5 = outpatientDiagnosisName5;
    }

    public void setOutpatientDiagnosisCode5(String outpatientDiagnosisCode5) {
        this.outpatientDiagnosisCode5 = outpatientDiagnosisCode5;
    }

    public void setAllergyHistory(String allergyHistory) {
        this.allergyHistory = allergyHistory;
    }

    public void setPhysicalExamination(String physicalExamination) {
        this.physicalExamination = physicalExamination;
    }

    public void setManagementSuggestions(String managementSuggestions) {
        this.managementSuggestions = managementSuggestions;
    }

    public void setAuxiliaryExamination(String auxiliaryExamination) {
        this.auxiliaryExamination = auxiliaryExamination;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setTreatmentPlan(String treatmentPlan) {
        this.treatmentPlan = treatmentPlan;
    }

    /**
     * Stores the value only; getUniqueNo ignores this field and the reflective sum skips it, so
     * the stored value affects nothing this class returns.
     */
    public void setUniqueNo(String uniqueNo) {
        this.uniqueNo = uniqueNo;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order through their getters; the final uniqueNo entry
        // comes from getUniqueNo, so every toString call also runs the reflective scan.
        return "ClinicMedicRecordVO(clinicSequenceNumber=" + this.getClinicSequenceNumber() + ", visitTime=" + this.getVisitTime() + ", patientId=" + this.getPatientId() + ", patientName=" + this.getPatientName() + ", medicalCardTypeCode=" + this.getMedicalCardTypeCode() + ", medicalCardType=" + this.getMedicalCardType() + ", medicalCardNumber=" + this.getMedicalCardNumber() + ", chiefComplaint=" + this.getChiefComplaint() + ", historyOfPresentIllness=" + this.getHistoryOfPresentIllness() + ", pastHistory=" + this.getPastHistory() + ", personalHistory=" + this.getPersonalHistory() + ", familyHistory=" + this.getFamilyHistory() + ", diagnosisType=" + this.getDiagnosisType() + ", diagnosisName=" + this.getDiagnosisName() + ", gender=" + this.getGender() + ", diagnosisTime=" + this.getDiagnosisTime() + ", outpatientDiagnosisName2=" + this.getOutpatientDiagnosisName2() + ", outpatientDiagnosisCode2=" + this.getOutpatientDiagnosisCode2() + ", outpatientDiagnosisName3=" + this.getOutpatientDiagnosisName3() + ", outpatientDiagnosisCode3=" + this.getOutpatientDiagnosisCode3() + ", outpatientDiagnosisName4=" + this.getOutpatientDiagnosisName4() + ", outpatientDiagnosisCode4=" + this.getOutpatientDiagnosisCode4() + ", outpatientDiagnosisName5=" + this.getOutpatientDiagnosisName5() + ", outpatientDiagnosisCode5=" + this.getOutpatientDiagnosisCode5() + ", allergyHistory=" + this.getAllergyHistory() + ", physicalExamination=" + this.getPhysicalExamination() + ", managementSuggestions=" + this.getManagementSuggestions() + ", auxiliaryExamination=" + this.getAuxiliaryExamination() + ", createdBy=" + this.getCreatedBy() + ", result=" + this.getResult() + ", doctorName=" + this.getDoctorName() + ", createdTime=" + this.getCreatedTime() + ", treatmentPlan=" + this.getTreatmentPlan() + ", uniqueNo=" + this.getUniqueNo() + ")";
    }
}

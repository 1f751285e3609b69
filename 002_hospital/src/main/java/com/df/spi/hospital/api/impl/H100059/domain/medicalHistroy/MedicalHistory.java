/*
 * Wraps a past medical record message as data, a Message whose Body holds one outpatient record:
 * patient and visit identifiers, name and gender, write time, complaint, present, past and allergy
 * history, and first or follow-up visit.
 */
package com.df.spi.hospital.api.impl.H100059.domain.medicalHistroy;

import lombok.Data;

/**
 * 往期病历消息
 */
@Data
public class MedicalHistory {
    private Message data;

    @Data
    public static class Message {
        private Body body;
    }

    /**
     * writeTime is a 14-digit string in yyyyMMddHHmmss form and is not parsed here.
     */
    @Data
    public static class Body {
        //患者唯一标识
        private String patientLid;
        //门诊号
        private String outPatientNo;
        //就诊唯一序列号
        private String visitOrdNo;
        //就诊类型代码
        private String visitTypeCode;
        //患者姓名
        private String patientName;
        //性别名称
        private String genderName;
        //书写时间 yyyyMMddHHmmss
        private String writeTime;
        //主诉
        private String chiefComplaint;
        //现病史
        private String presentIllness;
        //既往史
        private String pastHistory;
        //过敏史
        private String allergyHistory;
        //初诊/复诊名称
        private String firstVisitName;
    }
}

/*
 * Carries one visit's clinical history and examination findings, tied to a patient by ID and visit
 * number, as free-text String fields with no validation or behaviour.
 */
package com.df.spi.hospital.api.impl.H1000125.vo;

import lombok.Data;

@Data
public class PatientVisit {
    /**
     * 患者ID
     */
    private String patientId;
    /**
     * 患者就诊流水号
     */
    private String visitNumber;
    /**
     * 就诊卡号
     */
    private String medicalCardNumber;
    /**
     * 患者姓名
     */
    private String patientName;
    /**
     * 性别
     */
    private String gender;
    /**
     *主述病史
     */
    private String chiefComplaint;
    /**
     * 现病史
     */
    private String historyOfPresentIllness;
    /**
     * 月经史
     */
    private String menstrualHistory;
    /**
     * 既往史
     */
    private String pastHistory;
    /**
     * 个人史
     */
    private String personalHistory;
    /**
     * 过敏史
     */
    private String allergyHistory;
    /**
     * 家族史
     */
    private String familyHistory;
    /**
     * 流行病史
     */
    private String epidemiologicHistory;
    /**
     *体格检查
     */
    private String physicalExamination;
    /**
     * 辅助检查
     */
    private String ancillaryTests;

}

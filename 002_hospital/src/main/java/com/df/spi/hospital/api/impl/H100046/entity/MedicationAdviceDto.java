/*
 * Holds one parsed medication-advice message: header fields for the event, patient, card and
 * ordering doctor, plus a list of drug entries, each with name, dose, units, frequency, usage and
 * remarks.
 */
package com.df.spi.hospital.api.impl.H100046.entity;

import lombok.Data;

import java.util.List;

/**
 * 医嘱信息填报接口入参
 */
@Data
public class MedicationAdviceDto {
    private String eventNo;

    private String patientId;

    private String credentialNumber;

    private String medicalCardNumber;

    private String doctorAdviceDate;

    private String doctorId;

    private String doctorName;

    /**
     * Public, unlike the other fields. The parser reads it through the Lombok getter and returns
     * no rows when it is null or empty.
     */
    public List<MedicationInfo> medicationInfos;

    /**
     * 医嘱信息内容
     */
    @Data
    public static class MedicationInfo {
        private String drugName;

        private String dose;

        private String measureUnit;

        private String frequency;

        private String dosageUnit;

        private String usageMode;

        private String remarks;
    }
}

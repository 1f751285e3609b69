/*
 * Lombok bean bundling caller info, patient info and a list of medical records, with call time and
 * a formal flag.
 */
package com.df.spi.hospital.api.impl.H100055.domain;

import java.util.List;

import lombok.Data;

@Data
public class AnalysisMedical {
    private String id;
    private String invokeTime; // 数据调用时间
    private Boolean isFormal;
    private UserInfo userInfo; // 数据调用者信息
    private PatientInfo patientInfo; // 患者信息
    private List<MedicalRecord> medicalRecord; // 病历记录
}

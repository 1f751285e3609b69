/*
 * Lombok-generated accessors expose a patient's identity and insurance fields plus a nested
 * biological info object as a mutable bean.
 */
package com.df.spi.hospital.api.impl.H100055.domain;

import lombok.Data;

/**
 * 患者信息
 */
@Data
public class PatientInfo {
    private String fullName;
    private String uniqueCode;
    private String idType;
    private String id;
    private String medicalInsuranceId;
    private String medicalInsuranceType;
    private BiologicalInfo biologicalInfo;
}

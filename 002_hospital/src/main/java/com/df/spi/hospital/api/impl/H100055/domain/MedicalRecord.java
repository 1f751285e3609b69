/*
 * Holds a medical record as a single AdmissionNote visit record.
 */
package com.df.spi.hospital.api.impl.H100055.domain;

import lombok.Data;

/**
 * 病历记录
 */
@Data
public class MedicalRecord {
    private AdmissionNote admissionNote; // 就诊记录
}

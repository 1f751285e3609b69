/*
 * Holds a preliminary diagnosis as its code, coding standard and name.
 */
package com.df.spi.hospital.api.impl.H100055.domain;

import lombok.Data;

/**
 * 初步诊断
 */
@Data
public class PreliminaryDiagnose {
    private String diagnoseCode;
    private String diagnoseCodingStd;
    private String diagnoseName;
}

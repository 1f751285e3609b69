/*
 * Holds a patient's weight, height and diastolic and systolic blood pressure as nullable Integers.
 */
package com.df.spi.hospital.api.impl.H100055.domain;

import lombok.Data;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString.
 */
@Data
public class GeneralInfoDTO {

    // 体重
    private Integer bodyWeightMeasured;
    //身高
    private Integer bodyHeight;
    //舒张压
    private Integer diastolicBloodPressure;
    //收缩压
    private Integer systolicBloodPressure;

}

/*
 * Lombok bean for sex, birth date, allergy records and childbearing status, with the birth date
 * held as a string.
 */
package com.df.spi.hospital.api.impl.H100055.domain;

import java.util.List;

import lombok.Data;

@Data
public class BiologicalInfo {
    private String sex; // 性别
    private String dob; // 出生日期
    private List<AllergicRecord> allergicRecords;
    private ChildBearingInfo childBearingInfo;
}

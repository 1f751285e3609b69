/*
 * Lombok bean for pregnancy and lactation flags, which are boxed Booleans and may be null, plus a
 * conception date.
 */
package com.df.spi.hospital.api.impl.H100055.domain;

import lombok.Data;

@Data
public class ChildBearingInfo {
    private Boolean isInPregnancy;
    private Boolean isInLactation;

    private String conceptionDate; // 受孕日期
}

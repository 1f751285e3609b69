/*
 * Lombok bean describing one allergen by code, coding standard and name.
 */
package com.df.spi.hospital.api.impl.H100055.domain;

import lombok.Data;

@Data
public class AllergicRecord {
    private String allergenCode;
    private String allergenCodingStd;
    private String allergenName;
}

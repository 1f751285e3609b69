/*
 * Lombok bean for one prescription, with its times kept as unparsed strings.
 */
package com.df.spi.hospital.api.impl.H100055.domain;

import java.util.List;

import lombok.Data;

/**
 * 处方
 */
@Data
public class Prescription {
    private String id;
    private String writtenDateTime;
    private String cancelDateTime;
    private String reason;
    /**
     * Boxed Integer, so the price defaults to null, not zero.
     */
    private Integer price;
    private String subid;
    private List<MedicineUsage> medicineUsages;
}

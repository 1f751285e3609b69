/*
 * Mutable record of one pharmacy drug: codes, names, spec, dosage, packaging, price and status.
 * Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.df.spi.hospital.api.impl.H100055.domain;

import lombok.Data;

import java.time.LocalDateTime;

@Data
public class CloudPharmacyDrug {
    private String hisDrugCode;
    private String drugStandardCode;
    private String drugChemName;
    private String drugTradeName;
    private String drugSpec;
    private String drugDoseCode;
    private String drugSpecType;
    private String drugManufaturer;
    private String drugLicenseNo;
    private String drugPackingUnit;
    private String drugDosageNum;
    private String drugDosageUnit;
    private String drugApperanceNum;
    private String drugApperanceUnit;
    /**
     * Price is stored as text like every field but updateTime, so nothing here parses or checks
     * its format.
     */
    private String drugPrice;
    private String status;
    private String type;
    private LocalDateTime updateTime;
}

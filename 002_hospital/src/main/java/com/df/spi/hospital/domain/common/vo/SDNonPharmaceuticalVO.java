/*
 * Holds one non-pharmaceutical item record with every value kept as a String, mapped to and from
 * JSON by Jackson. Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package com.df.spi.hospital.domain.common.vo;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class SDNonPharmaceuticalVO {
    private String itemCode;
    private String itemName;
    private String sysClass;
    private String feeCode;
    private String spellCode;
    /**
     * Prices stay text here, so any numeric parsing or validation happens wherever they are read.
     */
    private String defaultPrice;
    private String childPrice;
    private String stockUnit;
    private String validState;
    // read from the JSON property "deptList"
    @JsonProperty("deptList")
    private String deptCode;
    private String operCode;
    /**
     * Lombok skips generating a setter that already exists, so this method replaces it. Because
     * the field carries the same annotation, Jackson also writes deptCode back out under
     * "deptList".
     */
    @JsonProperty("deptList")
    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }
    private String operDate;
    private String unitFlag;
    private String identification;
    private String state;
    private String sampleId;
    private String defaultSample;
    private String inputCode;
    private String specs;
    private String pricetypeCode;
    private String itemPricetype;
    private String wbCode;
    private String singleItem;
    private String typeCode;
    private String typeName;
    private String mark;
}

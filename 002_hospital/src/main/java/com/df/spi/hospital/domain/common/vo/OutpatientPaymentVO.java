/*
 * Carries fifteen String fields of an outpatient payment record, with Lombok @Data generating the
 * getters, setters, toString, equals and hashCode.
 */
package com.df.spi.hospital.domain.common.vo;

import lombok.Data;

/**
 * The generated equals and hashCode use every field, so changing any field after the object is put
 * into a hash-based collection changes its hash.
 */
@Data
public class OutpatientPaymentVO {
    private String recipeSeq;

    private String hisPresSubNo;

    private String sivfPresSubNo;

    private String hisPresNo;

    private String clinicCode;

    private String cardNo;

    private String nameEmp;

    private String codeEmp;

    private String itemCode;

    private String itemName;

    private String itemTypeCode;

    private String itemTypeName;

    private String packageCode;

    private String packageName;

    private String invoiceNo;
}

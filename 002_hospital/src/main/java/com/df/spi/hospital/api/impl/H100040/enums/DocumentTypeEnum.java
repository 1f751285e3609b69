/*
 * Maps document search types to type codes; LIS_ALL and PASS_ALL each return several codes joined
 * by commas, such as "01001,01002" for both test report kinds.
 */
package com.df.spi.hospital.api.impl.H100040.enums;

/**
 * 文档检索的文档类型
 */
public enum DocumentTypeEnum {

    /**
     * 检验报告
     */
    CHECK("01001"),

    /**
     * 微生物报告
     */
    MICROBE("01002"),

    /**
     * 全部检验报告（检验、微生物）
     */
    LIS_ALL("01001,01002"),

    /**
     * 全部检查报告
     */
    PASS_ALL("02001,02002,02003,02004");

    private final String code;

    DocumentTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}

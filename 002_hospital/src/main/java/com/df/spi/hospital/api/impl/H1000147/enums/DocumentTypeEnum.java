/*
 * Maps two document search types, test and microbiology reports, to the fixed type codes that
 * getCode returns.
 */
package com.df.spi.hospital.api.impl.H1000147.enums;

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
    MICROBE("01002");

    private final String code;

    DocumentTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}

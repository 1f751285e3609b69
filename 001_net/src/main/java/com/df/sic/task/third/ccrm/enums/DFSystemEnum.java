/*
 * Source systems that tag queue messages; each constant carries its code string.
 */
package com.df.sic.task.third.ccrm.enums;

/**
 * 数据来源系统
 */
public enum DFSystemEnum {

    SIVF("SIVF");

    DFSystemEnum(String code) {
        this.code = code;
    }

    /**
     * 系统编码
     */
    private final String code;

    public String getCode() {
        return code;
    }
}

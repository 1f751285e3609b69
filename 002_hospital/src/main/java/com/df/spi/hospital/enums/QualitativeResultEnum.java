/*
 * Maps the qualitative flag of a lab result to a fixed integer code: normal 0, high 1, low 2,
 * abnormal 3.
 */
package com.df.spi.hospital.enums;

/**
 * 检验结果定性标志枚举类
 */
public enum QualitativeResultEnum {

    //正常
    NORMAL(0),
    //偏高
    HIGH(1),
    //偏低
    LOW(2),
    //异常
    ABNORMAL(3);

    QualitativeResultEnum(int code) {
        this.code = code;
    }

    /**
     * 标志编码
     */
    private int code;

    public int getCode() {
        return code;
    }
}

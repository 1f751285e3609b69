package com.df.spi.hospital.api.impl.H100060.vo;

import lombok.Data;

/**
 * 报告参数
 */
@Data
public class ParameterVo {

    /**
     * 参数名
     */
    private String name;

    /**
     * 参数值
     */
    private String valueString;
}

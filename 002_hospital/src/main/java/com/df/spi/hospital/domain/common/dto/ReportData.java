/*
 * Pairs a data-type code with the raw XML or JSON text fetched from a hospital interface; the
 * all-args constructor takes the type first, then the data.
 */
package com.df.spi.hospital.domain.common.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 从医院接口取回的一份原始数据：数据类型（DataTypeEnum 的 code）及数据内容
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ReportData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 数据类型（DataTypeEnum.code）
     */
    private String type;

    /**
     * 数据内容（xml/json 原文）
     */
    private String data;

}

package com.df.spi.hospital.api.impl.H100055.domain.response;

import lombok.Data;

/**
 * 申请单项目
 */
@Data
public class ReportTypeItemResponse {

    /**项目编码*/
    private String itemCode;
    /**项目名称*/
    private String itemName;
    /**申请单类型编码*/
    private String reportTypeCode;
    /**申请单类型名称*/
    private String reportTypeName;

}

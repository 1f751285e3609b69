package com.df.spi.hospital.domain.ca.xtqm;

import lombok.Data;

/**
 * 协同签名接口通用响应
 */
@Data
public class XtqmRespone<T> {
    /**
     * 状态码，200为成功
     */
    private int status;
    /**
     * 提示信息
     */
    private String message;
    /**
     * 响应数据
     */
    private T data;
}

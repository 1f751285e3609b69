package com.df.spi.hospital.domain.ca.ah;

import lombok.Data;

/**
 * 安徽CA接口通用响应
 */
@Data
public class AhCaResponse<T> {

    /**
     * 状态码，0为成功
     */
    private int code;

    /**
     * 错误信息
     */
    private String msg;

    /**
     * 响应数据
     */
    private T response;
}

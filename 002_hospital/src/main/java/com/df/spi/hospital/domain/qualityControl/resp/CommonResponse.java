package com.df.spi.hospital.domain.qualityControl.resp;

import lombok.Data;

/**
 * 质控平台通用返回体
 */
@Data
public class CommonResponse<T> {

    /**
     * 返回码，见 CodeEnum
     */
    private int code;

    /**
     * 提示信息
     */
    private String msg;

    /**
     * 返回数据
     */
    private T data;

}

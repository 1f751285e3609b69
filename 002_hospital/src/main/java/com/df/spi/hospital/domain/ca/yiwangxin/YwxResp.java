/*
 * Generic response envelope: a status string, a message and a typed data payload.
 */
package com.df.spi.hospital.domain.ca.yiwangxin;

import lombok.Data;

/**
 * @Description 医网信通用响应参数
 */
@Data
public class YwxResp<T> {
    /**
     * 状态，0 表示成功
     */
    private String status;

    private String message;

    private T data;

}

/*
 * Reports whether creating a signing task succeeded, with a message; success is a Boolean and so
 * may be null.
 */
package com.df.spi.hospital.domain.ca.common;

import lombok.Data;

/**
 * 签署任务创建结果
 */
@Data
public class SignatureResp {

    private Boolean success;

    private String msg;
}

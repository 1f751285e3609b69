/*
 * Holds a user's stamp image as base64 text, keyed by userId.
 */
package com.df.spi.hospital.domain.ca.common;

import lombok.Data;

/**
 * 签章图片
 */
@Data
public class StampImageVo {

    private String userId;

    /**
     * base64格式的图片
     */
    private String image;
}

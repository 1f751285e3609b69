package com.df.spi.hospital.domain.ca.xtqm;

import lombok.Data;

/**
 * 印章图像
 */
@Data
public class XtqmStampImage {
    /**
     * 用户ID
     */
    private String userId;
    /**
     * base64格式的印章图像
     */
    private String image;
}

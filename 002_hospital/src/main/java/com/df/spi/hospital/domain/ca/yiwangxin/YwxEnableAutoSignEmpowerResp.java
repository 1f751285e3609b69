package com.df.spi.hospital.domain.ca.yiwangxin;

import lombok.Data;

/**
 * @Description 开启自动签授权服务 响应参数
 */
@Data
public class YwxEnableAutoSignEmpowerResp {
    /**
     * 授权请求ID，用于查询授权结果
     */
    private String requestId;

    /**
     * 授权二维码BASE64编码
     */
    private String imgBase64;

    /**
     * 时间
     */
    private String time;

}

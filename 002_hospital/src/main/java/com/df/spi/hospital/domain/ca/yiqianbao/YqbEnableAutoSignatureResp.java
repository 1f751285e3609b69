package com.df.spi.hospital.domain.ca.yiqianbao;

import lombok.Data;

/**
 * @Description 开启自动签署 返回参数
 */
@Data
public class YqbEnableAutoSignatureResp {

    /**
     * 客户自动签署 自动签第一步，H5 无须关心这个返回结果，不过要进入到开启自动 签第二步，该参数不能为空，且必须和第一步返回的完全一样
     */
    private String authTaskId;

    /**
     * 自动签授权页, H5 无须关心，不过这个链接默认会跳入到亿签宝服务方的某个页面，
     * 客户要返回到自己的业务页, 需要 H5 去处理，建议拦截这个 URL: authUrl
     */
    private String authUrl;

    /**
     * 给客户界面使用，亿签宝不会跳入这个链接，开发者可以把这个链接做成二维码, 让客
     * 户可以通过扫码直接去授权
     */
    private String outAuthUrl;

}

/*
 * Holds the reply to sending a WeChat or Alipay template message: a status and message, the raw
 * platform JSON in extendInfo, and one nested type per platform whose fields mirror that
 * platform's reply.
 */
package com.df.spi.hospital.api.impl.H100001.domain;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

/**
 * 发送微信/支付宝模板消息返回
 */
@Data
public class SendTemplateMsgRsp {

    /**
     * 调用状态；
     */
    private String status;

    /**
     * 调用返回信息。
     */
    private String message;

    /**
     * 扩展信息（微信/支付宝返回的json）
     */
    private String extendInfo;

    /**
     * 支付宝返回
     */
    private AlipayResponse alipayResponse;

    /**
     * 微信返回
     */
    private WxResponse wxResponse;

    /**
     * 支付宝 alipay_open_public_message_single_send_response
     */
    @Data
    public static class AlipayResponse {
        private String code;

        private String msg;

        /**
         * The annotation binds the JSON key sub_code to this field, and the one on subMsg below
         * binds sub_msg the same way.
         */
        @JSONField(name = "sub_code")
        private String subCode;

        @JSONField(name = "sub_msg")
        private String subMsg;
    }

    /**
     * 微信模板消息返回
     */
    @Data
    public static class WxResponse {
        private String errcode;

        private String errmsg;

        private String msgid;
    }
}

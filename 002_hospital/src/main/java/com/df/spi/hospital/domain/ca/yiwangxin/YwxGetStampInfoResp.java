package com.df.spi.hospital.domain.ca.yiwangxin;

import lombok.Data;

/**
 * @Description 获取印章信息 响应参数
 */
@Data
public class YwxGetStampInfoResp {
    /**
     * 用户印章BASE64编码
     */
    private String stamp;

    /**
     * 用户签章状态：
     * PRIVATE：线上印章，数据库保存了印模，但无法在监管端索引下载
     * PRIVATE_PRINT：线下盖章签，原来老的线下签章，还没获取过印模，后续业务可以以手写签名来处理
     * PUBLIC：线上印章， 数据库保存了印模，同时可以被监管端索引下载
     */
    private String stampStatus;

}

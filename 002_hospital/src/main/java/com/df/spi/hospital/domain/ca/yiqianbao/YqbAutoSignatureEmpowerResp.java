package com.df.spi.hospital.domain.ca.yiqianbao;

import lombok.Data;

/**
 * @Description 自动签授权结果 返回参数
 */
@Data
public class YqbAutoSignatureEmpowerResp {

    /**
     * 授权状态，见 YqbConstants
     */
    private Integer status;

    /**
     * 授权的账号ID
     */
    private String accountId;

    /**
     * 授权码，自动签署时使用
     */
    private String authCode;

    /**
     * 授权到期时间（毫秒时间戳）
     */
    private Long endDate;

}

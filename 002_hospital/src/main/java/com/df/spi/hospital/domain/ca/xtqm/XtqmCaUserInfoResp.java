package com.df.spi.hospital.domain.ca.xtqm;

import lombok.Data;

/**
 * 查询用户信息/证书信息响应
 */
@Data
public class XtqmCaUserInfoResp {
    /**
     * 用户姓名
     */
    private String username;
    /**
     * 工号
     */
    private String jobNumber;
    /**
     * 身份证号
     */
    private String idCard;
    /**
     * 证书扩展项OID对应的值
     */
    private String oidResult;
}

/*
 * Result of a single sign-on lookup: a status code and a message, plus the signed-in user's
 * account, name, staff number, position and sex, all held as strings.
 */
package com.df.spi.hospital.domain.common.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * 单点登录用户信息
 */
@Data
public class SsoVo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 状态（SsoEnum.code）
     */
    private String status;

    /**
     * 提示信息
     */
    private String message;

    /**
     * 账号
     */
    private String account;

    /**
     * 用户名
     */
    private String userName;

    /**
     * 工号
     */
    private String staffCode;

    /**
     * 职位（科室）
     */
    private String position;

    /**
     * 性别
     */
    private String sex;

}

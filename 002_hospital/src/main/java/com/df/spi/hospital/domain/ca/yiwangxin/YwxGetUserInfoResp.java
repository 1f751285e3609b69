package com.df.spi.hospital.domain.ca.yiwangxin;

import lombok.Data;

/**
 * @Description 获取用户信息 响应参数
 */
@Data
public class YwxGetUserInfoResp {
    /**
     * 个人用户表示证件类型，01 为身份证。
     */
    private String userIdType;

    /**
     * 个人用户表示证件号码
     */
    private String userIdcardNum;

    /**
     * 用户类型，比如实名：identity_authentication_user，其它的就是
     * 认证未通过（表示当 userType 返回 identity_authentication_user 以外的值时，
     * 就无法获取到具体信息，包括影像也没有）
     */
    private String userType;

    /**
     * 姓名
     */
    private String userName;

    /**
     * 授权后通用的唯一标识
     */
    private String openId;

    /**
     * 用户登录用标识
     */
    private String userIdCode;

    /**
     * 签名数据
     */
    private String p7AuthSignData;

    /**
     * 本次授权成功的权限，多个用英文逗号“,”隔开
     */
    private String grantAuth;

    /**
     * 单独用于上海 A507、A508 使用到，正常情况下返回的是个人用户的职业资格证
     * 号，如果返回为 USERROLECODE，前端需要触发 setIdcardInfo(). 先去刷卡，后
     * 取卡号
     */
    private String employeeNumber;

}

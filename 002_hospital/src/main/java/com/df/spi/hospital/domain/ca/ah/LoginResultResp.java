package com.df.spi.hospital.domain.ca.ah;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

/**
 * 登录二维码扫码结果
 */
@Data
public class LoginResultResp {

    /**
     * 二维码状态：0 未授权，1 已授权，2 登录成功，-1 失效
     */
    private String status;

    /**
     * 用户唯一标识
     */
    @JSONField(name = "user_uuid")
    private String userUuid;

    /**
     * 用户姓名
     */
    @JSONField(name = "user_name")
    private String userName;
}

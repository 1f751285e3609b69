package com.df.spi.hospital.domain.ca.yiwangxin;

import lombok.Getter;
import lombok.Setter;

/**
 * @Description 开启自动签授权服务 请求参数
 */
@Getter
@Setter
public class YwxEnableAutoSignEmpowerReq {
    /**
     * 应用 ID。
     */
    private String clientId;

    /**
     * 社保就医用 C2S，固定值
     */
    private String responseType;

    /**
     * 自签标志，1 表示开启的是自动网签功能（不传或者 0 表示使用的是授权网签
     * 功能）。
     */
    private Boolean selfSign;

    /**
     *  系统标记，如使用 SI3147 标记位置网签时，开放平台返回该字段，会在跳转回 G 端时携带交医保服务端进行处理。
     */
    private String sysTag;

    /**
     * 会话时间，开启自签的时候：如果是 0，会话时间可以允许是多个 api 接口调用同
     * 时有效。默认 10 分钟。不传表示一次性会话，只能调用一次；暂不支持调用医
     * 保下载印模 api 接口。
     */
    private Integer sessionTime;

    /**
     * 授权方式，1 短信、2 扫码、3 短信&扫码，默认为 1
     * （不传时就是短信）。
     * 如果是 2 或 3，则扫码验证、短信票据验证的链接在一个父链接下输出。
     */
    private String authType;

    /**
     * A506、A507 意愿会使用到，表示授权的权限，多个用英文逗号“,”隔开（不传仅
     * 提供基本信息，不能获取到影像、意愿等信息），可选值有：
     * userBaseInfo：用户基本信息
     * userPortrait：用户头像
     * userWillImg：用户意愿影像
     */
    private String grantAuth;

}

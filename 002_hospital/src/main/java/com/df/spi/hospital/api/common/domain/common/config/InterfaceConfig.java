package com.df.spi.hospital.api.common.domain.common.config;

import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 接口配置：由SDK调用方传入（一般由配置的JSON/XML转换而来）
 */
@Data
public class InterfaceConfig {
    /**
     * 接口类型(数据类型编码)
     */
    private String type;
    /**
     * 接口地址(HTTP接口)
     */
    private String url;
    /**
     * 是否启用 1:启用
     */
    private String useFlag;
    /**
     * 调用的接口方法，按调用顺序排列
     */
    private List<Method> method;
    /**
     * 数据库视图方式的连接及SQL
     */
    private List<DbInfo> dbInfo;
    /**
     * 消息队列方式的查询配置
     */
    private List<MqInfo> mqInfo;
    /**
     * 获取token的配置
     */
    private TokenConfig tokenConfig;
    /**
     * VO字段与XPath的对应关系，key为字段名(列表子字段为 列表字段.子字段)，value为XPath或标签名
     */
    private Map<String, String> voXpathConfig;
    /**
     * 一个字段取到多个值时的连接符
     */
    private String delimiter;
    /**
     * 解析时间用的格式
     */
    private String parseDateTimeFormat;
}

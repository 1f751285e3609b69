package com.df.spi.hospital.api.common.domain.common.config;

import lombok.Data;

/**
 * 接口方法配置
 */
@Data
public class Method {
    /**
     * 是否启用 1:启用
     */
    private String useFlag;
    /**
     * 接口地址
     */
    private String url;
    /**
     * 方法名
     */
    private String name;
    /**
     * SOAPAction
     */
    private String soapAction;
    /**
     * Content-Type
     */
    private String contentType;
    /**
     * 请求头，格式 key1=value1&key2=value2
     */
    private String header;
    /**
     * 入参模板，{参数名} 为待替换的参数
     */
    private String parameterTemplate;
    /**
     * 入参中时间的格式
     */
    private String datetimeFormat;
    /**
     * 返回数据的起始字符串
     */
    private String dataStartString;
    /**
     * 返回数据的结束字符串
     */
    private String dataEndString;
    /**
     * 返回数据是否包含起止字符串 1:包含
     */
    private String includeSplitString;
    /**
     * 多条数据的分隔符
     */
    private String split;
    /**
     * 数据节点XPath
     */
    private String dataNode;
    /**
     * 关联下一次调用参数的节点XPath(相对数据节点)
     */
    private String relationPath;
}

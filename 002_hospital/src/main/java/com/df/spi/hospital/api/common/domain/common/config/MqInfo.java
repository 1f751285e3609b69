/*
 * Message-queue counterpart of a method's template, markers, split, data node and relation path,
 * without URL or headers.
 */
package com.df.spi.hospital.api.common.domain.common.config;

import lombok.Data;

/**
 * 消息队列查询配置
 */
@Data
public class MqInfo {
    private String parameterTemplate;
    private String dataStartString;
    private String dataEndString;
    private String includeSplitString;
    private String split;
    private String dataNode;
    private String relationPath;
}

package com.df.sic.task.third.ccrm.domain.entity.dto;

import lombok.Data;

/**
 * 待处理数据队列消息
 */
@Data
public class DataQueueMessageDTO {
    /**
     * data_receive 表主键
     */
    private String dbId;
    /**
     * 数据类型（DataTypeEnum code）
     */
    private String type;
    /**
     * 数据来源系统（DFSystemEnum code）
     */
    private String systemName;
}

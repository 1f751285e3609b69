package com.df.sic.task.third.ccrm.domain.entity.webService;

import java.util.Date;

import lombok.Data;

/**
 * 医院推送数据落库（data_receive 表）
 */
@Data
public class DataReceive {
    /**
     * 主键，同时作为 MQ 消息的 dbId
     */
    private String id;
    /**
     * 数据类型（DataTypeEnum code）
     */
    private String type;
    /**
     * 推送的原始内容
     */
    private String responseContent;
    /**
     * 医院代码
     */
    private String hospitalCode;
    /**
     * Both timestamps are written as the caller set them; the insert does not fill them.
     */
    private Date createTime;
    private Date updateTime;
}

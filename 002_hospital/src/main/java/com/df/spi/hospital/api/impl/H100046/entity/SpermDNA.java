package com.df.spi.hospital.api.impl.H100046.entity;

import lombok.Data;

/**
 * 精子DNA碎片对象
 */
@Data
public class SpermDNA {

    /**
     * id
     */
    private String id;
    /**
     * 身份证
     */
    private String idCard;
    /**
     * 检查时间
     */
    private String checkTime;
    /**
     * 精子DNA碎片指数
     */
    private String jzdnaspzs;
    /**
     * 精子成熟染色质含量
     */
    private String jzcsrszhl;
}

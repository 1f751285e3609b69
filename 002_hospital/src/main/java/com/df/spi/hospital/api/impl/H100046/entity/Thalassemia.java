package com.df.spi.hospital.api.impl.H100046.entity;

import lombok.Data;

/**
 * 染色体和地贫对象
 */
@Data
public class Thalassemia {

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
     * 检查项目（地贫/染色体）
     */
    private String project;
    /**
     * 检查结果
     */
    private String checkResult;
}

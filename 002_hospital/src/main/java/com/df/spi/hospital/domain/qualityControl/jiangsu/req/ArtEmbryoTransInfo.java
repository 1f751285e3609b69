/*
 * Carries one embryo transfer record for a Jiangsu quality-control request. The int counts and
 * enumeration codes default to 0 when not set, so an unset value looks the same as a zero.
 */
package com.df.spi.hospital.domain.qualityControl.jiangsu.req;

import lombok.Data;

@Data
public class ArtEmbryoTransInfo {

    private String src;

    /**
     * 系统id
     */
    private String sysId;

    /**
     * 胚胎移植日期
     */
    private String embryoTransDate;

    /**
     * 移植胚胎数
     */
    private int    embryoTransNum;

    /**
     * 单个ET枚举
     */
    private int    singletEmbryoTrans;

    /**
     * ET类型枚举
     */
    private int embryoTransType;

}

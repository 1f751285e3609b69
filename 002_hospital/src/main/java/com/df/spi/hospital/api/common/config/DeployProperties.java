/*
 * Deployment switches, read once when the class loads through ConfigUtil; lisTimeLog is false
 * unless its key parses as true.
 */
package com.df.spi.hospital.api.common.config;

import com.df.spi.hospital.api.common.util.ConfigUtil;

/**
 * 部署相关配置，取自 hospital.properties
 */
public class DeployProperties {

    /**
     * 是否输出LIS请求耗时统计(hospital.lis.time.log=true)
     */
    public static boolean lisTimeLog = Boolean.parseBoolean(ConfigUtil.get("hospital.lis.time.log", "false"));

    private DeployProperties() {
    }
}

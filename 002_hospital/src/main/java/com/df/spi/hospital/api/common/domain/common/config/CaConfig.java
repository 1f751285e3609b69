/*
 * Plain settings holder for electronic-signature calls; Lombok generates the accessors, and
 * nothing is validated or given a default.
 */
package com.df.spi.hospital.api.common.domain.common.config;

import lombok.Data;

/**
 * CA电子签名配置
 */
@Data
public class CaConfig {
    private String requestUrl;
    private String uploaderUrl;
    private String appId;
    private String appKey;
    private String deptId;
    private String signAlgo;
    private String version;
}

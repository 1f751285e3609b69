/*
 * Implements the electronic-seal (CA) operations for this caller by handing each call, with its
 * request id, query and CA config unchanged, to the matching static method of YwxService and
 * returning that result as is.
 */
package com.df.spi.hospital.api.impl.H100063;

import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.CaConfig;
import com.df.spi.hospital.api.impl.ca.YwxService;
import com.df.spi.hospital.domain.ca.common.AutoSignatureEmpowerResp;
import com.df.spi.hospital.domain.ca.common.EnableAutoSignatureEmpowerVo;
import com.df.spi.hospital.domain.ca.common.StampImageVo;
import com.df.spi.hospital.domain.common.query.CaQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Overrides only the three CA methods; any method not overridden here keeps the behaviour of
 * RemoteInterfaceCaller.
 */
public class H100063RemoteInterfaceCaller extends RemoteInterfaceCaller {

    private static final Logger logger = LoggerFactory.getLogger(H100063RemoteInterfaceCaller.class);

    /**
     * 响应状态成功
     */
    private static final String STATUS_SUCCESS = "0";

    /**
     * 电子印章授权
     *
     * @param requestId
     * @param caQuery
     * @param caConfig
     * @return
     */
    @Override
    public EnableAutoSignatureEmpowerVo enableAutoSignature(String requestId, CaQuery caQuery, CaConfig caConfig) {
        // No checks or logging are done here, so whatever YwxService returns or throws reaches the
        // caller directly.
        return YwxService.enableAutoSignature(requestId, caQuery, caConfig);
    }

    /**
     * 电子印章授权校验
     *
     * @param requestId
     * @param caQuery
     * @param caConfig
     * @return
     */
    @Override
    public AutoSignatureEmpowerResp getAutoSignatureEmpowerResp(String requestId, CaQuery caQuery, CaConfig caConfig) {
        // The authorization check goes to YwxService with the same arguments, and its response is
        // passed back untouched.
        return YwxService.getAutoSignatureEmpowerResp(requestId, caQuery, caConfig);
    }

    /**
     * 获取印章信息
     *
     * @param requestId
     * @param caQuery
     * @param caConfig
     */
    @Override
    public StampImageVo getStampImage(String requestId, CaQuery caQuery, CaConfig caConfig) {
        // The seal image lookup is likewise a direct pass-through.
        return YwxService.getStampImage(requestId, caQuery, caConfig);
    }
}

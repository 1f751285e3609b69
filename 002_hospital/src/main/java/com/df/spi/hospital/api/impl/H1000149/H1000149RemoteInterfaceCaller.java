/*
 * Implements the CA-related remote calls for this hospital by forwarding each one unchanged to the
 * static methods of HbcaService. The calls cover enabling automatic signature, fetching the
 * automatic signature authorization response and fetching a stamp image. The parent's other
 * operations are left as they are.
 */
package com.df.spi.hospital.api.impl.H1000149;

import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.CaConfig;
import com.df.spi.hospital.api.impl.ca.HbcaService;
import com.df.spi.hospital.domain.ca.common.AutoSignatureEmpowerResp;
import com.df.spi.hospital.domain.ca.common.EnableAutoSignatureEmpowerVo;
import com.df.spi.hospital.domain.ca.common.StampImageVo;
import com.df.spi.hospital.domain.common.query.CaQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 医院SDK接口调用
 */
public class H1000149RemoteInterfaceCaller extends RemoteInterfaceCaller {

    private static final Logger logger = LoggerFactory.getLogger(H1000149RemoteInterfaceCaller.class);

    /**
     * Each override passes the request ID, query and CA config through untouched and returns
     * HbcaService's result as is, so any exception it throws reaches the caller.
     */
    @Override
    public EnableAutoSignatureEmpowerVo enableAutoSignature(String requestId, CaQuery caQuery, CaConfig caConfig) {
        return HbcaService.enableAutoSignature(requestId, caQuery, caConfig);
    }

    @Override
    public AutoSignatureEmpowerResp getAutoSignatureEmpowerResp(String requestId, CaQuery caQuery, CaConfig caConfig) {
        return HbcaService.getAutoSignatureEmpowerResp(requestId, caQuery, caConfig);
    }

    @Override
    public StampImageVo getStampImage(String requestId, CaQuery caQuery, CaConfig caConfig) {
        return HbcaService.getStampImage(requestId, caQuery, caConfig);
    }

}

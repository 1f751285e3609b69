/*
 * Hands the three signature-service calls (enabling auto-signature, reading the auto-signature
 * authorization state, and fetching a stamp image) straight to the static YqbService methods. The
 * hospital id, query and CA configuration pass through unchanged, and each result is returned as
 * is, with no extra handling in this class.
 */
package com.df.spi.hospital.api.impl.H100025;

import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.CaConfig;
import com.df.spi.hospital.api.impl.ca.YqbService;
import com.df.spi.hospital.domain.ca.common.AutoSignatureEmpowerResp;
import com.df.spi.hospital.domain.ca.common.EnableAutoSignatureEmpowerVo;
import com.df.spi.hospital.domain.ca.common.StampImageVo;
import com.df.spi.hospital.domain.common.query.CaQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H100025RemoteInterfaceCaller extends RemoteInterfaceCaller {

    private static final Logger logger = LoggerFactory.getLogger(H100025RemoteInterfaceCaller.class);

    /**
     * Any exception from YqbService is not caught here and reaches the caller.
     */
    @Override
    public EnableAutoSignatureEmpowerVo enableAutoSignature(String hospitalId, CaQuery query, CaConfig caConfig) {
        return YqbService.enableAutoSignature(hospitalId, query, caConfig);
    }

    @Override
    public AutoSignatureEmpowerResp getAutoSignatureEmpowerResp(String hospitalId, CaQuery query, CaConfig caConfig) {
        return YqbService.getAutoSignatureEmpowerResp(hospitalId, query, caConfig);
    }

    @Override
    public StampImageVo getStampImage(String hospitalId, CaQuery query, CaConfig caConfig) {
        return YqbService.getStampImage(hospitalId, query, caConfig);
    }
}

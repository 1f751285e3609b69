/*
 * Implements the four CA auto-signature operations for this hospital by passing each request id,
 * query and config straight to the matching XtqmService static method and returning its result
 * unchanged. Neither logger is written to in the shown methods.
 */
package com.df.spi.hospital.api.impl.H100058;

import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.CaConfig;
import com.df.spi.hospital.api.impl.ca.XtqmService;
import com.df.spi.hospital.domain.ca.common.AutoSignatureEmpowerResp;
import com.df.spi.hospital.domain.ca.common.AutoSignatureVo;
import com.df.spi.hospital.domain.ca.common.EnableAutoSignatureEmpowerVo;
import com.df.spi.hospital.domain.ca.common.StampImageVo;
import com.df.spi.hospital.domain.common.query.CaQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H100058RemoteInterfaceCaller extends RemoteInterfaceCaller {

    private static final Logger log = LoggerFactory.getLogger(H100058RemoteInterfaceCaller.class);

    private static final Logger logger = LoggerFactory.getLogger(H100058RemoteInterfaceCaller.class);

    @Override
    public EnableAutoSignatureEmpowerVo enableAutoSignature(String requestId, CaQuery caQuery, CaConfig caConfig) {
        // Any exception from XtqmService reaches the caller unchanged, because none of these
        // methods catch anything.
        return XtqmService.enableAutoSignature(requestId, caQuery, caConfig);
    }

    @Override
    public AutoSignatureEmpowerResp getAutoSignatureEmpowerResp(String requestId, CaQuery caQuery, CaConfig caConfig) {
        return XtqmService.getAutoSignatureEmpowerResp(requestId, caQuery, caConfig);
    }

    @Override
    public StampImageVo getStampImage(String requestId, CaQuery caQuery, CaConfig caConfig) {
        return XtqmService.getStampImage(requestId, caQuery, caConfig);
    }

    @Override
    public AutoSignatureVo autoSignature(String requestId, CaQuery caQuery, CaConfig config) {
        return XtqmService.autoSignature(requestId, caQuery, config);
    }
}

/*
 * Handles CA auto-signature requests by forwarding each overridden call to the matching static
 * XtqmService method with the same arguments. The calls enable auto-signature, read the
 * authorization response, fetch the stamp image and sign. Results come back unchanged, and no
 * state, checks or error handling are added here, so null input and failures behave exactly as in
 * XtqmService.
 */
package com.df.spi.hospital.api.impl.H100012;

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

public class H100012RemoteInterfaceCaller extends RemoteInterfaceCaller {
    private static final Logger log = LoggerFactory.getLogger(H100012RemoteInterfaceCaller.class);
    private static final Logger logger = LoggerFactory.getLogger(H100012RemoteInterfaceCaller.class);

    @Override
    public EnableAutoSignatureEmpowerVo enableAutoSignature(String interfaceCode, CaQuery caQuery, CaConfig caInfo) {
        return XtqmService.enableAutoSignature(interfaceCode, caQuery, caInfo);
    }

    @Override
    public AutoSignatureEmpowerResp getAutoSignatureEmpowerResp(String interfaceCode, CaQuery caQuery, CaConfig caConfig) {
        return XtqmService.getAutoSignatureEmpowerResp(interfaceCode, caQuery, caConfig);
    }

    @Override
    public StampImageVo getStampImage(String interfaceCode, CaQuery caQuery, CaConfig caConfig) {
        return XtqmService.getStampImage(interfaceCode, caQuery, caConfig);
    }

    @Override
    public AutoSignatureVo autoSignature(String interfaceCode, CaQuery caQuery, CaConfig caConfig) {
        return XtqmService.autoSignature(interfaceCode, caQuery, caConfig);
    }


}

/*
 * Routes the four CA signing operations (enabling auto-signature, fetching the password-free
 * authorisation agreement, fetching a doctor's stamp image and fetching a signed PDF) to the
 * matching static methods of YwxService. Each method passes the hospital id, the query and the CA
 * configuration on unchanged and returns the service's result as it is. No state is held between
 * calls, so the methods can be called in any order.
 */
package com.df.spi.hospital.api.impl.H1000172;

import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.CaConfig;
import com.df.spi.hospital.api.impl.ca.YwxService;
import com.df.spi.hospital.domain.ca.common.AutoSignatureEmpowerResp;
import com.df.spi.hospital.domain.ca.common.AutoSignatureVo;
import com.df.spi.hospital.domain.ca.common.EnableAutoSignatureEmpowerVo;
import com.df.spi.hospital.domain.ca.common.StampImageVo;
import com.df.spi.hospital.domain.common.query.CaQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 远程接口实现类
 *
 */
public class H1000172RemoteInterfaceCaller extends RemoteInterfaceCaller {


    private static final Logger logger = LoggerFactory.getLogger(H1000172RemoteInterfaceCaller.class);
    private static final String STATUS_SUCCESS = "0";


    /**
     * The enable request goes straight to YwxService; the returned object is neither checked nor
     * changed here, so any failure handling rests with that service.
     */
    @Override
    public EnableAutoSignatureEmpowerVo enableAutoSignature(String accessId, CaQuery param, CaConfig caConfig) {
        return YwxService.enableAutoSignature(accessId, param, caConfig);
    }

    /**
     * 获取授权免密协议
     *
     * @param accessId 医院标识
     * @param param    调用参数
     * @param caConfig 医院配置文件
     * @return 返回结果
     */
    @Override
    public AutoSignatureEmpowerResp getAutoSignatureEmpowerResp(String accessId, CaQuery param, CaConfig caConfig) {
        return YwxService.getAutoSignatureEmpowerResp(accessId, param, caConfig);
    }

    /**
     * 获取医生印章图片
     *
     * @param accessId 医院标识
     * @param param    调用参数
     * @param caConfig 医院配置文件
     * @return 返回结果
     */
    @Override
    public StampImageVo getStampImage(String accessId, CaQuery param, CaConfig caConfig) {
        return YwxService.getStampImage(accessId, param, caConfig);
    }

    /**
     * 获取签名后pdf
     *
     * @param accessId 医院标识
     * @param param    调用参数
     * @param config   医院配置文件
     * @return 返回结果
     */
    @Override
    public AutoSignatureVo autoSignature(String accessId, CaQuery param, CaConfig config) {
        return YwxService.autoSignature(accessId, param, config);
    }
}

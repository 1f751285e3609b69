/*
 * Declares one registration call that takes a registration request and returns its response, or
 * raises SdkException when the call fails.
 */
package com.df.spi.hospital.api;

import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.domain.tjdyzxyy.RegisterReq;
import com.df.spi.hospital.domain.tjdyzxyy.RegisterRsp;

public interface TjdyzxyyApi {

    /**
     * 提供挂号接口
     *
     * @param req
     * @return
     * @throws SdkException
     */
    RegisterRsp register(RegisterReq req) throws SdkException;
}

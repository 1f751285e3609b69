/*
 * Plain Lombok @Data holder for four string fields of an automatic signing response.
 */
package com.df.spi.hospital.domain.ca.yiqianbao;

import lombok.Data;

/**
 * @Description 自动签署 返回参数
 */
@Data
public class YqbAutoSignatureResp {

    private String baseFlowId;

    private String signatureResult;

    private String signlogId;

    private String timestampSignature;

}

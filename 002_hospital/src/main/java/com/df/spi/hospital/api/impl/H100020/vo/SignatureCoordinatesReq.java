/*
 * Holds the doctor, patient and agent signature coordinates as plain strings, which apply when the
 * request's signPositionType is 1.
 */
package com.df.spi.hospital.api.impl.H100020.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 坐标签名
 */
@Data
public class SignatureCoordinatesReq {
    @ApiModelProperty("医生签署坐标,signPositionType==1")
    private String docPosition;
    @ApiModelProperty("患者签署坐标,signPositionType==1")
    private String signPosition;
    @ApiModelProperty("委托人签署坐标,signPositionType==1")
    private String agentPosition;

}

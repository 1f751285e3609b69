/*
 * Request to query or delete signature files for a person, identified by ID card number, real name
 * and an 11-digit mobile number, within a begin and end time, with a business system serial
 * number.
 */
package com.df.spi.hospital.api.impl.H100020.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel("签名文件查询/删除请求实体")
@Data
public class SignFileReq {

    @ApiModelProperty(value = "身份证号码")
    private String identityCard;

    @ApiModelProperty(value = "真实姓名")
    private String fullName;

    @ApiModelProperty(value = "11位手机号码")
    private String phoneNum;

    @ApiModelProperty(value = "开始时间")
    private String beginTime;

    @ApiModelProperty(value = "结束时间")
    private String endTime;

    @ApiModelProperty(value = "业务系统流水号")
    private String seiralNo;
}

/*
 * Carries the fields of a request to add an insemination surgery record. The four @NotBlank fields
 * are enforced only when Bean Validation runs on the object, for example through @Valid, and the
 * other fields are optional.
 */
package com.df.spi.hospital.domain.qualityControl.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;

/**
 * @Description 新增人工授精手术信息的请求类
 */
@ApiModel(description = "新增人工授精手术信息的请求类")
@Data
public class AddAInseminationrecord {


    @ApiModelProperty(value = "助手代码", required = false)
    private String assistantcode;

    @ApiModelProperty(value = "助手姓名", required = false)
    private String assistantname;

    @ApiModelProperty(value = "周期ID", required = false)
    private String cycleid;

    @ApiModelProperty(value = "授精手术ID", required = true)
    @NotBlank(message = "授精手术ID不能为空")
    private String inseminationid;

    @ApiModelProperty(value = "手术者代码", required = true)
    @NotBlank(message = "手术者代码不能为空")
    private String oDoctorcode;

    @ApiModelProperty(value = "手术者姓名", required = true)
    @NotBlank(message = "手术者姓名不能为空")
    private String oDoctorname;

    @ApiModelProperty(value = "手术时间yyyy-MM-dd HH:mm:ss",example = "2024-04-15 08:30:00", required = true)
    @NotBlank(message = "手术时间不能为空")
    private String operationdate;

    /**
     * These operator and operation-time fields are optional and unvalidated.
     */
    @ApiModelProperty(value = "操作人员代码", required = false)
    private String opertioncode;

    @ApiModelProperty(value = "操作时间yyyy-MM-dd HH:mm:ss", required = false)
    private String opertiondate;

    @ApiModelProperty(value = "操作人员姓名", required = false)
    private String opertionname;

    @ApiModelProperty(value = "机构ID-不用填", required = false)
    private String orgid;

}

/*
 * Request body for recording an egg retrieval, carrying the cycle, surgeon, assistant, operator,
 * timestamps, egg source and counts; Lombok @Data supplies accessors, equals, hashCode and
 * toString, while the Swagger annotations only document each field and its required flag without
 * validating anything.
 */
package com.df.spi.hospital.domain.qualityControl.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(description = "新增取卵信息请求实体")
@Data
public class AddAOvumrecordRequest {

    @ApiModelProperty(value = "助手代码", required = true)
    private String assistantcode;

    @ApiModelProperty(value = "助手姓名", required = true)
    private String assistantname;

    @ApiModelProperty(value = "周期ID", required = true)
    private String cycleid;

    @ApiModelProperty(value = "手术者代码", required = true)
    private String oDoctorcode;

    @ApiModelProperty(value = "手术者姓名", required = true)
    private String oDoctorname;

    @ApiModelProperty(value = "操作人员代码", required = false)
    private String opertioncode;

    /**
     * Times stay plain strings in yyyy-MM-dd HH:mm:ss; nothing here parses or checks the format.
     */
    @ApiModelProperty(value = "操作时间yyyy-MM-dd HH:mm:ss", example = "2024-04-15 08:30:00", required = false)
    private String opertiondate;

    @ApiModelProperty(value = "操作人员姓名", required = false)
    private String opertionname;

    /**
     * Labelled as a field callers should leave empty.
     */
    @ApiModelProperty(value = "机构ID-不用填", required = false)
    private String orgid;

    @ApiModelProperty(value = "取卵时间yyyy-MM-dd HH:mm:ss", example = "2024-04-15 08:30:00", required = true)
    private String ovumdate;

    /**
     * Dictionary code: 1 means own eggs, 2 means donor eggs.
     */
    @ApiModelProperty(value = "卵子来源(字典项)1\t自卵\n" +
            "2\t供卵\n", required = true)
    private Integer ovumfrom;

    @ApiModelProperty(value = "取卵信息ID", required = true)
    private String ovumid;

    @ApiModelProperty(value = "取卵数", required = true)
    private Integer ovumnum;

    @ApiModelProperty(value = "穿刺卵泡数", required = true)
    private Integer follicleNum;
}

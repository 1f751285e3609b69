/*
 * Carries the request body for adding a thaw record to a cycle: who did the thaw and when, how
 * many were thawed, and optional checker and operator details. Lombok's @Data generates the
 * accessors, and the Swagger annotations feed the API docs without validating any value.
 */
package com.df.spi.hospital.domain.qualityControl.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(description = "新增解冻信息请求实体")
@Data
public class AddAThawrecordRequest {

    @ApiModelProperty(value = "核对人员代码",required = false)
    private String checkcode;

    @ApiModelProperty(value="核对人员姓名",required = false)
    private String checkname;

    @ApiModelProperty(value = "周期ID",required = true)
    private String cycleid;

    @ApiModelProperty(value = "操作人员代码",required = false)
    private String opertioncode;

    @ApiModelProperty(value="操作时间yyyy-MM-dd HH:mm:ss",example = "2024-04-15 08:30:00",required = false)
    private String opertiondate;

    @ApiModelProperty(value="操作人员姓名",required = false)
    private String opertionname;

    @ApiModelProperty(value = "机构ID-不用填",required = false)
    private String orgid;

    @ApiModelProperty(value = "解冻数",required = true)
    private Integer tharnum;

    @ApiModelProperty(value = "解冻人员代码",required = true)
    private String thawcode;

    /**
     * Sent as a plain string in yyyy-MM-dd HH:mm:ss form, such as the example shown. This class
     * neither parses it nor checks its format.
     */
    @ApiModelProperty(value="解冻时间yyyy-MM-dd HH:mm:ss",example = "2024-04-15 08:30:00",required = true)
    private String thawdate;

    @ApiModelProperty(value = "解冻ID",required = true)
    private String thawid;

    @ApiModelProperty(value="解冻人员姓名",required = true)
    private String thawname;

}

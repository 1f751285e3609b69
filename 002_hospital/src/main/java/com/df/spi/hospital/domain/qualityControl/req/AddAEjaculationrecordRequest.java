/*
 * Request body for adding a sperm-collection record, carrying the cycle, staff codes and names,
 * collection source and method, timestamps, and motile sperm counts taken before and after
 * processing. Lombok's @Data generates its accessors, equals, hashCode and toString, and the
 * Swagger annotations only document the fields for the API description.
 */
package com.df.spi.hospital.domain.qualityControl.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * The required flags on these properties feed the Swagger documentation and do not validate
 * incoming values on their own, so any field may still arrive null.
 */
@ApiModel(description ="新增取精信息请求实体")
@Data
public class AddAEjaculationrecordRequest {

    @ApiModelProperty(value = "核对人员代码",required = false)
    private String checkcode;

    @ApiModelProperty(value = "核对人员姓名",required = false)
    private String checkname;

    @ApiModelProperty(value = "精子来源(字典项)",required = true)
    private Integer spermfrom;

    @ApiModelProperty(value = "周期ID",required = true)
    private String cycleid;

    @ApiModelProperty(value = "取精ID",required = true)
    private String ejaculationid;

    @ApiModelProperty(value = "处理人员姓名",required = true)
    private String ejaculationname;

    @ApiModelProperty(value = "录入人员代码",required = false)
    private String opertioncode;

    @ApiModelProperty(value = "处理人员代码",required = true)
    private String ejaculationcode;

    /**
     * Both timestamps stay plain strings, so the yyyy-MM-dd HH:mm:ss pattern is not checked here.
     */
    @ApiModelProperty(value = "录入时间yyyy-MM-dd HH:mm:ss", example="2024-04-15 08:30:00",required = false)
    private String opertiondate;

    @ApiModelProperty(value = "取精时间yyyy-MM-dd HH:mm:ss", example="2024-04-15 08:30:00",required = true)
    private String ejaculationdate;

    @ApiModelProperty(value = "录入人员姓名",required = false)
    private String opertionname;

    @ApiModelProperty(value = "机构ID-不用填",required = false)
    private String orgid;

    /**
     * Unlike the Integer spermfrom field, this holds a comma-separated list of the listed
     * dictionary codes, for example "1,2" for two sources.
     */
    @ApiModelProperty(value = "精子来源(字典项)" +
                    "1\t夫精" +
                    "\n2\t精子库" +
                    "\n3\t解冻夫精" +
                    "\n,可多个，如：" +
                    "\n1,2",required = true)
    private String ejaculationfrom;

    /**
     * Exactly one dictionary code is expected, as an Integer from 1 to 7.
     */
    @ApiModelProperty(value = "取精方式(字典项)" +
                    "1\t手淫法射精" +
                    "\n2\t特制避孕套法" +
                    "\n3\t逆行射精" +
                    "\n4\t前列腺按摩" +
                    "\n5\t解冻精" +
                    "\n6\t经皮附睾穿刺精子抽吸术(PESA)" +
                    "\n7\t经皮睾丸穿刺精子抽吸术(TESA)" +
                    "\n"
        ,required = true)
    private Integer transplanttype;

    /**
     * The before and after totals are boxed Integers, so code comparing them must handle null.
     */
    @ApiModelProperty(value = "处理后活动精子总数",required = true)
    private Integer tmsat;

    @ApiModelProperty(value = "处理前活动精子总数",required = true)
    private Integer tmsbt;

    @ApiModelProperty(value = "处理前前向活动精子总数",required = false)
    private Integer tmsbtfd;

    @ApiModelProperty(value = "处理后前向活动精子总数",required = false)
    private Integer tmsatfd;
}

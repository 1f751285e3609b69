/*
 * Carries the request body for adding one thaw detail entry: where the frozen material went, its
 * survival, the count thawed, embryo age, score and type, plus operator fields. Lombok's @Data
 * generates the accessors, and the Swagger annotations only describe the fields in the API docs.
 */
package com.df.spi.hospital.domain.qualityControl.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(description = "新增解冻明细信息请求实体")
@Data
public class AddAThawrecordDetRequest {

    /**
     * Dictionary code: 1 transfer, 2 discard, 3 refreeze, 4 continue culture. The required flag
     * only documents this and does not reject a null.
     */
    @ApiModelProperty(value = "冷冻物去向(字典项)1\t移植\n" +
            "2\t丢弃\n" +
            "3\t重新冷冻\n" +
            "4\t继续培养\n",required = true)
    private Integer going;

    @ApiModelProperty(value = "操作人员代码",required = false)
    private String opertioncode;

    @ApiModelProperty(value="操作时间yyyy-MM-dd HH:mm:ss",example = "2024-04-15 08:30:00",required = false)
    private String opertiondate;

    @ApiModelProperty(value="操作人员姓名",required = false)
    private String opertionname;

    @ApiModelProperty(value = "机构ID-不用填",required = false)
    private String orgid;

    @ApiModelProperty(value = "冷冻物存活情况(字典项)",required = true)
    private Integer survival;

    @ApiModelProperty(value = "解冻数",required = true)
    private Integer tharnum;

    @ApiModelProperty(value = "解冻胚龄",required = true)
    private String thawage;

    @ApiModelProperty(value = "解冻明细ID",required = true)
    private String thawdetid;

    @ApiModelProperty(value = "解冻ID",required = true)
    private String thawid;

    @ApiModelProperty(value = "解冻评分",required = false)
    private String thawscore;

    /**
     * Dictionary code: 1 embryo, 2 egg, 3 sperm.
     */
    @ApiModelProperty(value = "解冻类型(字典项)1\t胚胎\n" +
            "2\t卵子\n" +
            "3\t精子\n",required = true)
    private Integer thawtype;

}

/*
 * Request body for adding a biopsy record. Lombok supplies the accessors, and Swagger annotations
 * document each field, its required mark and its dictionary codes. Nothing in this class enforces
 * those marks.
 */
package com.df.spi.hospital.domain.qualityControl.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/*
 * addABiopsyrecord接口-req
 *
 */
@Data
@ApiModel(description = "新增活检信息请求实体")
public class AddABiopsyrecordRequest {
    /**
     * Dates travel as text in yyyy-MM-dd HH:mm:ss form, such as 2024-04-15 08:30:00, and are not
     * parsed here.
     */
    @ApiModelProperty(value = "活检时间yyyy-MM-dd HH:mm:ss",example = "2024-04-15 08:30:00", required = true )
    private String biopsydate;

    @ApiModelProperty(value = "活检信息ID", required = true )
    private String biopsyid;

    /**
     * Integer dictionary code: 1 is nested PCR, 2 is high-throughput genetic testing, and 3 is
     * FISH.
     */
    @ApiModelProperty(value = "活检方法(字典项)1\t巢式PCR\n" +
                "2\t高通量遗传检测技术\n" +
                "3\tFISH\n" , required = true)
    private Integer biopsymethod;

    @ApiModelProperty(value = "活检时期(字典项)1\t极体\n" +
                "2\t卵裂期\n" +
                "3\t囊胚期，新鲜周期\n" +
                "4\t复苏周期\n", required = true)
    private Integer biopsyperiod;

    @ApiModelProperty(value = "活检结果")
    private String biopsyresult;

    @ApiModelProperty(value = "周期ID", required = true)
    private String cycleid;

    @ApiModelProperty(value = "检测到DNA(字典项)1是2否")
    private Integer isdna;

    @ApiModelProperty(value = "操作人员代码")
    private String opertioncode;

    @ApiModelProperty(value = "操作时间yyyy-MM-dd HH:mm:ss",example = "2024-04-15 08:30:00")
    private String opertiondate;

    @ApiModelProperty(value = "操作人员姓名")
    private String opertionname;

    /**
     * Documented as a field the caller leaves empty.
     */
    @ApiModelProperty(value = "机构ID-不用填", required = false)
    private String orgid;

    @ApiModelProperty(value = "产前诊断结果")
    private String pdiagnosisresult;

    /**
     * Required dictionary code whose values are not listed in its annotation.
     */
    @ApiModelProperty(value = "活检类别(字典项)", required = true)
    private Integer biopsytype;
}

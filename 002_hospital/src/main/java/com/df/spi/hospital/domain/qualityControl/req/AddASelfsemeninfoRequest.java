/*
 * Holds the data of a request to add a self-semen preservation record, described to Swagger by the
 * annotations below. It has no logic of its own: Lombok generates the getters, setters, toString,
 * equals and hashCode from the fields.
 */
package com.df.spi.hospital.domain.qualityControl.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The generated equals and hashCode use every field, so two requests are equal only when all
 * values match, nulls included.
 */
@ApiModel(description = "新增自精保存信息请求实体")
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class AddASelfsemeninfoRequest {

    /**
     * Offspring details come in three parallel sets: unsuffixed fields belong to the first child,
     * and the 2 and 3 suffixes to the second and third.
     */
    @ApiModelProperty(value = "子代1情况-出生缺陷", required = false)
    private String filialBirthdefect;
    @ApiModelProperty(value = "子代2情况-出生缺陷", required = false)
    private String filialBirthdefect2;
    @ApiModelProperty(value = "子代3情况-出生缺陷", required = false)
    private String filialBirthdefect3;
    @ApiModelProperty(value = "子代情况-发育情况", required = false)
    private String filialDevelopment;
    @ApiModelProperty(value = "子代2情况-发育情况", required = false)
    private String filialDevelopment2;
    @ApiModelProperty(value = "子代3情况-发育情况", required = false)
    private String filialDevelopment3;
    /**
     * Sex and weight are Integer, not int, so an omitted value stays null rather than becoming 0.
     */
    @ApiModelProperty(value = "子代情况-性别", required = false)
    private Integer filialSex;
    @ApiModelProperty(value = "子代2情况-性别", required = false)
    private Integer filialSex2;
    @ApiModelProperty(value = "子代3情况-性别", required = false)
    private Integer filialSex3;
    @ApiModelProperty(value = "子代情况-体重", required = false)
    private Integer filialWeight;
    @ApiModelProperty(value = "子代2情况-体重", required = false)
    private Integer filialWeight2;
    @ApiModelProperty(value = "子代3情况-体重", required = false)
    private Integer filialWeight3;
    @ApiModelProperty(value = "冻存支数", required = false)
    private Integer frozenNum;
    @ApiModelProperty(value = "医疗原因", required = false)
    private String healthReason;
    /**
     * required = true only marks this field in the generated API documentation; the annotation
     * itself does not reject a request without it.
     */
    @ApiModelProperty(value = "身份证号", required = true)
    private String idcard;
    /**
     * These flags are plain Integer codes, and nothing here limits their range, so any number or
     * null is accepted.
     */
    @ApiModelProperty(value = "是否冻存", required = false)
    private Integer isfreeeze;
    @ApiModelProperty(value = "是否怀孕", required = false)
    private Integer ispregnant;
    @ApiModelProperty(value = "是否建档", required = false)
    private Integer isrecord;
    @ApiModelProperty(value = "是否使用", required = false)
    private Integer isuse;
    @ApiModelProperty(value = "职业原因", required = false)
    private String jobReason;
    @ApiModelProperty(value = "姓名", required = false)
    private String name;
    @ApiModelProperty(value = "机构ID-不用填", required = false)
    private String orgid;
    @ApiModelProperty(value = "其他原因", required = false)
    private String otherReason;
    /**
     * The reason is an Integer code, while the job, health and other reasons beside it are free
     * text.
     */
    @ApiModelProperty(value = "自精保存原因", required = false)
    private Integer savereason;
    @ApiModelProperty(value = "精液使用方式", required = false)
    private Integer spermUsemode;
    @ApiModelProperty(value = "精液使用单位", required = false)
    private String spermUseunit;
    @ApiModelProperty(value = "精液去向", required = false)
    private Integer spermuseplace;
    @ApiModelProperty(value = "用精者妊娠结局", required = false)
    private Integer spermuserPregnancyOutcome;
    @ApiModelProperty(value = "未冻存原因", required = false)
    private String unfreezeReason;
}

/*
 * Holds one PGT embryo biopsy record for a Jiangsu quality-control request. Lombok generates its
 * accessors, equals, hashCode and toString. Swagger reads the annotations for API docs only, so
 * required flags and formats are documented but not checked here.
 */
package com.df.spi.hospital.domain.qualityControl.jiangsu.req;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class ArtPgtBiopsieInfo {

    @ApiModelProperty(value = "唯一ID，主键", required = true)
    private String sysId;

    @ApiModelProperty(value = "分库键，默认值 '0'")
    private String dbKey;

    @ApiModelProperty(value = "分表键，默认值 '0'")
    private String tbKey;

    @ApiModelProperty(value = "数据来源，区域名称+公司名（如示例市示例公司）")
    private String src;

    @ApiModelProperty(value = "扩展字段")
    private String ext;

    @ApiModelProperty(value = "令牌")
    private String token;

    /**
     * Date and time fields stay plain strings; nothing here parses them or checks the yyyy-MM-dd
     * HH:mm:ss pattern.
     */
    @ApiModelProperty(value = "数据上传时间，格式 yyyy-MM-dd HH:mm:ss")
    private String uploadTime;

    @ApiModelProperty(value = "检查机构代码（不能为空）", required = true)
    private String organCode;

    @ApiModelProperty(value = "检查机构名称（不能为空）", required = true)
    private String organ;

    @ApiModelProperty(value = "检查医生身份证号")
    private String doctorCode;

    @ApiModelProperty(value = "检查医生姓名")
    private String doctor;

    @ApiModelProperty(value = "检查日期，格式 yyyy-MM-dd HH:mm:ss")
    private String checkDate;

    @ApiModelProperty(value = "登记机构代码（不能为空）", required = true)
    private String inputOrganCode;

    @ApiModelProperty(value = "登记机构名称（不能为空）", required = true)
    private String inputOrgan;

    @ApiModelProperty(value = "登记医生身份证号")
    private String inputDoctorCode;

    @ApiModelProperty(value = "登记医生姓名（不能为空）", required = true)
    private String inputDoctor;

    @ApiModelProperty(value = "登记日期时间，格式 yyyy-MM-dd HH:mm:ss（不能为空）", required = true)
    private String inputDate;

    @ApiModelProperty(value = "更新机构代码")
    private String updateOrganCode;

    @ApiModelProperty(value = "更新机构名称")
    private String updateOrgan;

    @ApiModelProperty(value = "更新医生身份证号")
    private String updateDoctorCode;

    @ApiModelProperty(value = "更新医生姓名")
    private String updateDoctor;

    @ApiModelProperty(value = "更新日期时间，格式 yyyy-MM-dd HH:mm:ss")
    private String updateDate;

    @ApiModelProperty(value = "技术周期 PGT ID")
    private String techPgtId;

    /**
     * The type is sent as a code string such as "1", not as an enum, so any text is accepted.
     */
    @ApiModelProperty(value = "活检类型：1-囊胚，2-卵裂球，3-极体，9-其他")
    private String biopsyType;

    @ApiModelProperty(value = "活检日期")
    private String biopsyDate;

    /**
     * The counts are boxed Integers, so an unset count stays null rather than 0.
     */
    @ApiModelProperty(value = "活检胚胎数")
    private Integer biopsyEmbryoNum;

    @ApiModelProperty(value = "活检成功胚胎数")
    private Integer biopsyEmbSuccessNum;

    /**
     * The three counts are not checked against each other here; 5 biopsied with 4 succeeded is
     * kept as given.
     */
    @ApiModelProperty(value = "遗传学诊断胚胎数")
    private Integer geneticDiagNum;

}

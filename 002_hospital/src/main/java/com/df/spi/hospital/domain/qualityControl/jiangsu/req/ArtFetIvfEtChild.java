/*
 * Carries one embryo transfer record from the technology cycle as a request body, with Lombok's
 * @Data generating the accessors, equals, hashCode and toString, and the Swagger annotations
 * describing each field for the API docs. The fields fall into groups: identity and routing keys,
 * source and upload metadata, the checking, registering and updating institution and doctor with
 * their timestamps, and the transfer details. Every date is kept as a plain String in the format
 * given in its comment. Nothing in the class parses or checks those formats, the coded values such
 * as 0/1 or 1/2, or the fields marked required.
 */
package com.df.spi.hospital.domain.qualityControl.jiangsu.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * ART 技术周期 IVF-ET 实体类
 */
@ApiModel(description = "ART 技术周期 IVF-ET 实体类")
@Data
public class ArtFetIvfEtChild {
    /** 唯一标识 */
    @ApiModelProperty(value = "唯一ID", required = true)
    private String sysId;
    /** 分库键 */
    @ApiModelProperty(value = "分库键", example = "0")
    private String dbKey;
    /** 分表键 */
    @ApiModelProperty(value = "分表键", example = "0")
    private String tbKey;
    /** 数据来源：填写机构方名称 */
    @ApiModelProperty(value = "数据来源", example = "示例医院")
    private String src;

    /**
     * Free-form extension value with no documented format. Nothing in this class reads it or
     * limits its content.
     */
    @ApiModelProperty("扩展字段")
    private String ext;
    @ApiModelProperty("令牌")
    private String token;
    /** 数据上传时间 yyyy-MM-dd HH:mm:ss */
    @ApiModelProperty(value = "数据上传时间", example = "yyyy-MM-dd HH:mm:ss")
    private String uploadTime;
    
    /** 检查机构代码 */
    @ApiModelProperty(value = "检查机构代码", required = true)
    private String organCode;
    /** 检查机构 */
    @ApiModelProperty(value = "检查机构名称", required = true)
    private String organ;
    /** 检查医生身份证号 */
    @ApiModelProperty(value = "检查医生身份证号")
    private String doctorCode;
    /** 检查医生 */
    @ApiModelProperty(value = "检查医生姓名")
    private String doctor;
    /** 检查日期 yyyy-MM-dd HH:mm:ss */
    @ApiModelProperty(value = "检查日期", example = "yyyy-MM-dd HH:mm:ss")
    private String checkDate;

    /** 登记机构代码 */
    @ApiModelProperty(value = "登记机构代码", required = true)
    private String inputOrganCode;
    /** 登记机构 */
    @ApiModelProperty(value = "登记机构名称", required = true)
    private String inputOrgan;
    /** 登记医生身份证号 */
    @ApiModelProperty(value = "登记医生身份证号")
    private String inputDoctorCode;
    /** 登记医生 */
    @ApiModelProperty(value = "登记医生姓名", required = true)
    private String inputDoctor;
    /** 登记日期 yyyy-MM-dd HH:mm:ss */
    @ApiModelProperty(value = "登记日期时间", required = true, example = "yyyy-MM-dd HH:mm:ss")
    private String inputDate;
    /** 更新机构代码 */
    @ApiModelProperty(value = "更新机构代码")
    private String updateOrganCode;
    /** 更新机构 */
    @ApiModelProperty(value = "更新机构名称")
    private String updateOrgan;
    /** 更新医生身份证号 */
    @ApiModelProperty(value = "更新医生身份证号")
    private String updateDoctorCode;
    /** 更新医生 */
    @ApiModelProperty(value = "更新医生姓名")
    private String updateDoctor;
    /** 更新日期 yyyy-MM-dd HH:mm:ss */
    @ApiModelProperty(value = "更新日期时间", example = "yyyy-MM-dd HH:mm:ss")
    private String updateDate;

    /** 技术周期IVF-ET ID */
    @ApiModelProperty(value = "技术周期IVF-ET ID")
    private String techIId;
    /** 技术周期FET ID */
    @ApiModelProperty(value = "技术周期FET ID")
    private String techFetId;
    /** 移植日期 yyyy-MM-dd */
    @ApiModelProperty(value = "移植日期", example = "yyyy-MM-dd")
    private String embryoTransDate;
    /** 移植胚胎数 */
    @ApiModelProperty(value = "移植胚胎数")
    private Integer embryoTransNum;
    /** 选择性单胚移植 0-否 1-是  */
    @ApiModelProperty(value = "选择性单胚移植", example = "0-否 1-是")
    private String singletEmbryoTrans;
    /** 移植种类 1-卵裂期胚胎 2-囊胚期胚胎 */
    @ApiModelProperty(value = "移植种类", example = "1-卵裂期胚胎 2-囊胚期胚胎")
    private String embryoTransType;

}

/*
 * Request model for one delivered baby's detail row in a Jiangsu quality-control submission. It
 * carries three groups of fields: the shared summary fields (row id, shard keys, source, token,
 * upload time), the checking and registering organization and doctor, and the baby's birth weight,
 * sex and birth-defect data. Lombok generates the accessors, equals/hashCode and toString. The
 * Swagger annotations only document each field for the API description. Fields marked required,
 * such as the organization codes and names, are not checked by anything in this class, so a null
 * value passes through untouched.
 */
package com.df.spi.hospital.domain.qualityControl.jiangsu.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * Lombok getters return the stored Date objects themselves, so a caller that mutates the
 * uploadTime, checkDate or inputDate it gets back changes this record too.
 */
@Data
@ApiModel(description = "分娩婴儿明细信息")
public class DeliveryBabyInfoChild {

    // =================================汇总字段开始======================================

    /**
     * 唯一ID，主键
     * @example 987654
     */
    @ApiModelProperty(value = "唯一ID，主键", example = "987654")
    private String sysId;

    /**
     * 分库键，默认为 '0'
     * @example 0
     */
    @ApiModelProperty(value = "分库键，默认为 '0'", example = "0")
    private String dbKey;

    /**
     * 分表键，默认为 '0'
     * @example 0
     */
    @ApiModelProperty(value = "分表键，默认为 '0'", example = "0")
    private String tbKey;

    /**
     * 数据来源，格式：区域名称+公司名
     * @example 东山云康
     */
    @ApiModelProperty(value = "数据来源，格式：区域名称+公司名（如东山云康）", example = "东山云康")
    private String src;

    /**
     * 扩展字段
     * @example {}
     */
    @ApiModelProperty(value = "扩展字段", example = "{}")
    private String ext;

    /**
     * 令牌
     */
    @ApiModelProperty(value = "令牌")
    private String token;

    /**
     * 数据上传时间
     * @example 2024-01-01T12:00:00
     */
    @ApiModelProperty(value = "数据上传时间", example = "2024-01-01T12:00:00")
    private Date uploadTime;

    // =================================新建字段开始======================================

    /**
     * 检查机构代码（不能为空）
     * @required true
     * @example 32010001
     */
    @ApiModelProperty(value = "检查机构代码（不能为空）", required = true, example = "32010001")
    private String organCode;

    /**
     * 检查机构名称（不能为空）
     * @required true
     * @example 江苏省人民医院
     */
    @ApiModelProperty(value = "检查机构名称（不能为空）", required = true, example = "江苏省人民医院")
    private String organ;

    /**
     * 检查医生身份证号
     * @example 320100199001010123
     */
    @ApiModelProperty(value = "检查医生身份证号", example = "320100199001010123")
    private String doctorCode;

    /**
     * 检查医生姓名
     * @example 张三
     */
    @ApiModelProperty(value = "检查医生姓名", example = "张三")
    private String doctor;

    /**
     * 检查日期
     * @example 2024-01-01T10:00:00
     */
    @ApiModelProperty(value = "检查日期", example = "2024-01-01T10:00:00")
    private Date checkDate;

    /**
     * 登记机构代码（不能为空）
     * @required true
     * @example 32010002
     */
    @ApiModelProperty(value = "登记机构代码（不能为空）", required = true, example = "32010002")
    private String inputOrganCode;

    /**
     * 登记机构名称（不能为空）
     * @required true
     * @example 南京市第一医院
     */
    @ApiModelProperty(value = "登记机构名称（不能为空）", required = true, example = "南京市第一医院")
    private String inputOrgan;

    /**
     * 登记医生身份证号
     * @example 320100199002020456
     */
    @ApiModelProperty(value = "登记医生身份证号", example = "320100199002020456")
    private String inputDoctorCode;

    /**
     * 登记医生姓名（不能为空）
     * @required true
     * @example 李四
     */
    @ApiModelProperty(value = "登记医生姓名", required = true, example = "李四")
    private String inputDoctor;

    /**
     * 登记日期时间
     * @example 2024-01-01T11:00:00
     */
    @ApiModelProperty(value = "登记日期时间", example = "2024-01-01T11:00:00")
    private Date inputDate;
    /**
     * Boxed Double so an absent weight stays null instead of defaulting to 0. Grams may carry a
     * fraction, e.g. 3200.5 means three thousand two hundred and a half grams.
     */
    @ApiModelProperty(value = "出生体重（单位：克，支持小数）", example = "3200.5")
    private Double weight;
    /**
     * Stored as a plain String with no dictionary lookup here, so whatever the sender supplies is
     * kept verbatim.
     */
    @ApiModelProperty(value = "性别（字典编码见XBDMB）", example = "男")
    private String sex;
    /**
     * Kept as text rather than a number, so a category value such as "0" survives exactly as sent.
     */
    @ApiModelProperty(value = "出生缺陷（字典编码见YWCSQX06LBDM 0-6类别代码）", example = "0")
    private String birthDefect;
    /**
     * Dictionary-coded cause of the defect, also passed through as raw text.
     */
    @ApiModelProperty(value = "出生缺陷原因（字典编码见CSQXDMB）", example = "遗传")
    private String birthDefectReson;
    /**
     * The 300-character limit is only documented. Nothing in this class truncates or rejects a
     * longer description.
     */
    @ApiModelProperty(value = "出生缺陷描述（最长300字符）", example = "先天性心脏病")
    private String birthDefectDesc;
}

/*
 * Holds one ART FET record as a plain request object, with Lombok @Data generating getters,
 * setters, equals, hashCode and toString over every field below. The Swagger annotations only
 * describe each field in the API documentation. No field has an initializer, so every value starts
 * as null until it is set.
 */
package com.df.spi.hospital.domain.qualityControl.jiangsu.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * ART FET记录表
 *
 */
@ApiModel(description = "ART FET 记录请求对象")
@Data
public class ArtFet {

    @ApiModelProperty("唯一主键")
    private String sysId;

    /**
     * The default of '0' exists only in this description; nothing in the class assigns it, so an
     * unset key stays null.
     */
    @ApiModelProperty("分库键，默认'0'")
    private String dbKey;

    @ApiModelProperty("分表键，默认'0'")
    private String tbKey;

    @ApiModelProperty("数据来源（区域名称+公司名，如北湖康达）")
    private String src;

    @ApiModelProperty("扩展字段")
    private String ext;

    @ApiModelProperty("令牌")
    private String token;

    /**
     * Date-times are kept as text, and nothing here parses or checks the pattern.
     */
    @ApiModelProperty("数据上传时间（yyyy-MM-dd HH:mm:ss）")
    private String uploadTime;

    /**
     * The "must not be empty" rules on this and the other fields appear only in the API
     * descriptions; this class does not enforce them.
     */
    @ApiModelProperty("检查机构代码（不能为空）")
    private String organCode;

    @ApiModelProperty("检查机构名称（不能为空）")
    private String organ;

    @ApiModelProperty("检查医生身份证号")
    private String doctorCode;

    @ApiModelProperty("检查医生姓名")
    private String doctor;

    @ApiModelProperty("检查日期（yyyy-MM-dd HH:mm:ss）")
    private String checkDate;

    @ApiModelProperty("登记机构代码（不能为空）")
    private String inputOrganCode;

    @ApiModelProperty("登记机构名称（不能为空）")
    private String inputOrgan;

    @ApiModelProperty("登记医生身份证号")
    private String inputDoctorCode;

    @ApiModelProperty("登记医生姓名（不能为空）")
    private String inputDoctor;

    @ApiModelProperty("登记日期时间（yyyy-MM-dd HH:mm:ss，不能为空）")
    private String inputDate;

    @ApiModelProperty("更新机构代码")
    private String updateOrganCode;

    @ApiModelProperty("更新机构名称")
    private String updateOrgan;

    @ApiModelProperty("更新医生身份证号")
    private String updateDoctorCode;

    @ApiModelProperty("更新医生姓名")
    private String updateDoctor;

    @ApiModelProperty("更新日期时间（yyyy-MM-dd HH:mm:ss）")
    private String updateDate;

    @ApiModelProperty("外部编号")
    private String outNo;

    /**
     * Yes/no flags such as this one are strings holding "0" or "1", not booleans.
     */
    @ApiModelProperty("是否是第三方数据（0-否，1-是）")
    private String outData;

    @ApiModelProperty("基本信息ID")
    private String artBaseId;

    @ApiModelProperty("ART技术分类1")
    private String techType1;

    @ApiModelProperty("ART技术分类2")
    private String techType2;

    @ApiModelProperty("特指描述")
    private String specDesc;

    @ApiModelProperty("男方因素")
    private String maleFactor;

    @ApiModelProperty("男方因素其他描述")
    private String maleFactorDesc;

    @ApiModelProperty("女方因素")
    private String femaleFactor;

    @ApiModelProperty("女方因素其他描述")
    private String femaleFactorDesc;

    @ApiModelProperty("不明原因（0-否，1-是）")
    private String unknownReason;

    @ApiModelProperty("ART编号病历号")
    private String artNum;

    @ApiModelProperty("ART编号周期号")
    private String artCyNum;

    /**
     * The status codes are plain strings, and nothing ties the code to the upload count below.
     */
    @ApiModelProperty("上传国家状态（1-已上传，0-待上传，2-上传失败，3-无需上传）")
    private String upGjState;

    @ApiModelProperty("已上传次数")
    private Integer upGjCount;

    /**
     * The numeric fields are Integer rather than int, so an absent value is null instead of 0.
     */
    @ApiModelProperty("妻子年龄")
    private Integer age;

    @ApiModelProperty("丈夫年龄")
    private Integer manAge;

    @ApiModelProperty("孕次")
    private Integer gravidaNum;

    @ApiModelProperty("产次")
    private Integer birthNum;

    @ApiModelProperty("剖宫产（0-无，1-有）")
    private String cesareanSection;

    @ApiModelProperty("不孕疾病诊断（1-原发不孕，2-继发不孕，3-其他）")
    private String sterile;

    /**
     * The nested object takes part in the generated equals, hashCode and toString.
     */
    @ApiModelProperty("技术周期PGT活检信息")
    private ArtFetChild artTechDetail;


}

/*
 * Carries one assisted-reproduction technique record as a flat set of fields plus one nested child
 * object. Every value is a plain String or Integer. Dates are kept as text in the yyyy-MM-dd
 * HH:mm:ss form, and flags are kept as codes such as "0" and "1", so no parsing or range checking
 * happens here. The fields fall into routing and sharding keys, the checking, registering and
 * updating organisation and doctor, the patient and cycle details, and the national upload status
 * and count. Per-cycle technique details sit in the artTechDetail child.
 */
package com.df.spi.hospital.domain.qualityControl.jiangsu.req;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all fields. Since no field
 * is final, the class also keeps a no-argument constructor, so callers fill it field by field. The
 * "cannot be empty" notes in the Swagger descriptions are documentation only: no validation
 * annotation is present, so a null organCode or inputDate passes through this type unchanged. The
 * Integer fields such as upGjCount, age and gravidaNum are boxed and default to null rather than
 * zero, so arithmetic on them needs a null check first. Equality and hashing also take in the
 * nested artTechDetail object.
 */
@Data
public class ArtAihOrAid {

    /**
     * 唯一主键
     */
    @ApiModelProperty("唯一主键")
    private String sysId;
    /**
     * 分库键，默认'0'
     */
    @ApiModelProperty("分库键，默认'0'")
    private String dbKey;
    /**
     * 分表键，默认'0'
     */
    @ApiModelProperty("分表键，默认'0'")
    private String tbKey;
    /**
     * 数据来源：区域名称+公司名
     */
    @ApiModelProperty("数据来源（区域名称+公司名，如东湖示例）")
    private String src;
    /**
     * 扩展字段
     */
    @ApiModelProperty("扩展字段")
    private String ext;
    /**
     * 令牌
     */
    @ApiModelProperty("令牌")
    private String token;
    /**
     * 上传时间
     */
    @ApiModelProperty("数据上传时间（yyyy-MM-dd HH:mm:ss）")
    private String uploadTime;
    /**
     * 检查机构代码
     */
    @ApiModelProperty("检查机构代码（不能为空）")
    private String organCode;
    /**
     * 检查机构名称
     */
    @ApiModelProperty("检查机构名称（不能为空）")
    private String organ;
    /**
     * 检查医生身份证号
     */
    @ApiModelProperty("检查医生身份证号")
    private String doctorCode;
    /**
     * 检查医生姓名
     */
    @ApiModelProperty("检查医生姓名")
    private String doctor;
    /**
     * 检查日期
     */
    @ApiModelProperty("检查日期（yyyy-MM-dd HH:mm:ss）")
    private String checkDate;
    /**
     * 登记机构代码
     */
    @ApiModelProperty("登记机构代码（不能为空）")
    private String inputOrganCode;
    /**
     * 登记机构名称
     */
    @ApiModelProperty("登记机构名称（不能为空）")
    private String inputOrgan;
    /**
     * 登记医生身份证号
     */
    @ApiModelProperty("登记医生身份证号")
    private String inputDoctorCode;
    /**
     * 登记医生姓名
     */
    @ApiModelProperty("登记医生姓名（不能为空）")
    private String inputDoctor;
    /**
     * 登记日期时间
     */
    @ApiModelProperty("登记日期时间（yyyy-MM-dd HH:mm:ss，不能为空）")
    private String inputDate;
    /**
     * 更新机构代码
     */
    @ApiModelProperty("更新机构代码")
    private String updateOrganCode;
    /**
     * 更新机构名称
     */
    @ApiModelProperty("更新机构名称")
    private String updateOrgan;
    /**
     * 更新医生身份证号
     */
    @ApiModelProperty("更新医生身份证号")
    private String updateDoctorCode;
    /**
     * 更新医生姓名
     */
    @ApiModelProperty("更新医生姓名")
    private String updateDoctor;
    /**
     * 更新日期时间
     */
    @ApiModelProperty("更新日期时间（yyyy-MM-dd HH:mm:ss）")
    private String updateDate;
    /**
     * 外部编号
     */
    @ApiModelProperty("外部编号")
    private String outNo;
    /**
     * 是否是第三方数据（0-否，1-是）
     */
    @ApiModelProperty("是否是第三方数据（0-否，1-是）")
    private String outData;
    /**
     * 基本信息ID
     */
    @ApiModelProperty("基本信息ID")
    private String artBaseId;
    /**
     * ART技术分类1
     */
    @ApiModelProperty("ART技术分类1")
    private String techType1;
    /**
     * ART技术分类2
     */
    @ApiModelProperty("ART技术分类2")
    private String techType2;
    /**
     * 特指描述
     */
    @ApiModelProperty("特指描述")
    private String specDesc;
    /**
     * 男方因素
     */
    @ApiModelProperty("男方因素")
    private String maleFactor;
    /**
     * 男方因素其他描述
     */
    @ApiModelProperty("男方因素其他描述")
    private String maleFactorDesc;
    /**
     * 女方因素
     */
    @ApiModelProperty("女方因素")
    private String femaleFactor;
    /**
     * 女方因素其他描述
     */
    @ApiModelProperty("女方因素其他描述")
    private String femaleFactorDesc;
    /**
     * 不明原因（0-否，1-是）
     */
    @ApiModelProperty("不明原因（0-否，1-是）")
    private String unknownReason;
    /**
     * ART编号病历号
     */
    @ApiModelProperty("ART编号病历号")
    private String artNum;
    /**
     * ART编号周期号
     */
    @ApiModelProperty("ART编号周期号")
    private String artCyNum;
    /**
     * 上传国家状态（1-已上传，0-待上传，2-上传失败，3-无需上传）
     */
    @ApiModelProperty("上传国家状态（1-已上传，0-待上传，2-上传失败，3-无需上传）")
    private String upGjState;
    /**
     * 已上传次数
     */
    @ApiModelProperty("已上传次数")
    private Integer upGjCount;
    /**
     * 妻子年龄
     */
    @ApiModelProperty("妻子年龄")
    private Integer age;
    /**
     * 丈夫年龄
     */
    @ApiModelProperty("丈夫年龄")
    private Integer manAge;
    /**
     * 孕次
     */
    @ApiModelProperty("孕次")
    private Integer gravidaNum;
    /**
     * 产次
     */
    @ApiModelProperty("产次")
    private Integer birthNum;
    /**
     * 剖宫产（0-无，1-有）
     */
    @ApiModelProperty("剖宫产（0-无，1-有）")
    private String cesareanSection;
    /**
     * 不孕疾病诊断（1-原发不孕，2-继发不孕，3-其他）
     */
    @ApiModelProperty("不孕疾病诊断（1-原发不孕，2-继发不孕，3-其他）")
    private String sterile;
    /**
     * 技术周期AIH-AID信息
     */
    @ApiModelProperty("技术周期AIH-AID信息")
    private ArtArhOrAidChild artTechDetail;
}

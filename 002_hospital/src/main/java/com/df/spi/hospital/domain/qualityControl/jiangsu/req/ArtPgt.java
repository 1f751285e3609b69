/*
 * Carries one ART record as a flat, Lombok-generated data holder whose fields are described for
 * the Swagger API docs, with the technique-cycle details nested in a separate child object. It has
 * no logic of its own, so any validation, defaults and date parsing happen elsewhere.
 */
package com.df.spi.hospital.domain.qualityControl.jiangsu.req;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Lombok generates getters, setters, toString, and equals and hashCode over every field, including
 * the nested artTechDetail. Since no field is final, the generated constructor takes no arguments.
 */
@Data
public class ArtPgt {
    @ApiModelProperty(value="唯一主键")
    private String sysId;

    /**
     * The '0' default described here is not assigned in this class, so a new instance holds null
     * until a caller sets it.
     */
    @ApiModelProperty(value="分库键，默认'0'")
    private String dbKey;

    @ApiModelProperty(value="分表键，默认'0'")
    private String tbKey;

    @ApiModelProperty(value="数据来源（区域名称+公司名，如示例区某科技）")
    private String src;

    @ApiModelProperty(value="扩展字段")
    private String ext;

    @ApiModelProperty(value="令牌")
    private String token;

    /**
     * Every timestamp in this class is a plain String, so nothing here checks the yyyy-MM-dd
     * HH:mm:ss format.
     */
    @ApiModelProperty(value="数据上传时间（yyyy-MM-dd HH:mm:ss）")
    private String uploadTime;

    @ApiModelProperty(value="检查机构代码（不能为空）")
    private String organCode;

    @ApiModelProperty(value="检查机构名称（不能为空）")
    private String organ;

    @ApiModelProperty(value="检查医生身份证号")
    private String doctorCode;

    @ApiModelProperty(value="检查医生姓名")
    private String doctor;

    @ApiModelProperty(value="检查日期（yyyy-MM-dd HH:mm:ss）")
    private String checkDate;

    @ApiModelProperty(value="登记机构代码（不能为空）")
    private String inputOrganCode;

    @ApiModelProperty(value="登记机构名称（不能为空）")
    private String inputOrgan;

    @ApiModelProperty(value="登记医生身份证号")
    private String inputDoctorCode;

    @ApiModelProperty(value="登记医生姓名（不能为空）")
    private String inputDoctor;

    @ApiModelProperty(value="登记日期时间（yyyy-MM-dd HH:mm:ss，不能为空）")
    private String inputDate;

    @ApiModelProperty(value="更新机构代码")
    private String updateOrganCode;

    @ApiModelProperty(value="更新机构名称")
    private String updateOrgan;

    @ApiModelProperty(value="更新医生身份证号")
    private String updateDoctorCode;

    @ApiModelProperty(value="更新医生姓名")
    private String updateDoctor;

    @ApiModelProperty(value="更新日期时间（yyyy-MM-dd HH:mm:ss）")
    private String updateDate;

    @ApiModelProperty(value="外部编号")
    private String outNo;

    /**
     * Yes/no flags are Strings, so the values are the text "0" or "1", not booleans.
     */
    @ApiModelProperty(value="是否是第三方数据（0-否，1-是）")
    private String outData;

    @ApiModelProperty(value="基本信息ID")
    private String artBaseId;

    @ApiModelProperty(value="ART技术分类1")
    private String techType1;

    @ApiModelProperty(value="ART技术分类2")
    private String techType2;

    @ApiModelProperty(value="特指描述")
    private String specDesc;

    @ApiModelProperty(value="男方因素")
    private String maleFactor;

    @ApiModelProperty(value="男方因素其他描述")
    private String maleFactorDesc;

    @ApiModelProperty(value="女方因素")
    private String femaleFactor;

    @ApiModelProperty(value="女方因素其他描述")
    private String femaleFactorDesc;

    @ApiModelProperty(value="不明原因（0-否，1-是）")
    private String unknownReason;

    @ApiModelProperty(value="ART编号病历号")
    private String artNum;

    @ApiModelProperty(value="ART编号周期号")
    private String artCyNum;

    /**
     * This state code is free text here; nothing restricts it to the four listed values.
     */
    @ApiModelProperty(value="上传国家状态（1-已上传，0-待上传，2-上传失败，3-无需上传）")
    private String upGjState;

    /**
     * Counts and ages use boxed Integer, so an unset value is null rather than 0.
     */
    @ApiModelProperty(value="已上传次数")
    private Integer upGjCount;

    @ApiModelProperty(value="妻子年龄")
    private Integer age;

    @ApiModelProperty(value="丈夫年龄")
    private Integer manAge;

    @ApiModelProperty(value="孕次")
    private Integer gravidaNum;

    @ApiModelProperty(value="产次")
    private Integer birthNum;

    @ApiModelProperty(value="剖宫产（0-无，1-有）")
    private String cesareanSection;

    @ApiModelProperty(value="不孕疾病诊断（1-原发不孕，2-继发不孕，3-其他）")
    private String sterile;

    /**
     * The nested object is printed and compared through its own toString and equals when this
     * record's generated methods run.
     */
    @ApiModelProperty(value = "技术周期AIH-AID信息")
    private ArtPgdPgsChild artTechDetail;
}

/*
 * Request body for one delivery record, tied to a base record and a technique cycle by ID and
 * carrying a nested list of per-baby entries. Lombok @Data generates the accessors, equals,
 * hashCode and toString. Every field is a String or boxed Integer, so anything not supplied stays
 * null; required = true only documents the Swagger model, and nothing here enforces it.
 */
package com.df.spi.hospital.domain.qualityControl.jiangsu.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @Description 分娩信息
 **/
@Data
@ApiModel(description = "分娩信息子表")
public class DeliveryBabyInfo {
    @ApiModelProperty(value = "唯一主键", required = true)
    private String sysId;
    /**
     * Both routing keys are documented as always '0', but the class sets no default, so they stay
     * null unless assigned.
     */
    @ApiModelProperty(value = "分库键，固定为 '0'")
    private String dbKey;
    @ApiModelProperty(value = "分表键，固定为 '0'")
    private String tbKey;
    @ApiModelProperty(value = "数据来源（区域名称+公司名，例如青山华康）")
    private String src;
    @ApiModelProperty(value = "扩展字段")
    private String ext;
    @ApiModelProperty(value = "令牌")
    private String token;
    @ApiModelProperty(value = "数据上传时间")
    private String uploadTime;
    @ApiModelProperty(value = "检查机构代码（不能为空）",required = true)
    private String organCode;
    @ApiModelProperty(value = "检查机构名称（不能为空）",required = true)
    private String organ;
    @ApiModelProperty(value = "检查医生身份证号")
    private String doctorCode;
    @ApiModelProperty(value = "检查医生姓名")
    private String doctor;
    @ApiModelProperty(value = "检查日期")
    private String checkDate;
    @ApiModelProperty(value = "登记机构代码（不能为空）",required = true)
    private String inputOrganCode;
    @ApiModelProperty(value = "登记机构名称（不能为空）", required = true)
    private String inputOrgan;
    @ApiModelProperty(value = "登记医生身份证号")
    private String inputDoctorCode;
    @ApiModelProperty(value = "登记医生姓名（不能为空）", required = true)
    private String inputDoctor;
    @ApiModelProperty(value = "登记日期时间（不能为空）", required = true)
    private String inputDate;
    @ApiModelProperty(value = "更新机构代码")
    private String updateOrganCode;
    @ApiModelProperty(value = "更新机构名称")
    private String updateOrgan;
    @ApiModelProperty(value = "更新医生身份证号")
    private String updateDoctorCode;
    @ApiModelProperty(value = "更新医生姓名")
    private String updateDoctor;
    @ApiModelProperty(value = "更新日期时间")
    private String updateDate;
    @ApiModelProperty(value = "外部编号（历史数据对接时传外部系统编号）")
    private String outNo;
    /**
     * Yes/no flags here and below are the strings "0" and "1", not booleans.
     */
    @ApiModelProperty(value = "是否是第三方数据（0-否 1-是）")
    private String outData;
    @ApiModelProperty(value = "基本信息ID（不能为空）",required = true)
    private String artBaseId;
    @ApiModelProperty(value = "技术周期ID（不能为空）",required = true)
    private String techCycleId;
    @ApiModelProperty(value = "是否失访（0-否 1-是）")
    private String lossVisit;
    @ApiModelProperty(value = "是否分娩（0-否 1-是）")
    private String childbirth;
    @ApiModelProperty(value = "分娩日期")
    private String childbirthDate;
    /**
     * The delivery time is split into hour, minute and second beside the date string, with no
     * range checks.
     */
    @ApiModelProperty(value = "分娩时（小时）")
    private Integer childbirthHour;
    @ApiModelProperty(value = "分娩分（分钟）")
    private Integer childbirthMinute;
    @ApiModelProperty(value = "分娩秒（秒数）")
    private Integer childbirthSecond;
    /**
     * Gestational age is split into two fields, so 38 weeks 5 days becomes childbirthWeek 38 and
     * childbirthDay 5.
     */
    @ApiModelProperty(value = "分娩孕周（..周..天）")
    private Integer childbirthWeek;
    @ApiModelProperty(value = "分娩孕天（..周..天）")
    private Integer childbirthDay;
    /**
     * Nothing in this class ties this count to the size of artBabyDetailList.
     */
    @ApiModelProperty(value = "出生婴儿数")
    private Integer babyNum;
    @ApiModelProperty(value = "分娩方式（省妇幼分娩方式字典编码）")
    private String childbirthMethod;
    /**
     * One DeliveryBabyInfoChild entry is meant for each baby born.
     */
    @ApiModelProperty(value = "分娩婴儿明细列表")
    private List<DeliveryBabyInfoChild> artBabyDetailList;
}

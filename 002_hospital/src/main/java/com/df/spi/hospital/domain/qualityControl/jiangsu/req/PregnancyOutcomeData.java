/*
 * Holds one pregnancy-outcome record as a plain data carrier, with Lombok @Data generating
 * getters, setters, equals, hashCode and toString, and Swagger annotations describing each field
 * for API documentation. Every field is a String, including coded choices and counts, so parsing
 * and range checks are not done here. The record points to two other records through artBaseId and
 * techCycleId and carries a nested list of GestationalSac entries.
 */
package com.df.spi.hospital.domain.qualityControl.jiangsu.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(description = "妊娠结局数据")
@Data
public class PregnancyOutcomeData {

    @ApiModelProperty(value = "唯一ID，主键", example = "987654")
    private String sysId; // 唯一ID

    @ApiModelProperty(value = "数据来源，格式：区域名称+公司名", example = "示例区域示例公司")
    private String src; // 数据来源

    @ApiModelProperty(value = "登记医生姓名", example = "张三")
    private String inputDoctor;

    @ApiModelProperty(value = "登记医生身份证号", example = "320100199001010123")
    private String inputDoctorCode;

    @ApiModelProperty(value = "登记机构名称", example = "示例医院")
    private String inputOrgan;

    @ApiModelProperty(value = "登记机构代码", example = "32010001")
    private String inputOrganCode;

    @ApiModelProperty(value = "登记时间", example = "2024-01-01 12:00:00")
    private String inputDate;

    /**
     * Holds the sysId of another record rather than data of its own, so this class only stores the
     * reference and never looks it up.
     */
    @ApiModelProperty(value = "基本信息ID（2.2.1基本信息的sysId）", example = "sys12345")
    private String artBaseId; // 基本信息ID（2.2.1）

    @ApiModelProperty(value = "基本信息ID（2.3.1技术周期的sysId）", example = "tech67890")
    private String techCycleId; // 基本信息ID（2.3.1）

    /**
     * Has no initializer, so it stays null until set, and the generated getter returns it as is.
     * Nothing ties its size to gestatSacNum, so a sac count of "2" can sit beside a list of any
     * length.
     */
    @ApiModelProperty(value = "孕囊和胎心信息列表")
    private List<GestationalSac> artGestatResGestatList; // 孕囊和胎心信息列表

    /**
     * allowableValues only feeds the API documentation, so any string, such as "5" or an empty
     * value, is stored unchanged.
     */
    @ApiModelProperty(value = "并发症类型", example = "0", allowableValues = "0,1,2,3,4,9")
    private String complication; // 0, 1, 2, 3, 4, 9

    /**
     * Kept as text, so a caller that needs the number must parse it and handle non-numeric input
     * itself.
     */
    @ApiModelProperty(value = "出血量（单位：ml）", example = "200")
    private String bleedingVolume;

    @ApiModelProperty(value = "是否开腹手术", example = "1", allowableValues = "0,1")
    private String laparotomy; // 0, 1

    @ApiModelProperty(value = "其他描述", example = "手术过程顺利")
    private String laparotomyDesc;

    @ApiModelProperty(value = "是否临床妊娠", example = "1", allowableValues = "0,1")
    private String gestation; // 0, 1

    @ApiModelProperty(value = "孕囊数", example = "2")
    private String gestatSacNum;

    /**
     * Documented as a 0/1 flag; the counts before and after reduction are held separately in
     * originFetal and targetFetal.
     */
    @ApiModelProperty(value = "是否进行减胎手术", example = "0", allowableValues = "0,1")
    private String fetalReduceNum;

    @ApiModelProperty(value = "原始胎数", example = "3")
    private String originFetal;

    @ApiModelProperty(value = "目标胎数（减胎后）", example = "2")
    private String targetFetal;

    @ApiModelProperty(value = "是否自然流产", example = "0", allowableValues = "0,1")
    private String abortion; // 0, 1

    @ApiModelProperty(value = "自然流产时期", example = "1", allowableValues = "1,2")
    private String abortionPeriod; // 1, 2

    @ApiModelProperty(value = "取材样本类型", example = "1", allowableValues = "1,2,9")
    private String samplesType;

    @ApiModelProperty(value = "取材样本其他描述", example = "胎盘组织")
    private String samplesDesc;

    @ApiModelProperty(value = "检查结果", example = "0", allowableValues = "0,1,2")
    private String result;

    @ApiModelProperty(value = "无结果描述", example = "样本污染")
    private String resultDesc;

    @ApiModelProperty(value = "是否进行产前诊断", example = "1", allowableValues = "0,1")
    private String prenatalDiag; // 0, 1

    @ApiModelProperty(value = "是否治疗性终止妊娠", example = "0", allowableValues = "0,1")
    private String endGestation; // 0, 1

    @ApiModelProperty(value = "终止原因", example = "3", allowableValues = "1,2,3,9")
    private String endReson; // 1, 2, 3, 9

    @ApiModelProperty(value = "终止描述", example = "胎儿发育异常")
    private String endDesc;

    @Data
    @ApiModel(description = "孕囊和胎心信息")
    public static class GestationalSac {

        @ApiModelProperty(value = "孕囊位置", example = "1", allowableValues = "1,2")
        private String gestatSac; // 1, 2

        /**
         * Documented as a count from "0" to "5" held as text, one value for each sac entry.
         */
        @ApiModelProperty(value = "胎心数", example = "2", allowableValues = "0,1,2,3,4,5")
        private String fetalHeartNum; // 0, 1, 2, 3, 4, 5
    }
}

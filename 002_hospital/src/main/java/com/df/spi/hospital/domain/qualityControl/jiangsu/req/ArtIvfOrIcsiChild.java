/*
 * Holds one assisted-reproduction treatment cycle record, from ovum retrieval and fertilization
 * through transfer and freezing, as a request body. Lombok's @Data generates getters, setters,
 * equals, hashCode and toString, and the Swagger annotations describe each field in the API docs.
 * The class has no logic, so it enforces no format, range or cross-field rule. Transfer details
 * can also come in as a nested list of ArtFetIvfEtChild records.
 */
package com.df.spi.hospital.domain.qualityControl.jiangsu.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 体外受精或卵胞浆内单精子显微注射
 */
@ApiModel("体外受精或卵胞浆内单精子显微注射")
@Data
public class ArtIvfOrIcsiChild {
    @ApiModelProperty("唯一ID")
    private String sysId;
    /**
     * Database and table routing keys are carried as opaque strings, and nothing in this class
     * reads or checks them.
     */
    @ApiModelProperty("分库键")
    private String dbKey;
    @ApiModelProperty("分表键")
    private String tbKey;
    @ApiModelProperty("数据来源")
    private String src;
    @ApiModelProperty("扩展字段")
    private String ext;
    @ApiModelProperty("令牌")
    private String token;
    /**
     * Every date and time field is a String with no parsing, so any format the sender uses passes
     * through unchanged.
     */
    @ApiModelProperty("数据上传时间")
    private String uploadTime;
    @ApiModelProperty("检查机构代码")
    private String organCode;
    @ApiModelProperty("检查机构名称")
    private String organ;
    @ApiModelProperty("检查医生身份证号")
    private String doctorCode;
    @ApiModelProperty("检查医生姓名")
    private String doctor;
    @ApiModelProperty("检查日期")
    private String checkDate;
    @ApiModelProperty("登记机构代码")
    private String inputOrganCode;
    @ApiModelProperty("登记机构名称")
    private String inputOrgan;
    @ApiModelProperty("登记医生身份证号")
    private String inputDoctorCode;
    @ApiModelProperty("登记医生姓名")
    private String inputDoctor;
    @ApiModelProperty("登记日期时间")
    private String inputDate;
    @ApiModelProperty("更新机构代码")
    private String updateOrganCode;
    @ApiModelProperty("更新机构名称")
    private String updateOrgan;
    @ApiModelProperty("更新医生身份证号")
    private String updateDoctorCode;
    @ApiModelProperty("更新医生姓名")
    private String updateDoctor;
    @ApiModelProperty("更新日期时间")
    private String updateDate;
    @ApiModelProperty("外部编号")
    private String outNo;
    /**
     * Yes/no flags such as this one are plain Strings, so the allowed values are not limited here.
     */
    @ApiModelProperty("是否是第三方数据")
    private String outData;
    @ApiModelProperty("技术周期ID")
    private String techCycleId;
    @ApiModelProperty("启动日期")
    private String startDate;
    @ApiModelProperty("卵子来源")
    private String ovumSource;
    @ApiModelProperty("获卵方案")
    private String ovumGain;
    /**
     * Counts use boxed Integer, so an absent value stays null, and unboxing it into an int throws
     * NullPointerException.
     */
    @ApiModelProperty("Gn天数")
    private Integer gnDays;
    @ApiModelProperty("Gn总数")
    private Integer gnTotalNum;
    @ApiModelProperty("取卵日期")
    private String ovumDate;
    @ApiModelProperty("取卵手术")
    private String ovumPo;
    @ApiModelProperty("取卵数（受卵数）")
    private Integer ovumNum;
    /**
     * The annotation ties this count to ICSI, but nothing requires it, so IVF records may leave it
     * null.
     */
    @ApiModelProperty("ICSI需要填写MII卵子数")
    private Integer miiOvum;
    @ApiModelProperty("精子来源")
    private String spermSource;
    @ApiModelProperty("精子获得")
    private String spermGain;
    @ApiModelProperty("精子状态")
    private String spermState;
    @ApiModelProperty("受精方式")
    private String fertilizedMethod;
    @ApiModelProperty("精子库名称")
    private String spermStockName;
    @ApiModelProperty("使用样本外供日期")
    private String useDate;
    /**
     * This percentage is a Double, while the sperm count beside it is a String even though it is
     * numeric.
     */
    @ApiModelProperty("复苏后前向运动精子比例（%）")
    private Double ratio;
    @ApiModelProperty("复苏后前向运动精子数（10^6）")
    private String quantity;
    @ApiModelProperty("2PN受精卵子总数")
    private Integer pnFertilizedNum;
    @ApiModelProperty("技术类型")
    private String pgtType;
    @ApiModelProperty("卵裂数")
    private Integer ovumCrackedNum;
    @ApiModelProperty("可移植胚胎数")
    private Integer canEmbryoTransNum;
    @ApiModelProperty("养囊数")
    private Integer raiseCystNum;
    @ApiModelProperty("囊胚形成数")
    private Integer cystNum;
    @ApiModelProperty("移植胚胎")
    private String embryoTrans;
    @ApiModelProperty("移植次数")
    private Integer embryoTransFreq;
    @ApiModelProperty("移植日期")
    private String embryoTransDate;
    @ApiModelProperty("移植胚胎数")
    private Integer embryoTransNum;
    @ApiModelProperty("选择性单胚移植")
    private String singletEmbryoTrans;
    @ApiModelProperty("移植种类")
    private String embryoTransType;
    /**
     * The existence flags and their counts are separate fields, so a "no" flag with a nonzero
     * count is not rejected.
     */
    @ApiModelProperty("是否有冷冻卵子")
    private String existOvumFreezing;
    @ApiModelProperty("冷冻卵子数")
    private Integer ovumFreezingNum;
    @ApiModelProperty("是否全卵冷冻")
    private String ovumFreezing;
    @ApiModelProperty("是否有冷冻胚胎")
    private String existEmbryoFreezing;
    @ApiModelProperty("冷冻胚胎数")
    private Integer embryoFreezingNum;
    @ApiModelProperty("是否全胚冷冻")
    private String embryoFreezing;
    @ApiModelProperty("精子库编码")
    private String spermBankCode;
    @ApiModelProperty("上传国家")
    private String upGjState;
    @ApiModelProperty("捐献数量")
    private String donationAmount;
    @ApiModelProperty("是否选单胚")
    private String ifSample;
    @ApiModelProperty("是否有可用精子")
    private String singleEmbryo;
    /**
     * The generated setter stores the given list directly, and the field stays null until it is
     * set.
     */
    @ApiModelProperty("移植胚胎ART 技术周期 IVF-ET列表")
    private List<ArtFetIvfEtChild> artEmbryoTransList;
}

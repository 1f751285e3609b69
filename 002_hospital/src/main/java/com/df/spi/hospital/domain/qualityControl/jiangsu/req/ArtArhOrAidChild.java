/*
 * Holds one record of an assisted-reproduction or donor-insemination cycle as a plain mutable
 * bean, with Swagger annotations that describe each field for the API documentation. Every value
 * is stored exactly as it is passed to its setter. No method trims, parses or checks anything, so
 * the formats and required flags in the annotations are conventions only. The fields fall into
 * these groups: upload metadata, check, registration and update audit data, cycle details, ten
 * numbered insemination-date slots, and ten sperm-count pairs. equals, hashCode and toString all
 * read every field through its getter, so the three agree on what makes up a record.
 */
package com.df.spi.hospital.domain.qualityControl.jiangsu.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The title in the generated API documentation comes from this annotation. The class declares no
 * constructor, so Java's default no-argument constructor leaves every field null until a setter
 * runs.
 */
@ApiModel("辅助生殖技术或人工授精子代")
public class ArtArhOrAidChild {
    /**
     * Marked required only for the documentation. Nothing in this class rejects a null, and equals
     * treats two records whose sysId is null as matching on this field.
     */
    @ApiModelProperty(value = "唯一ID", required = true)
    private String sysId;

    /**
     * The '0' default in the description is not applied here: a new instance holds null until
     * setDbKey runs, so a caller that needs '0' must set it.
     */
    @ApiModelProperty("分库键，默认'0'")
    private String dbKey;

    /**
     * Like dbKey, this holds null rather than '0' after construction, and it is compared and
     * hashed like any other field.
     */
    @ApiModelProperty("分表键，默认'0'")
    private String tbKey;

    /**
     * Free text compared by exact String equality, so a difference only in case or spacing makes
     * two otherwise identical records unequal.
     */
    @ApiModelProperty("数据来源，区域名称+公司名（如江城联康）")
    private String src;

    /**
     * This class does not interpret the value; it is only stored, compared, hashed and printed.
     */
    @ApiModelProperty("扩展字段")
    private String ext;

    /**
     * Stored on the record itself, so it takes part in equals and hashCode. Two uploads with
     * identical clinical data but different tokens are unequal, and toString prints the token with
     * everything else.
     */
    @ApiModelProperty("令牌")
    private String token;

    /**
     * Held as text, not as a date type, so the pattern in the description is not enforced. equals
     * compares characters, so the same moment written once with and once without zero-padding
     * counts as different.
     */
    @ApiModelProperty("数据上传时间，格式 yyyy-MM-dd HH:mm:ss")
    private String uploadTime;

    /**
     * Described as not empty, but unlike the registration organ fields it has no required = true,
     * so the documentation lists it as optional and nothing here checks it.
     */
    @ApiModelProperty("检查机构代码，妇幼系统机构代码（不能为空）")
    private String organCode;

    /**
     * Set and compared independently of organCode, so nothing keeps the name and the code
     * consistent with each other.
     */
    @ApiModelProperty("检查机构名称，妇幼系统机构名称（不能为空）")
    private String organ;

    /**
     * Holds an identity number as plain text; toString includes it verbatim along with every other
     * field.
     */
    @ApiModelProperty("检查医生身份证号")
    private String doctorCode;

    /**
     * May be null like every String here; a null prints as the text null in toString.
     */
    @ApiModelProperty("检查医生姓名")
    private String doctor;

    /**
     * Same textual date convention as uploadTime, with no parsing on set or get.
     */
    @ApiModelProperty("检查日期，格式 yyyy-MM-dd HH:mm:ss")
    private String checkDate;

    /**
     * One of four registration fields marked required for the documentation: this one, inputOrgan,
     * inputDoctor and inputDate. inputDoctorCode is the only registration field left optional.
     */
    @ApiModelProperty(value = "登记机构代码，妇幼系统机构代码（不能为空）", required = true)
    private String inputOrganCode;

    /**
     * Required only in the documentation; a null or empty string is stored unchanged.
     */
    @ApiModelProperty(value = "登记机构名称，妇幼系统机构名称（不能为空）", required = true)
    private String inputOrgan;

    /**
     * The optional member of the registration group, so records may carry a registering doctor's
     * name without this code.
     */
    @ApiModelProperty("登记医生身份证号")
    private String inputDoctorCode;

    /**
     * Required in the documentation. Its companion ID-number field is not, so checks that rely on
     * both must handle a null code.
     */
    @ApiModelProperty(value = "登记医生姓名（不能为空）", required = true)
    private String inputDoctor;

    /**
     * Required and textual. A malformed value is stored as given, because no method here parses
     * the string.
     */
    @ApiModelProperty(value = "登记日期时间，格式 yyyy-MM-dd HH:mm:ss（不能为空）", required = true)
    private String inputDate;

    /**
     * All five update fields lack a required flag, so a record that has never been updated can
     * carry nulls throughout this group.
     */
    @ApiModelProperty("更新机构代码，妇幼系统机构代码")
    private String updateOrganCode;

    /**
     * Independent of updateOrganCode; the two are not kept in step by any method here.
     */
    @ApiModelProperty("更新机构名称，妇幼系统机构名称")
    private String updateOrgan;

    /**
     * Plain text, printed by toString like the other identity-number fields.
     */
    @ApiModelProperty("更新医生身份证号")
    private String updateDoctorCode;

    /**
     * May be null when the record has no update; equals treats null on both sides as a match.
     */
    @ApiModelProperty("更新医生姓名")
    private String updateDoctor;

    /**
     * Follows the same text-only date convention as the other date fields.
     */
    @ApiModelProperty("更新日期时间，格式 yyyy-MM-dd HH:mm:ss")
    private String updateDate;

    /**
     * An ordinary String that equals does not single out, so two records sharing outNo but
     * differing in any other field are still unequal.
     */
    @ApiModelProperty("外部编号，历史数据对接时传外部系统编号")
    private String outNo;

    /**
     * A code held as a String. '0' and '1' are the documented values, but any text is accepted,
     * and '1' and ' 1' compare unequal.
     */
    @ApiModelProperty("是否是第三方数据：0-否，1-是")
    private String outData;

    /**
     * A text identifier with no link to another object enforced here; equality is character by
     * character.
     */
    @ApiModelProperty("技术周期ID")
    private String techCycleId;

    /**
     * A flag stored as a String code rather than a boolean, so null is a third possible state.
     * ovulateMethod is neither cleared nor checked when this holds '0'.
     */
    @ApiModelProperty("是否促排卵：0-否，1-是")
    private String ovulate;

    /**
     * The code set is documented but not checked, so any string, including an undocumented code,
     * is stored.
     */
    @ApiModelProperty("排卵方式：1-口服药具+GN，2-口服药物，3-GN")
    private String ovulateMethod;

    /**
     * This class does not tie the source code to spermBankName or spermBankCode, so a record may
     * carry bank details under either source code.
     */
    @ApiModelProperty("精子来源：1-夫精（AIH），2-精子库（AID）")
    private String spermSource;

    /**
     * A string code; '9' is listed in the description as a catch-all and is stored the same way as
     * any other value.
     */
    @ApiModelProperty("精子获得：1-射精，2-尿液回收，9-其他")
    private String spermGain;

    /**
     * Like spermGain, free text as far as this class is concerned.
     */
    @ApiModelProperty("精子状态：1-新鲜，2-冷冻，9-其他")
    private String spermState;

    /**
     * A String flag. Nothing clears fertilizedParts, fertilizedNum or the date slots when this is
     * '0'.
     */
    @ApiModelProperty("是否受精：0-否，1-是")
    private String fertilized;

    /**
     * A documented code set that is stored unvalidated.
     */
    @ApiModelProperty("受精部位：1-宫腔内，2-宫颈管内，3-阴道内")
    private String fertilizedParts;

    /**
     * The only Integer field. It is boxed, so null means unset. No check ties it to the ten
     * numbered date and count slots: a value of 12, a negative number or 0 is stored as is.
     */
    @ApiModelProperty("受精次数")
    private Integer fertilizedNum;

    /**
     * The first of ten fixed slots instead of a list. Unused slots stay null, and equals compares
     * slot by slot, so the same dates placed in different slot numbers make two records unequal.
     */
    @ApiModelProperty("受精日期1，格式 yyyy-MM-dd HH:mm:ss")
    private String inseminatDate1;

    /**
     * Slots do not have to be filled in order: slot 2 may hold a value while slot 1 is null.
     */
    @ApiModelProperty("受精日期2，格式 yyyy-MM-dd HH:mm:ss")
    private String inseminatDate2;

    @ApiModelProperty("受精日期3，格式 yyyy-MM-dd HH:mm:ss")
    private String inseminatDate3;

    @ApiModelProperty("受精日期4，格式 yyyy-MM-dd HH:mm:ss")
    private String inseminatDate4;

    @ApiModelProperty("受精日期5，格式 yyyy-MM-dd HH:mm:ss")
    private String inseminatDate5;

    @ApiModelProperty("受精日期6，格式 yyyy-MM-dd HH:mm:ss")
    private String inseminatDate6;

    @ApiModelProperty("受精日期7，格式 yyyy-MM-dd HH:mm:ss")
    private String inseminatDate7;

    @ApiModelProperty("受精日期8，格式 yyyy-MM-dd HH:mm:ss")
    private String inseminatDate8;

    @ApiModelProperty("受精日期9，格式 yyyy-MM-dd HH:mm:ss")
    private String inseminatDate9;

    /**
     * The tenth and last date slot; the class has no room for more dates, whatever fertilizedNum
     * says.
     */
    @ApiModelProperty("受精日期10，格式 yyyy-MM-dd HH:mm:ss")
    private String inseminatDate10;

    /**
     * Set and compared independently of spermBankCode.
     */
    @ApiModelProperty("精子库名称")
    private String spermBankName;

    /**
     * A textual date, like the others, with no relation to the insemination date slots enforced.
     */
    @ApiModelProperty("使用样本外供日期，格式 yyyy-MM-dd HH:mm:ss")
    private String supplyDate;

    /**
     * A Double, while its paired quantity is a String, so the two halves of a pair compare
     * differently. Double.equals treats 0.0 and -0.0 as different and NaN as equal to NaN, whereas
     * quantity compares text, so '5' and '5.0' differ.
     */
    @ApiModelProperty("处理前前向运动精子数（10^6）")
    private Double ratio;

    /**
     * Text even though the description calls it a count, so a non-numeric value is accepted and
     * only a consumer that parses it would notice.
     */
    @ApiModelProperty("处理后前向运动精子数（10^6）")
    private String quantity;

    /**
     * Declared between the first count pair and the second. Declaration order fixes the order of
     * comparisons in equals, of terms in hashCode and of entries in toString.
     */
    @ApiModelProperty("精子库编码")
    private String spermBankCode;

    /**
     * Pairs 2 to 10 repeat the first pair's types (Double before, String after); the unsuffixed
     * ratio and quantity make up the first pair.
     */
    @ApiModelProperty("处理前前向运动精子数（10^6）")
    private Double ratio2;

    /**
     * Same String typing as quantity, with the same text-based equality.
     */
    @ApiModelProperty("处理后前向运动精子数（10^6）")
    private String quantity2;

    @ApiModelProperty("处理前前向运动精子数（10^6）")
    private Double ratio3;

    @ApiModelProperty("处理后前向运动精子数（10^6）")
    private String quantity3;

    @ApiModelProperty("处理前前向运动精子数（10^6）")
    private Double ratio4;

    @ApiModelProperty("处理后前向运动精子数（10^6）")
    private String quantity4;

    @ApiModelProperty("处理前前向运动精子数（10^6）")
    private Double ratio5;

    @ApiModelProperty("处理后前向运动精子数（10^6）")
    private String quantity5;

    /**
     * Each numbered pair is independent, so filling pair 6 does not require pairs 1 to 5.
     */
    @ApiModelProperty("处理前前向运动精子数（10^6）")
    private Double ratio6;

    @ApiModelProperty("处理后前向运动精子数（10^6）")
    private String quantity6;

    @ApiModelProperty("处理前前向运动精子数（10^6）")
    private Double ratio7;

    @ApiModelProperty("处理后前向运动精子数（10^6）")
    private String quantity7;

    @ApiModelProperty("处理前前向运动精子数（10^6）")
    private Double ratio8;

    @ApiModelProperty("处理后前向运动精子数（10^6）")
    private String quantity8;

    @ApiModelProperty("处理前前向运动精子数（10^6）")
    private Double ratio9;

    @ApiModelProperty("处理后前向运动精子数（10^6）")
    private String quantity9;

    @ApiModelProperty("处理前前向运动精子数（10^6）")
    private Double ratio10;

    /**
     * The last field. It is also the final comparison in equals, the last term folded into
     * hashCode and the last entry in toString.
     */
    @ApiModelProperty("处理后前向运动精子数（10^6）")
    private String quantity10;

    /**
     * A plain accessor that returns the stored reference; Strings are immutable, so a caller
     * cannot change the record through the returned value.
     */
    public String getSysId() {
        return this.sysId;
    }

    /**
     * Returns null, not '0', unless setDbKey was called.
     */
    public String getDbKey() {
        return this.dbKey;
    }

    public String getTbKey() {
        return this.tbKey;
    }

    public String getSrc() {
        return this.src;
    }

    public String getExt() {
        return this.ext;
    }

    /**
     * Returns the token as stored; this class keeps no separate masked copy.
     */
    public String getToken() {
        return this.token;
    }

    public String getUploadTime() {
        return this.uploadTime;
    }

    public String getOrganCode() {
        return this.organCode;
    }

    public String getOrgan() {
        return this.organ;
    }

    public String getDoctorCode() {
        return this.doctorCode;
    }

    public String getDoctor() {
        return this.doctor;
    }

    public String getCheckDate() {
        return this.checkDate;
    }

    public String getInputOrganCode() {
        return this.inputOrganCode;
    }

    public String getInputOrgan() {
        return this.inputOrgan;
    }

    public String getInputDoctorCode() {
        return this.inputDoctorCode;
    }

    public String getInputDoctor() {
        return this.inputDoctor;
    }

    public String getInputDate() {
        return this.inputDate;
    }

    public String getUpdateOrganCode() {
        return this.updateOrganCode;
    }

    public String getUpdateOrgan() {
        return this.updateOrgan;
    }

    public String getUpdateDoctorCode() {
        return this.updateDoctorCode;
    }

    public String getUpdateDoctor() {
        return this.updateDoctor;
    }

    public String getUpdateDate() {
        return this.updateDate;
    }

    public String getOutNo() {
        return this.outNo;
    }

    public String getOutData() {
        return this.outData;
    }

    public String getTechCycleId() {
        return this.techCycleId;
    }

    public String getOvulate() {
        return this.ovulate;
    }

    public String getOvulateMethod() {
        return this.ovulateMethod;
    }

    public String getSpermSource() {
        return this.spermSource;
    }

    public String getSpermGain() {
        return this.spermGain;
    }

    public String getSpermState() {
        return this.spermState;
    }

    public String getFertilized() {
        return this.fertilized;
    }

    public String getFertilizedParts() {
        return this.fertilizedParts;
    }

    /**
     * Returns the boxed value. Assigning it to an int without a null check throws
     * NullPointerException when the field is unset.
     */
    public Integer getFertilizedNum() {
        return this.fertilizedNum;
    }

    /**
     * Each slot has its own getter, so code that walks the slots must call all ten by name.
     */
    public String getInseminatDate1() {
        return this.inseminatDate1;
    }

    public String getInseminatDate2() {
        return this.inseminatDate2;
    }

    public String getInseminatDate3() {
        return this.inseminatDate3;
    }

    public String getInseminatDate4() {
        return this.inseminatDate4;
    }

    public String getInseminatDate5() {
        return this.inseminatDate5;
    }

    public String getInseminatDate6() {
        return this.inseminatDate6;
    }

    public String getInseminatDate7() {
        return this.inseminatDate7;
    }

    public String getInseminatDate8() {
        return this.inseminatDate8;
    }

    public String getInseminatDate9() {
        return this.inseminatDate9;
    }

    public String getInseminatDate10() {
        return this.inseminatDate10;
    }

    public String getSpermBankName() {
        return this.spermBankName;
    }

    public String getSupplyDate() {
        return this.supplyDate;
    }

    /**
     * May return null; unboxing into a double then throws NullPointerException.
     */
    public Double getRatio() {
        return this.ratio;
    }

    /**
     * Returns the raw text; callers that need a number must parse it and handle failure
     * themselves.
     */
    public String getQuantity() {
        return this.quantity;
    }

    public String getSpermBankCode() {
        return this.spermBankCode;
    }

    public Double getRatio2() {
        return this.ratio2;
    }

    public String getQuantity2() {
        return this.quantity2;
    }

    public Double getRatio3() {
        return this.ratio3;
    }

    public String getQuantity3() {
        return this.quantity3;
    }

    public Double getRatio4() {
        return this.ratio4;
    }

    public String getQuantity4() {
        return this.quantity4;
    }

    public Double getRatio5() {
        return this.ratio5;
    }

    public String getQuantity5() {
        return this.quantity5;
    }

    public Double getRatio6() {
        return this.ratio6;
    }

    public String getQuantity6() {
        return this.quantity6;
    }

    public Double getRatio7() {
        return this.ratio7;
    }

    public String getQuantity7() {
        return this.quantity7;
    }

    public Double getRatio8() {
        return this.ratio8;
    }

    public String getQuantity8() {
        return this.quantity8;
    }

    public Double getRatio9() {
        return this.ratio9;
    }

    public String getQuantity9() {
        return this.quantity9;
    }

    /**
     * The tenth Double of the count pairs; the same null-unboxing caution applies.
     */
    public Double getRatio10() {
        return this.ratio10;
    }

    public String getQuantity10() {
        return this.quantity10;
    }

    /**
     * Replaces the value without validation. Because sysId feeds hashCode, changing it on an
     * instance already held in a hash-based set or map leaves the instance filed under its old
     * hash.
     */
    public void setSysId(String sysId) {
        this.sysId = sysId;
    }

    /**
     * Stores exactly what is passed, including null, which replaces any earlier value.
     */
    public void setDbKey(String dbKey) {
        this.dbKey = dbKey;
    }

    public void setTbKey(String tbKey) {
        this.tbKey = tbKey;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    /**
     * Like every setter, changes the value that equals and hashCode see, so a stored instance
     * should not be mutated while it sits in a hash-based collection.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setOrganCode(String organCode) {
        this.organCode = organCode;
    }

    public void setOrgan(String organ) {
        this.organ = organ;
    }

    public void setDoctorCode(String doctorCode) {
        this.doctorCode = doctorCode;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public void setInputOrganCode(String inputOrganCode) {
        this.inputOrganCode = inputOrganCode;
    }

    public void setInputOrgan(String inputOrgan) {
        this.inputOrgan = inputOrgan;
    }

    public void setInputDoctorCode(String inputDoctorCode) {
        this.inputDoctorCode = inputDoctorCode;
    }

    public void setInputDoctor(String inputDoctor) {
        this.inputDoctor = inputDoctor;
    }

    /**
     * Takes any string, even one that does not match the documented date pattern.
     */
    public void setInputDate(String inputDate) {
        this.inputDate = inputDate;
    }

    public void setUpdateOrganCode(String updateOrganCode) {
        this.updateOrganCode = updateOrganCode;
    }

    public void setUpdateOrgan(String updateOrgan) {
        this.updateOrgan = updateOrgan;
    }

    public void setUpdateDoctorCode(String updateDoctorCode) {
        this.updateDoctorCode = updateDoctorCode;
    }

    public void setUpdateDoctor(String updateDoctor) {
        this.updateDoctor = updateDoctor;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setOutNo(String outNo) {
        this.outNo = outNo;
    }

    public void setOutData(String outData) {
        this.outData = outData;
    }

    public void setTechCycleId(String techCycleId) {
        this.techCycleId = techCycleId;
    }

    public void setOvulate(String ovulate) {
        this.ovulate = ovulate;
    }

    public void setOvulateMethod(String ovulateMethod) {
        this.ovulateMethod = ovulateMethod;
    }

    public void setSpermSource(String spermSource) {
        this.spermSource = spermSource;
    }

    public void setSpermGain(String spermGain) {
        this.spermGain = spermGain;
    }

    public void setSpermState(String spermState) {
        this.spermState = spermState;
    }

    public void setFertilized(String fertilized) {
        this.fertilized = fertilized;
    }

    public void setFertilizedParts(String fertilizedParts) {
        this.fertilizedParts = fertilizedParts;
    }

    /**
     * Accepts null, zero or negative values unchanged.
     */
    public void setFertilizedNum(Integer fertilizedNum) {
        this.fertilizedNum = fertilizedNum;
    }

    /**
     * Sets only slot 1. The other slots and fertilizedNum are left as they were.
     */
    public void setInseminatDate1(String inseminatDate1) {
        this.inseminatDate1 = inseminatDate1;
    }

    public void setInseminatDate2(String inseminatDate2) {
        this.inseminatDate2 = inseminatDate2;
    }

    public void setInseminatDate3(String inseminatDate3) {
        this.inseminatDate3 = inseminatDate3;
    }

    public void setInseminatDate4(String inseminatDate4) {
        this.inseminatDate4 = inseminatDate4;
    }

    public void setInseminatDate5(String inseminatDate5) {
        this.inseminatDate5 = inseminatDate5;
    }

    public void setInseminatDate6(String inseminatDate6) {
        this.inseminatDate6 = inseminatDate6;
    }

    public void setInseminatDate7(String inseminatDate7) {
        this.inseminatDate7 = inseminatDate7;
    }

    public void setInseminatDate8(String inseminatDate8) {
        this.inseminatDate8 = inseminatDate8;
    }

    public void setInseminatDate9(String inseminatDate9) {
        this.inseminatDate9 = inseminatDate9;
    }

    public void setInseminatDate10(String inseminatDate10) {
        this.inseminatDate10 = inseminatDate10;
    }

    public void setSpermBankName(String spermBankName) {
        this.spermBankName = spermBankName;
    }

    public void setSupplyDate(String supplyDate) {
        this.supplyDate = supplyDate;
    }

    /**
     * Accepts null, NaN or infinite values unchanged.
     */
    public void setRatio(Double ratio) {
        this.ratio = ratio;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * Has no effect on spermBankName; the two must be set separately.
     */
    public void setSpermBankCode(String spermBankCode) {
        this.spermBankCode = spermBankCode;
    }

    public void setRatio2(Double ratio2) {
        this.ratio2 = ratio2;
    }

    public void setQuantity2(String quantity2) {
        this.quantity2 = quantity2;
    }

    public void setRatio3(Double ratio3) {
        this.ratio3 = ratio3;
    }

    public void setQuantity3(String quantity3) {
        this.quantity3 = quantity3;
    }

    public void setRatio4(Double ratio4) {
        this.ratio4 = ratio4;
    }

    public void setQuantity4(String quantity4) {
        this.quantity4 = quantity4;
    }

    public void setRatio5(Double ratio5) {
        this.ratio5 = ratio5;
    }

    public void setQuantity5(String quantity5) {
        this.quantity5 = quantity5;
    }

    public void setRatio6(Double ratio6) {
        this.ratio6 = ratio6;
    }

    public void setQuantity6(String quantity6) {
        this.quantity6 = quantity6;
    }

    public void setRatio7(Double ratio7) {
        this.ratio7 = ratio7;
    }

    public void setQuantity7(String quantity7) {
        this.quantity7 = quantity7;
    }

    public void setRatio8(Double ratio8) {
        this.ratio8 = ratio8;
    }

    public void setQuantity8(String quantity8) {
        this.quantity8 = quantity8;
    }

    public void setRatio9(Double ratio9) {
        this.ratio9 = ratio9;
    }

    public void setQuantity9(String quantity9) {
        this.quantity9 = quantity9;
    }

    /**
     * Sets the tenth Double only; quantity10 keeps its previous value.
     */
    public void setRatio10(Double ratio10) {
        this.ratio10 = ratio10;
    }

    /**
     * The last setter; like the others, it performs a single assignment with no side effects.
     */
    public void setQuantity10(String quantity10) {
        this.quantity10 = quantity10;
    }

    /**
     * Compares every field in declaration order and returns false at the first mismatch. Fields
     * are read through their getters rather than directly, so a subclass that overrides a getter
     * changes what is compared.
     */
    public boolean equals(Object o) {
        // When both sides are the same reference, this returns true without reading any field.
        if (o == this) return true;
        // Also rejects null, because instanceof is false for null.
        if (!(o instanceof ArtArhOrAidChild)) return false;
        ArtArhOrAidChild other = (ArtArhOrAidChild) o;
        // Asks the other object whether it accepts this type. A subclass that overrides canEqual
        // to require its own type can refuse equality with a plain instance, which keeps
        // a.equals(b) and b.equals(a) in step.
        if (!other.canEqual(this)) return false;
        // Each pair of lines applies the same null-safe rule: both null counts as equal, exactly
        // one null as different, and otherwise the value's own equals decides.
        Object this$sysId = getSysId(), other$sysId = other.getSysId();
        if ((this$sysId == null) ? (other$sysId != null) : !this$sysId.equals(other$sysId)) return false;
        Object this$dbKey = getDbKey(), other$dbKey = other.getDbKey();
        if ((this$dbKey == null) ? (other$dbKey != null) : !this$dbKey.equals(other$dbKey)) return false;
        Object this$tbKey = getTbKey(), other$tbKey = other.getTbKey();
        if ((this$tbKey == null) ? (other$tbKey != null) : !this$tbKey.equals(other$tbKey)) return false;
        Object this$src = getSrc(), other$src = other.getSrc();
        if ((this$src == null) ? (other$src != null) : !this$src.equals(other$src)) return false;
        Object this$ext = getExt(), other$ext = other.getExt();
        if ((this$ext == null) ? (other$ext != null) : !this$ext.equals(other$ext)) return false;
        Object this$token = getToken(), other$token = other.getToken();
        if ((this$token == null) ? (other$token != null) : !this$token.equals(other$token)) return false;
        Object this$uploadTime = getUploadTime(), other$uploadTime = other.getUploadTime();
        if ((this$uploadTime == null) ? (other$uploadTime != null) : !this$uploadTime.equals(other$uploadTime))
            return false;
        Object this$organCode = getOrganCode(), other$organCode = other.getOrganCode();
        if ((this$organCode == null) ? (other$organCode != null) : !this$organCode.equals(other$organCode))
            return false;
        Object this$organ = getOrgan(), other$organ = other.getOrgan();
        if ((this$organ == null) ? (other$organ != null) : !this$organ.equals(other$organ)) return false;
        Object this$doctorCode = getDoctorCode(), other$doctorCode = other.getDoctorCode();
        if ((this$doctorCode == null) ? (other$doctorCode != null) : !this$doctorCode.equals(other$doctorCode))
            return false;
        Object this$doctor = getDoctor(), other$doctor = other.getDoctor();
        if ((this$doctor == null) ? (other$doctor != null) : !this$doctor.equals(other$doctor)) return false;
        Object this$checkDate = getCheckDate(), other$checkDate = other.getCheckDate();
        if ((this$checkDate == null) ? (other$checkDate != null) : !this$checkDate.equals(other$checkDate))
            return false;
        Object this$inputOrganCode = getInputOrganCode(), other$inputOrganCode = other.getInputOrganCode();
        if ((this$inputOrganCode == null) ? (other$inputOrganCode != null) : !this$inputOrganCode.equals(other$inputOrganCode))
            return false;
        Object this$inputOrgan = getInputOrgan(), other$inputOrgan = other.getInputOrgan();
        if ((this$inputOrgan == null) ? (other$inputOrgan != null) : !this$inputOrgan.equals(other$inputOrgan))
            return false;
        Object this$inputDoctorCode = getInputDoctorCode(), other$inputDoctorCode = other.getInputDoctorCode();
        if ((this$inputDoctorCode == null) ? (other$inputDoctorCode != null) : !this$inputDoctorCode.equals(other$inputDoctorCode))
            return false;
        Object this$inputDoctor = getInputDoctor(), other$inputDoctor = other.getInputDoctor();
        if ((this$inputDoctor == null) ? (other$inputDoctor != null) : !this$inputDoctor.equals(other$inputDoctor))
            return false;
        Object this$inputDate = getInputDate(), other$inputDate = other.getInputDate();
        if ((this$inputDate == null) ? (other$inputDate != null) : !this$inputDate.equals(other$inputDate))
            return false;
        Object this$updateOrganCode = getUpdateOrganCode(), other$updateOrganCode = other.getUpdateOrganCode();
        if ((this$updateOrganCode == null) ? (other$updateOrganCode != null) : !this$updateOrganCode.equals(other$updateOrganCode))
            return false;
        Object this$updateOrgan = getUpdateOrgan(), other$updateOrgan = other.getUpdateOrgan();
        if ((this$updateOrgan == null) ? (other$updateOrgan != null) : !this$updateOrgan.equals(other$updateOrgan))
            return false;
        Object this$updateDoctorCode = getUpdateDoctorCode(), other$updateDoctorCode = other.getUpdateDoctorCode();
        if ((this$updateDoctorCode == null) ? (other$updateDoctorCode != null) : !this$updateDoctorCode.equals(other$updateDoctorCode))
            return false;
        Object this$updateDoctor = getUpdateDoctor(), other$updateDoctor = other.getUpdateDoctor();
        if ((this$updateDoctor == null) ? (other$updateDoctor != null) : !this$updateDoctor.equals(other$updateDoctor))
            return false;
        Object this$updateDate = getUpdateDate(), other$updateDate = other.getUpdateDate();
        if ((this$updateDate == null) ? (other$updateDate != null) : !this$updateDate.equals(other$updateDate))
            return false;
        Object this$outNo = getOutNo(), other$outNo = other.getOutNo();
        if ((this$outNo == null) ? (other$outNo != null) : !this$outNo.equals(other$outNo)) return false;
        Object this$outData = getOutData(), other$outData = other.getOutData();
        if ((this$outData == null) ? (other$outData != null) : !this$outData.equals(other$outData)) return false;
        Object this$techCycleId = getTechCycleId(), other$techCycleId = other.getTechCycleId();
        if ((this$techCycleId == null) ? (other$techCycleId != null) : !this$techCycleId.equals(other$techCycleId))
            return false;
        Object this$ovulate = getOvulate(), other$ovulate = other.getOvulate();
        if ((this$ovulate == null) ? (other$ovulate != null) : !this$ovulate.equals(other$ovulate)) return false;
        Object this$ovulateMethod = getOvulateMethod(), other$ovulateMethod = other.getOvulateMethod();
        if ((this$ovulateMethod == null) ? (other$ovulateMethod != null) : !this$ovulateMethod.equals(other$ovulateMethod))
            return false;
        Object this$spermSource = getSpermSource(), other$spermSource = other.getSpermSource();
        if ((this$spermSource == null) ? (other$spermSource != null) : !this$spermSource.equals(other$spermSource))
            return false;
        Object this$spermGain = getSpermGain(), other$spermGain = other.getSpermGain();
        if ((this$spermGain == null) ? (other$spermGain != null) : !this$spermGain.equals(other$spermGain))
            return false;
        Object this$spermState = getSpermState(), other$spermState = other.getSpermState();
        if ((this$spermState == null) ? (other$spermState != null) : !this$spermState.equals(other$spermState))
            return false;
        Object this$fertilized = getFertilized(), other$fertilized = other.getFertilized();
        if ((this$fertilized == null) ? (other$fertilized != null) : !this$fertilized.equals(other$fertilized))
            return false;
        Object this$fertilizedParts = getFertilizedParts(), other$fertilizedParts = other.getFertilizedParts();
        if ((this$fertilizedParts == null) ? (other$fertilizedParts != null) : !this$fertilizedParts.equals(other$fertilizedParts))
            return false;
        // Integer.equals compares numeric value, so two separately boxed 7s match here, even where
        // == on them might not.
        Object this$fertilizedNum = getFertilizedNum(), other$fertilizedNum = other.getFertilizedNum();
        if ((this$fertilizedNum == null) ? (other$fertilizedNum != null) : !this$fertilizedNum.equals(other$fertilizedNum))
            return false;
        Object this$inseminatDate1 = getInseminatDate1(), other$inseminatDate1 = other.getInseminatDate1();
        if ((this$inseminatDate1 == null) ? (other$inseminatDate1 != null) : !this$inseminatDate1.equals(other$inseminatDate1))
            return false;
        Object this$inseminatDate2 = getInseminatDate2(), other$inseminatDate2 = other.getInseminatDate2();
        if ((this$inseminatDate2 == null) ? (other$inseminatDate2 != null) : !this$inseminatDate2.equals(other$inseminatDate2))
            return false;
        Object this$inseminatDate3 = getInseminatDate3(), other$inseminatDate3 = other.getInseminatDate3();
        if ((this$inseminatDate3 == null) ? (other$inseminatDate3 != null) : !this$inseminatDate3.equals(other$inseminatDate3))
            return false;
        Object this$inseminatDate4 = getInseminatDate4(), other$inseminatDate4 = other.getInseminatDate4();
        if ((this$inseminatDate4 == null) ? (other$inseminatDate4 != null) : !this$inseminatDate4.equals(other$inseminatDate4))
            return false;
        Object this$inseminatDate5 = getInseminatDate5(), other$inseminatDate5 = other.getInseminatDate5();
        if ((this$inseminatDate5 == null) ? (other$inseminatDate5 != null) : !this$inseminatDate5.equals(other$inseminatDate5))
            return false;
        Object this$inseminatDate6 = getInseminatDate6(), other$inseminatDate6 = other.getInseminatDate6();
        if ((this$inseminatDate6 == null) ? (other$inseminatDate6 != null) : !this$inseminatDate6.equals(other$inseminatDate6))
            return false;
        Object this$inseminatDate7 = getInseminatDate7(), other$inseminatDate7 = other.getInseminatDate7();
        if ((this$inseminatDate7 == null) ? (other$inseminatDate7 != null) : !this$inseminatDate7.equals(other$inseminatDate7))
            return false;
        Object this$inseminatDate8 = getInseminatDate8(), other$inseminatDate8 = other.getInseminatDate8();
        if ((this$inseminatDate8 == null) ? (other$inseminatDate8 != null) : !this$inseminatDate8.equals(other$inseminatDate8))
            return false;
        Object this$inseminatDate9 = getInseminatDate9(), other$inseminatDate9 = other.getInseminatDate9();
        if ((this$inseminatDate9 == null) ? (other$inseminatDate9 != null) : !this$inseminatDate9.equals(other$inseminatDate9))
            return false;
        Object this$inseminatDate10 = getInseminatDate10(), other$inseminatDate10 = other.getInseminatDate10();
        if ((this$inseminatDate10 == null) ? (other$inseminatDate10 != null) : !this$inseminatDate10.equals(other$inseminatDate10))
            return false;
        Object this$spermBankName = getSpermBankName(), other$spermBankName = other.getSpermBankName();
        if ((this$spermBankName == null) ? (other$spermBankName != null) : !this$spermBankName.equals(other$spermBankName))
            return false;
        Object this$supplyDate = getSupplyDate(), other$supplyDate = other.getSupplyDate();
        if ((this$supplyDate == null) ? (other$supplyDate != null) : !this$supplyDate.equals(other$supplyDate))
            return false;
        // Double.equals compares bit patterns. For example, 0.0 against -0.0 fails here, while NaN
        // against NaN passes.
        Object this$ratio = getRatio(), other$ratio = other.getRatio();
        if ((this$ratio == null) ? (other$ratio != null) : !this$ratio.equals(other$ratio)) return false;
        Object this$quantity = getQuantity(), other$quantity = other.getQuantity();
        if ((this$quantity == null) ? (other$quantity != null) : !this$quantity.equals(other$quantity)) return false;
        Object this$spermBankCode = getSpermBankCode(), other$spermBankCode = other.getSpermBankCode();
        if ((this$spermBankCode == null) ? (other$spermBankCode != null) : !this$spermBankCode.equals(other$spermBankCode))
            return false;
        Object this$ratio2 = getRatio2(), other$ratio2 = other.getRatio2();
        if ((this$ratio2 == null) ? (other$ratio2 != null) : !this$ratio2.equals(other$ratio2)) return false;
        Object this$quantity2 = getQuantity2(), other$quantity2 = other.getQuantity2();
        if ((this$quantity2 == null) ? (other$quantity2 != null) : !this$quantity2.equals(other$quantity2))
            return false;
        Object this$ratio3 = getRatio3(), other$ratio3 = other.getRatio3();
        if ((this$ratio3 == null) ? (other$ratio3 != null) : !this$ratio3.equals(other$ratio3)) return false;
        Object this$quantity3 = getQuantity3(), other$quantity3 = other.getQuantity3();
        if ((this$quantity3 == null) ? (other$quantity3 != null) : !this$quantity3.equals(other$quantity3))
            return false;
        Object this$ratio4 = getRatio4(), other$ratio4 = other.getRatio4();
        if ((this$ratio4 == null) ? (other$ratio4 != null) : !this$ratio4.equals(other$ratio4)) return false;
        Object this$quantity4 = getQuantity4(), other$quantity4 = other.getQuantity4();
        if ((this$quantity4 == null) ? (other$quantity4 != null) : !this$quantity4.equals(other$quantity4))
            return false;
        Object this$ratio5 = getRatio5(), other$ratio5 = other.getRatio5();
        if ((this$ratio5 == null) ? (other$ratio5 != null) : !this$ratio5.equals(other$ratio5)) return false;
        Object this$quantity5 = getQuantity5(), other$quantity5 = other.getQuantity5();
        if ((this$quantity5 == null) ? (other$quantity5 != null) : !this$quantity5.equals(other$quantity5))
            return false;
        Object this$ratio6 = getRatio6(), other$ratio6 = other.getRatio6();
        if ((this$ratio6 == null) ? (other$ratio6 != null) : !this$ratio6.equals(other$ratio6)) return false;
        Object this$quantity6 = getQuantity6(), other$quantity6 = other.getQuantity6();
        if ((this$quantity6 == null) ? (other$quantity6 != null) : !this$quantity6.equals(other$quantity6))
            return false;
        Object this$ratio7 = getRatio7(), other$ratio7 = other.getRatio7();
        if ((this$ratio7 == null) ? (other$ratio7 != null) : !this$ratio7.equals(other$ratio7)) return false;
        Object this$quantity7 = getQuantity7(), other$quantity7 = other.getQuantity7();
        if ((this$quantity7 == null) ? (other$quantity7 != null) : !this$quantity7.equals(other$quantity7))
            return false;
        Object this$ratio8 = getRatio8(), other$ratio8 = other.getRatio8();
        if ((this$ratio8 == null) ? (other$ratio8 != null) : !this$ratio8.equals(other$ratio8)) return false;
        Object this$quantity8 = getQuantity8(), other$quantity8 = other.getQuantity8();
        if ((this$quantity8 == null) ? (other$quantity8 != null) : !this$quantity8.equals(other$quantity8))
            return false;
        Object this$ratio9 = getRatio9(), other$ratio9 = other.getRatio9();
        if ((this$ratio9 == null) ? (other$ratio9 != null) : !this$ratio9.equals(other$ratio9)) return false;
        Object this$quantity9 = getQuantity9(), other$quantity9 = other.getQuantity9();
        if ((this$quantity9 == null) ? (other$quantity9 != null) : !this$quantity9.equals(other$quantity9))
            return false;
        Object this$ratio10 = getRatio10(), other$ratio10 = other.getRatio10();
        if ((this$ratio10 == null) ? (other$ratio10 != null) : !this$ratio10.equals(other$ratio10)) return false;
        Object this$quantity10 = getQuantity10(), other$quantity10 = other.getQuantity10();
        // The last field is folded into the return: the negated mismatch test gives true only when
        // quantity10 also matches, so only records with all fields equal reach true.
        return !((this$quantity10 == null) ? (other$quantity10 != null) : !this$quantity10.equals(other$quantity10));
    }

    /**
     * Part of the symmetric equality check above. It accepts this class and any subclass unless
     * that subclass overrides it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ArtArhOrAidChild;
    }

    /**
     * Folds every field into one int. Starting from 1, each field multiplies the result by 59 and
     * adds the field's hash, or 43 when the field is null. With all fields null, the first two
     * steps give 1*59+43 = 102, then 102*59+43 = 6061, and int overflow later wraps silently.
     */
    public int hashCode() {
        int PRIME = 59, result = 1;
        Object $sysId = getSysId();
        // For sysId = null this step gives 1*59+43 = 102. For a non-null sysId it adds
        // String.hashCode instead, which depends only on the characters.
        result = result * 59 + (($sysId == null) ? 43 : $sysId.hashCode());
        Object $dbKey = getDbKey();
        result = result * 59 + (($dbKey == null) ? 43 : $dbKey.hashCode());
        Object $tbKey = getTbKey();
        result = result * 59 + (($tbKey == null) ? 43 : $tbKey.hashCode());
        Object $src = getSrc();
        result = result * 59 + (($src == null) ? 43 : $src.hashCode());
        Object $ext = getExt();
        result = result * 59 + (($ext == null) ? 43 : $ext.hashCode());
        Object $token = getToken();
        result = result * 59 + (($token == null) ? 43 : $token.hashCode());
        Object $uploadTime = getUploadTime();
        result = result * 59 + (($uploadTime == null) ? 43 : $uploadTime.hashCode());
        Object $organCode = getOrganCode();
        result = result * 59 + (($organCode == null) ? 43 : $organCode.hashCode());
        Object $organ = getOrgan();
        result = result * 59 + (($organ == null) ? 43 : $organ.hashCode());
        Object $doctorCode = getDoctorCode();
        result = result * 59 + (($doctorCode == null) ? 43 : $doctorCode.hashCode());
        Object $doctor = getDoctor();
        result = result * 59 + (($doctor == null) ? 43 : $doctor.hashCode());
        Object $checkDate = getCheckDate();
        result = result * 59 + (($checkDate == null) ? 43 : $checkDate.hashCode());
        Object $inputOrganCode = getInputOrganCode();
        result = result * 59 + (($inputOrganCode == null) ? 43 : $inputOrganCode.hashCode());
        Object $inputOrgan = getInputOrgan();
        result = result * 59 + (($inputOrgan == null) ? 43 : $inputOrgan.hashCode());
        Object $inputDoctorCode = getInputDoctorCode();
        result = result * 59 + (($inputDoctorCode == null) ? 43 : $inputDoctorCode.hashCode());
        Object $inputDoctor = getInputDoctor();
        result = result * 59 + (($inputDoctor == null) ? 43 : $inputDoctor.hashCode());
        Object $inputDate = getInputDate();
        result = result * 59 + (($inputDate == null) ? 43 : $inputDate.hashCode());
        Object $updateOrganCode = getUpdateOrganCode();
        result = result * 59 + (($updateOrganCode == null) ? 43 : $updateOrganCode.hashCode());
        Object $updateOrgan = getUpdateOrgan();
        result = result * 59 + (($updateOrgan == null) ? 43 : $updateOrgan.hashCode());
        Object $updateDoctorCode = getUpdateDoctorCode();
        result = result * 59 + (($updateDoctorCode == null) ? 43 : $updateDoctorCode.hashCode());
        Object $updateDoctor = getUpdateDoctor();
        result = result * 59 + (($updateDoctor == null) ? 43 : $updateDoctor.hashCode());
        Object $updateDate = getUpdateDate();
        result = result * 59 + (($updateDate == null) ? 43 : $updateDate.hashCode());
        Object $outNo = getOutNo();
        result = result * 59 + (($outNo == null) ? 43 : $outNo.hashCode());
        Object $outData = getOutData();
        result = result * 59 + (($outData == null) ? 43 : $outData.hashCode());
        Object $techCycleId = getTechCycleId();
        result = result * 59 + (($techCycleId == null) ? 43 : $techCycleId.hashCode());
        Object $ovulate = getOvulate();
        result = result * 59 + (($ovulate == null) ? 43 : $ovulate.hashCode());
        Object $ovulateMethod = getOvulateMethod();
        result = result * 59 + (($ovulateMethod == null) ? 43 : $ovulateMethod.hashCode());
        Object $spermSource = getSpermSource();
        result = result * 59 + (($spermSource == null) ? 43 : $spermSource.hashCode());
        Object $spermGain = getSpermGain();
        result = result * 59 + (($spermGain == null) ? 43 : $spermGain.hashCode());
        Object $spermState = getSpermState();
        result = result * 59 + (($spermState == null) ? 43 : $spermState.hashCode());
        Object $fertilized = getFertilized();
        result = result * 59 + (($fertilized == null) ? 43 : $fertilized.hashCode());
        Object $fertilizedParts = getFertilizedParts();
        result = result * 59 + (($fertilizedParts == null) ? 43 : $fertilizedParts.hashCode());
        Object $fertilizedNum = getFertilizedNum();
        // Integer.hashCode is the int value itself, so a fertilizedNum of 3 adds 3 at this step.
        result = result * 59 + (($fertilizedNum == null) ? 43 : $fertilizedNum.hashCode());
        Object $inseminatDate1 = getInseminatDate1();
        result = result * 59 + (($inseminatDate1 == null) ? 43 : $inseminatDate1.hashCode());
        Object $inseminatDate2 = getInseminatDate2();
        result = result * 59 + (($inseminatDate2 == null) ? 43 : $inseminatDate2.hashCode());
        Object $inseminatDate3 = getInseminatDate3();
        result = result * 59 + (($inseminatDate3 == null) ? 43 : $inseminatDate3.hashCode());
        Object $inseminatDate4 = getInseminatDate4();
        result = result * 59 + (($inseminatDate4 == null) ? 43 : $inseminatDate4.hashCode());
        Object $inseminatDate5 = getInseminatDate5();
        result = result * 59 + (($inseminatDate5 == null) ? 43 : $inseminatDate5.hashCode());
        Object $inseminatDate6 = getInseminatDate6();
        result = result * 59 + (($inseminatDate6 == null) ? 43 : $inseminatDate6.hashCode());
        Object $inseminatDate7 = getInseminatDate7();
        result = result * 59 + (($inseminatDate7 == null) ? 43 : $inseminatDate7.hashCode());
        Object $inseminatDate8 = getInseminatDate8();
        result = result * 59 + (($inseminatDate8 == null) ? 43 : $inseminatDate8.hashCode());
        Object $inseminatDate9 = getInseminatDate9();
        result = result * 59 + (($inseminatDate9 == null) ? 43 : $inseminatDate9.hashCode());
        Object $inseminatDate10 = getInseminatDate10();
        result = result * 59 + (($inseminatDate10 == null) ? 43 : $inseminatDate10.hashCode());
        Object $spermBankName = getSpermBankName();
        result = result * 59 + (($spermBankName == null) ? 43 : $spermBankName.hashCode());
        Object $supplyDate = getSupplyDate();
        result = result * 59 + (($supplyDate == null) ? 43 : $supplyDate.hashCode());
        Object $ratio = getRatio();
        // Double.hashCode is derived from the bit pattern, which matches Double.equals above, so
        // 0.0 and -0.0 hash differently just as they compare unequal.
        result = result * 59 + (($ratio == null) ? 43 : $ratio.hashCode());
        Object $quantity = getQuantity();
        result = result * 59 + (($quantity == null) ? 43 : $quantity.hashCode());
        Object $spermBankCode = getSpermBankCode();
        result = result * 59 + (($spermBankCode == null) ? 43 : $spermBankCode.hashCode());
        Object $ratio2 = getRatio2();
        result = result * 59 + (($ratio2 == null) ? 43 : $ratio2.hashCode());
        Object $quantity2 = getQuantity2();
        result = result * 59 + (($quantity2 == null) ? 43 : $quantity2.hashCode());
        Object $ratio3 = getRatio3();
        result = result * 59 + (($ratio3 == null) ? 43 : $ratio3.hashCode());
        Object $quantity3 = getQuantity3();
        result = result * 59 + (($quantity3 == null) ? 43 : $quantity3.hashCode());
        Object $ratio4 = getRatio4();
        result = result * 59 + (($ratio4 == null) ? 43 : $ratio4.hashCode());
        Object $quantity4 = getQuantity4();
        result = result * 59 + (($quantity4 == null) ? 43 : $quantity4.hashCode());
        Object $ratio5 = getRatio5();
        result = result * 59 + (($ratio5 == null) ? 43 : $ratio5.hashCode());
        Object $quantity5 = getQuantity5();
        result = result * 59 + (($quantity5 == null) ? 43 : $quantity5.hashCode());
        Object $ratio6 = getRatio6();
        result = result * 59 + (($ratio6 == null) ? 43 : $ratio6.hashCode());
        Object $quantity6 = getQuantity6();
        result = result * 59 + (($quantity6 == null) ? 43 : $quantity6.hashCode());
        Object $ratio7 = getRatio7();
        result = result * 59 + (($ratio7 == null) ? 43 : $ratio7.hashCode());
        Object $quantity7 = getQuantity7();
        result = result * 59 + (($quantity7 == null) ? 43 : $quantity7.hashCode());
        Object $ratio8 = getRatio8();
        result = result * 59 + (($ratio8 == null) ? 43 : $ratio8.hashCode());
        Object $quantity8 = getQuantity8();
        result = result * 59 + (($quantity8 == null) ? 43 : $quantity8.hashCode());
        Object $ratio9 = getRatio9();
        result = result * 59 + (($ratio9 == null) ? 43 : $ratio9.hashCode());
        Object $quantity9 = getQuantity9();
        result = result * 59 + (($quantity9 == null) ? 43 : $quantity9.hashCode());
        Object $ratio10 = getRatio10();
        result = result * 59 + (($ratio10 == null) ? 43 : $ratio10.hashCode());
        Object $quantity10 = getQuantity10();
        result = result * 59 + (($quantity10 == null) ? 43 : $quantity10.hashCode());
        // Equal records always produce the same value because exactly the fields compared in
        // equals are hashed, in the same order; unequal records may still collide.
        return result;
    }

    /**
     * Builds the class name, then name=value for every field in declaration order, joined by ', '.
     * Nulls appear as the text null through string concatenation. Values are neither quoted nor
     * escaped, so a value containing ', ' or '=' cannot be told apart from a field boundary when
     * reading the output.
     */
    public String toString() {
        // Each value comes through its getter, so any subclass override appears here too, and
        // identity numbers and the token are printed as stored.
        return "ArtArhOrAidChild(sysId=" + getSysId() + ", dbKey=" + getDbKey() + ", tbKey=" + getTbKey() + ", src=" + getSrc() + ", ext=" + getExt() + ", token=" + getToken() + ", uploadTime=" + getUploadTime() + ", organCode=" + getOrganCode() + ", organ=" + getOrgan() + ", doctorCode=" + getDoctorCode() + ", doctor=" + getDoctor() + ", checkDate=" + getCheckDate() + ", inputOrganCode=" + getInputOrganCode() + ", inputOrgan=" + getInputOrgan() + ", inputDoctorCode=" + getInputDoctorCode() + ", inputDoctor=" + getInputDoctor() + ", inputDate=" + getInputDate() + ", updateOrganCode=" + getUpdateOrganCode() + ", updateOrgan=" + getUpdateOrgan() + ", updateDoctorCode=" + getUpdateDoctorCode() + ", updateDoctor=" + getUpdateDoctor() + ", updateDate=" + getUpdateDate() + ", outNo=" + getOutNo() + ", outData=" + getOutData() + ", techCycleId=" + getTechCycleId() + ", ovulate=" + getOvulate() + ", ovulateMethod=" + getOvulateMethod() + ", spermSource=" + getSpermSource() + ", spermGain=" + getSpermGain() + ", spermState=" + getSpermState() + ", fertilized=" + getFertilized() + ", fertilizedParts=" + getFertilizedParts() + ", fertilizedNum=" + getFertilizedNum() + ", inseminatDate1=" + getInseminatDate1() + ", inseminatDate2=" + getInseminatDate2() + ", inseminatDate3=" + getInseminatDate3() + ", inseminatDate4=" + getInseminatDate4() + ", inseminatDate5=" + getInseminatDate5() + ", inseminatDate6=" + getInseminatDate6() + ", inseminatDate7=" + getInseminatDate7() + ", inseminatDate8=" + getInseminatDate8() + ", inseminatDate9=" + getInseminatDate9() + ", inseminatDate10=" + getInseminatDate10() + ", spermBankName=" + getSpermBankName() + ", supplyDate=" + getSupplyDate() + ", ratio=" + getRatio() + ", quantity=" + getQuantity() + ", spermBankCode=" + getSpermBankCode() + ", ratio2=" + getRatio2() + ", quantity2=" + getQuantity2() + ", ratio3=" + getRatio3() + ", quantity3=" + getQuantity3() + ", ratio4=" + getRatio4() + ", quantity4=" + getQuantity4() + ", ratio5=" + getRatio5() + ", quantity5=" + getQuantity5() + ", ratio6=" + getRatio6() + ", quantity6=" + getQuantity6() + ", ratio7=" + getRatio7() + ", quantity7=" + getQuantity7() + ", ratio8=" + getRatio8() + ", quantity8=" + getQuantity8() + ", ratio9=" + getRatio9() + ", quantity9=" + getQuantity9() + ", ratio10=" + getRatio10() + ", quantity10=" + getQuantity10() + ")";
    }
}

/*
 * Holds one ART PGD/PGS cycle record as plain mutable properties, read and written through getter
 * and setter pairs that neither check nor convert anything. Upload and identity fields, the organ
 * and doctor groups for checking, registering and updating, the ovum, sperm, embryo, biopsy and
 * genetic-diagnosis values, and a nested list of ArtPgtBiopsieInfo entries all sit side by side as
 * siblings. equals, hashCode and toString each read every property through its getter. Two
 * instances are therefore equal only when all values match, the nested list included. The Swagger
 * annotations only describe each property for generated API documentation and enforce no rule on
 * the data.
 */
package com.df.spi.hospital.domain.qualityControl.jiangsu.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * No constructor is declared, so Java supplies the public no-argument one. Every field, the biopsy
 * list included, starts as null until a setter or a data binder fills it. Code that reads a fresh
 * instance must expect nulls everywhere, not empty strings, zeros or an empty list.
 */
@ApiModel(description = "ART PGD/PGS 子类实体")
public class ArtPgdPgsChild
{
    /**
     * This is a plain String, and nothing in this class checks that it is unique, non-empty or
     * non-null. It also takes part in equals like every other field. Two records with the same
     * sysId but any other differing value are therefore not equal, and two records with a null
     * sysId can still be equal.
     */
    @ApiModelProperty("唯一ID")
    private String sysId;

    /**
     * This value is carried only as data. No code in this class uses it to choose a database or a
     * table, or derives it from other fields, so whoever builds the object must set it.
     */
    @ApiModelProperty("分库键")
    private String dbKey;

    /**
     * This key is carried as an independent String next to dbKey. Nothing here keeps the two
     * consistent with each other or with sysId.
     */
    @ApiModelProperty("分表键")

    private String tbKey;

    /**
     * This is an opaque String. Any structure a producer puts inside it is not parsed, split or
     * validated here.
     */
    @ApiModelProperty("数据来源")
    private String src;

    /**
     * Any structure inside this extension text is not interpreted by this class. The field is
     * compared, hashed and printed as a whole string.
     */
    @ApiModelProperty("扩展字段")
    private String ext;

    /**
     * This value is stored and compared like any other String. It takes part in equals and
     * hashCode and is printed by toString together with every other property.
     */
    @ApiModelProperty("令牌")
    private String token;

    /**
     * The upload time is kept as text, so its format is whatever the producer sent. equals
     * compares strings exactly, so one instant written in two formats, or with and without
     * seconds, counts as a difference between two records.
     */
    @ApiModelProperty("数据上传时间")

    private String uploadTime;

    /**
     * Each code field and its matching name field are independent. Setting organCode does not look
     * up or change organ, so the pair can disagree or have only one side filled.
     */
    @ApiModelProperty("检查机构代码")
    private String organCode;

    @ApiModelProperty("检查机构名称")
    private String organ;

    /**
     * This identifier is held as a String, not a number. Leading zeros and any letters in it
     * survive unchanged, and no length or checksum rule is applied.
     */
    @ApiModelProperty("检查医生身份证号")
    private String doctorCode;

    @ApiModelProperty("检查医生姓名")
    private String doctor;

    /**
     * Like every date in this class, this one is stored unparsed as text. No ordering against
     * inputDate or updateDate is checked, so an update date earlier than the input date is
     * accepted.
     */
    @ApiModelProperty("检查日期")
    private String checkDate;

    /**
     * The check, input and update groups repeat the same organ code, organ name, doctor code and
     * doctor name pattern. Nothing links the groups, so the update group may be filled while the
     * input group stays null.
     */
    @ApiModelProperty("登记机构代码")
    private String inputOrganCode;

    @ApiModelProperty("登记机构名称")
    private String inputOrgan;

    @ApiModelProperty("登记医生身份证号")
    private String inputDoctorCode;

    @ApiModelProperty("登记医生姓名")
    private String inputDoctor;

    /**
     * This date is held as free text with no format rule. Any comparison or sorting done elsewhere
     * would be textual unless that code parses the value.
     */
    @ApiModelProperty("登记日期时间")
    private String inputDate;

    /**
     * The update group has no code that fills it automatically when a setter runs. A caller that
     * changes other fields must set these explicitly if they should change.
     */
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

    /**
     * This external number is kept as a String, so values such as "007" and "7" stay distinct both
     * here and in equals.
     */
    @ApiModelProperty("外部编号")
    private String outNo;

    /**
     * This flag is typed as String, not Boolean. Any text value can be stored, and no yes/no
     * mapping or default happens here.
     */
    @ApiModelProperty("是否是第三方数据")
    private String outData;

    /**
     * This identifier is carried as text. The class does not tie it to sysId or check that a cycle
     * with this id exists.
     */
    @ApiModelProperty("技术周期ID")
    private String techCycleId;

    /**
     * The cycle start date is plain text. No check keeps it before ovumDate, biopsyDate or
     * embryoTransDate.
     */
    @ApiModelProperty("启动日期")
    private String startDate;

    @ApiModelProperty("卵子来源")
    private String ovumSource;

    @ApiModelProperty("获卵方案")
    private String ovumGain;

    /**
     * This uses the Integer wrapper, so null means "not given" and is distinct from 0. equals
     * treats a null gnDays and a gnDays of 0 as different, and any value, even a negative one, is
     * accepted.
     */
    @ApiModelProperty("Gn天数")
    private Integer gnDays;

    /**
     * This total is independent of gnDays. Nothing derives one from the other or checks that they
     * agree.
     */
    @ApiModelProperty("Gn总数")
    private Integer gnTotalNum;

    @ApiModelProperty("取卵日期")
    private String ovumDate;

    @ApiModelProperty("取卵手术")
    private String ovumPo;

    /**
     * The counts in this class are not checked against each other. For example, miiOvum may be set
     * to 12 while ovumNum is 8, and both values are kept as given.
     */
    @ApiModelProperty("取卵数（受卵数）")
    private Integer ovumNum;

    /**
     * The label ties this count to ICSI, but no code here reads fertilizedMethod or requires
     * miiOvum when that method is chosen. The value may stay null in any case.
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

    /**
     * The sperm-stock name and spermBankCode are separate fields. Neither is derived from the
     * other, and setting one leaves the other untouched.
     */
    @ApiModelProperty("精子库名称")
    private String spermStockName;

    @ApiModelProperty("使用样本外供日期")
    private String useDate;

    /**
     * This percentage is stored as text rather than as a number. "12.5" and "12.50" are therefore
     * different values under equals and hashCode, and a value above 100 is not rejected.
     */
    @ApiModelProperty("复苏后前向运动精子比例（%）")
    private String ratio;

    /**
     * The motile-sperm count is kept as a String in the unit named by the label. No numeric
     * parsing or scaling takes place here, so whatever text arrives is stored unchanged.
     */
    @ApiModelProperty("复苏后前向运动精子数（10^6）")
    private String quantity;

    /**
     * This count and the ones after it describe successive stages of the cycle. Because all of
     * them are independent nullable Integers, a later stage may be filled while an earlier stage
     * is null or smaller.
     */
    @ApiModelProperty("2PN受精卵子总数")
    private Integer pnFertilizedNum;

    @ApiModelProperty("卵裂数")
    private Integer ovumCrackedNum;

    @ApiModelProperty("可移植胚胎数")
    private Integer canEmbryoTransNum;

    @ApiModelProperty("养囊数")
    private Integer raiseCystNum;

    /**
     * No rule keeps cystNum at or below raiseCystNum. Both values are stored exactly as set.
     */
    @ApiModelProperty("囊胚形成数")
    private Integer cystNum;

    /**
     * The technology type is free text. Nothing here restricts it to a fixed set of values or ties
     * it to the biopsy fields that follow.
     */
    @ApiModelProperty("技术类型")
    private String pgtType;

    @ApiModelProperty("活检")
    private String biopsy;

    /**
     * This Integer may be null or any int value. It is not compared with the number of entries in
     * artPgtBiopsieList.
     */
    @ApiModelProperty("活检次数")
    private Integer biopsyFreq;

    @ApiModelProperty("活检类型")
    private String biopsyType;

    @ApiModelProperty("活检日期")
    private String biopsyDate;

    /**
     * The counts of biopsied and successfully biopsied embryos are kept separately. A success
     * count larger than the biopsied count is not rejected.
     */
    @ApiModelProperty("活检胚胎数")
    private Integer biopsyEmbryoNum;

    @ApiModelProperty("活检成功胚胎数")
    private Integer biopsyEmbSuccessNum;

    /**
     * The diagnosed-embryo count, the diagnosis text and the count of embryos with a clear
     * diagnosis are independent values. None of them is computed from another.
     */
    @ApiModelProperty("遗传学诊断胚胎数")
    private Integer geneticDiagNum;

    @ApiModelProperty("遗传学诊断")
    private String geneticDiag;

    @ApiModelProperty("诊断日期")
    private String geneticDate;

    @ApiModelProperty("遗传学诊断明确胚胎数")
    private Integer geneticDiagClarity;

    @ApiModelProperty("移植胚胎")
    private String embryoTrans;

    @ApiModelProperty("移植日期")
    private String embryoTransDate;

    /**
     * The number of transferred embryos is not checked against canEmbryoTransNum or against the
     * singlet-transfer flag below.
     */
    @ApiModelProperty("移植胚胎数")
    private Integer embryoTransNum;

    /**
     * This flag is a String rather than a Boolean, so its allowed values are whatever the producer
     * and consumer agree on. A value of 2 in embryoTransNum alongside a "single transfer" marker
     * is not detected here.
     */
    @ApiModelProperty("选择性单胚移植")
    private String singletEmbryoTrans;

    @ApiModelProperty("移植种类")
    private String embryoTransType;

    @ApiModelProperty("精子库编码")
    private String spermBankCode;

    /**
     * This upload-state marker is stored like any other text field. The class never changes it on
     * its own, so any status update must come from a caller.
     */
    @ApiModelProperty("上传国家")
    private String upGjState;

    /**
     * This field holds whatever list reference is passed to the setter, with no copy made. It
     * stays null, not empty, until set, and it takes part in equals, hashCode and toString through
     * the list's own methods.
     */
    @ApiModelProperty("ART PGT 活检信息")
    private List<ArtPgtBiopsieInfo> artPgtBiopsieList;

    /**
     * Each getter returns the field exactly as stored, with no defaulting. An unset property comes
     * back as null, never as an empty string, 0 or an empty list, and equals, hashCode and
     * toString all read through these getters.
     */
    public String getSysId() {
        return this.sysId;
    }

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

    public String getStartDate() {
        return this.startDate;
    }

    public String getOvumSource() {
        return this.ovumSource;
    }

    public String getOvumGain() {
        return this.ovumGain;
    }

    /**
     * This returns the Integer wrapper. Unboxing it into an int on a null value throws
     * NullPointerException, so arithmetic on this or any other count getter needs a null check
     * first.
     */
    public Integer getGnDays() {
        return this.gnDays;
    }

    public Integer getGnTotalNum() {
        return this.gnTotalNum;
    }

    public String getOvumDate() {
        return this.ovumDate;
    }

    public String getOvumPo() {
        return this.ovumPo;
    }

    public Integer getOvumNum() {
        return this.ovumNum;
    }

    public Integer getMiiOvum() {
        return this.miiOvum;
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

    public String getFertilizedMethod() {
        return this.fertilizedMethod;
    }

    public String getSpermStockName() {
        return this.spermStockName;
    }

    public String getUseDate() {
        return this.useDate;
    }

    /**
     * The result is text, not a number. A caller that needs arithmetic must parse it and handle
     * null, empty or non-numeric content itself.
     */
    public String getRatio() {
        return this.ratio;
    }

    public String getQuantity() {
        return this.quantity;
    }

    public Integer getPnFertilizedNum() {
        return this.pnFertilizedNum;
    }

    public Integer getOvumCrackedNum() {
        return this.ovumCrackedNum;
    }

    public Integer getCanEmbryoTransNum() {
        return this.canEmbryoTransNum;
    }

    public Integer getRaiseCystNum() {
        return this.raiseCystNum;
    }

    public Integer getCystNum() {
        return this.cystNum;
    }

    public String getPgtType() {
        return this.pgtType;
    }

    public String getBiopsy() {
        return this.biopsy;
    }

    public Integer getBiopsyFreq() {
        return this.biopsyFreq;
    }

    public String getBiopsyType() {
        return this.biopsyType;
    }

    public String getBiopsyDate() {
        return this.biopsyDate;
    }

    public Integer getBiopsyEmbryoNum() {
        return this.biopsyEmbryoNum;
    }

    public Integer getBiopsyEmbSuccessNum() {
        return this.biopsyEmbSuccessNum;
    }

    public Integer getGeneticDiagNum() {
        return this.geneticDiagNum;
    }

    public String getGeneticDiag() {
        return this.geneticDiag;
    }

    public String getGeneticDate() {
        return this.geneticDate;
    }

    public Integer getGeneticDiagClarity() {
        return this.geneticDiagClarity;
    }

    public String getEmbryoTrans() {
        return this.embryoTrans;
    }

    public String getEmbryoTransDate() {
        return this.embryoTransDate;
    }

    public Integer getEmbryoTransNum() {
        return this.embryoTransNum;
    }

    public String getSingletEmbryoTrans() {
        return this.singletEmbryoTrans;
    }

    public String getEmbryoTransType() {
        return this.embryoTransType;
    }

    public String getSpermBankCode() {
        return this.spermBankCode;
    }

    public String getUpGjState() {
        return this.upGjState;
    }

    /**
     * This returns the stored list reference itself. Adding to or removing from the returned list
     * changes this object's state, and with it the results of equals and hashCode.
     */
    public List<ArtPgtBiopsieInfo> getArtPgtBiopsieList() {
        return this.artPgtBiopsieList;
    }

    /**
     * Every setter assigns directly, with no trimming, validation or null check. Passing null
     * clears the property, and setters can be called in any order because none reads another
     * field.
     */
    public void setSysId(String sysId) {
        this.sysId = sysId;
    }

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

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setOvumSource(String ovumSource) {
        this.ovumSource = ovumSource;
    }

    public void setOvumGain(String ovumGain) {
        this.ovumGain = ovumGain;
    }

    /**
     * Negative values and null are accepted. Range rules for day and dose counts, if any exist,
     * must be applied by the code that calls this setter.
     */
    public void setGnDays(Integer gnDays) {
        this.gnDays = gnDays;
    }

    public void setGnTotalNum(Integer gnTotalNum) {
        this.gnTotalNum = gnTotalNum;
    }

    public void setOvumDate(String ovumDate) {
        this.ovumDate = ovumDate;
    }

    public void setOvumPo(String ovumPo) {
        this.ovumPo = ovumPo;
    }

    public void setOvumNum(Integer ovumNum) {
        this.ovumNum = ovumNum;
    }

    public void setMiiOvum(Integer miiOvum) {
        this.miiOvum = miiOvum;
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

    public void setFertilizedMethod(String fertilizedMethod) {
        this.fertilizedMethod = fertilizedMethod;
    }

    public void setSpermStockName(String spermStockName) {
        this.spermStockName = spermStockName;
    }

    public void setUseDate(String useDate) {
        this.useDate = useDate;
    }

    /**
     * Whatever text is passed in, including an empty string or a value with a percent sign, is
     * stored unchanged. Nothing is normalised.
     */
    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setPnFertilizedNum(Integer pnFertilizedNum) {
        this.pnFertilizedNum = pnFertilizedNum;
    }

    public void setOvumCrackedNum(Integer ovumCrackedNum) {
        this.ovumCrackedNum = ovumCrackedNum;
    }

    public void setCanEmbryoTransNum(Integer canEmbryoTransNum) {
        this.canEmbryoTransNum = canEmbryoTransNum;
    }

    public void setRaiseCystNum(Integer raiseCystNum) {
        this.raiseCystNum = raiseCystNum;
    }

    public void setCystNum(Integer cystNum) {
        this.cystNum = cystNum;
    }

    public void setPgtType(String pgtType) {
        this.pgtType = pgtType;
    }

    public void setBiopsy(String biopsy) {
        this.biopsy = biopsy;
    }

    public void setBiopsyFreq(Integer biopsyFreq) {
        this.biopsyFreq = biopsyFreq;
    }

    public void setBiopsyType(String biopsyType) {
        this.biopsyType = biopsyType;
    }

    public void setBiopsyDate(String biopsyDate) {
        this.biopsyDate = biopsyDate;
    }

    public void setBiopsyEmbryoNum(Integer biopsyEmbryoNum) {
        this.biopsyEmbryoNum = biopsyEmbryoNum;
    }

    public void setBiopsyEmbSuccessNum(Integer biopsyEmbSuccessNum) {
        this.biopsyEmbSuccessNum = biopsyEmbSuccessNum;
    }

    public void setGeneticDiagNum(Integer geneticDiagNum) {
        this.geneticDiagNum = geneticDiagNum;
    }

    public void setGeneticDiag(String geneticDiag) {
        this.geneticDiag = geneticDiag;
    }

    public void setGeneticDate(String geneticDate) {
        this.geneticDate = geneticDate;
    }

    public void setGeneticDiagClarity(Integer geneticDiagClarity) {
        this.geneticDiagClarity = geneticDiagClarity;
    }

    public void setEmbryoTrans(String embryoTrans) {
        this.embryoTrans = embryoTrans;
    }

    public void setEmbryoTransDate(String embryoTransDate) {
        this.embryoTransDate = embryoTransDate;
    }

    public void setEmbryoTransNum(Integer embryoTransNum) {
        this.embryoTransNum = embryoTransNum;
    }

    public void setSingletEmbryoTrans(String singletEmbryoTrans) {
        this.singletEmbryoTrans = singletEmbryoTrans;
    }

    public void setEmbryoTransType(String embryoTransType) {
        this.embryoTransType = embryoTransType;
    }

    public void setSpermBankCode(String spermBankCode) {
        this.spermBankCode = spermBankCode;
    }

    public void setUpGjState(String upGjState) {
        this.upGjState = upGjState;
    }

    /**
     * This stores the caller's list reference without copying it, so later changes the caller
     * makes to that list are visible through this object. If an instance is used as a key in a
     * hash-based collection, changing the list afterwards changes its hashCode and can make the
     * entry impossible to find.
     */
    public void setArtPgtBiopsieList(List<ArtPgtBiopsieInfo> artPgtBiopsieList) {
        this.artPgtBiopsieList = artPgtBiopsieList;
    }

    /**
     * Equality is decided field by field through the getters. The first mismatch returns false, so
     * the order of the checks affects only how soon the method stops, never the result.
     */
    @Override public boolean equals(Object o) {
        // When the same reference is passed, the method returns true at once without comparing any
        // fields.
        if (o == this)
            return true;
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(o instanceof ArtPgdPgsChild))
            return false;
        ArtPgdPgsChild other = (ArtPgdPgsChild) o;
        // Asking the other object whether it accepts this one keeps equality symmetric with
        // subclasses. A subclass that overrides canEqual to require its own type will refuse a
        // plain ArtPgdPgsChild, so a.equals(b) and b.equals(a) then agree.
        if (!other.canEqual((Object) this))
            return false;
        // Each comparison follows one null-safe pattern. Two nulls match, a null against a value
        // does not, and otherwise the values' own equals decides, so "" and null are different.
        Object this$sysId = getSysId(), other$sysId = other.getSysId();
        if ((this$sysId == null) ? (other$sysId != null) : !this$sysId.equals(other$sysId))
            return false;
        Object this$dbKey = getDbKey(), other$dbKey = other.getDbKey();
        if ((this$dbKey == null) ? (other$dbKey != null) : !this$dbKey.equals(other$dbKey))
            return false;
        Object this$tbKey = getTbKey(), other$tbKey = other.getTbKey();
        if ((this$tbKey == null) ? (other$tbKey != null) : !this$tbKey.equals(other$tbKey))
            return false;
        Object this$src = getSrc(), other$src = other.getSrc();
        if ((this$src == null) ? (other$src != null) : !this$src.equals(other$src))
            return false;
        Object this$ext = getExt(), other$ext = other.getExt();
        if ((this$ext == null) ? (other$ext != null) : !this$ext.equals(other$ext))
            return false;
        Object this$token = getToken(), other$token = other.getToken();
        if ((this$token == null) ? (other$token != null) : !this$token.equals(other$token))
            return false;
        Object this$uploadTime = getUploadTime(), other$uploadTime = other.getUploadTime();
        if ((this$uploadTime == null) ? (other$uploadTime != null) : !this$uploadTime.equals(other$uploadTime))
            return false;
        Object this$organCode = getOrganCode(), other$organCode = other.getOrganCode();
        if ((this$organCode == null) ? (other$organCode != null) : !this$organCode.equals(other$organCode))
            return false;
        Object this$organ = getOrgan(), other$organ = other.getOrgan();
        if ((this$organ == null) ? (other$organ != null) : !this$organ.equals(other$organ))
            return false;
        Object this$doctorCode = getDoctorCode(), other$doctorCode = other.getDoctorCode();
        if ((this$doctorCode == null) ? (other$doctorCode != null) : !this$doctorCode.equals(other$doctorCode))
            return false;
        Object this$doctor = getDoctor(), other$doctor = other.getDoctor();
        if ((this$doctor == null) ? (other$doctor != null) : !this$doctor.equals(other$doctor))
            return false;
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
        if ((this$outNo == null) ? (other$outNo != null) : !this$outNo.equals(other$outNo))
            return false;
        Object this$outData = getOutData(), other$outData = other.getOutData();
        if ((this$outData == null) ? (other$outData != null) : !this$outData.equals(other$outData))
            return false;
        Object this$techCycleId = getTechCycleId(), other$techCycleId = other.getTechCycleId();
        if ((this$techCycleId == null) ? (other$techCycleId != null) : !this$techCycleId.equals(other$techCycleId))
            return false;
        Object this$startDate = getStartDate(), other$startDate = other.getStartDate();
        if ((this$startDate == null) ? (other$startDate != null) : !this$startDate.equals(other$startDate))
            return false;
        Object this$ovumSource = getOvumSource(), other$ovumSource = other.getOvumSource();
        if ((this$ovumSource == null) ? (other$ovumSource != null) : !this$ovumSource.equals(other$ovumSource))
            return false;
        Object this$ovumGain = getOvumGain(), other$ovumGain = other.getOvumGain();
        if ((this$ovumGain == null) ? (other$ovumGain != null) : !this$ovumGain.equals(other$ovumGain))
            return false;
        // Integer.equals compares numeric values, so two separately boxed values of 300 are equal
        // here even though comparing them with == could give false.
        Object this$gnDays = getGnDays(), other$gnDays = other.getGnDays();
        if ((this$gnDays == null) ? (other$gnDays != null) : !this$gnDays.equals(other$gnDays))
            return false;
        Object this$gnTotalNum = getGnTotalNum(), other$gnTotalNum = other.getGnTotalNum();
        if ((this$gnTotalNum == null) ? (other$gnTotalNum != null) : !this$gnTotalNum.equals(other$gnTotalNum))
            return false;
        Object this$ovumDate = getOvumDate(), other$ovumDate = other.getOvumDate();
        if ((this$ovumDate == null) ? (other$ovumDate != null) : !this$ovumDate.equals(other$ovumDate))
            return false;
        Object this$ovumPo = getOvumPo(), other$ovumPo = other.getOvumPo();
        if ((this$ovumPo == null) ? (other$ovumPo != null) : !this$ovumPo.equals(other$ovumPo))
            return false;
        Object this$ovumNum = getOvumNum(), other$ovumNum = other.getOvumNum();
        if ((this$ovumNum == null) ? (other$ovumNum != null) : !this$ovumNum.equals(other$ovumNum))
            return false;
        Object this$miiOvum = getMiiOvum(), other$miiOvum = other.getMiiOvum();
        if ((this$miiOvum == null) ? (other$miiOvum != null) : !this$miiOvum.equals(other$miiOvum))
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
        Object this$fertilizedMethod = getFertilizedMethod(), other$fertilizedMethod = other.getFertilizedMethod();
        if ((this$fertilizedMethod == null) ? (other$fertilizedMethod != null) : !this$fertilizedMethod.equals(other$fertilizedMethod))
            return false;
        Object this$spermStockName = getSpermStockName(), other$spermStockName = other.getSpermStockName();
        if ((this$spermStockName == null) ? (other$spermStockName != null) : !this$spermStockName.equals(other$spermStockName))
            return false;
        Object this$useDate = getUseDate(), other$useDate = other.getUseDate();
        if ((this$useDate == null) ? (other$useDate != null) : !this$useDate.equals(other$useDate))
            return false;
        // This is an exact string comparison. "5" and "5.0" are different values even though they
        // read as the same number.
        Object this$ratio = getRatio(), other$ratio = other.getRatio();
        if ((this$ratio == null) ? (other$ratio != null) : !this$ratio.equals(other$ratio))
            return false;
        Object this$quantity = getQuantity(), other$quantity = other.getQuantity();
        if ((this$quantity == null) ? (other$quantity != null) : !this$quantity.equals(other$quantity))
            return false;
        Object this$pnFertilizedNum = getPnFertilizedNum(), other$pnFertilizedNum = other.getPnFertilizedNum();
        if ((this$pnFertilizedNum == null) ? (other$pnFertilizedNum != null) : !this$pnFertilizedNum.equals(other$pnFertilizedNum))
            return false;
        Object this$ovumCrackedNum = getOvumCrackedNum(), other$ovumCrackedNum = other.getOvumCrackedNum();
        if ((this$ovumCrackedNum == null) ? (other$ovumCrackedNum != null) : !this$ovumCrackedNum.equals(other$ovumCrackedNum))
            return false;
        Object this$canEmbryoTransNum = getCanEmbryoTransNum(), other$canEmbryoTransNum = other.getCanEmbryoTransNum();
        if ((this$canEmbryoTransNum == null) ? (other$canEmbryoTransNum != null) : !this$canEmbryoTransNum.equals(other$canEmbryoTransNum))
            return false;
        Object this$raiseCystNum = getRaiseCystNum(), other$raiseCystNum = other.getRaiseCystNum();
        if ((this$raiseCystNum == null) ? (other$raiseCystNum != null) : !this$raiseCystNum.equals(other$raiseCystNum))
            return false;
        Object this$cystNum = getCystNum(), other$cystNum = other.getCystNum();
        if ((this$cystNum == null) ? (other$cystNum != null) : !this$cystNum.equals(other$cystNum))
            return false;
        Object this$pgtType = getPgtType(), other$pgtType = other.getPgtType();
        if ((this$pgtType == null) ? (other$pgtType != null) : !this$pgtType.equals(other$pgtType))
            return false;
        Object this$biopsy = getBiopsy(), other$biopsy = other.getBiopsy();
        if ((this$biopsy == null) ? (other$biopsy != null) : !this$biopsy.equals(other$biopsy))
            return false;
        Object this$biopsyFreq = getBiopsyFreq(), other$biopsyFreq = other.getBiopsyFreq();
        if ((this$biopsyFreq == null) ? (other$biopsyFreq != null) : !this$biopsyFreq.equals(other$biopsyFreq))
            return false;
        Object this$biopsyType = getBiopsyType(), other$biopsyType = other.getBiopsyType();
        if ((this$biopsyType == null) ? (other$biopsyType != null) : !this$biopsyType.equals(other$biopsyType))
            return false;
        Object this$biopsyDate = getBiopsyDate(), other$biopsyDate = other.getBiopsyDate();
        if ((this$biopsyDate == null) ? (other$biopsyDate != null) : !this$biopsyDate.equals(other$biopsyDate))
            return false;
        Object this$biopsyEmbryoNum = getBiopsyEmbryoNum(), other$biopsyEmbryoNum = other.getBiopsyEmbryoNum();
        if ((this$biopsyEmbryoNum == null) ? (other$biopsyEmbryoNum != null) : !this$biopsyEmbryoNum.equals(other$biopsyEmbryoNum))
            return false;
        Object this$biopsyEmbSuccessNum = getBiopsyEmbSuccessNum(), other$biopsyEmbSuccessNum = other.getBiopsyEmbSuccessNum();
        if ((this$biopsyEmbSuccessNum == null) ? (other$biopsyEmbSuccessNum != null) : !this$biopsyEmbSuccessNum.equals(other$biopsyEmbSuccessNum))
            return false;
        Object this$geneticDiagNum = getGeneticDiagNum(), other$geneticDiagNum = other.getGeneticDiagNum();
        if ((this$geneticDiagNum == null) ? (other$geneticDiagNum != null) : !this$geneticDiagNum.equals(other$geneticDiagNum))
            return false;
        Object this$geneticDiag = getGeneticDiag(), other$geneticDiag = other.getGeneticDiag();
        if ((this$geneticDiag == null) ? (other$geneticDiag != null) : !this$geneticDiag.equals(other$geneticDiag))
            return false;
        Object this$geneticDate = getGeneticDate(), other$geneticDate = other.getGeneticDate();
        if ((this$geneticDate == null) ? (other$geneticDate != null) : !this$geneticDate.equals(other$geneticDate))
            return false;
        Object this$geneticDiagClarity = getGeneticDiagClarity(), other$geneticDiagClarity = other.getGeneticDiagClarity();
        if ((this$geneticDiagClarity == null) ? (other$geneticDiagClarity != null) : !this$geneticDiagClarity.equals(other$geneticDiagClarity))
            return false;
        Object this$embryoTrans = getEmbryoTrans(), other$embryoTrans = other.getEmbryoTrans();
        if ((this$embryoTrans == null) ? (other$embryoTrans != null) : !this$embryoTrans.equals(other$embryoTrans))
            return false;
        Object this$embryoTransDate = getEmbryoTransDate(), other$embryoTransDate = other.getEmbryoTransDate();
        if ((this$embryoTransDate == null) ? (other$embryoTransDate != null) : !this$embryoTransDate.equals(other$embryoTransDate))
            return false;
        Object this$embryoTransNum = getEmbryoTransNum(), other$embryoTransNum = other.getEmbryoTransNum();
        if ((this$embryoTransNum == null) ? (other$embryoTransNum != null) : !this$embryoTransNum.equals(other$embryoTransNum))
            return false;
        Object this$singletEmbryoTrans = getSingletEmbryoTrans(), other$singletEmbryoTrans = other.getSingletEmbryoTrans();
        if ((this$singletEmbryoTrans == null) ? (other$singletEmbryoTrans != null) : !this$singletEmbryoTrans.equals(other$singletEmbryoTrans))
            return false;
        Object this$embryoTransType = getEmbryoTransType(), other$embryoTransType = other.getEmbryoTransType();
        if ((this$embryoTransType == null) ? (other$embryoTransType != null) : !this$embryoTransType.equals(other$embryoTransType))
            return false;
        Object this$spermBankCode = getSpermBankCode(), other$spermBankCode = other.getSpermBankCode();
        if ((this$spermBankCode == null) ? (other$spermBankCode != null) : !this$spermBankCode.equals(other$spermBankCode))
            return false;
        Object this$upGjState = getUpGjState(), other$upGjState = other.getUpGjState();
        if ((this$upGjState == null) ? (other$upGjState != null) : !this$upGjState.equals(other$upGjState))
            return false;
        // The list comparison uses the list's own equals. For standard java.util.List
        // implementations this means the same size and pairwise-equal elements in the same order,
        // so the outcome depends on how ArtPgtBiopsieInfo defines equals.
        Object this$artPgtBiopsieList = getArtPgtBiopsieList(), other$artPgtBiopsieList = other.getArtPgtBiopsieList();
        // The null-safe pattern is negated here so that the method returns true only when this
        // last field also matches. Every earlier field has already matched by the time this line
        // is reached.
        return !((this$artPgtBiopsieList == null) ?
                (other$artPgtBiopsieList != null) :
                !this$artPgtBiopsieList.equals(other$artPgtBiopsieList));
    }


    /**
     * A subclass that adds fields can override this method to accept only its own type, which
     * stops a plain instance from being equal to an extended one. Keeping the override in step
     * with equals preserves symmetry.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ArtPgdPgsChild;
    }


    @Override public int hashCode() {
        int PRIME = 59;
        // The hash starts at 1. It is then multiplied by 59 and added to once for each field, in
        // the same order that equals compares the fields.
        int result = 1;
        Object $sysId = getSysId();
        // A null field contributes 43 instead of a hash. With sysId null the running value becomes
        // 1 * 59 + 43 = 102.
        result = result * 59 + (($sysId == null ? 43 : $sysId.hashCode()));
        Object $dbKey = getDbKey();
        // Continuing the all-null case, dbKey null turns the running value into 102 * 59 + 43 =
        // 6061. Every later null field repeats the same step.
        result = result * 59 + (($dbKey == null ? 43 : $dbKey.hashCode()));
        Object $tbKey = getTbKey();
        result = result * 59 + (($tbKey == null ? 43 : $tbKey.hashCode()));
        Object $src = getSrc();
        result = result * 59 + (($src == null ? 43 : $src.hashCode()));
        Object $ext = getExt();
        result = result * 59 + (($ext == null ? 43 : $ext.hashCode()));
        Object $token = getToken();
        result = result * 59 + (($token == null ? 43 : $token.hashCode()));
        Object $uploadTime = getUploadTime();
        result = result * 59 + (($uploadTime == null ? 43 : $uploadTime.hashCode()));
        Object $organCode = getOrganCode();
        result = result * 59 + (($organCode == null ? 43 : $organCode.hashCode()));
        Object $organ = getOrgan();
        result = result * 59 + (($organ == null ? 43 : $organ.hashCode()));
        Object $doctorCode = getDoctorCode();
        result = result * 59 + (($doctorCode == null ? 43 : $doctorCode.hashCode()));
        Object $doctor = getDoctor();
        result = result * 59 + (($doctor == null ? 43 : $doctor.hashCode()));
        Object $checkDate = getCheckDate();
        result = result * 59 + (($checkDate == null ? 43 : $checkDate.hashCode()));
        Object $inputOrganCode = getInputOrganCode();
        result = result * 59 + (($inputOrganCode == null ? 43 : $inputOrganCode.hashCode()));
        Object $inputOrgan = getInputOrgan();
        result = result * 59 + (($inputOrgan == null ? 43 : $inputOrgan.hashCode()));
        Object $inputDoctorCode = getInputDoctorCode();
        result = result * 59 + (($inputDoctorCode == null ? 43 : $inputDoctorCode.hashCode()));
        Object $inputDoctor = getInputDoctor();
        result = result * 59 + (($inputDoctor == null ? 43 : $inputDoctor.hashCode()));
        Object $inputDate = getInputDate();
        result = result * 59 + (($inputDate == null ? 43 : $inputDate.hashCode()));
        Object $updateOrganCode = getUpdateOrganCode();
        result = result * 59 + (($updateOrganCode == null ? 43 : $updateOrganCode.hashCode()));
        Object $updateOrgan = getUpdateOrgan();
        result = result * 59 + (($updateOrgan == null ? 43 : $updateOrgan.hashCode()));
        Object $updateDoctorCode = getUpdateDoctorCode();
        result = result * 59 + (($updateDoctorCode == null ? 43 : $updateDoctorCode.hashCode()));
        Object $updateDoctor = getUpdateDoctor();
        result = result * 59 + (($updateDoctor == null ? 43 : $updateDoctor.hashCode()));
        Object $updateDate = getUpdateDate();
        result = result * 59 + (($updateDate == null ? 43 : $updateDate.hashCode()));
        Object $outNo = getOutNo();
        result = result * 59 + (($outNo == null ? 43 : $outNo.hashCode()));
        Object $outData = getOutData();
        result = result * 59 + (($outData == null ? 43 : $outData.hashCode()));
        Object $techCycleId = getTechCycleId();
        result = result * 59 + (($techCycleId == null ? 43 : $techCycleId.hashCode()));
        Object $startDate = getStartDate();
        result = result * 59 + (($startDate == null ? 43 : $startDate.hashCode()));
        Object $ovumSource = getOvumSource();
        result = result * 59 + (($ovumSource == null ? 43 : $ovumSource.hashCode()));
        Object $ovumGain = getOvumGain();
        result = result * 59 + (($ovumGain == null ? 43 : $ovumGain.hashCode()));
        Object $gnDays = getGnDays();
        // Integer.hashCode is the int value itself, so a gnDays of 10 adds 10 at this step. A null
        // gnDays adds 43 instead.
        result = result * 59 + (($gnDays == null ? 43 : $gnDays.hashCode()));
        Object $gnTotalNum = getGnTotalNum();
        result = result * 59 + (($gnTotalNum == null ? 43 : $gnTotalNum.hashCode()));
        Object $ovumDate = getOvumDate();
        result = result * 59 + (($ovumDate == null ? 43 : $ovumDate.hashCode()));
        Object $ovumPo = getOvumPo();
        result = result * 59 + (($ovumPo == null ? 43 : $ovumPo.hashCode()));
        Object $ovumNum = getOvumNum();
        result = result * 59 + (($ovumNum == null ? 43 : $ovumNum.hashCode()));
        Object $miiOvum = getMiiOvum();
        result = result * 59 + (($miiOvum == null ? 43 : $miiOvum.hashCode()));
        Object $spermSource = getSpermSource();
        result = result * 59 + (($spermSource == null ? 43 : $spermSource.hashCode()));
        Object $spermGain = getSpermGain();
        result = result * 59 + (($spermGain == null ? 43 : $spermGain.hashCode()));
        Object $spermState = getSpermState();
        result = result * 59 + (($spermState == null ? 43 : $spermState.hashCode()));
        Object $fertilizedMethod = getFertilizedMethod();
        result = result * 59 + (($fertilizedMethod == null ? 43 : $fertilizedMethod.hashCode()));
        Object $spermStockName = getSpermStockName();
        result = result * 59 + (($spermStockName == null ? 43 : $spermStockName.hashCode()));
        Object $useDate = getUseDate();
        result = result * 59 + (($useDate == null ? 43 : $useDate.hashCode()));
        Object $ratio = getRatio();
        result = result * 59 + (($ratio == null ? 43 : $ratio.hashCode()));
        Object $quantity = getQuantity();
        result = result * 59 + (($quantity == null ? 43 : $quantity.hashCode()));
        Object $pnFertilizedNum = getPnFertilizedNum();
        result = result * 59 + (($pnFertilizedNum == null ? 43 : $pnFertilizedNum.hashCode()));
        Object $ovumCrackedNum = getOvumCrackedNum();
        result = result * 59 + (($ovumCrackedNum == null ? 43 : $ovumCrackedNum.hashCode()));
        Object $canEmbryoTransNum = getCanEmbryoTransNum();
        result = result * 59 + (($canEmbryoTransNum == null ? 43 : $canEmbryoTransNum.hashCode()));
        Object $raiseCystNum = getRaiseCystNum();
        result = result * 59 + (($raiseCystNum == null ? 43 : $raiseCystNum.hashCode()));
        Object $cystNum = getCystNum();
        result = result * 59 + (($cystNum == null ? 43 : $cystNum.hashCode()));
        Object $pgtType = getPgtType();
        result = result * 59 + (($pgtType == null ? 43 : $pgtType.hashCode()));
        Object $biopsy = getBiopsy();
        result = result * 59 + (($biopsy == null ? 43 : $biopsy.hashCode()));
        Object $biopsyFreq = getBiopsyFreq();
        result = result * 59 + (($biopsyFreq == null ? 43 : $biopsyFreq.hashCode()));
        Object $biopsyType = getBiopsyType();
        result = result * 59 + (($biopsyType == null ? 43 : $biopsyType.hashCode()));
        Object $biopsyDate = getBiopsyDate();
        result = result * 59 + (($biopsyDate == null ? 43 : $biopsyDate.hashCode()));
        Object $biopsyEmbryoNum = getBiopsyEmbryoNum();
        result = result * 59 + (($biopsyEmbryoNum == null ? 43 : $biopsyEmbryoNum.hashCode()));
        Object $biopsyEmbSuccessNum = getBiopsyEmbSuccessNum();
        result = result * 59 + (($biopsyEmbSuccessNum == null ? 43 : $biopsyEmbSuccessNum.hashCode()));
        Object $geneticDiagNum = getGeneticDiagNum();
        result = result * 59 + (($geneticDiagNum == null ? 43 : $geneticDiagNum.hashCode()));
        Object $geneticDiag = getGeneticDiag();
        result = result * 59 + (($geneticDiag == null ? 43 : $geneticDiag.hashCode()));
        Object $geneticDate = getGeneticDate();
        result = result * 59 + (($geneticDate == null ? 43 : $geneticDate.hashCode()));
        Object $geneticDiagClarity = getGeneticDiagClarity();
        result = result * 59 + (($geneticDiagClarity == null ? 43 : $geneticDiagClarity.hashCode()));
        Object $embryoTrans = getEmbryoTrans();
        result = result * 59 + (($embryoTrans == null ? 43 : $embryoTrans.hashCode()));
        Object $embryoTransDate = getEmbryoTransDate();
        result = result * 59 + (($embryoTransDate == null ? 43 : $embryoTransDate.hashCode()));
        Object $embryoTransNum = getEmbryoTransNum();
        result = result * 59 + (($embryoTransNum == null ? 43 : $embryoTransNum.hashCode()));
        Object $singletEmbryoTrans = getSingletEmbryoTrans();
        result = result * 59 + (($singletEmbryoTrans == null ? 43 : $singletEmbryoTrans.hashCode()));
        Object $embryoTransType = getEmbryoTransType();
        result = result * 59 + (($embryoTransType == null ? 43 : $embryoTransType.hashCode()));
        Object $spermBankCode = getSpermBankCode();
        result = result * 59 + (($spermBankCode == null ? 43 : $spermBankCode.hashCode()));
        Object $upGjState = getUpGjState();
        result = result * 59 + (($upGjState == null ? 43 : $upGjState.hashCode()));
        Object $artPgtBiopsieList = getArtPgtBiopsieList();
        // The list's hashCode is used here. For standard lists it is built from the elements in
        // order, so reordering the biopsy entries changes the result, just as it changes equals.
        result = result * 59 + (($artPgtBiopsieList == null ? 43 : $artPgtBiopsieList.hashCode()));
        // Repeated multiplication overflows int and wraps silently, which Java allows. Equal
        // objects still get equal hashes because both walk the same fields in the same order with
        // the same arithmetic.
        return result;
    }


    /**
     * The string is built from every getter in declaration order. Null values print as "null", and
     * the nested list prints through its own toString, so the output's detail depends on
     * ArtPgtBiopsieInfo.
     */
    @Override public String toString() {
        // String concatenation calls String.valueOf on each part, so null fields do not throw
        // here. Every property appears as name=value, separated by commas inside one pair of
        // parentheses.
        return "ArtPgdPgsChild(sysId=" + getSysId() + ", dbKey=" + getDbKey() + ", tbKey=" + getTbKey() + ", src=" + getSrc() + ", ext=" + getExt() + ", token=" + getToken() + ", uploadTime=" + getUploadTime() + ", organCode=" + getOrganCode() + ", organ=" + getOrgan() + ", doctorCode=" + getDoctorCode() + ", doctor=" + getDoctor() + ", checkDate=" + getCheckDate() + ", inputOrganCode=" + getInputOrganCode() + ", inputOrgan=" + getInputOrgan() + ", inputDoctorCode=" + getInputDoctorCode() + ", inputDoctor=" + getInputDoctor() + ", inputDate=" + getInputDate() + ", updateOrganCode=" + getUpdateOrganCode() + ", updateOrgan=" + getUpdateOrgan() + ", updateDoctorCode=" + getUpdateDoctorCode() + ", updateDoctor=" + getUpdateDoctor() + ", updateDate=" + getUpdateDate() + ", outNo=" + getOutNo() + ", outData=" + getOutData() + ", techCycleId=" + getTechCycleId() + ", startDate=" + getStartDate() + ", ovumSource=" + getOvumSource() + ", ovumGain=" + getOvumGain() + ", gnDays=" + getGnDays() + ", gnTotalNum=" + getGnTotalNum() + ", ovumDate=" + getOvumDate() + ", ovumPo=" + getOvumPo() + ", ovumNum=" + getOvumNum() + ", miiOvum=" + getMiiOvum() + ", spermSource=" + getSpermSource() + ", spermGain=" + getSpermGain() + ", spermState=" + getSpermState() + ", fertilizedMethod=" + getFertilizedMethod() + ", spermStockName=" + getSpermStockName() + ", useDate=" + getUseDate() + ", ratio=" + getRatio() + ", quantity=" + getQuantity() + ", pnFertilizedNum=" + getPnFertilizedNum() + ", ovumCrackedNum=" + getOvumCrackedNum() + ", canEmbryoTransNum=" + getCanEmbryoTransNum() + ", raiseCystNum=" + getRaiseCystNum() + ", cystNum=" + getCystNum() + ", pgtType=" + getPgtType() + ", biopsy=" + getBiopsy() + ", biopsyFreq=" + getBiopsyFreq() + ", biopsyType=" + getBiopsyType() + ", biopsyDate=" + getBiopsyDate() + ", biopsyEmbryoNum=" + getBiopsyEmbryoNum() + ", biopsyEmbSuccessNum=" + getBiopsyEmbSuccessNum() + ", geneticDiagNum=" + getGeneticDiagNum() + ", geneticDiag=" + getGeneticDiag() + ", geneticDate=" + getGeneticDate() + ", geneticDiagClarity=" + getGeneticDiagClarity() + ", embryoTrans=" + getEmbryoTrans() + ", embryoTransDate=" + getEmbryoTransDate() + ", embryoTransNum=" + getEmbryoTransNum() + ", singletEmbryoTrans=" + getSingletEmbryoTrans() + ", embryoTransType=" + getEmbryoTransType() + ", spermBankCode=" + getSpermBankCode() + ", upGjState=" + getUpGjState() + ", artPgtBiopsieList=" + getArtPgtBiopsieList() + ")";
    }
}

/*
 * Holds one assisted-reproduction IVF/ICSI cycle record as a mutable request bean. It carries
 * routing and upload metadata, who examined, registered and last updated the record, the cycle's
 * classification and causes, the couple's ages and obstetric history, and one nested
 * ArtIvfOrIcsiChild with the technique details. Callers fill it through the setters and read it
 * back through the getters, and nothing here parses, checks or converts a value. Equality, hashing
 * and the text form are all built from the getters over the same 44 fields in declaration order,
 * so a field added to the class has to be added to all three methods to keep them consistent.
 */
package com.df.spi.hospital.domain.qualityControl.jiangsu.req;

import io.swagger.annotations.ApiModelProperty;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null, including
 * the five Integer fields and artTechDetail; a record gets its values only through the setters.
 */
public class ARTIvfOrIcsi {
    /**
     * Held as a plain string; the class generates no key and never checks uniqueness, and equals
     * compares every field, so two beans sharing a sysId but differing anywhere else are still
     * unequal.
     */
    @ApiModelProperty(value = "唯一主键")
    private String sysId;
    /**
     * The default named in the annotation is not applied by this class: a new bean holds null
     * until setDbKey is called, and null and the string "0" compare unequal in equals and hash
     * differently.
     */
    @ApiModelProperty(value = "分库键，默认'0'")
    private String dbKey;
    /**
     * Like dbKey, this starts as null when the bean is built rather than taking the documented
     * default.
     */
    @ApiModelProperty(value = "分表键，默认'0'")
    private String tbKey;
    /**
     * Free text compared character for character, so a difference only in spacing or letter case
     * makes two records unequal.
     */
    @ApiModelProperty(value = "数据来源（区域名称+公司名，如江北康信）")
    private String src;
    @ApiModelProperty(value = "扩展字段")
    private String ext;
    /**
     * Stored like any other field and included in equals, hashCode and toString, so two otherwise
     * identical records carrying different tokens are unequal, and the token text appears in the
     * toString output.
     */
    @ApiModelProperty(value = "令牌")
    private String token;
    /**
     * Every timestamp in this class is a string in the annotated pattern and is never parsed, so a
     * malformed value is carried as is, and equality is textual: an hour written as 09 in one
     * record and 9 in another makes them unequal.
     */
    @ApiModelProperty(value = "数据上传时间（yyyy-MM-dd HH:mm:ss）")
    private String uploadTime;

    /**
     * The not-empty rule in the annotation text is documentation only; Swagger annotations shape
     * the generated API description, and no code in this class rejects a null or blank value here
     * or in any of the other fields marked the same way.
     */
    @ApiModelProperty(value = "检查机构代码（不能为空）")
    private String organCode;
    @ApiModelProperty(value = "检查机构名称（不能为空）")
    private String organ;
    /**
     * Identity numbers are kept as strings, so leading zeros survive, which a numeric type would
     * drop; they are compared as exact text.
     */
    @ApiModelProperty(value = "检查医生身份证号")
    private String doctorCode;
    @ApiModelProperty(value = "检查医生姓名")
    private String doctor;
    /**
     * Stored independently of inputDate and updateDate; the class never compares or orders the
     * three timestamps.
     */
    @ApiModelProperty(value = "检查日期（yyyy-MM-dd HH:mm:ss）")
    private String checkDate;
    /**
     * The input fields form the registration group and the update fields the later-change group;
     * the class fills neither group itself, so keeping the update group current on edits falls to
     * whoever calls the setters.
     */
    @ApiModelProperty(value = "登记机构代码（不能为空）")
    private String inputOrganCode;
    @ApiModelProperty(value = "登记机构名称（不能为空）")
    private String inputOrgan;
    @ApiModelProperty(value = "登记医生身份证号")
    private String inputDoctorCode;
    @ApiModelProperty(value = "登记医生姓名（不能为空）")
    private String inputDoctor;
    @ApiModelProperty(value = "登记日期时间（yyyy-MM-dd HH:mm:ss，不能为空）")
    private String inputDate;
    /**
     * All five update fields start null and stay null unless set, which also makes a never-updated
     * record differ from one whose update fields were set to blank strings.
     */
    @ApiModelProperty(value = "更新机构代码")
    private String updateOrganCode;
    @ApiModelProperty(value = "更新机构名称")
    private String updateOrgan;
    @ApiModelProperty(value = "更新医生身份证号")
    private String updateDoctorCode;
    @ApiModelProperty(value = "更新医生姓名")
    private String updateDoctor;
    @ApiModelProperty(value = "更新日期时间（yyyy-MM-dd HH:mm:ss）")
    private String updateDate;
    /**
     * Opaque external number, compared as a string in equals and hashCode.
     */
    @ApiModelProperty(value = "外部编号")
    private String outNo;
    /**
     * A String flag rather than a boolean: the listed values are compared as text, so "1", " 1"
     * and "true" are three different values, and null is a fourth state.
     */
    @ApiModelProperty(value = "是否是第三方数据（0-否，1-是）")
    private String outData;
    /**
     * Links to a base-information record only by id string; no lookup or existence check happens
     * here.
     */
    @ApiModelProperty(value = "基本信息ID")
    private String artBaseId;
    /**
     * Two separate classification codes; nothing here checks that their combination is valid or
     * that the second is set when the first is.
     */
    @ApiModelProperty(value = "ART技术分类1")
    private String techType1;
    @ApiModelProperty(value = "ART技术分类2")
    private String techType2;
    @ApiModelProperty(value = "特指描述")
    private String specDesc;
    /**
     * Each cause code has a free-text companion field, and the class does not tie the pair
     * together, so a description may be present with no code or the reverse.
     */
    @ApiModelProperty(value = "男方因素")
    private String maleFactor;
    @ApiModelProperty(value = "男方因素其他描述")
    private String maleFactorDesc;
    @ApiModelProperty(value = "女方因素")
    private String femaleFactor;
    @ApiModelProperty(value = "女方因素其他描述")
    private String femaleFactorDesc;
    /**
     * Another String flag; null, "0" and "1" are all distinct values to equals.
     */
    @ApiModelProperty(value = "不明原因（0-否，1-是）")
    private String unknownReason;
    /**
     * The record number and cycle number are two independent strings; no format or relation
     * between them is checked.
     */
    @ApiModelProperty(value = "ART编号病历号")
    private String artNum;
    @ApiModelProperty(value = "ART编号周期号")
    private String artCyNum;
    /**
     * The listed states are not enforced: any string, including null, is accepted, and nothing in
     * this class moves the state forward or links it to upGjCount.
     */
    @ApiModelProperty(value = "上传国家状态（1-已上传，0-待上传，2-上传失败，3-无需上传）")
    private String upGjState;
    /**
     * Boxed Integer, so a fresh bean holds null rather than 0; arithmetic such as count + 1 on the
     * getter's result throws NullPointerException from unboxing until a value has been set.
     */
    @ApiModelProperty(value = "已上传次数")
    private Integer upGjCount;
    /**
     * The four demographic counts are Integer too and may be null; no range is checked, so
     * negative or implausible numbers pass through unchanged.
     */
    @ApiModelProperty(value = "妻子年龄")
    private Integer age;
    @ApiModelProperty(value = "丈夫年龄")
    private Integer manAge;
    @ApiModelProperty(value = "孕次")
    private Integer gravidaNum;
    @ApiModelProperty(value = "产次")
    private Integer birthNum;
    /**
     * Flag kept as a string, compared as text like the other flags.
     */
    @ApiModelProperty(value = "剖宫产（0-无，1-有）")
    private String cesareanSection;
    /**
     * Diagnosis code kept as a string; values outside the listed codes are accepted.
     */
    @ApiModelProperty(value = "不孕疾病诊断（1-原发不孕，2-继发不孕，3-其他）")
    private String sterile;
    /**
     * The only reference to the nested technique details; it starts null and takes part in equals,
     * hashCode and toString through ArtIvfOrIcsiChild's own methods.
     */
    @ApiModelProperty(value = "技术周期IVF-ICSI信息")
    private ArtIvfOrIcsiChild artTechDetail;

    /**
     * Getters hand back the stored references unchanged, so a null field reads back as null;
     * equals, hashCode and toString read fields only through these getters, so a subclass
     * overriding a getter also changes what those three methods produce.
     */
    public String getSysId() {
        return sysId;
    }

    public String getDbKey() {
        return dbKey;
    }

    public String getTbKey() {
        return tbKey;
    }

    public String getSrc() {
        return src;
    }

    public String getExt() {
        return ext;
    }

    public String getToken() {
        return token;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public String getOrganCode() {
        return organCode;
    }

    public String getOrgan() {
        return organ;
    }

    public String getDoctorCode() {
        return doctorCode;
    }

    public String getDoctor() {
        return doctor;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public String getInputOrganCode() {
        return inputOrganCode;
    }

    public String getInputOrgan() {
        return inputOrgan;
    }

    public String getInputDoctorCode() {
        return inputDoctorCode;
    }

    public String getInputDoctor() {
        return inputDoctor;
    }

    public String getInputDate() {
        return inputDate;
    }

    public String getUpdateOrganCode() {
        return updateOrganCode;
    }

    public String getUpdateOrgan() {
        return updateOrgan;
    }

    public String getUpdateDoctorCode() {
        return updateDoctorCode;
    }

    public String getUpdateDoctor() {
        return updateDoctor;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getOutNo() {
        return outNo;
    }

    public String getOutData() {
        return outData;
    }

    public String getArtBaseId() {
        return artBaseId;
    }

    public String getTechType1() {
        return techType1;
    }

    public String getTechType2() {
        return techType2;
    }

    public String getSpecDesc() {
        return specDesc;
    }

    public String getMaleFactor() {
        return maleFactor;
    }

    public String getMaleFactorDesc() {
        return maleFactorDesc;
    }

    public String getFemaleFactor() {
        return femaleFactor;
    }

    public String getFemaleFactorDesc() {
        return femaleFactorDesc;
    }

    public String getUnknownReason() {
        return unknownReason;
    }

    public String getArtNum() {
        return artNum;
    }

    public String getArtCyNum() {
        return artCyNum;
    }

    public String getUpGjState() {
        return upGjState;
    }

    /**
     * Returns the boxed value, which may be null; check for null before assigning it to an int.
     */
    public Integer getUpGjCount() {
        return upGjCount;
    }

    /**
     * Same boxed-Integer caution as getUpGjCount applies to this and the next three getters.
     */
    public Integer getAge() {
        return age;
    }

    public Integer getManAge() {
        return manAge;
    }

    public Integer getGravidaNum() {
        return gravidaNum;
    }

    public Integer getBirthNum() {
        return birthNum;
    }

    public String getCesareanSection() {
        return cesareanSection;
    }

    public String getSterile() {
        return sterile;
    }

    /**
     * Returns the live nested object, not a copy, so changes made through the returned reference
     * alter this record's equals and hashCode results as well.
     */
    public ArtIvfOrIcsiChild getArtTechDetail() {
        return artTechDetail;
    }

    /**
     * Each setter stores its argument as given, with no trimming, null check or format check; call
     * order does not matter, because no setter reads or adjusts another field.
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

    /**
     * Any string is accepted here, including one outside the annotated timestamp pattern.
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

    public void setArtBaseId(String artBaseId) {
        this.artBaseId = artBaseId;
    }

    public void setTechType1(String techType1) {
        this.techType1 = techType1;
    }

    public void setTechType2(String techType2) {
        this.techType2 = techType2;
    }

    public void setSpecDesc(String specDesc) {
        this.specDesc = specDesc;
    }

    public void setMaleFactor(String maleFactor) {
        this.maleFactor = maleFactor;
    }

    public void setMaleFactorDesc(String maleFactorDesc) {
        this.maleFactorDesc = maleFactorDesc;
    }

    public void setFemaleFactor(String femaleFactor) {
        this.femaleFactor = femaleFactor;
    }

    public void setFemaleFactorDesc(String femaleFactorDesc) {
        this.femaleFactorDesc = femaleFactorDesc;
    }

    public void setUnknownReason(String unknownReason) {
        this.unknownReason = unknownReason;
    }

    public void setArtNum(String artNum) {
        this.artNum = artNum;
    }

    public void setArtCyNum(String artCyNum) {
        this.artCyNum = artCyNum;
    }

    /**
     * Accepts any string; nothing here ties a new state to upGjCount or to the previous state.
     */
    public void setUpGjState(String upGjState) {
        this.upGjState = upGjState;
    }

    /**
     * Replaces the count outright; it does not add to the previous value.
     */
    public void setUpGjCount(Integer upGjCount) {
        this.upGjCount = upGjCount;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setManAge(Integer manAge) {
        this.manAge = manAge;
    }

    public void setGravidaNum(Integer gravidaNum) {
        this.gravidaNum = gravidaNum;
    }

    public void setBirthNum(Integer birthNum) {
        this.birthNum = birthNum;
    }

    public void setCesareanSection(String cesareanSection) {
        this.cesareanSection = cesareanSection;
    }

    public void setSterile(String sterile) {
        this.sterile = sterile;
    }

    /**
     * Stores the caller's object itself, so later changes the caller makes to that object show up
     * in this record.
     */
    public void setArtTechDetail(ArtIvfOrIcsiChild artTechDetail) {
        this.artTechDetail = artTechDetail;
    }

    /**
     * Compares two records field by field in declaration order and returns false at the first
     * difference; each step treats two nulls as equal and a null against a non-null as unequal,
     * and otherwise uses the field's own equals, so strings compare by content and Integers by
     * value.
     */
    @Override
    public boolean equals(Object o) {
        // Identity shortcut: the same instance is equal without reading any field.
        if (o == this) return true;
        // The instanceof test also returns false for a null argument, so equals(null) never
        // throws.
        if (!(o instanceof ARTIvfOrIcsi)) return false;
        final ARTIvfOrIcsi other = (ARTIvfOrIcsi) o;
        // Asks the other object whether it accepts this class; a subclass that overrides canEqual
        // to require its own type makes both a.equals(b) and b.equals(a) false, which keeps the
        // relation symmetric across the hierarchy.
        if (!other.canEqual((Object) this)) return false;
        final Object this$sysId = this.getSysId();
        final Object other$sysId = other.getSysId();
        // With this sysId null and the other "A", the ternary takes the null branch and
        // other$sysId != null is true, so false is returned; with both null the test is false and
        // the comparison moves on to dbKey.
        if (this$sysId == null ? other$sysId != null : !this$sysId.equals(other$sysId)) return false;
        final Object this$dbKey = this.getDbKey();
        final Object other$dbKey = other.getDbKey();
        if (this$dbKey == null ? other$dbKey != null : !this$dbKey.equals(other$dbKey)) return false;
        final Object this$tbKey = this.getTbKey();
        final Object other$tbKey = other.getTbKey();
        if (this$tbKey == null ? other$tbKey != null : !this$tbKey.equals(other$tbKey)) return false;
        final Object this$src = this.getSrc();
        final Object other$src = other.getSrc();
        if (this$src == null ? other$src != null : !this$src.equals(other$src)) return false;
        final Object this$ext = this.getExt();
        final Object other$ext = other.getExt();
        if (this$ext == null ? other$ext != null : !this$ext.equals(other$ext)) return false;
        final Object this$token = this.getToken();
        final Object other$token = other.getToken();
        // The token takes part like any other field, so re-issuing a token alone makes an
        // otherwise identical record unequal.
        if (this$token == null ? other$token != null : !this$token.equals(other$token)) return false;
        final Object this$uploadTime = this.getUploadTime();
        final Object other$uploadTime = other.getUploadTime();
        if (this$uploadTime == null ? other$uploadTime != null : !this$uploadTime.equals(other$uploadTime))
            return false;
        final Object this$organCode = this.getOrganCode();
        final Object other$organCode = other.getOrganCode();
        if (this$organCode == null ? other$organCode != null : !this$organCode.equals(other$organCode)) return false;
        final Object this$organ = this.getOrgan();
        final Object other$organ = other.getOrgan();
        if (this$organ == null ? other$organ != null : !this$organ.equals(other$organ)) return false;
        final Object this$doctorCode = this.getDoctorCode();
        final Object other$doctorCode = other.getDoctorCode();
        if (this$doctorCode == null ? other$doctorCode != null : !this$doctorCode.equals(other$doctorCode))
            return false;
        final Object this$doctor = this.getDoctor();
        final Object other$doctor = other.getDoctor();
        if (this$doctor == null ? other$doctor != null : !this$doctor.equals(other$doctor)) return false;
        final Object this$checkDate = this.getCheckDate();
        final Object other$checkDate = other.getCheckDate();
        if (this$checkDate == null ? other$checkDate != null : !this$checkDate.equals(other$checkDate)) return false;
        final Object this$inputOrganCode = this.getInputOrganCode();
        final Object other$inputOrganCode = other.getInputOrganCode();
        if (this$inputOrganCode == null ? other$inputOrganCode != null : !this$inputOrganCode.equals(other$inputOrganCode))
            return false;
        final Object this$inputOrgan = this.getInputOrgan();
        final Object other$inputOrgan = other.getInputOrgan();
        if (this$inputOrgan == null ? other$inputOrgan != null : !this$inputOrgan.equals(other$inputOrgan))
            return false;
        final Object this$inputDoctorCode = this.getInputDoctorCode();
        final Object other$inputDoctorCode = other.getInputDoctorCode();
        if (this$inputDoctorCode == null ? other$inputDoctorCode != null : !this$inputDoctorCode.equals(other$inputDoctorCode))
            return false;
        final Object this$inputDoctor = this.getInputDoctor();
        final Object other$inputDoctor = other.getInputDoctor();
        if (this$inputDoctor == null ? other$inputDoctor != null : !this$inputDoctor.equals(other$inputDoctor))
            return false;
        final Object this$inputDate = this.getInputDate();
        final Object other$inputDate = other.getInputDate();
        if (this$inputDate == null ? other$inputDate != null : !this$inputDate.equals(other$inputDate)) return false;
        final Object this$updateOrganCode = this.getUpdateOrganCode();
        final Object other$updateOrganCode = other.getUpdateOrganCode();
        if (this$updateOrganCode == null ? other$updateOrganCode != null : !this$updateOrganCode.equals(other$updateOrganCode))
            return false;
        final Object this$updateOrgan = this.getUpdateOrgan();
        final Object other$updateOrgan = other.getUpdateOrgan();
        if (this$updateOrgan == null ? other$updateOrgan != null : !this$updateOrgan.equals(other$updateOrgan))
            return false;
        final Object this$updateDoctorCode = this.getUpdateDoctorCode();
        final Object other$updateDoctorCode = other.getUpdateDoctorCode();
        if (this$updateDoctorCode == null ? other$updateDoctorCode != null : !this$updateDoctorCode.equals(other$updateDoctorCode))
            return false;
        final Object this$updateDoctor = this.getUpdateDoctor();
        final Object other$updateDoctor = other.getUpdateDoctor();
        if (this$updateDoctor == null ? other$updateDoctor != null : !this$updateDoctor.equals(other$updateDoctor))
            return false;
        final Object this$updateDate = this.getUpdateDate();
        final Object other$updateDate = other.getUpdateDate();
        if (this$updateDate == null ? other$updateDate != null : !this$updateDate.equals(other$updateDate))
            return false;
        final Object this$outNo = this.getOutNo();
        final Object other$outNo = other.getOutNo();
        if (this$outNo == null ? other$outNo != null : !this$outNo.equals(other$outNo)) return false;
        final Object this$outData = this.getOutData();
        final Object other$outData = other.getOutData();
        if (this$outData == null ? other$outData != null : !this$outData.equals(other$outData)) return false;
        final Object this$artBaseId = this.getArtBaseId();
        final Object other$artBaseId = other.getArtBaseId();
        if (this$artBaseId == null ? other$artBaseId != null : !this$artBaseId.equals(other$artBaseId)) return false;
        final Object this$techType1 = this.getTechType1();
        final Object other$techType1 = other.getTechType1();
        if (this$techType1 == null ? other$techType1 != null : !this$techType1.equals(other$techType1)) return false;
        final Object this$techType2 = this.getTechType2();
        final Object other$techType2 = other.getTechType2();
        if (this$techType2 == null ? other$techType2 != null : !this$techType2.equals(other$techType2)) return false;
        final Object this$specDesc = this.getSpecDesc();
        final Object other$specDesc = other.getSpecDesc();
        if (this$specDesc == null ? other$specDesc != null : !this$specDesc.equals(other$specDesc)) return false;
        final Object this$maleFactor = this.getMaleFactor();
        final Object other$maleFactor = other.getMaleFactor();
        if (this$maleFactor == null ? other$maleFactor != null : !this$maleFactor.equals(other$maleFactor))
            return false;
        final Object this$maleFactorDesc = this.getMaleFactorDesc();
        final Object other$maleFactorDesc = other.getMaleFactorDesc();
        if (this$maleFactorDesc == null ? other$maleFactorDesc != null : !this$maleFactorDesc.equals(other$maleFactorDesc))
            return false;
        final Object this$femaleFactor = this.getFemaleFactor();
        final Object other$femaleFactor = other.getFemaleFactor();
        if (this$femaleFactor == null ? other$femaleFactor != null : !this$femaleFactor.equals(other$femaleFactor))
            return false;
        final Object this$femaleFactorDesc = this.getFemaleFactorDesc();
        final Object other$femaleFactorDesc = other.getFemaleFactorDesc();
        if (this$femaleFactorDesc == null ? other$femaleFactorDesc != null : !this$femaleFactorDesc.equals(other$femaleFactorDesc))
            return false;
        final Object this$unknownReason = this.getUnknownReason();
        final Object other$unknownReason = other.getUnknownReason();
        if (this$unknownReason == null ? other$unknownReason != null : !this$unknownReason.equals(other$unknownReason))
            return false;
        final Object this$artNum = this.getArtNum();
        final Object other$artNum = other.getArtNum();
        if (this$artNum == null ? other$artNum != null : !this$artNum.equals(other$artNum)) return false;
        final Object this$artCyNum = this.getArtCyNum();
        final Object other$artCyNum = other.getArtCyNum();
        if (this$artCyNum == null ? other$artCyNum != null : !this$artCyNum.equals(other$artCyNum)) return false;
        final Object this$upGjState = this.getUpGjState();
        final Object other$upGjState = other.getUpGjState();
        if (this$upGjState == null ? other$upGjState != null : !this$upGjState.equals(other$upGjState)) return false;
        final Object this$upGjCount = this.getUpGjCount();
        final Object other$upGjCount = other.getUpGjCount();
        // Integer.equals compares values, so two separately boxed 1000s are equal here, which an
        // == comparison of the boxes would not guarantee.
        if (this$upGjCount == null ? other$upGjCount != null : !this$upGjCount.equals(other$upGjCount)) return false;
        final Object this$age = this.getAge();
        final Object other$age = other.getAge();
        if (this$age == null ? other$age != null : !this$age.equals(other$age)) return false;
        final Object this$manAge = this.getManAge();
        final Object other$manAge = other.getManAge();
        if (this$manAge == null ? other$manAge != null : !this$manAge.equals(other$manAge)) return false;
        final Object this$gravidaNum = this.getGravidaNum();
        final Object other$gravidaNum = other.getGravidaNum();
        if (this$gravidaNum == null ? other$gravidaNum != null : !this$gravidaNum.equals(other$gravidaNum))
            return false;
        final Object this$birthNum = this.getBirthNum();
        final Object other$birthNum = other.getBirthNum();
        if (this$birthNum == null ? other$birthNum != null : !this$birthNum.equals(other$birthNum)) return false;
        final Object this$cesareanSection = this.getCesareanSection();
        final Object other$cesareanSection = other.getCesareanSection();
        if (this$cesareanSection == null ? other$cesareanSection != null : !this$cesareanSection.equals(other$cesareanSection))
            return false;
        final Object this$sterile = this.getSterile();
        final Object other$sterile = other.getSterile();
        if (this$sterile == null ? other$sterile != null : !this$sterile.equals(other$sterile)) return false;
        final Object this$artTechDetail = this.getArtTechDetail();
        final Object other$artTechDetail = other.getArtTechDetail();
        // Delegates to ArtIvfOrIcsiChild.equals, so whatever that method compares decides whether
        // records with nested details match.
        if (this$artTechDetail == null ? other$artTechDetail != null : !this$artTechDetail.equals(other$artTechDetail))
            return false;
        // Reached only when all 44 field pairs have matched.
        return true;
    }

    /**
     * Protected hook consulted by equals on the other object; a subclass that adds fields can
     * override it so that instances of this class and the subclass never compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ARTIvfOrIcsi;
    }

    /**
     * Hashes exactly the fields equals compares, in the same order, so two records equal under
     * equals always produce the same hash.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 for null;
        // int arithmetic wraps silently on overflow, which does no harm for a hash value.
        final int PRIME = 59;
        // Starting at 1 rather than 0 keeps the first field's contribution multiplied into every
        // later step.
        int result = 1;
        final Object $sysId = this.getSysId();
        // With sysId null the first step gives 1 * 59 + 43 = 102; if dbKey is also null the next
        // gives 102 * 59 + 43 = 6061, so both the values and the order of the fields shape the
        // result.
        result = result * PRIME + ($sysId == null ? 43 : $sysId.hashCode());
        final Object $dbKey = this.getDbKey();
        result = result * PRIME + ($dbKey == null ? 43 : $dbKey.hashCode());
        final Object $tbKey = this.getTbKey();
        result = result * PRIME + ($tbKey == null ? 43 : $tbKey.hashCode());
        final Object $src = this.getSrc();
        result = result * PRIME + ($src == null ? 43 : $src.hashCode());
        final Object $ext = this.getExt();
        result = result * PRIME + ($ext == null ? 43 : $ext.hashCode());
        final Object $token = this.getToken();
        // The token feeds the hash, so a record's hash changes whenever its token changes.
        result = result * PRIME + ($token == null ? 43 : $token.hashCode());
        final Object $uploadTime = this.getUploadTime();
        result = result * PRIME + ($uploadTime == null ? 43 : $uploadTime.hashCode());
        final Object $organCode = this.getOrganCode();
        result = result * PRIME + ($organCode == null ? 43 : $organCode.hashCode());
        final Object $organ = this.getOrgan();
        result = result * PRIME + ($organ == null ? 43 : $organ.hashCode());
        final Object $doctorCode = this.getDoctorCode();
        result = result * PRIME + ($doctorCode == null ? 43 : $doctorCode.hashCode());
        final Object $doctor = this.getDoctor();
        result = result * PRIME + ($doctor == null ? 43 : $doctor.hashCode());
        final Object $checkDate = this.getCheckDate();
        result = result * PRIME + ($checkDate == null ? 43 : $checkDate.hashCode());
        final Object $inputOrganCode = this.getInputOrganCode();
        result = result * PRIME + ($inputOrganCode == null ? 43 : $inputOrganCode.hashCode());
        final Object $inputOrgan = this.getInputOrgan();
        result = result * PRIME + ($inputOrgan == null ? 43 : $inputOrgan.hashCode());
        final Object $inputDoctorCode = this.getInputDoctorCode();
        result = result * PRIME + ($inputDoctorCode == null ? 43 : $inputDoctorCode.hashCode());
        final Object $inputDoctor = this.getInputDoctor();
        result = result * PRIME + ($inputDoctor == null ? 43 : $inputDoctor.hashCode());
        final Object $inputDate = this.getInputDate();
        result = result * PRIME + ($inputDate == null ? 43 : $inputDate.hashCode());
        final Object $updateOrganCode = this.getUpdateOrganCode();
        result = result * PRIME + ($updateOrganCode == null ? 43 : $updateOrganCode.hashCode());
        final Object $updateOrgan = this.getUpdateOrgan();
        result = result * PRIME + ($updateOrgan == null ? 43 : $updateOrgan.hashCode());
        final Object $updateDoctorCode = this.getUpdateDoctorCode();
        result = result * PRIME + ($updateDoctorCode == null ? 43 : $updateDoctorCode.hashCode());
        final Object $updateDoctor = this.getUpdateDoctor();
        result = result * PRIME + ($updateDoctor == null ? 43 : $updateDoctor.hashCode());
        final Object $updateDate = this.getUpdateDate();
        result = result * PRIME + ($updateDate == null ? 43 : $updateDate.hashCode());
        final Object $outNo = this.getOutNo();
        result = result * PRIME + ($outNo == null ? 43 : $outNo.hashCode());
        final Object $outData = this.getOutData();
        result = result * PRIME + ($outData == null ? 43 : $outData.hashCode());
        final Object $artBaseId = this.getArtBaseId();
        result = result * PRIME + ($artBaseId == null ? 43 : $artBaseId.hashCode());
        final Object $techType1 = this.getTechType1();
        result = result * PRIME + ($techType1 == null ? 43 : $techType1.hashCode());
        final Object $techType2 = this.getTechType2();
        result = result * PRIME + ($techType2 == null ? 43 : $techType2.hashCode());
        final Object $specDesc = this.getSpecDesc();
        result = result * PRIME + ($specDesc == null ? 43 : $specDesc.hashCode());
        final Object $maleFactor = this.getMaleFactor();
        result = result * PRIME + ($maleFactor == null ? 43 : $maleFactor.hashCode());
        final Object $maleFactorDesc = this.getMaleFactorDesc();
        result = result * PRIME + ($maleFactorDesc == null ? 43 : $maleFactorDesc.hashCode());
        final Object $femaleFactor = this.getFemaleFactor();
        result = result * PRIME + ($femaleFactor == null ? 43 : $femaleFactor.hashCode());
        final Object $femaleFactorDesc = this.getFemaleFactorDesc();
        result = result * PRIME + ($femaleFactorDesc == null ? 43 : $femaleFactorDesc.hashCode());
        final Object $unknownReason = this.getUnknownReason();
        result = result * PRIME + ($unknownReason == null ? 43 : $unknownReason.hashCode());
        final Object $artNum = this.getArtNum();
        result = result * PRIME + ($artNum == null ? 43 : $artNum.hashCode());
        final Object $artCyNum = this.getArtCyNum();
        result = result * PRIME + ($artCyNum == null ? 43 : $artCyNum.hashCode());
        final Object $upGjState = this.getUpGjState();
        result = result * PRIME + ($upGjState == null ? 43 : $upGjState.hashCode());
        final Object $upGjCount = this.getUpGjCount();
        // Integer.hashCode returns the value itself, so a count of 3 adds 3 at this step; null
        // adds 43, which is exactly what a count of 43 adds.
        result = result * PRIME + ($upGjCount == null ? 43 : $upGjCount.hashCode());
        final Object $age = this.getAge();
        // Same rule for the ages: an age of 43 and a missing age contribute the same amount at
        // this step, though equals still tells them apart.
        result = result * PRIME + ($age == null ? 43 : $age.hashCode());
        final Object $manAge = this.getManAge();
        result = result * PRIME + ($manAge == null ? 43 : $manAge.hashCode());
        final Object $gravidaNum = this.getGravidaNum();
        result = result * PRIME + ($gravidaNum == null ? 43 : $gravidaNum.hashCode());
        final Object $birthNum = this.getBirthNum();
        result = result * PRIME + ($birthNum == null ? 43 : $birthNum.hashCode());
        final Object $cesareanSection = this.getCesareanSection();
        result = result * PRIME + ($cesareanSection == null ? 43 : $cesareanSection.hashCode());
        final Object $sterile = this.getSterile();
        result = result * PRIME + ($sterile == null ? 43 : $sterile.hashCode());
        final Object $artTechDetail = this.getArtTechDetail();
        // The nested details hash through ArtIvfOrIcsiChild.hashCode; since every field here is
        // mutable, changing any of them, or the nested object, after the record is placed in a
        // HashSet or used as a HashMap key leaves it filed under the old hash, where lookups no
        // longer find it.
        result = result * PRIME + ($artTechDetail == null ? 43 : $artTechDetail.hashCode());
        // The result can be negative after wrapping; callers that turn it into an index need to
        // allow for that.
        return result;
    }

    /**
     * Builds the text from every getter in declaration order; string concatenation writes a null
     * field as the word null, and the nested details appear through ArtIvfOrIcsiChild.toString.
     */
    @Override
    public String toString() {
        // The token and the doctors' identity numbers appear in this text like any other field, so
        // whatever prints or logs the record also prints them.
        return "ARTIvfOrIcsi(sysId=" + this.getSysId() + ", dbKey=" + this.getDbKey() + ", tbKey=" + this.getTbKey() + ", src=" + this.getSrc() + ", ext=" + this.getExt() + ", token=" + this.getToken() + ", uploadTime=" + this.getUploadTime() + ", organCode=" + this.getOrganCode() + ", organ=" + this.getOrgan() + ", doctorCode=" + this.getDoctorCode() + ", doctor=" + this.getDoctor() + ", checkDate=" + this.getCheckDate() + ", inputOrganCode=" + this.getInputOrganCode() + ", inputOrgan=" + this.getInputOrgan() + ", inputDoctorCode=" + this.getInputDoctorCode() + ", inputDoctor=" + this.getInputDoctor() + ", inputDate=" + this.getInputDate() + ", updateOrganCode=" + this.getUpdateOrganCode() + ", updateOrgan=" + this.getUpdateOrgan() + ", updateDoctorCode=" + this.getUpdateDoctorCode() + ", updateDoctor=" + this.getUpdateDoctor() + ", updateDate=" + this.getUpdateDate() + ", outNo=" + this.getOutNo() + ", outData=" + this.getOutData() + ", artBaseId=" + this.getArtBaseId() + ", techType1=" + this.getTechType1() + ", techType2=" + this.getTechType2() + ", specDesc=" + this.getSpecDesc() + ", maleFactor=" + this.getMaleFactor() + ", maleFactorDesc=" + this.getMaleFactorDesc() + ", femaleFactor=" + this.getFemaleFactor() + ", femaleFactorDesc=" + this.getFemaleFactorDesc() + ", unknownReason=" + this.getUnknownReason() + ", artNum=" + this.getArtNum() + ", artCyNum=" + this.getArtCyNum() + ", upGjState=" + this.getUpGjState() + ", upGjCount=" + this.getUpGjCount() + ", age=" + this.getAge() + ", manAge=" + this.getManAge() + ", gravidaNum=" + this.getGravidaNum() + ", birthNum=" + this.getBirthNum() + ", cesareanSection=" + this.getCesareanSection() + ", sterile=" + this.getSterile() + ", artTechDetail=" + this.getArtTechDetail() + ")";
    }
}

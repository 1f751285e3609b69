/*
 * A mutable holder for one record: 37 scalar fields (text and nullable integer counts) plus a
 * nested list of ArtFetIvfEtChild records. Callers fill it through setters after the implicit
 * no-argument constructor and read it back through getters. Every field carries a Swagger
 * ApiModelProperty annotation whose text is only a description. equals and hashCode both walk all
 * 38 fields in declaration order, so two instances are interchangeable as map keys only when every
 * field, including the nested list, matches. canEqual lets a subclass refuse equality with this
 * base type.
 */
package com.df.spi.hospital.domain.qualityControl.jiangsu.req;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null except dbKey
 * and tbKey, which start as "0"; nothing here validates values or requires fields to be set in any
 * order.
 */
public class ArtFetChild {
    /**
     * The identifier is not special in equals or hashCode: two instances with the same sysId but
     * any other differing field are unequal, and two with null sysId can still be equal.
     */
    @ApiModelProperty("唯一主键")
    private String sysId;
    /**
     * Starts as "0" rather than null, so a fresh instance already has a non-null value here; a
     * caller who never sets it sends and compares "0".
     */
    @ApiModelProperty("分库键")
    private String dbKey = "0";
    /**
     * Same default as dbKey; equals treats the default "0" and an explicitly set "0" identically,
     * since String equality compares content.
     */
    @ApiModelProperty("分表键")
    private String tbKey = "0";
    @ApiModelProperty("数据来源")
    private String src;
    @ApiModelProperty("扩展字段")
    private String ext;
    /**
     * Held and compared like ordinary data, so the same record carrying two different token values
     * is unequal and hashes differently.
     */
    @ApiModelProperty("令牌")
    private String token;
    /**
     * Kept as raw text with no parsing, so the same moment written in two different formats
     * compares unequal in equals.
     */
    @ApiModelProperty("数据上传时间")
    private String uploadTime;
    @ApiModelProperty("检查机构代码")
    private String organCode;
    @ApiModelProperty("检查机构名称")
    private String organ;
    /**
     * Stored verbatim as a String with no format check, so any text, including an empty string, is
     * accepted.
     */
    @ApiModelProperty("检查医生身份证号")
    private String doctorCode;
    @ApiModelProperty("检查医生姓名")
    private String doctor;
    /**
     * Like the other date and time fields, this is free text; ordering or range checks, if any,
     * must happen elsewhere.
     */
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
     * The annotation gives "0" and "1" as the codes, but the field is a plain String and the
     * setter accepts anything; equals compares the exact text, so "1" and " 1" differ.
     */
    @ApiModelProperty("是否是第三方数据 0-否 1-是")
    private String outData;
    @ApiModelProperty("技术周期ID")
    private String techCycleId;
    @ApiModelProperty("关联IVF/ICSI 新鲜周期编号")
    private String cycleNo;
    /**
     * Counts are boxed Integers, so null (not supplied) is distinct from 0: equals treats them as
     * different, and in hashCode null contributes 43 while Integer 0 contributes 0.
     */
    @ApiModelProperty("解冻胚胎数")
    private Integer thawEmbryoNum;
    @ApiModelProperty("复苏可用胚胎数")
    private Integer usableEmbryoNum;
    /**
     * Note the lower-case "num" in the name; the accessors getRepeatFreezingnum and
     * setRepeatFreezingnum follow it, so the bean property name is repeatFreezingnum.
     */
    @ApiModelProperty("复冻数")
    private Integer repeatFreezingnum;
    @ApiModelProperty("移植胚胎 0-否 1-是")
    private String embryoTrans;
    /**
     * No check ties the transfer count, the transfer number below or the size of
     * artEmbryoTransList together; any combination of values, including negatives, is stored as
     * given.
     */
    @ApiModelProperty("移植次数")
    private Integer embryoTransFreq;
    @ApiModelProperty("移植日期")
    private String embryoTransDate;
    @ApiModelProperty("移植胚胎数")
    private Integer embryoTransNum;
    @ApiModelProperty("选择性单胚移植 0-否 1-是")
    private String singletEmbryoTrans;
    /**
     * Coded as the text "1" or "2" per the annotation; the class keeps whatever string it is
     * given.
     */
    @ApiModelProperty("移植种类 1-卵裂期胚胎 2-囊胚期胚胎")
    private String embryoTransType;
    @ApiModelProperty("是否行辅助孵出 0-否 1-是")
    private String assistedHatch;
    @ApiModelProperty("上传国家 1-已上传 0-未上传")
    private String upGjState;
    /**
     * The nested list is compared and hashed through its own equals and hashCode, which makes this
     * object's equality depend on list order and on ArtFetIvfEtChild.equals.
     */
    @ApiModelProperty("移植胚胎ART 技术周期 IVF-ET列表")
    private List<ArtFetIvfEtChild> artEmbryoTransList;

    public String getSysId() {
        return sysId;
    }

    /**
     * Returns "0" on a fresh instance, but null after setDbKey(null), so callers should not assume
     * non-null.
     */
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

    public String getTechCycleId() {
        return techCycleId;
    }

    public String getCycleNo() {
        return cycleNo;
    }

    public Integer getThawEmbryoNum() {
        return thawEmbryoNum;
    }

    public Integer getUsableEmbryoNum() {
        return usableEmbryoNum;
    }

    public Integer getRepeatFreezingnum() {
        return repeatFreezingnum;
    }

    public String getEmbryoTrans() {
        return embryoTrans;
    }

    public Integer getEmbryoTransFreq() {
        return embryoTransFreq;
    }

    public String getEmbryoTransDate() {
        return embryoTransDate;
    }

    public Integer getEmbryoTransNum() {
        return embryoTransNum;
    }

    public String getSingletEmbryoTrans() {
        return singletEmbryoTrans;
    }

    public String getEmbryoTransType() {
        return embryoTransType;
    }

    public String getAssistedHatch() {
        return assistedHatch;
    }

    public String getUpGjState() {
        return upGjState;
    }

    /**
     * Returns the stored list reference itself, not a copy; changes made through it alter this
     * object's equals and hashCode results.
     */
    public List<ArtFetIvfEtChild> getArtEmbryoTransList() {
        return artEmbryoTransList;
    }

    public void setSysId(String sysId) {
        this.sysId = sysId;
    }

    /**
     * Passing null replaces the "0" default; there is no fallback back to "0".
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

    public void setCycleNo(String cycleNo) {
        this.cycleNo = cycleNo;
    }

    public void setThawEmbryoNum(Integer thawEmbryoNum) {
        this.thawEmbryoNum = thawEmbryoNum;
    }

    public void setUsableEmbryoNum(Integer usableEmbryoNum) {
        this.usableEmbryoNum = usableEmbryoNum;
    }

    public void setRepeatFreezingnum(Integer repeatFreezingnum) {
        this.repeatFreezingnum = repeatFreezingnum;
    }

    public void setEmbryoTrans(String embryoTrans) {
        this.embryoTrans = embryoTrans;
    }

    public void setEmbryoTransFreq(Integer embryoTransFreq) {
        this.embryoTransFreq = embryoTransFreq;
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

    public void setAssistedHatch(String assistedHatch) {
        this.assistedHatch = assistedHatch;
    }

    public void setUpGjState(String upGjState) {
        this.upGjState = upGjState;
    }

    /**
     * Stores the caller's list reference directly, so later changes the caller makes to that list
     * show up here; mutating it while this object sits in a hash-based collection changes its hash
     * code and can make it unreachable there.
     */
    public void setArtEmbryoTransList(List<ArtFetIvfEtChild> artEmbryoTransList) {
        this.artEmbryoTransList = artEmbryoTransList;
    }

    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an object always equals itself, which also skips all 38 field
        // comparisons.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without any further
        // access.
        if (!(o instanceof ArtFetChild)) return false;
        final ArtFetChild other = (ArtFetChild) o;
        // Asking the other side's canEqual keeps equals symmetric when a subclass overrides
        // canEqual to accept only its own type.
        if (!other.canEqual((Object) this)) return false;
        final Object this$sysId = this.getSysId();
        final Object other$sysId = other.getSysId();
        // Each field uses the same null-safe test: both null counts as a match, one null is a
        // mismatch, otherwise equals decides; the method returns false at the first field that
        // differs.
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
        if (this$token == null ? other$token != null : !this$token.equals(other$token)) return false;
        final Object this$uploadTime = this.getUploadTime();
        final Object other$uploadTime = other.getUploadTime();
        // The condition and its return are split over two lines only for length; behaviour matches
        // the single-line checks.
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
        final Object this$techCycleId = this.getTechCycleId();
        final Object other$techCycleId = other.getTechCycleId();
        if (this$techCycleId == null ? other$techCycleId != null : !this$techCycleId.equals(other$techCycleId))
            return false;
        final Object this$cycleNo = this.getCycleNo();
        final Object other$cycleNo = other.getCycleNo();
        if (this$cycleNo == null ? other$cycleNo != null : !this$cycleNo.equals(other$cycleNo)) return false;
        final Object this$thawEmbryoNum = this.getThawEmbryoNum();
        final Object other$thawEmbryoNum = other.getThawEmbryoNum();
        // Integer.equals compares numeric value, so two separately boxed 7s match, but null
        // against 0 fails the null branch of the test.
        if (this$thawEmbryoNum == null ? other$thawEmbryoNum != null : !this$thawEmbryoNum.equals(other$thawEmbryoNum))
            return false;
        final Object this$usableEmbryoNum = this.getUsableEmbryoNum();
        final Object other$usableEmbryoNum = other.getUsableEmbryoNum();
        if (this$usableEmbryoNum == null ? other$usableEmbryoNum != null : !this$usableEmbryoNum.equals(other$usableEmbryoNum))
            return false;
        final Object this$repeatFreezingnum = this.getRepeatFreezingnum();
        final Object other$repeatFreezingnum = other.getRepeatFreezingnum();
        if (this$repeatFreezingnum == null ? other$repeatFreezingnum != null : !this$repeatFreezingnum.equals(other$repeatFreezingnum))
            return false;
        final Object this$embryoTrans = this.getEmbryoTrans();
        final Object other$embryoTrans = other.getEmbryoTrans();
        if (this$embryoTrans == null ? other$embryoTrans != null : !this$embryoTrans.equals(other$embryoTrans))
            return false;
        final Object this$embryoTransFreq = this.getEmbryoTransFreq();
        final Object other$embryoTransFreq = other.getEmbryoTransFreq();
        if (this$embryoTransFreq == null ? other$embryoTransFreq != null : !this$embryoTransFreq.equals(other$embryoTransFreq))
            return false;
        final Object this$embryoTransDate = this.getEmbryoTransDate();
        final Object other$embryoTransDate = other.getEmbryoTransDate();
        if (this$embryoTransDate == null ? other$embryoTransDate != null : !this$embryoTransDate.equals(other$embryoTransDate))
            return false;
        final Object this$embryoTransNum = this.getEmbryoTransNum();
        final Object other$embryoTransNum = other.getEmbryoTransNum();
        if (this$embryoTransNum == null ? other$embryoTransNum != null : !this$embryoTransNum.equals(other$embryoTransNum))
            return false;
        final Object this$singletEmbryoTrans = this.getSingletEmbryoTrans();
        final Object other$singletEmbryoTrans = other.getSingletEmbryoTrans();
        if (this$singletEmbryoTrans == null ? other$singletEmbryoTrans != null : !this$singletEmbryoTrans.equals(other$singletEmbryoTrans))
            return false;
        final Object this$embryoTransType = this.getEmbryoTransType();
        final Object other$embryoTransType = other.getEmbryoTransType();
        if (this$embryoTransType == null ? other$embryoTransType != null : !this$embryoTransType.equals(other$embryoTransType))
            return false;
        final Object this$assistedHatch = this.getAssistedHatch();
        final Object other$assistedHatch = other.getAssistedHatch();
        if (this$assistedHatch == null ? other$assistedHatch != null : !this$assistedHatch.equals(other$assistedHatch))
            return false;
        final Object this$upGjState = this.getUpGjState();
        final Object other$upGjState = other.getUpGjState();
        if (this$upGjState == null ? other$upGjState != null : !this$upGjState.equals(other$upGjState))
            return false;
        final Object this$artEmbryoTransList = this.getArtEmbryoTransList();
        final Object other$artEmbryoTransList = other.getArtEmbryoTransList();
        // For the list, equality follows the list's own equals; for standard lists that means same
        // size and element-by-element equality in order, so [a, b] and [b, a] differ.
        if (this$artEmbryoTransList == null ? other$artEmbryoTransList != null : !this$artEmbryoTransList.equals(other$artEmbryoTransList))
            return false;
        // Reached only when all 38 fields have matched.
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass adding fields would override this
     * so base instances are not treated as equal to it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ArtFetChild;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Worked example for a fresh instance: start at 1; sysId null gives 1*59+43 = 102; dbKey
        // "0" (hash 48) gives 102*59+48 = 6066; tbKey "0" gives 6066*59+48 = 357942, and so on for
        // the remaining fields.
        int result = 1;
        final Object $sysId = this.getSysId();
        // Each step multiplies the running value by 59 before adding the field's contribution, so
        // the same values in different fields yield different results; int arithmetic wraps on
        // overflow without error across the 38 steps.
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
        final Object $techCycleId = this.getTechCycleId();
        result = result * PRIME + ($techCycleId == null ? 43 : $techCycleId.hashCode());
        final Object $cycleNo = this.getCycleNo();
        result = result * PRIME + ($cycleNo == null ? 43 : $cycleNo.hashCode());
        final Object $thawEmbryoNum = this.getThawEmbryoNum();
        // A null count adds 43 while a count of 0 adds 0, keeping hashCode consistent with equals
        // treating null and 0 as different.
        result = result * PRIME + ($thawEmbryoNum == null ? 43 : $thawEmbryoNum.hashCode());
        final Object $usableEmbryoNum = this.getUsableEmbryoNum();
        result = result * PRIME + ($usableEmbryoNum == null ? 43 : $usableEmbryoNum.hashCode());
        final Object $repeatFreezingnum = this.getRepeatFreezingnum();
        result = result * PRIME + ($repeatFreezingnum == null ? 43 : $repeatFreezingnum.hashCode());
        final Object $embryoTrans = this.getEmbryoTrans();
        result = result * PRIME + ($embryoTrans == null ? 43 : $embryoTrans.hashCode());
        final Object $embryoTransFreq = this.getEmbryoTransFreq();
        result = result * PRIME + ($embryoTransFreq == null ? 43 : $embryoTransFreq.hashCode());
        final Object $embryoTransDate = this.getEmbryoTransDate();
        result = result * PRIME + ($embryoTransDate == null ? 43 : $embryoTransDate.hashCode());
        final Object $embryoTransNum = this.getEmbryoTransNum();
        result = result * PRIME + ($embryoTransNum == null ? 43 : $embryoTransNum.hashCode());
        final Object $singletEmbryoTrans = this.getSingletEmbryoTrans();
        result = result * PRIME + ($singletEmbryoTrans == null ? 43 : $singletEmbryoTrans.hashCode());
        final Object $embryoTransType = this.getEmbryoTransType();
        result = result * PRIME + ($embryoTransType == null ? 43 : $embryoTransType.hashCode());
        final Object $assistedHatch = this.getAssistedHatch();
        result = result * PRIME + ($assistedHatch == null ? 43 : $assistedHatch.hashCode());
        final Object $upGjState = this.getUpGjState();
        result = result * PRIME + ($upGjState == null ? 43 : $upGjState.hashCode());
        final Object $artEmbryoTransList = this.getArtEmbryoTransList();
        // The list's hashCode depends on its elements in order, so this value changes whenever the
        // stored list or one of its elements changes.
        result = result * PRIME + ($artEmbryoTransList == null ? 43 : $artEmbryoTransList.hashCode());
        // Equal objects, as defined by equals above, always reach the same result because both
        // methods read the same 38 getters.
        return result;
    }

    @Override
    public String toString() {
        // Builds the text by concatenating every getter in declaration order; a null field prints
        // as "null", the list prints through its own toString, and every field, token and
        // identity-number fields included, appears in the output.
        return "ArtFetChild(sysId=" + this.getSysId() + ", dbKey=" + this.getDbKey() + ", tbKey=" + this.getTbKey() + ", src=" + this.getSrc() + ", ext=" + this.getExt() + ", token=" + this.getToken() + ", uploadTime=" + this.getUploadTime() + ", organCode=" + this.getOrganCode() + ", organ=" + this.getOrgan() + ", doctorCode=" + this.getDoctorCode() + ", doctor=" + this.getDoctor() + ", checkDate=" + this.getCheckDate() + ", inputOrganCode=" + this.getInputOrganCode() + ", inputOrgan=" + this.getInputOrgan() + ", inputDoctorCode=" + this.getInputDoctorCode() + ", inputDoctor=" + this.getInputDoctor() + ", inputDate=" + this.getInputDate() + ", updateOrganCode=" + this.getUpdateOrganCode() + ", updateOrgan=" + this.getUpdateOrgan() + ", updateDoctorCode=" + this.getUpdateDoctorCode() + ", updateDoctor=" + this.getUpdateDoctor() + ", updateDate=" + this.getUpdateDate() + ", outNo=" + this.getOutNo() + ", outData=" + this.getOutData() + ", techCycleId=" + this.getTechCycleId() + ", cycleNo=" + this.getCycleNo() + ", thawEmbryoNum=" + this.getThawEmbryoNum() + ", usableEmbryoNum=" + this.getUsableEmbryoNum() + ", repeatFreezingnum=" + this.getRepeatFreezingnum() + ", embryoTrans=" + this.getEmbryoTrans() + ", embryoTransFreq=" + this.getEmbryoTransFreq() + ", embryoTransDate=" + this.getEmbryoTransDate() + ", embryoTransNum=" + this.getEmbryoTransNum() + ", singletEmbryoTrans=" + this.getSingletEmbryoTrans() + ", embryoTransType=" + this.getEmbryoTransType() + ", assistedHatch=" + this.getAssistedHatch() + ", upGjState=" + this.getUpGjState() + ", artEmbryoTransList=" + this.getArtEmbryoTransList() + ")";
    }
}

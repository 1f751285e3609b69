/*
 * Carries the data a client sends to add an external-supply record for a sperm donor candidate. It
 * holds the donor's identity and organization, pre- and post-freeze semen measurements,
 * qualification and six-month review results, how and where the semen was used, the recipient's
 * pregnancy outcome, and details for up to three offspring. Swagger annotations describe each
 * field in the generated API docs, but the class checks no values, so any field may be null after
 * binding. equals, hashCode and toString each read all 31 fields through the getters in
 * declaration order, which keeps equality and hashing consistent with each other.
 */
package com.df.spi.hospital.domain.qualityControl.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;

/**
 * The description shown in the API docs calls this the request entity for adding external-supply
 * information; the class has no constructor of its own, so it relies on the implicit no-argument
 * one plus setters.
 */
@ApiModel(description = "新增外供信息请求实体")
public class AddASupplierinfoRequest {
    /**
     * The required flag on this and the other annotations only marks the field in the API docs;
     * nothing in this class rejects a request where it is null.
     */
    @ApiModelProperty(
            value = "出生日期yyyy-MM-dd HH:mm:ss",
            example = "2024-04-15 08:30:00",
            required = true)
    private LocalDate birthday;
    /**
     * The offspring fields come in three parallel sets: no suffix for the first child, then
     * suffixes 2 and 3. The birth-defect text for the second and third sets is optional.
     */
    @ApiModelProperty(
            value = "子代情况-出生缺陷",
            required = false)
    private String filialBirthdefect;
    @ApiModelProperty(
            value = "子代2情况-出生缺陷",
            required = false)
    private String filialBirthdefect2;
    @ApiModelProperty(
            value = "子代3情况-出生缺陷",
            required = false)
    private String filialBirthdefect3;
    /**
     * Development notes are free text, marked optional for all three children, so callers should
     * expect null here for any child.
     */
    @ApiModelProperty(
            value = "子代情况-发育情况",
            required = false)
    private String filialDevelopment;
    @ApiModelProperty(
            value = "子代2情况-发育情况",
            required = false)
    private String filialDevelopment2;
    @ApiModelProperty(
            value = "子代3情况-发育情况",
            required = false)
    private String filialDevelopment3;
    /**
     * Sex is stored as an Integer code rather than a string. The mapping from codes to values is
     * not defined in this class, so callers must agree on it.
     */
    @ApiModelProperty(
            value = "子代情况-性别",
            required = true)
    private Integer filialSex;
    /**
     * Marked required even for the second child, but as with every field the flag is documentation
     * only and a null value passes through unchanged.
     */
    @ApiModelProperty(
            value = "子代2情况-性别",
            required = true)
    private Integer filialSex2;
    @ApiModelProperty(
            value = "子代3情况-性别",
            required = true)
    private Integer filialSex3;
    /**
     * Weights are whole numbers in an Integer, so a fractional weight cannot be carried by this
     * request without rounding by the sender.
     */
    @ApiModelProperty(
            value = "子代情况-体重",
            required = true)
    private Integer filialWeight;
    @ApiModelProperty(
            value = "子代2情况-体重",
            required = true)
    private Integer filialWeight2;
    @ApiModelProperty(
            value = "子代3情况-体重",
            required = true)
    private Integer filialWeight3;
    /**
     * Number of frozen semen units as a count; no lower bound is enforced, so zero or negative
     * values are stored as sent.
     */
    @ApiModelProperty(
            value = "冻精支数",
            required = true)
    private Integer frozensemenNum;
    /**
     * The three yes/no facts below (external supply, pregnant, qualified) are Integer codes rather
     * than booleans, which allows a third state, null, when the client omits them.
     */
    @ApiModelProperty(
            value = "是否外供",
            required = true)
    private Integer isexsupply;
    @ApiModelProperty(
            value = "是否怀孕",
            required = true)
    private Integer ispregnant;
    @ApiModelProperty(
            value = "是否合格",
            required = true)
    private Integer isqualified;
    /**
     * The API docs tell clients not to fill the organization ID, so it may arrive null and is
     * expected to be set by server-side code before use.
     */
    @ApiModelProperty(
            value = "机构ID-不用填",
            required = false)
    private String orgid;
    @ApiModelProperty(
            value = "机构名称",
            required = false)

    private String orgname;
    /**
     * The four semen measurements below are averages stored as Integers, so any fractional part of
     * a mean must be rounded before it is sent.
     */
    @ApiModelProperty(
            value = "冻后平均前向运动精子总数",
            required = true)
    private Integer postFreeMeanFrontNum; 
    @ApiModelProperty(
            value = "冻后平均活力",
            required = true)
    private Integer postFreeMeanVigour; 
    @ApiModelProperty(
            value = "冻前平均浓度",
            required = true)
    private Integer preFreeMeanDensity; 
    @ApiModelProperty(
            value = "冻前平均活力",
            required = true)
    private Integer preFreeMeanVigour; 
    /**
     * Result of the six-month re-examination as an Integer code; it is optional, since the review
     * may not have happened yet.
     */
    @ApiModelProperty(
            value = "6月复查结果",
            required = false)
    private Integer reviewResult; 
    /**
     * Free-text reason paired with reviewResult; the two are independent fields, and nothing here
     * requires a reason when the result is a failure.
     */
    @ApiModelProperty(
            value = "6月复查不合格原因",
            required = false)
    private String reviewUnqualifiedReason; 
    /**
     * Mode of semen use is an Integer code, while the using unit below is free text naming where
     * the semen went.
     */
    @ApiModelProperty(
            value = "精液使用方式",
            required = true)
    private Integer spermUseMode; 
    @ApiModelProperty(
            value = "精液使用单位",
            required = true)
    private String spermUseUnit; 
    /**
     * Pregnancy outcome of the recipient who used the semen, as an Integer code marked required in
     * the docs.
     */
    @ApiModelProperty(
            value = "用精者妊娠结局",
            required = true)
    private Integer spermUserPregnancyOutcome;
    /**
     * Donor candidate number as a String, so leading zeros or letters in the identifier survive
     * binding.
     */
    @ApiModelProperty(
            value = "供精候选人编号",
            required = true)
    private String supplierid;

    /**
     * Count of supply occasions for this donor.
     */
    @ApiModelProperty(
            value = "供精次数",
            required = true)
    private Integer supplytimes; 
    /**
     * Reason text that goes with isqualified; like the review reason it is optional and not tied
     * to the flag by any check.
     */
    @ApiModelProperty(
            value = "不合格原因",
            required = false)
    private String unqualifiedReason;

    /**
     * Getters return the stored reference directly; equals, hashCode and toString all go through
     * them, so a subclass overriding a getter changes those results too.
     */
    public LocalDate getBirthday() {
        return birthday;
    }

    public String getFilialBirthdefect() {
        return filialBirthdefect;
    }

    public String getFilialBirthdefect2() {
        return filialBirthdefect2;
    }

    public String getFilialBirthdefect3() {
        return filialBirthdefect3;
    }

    public String getFilialDevelopment() {
        return filialDevelopment;
    }

    public String getFilialDevelopment2() {
        return filialDevelopment2;
    }

    public String getFilialDevelopment3() {
        return filialDevelopment3;
    }

    public Integer getFilialSex() {
        return filialSex;
    }

    public Integer getFilialSex2() {
        return filialSex2;
    }

    public Integer getFilialSex3() {
        return filialSex3;
    }

    public Integer getFilialWeight() {
        return filialWeight;
    }

    public Integer getFilialWeight2() {
        return filialWeight2;
    }

    public Integer getFilialWeight3() {
        return filialWeight3;
    }

    public Integer getFrozensemenNum() {
        return frozensemenNum;
    }

    public Integer getIsexsupply() {
        return isexsupply;
    }

    public Integer getIspregnant() {
        return ispregnant;
    }

    public Integer getIsqualified() {
        return isqualified;
    }

    public String getOrgid() {
        return orgid;
    }

    public String getOrgname() {
        return orgname;
    }

    public Integer getPostFreeMeanFrontNum() {
        return postFreeMeanFrontNum;
    }

    public Integer getPostFreeMeanVigour() {
        return postFreeMeanVigour;
    }

    public Integer getPreFreeMeanDensity() {
        return preFreeMeanDensity;
    }

    public Integer getPreFreeMeanVigour() {
        return preFreeMeanVigour;
    }

    public Integer getReviewResult() {
        return reviewResult;
    }

    public String getReviewUnqualifiedReason() {
        return reviewUnqualifiedReason;
    }

    public Integer getSpermUseMode() {
        return spermUseMode;
    }

    public String getSpermUseUnit() {
        return spermUseUnit;
    }

    public Integer getSpermUserPregnancyOutcome() {
        return spermUserPregnancyOutcome;
    }

    public String getSupplierid() {
        return supplierid;
    }

    public Integer getSupplytimes() {
        return supplytimes;
    }

    public String getUnqualifiedReason() {
        return unqualifiedReason;
    }

    /**
     * Setters store the argument as given, with no null or range check, so the request reflects
     * exactly what the client or binder supplied.
     */
    public void setBirthday(LocalDate birthday) {
        this.birthday = birthday;
    }

    public void setFilialBirthdefect(String filialBirthdefect) {
        this.filialBirthdefect = filialBirthdefect;
    }

    public void setFilialBirthdefect2(String filialBirthdefect2) {
        this.filialBirthdefect2 = filialBirthdefect2;
    }

    public void setFilialBirthdefect3(String filialBirthdefect3) {
        this.filialBirthdefect3 = filialBirthdefect3;
    }

    public void setFilialDevelopment(String filialDevelopment) {
        this.filialDevelopment = filialDevelopment;
    }

    public void setFilialDevelopment2(String filialDevelopment2) {
        this.filialDevelopment2 = filialDevelopment2;
    }

    public void setFilialDevelopment3(String filialDevelopment3) {
        this.filialDevelopment3 = filialDevelopment3;
    }

    public void setFilialSex(Integer filialSex) {
        this.filialSex = filialSex;
    }

    public void setFilialSex2(Integer filialSex2) {
        this.filialSex2 = filialSex2;
    }

    public void setFilialSex3(Integer filialSex3) {
        this.filialSex3 = filialSex3;
    }

    public void setFilialWeight(Integer filialWeight) {
        this.filialWeight = filialWeight;
    }

    public void setFilialWeight2(Integer filialWeight2) {
        this.filialWeight2 = filialWeight2;
    }

    public void setFilialWeight3(Integer filialWeight3) {
        this.filialWeight3 = filialWeight3;
    }

    public void setFrozensemenNum(Integer frozensemenNum) {
        this.frozensemenNum = frozensemenNum;
    }

    public void setIsexsupply(Integer isexsupply) {
        this.isexsupply = isexsupply;
    }

    public void setIspregnant(Integer ispregnant) {
        this.ispregnant = ispregnant;
    }

    public void setIsqualified(Integer isqualified) {
        this.isqualified = isqualified;
    }

    /**
     * Overwrites any organization ID the client may have sent, which is how server code can fill
     * in the value the docs say clients should leave blank.
     */
    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    public void setPostFreeMeanFrontNum(Integer postFreeMeanFrontNum) {
        this.postFreeMeanFrontNum = postFreeMeanFrontNum;
    }

    public void setPostFreeMeanVigour(Integer postFreeMeanVigour) {
        this.postFreeMeanVigour = postFreeMeanVigour;
    }

    public void setPreFreeMeanDensity(Integer preFreeMeanDensity) {
        this.preFreeMeanDensity = preFreeMeanDensity;
    }

    public void setPreFreeMeanVigour(Integer preFreeMeanVigour) {
        this.preFreeMeanVigour = preFreeMeanVigour;
    }

    public void setReviewResult(Integer reviewResult) {
        this.reviewResult = reviewResult;
    }

    public void setReviewUnqualifiedReason(String reviewUnqualifiedReason) {
        this.reviewUnqualifiedReason = reviewUnqualifiedReason;
    }

    public void setSpermUseMode(Integer spermUseMode) {
        this.spermUseMode = spermUseMode;
    }

    public void setSpermUseUnit(String spermUseUnit) {
        this.spermUseUnit = spermUseUnit;
    }

    public void setSpermUserPregnancyOutcome(Integer spermUserPregnancyOutcome) {
        this.spermUserPregnancyOutcome = spermUserPregnancyOutcome;
    }

    public void setSupplierid(String supplierid) {
        this.supplierid = supplierid;
    }

    public void setSupplytimes(Integer supplytimes) {
        this.supplytimes = supplytimes;
    }

    public void setUnqualifiedReason(String unqualifiedReason) {
        this.unqualifiedReason = unqualifiedReason;
    }

    /**
     * Two requests are equal when every one of the 31 fields matches, with two nulls counting as a
     * match. The first mismatch returns false at once, in field declaration order.
     */
    @Override
    public boolean equals(Object o) {
        // Identity shortcut: comparing an object with itself skips all field reads.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without any further
        // check.
        if (!(o instanceof AddASupplierinfoRequest)) return false;
        final AddASupplierinfoRequest other = (AddASupplierinfoRequest) o;
        // Asking the other object whether it accepts this one keeps equals symmetric: a subclass
        // that overrides canEqual to require its own type will refuse equality with a plain
        // instance from both sides.
        if (!other.canEqual((Object) this)) return false;
        final Object this$birthday = this.getBirthday();
        final Object other$birthday = other.getBirthday();
        // Each field uses the same null-safe test: if this side is null the other must also be
        // null, otherwise the values' own equals decides. For birthday, LocalDate.equals compares
        // the calendar date.
        if (this$birthday == null ? other$birthday != null : !this$birthday.equals(other$birthday)) return false;
        final Object this$filialBirthdefect = this.getFilialBirthdefect();
        final Object other$filialBirthdefect = other.getFilialBirthdefect();
        if (this$filialBirthdefect == null ? other$filialBirthdefect != null : !this$filialBirthdefect.equals(other$filialBirthdefect))
            return false;
        final Object this$filialBirthdefect2 = this.getFilialBirthdefect2();
        final Object other$filialBirthdefect2 = other.getFilialBirthdefect2();
        if (this$filialBirthdefect2 == null ? other$filialBirthdefect2 != null : !this$filialBirthdefect2.equals(other$filialBirthdefect2))
            return false;
        final Object this$filialBirthdefect3 = this.getFilialBirthdefect3();
        final Object other$filialBirthdefect3 = other.getFilialBirthdefect3();
        if (this$filialBirthdefect3 == null ? other$filialBirthdefect3 != null : !this$filialBirthdefect3.equals(other$filialBirthdefect3))
            return false;
        final Object this$filialDevelopment = this.getFilialDevelopment();
        final Object other$filialDevelopment = other.getFilialDevelopment();
        if (this$filialDevelopment == null ? other$filialDevelopment != null : !this$filialDevelopment.equals(other$filialDevelopment))
            return false;
        final Object this$filialDevelopment2 = this.getFilialDevelopment2();
        final Object other$filialDevelopment2 = other.getFilialDevelopment2();
        if (this$filialDevelopment2 == null ? other$filialDevelopment2 != null : !this$filialDevelopment2.equals(other$filialDevelopment2))
            return false;
        final Object this$filialDevelopment3 = this.getFilialDevelopment3();
        final Object other$filialDevelopment3 = other.getFilialDevelopment3();
        if (this$filialDevelopment3 == null ? other$filialDevelopment3 != null : !this$filialDevelopment3.equals(other$filialDevelopment3))
            return false;
        final Object this$filialSex = this.getFilialSex();
        final Object other$filialSex = other.getFilialSex();
        // Integer fields compare by value through Integer.equals, so two separately boxed 300s are
        // equal even though they are different objects.
        if (this$filialSex == null ? other$filialSex != null : !this$filialSex.equals(other$filialSex)) return false;
        final Object this$filialSex2 = this.getFilialSex2();
        final Object other$filialSex2 = other.getFilialSex2();
        if (this$filialSex2 == null ? other$filialSex2 != null : !this$filialSex2.equals(other$filialSex2)) return false;
        final Object this$filialSex3 = this.getFilialSex3();
        final Object other$filialSex3 = other.getFilialSex3();
        if (this$filialSex3 == null ? other$filialSex3 != null : !this$filialSex3.equals(other$filialSex3)) return false;
        final Object this$filialWeight = this.getFilialWeight();
        final Object other$filialWeight = other.getFilialWeight();
        if (this$filialWeight == null ? other$filialWeight != null : !this$filialWeight.equals(other$filialWeight))
            return false;
        final Object this$filialWeight2 = this.getFilialWeight2();
        final Object other$filialWeight2 = other.getFilialWeight2();
        if (this$filialWeight2 == null ? other$filialWeight2 != null : !this$filialWeight2.equals(other$filialWeight2))
            return false;
        final Object this$filialWeight3 = this.getFilialWeight3();
        final Object other$filialWeight3 = other.getFilialWeight3();
        if (this$filialWeight3 == null ? other$filialWeight3 != null : !this$filialWeight3.equals(other$filialWeight3))
            return false;
        final Object this$frozensemenNum = this.getFrozensemenNum();
        final Object other$frozensemenNum = other.getFrozensemenNum();
        if (this$frozensemenNum == null ? other$frozensemenNum != null : !this$frozensemenNum.equals(other$frozensemenNum))
            return false;
        final Object this$isexsupply = this.getIsexsupply();
        final Object other$isexsupply = other.getIsexsupply();
        if (this$isexsupply == null ? other$isexsupply != null : !this$isexsupply.equals(other$isexsupply)) return false;
        final Object this$ispregnant = this.getIspregnant();
        final Object other$ispregnant = other.getIspregnant();
        if (this$ispregnant == null ? other$ispregnant != null : !this$ispregnant.equals(other$ispregnant)) return false;
        final Object this$isqualified = this.getIsqualified();
        final Object other$isqualified = other.getIsqualified();
        if (this$isqualified == null ? other$isqualified != null : !this$isqualified.equals(other$isqualified)) return false;
        final Object this$orgid = this.getOrgid();
        final Object other$orgid = other.getOrgid();
        // The organization ID takes part in equality, so two otherwise identical requests are
        // unequal when only one has had it filled in.
        if (this$orgid == null ? other$orgid != null : !this$orgid.equals(other$orgid)) return false;
        final Object this$orgname = this.getOrgname();
        final Object other$orgname = other.getOrgname();
        // String fields compare case-sensitively and exactly, so trailing spaces or different
        // letter case make requests unequal.
        if (this$orgname == null ? other$orgname != null : !this$orgname.equals(other$orgname)) return false;
        final Object this$postFreeMeanFrontNum = this.getPostFreeMeanFrontNum();
        final Object other$postFreeMeanFrontNum = other.getPostFreeMeanFrontNum();
        if (this$postFreeMeanFrontNum == null ? other$postFreeMeanFrontNum != null : !this$postFreeMeanFrontNum.equals(other$postFreeMeanFrontNum))
            return false;
        final Object this$postFreeMeanVigour = this.getPostFreeMeanVigour();
        final Object other$postFreeMeanVigour = other.getPostFreeMeanVigour();
        if (this$postFreeMeanVigour == null ? other$postFreeMeanVigour != null : !this$postFreeMeanVigour.equals(other$postFreeMeanVigour))
            return false;
        final Object this$preFreeMeanDensity = this.getPreFreeMeanDensity();
        final Object other$preFreeMeanDensity = other.getPreFreeMeanDensity();
        if (this$preFreeMeanDensity == null ? other$preFreeMeanDensity != null : !this$preFreeMeanDensity.equals(other$preFreeMeanDensity))
            return false;
        final Object this$preFreeMeanVigour = this.getPreFreeMeanVigour();
        final Object other$preFreeMeanVigour = other.getPreFreeMeanVigour();
        if (this$preFreeMeanVigour == null ? other$preFreeMeanVigour != null : !this$preFreeMeanVigour.equals(other$preFreeMeanVigour))
            return false;
        final Object this$reviewResult = this.getReviewResult();
        final Object other$reviewResult = other.getReviewResult();
        if (this$reviewResult == null ? other$reviewResult != null : !this$reviewResult.equals(other$reviewResult))
            return false;
        final Object this$reviewUnqualifiedReason = this.getReviewUnqualifiedReason();
        final Object other$reviewUnqualifiedReason = other.getReviewUnqualifiedReason();
        if (this$reviewUnqualifiedReason == null ? other$reviewUnqualifiedReason != null : !this$reviewUnqualifiedReason.equals(other$reviewUnqualifiedReason))
            return false;
        final Object this$spermUseMode = this.getSpermUseMode();
        final Object other$spermUseMode = other.getSpermUseMode();
        if (this$spermUseMode == null ? other$spermUseMode != null : !this$spermUseMode.equals(other$spermUseMode))
            return false;
        final Object this$spermUseUnit = this.getSpermUseUnit();
        final Object other$spermUseUnit = other.getSpermUseUnit();
        if (this$spermUseUnit == null ? other$spermUseUnit != null : !this$spermUseUnit.equals(other$spermUseUnit))
            return false;
        final Object this$spermUserPregnancyOutcome = this.getSpermUserPregnancyOutcome();
        final Object other$spermUserPregnancyOutcome = other.getSpermUserPregnancyOutcome();
        if (this$spermUserPregnancyOutcome == null ? other$spermUserPregnancyOutcome != null : !this$spermUserPregnancyOutcome.equals(other$spermUserPregnancyOutcome))
            return false;
        final Object this$supplierid = this.getSupplierid();
        final Object other$supplierid = other.getSupplierid();
        // Donor candidate numbers compare as strings, so "007" and "7" are different values here.
        if (this$supplierid == null ? other$supplierid != null : !this$supplierid.equals(other$supplierid)) return false;
        final Object this$supplytimes = this.getSupplytimes();
        final Object other$supplytimes = other.getSupplytimes();
        if (this$supplytimes == null ? other$supplytimes != null : !this$supplytimes.equals(other$supplytimes))
            return false;
        final Object this$unqualifiedReason = this.getUnqualifiedReason();
        final Object other$unqualifiedReason = other.getUnqualifiedReason();
        if (this$unqualifiedReason == null ? other$unqualifiedReason != null : !this$unqualifiedReason.equals(other$unqualifiedReason))
            return false;
        // Reached only after all 31 comparisons passed.
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass that adds fields to equals should
     * override this to accept only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AddASupplierinfoRequest;
    }

    /**
     * Combines the same 31 fields that equals compares, in the same order, so equal requests
     * always yield equal hash codes. Because every field is mutable, changing one after the
     * request is stored in a hash-based set or map changes its hash and the entry can no longer be
     * found.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 before adding the next field's hash, so
        // field order affects the result.
        final int PRIME = 59;
        // Starting from 1 rather than 0 lets leading null fields still change the value.
        int result = 1;
        final Object $birthday = this.getBirthday();
        // A null field adds the constant 43 instead of calling hashCode. With all fields null the
        // first two steps give 1*59+43 = 102, then 102*59+43 = 6061, and so on through all 31
        // fields.
        result = result * PRIME + ($birthday == null ? 43 : $birthday.hashCode());
        final Object $filialBirthdefect = this.getFilialBirthdefect();
        result = result * PRIME + ($filialBirthdefect == null ? 43 : $filialBirthdefect.hashCode());
        final Object $filialBirthdefect2 = this.getFilialBirthdefect2();
        result = result * PRIME + ($filialBirthdefect2 == null ? 43 : $filialBirthdefect2.hashCode());
        final Object $filialBirthdefect3 = this.getFilialBirthdefect3();
        result = result * PRIME + ($filialBirthdefect3 == null ? 43 : $filialBirthdefect3.hashCode());
        final Object $filialDevelopment = this.getFilialDevelopment();
        result = result * PRIME + ($filialDevelopment == null ? 43 : $filialDevelopment.hashCode());
        final Object $filialDevelopment2 = this.getFilialDevelopment2();
        result = result * PRIME + ($filialDevelopment2 == null ? 43 : $filialDevelopment2.hashCode());
        final Object $filialDevelopment3 = this.getFilialDevelopment3();
        result = result * PRIME + ($filialDevelopment3 == null ? 43 : $filialDevelopment3.hashCode());
        final Object $filialSex = this.getFilialSex();
        // Integer.hashCode is the int value itself, so a sex code of 1 adds 1 to result*59 at this
        // step.
        result = result * PRIME + ($filialSex == null ? 43 : $filialSex.hashCode());
        final Object $filialSex2 = this.getFilialSex2();
        result = result * PRIME + ($filialSex2 == null ? 43 : $filialSex2.hashCode());
        final Object $filialSex3 = this.getFilialSex3();
        result = result * PRIME + ($filialSex3 == null ? 43 : $filialSex3.hashCode());
        final Object $filialWeight = this.getFilialWeight();
        result = result * PRIME + ($filialWeight == null ? 43 : $filialWeight.hashCode());
        final Object $filialWeight2 = this.getFilialWeight2();
        result = result * PRIME + ($filialWeight2 == null ? 43 : $filialWeight2.hashCode());
        final Object $filialWeight3 = this.getFilialWeight3();
        result = result * PRIME + ($filialWeight3 == null ? 43 : $filialWeight3.hashCode());
        final Object $frozensemenNum = this.getFrozensemenNum();
        result = result * PRIME + ($frozensemenNum == null ? 43 : $frozensemenNum.hashCode());
        final Object $isexsupply = this.getIsexsupply();
        result = result * PRIME + ($isexsupply == null ? 43 : $isexsupply.hashCode());
        final Object $ispregnant = this.getIspregnant();
        result = result * PRIME + ($ispregnant == null ? 43 : $ispregnant.hashCode());
        final Object $isqualified = this.getIsqualified();
        result = result * PRIME + ($isqualified == null ? 43 : $isqualified.hashCode());
        final Object $orgid = this.getOrgid();
        result = result * PRIME + ($orgid == null ? 43 : $orgid.hashCode());
        final Object $orgname = this.getOrgname();
        result = result * PRIME + ($orgname == null ? 43 : $orgname.hashCode());
        final Object $postFreeMeanFrontNum = this.getPostFreeMeanFrontNum();
        result = result * PRIME + ($postFreeMeanFrontNum == null ? 43 : $postFreeMeanFrontNum.hashCode());
        final Object $postFreeMeanVigour = this.getPostFreeMeanVigour();
        result = result * PRIME + ($postFreeMeanVigour == null ? 43 : $postFreeMeanVigour.hashCode());
        final Object $preFreeMeanDensity = this.getPreFreeMeanDensity();
        result = result * PRIME + ($preFreeMeanDensity == null ? 43 : $preFreeMeanDensity.hashCode());
        final Object $preFreeMeanVigour = this.getPreFreeMeanVigour();
        result = result * PRIME + ($preFreeMeanVigour == null ? 43 : $preFreeMeanVigour.hashCode());
        final Object $reviewResult = this.getReviewResult();
        result = result * PRIME + ($reviewResult == null ? 43 : $reviewResult.hashCode());
        final Object $reviewUnqualifiedReason = this.getReviewUnqualifiedReason();
        result = result * PRIME + ($reviewUnqualifiedReason == null ? 43 : $reviewUnqualifiedReason.hashCode());
        final Object $spermUseMode = this.getSpermUseMode();
        result = result * PRIME + ($spermUseMode == null ? 43 : $spermUseMode.hashCode());
        final Object $spermUseUnit = this.getSpermUseUnit();
        result = result * PRIME + ($spermUseUnit == null ? 43 : $spermUseUnit.hashCode());
        final Object $spermUserPregnancyOutcome = this.getSpermUserPregnancyOutcome();
        result = result * PRIME + ($spermUserPregnancyOutcome == null ? 43 : $spermUserPregnancyOutcome.hashCode());
        final Object $supplierid = this.getSupplierid();
        result = result * PRIME + ($supplierid == null ? 43 : $supplierid.hashCode());
        final Object $supplytimes = this.getSupplytimes();
        result = result * PRIME + ($supplytimes == null ? 43 : $supplytimes.hashCode());
        final Object $unqualifiedReason = this.getUnqualifiedReason();
        // Products past the int range wrap around silently under Java int arithmetic, so large or
        // negative hash values are normal here.
        result = result * PRIME + ($unqualifiedReason == null ? 43 : $unqualifiedReason.hashCode());
        return result;
    }

    /**
     * Lists every field by name in declaration order inside parentheses after the class name.
     */
    @Override
    public String toString() {
        // String concatenation prints null fields as the text null, and LocalDate prints in ISO
        // form yyyy-MM-dd. All fields, including names, reasons and outcomes, appear in the
        // output, so anything logging this object writes them in full.
        return "AddASupplierinfoRequest(birthday=" + this.getBirthday() + ", filialBirthdefect=" + this.getFilialBirthdefect() + ", filialBirthdefect2=" + this.getFilialBirthdefect2() + ", filialBirthdefect3=" + this.getFilialBirthdefect3() + ", filialDevelopment=" + this.getFilialDevelopment() + ", filialDevelopment2=" + this.getFilialDevelopment2() + ", filialDevelopment3=" + this.getFilialDevelopment3() + ", filialSex=" + this.getFilialSex() + ", filialSex2=" + this.getFilialSex2() + ", filialSex3=" + this.getFilialSex3() + ", filialWeight=" + this.getFilialWeight() + ", filialWeight2=" + this.getFilialWeight2() + ", filialWeight3=" + this.getFilialWeight3() + ", frozensemenNum=" + this.getFrozensemenNum() + ", isexsupply=" + this.getIsexsupply() + ", ispregnant=" + this.getIspregnant() + ", isqualified=" + this.getIsqualified() + ", orgid=" + this.getOrgid() + ", orgname=" + this.getOrgname() + ", postFreeMeanFrontNum=" + this.getPostFreeMeanFrontNum() + ", postFreeMeanVigour=" + this.getPostFreeMeanVigour() + ", preFreeMeanDensity=" + this.getPreFreeMeanDensity() + ", preFreeMeanVigour=" + this.getPreFreeMeanVigour() + ", reviewResult=" + this.getReviewResult() + ", reviewUnqualifiedReason=" + this.getReviewUnqualifiedReason() + ", spermUseMode=" + this.getSpermUseMode() + ", spermUseUnit=" + this.getSpermUseUnit() + ", spermUserPregnancyOutcome=" + this.getSpermUserPregnancyOutcome() + ", supplierid=" + this.getSupplierid() + ", supplytimes=" + this.getSupplytimes() + ", unqualifiedReason=" + this.getUnqualifiedReason() + ")";
    }
}

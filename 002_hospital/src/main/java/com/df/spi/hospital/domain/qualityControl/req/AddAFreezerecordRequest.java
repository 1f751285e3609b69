/*
 * Holds the input for adding one freezing entry as fifteen mutable properties, with plain getters
 * and setters and value-based equals, hashCode and toString. Callers fill an instance through the
 * no-argument constructor and the setters, then read it back through the getters; the class itself
 * checks nothing. Equality, hashing and the text form all read the same fifteen properties through
 * the getters, so they stay consistent only while every property appears in all three.
 */
package com.df.spi.hospital.domain.qualityControl.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The Swagger annotations only describe the model in generated API docs. They do not enforce
 * required flags, formats or dictionary codes, so any such check has to happen wherever this
 * object is consumed.
 */
@ApiModel(description = "新增冷冻续费请求实体")
public class AddAFreezerecordRequest {
    @ApiModelProperty("核对人员代码")
    private String checkcode;

    @ApiModelProperty("核对人员姓名")
    private String checkname;

    /**
     * Marked required in the docs only; a null value still passes through the setter, equals and
     * hashCode without error.
     */
    @ApiModelProperty(value = "周期ID",required = true)
    private String cycleid;

    /**
     * Boxed Integer, so it may be null when the caller leaves it out; no range is checked here.
     */
    @ApiModelProperty("冷冻胚龄")
    private Integer freezeage;

    @ApiModelProperty(value = "冷冻人员代码",required = true)
    private String freezecode;

    /**
     * Kept as text and never parsed here, so the documented pattern is not enforced. Because
     * equals compares the raw strings, two requests naming the same moment in different text
     * forms, for instance with and without seconds, compare unequal.
     */
    @ApiModelProperty(value = "冷冻时间yyyy-MM-dd HH:mm:ss",example = "2024-04-15 08:30:00",required = true)
    private String freezedate;

    @ApiModelProperty(value = "冷冻ID",required = true)
    private String freezeid;

    /**
     * Any integer, or null, is accepted; the allowed codes are listed only in the annotation text,
     * and nothing here maps or checks them.
     */
    @ApiModelProperty("冷冻方法(字典项)1	玻璃化冷冻法\n2	慢速冷冻法\n")
    private Integer freezemethod;

    @ApiModelProperty(value = "冷冻人员姓名",required = true)
    private String freezename;

    /**
     * A zero or negative count is not rejected here; it is compared and hashed like any other
     * value.
     */
    @ApiModelProperty(value = "冷冻数",required = true)
    private Integer freezenum;

    /**
     * Required dictionary code, stored as given; an undocumented value is carried through
     * unchanged.
     */
    @ApiModelProperty(value = "冷冻物类型(字典项)1	胚胎\n2	卵子\n3	精子\n",required = true)
    private Integer freezetype;

    @ApiModelProperty("操作人员代码")
    private String opertioncode;

    /**
     * Optional and, like the freezing time, stored as unparsed text whose format is not checked.
     */
    @ApiModelProperty(value = "操作时间yyyy-MM-dd HH:mm:ss",example = "2024-04-15 08:30:00")
    private String opertiondate;

    @ApiModelProperty("操作人员姓名")
    private String opertionname;

    /**
     * Documented as optional, yet it still takes part in equals and hashCode, so two requests that
     * differ only here are unequal.
     */
    @ApiModelProperty(value = "机构ID-不用填",required = false)
    private String orgid;

    public String getCheckcode() {
        return this.checkcode;
    }

    public String getCheckname() {
        return this.checkname;
    }

    public String getCycleid() {
        return this.cycleid;
    }

    public Integer getFreezeage() {
        return this.freezeage;
    }

    public String getFreezecode() {
        return this.freezecode;
    }

    public String getFreezedate() {
        return this.freezedate;
    }

    public String getFreezeid() {
        return this.freezeid;
    }

    public Integer getFreezemethod() {
        return this.freezemethod;
    }

    public String getFreezename() {
        return this.freezename;
    }

    public Integer getFreezenum() {
        return this.freezenum;
    }

    public Integer getFreezetype() {
        return this.freezetype;
    }

    public String getOpertioncode() {
        return this.opertioncode;
    }

    public String getOpertiondate() {
        return this.opertiondate;
    }

    public String getOpertionname() {
        return this.opertionname;
    }

    public String getOrgid() {
        return this.orgid;
    }

    /**
     * Each setter assigns its argument directly, with no trimming, defaulting or checks. Changing
     * any property after the instance has been put into a hash-based set or used as a map key
     * changes its hash code, so later lookups can miss it.
     */
    public void setCheckcode(String checkcode) {
        this.checkcode = checkcode;
    }

    public void setCheckname(String checkname) {
        this.checkname = checkname;
    }

    public void setCycleid(String cycleid) {
        this.cycleid = cycleid;
    }

    public void setFreezeage(Integer freezeage) {
        this.freezeage = freezeage;
    }

    public void setFreezecode(String freezecode) {
        this.freezecode = freezecode;
    }

    public void setFreezedate(String freezedate) {
        this.freezedate = freezedate;
    }

    public void setFreezeid(String freezeid) {
        this.freezeid = freezeid;
    }

    public void setFreezemethod(Integer freezemethod) {
        this.freezemethod = freezemethod;
    }

    public void setFreezename(String freezename) {
        this.freezename = freezename;
    }

    public void setFreezenum(Integer freezenum) {
        this.freezenum = freezenum;
    }

    public void setFreezetype(Integer freezetype) {
        this.freezetype = freezetype;
    }

    public void setOpertioncode(String opertioncode) {
        this.opertioncode = opertioncode;
    }

    public void setOpertiondate(String opertiondate) {
        this.opertiondate = opertiondate;
    }

    public void setOpertionname(String opertionname) {
        this.opertionname = opertionname;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    /**
     * Two requests are equal only when all fifteen properties match pairwise, with two nulls
     * counting as a match; the first mismatch returns false without reading the remaining
     * properties.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AddAFreezerecordRequest)) return false;
        final AddAFreezerecordRequest other = (AddAFreezerecordRequest) o;
        // Asking the other object's canEqual as well keeps equality symmetric if a subclass
        // overrides canEqual to refuse plain instances of this class.
        if (!other.canEqual((Object) this)) return false;
        final Object this$checkcode = this.getCheckcode();
        final Object other$checkcode = other.getCheckcode();
        // A null on this side matches only a null on the other side; otherwise String.equals or
        // Integer.equals decides, so a null on the other side alone gives false.
        if (this$checkcode == null ? other$checkcode != null : !this$checkcode.equals(other$checkcode)) return false;
        final Object this$checkname = this.getCheckname();
        final Object other$checkname = other.getCheckname();
        if (this$checkname == null ? other$checkname != null : !this$checkname.equals(other$checkname)) return false;
        final Object this$cycleid = this.getCycleid();
        final Object other$cycleid = other.getCycleid();
        if (this$cycleid == null ? other$cycleid != null : !this$cycleid.equals(other$cycleid)) return false;
        final Object this$freezeage = this.getFreezeage();
        final Object other$freezeage = other.getFreezeage();
        if (this$freezeage == null ? other$freezeage != null : !this$freezeage.equals(other$freezeage)) return false;
        final Object this$freezecode = this.getFreezecode();
        final Object other$freezecode = other.getFreezecode();
        if (this$freezecode == null ? other$freezecode != null : !this$freezecode.equals(other$freezecode))
            return false;
        final Object this$freezedate = this.getFreezedate();
        final Object other$freezedate = other.getFreezedate();
        if (this$freezedate == null ? other$freezedate != null : !this$freezedate.equals(other$freezedate))
            return false;
        final Object this$freezeid = this.getFreezeid();
        final Object other$freezeid = other.getFreezeid();
        if (this$freezeid == null ? other$freezeid != null : !this$freezeid.equals(other$freezeid)) return false;
        final Object this$freezemethod = this.getFreezemethod();
        final Object other$freezemethod = other.getFreezemethod();
        if (this$freezemethod == null ? other$freezemethod != null : !this$freezemethod.equals(other$freezemethod))
            return false;
        final Object this$freezename = this.getFreezename();
        final Object other$freezename = other.getFreezename();
        if (this$freezename == null ? other$freezename != null : !this$freezename.equals(other$freezename))
            return false;
        final Object this$freezenum = this.getFreezenum();
        final Object other$freezenum = other.getFreezenum();
        if (this$freezenum == null ? other$freezenum != null : !this$freezenum.equals(other$freezenum)) return false;
        final Object this$freezetype = this.getFreezetype();
        final Object other$freezetype = other.getFreezetype();
        if (this$freezetype == null ? other$freezetype != null : !this$freezetype.equals(other$freezetype))
            return false;
        final Object this$opertioncode = this.getOpertioncode();
        final Object other$opertioncode = other.getOpertioncode();
        if (this$opertioncode == null ? other$opertioncode != null : !this$opertioncode.equals(other$opertioncode))
            return false;
        final Object this$opertiondate = this.getOpertiondate();
        final Object other$opertiondate = other.getOpertiondate();
        if (this$opertiondate == null ? other$opertiondate != null : !this$opertiondate.equals(other$opertiondate))
            return false;
        final Object this$opertionname = this.getOpertionname();
        final Object other$opertionname = other.getOpertionname();
        if (this$opertionname == null ? other$opertionname != null : !this$opertionname.equals(other$opertionname))
            return false;
        final Object this$orgid = this.getOrgid();
        final Object other$orgid = other.getOrgid();
        if (this$orgid == null ? other$orgid != null : !this$orgid.equals(other$orgid)) return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass, so subclasses that add fields should override
     * it; otherwise equals could treat them as equal to a base instance.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AddAFreezerecordRequest;
    }

    /**
     * Folds the fifteen properties in the same order as equals, multiplying the running value by
     * 59 before adding each property's hash, or 43 for a null. Equal objects therefore always get
     * equal hashes.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $checkcode = this.getCheckcode();
        // Worked start: result begins at 1, and a null checkcode gives 1 * 59 + 43 = 102. A null
        // checkname then gives 102 * 59 + 43 = 6061. Later steps overflow and wrap silently under
        // int arithmetic, which does no harm to hashing.
        result = result * PRIME + ($checkcode == null ? 43 : $checkcode.hashCode());
        final Object $checkname = this.getCheckname();
        result = result * PRIME + ($checkname == null ? 43 : $checkname.hashCode());
        final Object $cycleid = this.getCycleid();
        result = result * PRIME + ($cycleid == null ? 43 : $cycleid.hashCode());
        final Object $freezeage = this.getFreezeage();
        result = result * PRIME + ($freezeage == null ? 43 : $freezeage.hashCode());
        final Object $freezecode = this.getFreezecode();
        result = result * PRIME + ($freezecode == null ? 43 : $freezecode.hashCode());
        final Object $freezedate = this.getFreezedate();
        result = result * PRIME + ($freezedate == null ? 43 : $freezedate.hashCode());
        final Object $freezeid = this.getFreezeid();
        result = result * PRIME + ($freezeid == null ? 43 : $freezeid.hashCode());
        final Object $freezemethod = this.getFreezemethod();
        result = result * PRIME + ($freezemethod == null ? 43 : $freezemethod.hashCode());
        final Object $freezename = this.getFreezename();
        result = result * PRIME + ($freezename == null ? 43 : $freezename.hashCode());
        final Object $freezenum = this.getFreezenum();
        result = result * PRIME + ($freezenum == null ? 43 : $freezenum.hashCode());
        final Object $freezetype = this.getFreezetype();
        result = result * PRIME + ($freezetype == null ? 43 : $freezetype.hashCode());
        final Object $opertioncode = this.getOpertioncode();
        result = result * PRIME + ($opertioncode == null ? 43 : $opertioncode.hashCode());
        final Object $opertiondate = this.getOpertiondate();
        result = result * PRIME + ($opertiondate == null ? 43 : $opertiondate.hashCode());
        final Object $opertionname = this.getOpertionname();
        result = result * PRIME + ($opertionname == null ? 43 : $opertionname.hashCode());
        final Object $orgid = this.getOrgid();
        result = result * PRIME + ($orgid == null ? 43 : $orgid.hashCode());
        return result;
    }

    public String toString() {
        // Lists every property as name=value in declaration order, and a null property prints as
        // the text null. Since it includes the staff names and codes, anything that logs the
        // object records those values too.
        return "AddAFreezerecordRequest(checkcode=" + this.getCheckcode() + ", checkname=" + this.getCheckname() + ", cycleid=" + this.getCycleid() + ", freezeage=" + this.getFreezeage() + ", freezecode=" + this.getFreezecode() + ", freezedate=" + this.getFreezedate() + ", freezeid=" + this.getFreezeid() + ", freezemethod=" + this.getFreezemethod() + ", freezename=" + this.getFreezename() + ", freezenum=" + this.getFreezenum() + ", freezetype=" + this.getFreezetype() + ", opertioncode=" + this.getOpertioncode() + ", opertiondate=" + this.getOpertiondate() + ", opertionname=" + this.getOpertionname() + ", orgid=" + this.getOrgid() + ")";
    }

}

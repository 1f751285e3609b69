/*
 * Holds the data for one embryo transplant record as a plain mutable bean: seventeen private
 * fields, a getter and setter for each, and value-based equals, hashCode and toString. The Swagger
 * annotations only describe the fields in the generated API documentation. No method checks
 * ranges, formats or required fields, so every value arrives exactly as set, null included. The
 * equals and hashCode methods read the same seventeen fields in the same order, which keeps equal
 * objects hashing equal.
 */
package com.df.spi.hospital.domain.qualityControl.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The required flags on the fields below only mark them in the generated API documentation;
 * nothing in this class rejects a null cycleid, situation or transplant field, so any check has to
 * happen before or after this object is built.
 */
@ApiModel(description = "新增移植信息请求实体")
public class AddATransplantrecordRequest {
    /**
     * 移植囊胚数
     */
    @ApiModelProperty(value = "移植囊胚数", required = false)
    private Integer blastulanum;

    /**
     * 核对人员代码
     */
    @ApiModelProperty(value = "核对人员代码", required = false)
    private String checkcode;

    /**
     * 操作人员姓名
     */
    @ApiModelProperty(value = "操作人员姓名", required = false)
    private String checkname;

    /**
     * 周期ID
     */
    @ApiModelProperty(value = "周期ID", required = true)
    private String cycleid;

    /**
     * 移植卵裂期胚胎数
     */
    @ApiModelProperty(value = "移植卵裂期胚胎数", required = false)
    private Integer embryonum;

    /**
     * 操作人员代码
     */
    @ApiModelProperty(value = "操作人员代码", required = false)
    private String opertioncode;

    /**
     * 操作时间yyyy-MM-dd HH:mm:ss
     */
    @ApiModelProperty(value = "操作时间yyyy-MM-dd HH:mm:ss", example = "2024-04-15 08:30:00", required = false)
    private String opertiondate;

    /**
     * 操作人员姓名
     */
    @ApiModelProperty(value = "操作人员姓名", required = false)
    private String opertionname;

    /**
     * 机构ID-不用填
     */
    @ApiModelProperty(value = "机构ID-不用填", required = false)
    private String orgid;

    /**
     * 胚胎移植情况(字典项)
     * 1	无可利用胚胎
     * 2	全胚冷冻
     * 3	新鲜胚胎移植
     * 4	解冻胚胎移植
     * 5	解冻卵新鲜胚胎移植
     * 6	解冻卵冷冻胚胎移植
     * 7	新鲜胚胎移植+解冻胚胎移植
     */
    @ApiModelProperty(value = "胚胎移植情况(字典项)" +
            "1\t无可利用胚胎\n" +
            "2\t全胚冷冻\n" +
            "3\t新鲜胚胎移植\n" +
            "4\t解冻胚胎移植\n" +
            "5\t解冻卵新鲜胚胎移植\n" +
            "6\t解冻卵冷冻胚胎移植\n" +
            "7\t新鲜胚胎移植+解冻胚胎移植\n", required = true)
    private Integer situation;

    /**
     * 移植胚龄
     */
    @ApiModelProperty(value = "移植胚龄", required = true)
    private Integer transplantage;

    /**
     * 移植人员代码
     */
    @ApiModelProperty(value = "移植人员代码", required = true)
    private String transplantcode;

    /**
     * 移植时间yyyy-MM-dd HH:mm:ss
     */
    @ApiModelProperty(value = "移植时间yyyy-MM-dd HH:mm:ss", example = "2024-04-15 08:30:00", required = true)
    private String transplantdate;

    /**
     * 移植ID
     */
    @ApiModelProperty(value = "移植ID", required = true)
    private String transplantid;

    /**
     * 移植人员姓名
     */
    @ApiModelProperty(value = "移植人员姓名", required = true)
    private String transplantname;

    /**
     * 移植评分
     */
    @ApiModelProperty(value = "移植评分", required = false)
    private String transplantscore;

    /**
     * 是否供精
     */
    @ApiModelProperty(value = "是否供精", required = false)
    private Integer spermdonation;

    // 构造方法
    public AddATransplantrecordRequest() {}

    // Getters
    public Integer getBlastulanum() {
        // Counts are boxed Integers, so an unset count reads back as null rather than zero, and
        // callers that unbox it must guard against that.
        return blastulanum;
    }

    public String getCheckcode() {
        return checkcode;
    }

    public String getCheckname() {
        return checkname;
    }

    /**
     * Returns the cycle identifier as plain text, with no trimming or format check.
     */
    public String getCycleid() {
        return cycleid;
    }

    public Integer getEmbryonum() {
        return embryonum;
    }

    public String getOpertioncode() {
        return opertioncode;
    }

    /**
     * The operation time is kept as text; callers that need a time value must parse it themselves,
     * because this class never checks that it follows the yyyy-MM-dd HH:mm:ss pattern.
     */
    public String getOpertiondate() {
        return opertiondate;
    }

    public String getOpertionname() {
        return opertionname;
    }

    /**
     * The field is documented as one the client leaves empty, but the getter simply returns
     * whatever was last set, or null if nothing was.
     */
    public String getOrgid() {
        return orgid;
    }

    /**
     * Returns the stored transplant situation code unchanged; a value outside the dictionary codes
     * listed on the field is returned just the same.
     */
    public Integer getSituation() {
        return situation;
    }

    public Integer getTransplantage() {
        return transplantage;
    }

    public String getTransplantcode() {
        return transplantcode;
    }

    /**
     * Like the operation time, the transplant time is text only, so two requests that give the
     * same moment with different spacing count as different values in equals.
     */
    public String getTransplantdate() {
        return transplantdate;
    }

    public String getTransplantid() {
        return transplantid;
    }

    public String getTransplantname() {
        return transplantname;
    }

    public String getTransplantscore() {
        return transplantscore;
    }

    public Integer getSpermdonation() {
        return spermdonation;
    }

    // Setters
    public void setBlastulanum(Integer blastulanum) {
        // Each setter stores the argument as given, null included; negative or oversized counts
        // are not rejected here.
        this.blastulanum = blastulanum;
    }

    public void setCheckcode(String checkcode) {
        this.checkcode = checkcode;
    }

    public void setCheckname(String checkname) {
        this.checkname = checkname;
    }

    public void setCycleid(String cycleid) {
        this.cycleid = cycleid;
    }

    public void setEmbryonum(Integer embryonum) {
        this.embryonum = embryonum;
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
     * Any Integer is accepted, including values that are not among the dictionary codes documented
     * on the field.
     */
    public void setSituation(Integer situation) {
        this.situation = situation;
    }

    public void setTransplantage(Integer transplantage) {
        this.transplantage = transplantage;
    }

    public void setTransplantcode(String transplantcode) {
        this.transplantcode = transplantcode;
    }

    /**
     * Stored without parsing, so a malformed time string is only noticed by whoever reads and
     * parses it later.
     */
    public void setTransplantdate(String transplantdate) {
        this.transplantdate = transplantdate;
    }

    public void setTransplantid(String transplantid) {
        this.transplantid = transplantid;
    }

    public void setTransplantname(String transplantname) {
        this.transplantname = transplantname;
    }

    public void setTransplantscore(String transplantscore) {
        this.transplantscore = transplantscore;
    }

    public void setSpermdonation(Integer spermdonation) {
        this.spermdonation = spermdonation;
    }

    // equals方法
    @Override
    public boolean equals(Object o) {
        // Same reference means equal without reading any field.
        if (o == this) return true;
        // The instanceof test also turns equals(null) into false, and it lets subclasses through
        // to the canEqual check.
        if (!(o instanceof AddATransplantrecordRequest)) return false;
        final AddATransplantrecordRequest other = (AddATransplantrecordRequest) o;
        // Asking the other object whether it accepts this one lets a subclass that overrides
        // canEqual refuse a plain instance, so a.equals(b) and b.equals(a) give the same answer.
        if (!other.canEqual(this)) return false;
        final Object this$blastulanum = this.getBlastulanum();
        final Object other$blastulanum = other.getBlastulanum();
        // A field matches when both sides are null or both hold equal values; Integers are
        // compared with equals rather than ==, so two separately boxed 200s still match.
        if (this$blastulanum == null ? other$blastulanum != null : !this$blastulanum.equals(other$blastulanum))
            return false;
        final Object this$checkcode = this.getCheckcode();
        final Object other$checkcode = other.getCheckcode();
        if (this$checkcode == null ? other$checkcode != null : !this$checkcode.equals(other$checkcode)) return false;
        final Object this$checkname = this.getCheckname();
        final Object other$checkname = other.getCheckname();
        if (this$checkname == null ? other$checkname != null : !this$checkname.equals(other$checkname)) return false;
        final Object this$cycleid = this.getCycleid();
        final Object other$cycleid = other.getCycleid();
        // String.equals is case-sensitive and exact, so cycle IDs differing only in case or
        // trailing spaces make the objects unequal.
        if (this$cycleid == null ? other$cycleid != null : !this$cycleid.equals(other$cycleid)) return false;
        final Object this$embryonum = this.getEmbryonum();
        final Object other$embryonum = other.getEmbryonum();
        if (this$embryonum == null ? other$embryonum != null : !this$embryonum.equals(other$embryonum)) return false;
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
        final Object this$situation = this.getSituation();
        final Object other$situation = other.getSituation();
        // Both situation codes go through Integer.equals, so a null code equals only another null
        // code.
        if (this$situation == null ? other$situation != null : !this$situation.equals(other$situation)) return false;
        final Object this$transplantage = this.getTransplantage();
        final Object other$transplantage = other.getTransplantage();
        if (this$transplantage == null ? other$transplantage != null : !this$transplantage.equals(other$transplantage))
            return false;
        final Object this$transplantcode = this.getTransplantcode();
        final Object other$transplantcode = other.getTransplantcode();
        if (this$transplantcode == null ? other$transplantcode != null : !this$transplantcode.equals(other$transplantcode))
            return false;
        final Object this$transplantdate = this.getTransplantdate();
        final Object other$transplantdate = other.getTransplantdate();
        if (this$transplantdate == null ? other$transplantdate != null : !this$transplantdate.equals(other$transplantdate))
            return false;
        final Object this$transplantid = this.getTransplantid();
        final Object other$transplantid = other.getTransplantid();
        if (this$transplantid == null ? other$transplantid != null : !this$transplantid.equals(other$transplantid))
            return false;
        final Object this$transplantname = this.getTransplantname();
        final Object other$transplantname = other.getTransplantname();
        if (this$transplantname == null ? other$transplantname != null : !this$transplantname.equals(other$transplantname))
            return false;
        final Object this$transplantscore = this.getTransplantscore();
        final Object other$transplantscore = other.getTransplantscore();
        if (this$transplantscore == null ? other$transplantscore != null : !this$transplantscore.equals(other$transplantscore))
            return false;
        final Object this$spermdonation = this.getSpermdonation();
        final Object other$spermdonation = other.getSpermdonation();
        if (this$spermdonation == null ? other$spermdonation != null : !this$spermdonation.equals(other$spermdonation))
            return false;
        // Reached only after all seventeen fields have matched; the first mismatch returns false
        // without reading the rest.
        return true;
    }

    /**
     * Overriding this in a subclass, alongside equals, is what keeps equality symmetric across the
     * type hierarchy.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AddATransplantrecordRequest;
    }

    // hashCode方法
    @Override
    public int hashCode() {
        // Each field is folded in as result * 59 + fieldHash, and a null field contributes 43, so
        // nulls still shift the result.
        final int PRIME = 59;
        int result = 1;
        final Object $blastulanum = this.getBlastulanum();
        // Worked case with every field null: the first step gives 1 * 59 + 43 = 102, the next
        // gives 102 * 59 + 43 = 6061, and later steps overflow int and wrap silently, which is
        // harmless for a hash.
        result = result * PRIME + ($blastulanum == null ? 43 : $blastulanum.hashCode());
        final Object $checkcode = this.getCheckcode();
        result = result * PRIME + ($checkcode == null ? 43 : $checkcode.hashCode());
        final Object $checkname = this.getCheckname();
        result = result * PRIME + ($checkname == null ? 43 : $checkname.hashCode());
        final Object $cycleid = this.getCycleid();
        result = result * PRIME + ($cycleid == null ? 43 : $cycleid.hashCode());
        final Object $embryonum = this.getEmbryonum();
        result = result * PRIME + ($embryonum == null ? 43 : $embryonum.hashCode());
        final Object $opertioncode = this.getOpertioncode();
        result = result * PRIME + ($opertioncode == null ? 43 : $opertioncode.hashCode());
        final Object $opertiondate = this.getOpertiondate();
        result = result * PRIME + ($opertiondate == null ? 43 : $opertiondate.hashCode());
        final Object $opertionname = this.getOpertionname();
        result = result * PRIME + ($opertionname == null ? 43 : $opertionname.hashCode());
        final Object $orgid = this.getOrgid();
        result = result * PRIME + ($orgid == null ? 43 : $orgid.hashCode());
        final Object $situation = this.getSituation();
        // The order of these steps matters: swapping two fields here changes the hash of most
        // objects, although equal objects would still hash alike.
        result = result * PRIME + ($situation == null ? 43 : $situation.hashCode());
        final Object $transplantage = this.getTransplantage();
        result = result * PRIME + ($transplantage == null ? 43 : $transplantage.hashCode());
        final Object $transplantcode = this.getTransplantcode();
        result = result * PRIME + ($transplantcode == null ? 43 : $transplantcode.hashCode());
        final Object $transplantdate = this.getTransplantdate();
        result = result * PRIME + ($transplantdate == null ? 43 : $transplantdate.hashCode());
        final Object $transplantid = this.getTransplantid();
        result = result * PRIME + ($transplantid == null ? 43 : $transplantid.hashCode());
        final Object $transplantname = this.getTransplantname();
        result = result * PRIME + ($transplantname == null ? 43 : $transplantname.hashCode());
        final Object $transplantscore = this.getTransplantscore();
        result = result * PRIME + ($transplantscore == null ? 43 : $transplantscore.hashCode());
        final Object $spermdonation = this.getSpermdonation();
        result = result * PRIME + ($spermdonation == null ? 43 : $spermdonation.hashCode());
        // Built from the same fields as equals, so equal requests hash equal; changing any field
        // after storing the object in a HashSet or as a HashMap key makes it unfindable there.
        return result;
    }

    // toString方法
    @Override
    public String toString() {
        // String concatenation prints null fields as the word null, and values appear in
        // declaration order, each labelled with its field name.
        return "AddATransplantrecordRequest(blastulanum=" + this.getBlastulanum() +
                ", checkcode=" + this.getCheckcode() +
                ", checkname=" + this.getCheckname() +
                ", cycleid=" + this.getCycleid() +
                ", embryonum=" + this.getEmbryonum() +
                ", opertioncode=" + this.getOpertioncode() +
                ", opertiondate=" + this.getOpertiondate() +
                ", opertionname=" + this.getOpertionname() +
                ", orgid=" + this.getOrgid() +
                ", situation=" + this.getSituation() +
                ", transplantage=" + this.getTransplantage() +
                ", transplantcode=" + this.getTransplantcode() +
                ", transplantdate=" + this.getTransplantdate() +
                ", transplantid=" + this.getTransplantid() +
                ", transplantname=" + this.getTransplantname() +
                ", transplantscore=" + this.getTransplantscore() +
                ", spermdonation=" + this.getSpermdonation() +
                ")";
    }
}

/*
 * Holds one treatment-cycle record as a mutable request body. JSON is bound onto the private
 * fields through the setters, and the getters return the values to whatever code stores or checks
 * them. Most coded fields are Integer dictionary codes whose allowed values are listed only in the
 * Swagger descriptions. Every date is a plain String in the format its description gives, and this
 * class neither parses nor range-checks any value. equals, hashCode and toString each read all
 * thirty-six fields through their getters, so a field that is added or removed has to be added to
 * or removed from all three.
 */
package com.df.spi.hospital.domain.qualityControl.req;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

/**
 * 添加周期详情实体
 */
public class AddACyclerecordRequest {

    //region 成员变量

    @ApiModelProperty(value = "不孕原因", required = true)
    private String acyesisname;

    /**
     * Detailed companion to acyesisname. Like every required = true flag in this class, it only
     * marks the property as required in the Swagger API description. A request that omits it still
     * binds, with the field left null.
     */
    @ApiModelProperty(value = "不孕原因明细", required = true)
    private String acyesisnameMx;

    /**
     * Integer dictionary code whose description lists 1 to 5. Any Integer or null is accepted
     * here, so a check against the allowed codes has to happen in the code that consumes the
     * request.
     */
    @ApiModelProperty(value = "不孕原因类别(字典项)1	男方因素\n" +
            "2	女方因素\n" +
            "3	不明原因\n" +
            "4	双方因素\n" +
            "5	其他\n" , required = true)
    private Integer acyesistype;

    /**
     * Free-text String. By contrast, ovarianplan and intimaplan further down carry their plans as
     * Integer dictionary codes.
     */
    @ApiModelProperty(value = "方案", required = true)
    private String artplan;

    /**
     * The codes run 1 to 19 and then jump to 99. The range is not contiguous, so the code cannot
     * serve as an array index or loop bound. The description text is the only place in this class
     * where the meaning of each code is recorded.
     */
    @ApiModelProperty(value = "取消原因(字典项)1	(预防OHSS\n" +
            "2	孕酮增高\n" +
            "3	内膜异常(含宫腔异常)\n" +
            "4	输卵管积液\n" +
            "5	胚胎过少\n" +
            "6	医学因素：疾病不宜\n" +
            "7	非医学因素：个人因素\n" +
            "8	自然周期/黄体期\n" +
            "9	微刺激周期\n" +
            "10	未获卵\n" +
            "11	无胚胎\n" +
            "12	PPOS\n" +
            "13	卵泡发育不良\n" +
            "14	多卵泡发育\n" +
            "15	取精困难或精液未达标\n" +
            "16	排卵侧输卵管堵塞\n" +
            "17	提前排卵\n" +
            "18	不适合鲜胚移植的促排卵方案\n" +
            "19	PGT\n" +
            "99	其他\n" , required = true)
    private Integer cancelcause;

    /**
     * Stored as a String whose expected form is yyyy-MM-dd HH:mm:ss. A value in any other form
     * still binds, because nothing here parses it. Unlike cancelcause just above, it is not marked
     * required.
     */
    @ApiModelProperty(value = "取消时间yyyy-MM-dd HH:mm:ss", example = "2024-04-15 08:30:00")
    private String canceldate;

    /**
     * Optional dictionary code, 1 to 4 in the description, for the stage at which the cycle was
     * cancelled. No check ties it to cancelcause or canceldate, so any of the three can be set
     * without the others.
     */
    @ApiModelProperty(value = "取消时段(字典项)1	降调\n" +
            "2	GN\n" +
            "3	取卵\n" +
            "4	移植\n" )
    private Integer cancelperiod;

    /**
     * Only this first complication field is described as taking a dictionary value. It is still a
     * plain String like complication2 to complication6, so its content is not checked here.
     */
    @ApiModelProperty(value = "并发症(感染)字典")
    private String complication;

    /**
     * complication2 to complication6 each cover the one category named in its description. They
     * are independent fields, so a record may carry any combination of them, or none.
     */
    @ApiModelProperty(value = "并发症(出血)" )
    private String complication2;

    @ApiModelProperty(value = "并发症(OHSS)" )
    private String complication3;

    @ApiModelProperty(value = "并发症(卵巢扭转)" )
    private String complication4;

    @ApiModelProperty(value = "并发症(黄体破裂)" )
    private String complication5;

    @ApiModelProperty(value = "并发症(其他)" )
    private String complication6;

    /**
     * Cycle number kept as a String. It is separate from cycleid and from the Integer ordernumber,
     * and this class derives none of the three from another.
     */
    @ApiModelProperty(value = "周期号")
    private String cycleno;

    @ApiModelProperty(value = "促排方案")
    private String drainageplan;

    /**
     * Required start time of the cycle in full date-time form. startDate further down carries a
     * date only, and nothing here keeps the two consistent.
     */
    @ApiModelProperty(value = "周期开始时间yyyy-MM-dd HH:mm:ss", example = "2024-04-15 08:30:00", required = true)
    private String cycledate;

    /**
     * Required identifier of the cycle, held as a String. It is compared like every other field,
     * so two requests with the same cycleid but any other differing field are not equal.
     */
    @ApiModelProperty(value = "周期ID", required = true)
    private String cycleid;

    /**
     * Required identifier of the file record the cycle belongs to. Like cycleid, it is a String
     * with no format check.
     */
    @ApiModelProperty(value = "档案信息ID", required = true)
    private String informationid;

    /**
     * Optional dictionary code, 1 to 4 in the description. Code 4 is its own value and is
     * different from null, which means the property was not sent at all.
     */
    @ApiModelProperty(value = "授精方式(字典项)1	宫腔内\n" +
            "2	宫颈内\n" +
            "3	阴道内\n" +
            "4	未授精\n" )
    private Integer inseminationtype;

    /**
     * Optional dictionary code, 1 to 3 in the description; code 3 covers any other preparation.
     */
    @ApiModelProperty(value = "内膜准备方案(字典项)1	自然周期\n" +
            "2	人工周期\n" +
            "3	其他\n" )
    private Integer intimaplan;

    /**
     * Operator code, operation time and operator name are three separate optional Strings. Nothing
     * in this class keeps them consistent with one another.
     */
    @ApiModelProperty(value = "操作人员代码" )
    private String opertioncode;

    /**
     * Same yyyy-MM-dd HH:mm:ss String convention as the other date-time fields, with no parsing or
     * validation.
     */
    @ApiModelProperty(value = "操作时间yyyy-MM-dd HH:mm:ss", example = "2024-04-15 08:30:00")
    private String opertiondate;

    @ApiModelProperty(value = "操作人员姓名" )
    private String opertionname;

    /**
     * Required count held as an Integer. A missing value binds as null rather than zero, so
     * consuming code must allow for null.
     */
    @ApiModelProperty(value = "周期次数", required = true)
    private Integer ordernumber;

    /**
     * The description tells callers not to fill it and marks it as not required. Nothing in this
     * class fills it either, so it stays null unless some caller sets it.
     */
    @ApiModelProperty(value = "机构ID-不用填", required = false)
    private String orgid;

    /**
     * Optional dictionary code with only two listed values, 1 and 2.
     */
    @ApiModelProperty(value = "卵巢刺激方案(字典项)1	自然周期\n" +
            "2	药物促排周期\n" )
    private Integer ovarianplan;

    /**
     * Optional date-time String in the same format as the other time fields.
     */
    @ApiModelProperty(value = "扳机时间yyyy-MM-dd HH:mm:ss", example = "2024-04-15 08:30:00")
    private String triggerdate;

    /**
     * Holds an Integer dictionary code from 1 to 8, not text. Code 1 is listed as meaning none,
     * which is different from null, where the property was not sent.
     */
    @ApiModelProperty(value = "扳机(字典项)1	无\n" +
            "2	HCG\n" +
            "3	GnRHa\n" +
            "4	HCG+GnRHa\n" +
            "5	艾泽\n" +
            "6	艾泽+HCG\n" +
            "7	重组HCG\n" +
            "8	其他\n" )
    private Integer triggername;

    /**
     * Required status code, 1 to 4 in the description. The class enforces no order of transitions
     * between the statuses; it just stores whatever code is sent.
     */
    @ApiModelProperty(value = "治疗状态(字典项)1	开始\n" +
            "2	结束\n" +
            "3	取消\n" +
            "4	归档\n" , required = true)
    private Integer tstatus;

    /**
     * The explicit JSON name fixes the key as wInfertilityyear. Without it, Jackson's default
     * naming would take the property from setWInfertilityyear by lowercasing the leading capitals,
     * giving winfertilityyear. Double allows fractional values such as 2.5.
     */
    @ApiModelProperty(value = "不孕年龄")
    @JsonProperty("wInfertilityyear")
    private Double wInfertilityyear;

    /**
     * Ages are Integer wrappers, so an age that was not sent stays null rather than becoming 0.
     */
    @ApiModelProperty(value = "男方年龄")
    private Integer mage;

    @ApiModelProperty(value = "女方年龄")
    private Integer wage;

    /**
     * Date only, yyyy-MM-dd, unlike the date-time fields above. It is still an unparsed String.
     */
    @ApiModelProperty(value = "启动日期(yyyy-MM-dd)")
    private String startDate;

    /**
     * File number and record number are optional Strings with no format check.
     */
    @ApiModelProperty(value = "档案号")
    private String fileNo;

    @ApiModelProperty(value = "病历号")
    private String medrecNo;

    /**
     * Free-text String, optional in the description.
     */
    @ApiModelProperty(value = "拟行助孕方案")
    private String ppap;
    //endregion

    //region get/set

    public String getAcyesisname() {
        // Plain accessor with no copying or defaulting. A property absent from the JSON comes back
        // as null, and because the numeric fields use wrapper types they also report absence as
        // null rather than zero.
        return acyesisname;
    }

    public String getAcyesisnameMx() {
        return acyesisnameMx;
    }

    public Integer getAcyesistype() {
        return acyesistype;
    }

    public String getArtplan() {
        return artplan;
    }

    public Integer getCancelcause() {
        return cancelcause;
    }

    public String getCanceldate() {
        return canceldate;
    }

    public Integer getCancelperiod() {
        return cancelperiod;
    }

    public String getComplication() {
        return complication;
    }

    public String getComplication2() {
        return complication2;
    }

    public String getComplication3() {
        return complication3;
    }

    public String getComplication4() {
        return complication4;
    }

    public String getComplication5() {
        return complication5;
    }

    public String getComplication6() {
        return complication6;
    }

    public String getCycleno() {
        return cycleno;
    }

    public String getDrainageplan() {
        return drainageplan;
    }

    public String getCycledate() {
        return cycledate;
    }

    public String getCycleid() {
        return cycleid;
    }

    public String getInformationid() {
        return informationid;
    }

    public Integer getInseminationtype() {
        return inseminationtype;
    }

    public Integer getIntimaplan() {
        return intimaplan;
    }

    public String getOpertioncode() {
        return opertioncode;
    }

    public String getOpertiondate() {
        return opertiondate;
    }

    public String getOpertionname() {
        return opertionname;
    }

    public Integer getOrdernumber() {
        return ordernumber;
    }

    public String getOrgid() {
        return orgid;
    }

    public Integer getOvarianplan() {
        return ovarianplan;
    }

    public String getTriggerdate() {
        return triggerdate;
    }

    public Integer getTriggername() {
        return triggername;
    }

    public Integer getTstatus() {
        return tstatus;
    }

    /**
     * The getter keeps the capital W so that it pairs with setWInfertilityyear. equals, hashCode
     * and toString all read the field through this getter.
     */
    public Double getWInfertilityyear() {
        return wInfertilityyear;
    }

    public Integer getMage() {
        return mage;
    }

    public Integer getWage() {
        return wage;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getFileNo() {
        return fileNo;
    }

    public String getMedrecNo() {
        return medrecNo;
    }

    public String getPpap() {
        return ppap;
    }

    /**
     * Each setter stores the value exactly as given, with no trimming, validation or conversion.
     * Jackson binds each JSON property through the setter with the matching name.
     */
    public void setAcyesisname(String acyesisname) {
        this.acyesisname = acyesisname;
    }

    public void setAcyesisnameMx(String acyesisnameMx) {
        this.acyesisnameMx = acyesisnameMx;
    }

    public void setAcyesistype(Integer acyesistype) {
        this.acyesistype = acyesistype;
    }

    public void setArtplan(String artplan) {
        this.artplan = artplan;
    }

    public void setCancelcause(Integer cancelcause) {
        this.cancelcause = cancelcause;
    }

    public void setCanceldate(String canceldate) {
        this.canceldate = canceldate;
    }

    public void setCancelperiod(Integer cancelperiod) {
        this.cancelperiod = cancelperiod;
    }

    public void setComplication(String complication) {
        this.complication = complication;
    }

    public void setComplication2(String complication2) {
        this.complication2 = complication2;
    }

    public void setComplication3(String complication3) {
        this.complication3 = complication3;
    }

    public void setComplication4(String complication4) {
        this.complication4 = complication4;
    }

    public void setComplication5(String complication5) {
        this.complication5 = complication5;
    }

    public void setComplication6(String complication6) {
        this.complication6 = complication6;
    }

    public void setCycleno(String cycleno) {
        this.cycleno = cycleno;
    }

    public void setDrainageplan(String drainageplan) {
        this.drainageplan = drainageplan;
    }

    public void setCycledate(String cycledate) {
        this.cycledate = cycledate;
    }

    public void setCycleid(String cycleid) {
        this.cycleid = cycleid;
    }

    public void setInformationid(String informationid) {
        this.informationid = informationid;
    }

    public void setInseminationtype(Integer inseminationtype) {
        this.inseminationtype = inseminationtype;
    }

    public void setIntimaplan(Integer intimaplan) {
        this.intimaplan = intimaplan;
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

    public void setOrdernumber(Integer ordernumber) {
        this.ordernumber = ordernumber;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public void setOvarianplan(Integer ovarianplan) {
        this.ovarianplan = ovarianplan;
    }

    public void setTriggerdate(String triggerdate) {
        this.triggerdate = triggerdate;
    }

    public void setTriggername(Integer triggername) {
        this.triggername = triggername;
    }

    public void setTstatus(Integer tstatus) {
        this.tstatus = tstatus;
    }

    /**
     * Repeating the annotation on the setter binds it to the same JSON key as the field, so an
     * incoming wInfertilityyear value is passed in here.
     */
    @JsonProperty("wInfertilityyear")
    public void setWInfertilityyear(Double wInfertilityyear) {
        this.wInfertilityyear = wInfertilityyear;
    }

    public void setMage(Integer mage) {
        this.mage = mage;
    }

    public void setWage(Integer wage) {
        this.wage = wage;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setFileNo(String fileNo) {
        this.fileNo = fileNo;
    }

    public void setMedrecNo(String medrecNo) {
        this.medrecNo = medrecNo;
    }

    public void setPpap(String ppap) {
        this.ppap = ppap;
    }
    //endregion

    @Override
    public boolean equals(final Object o) {
        // Identity short-circuit: an object always equals itself, whatever its fields hold, and
        // none of the field comparisons below runs.
        if (o == this) return true;
        // instanceof is false for null as well as for unrelated types, so equals(null) returns
        // false without a separate null check.
        if (!(o instanceof AddACyclerecordRequest)) return false;
        final AddACyclerecordRequest other = (AddACyclerecordRequest) o;
        // canEqual is called on the other object. A subclass that overrides canEqual to demand its
        // own type therefore makes the comparison fail in both directions, which keeps equals
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$acyesisname = this.getAcyesisname();
        final Object other$acyesisname = other.getAcyesisname();
        // Every field uses the same null-safe test. Two nulls match, a null against a value fails,
        // and otherwise the field's own equals decides. The first mismatch returns false at once,
        // so later fields are not read.
        if (this$acyesisname == null ? other$acyesisname != null : !this$acyesisname.equals(other$acyesisname))
            return false;
        final Object this$acyesisnameMx = this.getAcyesisnameMx();
        final Object other$acyesisnameMx = other.getAcyesisnameMx();
        if (this$acyesisnameMx == null ? other$acyesisnameMx != null : !this$acyesisnameMx.equals(other$acyesisnameMx))
            return false;
        final Object this$acyesistype = this.getAcyesistype();
        final Object other$acyesistype = other.getAcyesistype();
        if (this$acyesistype == null ? other$acyesistype != null : !this$acyesistype.equals(other$acyesistype))
            return false;
        final Object this$artplan = this.getArtplan();
        final Object other$artplan = other.getArtplan();
        // String fields compare by content and are case-sensitive, so codes or names that differ
        // only in case make the requests unequal.
        if (this$artplan == null ? other$artplan != null : !this$artplan.equals(other$artplan)) return false;
        final Object this$cancelcause = this.getCancelcause();
        final Object other$cancelcause = other.getCancelcause();
        if (this$cancelcause == null ? other$cancelcause != null : !this$cancelcause.equals(other$cancelcause))
            return false;
        final Object this$canceldate = this.getCanceldate();
        final Object other$canceldate = other.getCanceldate();
        if (this$canceldate == null ? other$canceldate != null : !this$canceldate.equals(other$canceldate))
            return false;
        final Object this$cancelperiod = this.getCancelperiod();
        final Object other$cancelperiod = other.getCancelperiod();
        if (this$cancelperiod == null ? other$cancelperiod != null : !this$cancelperiod.equals(other$cancelperiod))
            return false;
        final Object this$complication = this.getComplication();
        final Object other$complication = other.getComplication();
        if (this$complication == null ? other$complication != null : !this$complication.equals(other$complication))
            return false;
        final Object this$complication2 = this.getComplication2();
        final Object other$complication2 = other.getComplication2();
        if (this$complication2 == null ? other$complication2 != null : !this$complication2.equals(other$complication2))
            return false;
        final Object this$complication3 = this.getComplication3();
        final Object other$complication3 = other.getComplication3();
        if (this$complication3 == null ? other$complication3 != null : !this$complication3.equals(other$complication3))
            return false;
        final Object this$complication4 = this.getComplication4();
        final Object other$complication4 = other.getComplication4();
        if (this$complication4 == null ? other$complication4 != null : !this$complication4.equals(other$complication4))
            return false;
        final Object this$complication5 = this.getComplication5();
        final Object other$complication5 = other.getComplication5();
        if (this$complication5 == null ? other$complication5 != null : !this$complication5.equals(other$complication5))
            return false;
        final Object this$complication6 = this.getComplication6();
        final Object other$complication6 = other.getComplication6();
        if (this$complication6 == null ? other$complication6 != null : !this$complication6.equals(other$complication6))
            return false;
        final Object this$cycleno = this.getCycleno();
        final Object other$cycleno = other.getCycleno();
        // This comparison and every one after it follows the same pattern, in the same field order
        // that hashCode uses below.
        if (this$cycleno == null ? other$cycleno != null : !this$cycleno.equals(other$cycleno)) return false;
        final Object this$drainageplan = this.getDrainageplan();
        final Object other$drainageplan = other.getDrainageplan();
        if (this$drainageplan == null ? other$drainageplan != null : !this$drainageplan.equals(other$drainageplan))
            return false;
        final Object this$cycledate = this.getCycledate();
        final Object other$cycledate = other.getCycledate();
        if (this$cycledate == null ? other$cycledate != null : !this$cycledate.equals(other$cycledate)) return false;
        final Object this$cycleid = this.getCycleid();
        final Object other$cycleid = other.getCycleid();
        if (this$cycleid == null ? other$cycleid != null : !this$cycleid.equals(other$cycleid)) return false;
        final Object this$informationid = this.getInformationid();
        final Object other$informationid = other.getInformationid();
        if (this$informationid == null ? other$informationid != null : !this$informationid.equals(other$informationid))
            return false;
        final Object this$inseminationtype = this.getInseminationtype();
        final Object other$inseminationtype = other.getInseminationtype();
        if (this$inseminationtype == null ? other$inseminationtype != null : !this$inseminationtype.equals(other$inseminationtype))
            return false;
        final Object this$intimaplan = this.getIntimaplan();
        final Object other$intimaplan = other.getIntimaplan();
        if (this$intimaplan == null ? other$intimaplan != null : !this$intimaplan.equals(other$intimaplan))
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
        final Object this$ordernumber = this.getOrdernumber();
        final Object other$ordernumber = other.getOrdernumber();
        if (this$ordernumber == null ? other$ordernumber != null : !this$ordernumber.equals(other$ordernumber))
            return false;
        final Object this$orgid = this.getOrgid();
        final Object other$orgid = other.getOrgid();
        if (this$orgid == null ? other$orgid != null : !this$orgid.equals(other$orgid)) return false;
        final Object this$ovarianplan = this.getOvarianplan();
        final Object other$ovarianplan = other.getOvarianplan();
        if (this$ovarianplan == null ? other$ovarianplan != null : !this$ovarianplan.equals(other$ovarianplan))
            return false;
        final Object this$triggerdate = this.getTriggerdate();
        final Object other$triggerdate = other.getTriggerdate();
        if (this$triggerdate == null ? other$triggerdate != null : !this$triggerdate.equals(other$triggerdate))
            return false;
        final Object this$triggername = this.getTriggername();
        final Object other$triggername = other.getTriggername();
        if (this$triggername == null ? other$triggername != null : !this$triggername.equals(other$triggername))
            return false;
        final Object this$tstatus = this.getTstatus();
        final Object other$tstatus = other.getTstatus();
        if (this$tstatus == null ? other$tstatus != null : !this$tstatus.equals(other$tstatus)) return false;
        final Object this$wInfertilityyear = this.getWInfertilityyear();
        final Object other$wInfertilityyear = other.getWInfertilityyear();
        // Double.equals compares bit patterns, so two NaN values count as equal here while 0.0 and
        // -0.0 do not. Double.hashCode works on the same bits, so hashCode agrees with this
        // result.
        if (this$wInfertilityyear == null ? other$wInfertilityyear != null : !this$wInfertilityyear.equals(other$wInfertilityyear))
            return false;
        final Object this$mage = this.getMage();
        final Object other$mage = other.getMage();
        if (this$mage == null ? other$mage != null : !this$mage.equals(other$mage)) return false;
        final Object this$wage = this.getWage();
        final Object other$wage = other.getWage();
        if (this$wage == null ? other$wage != null : !this$wage.equals(other$wage)) return false;
        final Object this$startDate = this.getStartDate();
        final Object other$startDate = other.getStartDate();
        if (this$startDate == null ? other$startDate != null : !this$startDate.equals(other$startDate)) return false;
        final Object this$fileNo = this.getFileNo();
        final Object other$fileNo = other.getFileNo();
        if (this$fileNo == null ? other$fileNo != null : !this$fileNo.equals(other$fileNo)) return false;
        final Object this$medrecNo = this.getMedrecNo();
        final Object other$medrecNo = other.getMedrecNo();
        if (this$medrecNo == null ? other$medrecNo != null : !this$medrecNo.equals(other$medrecNo)) return false;
        final Object this$ppap = this.getPpap();
        final Object other$ppap = other.getPpap();
        if (this$ppap == null ? other$ppap != null : !this$ppap.equals(other$ppap)) return false;
        // Reached only when all thirty-six fields have matched.
        return true;
    }

    protected boolean canEqual(final Object other) {
        // Returns true for this class and any subclass, unless that subclass overrides this
        // method.
        return other instanceof AddACyclerecordRequest;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, or 43 when the
        // field is null. Fields are taken in the same order equals compares them, so equal objects
        // always get the same hash.
        final int PRIME = 59;
        // Worked example: starting at 1, two null leading fields give 1 * 59 + 43 = 102, then 102
        // * 59 + 43 = 6061. Later steps overflow int and wrap silently, and the wrapped value is
        // still a valid hash.
        int result = 1;
        final Object $acyesisname = this.getAcyesisname();
        // The hash covers mutable fields. Changing any of them after the object has gone into a
        // HashSet or been used as a HashMap key changes its hash, and lookups stop finding that
        // entry.
        result = result * PRIME + ($acyesisname == null ? 43 : $acyesisname.hashCode());
        final Object $acyesisnameMx = this.getAcyesisnameMx();
        result = result * PRIME + ($acyesisnameMx == null ? 43 : $acyesisnameMx.hashCode());
        final Object $acyesistype = this.getAcyesistype();
        result = result * PRIME + ($acyesistype == null ? 43 : $acyesistype.hashCode());
        final Object $artplan = this.getArtplan();
        result = result * PRIME + ($artplan == null ? 43 : $artplan.hashCode());
        final Object $cancelcause = this.getCancelcause();
        result = result * PRIME + ($cancelcause == null ? 43 : $cancelcause.hashCode());
        final Object $canceldate = this.getCanceldate();
        result = result * PRIME + ($canceldate == null ? 43 : $canceldate.hashCode());
        final Object $cancelperiod = this.getCancelperiod();
        result = result * PRIME + ($cancelperiod == null ? 43 : $cancelperiod.hashCode());
        final Object $complication = this.getComplication();
        result = result * PRIME + ($complication == null ? 43 : $complication.hashCode());
        final Object $complication2 = this.getComplication2();
        result = result * PRIME + ($complication2 == null ? 43 : $complication2.hashCode());
        final Object $complication3 = this.getComplication3();
        result = result * PRIME + ($complication3 == null ? 43 : $complication3.hashCode());
        final Object $complication4 = this.getComplication4();
        result = result * PRIME + ($complication4 == null ? 43 : $complication4.hashCode());
        final Object $complication5 = this.getComplication5();
        result = result * PRIME + ($complication5 == null ? 43 : $complication5.hashCode());
        final Object $complication6 = this.getComplication6();
        result = result * PRIME + ($complication6 == null ? 43 : $complication6.hashCode());
        final Object $cycleno = this.getCycleno();
        result = result * PRIME + ($cycleno == null ? 43 : $cycleno.hashCode());
        final Object $drainageplan = this.getDrainageplan();
        result = result * PRIME + ($drainageplan == null ? 43 : $drainageplan.hashCode());
        final Object $cycledate = this.getCycledate();
        result = result * PRIME + ($cycledate == null ? 43 : $cycledate.hashCode());
        final Object $cycleid = this.getCycleid();
        result = result * PRIME + ($cycleid == null ? 43 : $cycleid.hashCode());
        final Object $informationid = this.getInformationid();
        result = result * PRIME + ($informationid == null ? 43 : $informationid.hashCode());
        final Object $inseminationtype = this.getInseminationtype();
        result = result * PRIME + ($inseminationtype == null ? 43 : $inseminationtype.hashCode());
        final Object $intimaplan = this.getIntimaplan();
        result = result * PRIME + ($intimaplan == null ? 43 : $intimaplan.hashCode());
        final Object $opertioncode = this.getOpertioncode();
        result = result * PRIME + ($opertioncode == null ? 43 : $opertioncode.hashCode());
        final Object $opertiondate = this.getOpertiondate();
        result = result * PRIME + ($opertiondate == null ? 43 : $opertiondate.hashCode());
        final Object $opertionname = this.getOpertionname();
        result = result * PRIME + ($opertionname == null ? 43 : $opertionname.hashCode());
        final Object $ordernumber = this.getOrdernumber();
        result = result * PRIME + ($ordernumber == null ? 43 : $ordernumber.hashCode());
        final Object $orgid = this.getOrgid();
        result = result * PRIME + ($orgid == null ? 43 : $orgid.hashCode());
        final Object $ovarianplan = this.getOvarianplan();
        result = result * PRIME + ($ovarianplan == null ? 43 : $ovarianplan.hashCode());
        final Object $triggerdate = this.getTriggerdate();
        result = result * PRIME + ($triggerdate == null ? 43 : $triggerdate.hashCode());
        final Object $triggername = this.getTriggername();
        result = result * PRIME + ($triggername == null ? 43 : $triggername.hashCode());
        final Object $tstatus = this.getTstatus();
        result = result * PRIME + ($tstatus == null ? 43 : $tstatus.hashCode());
        final Object $wInfertilityyear = this.getWInfertilityyear();
        // Double's hash is taken from its bit pattern, matching the bit-based Double.equals used
        // for this field in equals.
        result = result * PRIME + ($wInfertilityyear == null ? 43 : $wInfertilityyear.hashCode());
        final Object $mage = this.getMage();
        result = result * PRIME + ($mage == null ? 43 : $mage.hashCode());
        final Object $wage = this.getWage();
        result = result * PRIME + ($wage == null ? 43 : $wage.hashCode());
        final Object $startDate = this.getStartDate();
        result = result * PRIME + ($startDate == null ? 43 : $startDate.hashCode());
        final Object $fileNo = this.getFileNo();
        result = result * PRIME + ($fileNo == null ? 43 : $fileNo.hashCode());
        final Object $medrecNo = this.getMedrecNo();
        result = result * PRIME + ($medrecNo == null ? 43 : $medrecNo.hashCode());
        final Object $ppap = this.getPpap();
        result = result * PRIME + ($ppap == null ? 43 : $ppap.hashCode());
        // The result can be any int, including negative values and zero.
        return result;
    }

    @Override
    public String toString() {
        // Prints every field as name=value through its getter, in declaration order, with null
        // values shown as the text null. All thirty-six fields are included, identifiers such as
        // fileNo and medrecNo among them.
        return "AddACyclerecordRequest(acyesisname=" + this.getAcyesisname() + ", acyesisnameMx=" + this.getAcyesisnameMx() + ", acyesistype=" + this.getAcyesistype() + ", artplan=" + this.getArtplan() + ", cancelcause=" + this.getCancelcause() + ", canceldate=" + this.getCanceldate() + ", cancelperiod=" + this.getCancelperiod() + ", complication=" + this.getComplication() + ", complication2=" + this.getComplication2() + ", complication3=" + this.getComplication3() + ", complication4=" + this.getComplication4() + ", complication5=" + this.getComplication5() + ", complication6=" + this.getComplication6() + ", cycleno=" + this.getCycleno() + ", drainageplan=" + this.getDrainageplan() + ", cycledate=" + this.getCycledate() + ", cycleid=" + this.getCycleid() + ", informationid=" + this.getInformationid() + ", inseminationtype=" + this.getInseminationtype() + ", intimaplan=" + this.getIntimaplan() + ", opertioncode=" + this.getOpertioncode() + ", opertiondate=" + this.getOpertiondate() + ", opertionname=" + this.getOpertionname() + ", ordernumber=" + this.getOrdernumber() + ", orgid=" + this.getOrgid() + ", ovarianplan=" + this.getOvarianplan() + ", triggerdate=" + this.getTriggerdate() + ", triggername=" + this.getTriggername() + ", tstatus=" + this.getTstatus() + ", wInfertilityyear=" + this.getWInfertilityyear() + ", mage=" + this.getMage() + ", wage=" + this.getWage() + ", startDate=" + this.getStartDate() + ", fileNo=" + this.getFileNo() + ", medrecNo=" + this.getMedrecNo() + ", ppap=" + this.getPpap() + ")";
    }
}

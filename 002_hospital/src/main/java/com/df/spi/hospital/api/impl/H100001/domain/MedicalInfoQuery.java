/*
 * Holds twenty-two String parameters as a mutable bean with one getter and setter per field. No
 * method converts, checks or defaults anything: each setter stores its argument as given and each
 * getter returns it, so every field is null until set. The class does not override equals or
 * hashCode. Two instances with identical values are therefore still unequal and hash by identity,
 * which matters if queries are kept in sets or used as map keys.
 */
package com.df.spi.hospital.api.impl.H100001.domain;

/**
 * 处方信息查询
 */
public class MedicalInfoQuery {
    /**
     * Every field is a String, including times and flags, so no date format and no set of allowed
     * values is enforced here.
     */
    private String userCode;//用户编号
    private String depCode;//科室代码
    private String externalCode;//第三方编号
    private String visitTypeCode;//门诊类型
    private String patientCode;//病人编号
    private String visitTime;//门诊时间
    private String visitCode;//门诊号
    private String serveCode;//服务代码
    private String adviceType;//医嘱类型
    /**
     * queryBeginTime and queryEndTime are independent Strings; nothing checks that either is
     * present or that the start comes before the end.
     */
    private String queryBeginTime;//查询起始时间
    private String queryEndTime;//查询结束时间
    private String adviceCode;//医嘱号
    private String signDocCode;//医生代码
    private String signDepCode;//医生所在科室代码
    private String signFlag;//签名标志
    private String checkCode;//检查号
    private String cancelFlg;//标记
    private String accountingStatus;//记账状态
    private String exeDepCode;//执行科室代码
    private String grepCode;//组号
    private String orgCode;//机构号
    /**
     * Like the other fields, modifyInterVal is an unchecked String that stays null unless it is
     * set.
     */
    private String modifyInterVal;

    public String getUserCode ()
    {
        return userCode;
    }

    public void setUserCode (String userCode)
    {
        this.userCode = userCode;
    }

    public String getDepCode ()
    {
        return depCode;
    }

    public void setDepCode (String depCode)
    {
        this.depCode = depCode;
    }

    public String getExternalCode ()
    {
        return externalCode;
    }

    public void setExternalCode (String externalCode)
    {
        this.externalCode = externalCode;
    }

    public String getVisitTypeCode ()
    {
        return visitTypeCode;
    }

    public void setVisitTypeCode (String visitTypeCode)
    {
        this.visitTypeCode = visitTypeCode;
    }

    public String getPatientCode ()
    {
        return patientCode;
    }

    public void setPatientCode (String patientCode)
    {
        this.patientCode = patientCode;
    }

    public String getVisitTime ()
    {
        return visitTime;
    }

    public void setVisitTime (String visitTime)
    {
        this.visitTime = visitTime;
    }

    public String getVisitCode ()
    {
        return visitCode;
    }

    public void setVisitCode (String visitCode)
    {
        this.visitCode = visitCode;
    }

    public String getServeCode ()
    {
        return serveCode;
    }

    public void setServeCode (String serveCode)
    {
        this.serveCode = serveCode;
    }

    public String getAdviceType ()
    {
        return adviceType;
    }

    public void setAdviceType (String adviceType)
    {
        this.adviceType = adviceType;
    }

    public String getQueryBeginTime ()
    {
        return queryBeginTime;
    }

    /**
     * Passing null clears a start time set earlier; no other field changes, and an end time
     * earlier than this start is accepted.
     */
    public void setQueryBeginTime (String queryBeginTime)
    {
        this.queryBeginTime = queryBeginTime;
    }

    public String getQueryEndTime ()
    {
        return queryEndTime;
    }

    public void setQueryEndTime (String queryEndTime)
    {
        this.queryEndTime = queryEndTime;
    }

    public String getAdviceCode ()
    {
        return adviceCode;
    }

    public void setAdviceCode (String adviceCode)
    {
        this.adviceCode = adviceCode;
    }

    public String getSignDocCode ()
    {
        return signDocCode;
    }

    public void setSignDocCode (String signDocCode)
    {
        this.signDocCode = signDocCode;
    }

    public String getSignDepCode ()
    {
        return signDepCode;
    }

    public void setSignDepCode (String signDepCode)
    {
        this.signDepCode = signDepCode;
    }

    public String getSignFlag ()
    {
        return signFlag;
    }

    public void setSignFlag (String signFlag)
    {
        this.signFlag = signFlag;
    }

    public String getCheckCode ()
    {
        return checkCode;
    }

    public void setCheckCode (String checkCode)
    {
        this.checkCode = checkCode;
    }

    public String getCancelFlg ()
    {
        return cancelFlg;
    }

    /**
     * cancelFlg is free text: no trimming, case change or range check happens, so the value passes
     * on exactly as given.
     */
    public void setCancelFlg (String cancelFlg)
    {
        this.cancelFlg = cancelFlg;
    }

    public String getAccountingStatus ()
    {
        return accountingStatus;
    }

    public void setAccountingStatus (String accountingStatus)
    {
        this.accountingStatus = accountingStatus;
    }

    public String getExeDepCode ()
    {
        return exeDepCode;
    }

    public void setExeDepCode (String exeDepCode)
    {
        this.exeDepCode = exeDepCode;
    }

    public String getGrepCode ()
    {
        return grepCode;
    }

    public void setGrepCode (String grepCode)
    {
        this.grepCode = grepCode;
    }

    public String getOrgCode ()
    {
        return orgCode;
    }

    public void setOrgCode (String orgCode)
    {
        this.orgCode = orgCode;
    }

    public String getModifyInterVal ()
    {
        return modifyInterVal;
    }

    /**
     * Like every setter here, this overwrites only its own field and has no other side effects.
     */
    public void setModifyInterVal (String modifyInterVal)
    {
        this.modifyInterVal = modifyInterVal;
    }


}

/*
 * Holds one row of lab-report data as thirteen mutable String fields, exposed through plain
 * getters and setters. Its equals, hashCode and toString all read the fields through those getters
 * and cover all thirteen in declaration order. Equality is value-based across every field, and the
 * hash is built to agree with it. Nothing is parsed or validated, so every field is stored and
 * compared exactly as the text that was set.
 */
package com.df.spi.hospital.api.impl.H1000131.vo;

/**
 * Description: 麻醉云系统 检验代码 H1000131的 返回信息
 */
public class H1000131LisReportList {

    /**
     * Every field starts as null and stays null until its setter is called; equals, hashCode and
     * toString treat null as an ordinary value rather than failing on it.
     */
    private String FILLERORDERNO;               //流水号
    private String VISITNUMBER;                 //就诊号
    private String PATIENTID;                   //门诊编号
    private String PLACERORDERNO;               //申请单号
    /**
     * The time fields are kept as text, so equality is character-by-character: the same moment
     * written in two formats makes two rows unequal, and no date ordering or parsing happens in
     * this class.
     */
    private String REQUESTDTTM;                 //申请时间
    private String SAMPLINGDTTM;                //采血时间
    private String RECEIVEDTTM;                 //接收时间
    private String REJECTDTTM;                  //拒收时间
    private String DATAENTERDTTM;               //录入时间
    private String REPORTDTTM;                  //报告时间
    /**
     * The status is compared as a String, so "1" and "01" are different values, and a code outside
     * the three listed is stored without any check.
     */
    private String RESULTSTATUS;                //项目结果状态：1-确认；2-拒验；3-未审/变更
    private String UNIVERSALSERVICEID;          //项目编码
    private String UNIVERSALSERVICENAME;        //项目名称

    /**
     * Each getter returns the stored reference as is; because equals, hashCode and toString read
     * fields through these getters, a subclass that overrides a getter changes those results too.
     */
    public String getFILLERORDERNO() {
        return FILLERORDERNO;
    }

    public String getVISITNUMBER() {
        return VISITNUMBER;
    }

    public String getPATIENTID() {
        return PATIENTID;
    }

    public String getPLACERORDERNO() {
        return PLACERORDERNO;
    }

    public String getREQUESTDTTM() {
        return REQUESTDTTM;
    }

    public String getSAMPLINGDTTM() {
        return SAMPLINGDTTM;
    }

    public String getRECEIVEDTTM() {
        return RECEIVEDTTM;
    }

    public String getREJECTDTTM() {
        return REJECTDTTM;
    }

    public String getDATAENTERDTTM() {
        return DATAENTERDTTM;
    }

    public String getREPORTDTTM() {
        return REPORTDTTM;
    }

    public String getRESULTSTATUS() {
        return RESULTSTATUS;
    }

    public String getUNIVERSALSERVICEID() {
        return UNIVERSALSERVICEID;
    }

    public String getUNIVERSALSERVICENAME() {
        return UNIVERSALSERVICENAME;
    }

    /**
     * Setters accept any value, including null and empty strings, without trimming or checks;
     * changing a field after the object is placed in a HashSet or used as a HashMap key changes
     * its hash and can make it unfindable there.
     */
    public void setFILLERORDERNO(String FILLERORDERNO) {
        this.FILLERORDERNO = FILLERORDERNO;
    }

    public void setVISITNUMBER(String VISITNUMBER) {
        this.VISITNUMBER = VISITNUMBER;
    }

    public void setPATIENTID(String PATIENTID) {
        this.PATIENTID = PATIENTID;
    }

    public void setPLACERORDERNO(String PLACERORDERNO) {
        this.PLACERORDERNO = PLACERORDERNO;
    }

    public void setREQUESTDTTM(String REQUESTDTTM) {
        this.REQUESTDTTM = REQUESTDTTM;
    }

    public void setSAMPLINGDTTM(String SAMPLINGDTTM) {
        this.SAMPLINGDTTM = SAMPLINGDTTM;
    }

    public void setRECEIVEDTTM(String RECEIVEDTTM) {
        this.RECEIVEDTTM = RECEIVEDTTM;
    }

    public void setREJECTDTTM(String REJECTDTTM) {
        this.REJECTDTTM = REJECTDTTM;
    }

    public void setDATAENTERDTTM(String DATAENTERDTTM) {
        this.DATAENTERDTTM = DATAENTERDTTM;
    }

    public void setREPORTDTTM(String REPORTDTTM) {
        this.REPORTDTTM = REPORTDTTM;
    }

    public void setRESULTSTATUS(String RESULTSTATUS) {
        this.RESULTSTATUS = RESULTSTATUS;
    }

    public void setUNIVERSALSERVICEID(String UNIVERSALSERVICEID) {
        this.UNIVERSALSERVICEID = UNIVERSALSERVICEID;
    }

    public void setUNIVERSALSERVICENAME(String UNIVERSALSERVICENAME) {
        this.UNIVERSALSERVICENAME = UNIVERSALSERVICENAME;
    }

    /**
     * Two rows are equal only when all thirteen fields match, where two nulls count as a match and
     * null against non-null as a mismatch; the first differing field in declaration order returns
     * false at once.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // The instanceof test is also false for null, so equals(null) returns false without a
        // separate null check.
        if (!(o instanceof H1000131LisReportList)) return false;
        final H1000131LisReportList other = (H1000131LisReportList) o;
        // Asking the other object's canEqual keeps equality symmetric with subclasses: if a
        // subclass overrides canEqual to accept only its own type, a base row and a subclass row
        // compare unequal in both directions.
        if (!other.canEqual((Object) this)) return false;
        final Object this$FILLERORDERNO = this.getFILLERORDERNO();
        final Object other$FILLERORDERNO = other.getFILLERORDERNO();
        // This ternary is the null-safe comparison repeated for every field: when this side is
        // null the other must also be null, otherwise String.equals decides.
        if (this$FILLERORDERNO == null ? other$FILLERORDERNO != null : !this$FILLERORDERNO.equals(other$FILLERORDERNO))
            return false;
        final Object this$VISITNUMBER = this.getVISITNUMBER();
        final Object other$VISITNUMBER = other.getVISITNUMBER();
        if (this$VISITNUMBER == null ? other$VISITNUMBER != null : !this$VISITNUMBER.equals(other$VISITNUMBER))
            return false;
        final Object this$PATIENTID = this.getPATIENTID();
        final Object other$PATIENTID = other.getPATIENTID();
        if (this$PATIENTID == null ? other$PATIENTID != null : !this$PATIENTID.equals(other$PATIENTID)) return false;
        final Object this$PLACERORDERNO = this.getPLACERORDERNO();
        final Object other$PLACERORDERNO = other.getPLACERORDERNO();
        if (this$PLACERORDERNO == null ? other$PLACERORDERNO != null : !this$PLACERORDERNO.equals(other$PLACERORDERNO))
            return false;
        final Object this$REQUESTDTTM = this.getREQUESTDTTM();
        final Object other$REQUESTDTTM = other.getREQUESTDTTM();
        if (this$REQUESTDTTM == null ? other$REQUESTDTTM != null : !this$REQUESTDTTM.equals(other$REQUESTDTTM))
            return false;
        final Object this$SAMPLINGDTTM = this.getSAMPLINGDTTM();
        final Object other$SAMPLINGDTTM = other.getSAMPLINGDTTM();
        if (this$SAMPLINGDTTM == null ? other$SAMPLINGDTTM != null : !this$SAMPLINGDTTM.equals(other$SAMPLINGDTTM))
            return false;
        final Object this$RECEIVEDTTM = this.getRECEIVEDTTM();
        final Object other$RECEIVEDTTM = other.getRECEIVEDTTM();
        if (this$RECEIVEDTTM == null ? other$RECEIVEDTTM != null : !this$RECEIVEDTTM.equals(other$RECEIVEDTTM))
            return false;
        final Object this$REJECTDTTM = this.getREJECTDTTM();
        final Object other$REJECTDTTM = other.getREJECTDTTM();
        if (this$REJECTDTTM == null ? other$REJECTDTTM != null : !this$REJECTDTTM.equals(other$REJECTDTTM))
            return false;
        final Object this$DATAENTERDTTM = this.getDATAENTERDTTM();
        final Object other$DATAENTERDTTM = other.getDATAENTERDTTM();
        if (this$DATAENTERDTTM == null ? other$DATAENTERDTTM != null : !this$DATAENTERDTTM.equals(other$DATAENTERDTTM))
            return false;
        final Object this$REPORTDTTM = this.getREPORTDTTM();
        final Object other$REPORTDTTM = other.getREPORTDTTM();
        if (this$REPORTDTTM == null ? other$REPORTDTTM != null : !this$REPORTDTTM.equals(other$REPORTDTTM))
            return false;
        final Object this$RESULTSTATUS = this.getRESULTSTATUS();
        final Object other$RESULTSTATUS = other.getRESULTSTATUS();
        if (this$RESULTSTATUS == null ? other$RESULTSTATUS != null : !this$RESULTSTATUS.equals(other$RESULTSTATUS))
            return false;
        final Object this$UNIVERSALSERVICEID = this.getUNIVERSALSERVICEID();
        final Object other$UNIVERSALSERVICEID = other.getUNIVERSALSERVICEID();
        if (this$UNIVERSALSERVICEID == null ? other$UNIVERSALSERVICEID != null : !this$UNIVERSALSERVICEID.equals(other$UNIVERSALSERVICEID))
            return false;
        final Object this$UNIVERSALSERVICENAME = this.getUNIVERSALSERVICENAME();
        final Object other$UNIVERSALSERVICENAME = other.getUNIVERSALSERVICENAME();
        if (this$UNIVERSALSERVICENAME == null ? other$UNIVERSALSERVICENAME != null : !this$UNIVERSALSERVICENAME.equals(other$UNIVERSALSERVICENAME))
            return false;
        return true;
    }

    /**
     * Protected so a subclass that adds its own fields can override it and narrow which objects
     * may compare equal to it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof H1000131LisReportList;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result = result * 59 + fieldHash, using 43 for a null field;
        // for example, two leading null fields give 1 * 59 + 43 = 102, then 102 * 59 + 43 = 6061.
        // Across thirteen fields the int product overflows and wraps silently, which Java permits
        // and which still yields a consistent hash.
        final int PRIME = 59;
        int result = 1;
        // Fields are folded in the same order equals compares them; reordering these lines changes
        // every hash value but keeps equal rows hashing alike, so the equals contract still holds
        // as long as the same thirteen fields are used.
        final Object $FILLERORDERNO = this.getFILLERORDERNO();
        result = result * PRIME + ($FILLERORDERNO == null ? 43 : $FILLERORDERNO.hashCode());
        final Object $VISITNUMBER = this.getVISITNUMBER();
        result = result * PRIME + ($VISITNUMBER == null ? 43 : $VISITNUMBER.hashCode());
        final Object $PATIENTID = this.getPATIENTID();
        result = result * PRIME + ($PATIENTID == null ? 43 : $PATIENTID.hashCode());
        final Object $PLACERORDERNO = this.getPLACERORDERNO();
        result = result * PRIME + ($PLACERORDERNO == null ? 43 : $PLACERORDERNO.hashCode());
        final Object $REQUESTDTTM = this.getREQUESTDTTM();
        result = result * PRIME + ($REQUESTDTTM == null ? 43 : $REQUESTDTTM.hashCode());
        final Object $SAMPLINGDTTM = this.getSAMPLINGDTTM();
        result = result * PRIME + ($SAMPLINGDTTM == null ? 43 : $SAMPLINGDTTM.hashCode());
        final Object $RECEIVEDTTM = this.getRECEIVEDTTM();
        result = result * PRIME + ($RECEIVEDTTM == null ? 43 : $RECEIVEDTTM.hashCode());
        final Object $REJECTDTTM = this.getREJECTDTTM();
        result = result * PRIME + ($REJECTDTTM == null ? 43 : $REJECTDTTM.hashCode());
        final Object $DATAENTERDTTM = this.getDATAENTERDTTM();
        result = result * PRIME + ($DATAENTERDTTM == null ? 43 : $DATAENTERDTTM.hashCode());
        final Object $REPORTDTTM = this.getREPORTDTTM();
        result = result * PRIME + ($REPORTDTTM == null ? 43 : $REPORTDTTM.hashCode());
        final Object $RESULTSTATUS = this.getRESULTSTATUS();
        result = result * PRIME + ($RESULTSTATUS == null ? 43 : $RESULTSTATUS.hashCode());
        final Object $UNIVERSALSERVICEID = this.getUNIVERSALSERVICEID();
        result = result * PRIME + ($UNIVERSALSERVICEID == null ? 43 : $UNIVERSALSERVICEID.hashCode());
        final Object $UNIVERSALSERVICENAME = this.getUNIVERSALSERVICENAME();
        result = result * PRIME + ($UNIVERSALSERVICENAME == null ? 43 : $UNIVERSALSERVICENAME.hashCode());
        return result;
    }

    /**
     * Fields are joined in declaration order and an unset field prints as the word null, which
     * cannot be told apart from a field holding the text "null".
     */
    @Override
    public String toString() {
        return "H1000131LisReportList(FILLERORDERNO=" + this.getFILLERORDERNO() + ", VISITNUMBER=" + this.getVISITNUMBER() + ", PATIENTID=" + this.getPATIENTID() + ", PLACERORDERNO=" + this.getPLACERORDERNO() + ", REQUESTDTTM=" + this.getREQUESTDTTM() + ", SAMPLINGDTTM=" + this.getSAMPLINGDTTM() + ", RECEIVEDTTM=" + this.getRECEIVEDTTM() + ", REJECTDTTM=" + this.getREJECTDTTM() + ", DATAENTERDTTM=" + this.getDATAENTERDTTM() + ", REPORTDTTM=" + this.getREPORTDTTM() + ", RESULTSTATUS=" + this.getRESULTSTATUS() + ", UNIVERSALSERVICEID=" + this.getUNIVERSALSERVICEID() + ", UNIVERSALSERVICENAME=" + this.getUNIVERSALSERVICENAME() + ")";
    }
}

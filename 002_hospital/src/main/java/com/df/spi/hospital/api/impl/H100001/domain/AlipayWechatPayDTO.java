/*
 * Carries eight String values as a mutable bean with public getters and setters and value-based
 * equality. Every field starts null, and nothing validates or converts what a setter receives, so
 * flags such as isSendWX and isSendAL hold whatever text a caller supplies. equals, canEqual and
 * hashCode all walk the same eight fields in declaration order, which keeps equal instances
 * hashing equally. A field added later has to be added to all three, and to toString, to keep that
 * contract.
 */
package com.df.spi.hospital.api.impl.H100001.domain;

public class AlipayWechatPayDTO {
    /**
     * No field has an initializer, so a new instance reports null from every getter until the
     * matching setter is called.
     */
    private String sNid;

    private String userName;

    private String passWord;

    private String templateNo;

    private String strXml;

    private String isSendWX;

    private String isSendAL;

    private String digest;

    public String getSNid() {
        return sNid;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassWord() {
        return passWord;
    }

    public String getTemplateNo() {
        return templateNo;
    }

    public String getStrXml() {
        return strXml;
    }

    public String getIsSendWX() {
        return isSendWX;
    }

    public String getIsSendAL() {
        return isSendAL;
    }

    public String getDigest() {
        return digest;
    }

    public void setSNid(String sNid) {
        this.sNid = sNid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setTemplateNo(String templateNo) {
        this.templateNo = templateNo;
    }

    public void setStrXml(String strXml) {
        this.strXml = strXml;
    }

    public void setIsSendWX(String isSendWX) {
        this.isSendWX = isSendWX;
    }

    public void setIsSendAL(String isSendAL) {
        this.isSendAL = isSendAL;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    /**
     * Returns true only when all eight fields match. The null-aware check treats two nulls as
     * equal and a null against any string as different, while non-null values use String.equals,
     * so comparison is exact and case-sensitive.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AlipayWechatPayDTO)) return false;
        AlipayWechatPayDTO other = (AlipayWechatPayDTO) o;
        // Asking the other object whether it accepts this one keeps equality symmetric: a subclass
        // that narrows canEqual refuses a plain instance from either side.
        if (!other.canEqual(this)) return false;
        Object this$sNid = getSNid(), other$sNid = other.getSNid();
        if ((this$sNid == null) ? (other$sNid != null) : !this$sNid.equals(other$sNid)) return false;
        Object this$userName = getUserName(), other$userName = other.getUserName();
        if ((this$userName == null) ? (other$userName != null) : !this$userName.equals(other$userName)) return false;
        Object this$passWord = getPassWord(), other$passWord = other.getPassWord();
        if ((this$passWord == null) ? (other$passWord != null) : !this$passWord.equals(other$passWord)) return false;
        Object this$templateNo = getTemplateNo(), other$templateNo = other.getTemplateNo();
        if ((this$templateNo == null) ? (other$templateNo != null) : !this$templateNo.equals(other$templateNo))
            return false;
        Object this$strXml = getStrXml(), other$strXml = other.getStrXml();
        if ((this$strXml == null) ? (other$strXml != null) : !this$strXml.equals(other$strXml)) return false;
        Object this$isSendWX = getIsSendWX(), other$isSendWX = other.getIsSendWX();
        if ((this$isSendWX == null) ? (other$isSendWX != null) : !this$isSendWX.equals(other$isSendWX)) return false;
        Object this$isSendAL = getIsSendAL(), other$isSendAL = other.getIsSendAL();
        if ((this$isSendAL == null) ? (other$isSendAL != null) : !this$isSendAL.equals(other$isSendAL)) return false;
        Object this$digest = getDigest(), other$digest = other.getDigest();
        return !((this$digest == null) ? (other$digest != null) : !this$digest.equals(other$digest));
    }

    /**
     * A subclass that adds state can override this to demand its own type, which makes equals
     * reject mixed comparisons in both directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof AlipayWechatPayDTO;
    }

    /**
     * Folds each field into result as result * 59 plus the field's hash, using 43 for null. With
     * every field null, the first steps give 1*59+43 = 102, then 102*59+43 = 6061, and int
     * overflow on later steps simply wraps.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $sNid = getSNid();
        result = result * 59 + (($sNid == null) ? 43 : $sNid.hashCode());
        Object $userName = getUserName();
        result = result * 59 + (($userName == null) ? 43 : $userName.hashCode());
        Object $passWord = getPassWord();
        result = result * 59 + (($passWord == null) ? 43 : $passWord.hashCode());
        Object $templateNo = getTemplateNo();
        result = result * 59 + (($templateNo == null) ? 43 : $templateNo.hashCode());
        Object $strXml = getStrXml();
        result = result * 59 + (($strXml == null) ? 43 : $strXml.hashCode());
        Object $isSendWX = getIsSendWX();
        result = result * 59 + (($isSendWX == null) ? 43 : $isSendWX.hashCode());
        Object $isSendAL = getIsSendAL();
        result = result * 59 + (($isSendAL == null) ? 43 : $isSendAL.hashCode());
        Object $digest = getDigest();
        return result * 59 + (($digest == null) ? 43 : $digest.hashCode());
    }

    /**
     * Prints every field in declaration order with its raw value, with null shown as the text
     * "null"; no field is masked or shortened.
     */
    public String toString() {
        return "AlipayWechatPayDTO(sNid=" + getSNid() + ", userName=" + getUserName() + ", passWord=" + getPassWord() + ", templateNo=" + getTemplateNo() + ", strXml=" + getStrXml() + ", isSendWX=" + getIsSendWX() + ", isSendAL=" + getIsSendAL() + ", digest=" + getDigest() + ")";
    }
}

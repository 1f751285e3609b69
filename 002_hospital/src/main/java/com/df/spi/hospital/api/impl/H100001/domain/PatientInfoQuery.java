/*
 * Holds thirteen String parameters as a mutable bean with a getter and setter per field. Setters
 * store exactly what they receive and nothing is validated, so unset fields stay null. The class
 * keeps Object's identity-based equals and hashCode, so instances with the same content are not
 * equal.
 */
package com.df.spi.hospital.api.impl.H100001.domain;

/**
 * 门诊查询参数
 */
public class PatientInfoQuery {
    /**
     * Identifiers such as cardNo, credentialNumber and hospitalizationNumber are Strings, so
     * leading zeros survive and no length or digit check is applied.
     */
    private String userCode;
    private String depCode;
    private String externalCode;
    private String patientCode;
    private String cardNo;//卡号
    private String credentialNumber;
    private String visitTime;
    private String examinationNumber;
    private String hospitalCode;
    private String visitType;
    private String pastName;
    private String hospitalizationNumber;
    private String credentialType;

    public String getHospitalizationNumber() {
        return hospitalizationNumber;
    }

    public void setHospitalizationNumber(String hospitalizationNumber) {
        this.hospitalizationNumber = hospitalizationNumber;
    }

    /**
     * credentialType and credentialNumber are set independently; nothing ties one to the other or
     * rejects a number that has no type.
     */
    public String getCredentialType() {
        return credentialType;
    }

    public void setCredentialType(String credentialType) {
        this.credentialType = credentialType;
    }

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

    public String getPatientCode ()
    {
        return patientCode;
    }

    public void setPatientCode (String patientCode)
    {
        this.patientCode = patientCode;
    }

    public String getCardNo ()
    {
        return cardNo;
    }

    public void setCardNo (String cardNo)
    {
        this.cardNo = cardNo;
    }

    public String getCredentialNumber ()
    {
        return credentialNumber;
    }

    public void setCredentialNumber (String credentialNumber)
    {
        this.credentialNumber = credentialNumber;
    }

    public String getVisitTime ()
    {
        return visitTime;
    }

    public void setVisitTime (String visitTime)
    {
        this.visitTime = visitTime;
    }

    public String getExaminationNumber ()
    {
        return examinationNumber;
    }

    public void setExaminationNumber (String examinationNumber)
    {
        this.examinationNumber = examinationNumber;
    }

    public String getHospitalCode ()
    {
        return hospitalCode;
    }

    public void setHospitalCode (String hospitalCode)
    {
        this.hospitalCode = hospitalCode;
    }

    public String getVisitType ()
    {
        return visitType;
    }

    public void setVisitType (String visitType)
    {
        this.visitType = visitType;
    }

    public String getPastName ()
    {
        return pastName;
    }

    /**
     * pastName is stored as given, with no trimming or case change.
     */
    public void setPastName (String pastName)
    {
        this.pastName = pastName;
    }

}

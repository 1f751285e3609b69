/*
 * Plain holder for one AZF test result: an id, ID-card number, check time, the three AZF region
 * results, the SRY internal control and a diagnosis, all kept as unvalidated strings with ordinary
 * getters and setters.
 */
package com.df.spi.hospital.api.impl.H100046.entity;

/**
 * azf对象
 *
 */
public class AZF {

    /**
     * id
     */
    private String id;
    /**
     * 身份证
     */
    private String idCard;
    /**
     * 检查时间
     */
    private String checkTime;
    /**
     * a区
     */
    private String aArea;
    /**
     * b区
     */
    private String bArea;
    /**
     * c区
     */
    private String cArea;
    /**
     * 内对照
     */
    private String sry;
    /**
     * 诊断
     */
    private String diagnosis;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getCheckTime() {
        return checkTime;
    }

    /**
     * No format is checked; the check time is stored exactly as given.
     */
    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    /**
     * The lowercase letter after "get" makes JavaBeans introspection derive the property name
     * aArea, matching the field; a getAArea name would derive AArea instead. The b and c region
     * accessors follow the same rule.
     */
    public String getaArea() {
        return aArea;
    }

    public void setaArea(String aArea) {
        this.aArea = aArea;
    }

    public String getbArea() {
        return bArea;
    }

    public void setbArea(String bArea) {
        this.bArea = bArea;
    }

    public String getcArea() {
        return cArea;
    }

    public void setcArea(String cArea) {
        this.cArea = cArea;
    }

    public String getSry() {
        return sry;
    }

    public void setSry(String sry) {
        this.sry = sry;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }
}

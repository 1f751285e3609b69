/*
 * Holds the filters of a request for control results: several single-value keys, a system name and
 * an item code, plus lists of unique identifiers and report names. All of them are set and read
 * through plain accessors with no checks, so any of them may be null.
 */
package com.df.spi.hospital.domain.common.query;

import java.util.List;

/** 申请单管控结果请求信息 */
public class ReqCtrlRequestQuery extends BaseQuery {
    private String inHospitalNum;

    private String clinicSequenceNumber;

    private String casnum;

    private List<String> uniqueIdentifiers;

    private List<String> reportNameList;

    private String systemName;

    private String itemCode;


    public String getInHospitalNum() {
        return inHospitalNum;
    }

    public String getClinicSequenceNumber() {
        return clinicSequenceNumber;
    }

    public String getCasnum() {
        return casnum;
    }

    public List<String> getUniqueIdentifiers() {
        return uniqueIdentifiers;
    }

    public List<String> getReportNameList() {
        return reportNameList;
    }

    public String getSystemName() {
        return systemName;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setInHospitalNum(String inHospitalNum) {
        this.inHospitalNum = inHospitalNum;
    }

    public void setClinicSequenceNumber(String clinicSequenceNumber) {
        this.clinicSequenceNumber = clinicSequenceNumber;
    }

    public void setCasnum(String casnum) {
        this.casnum = casnum;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list, or to the
     * one getUniqueIdentifiers returns, show up in this query. The same holds for
     * setReportNameList.
     */
    public void setUniqueIdentifiers(List<String> uniqueIdentifiers) {
        this.uniqueIdentifiers = uniqueIdentifiers;
    }

    public void setReportNameList(List<String> reportNameList) {
        this.reportNameList = reportNameList;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }
}

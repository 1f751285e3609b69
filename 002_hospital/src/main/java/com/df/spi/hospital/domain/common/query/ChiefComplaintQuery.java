/*
 * Query parameters for a chief-complaint lookup: BaseQuery's patient identifiers plus an inpatient
 * serial number, a clinic sequence number and an outpatient/inpatient flag. Lombok skips any
 * accessor written out by hand, so callers get the explicit ones below.
 */
package com.df.spi.hospital.domain.common.query;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
public class ChiefComplaintQuery extends BaseQuery{
    

    /**
     *  住院流水号
     */
    private String inHospitalNum;

    private String clinicSequenceNumber;

    /**
     * 是否门（住）诊患者，“门”：门诊，“住”：住院
     */
    private String casnum;

    /**
     * 门诊处方号
     */
    private String prescriptionNumber;


    public String getInHospitalNum() {
        return inHospitalNum;
    }

    public void setInHospitalNum(String inHospitalNum) {
        this.inHospitalNum = inHospitalNum;
    }

    public String getClinicSequenceNumber() {
        return clinicSequenceNumber;
    }

    public void setClinicSequenceNumber(String clinicSequenceNumber) {
        this.clinicSequenceNumber = clinicSequenceNumber;
    }

    public String getCasnum() {
        return casnum;
    }

    public void setCasnum(String casnum) {
        this.casnum = casnum;
    }


    /**
     * These accessors override BaseQuery's and use this class's own prescriptionNumber field, so a
     * value set through this class is never stored in the base field.
     */
    @Override
    public String getPrescriptionNumber() {
        return prescriptionNumber;
    }

    @Override
    public void setPrescriptionNumber(String prescriptionNumber) {
        this.prescriptionNumber = prescriptionNumber;
    }
}

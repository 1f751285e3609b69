/*
 * Carries the criteria for a guide-note lookup: visit serial number, doctor code and a payment
 * flag, with hand-written accessors and no equals or hashCode, so two instances compare by
 * identity.
 */
package com.df.spi.hospital.domain.common.query;

/**
 * 导诊流程查询条件
 *
 */
public class GuideNoteQuery {

    /**
     * 就诊流水号
     */
    private String myClinicCode;

    /**
     * 注册开单医师工号
     */
    private String myDoctCode;

    /**
     * 是否付款标志
     * 查询时，默认为不查已付款
     */
    private Integer myPay_flag = 0;

    public String getMyClinicCode() {
        return myClinicCode;
    }

    public void setMyClinicCode(String myClinicCode) {
        this.myClinicCode = myClinicCode;
    }

    public String getMyDoctCode() {
        return myDoctCode;
    }

    public void setMyDoctCode(String myDoctCode) {
        this.myDoctCode = myDoctCode;
    }

    public Integer getMyPay_flag() {
        return myPay_flag;
    }

    /**
     * Passing null here replaces the 0 default, so code reading getMyPay_flag must handle null.
     */
    public void setMyPay_flag(Integer myPay_flag) {
        this.myPay_flag = myPay_flag;
    }

}

/*
 * Carries the criteria for finding registration records by identity document number, a visit-time
 * window and a checked-in flag, using hand-written getters and setters.
 */
package com.df.spi.hospital.domain.common.query;

import com.fasterxml.jackson.annotation.JsonFormat;

public class RegistrationInfoQuery {

    /**
     * 证件号码。证件号码，身份证号/军官证号/等
     */
    private String idCardNumber;

    /**
     * 开始查询就诊时间
     */
    @JsonFormat(timezone = "GMT+8", pattern = "yyyyMMddHHmmss ")
    private String appointmentDateStart;

    /**
     * 结束查询就诊时间
     */
    @JsonFormat(timezone = "GMT+8", pattern = "yyyyMMddHHmmss")
    private String appointmentDateEnd;


    /**
     * 是否已就诊
     */
    private Boolean checkedIn;

    /**
     * 门诊项目: 首诊:FIRST_VISIT, 复诊：SECOND_VISIT
     */
    private String registeredProject;

    /**
     * 门诊项目：门诊、普通门诊、专家门诊、急诊、教授门诊
     */
    private String registeredItem;

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public String getAppointmentDateStart() {
        return appointmentDateStart;
    }

    public void setAppointmentDateStart(String appointmentDateStart) {
        this.appointmentDateStart = appointmentDateStart;
    }

    public String getAppointmentDateEnd() {
        return appointmentDateEnd;
    }

    public void setAppointmentDateEnd(String appointmentDateEnd) {
        this.appointmentDateEnd = appointmentDateEnd;
    }

    /**
     * Boolean rather than boolean, so the flag can stay null as well as true or false; unboxing a
     * null value throws NullPointerException, so callers must check first.
     */
    public Boolean getCheckedIn() {
        return checkedIn;
    }

    public void setCheckedIn(Boolean checkedIn) {
        this.checkedIn = checkedIn;
    }
}

/*
 * Lombok @Data bean for one ultrasound booking record, whose fields are all plain strings, dates
 * included.
 */
package com.df.spi.hospital.api.impl.H100055.domain.response;

import lombok.Data;

@Data
public class UltrasoundInfo {

    private String cardNo;

    private String name;

    private String bbsj;

    private String pdh;

    private String zt;

    private String deptCode;

    private String gzzh;

    private String jhTou;

    private String validIf;

    private String cancelDate;

    private String jhGzzmc;

    private String clinicCode;

    /**
     * Stored as text, so no date format is enforced by this class.
     */
    private String bookingDate;

    private String children;

    private String deptnamebyp;

    private String options;

    private String txIf;

    private String bz;
}

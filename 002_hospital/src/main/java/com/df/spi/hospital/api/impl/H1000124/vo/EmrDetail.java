/*
 * Holds one record entry parsed from the record response; Lombok @Data generates its accessors,
 * equals, hashCode and toString.
 */
package com.df.spi.hospital.api.impl.H1000124.vo;

import lombok.Data;

@Data
public class EmrDetail {

    private String recordId;
    private String recordName;
    private String chiefValue;
    private String creatTime;
    private String deptName;
    private String operName;
    private String patientId;
    private String hpi;
    private String ph;
    private String psh;
    private String mh;
    private String fh;
    private String allergyHistory;
}

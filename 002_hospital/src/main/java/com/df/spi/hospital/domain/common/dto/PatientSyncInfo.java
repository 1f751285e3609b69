/*
 * Mutable data holder for patient identifiers, two parallel sets of personal details and a series
 * of treatment timestamps. Lombok @Data generates the accessors and value equality, and there is
 * no validation.
 */
package com.df.spi.hospital.domain.common.dto;

import java.util.List;

import lombok.Data;

//Data 会自动定义equals(), hashCode(), canEqual(), toString()
@Data
public class PatientSyncInfo {

    /**
     * Accessor names keep the field spelling, for example getPats_id, so renaming a field renames
     * its generated methods.
     */
    private String pats_id;
    private String pats_id2;
    private String regCod;
    private Integer cycNum;
    private Integer patientType;

    /**
     * Each _W field has a same-typed _M counterpart below.
     */
    private String patCod_W;
    private String patNam_W;
    private String patBir_W;
    private String creNum_W;
    private String phone_W;
    private String homAdd_W;
    /**
     * Null until set; equality compares list contents in order.
     */
    private List<String> fingerprints_W;
    private String registration_W;

    private String patCod_M;
    private String patNam_M;
    private String patBir_M;
    private String creNum_M;
    private String phone_M;
    private String homAdd_M;
    private List<String> fingerprints_M;
    private String registration_M;

    private String ivf_id;
    /**
     * Dates and times are plain strings with no enforced format.
     */
    private String startDate;
    private String eggCollectionDateTime;
    private String embryoTransferDateTime;
    private String fetTransferDateTime;
    private String iuiDateTime;
    private String freezeTime;
    private String unfreezeTime;

    private String pathogeny;
    private String optrmk;
    private String updTim;
}

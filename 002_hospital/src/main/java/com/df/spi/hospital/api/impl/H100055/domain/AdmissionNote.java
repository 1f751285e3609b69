/*
 * Holds one admission note as a Lombok @Data bean with generated accessors, equals, hashCode and
 * toString, grouping encounter fields with nested complaint, exam, illness, diagnosis and
 * treatment objects.
 */
package com.df.spi.hospital.api.impl.H100055.domain;

import java.util.List;

import lombok.Data;

@Data
public class AdmissionNote {
    private String id;
    private String providerUnitId;
    private String encounterType;
    private String admissionGrade;
    private String bedId;
    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    private Boolean isFirstTime;
    private Physician physician;
    private String encounterDateTime; // 医疗活动时间
    private String visitCauseCode;
    //    就诊主诉

    private ChiefComplaint chiefComplaint;
    //    体检记录，体格检查

    private PhyExams phyExams;

    private PresentIllness presentIllness;

    private List<PreliminaryDiagnose> preliminaryDiagnoses;
    //    treatmentPlan 处理方案

    private TreatmentPlan treatmentPlan;
}

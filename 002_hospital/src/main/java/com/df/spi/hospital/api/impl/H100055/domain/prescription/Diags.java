/*
 * Wraps a Diagnosis list; the setter keeps the caller's list itself, so later edits to it show
 * through the getter.
 */
package com.df.spi.hospital.api.impl.H100055.domain.prescription;

import java.util.List;

/**
 * @Description 诊断
 */
public class Diags {

    /**
     * 诊断
     */
    private List<Diagnosis> diagnosis;

    public void setDiagnosis(List<Diagnosis> diagnosis) {
        this.diagnosis = diagnosis;
    }

    public List<Diagnosis> getDiagnosis() {
        return this.diagnosis;
    }

}

/*
 * Wraps a Drug list by reference, not copy; a null or empty list is stored as given.
 */
package com.df.spi.hospital.api.impl.H100055.domain.prescription;

import java.util.List;

/**
 * @Description 药品集合
 */
public class Drugs {

    /**
     * 药品信息
     */
    private List<Drug> drug;

    public void setDrug(List<Drug> drug) {
        this.drug = drug;
    }

    public List<Drug> getDrug() {
        return this.drug;
    }

}

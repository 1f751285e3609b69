/*
 * Holds one diagnosis as a disease name and code pair; both are plain strings stored as given,
 * with no checks and with identity-based equality.
 */
package com.df.spi.hospital.api.impl.H100055.domain.prescription;

/**
 * @Description 诊断
 */
public class Diagnosis {

    /**
     * 疾病名称
     */
    private String icdName;

    /**
     * 疾病代码
     */
    private String icdCode;

    public void setIcdName(String icdName) {
        this.icdName = icdName;
    }

    public String getIcdName() {
        return this.icdName;
    }

    public void setIcdCode(String icdCode) {
        this.icdCode = icdCode;
    }

    public String getIcdCode() {
        return this.icdCode;
    }

}

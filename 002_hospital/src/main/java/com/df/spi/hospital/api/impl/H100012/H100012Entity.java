/*
 * Plain mutable holder of four string fields with a plain getter and setter for each; nothing is
 * validated, converted or defaulted, so unset fields read as null.
 */
package com.df.spi.hospital.api.impl.H100012;

public class H100012Entity {
    private String idCardNumber;
    private String visitData;
    private String name;
    private String base64;

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public String getVisitData() {
        return visitData;
    }

    public String getName() {
        return name;
    }

    public String getBase64() {
        return base64;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public void setVisitData(String visitData) {
        this.visitData = visitData;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }
}

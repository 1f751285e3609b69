/*
 * Wraps a single Req value as its only state, stored and returned without checks.
 */
package com.df.spi.hospital.api.impl.H100055.domain.prescription;

/**
 * @Description 请求信息
 */
public class PrescriptionInfo {

    /**
     * 请求信息
     */
    private Req req;

    public void setReq(Req req) {
        this.req = req;
    }

    public Req getReq() {
        return this.req;
    }

}

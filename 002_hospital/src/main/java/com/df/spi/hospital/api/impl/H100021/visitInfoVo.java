/*
 * Plain bean with two string properties, BRANCH_CODE and REG_NO, each with a getter and setter.
 */
package com.df.spi.hospital.api.impl.H100021;

public class visitInfoVo {

    private String BRANCH_CODE;

    private String REG_NO;

    public String getBRANCH_CODE() {
        return BRANCH_CODE;
    }

    public void setBRANCH_CODE(String BRANCH_CODE) {
        this.BRANCH_CODE = BRANCH_CODE;
    }

    public String getREG_NO() {
        return REG_NO;
    }

    public void setREG_NO(String REG_NO) {
        this.REG_NO = REG_NO;
    }
}

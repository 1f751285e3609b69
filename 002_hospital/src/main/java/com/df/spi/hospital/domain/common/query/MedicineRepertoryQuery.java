/*
 * Adds a drug code and a department code to the request fields inherited from ReqCtrlRequestQuery.
 */
package com.df.spi.hospital.domain.common.query;

public class MedicineRepertoryQuery extends ReqCtrlRequestQuery {

    /**
     * 药品代码
     */
    private String durgCode="";

    /**
     * 科室代码
     */
    private String deptCode="";

    public String getDurgCode() {
        return durgCode;
    }

    /**
     * Both codes start as empty strings, not null; a setter given null undoes that, so getters can
     * then return null.
     */
    public void setDurgCode(String durgCode) {
        this.durgCode = durgCode;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }
}

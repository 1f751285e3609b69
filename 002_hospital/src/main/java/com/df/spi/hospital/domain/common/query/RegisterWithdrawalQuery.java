/*
 * Collects a registration withdrawal's visit serial number, card, reason, operator, department and
 * apply date as unchecked strings; Lombok @Data generates accessors and field-based equals.
 */
package com.df.spi.hospital.domain.common.query;

import lombok.Data;

@Data
public class RegisterWithdrawalQuery {
    /**
     * 门诊/急诊流水号
     */
    private String clinicCode;
    /**
     * 卡号
     */
    private String cardNo;
    /**
     * 退号原因
     */
    private String reason;
    /**
     * 操作员
     */
    private String operCode;
    /**
     * 科室代码
     */
    private String deptCode;
    /**
     * 申请日期
     */
    private String applyDate;

}

/*
 * Holds a supplementary registration request's card, department, name, sex code, operator and date
 * as unchecked strings, with Lombok @Data accessors.
 */
package com.df.spi.hospital.domain.common.query;

import lombok.Data;

@Data
public class RegisterSupplementaryQuery {
    /**
     * 卡号
     */
    private String cardNo;
    /**
     * 科室代码
     */
    private String deptCode;
    /**
     * 姓名
     */
    private String name;
    /**
     * 性别代码
     */
    private String sexCode;
    /**
     * 操作员
     */
    private String operCode;
    /**
     * 补挂日期
     */
    private String addDate;


}

/*
 * Carries the visit number from each registration row, which feeds the record query.
 */
package com.df.spi.hospital.api.impl.H1000124.vo;

import lombok.Data;

@Data
public class RegisterDetail {

    private String clinicNo;
}

/*
 * Holds the reply values for one signDataId, all as plain strings; Lombok @Data generates getters,
 * setters, equals, hashCode and toString.
 */
package com.df.spi.hospital.domain.ca.common;

import lombok.Data;

@Data
public class AutoSignatureEmpowerResp {
    private String signDataId;

    private  String  empowerResult;

    private  String  userId;

    private  String  jobNumber;

    private  String  idCardNumber;

    private  String  userName;

    private  String  tempAuthKey;

    /**
     * Kept as a string, so no date parsing or checking happens here.
     */
    private  String  expireTime;
}

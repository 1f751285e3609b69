/*
 * Lombok bean carrying a user's account, password and practitioner, unit and provider identifiers,
 * all as strings.
 */
package com.df.spi.hospital.api.impl.H100055.domain;

import lombok.Data;

/**
 * 用户信息
 */
@Data
public class UserInfo {
    private String account;
    private String password;
    private String practitionerId;
    private String professionLevel;
    private String practitionerUnitId;
    private String occupationType;
    private String providerId;
}

/*
 * Lombok bean pairing a physician role with a practitioner identifier.
 */
package com.df.spi.hospital.api.impl.H100055.domain;

import lombok.Data;

/**
 * 医师信息
 */
@Data
public class Physician {
    private String physicianRole;
    private String practitionerId;
}

/*
 * Lombok bean holding a list of prescriptions, null until set.
 */
package com.df.spi.hospital.api.impl.H100055.domain;

import java.util.List;

import lombok.Data;

/**
 * 医嘱信息实体
 */
@Data
public class PhysicianOrder {
    private List<Prescription> prescriptions;
}

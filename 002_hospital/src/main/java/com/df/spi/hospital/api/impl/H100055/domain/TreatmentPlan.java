/*
 * Lombok bean linking a treatment plan to a single physician order.
 */
package com.df.spi.hospital.api.impl.H100055.domain;

import lombok.Data;

/**
 * 治疗计划
 */
@Data
public class TreatmentPlan {
    private PhysicianOrder physicianOrder;
}

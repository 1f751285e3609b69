/*
 * Mutable Lombok bean that wraps a single general-info object.
 */
package com.df.spi.hospital.api.impl.H100055.domain;

import lombok.Data;

/**
 * 体格检查信息
 */
@Data
public class PhyExams {
    private GeneralInfoDTO generalInfo;
}

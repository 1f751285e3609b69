/*
 * Holds a visit's chief complaint as one narration text.
 */
package com.df.spi.hospital.api.impl.H100055.domain;

import lombok.Data;

/**
 * 就诊主诉
 */
@Data
public class ChiefComplaint {
    private String narration;
}

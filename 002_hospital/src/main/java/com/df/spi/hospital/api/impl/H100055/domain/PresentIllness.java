/*
 * Lombok bean holding an illness narration and its start time.
 */
package com.df.spi.hospital.api.impl.H100055.domain;

import lombok.Data;

/**
 * 现病史信息
 */
@Data
public class PresentIllness {
    private String narration;
    private String startDateTime;
}

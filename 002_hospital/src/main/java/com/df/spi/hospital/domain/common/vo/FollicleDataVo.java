/*
 * Holds one follicle measurement: its side, two diameters and a count.
 */
package com.df.spi.hospital.domain.common.vo;

import lombok.Data;

@Data
public class FollicleDataVo {
    private String id;
    private String follicleDetectionId;
    private String leftOrRight;
    private String diameter1;
    private String diameter2;
    private Integer number;
}

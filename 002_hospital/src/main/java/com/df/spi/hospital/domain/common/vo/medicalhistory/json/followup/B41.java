/*
 * Holds one entry of the B41 segment of follow-up JSON as ten string fields, E053 through E062,
 * with Lombok generating accessors, equals, hashCode and toString.
 */
package com.df.spi.hospital.domain.common.vo.medicalhistory.json.followup;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

/**
 * 随访 JSON 中的 B41 段
 */
@Data
public class B41 {
    /**
     * Keys absent from the input leave their fields null.
     */
    @JsonProperty("E053")
    private String E053;
    @JsonProperty("E054")
    private String E054;
    @JsonProperty("E055")
    private String E055;
    @JsonProperty("E056")
    private String E056;
    @JsonProperty("E057")
    private String E057;
    @JsonProperty("E058")
    private String E058;
    @JsonProperty("E059")
    private String E059;
    @JsonProperty("E060")
    private String E060;
    @JsonProperty("E061")
    private String E061;
    @JsonProperty("E062")
    private String E062;
}

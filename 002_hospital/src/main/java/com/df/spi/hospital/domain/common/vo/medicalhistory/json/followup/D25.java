/*
 * Holds one entry of the D25 segment of follow-up JSON as fourteen string fields, E001 through
 * E014, with accessors generated by Lombok.
 */
package com.df.spi.hospital.domain.common.vo.medicalhistory.json.followup;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

/**
 * 随访 JSON 中的 D25 段
 */
@Data
public class D25 {
    @JsonProperty("E001")
    private String E001;
    @JsonProperty("E002")
    private String E002;
    @JsonProperty("E003")
    private String E003;
    @JsonProperty("E004")
    private String E004;
    @JsonProperty("E005")
    private String E005;
    @JsonProperty("E006")
    private String E006;
    @JsonProperty("E007")
    private String E007;
    @JsonProperty("E008")
    private String E008;
    @JsonProperty("E009")
    private String E009;
    @JsonProperty("E010")
    private String E010;
    @JsonProperty("E011")
    private String E011;
    @JsonProperty("E012")
    private String E012;
    @JsonProperty("E013")
    private String E013;
    @JsonProperty("E014")
    private String E014;
}

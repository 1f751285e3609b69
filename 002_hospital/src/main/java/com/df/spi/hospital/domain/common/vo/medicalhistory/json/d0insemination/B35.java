/*
 * Carries twenty-three string values, each bound one-to-one by Jackson to the same-named uppercase
 * JSON key, with Lombok's @Data generating getters, setters, equals, hashCode and toString.
 */
package com.df.spi.hospital.domain.common.vo.medicalhistory.json.d0insemination;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class B35 {
    @JsonProperty("E009")
    private String E009;

    @JsonProperty("E010")
    private String E010;

    @JsonProperty("E011")
    private String E011;

    @JsonProperty("E012")
    private String E012;

    @JsonProperty("E015")
    private String E015;

    @JsonProperty("E013")
    private String E013;

    @JsonProperty("E014")
    private String E014;

    @JsonProperty("E016")
    private String E016;

    @JsonProperty("E017")
    private String E017;

    @JsonProperty("E025")
    private String E025;

    @JsonProperty("E026")
    private String E026;

    @JsonProperty("E053")
    private String E053;

    @JsonProperty("E054")
    private String E054;

    @JsonProperty("E055")
    private String E055;

    @JsonProperty("E056")
    private String E056;

    @JsonProperty("E045")
    private String E045;

    @JsonProperty("E057")
    private String E057;

    @JsonProperty("E058")
    private String E058;

    @JsonProperty("E028")
    private String E028;

    @JsonProperty("E029")
    private String E029;

    @JsonProperty("E043")
    private String E043;

    @JsonProperty("E030")
    private String E030;

    /**
     * Every field is a String, so numbers or dates in the JSON arrive as text for callers to
     * parse.
     */
    @JsonProperty("E039")
    private String E039;
}

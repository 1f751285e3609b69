/*
 * Holds one JSON object of string values, binding each uppercase key to its same-named field;
 * absent keys leave fields null.
 */
package com.df.spi.hospital.domain.common.vo.medicalhistory.json.d0insemination;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString over all fourteen fields.
 */
@Data
public class B47 {

    /**
     * The explicit name keeps the uppercase key, which Jackson would otherwise derive from the
     * getter as e009.
     */
    @JsonProperty("E009")
    private String E009;
    @JsonProperty("E010")
    private String E010;
    @JsonProperty("E011")
    private String E011;
    @JsonProperty("E012")
    private String E012;
    @JsonProperty("E027")
    private String E027;
    @JsonProperty("E028")
    private String E028;
    @JsonProperty("E018")
    private String E018;
    @JsonProperty("E019")
    private String E019;
    @JsonProperty("E020")
    private String E020;
    @JsonProperty("E021")
    private String E021;
    @JsonProperty("E022")
    private String E022;
    @JsonProperty("E023")
    private String E023;
    @JsonProperty("E025")
    private String E025;
    @JsonProperty("E026")
    private String E026;

}

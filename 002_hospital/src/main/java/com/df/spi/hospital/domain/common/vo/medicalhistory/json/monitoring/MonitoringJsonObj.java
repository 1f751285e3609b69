/*
 * Binds a monitoring JSON document: the lists of B16, B67 and D10 entries sit under their
 * uppercase keys, alongside the file type and name.
 */
package com.df.spi.hospital.domain.common.vo.medicalhistory.json.monitoring;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.util.List;

@Data
public class MonitoringJsonObj {

    @JsonProperty("B16")
    private List<B16> B16;

    @JsonProperty("B67")
    private List<B67> B67;

    @JsonProperty("D10")
    private List<D10> D10;

    private String           fileType;

    private String           fileName;

}

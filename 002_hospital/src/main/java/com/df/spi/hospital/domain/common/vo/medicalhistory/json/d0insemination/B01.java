/*
 * Holds one string value bound by Jackson to the JSON key E003.
 */
package com.df.spi.hospital.domain.common.vo.medicalhistory.json.d0insemination;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class B01 {
    @JsonProperty("E003")
    private String E003;
}

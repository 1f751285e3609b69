/*
 * Mutable record of one drug's stock and delivery flags, with accessors generated by Lombok @Data.
 */
package com.df.spi.hospital.api.impl.H100055.domain;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.time.LocalDateTime;

@Data
public class CloudPharmacyDrugRepertory {
    /**
     * Jackson reads and writes this field under the JSON key hisDrugCode, matching the drug code
     * field name used in CloudPharmacyDrug.
     */
    @JsonProperty(value = "hisDrugCode")
    private String drugLocalCode;
    private String availableStatus;
    private String stock;
    private String status;
    private String deliveryPivasFlag;
    private String deliveryHosFlag;
    private LocalDateTime updateTime;
}

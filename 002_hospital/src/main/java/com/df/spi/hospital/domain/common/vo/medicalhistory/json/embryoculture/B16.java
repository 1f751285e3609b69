/*
 * Holds one embryo-culture B16 entry as eleven optional strings keyed E001 to E023, in no numeric
 * order. Lombok's @Data generates the accessors that Jackson and callers use.
 */
package com.df.spi.hospital.domain.common.vo.medicalhistory.json.embryoculture;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

// 배아배양 B16 항목: E 코드별 문자열 값
@Data
public class B16 {
	@JsonProperty("E001")
    private String E001;
	@JsonProperty("E003")
    private String E003;
	@JsonProperty("E005")
    private String E005;	
	@JsonProperty("E023")
    private String E023;
	@JsonProperty("E002")
    private String E002;
	@JsonProperty("E007")
    private String E007;
	@JsonProperty("E011")
    private String E011;
	@JsonProperty("E012")
    private String E012;
	@JsonProperty("E021")
    private String E021;
	@JsonProperty("E022")
    private String E022;
	@JsonProperty("E004")
    private String E004;
}

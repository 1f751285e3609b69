/*
 * Binds one D0 insemination JSON record. Each B-coded key holds an array of entries, and two
 * strings describe the source file. Lombok's @Data generates the accessors.
 */
package com.df.spi.hospital.domain.common.vo.medicalhistory.json.d0insemination;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.util.List;

// D0 수정 기록 JSON: B 코드별 항목 목록과 원본 파일 정보
@Data
public class D0InseminationJsonObj {   
	
	/**
	 * Element types such as B01 resolve to classes in this package because none are imported. A
	 * key missing from the input leaves its list null rather than empty.
	 */
	@JsonProperty("B01")
    private List<B01> B01;
	@JsonProperty("B38")
    private List<B38> B38;
	@JsonProperty("B43")
    private List<B43> B43;
	@JsonProperty("B58")
    private List<B58> B58;
	@JsonProperty("B35")
    private List<B35> B35;
	@JsonProperty("B46")
    private List<B46> B46;
	@JsonProperty("B47")
    private List<B47> B47;
	@JsonProperty("B16")
    private List<B16> B16;
	@JsonProperty("B48")
    private List<B48> B48;
	@JsonProperty("B49")
    private List<B49> B49;
	@JsonProperty("B42")
    private List<B42> B42;
	@JsonProperty("B44")
    private List<B44> B44;
	@JsonProperty("B50")
    private List<B50> B50;
	@JsonProperty("B70")
    private List<B70> B70;
    private String fileType;
    private String fileName;
}

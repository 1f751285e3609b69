/*
 * Groups follow-up JSON entries into one list per segment code, plus a file type and name.
 */
package com.df.spi.hospital.domain.common.vo.medicalhistory.json.followup;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.util.List;

/**
 * 随访 JSON 对象，按段代码分组
 */
@Data
public class FollowUpJsonObj {
    /**
     * A segment key missing from the input leaves its list null.
     */
    @JsonProperty("B31")
    private List<B31> B31;
    @JsonProperty("D25")
    private List<D25> D25;
    @JsonProperty("B41")
    private List<B41> B41;
    private String fileType;
    private String fileName;
}

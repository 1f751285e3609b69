/*
 * Holds one JSON object as a flat set of string fields that Jackson binds by key, with Lombok
 * generating getters, setters, equals, hashCode and toString from the fields.
 */
package com.df.spi.hospital.domain.common.vo.medicalhistory.json.embryoculture;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class D01 {
    /**
     * Each annotation fixes the JSON key to its exact spelling, so renaming a field leaves the
     * JSON unchanged; every value is kept as a String, and an absent key leaves its field null.
     */
    @JsonProperty("E104")
    private String E104;
    @JsonProperty("E001")
    private String E001;
    @JsonProperty("DZOGRA")
    private String DZOGRA;
    @JsonProperty("E002")
    private String E002;
    @JsonProperty("E007")
    private String E007;
    @JsonProperty("E008")
    private String E008;
    @JsonProperty("E010")
    private String E010;
    @JsonProperty("E014")
    private String E014;
    @JsonProperty("E016")
    private String E016;
    @JsonProperty("E017")
    private String E017;
    @JsonProperty("E020")
    private String E020;
    @JsonProperty("E021")
    private String E021;
    @JsonProperty("E026")
    private String E026;
    @JsonProperty("D2EEVE")
    private String D2EEVE;
    @JsonProperty("E027")
    private String E027;
    @JsonProperty("E028")
    private String E028;
    @JsonProperty("D2END")
    private String D2END;
    @JsonProperty("E034")
    private String E034;
    @JsonProperty("D3EEVE")
    private String D3EEVE;
    @JsonProperty("E035")
    private String E035;
    @JsonProperty("E036")
    private String E036;
    @JsonProperty("D3END")
    private String D3END;
    @JsonProperty("E043")
    private String E043;
    @JsonProperty("D5END")
    private String D5END;
    @JsonProperty("E048")
    private String E048;
    @JsonProperty("D6END")
    private String D6END;
    @JsonProperty("D7EGRA")
    private String D7EGRA;
    @JsonProperty("D7END")
    private String D7END;
    @JsonProperty("E099")
    private String E099;
    @JsonProperty("E100")
    private String E100;
    @JsonProperty("E101")
    private String E101;
    /**
     * To bind a further key, add a String field annotated with that key, as for the fields above.
     */
    @JsonProperty("E187")
    private String E187;
}

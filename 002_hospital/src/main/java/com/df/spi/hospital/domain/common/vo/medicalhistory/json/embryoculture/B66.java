/*
 * Follows the same Jackson and Lombok pattern as B65 for a smaller JSON object of ten string keys.
 * Each key is named on a private field and on its setter so that input binds through the setter,
 * Lombok supplies the getters, toString and equality, and absent keys stay null. The first four
 * keys, E109, E081, E082 and E086, have the same names as in B65.
 */
package com.df.spi.hospital.domain.common.vo.medicalhistory.json.embryoculture;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
public class B66 {

    @JsonProperty("E109")
    private String E109;

    @JsonProperty("E081")
    private String E081;

    @JsonProperty("E082")
    private String E082;

    @JsonProperty("E086")
    private String E086;

    @JsonProperty("E002")
    private String E002;

    @JsonProperty("E003")
    private String E003;

    @JsonProperty("E001")
    private String E001;

    @JsonProperty("E020")
    private String E020;

    @JsonProperty("E021")
    private String E021;

    @JsonProperty("E019")
    private String E019;

    /**
     * The annotated setter and its field must keep the same key name to remain a single property.
     */
    @JsonProperty("E109")
    public void setE109(String E109) {
        this.E109 = E109;
    }

    @JsonProperty("E081")
    public void setE081(String E081) {
        this.E081 = E081;
    }

    @JsonProperty("E082")
    public void setE082(String E082) {
        this.E082 = E082;
    }

    @JsonProperty("E086")
    public void setE086(String E086) {
        this.E086 = E086;
    }

    @JsonProperty("E002")
    public void setE002(String E002) {
        this.E002 = E002;
    }

    @JsonProperty("E003")
    public void setE003(String E003) {
        this.E003 = E003;
    }

    @JsonProperty("E001")
    public void setE001(String E001) {
        this.E001 = E001;
    }

    @JsonProperty("E020")
    public void setE020(String E020) {
        this.E020 = E020;
    }

    @JsonProperty("E021")
    public void setE021(String E021) {
        this.E021 = E021;
    }

    @JsonProperty("E019")
    public void setE019(String E019) {
        this.E019 = E019;
    }
}

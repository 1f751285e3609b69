/*
 * Holds one JSON object of string values for Jackson data binding, with Lombok supplying getters,
 * toString and equality. Each of the 28 keys is named twice, on a private field and on a public
 * setter, and both carry the same @JsonProperty key. Reading a document therefore sends a value
 * under, say, "E084" through setE084 into the field E084. Values are stored exactly as given, with
 * no parsing or checks, and a key missing from the input leaves its field null.
 */
package com.df.spi.hospital.domain.common.vo.medicalhistory.json.embryoculture;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Lombok writes a getter for every field and an equals/hashCode over all 28 fields, so two
 * instances are equal only when each key holds equal strings or both are null. No constructor is
 * declared, so the implicit no-argument one is available for Jackson to create the object before
 * calling the setters.
 */
@Getter
@ToString
@EqualsAndHashCode
public class B65 {

    /**
     * The explicit annotation fixes the JSON key to the uppercase spelling, rather than leaving it
     * to whatever name Jackson would derive from the field or its accessors.
     */
    @JsonProperty("E109")
    private String E109;

    @JsonProperty("E081")
    private String E081;

    @JsonProperty("E082")
    private String E082;

    @JsonProperty("E086")
    private String E086;

    @JsonProperty("E084")
    private String E084;

    @JsonProperty("E085")
    private String E085;

    @JsonProperty("E087")
    private String E087;

    @JsonProperty("E028")
    private String E028;

    @JsonProperty("E029")
    private String E029;

    @JsonProperty("E027")
    private String E027;

    @JsonProperty("E031")
    private String E031;

    @JsonProperty("E032")
    private String E032;

    @JsonProperty("E030")
    private String E030;

    @JsonProperty("E034")
    private String E034;

    @JsonProperty("E035")
    private String E035;

    @JsonProperty("E033")
    private String E033;

    @JsonProperty("E037")
    private String E037;

    @JsonProperty("E038")
    private String E038;

    @JsonProperty("E036")
    private String E036;

    @JsonProperty("E043")
    private String E043;

    @JsonProperty("E044")
    private String E044;

    @JsonProperty("E042")
    private String E042;

    @JsonProperty("E046")
    private String E046;

    @JsonProperty("E047")
    private String E047;

    @JsonProperty("E045")
    private String E045;

    @JsonProperty("E049")
    private String E049;

    @JsonProperty("E050")
    private String E050;

    @JsonProperty("E048")
    private String E048;

    /**
     * Setters are written by hand rather than generated, and each one carries the same key as its
     * field so that Jackson treats the two as one property. A renamed key must change in both
     * places, or the field and setter stop matching.
     */
    @JsonProperty("E109")
    public void setE109(String E109) {
        // Assigns the string unchanged, so null, empty and whitespace values are kept as they
        // arrive.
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

    @JsonProperty("E084")
    public void setE084(String E084) {
        this.E084 = E084;
    }

    @JsonProperty("E085")
    public void setE085(String E085) {
        this.E085 = E085;
    }

    @JsonProperty("E087")
    public void setE087(String E087) {
        this.E087 = E087;
    }

    @JsonProperty("E028")
    public void setE028(String E028) {
        this.E028 = E028;
    }

    @JsonProperty("E029")
    public void setE029(String E029) {
        this.E029 = E029;
    }

    @JsonProperty("E027")
    public void setE027(String E027) {
        this.E027 = E027;
    }

    @JsonProperty("E031")
    public void setE031(String E031) {
        this.E031 = E031;
    }

    @JsonProperty("E032")
    public void setE032(String E032) {
        this.E032 = E032;
    }

    @JsonProperty("E030")
    public void setE030(String E030) {
        this.E030 = E030;
    }

    @JsonProperty("E034")
    public void setE034(String E034) {
        this.E034 = E034;
    }

    @JsonProperty("E035")
    public void setE035(String E035) {
        this.E035 = E035;
    }

    @JsonProperty("E033")
    public void setE033(String E033) {
        this.E033 = E033;
    }

    @JsonProperty("E037")
    public void setE037(String E037) {
        this.E037 = E037;
    }

    @JsonProperty("E038")
    public void setE038(String E038) {
        this.E038 = E038;
    }

    @JsonProperty("E036")
    public void setE036(String E036) {
        this.E036 = E036;
    }

    @JsonProperty("E043")
    public void setE043(String E043) {
        this.E043 = E043;
    }

    @JsonProperty("E044")
    public void setE044(String E044) {
        this.E044 = E044;
    }

    @JsonProperty("E042")
    public void setE042(String E042) {
        this.E042 = E042;
    }

    @JsonProperty("E046")
    public void setE046(String E046) {
        this.E046 = E046;
    }

    @JsonProperty("E047")
    public void setE047(String E047) {
        this.E047 = E047;
    }

    @JsonProperty("E045")
    public void setE045(String E045) {
        this.E045 = E045;
    }

    @JsonProperty("E049")
    public void setE049(String E049) {
        this.E049 = E049;
    }

    @JsonProperty("E050")
    public void setE050(String E050) {
        this.E050 = E050;
    }

    /**
     * Like every setter here, a second call replaces the earlier value rather than merging with
     * it.
     */
    @JsonProperty("E048")
    public void setE048(String E048) {
        this.E048 = E048;
    }
}

/*
 * Maps a flat JSON record of twelve string keys, "E001" to "E012", onto a value object bound by
 * Jackson, with getters, toString and equality generated by Lombok. Jackson creates it through the
 * no-argument constructor and fills each key through the setter that carries the same key, leaving
 * fields for absent keys null.
 */
package com.df.spi.hospital.domain.common.vo.medicalhistory.json.d0insemination;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Equality and hash code cover all twelve fields. Two records are equal only when each key holds
 * the same string or is null in both.
 */
@Getter
@ToString
@EqualsAndHashCode(of = {
        "E001", "E002", "E003", "E004",
        "E005", "E006", "E007", "E008", "E009", "E010", "E011", "E012"
})
public class B70 {

    @JsonProperty("E001")
    private String E001;
    @JsonProperty("E002")
    private String E002;
    @JsonProperty("E003")
    private String E003;
    @JsonProperty("E004")
    private String E004;
    @JsonProperty("E005")
    private String E005;
    @JsonProperty("E006")
    private String E006;
    @JsonProperty("E007")
    private String E007;
    @JsonProperty("E008")
    private String E008;
    @JsonProperty("E009")
    private String E009;
    @JsonProperty("E010")
    private String E010;
    @JsonProperty("E011")
    private String E011;
    @JsonProperty("E012")
    private String E012;

    // Leaves all fields null. It is the only constructor, so it is the one Jackson uses.
    public B70() {
    }

    // Each setter assigns its argument as given, with no trimming or checks. The annotation
    // repeats the field's key so that Jackson writes that key through the setter.
    @JsonProperty("E001")
    public void setE001(final String e001) {
        E001 = e001;
    }

    @JsonProperty("E002")
    public void setE002(final String e002) {
        E002 = e002;
    }

    @JsonProperty("E003")
    public void setE003(final String e003) {
        E003 = e003;
    }

    @JsonProperty("E004")
    public void setE004(final String e004) {
        E004 = e004;
    }

    @JsonProperty("E005")
    public void setE005(final String e005) {
        E005 = e005;
    }

    @JsonProperty("E006")
    public void setE006(final String e006) {
        E006 = e006;
    }

    @JsonProperty("E007")
    public void setE007(final String e007) {
        E007 = e007;
    }

    @JsonProperty("E008")
    public void setE008(final String e008) {
        E008 = e008;
    }

    @JsonProperty("E009")
    public void setE009(final String e009) {
        E009 = e009;
    }

    @JsonProperty("E010")
    public void setE010(final String e010) {
        E010 = e010;
    }

    @JsonProperty("E011")
    public void setE011(final String e011) {
        E011 = e011;
    }

    @JsonProperty("E012")
    public void setE012(final String e012) {
        E012 = e012;
    }
}

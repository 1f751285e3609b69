/*
 * Holds one insemination history entry as a flat set of String values keyed by item codes, for
 * Jackson to fill from JSON and write back out. Lombok's @Data generates the getters, equals,
 * hashCode, toString and a no-argument constructor. The hand-written setters, each annotated with
 * the same code as its field, are the methods Jackson calls to bind an incoming JSON item. No
 * value is parsed, checked or converted: the text of each JSON item is stored as it arrives, and
 * an item absent from the JSON leaves its field null.
 */
package com.df.spi.hospital.domain.common.vo.medicalhistory.json.d0insemination;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

/**
 * Insemination history entry; each field maps to the JSON item of the same code.
 */
@Data
public class B48 {
    /**
     * Every field is a String, so numbers, dates or flags in the JSON reach callers as text and
     * must be parsed where they are used. An item the JSON omits stays null. Lombok's equals and
     * hashCode compare all these values, nulls included, so two entries are equal only when every
     * code matches.
     */
    @JsonProperty("E001")
    private String E001;
    @JsonProperty("E002")
    private String E002;
    /**
     * E006 and E007 are declared ahead of E003, and Lombok's toString lists fields in declaration
     * order, so log output shows them in this order rather than by code number. Moving fields
     * changes that output but not which JSON item fills which field.
     */
    @JsonProperty("E006")
    private String E006;
    @JsonProperty("E007")
    private String E007;
    @JsonProperty("E003")
    private String E003;
    @JsonProperty("E004")
    private String E004;
    @JsonProperty("E005")
    private String E005;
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
    @JsonProperty("E013")
    private String E013;
    @JsonProperty("E014")
    private String E014;
    @JsonProperty("E015")
    private String E015;
    @JsonProperty("E016")
    private String E016;
    @JsonProperty("E017")
    private String E017;
    @JsonProperty("E018")
    private String E018;
    @JsonProperty("E019")
    private String E019;
    @JsonProperty("E020")
    private String E020;
    @JsonProperty("E021")
    private String E021;
    @JsonProperty("E022")
    private String E022;
    @JsonProperty("E023")
    private String E023;
    @JsonProperty("E024")
    private String E024;
    @JsonProperty("E025")
    private String E025;
    @JsonProperty("E026")
    private String E026;
    @JsonProperty("E027")
    private String E027;
    @JsonProperty("E028")
    private String E028;
    @JsonProperty("E029")
    private String E029;
    @JsonProperty("E030")
    private String E030;
    @JsonProperty("E031")
    private String E031;
    @JsonProperty("E032")
    private String E032;
    @JsonProperty("E033")
    private String E033;
    @JsonProperty("E034")
    private String E034;
    @JsonProperty("E035")
    private String E035;
    @JsonProperty("E036")
    private String E036;
    @JsonProperty("E037")
    private String E037;
    @JsonProperty("E038")
    private String E038;
    @JsonProperty("E039")
    private String E039;
    @JsonProperty("E040")
    private String E040;
    @JsonProperty("E041")
    private String E041;
    @JsonProperty("E042")
    private String E042;
    @JsonProperty("E043")
    private String E043;
    @JsonProperty("E044")
    private String E044;
    @JsonProperty("E045")
    private String E045;
    @JsonProperty("E046")
    private String E046;
    /**
     * After E046 the declared codes continue with E048 and then E051. Reading a further JSON item
     * means adding both a field and a matching annotated setter for its code.
     */
    @JsonProperty("E048")
    private String E048;
    @JsonProperty("E051")
    private String E051;
    @JsonProperty("E052")
    private String E052;
    @JsonProperty("E053")
    private String E053;
    @JsonProperty("E054")
    private String E054;
    @JsonProperty("E055")
    private String E055;
    @JsonProperty("E056")
    private String E056;

    @JsonProperty("E001")
    public void setE001(String E001) {
        this.E001 = E001;
    }

    @JsonProperty("E002")
    public void setE002(String E002) {
        this.E002 = E002;
    }

    @JsonProperty("E006")
    public void setE006(String E006) {
        this.E006 = E006;
    }

    @JsonProperty("E007")
    public void setE007(String E007) {
        this.E007 = E007;
    }

    /**
     * When a code is renamed, change it on the field and on its setter together so both keep
     * mapping to the same JSON item.
     */
    @JsonProperty("E003")
    public void setE003(String E003) {
        this.E003 = E003;
    }

    @JsonProperty("E004")
    public void setE004(String E004) {
        this.E004 = E004;
    }

    @JsonProperty("E005")
    public void setE005(String E005) {
        this.E005 = E005;
    }

    @JsonProperty("E008")
    public void setE008(String E008) {
        this.E008 = E008;
    }

    @JsonProperty("E009")
    public void setE009(String E009) {
        this.E009 = E009;
    }

    @JsonProperty("E010")
    public void setE010(String E010) {
        this.E010 = E010;
    }

    @JsonProperty("E011")
    public void setE011(String E011) {
        this.E011 = E011;
    }

    @JsonProperty("E012")
    public void setE012(String E012) {
        this.E012 = E012;
    }

    @JsonProperty("E013")
    public void setE013(String E013) {
        this.E013 = E013;
    }

    @JsonProperty("E014")
    public void setE014(String E014) {
        this.E014 = E014;
    }

    @JsonProperty("E015")
    public void setE015(String E015) {
        this.E015 = E015;
    }

    @JsonProperty("E016")
    public void setE016(String E016) {
        this.E016 = E016;
    }

    @JsonProperty("E017")
    public void setE017(String E017) {
        this.E017 = E017;
    }

    @JsonProperty("E018")
    public void setE018(String E018) {
        this.E018 = E018;
    }

    @JsonProperty("E019")
    public void setE019(String E019) {
        this.E019 = E019;
    }

    @JsonProperty("E020")
    public void setE020(String E020) {
        this.E020 = E020;
    }

    @JsonProperty("E021")
    public void setE021(String E021) {
        this.E021 = E021;
    }

    @JsonProperty("E022")
    public void setE022(String E022) {
        this.E022 = E022;
    }

    @JsonProperty("E023")
    public void setE023(String E023) {
        this.E023 = E023;
    }

    @JsonProperty("E024")
    public void setE024(String E024) {
        this.E024 = E024;
    }

    @JsonProperty("E025")
    public void setE025(String E025) {
        this.E025 = E025;
    }

    @JsonProperty("E026")
    public void setE026(String E026) {
        this.E026 = E026;
    }

    @JsonProperty("E027")
    public void setE027(String E027) {
        this.E027 = E027;
    }

    @JsonProperty("E028")
    public void setE028(String E028) {
        this.E028 = E028;
    }

    @JsonProperty("E029")
    public void setE029(String E029) {
        this.E029 = E029;
    }

    @JsonProperty("E030")
    public void setE030(String E030) {
        this.E030 = E030;
    }

    @JsonProperty("E031")
    public void setE031(String E031) {
        this.E031 = E031;
    }

    @JsonProperty("E032")
    public void setE032(String E032) {
        this.E032 = E032;
    }

    @JsonProperty("E033")
    public void setE033(String E033) {
        this.E033 = E033;
    }

    @JsonProperty("E034")
    public void setE034(String E034) {
        this.E034 = E034;
    }

    @JsonProperty("E035")
    public void setE035(String E035) {
        this.E035 = E035;
    }

    @JsonProperty("E036")
    public void setE036(String E036) {
        this.E036 = E036;
    }

    @JsonProperty("E037")
    public void setE037(String E037) {
        this.E037 = E037;
    }

    @JsonProperty("E038")
    public void setE038(String E038) {
        this.E038 = E038;
    }

    @JsonProperty("E039")
    public void setE039(String E039) {
        this.E039 = E039;
    }

    @JsonProperty("E040")
    public void setE040(String E040) {
        this.E040 = E040;
    }

    @JsonProperty("E041")
    public void setE041(String E041) {
        this.E041 = E041;
    }

    @JsonProperty("E042")
    public void setE042(String E042) {
        this.E042 = E042;
    }

    @JsonProperty("E043")
    public void setE043(String E043) {
        this.E043 = E043;
    }

    @JsonProperty("E044")
    public void setE044(String E044) {
        this.E044 = E044;
    }

    @JsonProperty("E045")
    public void setE045(String E045) {
        this.E045 = E045;
    }

    @JsonProperty("E046")
    public void setE046(String E046) {
        this.E046 = E046;
    }

    @JsonProperty("E048")
    public void setE048(String E048) {
        this.E048 = E048;
    }

    @JsonProperty("E051")
    public void setE051(String E051) {
        this.E051 = E051;
    }

    @JsonProperty("E052")
    public void setE052(String E052) {
        this.E052 = E052;
    }

    @JsonProperty("E053")
    public void setE053(String E053) {
        this.E053 = E053;
    }

    @JsonProperty("E054")
    public void setE054(String E054) {
        this.E054 = E054;
    }

    @JsonProperty("E055")
    public void setE055(String E055) {
        this.E055 = E055;
    }

    /**
     * Like every setter here, this stores the given reference unchanged: null and empty strings
     * are accepted, and nothing is trimmed or validated.
     */
    @JsonProperty("E056")
    public void setE056(String E056) {
        this.E056 = E056;
    }
}

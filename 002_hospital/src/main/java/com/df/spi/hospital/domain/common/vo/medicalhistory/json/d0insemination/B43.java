/*
 * Holds one record of 37 text values, each bound by a Jackson @JsonProperty annotation to a fixed
 * JSON key, so that a JSON object can be read into it and its values read back through plain
 * getters. Every value stays a raw String with no parsing, trimming or checking, and a key absent
 * from the input leaves its field null. Jackson fills the record through the annotated setters and
 * fields, and callers read it through the getters. equals, hashCode and toString read the same 37
 * getters in the same declaration order, so they agree with one another, and any field added to
 * the record has to be added to all three by hand or equality and hashing will silently ignore it.
 */
package com.df.spi.hospital.domain.common.vo.medicalhistory.json.d0insemination;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 인공수정기록 B43
 */
public class B43 {
    /**
     * Each field carries the exact JSON key it binds to, and incoming JSON must match that key,
     * not the Java name. The fields hold text only, so any conversion of a value is left to
     * whoever reads it.
     */
    @JsonProperty("E063")
    private String E063;
    @JsonProperty("E011")
    private String E011;
    @JsonProperty("E016")
    private String E016;
    @JsonProperty("E017")
    private String E017;
    @JsonProperty("E013")
    private String E013;
    @JsonProperty("E014")
    private String E014;
    /**
     * Declaration order is not numeric: E004 follows E014 here, and E047 and E048 come last.
     * equals, hashCode and toString all walk the fields in this order, so moving a field changes
     * hash values and the toString text but never which records are equal.
     */
    @JsonProperty("E004")
    private String E004;
    @JsonProperty("E005")
    private String E005;
    @JsonProperty("E012")
    private String E012;
    @JsonProperty("E008")
    private String E008;
    @JsonProperty("E019")
    private String E019;
    @JsonProperty("E023")
    private String E023;
    @JsonProperty("E020")
    private String E020;
    @JsonProperty("E021")
    private String E021;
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
    @JsonProperty("E045")
    private String E045;
    @JsonProperty("E049")
    private String E049;
    @JsonProperty("E050")
    private String E050;
    /**
     * The Java name E47 drops the zero that the JSON key E047 keeps, so this field binds to E047
     * only through the annotation. A rename of the field or its accessors has to leave the
     * annotation value as it is, or input using E047 stops reaching this field.
     */
    @JsonProperty("E047")
    private String E47;
    /**
     * Same naming gap as E47: the field and accessors say E48 while the bound JSON key is E048.
     */
    @JsonProperty("E048")
    private String E48;

    /**
     * Each getter returns the stored reference as it is, and since String is immutable a caller
     * cannot change the record through it. A getter returns null when the input lacked the key or
     * carried a JSON null for it.
     */
    public String getE063() {
        return E063;
    }

    public String getE011() {
        return E011;
    }

    public String getE016() {
        return E016;
    }

    public String getE017() {
        return E017;
    }

    public String getE013() {
        return E013;
    }

    public String getE014() {
        return E014;
    }

    public String getE004() {
        return E004;
    }

    public String getE005() {
        return E005;
    }

    public String getE012() {
        return E012;
    }

    public String getE008() {
        return E008;
    }

    public String getE019() {
        return E019;
    }

    public String getE023() {
        return E023;
    }

    public String getE020() {
        return E020;
    }

    public String getE021() {
        return E021;
    }

    public String getE024() {
        return E024;
    }

    public String getE025() {
        return E025;
    }

    public String getE026() {
        return E026;
    }

    public String getE027() {
        return E027;
    }

    public String getE028() {
        return E028;
    }

    public String getE029() {
        return E029;
    }

    public String getE030() {
        return E030;
    }

    public String getE031() {
        return E031;
    }

    public String getE033() {
        return E033;
    }

    public String getE034() {
        return E034;
    }

    public String getE035() {
        return E035;
    }

    public String getE036() {
        return E036;
    }

    public String getE037() {
        return E037;
    }

    public String getE038() {
        return E038;
    }

    public String getE039() {
        return E039;
    }

    public String getE040() {
        return E040;
    }

    public String getE041() {
        return E041;
    }

    public String getE042() {
        return E042;
    }

    public String getE045() {
        return E045;
    }

    public String getE049() {
        return E049;
    }

    public String getE050() {
        return E050;
    }

    /**
     * equals, hashCode and toString read this value through getE47, so their names and labels use
     * E47 rather than the JSON key E047.
     */
    public String getE47() {
        return E47;
    }

    public String getE48() {
        return E48;
    }

    /**
     * Each setter repeats its field's key so that Jackson treats the field and the setter as one
     * property bound to the same key. The setters store the argument as given, null or empty
     * included, and do no checking, so a later call simply overwrites the earlier value.
     */
    @JsonProperty("E063")
    public void setE063(String e063) {
        E063 = e063;
    }

    @JsonProperty("E011")
    public void setE011(String e011) {
        E011 = e011;
    }

    @JsonProperty("E016")
    public void setE016(String e016) {
        E016 = e016;
    }

    @JsonProperty("E017")
    public void setE017(String e017) {
        E017 = e017;
    }

    @JsonProperty("E013")
    public void setE013(String e013) {
        E013 = e013;
    }

    @JsonProperty("E014")
    public void setE014(String e014) {
        E014 = e014;
    }

    @JsonProperty("E004")
    public void setE004(String e004) {
        E004 = e004;
    }

    @JsonProperty("E005")
    public void setE005(String e005) {
        E005 = e005;
    }

    @JsonProperty("E012")
    public void setE012(String e012) {
        E012 = e012;
    }

    @JsonProperty("E008")
    public void setE008(String e008) {
        E008 = e008;
    }

    @JsonProperty("E019")
    public void setE019(String e019) {
        E019 = e019;
    }

    @JsonProperty("E023")
    public void setE023(String e023) {
        E023 = e023;
    }

    @JsonProperty("E020")
    public void setE020(String e020) {
        E020 = e020;
    }

    @JsonProperty("E021")
    public void setE021(String e021) {
        E021 = e021;
    }

    @JsonProperty("E024")
    public void setE024(String e024) {
        E024 = e024;
    }

    @JsonProperty("E025")
    public void setE025(String e025) {
        E025 = e025;
    }

    @JsonProperty("E026")
    public void setE026(String e026) {
        E026 = e026;
    }

    @JsonProperty("E027")
    public void setE027(String e027) {
        E027 = e027;
    }

    @JsonProperty("E028")
    public void setE028(String e028) {
        E028 = e028;
    }

    @JsonProperty("E029")
    public void setE029(String e029) {
        E029 = e029;
    }

    @JsonProperty("E030")
    public void setE030(String e030) {
        E030 = e030;
    }

    @JsonProperty("E031")
    public void setE031(String e031) {
        E031 = e031;
    }

    @JsonProperty("E033")
    public void setE033(String e033) {
        E033 = e033;
    }

    @JsonProperty("E034")
    public void setE034(String e034) {
        E034 = e034;
    }

    @JsonProperty("E035")
    public void setE035(String e035) {
        E035 = e035;
    }

    @JsonProperty("E036")
    public void setE036(String e036) {
        E036 = e036;
    }

    @JsonProperty("E037")
    public void setE037(String e037) {
        E037 = e037;
    }

    @JsonProperty("E038")
    public void setE038(String e038) {
        E038 = e038;
    }

    @JsonProperty("E039")
    public void setE039(String e039) {
        E039 = e039;
    }

    @JsonProperty("E040")
    public void setE040(String e040) {
        E040 = e040;
    }

    @JsonProperty("E041")
    public void setE041(String e041) {
        E041 = e041;
    }

    @JsonProperty("E042")
    public void setE042(String e042) {
        E042 = e042;
    }

    @JsonProperty("E045")
    public void setE045(String e045) {
        E045 = e045;
    }

    @JsonProperty("E049")
    public void setE049(String e049) {
        E049 = e049;
    }

    @JsonProperty("E050")
    public void setE050(String e050) {
        E050 = e050;
    }

    /**
     * Stores the value for key E047 in E47. The annotation here and the one on the field must name
     * the same key, or Jackson sees two different properties.
     */
    @JsonProperty("E047")
    public void setE47(String e47) {
        E47 = e47;
    }

    /**
     * Stores the value for key E048 in E48, with the same rule that this annotation and the
     * field's annotation must name the same key.
     */
    @JsonProperty("E048")
    public void setE48(String e48) {
        E48 = e48;
    }

    /**
     * Two records are equal only when all 37 values are equal by String.equals, and a null matches
     * only another null. Comparison stops at the first difference. For example, two records
     * differing only in E050 pass the first 34 checks and return false at E050, the 35th field.
     */
    @Override
    public boolean equals(final Object o) {
        // A record compared with itself returns true before any field is read.
        if (o == this) return true;
        // instanceof is false for null as well as for unrelated types, so equals(null) returns
        // false rather than throwing.
        if (!(o instanceof B43)) return false;
        final B43 other = (B43) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse a plain B43.
        // a.equals(b) and b.equals(a) then both give false, so equals stays symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$e063 = this.getE063();
        final Object other$e063 = other.getE063();
        // Null-safe check used for every field: if this side is null the other side must be null
        // too, otherwise String.equals decides. That comparison is case-sensitive and does not
        // trim, so values differing only in case or surrounding spaces make the records unequal.
        if (this$e063 == null ? other$e063 != null : !this$e063.equals(other$e063)) return false;
        final Object this$e011 = this.getE011();
        final Object other$e011 = other.getE011();
        if (this$e011 == null ? other$e011 != null : !this$e011.equals(other$e011)) return false;
        final Object this$e016 = this.getE016();
        final Object other$e016 = other.getE016();
        if (this$e016 == null ? other$e016 != null : !this$e016.equals(other$e016)) return false;
        final Object this$e017 = this.getE017();
        final Object other$e017 = other.getE017();
        if (this$e017 == null ? other$e017 != null : !this$e017.equals(other$e017)) return false;
        final Object this$e013 = this.getE013();
        final Object other$e013 = other.getE013();
        if (this$e013 == null ? other$e013 != null : !this$e013.equals(other$e013)) return false;
        final Object this$e014 = this.getE014();
        final Object other$e014 = other.getE014();
        if (this$e014 == null ? other$e014 != null : !this$e014.equals(other$e014)) return false;
        final Object this$e004 = this.getE004();
        final Object other$e004 = other.getE004();
        if (this$e004 == null ? other$e004 != null : !this$e004.equals(other$e004)) return false;
        final Object this$e005 = this.getE005();
        final Object other$e005 = other.getE005();
        if (this$e005 == null ? other$e005 != null : !this$e005.equals(other$e005)) return false;
        final Object this$e012 = this.getE012();
        final Object other$e012 = other.getE012();
        if (this$e012 == null ? other$e012 != null : !this$e012.equals(other$e012)) return false;
        final Object this$e008 = this.getE008();
        final Object other$e008 = other.getE008();
        if (this$e008 == null ? other$e008 != null : !this$e008.equals(other$e008)) return false;
        final Object this$e019 = this.getE019();
        final Object other$e019 = other.getE019();
        if (this$e019 == null ? other$e019 != null : !this$e019.equals(other$e019)) return false;
        final Object this$e023 = this.getE023();
        final Object other$e023 = other.getE023();
        if (this$e023 == null ? other$e023 != null : !this$e023.equals(other$e023)) return false;
        final Object this$e020 = this.getE020();
        final Object other$e020 = other.getE020();
        if (this$e020 == null ? other$e020 != null : !this$e020.equals(other$e020)) return false;
        final Object this$e021 = this.getE021();
        final Object other$e021 = other.getE021();
        if (this$e021 == null ? other$e021 != null : !this$e021.equals(other$e021)) return false;
        final Object this$e024 = this.getE024();
        final Object other$e024 = other.getE024();
        if (this$e024 == null ? other$e024 != null : !this$e024.equals(other$e024)) return false;
        final Object this$e025 = this.getE025();
        final Object other$e025 = other.getE025();
        if (this$e025 == null ? other$e025 != null : !this$e025.equals(other$e025)) return false;
        final Object this$e026 = this.getE026();
        final Object other$e026 = other.getE026();
        if (this$e026 == null ? other$e026 != null : !this$e026.equals(other$e026)) return false;
        final Object this$e027 = this.getE027();
        final Object other$e027 = other.getE027();
        if (this$e027 == null ? other$e027 != null : !this$e027.equals(other$e027)) return false;
        final Object this$e028 = this.getE028();
        final Object other$e028 = other.getE028();
        if (this$e028 == null ? other$e028 != null : !this$e028.equals(other$e028)) return false;
        final Object this$e029 = this.getE029();
        final Object other$e029 = other.getE029();
        if (this$e029 == null ? other$e029 != null : !this$e029.equals(other$e029)) return false;
        final Object this$e030 = this.getE030();
        final Object other$e030 = other.getE030();
        if (this$e030 == null ? other$e030 != null : !this$e030.equals(other$e030)) return false;
        final Object this$e031 = this.getE031();
        final Object other$e031 = other.getE031();
        if (this$e031 == null ? other$e031 != null : !this$e031.equals(other$e031)) return false;
        final Object this$e033 = this.getE033();
        final Object other$e033 = other.getE033();
        if (this$e033 == null ? other$e033 != null : !this$e033.equals(other$e033)) return false;
        final Object this$e034 = this.getE034();
        final Object other$e034 = other.getE034();
        if (this$e034 == null ? other$e034 != null : !this$e034.equals(other$e034)) return false;
        final Object this$e035 = this.getE035();
        final Object other$e035 = other.getE035();
        if (this$e035 == null ? other$e035 != null : !this$e035.equals(other$e035)) return false;
        final Object this$e036 = this.getE036();
        final Object other$e036 = other.getE036();
        if (this$e036 == null ? other$e036 != null : !this$e036.equals(other$e036)) return false;
        final Object this$e037 = this.getE037();
        final Object other$e037 = other.getE037();
        if (this$e037 == null ? other$e037 != null : !this$e037.equals(other$e037)) return false;
        final Object this$e038 = this.getE038();
        final Object other$e038 = other.getE038();
        if (this$e038 == null ? other$e038 != null : !this$e038.equals(other$e038)) return false;
        final Object this$e039 = this.getE039();
        final Object other$e039 = other.getE039();
        if (this$e039 == null ? other$e039 != null : !this$e039.equals(other$e039)) return false;
        final Object this$e040 = this.getE040();
        final Object other$e040 = other.getE040();
        if (this$e040 == null ? other$e040 != null : !this$e040.equals(other$e040)) return false;
        final Object this$e041 = this.getE041();
        final Object other$e041 = other.getE041();
        if (this$e041 == null ? other$e041 != null : !this$e041.equals(other$e041)) return false;
        final Object this$e042 = this.getE042();
        final Object other$e042 = other.getE042();
        if (this$e042 == null ? other$e042 != null : !this$e042.equals(other$e042)) return false;
        final Object this$e045 = this.getE045();
        final Object other$e045 = other.getE045();
        if (this$e045 == null ? other$e045 != null : !this$e045.equals(other$e045)) return false;
        final Object this$e049 = this.getE049();
        final Object other$e049 = other.getE049();
        if (this$e049 == null ? other$e049 != null : !this$e049.equals(other$e049)) return false;
        final Object this$e050 = this.getE050();
        final Object other$e050 = other.getE050();
        if (this$e050 == null ? other$e050 != null : !this$e050.equals(other$e050)) return false;
        final Object this$e47 = this.getE47();
        final Object other$e47 = other.getE47();
        if (this$e47 == null ? other$e47 != null : !this$e47.equals(other$e47)) return false;
        final Object this$e48 = this.getE48();
        final Object other$e48 = other.getE48();
        if (this$e48 == null ? other$e48 != null : !this$e48.equals(other$e48)) return false;
        // Reached only when all 37 comparisons matched.
        return true;
    }

    /**
     * Returns true for B43 and any subclass, so within this class it never blocks equality once
     * the instanceof check has passed. It matters only when a subclass overrides it to accept just
     * its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof B43;
    }

    /**
     * Combines the same 37 getters as equals, in the same order, so records that are equal always
     * produce the same hash code, which hash-based collections such as HashMap and HashSet rely
     * on.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running total by 59 before adding the next field's hash.
        // Because of that, the same text placed in different fields changes the total differently.
        final int PRIME = 59;
        // Worked example with every field null: after E063 the total is 1*59+43 = 102, after E011
        // it is 102*59+43 = 6061, and the same step repeats for all 37 fields.
        int result = 1;
        final Object $e063 = this.getE063();
        // A null field adds the constant 43 in place of a hash. String.hashCode depends only on
        // the characters, so equal texts held in different String instances add the same amount.
        result = result * PRIME + ($e063 == null ? 43 : $e063.hashCode());
        final Object $e011 = this.getE011();
        result = result * PRIME + ($e011 == null ? 43 : $e011.hashCode());
        final Object $e016 = this.getE016();
        result = result * PRIME + ($e016 == null ? 43 : $e016.hashCode());
        final Object $e017 = this.getE017();
        result = result * PRIME + ($e017 == null ? 43 : $e017.hashCode());
        final Object $e013 = this.getE013();
        result = result * PRIME + ($e013 == null ? 43 : $e013.hashCode());
        final Object $e014 = this.getE014();
        result = result * PRIME + ($e014 == null ? 43 : $e014.hashCode());
        final Object $e004 = this.getE004();
        result = result * PRIME + ($e004 == null ? 43 : $e004.hashCode());
        final Object $e005 = this.getE005();
        result = result * PRIME + ($e005 == null ? 43 : $e005.hashCode());
        final Object $e012 = this.getE012();
        result = result * PRIME + ($e012 == null ? 43 : $e012.hashCode());
        final Object $e008 = this.getE008();
        result = result * PRIME + ($e008 == null ? 43 : $e008.hashCode());
        final Object $e019 = this.getE019();
        result = result * PRIME + ($e019 == null ? 43 : $e019.hashCode());
        final Object $e023 = this.getE023();
        result = result * PRIME + ($e023 == null ? 43 : $e023.hashCode());
        final Object $e020 = this.getE020();
        result = result * PRIME + ($e020 == null ? 43 : $e020.hashCode());
        final Object $e021 = this.getE021();
        result = result * PRIME + ($e021 == null ? 43 : $e021.hashCode());
        final Object $e024 = this.getE024();
        result = result * PRIME + ($e024 == null ? 43 : $e024.hashCode());
        final Object $e025 = this.getE025();
        result = result * PRIME + ($e025 == null ? 43 : $e025.hashCode());
        final Object $e026 = this.getE026();
        result = result * PRIME + ($e026 == null ? 43 : $e026.hashCode());
        final Object $e027 = this.getE027();
        result = result * PRIME + ($e027 == null ? 43 : $e027.hashCode());
        final Object $e028 = this.getE028();
        result = result * PRIME + ($e028 == null ? 43 : $e028.hashCode());
        final Object $e029 = this.getE029();
        result = result * PRIME + ($e029 == null ? 43 : $e029.hashCode());
        final Object $e030 = this.getE030();
        result = result * PRIME + ($e030 == null ? 43 : $e030.hashCode());
        final Object $e031 = this.getE031();
        result = result * PRIME + ($e031 == null ? 43 : $e031.hashCode());
        final Object $e033 = this.getE033();
        result = result * PRIME + ($e033 == null ? 43 : $e033.hashCode());
        final Object $e034 = this.getE034();
        result = result * PRIME + ($e034 == null ? 43 : $e034.hashCode());
        final Object $e035 = this.getE035();
        result = result * PRIME + ($e035 == null ? 43 : $e035.hashCode());
        final Object $e036 = this.getE036();
        result = result * PRIME + ($e036 == null ? 43 : $e036.hashCode());
        final Object $e037 = this.getE037();
        result = result * PRIME + ($e037 == null ? 43 : $e037.hashCode());
        final Object $e038 = this.getE038();
        result = result * PRIME + ($e038 == null ? 43 : $e038.hashCode());
        final Object $e039 = this.getE039();
        result = result * PRIME + ($e039 == null ? 43 : $e039.hashCode());
        final Object $e040 = this.getE040();
        result = result * PRIME + ($e040 == null ? 43 : $e040.hashCode());
        final Object $e041 = this.getE041();
        result = result * PRIME + ($e041 == null ? 43 : $e041.hashCode());
        final Object $e042 = this.getE042();
        result = result * PRIME + ($e042 == null ? 43 : $e042.hashCode());
        final Object $e045 = this.getE045();
        result = result * PRIME + ($e045 == null ? 43 : $e045.hashCode());
        final Object $e049 = this.getE049();
        result = result * PRIME + ($e049 == null ? 43 : $e049.hashCode());
        final Object $e050 = this.getE050();
        result = result * PRIME + ($e050 == null ? 43 : $e050.hashCode());
        // int arithmetic wraps on overflow without error, and 37 multiplications by 59 overflow,
        // so the final value may be negative. Only its agreement across equal records matters.
        final Object $e47 = this.getE47();
        result = result * PRIME + ($e47 == null ? 43 : $e47.hashCode());
        final Object $e48 = this.getE48();
        result = result * PRIME + ($e48 == null ? 43 : $e48.hashCode());
        // The order of fields matters to this value, so reordering the steps above changes every
        // stored hash. A hash kept from before such a change would then no longer match a freshly
        // computed one.
        return result;
    }

    /**
     * Builds a one-line label listing every value in declaration order, read through the getters
     * like equals and hashCode.
     */
    @Override
    public String toString() {
        // String concatenation prints a null value as the text null, so here a missing key and a
        // key whose value is the text null look the same. The labels use the Java names, so E47
        // and E48 appear without the zero that their JSON keys E047 and E048 carry.
        return "B43(E063=" + this.getE063() + ", E011=" + this.getE011() + ", E016=" + this.getE016() + ", E017=" + this.getE017() + ", E013=" + this.getE013() + ", E014=" + this.getE014() + ", E004=" + this.getE004() + ", E005=" + this.getE005() + ", E012=" + this.getE012() + ", E008=" + this.getE008() + ", E019=" + this.getE019() + ", E023=" + this.getE023() + ", E020=" + this.getE020() + ", E021=" + this.getE021() + ", E024=" + this.getE024() + ", E025=" + this.getE025() + ", E026=" + this.getE026() + ", E027=" + this.getE027() + ", E028=" + this.getE028() + ", E029=" + this.getE029() + ", E030=" + this.getE030() + ", E031=" + this.getE031() + ", E033=" + this.getE033() + ", E034=" + this.getE034() + ", E035=" + this.getE035() + ", E036=" + this.getE036() + ", E037=" + this.getE037() + ", E038=" + this.getE038() + ", E039=" + this.getE039() + ", E040=" + this.getE040() + ", E041=" + this.getE041() + ", E042=" + this.getE042() + ", E045=" + this.getE045() + ", E049=" + this.getE049() + ", E050=" + this.getE050() + ", E47=" + this.getE47() + ", E48=" + this.getE48() + ")";
    }
}

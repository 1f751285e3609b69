/*
 * Holds a flat record of twenty-three string values, each bound by Jackson to a JSON object key
 * spelled exactly like its field, so a JSON object can be read into it and its values read back
 * through getters. Every value is a plain String with no parsing or checks, and a key absent from
 * the input leaves its field null. Equality, hashing and text output all walk the fields in the
 * same declared order and treat null as an ordinary value. Two instances holding the same strings,
 * nulls included, therefore compare equal and hash alike.
 */
package com.df.spi.hospital.domain.common.vo.medicalhistory.json.d0insemination;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * No constructor is declared, so Jackson creates an instance through the implicit no-argument
 * constructor and then fills it through the setters. Instances stay mutable afterward.
 */
public class B44 {

    /**
     * The annotation fixes the JSON key to the field's exact spelling, leading uppercase letter
     * included. Without it, the name Jackson derives from the accessor names would begin
     * lowercase, such as e011, and input keyed E011 would not reach this field.
     */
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

    @JsonProperty("E056")
    private String E056;

    @JsonProperty("E057")
    private String E057;

    @JsonProperty("E058")
    private String E058;

    @JsonProperty("E059")
    private String E059;

    @JsonProperty("E060")
    private String E060;

    @JsonProperty("E061")
    private String E061;

    @JsonProperty("E062")
    private String E062;

    @JsonProperty("E064")
    private String E064;

    @JsonProperty("E065")
    private String E065;

    @JsonProperty("E066")
    private String E066;

    @JsonProperty("E067")
    private String E067;

    @JsonProperty("E068")
    private String E068;

    @JsonProperty("E069")
    private String E069;

    @JsonProperty("E070")
    private String E070;

    @JsonProperty("E071")
    private String E071;

    /**
     * Each getter returns the stored reference as is: null when the key was missing or explicitly
     * null in the JSON. equals, hashCode and toString read the fields only through these getters,
     * so overriding one getter in a subclass changes all three.
     */
    public String getE011() {
        return E011;
    }

    public String getE012() {
        return E012;
    }

    public String getE013() {
        return E013;
    }

    public String getE014() {
        return E014;
    }

    public String getE015() {
        return E015;
    }

    public String getE016() {
        return E016;
    }

    public String getE017() {
        return E017;
    }

    public String getE018() {
        return E018;
    }

    public String getE056() {
        return E056;
    }

    public String getE057() {
        return E057;
    }

    public String getE058() {
        return E058;
    }

    public String getE059() {
        return E059;
    }

    public String getE060() {
        return E060;
    }

    public String getE061() {
        return E061;
    }

    public String getE062() {
        return E062;
    }

    public String getE064() {
        return E064;
    }

    public String getE065() {
        return E065;
    }

    public String getE066() {
        return E066;
    }

    public String getE067() {
        return E067;
    }

    public String getE068() {
        return E068;
    }

    public String getE069() {
        return E069;
    }

    public String getE070() {
        return E070;
    }

    public String getE071() {
        return E071;
    }

    /**
     * Each setter repeats the field's key, so deserialization writes through the setter under the
     * same uppercase name. It stores the argument unchanged and accepts null and empty strings
     * alike.
     */
    @JsonProperty("E011")
    public void setE011(String e011) {
        E011 = e011;
    }

    @JsonProperty("E012")
    public void setE012(String e012) {
        E012 = e012;
    }

    @JsonProperty("E013")
    public void setE013(String e013) {
        E013 = e013;
    }

    @JsonProperty("E014")
    public void setE014(String e014) {
        E014 = e014;
    }

    @JsonProperty("E015")
    public void setE015(String e015) {
        E015 = e015;
    }

    @JsonProperty("E016")
    public void setE016(String e016) {
        E016 = e016;
    }

    @JsonProperty("E017")
    public void setE017(String e017) {
        E017 = e017;
    }

    @JsonProperty("E018")
    public void setE018(String e018) {
        E018 = e018;
    }

    @JsonProperty("E056")
    public void setE056(String e056) {
        E056 = e056;
    }

    @JsonProperty("E057")
    public void setE057(String e057) {
        E057 = e057;
    }

    @JsonProperty("E058")
    public void setE058(String e058) {
        E058 = e058;
    }

    @JsonProperty("E059")
    public void setE059(String e059) {
        E059 = e059;
    }

    @JsonProperty("E060")
    public void setE060(String e060) {
        E060 = e060;
    }

    @JsonProperty("E061")
    public void setE061(String e061) {
        E061 = e061;
    }

    @JsonProperty("E062")
    public void setE062(String e062) {
        E062 = e062;
    }

    @JsonProperty("E064")
    public void setE064(String e064) {
        E064 = e064;
    }

    @JsonProperty("E065")
    public void setE065(String e065) {
        E065 = e065;
    }

    @JsonProperty("E066")
    public void setE066(String e066) {
        E066 = e066;
    }

    @JsonProperty("E067")
    public void setE067(String e067) {
        E067 = e067;
    }

    @JsonProperty("E068")
    public void setE068(String e068) {
        E068 = e068;
    }

    @JsonProperty("E069")
    public void setE069(String e069) {
        E069 = e069;
    }

    @JsonProperty("E070")
    public void setE070(String e070) {
        E070 = e070;
    }

    @JsonProperty("E071")
    public void setE071(String e071) {
        E071 = e071;
    }

    /**
     * Compares field by field in declaration order and returns false at the first difference, so
     * the work done grows with how many leading fields match. Two nulls count as equal, but null
     * against any value does not.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once, without reading any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false rather than throwing.
        if (!(o instanceof B44)) return false;
        final B44 other = (B44) o;
        // Asks the other object whether it accepts this one. If a subclass overrides canEqual to
        // require its own type, a plain B44 and that subclass compare unequal whichever side calls
        // equals, which keeps the relation symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$E011 = this.getE011();
        final Object other$E011 = other.getE011();
        // Pattern repeated for every field: if this side is null the other side must be null too;
        // otherwise String.equals decides. That check is case-sensitive, so "a" and "A" differ.
        if (this$E011 == null ? other$E011 != null : !this$E011.equals(other$E011)) return false;
        final Object this$E012 = this.getE012();
        final Object other$E012 = other.getE012();
        if (this$E012 == null ? other$E012 != null : !this$E012.equals(other$E012)) return false;
        final Object this$E013 = this.getE013();
        final Object other$E013 = other.getE013();
        if (this$E013 == null ? other$E013 != null : !this$E013.equals(other$E013)) return false;
        final Object this$E014 = this.getE014();
        final Object other$E014 = other.getE014();
        if (this$E014 == null ? other$E014 != null : !this$E014.equals(other$E014)) return false;
        final Object this$E015 = this.getE015();
        final Object other$E015 = other.getE015();
        if (this$E015 == null ? other$E015 != null : !this$E015.equals(other$E015)) return false;
        final Object this$E016 = this.getE016();
        final Object other$E016 = other.getE016();
        if (this$E016 == null ? other$E016 != null : !this$E016.equals(other$E016)) return false;
        final Object this$E017 = this.getE017();
        final Object other$E017 = other.getE017();
        if (this$E017 == null ? other$E017 != null : !this$E017.equals(other$E017)) return false;
        final Object this$E018 = this.getE018();
        final Object other$E018 = other.getE018();
        if (this$E018 == null ? other$E018 != null : !this$E018.equals(other$E018)) return false;
        final Object this$E056 = this.getE056();
        final Object other$E056 = other.getE056();
        if (this$E056 == null ? other$E056 != null : !this$E056.equals(other$E056)) return false;
        final Object this$E057 = this.getE057();
        final Object other$E057 = other.getE057();
        if (this$E057 == null ? other$E057 != null : !this$E057.equals(other$E057)) return false;
        final Object this$E058 = this.getE058();
        final Object other$E058 = other.getE058();
        if (this$E058 == null ? other$E058 != null : !this$E058.equals(other$E058)) return false;
        final Object this$E059 = this.getE059();
        final Object other$E059 = other.getE059();
        if (this$E059 == null ? other$E059 != null : !this$E059.equals(other$E059)) return false;
        final Object this$E060 = this.getE060();
        final Object other$E060 = other.getE060();
        if (this$E060 == null ? other$E060 != null : !this$E060.equals(other$E060)) return false;
        final Object this$E061 = this.getE061();
        final Object other$E061 = other.getE061();
        if (this$E061 == null ? other$E061 != null : !this$E061.equals(other$E061)) return false;
        final Object this$E062 = this.getE062();
        final Object other$E062 = other.getE062();
        if (this$E062 == null ? other$E062 != null : !this$E062.equals(other$E062)) return false;
        final Object this$E064 = this.getE064();
        final Object other$E064 = other.getE064();
        if (this$E064 == null ? other$E064 != null : !this$E064.equals(other$E064)) return false;
        final Object this$E065 = this.getE065();
        final Object other$E065 = other.getE065();
        if (this$E065 == null ? other$E065 != null : !this$E065.equals(other$E065)) return false;
        final Object this$E066 = this.getE066();
        final Object other$E066 = other.getE066();
        if (this$E066 == null ? other$E066 != null : !this$E066.equals(other$E066)) return false;
        final Object this$E067 = this.getE067();
        final Object other$E067 = other.getE067();
        if (this$E067 == null ? other$E067 != null : !this$E067.equals(other$E067)) return false;
        final Object this$E068 = this.getE068();
        final Object other$E068 = other.getE068();
        if (this$E068 == null ? other$E068 != null : !this$E068.equals(other$E068)) return false;
        final Object this$E069 = this.getE069();
        final Object other$E069 = other.getE069();
        if (this$E069 == null ? other$E069 != null : !this$E069.equals(other$E069)) return false;
        final Object this$E070 = this.getE070();
        final Object other$E070 = other.getE070();
        if (this$E070 == null ? other$E070 != null : !this$E070.equals(other$E070)) return false;
        final Object this$E071 = this.getE071();
        final Object other$E071 = other.getE071();
        if (this$E071 == null ? other$E071 != null : !this$E071.equals(other$E071)) return false;
        return true;
    }

    /**
     * Accepts any B44 or subclass instance. A subclass that adds compared state can override it to
     * narrow the check, and equals on both sides then respects that.
     */
    protected boolean canEqual(Object other) {
        return other instanceof B44;
    }

    /**
     * Combines the field hashes in the same order equals compares them, so equal objects always
     * produce the same int. Because the fields are mutable, changing one after the instance is
     * placed in a HashSet or used as a HashMap key leaves it filed under its old hash, and lookups
     * stop finding it.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running total by 59 and adds the field's hash, or 43 for null.
        // With all fields null, the first two steps give 1*59+43=102 and then 102*59+43=6061.
        final int PRIME = 59;
        int result = 1;
        final Object $E011 = this.getE011();
        // int arithmetic wraps on overflow without error. With all fields null that already
        // happens by the sixth of the twenty-three steps, but the result stays deterministic for
        // the same field values.
        result = result * PRIME + ($E011 == null ? 43 : $E011.hashCode());
        final Object $E012 = this.getE012();
        result = result * PRIME + ($E012 == null ? 43 : $E012.hashCode());
        final Object $E013 = this.getE013();
        result = result * PRIME + ($E013 == null ? 43 : $E013.hashCode());
        final Object $E014 = this.getE014();
        result = result * PRIME + ($E014 == null ? 43 : $E014.hashCode());
        final Object $E015 = this.getE015();
        result = result * PRIME + ($E015 == null ? 43 : $E015.hashCode());
        final Object $E016 = this.getE016();
        result = result * PRIME + ($E016 == null ? 43 : $E016.hashCode());
        final Object $E017 = this.getE017();
        result = result * PRIME + ($E017 == null ? 43 : $E017.hashCode());
        final Object $E018 = this.getE018();
        result = result * PRIME + ($E018 == null ? 43 : $E018.hashCode());
        final Object $E056 = this.getE056();
        result = result * PRIME + ($E056 == null ? 43 : $E056.hashCode());
        final Object $E057 = this.getE057();
        result = result * PRIME + ($E057 == null ? 43 : $E057.hashCode());
        final Object $E058 = this.getE058();
        result = result * PRIME + ($E058 == null ? 43 : $E058.hashCode());
        final Object $E059 = this.getE059();
        result = result * PRIME + ($E059 == null ? 43 : $E059.hashCode());
        final Object $E060 = this.getE060();
        result = result * PRIME + ($E060 == null ? 43 : $E060.hashCode());
        final Object $E061 = this.getE061();
        result = result * PRIME + ($E061 == null ? 43 : $E061.hashCode());
        final Object $E062 = this.getE062();
        result = result * PRIME + ($E062 == null ? 43 : $E062.hashCode());
        final Object $E064 = this.getE064();
        result = result * PRIME + ($E064 == null ? 43 : $E064.hashCode());
        final Object $E065 = this.getE065();
        result = result * PRIME + ($E065 == null ? 43 : $E065.hashCode());
        final Object $E066 = this.getE066();
        result = result * PRIME + ($E066 == null ? 43 : $E066.hashCode());
        final Object $E067 = this.getE067();
        result = result * PRIME + ($E067 == null ? 43 : $E067.hashCode());
        final Object $E068 = this.getE068();
        result = result * PRIME + ($E068 == null ? 43 : $E068.hashCode());
        final Object $E069 = this.getE069();
        result = result * PRIME + ($E069 == null ? 43 : $E069.hashCode());
        final Object $E070 = this.getE070();
        result = result * PRIME + ($E070 == null ? 43 : $E070.hashCode());
        final Object $E071 = this.getE071();
        result = result * PRIME + ($E071 == null ? 43 : $E071.hashCode());
        // The wrapped total is returned as is and may be negative.
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as the text null, so a missing key and the
        // literal string "null" look the same here. Every field value is included in declared
        // order, so anything logged from this output carries the full record contents.
        return "B44(E011=" + this.getE011() + ", E012=" + this.getE012() + ", E013=" + this.getE013() + ", E014=" + this.getE014() + ", E015=" + this.getE015() + ", E016=" + this.getE016() + ", E017=" + this.getE017() + ", E018=" + this.getE018() + ", E056=" + this.getE056() + ", E057=" + this.getE057() + ", E058=" + this.getE058() + ", E059=" + this.getE059() + ", E060=" + this.getE060() + ", E061=" + this.getE061() + ", E062=" + this.getE062() + ", E064=" + this.getE064() + ", E065=" + this.getE065() + ", E066=" + this.getE066() + ", E067=" + this.getE067() + ", E068=" + this.getE068() + ", E069=" + this.getE069() + ", E070=" + this.getE070() + ", E071=" + this.getE071() + ")";
    }
}

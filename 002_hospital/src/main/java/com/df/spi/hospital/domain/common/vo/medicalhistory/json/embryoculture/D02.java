/*
 * Holds one record of 19 string values that Jackson reads from and writes to JSON, each under the
 * exact key written in its annotation. No value is checked or converted, so any of them may be
 * null, empty or any text the JSON holds. The setters only store what they are given. equals,
 * hashCode and toString all read through the getters and visit the fields in the same declared
 * order, so the three stay consistent. A new field needs a matching entry in each of the three, or
 * two records that differ only in that field will compare equal.
 */
package com.df.spi.hospital.domain.common.vo.medicalhistory.json.embryoculture;

import com.fasterxml.jackson.annotation.JsonProperty;

public class D02 {
    /**
     * The annotation binds this field to the JSON key spelled and cased exactly as given. A key
     * that is missing from the input leaves the field null, as does an explicit JSON null.
     */
    @JsonProperty("E090")
    private String E090;

    /**
     * Like every field here this is a plain String, so a numeric or coded value in the JSON
     * arrives as text and is never parsed.
     */
    @JsonProperty("CUVCOD")
    private String CUVCOD;

    @JsonProperty("E006")
    private String E006;

    @JsonProperty("E009")
    private String E009;

    @JsonProperty("E008")
    private String E008;

    @JsonProperty("E007")
    private String E007;

    @JsonProperty("E058")
    private String E058;

    @JsonProperty("E045")
    private String E045;

    @JsonProperty("E048")
    private String E048;

    @JsonProperty("E047")
    private String E047;

    @JsonProperty("E046")
    private String E046;

    @JsonProperty("E052")
    private String E052;

    @JsonProperty("E053")
    private String E053;

    @JsonProperty("E055")
    private String E055;

    @JsonProperty("E056")
    private String E056;

    @JsonProperty("E057")
    private String E057;

    @JsonProperty("E085")
    private String E085;

    @JsonProperty("E086")
    private String E086;

    @JsonProperty("E087")
    private String E087;

    /**
     * Returns the stored value as is: null until the setter or Jackson assigns one.
     */
    public String getE090() {
        return E090;
    }

    public String getCUVCOD() {
        return CUVCOD;
    }

    public String getE006() {
        return E006;
    }

    public String getE009() {
        return E009;
    }

    public String getE008() {
        return E008;
    }

    public String getE007() {
        return E007;
    }

    public String getE058() {
        return E058;
    }

    public String getE045() {
        return E045;
    }

    public String getE048() {
        return E048;
    }

    public String getE047() {
        return E047;
    }

    public String getE046() {
        return E046;
    }

    public String getE052() {
        return E052;
    }

    public String getE053() {
        return E053;
    }

    public String getE055() {
        return E055;
    }

    public String getE056() {
        return E056;
    }

    public String getE057() {
        return E057;
    }

    public String getE085() {
        return E085;
    }

    public String getE086() {
        return E086;
    }

    public String getE087() {
        return E087;
    }

    /**
     * Repeating the key on the setter makes Jackson use this exact key when it deserializes
     * through the method, instead of a name derived from the method name.
     */
    @JsonProperty("E090")
    public void setE090(String E090) {
        // Stores the argument unchanged, including null. Nothing is trimmed or validated.
        this.E090 = E090;
    }

    @JsonProperty("CUVCOD")
    public void setCUVCOD(String CUVCOD) {
        this.CUVCOD = CUVCOD;
    }

    @JsonProperty("E006")
    public void setE006(String E006) {
        this.E006 = E006;
    }

    @JsonProperty("E009")
    public void setE009(String E009) {
        this.E009 = E009;
    }

    @JsonProperty("E008")
    public void setE008(String E008) {
        this.E008 = E008;
    }

    @JsonProperty("E007")
    public void setE007(String E007) {
        this.E007 = E007;
    }

    @JsonProperty("E058")
    public void setE058(String E058) {
        this.E058 = E058;
    }

    @JsonProperty("E045")
    public void setE045(String E045) {
        this.E045 = E045;
    }

    @JsonProperty("E048")
    public void setE048(String E048) {
        this.E048 = E048;
    }

    @JsonProperty("E047")
    public void setE047(String E047) {
        this.E047 = E047;
    }

    @JsonProperty("E046")
    public void setE046(String E046) {
        this.E046 = E046;
    }

    @JsonProperty("E052")
    public void setE052(String E052) {
        this.E052 = E052;
    }

    @JsonProperty("E053")
    public void setE053(String E053) {
        this.E053 = E053;
    }

    @JsonProperty("E055")
    public void setE055(String E055) {
        this.E055 = E055;
    }

    @JsonProperty("E056")
    public void setE056(String E056) {
        this.E056 = E056;
    }

    @JsonProperty("E057")
    public void setE057(String E057) {
        this.E057 = E057;
    }

    @JsonProperty("E085")
    public void setE085(String E085) {
        this.E085 = E085;
    }

    @JsonProperty("E086")
    public void setE086(String E086) {
        this.E086 = E086;
    }

    @JsonProperty("E087")
    public void setE087(String E087) {
        this.E087 = E087;
    }

    /**
     * Two records are equal only when every one of the 19 values matches pairwise, with null
     * matching only null. Each value is read through its getter, so a subclass that overrides a
     * getter changes what is compared.
     */
    @Override
    public boolean equals(Object o) {
        // An identity shortcut that also makes comparing a record with itself cheap.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without throwing.
        if (!(o instanceof D02)) return false;
        final D02 other = (D02) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass narrows
        // which types it accepts.
        if (!other.canEqual((Object) this)) return false;
        final Object this$E090 = this.getE090();
        final Object other$E090 = other.getE090();
        // When this side is null, the check fails only if the other side is non-null. Otherwise
        // String.equals decides, which is case-sensitive, so "a" and "A" differ.
        if (this$E090 == null ? other$E090 != null : !this$E090.equals(other$E090)) return false;
        final Object this$CUVCOD = this.getCUVCOD();
        final Object other$CUVCOD = other.getCUVCOD();
        if (this$CUVCOD == null ? other$CUVCOD != null : !this$CUVCOD.equals(other$CUVCOD)) return false;
        final Object this$E006 = this.getE006();
        final Object other$E006 = other.getE006();
        if (this$E006 == null ? other$E006 != null : !this$E006.equals(other$E006)) return false;
        final Object this$E009 = this.getE009();
        final Object other$E009 = other.getE009();
        if (this$E009 == null ? other$E009 != null : !this$E009.equals(other$E009)) return false;
        final Object this$E008 = this.getE008();
        final Object other$E008 = other.getE008();
        if (this$E008 == null ? other$E008 != null : !this$E008.equals(other$E008)) return false;
        final Object this$E007 = this.getE007();
        final Object other$E007 = other.getE007();
        if (this$E007 == null ? other$E007 != null : !this$E007.equals(other$E007)) return false;
        final Object this$E058 = this.getE058();
        final Object other$E058 = other.getE058();
        if (this$E058 == null ? other$E058 != null : !this$E058.equals(other$E058)) return false;
        final Object this$E045 = this.getE045();
        final Object other$E045 = other.getE045();
        if (this$E045 == null ? other$E045 != null : !this$E045.equals(other$E045)) return false;
        final Object this$E048 = this.getE048();
        final Object other$E048 = other.getE048();
        if (this$E048 == null ? other$E048 != null : !this$E048.equals(other$E048)) return false;
        final Object this$E047 = this.getE047();
        final Object other$E047 = other.getE047();
        if (this$E047 == null ? other$E047 != null : !this$E047.equals(other$E047)) return false;
        final Object this$E046 = this.getE046();
        final Object other$E046 = other.getE046();
        if (this$E046 == null ? other$E046 != null : !this$E046.equals(other$E046)) return false;
        final Object this$E052 = this.getE052();
        final Object other$E052 = other.getE052();
        if (this$E052 == null ? other$E052 != null : !this$E052.equals(other$E052)) return false;
        final Object this$E053 = this.getE053();
        final Object other$E053 = other.getE053();
        if (this$E053 == null ? other$E053 != null : !this$E053.equals(other$E053)) return false;
        final Object this$E055 = this.getE055();
        final Object other$E055 = other.getE055();
        if (this$E055 == null ? other$E055 != null : !this$E055.equals(other$E055)) return false;
        final Object this$E056 = this.getE056();
        final Object other$E056 = other.getE056();
        if (this$E056 == null ? other$E056 != null : !this$E056.equals(other$E056)) return false;
        final Object this$E057 = this.getE057();
        final Object other$E057 = other.getE057();
        if (this$E057 == null ? other$E057 != null : !this$E057.equals(other$E057)) return false;
        final Object this$E085 = this.getE085();
        final Object other$E085 = other.getE085();
        if (this$E085 == null ? other$E085 != null : !this$E085.equals(other$E085)) return false;
        final Object this$E086 = this.getE086();
        final Object other$E086 = other.getE086();
        if (this$E086 == null ? other$E086 != null : !this$E086.equals(other$E086)) return false;
        final Object this$E087 = this.getE087();
        final Object other$E087 = other.getE087();
        // Reaching the final return means all 19 pairs matched, in declaration order.
        if (this$E087 == null ? other$E087 != null : !this$E087.equals(other$E087)) return false;
        return true;
    }

    /**
     * A subclass that adds state can override this to accept only its own type, so a base record
     * and a subclass record never report each other as equal.
     */
    protected boolean canEqual(Object other) {
        return other instanceof D02;
    }

    /**
     * Built from the same 19 getters as equals, so equal records always get equal hash codes.
     * Different records can still collide.
     */
    @Override
    public int hashCode() {
        // 59 is the multiplier applied before each field is added. A null field adds 43 in place
        // of a string hash.
        final int PRIME = 59;
        int result = 1;
        final Object $E090 = this.getE090();
        // With E090 null, the result goes from 1 to 1*59+43 = 102. If CUVCOD is also null, it
        // becomes 102*59+43 = 6061.
        result = result * PRIME + ($E090 == null ? 43 : $E090.hashCode());
        final Object $CUVCOD = this.getCUVCOD();
        result = result * PRIME + ($CUVCOD == null ? 43 : $CUVCOD.hashCode());
        final Object $E006 = this.getE006();
        result = result * PRIME + ($E006 == null ? 43 : $E006.hashCode());
        final Object $E009 = this.getE009();
        result = result * PRIME + ($E009 == null ? 43 : $E009.hashCode());
        final Object $E008 = this.getE008();
        result = result * PRIME + ($E008 == null ? 43 : $E008.hashCode());
        final Object $E007 = this.getE007();
        result = result * PRIME + ($E007 == null ? 43 : $E007.hashCode());
        final Object $E058 = this.getE058();
        result = result * PRIME + ($E058 == null ? 43 : $E058.hashCode());
        final Object $E045 = this.getE045();
        result = result * PRIME + ($E045 == null ? 43 : $E045.hashCode());
        final Object $E048 = this.getE048();
        result = result * PRIME + ($E048 == null ? 43 : $E048.hashCode());
        final Object $E047 = this.getE047();
        result = result * PRIME + ($E047 == null ? 43 : $E047.hashCode());
        final Object $E046 = this.getE046();
        result = result * PRIME + ($E046 == null ? 43 : $E046.hashCode());
        final Object $E052 = this.getE052();
        result = result * PRIME + ($E052 == null ? 43 : $E052.hashCode());
        final Object $E053 = this.getE053();
        result = result * PRIME + ($E053 == null ? 43 : $E053.hashCode());
        final Object $E055 = this.getE055();
        result = result * PRIME + ($E055 == null ? 43 : $E055.hashCode());
        final Object $E056 = this.getE056();
        result = result * PRIME + ($E056 == null ? 43 : $E056.hashCode());
        final Object $E057 = this.getE057();
        result = result * PRIME + ($E057 == null ? 43 : $E057.hashCode());
        final Object $E085 = this.getE085();
        result = result * PRIME + ($E085 == null ? 43 : $E085.hashCode());
        final Object $E086 = this.getE086();
        result = result * PRIME + ($E086 == null ? 43 : $E086.hashCode());
        final Object $E087 = this.getE087();
        // Int arithmetic wraps silently on overflow, so the result can be negative. That is
        // harmless for hashing.
        result = result * PRIME + ($E087 == null ? 43 : $E087.hashCode());
        return result;
    }

    /**
     * Lists every field as name=value in declaration order, and string concatenation prints null
     * fields as the word null.
     */
    @Override
    public String toString() {
        return "D02(E090=" + this.getE090() + ", CUVCOD=" + this.getCUVCOD() + ", E006=" + this.getE006() + ", E009=" + this.getE009() + ", E008=" + this.getE008() + ", E007=" + this.getE007() + ", E058=" + this.getE058() + ", E045=" + this.getE045() + ", E048=" + this.getE048() + ", E047=" + this.getE047() + ", E046=" + this.getE046() + ", E052=" + this.getE052() + ", E053=" + this.getE053() + ", E055=" + this.getE055() + ", E056=" + this.getE056() + ", E057=" + this.getE057() + ", E085=" + this.getE085() + ", E086=" + this.getE086() + ", E087=" + this.getE087() + ")";
    }
}

/*
 * Holds seven string values that Jackson binds to JSON keys spelled exactly like the fields. It
 * uses the same pattern as B44: annotated fields and setters, null-tolerant equality, hashing and
 * text output. E024 is declared between E004 and E005, and E025 and E026 come last. equals,
 * hashCode and toString all follow that declared order rather than numeric order, so reordering
 * the fields changes hash values and printed text.
 */
package com.df.spi.hospital.domain.common.vo.medicalhistory.json.d0insemination;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Has only the implicit no-argument constructor, which Jackson uses before calling the setters.
 * Any field whose key is absent stays null.
 */
public class B46 {

    /**
     * The annotation keeps the uppercase key. Without it, the name derived from the accessors
     * would begin lowercase, and input keyed E002 would not map here.
     */
    @JsonProperty("E002")
    private String E002;

    @JsonProperty("E003")
    private String E003;

    @JsonProperty("E004")
    private String E004;

    @JsonProperty("E024")
    private String E024;

    @JsonProperty("E005")
    private String E005;

    @JsonProperty("E025")
    private String E025;

    @JsonProperty("E026")
    private String E026;

    public String getE002() {
        return E002;
    }

    public String getE003() {
        return E003;
    }

    public String getE004() {
        return E004;
    }

    public String getE024() {
        return E024;
    }

    public String getE005() {
        return E005;
    }

    public String getE025() {
        return E025;
    }

    public String getE026() {
        return E026;
    }

    /**
     * Stores the argument unchanged, with no trimming or validation. Null and empty strings are
     * both accepted.
     */
    @JsonProperty("E002")
    public void setE002(String e002) {
        E002 = e002;
    }

    @JsonProperty("E003")
    public void setE003(String e003) {
        E003 = e003;
    }

    @JsonProperty("E004")
    public void setE004(String e004) {
        E004 = e004;
    }

    @JsonProperty("E024")
    public void setE024(String e024) {
        E024 = e024;
    }

    @JsonProperty("E005")
    public void setE005(String e005) {
        E005 = e005;
    }

    @JsonProperty("E025")
    public void setE025(String e025) {
        E025 = e025;
    }

    @JsonProperty("E026")
    public void setE026(String e026) {
        E026 = e026;
    }

    /**
     * Returns false at the first field that differs, checking in declared order. Two null fields
     * count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof B46)) return false;
        final B46 other = (B46) o;
        // Lets a subclass that overrides canEqual refuse the comparison, so equality stays
        // symmetric between B46 and its subclasses.
        if (!other.canEqual((Object) this)) return false;
        final Object this$E002 = this.getE002();
        final Object other$E002 = other.getE002();
        // Null on this side requires null on the other; otherwise the case-sensitive String.equals
        // decides.
        if (this$E002 == null ? other$E002 != null : !this$E002.equals(other$E002)) return false;
        final Object this$E003 = this.getE003();
        final Object other$E003 = other.getE003();
        if (this$E003 == null ? other$E003 != null : !this$E003.equals(other$E003)) return false;
        final Object this$E004 = this.getE004();
        final Object other$E004 = other.getE004();
        if (this$E004 == null ? other$E004 != null : !this$E004.equals(other$E004)) return false;
        final Object this$E024 = this.getE024();
        final Object other$E024 = other.getE024();
        if (this$E024 == null ? other$E024 != null : !this$E024.equals(other$E024)) return false;
        final Object this$E005 = this.getE005();
        final Object other$E005 = other.getE005();
        if (this$E005 == null ? other$E005 != null : !this$E005.equals(other$E005)) return false;
        final Object this$E025 = this.getE025();
        final Object other$E025 = other.getE025();
        if (this$E025 == null ? other$E025 != null : !this$E025.equals(other$E025)) return false;
        final Object this$E026 = this.getE026();
        final Object other$E026 = other.getE026();
        if (this$E026 == null ? other$E026 != null : !this$E026.equals(other$E026)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof B46;
    }

    /**
     * Equal objects always hash alike because the same fields feed both methods. Mutating an
     * instance stored in a hash-based collection strands it under its old hash.
     */
    @Override
    public int hashCode() {
        // Each step computes total*59 plus the field's hash, or 43 for null. With E002 set to "A"
        // (hash 65) and E003 null: 1*59+65=124, then 124*59+43=7359.
        final int PRIME = 59;
        int result = 1;
        final Object $E002 = this.getE002();
        result = result * PRIME + ($E002 == null ? 43 : $E002.hashCode());
        final Object $E003 = this.getE003();
        result = result * PRIME + ($E003 == null ? 43 : $E003.hashCode());
        final Object $E004 = this.getE004();
        result = result * PRIME + ($E004 == null ? 43 : $E004.hashCode());
        final Object $E024 = this.getE024();
        result = result * PRIME + ($E024 == null ? 43 : $E024.hashCode());
        final Object $E005 = this.getE005();
        result = result * PRIME + ($E005 == null ? 43 : $E005.hashCode());
        final Object $E025 = this.getE025();
        result = result * PRIME + ($E025 == null ? 43 : $E025.hashCode());
        final Object $E026 = this.getE026();
        result = result * PRIME + ($E026 == null ? 43 : $E026.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // A null field prints as the word null, indistinguishable from the string "null". Fields
        // appear in declared order, with E024 before E005.
        return "B46(E002=" + this.getE002() + ", E003=" + this.getE003() + ", E004=" + this.getE004() + ", E024=" + this.getE024() + ", E005=" + this.getE005() + ", E025=" + this.getE025() + ", E026=" + this.getE026() + ")";
    }
}

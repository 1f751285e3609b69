/*
 * Holds one JSON record of 33 string values, each bound by Jackson to a fixed key (E001 through
 * E069 with gaps, plus THADAT), and gives it value semantics. Jackson fills an instance through
 * the annotated setters when reading, and reads it back through the getters. Nothing here parses,
 * validates or converts, so number-like or date-like entries keep the exact text received, and a
 * key absent from the JSON leaves its field null. equals, hashCode and toString all walk the same
 * 33 getters in the same order, so the three must be edited together whenever a field is added or
 * removed.
 */
package com.df.spi.hospital.domain.common.vo.medicalhistory.json.d0insemination;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class B49 {
    /**
     * Pins the JSON key to this exact uppercase text; Jackson's default bean naming would derive a
     * lowercased key such as e001 from the accessor names, so without these annotations the
     * incoming uppercase keys would no longer bind.
     */
    @JsonProperty("E001")
    private String E001;

    /**
     * Each getter returns the stored reference unchanged, null included; equals, hashCode and
     * toString read values through these getters rather than the fields, so a subclass overriding
     * one getter changes all three.
     */
    public String getE001() {
        return E001;
    }

    public String getE002() {
        return E002;
    }

    public String getE004() {
        return E004;
    }

    public String getE005() {
        return E005;
    }

    public String getE006() {
        return E006;
    }

    public String getE007() {
        return E007;
    }

    public String getTHADAT() {
        return THADAT;
    }

    public String getE008() {
        return E008;
    }

    public String getE009() {
        return E009;
    }

    public String getE010() {
        return E010;
    }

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

    public String getE019() {
        return E019;
    }

    public String getE020() {
        return E020;
    }

    public String getE021() {
        return E021;
    }

    public String getE023() {
        return E023;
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

    public String getE062() {
        return E062;
    }

    public String getE063() {
        return E063;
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

    /**
     * The setter carries the same key as its field, so Jackson treats both as one property named
     * E001 and calls this method when that key appears; a JSON null stores null here.
     */
    @JsonProperty("E001")
    public void setE001(String E001) {
        // Stores the value exactly as given with no trimming, so leading or trailing spaces
        // survive and take part in equals and hashCode.
        this.E001 = E001;
    }

    /**
     * Declared after the getter that returns it; Java lets method bodies use a field declared
     * later in the class, so the placement has no effect on behaviour.
     */
    @JsonProperty("E002")
    private String E002; // C: 입력시도

    @JsonProperty("E002")
    public void setE002(String E002) {
        this.E002 = E002;
    }

    @JsonProperty("E004")
    private String E004; // C: 태아출산일Lay

    @JsonProperty("E004")
    public void setE004(String E004) {
        this.E004 = E004;
    }

    @JsonProperty("E005")
    private String E005; // C: 주기

    @JsonProperty("E005")
    public void setE005(String E005) {
        this.E005 = E005;
    }

    @JsonProperty("E006")
    private String E006; // C: 담당의사

    @JsonProperty("E006")
    public void setE006(String E006) {
        this.E006 = E006;
    }

    @JsonProperty("E007")
    private String E007; // N: 태아산자수

    @JsonProperty("E007")
    public void setE007(String E007) {
        this.E007 = E007;
    }

    /**
     * The only key outside the E-number pattern; without the annotation Jackson would expect the
     * lowercased name thadat, so the annotation is what keeps the key exactly THADAT.
     */
    @JsonProperty("THADAT")
    private String THADAT; // D: 시행일

    @JsonProperty("THADAT")
    public void setTHADAT(String THADAT) {
        this.THADAT = THADAT;
    }

    @JsonProperty("E008")
    private String E008; // N: 태아사산수

    @JsonProperty("E008")
    public void setE008(String E008) {
        this.E008 = E008;
    }

    @JsonProperty("E009")
    private String E009; // N: 성별

    @JsonProperty("E009")
    public void setE009(String E009) {
        this.E009 = E009;
    }

    @JsonProperty("E010")
    private String E010; // N: 임신주차(D09)

    @JsonProperty("E010")
    public void setE010(String E010) {
        this.E010 = E010;
    }

    @JsonProperty("E011")
    private String E011; // C: 진단(D19)

    @JsonProperty("E011")
    public void setE011(String E011) {
        this.E011 = E011;
    }

    @JsonProperty("E012")
    private String E012; // C: 종류(LAY)

    @JsonProperty("E012")
    public void setE012(String E012) {
        this.E012 = E012;
    }

    /**
     * Although the tag beside it marks a number, the value is a String, so input such as "3.2" or
     * "3,200" is kept verbatim and no format check or unit conversion happens in this class.
     */
    @JsonProperty("E013")
    private String E013; // N: 출산체중

    @JsonProperty("E013")
    public void setE013(String E013) {
        this.E013 = E013;
    }

    @JsonProperty("E014")
    private String E014; // C: 출산내용1(A905)

    @JsonProperty("E014")
    public void setE014(String E014) {
        this.E014 = E014;
    }

    @JsonProperty("E015")
    private String E015; // C: 출산내용2(A906)

    @JsonProperty("E015")
    public void setE015(String E015) {
        this.E015 = E015;
    }

    @JsonProperty("E016")
    private String E016; // N: 출산방법

    @JsonProperty("E016")
    public void setE016(String E016) {
        this.E016 = E016;
    }

    @JsonProperty("E017")
    private String E017; // C: 주위태막(D28)

    @JsonProperty("E017")
    public void setE017(String E017) {
        this.E017 = E017;
    }

    @JsonProperty("E018")
    private String E018; // C: 이수진행(D21)

    @JsonProperty("E018")
    public void setE018(String E018) {
        this.E018 = E018;
    }

    @JsonProperty("E019")
    private String E019; // N: 태막색상(D20)

    @JsonProperty("E019")
    public void setE019(String E019) {
        this.E019 = E019;
    }

    @JsonProperty("E020")
    private String E020; // C: 개봉규칙성(D22)

    @JsonProperty("E020")
    public void setE020(String E020) {
        this.E020 = E020;
    }

    @JsonProperty("E021")
    private String E021; // C: 구비양상(D23)

    @JsonProperty("E021")
    public void setE021(String E021) {
        this.E021 = E021;
    }

    /**
     * Free text is stored as given and later appears as-is inside toString output, so a value
     * containing commas or parentheses makes that output hard to split back into fields.
     */
    @JsonProperty("E023")
    private String E023; // T: 기타사항

    @JsonProperty("E023")
    public void setE023(String E023) {
        this.E023 = E023;
    }

    @JsonProperty("E057")
    private String E057; // N: 분만소요(분)

    @JsonProperty("E057")
    public void setE057(String E057) {
        this.E057 = E057;
    }

    @JsonProperty("E058")
    private String E058; // C: 산고(D24)

    @JsonProperty("E058")
    public void setE058(String E058) {
        this.E058 = E058;
    }

    @JsonProperty("E059")
    private String E059; // C: 후정결(D25)

    @JsonProperty("E059")
    public void setE059(String E059) {
        this.E059 = E059;
    }

    @JsonProperty("E062")
    private String E062; // C: 산욕기(D27)

    @JsonProperty("E062")
    public void setE062(String E062) {
        this.E062 = E062;
    }

    @JsonProperty("E063")
    private String E063; // N: 모유(ML)

    @JsonProperty("E063")
    public void setE063(String E063) {
        this.E063 = E063;
    }

    @JsonProperty("E064")
    private String E064; // N: 보육기

    @JsonProperty("E064")
    public void setE064(String E064) {
        this.E064 = E064;
    }

    @JsonProperty("E065")
    private String E065; // N: 기계환기

    @JsonProperty("E065")
    public void setE065(String E065) {
        this.E065 = E065;
    }

    @JsonProperty("E066")
    private String E066; // N: 경구영양

    @JsonProperty("E066")
    public void setE066(String E066) {
        this.E066 = E066;
    }

    @JsonProperty("E067")
    private String E067; // N: 비위관영양

    @JsonProperty("E067")
    public void setE067(String E067) {
        this.E067 = E067;
    }

    @JsonProperty("E068")
    private String E068; // N: 병실입원

    @JsonProperty("E068")
    public void setE068(String E068) {
        this.E068 = E068;
    }

    @JsonProperty("E069")
    private String E069; // N: 전원

    @JsonProperty("E069")
    public void setE069(String E069) {
        this.E069 = E069;
    }

    /**
     * Two instances are equal only when all 33 values match by String.equals, with null equal only
     * to null; comparison is case-sensitive and an empty string does not equal null, so E001
     * holding "A" against "a" returns false at the first field check.
     */
    public boolean equals(final Object o) {
        // Same reference returns true before any field is compared.
        if (o == this) return true;
        // instanceof is false for null, so a null argument and any object that is not a B49 are
        // rejected here.
        if (!(o instanceof B49)) return false;
        final B49 other = (B49) o;
        // Asks the other object whether it accepts this one; a subclass that overrides canEqual to
        // test for its own type makes base instances unequal to it from either side of the call.
        if (!other.canEqual(this)) return false;
        final Object this$E001 = this.getE001();
        final Object other$E001 = other.getE001();
        // If this side is null the other must also be null, otherwise String.equals decides; the
        // first mismatching field returns false and the remaining fields are skipped.
        if (this$E001 == null ? other$E001 != null : !this$E001.equals(other$E001)) return false;
        final Object this$E002 = this.getE002();
        final Object other$E002 = other.getE002();
        if (this$E002 == null ? other$E002 != null : !this$E002.equals(other$E002)) return false;
        final Object this$E004 = this.getE004();
        final Object other$E004 = other.getE004();
        if (this$E004 == null ? other$E004 != null : !this$E004.equals(other$E004)) return false;
        final Object this$E005 = this.getE005();
        final Object other$E005 = other.getE005();
        if (this$E005 == null ? other$E005 != null : !this$E005.equals(other$E005)) return false;
        final Object this$E006 = this.getE006();
        final Object other$E006 = other.getE006();
        if (this$E006 == null ? other$E006 != null : !this$E006.equals(other$E006)) return false;
        final Object this$E007 = this.getE007();
        final Object other$E007 = other.getE007();
        if (this$E007 == null ? other$E007 != null : !this$E007.equals(other$E007)) return false;
        final Object this$THADAT = this.getTHADAT();
        final Object other$THADAT = other.getTHADAT();
        // THADAT is compared where it is declared, between E007 and E008, the same position it
        // takes in hashCode and toString.
        if (this$THADAT == null ? other$THADAT != null : !this$THADAT.equals(other$THADAT)) return false;
        final Object this$E008 = this.getE008();
        final Object other$E008 = other.getE008();
        if (this$E008 == null ? other$E008 != null : !this$E008.equals(other$E008)) return false;
        final Object this$E009 = this.getE009();
        final Object other$E009 = other.getE009();
        if (this$E009 == null ? other$E009 != null : !this$E009.equals(other$E009)) return false;
        final Object this$E010 = this.getE010();
        final Object other$E010 = other.getE010();
        if (this$E010 == null ? other$E010 != null : !this$E010.equals(other$E010)) return false;
        final Object this$E011 = this.getE011();
        final Object other$E011 = other.getE011();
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
        final Object this$E019 = this.getE019();
        final Object other$E019 = other.getE019();
        if (this$E019 == null ? other$E019 != null : !this$E019.equals(other$E019)) return false;
        final Object this$E020 = this.getE020();
        final Object other$E020 = other.getE020();
        if (this$E020 == null ? other$E020 != null : !this$E020.equals(other$E020)) return false;
        final Object this$E021 = this.getE021();
        final Object other$E021 = other.getE021();
        if (this$E021 == null ? other$E021 != null : !this$E021.equals(other$E021)) return false;
        final Object this$E023 = this.getE023();
        final Object other$E023 = other.getE023();
        if (this$E023 == null ? other$E023 != null : !this$E023.equals(other$E023)) return false;
        final Object this$E057 = this.getE057();
        final Object other$E057 = other.getE057();
        if (this$E057 == null ? other$E057 != null : !this$E057.equals(other$E057)) return false;
        final Object this$E058 = this.getE058();
        final Object other$E058 = other.getE058();
        if (this$E058 == null ? other$E058 != null : !this$E058.equals(other$E058)) return false;
        final Object this$E059 = this.getE059();
        final Object other$E059 = other.getE059();
        if (this$E059 == null ? other$E059 != null : !this$E059.equals(other$E059)) return false;
        final Object this$E062 = this.getE062();
        final Object other$E062 = other.getE062();
        if (this$E062 == null ? other$E062 != null : !this$E062.equals(other$E062)) return false;
        final Object this$E063 = this.getE063();
        final Object other$E063 = other.getE063();
        if (this$E063 == null ? other$E063 != null : !this$E063.equals(other$E063)) return false;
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
        // Reached only when all 33 pairs matched.
        return true;
    }

    /**
     * True for B49 and for any subclass that does not override it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof B49;
    }

    /**
     * Equal instances always get the same hash because this reads the same 33 getters that equals
     * compares; the int arithmetic overflows and wraps around without error.
     */
    public int hashCode() {
        // Starts at 1 and multiplies by 59 before each field is added, so the same strings placed
        // in different fields generally give a different result, since earlier fields are
        // multiplied by 59 more times.
        final int PRIME = 59;
        int result = 1;
        final Object $E001 = this.getE001();
        // A null field contributes 43 instead of calling hashCode; with E001 null, result becomes
        // 1 * 59 + 43 = 102, and if E002 is also null it becomes 102 * 59 + 43 = 6061.
        result = result * PRIME + ($E001 == null ? 43 : $E001.hashCode());
        final Object $E002 = this.getE002();
        result = result * PRIME + ($E002 == null ? 43 : $E002.hashCode());
        final Object $E004 = this.getE004();
        result = result * PRIME + ($E004 == null ? 43 : $E004.hashCode());
        final Object $E005 = this.getE005();
        result = result * PRIME + ($E005 == null ? 43 : $E005.hashCode());
        final Object $E006 = this.getE006();
        result = result * PRIME + ($E006 == null ? 43 : $E006.hashCode());
        final Object $E007 = this.getE007();
        result = result * PRIME + ($E007 == null ? 43 : $E007.hashCode());
        final Object $THADAT = this.getTHADAT();
        result = result * PRIME + ($THADAT == null ? 43 : $THADAT.hashCode());
        final Object $E008 = this.getE008();
        result = result * PRIME + ($E008 == null ? 43 : $E008.hashCode());
        final Object $E009 = this.getE009();
        result = result * PRIME + ($E009 == null ? 43 : $E009.hashCode());
        final Object $E010 = this.getE010();
        result = result * PRIME + ($E010 == null ? 43 : $E010.hashCode());
        final Object $E011 = this.getE011();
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
        final Object $E019 = this.getE019();
        result = result * PRIME + ($E019 == null ? 43 : $E019.hashCode());
        final Object $E020 = this.getE020();
        result = result * PRIME + ($E020 == null ? 43 : $E020.hashCode());
        final Object $E021 = this.getE021();
        result = result * PRIME + ($E021 == null ? 43 : $E021.hashCode());
        final Object $E023 = this.getE023();
        result = result * PRIME + ($E023 == null ? 43 : $E023.hashCode());
        final Object $E057 = this.getE057();
        result = result * PRIME + ($E057 == null ? 43 : $E057.hashCode());
        final Object $E058 = this.getE058();
        result = result * PRIME + ($E058 == null ? 43 : $E058.hashCode());
        final Object $E059 = this.getE059();
        result = result * PRIME + ($E059 == null ? 43 : $E059.hashCode());
        final Object $E062 = this.getE062();
        result = result * PRIME + ($E062 == null ? 43 : $E062.hashCode());
        final Object $E063 = this.getE063();
        result = result * PRIME + ($E063 == null ? 43 : $E063.hashCode());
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
        // Last field folded in; a field added after E069 needs one more multiply-add step here and
        // a matching comparison in equals.
        result = result * PRIME + ($E069 == null ? 43 : $E069.hashCode());
        return result;
    }

    /**
     * Lists every field as name=value in declaration order; values appear without quotes, so a
     * null field prints the word null while an empty string prints nothing after the equals sign.
     */
    public String toString() {
        return "B49(E001=" + this.getE001() + ", E002=" + this.getE002() + ", E004=" + this.getE004() + ", E005=" + this.getE005() + ", E006=" + this.getE006() + ", E007=" + this.getE007() + ", THADAT=" + this.getTHADAT() + ", E008=" + this.getE008() + ", E009=" + this.getE009() + ", E010=" + this.getE010() + ", E011=" + this.getE011() + ", E012=" + this.getE012() + ", E013=" + this.getE013() + ", E014=" + this.getE014() + ", E015=" + this.getE015() + ", E016=" + this.getE016() + ", E017=" + this.getE017() + ", E018=" + this.getE018() + ", E019=" + this.getE019() + ", E020=" + this.getE020() + ", E021=" + this.getE021() + ", E023=" + this.getE023() + ", E057=" + this.getE057() + ", E058=" + this.getE058() + ", E059=" + this.getE059() + ", E062=" + this.getE062() + ", E063=" + this.getE063() + ", E064=" + this.getE064() + ", E065=" + this.getE065() + ", E066=" + this.getE066() + ", E067=" + this.getE067() + ", E068=" + this.getE068() + ", E069=" + this.getE069() + ")";
    }
}

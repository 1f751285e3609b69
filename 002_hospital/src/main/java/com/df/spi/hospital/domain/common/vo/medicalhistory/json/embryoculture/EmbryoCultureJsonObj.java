/*
 * Holds one JSON document as nine lists of records plus two plain text values, fileType and
 * fileName. Jackson maps each annotated key, expected to hold a JSON array, onto its list. A key
 * that is absent or null leaves that list null rather than empty. equals, hashCode and toString
 * combine all eleven values through the getters and delegate to the lists, which in turn delegate
 * to each element, so a D02 list is compared, hashed and printed through D02's own methods.
 */
package com.df.spi.hospital.domain.common.vo.medicalhistory.json.embryoculture;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class EmbryoCultureJsonObj {
    /**
     * Each list field is bound to the JSON key written in its annotation. Jackson builds one
     * element per array entry, in array order.
     */
    @JsonProperty("B65")
    private List<B65> B65;

    @JsonProperty("D01")
    private List<D01> D01;

    /**
     * Elements are D02 records, whose key mapping is defined in D02.
     */
    @JsonProperty("D02")
    private List<D02> D02;

    @JsonProperty("B66")
    private List<B66> B66;

    @JsonProperty("B87")
    private List<B87> B87;

    @JsonProperty("B35")
    private List<B35> B35;

    @JsonProperty("B86")
    private List<B86> B86;

    @JsonProperty("B16")
    private List<B16> B16;

    @JsonProperty("B17")
    private List<B17> B17;

    /**
     * fileType and fileName carry no annotation, so Jackson names them after their getter and
     * setter, fileType and fileName, if it serializes or deserializes them at all.
     */
    private String fileType;

    private String fileName;

    /**
     * Each getter returns the stored list reference itself, so changes a caller makes to it show
     * up inside this object.
     */
    public List<B65> getB65() {
        return B65;
    }

    public List<D01> getD01() {
        return D01;
    }

    public List<D02> getD02() {
        return D02;
    }

    public List<B66> getB66() {
        return B66;
    }

    public List<B87> getB87() {
        return B87;
    }

    public List<B35> getB35() {
        return B35;
    }

    public List<B86> getB86() {
        return B86;
    }

    public List<B16> getB16() {
        return B16;
    }

    public List<B17> getB17() {
        return B17;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * The setter keeps the passed reference without copying, so later changes to the caller's list
     * are visible here. Null is accepted.
     */
    @JsonProperty("B65")
    public void setB65(List<B65> B65) {
        this.B65 = B65;
    }

    @JsonProperty("D01")
    public void setD01(List<D01> D01) {
        this.D01 = D01;
    }

    @JsonProperty("D02")
    public void setD02(List<D02> D02) {
        this.D02 = D02;
    }

    @JsonProperty("B66")
    public void setB66(List<B66> B66) {
        this.B66 = B66;
    }

    @JsonProperty("B87")
    public void setB87(List<B87> B87) {
        this.B87 = B87;
    }

    @JsonProperty("B35")
    public void setB35(List<B35> B35) {
        this.B35 = B35;
    }

    @JsonProperty("B86")
    public void setB86(List<B86> B86) {
        this.B86 = B86;
    }

    @JsonProperty("B16")
    public void setB16(List<B16> B16) {
        this.B16 = B16;
    }

    @JsonProperty("B17")
    public void setB17(List<B17> B17) {
        this.B17 = B17;
    }

    /**
     * Plain assignment with no check, and null is allowed.
     */
    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Compares all eleven values with null matching only null. Lists use List.equals, which
     * requires the same size and pairwise-equal elements in the same order, so the same records in
     * a different order are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EmbryoCultureJsonObj)) return false;
        final EmbryoCultureJsonObj other = (EmbryoCultureJsonObj) o;
        // Consulting the other object's canEqual keeps equality symmetric if a subclass restricts
        // which types it accepts.
        if (!other.canEqual((Object) this)) return false;
        final Object this$B65 = this.getB65();
        final Object other$B65 = other.getB65();
        if (this$B65 == null ? other$B65 != null : !this$B65.equals(other$B65)) return false;
        final Object this$D01 = this.getD01();
        final Object other$D01 = other.getD01();
        if (this$D01 == null ? other$D01 != null : !this$D01.equals(other$D01)) return false;
        final Object this$D02 = this.getD02();
        final Object other$D02 = other.getD02();
        // For D02 elements, this comparison ends in D02.equals and its field-by-field check.
        if (this$D02 == null ? other$D02 != null : !this$D02.equals(other$D02)) return false;
        final Object this$B66 = this.getB66();
        final Object other$B66 = other.getB66();
        if (this$B66 == null ? other$B66 != null : !this$B66.equals(other$B66)) return false;
        final Object this$B87 = this.getB87();
        final Object other$B87 = other.getB87();
        if (this$B87 == null ? other$B87 != null : !this$B87.equals(other$B87)) return false;
        final Object this$B35 = this.getB35();
        final Object other$B35 = other.getB35();
        if (this$B35 == null ? other$B35 != null : !this$B35.equals(other$B35)) return false;
        final Object this$B86 = this.getB86();
        final Object other$B86 = other.getB86();
        if (this$B86 == null ? other$B86 != null : !this$B86.equals(other$B86)) return false;
        final Object this$B16 = this.getB16();
        final Object other$B16 = other.getB16();
        if (this$B16 == null ? other$B16 != null : !this$B16.equals(other$B16)) return false;
        final Object this$B17 = this.getB17();
        final Object other$B17 = other.getB17();
        if (this$B17 == null ? other$B17 != null : !this$B17.equals(other$B17)) return false;
        final Object this$fileType = this.getFileType();
        final Object other$fileType = other.getFileType();
        if (this$fileType == null ? other$fileType != null : !this$fileType.equals(other$fileType)) return false;
        final Object this$fileName = this.getFileName();
        final Object other$fileName = other.getFileName();
        // fileName is compared last. A mismatch in any value before it has already returned false.
        if (this$fileName == null ? other$fileName != null : !this$fileName.equals(other$fileName)) return false;
        return true;
    }

    /**
     * A subclass that adds state can override this so a base object and a subclass object are
     * never equal.
     */
    protected boolean canEqual(Object other) {
        return other instanceof EmbryoCultureJsonObj;
    }

    /**
     * Consistent with equals because it reads the same eleven values in the same order. Each list
     * contributes List.hashCode, which depends on element order and each element's hashCode.
     */
    @Override
    public int hashCode() {
        // With every value null, the result runs 1, 102, 6061, and so on, each step multiplying by
        // 59 and adding 43.
        final int PRIME = 59;
        int result = 1;
        final Object $B65 = this.getB65();
        result = result * PRIME + ($B65 == null ? 43 : $B65.hashCode());
        final Object $D01 = this.getD01();
        result = result * PRIME + ($D01 == null ? 43 : $D01.hashCode());
        final Object $D02 = this.getD02();
        result = result * PRIME + ($D02 == null ? 43 : $D02.hashCode());
        final Object $B66 = this.getB66();
        result = result * PRIME + ($B66 == null ? 43 : $B66.hashCode());
        final Object $B87 = this.getB87();
        result = result * PRIME + ($B87 == null ? 43 : $B87.hashCode());
        final Object $B35 = this.getB35();
        result = result * PRIME + ($B35 == null ? 43 : $B35.hashCode());
        final Object $B86 = this.getB86();
        result = result * PRIME + ($B86 == null ? 43 : $B86.hashCode());
        final Object $B16 = this.getB16();
        result = result * PRIME + ($B16 == null ? 43 : $B16.hashCode());
        final Object $B17 = this.getB17();
        result = result * PRIME + ($B17 == null ? 43 : $B17.hashCode());
        final Object $fileType = this.getFileType();
        result = result * PRIME + ($fileType == null ? 43 : $fileType.hashCode());
        final Object $fileName = this.getFileName();
        result = result * PRIME + ($fileName == null ? 43 : $fileName.hashCode());
        // Overflow wraps around under int arithmetic, so the result may be negative.
        return result;
    }

    /**
     * Each list prints through its own toString, which prints each element, so a D02 entry appears
     * as D02(E090=..., ...). A null list prints as the word null.
     */
    @Override
    public String toString() {
        return "EmbryoCultureJsonObj(B65=" + this.getB65() + ", D01=" + this.getD01() + ", D02=" + this.getD02() + ", B66=" + this.getB66() + ", B87=" + this.getB87() + ", B35=" + this.getB35() + ", B86=" + this.getB86() + ", B16=" + this.getB16() + ", B17=" + this.getB17() + ", fileType=" + this.getFileType() + ", fileName=" + this.getFileName() + ")";
    }
}

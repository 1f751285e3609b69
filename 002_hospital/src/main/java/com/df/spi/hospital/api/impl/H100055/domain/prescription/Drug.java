/*
 * Holds one prescribed drug as eleven string fields and gives it value semantics: equals and
 * hashCode read the same fields in the same order through the getters, treating null as a value of
 * its own, so equal Drug objects hash alike and can serve as set members or map keys. Because
 * every field is text, values compare by exact characters, so a dose of "2" and one of "2.0" make
 * two different drugs; toString prints each field by name.
 */
package com.df.spi.hospital.api.impl.H100055.domain.prescription;

/**
 * @Description 药品信息
 */
public class Drug {

    /**
     * 药品代码
     */
    private String drugLocalCode;

    /**
     * 药品通用名
     */
    private String drugChemName;

    /**
     * 规格
     */
    private String drugSpecifications;

    /**
     * 用法
     */
    private String drugUsage;

    /**
     * 一次剂量
     */
    private String oneDosage;

    /**
     * 一次剂量单位
     */
    private String oneDosageUnit;

    /**
     * 用药频次
     */
    private String frequency;

    /**
     * 用药天数
     */
    private String medicineDays;

    /**
     * 最小包装数
     */
    private String minPackNum;

    /**
     * 用法说明
     */
    private String drugUseRemark;

    /**
     * 每日总量
     */
    private String dailyUseSplit;

    /**
     * Getters return the stored field as is, possibly null; equals, hashCode and toString read
     * fields through them, so a subclass overriding a getter changes what those methods see.
     */
    public String getDrugLocalCode() {
        return drugLocalCode;
    }

    public String getDrugChemName() {
        return drugChemName;
    }

    public String getDrugSpecifications() {
        return drugSpecifications;
    }

    public String getDrugUsage() {
        return drugUsage;
    }

    public String getOneDosage() {
        return oneDosage;
    }

    public String getOneDosageUnit() {
        return oneDosageUnit;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getMedicineDays() {
        return medicineDays;
    }

    public String getMinPackNum() {
        return minPackNum;
    }

    public String getDrugUseRemark() {
        return drugUseRemark;
    }

    public String getDailyUseSplit() {
        return dailyUseSplit;
    }

    /**
     * Setters store the value without checks, so null and empty strings are kept; changing a field
     * after the Drug is in a hash-based set or map changes its hash, and the entry can no longer
     * be found.
     */
    public void setDrugLocalCode(String drugLocalCode) {
        this.drugLocalCode = drugLocalCode;
    }

    public void setDrugChemName(String drugChemName) {
        this.drugChemName = drugChemName;
    }

    public void setDrugSpecifications(String drugSpecifications) {
        this.drugSpecifications = drugSpecifications;
    }

    public void setDrugUsage(String drugUsage) {
        this.drugUsage = drugUsage;
    }

    public void setOneDosage(String oneDosage) {
        this.oneDosage = oneDosage;
    }

    public void setOneDosageUnit(String oneDosageUnit) {
        this.oneDosageUnit = oneDosageUnit;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setMedicineDays(String medicineDays) {
        this.medicineDays = medicineDays;
    }

    public void setMinPackNum(String minPackNum) {
        this.minPackNum = minPackNum;
    }

    public void setDrugUseRemark(String drugUseRemark) {
        this.drugUseRemark = drugUseRemark;
    }

    public void setDailyUseSplit(String dailyUseSplit) {
        this.dailyUseSplit = dailyUseSplit;
    }

    /**
     * Two Drug objects are equal only when all eleven fields match pairwise; the first mismatch
     * returns false without reading the rest.
     */
    @Override
    public boolean equals(Object o) {
        // A reference to the same object is equal at once, skipping the field checks.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof Drug)) return false;
        final Drug other = (Drug) o;
        // The check is made on other, not this: a subclass that overrides canEqual to accept only
        // its own type makes both directions of the comparison false, keeping equality symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$drugLocalCode = this.getDrugLocalCode();
        final Object other$drugLocalCode = other.getDrugLocalCode();
        // Null matches only null; otherwise String.equals decides, which is case-sensitive and
        // does no trimming, so "A01" and "a01" differ.
        if (this$drugLocalCode == null ? other$drugLocalCode != null : !this$drugLocalCode.equals(other$drugLocalCode))
            return false;
        final Object this$drugChemName = this.getDrugChemName();
        final Object other$drugChemName = other.getDrugChemName();
        if (this$drugChemName == null ? other$drugChemName != null : !this$drugChemName.equals(other$drugChemName))
            return false;
        final Object this$drugSpecifications = this.getDrugSpecifications();
        final Object other$drugSpecifications = other.getDrugSpecifications();
        if (this$drugSpecifications == null ? other$drugSpecifications != null : !this$drugSpecifications.equals(other$drugSpecifications))
            return false;
        final Object this$drugUsage = this.getDrugUsage();
        final Object other$drugUsage = other.getDrugUsage();
        if (this$drugUsage == null ? other$drugUsage != null : !this$drugUsage.equals(other$drugUsage)) return false;
        final Object this$oneDosage = this.getOneDosage();
        final Object other$oneDosage = other.getOneDosage();
        if (this$oneDosage == null ? other$oneDosage != null : !this$oneDosage.equals(other$oneDosage)) return false;
        final Object this$oneDosageUnit = this.getOneDosageUnit();
        final Object other$oneDosageUnit = other.getOneDosageUnit();
        if (this$oneDosageUnit == null ? other$oneDosageUnit != null : !this$oneDosageUnit.equals(other$oneDosageUnit))
            return false;
        final Object this$frequency = this.getFrequency();
        final Object other$frequency = other.getFrequency();
        if (this$frequency == null ? other$frequency != null : !this$frequency.equals(other$frequency)) return false;
        final Object this$medicineDays = this.getMedicineDays();
        final Object other$medicineDays = other.getMedicineDays();
        if (this$medicineDays == null ? other$medicineDays != null : !this$medicineDays.equals(other$medicineDays))
            return false;
        final Object this$minPackNum = this.getMinPackNum();
        final Object other$minPackNum = other.getMinPackNum();
        if (this$minPackNum == null ? other$minPackNum != null : !this$minPackNum.equals(other$minPackNum))
            return false;
        final Object this$drugUseRemark = this.getDrugUseRemark();
        final Object other$drugUseRemark = other.getDrugUseRemark();
        if (this$drugUseRemark == null ? other$drugUseRemark != null : !this$drugUseRemark.equals(other$drugUseRemark))
            return false;
        final Object this$dailyUseSplit = this.getDailyUseSplit();
        final Object other$dailyUseSplit = other.getDailyUseSplit();
        if (this$dailyUseSplit == null ? other$dailyUseSplit != null : !this$dailyUseSplit.equals(other$dailyUseSplit))
            return false;
        // Reached only when all eleven pairs matched.
        return true;
    }

    /**
     * Accepts any Drug, including subclasses; a subclass that overrides this narrows which objects
     * equals will accept as partners.
     */
    protected boolean canEqual(Object other) {
        return other instanceof Drug;
    }

    /**
     * Folds the same eleven fields that equals compares, in the same order, into one int, so equal
     * objects always yield equal hashes.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash; the int product
        // may overflow and wrap, which still gives a usable hash.
        final int PRIME = 59;
        int result = 1;
        final Object $drugLocalCode = this.getDrugLocalCode();
        // A null field adds 43 in place of a hash: with drugLocalCode null, result becomes 1 × 59
        // + 43 = 102, and a null drugChemName then gives 102 × 59 + 43 = 6061.
        result = result * PRIME + ($drugLocalCode == null ? 43 : $drugLocalCode.hashCode());
        final Object $drugChemName = this.getDrugChemName();
        result = result * PRIME + ($drugChemName == null ? 43 : $drugChemName.hashCode());
        final Object $drugSpecifications = this.getDrugSpecifications();
        result = result * PRIME + ($drugSpecifications == null ? 43 : $drugSpecifications.hashCode());
        final Object $drugUsage = this.getDrugUsage();
        result = result * PRIME + ($drugUsage == null ? 43 : $drugUsage.hashCode());
        final Object $oneDosage = this.getOneDosage();
        result = result * PRIME + ($oneDosage == null ? 43 : $oneDosage.hashCode());
        final Object $oneDosageUnit = this.getOneDosageUnit();
        result = result * PRIME + ($oneDosageUnit == null ? 43 : $oneDosageUnit.hashCode());
        final Object $frequency = this.getFrequency();
        result = result * PRIME + ($frequency == null ? 43 : $frequency.hashCode());
        final Object $medicineDays = this.getMedicineDays();
        result = result * PRIME + ($medicineDays == null ? 43 : $medicineDays.hashCode());
        final Object $minPackNum = this.getMinPackNum();
        result = result * PRIME + ($minPackNum == null ? 43 : $minPackNum.hashCode());
        final Object $drugUseRemark = this.getDrugUseRemark();
        result = result * PRIME + ($drugUseRemark == null ? 43 : $drugUseRemark.hashCode());
        final Object $dailyUseSplit = this.getDailyUseSplit();
        result = result * PRIME + ($dailyUseSplit == null ? 43 : $dailyUseSplit.hashCode());
        // Field order matters: swapping the values of two fields generally changes the result even
        // though the same strings are present.
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the word null through string concatenation, so an unset field and
        // one holding the text "null" look the same here.
        return "Drug(drugLocalCode=" + this.getDrugLocalCode() + ", drugChemName=" + this.getDrugChemName() + ", drugSpecifications=" + this.getDrugSpecifications() + ", drugUsage=" + this.getDrugUsage() + ", oneDosage=" + this.getOneDosage() + ", oneDosageUnit=" + this.getOneDosageUnit() + ", frequency=" + this.getFrequency() + ", medicineDays=" + this.getMedicineDays() + ", minPackNum=" + this.getMinPackNum() + ", drugUseRemark=" + this.getDrugUseRemark() + ", dailyUseSplit=" + this.getDailyUseSplit() + ")";
    }
}

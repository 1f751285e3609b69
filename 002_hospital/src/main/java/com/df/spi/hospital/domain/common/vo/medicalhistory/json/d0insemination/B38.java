/*
 * Holds eight optional string values that Jackson reads from and writes to JSON, each tied by
 * @JsonProperty to an upper-case key spelled exactly as written. Jackson fills an instance through
 * the annotated setters and reads it through the getters. equals, hashCode and toString all read
 * the fields through the getters and in the same declared order. A field added here has to be
 * added to all three, or equal objects could hash differently.
 */
package com.df.spi.hospital.domain.common.vo.medicalhistory.json.d0insemination;

import com.fasterxml.jackson.annotation.JsonProperty;

public class B38 {
	/**
	 * The annotation sits on both the field and its setter, so reading and writing use the same
	 * key. A field stays null when its key is absent from the input.
	 */
	@JsonProperty("E014")
	private String E014;
	@JsonProperty("E048")
	private String E048;
	@JsonProperty("E024")
	private String E024;
	@JsonProperty("E005")
	private String E005;
	@JsonProperty("E008")
	private String E008;
	@JsonProperty("E007")
	private String E007;
	@JsonProperty("E037")
	private String E037;
	@JsonProperty("E038")
	private String E038;

	public String getE014() {
		return this.E014;
	}

	public String getE048() {
		return this.E048;
	}

	public String getE024() {
		return this.E024;
	}

	public String getE005() {
		return this.E005;
	}

	public String getE008() {
		return this.E008;
	}

	public String getE007() {
		return this.E007;
	}

	public String getE037() {
		return this.E037;
	}

	public String getE038() {
		return this.E038;
	}

	/**
	 * Stores the value exactly as given, with no trimming or checking; null and empty strings are
	 * kept unchanged.
	 */
	@JsonProperty("E014")
	public void setE014(String E014) {
		this.E014 = E014;
	}

	@JsonProperty("E048")
	public void setE048(String E048) {
		this.E048 = E048;
	}

	@JsonProperty("E024")
	public void setE024(String E024) {
		this.E024 = E024;
	}

	@JsonProperty("E005")
	public void setE005(String E005) {
		this.E005 = E005;
	}

	@JsonProperty("E008")
	public void setE008(String E008) {
		this.E008 = E008;
	}

	@JsonProperty("E007")
	public void setE007(String E007) {
		this.E007 = E007;
	}

	@JsonProperty("E037")
	public void setE037(String E037) {
		this.E037 = E037;
	}

	@JsonProperty("E038")
	public void setE038(String E038) {
		this.E038 = E038;
	}

	@Override
	public boolean equals(Object o) {
		// Returns false at the first field pair that differs. Two nulls count as equal, while a
		// null and a non-null do not.
		if (o == this)
			return true;
		if (!(o instanceof B38))
			return false;
		B38 other = (B38) o;
		// Asking the other object's canEqual keeps equality symmetric when a subclass overrides
		// canEqual to reject plain B38 instances.
		if (!other.canEqual(this))
			return false;
		Object this$E014 = getE014(), other$E014 = other.getE014();
		if ((this$E014 == null) ? (other$E014 != null) : !this$E014.equals(other$E014))
			return false;
		Object this$E048 = getE048(), other$E048 = other.getE048();
		if ((this$E048 == null) ? (other$E048 != null) : !this$E048.equals(other$E048))
			return false;
		Object this$E024 = getE024(), other$E024 = other.getE024();
		if ((this$E024 == null) ? (other$E024 != null) : !this$E024.equals(other$E024))
			return false;
		Object this$E005 = getE005(), other$E005 = other.getE005();
		if ((this$E005 == null) ? (other$E005 != null) : !this$E005.equals(other$E005))
			return false;
		Object this$E008 = getE008(), other$E008 = other.getE008();
		if ((this$E008 == null) ? (other$E008 != null) : !this$E008.equals(other$E008))
			return false;
		Object this$E007 = getE007(), other$E007 = other.getE007();
		if ((this$E007 == null) ? (other$E007 != null) : !this$E007.equals(other$E007))
			return false;
		Object this$E037 = getE037(), other$E037 = other.getE037();
		if ((this$E037 == null) ? (other$E037 != null) : !this$E037.equals(other$E037))
			return false;
		Object this$E038 = getE038(), other$E038 = other.getE038();
		return !((this$E038 == null) ? (other$E038 != null) : !this$E038.equals(other$E038));
	}

	protected boolean canEqual(Object other) {
		return other instanceof B38;
	}

	@Override
	public int hashCode() {
		// Starts at 1 and, for each field, multiplies by 59 and adds the field's hash, or 43 for
		// null. With every field null the first two steps give 1*59+43=102, then 102*59+43=6061.
		// Int overflow wraps silently, which is harmless for a hash.
		int PRIME = 59, $result = 1;
		Object $E014 = getE014();
		$result = $result * 59 + (($E014 == null) ? 43 : $E014.hashCode());
		Object $E048 = getE048();
		$result = $result * 59 + (($E048 == null) ? 43 : $E048.hashCode());
		Object $E024 = getE024();
		$result = $result * 59 + (($E024 == null) ? 43 : $E024.hashCode());
		Object $E005 = getE005();
		$result = $result * 59 + (($E005 == null) ? 43 : $E005.hashCode());
		Object $E008 = getE008();
		$result = $result * 59 + (($E008 == null) ? 43 : $E008.hashCode());
		Object $E007 = getE007();
		$result = $result * 59 + (($E007 == null) ? 43 : $E007.hashCode());
		Object $E037 = getE037();
		$result = $result * 59 + (($E037 == null) ? 43 : $E037.hashCode());
		Object $E038 = getE038();
		return $result * 59 + (($E038 == null) ? 43 : $E038.hashCode());
	}

	@Override
	public String toString() {
		// Prints null values as the text null, so an absent value and the string "null" look the
		// same here.
		return "B38(E014=" + getE014() + ", E048=" + getE048() + ", E024=" + getE024() + ", E005=" + getE005() + ", E008="
				+ getE008() + ", E007=" + getE007() + ", E037=" + getE037() + ", E038=" + getE038() + ")";
	}
}

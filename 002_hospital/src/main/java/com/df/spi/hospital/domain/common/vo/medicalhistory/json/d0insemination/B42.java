/*
 * Holds 35 optional string values that Jackson reads from and writes to JSON. Thirty-four of them
 * use E-numbered keys and one uses the key TESRMK, each bound by @JsonProperty to the key exactly
 * as written. Jackson fills an instance through the annotated setters and reads it back through
 * the getters. The value-based methods equals, hashCode and toString all read every field through
 * the getters, in declaration order. Any field added or removed must therefore be changed in all
 * four places: field, accessors, equals and hashCode, plus toString, so that equal objects keep
 * equal hashes.
 */
package com.df.spi.hospital.domain.common.vo.medicalhistory.json.d0insemination;

import com.fasterxml.jackson.annotation.JsonProperty;

public class B42 {
	/**
	 * E010 through E018 form one consecutive run of keys. Like every field here, each stays null
	 * when the input lacks its key, because Jackson only calls a setter for keys that are present.
	 */
	@JsonProperty("E010")
	private String E010;
	@JsonProperty("E011")
	private String E011;
	@JsonProperty("E012")
	private String E012;
	@JsonProperty("E013")
	private String E013;
	/**
	 * E014 also appears in B38 in this package. The two classes share the key name but are
	 * separate types, and equals never treats a B38 and a B42 as equal, since each checks
	 * instanceof against its own class.
	 */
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
	/**
	 * After E018 the numbering jumps to E052. The gap has no effect in this class; only the
	 * declared order matters, because equals, hashCode and toString follow it.
	 */
	@JsonProperty("E052")
	private String E052;
	@JsonProperty("E053")
	private String E053;
	@JsonProperty("E054")
	private String E054;
	@JsonProperty("E055")
	private String E055;
	/**
	 * TESRMK is the only key here not in the E-number form. It sits between E055 and E056 in every
	 * method below, and moving it in hashCode would change the hash produced for the same data.
	 */
	@JsonProperty("TESRMK")
	private String TESRMK;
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
	@JsonProperty("E063")
	private String E063;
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
	@JsonProperty("E072")
	private String E072;
	@JsonProperty("E073")
	private String E073;
	@JsonProperty("E074")
	private String E074;
	@JsonProperty("E075")
	private String E075;
	@JsonProperty("E076")
	private String E076;

	/**
	 * The getters return the stored reference directly. equals, hashCode and toString read fields
	 * only through these getters, so overriding one in a subclass changes what all three see.
	 */
	public String getE010() {
		return this.E010;
	}

	public String getE011() {
		return this.E011;
	}

	public String getE012() {
		return this.E012;
	}

	public String getE013() {
		return this.E013;
	}

	public String getE014() {
		return this.E014;
	}

	public String getE015() {
		return this.E015;
	}

	public String getE016() {
		return this.E016;
	}

	public String getE017() {
		return this.E017;
	}

	public String getE018() {
		return this.E018;
	}

	public String getE052() {
		return this.E052;
	}

	public String getE053() {
		return this.E053;
	}

	public String getE054() {
		return this.E054;
	}

	public String getE055() {
		return this.E055;
	}

	public String getTESRMK() {
		return this.TESRMK;
	}

	public String getE056() {
		return this.E056;
	}

	public String getE057() {
		return this.E057;
	}

	public String getE058() {
		return this.E058;
	}

	public String getE059() {
		return this.E059;
	}

	public String getE060() {
		return this.E060;
	}

	public String getE061() {
		return this.E061;
	}

	public String getE062() {
		return this.E062;
	}

	public String getE063() {
		return this.E063;
	}

	public String getE064() {
		return this.E064;
	}

	public String getE065() {
		return this.E065;
	}

	public String getE066() {
		return this.E066;
	}

	public String getE067() {
		return this.E067;
	}

	public String getE068() {
		return this.E068;
	}

	public String getE069() {
		return this.E069;
	}

	public String getE070() {
		return this.E070;
	}

	public String getE071() {
		return this.E071;
	}

	public String getE072() {
		return this.E072;
	}

	public String getE073() {
		return this.E073;
	}

	public String getE074() {
		return this.E074;
	}

	public String getE075() {
		return this.E075;
	}

	public String getE076() {
		return this.E076;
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
	 * Follows the same pattern as the E-keyed setters: the value is stored as received, whatever
	 * its length or content.
	 */
	@JsonProperty("TESRMK")
	public void setTESRMK(String TESRMK) {
		this.TESRMK = TESRMK;
	}

	@JsonProperty("E056")
	public void setE056(String E056) {
		this.E056 = E056;
	}

	@JsonProperty("E057")
	public void setE057(String E057) {
		this.E057 = E057;
	}

	@JsonProperty("E058")
	public void setE058(String E058) {
		this.E058 = E058;
	}

	@JsonProperty("E059")
	public void setE059(String E059) {
		this.E059 = E059;
	}

	@JsonProperty("E060")
	public void setE060(String E060) {
		this.E060 = E060;
	}

	@JsonProperty("E061")
	public void setE061(String E061) {
		this.E061 = E061;
	}

	@JsonProperty("E062")
	public void setE062(String E062) {
		this.E062 = E062;
	}

	@JsonProperty("E063")
	public void setE063(String E063) {
		this.E063 = E063;
	}

	@JsonProperty("E064")
	public void setE064(String E064) {
		this.E064 = E064;
	}

	@JsonProperty("E065")
	public void setE065(String E065) {
		this.E065 = E065;
	}

	@JsonProperty("E066")
	public void setE066(String E066) {
		this.E066 = E066;
	}

	@JsonProperty("E067")
	public void setE067(String E067) {
		this.E067 = E067;
	}

	@JsonProperty("E068")
	public void setE068(String E068) {
		this.E068 = E068;
	}

	@JsonProperty("E069")
	public void setE069(String E069) {
		this.E069 = E069;
	}

	@JsonProperty("E070")
	public void setE070(String E070) {
		this.E070 = E070;
	}

	@JsonProperty("E071")
	public void setE071(String E071) {
		this.E071 = E071;
	}

	@JsonProperty("E072")
	public void setE072(String E072) {
		this.E072 = E072;
	}

	@JsonProperty("E073")
	public void setE073(String E073) {
		this.E073 = E073;
	}

	@JsonProperty("E074")
	public void setE074(String E074) {
		this.E074 = E074;
	}

	@JsonProperty("E075")
	public void setE075(String E075) {
		this.E075 = E075;
	}

	@JsonProperty("E076")
	public void setE076(String E076) {
		this.E076 = E076;
	}

	@Override
	public boolean equals(Object o) {
		// Checks identity first as a fast path, then the type, then all 35 field pairs in declared
		// order, stopping at the first pair that differs.
		if (o == this)
			return true;
		// A null argument fails this instanceof test, so equals(null) returns false without
		// touching any field.
		if (!(o instanceof B42))
			return false;
		B42 other = (B42) o;
		// Asking the other object's canEqual rather than only this one's keeps the result
		// symmetric. A subclass that overrides canEqual to require its own type makes the
		// comparison fail from either side.
		if (!other.canEqual(this))
			return false;
		// When this side is non-null the pair is compared with String.equals; when it is null, the
		// other side must also be null. For example, E010 null against "" fails here and ends the
		// comparison.
		Object this$E010 = getE010(), other$E010 = other.getE010();
		if ((this$E010 == null) ? (other$E010 != null) : !this$E010.equals(other$E010))
			return false;
		Object this$E011 = getE011(), other$E011 = other.getE011();
		if ((this$E011 == null) ? (other$E011 != null) : !this$E011.equals(other$E011))
			return false;
		Object this$E012 = getE012(), other$E012 = other.getE012();
		if ((this$E012 == null) ? (other$E012 != null) : !this$E012.equals(other$E012))
			return false;
		Object this$E013 = getE013(), other$E013 = other.getE013();
		if ((this$E013 == null) ? (other$E013 != null) : !this$E013.equals(other$E013))
			return false;
		Object this$E014 = getE014(), other$E014 = other.getE014();
		if ((this$E014 == null) ? (other$E014 != null) : !this$E014.equals(other$E014))
			return false;
		Object this$E015 = getE015(), other$E015 = other.getE015();
		if ((this$E015 == null) ? (other$E015 != null) : !this$E015.equals(other$E015))
			return false;
		Object this$E016 = getE016(), other$E016 = other.getE016();
		if ((this$E016 == null) ? (other$E016 != null) : !this$E016.equals(other$E016))
			return false;
		Object this$E017 = getE017(), other$E017 = other.getE017();
		if ((this$E017 == null) ? (other$E017 != null) : !this$E017.equals(other$E017))
			return false;
		Object this$E018 = getE018(), other$E018 = other.getE018();
		if ((this$E018 == null) ? (other$E018 != null) : !this$E018.equals(other$E018))
			return false;
		Object this$E052 = getE052(), other$E052 = other.getE052();
		if ((this$E052 == null) ? (other$E052 != null) : !this$E052.equals(other$E052))
			return false;
		Object this$E053 = getE053(), other$E053 = other.getE053();
		if ((this$E053 == null) ? (other$E053 != null) : !this$E053.equals(other$E053))
			return false;
		Object this$E054 = getE054(), other$E054 = other.getE054();
		if ((this$E054 == null) ? (other$E054 != null) : !this$E054.equals(other$E054))
			return false;
		Object this$E055 = getE055(), other$E055 = other.getE055();
		if ((this$E055 == null) ? (other$E055 != null) : !this$E055.equals(other$E055))
			return false;
		// TESRMK is compared in its declared place between E055 and E056, by the same null-aware
		// rule as the E-keyed fields.
		Object this$TESRMK = getTESRMK(), other$TESRMK = other.getTESRMK();
		if ((this$TESRMK == null) ? (other$TESRMK != null) : !this$TESRMK.equals(other$TESRMK))
			return false;
		Object this$E056 = getE056(), other$E056 = other.getE056();
		if ((this$E056 == null) ? (other$E056 != null) : !this$E056.equals(other$E056))
			return false;
		Object this$E057 = getE057(), other$E057 = other.getE057();
		if ((this$E057 == null) ? (other$E057 != null) : !this$E057.equals(other$E057))
			return false;
		Object this$E058 = getE058(), other$E058 = other.getE058();
		if ((this$E058 == null) ? (other$E058 != null) : !this$E058.equals(other$E058))
			return false;
		Object this$E059 = getE059(), other$E059 = other.getE059();
		if ((this$E059 == null) ? (other$E059 != null) : !this$E059.equals(other$E059))
			return false;
		Object this$E060 = getE060(), other$E060 = other.getE060();
		if ((this$E060 == null) ? (other$E060 != null) : !this$E060.equals(other$E060))
			return false;
		Object this$E061 = getE061(), other$E061 = other.getE061();
		if ((this$E061 == null) ? (other$E061 != null) : !this$E061.equals(other$E061))
			return false;
		Object this$E062 = getE062(), other$E062 = other.getE062();
		if ((this$E062 == null) ? (other$E062 != null) : !this$E062.equals(other$E062))
			return false;
		Object this$E063 = getE063(), other$E063 = other.getE063();
		if ((this$E063 == null) ? (other$E063 != null) : !this$E063.equals(other$E063))
			return false;
		Object this$E064 = getE064(), other$E064 = other.getE064();
		if ((this$E064 == null) ? (other$E064 != null) : !this$E064.equals(other$E064))
			return false;
		Object this$E065 = getE065(), other$E065 = other.getE065();
		if ((this$E065 == null) ? (other$E065 != null) : !this$E065.equals(other$E065))
			return false;
		Object this$E066 = getE066(), other$E066 = other.getE066();
		if ((this$E066 == null) ? (other$E066 != null) : !this$E066.equals(other$E066))
			return false;
		Object this$E067 = getE067(), other$E067 = other.getE067();
		if ((this$E067 == null) ? (other$E067 != null) : !this$E067.equals(other$E067))
			return false;
		Object this$E068 = getE068(), other$E068 = other.getE068();
		if ((this$E068 == null) ? (other$E068 != null) : !this$E068.equals(other$E068))
			return false;
		Object this$E069 = getE069(), other$E069 = other.getE069();
		if ((this$E069 == null) ? (other$E069 != null) : !this$E069.equals(other$E069))
			return false;
		Object this$E070 = getE070(), other$E070 = other.getE070();
		if ((this$E070 == null) ? (other$E070 != null) : !this$E070.equals(other$E070))
			return false;
		Object this$E071 = getE071(), other$E071 = other.getE071();
		if ((this$E071 == null) ? (other$E071 != null) : !this$E071.equals(other$E071))
			return false;
		Object this$E072 = getE072(), other$E072 = other.getE072();
		if ((this$E072 == null) ? (other$E072 != null) : !this$E072.equals(other$E072))
			return false;
		Object this$E073 = getE073(), other$E073 = other.getE073();
		if ((this$E073 == null) ? (other$E073 != null) : !this$E073.equals(other$E073))
			return false;
		Object this$E074 = getE074(), other$E074 = other.getE074();
		if ((this$E074 == null) ? (other$E074 != null) : !this$E074.equals(other$E074))
			return false;
		Object this$E075 = getE075(), other$E075 = other.getE075();
		if ((this$E075 == null) ? (other$E075 != null) : !this$E075.equals(other$E075))
			return false;
		Object this$E076 = getE076(), other$E076 = other.getE076();
		// The last comparison is negated and returned directly instead of branching, so the method
		// returns true only after all 35 pairs have matched.
		return !((this$E076 == null) ? (other$E076 != null) : !this$E076.equals(other$E076));
	}

	/**
	 * Returns true for any B42, including subclasses that do not override it. This is the check
	 * equals uses on the other object to keep equality symmetric.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof B42;
	}

	@Override
	public int hashCode() {
		// Starts at 1 and, for each field in declared order, multiplies the running value by 59
		// and adds the field's hash, or 43 for null.
		int PRIME = 59, $result = 1;
		Object $E010 = getE010();
		// With E010 null the value becomes 1*59+43=102. With E010 set, the String hash replaces
		// 43, so equal strings contribute equally, matching equals.
		$result = $result * 59 + (($E010 == null) ? 43 : $E010.hashCode());
		Object $E011 = getE011();
		// With E011 also null the value becomes 102*59+43=6061. Each further null field repeats
		// the same step on the running total.
		$result = $result * 59 + (($E011 == null) ? 43 : $E011.hashCode());
		Object $E012 = getE012();
		$result = $result * 59 + (($E012 == null) ? 43 : $E012.hashCode());
		Object $E013 = getE013();
		$result = $result * 59 + (($E013 == null) ? 43 : $E013.hashCode());
		Object $E014 = getE014();
		$result = $result * 59 + (($E014 == null) ? 43 : $E014.hashCode());
		Object $E015 = getE015();
		$result = $result * 59 + (($E015 == null) ? 43 : $E015.hashCode());
		Object $E016 = getE016();
		$result = $result * 59 + (($E016 == null) ? 43 : $E016.hashCode());
		Object $E017 = getE017();
		$result = $result * 59 + (($E017 == null) ? 43 : $E017.hashCode());
		Object $E018 = getE018();
		$result = $result * 59 + (($E018 == null) ? 43 : $E018.hashCode());
		Object $E052 = getE052();
		$result = $result * 59 + (($E052 == null) ? 43 : $E052.hashCode());
		Object $E053 = getE053();
		$result = $result * 59 + (($E053 == null) ? 43 : $E053.hashCode());
		Object $E054 = getE054();
		$result = $result * 59 + (($E054 == null) ? 43 : $E054.hashCode());
		Object $E055 = getE055();
		$result = $result * 59 + (($E055 == null) ? 43 : $E055.hashCode());
		Object $TESRMK = getTESRMK();
		// TESRMK enters at the fourteenth position. Because each step multiplies the running value
		// by 59, swapping any two fields here would change the hash even for the same data.
		$result = $result * 59 + (($TESRMK == null) ? 43 : $TESRMK.hashCode());
		Object $E056 = getE056();
		$result = $result * 59 + (($E056 == null) ? 43 : $E056.hashCode());
		Object $E057 = getE057();
		$result = $result * 59 + (($E057 == null) ? 43 : $E057.hashCode());
		Object $E058 = getE058();
		$result = $result * 59 + (($E058 == null) ? 43 : $E058.hashCode());
		Object $E059 = getE059();
		$result = $result * 59 + (($E059 == null) ? 43 : $E059.hashCode());
		Object $E060 = getE060();
		$result = $result * 59 + (($E060 == null) ? 43 : $E060.hashCode());
		Object $E061 = getE061();
		$result = $result * 59 + (($E061 == null) ? 43 : $E061.hashCode());
		Object $E062 = getE062();
		$result = $result * 59 + (($E062 == null) ? 43 : $E062.hashCode());
		Object $E063 = getE063();
		$result = $result * 59 + (($E063 == null) ? 43 : $E063.hashCode());
		Object $E064 = getE064();
		$result = $result * 59 + (($E064 == null) ? 43 : $E064.hashCode());
		Object $E065 = getE065();
		$result = $result * 59 + (($E065 == null) ? 43 : $E065.hashCode());
		Object $E066 = getE066();
		$result = $result * 59 + (($E066 == null) ? 43 : $E066.hashCode());
		Object $E067 = getE067();
		$result = $result * 59 + (($E067 == null) ? 43 : $E067.hashCode());
		Object $E068 = getE068();
		$result = $result * 59 + (($E068 == null) ? 43 : $E068.hashCode());
		Object $E069 = getE069();
		$result = $result * 59 + (($E069 == null) ? 43 : $E069.hashCode());
		Object $E070 = getE070();
		$result = $result * 59 + (($E070 == null) ? 43 : $E070.hashCode());
		Object $E071 = getE071();
		$result = $result * 59 + (($E071 == null) ? 43 : $E071.hashCode());
		Object $E072 = getE072();
		$result = $result * 59 + (($E072 == null) ? 43 : $E072.hashCode());
		Object $E073 = getE073();
		$result = $result * 59 + (($E073 == null) ? 43 : $E073.hashCode());
		Object $E074 = getE074();
		$result = $result * 59 + (($E074 == null) ? 43 : $E074.hashCode());
		Object $E075 = getE075();
		$result = $result * 59 + (($E075 == null) ? 43 : $E075.hashCode());
		Object $E076 = getE076();
		// Returns the value after the 35th step. Int overflow wraps silently across this many
		// multiplications, which is fine for a hash, but the result cannot be used to recover or
		// order the field values.
		return $result * 59 + (($E076 == null) ? 43 : $E076.hashCode());
	}

	@Override
	public String toString() {
		// Lists all 35 keys with their values in declared order, each null printed as the text
		// null. An absent value and the string "null" therefore look the same in logs, and the
		// output includes every value held.
		return "B42(E010=" + getE010() + ", E011=" + getE011() + ", E012=" + getE012() + ", E013=" + getE013() + ", E014="
				+ getE014() + ", E015=" + getE015() + ", E016=" + getE016() + ", E017=" + getE017() + ", E018="
				+ getE018() + ", E052=" + getE052() + ", E053=" + getE053() + ", E054=" + getE054() + ", E055=" + getE055()
				+ ", TESRMK=" + getTESRMK() + ", E056=" + getE056() + ", E057=" + getE057() + ", E058=" + getE058()
				+ ", E059=" + getE059() + ", E060=" + getE060() + ", E061=" + getE061() + ", E062=" + getE062() + ", E063="
				+ getE063() + ", E064=" + getE064() + ", E065=" + getE065() + ", E066=" + getE066() + ", E067=" + getE067()
				+ ", E068=" + getE068() + ", E069=" + getE069() + ", E070=" + getE070() + ", E071=" + getE071() + ", E072="
				+ getE072() + ", E073=" + getE073() + ", E074=" + getE074() + ", E075=" + getE075() + ", E076=" + getE076()
				+ ")";
	}
}

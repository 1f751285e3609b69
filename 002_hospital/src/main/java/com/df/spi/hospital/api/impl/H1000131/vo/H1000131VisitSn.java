/*
 * Holds three Strings, a patient id, a visit serial number and a visit type, as a mutable value
 * with field-by-field equality, a hash that agrees with it and a readable text form.
 */
package com.df.spi.hospital.api.impl.H1000131.vo;

/**
 * Description: 麻醉云系统 检验代码 就诊流水号返回信息
 */
public class H1000131VisitSn {

	/**
	 * All three fields are null until set and are stored without checks, so equality is purely
	 * textual, and a visit type differing only in case or spacing counts as different.
	 */
	private String PATIENT_ID;
	private String VISIT_SN;
	private String VISIT_TYPE;

	public String getPATIENT_ID() {
		return PATIENT_ID;
	}

	public String getVISIT_SN() {
		return VISIT_SN;
	}

	public String getVISIT_TYPE() {
		return VISIT_TYPE;
	}

	public void setPATIENT_ID(String PATIENT_ID) {
		this.PATIENT_ID = PATIENT_ID;
	}

	public void setVISIT_SN(String VISIT_SN) {
		this.VISIT_SN = VISIT_SN;
	}

	public void setVISIT_TYPE(String VISIT_TYPE) {
		this.VISIT_TYPE = VISIT_TYPE;
	}

	/**
	 * Equal only when all three fields match, where null matches only null; the canEqual call on
	 * the other object keeps the result symmetric when subclasses narrow which types they accept.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof H1000131VisitSn))
			return false;
		final H1000131VisitSn other = (H1000131VisitSn) o;
		if (!other.canEqual((Object) this))
			return false;
		final Object this$PATIENT_ID = this.getPATIENT_ID();
		final Object other$PATIENT_ID = other.getPATIENT_ID();
		if (this$PATIENT_ID == null ? other$PATIENT_ID != null : !this$PATIENT_ID.equals(other$PATIENT_ID))
			return false;
		final Object this$VISIT_SN = this.getVISIT_SN();
		final Object other$VISIT_SN = other.getVISIT_SN();
		if (this$VISIT_SN == null ? other$VISIT_SN != null : !this$VISIT_SN.equals(other$VISIT_SN))
			return false;
		final Object this$VISIT_TYPE = this.getVISIT_TYPE();
		final Object other$VISIT_TYPE = other.getVISIT_TYPE();
		if (this$VISIT_TYPE == null ? other$VISIT_TYPE != null : !this$VISIT_TYPE.equals(other$VISIT_TYPE))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof H1000131VisitSn;
	}

	@Override
	public int hashCode() {
		// Worked example for a fresh object with all three fields null: 1 * 59 + 43 = 102, 102 *
		// 59 + 43 = 6061, 6061 * 59 + 43 = 357642, and any two such objects hash the same because
		// they are also equal.
		final int PRIME = 59;
		int result = 1;
		final Object $PATIENT_ID = this.getPATIENT_ID();
		result = result * PRIME + ($PATIENT_ID == null ? 43 : $PATIENT_ID.hashCode());
		final Object $VISIT_SN = this.getVISIT_SN();
		result = result * PRIME + ($VISIT_SN == null ? 43 : $VISIT_SN.hashCode());
		final Object $VISIT_TYPE = this.getVISIT_TYPE();
		result = result * PRIME + ($VISIT_TYPE == null ? 43 : $VISIT_TYPE.hashCode());
		return result;
	}

	/**
	 * A new object prints as H1000131VisitSn(PATIENT_ID=null, VISIT_SN=null, VISIT_TYPE=null),
	 * since string concatenation turns each null field into the word null.
	 */
	@Override
	public String toString() {
		return "H1000131VisitSn(PATIENT_ID=" + this.getPATIENT_ID() + ", VISIT_SN=" + this.getVISIT_SN()
				+ ", VISIT_TYPE=" + this.getVISIT_TYPE() + ")";
	}
}

package com.df.spi.hospital.api.impl.H100059.domain.lis;

/**
 * One reference range for a sub-item result. lowValue and highValue are Strings, so comparing them
 * as text gives wrong order: "10" sorts before "9". Parse them before any numeric check. Either
 * may be null.
 */
public class RangeInfo {
	/** 参考范围代码 */
	private String referRangesCode;
	/** 参考范围名称 */
	private String referRangesName;
	/** 参考范围描述 */
	private String referRangesText;
	/** 最低值 */
	private String lowValue;
	/** 最高值 */
	private String highValue;
	/** 参考范围码单位 */
	private String refRanUnit;

	/**
	 * @param referRangesCode the referRangesCode to set
	 */
	public void setReferRangesCode(String referRangesCode) {
		this.referRangesCode = referRangesCode;
	}

	/**
	 * @return the referRangesCode
	 */
	public String getReferRangesCode() {
		return referRangesCode;
	}

	/**
	 * @param referRangesName the referRangesName to set
	 */
	public void setReferRangesName(String referRangesName) {
		this.referRangesName = referRangesName;
	}

	/**
	 * @return the referRangesName
	 */
	public String getReferRangesName() {
		return referRangesName;
	}

	/**
	 * @param referRangesText the referRangesText to set
	 */
	public void setReferRangesText(String referRangesText) {
		this.referRangesText = referRangesText;
	}

	/**
	 * @return the referRangesText
	 */
	public String getReferRangesText() {
		return referRangesText;
	}

	/**
	 * @param lowValue the lowValue to set
	 */
	public void setLowValue(String lowValue) {
		this.lowValue = lowValue;
	}

	/**
	 * @return the lowValue
	 */
	public String getLowValue() {
		return lowValue;
	}

	/**
	 * @param highValue the highValue to set
	 */
	public void setHighValue(String highValue) {
		this.highValue = highValue;
	}

	/**
	 * @return the highValue
	 */
	public String getHighValue() {
		return highValue;
	}

	/**
	 * @param refRanUnit the refRanUnit to set
	 */
	public void setRefRanUnit(String refRanUnit) {
		this.refRanUnit = refRanUnit;
	}

	/**
	 * @return the refRanUnit
	 */
	public String getRefRanUnit() {
		return refRanUnit;
	}

}

package com.df.spi.hospital.api.impl.H100059.domain.lis;

/**
 * Plain getters and setters instead of Lombok; both fields are strings and stay null until set.
 */
public class Diagnosises {
	/** 诊断编码 */
	private String diagnosisCode;
	/** 诊断名称 */
	private String diagnosisName;

	/**
	 * @param diagnosisCode the diagnosisCode to set
	 */
	public void setDiagnosisCode(String diagnosisCode) {
		this.diagnosisCode = diagnosisCode;
	}

	/**
	 * @return the diagnosisCode
	 */
	public String getDiagnosisCode() {
		return diagnosisCode;
	}

	/**
	 * @param diagnosisName the diagnosisName to set
	 */
	public void setDiagnosisName(String diagnosisName) {
		this.diagnosisName = diagnosisName;
	}

	/**
	 * @return the diagnosisName
	 */
	public String getDiagnosisName() {
		return diagnosisName;
	}
}

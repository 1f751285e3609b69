package com.df.spi.hospital.api.impl.H100059.domain.lis;

/**
 * Reporter and report date are plain strings; the class neither parses nor checks the format of
 * reportDate.
 */
public class ReportDoctorInfo {
	/** 报告医生编码 */
	private String reporterId;
	/** 报告医生姓名 */
	private String reporterName;
	/** 报告时间 */
	private String reportDate;

	/**
	 * @param reporterId the reporterId to set
	 */
	public void setReporterId(String reporterId) {
		this.reporterId = reporterId;
	}

	/**
	 * @return the reporterId
	 */
	public String getReporterId() {
		return reporterId;
	}

	/**
	 * @param reporterName the reporterName to set
	 */
	public void setReporterName(String reporterName) {
		this.reporterName = reporterName;
	}

	/**
	 * @return the reporterName
	 */
	public String getReporterName() {
		return reporterName;
	}

	/**
	 * @param reportDate the reportDate to set
	 */
	public void setReportDate(String reportDate) {
		this.reportDate = reportDate;
	}

	/**
	 * @return the reportDate
	 */
	public String getReportDate() {
		return reportDate;
	}
}

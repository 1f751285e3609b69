package com.df.spi.hospital.api.impl.H100059.domain.lis;

/**
 * Mirrors ReportDoctorInfo. reviewDate stays an unparsed string, so any comparison on it is
 * textual, not by time.
 */
public class ReviewDoctorInfo {
	/** 审核医生编码 */
	private String reviewerId;
	/** 审核医生姓名 */
	private String reviewerName;
	/** 审核时间 */
	private String reviewDate;

	/**
	 * @param reviewerId the reviewerId to set
	 */
	public void setReviewerId(String reviewerId) {
		this.reviewerId = reviewerId;
	}

	/**
	 * @return the reviewerId
	 */
	public String getReviewerId() {
		return reviewerId;
	}

	/**
	 * @param reviewerName the reviewerName to set
	 */
	public void setReviewerName(String reviewerName) {
		this.reviewerName = reviewerName;
	}

	/**
	 * @return the reviewerName
	 */
	public String getReviewerName() {
		return reviewerName;
	}

	/**
	 * @param reviewDate the reviewDate to set
	 */
	public void setReviewDate(String reviewDate) {
		this.reviewDate = reviewDate;
	}

	/**
	 * @return the reviewDate
	 */
	public String getReviewDate() {
		return reviewDate;
	}
}

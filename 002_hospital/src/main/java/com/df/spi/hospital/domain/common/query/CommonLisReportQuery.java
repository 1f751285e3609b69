/*
 * Query parameters for a LIS lab report lookup, which add a requisition number, a report date
 * range and a document type to BaseQuery. The class has no Lombok annotations, so every accessor
 * for these fields is hand-written.
 */
package com.df.spi.hospital.domain.common.query;

import com.fasterxml.jackson.annotation.JsonFormat;

/**
 * @description LIS检验报告查询参数
 */
public class CommonLisReportQuery extends BaseQuery{

	/**
	 * 申请单号 （必填）
	 */
	private String requisitionNumber = "";

	/**
	 *  报告开始日期（如果申请单号为空则必填）
	 */
	@JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd")
	private String reportStartDate = "";

	/**
	 *  报告结束日期（如果申请单号为空则必填）
	 */
	@JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd")
	private String reportEndDate = "";

	/**
	 * The field name starts with a capital letter, but its accessors expose it as documentType.
	 * Unlike the other fields here, it starts as null.
	 */
	private String DocumentType;



	public String getRequisitionNumber() {
		return requisitionNumber;
	}

	public void setRequisitionNumber(String requisitionNumber) {
		this.requisitionNumber = requisitionNumber;
	}

	public String getReportStartDate() {
		return reportStartDate;
	}

	public void setReportStartDate(String reportStartDate) {
		this.reportStartDate = reportStartDate;
	}

	public String getReportEndDate() {
		return reportEndDate;
	}

	public void setReportEndDate(String reportEndDate) {
		this.reportEndDate = reportEndDate;
	}

	public String getDocumentType() {
		return DocumentType;
	}

	public void setDocumentType(String documentType) {
		DocumentType = documentType;
	}
}

/*
 * Carries one imaging examination report as a mutable bean whose twenty-one fields cover the
 * request, the patient and visit, the report text, and who applied for, reported and audited it.
 * Each getter returns its field and each setter stores its argument as given, with no validation
 * or defaults, so unset fields read as null. Four fields are public and can be written directly
 * without their setters; the rest are private and reachable only through the accessors.
 */
package com.df.spi.hospital.domain.common.vo;

/**
 * 放射报告信息
 */
public class PacsReportVO {

	  private  String  inspectionReportType ; // 检查报告类型
	  /**
	   * inspectionReportId, inspectionReportNumber and requisitionNumber are separate identifiers.
	   * Nothing here derives one from another or checks that they agree.
	   */
	  private  String inspectionReportId ;  //检查报告id
	  private  String inspectionReportNumber ;  // 检查报告编号
	  private  String requisitionNumber ;     //申请单号
	   private  String  patientId  ;   //病人id
	  private  String  patientName  ;   //病人姓名
	  private   String  clinicSequenceNumber ;  //门诊流水号
	  /**
	   * visitType is the only field that is not a String. As an Integer it stays null when unset,
	   * so unboxing it to int without a check throws NullPointerException.
	   */
	  private  Integer   visitType ;    // 就诊类型
	   private  String  inspectionReportTitle ;    //    检查报告标题
	/**
	 * These four are public, so any code holding the object can assign them directly. Their
	 * getters and setters below read and write the same fields.
	 */
	public String inspectionPart ;// 检查部位
	public String medicalCardNumber ;//就诊卡号
	/**
	 * The report, apply and audit times are all Strings with no enforced format, so ordering them
	 * compares text rather than instants.
	 */
	public String inspectionReportTime ;// 检查时间
	public String inspectionReportDiagnosis ;// 检查结论
	   private String applyTime;   //申请时间
	   /**
	    * applyOperator, reportOperator and auditor record three roles in separate fields. Nothing
	    * ensures that they differ or that they are filled together with applyTime and auditTime.
	    */
	   private  String applyOperator ;     //申请医生
	   private  String  applyDepartment ;    //申请科室
	   private  String reportOperator ;     // 报告医师
	   private  String auditTime;      //审核时间
	   private  String  auditor ;   //审核医生
	   private  String  imagingFeatures ;   //影像所见
	   private   String  remark ;     //备注

	/**
	 * The accessors do not follow field order: those for the public fields, applyTime, auditTime
	 * and remark come last.
	 */
	public String getInspectionReportType() {
		return inspectionReportType;
	}

	public void setInspectionReportType(String inspectionReportType) {
		this.inspectionReportType = inspectionReportType;
	}

	public String getInspectionReportId() {
		return inspectionReportId;
	}

	public void setInspectionReportId(String inspectionReportId) {
		this.inspectionReportId = inspectionReportId;
	}

	public String getInspectionReportNumber() {
		return inspectionReportNumber;
	}

	public void setInspectionReportNumber(String inspectionReportNumber) {
		this.inspectionReportNumber = inspectionReportNumber;
	}

	public String getRequisitionNumber() {
		return requisitionNumber;
	}

	public void setRequisitionNumber(String requisitionNumber) {
		this.requisitionNumber = requisitionNumber;
	}

	public String getPatientId() {
		return patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public String getPatientName() {
		return patientName;
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}

	public String getClinicSequenceNumber() {
		return clinicSequenceNumber;
	}

	public void setClinicSequenceNumber(String clinicSequenceNumber) {
		this.clinicSequenceNumber = clinicSequenceNumber;
	}

	public Integer getVisitType() {
		return visitType;
	}

	public void setVisitType(Integer visitType) {
		this.visitType = visitType;
	}

	public String getInspectionReportTitle() {
		return inspectionReportTitle;
	}

	public void setInspectionReportTitle(String inspectionReportTitle) {
		this.inspectionReportTitle = inspectionReportTitle;
	}

	public String getApplyOperator() {
		return applyOperator;
	}

	public void setApplyOperator(String applyOperator) {
		this.applyOperator = applyOperator;
	}

	public String getApplyDepartment() {
		return applyDepartment;
	}

	public void setApplyDepartment(String applyDepartment) {
		this.applyDepartment = applyDepartment;
	}

	public String getReportOperator() {
		return reportOperator;
	}

	public void setReportOperator(String reportOperator) {
		this.reportOperator = reportOperator;
	}

	public String getAuditor() {
		return auditor;
	}

	public void setAuditor(String auditor) {
		this.auditor = auditor;
	}

	public String getImagingFeatures() {
		return imagingFeatures;
	}

	public void setImagingFeatures(String imagingFeatures) {
		this.imagingFeatures = imagingFeatures;
	}

	public String getInspectionPart() {
		return inspectionPart;
	}

	public void setInspectionPart(String inspectionPart) {
		this.inspectionPart = inspectionPart;
	}

	public String getMedicalCardNumber() {
		return medicalCardNumber;
	}

	public void setMedicalCardNumber(String medicalCardNumber) {
		this.medicalCardNumber = medicalCardNumber;
	}

	public String getInspectionReportTime() {
		return inspectionReportTime;
	}

	public void setInspectionReportTime(String inspectionReportTime) {
		this.inspectionReportTime = inspectionReportTime;
	}

	public String getInspectionReportDiagnosis() {
		return inspectionReportDiagnosis;
	}

	public void setInspectionReportDiagnosis(String inspectionReportDiagnosis) {
		this.inspectionReportDiagnosis = inspectionReportDiagnosis;
	}

	public String getApplyTime() {
		return applyTime;
	}

	public void setApplyTime(String applyTime) {
		this.applyTime = applyTime;
	}

	public String getAuditTime() {
		return auditTime;
	}

	public void setAuditTime(String auditTime) {
		this.auditTime = auditTime;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}

package com.df.spi.hospital.api.impl.H100059.domain.lis;

import java.util.List;

/**
 * Holds one lab report body as plain fields, with no checks. Every setter stores what it is given
 * and every getter returns it unchanged. Object fields start null, and the numeric ones
 * (effectiveTime, testEnd, diagnosisesTime, visitTimes) start at zero. So an unset time or visit
 * count cannot be told apart from a real zero. Nested data sits in report (items with sub-item
 * results), sample, reviewDoctorInfo, reportDoctorInfo and diagnosises.
 */
public class Body {
	/** 版本号 */
	private String versionNumber;
	/** 源系统id */
	private String sourceSystemId;
	/** 签章编号 */
	private String signatureId;
	/** 报告单编号 */
	private String reportNo;
	/** 报告生成时间 */
	private long effectiveTime;
	/** 报告单名称 */
	private String documentName;
	/** 患者唯一标识域 */
	private String patientDomain;
	/** 患者唯一标识 */
	private String patientLid;
	/** 医疗号 */
	private String medicalNo;
	/** 报告ID */
	private String reportId;
	/** 申请单号 */
	private String requsetNo;
	/** 第几次就诊 */
	private int visitTimes;
	/** 就诊唯一序列号 */
	private String visitOrdNo;
	/** 就诊类型编码 */
	private String visitType;
	/** 就诊类型名称 */
	private String visitTypeName;
	/** 患者姓名 */
	private String patientName;
	/** 患者性别代码 */
	private String genderCode;
	/** 患者性别名称 */
	private String genderName;
	/** 患者出生日期 */
	private String birthDate;
	/** 患者年龄 */
	private String age;
	/** 申请时间 */
	private String requestTime;
	/** 就诊科室编码 */
	private String visitDept;
	/** 就诊科室名称 */
	private String visitDeptName;
	/** 病区编码 */
	private String wardsNo;
	/** 病区名称 */
	private String wardsName;
	/** 诊区或住院患者房间号 */
	private String roomNo;
	/** 就诊床位号 */
	private String bedNo;
	/** 复核医生信息 */
	private List<ReviewDoctorInfo> reviewDoctorInfo;
	/** 采样时间 */
	private String testBegin;
	/** 执行时间 */
	private long testEnd;
	/** 检验医生编码 */
	private String testerId;
	/** 检验医生名称 */
	private String testerName;
	/** 检验申请科室 */
	private String labDept;
	/** 检验申请科室名称 */
	private String labDeptName;
	/** 检验申请医生编码 */
	private String applyPerson;
	/** 检验申请医生名称 */
	private String applyPersonName;
	/** 报告医生信息 */
	private List<ReportDoctorInfo> reportDoctorInfo;
	/** 上级机构编码 */
	private String orgCode;
	/** 上级机构名称 */
	private String orgName;
	/** 图像内容 */
	private String docImageContent;
	/** 图像格式 */
	private String docImageFormat;
	/** 报告备注 */
	private String reportMemo;
	/** 技术备注 */
	private String techMemo;
	/** 取材外观 */
	private String surface;
	/** 面向HIS接口的特殊备注 */
	private String HISMemo;
	/** 医学分类编码 */
	private String medObCode;
	/** 医学分类名称 */
	private String medObName;
	/** 检验分类编码 */
	private String labTpyeCode;
	/** 检验分类名称 */
	private String labTypeName;
	/** 申请单检验项目优先级代码 */
	private String priorityCode;
	/** 检验方法 */
	private String method;
	/** 检验提示信息 */
	private String promptMsg;
	/** 申请单号 */
	private List<String> orderNo;
	/** 检验报告项目 */
	private List<Report> report;
	/** 样本信息 */
	private Sample sample;
	/** 诊断生成时间 */
	private long diagnosisesTime;
	/** 诊断信息 */
	private List<Diagnosises> diagnosises;

	/**
	 * @param versionNumber the versionNumber to set
	 */
	public void setVersionNumber(String versionNumber) {
		this.versionNumber = versionNumber;
	}

	/**
	 * @return the versionNumber
	 */
	public String getVersionNumber() {
		return versionNumber;
	}

	/**
	 * @param sourceSystemId the sourceSystemId to set
	 */
	public void setSourceSystemId(String sourceSystemId) {
		this.sourceSystemId = sourceSystemId;
	}

	/**
	 * @return the sourceSystemId
	 */
	public String getSourceSystemId() {
		return sourceSystemId;
	}

	/**
	 * @param signatureId the signatureId to set
	 */
	public void setSignatureId(String signatureId) {
		this.signatureId = signatureId;
	}

	/**
	 * @return the signatureId
	 */
	public String getSignatureId() {
		return signatureId;
	}

	/**
	 * @param reportNo the reportNo to set
	 */
	public void setReportNo(String reportNo) {
		this.reportNo = reportNo;
	}

	/**
	 * @return the reportNo
	 */
	public String getReportNo() {
		return reportNo;
	}

	/**
	 * @param effectiveTime the effectiveTime to set
	 */
	public void setEffectiveTime(long effectiveTime) {
		// effectiveTime is a long, while requestTime and testBegin are Strings. Code that orders
		// or compares these times has to bring them to one form first. A value of 0 may mean the
		// field was never set.
		this.effectiveTime = effectiveTime;
	}

	/**
	 * @return the effectiveTime
	 */
	public long getEffectiveTime() {
		return effectiveTime;
	}

	/**
	 * @param documentName the documentName to set
	 */
	public void setDocumentName(String documentName) {
		this.documentName = documentName;
	}

	/**
	 * @return the documentName
	 */
	public String getDocumentName() {
		return documentName;
	}

	/**
	 * @param patientDomain the patientDomain to set
	 */
	public void setPatientDomain(String patientDomain) {
		this.patientDomain = patientDomain;
	}

	/**
	 * @return the patientDomain
	 */
	public String getPatientDomain() {
		return patientDomain;
	}

	/**
	 * @param patientLid the patientLid to set
	 */
	public void setPatientLid(String patientLid) {
		this.patientLid = patientLid;
	}

	/**
	 * @return the patientLid
	 */
	public String getPatientLid() {
		return patientLid;
	}

	/**
	 * @param medicalNo the medicalNo to set
	 */
	public void setMedicalNo(String medicalNo) {
		this.medicalNo = medicalNo;
	}

	/**
	 * @return the medicalNo
	 */
	public String getMedicalNo() {
		return medicalNo;
	}

	/**
	 * @param reportId the reportId to set
	 */
	public void setReportId(String reportId) {
		this.reportId = reportId;
	}

	/**
	 * @return the reportId
	 */
	public String getReportId() {
		return reportId;
	}

	/**
	 * @param requsetNo the requsetNo to set
	 */
	public void setRequsetNo(String requsetNo) {
		// requsetNo holds a single String, while orderNo holds a list under the same description.
		// The two are stored separately and nothing here keeps them in step.
		this.requsetNo = requsetNo;
	}

	/**
	 * @return the requsetNo
	 */
	public String getRequsetNo() {
		return requsetNo;
	}

	/**
	 * @param visitTimes the visitTimes to set
	 */
	public void setVisitTimes(int visitTimes) {
		// visitTimes is a primitive int, so a body built without it reports 0 rather than null.
		this.visitTimes = visitTimes;
	}

	/**
	 * @return the visitTimes
	 */
	public int getVisitTimes() {
		return visitTimes;
	}

	/**
	 * @param visitOrdNo the visitOrdNo to set
	 */
	public void setVisitOrdNo(String visitOrdNo) {
		this.visitOrdNo = visitOrdNo;
	}

	/**
	 * @return the visitOrdNo
	 */
	public String getVisitOrdNo() {
		return visitOrdNo;
	}

	/**
	 * @param visitType the visitType to set
	 */
	public void setVisitType(String visitType) {
		this.visitType = visitType;
	}

	/**
	 * @return the visitType
	 */
	public String getVisitType() {
		return visitType;
	}

	/**
	 * @param visitTypeName the visitTypeName to set
	 */
	public void setVisitTypeName(String visitTypeName) {
		this.visitTypeName = visitTypeName;
	}

	/**
	 * @return the visitTypeName
	 */
	public String getVisitTypeName() {
		return visitTypeName;
	}

	/**
	 * @param patientName the patientName to set
	 */
	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}

	/**
	 * @return the patientName
	 */
	public String getPatientName() {
		return patientName;
	}

	/**
	 * @param genderCode the genderCode to set
	 */
	public void setGenderCode(String genderCode) {
		this.genderCode = genderCode;
	}

	/**
	 * @return the genderCode
	 */
	public String getGenderCode() {
		return genderCode;
	}

	/**
	 * @param genderName the genderName to set
	 */
	public void setGenderName(String genderName) {
		this.genderName = genderName;
	}

	/**
	 * @return the genderName
	 */
	public String getGenderName() {
		return genderName;
	}

	/**
	 * @param birthDate the birthDate to set
	 */
	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}

	/**
	 * @return the birthDate
	 */
	public String getBirthDate() {
		return birthDate;
	}

	/**
	 * @param age the age to set
	 */
	public void setAge(String age) {
		this.age = age;
	}

	/**
	 * @return the age
	 */
	public String getAge() {
		return age;
	}

	/**
	 * @param requestTime the requestTime to set
	 */
	public void setRequestTime(String requestTime) {
		this.requestTime = requestTime;
	}

	/**
	 * @return the requestTime
	 */
	public String getRequestTime() {
		return requestTime;
	}

	/**
	 * @param visitDept the visitDept to set
	 */
	public void setVisitDept(String visitDept) {
		this.visitDept = visitDept;
	}

	/**
	 * @return the visitDept
	 */
	public String getVisitDept() {
		return visitDept;
	}

	/**
	 * @param visitDeptName the visitDeptName to set
	 */
	public void setVisitDeptName(String visitDeptName) {
		this.visitDeptName = visitDeptName;
	}

	/**
	 * @return the visitDeptName
	 */
	public String getVisitDeptName() {
		return visitDeptName;
	}

	/**
	 * @param wardsNo the wardsNo to set
	 */
	public void setWardsNo(String wardsNo) {
		this.wardsNo = wardsNo;
	}

	/**
	 * @return the wardsNo
	 */
	public String getWardsNo() {
		return wardsNo;
	}

	/**
	 * @param wardsName the wardsName to set
	 */
	public void setWardsName(String wardsName) {
		this.wardsName = wardsName;
	}

	/**
	 * @return the wardsName
	 */
	public String getWardsName() {
		return wardsName;
	}

	/**
	 * @param roomNo the roomNo to set
	 */
	public void setRoomNo(String roomNo) {
		this.roomNo = roomNo;
	}

	/**
	 * @return the roomNo
	 */
	public String getRoomNo() {
		return roomNo;
	}

	/**
	 * @param bedNo the bedNo to set
	 */
	public void setBedNo(String bedNo) {
		this.bedNo = bedNo;
	}

	/**
	 * @return the bedNo
	 */
	public String getBedNo() {
		return bedNo;
	}

	/**
	 * @param reviewDoctorInfo the reviewDoctorInfo to set
	 */
	public void setReviewDoctorInfo(List<ReviewDoctorInfo> reviewDoctorInfo) {
		// The list is stored by reference. Later changes to the caller's list show up here, and a
		// null argument stays null rather than becoming an empty list.
		this.reviewDoctorInfo = reviewDoctorInfo;
	}

	/**
	 * @return the reviewDoctorInfo
	 */
	public List<ReviewDoctorInfo> getReviewDoctorInfo() {
		return reviewDoctorInfo;
	}

	/**
	 * @param testBegin the testBegin to set
	 */
	public void setTestBegin(String testBegin) {
		this.testBegin = testBegin;
	}

	/**
	 * @return the testBegin
	 */
	public String getTestBegin() {
		return testBegin;
	}

	/**
	 * @param testEnd the testEnd to set
	 */
	public void setTestEnd(long testEnd) {
		// testEnd is a long but testBegin is a String, so the span between them cannot be taken
		// without converting testBegin first. An unset testEnd reads as 0.
		this.testEnd = testEnd;
	}

	/**
	 * @return the testEnd
	 */
	public long getTestEnd() {
		return testEnd;
	}

	/**
	 * @param testerId the testerId to set
	 */
	public void setTesterId(String testerId) {
		this.testerId = testerId;
	}

	/**
	 * @return the testerId
	 */
	public String getTesterId() {
		return testerId;
	}

	/**
	 * @param testerName the testerName to set
	 */
	public void setTesterName(String testerName) {
		this.testerName = testerName;
	}

	/**
	 * @return the testerName
	 */
	public String getTesterName() {
		return testerName;
	}

	/**
	 * @param labDept the labDept to set
	 */
	public void setLabDept(String labDept) {
		this.labDept = labDept;
	}

	/**
	 * @return the labDept
	 */
	public String getLabDept() {
		return labDept;
	}

	/**
	 * @param labDeptName the labDeptName to set
	 */
	public void setLabDeptName(String labDeptName) {
		this.labDeptName = labDeptName;
	}

	/**
	 * @return the labDeptName
	 */
	public String getLabDeptName() {
		return labDeptName;
	}

	/**
	 * @param applyPerson the applyPerson to set
	 */
	public void setApplyPerson(String applyPerson) {
		this.applyPerson = applyPerson;
	}

	/**
	 * @return the applyPerson
	 */
	public String getApplyPerson() {
		return applyPerson;
	}

	/**
	 * @param applyPersonName the applyPersonName to set
	 */
	public void setApplyPersonName(String applyPersonName) {
		this.applyPersonName = applyPersonName;
	}

	/**
	 * @return the applyPersonName
	 */
	public String getApplyPersonName() {
		return applyPersonName;
	}

	/**
	 * @param reportDoctorInfo the reportDoctorInfo to set
	 */
	public void setReportDoctorInfo(List<ReportDoctorInfo> reportDoctorInfo) {
		this.reportDoctorInfo = reportDoctorInfo;
	}

	/**
	 * @return the reportDoctorInfo
	 */
	public List<ReportDoctorInfo> getReportDoctorInfo() {
		// The same reference passed to setReportDoctorInfo is returned here, so changes made
		// through the result alter this body's list.
		return reportDoctorInfo;
	}

	/**
	 * @param orgCode the orgCode to set
	 */
	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	/**
	 * @return the orgCode
	 */
	public String getOrgCode() {
		return orgCode;
	}

	/**
	 * @param orgName the orgName to set
	 */
	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	/**
	 * @return the orgName
	 */
	public String getOrgName() {
		return orgName;
	}

	/**
	 * @param docImageContent the docImageContent to set
	 */
	public void setDocImageContent(String docImageContent) {
		// docImageContent is one String for the whole report. Sample keeps its own list of
		// ImageContent entries, and neither is copied into the other.
		this.docImageContent = docImageContent;
	}

	/**
	 * @return the docImageContent
	 */
	public String getDocImageContent() {
		return docImageContent;
	}

	/**
	 * @param docImageFormat the docImageFormat to set
	 */
	public void setDocImageFormat(String docImageFormat) {
		this.docImageFormat = docImageFormat;
	}

	/**
	 * @return the docImageFormat
	 */
	public String getDocImageFormat() {
		return docImageFormat;
	}

	/**
	 * @param reportMemo the reportMemo to set
	 */
	public void setReportMemo(String reportMemo) {
		this.reportMemo = reportMemo;
	}

	/**
	 * @return the reportMemo
	 */
	public String getReportMemo() {
		return reportMemo;
	}

	/**
	 * @param techMemo the techMemo to set
	 */
	public void setTechMemo(String techMemo) {
		this.techMemo = techMemo;
	}

	/**
	 * @return the techMemo
	 */
	public String getTechMemo() {
		return techMemo;
	}

	/**
	 * @param surface the surface to set
	 */
	public void setSurface(String surface) {
		this.surface = surface;
	}

	/**
	 * @return the surface
	 */
	public String getSurface() {
		return surface;
	}

	/**
	 * @param hISMemo the hISMemo to set
	 */
	public void setHISMemo(String hISMemo) {
		// No "this." is needed because the parameter hISMemo differs in case from the field
		// HISMemo. Under the JavaBeans naming rule these accessors give the property name HISMemo,
		// since its first two letters are capitals. Renaming the field or accessors changes that
		// name.
		HISMemo = hISMemo;
	}

	/**
	 * @return the hISMemo
	 */
	public String getHISMemo() {
		return HISMemo;
	}

	/**
	 * @param medObCode the medObCode to set
	 */
	public void setMedObCode(String medObCode) {
		this.medObCode = medObCode;
	}

	/**
	 * @return the medObCode
	 */
	public String getMedObCode() {
		return medObCode;
	}

	/**
	 * @param medObName the medObName to set
	 */
	public void setMedObName(String medObName) {
		this.medObName = medObName;
	}

	/**
	 * @return the medObName
	 */
	public String getMedObName() {
		return medObName;
	}

	/**
	 * @param labTpyeCode the labTpyeCode to set
	 */
	public void setLabTpyeCode(String labTpyeCode) {
		// The field and accessors all use the spelling labTpyeCode, so the bean property is
		// labTpyeCode while its partner is labTypeName. Renaming either side changes the property
		// name seen by bean introspection.
		this.labTpyeCode = labTpyeCode;
	}

	/**
	 * @return the labTpyeCode
	 */
	public String getLabTpyeCode() {
		return labTpyeCode;
	}

	/**
	 * @param labTypeName the labTypeName to set
	 */
	public void setLabTypeName(String labTypeName) {
		this.labTypeName = labTypeName;
	}

	/**
	 * @return the labTypeName
	 */
	public String getLabTypeName() {
		return labTypeName;
	}

	/**
	 * @param priorityCode the priorityCode to set
	 */
	public void setPriorityCode(String priorityCode) {
		this.priorityCode = priorityCode;
	}

	/**
	 * @return the priorityCode
	 */
	public String getPriorityCode() {
		return priorityCode;
	}

	/**
	 * @param method the method to set
	 */
	public void setMethod(String method) {
		this.method = method;
	}

	/**
	 * @return the method
	 */
	public String getMethod() {
		return method;
	}

	/**
	 * @param promptMsg the promptMsg to set
	 */
	public void setPromptMsg(String promptMsg) {
		this.promptMsg = promptMsg;
	}

	/**
	 * @return the promptMsg
	 */
	public String getPromptMsg() {
		return promptMsg;
	}

	/**
	 * @param orderNo the orderNo to set
	 */
	public void setOrderNo(List<String> orderNo) {
		// orderNo is kept by reference and may be null or empty independently of requsetNo.
		this.orderNo = orderNo;
	}

	/**
	 * @return the orderNo
	 */
	public List<String> getOrderNo() {
		return orderNo;
	}

	/**
	 * @param report the report to set
	 */
	public void setReport(List<Report> report) {
		// report is null until set, not an empty list. Code that walks the items needs a null
		// check before iterating.
		this.report = report;
	}

	/**
	 * @return the report
	 */
	public List<Report> getReport() {
		return report;
	}

	/**
	 * @param sample the sample to set
	 */
	public void setSample(Sample sample) {
		// sample stays null until set, so chained reads such as getSample().getSampleNo() need a
		// null check first.
		this.sample = sample;
	}

	/**
	 * @return the sample
	 */
	public Sample getSample() {
		return sample;
	}

	/**
	 * @param diagnosisesTime the diagnosisesTime to set
	 */
	public void setDiagnosisesTime(long diagnosisesTime) {
		// diagnosisesTime is a long defaulting to 0, and it is kept apart from the diagnosises
		// list. Setting one does not touch the other.
		this.diagnosisesTime = diagnosisesTime;
	}

	/**
	 * @return the diagnosisesTime
	 */
	public long getDiagnosisesTime() {
		return diagnosisesTime;
	}

	/**
	 * @param diagnosises the diagnosises to set
	 */
	public void setDiagnosises(List<Diagnosises> diagnosises) {
		// The list is stored and returned by reference, so the caller and this body share it.
		this.diagnosises = diagnosises;
	}

	/**
	 * @return the diagnosises
	 */
	public List<Diagnosises> getDiagnosises() {
		return diagnosises;
	}

}

/*
 * Holds one lab or imaging result row as plain text, combining patient, visit, report, sample,
 * order, workflow and single test-item details in one mutable object. Callers create it with the
 * implicit no-argument constructor, fill it through the setters, and read it back through the
 * getters that Lombok generates. No method validates, parses or cross-checks values, so every
 * field stays null until set and keeps exactly the string it was given. Equality and hashing are
 * built from the whole field set, so two rows are equal only when all 57 values match.
 */
package com.df.spi.hospital.domain.struct.entity;

import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * Lombok generates a public getter for each field, and with the annotation below also generates
 * equals and hashCode over all 57 instance fields, treating two nulls as equal. Because the
 * setters change those fields, an instance whose hash is taken inside a HashSet or as a HashMap
 * key can no longer be found once any field is set again.
 */
@Getter
@EqualsAndHashCode
public class LisOrPacsEntity {
	/**
	 * Every field is a String, including the times, counts, flags and numeric results, so any
	 * conversion to dates or numbers happens in the calling code.
	 */
	private String patientId;                      //病人ID 1
	private String patientName;                    //病人姓名 2
	private String clinicNumber;                   //门诊号 3
	/**
	 * Time fields are stored as raw text in whatever format the source supplies, and nothing here
	 * checks or normalizes them.
	 */
	private String executionTime;                  //执行时间 4
	private String medicalCardTypeCode;            //就诊卡类型代码 5
	private String medicalCardType;                //就诊卡类型 6
	private String medicalCardNumber;              //就诊卡号 7
	private String idCardNumber;                   //身份证号 8
	private String visitType;                      //就诊类型 9
	private String clinicSequenceNumber;           //门诊流水号 10
	private String hospitalNumber;                 //住院号 11
	/**
	 * The count is kept as text, so ordering or summing it needs parsing first; comparing the
	 * strings directly would put "10" before "9".
	 */
	private String hospitalizationCount;           //住院次数 12
	private String hospitalSerialNumber;           //住院流水号 13
	private String bedNumber;                      //床位号 14
	/**
	 * The report identifier, title and code sit on the same object as the single test-item fields
	 * further down, so a report with several items becomes several instances that repeat these
	 * report-level values.
	 */
	private String inspectionReportId;             //检验报告ID 15
	private String inspectionReportTitle;          //检验报告名称 16
	private String inspectionReportCode;           //检验报告代码 17
	private String sampleNumber;                   //样本号 18
	private String sampleCode;                     //样本代码 19
	private String sampleName;                     //样本名称 20
	private String inspectionBarCode;              //检验条码 21
	/**
	 * Both URLs are stored as given, with no format or reachability check, and either can stay
	 * null when the report has no file of that kind.
	 */
	private String inspectionReportPDFUrl;         //检验报告PDF URL 22
	private String inspectionReportImageUrl;       //检验报告图像 URL 23
	private String medicalOrderNumber;             //医嘱号 24
	private String medicalOrderGroupNumber;        //医嘱组号 25
	private String applyTime;                      //申请时间 26
	private String applyOperator;                  //申请医生 27
	private String applyDepartment;                //申请科室 28
	private String applyItemCode;                  //申请项代码 29
	private String requisitionNumber;              //申请单号 30
	private String applyItemName;                  //申请项名称 31
	private String samplingTime;                   //取样时间 32
	private String samplerName;                    //取样人 33
	private String sampleReceptionTime;            //接收样本时间 34
	private String sampleRecipientName;            //样本接收人 35
	private String testingTime;                    //检验时间 36
	private String microbialInspectionFlag;        //微生物检验标志 37
	private String inspectorName;                  //检验者 38
	private String auditTime;                      //审核时间 39
	private String auditor;                        //审核者 40
	private String inspectionReportTime;           //报告时间 41
	private String reportOperator;                 //报告者 42
	/**
	 * The sequence number is text, so sorting items by it as a string puts "10" before "2" unless
	 * the caller parses it.
	 */
	private String testingItemSequenceNumber;      //检验项顺序号 43
	private String testingItemCode;                //检验项代码 44
	private String testingItemName;                //检验项名称 45
	/**
	 * The result value, qualitative result and unit are independent fields. A row can carry a
	 * numeric value, a qualitative text, or both, and nothing ties the unit to the value.
	 */
	private String testingItemValue;               //检验项值 46
	private String qualitativeResult;              //定性结果 47
	private String testingItemValueUnit;           //检验项值单位 48
	/**
	 * The lower limit, upper limit and the range text below are set separately, and no code keeps
	 * them consistent. A range such as "3.5-5.5" is not split into the two limit fields, and the
	 * class does not check that the lower limit stays below the upper one.
	 */
	private String referenceValueLowerLimit;       //参考值下限 49
	private String referenceValueHigherLimit;      //参考值上限 50
	/**
	 * Only the caller interprets the range text against the limit fields.
	 */
	private String referenceValueRange;            //参考值范围 51
	private String testItemResultFlag;             //检验项结果标志 52
	private String summaryDetail;                  //综述细节 53
	/**
	 * The date fields sit beside matching time fields, such as sample reception, apply, audit and
	 * report. Each pair is set on its own, so a date and its time can disagree without anything
	 * here noticing.
	 */
	private String sampleReceptionDate;            //接收样本日期 54
	private String applyDate;                      //申请日期 55
	private String auditDate;                      //审核日期 56
	private String inspectionReportDate;           //检验报告日期57
	
	
	/**
	 * Each setter only assigns its argument to the matching field. It accepts null and empty
	 * strings without checks, and it affects the result of equals and hashCode from then on.
	 */
	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}
	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}
	public void setClinicNumber(String clinicNumber) {
		this.clinicNumber = clinicNumber;
	}
	public void setExecutionTime(String executionTime) {
		this.executionTime = executionTime;
	}
	public void setMedicalCardTypeCode(String medicalCardTypeCode) {
		this.medicalCardTypeCode = medicalCardTypeCode;
	}
	public void setMedicalCardType(String medicalCardType) {
		this.medicalCardType = medicalCardType;
	}
	public void setMedicalCardNumber(String medicalCardNumber) {
		this.medicalCardNumber = medicalCardNumber;
	}
	public void setIdCardNumber(String idCardNumber) {
		this.idCardNumber = idCardNumber;
	}
	public void setVisitType(String visitType) {
		this.visitType = visitType;
	}
	public void setClinicSequenceNumber(String clinicSequenceNumber) {
		this.clinicSequenceNumber = clinicSequenceNumber;
	}
	public void setHospitalNumber(String hospitalNumber) {
		this.hospitalNumber = hospitalNumber;
	}
	/**
	 * The count is not checked to be a number or non-negative. Any string, including an empty one,
	 * is stored unchanged.
	 */
	public void setHospitalizationCount(String hospitalizationCount) {
		this.hospitalizationCount = hospitalizationCount;
	}
	public void setHospitalSerialNumber(String hospitalSerialNumber) {
		this.hospitalSerialNumber = hospitalSerialNumber;
	}
	public void setBedNumber(String bedNumber) {
		this.bedNumber = bedNumber;
	}
	public void setInspectionReportId(String inspectionReportId) {
		this.inspectionReportId = inspectionReportId;
	}
	public void setInspectionReportTitle(String inspectionReportTitle) {
		this.inspectionReportTitle = inspectionReportTitle;
	}
	public void setInspectionReportCode(String inspectionReportCode) {
		this.inspectionReportCode = inspectionReportCode;
	}
	public void setSampleNumber(String sampleNumber) {
		this.sampleNumber = sampleNumber;
	}
	public void setSampleCode(String sampleCode) {
		this.sampleCode = sampleCode;
	}
	public void setSampleName(String sampleName) {
		this.sampleName = sampleName;
	}
	public void setInspectionBarCode(String inspectionBarCode) {
		this.inspectionBarCode = inspectionBarCode;
	}
	public void setInspectionReportPDFUrl(String inspectionReportPDFUrl) {
		this.inspectionReportPDFUrl = inspectionReportPDFUrl;
	}
	public void setInspectionReportImageUrl(String inspectionReportImageUrl) {
		this.inspectionReportImageUrl = inspectionReportImageUrl;
	}
	public void setMedicalOrderNumber(String medicalOrderNumber) {
		this.medicalOrderNumber = medicalOrderNumber;
	}
	public void setMedicalOrderGroupNumber(String medicalOrderGroupNumber) {
		this.medicalOrderGroupNumber = medicalOrderGroupNumber;
	}
	public void setApplyTime(String applyTime) {
		this.applyTime = applyTime;
	}
	public void setApplyOperator(String applyOperator) {
		this.applyOperator = applyOperator;
	}
	public void setApplyDepartment(String applyDepartment) {
		this.applyDepartment = applyDepartment;
	}
	public void setApplyItemCode(String applyItemCode) {
		this.applyItemCode = applyItemCode;
	}
	public void setRequisitionNumber(String requisitionNumber) {
		this.requisitionNumber = requisitionNumber;
	}
	public void setApplyItemName(String applyItemName) {
		this.applyItemName = applyItemName;
	}
	public void setSamplingTime(String samplingTime) {
		this.samplingTime = samplingTime;
	}
	public void setSamplerName(String samplerName) {
		this.samplerName = samplerName;
	}
	public void setSampleReceptionTime(String sampleReceptionTime) {
		this.sampleReceptionTime = sampleReceptionTime;
	}
	public void setSampleRecipientName(String sampleRecipientName) {
		this.sampleRecipientName = sampleRecipientName;
	}
	public void setTestingTime(String testingTime) {
		this.testingTime = testingTime;
	}
	public void setMicrobialInspectionFlag(String microbialInspectionFlag) {
		this.microbialInspectionFlag = microbialInspectionFlag;
	}
	public void setInspectorName(String inspectorName) {
		this.inspectorName = inspectorName;
	}
	public void setAuditTime(String auditTime) {
		this.auditTime = auditTime;
	}
	public void setAuditor(String auditor) {
		this.auditor = auditor;
	}
	public void setInspectionReportTime(String inspectionReportTime) {
		this.inspectionReportTime = inspectionReportTime;
	}
	public void setReportOperator(String reportOperator) {
		this.reportOperator = reportOperator;
	}
	public void setTestingItemSequenceNumber(String testingItemSequenceNumber) {
		this.testingItemSequenceNumber = testingItemSequenceNumber;
	}
	public void setTestingItemCode(String testingItemCode) {
		this.testingItemCode = testingItemCode;
	}
	public void setTestingItemName(String testingItemName) {
		this.testingItemName = testingItemName;
	}
	public void setTestingItemValue(String testingItemValue) {
		this.testingItemValue = testingItemValue;
	}
	public void setQualitativeResult(String qualitativeResult) {
		this.qualitativeResult = qualitativeResult;
	}
	public void setTestingItemValueUnit(String testingItemValueUnit) {
		this.testingItemValueUnit = testingItemValueUnit;
	}
	/**
	 * Setting one limit leaves the other limit and the range text as they were, so a caller
	 * updating a reference interval must set all three to keep them matching.
	 */
	public void setReferenceValueLowerLimit(String referenceValueLowerLimit) {
		this.referenceValueLowerLimit = referenceValueLowerLimit;
	}
	public void setReferenceValueHigherLimit(String referenceValueHigherLimit) {
		this.referenceValueHigherLimit = referenceValueHigherLimit;
	}
	public void setReferenceValueRange(String referenceValueRange) {
		this.referenceValueRange = referenceValueRange;
	}
	public void setTestItemResultFlag(String testItemResultFlag) {
		this.testItemResultFlag = testItemResultFlag;
	}
	public void setSummaryDetail(String summaryDetail) {
		this.summaryDetail = summaryDetail;
	}
	public void setSampleReceptionDate(String sampleReceptionDate) {
		this.sampleReceptionDate = sampleReceptionDate;
	}
	public void setApplyDate(String applyDate) {
		this.applyDate = applyDate;
	}
	public void setAuditDate(String auditDate) {
		this.auditDate = auditDate;
	}
	/**
	 * This is the last of the 57 setters, which are declared in the same order as the fields.
	 * Adding a field means adding its setter here, while the getter and its part in equals and
	 * hashCode come from the class annotations automatically.
	 */
	public void setInspectionReportDate(String inspectionReportDate) {
		this.inspectionReportDate = inspectionReportDate;
	}
	
	
	
	
	
}

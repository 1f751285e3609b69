/*
 * Holds one outpatient prescription line as a plain mutable bean: twenty-nine String fields, each
 * with a setter that stores the argument as given and a getter that returns it. There is no
 * constructor logic, validation, parsing or default, so every field is null until set, and callers
 * may fill fields in any order before reading them. Doses, quantities, dates and flags are all
 * kept as text, which leaves any conversion to the code that fills or reads the object. The class
 * overrides neither equals nor hashCode, so two instances compare by identity.
 */
package com.df.spi.hospital.domain.common.vo;

/**
 * 门诊处方详情
 */
public class OutpatientPrescriptionVO {

	/**
	 * The patient and visit identifiers come first and tie the line to a person and an encounter.
	 * No field here is required or checked against another.
	 */
	private  String patientId; //患者ID
	private  String registeredSerialNumber ;  //就诊号
   private String  prescriptionStatus;  //处方状态
   private  String   doctorBilling;  // 开方医师
   private   String  departmentBilling;  //开方科室
   /**
    * Kept as a String with no fixed pattern, so the date format is whatever the source supplies.
    * Sorting on it compares text, not points in time.
    */
   private  String  billingDate;   // 开方时间
   private  String executiveArm  ;  // 执行科室
   private String prescriptionCategory ;  //处方类别
   private String prescriptionNumber ; //处方编号
   private  String subsequenceNumber ; // 子序号
   private  String projectCode;   //项目编码
   private  String projectName ;   // 项目名称
   private String drugSpecification ;  //规格
   /**
    * compositionMark and combinationNumber below carry the same label but are independent fields.
    * Setting one leaves the other unchanged, so code that groups lines must read the field its
    * source actually fills.
    */
   private String  compositionMark ;  //组合标识
   /**
    * secondaryDose and doseUnit form one quantity, as do totalCapacity with totalUnit and
    * dosagePerTime with unitDosagePerTime. Each number and its unit are set separately, so a value
    * can be present without its unit.
    */
   private  String secondaryDose ; // 次总量
   private  String  doseUnit ;  //剂量单位
   private  String frequency ;  //频次
   private  String fate ;  //用法
   private  String medicationMethod ;  // 给药方式
   private String totalCapacity ;     //  总量
   private  String   totalUnit;  //总量单位
   /**
    * idNumber is separate from prescriptionNumber, and nothing here links the two or checks them
    * against each other.
    */
   private String idNumber ;  //处方id

   private  String  medicalCardNumber  ;   //就诊卡号
    private String  outpatientUniqueNumber  ;   //门诊唯一标识
    private  String  outpatientNumber ;  //门诊号
    private  String  combinationNumber ;  //组合标识
    /**
     * drugMark is text rather than a boolean, so any string is accepted and the caller decides
     * which value marks a drug.
     */
    private  String  drugMark ;  //是否为药物
    private  String  dosagePerTime ; //每次剂量
    private  String unitDosagePerTime  ;  // 每次剂量单位

   /**
    * Setters store the reference directly, with no trimming or null check, so passing null clears
    * a field.
    */
   public void setPatientId(String patientId) {
      this.patientId = patientId;
   }

   public void setRegisteredSerialNumber(String registeredSerialNumber) {
      this.registeredSerialNumber = registeredSerialNumber;
   }

   public void setPrescriptionStatus(String prescriptionStatus) {
      this.prescriptionStatus = prescriptionStatus;
   }

   public void setDoctorBilling(String doctorBilling) {
      this.doctorBilling = doctorBilling;
   }

   public void setDepartmentBilling(String departmentBilling) {
      this.departmentBilling = departmentBilling;
   }

   public void setBillingDate(String billingDate) {
      this.billingDate = billingDate;
   }

   public void setExecutiveArm(String executiveArm) {
      this.executiveArm = executiveArm;
   }

   public void setPrescriptionCategory(String prescriptionCategory) {
      this.prescriptionCategory = prescriptionCategory;
   }

   public void setPrescriptionNumber(String prescriptionNumber) {
      this.prescriptionNumber = prescriptionNumber;
   }

   public void setSubsequenceNumber(String subsequenceNumber) {
      this.subsequenceNumber = subsequenceNumber;
   }

   public void setProjectCode(String projectCode) {
      this.projectCode = projectCode;
   }

   public void setProjectName(String projectName) {
      this.projectName = projectName;
   }

   public void setDrugSpecification(String drugSpecification) {
      this.drugSpecification = drugSpecification;
   }

   public void setCompositionMark(String compositionMark) {
      this.compositionMark = compositionMark;
   }

   public void setSecondaryDose(String secondaryDose) {
      this.secondaryDose = secondaryDose;
   }

   public void setDoseUnit(String doseUnit) {
      this.doseUnit = doseUnit;
   }

   public void setFrequency(String frequency) {
      this.frequency = frequency;
   }

   public void setFate(String fate) {
      this.fate = fate;
   }

   public void setMedicationMethod(String medicationMethod) {
      this.medicationMethod = medicationMethod;
   }

   public void setTotalCapacity(String totalCapacity) {
      this.totalCapacity = totalCapacity;
   }

   public void setTotalUnit(String totalUnit) {
      this.totalUnit = totalUnit;
   }

   public void setIdNumber(String idNumber) {
      this.idNumber = idNumber;
   }

   public void setMedicalCardNumber(String medicalCardNumber) {
      this.medicalCardNumber = medicalCardNumber;
   }

   public void setOutpatientUniqueNumber(String outpatientUniqueNumber) {
      this.outpatientUniqueNumber = outpatientUniqueNumber;
   }

   public void setOutpatientNumber(String outpatientNumber) {
      this.outpatientNumber = outpatientNumber;
   }

   public void setCombinationNumber(String combinationNumber) {
      this.combinationNumber = combinationNumber;
   }

   public void setDrugMark(String drugMark) {
      this.drugMark = drugMark;
   }

   public void setDosagePerTime(String dosagePerTime) {
      this.dosagePerTime = dosagePerTime;
   }

   public void setUnitDosagePerTime(String unitDosagePerTime) {
      this.unitDosagePerTime = unitDosagePerTime;
   }





   /**
    * Getters return the stored value unchanged, which is null for any field that was never set.
    */
   public String getPatientId() {
      return patientId;
   }

   public String getRegisteredSerialNumber() {
      return registeredSerialNumber;
   }

   public String getPrescriptionStatus() {
      return prescriptionStatus;
   }

   public String getDoctorBilling() {
      return doctorBilling;
   }

   public String getDepartmentBilling() {
      return departmentBilling;
   }

   public String getBillingDate() {
      return billingDate;
   }

   public String getExecutiveArm() {
      return executiveArm;
   }

   public String getPrescriptionCategory() {
      return prescriptionCategory;
   }

   public String getPrescriptionNumber() {
      return prescriptionNumber;
   }

   public String getSubsequenceNumber() {
      return subsequenceNumber;
   }

   public String getProjectCode() {
      return projectCode;
   }

   public String getProjectName() {
      return projectName;
   }

   public String getDrugSpecification() {
      return drugSpecification;
   }

   public String getCompositionMark() {
      return compositionMark;
   }

   public String getSecondaryDose() {
      return secondaryDose;
   }

   public String getDoseUnit() {
      return doseUnit;
   }

   public String getFrequency() {
      return frequency;
   }

   public String getFate() {
      return fate;
   }

   public String getMedicationMethod() {
      return medicationMethod;
   }

   public String getTotalCapacity() {
      return totalCapacity;
   }

   public String getTotalUnit() {
      return totalUnit;
   }

   public String getIdNumber() {
      return idNumber;
   }

   public String getMedicalCardNumber() {
      return medicalCardNumber;
   }

   public String getOutpatientUniqueNumber() {
      return outpatientUniqueNumber;
   }

   public String getOutpatientNumber() {
      return outpatientNumber;
   }

   public String getCombinationNumber() {
      return combinationNumber;
   }

   public String getDrugMark() {
      return drugMark;
   }

   public String getDosagePerTime() {
      return dosagePerTime;
   }

   public String getUnitDosagePerTime() {
      return unitDosagePerTime;
   }
}

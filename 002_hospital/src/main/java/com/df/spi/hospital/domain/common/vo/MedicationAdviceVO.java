/*
 * Holds one medication order as a mutable bean of thirty fields: id is an Integer and the other
 * twenty-nine are Strings, so dates, doses, day counts and totals are all carried as text with no
 * parsing or validation. Each field has one getter that returns it as stored and one setter that
 * overwrites it without checks. Any value is accepted, including null or an empty string, and
 * callers may fill fields in any order. toString reads every field back through its getter. equals
 * and hashCode are not overridden, so two instances with identical field values are still unequal
 * under equals.
 */
package com.df.spi.hospital.domain.common.vo;

/**
 *  描述：用药医嘱信息中转业务类
 */
public class MedicationAdviceVO {

  /**
   * 唯一id
   */
  private Integer id;

  /**
   * 住院流水号
   */
  private String eventNo;

  /**
   * 患者id
   */
  private String patientId;

  /**
   * 身份证号
   */
  private String credentialNumber;

  /**
   * 就诊卡号
   */
  private String medicalCardNumber;

  /**
   * 医嘱日期
   */
  private String doctorAdviceDate;

  /**
   * 药品名称
   */
  private String drugName;

  /**
   * 剂量
   */
  private String dose;

  /**
   * 计量单位
   */
  private String measureUnit;

  /**
   * 频率
   */
  private String frequency;

  /**
   * 剂量单位
   */
  private String dosageUnit;

  /**
   * 用法方式
   */
  private String usageMode;

  /**
   * 备注说明
   */
  private String remarks;

  /**
   * 项目分类
   */
  private String itemClass;

  /**
   * 就诊次数
   */
  private String visitNumber;

  /**
   * 医生编号
   */
  private String doctorId;

  /**
   * 医生姓名
   */
  private String doctorName;

  /**
   * 处方编号
   */
  private String prescriptionNumber;

  /**
   * 医保类型编号
   */
  private String medicareTypeCode;

  /**
   * 医保类型
   */
  private String medicareType;

  /**
   * 组
   */
  private String group;

  /**
   * 药品代码
   */
  private String drugCode;

  /**
   * 药品类别
   */
  private String drugType;

  /**
   * 开始日期
   */
  private String startDate;

  /**
   * 天数
   */
  private String days;

  /**
   * 执行地点
   */
  private String executePlace;

  /**
   * 总量
   */
  private String total;

  /**
   * 收费编号
   */
  private String chargeNumber;

  /**
   * 收费单位
   */
  private String chargeUnit;

  /**
   * 支付状态
   */
  private String paymentStatus;

  /**
   * 获取唯一id
   */
  public Integer getId() {
    // id is the only non-String field and stays null until setId is called, so unboxing it into an
    // int at a call site throws NullPointerException.
    return id;
  }

  /**
   * 获取住院流水号
   */
  public String getEventNo() {
    return eventNo;
  }

  /**
   * 获取患者id
   */
  public String getPatientId() {
    return patientId;
  }

  /**
   * 获取身份证号
   */
  public String getCredentialNumber() {
    // Returned exactly as stored; the class applies no format or length check to the credential
    // number.
    return credentialNumber;
  }

  /**
   * 获取就诊卡号
   */
  public String getMedicalCardNumber() {
    return medicalCardNumber;
  }

  /**
   * 获取医嘱日期
   */
  public String getDoctorAdviceDate() {
    // The order date is plain text, so comparing or sorting two records on it works character by
    // character, not by time, unless every writer uses the same fixed-width format.
    return doctorAdviceDate;
  }

  /**
   * 获取药品名称
   */
  public String getDrugName() {
    return drugName;
  }

  /**
   * 获取剂量
   */
  public String getDose() {
    // dose, measureUnit and dosageUnit are three separate strings and nothing ties a dose to
    // either unit, so a reader of the dose must pick the matching unit field itself.
    return dose;
  }

  /**
   * 获取计量单位
   */
  public String getMeasureUnit() {
    return measureUnit;
  }

  /**
   * 获取频率
   */
  public String getFrequency() {
    return frequency;
  }

  /**
   * 获取用量单位（单用量的单位）
   */
  public String getDosageUnit() {
    // Independent of measureUnit; the two unit fields can hold different or contradictory text,
    // and neither getter looks at the other.
    return dosageUnit;
  }

  /**
   * 获取用法方式（如口服、静脉注射等）
   */
  public String getUsageMode() {
    return usageMode;
  }

  /**
   * 获取备注说明
   */
  public String getRemarks() {
    return remarks;
  }

  /**
   * 获取项目分类
   */
  public String getItemClass() {
    return itemClass;
  }

  /**
   * 就诊次数
   */
  public String getVisitNumber() {
    // The visit count is kept as a String, so a caller that needs arithmetic must parse it and
    // handle null or non-numeric text itself.
    return visitNumber;
  }

  /**
   * 获取医生编号
   */
  public String getDoctorId() {
    return doctorId;
  }

  /**
   * 获取医生姓名
   */
  public String getDoctorName() {
    return doctorName;
  }

  /**
   * 获取处方编号
   */
  public String getPrescriptionNumber() {
    return prescriptionNumber;
  }

  /**
   * 获取医保类型编号
   */
  public String getMedicareTypeCode() {
    return medicareTypeCode;
  }

  /**
   * 获取医保类型
   */
  public String getMedicareType() {
    return medicareType;
  }

  /**
   * 获取组（当为静脉输注等处方时有用）
   */
  public String getGroup() {
    // Returns the group text unchanged; this class does not link records that share a group, so
    // any grouping of orders is done by callers comparing these strings.
    return group;
  }

  /**
   * 获取药品代码
   */
  public String getDrugCode() {
    return drugCode;
  }

  /**
   * 如毒麻限用药等
   */
  public String getDrugType() {
    return drugType;
  }

  /**
   * 获取开始日期
   */
  public String getStartDate() {
    return startDate;
  }

  /**
   * 用药天数
   */
  public String getDays() {
    // days is text and is never combined with dose here, so any per-day or total calculation has
    // to be parsed and computed by the caller.
    return days;
  }

  /**
   * 口服、静脉等
   */
  public String getExecutePlace() {
    return executePlace;
  }

  /**
   * 总量
   */
  public String getTotal() {
    // total is stored independently: setting dose to "2" and days to "3" leaves total at whatever
    // setTotal last stored, or null, not "6".
    return total;
  }

  /**
   * 收费编号（加快查询和关联）
   */
  public String getChargeNumber() {
    return chargeNumber;
  }

  /**
   * 收费单位
   */
  public String getChargeUnit() {
    return chargeUnit;
  }

  /**
   * 支付状态
   */
  public String getPaymentStatus() {
    // Payment status comes back as raw text; this class enforces no fixed set of status values.
    return paymentStatus;
  }
  /**
   * 设置id
   */
  public void setId(Integer id) {
    // Accepts null, which leaves id unset again and makes toString print id=null.
    this.id = id;
  }
  /**
   * 设置住院流水号
   */
  public void setEventNo(String eventNo) {
    this.eventNo = eventNo;
  }

  /**
   * 设置患者id
   */
  public void setPatientId(String patientId) {
    this.patientId = patientId;
  }

  /**
   * 设置身份证号
   */
  public void setCredentialNumber(String credentialNumber) {
    this.credentialNumber = credentialNumber;
  }

  /**
   * 设置就诊卡号
   */
  public void setMedicalCardNumber(String medicalCardNumber) {
    this.medicalCardNumber = medicalCardNumber;
  }

  /**
   * 设置医嘱日期
   */
  public void setDoctorAdviceDate(String doctorAdviceDate) {
    // Stores the date string without parsing, so a malformed value is only found by whatever code
    // parses it later.
    this.doctorAdviceDate = doctorAdviceDate;
  }

  /**
   * 设置药品名称
   */
  public void setDrugName(String drugName) {
    this.drugName = drugName;
  }

  /**
   * 设置剂量
   */
  public void setDose(String dose) {
    this.dose = dose;
  }

  /**
   * 设置计量单位
   */
  public void setMeasureUnit(String measureUnit) {
    this.measureUnit = measureUnit;
  }

  /**
   * 设置频率
   */
  public void setFrequency(String frequency) {
    this.frequency = frequency;
  }

  /**
   * 设置剂量单位
   */
  public void setDosageUnit(String dosageUnit) {
    // Changes dosageUnit only; measureUnit keeps its own value.
    this.dosageUnit = dosageUnit;
  }

  /**
   * 设置用法方式
   */
  public void setUsageMode(String usageMode) {
    this.usageMode = usageMode;
  }

  /**
   * 设置备注说明
   */
  public void setRemarks(String remarks) {
    this.remarks = remarks;
  }

  /**
   * 设置项目分类
   */
  public void setItemClass(String itemClass) {
    this.itemClass = itemClass;
  }

  /**
   * 设置就诊次数
   */
  public void setVisitNumber(String visitNumber) {
    this.visitNumber = visitNumber;
  }

  /**
   * 设置医生编号
   */
  public void setDoctorId(String doctorId) {
    this.doctorId = doctorId;
  }

  /**
   * 设置医生姓名
   */
  public void setDoctorName(String doctorName) {
    this.doctorName = doctorName;
  }

  /**
   * 设置处方编号
   */
  public void setPrescriptionNumber(String prescriptionNumber) {
    this.prescriptionNumber = prescriptionNumber;
  }

  /**
   * 设置医保类型编号
   */
  public void setMedicareTypeCode(String medicareTypeCode) {
    this.medicareTypeCode = medicareTypeCode;
  }

  /**
   * 设置医保类型
   */
  public void setMedicareType(String medicareType) {
    this.medicareType = medicareType;
  }

  /**
   * 设置组
   */
  public void setGroup(String group) {
    this.group = group;
  }

  /**
   * 设置药品代码
   */
  public void setDrugCode(String drugCode) {
    this.drugCode = drugCode;
  }

  /**
   * 设置如毒麻限用药等
   */
  public void setDrugType(String drugType) {
    this.drugType = drugType;
  }

  /**
   * 设置开始日期
   */
  public void setStartDate(String startDate) {
    this.startDate = startDate;
  }

  /**
   * 设置用药天数
   */
  public void setDays(String days) {
    this.days = days;
  }

  /**
   * 设置口服、静脉等
   */
  public void setExecutePlace(String executePlace) {
    this.executePlace = executePlace;
  }

  /**
   * 设置总量（剂量）
   */
  public void setTotal(String total) {
    // Overwrites total without recomputing it from dose or days, and setting dose or days later
    // does not change it either.
    this.total = total;
  }

  /**
   * 设置收费编号
   */
  public void setChargeNumber(String chargeNumber) {
    this.chargeNumber = chargeNumber;
  }

  /**
   * 设置收费单位
   */
  public void setChargeUnit(String chargeUnit) {
    this.chargeUnit = chargeUnit;
  }

  /**
   * 设置支付状态
   */
  public void setPaymentStatus(String paymentStatus) {
    this.paymentStatus = paymentStatus;
  }


  @Override
  public String toString() {
    // Joins all thirty fields as name=value pairs in declaration order; string concatenation
    // renders a null field as the text null. The credential number, medical card number, patient
    // id and doctor name appear in full.
    return "MedicationAdviceVO(id=" + this.getId() + ", eventNo=" + this.getEventNo() + ", patientId=" + this.getPatientId() + ", credentialNumber=" + this.getCredentialNumber() + ", medicalCardNumber=" + this.getMedicalCardNumber() + ", doctorAdviceDate=" + this.getDoctorAdviceDate() + ", drugName=" + this.getDrugName() + ", dose=" + this.getDose() + ", measureUnit=" + this.getMeasureUnit() + ", frequency=" + this.getFrequency() + ", dosageUnit=" + this.getDosageUnit() + ", usageMode=" + this.getUsageMode() + ", remarks=" + this.getRemarks() + ", itemClass=" + this.getItemClass() + ", visitNumber=" + this.getVisitNumber() + ", doctorId=" + this.getDoctorId() + ", doctorName=" + this.getDoctorName() + ", prescriptionNumber=" + this.getPrescriptionNumber() + ", medicareTypeCode=" + this.getMedicareTypeCode() + ", medicareType=" + this.getMedicareType() + ", group=" + this.getGroup() + ", drugCode=" + this.getDrugCode() + ", drugType=" + this.getDrugType() + ", startDate=" + this.getStartDate() + ", days=" + this.getDays() + ", executePlace=" + this.getExecutePlace() + ", total=" + this.getTotal() + ", chargeNumber=" + this.getChargeNumber() + ", chargeUnit=" + this.getChargeUnit() + ", paymentStatus=" + this.getPaymentStatus() + ")";
  }
}

/*
 * Holds one drug catalogue record as a mutable bean of thirty-five String fields, covering names,
 * codes, specification, doses, packaging, pricing unit, validity flag and timestamps. Each field
 * has one getter that returns it as stored and one setter that overwrites it without checks, so
 * null, empty or non-numeric text is accepted and fields may be filled in any order. Numbers,
 * flags and times are all text, so any arithmetic, comparison or date handling belongs to the
 * caller. toString, equals and hashCode are not overridden, so printing an instance gives the
 * Object default class name and hash, and equality is identity.
 */
package com.df.spi.hospital.domain.common.vo;

/**
 * 药品信息表实体类
 */
public class MedicineVO {

  /**
   * The inbound date is stored as a String with no date parsing; getInboundDate and setInboundDate
   * read and write it unchanged.
   */
  private String inboundDate;
  /**
   * 药品名称
   */
  private String drugName;

  /**
   * 计量单位
   */
  private String measureUnit;

  /**
   * 用法方式
   */
  private String usageMode;

  /**
   * 备注说明
   */
  private String remarks;

  /**
   * 药品编码
   */
  private String drugCoding;

  /**
   * 药品规格
   */
  private String drugSpecifications;

  /**
   * 最小剂量
   */
  private String minimumDose;

  /**
   * 剂量单位
   */
  private String doseUnit;

  /**
   * 计价单位
   */
  private String valuationUnit;

  /**
   * 科目代码
   */
  private String subjectCode;

  /**
   * 如毒麻限用药等
   */
  private String drugType;

  /**
   * 药品功效
   */
  private String drugEffects;

  /**
   * 用药性质（儿童等）
   */
  private String managementNature;

  /**
   * 剂量拆解
   */
  private String doseDisassembly;

  /**
   * 是否有效（0-无效，1-有效）
   */
  private String validMark;

  /**
   * 通用名称
   */
  private String genericName;

  /**
   * 英文名称
   */
  private String englishName;

  /**
   * 创建时间
   */
  private String createTime;

  /**
   * 更新时间
   */
  private String updateTime;

  /**
   * 频率
   */
  private String frequency;
  /**
   * 标识
   */
  private String identification;

  /**
   * 包装规格
   */
  private String packageSize;

  /**
   * 包装单位
   */
  private String packageUnit;
  /**
   * 药品id
   */
  private String drugId;
  /**
   * 药品标志码(1-非 9-中)
   */
  private String drugFlagCode;
  /**
   * state is not described in this class; getState and setState store and return it as plain text,
   * and no allowed values are enforced.
   */
  private String state;
  /**
   * 基准剂量
   */
  private String baseDose;
  /**
   * 拆分类型
   */
  private String splitType;
  /**
   * 自定义编码
   */
  private String customCode;
  /**
   * 用药方式编码
   */
  private String usageCode;
  /**
   * 频率编码
   */
  private String frequencyCode;
  /**
   * 单次剂量
   */
  private String onceDose;
  /**
   * 系统分类
   */
  private String systemClass;
  /**
   * wbCode is plain text like every other field and is held without any format check.
   */
  private String wbCode;

  /**
   * 获取入库日期
   */
  public String getInboundDate() {
    return inboundDate;
  }

  /**
   * 获取药品名称
   */
  public String getDrugName() {
    return drugName;
  }

  /**
   * 获取计量单位
   */
  public String getMeasureUnit() {
    return measureUnit;
  }

  /**
   * 获取用法方式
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
   * 获取药品编码
   */
  public String getDrugCoding() {
    return drugCoding;
  }

  /**
   * 获取药品规格
   */
  public String getDrugSpecifications() {
    return drugSpecifications;
  }

  /**
   * 获取最小剂量
   */
  public String getMinimumDose() {
    // minimumDose, baseDose and onceDose are three separate strings and none is derived from
    // another, so a value such as "0.5" stays text until a caller parses it and takes its unit
    // from doseUnit.
    return minimumDose;
  }

  /**
   * 获取剂量单位
   */
  public String getDoseUnit() {
    return doseUnit;
  }

  /**
   * 获取计价单位
   */
  public String getValuationUnit() {
    return valuationUnit;
  }

  /**
   * 获取科目代码
   */
  public String getSubjectCode() {
    return subjectCode;
  }

  /**
   * 获取如毒麻限用药等
   */
  public String getDrugType() {
    return drugType;
  }

  /**
   * 获取药品功效
   */
  public String getDrugEffects() {
    return drugEffects;
  }

  /**
   * 获取用药性质（儿童等）
   */
  public String getManagementNature() {
    return managementNature;
  }

  /**
   * 获取剂量拆解
   */
  public String getDoseDisassembly() {
    return doseDisassembly;
  }

  /**
   * 获取是否有效（0-无效，1-有效）
   */
  public String getValidMark() {
    // validMark is a String, so callers must compare it with the text "1" rather than an int;
    // nothing here rejects values other than the two documented ones.
    return validMark;
  }

  /**
   * 获取通用名称
   */
  public String getGenericName() {
    return genericName;
  }

  /**
   * 获取英文名称
   */
  public String getEnglishName() {
    return englishName;
  }

  /**
   * 获取创建时间
   */
  public String getCreateTime() {
    // createTime and updateTime are not filled in automatically; they stay null until a caller
    // sets them, and changing any other field leaves updateTime untouched.
    return createTime;
  }

  /**
   * 获取更新时间
   */
  public String getUpdateTime() {
    return updateTime;
  }

  /**
   * 获取频率
   */
  public String getFrequency() {
    return frequency;
  }

  /**
   * 获取标识
   */
  public String getIdentification() {
    return identification;
  }

  /**
   * 获取包装规格
   */
  public String getPackageSize() {
    return packageSize;
  }

  /**
   * 获取包装单位
   */
  public String getPackageUnit() {
    return packageUnit;
  }

  public String getDrugId() {
    return drugId;
  }

  public String getDrugFlagCode() {
    // Returned as stored; the two documented codes are not checked, so any other string, or null,
    // can come back.
    return drugFlagCode;
  }

  public String getState() {
    return state;
  }

  public String getBaseDose() {
    return baseDose;
  }

  public String getSplitType() {
    return splitType;
  }

  public String getCustomCode() {
    return customCode;
  }

  public String getUsageCode() {
    return usageCode;
  }

  public String getFrequencyCode() {
    // Each code and its descriptive text live in separate fields (frequencyCode and frequency,
    // usageCode and usageMode); setting one never updates the other, so the two can disagree.
    return frequencyCode;
  }

  public String getOnceDose() {
    return onceDose;
  }

  public String getSystemClass() {
    return systemClass;
  }

  public String getWbCode() {
    return wbCode;
  }

  /**
   * 设置入库日期
   */
  public void setInboundDate(String inboundDate) {
    // Stores the text as given, with no check of the date format.
    this.inboundDate = inboundDate;
  }

  /**
   * 设置药品名称
   */
  public void setDrugName(String drugName) {
    this.drugName = drugName;
  }

  /**
   * 设置计量单位
   */
  public void setMeasureUnit(String measureUnit) {
    this.measureUnit = measureUnit;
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
   * 设置药品编码
   */
  public void setDrugCoding(String drugCoding) {
    this.drugCoding = drugCoding;
  }

  /**
   * 设置药品规格
   */
  public void setDrugSpecifications(String drugSpecifications) {
    this.drugSpecifications = drugSpecifications;
  }

  /**
   * 设置最小剂量
   */
  public void setMinimumDose(String minimumDose) {
    this.minimumDose = minimumDose;
  }

  /**
   * 设置剂量单位
   */
  public void setDoseUnit(String doseUnit) {
    this.doseUnit = doseUnit;
  }

  /**
   * 设置计价单位
   */
  public void setValuationUnit(String valuationUnit) {
    this.valuationUnit = valuationUnit;
  }

  /**
   * 设置科目代码
   */
  public void setSubjectCode(String subjectCode) {
    this.subjectCode = subjectCode;
  }

  /**
   * 设置如毒麻限用药等
   */
  public void setDrugType(String drugType) {
    this.drugType = drugType;
  }

  /**
   * 设置药品功效
   */
  public void setDrugEffects(String drugEffects) {
    this.drugEffects = drugEffects;
  }

  /**
   * 设置用药性质（儿童等）
   */
  public void setManagementNature(String managementNature) {
    this.managementNature = managementNature;
  }

  /**
   * 设置剂量拆解
   */
  public void setDoseDisassembly(String doseDisassembly) {
    this.doseDisassembly = doseDisassembly;
  }

  /**
   * 设置是否有效（0-无效，1-有效）
   */
  public void setValidMark(String validMark) {
    // Accepts any string, including null; a test such as "1".equals(getValidMark()) is false for
    // both null and "0".
    this.validMark = validMark;
  }

  /**
   * 设置通用名称
   */
  public void setGenericName(String genericName) {
    this.genericName = genericName;
  }

  /**
   * 设置英文名称
   */
  public void setEnglishName(String englishName) {
    this.englishName = englishName;
  }

  /**
   * 设置创建时间
   */
  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  /**
   * 设置更新时间
   */
  public void setUpdateTime(String updateTime) {
    // This setter is the only place updateTime changes; no other setter touches it.
    this.updateTime = updateTime;
  }

  /**
   * 设置频率
   */
  public void setFrequency(String frequency) {
    this.frequency = frequency;
  }

  /**
   * 设置标识
   */
  public void setIdentification(String identification) {
    this.identification = identification;
  }

  /**
   * 设置包装规格
   */
  public void setPackageSize(String packageSize) {
    // Package size and package unit are stored apart, so a size such as "10" has no unit attached
    // unless setPackageUnit is also called.
    this.packageSize = packageSize;
  }

  /**
   * 设置包装单位
   */
  public void setPackageUnit(String packageUnit) {
    this.packageUnit = packageUnit;
  }

  public void setDrugId(String drugId) {
    this.drugId = drugId;
  }

  public void setDrugFlagCode(String drugFlagCode) {
    this.drugFlagCode = drugFlagCode;
  }

  public void setState(String state) {
    this.state = state;
  }

  public void setBaseDose(String baseDose) {
    this.baseDose = baseDose;
  }

  public void setSplitType(String splitType) {
    this.splitType = splitType;
  }

  public void setCustomCode(String customCode) {
    this.customCode = customCode;
  }

  public void setUsageCode(String usageCode) {
    this.usageCode = usageCode;
  }

  public void setFrequencyCode(String frequencyCode) {
    this.frequencyCode = frequencyCode;
  }

  public void setOnceDose(String onceDose) {
    // Overwrites onceDose only; baseDose and minimumDose keep their own values.
    this.onceDose = onceDose;
  }

  public void setSystemClass(String systemClass) {
    this.systemClass = systemClass;
  }

  public void setWbCode(String wbCode) {
    this.wbCode = wbCode;
  }

}

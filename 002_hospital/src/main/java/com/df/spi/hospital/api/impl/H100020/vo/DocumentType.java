/*
 * Lists the document categories with their string codes and display texts, and lets callers check
 * whether a code string matches one of them.
 */
package com.df.spi.hospital.api.impl.H100020.vo;

public enum DocumentType {
  MEDICAL_RECORD_COVER("1", "病案首页"),
  ADMISSION_RECORD("2", "入院记录"),
  MEDICAL_PROGRESS_NOTE("3", "病程记录"),
  CONSULTATION_RECORD("4", "会诊记录"),
  DISCHARGE_SUMMARY("5", "出院记录"),
  SURGICAL_ANESTHESIA_RECORD("6", "手术麻醉记录"),
  NURSING_RECORD("8", "护理记录"),
  TEMPERATURE_CHART("9", "体温单"),
  MEDICAL_ORDER_SHEET("10", "医嘱单"),
  INFORMED_CONSENT("12", "知情同意书"),
  LABORATORY_REPORT("13", "检验报告"),
  DIAGNOSTIC_IMAGING_REPORT("14", "检查报告"),
  TREATMENT_ASSESSMENT("17", "治疗评估"),
  TREATMENT_RECORD("18", "治疗记录"),
  NURSING_ASSESSMENT("27", "护理评估"),
  OTHER_NURSING_DOCUMENT("30", "其他护理文书"),
  THIRD_PARTY_ANESTHESIA("49", "第三方手麻"),
  INTENSIVE_CARE_RECORD("50", "重症特护单"),
  BLOOD_TRANSFUSION_RECORD("53", "输血文书"),
  /**
   * Codes are neither contiguous nor ascending here (51 and 52 follow 53, 44 comes last), so
   * values() is not sorted by code.
   */
  PHYSICIAN_IMAGING("51", "医生高拍仪图片"),
  NURSE_IMAGING("52", "护士高拍仪图片"),
  HEMODIALYSIS_RECORD("54", "血透治疗记录"),
  OTHER_HIS_DOCUMENT("44", "其他HIS文书");

  private final String value;
  private final String text;

  private DocumentType(String value, String text) {
    this.value = value;
    this.text = text;
  }

  public String getValue() {
    return value;
  }

  public String getText() {
    return text;
  }

  /**
   * Scans every constant and compares codes exactly, so "1" returns true while null, "01" or " 1"
   * return false.
   */
  public static boolean isValidValue(String val) {
    DocumentType[] values = values();

    for (DocumentType documentType : values) {
      if (documentType.value.equals(val)) {
        return true;
      }
    }

    return false;
  }
}

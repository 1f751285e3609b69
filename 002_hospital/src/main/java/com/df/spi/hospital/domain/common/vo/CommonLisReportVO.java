/*
 * Holds one laboratory report as plain mutable strings plus a list of per-item result rows, with
 * no parsing, validation or derived values anywhere in the code. Callers fill it through setters,
 * or through the public reportResultList field, and read it back through getters. Each result row
 * is a nested LisReportResultVO. Only the nested row type defines value equality, over eleven of
 * its twelve fields, while the outer report keeps Object identity equality. Both types have a
 * hand-written toString, and the outer one embeds the list's own text, which calls the row
 * toString once per element.
 */
package com.df.spi.hospital.domain.common.vo;

import java.util.List;
import java.util.Objects;

/**
 * Flat carrier for one report: every scalar value is kept as a String exactly as set, so times,
 * dates, counts and codes get no format or range check, and a field that was never set stays null.
 * Paired fields such as applyTime and applyDate, or auditTime and auditDate, are separate slots
 * that nothing here keeps consistent. The class does not override equals or hashCode, so two
 * reports with identical contents are unequal unless they are the same object, and a HashSet of
 * reports will not merge them.
 */
public class CommonLisReportVO {
    //患者唯一号
    private String patientId;
    //患者姓名
    private String patientName;
    //门诊号
    private String clinicNumber;
    //执行时间
    private String executionTime;
    //就诊卡类型代码
    private String medicalCardTypeCode;
    //就诊卡类型
    private String medicalCardType;
    //就诊卡号
    private String medicalCardNumber;
    //身份证号
    private String idCardNumber;
     //就诊类型
    private String visitType;
    //门诊流水号
    private String clinicSequenceNumber;
     //住院号
    private String hospitalNumber;
     //住院次数
    private String hospitalizationCount;
     //住院流水号
    private String hospitalSerialNumber;
     //床号
    private String bedNumber;
     //检查报告id
    private String inspectionReportId;
     //检查报告标题
    private String inspectionReportTitle;
     //检查报告编码
    private String inspectionReportCode;
     //标本编号
    private String sampleNumber;
     //标本编码
    private String sampleCode;
     //标本名称
    private String sampleName;
     //检验条码
    private String inspectionBarCode;
     //检查报告PDFURL
    private String inspectionReportPDFUrl;
     //检查报告图像url
    private String inspectionReportImageUrl;
     //医嘱流水号
    private String medicalOrderNumber;
     //医嘱组号
    private String medicalOrderGroupNumber;
     //申请时间
    private String applyTime;
    //申请日期
    private String applyDate;
     //申请医生
    private String applyOperator;
     //申请科室
    private String applyDepartment;
    //执行科室
    private String executionDepartment;
     //申请项目编码
    private String applyItemCode;
     //申请单号
    private String requisitionNumber;
     //申请项目名称
    private String applyItemName;
     //采样时间
    private String samplingTime;
     //取样人
    private String samplerName;
     //接收标本时间
    private String sampleReceptionTime;
     //标本接收日期
    private String sampleReceptionDate;
     //标本接收人
    private String sampleRecipientName;
     //检验时间
    private String testingTime;
     //是否微生物报告
    private String microbialInspectionFlag;
     //检验人
    private String inspectorName;
     //审核时间
    private String auditTime;
     //审核日期
    private String auditDate;
     //审核人
    private String auditor;
     //检验报告时间
    private String inspectionReportTime;
     //检验报告日期
    private String inspectionReportDate;
    //报告人
    private String reportOperator;
    //数据类型结构化/摘要
    private String dataType;
    //简要详细描述信息
    private String summaryDetail;
    //报告结果列表
    public List<LisReportResultVO> reportResultList;

    /**
     * Returns whatever the last setExecutionDepartment call stored, or null if there was none;
     * this pair of accessors is the only way the value is read, since toString does not print it.
     */
    public String getExecutionDepartment() {
        return executionDepartment;
    }

    /**
     * Overwrites the previous value with no check, so null and empty strings are stored as given.
     */
    public void setExecutionDepartment(String executionDepartment) {
        this.executionDepartment = executionDepartment;
    }

    /**
     * Static nested type, so a result row can be created without an enclosing report and holds no
     * reference to one. A row is tied to its report only if a caller copies inspectionReportId
     * into it. Because equals and hashCode are overridden, rows can serve as keys in hash-based
     * collections, provided none of the compared fields change while a row is stored.
     */
    public static class LisReportResultVO {
        /**
         * Shares its name with the outer report's field but is an independent value; setting one
         * never updates the other.
         */
        private String inspectionReportId;
        //检查项目序号
        private String testingItemSequenceNumber;
        //检查项目代码
        private String testingItemCode;
        //检查项目名称
        private String testingItemName;
        //检查项目值 (数字等)
        private String testingItemValue;
        //检验结果(定性的内容)
        private String qualitativeResult;
        //检查项目值单位
        private String testingItemValueUnit;
        //参考值下限
        private String referenceValueLowerLimit;
        //参考值上限
        private String referenceValueHigherLimit;
        //检查结果参考值
        private String referenceValueRange;
        //检查结果标志
        private String testItemResultFlag;
        //所选项目名称
        private String itemsName;

        /**
         * Prints all twelve fields, including itemsName, which equals and hashCode skip, so two
         * rows whose text differs only in itemsName still compare equal.
         */
        @Override
        public String toString() {
            // Each value is wrapped in single quotes by string concatenation, so a null field
            // shows as the word null inside quotes. For example, a row with only testingItemCode
            // set to "A1" prints testingItemCode='A1' and testingItemSequenceNumber='null'. The
            // text alone cannot tell a null field from the literal string null.
            return "LisReportResultVO{" +
                    "inspectionReportId='" + inspectionReportId + '\'' +
                    ", testingItemSequenceNumber='" + testingItemSequenceNumber + '\'' +
                    ", testingItemCode='" + testingItemCode + '\'' +
                    ", testingItemName='" + testingItemName + '\'' +
                    ", testingItemValue='" + testingItemValue + '\'' +
                    ", qualitativeResult='" + qualitativeResult + '\'' +
                    ", testingItemValueUnit='" + testingItemValueUnit + '\'' +
                    ", referenceValueLowerLimit='" + referenceValueLowerLimit + '\'' +
                    ", referenceValueHigherLimit='" + referenceValueHigherLimit + '\'' +
                    ", referenceValueRange='" + referenceValueRange + '\'' +
                    ", testItemResultFlag='" + testItemResultFlag + '\'' +
                    ", itemsName='" + itemsName + '\'' +
                    '}';
        }

        /**
         * 获取
         * @return inspectionReportId
         */
        public String getInspectionReportId() {
            return inspectionReportId;
        }

        /**
         * 设置
         * @param inspectionReportId
         */
        public void setInspectionReportId(String inspectionReportId) {
            this.inspectionReportId = inspectionReportId;
        }

        /**
         * 获取
         * @return testingItemSequenceNumber
         */
        public String getTestingItemSequenceNumber() {
            return testingItemSequenceNumber;
        }

        /**
         * 设置
         * @param testingItemSequenceNumber
         */
        public void setTestingItemSequenceNumber(String testingItemSequenceNumber) {
            this.testingItemSequenceNumber = testingItemSequenceNumber;
        }

        /**
         * 获取
         * @return qualitativeResult
         */
        public String getQualitativeResult() {
            // Kept apart from testingItemValue; nothing here fills one from the other, so a row
            // may carry both, either or neither.
            return qualitativeResult;
        }

        /**
         * 设置
         * @param qualitativeResult
         */
        public void setQualitativeResult(String qualitativeResult) {
            this.qualitativeResult = qualitativeResult;
        }

        /**
         * 获取
         * @return testingItemCode
         */
        public String getTestingItemCode() {
            return testingItemCode;
        }

        /**
         * 设置
         * @param testingItemCode
         */
        public void setTestingItemCode(String testingItemCode) {
            this.testingItemCode = testingItemCode;
        }

        /**
         * 获取
         * @return testingItemName
         */
        public String getTestingItemName() {
            return testingItemName;
        }

        /**
         * 设置
         * @param testingItemName
         */
        public void setTestingItemName(String testingItemName) {
            this.testingItemName = testingItemName;
        }

        /**
         * 获取
         * @return testingItemValue
         */
        public String getTestingItemValue() {
            return testingItemValue;
        }

        /**
         * 设置
         * @param testingItemValue
         */
        public void setTestingItemValue(String testingItemValue) {
            // The value stays a String even when it is numeric, so "5.60" and "5.6" are stored as
            // two different texts and make two otherwise identical rows unequal.
            this.testingItemValue = testingItemValue;
        }

        /**
         * 获取
         * @return testingItemValueUnit
         */
        public String getTestingItemValueUnit() {
            return testingItemValueUnit;
        }

        /**
         * 设置
         * @param testingItemValueUnit
         */
        public void setTestingItemValueUnit(String testingItemValueUnit) {
            this.testingItemValueUnit = testingItemValueUnit;
        }

        /**
         * 获取
         * @return referenceValueLowerLimit
         */
        public String getReferenceValueLowerLimit() {
            // The two limits and referenceValueRange are three independent strings; no code in
            // this type derives the range from the limits or compares testingItemValue against
            // them.
            return referenceValueLowerLimit;
        }

        /**
         * 设置
         * @param referenceValueLowerLimit
         */
        public void setReferenceValueLowerLimit(String referenceValueLowerLimit) {
            this.referenceValueLowerLimit = referenceValueLowerLimit;
        }

        /**
         * 获取
         * @return referenceValueHigherLimit
         */
        public String getReferenceValueHigherLimit() {
            return referenceValueHigherLimit;
        }

        /**
         * 设置
         * @param referenceValueHigherLimit
         */
        public void setReferenceValueHigherLimit(String referenceValueHigherLimit) {
            this.referenceValueHigherLimit = referenceValueHigherLimit;
        }

        /**
         * 获取
         * @return referenceValueRange
         */
        public String getReferenceValueRange() {
            return referenceValueRange;
        }

        /**
         * 设置
         * @param referenceValueRange
         */
        public void setReferenceValueRange(String referenceValueRange) {
            this.referenceValueRange = referenceValueRange;
        }

        /**
         * 获取
         * @return itemsName
         */
        public String getItemsName() {
            return itemsName;
        }

        /**
         * 设置
         * @param itemsName
         */
        public void setItemsName(String itemsName) {
            // Changing itemsName on a row held in a HashSet, or used as a HashMap key, does not
            // affect lookups, because the field takes no part in equals or hashCode; changing any
            // of the other eleven fields while the row is stored can make it unfindable.
            this.itemsName = itemsName;
        }

        /**
         * 获取
         * @return testItemResultFlag
         */
        public String getTestItemResultFlag() {
            // Returned as stored; the flag is never computed from the value and the limits
            // anywhere in this type.
            return testItemResultFlag;
        }

        /**
         * 设置
         * @param testItemResultFlag
         */
        public void setTestItemResultFlag(String testItemResultFlag) {
            this.testItemResultFlag = testItemResultFlag;
        }

        /**
         * Value equality over eleven fields, leaving out itemsName. hashCode uses the same set,
         * which keeps the equals/hashCode contract: equal rows always get equal hash codes.
         */
        @Override
        public boolean equals(Object o) {
            // Short-circuits for the same reference, which makes equals reflexive without
            // comparing any fields.
            if (this == o) return true;
            // Requires the exact same runtime class rather than using instanceof, so a subclass
            // instance never equals a plain LisReportResultVO even with the same field values. A
            // null argument returns false instead of throwing.
            if (o == null || getClass() != o.getClass()) return false;
            // The cast cannot fail, because the class check above has already passed.
            LisReportResultVO that = (LisReportResultVO) o;
            // Objects.equals treats two nulls as equal and a null against a non-null as unequal,
            // so fields left unset on both rows do not break the comparison. The && chain stops at
            // the first field that differs.
            return Objects.equals(inspectionReportId, that.inspectionReportId) && Objects.equals(testingItemSequenceNumber, that.testingItemSequenceNumber) && Objects.equals(testingItemCode, that.testingItemCode) && Objects.equals(testingItemName, that.testingItemName) && Objects.equals(testingItemValue, that.testingItemValue) && Objects.equals(qualitativeResult, that.qualitativeResult) && Objects.equals(testingItemValueUnit, that.testingItemValueUnit) && Objects.equals(referenceValueLowerLimit, that.referenceValueLowerLimit) && Objects.equals(referenceValueHigherLimit, that.referenceValueHigherLimit) && Objects.equals(referenceValueRange, that.referenceValueRange) && Objects.equals(testItemResultFlag, that.testItemResultFlag);
        }

        /**
         * Must hash exactly the fields that equals compares; if a field were added to one method
         * and not the other, equal rows could land in different hash buckets.
         */
        @Override
        public int hashCode() {
            // Objects.hash puts the eleven values into an array and combines them with
            // Arrays.hashCode, starting at 1 and computing 31 * result + element hash for each
            // field, with 0 for null. A row whose fields are all null therefore hashes to 31 to
            // the eleventh power, wrapped in int arithmetic.
            return Objects.hash(inspectionReportId, testingItemSequenceNumber, testingItemCode, testingItemName, testingItemValue, qualitativeResult, testingItemValueUnit, referenceValueLowerLimit, referenceValueHigherLimit, referenceValueRange, testItemResultFlag);
        }
    }

    /**
     * 获取
     * @return patientId
     */
    public String getPatientId() {
        // Returns null until setPatientId is called; no constructor assigns any field, so every
        // value starts as null.
        return patientId;
    }

    /**
     * 设置
     * @param patientId
     */
    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    /**
     * 获取
     * @return patientName
     */
    public String getPatientName() {
        return patientName;
    }

    /**
     * 设置
     * @param patientName
     */
    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    /**
     * 获取
     * @return medicalCardTypeCode
     */
    public String getMedicalCardTypeCode() {
        return medicalCardTypeCode;
    }

    /**
     * 设置
     * @param medicalCardTypeCode
     */
    public void setMedicalCardTypeCode(String medicalCardTypeCode) {
        this.medicalCardTypeCode = medicalCardTypeCode;
    }

    /**
     * 获取
     * @return medicalCardType
     */
    public String getMedicalCardType() {
        return medicalCardType;
    }

    /**
     * 设置
     * @param medicalCardType
     */
    public void setMedicalCardType(String medicalCardType) {
        this.medicalCardType = medicalCardType;
    }

    /**
     * 获取
     * @return medicalCardNumber
     */
    public String getMedicalCardNumber() {
        return medicalCardNumber;
    }

    /**
     * 设置
     * @param medicalCardNumber
     */
    public void setMedicalCardNumber(String medicalCardNumber) {
        this.medicalCardNumber = medicalCardNumber;
    }

    /**
     * 获取
     * @return visitType
     */
    public String getVisitType() {
        // Stored as free text; no code here uses it to decide whether the clinic fields or the
        // hospital fields are filled, so both groups may be set or empty at the same time.
        return visitType;
    }

    /**
     * 设置
     * @param visitType
     */
    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    /**
     * 获取
     * @return clinicSequenceNumber
     */
    public String getClinicSequenceNumber() {
        return clinicSequenceNumber;
    }

    /**
     * 设置
     * @param clinicSequenceNumber
     */
    public void setClinicSequenceNumber(String clinicSequenceNumber) {
        this.clinicSequenceNumber = clinicSequenceNumber;
    }

    /**
     * 获取
     * @return hospitalizationCount
     */
    public String getHospitalizationCount() {
        // A count held as a String, so it is never parsed here: "02" and "2" stay distinct, and no
        // negative or non-numeric check happens.
        return hospitalizationCount;
    }

    /**
     * 设置
     * @param hospitalizationCount
     */
    public void setHospitalizationCount(String hospitalizationCount) {
        this.hospitalizationCount = hospitalizationCount;
    }

    /**
     * 获取
     * @return bedNumber
     */
    public String getBedNumber() {
        return bedNumber;
    }

    /**
     * 设置
     * @param bedNumber
     */
    public void setBedNumber(String bedNumber) {
        this.bedNumber = bedNumber;
    }

    /**
     * 获取
     * @return inspectionReportId
     */
    public String getInspectionReportId() {
        return inspectionReportId;
    }

    /**
     * 设置
     * @param inspectionReportId
     */
    public void setInspectionReportId(String inspectionReportId) {
        // Setting the report id does not reach the rows in reportResultList; a caller that needs
        // matching ids on the rows must set them on each LisReportResultVO.
        this.inspectionReportId = inspectionReportId;
    }

    /**
     * 获取
     * @return inspectionReportTitle
     */
    public String getInspectionReportTitle() {
        return inspectionReportTitle;
    }

    /**
     * 设置
     * @param inspectionReportTitle
     */
    public void setInspectionReportTitle(String inspectionReportTitle) {
        this.inspectionReportTitle = inspectionReportTitle;
    }

    /**
     * 获取
     * @return sampleNumber
     */
    public String getSampleNumber() {
        return sampleNumber;
    }

    /**
     * 设置
     * @param sampleNumber
     */
    public void setSampleNumber(String sampleNumber) {
        this.sampleNumber = sampleNumber;
    }

    /**
     * 获取
     * @return sampleCode
     */
    public String getSampleCode() {
        return sampleCode;
    }

    /**
     * 设置
     * @param sampleCode
     */
    public void setSampleCode(String sampleCode) {
        this.sampleCode = sampleCode;
    }

    /**
     * 获取
     * @return sampleName
     */
    public String getSampleName() {
        return sampleName;
    }

    /**
     * 设置
     * @param sampleName
     */
    public void setSampleName(String sampleName) {
        this.sampleName = sampleName;
    }

    /**
     * 获取
     * @return inspectionBarCode
     */
    public String getInspectionBarCode() {
        return inspectionBarCode;
    }

    /**
     * 设置
     * @param inspectionBarCode
     */
    public void setInspectionBarCode(String inspectionBarCode) {
        this.inspectionBarCode = inspectionBarCode;
    }

    /**
     * 获取
     * @return inspectionReportPDFUrl
     */
    public String getInspectionReportPDFUrl() {
        // Returned unchanged; the string is neither validated nor resolved here.
        return inspectionReportPDFUrl;
    }

    /**
     * 设置
     * @param inspectionReportPDFUrl
     */
    public void setInspectionReportPDFUrl(String inspectionReportPDFUrl) {
        this.inspectionReportPDFUrl = inspectionReportPDFUrl;
    }

    /**
     * 获取
     * @return inspectionReportImageUrl
     */
    public String getInspectionReportImageUrl() {
        return inspectionReportImageUrl;
    }

    /**
     * 设置
     * @param inspectionReportImageUrl
     */
    public void setInspectionReportImageUrl(String inspectionReportImageUrl) {
        this.inspectionReportImageUrl = inspectionReportImageUrl;
    }

    /**
     * 获取
     * @return applyTime
     */
    public String getApplyTime() {
        return applyTime;
    }

    /**
     * 设置
     * @param applyTime
     */
    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    /**
     * 获取
     * @return applyOperator
     */
    public String getApplyOperator() {
        return applyOperator;
    }

    /**
     * 设置
     * @param applyOperator
     */
    public void setApplyOperator(String applyOperator) {
        this.applyOperator = applyOperator;
    }

    /**
     * 获取
     * @return applyDepartment
     */
    public String getApplyDepartment() {
        return applyDepartment;
    }

    /**
     * 设置
     * @param applyDepartment
     */
    public void setApplyDepartment(String applyDepartment) {
        this.applyDepartment = applyDepartment;
    }

    /**
     * 获取
     * @return applyItemCode
     */
    public String getApplyItemCode() {
        return applyItemCode;
    }

    /**
     * 设置
     * @param applyItemCode
     */
    public void setApplyItemCode(String applyItemCode) {
        this.applyItemCode = applyItemCode;
    }

    /**
     * 获取
     * @return applyItemName
     */
    public String getApplyItemName() {
        return applyItemName;
    }

    /**
     * 设置
     * @param applyItemName
     */
    public void setApplyItemName(String applyItemName) {
        this.applyItemName = applyItemName;
    }

    /**
     * 获取
     * @return samplingTime
     */
    public String getSamplingTime() {
        // Like every time field here, it is held as text with no parsing, so ordering checks such
        // as sampling before reception are not made in this type.
        return samplingTime;
    }

    /**
     * 设置
     * @param samplingTime
     */
    public void setSamplingTime(String samplingTime) {
        this.samplingTime = samplingTime;
    }

    /**
     * 获取
     * @return samplerName
     */
    public String getSamplerName() {
        return samplerName;
    }

    /**
     * 设置
     * @param samplerName
     */
    public void setSamplerName(String samplerName) {
        this.samplerName = samplerName;
    }

    /**
     * 获取
     * @return sampleReceptionTime
     */
    public String getSampleReceptionTime() {
        return sampleReceptionTime;
    }

    /**
     * 设置
     * @param sampleReceptionTime
     */
    public void setSampleReceptionTime(String sampleReceptionTime) {
        this.sampleReceptionTime = sampleReceptionTime;
    }

    /**
     * 获取
     * @return sampleRecipientName
     */
    public String getSampleRecipientName() {
        return sampleRecipientName;
    }

    /**
     * 设置
     * @param sampleRecipientName
     */
    public void setSampleRecipientName(String sampleRecipientName) {
        this.sampleRecipientName = sampleRecipientName;
    }

    /**
     * 获取
     * @return testingTime
     */
    public String getTestingTime() {
        return testingTime;
    }

    /**
     * 设置
     * @param testingTime
     */
    public void setTestingTime(String testingTime) {
        this.testingTime = testingTime;
    }

    /**
     * 获取
     * @return inspectorName
     */
    public String getInspectorName() {
        return inspectorName;
    }

    /**
     * 设置
     * @param inspectorName
     */
    public void setInspectorName(String inspectorName) {
        this.inspectorName = inspectorName;
    }

    /**
     * 获取
     * @return auditTime
     */
    public String getAuditTime() {
        return auditTime;
    }

    /**
     * 设置
     * @param auditTime
     */
    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    /**
     * 获取
     * @return auditor
     */
    public String getAuditor() {
        return auditor;
    }

    /**
     * 设置
     * @param auditor
     */
    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    /**
     * 获取
     * @return inspectionReportTime
     */
    public String getInspectionReportTime() {
        return inspectionReportTime;
    }

    /**
     * 设置
     * @param inspectionReportTime
     */
    public void setInspectionReportTime(String inspectionReportTime) {
        this.inspectionReportTime = inspectionReportTime;
    }

    /**
     * 获取
     * @return reportOperator
     */
    public String getReportOperator() {
        return reportOperator;
    }

    /**
     * 设置
     * @param reportOperator
     */
    public void setReportOperator(String reportOperator) {
        this.reportOperator = reportOperator;
    }

    /**
     * 获取
     * @return reportResultList
     */
    public List<LisReportResultVO> getReportResultList() {
        // Returns the stored list itself, so a caller that adds or removes rows changes this
        // report's contents. It returns null when no list was set, so callers must check for null
        // before iterating.
        return reportResultList;
    }

    /**
     * 设置
     * @param reportResultList
     */
    public void setReportResultList(List<LisReportResultVO> reportResultList) {
        // Keeps the caller's list reference rather than a copy. The public reportResultList field
        // can also be assigned directly, so this setter is not the only way the list changes. Null
        // and empty lists are both accepted, and toString prints them as null and [] respectively.
        this.reportResultList = reportResultList;
    }

    /**
     * 获取
     * @return clinicNumber
     */
    public String getClinicNumber() {
        return clinicNumber;
    }

    /**
     * 设置
     * @param clinicNumber
     */
    public void setClinicNumber(String clinicNumber) {
        this.clinicNumber = clinicNumber;
    }

    /**
     * 获取
     * @return executionTime
     */
    public String getExecutionTime() {
        return executionTime;
    }

    /**
     * 设置
     * @param executionTime
     */
    public void setExecutionTime(String executionTime) {
        this.executionTime = executionTime;
    }

    /**
     * 获取
     * @return idCardNumber
     */
    public String getIdCardNumber() {
        return idCardNumber;
    }

    /**
     * 设置
     * @param idCardNumber
     */
    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    /**
     * 获取
     * @return hospitalNumber
     */
    public String getHospitalNumber() {
        return hospitalNumber;
    }

    /**
     * 设置
     * @param hospitalNumber
     */
    public void setHospitalNumber(String hospitalNumber) {
        this.hospitalNumber = hospitalNumber;
    }

    /**
     * 获取
     * @return hospitalSerialNumber
     */
    public String getHospitalSerialNumber() {
        return hospitalSerialNumber;
    }

    /**
     * 设置
     * @param hospitalSerialNumber
     */
    public void setHospitalSerialNumber(String hospitalSerialNumber) {
        this.hospitalSerialNumber = hospitalSerialNumber;
    }

    /**
     * 获取
     * @return medicalOrderNumber
     */
    public String getMedicalOrderNumber() {
        return medicalOrderNumber;
    }

    /**
     * 设置
     * @param medicalOrderNumber
     */
    public void setMedicalOrderNumber(String medicalOrderNumber) {
        this.medicalOrderNumber = medicalOrderNumber;
    }

    /**
     * 获取
     * @return medicalOrderGroupNumber
     */
    public String getMedicalOrderGroupNumber() {
        return medicalOrderGroupNumber;
    }

    /**
     * 设置
     * @param medicalOrderGroupNumber
     */
    public void setMedicalOrderGroupNumber(String medicalOrderGroupNumber) {
        this.medicalOrderGroupNumber = medicalOrderGroupNumber;
    }

    /**
     * 获取
     * @return requisitionNumber
     */
    public String getRequisitionNumber() {
        return requisitionNumber;
    }

    /**
     * 设置
     * @param requisitionNumber
     */
    public void setRequisitionNumber(String requisitionNumber) {
        this.requisitionNumber = requisitionNumber;
    }

    /**
     * 获取
     * @return microbialInspectionFlag
     */
    public String getMicrobialInspectionFlag() {
        // A String flag rather than a boolean, so any text is accepted, and nothing here
        // interprets it.
        return microbialInspectionFlag;
    }

    /**
     * 设置
     * @param microbialInspectionFlag
     */
    public void setMicrobialInspectionFlag(String microbialInspectionFlag) {
        this.microbialInspectionFlag = microbialInspectionFlag;
    }

    /**
     * 获取
     * @return inspectionReportCode
     */
    public String getInspectionReportCode() {
        return inspectionReportCode;
    }

    /**
     * 设置
     * @param inspectionReportCode
     */
    public void setInspectionReportCode(String inspectionReportCode) {
        this.inspectionReportCode = inspectionReportCode;
    }

    /**
     * 获取
     * @return dataType
     */
    public String getDataType() {
        // Only stored and returned; no code in this type chooses between summaryDetail and
        // reportResultList based on this value.
        return dataType;
    }

    /**
     * 设置
     * @param dataType
     */
    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    /**
     * 获取
     * @return summaryDetail
     */
    public String getSummaryDetail() {
        return summaryDetail;
    }

    /**
     * 设置
     * @param summaryDetail
     */
    public void setSummaryDetail(String summaryDetail) {
        this.summaryDetail = summaryDetail;
    }

    /**
     * Separate from applyTime: setting one leaves the other untouched, so a report may carry a
     * date without a time, or a time whose day disagrees with the date.
     */
    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    /**
     * Independent of sampleReceptionTime; neither is derived from the other.
     */
    public String getSampleReceptionDate() {
        return sampleReceptionDate;
    }

    public void setSampleReceptionDate(String sampleReceptionDate) {
        this.sampleReceptionDate = sampleReceptionDate;
    }

    /**
     * Independent of auditTime; the two are set and read separately.
     */
    public String getAuditDate() {
        return auditDate;
    }

    public void setAuditDate(String auditDate) {
        this.auditDate = auditDate;
    }

    /**
     * Independent of inspectionReportTime; nothing here keeps the two in step.
     */
    public String getInspectionReportDate() {
        return inspectionReportDate;
    }

    public void setInspectionReportDate(String inspectionReportDate) {
        this.inspectionReportDate = inspectionReportDate;
    }

    /**
     * Hand-written text form: a field appears only if it is listed here, so any new field must be
     * added by hand. executionDepartment is not among the listed fields.
     */
    @Override
    public String toString() {
        // Scalars print quoted as name='value', and null prints as 'null'. reportResultList is
        // concatenated without quotes, which calls List.toString and, through it,
        // LisReportResultVO.toString for each row. The result reads
        // reportResultList=[LisReportResultVO{...}, ...], reportResultList=[] for an empty list,
        // and reportResultList=null when the list was never set. The string grows with the number
        // of rows, since every row is printed in full.
        return "CommonLisReportVO{" +
                "patientId='" + patientId + '\'' +
                ", patientName='" + patientName + '\'' +
                ", clinicNumber='" + clinicNumber + '\'' +
                ", executionTime='" + executionTime + '\'' +
                ", medicalCardTypeCode='" + medicalCardTypeCode + '\'' +
                ", medicalCardType='" + medicalCardType + '\'' +
                ", medicalCardNumber='" + medicalCardNumber + '\'' +
                ", idCardNumber='" + idCardNumber + '\'' +
                ", visitType='" + visitType + '\'' +
                ", clinicSequenceNumber='" + clinicSequenceNumber + '\'' +
                ", hospitalNumber='" + hospitalNumber + '\'' +
                ", hospitalizationCount='" + hospitalizationCount + '\'' +
                ", hospitalSerialNumber='" + hospitalSerialNumber + '\'' +
                ", bedNumber='" + bedNumber + '\'' +
                ", inspectionReportId='" + inspectionReportId + '\'' +
                ", inspectionReportTitle='" + inspectionReportTitle + '\'' +
                ", inspectionReportCode='" + inspectionReportCode + '\'' +
                ", sampleNumber='" + sampleNumber + '\'' +
                ", sampleCode='" + sampleCode + '\'' +
                ", sampleName='" + sampleName + '\'' +
                ", inspectionBarCode='" + inspectionBarCode + '\'' +
                ", inspectionReportPDFUrl='" + inspectionReportPDFUrl + '\'' +
                ", inspectionReportImageUrl='" + inspectionReportImageUrl + '\'' +
                ", medicalOrderNumber='" + medicalOrderNumber + '\'' +
                ", medicalOrderGroupNumber='" + medicalOrderGroupNumber + '\'' +
                ", applyTime='" + applyTime + '\'' +
                ", applyDate='" + applyDate + '\'' +
                ", applyOperator='" + applyOperator + '\'' +
                ", applyDepartment='" + applyDepartment + '\'' +
                ", applyItemCode='" + applyItemCode + '\'' +
                ", requisitionNumber='" + requisitionNumber + '\'' +
                ", applyItemName='" + applyItemName + '\'' +
                ", samplingTime='" + samplingTime + '\'' +
                ", samplerName='" + samplerName + '\'' +
                ", sampleReceptionTime='" + sampleReceptionTime + '\'' +
                ", sampleReceptionDate='" + sampleReceptionDate + '\'' +
                ", sampleRecipientName='" + sampleRecipientName + '\'' +
                ", testingTime='" + testingTime + '\'' +
                ", microbialInspectionFlag='" + microbialInspectionFlag + '\'' +
                ", inspectorName='" + inspectorName + '\'' +
                ", auditTime='" + auditTime + '\'' +
                ", auditDate='" + auditDate + '\'' +
                ", auditor='" + auditor + '\'' +
                ", inspectionReportTime='" + inspectionReportTime + '\'' +
                ", inspectionReportDate='" + inspectionReportDate + '\'' +
                ", reportOperator='" + reportOperator + '\'' +
                ", dataType='" + dataType + '\'' +
                ", summaryDetail='" + summaryDetail + '\'' +
                ", reportResultList=" + reportResultList +
                '}';
    }
}

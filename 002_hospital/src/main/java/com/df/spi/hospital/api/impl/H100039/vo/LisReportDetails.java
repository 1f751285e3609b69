/*
 * Holds a lab report response: a status code, an error message and a list of result rows.
 * toDetailVO turns one row into the shared CommonLisReportVO.LisReportResultVO result type. The
 * row type ReportItems is a plain bean whose field names start with capitals, while its accessors
 * use the usual getX and setX form. Bean tools that go through the accessors therefore see
 * properties such as applyOrderNo and detailItemName.
 */
package com.df.spi.hospital.api.impl.H100039.vo;

import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;

import java.util.List;

public class LisReportDetails{
    private String code;
    private String errMsg;
    /**
     * Capitalized like the row fields; getResult and setResult are what expose it as the result
     * property.
     */
    private List<ReportItems> Result;

    /**
     * Copies one row field by field into a fresh result object and does not read this object's own
     * code, errMsg or Result list; a null row throws NullPointerException at the first getter
     * call.
     */
    public CommonLisReportVO.LisReportResultVO toDetailVO(ReportItems items) {
        CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
        // 基本信息
        lisReportResultVO.setTestingItemName(items.getDetailItemName());
        lisReportResultVO.setTestingItemCode(items.getDetailItemCode());
        lisReportResultVO.setReferenceValueRange(items.getReferenceRange());
        // Values are passed through as strings with no parsing or trimming, so a result value and
        // its unit stay separate, exactly as received.
        lisReportResultVO.setTestingItemValue(items.getResultValue());
        lisReportResultVO.setTestingItemValueUnit(items.getResultUnit());
        // The apply order number is stored as the inspection report id, so rows that share an
        // apply order number map to results with the same report id.
        lisReportResultVO.setInspectionReportId(items.getApplyOrderNo());
        // The high or low flag is copied as given, with no mapping of its codes.
        lisReportResultVO.setTestItemResultFlag(items.getHighLowFlag());
        return lisReportResultVO;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public List<ReportItems> getResult() {
        return Result;
    }

    public void setResult(List<ReportItems> result) {
        Result = result;
    }

    /**
     * A non-static inner class, so creating one needs an enclosing LisReportDetails instance; each
     * instance is one result line of a report.
     */
    public class ReportItems {
        private String ApplyOrderNo;
        private String ExamItemCode;
        private String DetailItemCode;
        private String DetailItemName;
        private String HighLowFlag;
        private String ResultUnit;
        private String ReferenceRange;
        private String ResultValue;
        private String RepPerson;
        private String RepDate;

        public String getApplyOrderNo() {
            return ApplyOrderNo;
        }

        public void setApplyOrderNo(String applyOrderNo) {
            ApplyOrderNo = applyOrderNo;
        }

        public String getExamItemCode() {
            return ExamItemCode;
        }

        public void setExamItemCode(String examItemCode) {
            ExamItemCode = examItemCode;
        }

        public String getDetailItemCode() {
            return DetailItemCode;
        }

        public void setDetailItemCode(String detailItemCode) {
            DetailItemCode = detailItemCode;
        }

        public String getDetailItemName() {
            return DetailItemName;
        }

        public void setDetailItemName(String detailItemName) {
            DetailItemName = detailItemName;
        }

        public String getHighLowFlag() {
            return HighLowFlag;
        }

        public void setHighLowFlag(String highLowFlag) {
            HighLowFlag = highLowFlag;
        }

        public String getResultUnit() {
            return ResultUnit;
        }

        public void setResultUnit(String resultUnit) {
            ResultUnit = resultUnit;
        }

        public String getReferenceRange() {
            return ReferenceRange;
        }

        public void setReferenceRange(String referenceRange) {
            ReferenceRange = referenceRange;
        }

        public String getResultValue() {
            return ResultValue;
        }

        public void setResultValue(String resultValue) {
            ResultValue = resultValue;
        }

        public String getRepPerson() {
            return RepPerson;
        }

        public void setRepPerson(String repPerson) {
            RepPerson = repPerson;
        }

        public String getRepDate() {
            return RepDate;
        }

        public void setRepDate(String repDate) {
            RepDate = repDate;
        }
    }

}

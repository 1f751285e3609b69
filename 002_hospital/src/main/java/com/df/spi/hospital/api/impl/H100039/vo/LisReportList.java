/*
 * Holds the parsed response of the LIS report list query: a status code, an error message and one
 * ReportList row per report order. toVO turns a row into a CommonLisReportVO header with card
 * number, exam item, order number, send time, doctor and department. H100039RemoteInterfaceCaller
 * then fills that header with the detail lines fetched by the order number. Every value stays the
 * string received except the send time, which is parsed and formatted again.
 */
package com.df.spi.hospital.api.impl.H100039.vo;

import cn.hutool.core.date.DateUtil;

import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.text.SimpleDateFormat;
import java.util.List;

public class LisReportList {
    private String code;
    private String errMsg;
    /**
     * Null or empty when the patient has no orders; the caller then returns no ReportData at all.
     */
    private List<ReportList> Result;

    /**
     * The formatter comes from the caller, so one instance is reused for every row of a call; only
     * the send check date goes through it.
     */
    public CommonLisReportVO toVO(ReportList rep, SimpleDateFormat dateFormat) {
        CommonLisReportVO commonLisReportVO = new CommonLisReportVO();
        commonLisReportVO.setMedicalCardNumber(rep.getCardNo());
        commonLisReportVO.setInspectionReportTitle(rep.getExamItemName());
        // Below, the send date string is parsed by Hutool DateUtil.parse, which accepts several
        // common layouts, and written back in the formatter's yyyy-MM-dd HH:mm:ss form. A value
        // DateUtil cannot parse ends toVO with an exception, which also stops the caller's loop.
        commonLisReportVO.setInspectionReportCode(rep.getExamItemCode());
        // 申请单号提供，获取每一份报告的明细
        commonLisReportVO.setInspectionReportId(rep.getApplyOrderNo());
        // 送检时间
        commonLisReportVO.setInspectionReportTime(dateFormat.format(DateUtil.parse(rep.getSendCheckDate())));
        // 送检医生
        commonLisReportVO.setInspectorName(rep.getSendDocName());
        // 送检科室
        commonLisReportVO.setApplyDepartment(rep.getSendDeptName());
        // Result lines are not set here; the caller adds them after the detail call for this order
        // number.
        return commonLisReportVO;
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

    public List<ReportList> getResult() {
        return Result;
    }

    public void setResult(List<ReportList> result) {
        Result = result;
    }

    /**
     * A non-static inner class of plain string fields, one instance per report order. The order
     * number is what links a row to its detail query and its detail lines.
     */
    public class ReportList {
        private String cardNo;
        private String idCard;
        private String ApplyOrderNo;
        private String ApplyOrderName;
        private String ExamItemCode;
        private String ExamItemName;
        @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
        private String SendCheckDate;
        private String SendDeptName;
        private String ApplyOrderType;
        private String ApplyOrderStatus;
        private String SendDocName;

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getApplyOrderNo() {
            return ApplyOrderNo;
        }

        public void setApplyOrderNo(String applyOrderNo) {
            ApplyOrderNo = applyOrderNo;
        }

        public String getApplyOrderName() {
            return ApplyOrderName;
        }

        public void setApplyOrderName(String applyOrderName) {
            ApplyOrderName = applyOrderName;
        }

        public String getExamItemCode() {
            return ExamItemCode;
        }

        public void setExamItemCode(String examItemCode) {
            ExamItemCode = examItemCode;
        }

        public String getExamItemName() {
            return ExamItemName;
        }

        public void setExamItemName(String examItemName) {
            ExamItemName = examItemName;
        }

        public String getSendCheckDate() {
            return SendCheckDate;
        }

        public void setSendCheckDate(String sendCheckDate) {
            SendCheckDate = sendCheckDate;
        }

        public String getSendDeptName() {
            return SendDeptName;
        }

        public void setSendDeptName(String sendDeptName) {
            SendDeptName = sendDeptName;
        }

        public String getApplyOrderType() {
            return ApplyOrderType;
        }

        public void setApplyOrderType(String applyOrderType) {
            ApplyOrderType = applyOrderType;
        }

        public String getApplyOrderStatus() {
            return ApplyOrderStatus;
        }

        public void setApplyOrderStatus(String applyOrderStatus) {
            ApplyOrderStatus = applyOrderStatus;
        }

        public String getSendDocName() {
            return SendDocName;
        }

        public void setSendDocName(String sendDocName) {
            SendDocName = sendDocName;
        }
    }
}

/*
 * Wraps a microbiology test report message: data holds a Message whose Body carries the report
 * number, patient and visit, request and report times, department, bed and reporter, plus a list
 * of Report entries. Each Report groups smear lines and three LabResult lists, for susceptibility,
 * immunity and culture, which share one row shape.
 */
package com.df.spi.hospital.api.impl.H100059.domain.microLis;

import java.util.List;

import lombok.Data;

/**
 * 微生物检验报告消息
 */
@Data
public class MicroLisReport {
    private Message data;

    @Data
    public static class Message {
        private Body body;
    }

    /**
     * requestTime and reportDate are 14-digit yyyyMMddHHmmss strings kept as text.
     */
    @Data
    public static class Body {
        //报告单编号
        private String reportNo;
        //患者唯一标识
        private String patientLid;
        //就诊唯一序列号
        private String visitOrdNo;
        //就诊类型名称
        private String visitTypeName;
        //患者姓名
        private String patientName;
        //申请时间 yyyyMMddHHmmss
        private String requestTime;
        //就诊科室名称
        private String visitDeptName;
        //床号
        private String bedNo;
        //报告医生姓名
        private String reporterName;
        //报告时间 yyyyMMddHHmmss
        private String reportDate;
        //报告类型名称
        private String reportTypeName;
        //报告明细
        private List<Report> report;
    }

    @Data
    public static class Report {
        //涂片信息
        private List<SmearMessage> smearMessage;
        //药敏结果
        private List<LabResult> reportResultSusceptibility;
        //免疫结果
        private List<LabResult> immunityResult;
        //培养结果
        private List<LabResult> cultivateResult;
    }

    @Data
    public static class SmearMessage {
        //序号
        private String sequenceNumber;
        //涂片结果名称
        private String smearResultName;
        //备注
        private String remark;
    }

    /**
     * displayOrder is a string, so ordering rows by it as text puts "10" before "9"; parse it to
     * sort numerically.
     */
    @Data
    public static class LabResult {
        //显示顺序
        private String displayOrder;
        //项目代码
        private String itemCode;
        //项目中文名称
        private String itemNameCn;
        //结果单位/说明
        private String itemUnitSC;
        //检验结果
        private String labResult;
        //参考范围
        private String references;
    }
}

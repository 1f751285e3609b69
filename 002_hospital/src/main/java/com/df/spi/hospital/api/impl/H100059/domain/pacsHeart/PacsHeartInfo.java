/*
 * Wraps an ECG report message (BS369) in the same data, Message and Body nesting as the exam
 * report type but without a header; the Body carries the report id examReportLid, time, type,
 * patient, visit, bed and a list of ExamItem rows.
 */
package com.df.spi.hospital.api.impl.H100059.domain.pacsHeart;

import java.util.List;

import lombok.Data;

/**
 * 心电检查报告消息（BS369）
 */
@Data
public class PacsHeartInfo {
    private Message data;

    @Data
    public static class Message {
        private Body body;
    }

    @Data
    public static class Body {
        //检查报告ID
        private String examReportLid;
        //报告时间 yyyyMMddHHmmss
        private String effectiveTime;
        //报告类型名称
        private String reportTypeName;
        //患者唯一标识
        private String patientLid;
        //就诊类型名称
        private String visitTypeName;
        //就诊唯一序列号
        private String visitOrdNo;
        //患者姓名
        private String patientName;
        //床号
        private String bedNo;
        //检查项目
        private List<ExamItem> examItems;
    }

    /**
     * Its code field is examItemCode, not itemCode as in the BS320 exam item, so the two row types
     * cannot be read through one shared field name.
     */
    @Data
    public static class ExamItem {
        //检查项目代码
        private String examItemCode;
        //检查所见
        private String imagingFinding;
        //检查结论
        private String imagingConclusion;
        //检查部位名称
        private String targetSiteName;
    }
}

package com.df.spi.hospital.domain.ca.common;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 上传信息
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class UploaderReportVo {
    /**
     * 对应的报告ID
     */
    private String reportNo;
    /**
     * 医学档案类型ID
     */
    private String documentTypeCode;
    /**
     * 医学档案类型名称
     */
    private String documentTypeName;
    /**
     * 报告所在的就诊数据库
     */
    private String dataBase;
    /**
     * 对应的三方地址
     */
    private String tripartiteUrl;
    /**
     * 就诊顺序号
     */
    private String visitSqNo;
    /**
     * 就诊号
     */
    private String visitNo;
    /**
     * 就诊类型id
     */
    private String visitTypeCode;
    /**
     * 就诊类型名称
     */
    private String visitTypeName;
    /**
     * 报告明细名称
     */
    private String reportName;
    /**
     * 报告类型
     */
    private String reportType;
    /**
     * 报告类型名称
     */
    private String reportTypeName;
    /**
     * 报告子类
     */
    private String reportChildType;
    /**
     * 报告子类名称
     */
    private String reportChildTypeName;
    /**
     * 报告操作时间
     */
    private String operateTime;
    /**
     * 是否有纸质卷
     */
    private String isPaperFiling;
    /**
     * 是否完成
     */
    private String isDone;
    /**
     * 文件类型
     */
    private String fileType;
    /**
     * 患者id
     */
    private String patientLocalId;
}

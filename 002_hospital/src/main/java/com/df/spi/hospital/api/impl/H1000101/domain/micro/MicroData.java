/*
 * Holds one report record as string fields, with Lombok's @Data supplying getters, setters,
 * equals, hashCode and toString, and maps a record plus the query that fetched it into the common
 * LIS report view.
 */
package com.df.spi.hospital.api.impl.H1000101.domain.micro;

import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;

import lombok.Data;

@Data
public class MicroData {

    private String id;

    //	药敏检查结果编码
    private String drugSensitiveCode;


    //	机构标识
    private String institutionId;

    //机构名称
    private String institutionName;

    //院区英文名
    private String institutionEname;

    //患者内部唯一标识
    private String patientId;

    //MZ门急诊，ZY住院
    private String encounterClass;

    //患者就诊内部唯一标识
    private String visitedId;

    //医嘱序号
    private String ordSn;

    //检验项目代码
    private String itemCode;

    //检验项目名称
    private String itemName;

    //条形码
    private String barCode;

    //标本类型
    private String specimenName;

    //报告类型
    private String reportType;

    //报告日期
    private String reportDate;

    //危急标识:Y-是,N-否
    private String criticalFlag;

    //备注
    private String reportRemark;

    //结果类型
    private String resultType;

    //报告文件
    private String resourceFile;

    /**
     * Reads only from rep and req, never from this instance. Both card fields take the query's ID
     * card number. The report id is the sensitivity result code, the title is the item name, and
     * the time is the report date string unchanged. Institution, barcode, flag and file fields are
     * not carried over.
     */
    public CommonLisReportVO toVO(MicroData rep, CommonLisReportQuery req) {
        CommonLisReportVO commonLisReportVO = new CommonLisReportVO();
        commonLisReportVO.setMedicalCardNumber(req.getIdCardNumber());
        commonLisReportVO.setIdCardNumber(req.getIdCardNumber());
        commonLisReportVO.setPatientId(rep.getPatientId());
        commonLisReportVO.setInspectionReportTitle(rep.getItemName());
        commonLisReportVO.setInspectionReportId(rep.getDrugSensitiveCode());
        commonLisReportVO.setInspectionReportTime(rep.getReportDate());
        return commonLisReportVO;
    }
}

/*
 * Holds one laboratory report record as flat string fields, with Lombok @Data generating getters,
 * setters, equals, hashCode and toString. toVO maps a record plus the caller's query onto the
 * shared CommonLisReportVO, taking patient and report details from the record and the identity
 * numbers from the query.
 */
package com.df.spi.hospital.api.impl.H1000101.domain.lis;

import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import lombok.Data;

/**
 * <p>Title: LisData</p>
 * <p>Description: lis报告</p>
 *
 **/
@Data
public class LisData {

    /**
     * 唯一标识id
     */
    private String id;

    /**
     * PK
     */
    private String testCode;

    private String machineCode;

    /**
     * 条码号
     */
    private String sampleId;

    /**
     * 条码号（遗留字段）
     */
    private String barCode;

    /**
     * 机构id
     */
    private String institutionId;

    /**
     * 机构名称
     */
    private String institutionName;

    /**
     * 机构名称（英文）
     */
    private String institutionEname;

    /**
     * 患者id
     */
    private String patientId;

    /**
     * 患者姓名
     */
    private String patientName;

    /**
     * 患者性别
     */
    private String patientSex;

    /**
     * 就诊id
     */
    private String visitedId;

    /**
     * 申请序号
     */
    private String execSqn;

    /**
     * 序列号
     */
    private String ordSn;

    /**
     * 检验序号
     */
    private String inspectionSn;

    /**
     * his检查项目id
     */
    private String hisItemIdList;

    /**
     * his检查项目名称
     */
    private String hisItemNameList;

    /**
     * 申请科室
     */
    private String deptName;

    /**
     * 申请时间
     */
    private String orderTime;

    /**
     * 样本类型id
     */
    private String sampleType;

    /**
     * 样本状态
     */
    private String sampleState;

    /**
     * 样本类型
     */
    private String specimenName;

    /**
     * 采样时间
     */
    private String sampleTime;

    /**
     * 检验单名称（检查项目名称）
     */
    private String inspectionName;

    /**
     * 检查项目代码
     */
    private String itemCode;

    /**
     * 检查项目名称
     */
    private String itemName;

    /**
     * 接收时间
     */
    private String inceptTime;

    /**
     * 报告人id
     */
    private String approverId;

    /**
     * 报告人姓名
     */
    private String approverName;

    /**
     * 报告时间
     */
    private String approveTime;

    /**
     * 实际检查时间
     */
    private String inspectionDate;

    /**
     * 检验结果
     */
    private String inspectionResult;

    /**
     * 结果报告时间
     */
    private String resultTime;

    /**
     * 结果文件地址
     */
    private String resourceFile;

    /**
     * 备注
     */
    private String lisMemo;

    /**
     * 是否GCP
     * 1.研究项目；0.非研究项目
     */
    private String isGcp;

    /**
     * Builds a new view object from rep and req only; fields of the instance it is called on are
     * never read. A null rep or req throws NullPointerException at its first getter call.
     */
    public CommonLisReportVO toVO(LisData rep, CommonLisReportQuery req){
        CommonLisReportVO commonLisReportVO = new CommonLisReportVO();
        // Both identity fields of the result are filled from the query's id card number, since the
        // record itself carries no id card field.
        commonLisReportVO.setMedicalCardNumber(req.getIdCardNumber());
        commonLisReportVO.setIdCardNumber(req.getIdCardNumber());
        commonLisReportVO.setPatientName(rep.getPatientName());
        commonLisReportVO.setInspectionReportTitle(rep.getInspectionName());
        commonLisReportVO.setSampleCode(rep.getSampleId());
        // The testCode field, marked as the primary key, becomes the report id shown to callers.
        commonLisReportVO.setInspectionReportId(rep.getTestCode());
        // The report time is the result time, not approveTime.
        commonLisReportVO.setInspectionReportTime(rep.getResultTime());
        // The apply time is filled from inspectionDate, not orderTime.
        commonLisReportVO.setApplyTime(rep.getInspectionDate());
        commonLisReportVO.setApplyDepartment(rep.getDeptName());

        // Fields such as sex, sample type, institution, result text and the GCP flag are not
        // copied into the view object.
        return commonLisReportVO;
    }
}

/*
 * Holds one lab test result row as a Lombok @Data bean, with generated getters, setters, equals,
 * hashCode and toString, and turns it into the shared report result VO. Only six fields reach the
 * VO in toDetailVO. Patient, department, doctor, time and status fields stay on this object and
 * are not mapped.
 */
package com.df.spi.hospital.api.impl.H1000101.domain.lis;

import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import lombok.Data;

import java.util.Date;

/**
 * 检验明细
 */
@Data
public class LisDetailData {

    /**
     * Row identifier; toDetailVO does not copy it into the VO.
     */
    private String id;
    /**  报告医生编码 */
    private String approverId;
    /**  报告医生 */
    private String approverName;
    /**  US_COM_DICT标准项目代码 */
    private String comItemCode;
    /**  US_COM_DICT标准项目名称 */
    private String comItemName;
    /**  检验申请单号 */
    private String testCode;
    /**  仪器代码 */
    private String machineId;
    /**  样本编号 */
    private String sampleid;
    /**  条码号 */
    private String barcode;
    /**  医院ID */
    private String institutionid;
    /**  医院名称 */
    private String institutionname;
    /**  医院英文名称*/
    private String institutionename;
    /**  病人ID */
    private String patientId;
    /**  就诊类型(1-门诊/急诊,2-住院,3-体检) */
    private String encounterClass;
    /**  就诊号 */
    private String visitedId;
    /**  医嘱明细号 */
    private String ordSn;
    /**  检验明细号 */
    private String inspectionSn;
    /**  样本类型 */
    private String sampleType;
    /**  医嘱细目 */
    private String hisItemId;
    /**  申请时间 */
    private Date inspectionDate;
    /**  检验细目代码 */
    private String itemCode;
    /**  检验项目名称 */
    private String itemName;
    /**  项目英文名 */
    private String itemEname;
    /**  检验方法 */
    private String itemMethod;
    /**  检验结果 */
    private String inspectionResult;
    /**  结果单位 */
    private String inspectionResultUnit;
    /**  参考值范围 */
    private String inspectionResultRange;
    /**  结果状态分类代码 */
    private String resultStateClass;
    /**  结果状态分类名称 */
    private String resultStateClassName;
    /**  结果状态标志，对应标志 */
    private String resultSign;
    /**  警示状态 */
    private String alertFlag;
    /**  限额 */
    private String rangeLimit;
    /**  送检科室编码 */
    private String deptCode;
    /**  送检科室名称 */
    private String deptName;
    /**  检验检查医生代码  */
    private String testDocCode;
    /**  检验检查医生姓名，检查医生 */
    private String testDocName;
    /**  报告打印时间 */
    private Date printTime;
    /**  检验报告日期，报告时间 */
    private Date reportDate;
    /**  报告科室代码 */
    private String reportDeptCode;
    /**  报告科室名称 */
    private String reportDeptName;
    /**  报告医生 */
    private String reportDoctorCode;
    /**  报告医生 */
    private String reportDoctorName;
    /**  结果性质代码 */
    private String resultNatureCode;
    /**  结果性质名称 */
    private String resultNatureName;
    /**  顺序号 */
    private String sortNo;
    /**  结果内容 */
    private String resultContext;

    /**
     * Builds the result from the argument's fields, not from the receiving instance, so any
     * instance can convert any row; a null argument throws NullPointerException on the first
     * getter.
     */
    public CommonLisReportVO.LisReportResultVO toDetailVO(LisDetailData items) {
        CommonLisReportVO.LisReportResultVO vo = new CommonLisReportVO.LisReportResultVO();
        vo.setTestingItemName(items.getItemName());
        vo.setTestingItemCode(items.getItemCode());
        // The reference range is passed on as raw text with no parsing, so a range such as
        // "3.5-5.5" reaches the VO unchanged.
        vo.setReferenceValueRange(items.getInspectionResultRange());
        // Result value and unit are copied as plain strings, so non-numeric results such as
        // qualitative text pass through as they are.
        vo.setTestingItemValue(items.getInspectionResult());vo.setTestingItemValueUnit(items.getInspectionResultUnit());
        // The application number becomes the report id, so every row with the same testCode maps
        // to the same inspectionReportId.
        vo.setInspectionReportId(items.getTestCode());
        return vo;
    }


}

/*
 * Holds one microbiology report row as plain strings: the organism, its colony count, one
 * antibiotic with its sensitivity, and the departments, staff and dates of the report, with Lombok
 * @Data generating the getters and setters. toDetailVO copies the organism and result fields into
 * the shared LIS report result object; the antibiotic, sensitivity, department and staff fields
 * are left out of that copy.
 */
package com.df.spi.hospital.api.impl.H1000101.domain.micro;

import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import lombok.Data;

/**
 * 微生物明细数据
 */
@Data
public class MicroDetailData {

    private String id;                      //唯一键
    private String institutionId;           //就诊机构内码
    private String institutionName;         //就诊机构名称
    private String institutionename;        //就诊机构英文名称
    private String patientId;               //病人ID
    private String encounterClass;              //就诊类型
    private String visitedId;               //就诊次数
    private String ordSn;                   //标本流水号
    private String cultureNo;               //培养号（细菌培养单号）
    private String germsTypeCode;           //菌种编码
    private String germsTypeName;           //菌种名称
    private String bacterialStrainCode;     //细菌编码
    private String bacterialStrainName;     //细菌名称
    private String bacterialNo;             //细菌编号
    private String colonyCount;             //菌落计数
    private String colonyCountUnitCode;     //菌落计数单位
    private String colonyCountUnitName;     //菌落计数单位
    private String germsRemark;             //菌注释：当培养结果为双菌、混合菌或多重耐药菌时，描述细菌的名
    private String antiCode;                //抗菌药物编码
    private String antiName;                //抗菌药物名称
    private String sensitivity;             //敏感度 R 耐、I 中敏、S 敏感
    private String sensitivityName;         //敏感度名称
    private String inspectionResult;        //检验结果
    private String inspectionResultRange;   //参考值
    private String bcAntiReamrk;            //药敏结果说明
    private String bacterialStrainComment;  //细菌说明
    private String inspectionMethod;        //检验方法
    private String inspectionResultUnit;    //药敏结果单位
    private String reportContent;           //报告内容
    private String deptCode;                //送检科室
    private String deptName;                //送检科室名称
    private String testDocCode;             //检验者
    private String testDocName;             //检验者姓名
    private String requestDeptCode;         //申请科室
    private String requestDeptName;         //申请科室名称
    private String printTime;               //打印时间
    private String reportDate;              //报告日期
    private String reportDeptCode;          //报告科室
    private String reportDeptName;          //报告科室名称
    private String reportDoctorCode;        //医生代码
    private String reportDoctorName;        //医生姓名

    /**
     * Reads every value from the items argument and none from the instance it is called on, so a
     * caller converting a row usually passes that same row. A null argument throws
     * NullPointerException at the first getter. The method builds and returns a new result object
     * on each call.
     */
    public CommonLisReportVO.LisReportResultVO toDetailVO(MicroDetailData items) {
        CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
        // The organism name and code fill the testing item slots, not antiName or antiCode. Two
        // rows for the same bacterium tested against different antibiotics therefore come out with
        // the same item name and code.
        lisReportResultVO.setTestingItemName(items.getBacterialStrainName());//检验项目
        lisReportResultVO.setTestingItemCode(items.getBacterialStrainCode());//检验项目代码
        lisReportResultVO.setReferenceValueRange(items.getInspectionResultRange());//参考值
        // The result, range and unit strings are copied unchanged, with no parsing and no check
        // that they are filled.
        lisReportResultVO.setTestingItemValue(items.getInspectionResult());//结果值
        lisReportResultVO.setTestingItemValueUnit(items.getInspectionResultUnit());//结果值单位
        return lisReportResultVO;
    }
}

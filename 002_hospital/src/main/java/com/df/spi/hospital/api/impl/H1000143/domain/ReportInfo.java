package com.df.spi.hospital.api.impl.H1000143.domain;

import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import lombok.Data;

@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
@Data
public class ReportInfo {
    //授权机构编码	YLJGDM	String
    private String yljgdm;
    //	授权机构名称	YLJGMC	String
    private String yljgmc;
    //	就诊类别	JZLB	String
    private String jzlb;
    //	患者标识	PATID	String
    private String patid;
    //	患者姓名	HZXM	String
    private String hzxm;
    //	报告单号	BGDH	String
    private String bgdh;
    //	标本类型	BBLX	String
    private String bblx;
    //	报告类别代码	BGLBDM	String
    private String bglbdm;
    //	报告类别名称	BGLBMC	String
    private String bglbmc;
    //	申请科室代码	SQKSDM	String
    private String sqksdm;
    //	申请科室名称	SQKSMC	String
    private String sqksmc;
    //	申请病区代码	SQBQDM	String
    private String sqbqdm;
    //	申请病区名称	SQBQMC	String
    private String sqbqmc;
    //	床位号	CWH	String
    private String cwh;
    //	申请医生代码	SQYSDM	String
    private String sqysdm;
    //	申请医生名称	SQYSMC	String
    private String sqysmc;
    //	申请日期	SQRQ	String
    private String sqrq;
    //	临床诊断代码	LCZDDM	String
    private String lczddm;
    //	临床诊断名称	LCZDMC	String
    private String lczdmc;
    //	样本号	YBH	String
    private String ybh;
    //	样本序号	YQH	String
    private String yqh;
    //	采样时间	CYSJ	String
    private String cysj;
    //	样本接收时间	YBJSSJ	String
    private String ybjssj;
    //	检验方法	JYFF	String
    private String jyff;
    //	检查科室代码	JCKSDM	String
    private String jcksdm;
    //	检查科室名称	JCKSMC	String
    private String jcksmc;
    //	检验医生编码	JYYSDM	String
    private String jyysdm;
    //	检验医生姓名	JYYSMC	String
    private String jyysmc;
    //	检验时间	JYSJ	String
    private String jysj;
    //	报告发布时间	BGFBSJ	String
    private String bgfbsj;
    //	报告人代码	BGYSDM	String
    private String bgysdm;
    //	报告人名称	BGYSMC	String
    private String bgysmc;
    //	审核人代码	SHYSDM	String
    private String shysdm;
    //	审核人名称	SHYSMC	String
    private String shysmc;
    //	文件("|"用于分隔多个文件)	WJZBZ	String
    private String wjzbz;
    //	报告信息	BGBZ	String
    private String bgbz;
    //	主键	RowId	String
    private String RowId;

    /**
     * Uses only the rep and req arguments and never this object's own fields, so the record to
     * convert must be passed as rep. A null rep or req throws NullPointerException. The identity
     * numbers come from the query, and all other values come from the report.
     */
    public CommonLisReportVO toVO(ReportInfo rep, CommonLisReportQuery req) {
        CommonLisReportVO commonLisReportVO = new CommonLisReportVO();
        commonLisReportVO.setMedicalCardNumber(req.getIdCardNumber());
        commonLisReportVO.setIdCardNumber(req.getIdCardNumber());
        commonLisReportVO.setPatientName(rep.getHzxm());
        commonLisReportVO.setInspectionReportTitle(rep.getBglbmc());
        commonLisReportVO.setSampleName(rep.getBblx());
        commonLisReportVO.setInspectionReportId(rep.getBgdh());
        // The publish time is copied as the raw string, with no parsing or reformatting.
        commonLisReportVO.setInspectionReportTime(rep.getBgfbsj());
        // The apply department is filled from the checking department name, jcksmc.
        commonLisReportVO.setApplyDepartment(rep.getJcksmc());
        commonLisReportVO.setAuditor(rep.getShysmc());
        commonLisReportVO.setReportOperator(rep.getBgysmc());
        return commonLisReportVO;
    }
}

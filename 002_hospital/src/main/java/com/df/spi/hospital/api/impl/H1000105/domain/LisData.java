/*
 * Holds the header of one lab report and maps it, together with the caller's query, into the
 * common report VO; item rows are built separately by ItemData.toDetailVO and keyed by the same
 * TESTNO value.
 */
package com.df.spi.hospital.api.impl.H1000105.domain;

import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import lombok.Data;

/**
 * 检验检测报告单-基础
 */
@Data
public class LisData {

    /**
     * 申请时间
     */
    private String REQTIM;
    /**
     * 申请单ID
     */
    private String REQDOC;
    /**
     * 样本编号-唯一确定症状与化验结果关系的
     */
    private String SAMPNO;
    /**
     * 姓名
     */
    private String PATNAM;
    /**
     * 报告标题-检测类型
     */
    private String CHKTYP;
    /**
     * 病历号
     */
    private String PATCOD;
    /**
     * 申请科室
     */
    private String REQDEP;
    /**
     * 样本名称
     */
    private String SAMTYP;
    /**
     * 症状(不准)
     */
    private String CLDIAG;
    /**
     * 化验单号,化验项目详情主键ID
     * 检验报告id
     */
    private String TESTNO;
    /**
     * 化验项目代码
     */
    private String CHKCOD;
    /**
     * 病人性别-用于确认身份
     */
    private String PATSEX;


    /**
     * vo转换
     *
     * @param rep 报告单数据
     * @param req 查询条件
     * @return 检验报告
     */
    public CommonLisReportVO toVO(LisData rep, CommonLisReportQuery req) {
        // Like ItemData, this reads from the rep argument rather than from this instance.
        CommonLisReportVO commonLisReportVO = new CommonLisReportVO();
        // Both the medical card number and the ID card number are taken from the query's
        // idCardNumber, not from the report, so the identity in the VO is whatever the caller
        // searched with.
        commonLisReportVO.setMedicalCardNumber(req.getIdCardNumber());
        commonLisReportVO.setIdCardNumber(req.getIdCardNumber());
        commonLisReportVO.setPatientName(rep.getPATNAM());
        commonLisReportVO.setInspectionReportTitle(rep.getCHKTYP());
        commonLisReportVO.setSampleName(rep.getSAMTYP());
        commonLisReportVO.setSampleCode(rep.getSAMPNO());
        commonLisReportVO.setInspectionReportId(rep.getTESTNO());
        // The report time is filled from the request time REQTIM, copied as a raw string without
        // parsing.
        commonLisReportVO.setInspectionReportTime(rep.getREQTIM());
        commonLisReportVO.setApplyDepartment(rep.getREQDEP());

        // REQDOC, PATCOD, CLDIAG, CHKCOD and PATSEX are not copied into the VO.
        return commonLisReportVO;
    }
}

/*
 * Holds one test item's result from the instrument data and turns it into a detail row of a lab
 * report, tagged with the id of the report it belongs to.
 */
package com.df.spi.hospital.api.impl.H1000105.domain;

import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import lombok.Data;

/**
 * 仪器化验检测数据
 */
@Data
public class ItemData {

    /**
     * 化验项目代码
     */
    private String ITMNAMEN;
    /**
     * 化验项目名称
     */
    private String ITMNAM;
    /**
     * 参考值范围
     */
    private String RANGE;
    /**
     * 检验值
     */
    private String RESULT;
    /**
     * 阳性标志
     */
    private String NORFLG;
    /**
     * 检验值单位
     */
    private String UNIT;

    /**
     * vo转换
     *
     * @param items        化验项目数据
     * @param inspectionId 检验报告id
     * @return 检验结果明细
     */
    public CommonLisReportVO.LisReportResultVO toDetailVO(ItemData items, String inspectionId) {
        // Reads only from the items argument, not from this instance, so the receiver's own fields
        // play no part in the result.
        CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
        lisReportResultVO.setTestingItemName(items.getITMNAM());
        lisReportResultVO.setTestingItemCode(items.getITMNAMEN());
        lisReportResultVO.setReferenceValueRange(items.getRANGE());
        lisReportResultVO.setTestingItemValue(items.getRESULT());
        lisReportResultVO.setTestingItemValueUnit(items.getUNIT());
        // Pass the TESTNO of the parent LisData here, since LisData.toVO puts that same value in
        // the report's inspectionReportId and the two must match for rows to link to their report.
        lisReportResultVO.setInspectionReportId(inspectionId);
        return lisReportResultVO;
    }
}

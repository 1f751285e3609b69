/*
 * Holds one result item from the detail response, with fields named after that response's JSON
 * keys, and maps a subset of them onto a LisReportResultVO. toDetailVO reads from the object
 * passed in rather than from this, and the caller passes the same item it calls the method on.
 */
package com.df.spi.hospital.api.impl.H1000143.domain;

import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;

import lombok.Data;

@Data
public class ReportDtail {
    private String hissfxmlx;

    private String jgdw;

    private String wjzbz;

    private String hissfxmdm;

    private String patid;

    private String yljgdm;

    private String bgdh;

    private String bglbmc;

    private String bgdmxbh;

    private String jyzbxmdm;

    private String jgckz;

    private String jzlb;

    private String jgckz_upper;

    private String hissfxmmc;

    private String yljgmc;

    private String jyzbxmmc;

    private String jgckz_lower;

    private String ycbz;

    private String bglbdm;

    private String jyjg;

    /**
     * Copies the item name and code, the result value and unit, the report number, and the
     * reference range text with its lower and upper bounds. Fields such as hissfxmmc, patid and
     * ycbz are not carried over, and the VO's other properties stay unset.
     */
    public CommonLisReportVO.LisReportResultVO toDetailVO(ReportDtail items) {
        CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
        lisReportResultVO.setTestingItemName(items.getJyzbxmmc());
        lisReportResultVO.setTestingItemCode(items.getJyzbxmdm());
        lisReportResultVO.setReferenceValueRange(items.getJgckz());
        lisReportResultVO.setTestingItemValue(items.getJyjg());
        lisReportResultVO.setTestingItemValueUnit(items.getJgdw());
        lisReportResultVO.setInspectionReportId(items.getBgdh());
        lisReportResultVO.setReferenceValueLowerLimit(items.getJgckz_lower());
        lisReportResultVO.setReferenceValueHigherLimit(items.getJgckz_upper());
        return lisReportResultVO;
    }
}

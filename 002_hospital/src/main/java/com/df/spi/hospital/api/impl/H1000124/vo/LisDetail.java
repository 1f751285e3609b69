/*
 * Wraps a test report's detail response as a list of Detail rows, each giving the item's code,
 * name, result, unit and reference range. Each row also carries testCode, the report number that
 * the list type's entries carry too.
 */
package com.df.spi.hospital.api.impl.H1000124.vo;

import java.util.List;

import lombok.Data;

/**
 * 检验报告明细
 */
@Data
public class LisDetail {

    private List<Detail> data;

    @Data
    public static class Detail {

        /**
         * 报告单号
         */
        private String testCode;

        /**
         * 项目代码
         */
        private String itemCode;

        /**
         * 项目名称
         */
        private String itemName;

        /**
         * 检验结果
         */
        private String inspectionResult;

        /**
         * 结果单位
         */
        private String inspectionResultUnit;

        /**
         * 参考范围
         */
        private String inspectionResultRange;
    }
}

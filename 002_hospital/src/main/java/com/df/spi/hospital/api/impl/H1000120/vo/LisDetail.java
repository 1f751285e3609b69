/*
 * Wraps a test report's detail response: the data list holds one Detail per test item, giving its
 * code, name, result value, unit and reference range.
 */
package com.df.spi.hospital.api.impl.H1000120.vo;

import java.util.List;

import lombok.Data;

/**
 * 检验报告明细
 */
@Data
public class LisDetail {

    private List<Detail> data;

    /**
     * All values are kept as text, so numeric results and ranges are not parsed here.
     */
    @Data
    public static class Detail {

        /**
         * 项目代码
         */
        private String itemCode;

        /**
         * 项目名称
         */
        private String itemName;

        /**
         * 结果值
         */
        private String resultValue;

        /**
         * 单位
         */
        private String unit;

        /**
         * 参考范围
         */
        private String refeRange;
    }
}

/*
 * Wraps a test report list response; each Listing entry gives one report's id, title and report
 * time, all as strings.
 */
package com.df.spi.hospital.api.impl.H1000120.vo;

import java.util.List;

import lombok.Data;

/**
 * 检验报告列表
 */
@Data
public class LisList {

    private List<Listing> data;

    @Data
    public static class Listing {

        /**
         * 报告id
         */
        private String id;

        /**
         * 报告标题
         */
        private String reportTitle;

        /**
         * 报告时间
         */
        private String reportAt;
    }
}

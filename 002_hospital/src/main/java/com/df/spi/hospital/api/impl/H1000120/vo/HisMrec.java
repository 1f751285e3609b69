/*
 * Holds a list of patient visit records, each with name, symptom text, Western diagnosis,
 * outpatient number and visit date, all as strings.
 */
package com.df.spi.hospital.api.impl.H1000120.vo;

import java.util.List;

import lombok.Data;

@Data
public class HisMrec {

    /**
     * One entry per visit; the list stays null until set.
     */
    private List<Mrec> data;

    @Data
    public class Mrec {

        /**
         * 患者名称
         */
        private String patnam;


        /**
         * 症候信息
         */
        private String zsinfo;


        /**
         * 西医诊断信息
         */
        private String xbsinf;

        /**
         * 门诊号
         */
        private String regnum;


        /**
         * 就诊日期
         */
        private String regdat;

    }
}

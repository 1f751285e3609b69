/*
 * Holds one lab report as plain string fields plus a list of result rows, with Lombok @Data
 * generating getters, setters, equals, hashCode and toString at both levels.
 */
package com.df.spi.hospital.api.impl.H100044.domain;

import java.util.List;

import lombok.Data;

/**
 * @Description: H100044检验报告组装对象
 */
@Data
public class H100044LisReport {
    /**患者条码*/
    private String PATCOD;

    private String PATNAM;

    private String PATAGE;
    /**患者性别*/
    private String PATSEX;
    /**检验申请单号*/
    private String TESTNO;
    /**检验类别*/
    private String CHKTYP;
    /**报告单诊断描述*/
    private String CHKCOD;

    private String SAMTYP;

    private String SAMPNO;

    private String REQDOC;

    private String REQDEP;

    private String REQTIM;
    /**检验执行时间*/
    private String EXETIM;
    /**报告内容明细*/
    public List<Item> Result;

    /**
     * Each Item is one row of the Result list; being static, it can be built without an enclosing
     * report instance.
     */
    @Data
    public static class Item {
        /**检验项目名称*/
        private String ITMNAM;
        /**检验项目英文名称*/
        private String ITMNAMEN;
        /**检验项目编码*/
        private String ITMCOD;
        /**项目结果*/
        private String RESULT;

        private String UNIT;
        /**结果提示*/
        private String NORFLG;
        /**范围*/
        private String RANGE;
    }

}

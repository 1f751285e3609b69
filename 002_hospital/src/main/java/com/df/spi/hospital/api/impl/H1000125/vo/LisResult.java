/*
 * Holds one lab test result line as plain strings; Lombok's @Data generates the getters, setters,
 * equals, hashCode and toString.
 */
package com.df.spi.hospital.api.impl.H1000125.vo;

import lombok.Data;

@Data
public class LisResult {
    private String lisresultRepNo;
    private String lisresultReptype;
    private String lisresultSeq;// 排列序号
    private String lisresultItemId;
    private String lisresultItemCname;// 结果项目名称
    private String lisresultItemEname;// 检验指标英文名称
    private String lisresultItemAlias;
    private String lisresultResult;// 检验结果
    private String lisresultOdResult;
    private String lisresultRefRange;// 参考值
    private String lisresultUnit;// 结果单位:检验指标的临床测定结果的计量单位
    private String lisresultPrompt;// 结果提示标志
    private String lisresultUrgentFlag;
    private String lisresultPosFlag;
    private String lisresultTime;
    /**
     * The reference bounds are kept as text like every other field, so any numeric check must
     * parse them first.
     */
    private String lisresultRefMax;
    private String lisresultRefMin;
    private String lisresultNote;
    private String lisresultMethod;
}

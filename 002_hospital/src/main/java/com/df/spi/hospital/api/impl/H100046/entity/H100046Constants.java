package com.df.spi.hospital.api.impl.H100046.entity;

/**
 * 常量
 *
 */
public interface H100046Constants {

    /**
     * AZF结果
     */
    public static final String AZF_RESULTS = "AZF结果";
    /**
     * dfi
     */
    public static final String DFI_RESULTS = "精子DNA碎片";
    /**
     * 精液常规和精液形态
     */
    public static final String SEMEN_AF_RESULT = "精液常规和精液形态";
    /**
     * 染色体和地贫结果
     */
    public static final String TESMIA_AND_CHROMS_RESULT = "染色体和地贫结果";


    /**
     * AZF
     */
    public static final String AZF_RESULTS_N0 = "AZF";
    /**
     * dfi
     */
    public static final String DFI_RESULTS_N0 = "SPERM";
    /**
     * 精液常规和精液形态
     */
    public static final String SEMEN_AF_RESULT_N0 = "SEMEN";
    /**
     * 染色体和地贫结果
     */
    public static final String TESMIA_AND_CHROMS_RESULT_N0 = "DP";

    /**
     * a区
     */
    public static final String A_AREA = "AZFa区";
    /**
     * b区
     */
    public static final String B_AREA = "AZFb区";
    /**
     * c区
     */
    public static final String C_AREA = "AZFc区";
    /**
     * 内对照
     */
    public static final String SRY = "SRY(内对照基因)";
    /**
     * 诊断
     */
    public static final String DIAGNOSIS = "诊断";

    /**
     * 精子DNA碎片指数
     */
    public static final String JZDNASPZS = "精子DNA碎片指数";
    /**
     * 精子成熟染色质含量
     */
    public static final String JZCSRSZHL = "精子成熟染色质含量";
    /**
     * 禁欲天数
     */
    public static final String JYTS = "禁欲天数";
    /**
     * 液化时间
     */
    public static final String YHSJ = "液化时间";
    /**
     * 颜色
     */
    public static final String COLOR = "颜色";
    /**
     * 量
     */
    public static final String CAPACTIY = "量";
    /**
     * PH值
     */
    public static final String PH = "PH值";
    /**
     * 精子浓度
     */
    public static final String JZRD = "精子浓度";
    /**
     * 精子总数
     */
    public static final String JZZS = "精子总数";
    /**
     * 向前运动精子(PR)
     */
    public static final String XQYYJZ = "向前运动精子(PR)";
    /**
     * 非向前运动精子(NP)
     */
    public static final String FXQYDJZ = "非向前运动精子(NP)";
    /**
     * 不动精子(IM)
     */
    public static final String BDJZ = "不动精子(IM)";
    /**
     * 向前运动精子总数
     */
    public static final String XQYDJZZS = "向前运动精子总数";
    /**
     * 其他
     */
    public static final String OTHER = "其他";
    /**
     * 形态检查日期
     */
    public static final String XTJCRQ = "形态检查日期";
    /**
     * 形态ID
     */
    public static final String XTID = "形态ID";
    /**
     * 缺陷精子百分比
     */
    public static final String QXJZBFB = "缺陷精子百分比";
    /**
     * 畸形精子指数
     */
    public static final String JXJZZS = "畸形精子指数";
    /**
     * 精子畸形指数
     */
    public static final String JZJXZS = "精子畸形指数";

    /**
     * 地贫
     */
    public static final String DP = "地贫";
    /**
     * 染色体
     */
    public static final String RST = "染色体";
    /**
     * 地贫/检查结果
     */
    public static final String DP_CHECK_RESULT = "地贫-检查结果";
    /**
     * 染色体/检查结果
     */
    public static final String RST_CHECK_RESULT = "染色体-检查结果";


}

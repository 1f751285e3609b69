package com.df.spi.hospital.domain.qualityControl.jiangsu.req;

import java.util.List;

import lombok.Data;

@Data
public class ArtOther {
    /**
     * 填报路径
     */
    private String src;

    /**
     * 填报医务人员姓名
     */
    private String inputDoctor;
    /**
     * 上报人工号
     */
    private String inputDoctorCode;

    /**
     * 填报医务人员所属机构
     */
    private String inputOrgan;

    /**
     * 填报机构代码
     */
    private String inputOrganCode;

    /**
     * 填报日期
     */
    private String inputDate;

    /**
     * ST0022203 辅助生育服务基本情况ID
     */
    private String artBaseId;

    /**
     * ST8022017	辅助生育技术类型1	多个用|分割
     */
    private String techType1;

    /**
     * ST8022013	辅助生育技术类型2	多个用|分割
     */
    private String techType2;

    /**
     * ST8022021	不孕不育病因不明因素描述
     */
    private String unknownReason;

    /**
     * ST0022216	不孕不育原因之特殊因素（详述）
     */

    private String specDesc;
    /**
     * ST8022022	不孕不育原因之男性因素病因描述(详述)
     */
    private String maleFactorDesc;

    /**
     * ST8022023	不孕不育原因之女性因素<br>
     * a-1 免疫因素<br>
     * a-2 子宫内膜异位症,重度<br>
     * a-3 子宫内膜异位症,轻度<br>
     * a-4 子宫内膜异位症,中度<br>
     * a-5 内分泌疾病<br>
     * a-6 双侧输卵管堵塞<br>
     * a-7 输卵管积水<br>
     * a-8 无<br>
     * a-9 未见报口<br>
     * a-10 遗传因素<br>
     * a-11 盆腔粘连<br>
     * a-12 单侧输卵管堵塞<br>
     * a-13 免疫因素<br>
     * a-14 免疫因素<br>
     * a-15 免疫因素<br>
     * a-16 其他<br>
     */
    private String femaleFactorDesc;

    /**
     * 男性因素诊断
     * b-1 遗传因素
     * b-1|b-2
     */
    private String maleFactor;
    /**
     * ST8022031	不孕不育原因之女性因素
     * c-1	子宫内膜异位症,中度
     * c-10	免疫因素
     * c-11	子宮腺肌病
     * c-13	无
     * c-2	子宮肌瘤,黏膜下
     * c-3	宮腔粘连
     * c-4	双侧输卵管堵塞
     * c-5	单侧输卵管堵塞
     * c-6	输卵管积水,双侧
     * c-7	子宫内膜异位症,轻度
     * c-8	内分泌疾病
     * c-9	子宮内膜異位症,重度
     * 多个分号分割
     */
    private String femaleFactor;


    /**
     * 辅助生育技术类型详细信息
     */
    private ArtTechDetail artTechDetail;


    /**
     * Static, so it can be built without an ArtOther instance. The transfer and biopsy codes are
     * lists, but fertilizedMethod holds a single code.
     */
    @Data
    public static class ArtTechDetail {
        /**
         * 子项6的d1
         * d-1	冷冻胚胎解冻移植(FET)
         * d-2	新鲜胚胎移植(ET)
         */
        private List<String> artEmbryoTransList;

        /**
         * 子项6的d2, 以下一个没有
         * d-1	单基因病筛查(1~2个细胞活检)
         * d-2	单基因病筛查(1~2个细胞活检)+非整倍体疾病检测(染色体拷贝数变异检测))
         * d-3	单基因病筛查(3~5囊胚活检)
         * d-4	单基因病筛查(3~5囊胚活检)+非整倍体疾病检测(染色体拷贝数变异检测)
         * d-5	非整倍体疾病检测(筛选5个以上的染色体/全23对染色体(1个细胞活检))
         * d-6	非整倍体疾病检测(筛查5个以上的染色体/全23对染色体(3-5囊胚活检))
         */
        private List<String> artPgtBiopsieList;

        /**
         * 子项6的d3
         * d-1	常规体外授精(IVF)
         * d-2	胞质内单精子注射(ICSI)
         */
        private String fertilizedMethod;
    }
}

package com.df.spi.hospital.domain.common.vo;

import lombok.Data;

import java.util.List;

/**
 * 抢救处方qo、查询抢救处方出参
 *
 */
@Data
public class PrescriptionVO {

    /**
     * 医嘱号
     */
    private String sivfOrder;

    /**
     * 医保，进单和退单一致
     */
    private String moOrder;

    /**
     * 处方号
     */
    private String recipeSeq;

    /**
     * 就诊号，后台需与病人就诊号一致
     */
    private String clinicCode;

    /**
     * 患者标识
     */
    private String patientId;

    /**
     * 患者姓名
     */
    private String name;

    /**
     * 卡号
     */
    private String cardNumber;

    /**
     * 病案号
     */
    private String cardNo;
    /**
     * 价表备注
     */
    private String pactName;
    /**
     * 价表代码
     */
    private String pactCode;
    /**
     * 开方人
     */
    private String operName;
    /**
     * 开方人code
     */
    private String operCode;
    /**
     * 开方科室
     */
    private String deptName;
    /**
     * 开方科室code
     */
    private String deptCode;

    /**
     * 处方单修改时间
     */
    private String modifyDate;
    /**
     * 抢救药品
     */
    private List<ProductEntity> emergencyPrescriptionItemReqs;

    /**
     * 处方项目
     */
    @Data
    public static class ProductEntity{
        /**
         * 医保组合号
         */
        private String productNo;
        /**
         * his系统处方明细号
         */
        private String hisProductNo;

        /**
         * 处方组号
         */
        private String combNo;

        /**
         * 商品代码
         */
        private String itemCode;
        /**
         * 商品名称
         */
        private String itemName;

        /**
         * 是否药品（0 否；1 是）
         */
        private String isDrug;

        /**
         * 分类（院内:院内;中草药:中草药;非药:非药;西药:西药）
         */
        private String systemClass;

        /**
         * 商品规格
         */
        private String spec;

        /**
         * 单次剂量
         */
        private String doseOnce;

        /**
         * 单次剂量单位
         */
        private String doseUnit;

        /**
         * 是否皮试（0 否；1 是）
         */
        private String sample;

        /**
         * 频次编号
         */
        private String frequencyCode;

        /**
         * 用药天数
         */
        private String days;

        /**
         * 用药途径代码
         */
        private String usageName;

        /**
         * 用药部位
         */
        private String site;

        /**
         * 启用时间开始
         */
        private String enableDate;

        /**
         * 总剂量
         */
        private String totalDosage;

        /**
         * 总剂量单位
         */
        private String totalDosageUnit;

        /**
         * 数量
         */
        private String qty;

        /**
         * 剂量单位
         */
        private String priceUnit;

        /**
         * 执行地点（送检地点）
         */
        private String executionPlace;

        /**
         * 执行科室
         */
        private String exeDept;

        /**
         * 执行时间（检查或抽血时间）
         */
        private String executionTime;

        /**
         * 备注信息
         */
        private String remark;

        /**
         * 草药数量
         */
        private String herbalQty;

        /**
         * 输液原因
         */
        private String injReason;

        /**
         * 是否抢救
         */
        private String isEmer;

    }
}

package com.df.spi.hospital.domain.common.query;

import lombok.Data;

@Data
public class CaQuery {
    
    
    private String signDataId;

    // jobId  数字签名必须  必填
    private String userId;

    // 用户名  数字签名必须  必填
    private String userName;

    /**
     * 工号 数字签名必须
     */
    private String jobNumber;

    /**
     * 数字签名必须 身份证号
     */    
    private String idCardNumber;
    
    /**
     * 标题
     */
    private String title;

    /**
     * 加密数据 原文拼接数据有序
     */
    private String data;

    /**
     * 验证接口必须 授权码
     */
    private String tempAuthKey;

    /**
     * 时间节点
     */
    private String timeRegion;

    /**
     * 数据类型
     */
    private String dataType;

    /**
     * 数据名称
     */
    private String signDataName;

    /**
     * 是否最终签名
     */
    private Boolean doSign;

    /**
     * 唯一标识
     */
    private String uniqueId;

    //--------------------------------------------------转图片生成 ----------------------------------------------------------//

    /**
     * 内容
     */
    private String pdfBase64;

    /**
     * 患者姓名
     */
    private String patientName;

    /**
     * 患者年龄
     */
    private String patientAge;

    /**
     * 0 男 1 女 2未知
     */
    private String patientSex;

    /**
     * 患者住院号/门诊号
     */
    private String patientNumber;
    
}

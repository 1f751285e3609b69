/*
 * Bean carrying one prescription or order line, with every value held as a String, that turns
 * itself into a JSON body. Lombok supplies the accessors, and toJsonString feeds them to Jackson
 * under snake_case key names.
 */
package com.df.spi.hospital.api.impl.H100006.vo;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import lombok.Data;

/**
 * The generated public getters are what Jackson reads, because the private fields on their own
 * would not be serialized by a default ObjectMapper.
 */
@Data
public class PrescriptionReq {

    /**
     * Serialized under the key io_flag, as each camelCase field below gets its snake_case key.
     */
    private  String ioFlag;

    /**
     * 第三方处方类别
     */
    private  String thirdType;

    /**
     * 第三方处方号
     */
    private  String thirdPresNo;

    /**
     * 第三方处方序列号
     */
    private  String thirdSeqNo;

    /**
     * HIS就诊唯一编号
     */
    private String sickId;

    /**
     * 就诊次数
     */
    private String visitNumber;

    /**
     * Appears in the JSON as residence_no.
     */
    private                  String residenceNo;

    /**
     * 是否儿童
     */
    private String childFlag;

    /**
     * 处方属性
     */
    private String prescribeProperty;

    /**
     * 收费项目等级
     */
    private                  String itemClass;

    /**
     * 收费项目编码
     */
    private                  String physicCode;

    /**
     * 收费项目名称
     */
    private                  String physicName;

    /**
     * 规格
     */
    private                  String physicSpec;

    /**
     * 剂量单位
     */
    private String doseUnit;

    /**
     * 每次服药剂量
     */
    private String dosage;

    /**
     * 用药频次
     */
    private String frequency;

    /**
     * 用药天数 /执行天数
     */
    private String dayCount;

    /**
     * 总量
     */
    private String totalDosage;

    /**
     * 总量单位
     */
    private                  String totalUnit;

    /**
     * 用法
     */
    private String usage;

    /**
     * 皮试标识
     */
    private String skinTestCode;

    /**
     * 备注
     */
    private String memo;

    /**
     * 检查部位
     */
    private String checkPart;

    /**
     * 医嘱开始时间
     */
    private String startTime;

    /**
     * 医嘱结束时间 （长期医嘱）
     */
    private String willStopTime;

    /**
     * 医嘱执行时间
     */
    private String performSchedule;

    /**
     * 处方特殊标志
     */
    private String presAutoExecFlag;

    /**
     * 滴数
     */
    private String dropNum;

    /**
     * 医技执行科室编码
     */
    private String clinicCode;

    /**
     * 以 snake_case 字段名序列化为 JSON，失败时返回 "{}"
     */
    public String toJsonString(){
        // A fresh mapper on each call keeps the naming setting local to this method.
        ObjectMapper objectMapper = new ObjectMapper();
        // For example, thirdPresNo becomes third_pres_no and presAutoExecFlag becomes
        // pres_auto_exec_flag.
        objectMapper.setPropertyNamingStrategy(PropertyNamingStrategy.SNAKE_CASE);
        try {
            // Unset fields are still written, with null values, under the mapper's default
            // inclusion.
            return objectMapper.writeValueAsString(this);
        } catch (JsonProcessingException exception) {
            // The exception is dropped, so callers cannot tell this result apart from a bean with
            // nothing to write.
            return "{}";
        }

    }
}

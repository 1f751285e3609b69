/*
 * Maps a lab-result query response, in JSON, onto nested objects: a top-level input holding
 * ack_info status and a lab_list of result items, each of which may carry a nested patient input
 * with an outpatient number. fromJson and toJson convert between a JSON string and this object
 * with Jackson, using the accessors Lombok generates. Both methods catch their errors, log them
 * and return null, so callers must check for null.
 */
package com.df.spi.hospital.api.impl.H1000161.domain;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;

/**
 * <p>
 *     检验结果查询 lis返回的信息实体
 * </p>
 */
@Data
@Slf4j
public class LisResponse {

    /**
     * ack_info
     * lab_list
     */
    private Input input;

    public static LisResponse fromJson(String json) {
        try {
            ObjectMapper objectMapper = new ObjectMapper();
            // Extra fields in the response are ignored instead of failing the parse, and fields
            // absent from the JSON stay null.
            objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            return objectMapper.readValue(json, LisResponse.class);
        } catch (Exception e) {
            log.error("解析lisResponse json失败^msg:{}", e.getMessage());
            e.printStackTrace();
            // Any failure, including malformed or null input, yields null after logging, so the
            // caller cannot tell the cause from the return value.
            return null;
        }
    }

    public String toJson() {
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            // A fresh default mapper is used here, so fields that are null are still written out
            // as null values.
            return objectMapper.writeValueAsString(this);
        } catch (JsonProcessingException e) {
            log.error("lisResponse toJson失败^msg:{}", e.getMessage());
            // Null means serialization failed; only the message is logged, without the stack
            // trace.
            return null;
        }
    }

    /**
     * <p>
     *     input 顶层对象
     * </p>
     */
    @Data
    public static class Input {
        /**
         * ack_info 返回信息
         */
        private AckInfo ack_info;
        private List<LabListItem> lab_list;
    }

    /**
     * <p>
     *     返回信息 AckInfo
     * </p>
     */
    @Data
    public static class AckInfo {
        private String exe_status;
        private String err_msg;
    }

    /**
     * <p>
     *     lab_list 结果列表
     * </p>
     */
    @Data
    public static class LabListItem {
        private String apply_id;
        private String emg_sign;
        private String pid;
        private String pvid;
        private String citem_content;
        private String lspcm_name;
        private String apply_status;
        private String apply_dept_id;
        private String apply_dept_name;
        private String placer_id;
        private String exedept_id;
        private String apply_time;
        private String spcm_clct_time;
        private String exam_time;
        private String report_time;
        private String chk_time;
        private String chkr;
        /*检验结果状态 check_status*/
        private String check_status;
        /*发布状态 publish_status*/
        private String publish_status;
        private String outreportPrint;
        private String outreportclass;
        private String report_id;
        private String spcm_bc_no;
        private String charge_no;
        /**
         * Kept as a raw string and not parsed by this class.
         */
        private String detailJson;
        /**
         * A patient wrapper of type PatientInput, separate from the top-level Input type despite
         * sharing the field name.
         */
        private PatientInput input;
    }

    /**
     * <p>
     *     input  patientInput
     * </p>
     */
    @Data
    public static class PatientInput {
        private PatientInfo pat_info;
    }

    @Data
    public static class PatientInfo {
        private String outpno;
    }
}

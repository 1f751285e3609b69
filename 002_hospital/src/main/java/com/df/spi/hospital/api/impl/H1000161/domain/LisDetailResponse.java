/*
 * Turns a JSON LIS report payload into a tree of plain data objects through the static fromJson
 * method. Jackson maps the top-level "input" object onto Input, which holds acknowledgement,
 * patient, visit and head records plus lists of apply and report entries. Lombok's @Data supplies
 * the accessors Jackson binds through. No state is shared between calls.
 */
package com.df.spi.hospital.api.impl.H1000161.domain;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import lombok.Data;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * lis报告单
 */
@Data
public class LisDetailResponse {

    /**
     * Used only to record parse failures in fromJson.
     */
    private final static Logger log = LoggerFactory.getLogger(LisDetailResponse.class);

    /**
     * Root of the payload, filled from the top-level "input" key. If that key is absent the parse
     * still succeeds, and this field is left null.
     */
    private Input input;

    /**
     * 把json转换成对象，解析失败时返回null
     */
    public static LisDetailResponse fromJson(String json) {
        // A new mapper is built on each call, so the setting on the next line affects only this
        // parse.
        ObjectMapper mapper = new ObjectMapper();
        // Keys with no matching field are skipped instead of failing the parse. The JSON keys must
        // match the snake_case field names exactly, so a misspelled key just leaves its field
        // null.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            // Any malformed JSON, or a value that cannot be bound to its field's type, raises a
            // JsonProcessingException. That includes a non-numeric value for one of the Double or
            // Integer fields.
            LisDetailResponse response = mapper.readValue(json, LisDetailResponse.class);
            return response;
        } catch (JsonProcessingException e) {
            // Only the exception message is logged, not the stack trace.
            log.error("解析lisDetailResponse json失败^msg:{}", e.getMessage());
            // Callers must check for null, because failure is reported only by this return value,
            // not by an exception.
            return null;
        }
    }

    /**
     * 数据对象
     */
    @Data
    public static class Input {

        /**
         * 确认信息
         */
        private AckInfo ack_info;
        /**
         * 病人信息
         */
        private PatientInfo pat_info;

        /**
         * 就诊信息
         */
        private PV1Info pv1_info;

        /**
         * 申请信息列表
         */
        private List<ApplyInfo> apply_info;

        /**
         * 报告信息列表
         */
        private List<ReportInfo> rpt_info;

        /**
         * 头部信息
         */
        private Head head;

    }

    /**
     * 确认信息
     */
    @Data
    public static class AckInfo {

        private String exe_status;

        private String err_msg;
    }

    /**
     * 病人信息
     */
    @Data
    public static class PatientInfo {

        private String pid;

        private String outpno;

        private String inpno;

        private String idno;

        private String pat_name;

        private String pat_sex;

        private String pat_age;

        private String pat_brsdate;

        private String mari_code;

        private String pat_home_addr;

        private String pat_home_phno;

        private String contacts_name;

        private String contacts_relation;

        private String pat_contact_idno;

        private String contacts_phno;
    }

    /**
     * 就诊信息
     */
    @Data
    public static class PV1Info {

        private String pid;

        private String pvid;

        private String pat_visit_type;

        private String rgst_no;

        private String inp_ward_id;

        private String inp_ward_name;

        private String dept_id;

        private String dept_name;

        private String inp_bed_no;

    }

    /**
     * 申请信息
     */
    @Data
    public static class ApplyInfo {

        private String apply_id;

        private String order_content;

        private String emg_sign;

        private String apply_time;

        private String placer_id;

        private String placer_name;

        private String apply_dept_id;

        private String apply_dept_name;

        private String spcm_clct_time;

        private String spcm_clctor;

        private String lspcm_id;

        private String spcm_bc_no;

        private String lspcm_name;

        private String exedept_id;

        private String exedept_name;

        private String charge_no;

        /**
         * The fee fields are numeric, unlike the rest of this class. A value that cannot be read
         * as a number fails the whole parse.
         */
        private Double should_fee;

        private Double actual_fee;

        private String dz_content;

        private String dz_code;

        private String dz_name;

        private String clinicdiagex;

        /**
         * Each apply entry carries its own nested item list. A missing or empty array yields null
         * or an empty list, respectively.
         */
        private List<ApplyItem> apply_item;



    }

    @Data
    public static class ApplyItem {

        private String apply_id;
        private String order_id;
        private String citem_id;
        private String citem_name;
    }

    /**
     * 报告信息
     */
    @Data
    public static class ReportInfo {

        private String sno;

        private String order_id;

        private String rptid;

        private String rpt_no;

        private String rptr_id;

        private String rptr;

        private String report_time;

        private String chk_status;

        private String chkr_id;

        private String chkr;

        private String chk_time;

        /**
         * One of only two numeric fields in this record. As with the fees, an unreadable value
         * makes fromJson return null.
         */
        private Integer loitem_result_type;

        private String loitem_result_sno;

        private String loitem;

        private String loitem_id;

        private String loitem_cname;

        private String loitem_ename;

        private String order_rpt_result;

        private String loitem_unit;

        private String oaflag;

        private String loitem_rv;

        private String labanti_no;

        private String labanti_cname;

        private String labanti_ename;

        private String labanti_result;

        private String labanti_method;

        /**
         * Bound as an Integer, so a fractional or non-numeric value here can fail the whole parse.
         */
        private Integer instrument_id;

        private String rpt_path;

        private String lis_type;
    }

    /**
     * 头部信息
     */
    @Data
    public static class Head {

        private String bizno;

        private String sysno;

        private String tarno;

        private String time;

        private String action_no;

    }
}

/*
 * Wraps a patient visit lookup response: returnContents holds a returnContent list, each entry
 * pairing a patient id with a visit number.
 */
package com.df.spi.hospital.api.impl.H100069.vo;

import java.util.List;

import lombok.Data;

/**
 * 患者就诊信息查询返回
 */
@Data
public class GetPatientInfo {

    private ReturnContents returnContents;

    @Data
    public static class ReturnContents {

        private List<ReturnContent> returnContent;
    }

    @Data
    public static class ReturnContent {

        /**
         * 病人ID
         */
        private String patientId;

        /**
         * 就诊流水号
         */
        private String visitNo;
    }
}

/*
 * One Bundle entry whose resource carries either a response status, set on the first entry, or a
 * parameter list of name and valueString pairs for a report.
 */
package com.df.spi.hospital.api.impl.H100060.vo;

import java.util.List;

import lombok.Data;

/**
 * Bundle条目
 */
@Data
public class EntryVo {

    private Resource resource;

    @Data
    public static class Resource {

        /**
         * 响应状态（首条entry）
         */
        private Response response;

        /**
         * 报告参数（name/valueString）
         */
        private List<ParameterVo> parameter;
    }

    @Data
    public static class Response {

        /**
         * 状态码，ok为成功
         */
        private String code;
    }
}

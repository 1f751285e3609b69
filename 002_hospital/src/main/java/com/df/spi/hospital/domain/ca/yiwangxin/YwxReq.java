/*
 * Generic request envelope that holds free-form head and body maps of named values.
 */
package com.df.spi.hospital.domain.ca.yiwangxin;

import java.util.Map;

import lombok.Data;

/**
 * @Description 医网信通用请求参数
 */
@Data
public class YwxReq {

    private Map<String, Object> head;

    private Map<String, Object> body;

}

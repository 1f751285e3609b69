package com.df.sic.common.util;

import com.alibaba.fastjson.JSON;

/**
 * JSON 工具
 */
public class JsonUtils {

    /**
     * 对象转 JSON 字符串
     */
    public static String toJsonString(Object object) {
        // Uses fastjson defaults, so fields holding null are left out.
        return JSON.toJSONString(object);
    }
}

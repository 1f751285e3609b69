/*
 * Parses a server schema listing into an ordered map from service code to schema text.
 */
package com.galrino.iihip.sdk.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @Description 字符串工具
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * 服务端返回的Schema串转为 服务编码 -> Schema 的Map
     * 格式:每行一个服务,"服务编码=Schema JSON"(Schema为单行JSON)
     */
    public static Map<String, String> transString2Map(String str) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        // trim removes a trailing \r when lines end in CRLF.
        for (String line : str.split("\n")) {
            int index = line.indexOf('=');
            // Splits only at the first '=', so '=' inside the JSON survives; lines with no '=' or
            // starting with it are skipped, e.g. "BS001={...}" gives the key BS001.
            if (index > 0) {
                map.put(line.substring(0, index).trim(), line.substring(index + 1).trim());
            }
        }
        return map;
    }
}

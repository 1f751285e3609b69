/*
 * UTF-8 and Base64 helpers; encryptUtf8StrToBase64 only Base64-encodes the UTF-8 bytes, e.g. "ab"
 * becomes "YWI=".
 */
package com.galrino.iihip.sdk.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * @Description 编码工具
 */
public final class CoderUtils {

    private CoderUtils() {
    }

    public static byte[] getUtf8Bytes(String str) {
        return str.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * UTF-8字符串转为Base64
     */
    public static String encryptUtf8StrToBase64(String str) {
        return Base64.getEncoder().encodeToString(getUtf8Bytes(str));
    }
}

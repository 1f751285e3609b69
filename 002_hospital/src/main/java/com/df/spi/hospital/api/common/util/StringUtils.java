/*
 * Thin wrappers over Commons Lang plus two helpers: one collects every segment between an open and
 * a close marker, the other swaps angle brackets for full-width ones.
 */
package com.df.spi.hospital.api.common.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 字符串工具类
 */
public class StringUtils {

    private StringUtils() {
    }

    /**
     * Unlike isBlank, a whitespace-only string is not empty.
     */
    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    public static boolean isBlank(CharSequence cs) {
        return org.apache.commons.lang3.StringUtils.isBlank(cs);
    }

    public static boolean isNotBlank(CharSequence cs) {
        return !isBlank(cs);
    }

    public static String upperCase(String str) {
        return org.apache.commons.lang3.StringUtils.upperCase(str);
    }

    public static String[] split(String str, char separatorChar) {
        return org.apache.commons.lang3.StringUtils.split(str, separatorChar);
    }

    /**
     * 取 open 与 close 之间的第一段字符串
     */
    public static String substringBetween(String str, String open, String close) {
        return org.apache.commons.lang3.StringUtils.substringBetween(str, open, close);
    }

    /**
     * 依次取出所有 open 与 close 之间的字符串
     *
     * @param includeTags 结果是否带上 open 和 close
     */
    public static List<String> substringsBetween(String str, String open, String close, boolean includeTags) {
        List<String> result = new ArrayList<>();
        // Null text or an empty marker gives an empty, mutable list rather than null.
        if (str == null || isEmpty(open) || isEmpty(close)) {
            return result;
        }
        int pos = 0;
        while (true) {
            int start = str.indexOf(open, pos);
            if (start < 0) {
                break;
            }
            // The close marker is searched only after the open one, so segments never overlap;
            // e.g. "<a>1</a><a>2</a>" with <a> and </a> gives [1, 2], or the segments with their
            // tags when includeTags is set.
            int end = str.indexOf(close, start + open.length());
            if (end < 0) {
                // An open marker with no later close ends the scan, and that trailing text is
                // dropped.
                break;
            }
            result.add(includeTags ? str.substring(start, end + close.length())
                    : str.substring(start + open.length(), end));
            pos = end + close.length();
        }
        return result;
    }

    /**
     * 把半角尖括号替换为全角，避免结果值中的 < > 被当作标签
     */
    public static String replaceAngleBrackets(String str) {
        if (str == null) {
            return null;
        }
        // Null stays null; e.g. a<b becomes a＜b.
        return str.replace("<", "＜").replace(">", "＞");
    }
}

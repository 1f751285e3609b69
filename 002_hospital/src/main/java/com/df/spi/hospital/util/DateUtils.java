/*
 * Converts between java.util.Date and strings through SimpleDateFormat, either with a pattern from
 * the caller or with the fixed date and date-time patterns. The pattern-specific helpers all
 * delegate to format or parse. It also converts a LocalDateTime to a Date in the system time zone.
 */
package com.df.spi.hospital.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

/**
 * 日期工具类
 */
public class DateUtils {

    private static final String DATE_PATTERN = "yyyy-MM-dd";

    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 按格式输出日期
     */
    public static String format(Date date, String pattern) {
        // A new SimpleDateFormat is built on every call, so the static methods share no mutable
        // formatter state between threads.
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * 输出 yyyy-MM-dd
     */
    public static String formatDate(Date date) {
        return format(date, DATE_PATTERN);
    }

    /**
     * 输出 yyyy-MM-dd HH:mm:ss
     */
    public static String formatDateTime(Date date) {
        return format(date, DATE_TIME_PATTERN);
    }

    /**
     * 按格式解析日期（从字符串开头解析），解析失败抛出 IllegalArgumentException
     */
    public static Date parse(String date, String pattern) {
        try {
            // parse reads from the start of the text and ignores anything left over, so
            // "2024-01-05 08:00" with yyyy-MM-dd gives midnight on 2024-01-05. The formatter is
            // lenient by default, so "2024-13-01" rolls over to 2025-01-01 instead of failing.
            return new SimpleDateFormat(pattern).parse(date);
        } catch (ParseException e) {
            // Wraps the checked ParseException, with its cause kept, so callers need no throws
            // clause.
            throw new IllegalArgumentException("日期[" + date + "]不符合格式[" + pattern + "]", e);
        }
    }

    /**
     * 解析 yyyy-MM-dd
     */
    public static Date parseDate(String date) {
        return parse(date, DATE_PATTERN);
    }

    /**
     * 解析 yyyy-MM-dd HH:mm:ss
     */
    public static Date parseDateTime(String date) {
        return parse(date, DATE_TIME_PATTERN);
    }

    /**
     * LocalDateTime 转 Date（系统时区）
     */
    public static Date as(LocalDateTime localDateTime) {
        // Reads the local date-time in the JVM's default zone; a time that falls in a
        // daylight-saving gap is moved forward by the length of the gap.
        return Date.from(localDateTime.atZone(ZoneId.systemDefault()).toInstant());
    }
}

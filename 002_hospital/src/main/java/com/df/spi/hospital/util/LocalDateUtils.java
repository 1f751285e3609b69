/*
 * Parses and formats LocalDate values as yyyy-MM-dd with one shared formatter.
 */
package com.df.spi.hospital.util;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * LocalDate 工具类
 */
public class LocalDateUtils {

    /**
     * DateTimeFormatter is immutable and thread-safe, so a single static instance can serve every
     * call.
     */
    private static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    /**
     * 解析 yyyy-MM-dd
     */
    public static LocalDate parseDate(String date) {
        // Unlike DateUtils.parse, the whole text must match here, so "2024-01-05 08:00" throws
        // DateTimeParseException.
        return LocalDate.parse(date, DATE_FORMATTER);
    }

    /**
     * 输出 yyyy-MM-dd
     */
    public static String formatDate(LocalDate date) {
        return date.format(DATE_FORMATTER);
    }
}

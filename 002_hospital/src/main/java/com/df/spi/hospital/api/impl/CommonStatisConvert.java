/*
 * Turns a yyyy-MM start/end range into one statistics period key that is a month, a quarter or a
 * year, and maps that key to the given codes. Ranges of any other shape are rejected with
 * SdkException.
 */
package com.df.spi.hospital.api.impl;

import com.df.spi.hospital.api.AbstractStatisConvert;
import com.df.spi.hospital.api.common.exception.SdkException;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * @description: 统计转换
 **/
public class CommonStatisConvert extends AbstractStatisConvert {

    /**
     * 处理月季年时间参数
     */
    @Override
    public Map<String, List<String>> dealWithTimeParam(String startTime, String endTime, List<String> codes) {
        // Both inputs must be yyyy-MM; "-01" is appended so they parse as the first day of each
        // month, and any other format throws DateTimeParseException.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        LocalDate startDate = LocalDate.parse(startTime + "-01", formatter);
        LocalDate endDate = LocalDate.parse(endTime + "-01", formatter);

        int startYear = startDate.getYear();
        int endYear = endDate.getYear();
        int startMonth = startDate.getMonthValue();
        int endMonth = endDate.getMonthValue();

        String result;

        // 判断是否为年、季度、月
        if (startTime.equals(endTime)) {
            // Equal inputs are a single month, and the input string itself becomes the key.
            result = startTime;
        } else if (startYear == endYear && startMonth == 1 && endMonth == 12) {
            // 年
            result = String.valueOf(startYear);
        } else if (startYear == endYear && Period.between(startDate, endDate).getMonths() == 2 && (startMonth == 1 || startMonth == 4 || startMonth == 7 || startMonth == 10)) {
            // 季度
            result = generateQuarters(startTime, endTime).get(0);
        } else {
            // Everything else fails, including ranges that cross years, start after they end, or
            // cover some other number of months. Example: a range from April to June of one year
            // passes the quarter check above, since Period gives two months and April is a quarter
            // start.
            throw new SdkException("时间范围只支持月、季度、年！请重新输入！");
        }
        // The map returned is immutable and holds the caller's codes list itself, not a copy.
        return Collections.singletonMap(result, codes);
    }

    /**
     * 转换参数
     */
    @Override
    public Map<String, Object> convert(Map<String, Object> param) {
        // Parameters pass through unchanged.
        return param;
    }
}

/*
 * Turns "yyyy-MM" month strings into statistic period keys and expanded period lists, and pulls
 * condition codes out of indicator codes. dealWithTimeParam accepts a start/end pair only if it
 * forms one month, one calendar year or one quarter. It then maps that period key to the given
 * codes, using generateQuarters for the quarter label. The static generators expand a range into
 * months, quarters, half-years or years, with multi-month periods written as "start&end". convert
 * returns its argument unchanged.
 */
package com.df.spi.hospital.api;

import cn.hutool.core.date.LocalDateTimeUtil;

import com.df.spi.hospital.api.common.exception.SdkException;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public abstract class AbstractStatisConvert {

    /**
     * Matches "C" followed by exactly four digits anywhere in the input, so "X_C0123_Y" yields
     * "C0123".
     */
    public static final String REGULAR_REPORT_CONDITION = "C\\d{4}";

    public Map<String, Object> convert(final Map<String, Object> param) {
        // 默认参数不处理
        return param;
    }

    public Map<String, List<String>> dealWithTimeParam(final String startTime, final String endTime, final List<String> codes) {
        // 将startTime和endTime字符串转换为LocalDate对象
        final String timePattern = "yyyy-MM-dd";
        // Appending "-01" makes a full date that LocalDate can parse; input not shaped "yyyy-MM"
        // throws DateTimeParseException.
        final LocalDate startDate = LocalDate.parse(startTime + "-01", DateTimeFormatter.ofPattern(timePattern));
        final LocalDate endDate = LocalDate.parse(endTime + "-01", DateTimeFormatter.ofPattern(timePattern));
        final int startYear = startDate.getYear();
        final int endYear = endDate.getYear();
        final int startMonth = startDate.getMonthValue();
        final int endMonth = endDate.getMonthValue();
        // 计算两个时间之间的月份数
        final Period period = Period.between(startDate, endDate);
        // getMonths keeps only the month part of the period and ignores whole years, so the
        // quarter branch also checks that both ends are in the same year.
        final int months = period.getMonths();
        String result;
        // 只允许按月、季度、年统计
        if (startTime.equals(endTime)) {
            // 月
            result = startTime;
        } else if (startYear == endYear && startMonth == 1 && endMonth == 12) {
            // 年
            result = String.valueOf(startYear);
        } else if (startYear == endYear && months == 2 &&
                (startMonth == 1 || startMonth == 4 || startMonth == 7 || startMonth == 10)) {
            // 季
            result = generateQuarters(startTime, endTime).get(0);
        } else {
            // Example: "2024-02" to "2024-04" spans two months but starts in February, so it is
            // rejected, as is "2024-01" to "2024-06".
            throw new SdkException("时间范围只支持月、季度、年！请重新输入！");
        }
        // A quarter such as "2024-04" to "2024-06" yields the key "2024-04&2024-06". The returned
        // map is immutable.
        return Collections.singletonMap(result, codes);
    }

    /**
     * 获取条件
     *
     * @param code 指标代码
     */
    public List<String> getCondition(String code) {
        // Returns every match in input order, or an empty list when the code contains none.
        return getStrByPattern(code, REGULAR_REPORT_CONDITION);
    }

    /**
     * 根据正则表达式截取字符串
     *
     * @param input              输入字符串
     * @param pattern            正则表达式
     * @return 截取的字符串
     */
    public List<String> getStrByPattern(String input, String pattern) {
        List<String> matches = new ArrayList<>();
        Pattern regex = Pattern.compile(pattern);
        Matcher matcher = regex.matcher(input);
        while (matcher.find()) {
            matches.add(matcher.group());
        }
        return matches;
    }

    public static List<String> generateQuarters(String startTime, String endTime) {
        List<String> ranges = new ArrayList<>();
        final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM");

        // 将startTime和endTime字符串转换为LocalDate对象
        LocalDate startDate = LocalDate.parse(startTime + "-01", DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        LocalDate endDate = LocalDate.parse(endTime + "-01", DateTimeFormatter.ofPattern("yyyy-MM-dd"));

        // 计算开始时间所在季度的第一个月
        int startMonth = startDate.getMonthValue();
        // Rounds the start down to its quarter's first month, e.g. May: (4/3)*3+1 = 4.
        int firstQuarterStartMonth = ((startMonth - 1) / 3) * 3 + 1;
        startDate = startDate.withMonth(firstQuarterStartMonth).withDayOfMonth(1);

        // 计算结束时间所在季度的最后一个月
        int endMonth = endDate.getMonthValue();
        // Rounds the end up to its quarter's last month, e.g. May: (4/3)*3+3 = 6.
        int lastQuarterEndMonth = ((endMonth - 1) / 3) * 3 + 3;
        endDate = endDate.withMonth(lastQuarterEndMonth).withDayOfMonth(1);

        // 遍历每个季度并生成时间范围
        while (!startDate.isAfter(endDate)) {
            LocalDate quarterEnd = startDate.plusMonths(2);

            // 格式化开始和结束时间
            String formattedStart = startDate.format(formatter);
            String formattedEnd = quarterEnd.format(formatter);

            ranges.add(formattedStart + "&" + formattedEnd);

            // 移动到下一个季度的开始
            startDate = startDate.plusMonths(3);
        }

        return ranges;
    }

    public static List<String> generateHalfYears(String startMonth, String endMonth) {
        List<String> resultList = new ArrayList<>();

        int startYear = Integer.parseInt(startMonth.substring(0, 4));
        // substring(5) reads the month after the "yyyy-" prefix.
        int startMon = Integer.parseInt(startMonth.substring(5));
        int endYear = Integer.parseInt(endMonth.substring(0, 4));
        int endMon = Integer.parseInt(endMonth.substring(5));

        int currentYear = startYear;
        int currentMon = startMonth.length() == 7 ? startMon : Integer.parseInt(startMonth);

        while (currentYear < endYear || (currentYear == endYear && currentMon <= endMon)) {
            // The first period may start mid-half, but every period ends at June or December. For
            // example, "2024-03" to "2024-08" gives "2024-03&2024-06" and "2024-07&2024-12".
            int halfYearEndMon = (currentMon <= 6) ? 6 : 12;
            String periodStart = String.format("%d-%02d", currentYear, currentMon);
            String periodEnd = String.format("%d-%02d", currentYear, halfYearEndMon);

            resultList.add(periodStart + "&" + periodEnd);
            if (halfYearEndMon == 12) {
                currentYear++;
                currentMon = 1;
            } else {
                currentMon = 7;
            }
        }

        return resultList;
    }

    public static List<String> generateMonths(String startTime, String endTime) {
        List<String> result = new ArrayList<>();

        // 解析起始和结束时间
        String pattern = "yyyy-MM-dd";
        LocalDate startDate = LocalDate.parse(startTime + "-01", DateTimeFormatter.ofPattern(pattern));
        LocalDate endDate = LocalDate.parse(endTime + "-01", DateTimeFormatter.ofPattern(pattern));

        // 生成每个月的时间范围并添加到结果列表
        while (!startDate.isAfter(endDate)) {
            // Both ends are inclusive. A start later than the end returns an empty list.
            result.add(LocalDateTimeUtil.format(startDate, "yyyy-MM"));
            startDate = startDate.plusMonths(1);
        }

        return result;
    }

    public static List<String> generateYears(String startTime, String endTime) {
        // Keeps the year prefix of each month, with duplicates removed in first-seen order, so
        // "2023-11" to "2024-02" gives ["2023", "2024"].
        return generateMonths(startTime, endTime).stream()
                .map(item -> item.substring(0, 4)).distinct().collect(Collectors.toList());
    }

}

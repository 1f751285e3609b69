/*
 * Pulls fertility facts out of free-text Chinese medical records with regular expressions. It
 * covers dates, gravidity/parity counts, the last menstrual period, chromosome notes, infertility
 * length and type, and follicle counts. The methods are independent static helpers. When nothing
 * is found, each one returns its own default, such as "", null, zeros, a null-filled array or a
 * fixed message.
 */
package com.df.spi.hospital.api.impl.H1000162;

import java.text.DecimalFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextUtils {
    /**
     * Only the first match counts, and month and day must have two digits. For example,
     * "2024年05月27日" becomes "2024-05-27", and "" is returned when there is no match.
     */
    public static String findFirstDate(String dateStr) {
        // 1. 正则匹配
        Pattern pattern = Pattern.compile("\\d{4}年\\d{2}月\\d{2}日");
        Matcher matcher = pattern.matcher(dateStr);
        // 2. 取出第一项
        if (matcher.find()) {
            String time = matcher.group().trim();
            time = time.replace("年", "-");
            time = time.replace("月", "-");
            time = time.replace("日", "");
            return time;
        }
        return "";
    }

    /**
     * For this sample, "G 1 P 0" gives 1 then 0.
     */
    public static void main(String[] args) {
        Integer[] gp = findGP("初婚年龄 34 岁 再婚： 否 ，  原发 不孕，G 1 P 0 ,2008年人工流产1次（与前男友，保密）。");
        System.out.println(gp[0]);
        System.out.println(gp[1]);
    }

    /**
     * The lookbehind skips a G that follows 男方 directly. Only the first match is read.
     */
    public static Integer[] findGP(String text) {
        // 正则表达式匹配 G 和 P 的数量
        Pattern pattern = Pattern.compile("(?<!男方)G\\s*(\\d+)\\s*P\\s*(\\d+)");
        Matcher matcher = pattern.matcher(text);

        // Both counts start at 0, so a missing match or a number too large for Integer leaves 0 in
        // that slot.
        Integer [] integers = new Integer[]{0,0};
        // 查找匹配的 GP 数量
        if (matcher.find()) {
            String gValue = matcher.group(1);
            String pValue = matcher.group(2);

            // 能转换为整数时写入结果
            try {
                integers[0] = Integer.valueOf(gValue);
            } catch (Exception ignore){}
            try {
                integers[1] = Integer.valueOf(pValue);
            } catch (Exception ignore){}

        }

        return integers;
    }

    /**
     * Four patterns are tried from strictest to loosest, and the first hit wins; null is returned
     * if none matches. Stage 1 returns "LMP: 2024-05-27" unchanged, matching case-insensitively.
     */
    public static String extractLMPDate(String text) {
        // 1. 首先尝试直接查找"LMP: YYYY-MM-DD"格式
        Pattern pattern = Pattern.compile(
                "(?i)LMP:\\s*(\\d{4}-\\d{2}-\\d{2})"
        );
        Matcher matcher = pattern.matcher(text);

        if (matcher.find()) {
            return matcher.group(1);
        }

        // 2. 查找带有"末次月经"或"LMP"关键字的日期
        pattern = Pattern.compile(
                "末次月经\\s*(\\d{4}-\\d{1,2}-\\d{1,2})|" +  // 横杠分隔格式
                        "LMP\\s*(\\d{4}\\.\\d{2}\\.\\d{2})"         // 带点分隔格式
        );
        // Stage 2 takes hyphen dates after 末次月经 or dot dates after an uppercase LMP. For example,
        // "末次月经2024-5-7" becomes "2024-05-07".
        matcher = pattern.matcher(text);

        if (matcher.find()) {
            String rawDate = (matcher.group(1) != null) ? matcher.group(1) : matcher.group(2);
            return formatDate(rawDate);
        }

        // 3. 处理各种格式的日期（包括点分、年月日等）
        pattern = Pattern.compile(
                "末次月经\\s*[:：\\-\\s]*\\s*(\\d{4}[-\\.年]\\d{1,2}[-\\.月]\\d{1,2}(日)?)|"+
                // 点或分割格式：2024.05.27 或 2024-05-27
                "LMP\\s*[:：\\-\\s]*\\s*(\\d{4}[-\\.年]\\d{1,2}[-\\.月]\\d{1,2}(日)?)"
        );
        matcher = pattern.matcher(text);

        if (matcher.find()) {
            // Groups 2 and 4 hold only the optional 日, so the date is in group 1 or group 3. For
            // "LMP：2024年5月27日", formatDate returns "2024-5-27" without padding.
            String rawDate = (matcher.group(1) != null) ? matcher.group(1) : matcher.group(3);
            return formatDate(rawDate);
        }

        // 4. 宽松匹配：查找任何可能的日期部分
        String regex = "(?i)" +  // 忽略大小写
                "LMP[:;：；]?\\s*" +    // 匹配LMP及可能的分隔符
                "(\\d{4})[,\\.\\-年\\s/]?" + // 年份
                "(\\d{1,2})[,\\.\\-月\\s/]?" + // 月份
                "(\\d{1,2})";           // 日期

        Pattern pattern2 = Pattern.compile(regex);
        Matcher matcher2 = pattern2.matcher(text);

        // Stage 4 allows any case and optional separators. For example, "lmp 2024/5/27" becomes
        // "2024-05-27", and "LMP 20240527" reads as year 2024, month 05, day 27.
        if (matcher2.find()) {
            String year = matcher2.group(1);
            String month = matcher2.group(2);
            String day = matcher2.group(3);
            return String.format("%s-%02d-%02d", year, Integer.parseInt(month), Integer.parseInt(day));
        }
        return null;
    }

    /**
     * Hyphen or dot dates with exactly three parts are zero-padded. Anything else only has 年/月/日
     * swapped for hyphens.
     */
    private static String formatDate(String dateStr) {
        // 处理横杠或点分隔的日期格式：2024-05-27 / 2024.05.27
        String[] parts = dateStr.split("-");
        if (parts.length != 3) {
            parts = dateStr.split("\\.");
        }

        // 格式化(年-月-日)
        if (parts.length == 3) {
            return String.format("%04d-%02d-%02d",
                    Integer.parseInt(parts[0]),  // 年
                    Integer.parseInt(parts[1]),  // 月
                    Integer.parseInt(parts[2])   // 日
            );
        } else {
            dateStr = dateStr.replace("年", "-");
            dateStr = dateStr.replace("月", "-");
            dateStr = dateStr.replace("日", "");
            return dateStr;
        }
    }


    /**
     * Slot 0 is the female partner and slot 1 the male partner. A side never mentioned stays null,
     * and a later mention overwrites an earlier one.
     */
    public static Boolean[] parseChromosomeInfo(String text) {
        // [0] 女方, [1] 男方
        Boolean[] flag = new Boolean[2];
        // 构建正则表达式模式
        // 匹配模式：
        // 1. 性别标识（女方/男方）
        // 2. 染色体描述部分
        // 3. 可能包含"核型"或"分析"等描述
        String regex = "(女方|男方)染色体?(?:核型)?(?:分析)?[^，。；\\n]*";

        // 编译正则表达式
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);

        // 遍历所有匹配项
        while (matcher.find()) {
            String gender = matcher.group(1);
            // The match runs from the keyword up to the first ，。； or newline. Any X or x in that
            // span sets true, so "女方染色体46,XX" gives true.
            String fullMatch = matcher.group(0);

            // 判断是否包含"X"
            boolean hasX = fullMatch.matches(".*[Xx].*");

            // 更新结果数组
            if ("女方".equals(gender)) {
                flag[0] = hasX;
            } else if ("男方".equals(gender)) {
                flag[1] = hasX;
            }
        }

        return flag;
    }

    /**
     * For example, "未孕 3 年" gives 3. Only one or two digits are read, and null is returned when
     * there is no match.
     */
    public static Integer extractInfertilityYears(String text) {
        // 正则表达式匹配"未孕"后的数字+年
        Pattern pattern = Pattern.compile("未孕\\s*(\\d{1,2})\\s*年");
        Matcher matcher = pattern.matcher(text);

        // 如果找到匹配
        if (matcher.find()) {
            // 返回提取的数字
            return Integer.valueOf(matcher.group(1));
        }

        // 如果未找到，返回null
        return null;
    }

    // 计算不孕时长的方法
    // infertilityYears: 原始不孕年数
    // consultationDate: 就诊日期
    public static double calculateInfertilityDuration(
            int infertilityYears,
            LocalDate consultationDate
    ) {
        // 获取当前日期
        LocalDate currentDate = LocalDate.now();

        // 计算就诊日距离当前的月数
        long monthsBetween = ChronoUnit.MONTHS.between(consultationDate, currentDate);

        // 计算总不孕月数
        double totalMonths = infertilityYears * 12 + monthsBetween;

        // 格式化到1位小数
        DecimalFormat df = new DecimalFormat("#.#");
        // Adds the months from the consultation date to today onto the given years, then rounds to
        // one decimal. For example, 3 years with a consultation six months ago gives (36+6)/12 =
        // 3.5.
        return Double.parseDouble(df.format(totalMonths/12.0));
    }

    /**
     * Null input is treated as empty. The first match is returned with its whitespace removed, so
     * "原发 不孕" becomes "原发不孕".
     */
    public static String extractInfertilityType(String text) {
        // 处理空字符串或空白字符
        text = (text == null) ? "" : text;

        // 正则表达式匹配"原发"或"继发"后面有任意数量空格的"不孕"
        Pattern pattern = Pattern.compile("(原发\\s*不孕|继发\\s*不孕)");
        Matcher matcher = pattern.matcher(text);

        // 如果找到匹配
        if (matcher.find()) {
            // 提取并清理原发或继发的文本
            String extracted = matcher.group(1).replaceAll("\\s+", "");

            // 确保以"不孕"结尾
            return extracted.endsWith("不孕") ? extracted : extracted + "不孕";
        }

        // 如果未找到，返回提示信息
        return "未检测到不孕信息";
    }

    /**
     * Needs the exact sequence with full-width commas and accepts "<" or a leftover "lt;" before
     * 10mm. For example, "≥18mm2个，≥15mm1个，≥10mm3个，<10mm5个" gives [2,1,3,5].
     */
    public static Integer[] parseFollicleCounts(String text) {
        // 正则表达式来匹配各个大小卵泡数量
        Pattern pattern = Pattern.compile("≥18mm(\\d+)个，≥15mm(\\d+)个，≥10mm(\\d+)个，(?:lt;|<)10mm(\\d+)个");
        Matcher matcher = pattern.matcher(text);

        if (matcher.find()) {
            // 提取各个大小卵泡数量
            String large = matcher.group(1);  // ≥18mm
            String medium = matcher.group(2);  // ≥15mm
            String small = matcher.group(3);  // ≥10mm
            String tiny = matcher.group(4);   // <10mm
            // 构建并返回Integer数组
            return new Integer[] {
                    Integer.parseInt(large),
                    Integer.parseInt(medium),
                    Integer.parseInt(small),
                    Integer.parseInt(tiny)
            };
        }

        // 如果未匹配, 返回元素均为null的数组
        return new Integer[4];
    }
}

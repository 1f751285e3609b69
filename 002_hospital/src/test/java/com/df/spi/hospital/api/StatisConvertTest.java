/*
 * Checks how statistics time ranges are validated and split, and how computed values are
 * post-processed. The converters covered are the common one, H1000116, which keeps the abstract
 * class's rules, and H1000117, which has its own period handling. dealWithTimeParam maps each
 * period key to the indicator codes computed for it. Keys are yyyy-MM for a month, yyyy for a year
 * and start&end for a multi-month span. The static generate helpers of AbstractStatisConvert list
 * the periods inside a range, and convert adjusts the result map after the statistics run.
 */
package com.df.spi.hospital.api;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.assertj.core.api.Assertions.entry;

import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.impl.CommonStatisConvert;
import com.df.spi.hospital.api.impl.H1000116.H1000116StatisConvert;
import com.df.spi.hospital.api.impl.H1000117.H1000117StatisConvert;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * 统计参数：统计的时间范围（月、季度、半年、年）及其数值转换，
 * 分别由通用转换器、抽象类的规则（H1000116 沿用）和 H1000117 自己的规则处理。
 */
class StatisConvertTest {

    /**
     * Indicator codes expected back unchanged as the value list for every accepted range.
     */
    private static final List<String> CODES = List.of("P0001", "P0002");

    @Test
    void aRangeIsAMonthAQuarterOrAYearAndNothingElse() {
        // Both converters must behave identically, since H1000116 keeps the abstract class's range
        // rules.
        for (AbstractStatisConvert convert : new AbstractStatisConvert[]{new CommonStatisConvert(), new H1000116StatisConvert()}) {
            // A single month keeps its own key, 2023-01 to 2023-12 collapses to the year key 2023,
            // and a calendar quarter keeps the start&end form.
            assertThat(convert.dealWithTimeParam("2023-05", "2023-05", CODES)).containsExactly(entry("2023-05", CODES));
            assertThat(convert.dealWithTimeParam("2023-01", "2023-12", CODES)).containsExactly(entry("2023", CODES));
            assertThat(convert.dealWithTimeParam("2023-10", "2023-12", CODES)).containsExactly(entry("2023-10&2023-12", CODES));
            // 季度须从 1、4、7、10 月开始；半年、跨年的范围、两整年都不接受
            for (String[] range : new String[][]{{"2023-02", "2023-04"}, {"2023-01", "2023-06"}, {"2023-11", "2024-01"}, {"2023-01", "2024-12"}}) {
                assertThatThrownBy(() -> convert.dealWithTimeParam(range[0], range[1], CODES))
                        .isInstanceOf(SdkException.class).hasMessage("时间范围只支持月、季度、年！请重新输入！");
            }
        }
    }

    @Test
    void rangesAreSplitIntoMonthsQuartersHalfYearsAndYears() {
        // Months and years are inclusive at both ends and cross the year boundary: 2023-11 to
        // 2024-02 gives four months and two years.
        assertThat(AbstractStatisConvert.generateMonths("2023-11", "2024-02")).containsExactly("2023-11", "2023-12", "2024-01", "2024-02");
        assertThat(AbstractStatisConvert.generateYears("2023-11", "2024-02")).containsExactly("2023", "2024");
        // 季度扩展为完整季度
        assertThat(AbstractStatisConvert.generateQuarters("2023-02", "2023-08"))
                .containsExactly("2023-01&2023-03", "2023-04&2023-06", "2023-07&2023-09");
        // 第一个半年从范围起点开始，其余为完整半年
        assertThat(AbstractStatisConvert.generateHalfYears("2023-03", "2024-02"))
                .containsExactly("2023-03&2023-06", "2023-07&2023-12", "2024-01&2024-06");
    }

    @Test
    void h1000117HandsEachPeriodTheCodesMarkedForIt() {
        // Each code's suffix after the underscore picks its period by a zero-based index from the
        // range start: A_M5 goes to the sixth month, 2023-06, and B_Q1 goes to the second quarter,
        // 2023-04&2023-06.
        Map<String, List<String>> periods = new H1000117StatisConvert()
                .dealWithTimeParam("2023-01", "2023-06", List.of("A_M0", "A_M5", "B_Q1", "C_HF0", "D_Y0"));

        // Six months, two quarters, one half-year and one year make ten keys; periods no code
        // points to, such as 2023-03 or the first quarter, still appear with empty lists.
        assertThat(periods).hasSize(6 + 2 + 1 + 1)
                .contains(entry("2023-01", List.of("A_M0")), entry("2023-06", List.of("A_M5")), entry("2023-03", List.of()),
                        entry("2023-01&2023-03", List.of()), entry("2023-04&2023-06", List.of("B_Q1")),
                        entry("2023-01&2023-06", List.of("C_HF0")), entry("2023", List.of("D_Y0")));
        // 十个月以上：M1 只算第二个月，不算到 M10 以后的月份里
        assertThat(new H1000117StatisConvert().dealWithTimeParam("2023-01", "2023-12", List.of("A_M1", "A_M10")))
                .contains(entry("2023-02", List.of("A_M1")), entry("2023-11", List.of("A_M10")));
    }

    @Test
    void convertKeepsTheValuesOrFillsInTheHospitalsOwn() {
        Map<String, Object> values = new HashMap<>(Map.of("P0001", 3));
        // The common converter hands back the very same map, unchanged.
        assertThat(new CommonStatisConvert().convert(values)).isSameAs(values).containsExactly(entry("P0001", 3));

        // H1000116：周期率（P0230...）取相同条件的 HEJI_P0002 合计，并给出时段名称
        Map<String, Object> h1000116 = new HashMap<>(Map.of("startTime", "2023-01", "endTime", "2023-12",
                "P0230_C0001_C0002", 0, "HEJI_P0002_C0001_C0002", 42, "HEJI_P0002_C0003", 7));
        // P0230_C0001_C0002 takes 42 from the HEJI_P0002 key with the identical _C0001_C0002
        // suffix, not 7 from the _C0003 one, and a full-year range is labelled 2023年 with a
        // trailing space.
        assertThat(new H1000116StatisConvert().convert(h1000116)).contains(entry("P0230_C0001_C0002", 42), entry("TIME", "2023年 "));

        Map<String, Object> quarter = new HashMap<>(Map.of("startTime", "2023-04", "endTime", "2023-06"));
        // A quarter range is labelled start~end, again with a trailing space.
        assertThat(new H1000116StatisConvert().convert(quarter)).contains(entry("TIME", "2023-04~2023-06 "));
    }
}

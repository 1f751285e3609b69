/*
 * Adjusts a statistics parameter map before output. First, each P0230 cycle-rate entry takes its
 * value from a HEJI_P0002 total with the same condition string. Then a TIME label is built from
 * startTime and endTime.
 */
package com.df.spi.hospital.api.impl.H1000116;

import cn.hutool.core.util.StrUtil;

import com.df.spi.hospital.api.AbstractStatisConvert;

import java.util.List;
import java.util.Map;

public class H1000116StatisConvert extends AbstractStatisConvert {

    @Override
    public Map<String, Object> convert(Map<String, Object> param) {
        //周期发生率
        param = cycleRate(param);
        //时间范围
        String startTime = (String) param.get("startTime");
        String endTime = (String) param.get("endTime");
        // startTime and endTime must be strings of at least seven characters, with the year in
        // positions 0–3 and the month in 5–6; a missing key or a shorter string throws. A range
        // from month 01 to month 12 of one year becomes that year plus "年 ", and any other range
        // becomes "start~end ".
        String startYear = startTime.substring(0, 4);
        String endYear = endTime.substring(0, 4);
        String startMonth = startTime.substring(5, 7);
        String endMonth = endTime.substring(5, 7);
        if (startYear.equals(endYear) && "01".equals(startMonth) && "12".equals(endMonth)) {
            param.put("TIME", startYear + "年 ");
        } else {
            param.put("TIME", startTime + "~" + endTime + " ");
        }
        return param;
    }

    /**
     * 周期发生率：把P0230开头的指标值替换为条件相同的HEJI_P0002合计值
     *
     * @param param 数据map
     */
    public Map<String, Object> cycleRate(Map<String, Object> param) {
        for (Map.Entry<String, Object> entry : param.entrySet()) {
            String code = entry.getKey();
            //选择符合“周期发生率”编码（P0230开头）
            if (code.startsWith("P0230")) {
                //挑出编码中的条件
                List<String> conditions = getCondition(code);
                //拼成条件串，用于匹配HEJI_P0002的key
                String condition = StrUtil.join("_", conditions);
                // For conditions ["A","B"], the string is "A_B", and every HEJI_P0002 key
                // containing it is checked, so when several keys match, the last one iterated
                // wins. Empty conditions give an empty string, which matches every such key. With
                // no match, the P0230 value is left unchanged.
                for (Map.Entry<String, Object> tempEntry : param.entrySet()) {
                    if (tempEntry.getKey().startsWith("HEJI_P0002") && tempEntry.getKey()
                            .contains(condition)) {
                        param.put(code, tempEntry.getValue());
                    }
                }
            }
        }
        return param;
    }
}

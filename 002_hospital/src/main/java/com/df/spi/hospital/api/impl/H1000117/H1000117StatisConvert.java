/*
 * Maps each month, quarter, half-year and year period generated between the two times to the codes
 * tagged with that period's position. Period i of each kind is matched by a marker made of a
 * prefix and i, so the order of each generated list decides which codes a period receives. A code
 * carrying several markers is listed under every period it matches.
 */
package com.df.spi.hospital.api.impl.H1000117;

import com.df.spi.hospital.api.AbstractStatisConvert;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class H1000117StatisConvert extends AbstractStatisConvert
{

    @Override
    public Map<String, List<String>> dealWithTimeParam(String startTime, String endTime, List<String> codes)
    {
        Map<String, List<String>> result = new HashMap<>();

        List<String> months = generateMonths(startTime, endTime);
        List<String> quarters = generateQuarters(startTime, endTime);
        List<String> halfYears = generateHalfYears(startTime, endTime);
        List<String> years = generateYears(startTime, endTime);

        for (int i = 0; i < months.size(); i++)
        {
            String monthMark = "M" + i;
            // Quoting makes the marker literal, and the lookahead forbids a following digit, so M1
            // matches XM1 but not XM10.
            Pattern monthPattern = Pattern.compile(Pattern.quote(monthMark) + "(?!\\d)");
            List<String> tempCodes = codes.stream().filter(item -> monthPattern.matcher(item).find()).collect(Collectors.toList());
            result.put(months.get(i), tempCodes);
        }

        for (int i = 0; i < quarters.size(); i++)
        {
            String quarterMark = "Q" + i;
            // Quarter markers, like the half-year and year markers below, are matched as plain
            // substrings of each code.
            List<String> tempCodes = codes.stream().filter(item -> item.contains(quarterMark)).collect(Collectors.toList());
            result.put(quarters.get(i), tempCodes);
        }

        for (int i = 0; i < halfYears.size(); i++)
        {
            String halfYearMark = "HF" + i;
            List<String> tempCodes = codes.stream().filter(item -> item.contains(halfYearMark)).collect(Collectors.toList());
            result.put(halfYears.get(i), tempCodes);
        }

        for (int i = 0; i < years.size(); i++)
        {
            String yearMark = "Y" + i;
            List<String> tempCodes = codes.stream().filter(item -> item.contains(yearMark)).collect(Collectors.toList());
            result.put(years.get(i), tempCodes);
        }
        return result;
    }

}

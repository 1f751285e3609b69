/*
 * Turns one XML LIS report message into a single-element list of report objects, using the XPath
 * mapping carried by the interface config. After mapping, each result row without its own report
 * id takes the report-level id. The report time is then rewritten from an offset timestamp to a
 * plain local one by dateFormat. A blank message yields an empty list rather than an error.
 */
package com.df.spi.hospital.api.impl.H1000140;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;

import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H1000140MqDataParser  extends MqDataParser {
    private static final Logger logger = LoggerFactory.getLogger(H1000140MqDataParser.class);

    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        logger.info("解析LIS实体类的xml： "+data);
        // Blank or null data skips parsing, so the caller gets an empty list.
        if(StringUtils.isNotBlank(data)){
            CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class);
            parse.getReportResultList().forEach(reportResultVO -> {
                // Result rows that carry their own id keep it; the rest take the parent report's
                // id, so every row can be linked back to its report.
                reportResultVO.setInspectionReportId(StringUtils.isNotBlank(reportResultVO.getInspectionReportId())?reportResultVO.getInspectionReportId():parse.getInspectionReportId());
            });
            parse.setInspectionReportTime(dateFormat(parse.getInspectionReportTime()));
            commonLisReportVOS.add(parse);
        }
        logger.info("解析LIS实体类的结果： "+JSON.toJSONString(commonLisReportVOS));
        return commonLisReportVOS;
    }

    /**
     *
     * 时间格式转化 2023-12-01T16:01:00+08:00   转成2023-12-01 16:01:00
     */
    protected static String dateFormat(String inputDateTime) {
        DateTimeFormatter inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");
        DateTimeFormatter outputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // The input must carry a colon-style offset such as +08:00; any other shape throws
        // DateTimeParseException, which propagates out of parseLisReport.
        ZonedDateTime zonedDateTime = ZonedDateTime.parse(inputDateTime, inputFormatter);
        // The offset is dropped, not applied: 2023-12-01T16:01:00+08:00 becomes 2023-12-01
        // 16:01:00 whatever the zone.
        LocalDateTime localDateTime = zonedDateTime.toLocalDateTime();
        String outputDateTime = localDateTime.format(outputFormatter);
        return outputDateTime;
    }
}

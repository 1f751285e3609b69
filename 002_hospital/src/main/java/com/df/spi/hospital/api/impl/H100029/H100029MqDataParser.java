/*
 * Splits an incoming LIS message into its LisReport blocks and maps each block to a
 * CommonLisReportVO using the configured XPath mapping and delimiter. Each parsed report copies
 * its inspection report id onto all of its result rows. A block that fails to parse is logged and
 * skipped, so the other blocks are still returned.
 */
package com.df.spi.hospital.api.impl.H100029;

import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.StringUtils;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H100029MqDataParser extends MqDataParser {

    private static final Logger logger = LoggerFactory.getLogger(H100029MqDataParser.class);
    private static final String ROOT_START = "<LisReport>";
    private static final String ROOT_END = "</LisReport>";

    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        logger.info("开始解析LIS报告...");
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            List<String> reports = StringUtils.substringsBetween(data, ROOT_START, ROOT_END, true);
            for (String report : reports) {
                try {
                    CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), report, CommonLisReportVO.class, config.getDelimiter());
                    // Overwrites any id a row already has, so every row carries the id of its
                    // parent report.
                    parse.getReportResultList().forEach(reportResultVO -> reportResultVO.setInspectionReportId(parse.getInspectionReportId()));
                    commonLisReportVOS.add(parse);
                } catch (Exception e) {
                    // Only the message is logged; the failed block is dropped without its content.
                    logger.error("解析检验报告失败,错误信息:{}", e.getMessage());
                }
            }

        }
        // Blank data gives an empty list, never null.
        return commonLisReportVOS;
    }

}

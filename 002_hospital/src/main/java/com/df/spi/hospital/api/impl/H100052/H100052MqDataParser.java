/*
 * Parses lab and microbiology report messages given as XML, using XPath settings and a delimiter
 * from InterfaceConfig through XmlDataParser. Both overridden methods follow the same steps and
 * differ only in their log text. Each yields at most one report per message, with that report's id
 * copied onto every result row. Each returns an empty list for blank input or for any parse
 * failure. The type argument is not used.
 */
package com.df.spi.hospital.api.impl.H100052;

import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 检验及微生物报告的解析类
 */
public class H100052MqDataParser extends MqDataParser {

    private static final Logger logger = LoggerFactory.getLogger(H100052MqDataParser.class);

    /**
     * 微生物报告XML解析
     *
     * @param data 报告内容
     */
    @Override
    public List<CommonLisReportVO> parseMicrobeReport(String type,String data,
                                                      InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        // Blank or null data skips parsing and returns the empty list.
        if (StringUtils.isNotBlank(data)) {
            try {
                CommonLisReportVO parse = XmlDataParser.parse(
                    config.getVoXpathConfig(),
                    data, CommonLisReportVO.class, config.getDelimiter());
                // Copies the parent's inspection report id onto every result row, overwriting any
                // value the XPath mapping gave them. A null result list throws here, is caught,
                // and the report is dropped.
                parse.getReportResultList().forEach(reportResultVO -> {
                    reportResultVO.setInspectionReportId(parse.getInspectionReportId());
                });
                commonLisReportVOS.add(parse);
            } catch (Exception e) {
                logger.error("解析微生物报告失败,错误信息:{}",e.getMessage());
            }
        }
        return commonLisReportVOS;
    }

    /**
     * XML解析-执行报告配置内容
     *
     * @param data       报告内容
     */
    @Override
    public List<CommonLisReportVO> parseLisReport(String type,String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            try {
                CommonLisReportVO parse = XmlDataParser.parse(
                    config.getVoXpathConfig(),
                    data, CommonLisReportVO.class, config.getDelimiter());
                // Same id propagation as the microbiology path.
                parse.getReportResultList().forEach(reportResultVO -> {
                    reportResultVO.setInspectionReportId(parse.getInspectionReportId());
                });
                commonLisReportVOS.add(parse);
            } catch (Exception e) {
                logger.error("解析检验报告失败,错误信息:{}",e.getMessage());
            }
        }
        return commonLisReportVOS;
    }
}

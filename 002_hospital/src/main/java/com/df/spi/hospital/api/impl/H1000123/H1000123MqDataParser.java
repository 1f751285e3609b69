/*
 * Turns one hospital's message-queue XML payloads into lists of CommonLisReportVO, with one method
 * for ordinary lab reports and one for microbiology reports. Both methods map the XML with
 * XmlDataParser, using the XPath settings held in the InterfaceConfig. Each then makes the report
 * ID distinct by appending the sample code, and copies that combined ID onto every result row. A
 * blank payload gives an empty list; the microbiology path also splits each item name into a name
 * and a value.
 */
package com.df.spi.hospital.api.impl.H1000123;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H1000123MqDataParser extends MqDataParser {

    private static final Logger logger = LoggerFactory.getLogger(H1000123MqDataParser.class);
    /**
     * 解析检验单(MQ方式)
     */
    @Override
    public List<CommonLisReportVO> parseLisReport(String type,String xml, InterfaceConfig hospitalCode) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        logger.info("解析LIS实体类的xml： " + xml);
        if (StringUtils.isNotBlank(xml)) {

            // A mapping error goes straight to the caller because this method has no catch; the
            // one parsed report becomes the only list entry.
            CommonLisReportVO parse = XmlDataParser.parse(hospitalCode.getVoXpathConfig(), xml, CommonLisReportVO.class);
            // The combined ID is what links rows to their report: report ID R100 with sample code
            // S7 becomes R100S7.
            parse.setInspectionReportId(parse.getInspectionReportId() + parse.getSampleCode());
            List<CommonLisReportVO.LisReportResultVO> reportResultList = parse.getReportResultList();
            // The collect call is what drives the stream, so peek runs once per row and stamps the
            // combined ID on it; the collected list is not kept.
            reportResultList.stream().peek(item-> item.setInspectionReportId(parse.getInspectionReportId())).collect(Collectors.toList());
            commonLisReportVOS.add(parse);

        }

        logger.info("解析LIS实体类的结果： " + JSON.toJSONString(commonLisReportVOS));
        return commonLisReportVOS;
    }

    /**
     * 解析微生物报告
     */
    @Override
    public List<CommonLisReportVO> parseMicrobeReport(String type,String xml, InterfaceConfig hospitalCode) throws SdkException {

        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        logger.info("解析微生物实体类的xml： " + xml);
        if (StringUtils.isNotBlank(xml)) {
            try {
                // This overload also passes the configured delimiter to the XML mapper.
                CommonLisReportVO parse = com.df.spi.hospital.api.common.util.XmlDataParser.parse(hospitalCode.getVoXpathConfig(), xml, CommonLisReportVO.class, hospitalCode.getDelimiter());
                parse.setInspectionReportId(parse.getInspectionReportId() + parse.getSampleCode());
                List<CommonLisReportVO.LisReportResultVO> reportResultList = parse.getReportResultList();
                for (CommonLisReportVO.LisReportResultVO item : reportResultList) {
                    String str = item.getTestingItemName();
                    logger.info("微生物项目名： " + str);
                    // The row takes the combined report ID before its name is split.
                    item.setInspectionReportId(parse.getInspectionReportId());
                    if (str != null) {
                        // Splits on the full-width colon, so "Culture：E. coli" gives name
                        // "Culture" and value "E. coli". A name with no colon is kept as it is and
                        // its value is left unchanged.
                        String[] split = str.split("：");
                        if (split.length > 0) {
                            item.setTestingItemName(split[0]);
                        }
                        if (split.length > 1) {
                            item.setTestingItemValue(split[1]);
                        }
                    }
                }
                commonLisReportVOS.add(parse);
                logger.info("解析微生物实体类的结果： " + JSON.toJSONString(commonLisReportVOS));
            } catch (Exception e) {
                // Any failure, including one inside the XML mapping, is logged by its message
                // only, and the method then returns the empty or partly built list instead of
                // throwing.
                logger.error("解析微生物报告失败,错误信息:{}",e.getMessage());
            }

        }

        return commonLisReportVOS;
    }
}

/*
 * Turns an XML message into report objects for lab (LIS) and imaging (PACS) messages, using the
 * XPath mapping held in the interface config. Each method returns a list with at most one report,
 * and an empty list when the data is blank. The LIS path keeps the parsed items and fills in any
 * missing report id from the report header. The PACS path rebuilds the item list, turning the
 * fields of each parsed item into labelled name/value rows.
 */
package com.df.spi.hospital.api.impl.H100022;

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

public class H100022MqDataParser extends MqDataParser {

    private static final Logger logger = LoggerFactory.getLogger(H100022MqDataParser.class);


    /**
     * @param type   接口消息类型
     * @param data   消息数据
     * @param config 接口配置
     */
    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        // Blank or null data skips parsing, so the caller gets an empty list rather than an
        // exception.
        if (StringUtils.isNotBlank(data)) {
            CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class);
            parse.getReportResultList().forEach(reportResultVO -> {
                // An item with a blank report id takes the header's id, so every item can be
                // linked to its report; an item that has its own id keeps it.
                reportResultVO.setInspectionReportId(StringUtils.isNotBlank(reportResultVO.getInspectionReportId()) ? reportResultVO.getInspectionReportId() : parse.getInspectionReportId());
            });
            commonLisReportVOS.add(parse);
        }
        return commonLisReportVOS;
    }

    /**
     * @param type   接口消息类型
     * @param data   消息数据
     * @param config 接口配置
     */
    @Override
    public List<CommonLisReportVO> parsePacsReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        logger.info("解析pacs实体类的xml： ", data);
        if (StringUtils.isNotBlank(data)) {
            // Here the parsed item fields do not mean what their names say. They are temporary
            // slots that the XPath mapping fills with PACS text, and the loop below reads them
            // back out.
            CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class);
            List<CommonLisReportVO.LisReportResultVO> reportResultList = new ArrayList<>();
            // 每条pacs结果拆分为结果、部位、所见、URL四条记录
            parse.getReportResultList().forEach(reportResultVO -> {
                CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
                lisReportResultVO.setInspectionReportId(reportResultVO.getInspectionReportId());
                // The qualitative result field holds the conclusion. The name, value-unit and
                // reference-range fields hold the body part, the findings and the URL. For
                // example, 2 parsed items become 8 rows.
                lisReportResultVO.setTestingItemValue(reportResultVO.getQualitativeResult());
                lisReportResultVO.setTestingItemName("结果");
                reportResultList.add(lisReportResultVO);

                CommonLisReportVO.LisReportResultVO lisReportPart = new CommonLisReportVO.LisReportResultVO();
                lisReportPart.setInspectionReportId(reportResultVO.getInspectionReportId());
                lisReportPart.setTestingItemValue(reportResultVO.getTestingItemName());
                lisReportPart.setTestingItemName("部位");
                reportResultList.add(lisReportPart);

                CommonLisReportVO.LisReportResultVO lisReportFeatures = new CommonLisReportVO.LisReportResultVO();
                lisReportFeatures.setInspectionReportId(reportResultVO.getInspectionReportId());
                lisReportFeatures.setTestingItemValue(reportResultVO.getTestingItemValueUnit());
                lisReportFeatures.setTestingItemName("所见");
                reportResultList.add(lisReportFeatures);

                CommonLisReportVO.LisReportResultVO lisReportUrls = new CommonLisReportVO.LisReportResultVO();
                lisReportUrls.setInspectionReportId(reportResultVO.getInspectionReportId());
                lisReportUrls.setTestingItemValue(reportResultVO.getReferenceValueRange());
                lisReportUrls.setTestingItemName("URL");
                reportResultList.add(lisReportUrls);
            });
            // Replaces the parsed items with the expanded rows, so the parsed items are not
            // returned.
            parse.setReportResultList(reportResultList);
            commonLisReportVOS.add(parse);
        }
        return commonLisReportVOS;
    }
}

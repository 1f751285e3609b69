/*
 * Turns one LIS message payload into report objects by mapping the XML with configured XPath
 * rules. It then fills in a missing report ID on each result row from the enclosing report.
 */
package com.df.spi.hospital.api.impl.H100013;

import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.api.impl.CommonMqDataParser;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H100013MqDataParser extends CommonMqDataParser {
    private static final Logger log = LoggerFactory.getLogger(H100013MqDataParser.class);
    /**
     * Returns an empty list for blank data, or when the mapped object or its result list is null;
     * otherwise it returns exactly one report.
     */
    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        log.debug("开始解析LIS数据^data:{}",data);
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        if(StringUtils.isNotBlank(data)) {
            CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class);
            if(parse!=null && parse.getReportResultList()!=null) {
                // A row keeps its own non-blank report ID, and only blank ones inherit the
                // report-level ID: rows "R7" and "" under report "R1" end as "R7" and "R1".
                parse.getReportResultList().forEach(reportResultVO -> reportResultVO.setInspectionReportId(StringUtils.isNotBlank(reportResultVO.getInspectionReportId())?reportResultVO.getInspectionReportId():parse.getInspectionReportId()));
                commonLisReportVOS.add(parse);
                log.debug("解析后的LIS数据^object:{}",parse);
            }
        }
        return commonLisReportVOS;

    }
}

/*
 * Maps LIS report messages and HIS patient messages to value objects using the XPath rules in the
 * interface configuration. The report path also passes the configured delimiter and stamps every
 * result row with the report-level ID. The patient path drops registration details before
 * returning.
 */
package com.df.spi.hospital.api.impl.H1000130;

import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H1000130MqDataParser extends MqDataParser{

    private static final Logger logger = LoggerFactory.getLogger(H1000130MqDataParser.class);
    /**
     * Yields at most one report. Blank data, or any exception thrown while parsing or stamping
     * rows, leaves the list empty, and only the exception message is logged.
     */
    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        if(StringUtils.isNotBlank(data)) {
            try {
                CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class, config.getDelimiter());
                // Every row's ID is overwritten with the report's ID, even when the row already
                // has a non-blank one.
                parse.getReportResultList().forEach(reportResultVO -> reportResultVO.setInspectionReportId(parse.getInspectionReportId()));
                commonLisReportVOS.add(parse);
            } catch (Exception e) {
                logger.error("解析检验报告失败,错误信息:{}",e.getMessage());
            }
        }

        return commonLisReportVOS;

    }

    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig config) throws SdkException {

        logger.info("解析HIS基本信息^type:{}, data:{}, config:{}", type, data, config);
        List<PatientInfoVO> patientInfoVOS = new ArrayList<>();
        if(StringUtils.isNotBlank(data)) {
            PatientInfoVO patientInfoVO = XmlDataParser.parse(config.getVoXpathConfig(), data, PatientInfoVO.class);
            // Registration info is cleared on each parsed patient, so callers receive only base
            // patient data from this parser.
            patientInfoVO.setRegistrationInfo(null);
            patientInfoVOS.add(patientInfoVO);
        }
        return patientInfoVOS;
    }
}

/*
 * Parses XML message bodies for this hospital into patient, registration, LIS and microbe report
 * objects, using XmlDataParser with the XPath config and delimiter taken from the InterfaceConfig.
 * Each method returns an empty list for blank data and at most one element otherwise, because one
 * message maps to one object. Parsing errors are logged by message and swallowed, so callers get
 * an empty list instead of an SdkException.
 */
package com.df.spi.hospital.api.impl.H100049;

import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.api.impl.CommonMqDataParser;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.domain.common.vo.PatientRegistrationInfoVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H100049MqDataParser extends CommonMqDataParser {
    private static final Logger log = LoggerFactory.getLogger(H100049MqDataParser.class);

    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig config) throws SdkException {
        ArrayList<PatientInfoVO> patientInfoVOS = new ArrayList<>();
        // Blank or null data skips parsing and returns the empty list.
        if (StringUtils.isNotBlank(data)) {
            try {
                // The VO XPath config, target class and delimiter are all supplied by the caller's
                // config, so one parser call serves every message type.
                PatientInfoVO patientInfoVO = XmlDataParser.parse(config.getVoXpathConfig(), data, PatientInfoVO.class, config.getDelimiter());
                patientInfoVOS.add(patientInfoVO);
            } catch (Exception exception) {
                // Only the exception message is logged, with neither the stack trace nor the data.
                log.error("报错信息{}", exception.getMessage());
            }
        }
        return patientInfoVOS;
    }

    @Override
    public List<PatientRegistrationInfoVO> parseHisRegReport(String type, String data, InterfaceConfig config) throws SdkException {
        ArrayList<PatientRegistrationInfoVO> patientRegistrationInfoVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            try {
                // This follows the same flow as the patient parser and differs only in the target
                // class.
                PatientRegistrationInfoVO patientRegistrationInfoVO = XmlDataParser.parse(config.getVoXpathConfig(), data, PatientRegistrationInfoVO.class, config.getDelimiter());
                patientRegistrationInfoVOS.add(patientRegistrationInfoVO);
            } catch (Exception exception) {
                log.error("报错信息{}", exception.getMessage());
            }
        }
        return patientRegistrationInfoVOS;

    }

    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            try {
                CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class, config.getDelimiter());
                // Copies the report's inspectionReportId onto every result line so each line
                // carries its parent id. A null result list throws here, and the catch then drops
                // the whole report.
                parse.getReportResultList().forEach(reportResultVO -> reportResultVO.setInspectionReportId(parse.getInspectionReportId()));
                commonLisReportVOS.add(parse);
            } catch (Exception exception) {
                log.error("报错信息{}", exception.getMessage());
            }
        }
        return commonLisReportVOS;
    }

    /**
     * Microbe reports use the LIS report type and go through exactly the same parse-and-stamp
     * steps.
     */
    @Override
    public List<CommonLisReportVO> parseMicrobeReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            try {
                CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class, config.getDelimiter());
                parse.getReportResultList().forEach(reportResultVO -> reportResultVO.setInspectionReportId(parse.getInspectionReportId()));
                commonLisReportVOS.add(parse);
            } catch (Exception exception) {
                log.error("报错信息{}", exception.getMessage());
            }
        }
        return commonLisReportVOS;
    }

}

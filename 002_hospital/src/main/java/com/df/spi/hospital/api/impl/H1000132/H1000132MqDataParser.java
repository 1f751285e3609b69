/*
 * Turns XML message payloads into hospital value objects: patient base info, registration info,
 * LIS reports and microbe reports. Each method hands the payload to XmlDataParser with the XPath
 * mapping and delimiter taken from the InterfaceConfig. Each returns a list holding at most one
 * parsed object. Blank data, or any exception thrown while parsing, gives an empty list, and the
 * exception is logged, not rethrown. The two report methods also copy the report's inspection
 * report ID into every result row before returning.
 */
package com.df.spi.hospital.api.impl.H1000132;

import com.alibaba.fastjson.JSONObject;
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

public class H1000132MqDataParser extends CommonMqDataParser {

    private static final Logger log = LoggerFactory.getLogger(H1000132MqDataParser.class);



    /**************************基础数据**************************/
    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String data , InterfaceConfig config) throws SdkException {


        // Stays empty when data is blank or when anything inside the try throws, because add is
        // the last step there.
        ArrayList<PatientInfoVO> patientInfoVOS = new ArrayList<>();

        if (StringUtils.isNotBlank(data)) {

            try {

                // One payload maps to exactly one PatientInfoVO, using the config's VO XPath
                // mapping and delimiter.
                PatientInfoVO patientInfoVO = XmlDataParser.parse(config.getVoXpathConfig(), data, PatientInfoVO.class, config.getDelimiter());

                patientInfoVOS.add(patientInfoVO);
            } catch (Exception e) {
                // Only the exception message is logged, without the stack trace, and the caller
                // gets an empty list rather than an SdkException.
                log.error("报错信息{}" , e.getMessage());
            }

        }

        return patientInfoVOS;
    }


    @Override
    public List<PatientRegistrationInfoVO> parseHisRegReport(String type, String data , InterfaceConfig config) throws SdkException {

        ArrayList<PatientRegistrationInfoVO> patientRegistrationInfoVOS = new ArrayList<>();

        if (StringUtils.isNotBlank(data)) {


            try {
                // Same single-object mapping as the base-info parser, targeting
                // PatientRegistrationInfoVO.
                PatientRegistrationInfoVO patientRegistrationInfoVO = XmlDataParser.parse(config.getVoXpathConfig(), data, PatientRegistrationInfoVO.class, config.getDelimiter());

                patientRegistrationInfoVOS.add(patientRegistrationInfoVO);

            } catch (Exception e) {
                // A parse failure is logged and swallowed, so an empty list here can mean either
                // blank input or a mapping error.
                log.error("报错信息{}" , e.getMessage());
            }

        }

        return patientRegistrationInfoVOS;
    }


    /**************************基础数据**************************/


    /***********************************报告数据***********************************/

    /**
     * 获取lis数据
     * @param type
     * @param data
     * @return
     */
    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {

        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {


            try {
                // The whole payload becomes one report object, including its nested result list,
                // filled through the same XPath mapping.
                CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class, config.getDelimiter());

                // Each result row gets the parent report's ID so rows can be tied back to their
                // report; a null result list throws NullPointerException, which the catch below
                // turns into an empty return.
                parse.getReportResultList().forEach(reportResultVOParse -> {
                    /**
                     * 将报告ID赋值到每条报告结果
                     */
                    reportResultVOParse.setInspectionReportId(parse.getInspectionReportId());

                });

                // Debug output of the fully mapped report, after the IDs have been copied down.
                log.debug("解析之后的最终数据：{}", JSONObject.toJSONString(parse));

                commonLisReportVOS.add(parse);
            } catch (Exception e) {
                log.error("报错信息{}" , e.getMessage());
            }

        }

        return commonLisReportVOS;
    }



    /**
     * 获取微生物检查信息
     * @param type
     * @param data
     * @return
     */
    @Override
    public List<CommonLisReportVO> parseMicrobeReport(String type, String data , InterfaceConfig config) throws SdkException {

        // 定义一个List<CommonLisReportVO> 表格对象
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {

            try {

                // Same mapping and ID copy as the LIS parser, but without the debug dump of the
                // parsed result.
                CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class, config.getDelimiter());

                parse.getReportResultList().forEach(reportResultVOParse -> {
                    /**
                     * 将报告ID赋值到每条报告结果
                     */
                    reportResultVOParse.setInspectionReportId(parse.getInspectionReportId());

                });

                commonLisReportVOS.add(parse);
            } catch (Exception e) {
                log.error("报错信息{}" , e.getMessage());
            }

        }

        return commonLisReportVOS;
    }


    /***********************************报告数据***********************************/


}

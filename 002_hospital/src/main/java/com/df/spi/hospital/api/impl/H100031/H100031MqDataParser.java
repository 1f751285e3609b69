/*
 * Turns message payloads for one hospital integration into view objects, using XPath mappings
 * taken from the interface config and applied by XmlDataParser. Each parse method returns an empty
 * list when the payload is blank, or else a list with the single parsed object. The LIS path does
 * more after parsing: it rewrites three timestamps through formatDateTime and gives each result
 * row the report id when the row has none.
 */
package com.df.spi.hospital.api.impl.H100031;

import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H100031MqDataParser extends MqDataParser {

    private static final Logger logger = LoggerFactory.getLogger(H100031MqDataParser.class);


    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig config) throws SdkException {
        logger.info("start parseHisBaseReport");
        //初始化返回患者基本信息列表
        List<PatientInfoVO> patientInfoVOs = new ArrayList<>();
        //判断XML数据是否为空
        if (StringUtils.isNotBlank(data)) {
            logger.info("data isNotBlank");
            // The field mapping comes from config.getVoXpathConfig(), so changing which XML
            // elements feed which fields is a configuration change, not a code change here.
            PatientInfoVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, PatientInfoVO.class);
            // Any card type code mapped from the XML is overwritten with the fixed code "03".
            // Registration info is always cleared, whatever the payload held.
            parse.setMedicalCardTypeCode("03");
            parse.setRegistrationInfo(null);
            patientInfoVOs.add(parse);
        }
        logger.info("end parseHisBaseReport");

        return patientInfoVOs;
    }

    @Override
    public List<ClinicMedicRecordVO> parsePatientRecordMr(String type, String data, InterfaceConfig config) throws SdkException {
        logger.info("start parsePatientRecordMr");
        //初始化返回门诊病历信息
        List<ClinicMedicRecordVO> clinicMedicRecordVOs = new ArrayList<>();
        //判断数据是否为空
        if (StringUtils.isNotBlank(data)) {
            //调用XmlDataParser类中的parse方法，将data字符串里的xml格式数据转为对象
            ClinicMedicRecordVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, ClinicMedicRecordVO.class);
            clinicMedicRecordVOs.add(parse);
        }
        logger.info("end parsePatientRecordMr, clinicMedicRecordVOs:{}", clinicMedicRecordVOs);
        return clinicMedicRecordVOs;
    }

    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        logger.info("parseLisReport start");
        //创建CommonLisReportVO集合用于承接解析回来的Xml转为的对象
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        //判断数据是否为空
        if (StringUtils.isNotBlank(data)) {
            logger.info("data isNotBlank");
            //调用XmlDataParser类中的parse方法，将data字符串里的xml格式数据转为对象
            CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class);
            logger.info("start format datetime");
            // isNoneBlank with a single argument acts like isNotBlank. Blank or missing times are
            // left as they are, so formatDateTime never replaces them with the current time.
            if (StringUtils.isNoneBlank(parse.getInspectionReportTime())) {
                logger.info("format InspectionReportTime");
                parse.setInspectionReportTime(formatDateTime(parse.getInspectionReportTime()));
            }
            if (StringUtils.isNoneBlank(parse.getTestingTime())) {
                logger.info("format TestingTime");
                parse.setTestingTime(formatDateTime(parse.getTestingTime()));
            }
            if (StringUtils.isNoneBlank(parse.getAuditTime())) {
                logger.info("format AuditTime");
                parse.setAuditTime(formatDateTime(parse.getAuditTime()));
            }
            //检测项目结果没有检测报告id时，沿用所属检测报告的id
            parse.getReportResultList().forEach(r -> r.setInspectionReportId(StringUtils.isNotBlank(r.getInspectionReportId()) ? r.getInspectionReportId() : parse.getInspectionReportId()));
            commonLisReportVOS.add(parse);
        }
        logger.info("parseLisReport end");
        return commonLisReportVOS;
    }

    /**
     * Normalizes a timestamp by parsing it and formatting it again with the same pattern.
     * Single-digit fields come back zero-padded, e.g. minute 3 becomes 03. Text after the seconds
     * is dropped because parse stops once the pattern is matched. Since SimpleDateFormat is
     * lenient by default, out-of-range values roll over, so minute 60 becomes minute 00 of the
     * next hour. A new formatter is built on each call, so no formatter state is shared between
     * threads.
     */
    public String formatDateTime(String dateTime) {
        //新建SimpleDateFormat时间格式对象
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            //将字符串解析成时间对象
            Date parse = dateFormat.parse(dateTime);
            //将时间对象转换成想要的时间格式
            return dateFormat.format(parse);
        } catch (ParseException e) {
            //如果以上步骤转换出现问题，就直接返回系统当前时间
            logger.error("formatDateTime issue:{}", e.getMessage());
            // The fallback uses the same pattern, so callers cannot tell a replaced time from a
            // parsed one by its shape.
            return dateFormat.format(new Date());
        }
    }


}

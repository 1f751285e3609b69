/*
 * Converts XML messages into patient info, visit record and LIS report VOs, using the XPath
 * mapping from the interface configuration. Every method returns an empty list for blank input.
 * Patient info and LIS reports are read as one object per message, while visit records are read as
 * a list. Timestamps are shortened by fixed-length truncation, and LIS result items with no report
 * id take the id of their parent report.
 */
package com.df.spi.hospital.api.impl.H1000160;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H1000160MqDataParser extends MqDataParser {

    private static final Logger logger = LoggerFactory.getLogger(H1000160MqDataParser.class);

    /**
     * 医院基本信息
     *
     * @param type   数据类型
     * @param data   原始的xml数据
     * @param config 当前接口的配置信息，可以通过voXpathConfig获取xml格式转换vo类的配置
     * @return 返回对应vo列表
     */
    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<PatientInfoVO> patientInfoVOs = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            PatientInfoVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, PatientInfoVO.class);
            // 不返回登记信息
            parse.setRegistrationInfo(null);
            // At most one patient per message, so the list holds zero or one element.
            patientInfoVOs.add(parse);
        }
        return patientInfoVOs;
    }

    /**
     * 患者就诊历史信息
     *
     * @param type   数据类型
     * @param data   原始的xml数据
     * @param config 当前接口的配置信息，可以通过voXpathConfig获取xml格式转换vo类的配置
     * @return 返回对应vo列表
     */
    @Override
    public List<ClinicMedicRecordVO> parsePatientRecordMr(String type, String data, InterfaceConfig config) throws SdkException {
        List<ClinicMedicRecordVO> clinicMedicRecordVOs = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            List<ClinicMedicRecordVO> parse = XmlDataParser.parseList(config.getVoXpathConfig(), data, ClinicMedicRecordVO.class);
            for (ClinicMedicRecordVO vo : parse) {
                // Keeps the first ten characters, e.g. "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd".
                // A non-blank value shorter than ten characters throws
                // StringIndexOutOfBoundsException, which propagates to the caller.
                if (StringUtils.isNotBlank(vo.getVisitTime())) {
                    vo.setVisitTime(vo.getVisitTime().substring(0, 10));
                }
            }
            clinicMedicRecordVOs.addAll(parse);
        }

        return clinicMedicRecordVOs;
    }

    /**
     * LIS报告单
     *
     * @param type   数据类型
     * @param data   原始的xml数据
     * @param config 当前接口的配置信息，可以通过voXpathConfig获取xml格式转换vo类的配置
     * @return 返回对应vo列表
     */
    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        logger.info("解析LIS实体类的xml： " + data);
        if (StringUtils.isNotBlank(data)) {
            CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class);
            // Keeps the first nineteen characters, e.g. "yyyy-MM-dd HH:mm:ss.0" becomes
            // "yyyy-MM-dd HH:mm:ss". A shorter non-blank value throws
            // StringIndexOutOfBoundsException.
            if (StringUtils.isNotBlank(parse.getInspectionReportTime())) {
                parse.setInspectionReportTime(parse.getInspectionReportTime().substring(0, 19));
            }
            // Result items keep their own report id when it is present; otherwise they take the
            // parent's id, so every item can be linked back to its report.
            parse.getReportResultList().forEach(reportResultVO -> {
                reportResultVO.setInspectionReportId(StringUtils.isNotBlank(reportResultVO.getInspectionReportId()) ? reportResultVO.getInspectionReportId()
                        : parse.getInspectionReportId());
            });
            commonLisReportVOS.add(parse);
        }
        logger.info("解析LIS实体类的结果： " + JSON.toJSONString(commonLisReportVOS));
        return commonLisReportVOS;
    }

}

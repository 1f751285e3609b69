/*
 * Turns MQ message payloads into common VO lists for patient base info, clinic medical records and
 * LIS reports. Patient and LIS payloads are mapped by XmlDataParser using the VO XPath settings
 * from the given InterfaceConfig. Clinic records are read differently: the XML becomes a map, is
 * bound to GetClinicEmrInfo, and its fields are copied by hand. Each method builds a new list that
 * stays empty for blank input.
 */
package com.df.spi.hospital.api.impl.H100020;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.XmlUtil;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.api.impl.H100020.vo.GetClinicEmrInfo;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * H100020： Mq消息解析工具类
 */
public class H100020MqDataParser extends MqDataParser {

  private static final Logger logger = LoggerFactory.getLogger(H100020MqDataParser.class);

  @Override
  public List<PatientInfoVO> parseHisBaseReport(String type, String data,
      InterfaceConfig config) throws SdkException {
    // Null, empty or whitespace-only data skips parsing, so callers get an empty list instead of
    // an exception.
    List<PatientInfoVO> result = new ArrayList<>();
    if (StringUtils.isNotBlank(data)) {

      PatientInfoVO parse = XmlDataParser
          .parse(config.getVoXpathConfig(), data, PatientInfoVO.class);
      // 清空非患者信息
      parse.setRegistrationInfo(null);

      result.add(parse);
    }
    return result;
  }

  @Override
  public List<ClinicMedicRecordVO> parsePatientRecordMr(String type, String data,
      InterfaceConfig config) throws SdkException {
    List<ClinicMedicRecordVO> result = new ArrayList<>();
    if (StringUtils.isNotBlank(data)) {

      // Hutool turns the trimmed XML into a nested map, which is then bound to GetClinicEmrInfo;
      // trimming matters because whitespace before an XML declaration makes the document not
      // well-formed.
      GetClinicEmrInfo registerDocumentRsp = BeanUtil
          .mapToBean(XmlUtil.xmlToMap(data.trim()), GetClinicEmrInfo.class, true);

      // Each Content element becomes one ClinicMedicRecordVO, so one message can yield several
      // records; values are copied as strings with no conversion.
      for (GetClinicEmrInfo.Content content : registerDocumentRsp.getContents().getContent()) {

        ClinicMedicRecordVO clinicMedicRecordVO = new ClinicMedicRecordVO();
        clinicMedicRecordVO.setPatientId(content.SICK_ID);
        clinicMedicRecordVO.setMedicalCardNumber(content.IC_CARD_ID);
        clinicMedicRecordVO.setClinicSequenceNumber(content.NULLAH_NUMBER);
        clinicMedicRecordVO.setVisitTime(content.DIAGNOSIS_DATE);
        clinicMedicRecordVO.setChiefComplaint(content.MAIN_DESCRIBE);
        clinicMedicRecordVO.setHistoryOfPresentIllness(content.NOW_ILL_RECORD);
        result.add(clinicMedicRecordVO);
      }
    }
    return result;
  }

  @Override
  public List<CommonLisReportVO> parseLisReport(String type, String data,
      InterfaceConfig config) throws SdkException {
    List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
    // The raw XML is logged before the blank check, so empty messages still leave a log entry.
    logger.info("解析LIS实体类的xml： " + data);
    if (StringUtils.isNotBlank(data)) {
      CommonLisReportVO parse = XmlDataParser
          .parse(config.getVoXpathConfig(), data, CommonLisReportVO.class);

      // A result row keeps its own inspection report id and inherits the report-level id only when
      // its own is blank; with report id R1, a blank row gets R1 while a row holding R2 keeps R2.
      parse.getReportResultList().forEach(reportResultVO -> reportResultVO.setInspectionReportId(
          StringUtils.isNotBlank(reportResultVO.getInspectionReportId()) ? reportResultVO
              .getInspectionReportId() : parse.getInspectionReportId()));
      commonLisReportVOS.add(parse);
    }
    logger.info("解析LIS实体类的结果： " + JSON.toJSONString(commonLisReportVOS));

    return commonLisReportVOS;
  }
}

/*
 * Turns MQ message payloads for this hospital into view objects through XmlDataParser, driven by
 * the XPath mapping in InterfaceConfig. Each method returns an empty list for blank data. The LIS,
 * PACS and microbe parsers catch any exception, log only its message and return what they have,
 * which is an empty list. The record and patient-info parsers let exceptions propagate. The report
 * parsers also write the report's id onto every result row, so each row carries the same id as its
 * report.
 */
package com.df.spi.hospital.api.impl.H100065;

import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class H100065MqDataParser extends MqDataParser {
    private static final Logger logger = LoggerFactory.getLogger(H100065MqDataParser.class);

    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            try {
                // 拼接 方式：检验报告id_报告类目_报告检查时间
                CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class, config.getDelimiter());
                List<CommonLisReportVO.LisReportResultVO> reportResultList = parse.getReportResultList();
                // If the parsed result list is null, the resulting exception is caught below and
                // no report is returned.
                List<String> itemCodes = reportResultList.stream().map(CommonLisReportVO.LisReportResultVO::getTestingItemCode).collect(Collectors.toList());
                StringBuilder reportId = new StringBuilder();
                // The id becomes the original id, every item code and the report time, joined by
                // underscores: id R1, items A and B, time T gives "R1_A_B_T". With no items it
                // gives "R1__T".
                reportId.append(parse.getInspectionReportId()).append('_')
                        .append(StringUtils.join(itemCodes, '_'))
                        .append('_').append(parse.getInspectionReportTime());
                // The combined id replaces the report's own id and is then copied to each row.
                parse.setInspectionReportId(reportId.toString());
                parse.getReportResultList()
                        .forEach(
                                reportResultVO -> reportResultVO.setInspectionReportId(reportId.toString())
                        );
                commonLisReportVOS.add(parse);
            } catch (Exception e) {
                logger.error("解析检验报告失败,错误信息:{}", e.getMessage());
            }
        }
        return commonLisReportVOS;
    }

    @Override
    public List<CommonLisReportVO> parsePacsReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            try {
                CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class, config.getDelimiter());
                // The PACS id keeps no item codes: id P9 with time T becomes "P9_T".
                parse.setInspectionReportId(parse.getInspectionReportId() + '_' + parse.getInspectionReportTime());
                for (CommonLisReportVO.LisReportResultVO item : parse.getReportResultList()) {
                    // Each row's item name is overwritten with the report title, and the row
                    // receives the rewritten id.
                    item.setTestingItemName(parse.getInspectionReportTitle());
                    item.setInspectionReportId(parse.getInspectionReportId());
                }
                commonLisReportVOS.add(parse);
            } catch (Exception e) {
                logger.error("解析检查报告失败,错误信息:{}", e.getMessage());
            }
        }
        return commonLisReportVOS;
    }

    @Override
    public List<CommonLisReportVO> parseMicrobeReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            try {
                CommonLisReportVO parse = XmlDataParser.parse(
                        config.getVoXpathConfig(), data, CommonLisReportVO.class, config.getDelimiter());
                //没有结果数据的报告不返回
                List<CommonLisReportVO.LisReportResultVO> reportResultList = parse.getReportResultList();
                // Reports with a null or empty result list are dropped, and the id is copied to
                // the rows unchanged.
                if (!CollectionUtils.isEmpty(reportResultList)) {
                    reportResultList.forEach(reportResultVO ->
                            reportResultVO.setInspectionReportId(parse.getInspectionReportId())
                    );
                    commonLisReportVOS.add(parse);
                }
            } catch (Exception e) {
                logger.error("解析微生物报告失败,错误信息:{}", e.getMessage());
            }
        }
        return commonLisReportVOS;
    }

    @Override
    public List<ClinicMedicRecordVO> parsePatientRecordMr(String type, String data, InterfaceConfig config) throws SdkException {
        List<ClinicMedicRecordVO> clinicMedicRecords = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            // Not wrapped in try/catch, so a parse failure reaches the caller as an exception.
            ClinicMedicRecordVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, ClinicMedicRecordVO.class);
            //主诉现病史都为空，返回空集合
            if (StringUtils.isBlank(parse.getChiefComplaint()) && StringUtils.isBlank(parse.getHistoryOfPresentIllness())) {
                logger.info("主诉及现病史都为空，过滤当前数据：{}", parse);
                return Collections.emptyList();
            }
            clinicMedicRecords.add(parse);
        }
        return clinicMedicRecords;
    }

    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig config) throws SdkException {
        // Capacity 1 because at most one patient is added.
        List<PatientInfoVO> patientInfos = new ArrayList<>(1);
        if (StringUtils.isNotBlank(data)) {
            PatientInfoVO patientInfoVO =
                    XmlDataParser.parse(config.getVoXpathConfig(), data, PatientInfoVO.class);
            // The parsed object is added without any field checks.
            patientInfos.add(patientInfoVO);
        }
        return patientInfos;
    }


}

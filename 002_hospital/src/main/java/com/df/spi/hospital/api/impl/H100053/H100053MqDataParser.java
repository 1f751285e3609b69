/*
 * Turns this hospital's MQ message payloads into common report objects, mapping each payload
 * through the XPath settings in the interface config. A lab message yields at most one report:
 * result items get a fallback report id, and hormone items in unexpected units are dropped. A
 * patient base message yields at most one patient without registration info, and a parse failure
 * is logged and gives an empty list. A medical record message may hold several Root documents, and
 * each is parsed on its own.
 */
package com.df.spi.hospital.api.impl.H100053;

import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.api.impl.CommonMqDataParser;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;

import java.util.ArrayList;
import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;

/**
 * H100053MqDataParser<br>
 * MQ格式转换 <br>
 */
@Slf4j
public class H100053MqDataParser extends CommonMqDataParser {

    /**
     * Returns an empty list when data is blank or parsing gives no report or no result list;
     * otherwise it returns one report.
     */
    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig interfaceConfig) throws SdkException {
        log.info("开始解析lis数据...");

        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            CommonLisReportVO parse = XmlDataParser.parse(interfaceConfig.getVoXpathConfig(), data, CommonLisReportVO.class);
            if (parse != null && parse.getReportResultList() != null) {
                parse.getReportResultList().forEach(reportResultVO -> {
                    // An item with a blank report id takes the report's own id, so each item can
                    // still be linked to its report.
                    reportResultVO.setInspectionReportId(StringUtils.isNotBlank(reportResultVO.getInspectionReportId()) ? reportResultVO.getInspectionReportId() : parse.getInspectionReportId());
                    if (reportResultVO.getReferenceValueRange() != null) {
                        // Turns an escaped less-than back into a literal, so a range of "&lt;0.5"
                        // becomes "<0.5".
                        reportResultVO.setReferenceValueRange(reportResultVO.getReferenceValueRange().replace("&lt;", "<"));
                    }
                });

                List<CommonLisReportVO.LisReportResultVO> reportResultVOS = parse.getReportResultList();
                commonLisReportVOS.add(parse);
            }
        }
        // Only reports with a non-null result list are added above, so the size logged after the
        // loop always comes from a real list.
        commonLisReportVOS.forEach(commonLisReportVO -> {
            List<CommonLisReportVO.LisReportResultVO> reportResultList = commonLisReportVO.getReportResultList();
            if (reportResultList != null) {
                log.info("解析lis数据,处理孕酮、泌乳素、雌二醇单位前size:{}", reportResultList.size());
                // Walks backwards so that removing index i never shifts the items still to be
                // checked.
                for (int i = reportResultList.size() - 1; i >= 0; i--) {
                    CommonLisReportVO.LisReportResultVO reportResultVO = reportResultList.get(i);
                    if (reportResultVO != null) {
                        // Progesterone and prolactin items are kept only in ng/mL, and estradiol
                        // only in pg/mL. For example, a PROG item in nmol/L is removed. Because
                        // the names differ, no item is removed twice.
                        if ("孕酮(PROG)".equals(reportResultVO.getTestingItemName())
                                || "泌乳素(PRL)".equals(reportResultVO.getTestingItemName())) {
                            if (!"ng/mL".equals(reportResultVO.getTestingItemValueUnit())) {
                                reportResultList.remove(i);
                            }
                        }
                        if ("雌二醇(E2)".equals(reportResultVO.getTestingItemName())) {
                            log.info("解析lis数据,处理雌二醇(E2)：unit:{}", reportResultVO.getTestingItemValueUnit());
                            if (!"pg/mL".equals(reportResultVO.getTestingItemValueUnit())) {
                                reportResultList.remove(i);
                            }
                        }
                    }
                }
            }
            log.info("解析lis数据,处理孕酮、泌乳素、雌二醇单位后size:{}", reportResultList.size());
        });

        log.info("解析lis成功^size:{}", commonLisReportVOS.size());
        return commonLisReportVOS;
    }

    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig interfaceConfig) throws SdkException {
        ArrayList<PatientInfoVO> patientInfoVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            try {
                PatientInfoVO patientInfoVO = XmlDataParser.parse(interfaceConfig.getVoXpathConfig(), data,
                        PatientInfoVO.class, interfaceConfig.getDelimiter());
                // Drops the registration part so only the base patient details are returned. A
                // null parse result makes this line throw, and the catch below then leaves the
                // list empty.
                patientInfoVO.setRegistrationInfo(null);
                patientInfoVOS.add(patientInfoVO);
            } catch (Exception e) {
                log.error("报错信息{}", e.getMessage());
            }
        }
        return patientInfoVOS;
    }

    /**
     * Splits data on the closing Root tag so each Root document is parsed separately, and keeps a
     * record only if it has a present illness or a chief complaint.
     */
    @Override
    public List<ClinicMedicRecordVO> parsePatientRecordMr(String type, String data, InterfaceConfig interfaceConfig)
            throws SdkException {
        log.info("解析HIS病例信息^type:{}, data:{}, config:{}", type, data, interfaceConfig);
        List<ClinicMedicRecordVO> clinicMedicRecordVOs = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            String[] split = data.split("</Root>");
            for (int i = 0; i < split.length; i++) {
                if (StringUtils.isBlank(split[i])) {
                    continue;
                }
                // Restores the closing tag that the split removed.
                split[i] = split[i] + "</Root>";
                // Escapes the XBSINF content so markup inside it is read as text:
                // "<Root><XBSINF><b>x</b></XBSINF></Root>" becomes
                // "<Root><XBSINF>&lt;b&gt;x&lt;/b&gt;</XBSINF></Root>".
                if (split[i].contains("<XBSINF>") && split[i].contains("</XBSINF>")) {
                    // 当前节点之前的解析
                    String before = split[i].split("<XBSINF>")[0];
                    before = before + "<XBSINF>";
                    // 当前<XBSINF>节点内容
                    String xs = split[i].split("<XBSINF>")[1].split("</XBSINF>")[0];
                    // 当前节点之后的解析
                    String after = "</XBSINF>" + split[i].split("</XBSINF>")[1];
                    xs = xs.replace("<", "&lt;");
                    xs = xs.replace(">", "&gt;");
                    split[i] = before + xs + after;
                }

                ClinicMedicRecordVO parse = XmlDataParser.parse(interfaceConfig.getVoXpathConfig(), split[i], ClinicMedicRecordVO.class);
                if (parse.getHistoryOfPresentIllness() != null || parse.getChiefComplaint() != null) {
                    clinicMedicRecordVOs.add(parse);
                }
            }
        }
        return clinicMedicRecordVOs;
    }
}

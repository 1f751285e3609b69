package com.df.spi.hospital.api.impl.H100023;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.XmlUtil;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.api.impl.H100023.vo.DocumentPatientMRResponse;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Parses this interface's MQ messages. Each method returns an empty list for blank data.
 */
public class H100023MqDataParser extends MqDataParser {

    private static final Logger logger = LoggerFactory.getLogger(H100023MqDataParser.class);

    /**
     * 根据配置解析出his基本信息
     *
     * @param type   接口消息类型
     * @param data   消息数据
     * @param config 接口配置
     */
    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<PatientInfoVO> patientInfoVOs = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            PatientInfoVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, PatientInfoVO.class);
            // 清空挂号信息
            parse.setRegistrationInfo(null);
            patientInfoVOs.add(parse);
        }
        return patientInfoVOs;
    }

    /**
     * @param type   接口消息类型
     * @param data   消息数据
     * @param config 接口配置
     */
    @Override
    public List<ClinicMedicRecordVO> parsePatientRecordMr(String type, String data, InterfaceConfig config) throws SdkException {
        List<ClinicMedicRecordVO> clinicMedicRecordVOs = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            // Surrounding whitespace is trimmed before the XML is converted to a map and bound to
            // the response bean.
            DocumentPatientMRResponse registerDocumentRsp = BeanUtil.mapToBean(XmlUtil.xmlToMap(data.trim()), DocumentPatientMRResponse.class, true);
            // Each Item becomes one clinic record, in document order. Only patient id and name,
            // visit time, chief complaint and present illness are copied.
            for (DocumentPatientMRResponse.Item item : registerDocumentRsp.Item) {
                ClinicMedicRecordVO clinicMedicRecordVO = new ClinicMedicRecordVO();
                clinicMedicRecordVO.setPatientId(item.PATIENTCODE);
                clinicMedicRecordVO.setPatientName(item.PATIENTNAME);
                clinicMedicRecordVO.setVisitTime(item.REGDAT);
                clinicMedicRecordVO.setChiefComplaint(item.ZSINFO);
                clinicMedicRecordVO.setHistoryOfPresentIllness(item.XBSINF);
                clinicMedicRecordVOs.add(clinicMedicRecordVO);
            }
        }
        return clinicMedicRecordVOs;
    }

    /**
     * @param type   接口消息类型
     * @param data   消息数据
     * @param config 接口配置
     */
    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        logger.info("解析LIS实体类的xml： " + data);
        if (StringUtils.isNotBlank(data)) {
            CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class);
            // Results with a blank report id take the report-level id, while non-blank ids are
            // kept.
            parse.getReportResultList().forEach(reportResultVO -> {
                reportResultVO.setInspectionReportId(
                        StringUtils.isNotBlank(reportResultVO.getInspectionReportId()) ? reportResultVO.getInspectionReportId() : parse.getInspectionReportId());
            });
            commonLisReportVOS.add(parse);
        }
        // Logs the parsed list after the id fallback, so the log shows the ids that are actually
        // returned.
        logger.info("解析LIS实体类的结果： " + JSON.toJSONString(commonLisReportVOS));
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
        logger.info("解析pacs实体类的xml： " + data);
        if (StringUtils.isNotBlank(data)) {
            CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class);
            List<CommonLisReportVO.LisReportResultVO> reportResultList = new ArrayList<>();
            // 每条pacs结果拆分为结果、部位、所见三条记录
            parse.getReportResultList().forEach(reportResultVO -> {
                CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
                // Every derived row uses the report-level id, even when the source result carries
                // its own id.
                lisReportResultVO.setInspectionReportId(parse.getInspectionReportId());
                lisReportResultVO.setTestingItemValue(reportResultVO.getQualitativeResult());
                lisReportResultVO.setTestingItemName("结果");
                reportResultList.add(lisReportResultVO);

                CommonLisReportVO.LisReportResultVO lisReportPart = new CommonLisReportVO.LisReportResultVO();
                lisReportPart.setInspectionReportId(parse.getInspectionReportId());
                lisReportPart.setTestingItemValue(reportResultVO.getTestingItemName());
                lisReportPart.setTestingItemName("部位");
                reportResultList.add(lisReportPart);

                CommonLisReportVO.LisReportResultVO lisReportFeatures = new CommonLisReportVO.LisReportResultVO();
                lisReportFeatures.setInspectionReportId(parse.getInspectionReportId());
                // Findings are taken from the item code, while the part is taken from the item
                // name.
                lisReportFeatures.setTestingItemValue(reportResultVO.getTestingItemCode());
                lisReportFeatures.setTestingItemName("所见");
                reportResultList.add(lisReportFeatures);
            });
            // The original results are replaced by the derived rows: three source results become
            // nine rows, in the order result, part, findings.
            parse.setReportResultList(reportResultList);
            commonLisReportVOS.add(parse);
        }
        return commonLisReportVOS;
    }
}

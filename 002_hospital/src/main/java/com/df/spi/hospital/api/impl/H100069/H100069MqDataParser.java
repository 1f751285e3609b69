/*
 * Parses XML message bodies for one hospital into shared view objects: patient base info, clinic
 * medical records, LIS reports and PACS reports. Patient, LIS and PACS bodies are mapped by
 * XmlDataParser through the XPath settings in the interface configuration. Medical records are
 * read by converting the XML to a map and binding it to a request bean. Every method returns an
 * empty list for a blank body, and each non-blank patient, LIS or PACS body yields exactly one
 * patient or report.
 */
package com.df.spi.hospital.api.impl.H100069;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.XmlUtil;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.api.impl.H100006.vo.GetClinicEmrInfoReq;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 返回 xml
 *
 */
public class H100069MqDataParser extends MqDataParser {
    private static final Logger logger = LoggerFactory.getLogger(H100069MqDataParser.class);


    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig config) throws SdkException {
        if (StringUtils.isNotBlank(data)) {
            PatientInfoVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, PatientInfoVO.class);
            // Registration details are cleared, so the returned patient carries base information
            // only.
            parse.setRegistrationInfo(null);
            return Collections.singletonList(parse);

        }
        return Collections.emptyList();
    }


    @Override
    public List<ClinicMedicRecordVO> parsePatientRecordMr(String type, String data, InterfaceConfig config) throws SdkException {
        List<ClinicMedicRecordVO> clinicMedicRecordVOs = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            // The XML is converted to a nested map and bound onto GetClinicEmrInfoReq. A body
            // without a return-contents element gives an empty list.
            GetClinicEmrInfoReq getClinicEmrInfoReq = BeanUtil.mapToBean(XmlUtil.xmlToMap(data), GetClinicEmrInfoReq.class, true);
            if (getClinicEmrInfoReq.getReturnContents() != null) {
                // Each return content becomes one medical record.
                for (GetClinicEmrInfoReq.ReturnContent rs : getClinicEmrInfoReq.getReturnContents().getReturnContent()) {
                    ClinicMedicRecordVO clinicMedicRecordVO = new ClinicMedicRecordVO();
                    clinicMedicRecordVO.setPatientId(rs.getPatientId());
                    clinicMedicRecordVO.setHistoryOfPresentIllness(rs.getPresentIllness_history());
                    clinicMedicRecordVO.setPastHistory(rs.getDiseaseHistory());
                    clinicMedicRecordVO.setFamilyHistory(rs.getFamilyHistory());
                    clinicMedicRecordVO.setChiefComplaint(rs.getChiefComplaint());
                    clinicMedicRecordVO.setClinicSequenceNumber(rs.getEventNo());
                    clinicMedicRecordVO.setPatientName(rs.getName());
                    clinicMedicRecordVO.setDiagnosisName(rs.getDiagnoseName());
                    // Reception time feeds both the diagnosis time and the visit time, and the
                    // event number becomes the clinic sequence number.
                    clinicMedicRecordVO.setDiagnosisTime(rs.getReceptionTime());
                    clinicMedicRecordVO.setVisitTime(rs.getReceptionTime());
                    clinicMedicRecordVO.setGender(rs.getSex());
                    clinicMedicRecordVOs.add(clinicMedicRecordVO);
                }
            }
        }
        return clinicMedicRecordVOs;
    }


    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        // The raw XML is logged before the blank check, so an empty body is also recorded.
        logger.info("解析LIS实体类的xml： " + data);

        // The XPath configuration maps one report header plus its detail rows from the XML.
        if (StringUtils.isNotBlank(data)) {
            //获取parse实体类
            CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class);
            //明细缺少报告单号时, 使用报告单的报告单号
            parse.getReportResultList().forEach(reportResultVO -> {
                // A detail row with a blank report ID inherits the header's ID, so every detail
                // can be joined back to its report. A detail with its own non-blank ID keeps it.
                reportResultVO.setInspectionReportId(StringUtils.isNotBlank(reportResultVO.getInspectionReportId()) ? reportResultVO.getInspectionReportId() : parse.getInspectionReportId());
            });
            commonLisReportVOS.add(parse);
        }
        logger.info("解析LIS实体类的结果： " + JSON.toJSONString(commonLisReportVOS));


        return commonLisReportVOS;
    }


    /**
     * pacs报告转换逻辑, 每条解析结果对应 3个表项
     *
     * @param type pacs
     * @param data pacs 报告xml
     * @param config 字段解析配置
     * @return List<CommonLisReportVO> 字段内转换成 结果, 部位, 所见
     * @throws SdkException
     */
    @Override
    public List<CommonLisReportVO> parsePacsReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        logger.info("解析pacs实体类的xml： {}", data);
        if (StringUtils.isNotBlank(data)) {
            //获取parse实体类
            CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class);
            //按 结果, 部位, 所见 重新组装结果集
            List<CommonLisReportVO.LisReportResultVO> reportResultList = new ArrayList<>();
            //遍历解析过来的结果集
            parse.getReportResultList().forEach(reportResultVO -> {
                //结果
                CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
                // Each parsed detail expands to three rows in this fixed order, all stamped with
                // the header's report ID rather than the detail's own. Example: two parsed details
                // become six rows, in the order result, part, findings, result, part, findings.
                lisReportResultVO.setInspectionReportId(parse.getInspectionReportId());
                lisReportResultVO.setTestingItemValue(reportResultVO.getQualitativeResult());
                lisReportResultVO.setTestingItemName("结果");
                reportResultList.add(lisReportResultVO);
                //部位
                CommonLisReportVO.LisReportResultVO lisReportPart = new CommonLisReportVO.LisReportResultVO();
                lisReportPart.setInspectionReportId(parse.getInspectionReportId());
                // The part row's value comes from the detail's testing item name.
                lisReportPart.setTestingItemValue(reportResultVO.getTestingItemName());
                lisReportPart.setTestingItemName("部位");
                reportResultList.add(lisReportPart);
                //所见
                CommonLisReportVO.LisReportResultVO lisReportFeatures = new CommonLisReportVO.LisReportResultVO();
                lisReportFeatures.setInspectionReportId(parse.getInspectionReportId());
                // The findings text comes from the detail's value-unit field.
                lisReportFeatures.setTestingItemValue(reportResultVO.getTestingItemValueUnit());
                lisReportFeatures.setTestingItemName("所见");
                reportResultList.add(lisReportFeatures);
            });
            // The parsed details are replaced by the expanded list, so callers only see the
            // three-row form.
            parse.setReportResultList(reportResultList);
            commonLisReportVOS.add(parse);
        }
        return commonLisReportVOS;
    }

}

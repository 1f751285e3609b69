/*
 * Turns raw HIS payloads for this hospital into the shared value objects. Patient base and
 * registration payloads are JSON and are mapped field-for-field onto the VO. Record, LIS, microbe,
 * PACS, medication and examination payloads are XML, mapped by XmlDataParser with the XPath rules
 * held in the config. Every method returns an empty list for null or blank content. Otherwise it
 * returns one VO for single-object kinds and the mapped rows for list kinds. Some methods
 * post-process the mapped data with gender coding, report-id inheritance, PACS row expansion or
 * type filters.
 */
package com.df.spi.hospital.api.impl.H100061;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.MedicalExaminationVO;
import com.df.spi.hospital.domain.common.vo.MedicationAdviceVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.domain.common.vo.PatientRegistrationInfoVO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps no instance state, so each call depends only on its arguments.
 */
public class H100061MqDataParser extends MqDataParser {
    private static final Logger log = LoggerFactory.getLogger(H100061MqDataParser.class);

    /**
     * Codes written into genderCode: SIVF_MAN only when the text gender is exactly "男" (male),
     * SIVF_WOMAN for every other value.
     */
    private static final String SIVF_MAN = "1";
    private static final String SIVF_WOMAN = "2";

    /**
     * 具体his厂商实现解析基本信息
     * @param content 返回报文的具体内容
     * @param config 公共配置实体
     * @return
     */
    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String content, InterfaceConfig config) throws SdkException {
        log.info("start H100061MqDataParser -> parseHisBaseReport");
        List<PatientInfoVO> patientInfoVOList = new ArrayList<>();
        if (StringUtils.isNotBlank(content)) {
            // The whole content is read as one JSON object, so a payload yields at most one
            // patient. Its keys must match PatientInfoVO property names for fastjson to fill them.
            JSONObject jsonObject = JSON.parseObject(content);
            PatientInfoVO parse = JSONObject.toJavaObject(jsonObject, PatientInfoVO.class);
            // Only an exact "男" gives code "1". Null, "女", or a value with extra spaces all fall
            // to code "2".
            if ("男".equals(parse.getGender())) {
                parse.setGenderCode(SIVF_MAN);
            } else {
                parse.setGenderCode(SIVF_WOMAN);
            }
            patientInfoVOList.add(parse);
        }
        log.info("Format data to PatientInfoVO, patientInfoVOList " +
                "size:{}, H100061MqDataParser -> parseHisBaseReport end", patientInfoVOList.size());
        return patientInfoVOList;
    }

    /**
     * 具体his厂商实现解析挂号信息
     * @param content 返回报文的具体内容
     * @param config 公共配置实体
     * @return
     */
    @Override
    public List<PatientRegistrationInfoVO> parseHisRegReport(String type, String content, InterfaceConfig config) throws SdkException {
        log.info("start H100061MqDataParser -> parseHisRegReport");
        List<PatientRegistrationInfoVO> patientRegistrationInfoVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(content)) {
            JSONObject jsonObject = JSON.parseObject(content);
            // As with the base report, the payload is a single JSON object and gives at most one
            // registration.
            PatientRegistrationInfoVO parse = JSONObject.toJavaObject(jsonObject, PatientRegistrationInfoVO.class);
            patientRegistrationInfoVOS.add(parse);
        }
        log.info("Format data to  PatientRegistrationInfoVO," +
                "patientRegistrationInfoVOS size:{}, H100061MqDataParser -> parseHisRegReport end", patientRegistrationInfoVOS.size());
        return patientRegistrationInfoVOS;
    }

    /**
     * 具体his厂商实现解析病历信息
     * @param content 返回报文的具体内容
     * @param config 公共配置实体
     * @return
     */
    @Override
    public List<ClinicMedicRecordVO> parsePatientRecordMr(String type, String content, InterfaceConfig config) throws SdkException {
        log.debug("start parsePatientRecordMr");
        List<ClinicMedicRecordVO> clinicMedicRecordVOList = new ArrayList<>();
        if (StringUtils.isNotBlank(content)) {
            // 片段内容里有<![CDATA[影响解析，替换掉
            content = content.replace("<![CDATA[", "");
            // Only this exact closing sequence is removed. Any other CDATA terminator stays in the
            // text handed to the XPath parser.
            content = content.replace("]]]]>>", "");
            List<ClinicMedicRecordVO> clinicMedicRecordVOS = XmlDataParser.parseList(
                    config.getVoXpathConfig(), content, ClinicMedicRecordVO.class);
            // The emptiness check only skips an addAll that would add nothing; the returned list
            // is the same either way.
            if (!clinicMedicRecordVOS.isEmpty()) {
                clinicMedicRecordVOList.addAll(clinicMedicRecordVOS);
            }
        }
        log.debug("end parsePatientRecordMr, clinicMedicRecordVOList size:{}", clinicMedicRecordVOList.size());
        return clinicMedicRecordVOList;
    }

    /**
     * 具体his厂商实现解析lis信息
     *
     * @param content 返回报文的具体内容
     * @param config  公共配置实体
     * @return
     */
    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String content, InterfaceConfig config) throws SdkException {
        log.debug("parseLisReport start");
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(content)) {
            log.debug("data isNotBlank");
            // One XML report is mapped per payload. Its report-level inspectionReportId then fills
            // any gaps in the result rows.
            CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), content, CommonLisReportVO.class);
            // Each row keeps its own non-blank inspectionReportId or inherits the report's. For
            // example, report "A1" with row ids "" and "B2" ends up with "A1" and "B2".
            parse.getReportResultList().forEach(r -> r.setInspectionReportId(StringUtils.isNotBlank(r.getInspectionReportId()) ?
                    r.getInspectionReportId() : parse.getInspectionReportId()));
            commonLisReportVOS.add(parse);
        }
        log.debug("parseLisReport end");
        return commonLisReportVOS;
    }

    /**
     * 具体his厂商实现解析mic信息
     * @param content 返回报文的具体内容
     * @param config 公共配置实体
     * @return
     */
    @Override
    public List<CommonLisReportVO> parseMicrobeReport(String type, String content, InterfaceConfig config) throws SdkException {
        log.debug("parseLisReport start");
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(content)) {
            log.debug("data isNotBlank");
            // Same mapping and id inheritance as parseLisReport; microbe reports share
            // CommonLisReportVO and its result-row shape.
            CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), content, CommonLisReportVO.class);
            parse.getReportResultList().forEach(r -> r.setInspectionReportId(StringUtils.isNotBlank(r.getInspectionReportId()) ?
                    r.getInspectionReportId() : parse.getInspectionReportId()));
            commonLisReportVOS.add(parse);
        }
        log.debug("parseLisReport end");
        return commonLisReportVOS;
    }

    /**
     * 具体his厂商实现解析pacs信息
     * @param content 返回报文的具体内容
     * @param config 公共配置实体
     * @return
     */
    @Override
    public List<CommonLisReportVO> parsePacsReport(String type, String content, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(content)) {
            // Here the LIS result fields carry PACS text: qualitativeResult holds the result,
            // testingItemName the body part, and testingItemValueUnit the findings.
            CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), content, CommonLisReportVO.class);
            // A separate list collects the expanded rows. Adding to the parsed list while
            // iterating it would fail, so the new list replaces it only after the loop.
            List<CommonLisReportVO.LisReportResultVO> reportResultList = new ArrayList<>();
            // Each parsed row becomes three rows in a fixed order: 结果 (result), 部位 (body part), 所见
            // (findings). Two parsed rows give six. Each new row takes the source row's id, or the
            // report id when that is blank.
            parse.getReportResultList().forEach(r -> {
                CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
                lisReportResultVO.setInspectionReportId(StringUtils.isNotBlank(r.getInspectionReportId()) ?
                        r.getInspectionReportId() : parse.getInspectionReportId());
                lisReportResultVO.setTestingItemValue(r.getQualitativeResult());
                lisReportResultVO.setTestingItemName("结果");
                reportResultList.add(lisReportResultVO);
                CommonLisReportVO.LisReportResultVO lisReportPart = new CommonLisReportVO.LisReportResultVO();
                lisReportPart.setInspectionReportId(StringUtils.isNotBlank(r.getInspectionReportId()) ?
                        r.getInspectionReportId() : parse.getInspectionReportId());
                lisReportPart.setTestingItemValue(r.getTestingItemName());
                lisReportPart.setTestingItemName("部位");
                reportResultList.add(lisReportPart);
                CommonLisReportVO.LisReportResultVO lisReportFeatures = new CommonLisReportVO.LisReportResultVO();
                lisReportFeatures.setInspectionReportId(StringUtils.isNotBlank(r.getInspectionReportId()) ?
                        r.getInspectionReportId() : parse.getInspectionReportId());
                lisReportFeatures.setTestingItemValue(r.getTestingItemValueUnit());
                lisReportFeatures.setTestingItemName("所见");
                reportResultList.add(lisReportFeatures);
            });
            // From here on, callers see only the expanded name/value rows; the parsed rows are
            // gone.
            parse.setReportResultList(reportResultList);
            commonLisReportVOS.add(parse);
        }
        return commonLisReportVOS;
    }

    /**
     * 具体his厂商实现解析用药医嘱信息
     * @param content 返回报文的具体内容
     * @param config 公共配置实体
     * @return
     */
    @Override
    public List<MedicationAdviceVO> parseMedicationAdviceInfo(String type, String content, InterfaceConfig config) throws SdkException {
        log.debug("start parseMedicationAdviceInfo");
        List<MedicationAdviceVO> medicationAdviceVOList = new ArrayList<>();
        if (StringUtils.isNotBlank(content)) {
            // The filter below needs an exact match on remarks: "中药" (Chinese herbal) or "西药"
            // (Western). Null remarks or space-padded values are dropped too.
            List<MedicationAdviceVO> medicationAdviceVOS =
                    XmlDataParser.parseList(config.getVoXpathConfig(), content, MedicationAdviceVO.class);
            //过滤掉非中草药和西药的数据
            medicationAdviceVOS = medicationAdviceVOS.stream().filter(vo -> "中药".equals(vo.getRemarks()) ||
                            "西药".equals(vo.getRemarks()))
                    .collect(Collectors.toList());
            if (!medicationAdviceVOS.isEmpty()) {
                medicationAdviceVOList.addAll(medicationAdviceVOS);
            }
        }
        log.debug("end parseMedicationAdviceInfo,medicationAdviceVOList size is{}", medicationAdviceVOList.size());
        return medicationAdviceVOList;
    }

    /**
     * 具体his厂商实现解析检查医嘱信息
     * @param content 返回报文的具体内容
     * @param config 公共配置实体
     * @return
     */
    @Override
    public List<MedicalExaminationVO> parseMedicalExaminationInfo(String type, String content, InterfaceConfig config) throws SdkException {
        log.debug("start parseMedicalExaminationInfo");
        List<MedicalExaminationVO> medicalExaminationVOList = new ArrayList<>();
        if (StringUtils.isNotBlank(content)) {
            // The filter below keeps a row only when checkType is exactly "检查" (examination) or
            // "检验" (lab test). Null or padded values are dropped.
            List<MedicalExaminationVO> medicalExaminationVOS =
                    XmlDataParser.parseList(config.getVoXpathConfig(), content, MedicalExaminationVO.class);
            //过滤掉非检查数据“和检验”
            medicalExaminationVOS = medicalExaminationVOS.stream().filter(vo -> "检查".equals(vo.getCheckType()) ||
                            "检验".equals(vo.getCheckType()))
                    .collect(Collectors.toList());
            if (!medicalExaminationVOS.isEmpty()) {
                medicalExaminationVOList.addAll(medicalExaminationVOS);
            }
        }
        log.debug("end parseMedicalExaminationInfo,medicalExaminationVOList size is{}", medicalExaminationVOList.size());
        return medicalExaminationVOList;
    }
}

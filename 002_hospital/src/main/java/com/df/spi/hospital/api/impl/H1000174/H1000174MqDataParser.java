/*
 * Turns MQ message bodies in a nested JSON layout into the common patient and lab-report objects,
 * reading each field by a fixed key path. Patient messages give one PatientInfoVO built from the
 * Demography block's cards, phones and sex. Lab messages give one CommonLisReportVO whose header
 * comes from Demography and Report and whose result rows come from the nested order groups. Both
 * methods log any exception and rethrow it, so a missing required block stops the whole message
 * rather than yielding a partial object.
 */
package com.df.spi.hospital.api.impl.H1000174;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @ClassName H1000174MqDataParser
 * @Description MQ信息解析处理类(患者基本信息/检验信息)
 *
 */
public class H1000174MqDataParser extends MqDataParser {

    private static final Logger logger = LoggerFactory.getLogger(H1000174MqDataParser.class);

    @Override
    public List<PatientInfoVO> parseHisBaseReport(String messageType, String data, InterfaceConfig config) throws SdkException {
        // The message is read as a single JSON object with a required Demography block; if
        // Demography, CardList, PhoneList or Sex is absent, the resulting exception is logged and
        // rethrown below, and no list is returned.
        logger.debug("基本信息解析数据： {}", JSON.toJSONString(data));
        List<PatientInfoVO> patientInfoVOs = new ArrayList<>();
        try {
            JSONObject jsonObject = JSONObject.parseObject(data);
            PatientInfoVO vo = new PatientInfoVO();
            JSONObject infoJson = jsonObject.getJSONObject("Demography");
            vo.setPatientName(infoJson.getString("PatientName"));
            vo.setPatientName(infoJson.getString("PatientName"));
            JSONArray cardList = infoJson.getJSONArray("CardList");

            // Each card is sorted by its CardType identifier: "6" fills the credential number and
            // also sets the card type code to "03", "12" fills the document number and "17" fills
            // the medical card number. Other types are skipped, and a later card of the same type
            // overwrites an earlier one.
            for (int i = 0; i < cardList.size(); i++) {
                JSONObject cardJson = cardList.getJSONObject(i);
                String cardType = cardJson.getJSONObject("CardType").getString("Identifier");
                String cardNo = cardJson.getString("CardNo");
                if ("6".equals(cardType)) {
                    vo.setCredentialNumber(cardNo);
                    vo.setMedicalCardTypeCode("03");
                } else if ("12".equals(cardType)) {
                    vo.setPatientDocumentNumber(cardNo);
                } else if ("17".equals(cardType)) {
                    vo.setMedicalCardNumber(cardNo);
                }
            }

            JSONArray phoneList = infoJson.getJSONArray("PhoneList");

            // Only entries whose EquipmentType is "CP" are kept; if there are several, the last
            // one's number wins.
            for (int i = 0; i < phoneList.size(); i++) {
                JSONObject phoneJson = phoneList.getJSONObject(i);
                if ("CP".equals(phoneJson.getString("EquipmentType"))) {
                    vo.setPhone(phoneJson.getString("PhoneNumberST"));
                }
            }

            JSONObject sexJson = infoJson.getJSONObject("Sex");
            vo.setGender(sexJson.getString("Text"));
            // Any Sex text other than "女性", including a missing text, gives gender code "1".
            if ("女性".equals(vo.getGender())) {
                vo.setGenderCode("2");
            } else {
                vo.setGenderCode("1");
            }

            // The returned list therefore always holds exactly one patient when parsing succeeds.
            patientInfoVOs.add(vo);
        } catch (Exception e) {
            logger.error("解析基本信息,msg:{},error:{}", e.getMessage(), e.getStackTrace());
            throw e;
        }

        logger.info("解析基本信息success,size:{}", patientInfoVOs.size());
        return patientInfoVOs;
    }

    @Override
    public List<CommonLisReportVO> parseLisReport(String messageType, String data, InterfaceConfig config) throws SdkException {
        logger.debug("解析LIS检验信息^data:{}", data);
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();

        try {
            CommonLisReportVO vo = new CommonLisReportVO();
            JSONObject jsonObject = JSON.parseObject(data);
            JSONObject infoJson = jsonObject.getJSONObject("Demography");
            // Each identifier's IDNumber is routed by its IDType value, and a later match of the
            // same type overwrites an earlier one.
            JSONArray patientIdentifierList = infoJson.getJSONArray("PatientIdentifierList");

            for (int i = 0; i < patientIdentifierList.size(); i++) {
                JSONObject patientIdentifier = patientIdentifierList.getJSONObject(i);
                if ("IDType".equals(patientIdentifier.getString("IDType"))) {
                    vo.setIdCardNumber(patientIdentifier.getString("IDNumber"));
                } else if ("PatientID".equals(patientIdentifier.getString("IDType"))) {
                    vo.setMedicalCardNumber(patientIdentifier.getString("IDNumber"));
                }
            }

            String patientName = infoJson.getString("PatientName");
            vo.setPatientName(patientName);

            // The report name set here is only a default; any detail group that carries
            // OrderDetail.ServiceInfo.ItemInfo overwrites the title further down.
            JSONObject reportJson = jsonObject.getJSONObject("Report");
            vo.setInspectionReportTitle(reportJson.getString("ReportName"));
            vo.setInspectionReportId(reportJson.getString("ReportNo"));

            JSONArray handleList = reportJson.getJSONArray("HandleList");

            for (int i = 0; i < handleList.size(); i++) {
                JSONObject handleJson = handleList.getJSONObject(i);
                // The report time is taken from a handle whose type identifier is "Publish"; if
                // several exist, the last one wins, and with none the time stays unset.
                if ("Publish".equals(handleJson.getJSONObject("Type").getString("Identifier"))) {
                    vo.setInspectionReportTime(handleJson.getString("HandleTime"));
                }
            }

            JSONArray orderGroupList = jsonObject.getJSONArray("OrderGroupList");
            List<CommonLisReportVO.LisReportResultVO> lisReportResultVOS = new ArrayList<>();
            // The list is attached to the report before it is filled, so each row added in the
            // loops below already belongs to the report.
            vo.setReportResultList(lisReportResultVOS);

            for (int i = 0; i < orderGroupList.size(); i++) {
                JSONObject groupJSONObject = orderGroupList.getJSONObject(i);
                JSONArray orderDetailGroupList = groupJSONObject.getJSONArray("OrderDetailGroupList");

                for (int j = 0; j < orderDetailGroupList.size(); j++) {
                    JSONObject detailGroupJSONObject = orderDetailGroupList.getJSONObject(j);
                    JSONArray detailJsonArray = detailGroupJSONObject.getJSONArray("ObservationResultList");
                    JSONObject orderDetailJson = detailGroupJSONObject.getJSONObject("OrderDetail");
                    if (orderDetailJson != null) {
                        JSONObject serviceInfoJson = orderDetailJson.getJSONObject("ServiceInfo");
                        if (serviceInfoJson != null) {
                            JSONObject itemInfoJson = serviceInfoJson.getJSONObject("ItemInfo");
                            if (itemInfoJson != null) {
                                // The title is overwritten for every detail group that has item
                                // info, so the last such group in message order decides the final
                                // title.
                                vo.setInspectionReportTitle(itemInfoJson.getString("Text"));
                            }
                        }
                    }


                    for (int k = 0; k < detailJsonArray.size(); k++) {
                        JSONObject detailJson = detailJsonArray.getJSONObject(k);
                        JSONArray antiDetailList = null;
                        JSONObject microbeJson = detailJson.getJSONObject("Microbe");

                        if (microbeJson != null) {
                            antiDetailList = microbeJson.getJSONArray("AntiDetailList");
                        }

                        // An observation without a non-empty Microbe.AntiDetailList gives one
                        // plain result row; a microbe observation gives one row per antibiotic
                        // instead. For example, one plain observation plus one microbe observation
                        // with three antibiotics gives 1 + 3 = 4 rows.
                        if (antiDetailList == null || antiDetailList.size() <= 0) {
                            CommonLisReportVO.LisReportResultVO detailVo = new CommonLisReportVO.LisReportResultVO();
                            detailVo.setInspectionReportId(vo.getInspectionReportId());
                            detailVo.setTestingItemName(detailJson.getJSONObject("ObservationIdentifier").getString("Text"));
                            detailVo.setTestingItemValue(detailJson.getString("ObservationValue"));
                            JSONObject units = detailJson.getJSONObject("Units");

                            if (units != null) {
                                detailVo.setTestingItemValueUnit(units.getString("Identifier"));
                            }

                            detailVo.setTestItemResultFlag(detailJson.getString("AbnormalFlags"));
                            // The ReferencesRange_v2 object is required for plain rows; without
                            // it, reading the range throws, and the whole message fails.
                            detailVo.setReferenceValueRange(detailJson.getJSONObject("ReferencesRange_v2").getString("ReferencesRangeST"));
                            detailVo.setReferenceValueHigherLimit(detailJson.getJSONObject("ReferencesRange_v2").getString("High"));
                            detailVo.setReferenceValueLowerLimit(detailJson.getJSONObject("ReferencesRange_v2").getString("Low"));
                            lisReportResultVOS.add(detailVo);
                        } else {
                            for (int l = 0; l < antiDetailList.size(); l++) {
                                JSONObject antDetailJson = antiDetailList.getJSONObject(l);
                                CommonLisReportVO.LisReportResultVO detailVo = new CommonLisReportVO.LisReportResultVO();
                                detailVo.setInspectionReportId(vo.getInspectionReportId());
                                // Antibiotic rows take their range from TurningRange and their
                                // qualitative result from AntiResultCode; no flag or limits are
                                // set on these rows.
                                detailVo.setReferenceValueRange(antDetailJson.getString("TurningRange"));
                                detailVo.setTestingItemValueUnit(antDetailJson.getJSONObject("Unit").getString("Identifier"));
                                detailVo.setTestingItemValue(antDetailJson.getString("AntiTestValue"));
                                detailVo.setItemsName(antDetailJson.getJSONObject("AntibioticsInfo").getString("Text"));
                                detailVo.setQualitativeResult(antDetailJson.getJSONObject("AntiResultCode").getString("Identifier"));
                                lisReportResultVOS.add(detailVo);
                            }
                        }
                    }
                }
            }

            // A successful parse always yields a single report, whatever the number of order
            // groups.
            commonLisReportVOS.add(vo);
        } catch (Exception e) {
            logger.error("解析LIS检验信息失败^msg:{},err:{}", e.getMessage(), e.getStackTrace());
            throw e;
        }

        logger.info("解析LIS检验信息成功^size:{}", commonLisReportVOS.size());
        return commonLisReportVOS;
    }
}

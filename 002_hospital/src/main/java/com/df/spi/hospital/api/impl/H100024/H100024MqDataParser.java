/*
 * Turns XML message payloads into the platform's patient, medical record, LIS and PACS report
 * beans. Each parser returns an empty list for a blank payload and otherwise a list built from
 * that single message. Patient, LIS and PACS payloads are read through the XPath mapping in the
 * interface config. Medical-record payloads are instead converted to a map, copied into
 * DocumentPatientMRResponse and then mapped field by field.
 */
package com.df.spi.hospital.api.impl.H100024;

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
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H100024MqDataParser extends MqDataParser {
	private static final Logger logger = LoggerFactory.getLogger(H100024MqDataParser.class);


	/**
	 * Yields at most one patient per message, and its registration info is cleared so only the
	 * base patient fields are returned.
	 */
	@Override
	public List<PatientInfoVO> parseHisBaseReport(String topicCode, String xml,  InterfaceConfig config) throws SdkException {
		List<PatientInfoVO> patientInfoVOs = new ArrayList<>();
		if (StringUtils.isNotBlank(xml)) {
			PatientInfoVO parse = XmlDataParser.parse(config.getVoXpathConfig(), xml,  PatientInfoVO.class);
			parse.setRegistrationInfo(null);
			patientInfoVOs.add(parse);
		}
		return patientInfoVOs;
	}

	/**
	 * 处理主诉现病史信息
	 */
	@Override
	public List<ClinicMedicRecordVO> parsePatientRecordMr(String type, String xml, InterfaceConfig config) throws SdkException {
		// Each Item in the response becomes one record, so a response without items yields an
		// empty list.
		List<ClinicMedicRecordVO> clinicMedicRecordVOs = new ArrayList<>();
		if (StringUtils.isNotBlank(xml)) {
			// Whitespace around the payload is trimmed before the XML is converted into a nested
			// map.
			Map<?, ?> xmlMap = XmlUtil.xmlToMap(xml.trim());

			DocumentPatientMRResponse  registerDocumentRsp=  BeanUtil.mapToBean(xmlMap,DocumentPatientMRResponse.class,true);

		 	for (DocumentPatientMRResponse.Item data : registerDocumentRsp.Item) {
				 ClinicMedicRecordVO clinicMedicRecordVO=new ClinicMedicRecordVO();
				 clinicMedicRecordVO.setPatientId(data.PATIENTCODE);
				 clinicMedicRecordVO.setPatientName(data.PATIENTNAME);
				 // The registration date is passed on as the raw string, with no date parsing.
				 clinicMedicRecordVO.setVisitTime(data.REGDAT);
				 clinicMedicRecordVO.setChiefComplaint(data.ZSINFO);
				clinicMedicRecordVO.setHistoryOfPresentIllness(data.XBSINF);
				clinicMedicRecordVOs.add(clinicMedicRecordVO);
			}
		}
		return clinicMedicRecordVOs;
	}

	@Override
	public List<CommonLisReportVO> parseLisReport(String type, String xml, InterfaceConfig config) throws SdkException {
		List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
		logger.info("解析LIS实体类的xml： " + xml);
		if (StringUtils.isNotBlank(xml)) {
			CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), xml, CommonLisReportVO.class);
			// Report time is read from the first result row's lower-limit field, so the mapping
			// must yield at least one row; an empty list throws here.
			parse.setInspectionReportTime(parse.getReportResultList().get(0).getReferenceValueLowerLimit());
			// Rows without their own report id inherit the report-level id, while rows that carry
			// one keep it.
			parse.getReportResultList().forEach(reportResultVO -> reportResultVO.setInspectionReportId(StringUtils.isNotBlank(reportResultVO.getInspectionReportId()) ? reportResultVO.getInspectionReportId() : parse.getInspectionReportId()));
			commonLisReportVOS.add(parse);
		}
		logger.info("解析LIS实体类的结果： " + JSON.toJSONString(commonLisReportVOS));
		return commonLisReportVOS;
	}

	@Override
	public List<CommonLisReportVO> parsePacsReport(String type, String xml, InterfaceConfig config) throws SdkException {
		List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
		logger.info("解析pacs实体类的xml： " + xml);
		if (StringUtils.isNotBlank(xml)) {
			// DESCRIPTION text is wrapped in CDATA so characters such as < or & inside free-text
			// findings do not break XML parsing.
			String lastString = xml.replace("<DESCRIPTION>", "<DESCRIPTION><![CDATA[").replace("</DESCRIPTION>", "]]></DESCRIPTION>");
			CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), lastString, CommonLisReportVO.class);
			List<CommonLisReportVO.LisReportResultVO> reportResultList = new ArrayList<>();
			// Each parsed row expands into three name/value rows, for result, part and findings,
			// each tagged with the report id; for example, two parsed rows give six.
			parse.getReportResultList().forEach(reportResultVO -> {
				CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
				lisReportResultVO.setInspectionReportId(parse.getInspectionReportId());
				lisReportResultVO.setTestingItemValue(reportResultVO.getQualitativeResult());
				lisReportResultVO.setTestingItemName("结果");
				reportResultList.add(lisReportResultVO);

				// 部位
				CommonLisReportVO.LisReportResultVO lisReportPart = new CommonLisReportVO.LisReportResultVO();
				lisReportPart.setInspectionReportId(parse.getInspectionReportId());
				// The part text is taken from the parsed row's testingItemName field.
				lisReportPart.setTestingItemValue(reportResultVO.getTestingItemName());
				lisReportPart.setTestingItemName("部位");
				reportResultList.add(lisReportPart);

				// 所见
				CommonLisReportVO.LisReportResultVO lisReportFeatures = new CommonLisReportVO.LisReportResultVO();
				lisReportFeatures.setInspectionReportId(parse.getInspectionReportId());
				// The findings text is taken from the parsed row's testingItemCode field.
				lisReportFeatures.setTestingItemValue(reportResultVO.getTestingItemCode());
				lisReportFeatures.setTestingItemName("所见");
				reportResultList.add(lisReportFeatures);
			});


			// The expanded rows replace the parsed rows before the report is returned.
			parse.setReportResultList(reportResultList);
			commonLisReportVOS.add(parse);
		}
		return commonLisReportVOS;
	}
}

/*
 * Parses XML messages into report, patient and medical record objects, using the XPath mapping in
 * the interface config. Each message yields at most one object. PACS results are reshaped so that
 * each parsed item becomes three name/value entries. LIS results get missing report ids filled
 * from the report, and escaped angle brackets are restored. Patient data gets its registration
 * info cleared and a fixed card type. Blank data gives an empty list in every method.
 */
package com.df.spi.hospital.api.impl.H100043;

import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.api.impl.CommonMqDataParser;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H100043MqDataParser extends CommonMqDataParser {

	private final static Logger log = LoggerFactory.getLogger(H100043MqDataParser.class);

	@Override
	public List<CommonLisReportVO> parsePacsReport(String type, String data, InterfaceConfig config) throws SdkException {
		log.info("开始解析pacs数据^type:{},data:{}", type, data);
		List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
		if (StringUtils.isNotBlank(data)) {
			CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class);
			// A report with a null result list is dropped, so the method returns an empty list
			// rather than a report without results.
			if (parse != null && parse.getReportResultList() != null) {
			List<CommonLisReportVO.LisReportResultVO> reportResultList = new ArrayList<>();
			parse.getReportResultList().forEach(reportResultVO -> {

				CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
				// An item's own report id is used when not blank, and otherwise the report's id.
				// The same rule repeats for the other two entries.
				lisReportResultVO.setInspectionReportId(StringUtils.isNotBlank(reportResultVO.getInspectionReportId()) ? reportResultVO.getInspectionReportId() : parse.getInspectionReportId());
				// Each item is split into three entries named 结果, 部位 and 所见, in that order. Their
				// values come from the item's qualitative result, item name and value-unit fields.
				// Two parsed items therefore yield six entries.
				lisReportResultVO.setTestingItemValue(reportResultVO.getQualitativeResult());
				lisReportResultVO.setTestingItemName("结果");
				reportResultList.add(lisReportResultVO);

				CommonLisReportVO.LisReportResultVO lisReportPart = new CommonLisReportVO.LisReportResultVO();
				lisReportPart.setInspectionReportId(StringUtils.isNotBlank(reportResultVO.getInspectionReportId()) ? reportResultVO.getInspectionReportId() : parse.getInspectionReportId());
				lisReportPart.setTestingItemValue(reportResultVO.getTestingItemName());
				lisReportPart.setTestingItemName("部位");
				reportResultList.add(lisReportPart);

				CommonLisReportVO.LisReportResultVO lisReportFeatures = new CommonLisReportVO.LisReportResultVO();
				lisReportFeatures.setInspectionReportId(StringUtils.isNotBlank(reportResultVO.getInspectionReportId()) ? reportResultVO.getInspectionReportId() : parse.getInspectionReportId());
				lisReportFeatures.setTestingItemValue(reportResultVO.getTestingItemValueUnit());
				lisReportFeatures.setTestingItemName("所见");
				reportResultList.add(lisReportFeatures);
			});
			// Replaces the parsed list, so only the reshaped entries reach the caller.
			parse.setReportResultList(reportResultList);
			commonLisReportVOS.add(parse);
			}
		}
		log.info("解析完成^size:{}, datas:{}", commonLisReportVOS.size(), commonLisReportVOS);
		return commonLisReportVOS;
	}

	@Override
	public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
		log.debug("解析lis数据^data:{}", data);
		List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
		if (StringUtils.isNotBlank(data)) {
			CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class);
			if (parse != null && parse.getReportResultList() != null) {
				// Ids are filled in a separate pass before the unescaping pass. Each result keeps
				// its own id unless it is blank.
				parse.getReportResultList().forEach(reportResultVO -> reportResultVO.setInspectionReportId(StringUtils.isNotBlank(reportResultVO.getInspectionReportId()) ? reportResultVO.getInspectionReportId() : parse.getInspectionReportId()));
				parse.getReportResultList().forEach(result -> {
					if (StringUtils.isNotBlank(result.getReferenceValueRange())) {
						// Only the lt and gt entities are unescaped, so &lt;5 becomes <5. Other
						// entities stay as written.
						result.setReferenceValueRange(result.getReferenceValueRange().replace("&lt;", "<").replace("&gt;", ">"));
					}
					if (StringUtils.isNotBlank(result.getTestingItemValueUnit())) {
						result.setTestingItemValueUnit(result.getTestingItemValueUnit().replace("&lt;", "<").replace("&gt;", ">"));
					}
				});
				commonLisReportVOS.add(parse);
			}
		}
		return commonLisReportVOS;
	}

	@Override
	public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig config) throws SdkException {
		log.info("解析HIS基本信息^type:{}, data:{}, config:{}", type, data, config);
		List<PatientInfoVO> patients = new ArrayList<>();
		if (StringUtils.isNotBlank(data)) {
			PatientInfoVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, PatientInfoVO.class);
			if (parse != null) {
				// Every parsed patient loses its registration info and gets card type code 03.
				parse.setRegistrationInfo(null);
				parse.setMedicalCardTypeCode("03");
			}
			// This is outside the null check, so a null parse result is added as a single null
			// element.
			patients.add(parse);
		}
		return patients;
	}

	@Override
	public List<ClinicMedicRecordVO> parsePatientRecordMr(String type, String data, InterfaceConfig config) throws SdkException {
		log.info("解析HIS病例信息^type:{}, data:{}, config:{}", type, data, config);
		List<ClinicMedicRecordVO> clinicMedicRecordVOs = new ArrayList<>();
		if (StringUtils.isNotBlank(data)) {
			ClinicMedicRecordVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, ClinicMedicRecordVO.class);
			// The parse result is added without a null check, so the list may hold one null
			// element.
			clinicMedicRecordVOs.add(parse);
		}
		return clinicMedicRecordVOs;
	}
}

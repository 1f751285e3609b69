/*
 * Converts hospital message-queue payloads in JSON text into the platform's common value objects,
 * overriding the hooks of CommonMqDataParser for lab reports, patient base data, imaging reports,
 * exam and medication orders, registrations and medical-record notes. Each method parses the raw
 * string with fastjson, reads fixed source field names and copies them onto the matching VO
 * setters, building a new list on every call. Apart from the logger, the class holds no state.
 * Most methods catch any error, log it and return whatever was built before the failure, so
 * callers get a shorter or empty list instead of an exception; the imaging-report method has no
 * catch. The two order methods read the same list shape and split it by order class, so for one
 * payload each order entry is picked by exactly one of them.
 */
package com.df.spi.hospital.api.impl.H100060;

import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.impl.CommonMqDataParser;
import com.df.spi.hospital.api.impl.H100060.domain.ReportLisDomain;
import com.df.spi.hospital.api.impl.H100060.vo.EntryVo;
import com.df.spi.hospital.api.impl.H100060.vo.ParameterVo;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.MedicalExaminationVO;
import com.df.spi.hospital.domain.common.vo.MedicationAdviceVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.domain.common.vo.PatientRegistrationInfoVO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H100060MqDataParser extends CommonMqDataParser {

	private static final Logger log = LoggerFactory.getLogger(H100060MqDataParser.class);

	/**
	 * Builds at most one lab report from a payload whose report info and result items arrive as
	 * escaped JSON strings. The text is first unescaped, and the outer object's data member is
	 * mapped to ReportLisDomain. Its report info is then parsed as an object for the header
	 * fields, and its report items are parsed as an array, giving one result row per element.
	 */
	@Override
	public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
		List<CommonLisReportVO> result = new ArrayList<>();
		// Any exception in unescaping, parsing or mapping is logged, and the list is returned
		// without the report, because the report is only added at the very end.
		try {
			// 去掉多层转义，把嵌套的 JSON 字符串还原为 JSON 对象/数组
			for (int i = 0; i < 8; i++) {
				// Each pass removes one backslash from every run of backslashes directly before a
				// quote. A quote preceded by three backslashes loses one per pass and is plain
				// after three passes, so eight passes flatten quotes preceded by up to eight
				// backslashes.
				data = data.replace("\\\"", "\"");
			}
			for (int i = 0; i < 2; i++) {
				// Once quotes are unescaped, a nested object still sits inside string quotes, as
				// in reportInfo:"{...}". Dropping the quote before the brace here and the one
				// after it below turns it into a real object, reportInfo:{...}. Two passes strip
				// up to two stacked quotes.
				data = data.replace("\"{", "{");
			}
			for (int i = 0; i < 2; i++) {
				// The same stripping is applied to the opening quote of a nested array, such as a
				// quoted item list.
				data = data.replace("\"[", "[");
			}
			for (int i = 0; i < 2; i++) {
				// This handles the closing side of the object case. These replacements act on the
				// whole text, so any string value that contains a brace next to a quote is
				// rewritten as well.
				data = data.replace("}\"", "}");
			}
			// Only one pass is made for the quote that follows an array's closing bracket.
			data=data.replace("]\"", "]");
			// The payload must be an object with a data member. If that member is absent,
			// getJSONObject returns null and the next line throws, which ends in the catch.
			JSONObject jsonData = JSON.parseObject(data).getJSONObject("data");
			ReportLisDomain reportLisDomain = JSONObject.parseObject(jsonData.toJSONString(), ReportLisDomain.class);
			// The report info supplies the header fields; a value that is missing or cannot be
			// parsed leads to the catch.
			JSONObject lisData = JSON.parseObject(reportLisDomain.getReportInfo());
			CommonLisReportVO vo = new CommonLisReportVO();
			vo.setInspectionReportId(lisData.getString("testCode"));
			vo.setInspectionReportTitle(lisData.getString("itemName"));
			vo.setInspectionReportCode(lisData.getString("itemCode"));
			vo.setPatientName(lisData.getString("patientName"));
			// The medical card number takes patientId, while the patient id below takes visitedId.
			vo.setMedicalCardNumber(lisData.getString("patientId"));
			vo.setInspectionReportTime(lisData.getString("resultTime"));
			vo.setSampleName(lisData.getString("specimenName"));
			vo.setPatientId(lisData.getString("visitedId"));
			JSONArray lisDetailJson = JSONArray.parseArray(reportLisDomain.getReportItem());
			ArrayList<CommonLisReportVO.LisReportResultVO> reportResultList = new ArrayList<>();
			// The list is attached before it is filled, so rows added in the loop show up in the
			// report through the same reference.
			vo.setReportResultList(reportResultList);
			for (int i = 0; i < lisDetailJson.size(); i++) {
				JSONObject detailJson = lisDetailJson.getJSONObject(i);
				CommonLisReportVO.LisReportResultVO detailVo = new CommonLisReportVO.LisReportResultVO();
				// Each row is linked to its report by the testCode that was copied into the report
				// id above.
				detailVo.setInspectionReportId(vo.getInspectionReportId());
				detailVo.setTestingItemValueUnit(detailJson.getString("inspectionResultUnit"));
				detailVo.setReferenceValueRange(detailJson.getString("inspectionResultRange"));
				detailVo.setTestingItemValue(detailJson.getString("inspectionResult"));
				detailVo.setTestingItemName(detailJson.getString("itemName"));
				detailVo.setTestItemResultFlag(detailJson.getString("resultSign"));
				reportResultList.add(detailVo);
			}
			log.info("解析返回结果:{}\n", JSONUtil.toJsonPrettyStr(result));
			result.add(vo);
		} catch (Exception e) {
			log.error("json字符串转CommonLisReportVO出错:{}\n,err:{}", e.toString(),e.getStackTrace());
		}
		return result;
	}

	/**
	 * Maps a JSON array of patient records to PatientInfoVO, keeping only the first record for
	 * each card number. For records with cardNo A, B, A, the result has two entries: A from the
	 * first record, and B. A null card number is tracked too, so only the first record without a
	 * cardNo is kept.
	 */
	@Override
	public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig config) throws SdkException {
		log.debug("开始解析挂号信息信息^!");
		List<PatientInfoVO> result = new ArrayList<>();
		Set<String> cardSet = new HashSet<>();
		try {
			JSONArray dataArray = JSON.parseArray(data);
			for (int i = 0; i < dataArray.size(); i++) {
				JSONObject dataJson = dataArray.getJSONObject(i);
				PatientInfoVO vo = new PatientInfoVO();
				vo.setPatientId(dataJson.getString("accountNo"));
				vo.setPatientName(dataJson.getString("name"));
				vo.setCredentialNumber(dataJson.getString("idNo"));
				vo.setGender(dataJson.getString("sexName"));
				vo.setCredentialNumber(dataJson.getString("idNo"));
				vo.setCredentialTypeCode(dataJson.getString("cardType"));
				// Source credential type 01 is emitted as 03. Every other code, null included,
				// passes through unchanged.
				if("01".equals(vo.getCredentialTypeCode())) {
					vo.setCredentialTypeCode("03");
				}

				vo.setMedicalCardNumber(dataJson.getString("cardNo"));
				vo.setBirthday(dataJson.getString("birthday"));
				vo.setPhone(dataJson.getString("phone"));
				vo.setRegisteredAddress(dataJson.getString("address"));
				vo.setVisitNumber(dataJson.getString("clinicCode"));
				vo.setVisitDepartment(dataJson.getString("deptName"));
				vo.setVisitDepartmentCode(dataJson.getString("deptCode"));
				vo.setCredentialNumber(dataJson.getString("idNo"));
				if (!cardSet.contains(vo.getMedicalCardNumber())) {
					result.add(vo);
					cardSet.add(vo.getMedicalCardNumber());
				}
			}
		} catch (Exception e) {
			// On a failure, the records kept so far are returned and the success log is skipped.
			log.error("json字符串转PatientInfoVO出错:{}", e.toString(), e);
			return result;
		}
		log.info("解析基本信息成功!size:{}", result.size());
		return result;
	}

	/**
	 * Turns a JSON array of entries, each holding a resource with a list of name/value parameters,
	 * into one report per entry by matching parameter names. If a name appears twice, the later
	 * value overwrites the earlier one. Nothing is caught here, so a malformed payload, or an
	 * entry without a resource or parameter list, propagates as an exception to the caller.
	 */
	@Override
	public List<CommonLisReportVO> parsePacsReport(String type, String data, InterfaceConfig config) throws SdkException {
		List<CommonLisReportVO> result = new ArrayList<>();
		List<EntryVo> entryVoList = JSONObject.parseArray(data, EntryVo.class);
		for (EntryVo e : entryVoList) {
			List<ParameterVo> parameter = e.getResource().getParameter();
			CommonLisReportVO commonLisReportVO = new CommonLisReportVO();
			List<CommonLisReportVO.LisReportResultVO> reportResultList = new ArrayList<>();
			// Holds the exam number seen so far in this entry so that result rows can carry it; it
			// starts again as null for each entry.
			String inspectionReportId = null;
			for (ParameterVo p : parameter) {
				if ("patientId".equals(p.getName())) {
					commonLisReportVO.setPatientId(p.getValueString());
				}
				if ("name".equals(p.getName())) {
					commonLisReportVO.setPatientName(p.getValueString());
				}
				// Parameter order matters: result rows created before examNo appears keep a null
				// report id.
				if ("examNo".equals(p.getName())) {
					inspectionReportId = p.getValueString();
					commonLisReportVO.setInspectionReportId(inspectionReportId);
				}
				if ("itemName".equals(p.getName())) {
					commonLisReportVO.setInspectionReportTitle(p.getValueString());
				}
				if ("itemCode".equals(p.getName())) {
					commonLisReportVO.setInspectionReportCode(p.getValueString());
				}
				if ("appDoc".equals(p.getName())) {
					commonLisReportVO.setApplyOperator(p.getValueString());
				}
				if ("appDept".equals(p.getName())) {
					commonLisReportVO.setApplyDepartment(p.getValueString());
				}
				if ("appTime".equals(p.getName())) {
					commonLisReportVO.setInspectionReportTime(p.getValueString());
				}
				if ("checkTime".equals(p.getName())) {
					commonLisReportVO.setTestingTime(p.getValueString());
				}
				// Each result parameter adds one row under the fixed name 结果, so an entry with two
				// result parameters yields two rows.
				if ("result".equals(p.getName())) {
					CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
					lisReportResultVO.setTestingItemValue(p.getValueString());
					lisReportResultVO.setTestingItemName("结果");
					lisReportResultVO.setInspectionReportId(inspectionReportId);
					reportResultList.add(lisReportResultVO);
				}
			}
			commonLisReportVO.setReportResultList(reportResultList);
			result.add(commonLisReportVO);
		}
		return result;
	}

	/**
	 * Keeps only the orders from the payload's list array whose termClassName is 检验 or 检查;
	 * parseMedicationAdviceInfo takes the complement of the same list.
	 */
	@Override
	public List<MedicalExaminationVO> parseMedicalExaminationInfo(String type, String data, InterfaceConfig config) throws SdkException {
		log.debug("开始解析医嘱用药信息^!");
		List<MedicalExaminationVO> result = new ArrayList<>();
		try {
			JSONObject dataJsonObj = JSON.parseObject(data);
			JSONArray dataArray = dataJsonObj.getJSONArray("list");
			for (int i = 0; i < dataArray.size(); i++) {
				JSONObject dataJson = dataArray.getJSONObject(i);
				String termClassName = dataJson.getString("termClassName");
				if ("检验".equals(termClassName) || "检查".equals(termClassName)) {
					MedicalExaminationVO examination = new MedicalExaminationVO();
					// orderId serves as both the visit number and the event number, and patientId
					// also fills the card number below.
					examination.setVisitNumber(dataJson.getString("orderId"));
					examination.setEventNo(dataJson.getString("orderId"));
					examination.setPatientId(dataJson.getString("patientId"));
					examination.setCheckName(dataJson.getString("termName"));
					examination.setCheckId(dataJson.getString("termId"));
					examination.setMedicalCardNumber(dataJson.getString("patientId"));
					examination.setDoctorAdviceDate(dataJson.getString("moDate"));
					examination.setCheckTime(dataJson.getString("execTimes"));
					examination.setExecutePlace(dataJson.getString("execDeptName"));
					examination.setCheckType(termClassName);
					examination.setGroup(dataJson.getString("comboNo"));
					examination.setDoctorName(dataJson.getString("moDocName"));
					examination.setDoctorId(dataJson.getString("moDoc"));
					examination.setDays(dataJson.getString("days"));
					result.add(examination);
				}
			}
		} catch (Exception e) {
			// Entries mapped before a failure are returned. A missing list member gives null,
			// which throws on size() and yields an empty list.
			log.error("json字符串转MedicalExaminationVO出错:{}", e.toString(), e);
			return result;
		}
		log.info("解析医嘱检查信息成功!size:{}", result.size());
		return result;
	}

	/**
	 * Takes every order whose termClassName is neither 检验 nor 检查, including entries with no class.
	 * For entries of class 检验, 西药 and null, this method returns two rows and
	 * parseMedicationAdviceInfo's counterpart returns one.
	 */
	@Override
	public List<MedicationAdviceVO> parseMedicationAdviceInfo(String type, String data, InterfaceConfig config) throws SdkException {
		log.debug("开始解析医嘱用药信息^!");
		List<MedicationAdviceVO> result = new ArrayList<>();
		try {
			JSONObject dataJsonObj = JSON.parseObject(data);
			JSONArray dataArray = dataJsonObj.getJSONArray("list");
			for (int i = 0; i < dataArray.size(); i++) {
				JSONObject dataJson = dataArray.getJSONObject(i);
				String termClassName = dataJson.getString("termClassName");
				if (!"检验".equals(termClassName) && !"检查".equals(termClassName)) {
					MedicationAdviceVO medicationAdviceVO = new MedicationAdviceVO();
					medicationAdviceVO.setVisitNumber(dataJson.getString("orderId"));
					medicationAdviceVO.setEventNo(dataJson.getString("orderId"));
					medicationAdviceVO.setPatientId(dataJson.getString("patientId"));
					medicationAdviceVO.setMedicalCardNumber(dataJson.getString("patientId"));
					// The order class itself becomes the drug type.
					medicationAdviceVO.setDrugType(termClassName);
					medicationAdviceVO.setStartDate(dataJson.getString("beginDate"));
					medicationAdviceVO.setRemarks(dataJson.getString("memo"));
					medicationAdviceVO.setGroup(dataJson.getString("comboNo"));
					medicationAdviceVO.setDoctorName(dataJson.getString("moDocName"));
					medicationAdviceVO.setDoctorId(dataJson.getString("moDoc"));
					medicationAdviceVO.setDose(dataJson.getString("doseOnce"));
					medicationAdviceVO.setDosageUnit(dataJson.getString("doseUnit"));
					medicationAdviceVO.setDays(dataJson.getString("days"));
					medicationAdviceVO.setFrequency(dataJson.getString("frequencyName"));
					medicationAdviceVO.setUsageMode(dataJson.getString("usageName"));
					medicationAdviceVO.setTotal(dataJson.getString("totQty"));
					medicationAdviceVO.setMeasureUnit(dataJson.getString("totUnit"));
					medicationAdviceVO.setDrugCode(dataJson.getString("termId"));
					medicationAdviceVO.setDrugName(dataJson.getString("termName"));
					result.add(medicationAdviceVO);
				}
			}
		} catch (Exception e) {
			// Rows mapped before a malformed element are still returned.
			log.error("json字符串转MedicationAdviceVO出错:{}", e.toString(), e);
			return result;
		}
		log.info("解析医嘱用药信息成功!size:{}", result.size());
		return result;
	}

	/**
	 * Maps registration records one to one, without the card-number deduplication of
	 * parseHisBaseReport, so a repeated card yields repeated entries.
	 */
	@Override
	public List<PatientRegistrationInfoVO> parseHisRegReport(String type, String data, InterfaceConfig config) throws SdkException {
		log.debug("开始解析挂号信息信息^!");
		List<PatientRegistrationInfoVO> result = new ArrayList<>();
		try {
			JSONArray dataArray = JSON.parseArray(data);
			for (int i = 0; i < dataArray.size(); i++) {
				JSONObject dataJson = dataArray.getJSONObject(i);
				PatientRegistrationInfoVO vo = new PatientRegistrationInfoVO();
				vo.setPatientId(dataJson.getString("accountNo"));
				vo.setPatientName(dataJson.getString("name"));
				vo.setCredentialNumber(dataJson.getString("idNo"));
				vo.setGender(dataJson.getString("sexName"));
				vo.setMedicalCardNumber(dataJson.getString("cardNo"));
				vo.setVisitNumber(dataJson.getString("clinicCode"));
				vo.setReservationType(dataJson.getString("bookType"));
				vo.setDoctorName(dataJson.getString("docName"));
				vo.setDoctorNumber(dataJson.getString("docCode"));
				vo.setVisitDepartment(dataJson.getString("deptName"));
				vo.setVisitDepartmentCode(dataJson.getString("deptCode"));
				vo.setAppointmentDate(dataJson.getString("regDate"));
				vo.setAppointmentScheduleType(dataJson.getString("schemaNo"));
				result.add(vo);
			}
		} catch (Exception e) {
			log.error("json字符串转PatientRegistrationInfoVO出错:{}", e.toString(), e);
			// Returns the registrations parsed before the failure and skips the success log.
			return result;
		}
		log.info("解析挂号信息成功!size:{}", result.size());
		return result;
	}

	/**
	 * Maps medical-record entries one to one from a top-level JSON array; a payload that is an
	 * object rather than an array fails parsing and returns an empty list.
	 */
	@Override
	public List<ClinicMedicRecordVO> parsePatientRecordMr(String type, String data, InterfaceConfig config) throws SdkException {
		log.debug("开始解析主诉现病史信息信息^!");
		List<ClinicMedicRecordVO> result = new ArrayList<>();
		try {
			JSONArray dataArray = JSON.parseArray(data);
			for (int i = 0; i < dataArray.size(); i++) {
				JSONObject dataJson = dataArray.getJSONObject(i);
				ClinicMedicRecordVO vo = new ClinicMedicRecordVO();
				vo.setPatientId(dataJson.getString("patientId"));
				vo.setMedicalCardNumber(dataJson.getString("medicalCardNumber"));
				vo.setHistoryOfPresentIllness(dataJson.getString("hpi"));
				vo.setPastHistory(dataJson.getString("ph"));
				vo.setFamilyHistory(dataJson.getString("fh"));
				vo.setChiefComplaint(dataJson.getString("chiefValue"));
				vo.setPatientName(dataJson.getString("patientName"));
				vo.setDiagnosisName(dataJson.getString("recordName"));
				// The single creatTime value supplies both the diagnosis time and the visit time.
				vo.setDiagnosisTime(dataJson.getString("creatTime"));
				vo.setVisitTime(dataJson.getString("creatTime"));
				result.add(vo);
			}
		} catch (Exception e) {
			log.error("json字符串转ClinicMedicRecordVO出错:{}", e.toString(), e);
			// Entries mapped before a malformed element are returned.
			return result;
		}
		log.info("解析主诉现病史信息成功!size:{}", result.size());
		return result;
	}
}

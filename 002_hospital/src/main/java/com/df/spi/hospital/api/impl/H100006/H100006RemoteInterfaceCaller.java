/*
 * Implements the remote caller for one hospital system. Each public method takes an
 * InterfaceConfig whose list of Method entries it reads by fixed position. It fills {code}
 * placeholders in a SOAP parameter template, sends the request through
 * ServiceCallerUtil.dynamicCallWsSoap and, when includeSplitString is "1", puts the configured
 * start and end strings back around the reply. XML replies are bound with hutool into the vo beans
 * GetIcCardIdInfoRep and GetMedicalInformation, and the values taken from them feed the next call:
 * ID card number, then sick or card ids, then visit serial numbers, then records or reports. Raw
 * reply strings or ReportData objects are returned, while prescription submission builds a JSON
 * array by hand and reads a JSON reply.
 */
package com.df.spi.hospital.api.impl.H100006;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.XmlUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.api.impl.H100006.vo.GetIcCardIdInfoRep;
import com.df.spi.hospital.api.impl.H100006.vo.GetMedicalInformation;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.PrescriptionVO;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;
import com.df.spi.hospital.util.CommFunc;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Keeps no state besides the logger, so every call depends only on its arguments. Each method
 * relies on a fixed index into config.getMethod(), which makes the order of methods in the
 * configuration part of the contract.
 */
public class H100006RemoteInterfaceCaller extends RemoteInterfaceCaller {
	private static final Logger logger = LoggerFactory.getLogger(H100006RemoteInterfaceCaller.class);


	/**
	 * 获取患者信息接口
	 *
	 * @param param
	 * @param config
	 * @return
	 */
	@Override
	public List<String> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
		// Method 0 is the patient-info call. Method 1 is used only when no medical card number is
		// given, to turn an ID card number into card ids. The list holds one raw reply per
		// patient-info call that was kept.
		logger.info("获取患者信息接口入参:{}", JSON.toJSONString(param));
		List<String> result = new ArrayList<>();

		Method patientInfoMethod = config.getMethod().get(0);
		// A non-blank card number goes straight into the patient-info template. Otherwise the ID
		// card number is resolved first, which may yield several card ids, and each is queried
		// separately.
		if(StringUtils.isNotBlank(param.getMedicalCardNumber())){
			String getPationInfoTemplate = patientInfoMethod.getParameterTemplate().replace("{" + IntefaceParamsEnum.MEDICALCARDNUMBER.getCode() + "}",
					param.getMedicalCardNumber());
			logger.info("查询患者信息接口入参： " + getPationInfoTemplate);
			String patientInfodataString = ServiceCallerUtil.dynamicCallWsSoap(patientInfoMethod.getUrl(), "",
					patientInfoMethod.getContentType(), patientInfoMethod.getName(), getPationInfoTemplate,
					patientInfoMethod.getDataStartString(), patientInfoMethod.getDataEndString());
			// "isBlank" is the value this class treats as "no data". Only real replies get the
			// start and end strings put back around them.
			if (!"isBlank".equals(patientInfodataString) && "1".equals(patientInfoMethod.getIncludeSplitString())) {
				patientInfodataString = patientInfoMethod.getDataStartString() + patientInfodataString
						+ patientInfoMethod.getDataEndString();
			}
			// In this branch the reply is added even when it is the "isBlank" marker, so the list
			// always has exactly one entry.
			result.add(patientInfodataString);
		}else{
			Method getMedicalCardNumMethod = config.getMethod().get(1);
			String getMedicalCardNumTemplate = getMedicalCardNumMethod.getParameterTemplate().replace("{" + IntefaceParamsEnum.IDCARD.getCode() + "}",
					param.getIdCardNumber());
			logger.info("查询就诊号接口入参： " + getMedicalCardNumTemplate);
			String MedicalCardNumString = ServiceCallerUtil.dynamicCallWsSoap(getMedicalCardNumMethod.getUrl(), "",
					getMedicalCardNumMethod.getContentType(), getMedicalCardNumMethod.getName(), getMedicalCardNumTemplate,
					getMedicalCardNumMethod.getDataStartString(), getMedicalCardNumMethod.getDataEndString());
			// A marker reply from the card lookup ends the method with an empty list.
			if (!"isBlank".equals(MedicalCardNumString)) {
				if ("1".equals(getMedicalCardNumMethod.getIncludeSplitString())) {
					MedicalCardNumString = getMedicalCardNumMethod.getDataStartString() + MedicalCardNumString
							+ getMedicalCardNumMethod.getDataEndString();
				}
				// IcCardId is overwritten on each loop pass, and only the current pass's value is
				// used for that pass's call.
				String IcCardId = "";
				if(StringUtils.isNotBlank(MedicalCardNumString)){
					// The rewrapped XML is flattened to a map and bound to GetIcCardIdInfoRep.
					// getReturnContents() is dereferenced without a null check, so a reply lacking
					// that element ends the method with an exception.
					GetIcCardIdInfoRep getIcCardIdInfoRep = BeanUtil.mapToBean(XmlUtil.xmlToMap(MedicalCardNumString),
							GetIcCardIdInfoRep.class, true);
					List<GetIcCardIdInfoRep.ReturnContent> returnContent = getIcCardIdInfoRep.getReturnContents().getReturnContent();
					// One patient-info call is made per returned entry. For example, two
					// return-content entries lead to two calls and at most two results, because
					// marker replies are dropped.
					for (GetIcCardIdInfoRep.ReturnContent rs:returnContent) {
						IcCardId = rs.getIcCardId();

						String getPationInfoTemplate = patientInfoMethod.getParameterTemplate().replace("{" + IntefaceParamsEnum.MEDICALCARDNUMBER.getCode() + "}",
								IcCardId);
						logger.info("查询患者信息接口入参： " + getPationInfoTemplate);
						String patientInfodataString = ServiceCallerUtil.dynamicCallWsSoap(patientInfoMethod.getUrl(), "",
								patientInfoMethod.getContentType(), patientInfoMethod.getName(), getPationInfoTemplate,
								patientInfoMethod.getDataStartString(), patientInfoMethod.getDataEndString());
						if (!"isBlank".equals(patientInfodataString)) {
							if ("1".equals(patientInfoMethod.getIncludeSplitString())) {
								patientInfodataString = patientInfoMethod.getDataStartString() + patientInfodataString
										+ patientInfoMethod.getDataEndString();
							}
							result.add(patientInfodataString);
						}
					}
				}
			}
		}

		return result;
	}

	/**
	 * 获取挂号记录接口
	 *
	 * @param param
	 * @param config
	 * @return
	 */
	@Override
	public List<String> getRegisterInfo(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
		// Sends one register-info call over the query's time range. beginTime is passed exactly as
		// given, while the end becomes the day after the end date.
		logger.info("获取挂号记录接口入参{}", JSON.toJSONString(param));
		List<String> result = new ArrayList<>();

		DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd");
		// Precondition: endTime starts with a yyyy-MM-dd date of at least ten characters,
		// otherwise substring or LocalDate.parse throws. Only the date part is kept, so any time
		// of day is discarded.
		String time = param.getEndTime().substring(0, 10);
		LocalDate parse = LocalDate.parse(time, dtf);
		// The end sent is the next calendar day with no time part, rendered by LocalDate as
		// yyyy-MM-dd. For example, the 31st of a 31-day month becomes the 1st of the following
		// month.
		LocalDate endTime = parse.plusDays(1);

		// Only method 0 is used, and only its STARTTIME and ENDTIME placeholders are filled; no
		// patient field is substituted.
		Method getRegisterInfoMethod = config.getMethod().get(0);
		String getRegisterInfoTemplate = getRegisterInfoMethod.getParameterTemplate()
				.replace("{" + IntefaceParamsEnum.STARTTIME.getCode() + "}",
						param.getBeginTime())
				.replace("{" + IntefaceParamsEnum.ENDTIME.getCode() + "}",
						endTime.toString());
		logger.info("获取挂号记录接口入参： " + getRegisterInfoTemplate);
		String registerInfoString = ServiceCallerUtil.dynamicCallWsSoap(getRegisterInfoMethod.getUrl(), "",
				getRegisterInfoMethod.getContentType(), getRegisterInfoMethod.getName(), getRegisterInfoTemplate,
				getRegisterInfoMethod.getDataStartString(), getRegisterInfoMethod.getDataEndString());
		// When the reply is the "isBlank" marker the returned list is empty; otherwise it holds
		// one entry.
		if (!"isBlank".equals(registerInfoString)) {
			if ("1".equals(getRegisterInfoMethod.getIncludeSplitString())) {
				registerInfoString = getRegisterInfoMethod.getDataStartString() + registerInfoString
						+ getRegisterInfoMethod.getDataEndString();
			}
			result.add(registerInfoString);
		}
		return result;
	}

	/**
	 * 获取主诉现病史接口
	 *
	 * @param param
	 * @param config
	 * @return
	 */
	@Override
	public List<String> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
		// Chains up to three calls. Method 0 resolves an ID card number to sick ids, and only when
		// patientId is blank. Method 1 lists visit serial numbers for a sick id. Method 2 fetches
		// one outpatient record per serial number.
		logger.info("获取主诉现病史接口入参:{}", JSON.toJSONString(param));
		List<String> result = new ArrayList<>();
		// SickId starts as the given patientId. In the ID-card branch it is replaced in turn by
		// each looked-up sick id.
		String SickId = param.getPatientId();
		String getMedicalCardNumTemplate = "";
		if (StringUtils.isBlank(param.getPatientId())) {
			Method getMedicalCardNumMethod = config.getMethod().get(0);
			getMedicalCardNumTemplate = getMedicalCardNumMethod.getParameterTemplate().replace("{" + IntefaceParamsEnum.IDCARD.getCode() + "}",
					param.getIdCardNumber());
			logger.info("查询就诊号接口入参： " + getMedicalCardNumTemplate);
			String MedicalCardNumString = ServiceCallerUtil.dynamicCallWsSoap(getMedicalCardNumMethod.getUrl(), "",
					getMedicalCardNumMethod.getContentType(), getMedicalCardNumMethod.getName(), getMedicalCardNumTemplate,
					getMedicalCardNumMethod.getDataStartString(), getMedicalCardNumMethod.getDataEndString());
			// A marker reply from the ID-card lookup ends the method with an empty list.
			if (!"isBlank".equals(MedicalCardNumString)) {
				if ("1".equals(getMedicalCardNumMethod.getIncludeSplitString())) {
					MedicalCardNumString = getMedicalCardNumMethod.getDataStartString() + MedicalCardNumString
							+ getMedicalCardNumMethod.getDataEndString();
				}
				if (StringUtils.isNotBlank(MedicalCardNumString)) {
					GetIcCardIdInfoRep getIcCardIdInfoRep = BeanUtil.mapToBean(XmlUtil.xmlToMap(MedicalCardNumString),
							GetIcCardIdInfoRep.class, true);
					List<GetIcCardIdInfoRep.ReturnContent> returnContent = getIcCardIdInfoRep.getReturnContents().getReturnContent();
					// An empty or null list returns at once; nothing has been added to result yet
					// at this point.
					if (!CollectionUtil.isNotEmpty(returnContent) || returnContent == null) {
						return result;
					}
					for (GetIcCardIdInfoRep.ReturnContent rs : returnContent) {
						SickId = rs.getSickId();

						// For every sick id found, the serial-number and record steps below run,
						// and all records are appended to the one result list.
						Method getclinicSequenceNumberMethod = config.getMethod().get(1);
						String getclinicSequenceNumberTemplate = getclinicSequenceNumberMethod.getParameterTemplate()
								.replace("{" + IntefaceParamsEnum.PATIENTID.getCode() + "}",
										SickId);
						logger.info("查询就诊流水号接口入参： " + getclinicSequenceNumberTemplate);
						String clinicSequenceNumberString = ServiceCallerUtil.dynamicCallWsSoap(getclinicSequenceNumberMethod.getUrl(), "",
								getclinicSequenceNumberMethod.getContentType(), getclinicSequenceNumberMethod.getName(), getclinicSequenceNumberTemplate,
								getclinicSequenceNumberMethod.getDataStartString(), getclinicSequenceNumberMethod.getDataEndString());
						// A marker reply from the serial-number call skips this sick id; the loop
						// then moves to the next one.
						if (!"isBlank".equals(clinicSequenceNumberString)) {
							if ("1".equals(getclinicSequenceNumberMethod.getIncludeSplitString())) {
								clinicSequenceNumberString = getclinicSequenceNumberMethod.getDataStartString() + clinicSequenceNumberString
										+ getclinicSequenceNumberMethod.getDataEndString();
							}
							// GetMedicalInformation carries all serial numbers in getNullahNumber
							// as one string written in list form.
							GetMedicalInformation getMedicalInformation = BeanUtil.mapToBean(XmlUtil.xmlToMap(clinicSequenceNumberString),
									GetMedicalInformation.class, true);
							String patientRecordMrdataString = "";
							if (getMedicalInformation != null && StringUtils.isNotBlank(getMedicalInformation.getNullahNumber())) {
								// The list text is unpacked by dropping the brackets and splitting
								// on commas. Each piece is trimmed and prefixed with "R" before
								// substitution, so "[101, 102]" gives "R101" and "R102" and
								// therefore two record calls.
								String[] checkNumber = getMedicalInformation.getNullahNumber().replace("[", "").replace("]", "").split(",");
								for (String nullahNumber : checkNumber) {
									String trim = nullahNumber.trim();
									Method getpatientRecordMrMethod = config.getMethod().get(2);
									String getpatientRecordMrTemplate = getpatientRecordMrMethod.getParameterTemplate()
											.replace("{" + IntefaceParamsEnum.PATIENTID.getCode() + "}",
													SickId)
											.replace("{" + IntefaceParamsEnum.CLINICSEQUENCENUMBER.getCode() + "}",
													"R" + trim);
									logger.info("获取门诊病历接口入参： " + getpatientRecordMrTemplate);
									patientRecordMrdataString = ServiceCallerUtil.dynamicCallWsSoap(getpatientRecordMrMethod.getUrl(), "",
											getpatientRecordMrMethod.getContentType(), getpatientRecordMrMethod.getName(), getpatientRecordMrTemplate,
											getpatientRecordMrMethod.getDataStartString(), getpatientRecordMrMethod.getDataEndString());
									// A record is kept only when its reply contains a
									// <returnContents> element, so the marker and other bodies
									// without it are dropped. Wrapping is applied after this
									// check.
									if (patientRecordMrdataString.contains("<returnContents>")) {
										if ("1".equals(getpatientRecordMrMethod.getIncludeSplitString())) {
											patientRecordMrdataString = getpatientRecordMrMethod.getDataStartString() + patientRecordMrdataString
													+ getpatientRecordMrMethod.getDataEndString();
										}
										result.add(patientRecordMrdataString);
									}
								}
							}
						}
					}
				}
			}
		} else {
			// With a patientId given, the ID-card lookup is skipped and the serial-number and
			// record steps run once for that id.
			Method getclinicSequenceNumberMethod = config.getMethod().get(1);
			String getclinicSequenceNumberTemplate = getclinicSequenceNumberMethod.getParameterTemplate()
					.replace("{" + IntefaceParamsEnum.PATIENTID.getCode() + "}",
							SickId);
			logger.info("查询就诊流水号接口入参： " + getclinicSequenceNumberTemplate);
			String clinicSequenceNumberString = ServiceCallerUtil.dynamicCallWsSoap(getclinicSequenceNumberMethod.getUrl(), "",
					getclinicSequenceNumberMethod.getContentType(), getclinicSequenceNumberMethod.getName(), getclinicSequenceNumberTemplate,
					getclinicSequenceNumberMethod.getDataStartString(), getclinicSequenceNumberMethod.getDataEndString());
			if (!"isBlank".equals(clinicSequenceNumberString)) {
				if ("1".equals(getclinicSequenceNumberMethod.getIncludeSplitString())) {
					clinicSequenceNumberString = getclinicSequenceNumberMethod.getDataStartString() + clinicSequenceNumberString
							+ getclinicSequenceNumberMethod.getDataEndString();
				}
				GetMedicalInformation getMedicalInformation = BeanUtil.mapToBean(XmlUtil.xmlToMap(clinicSequenceNumberString),
						GetMedicalInformation.class, true);
				String patientRecordMrdataString = "";
				if (getMedicalInformation != null && StringUtils.isNotBlank(getMedicalInformation.getNullahNumber())) {
					// The same unpacking as the ID-card branch: brackets removed, split on commas,
					// each piece trimmed and given the "R" prefix.
					String[] checkNumber = getMedicalInformation.getNullahNumber().replace("[", "").replace("]", "").split(",");
					for (String nullahNumber : checkNumber) {
						String trim = nullahNumber.trim();
						Method getpatientRecordMrMethod = config.getMethod().get(2);
						String getpatientRecordMrTemplate = getpatientRecordMrMethod.getParameterTemplate()
								.replace("{" + IntefaceParamsEnum.PATIENTID.getCode() + "}",
										SickId)
								.replace("{" + IntefaceParamsEnum.CLINICSEQUENCENUMBER.getCode() + "}",
										"R" + trim);
						logger.info("获取门诊病历接口入参123： " + getpatientRecordMrTemplate);
						patientRecordMrdataString = ServiceCallerUtil.dynamicCallWsSoap(getpatientRecordMrMethod.getUrl(), "",
								getpatientRecordMrMethod.getContentType(), getpatientRecordMrMethod.getName(), getpatientRecordMrTemplate,
								getpatientRecordMrMethod.getDataStartString(), getpatientRecordMrMethod.getDataEndString());
						// The same <returnContents> filter decides which record replies reach the
						// result.
						if (patientRecordMrdataString.contains("<returnContents>")) {
							if ("1".equals(getpatientRecordMrMethod.getIncludeSplitString())) {
								patientRecordMrdataString = getpatientRecordMrMethod.getDataStartString() + patientRecordMrdataString
										+ getpatientRecordMrMethod.getDataEndString();
							}
							result.add(patientRecordMrdataString);
						}
					}
				}
			}
		}
		return result;
	}

	/**
	 * 获取LIS报告接口
	 *
	 * @param param  通用lis报告查询入参
	 * @param config
	 * @return
	 */
	@Override
	public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
		// LIS reports come from the two-step list-then-detail flow in callTwiceforLis.
		logger.info("开始调用LIS接口{}", JSON.toJSONString(param));
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Defaults apply only when the start date is blank, and they write both dates back into
		// the caller's query object: a fixed early start and the current time as yyyy-MM-dd
		// HH:mm:ss. A given start with a blank end leaves the end blank, and callTwiceforLis then
		// substitutes it as an empty string.
		if (StringUtils.isBlank(param.getReportStartDate())) {
			param.setReportEndDate(df.format(new Date()));
			param.setReportStartDate("1900-01-01 00:00:00");
		}
		// The LIS code from DataTypeEnum becomes the type of every ReportData returned.
		return callTwiceforLis(DataTypeEnum.LIS.getCode(), config, param);
	}

	/**
	 * 获取门诊处方接口
	 *
	 * @param param
	 * @param config
	 * @return
	 */
	@Override
	public List<String> getMedicationAdviceInfo(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
		// Method 1 lists the visit serial numbers for patientId, and method 0 is then called once
		// per serial number. Every reply is added without checks, including the "isBlank" marker.
		logger.info("获取门诊处方接口入参:{}", JSON.toJSONString(param));

		Method getclinicSequenceNumberMethod = config.getMethod().get(1);
		String getclinicSequenceNumberTemplate = getclinicSequenceNumberMethod.getParameterTemplate()
				.replace("{" + IntefaceParamsEnum.PATIENTID.getCode() + "}",
						param.getPatientId());
		String clinicSequenceNumberString = ServiceCallerUtil.dynamicCallWsSoap(getclinicSequenceNumberMethod.getUrl(), "",
				getclinicSequenceNumberMethod.getContentType(), getclinicSequenceNumberMethod.getName(), getclinicSequenceNumberTemplate,
				getclinicSequenceNumberMethod.getDataStartString(), getclinicSequenceNumberMethod.getDataEndString());
		logger.info("查询就诊流水号接口反参： " + clinicSequenceNumberString);
		// The rewrap here runs without first checking for the "isBlank" marker.
		if ("1".equals(getclinicSequenceNumberMethod.getIncludeSplitString())) {
			clinicSequenceNumberString = getclinicSequenceNumberMethod.getDataStartString() + clinicSequenceNumberString
					+ getclinicSequenceNumberMethod.getDataEndString();
		}
		GetMedicalInformation getMedicalInformation = BeanUtil.mapToBean(XmlUtil.xmlToMap(clinicSequenceNumberString),
				GetMedicalInformation.class, true);
		// A null nullah number throws NullPointerException. The pieces are used exactly as split,
		// with no trim and no "R" prefix as in getPatientRecordMr, so "[101, 102]" passes "101"
		// and " 102".
		String[] nullAhNumbers = getMedicalInformation.getNullahNumber().replace("[", "").replace("]", "").split(",");
		List<String> result = new ArrayList<>();
		for (int i = 0; i < nullAhNumbers.length; i++) {
			Method getOutpatientPrescribingData = config.getMethod().get(0);
			String getMedicalCardNumTemplate = "";

			// Method 0's template takes the patient id and one serial number per call, so n serial
			// numbers produce n calls and n list entries.
			getMedicalCardNumTemplate = getOutpatientPrescribingData.getParameterTemplate().replace("{" + IntefaceParamsEnum.PATIENTID.getCode() + "}", param.getPatientId());
			getMedicalCardNumTemplate = getMedicalCardNumTemplate.replace("{" + IntefaceParamsEnum.CLINICSEQUENCENUMBER.getCode() + "}", nullAhNumbers[i]);

			String OutpatientPrescribingData = ServiceCallerUtil.dynamicCallWsSoap(getOutpatientPrescribingData.getUrl(), "",
					getOutpatientPrescribingData.getContentType(), getOutpatientPrescribingData.getName(), getMedicalCardNumTemplate,
					getOutpatientPrescribingData.getDataStartString(), getOutpatientPrescribingData.getDataEndString());
			logger.info("获取到的数据{}", OutpatientPrescribingData);
			result.add(OutpatientPrescribingData);
		}
		return result;
	}

	/**
	 * 获取PACS报告接口
	 *
	 * @param param  通用pacs报告查询入参
	 * @param config
	 * @return
	 */
	@Override
	public List<ReportData> getPacsReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
		// Uses the same date-range defaulting as getLisReport, written back into the caller's
		// query, then runs the PACS variant of the two-step flow.
		logger.info("开始调用LIS接口{}", JSON.toJSONString(param));
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		if (StringUtils.isBlank(param.getReportStartDate())) {
			param.setReportEndDate(df.format(new Date()));
			param.setReportStartDate("1900-01-01 00:00:00");
		}
		// The PACS code from DataTypeEnum becomes the type of every ReportData returned.
		return callTwiceforPacs(DataTypeEnum.PACS.getCode(), config, param);
	}

	/**
	 * 获取药品信息接口
	 *
	 * @param param
	 * @param config
	 * @return
	 */
	@Override
	public List<String> getMedicineInfo(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
		// Makes a single call over the begin and end times as given. The reply is always added, so
		// the list has exactly one entry, which may be the "isBlank" marker.
		logger.info("获取药品信息接口入参:{}", JSON.toJSONString(param));
		List<String> result = new ArrayList<>();

		Method getMedicineMethod = config.getMethod().get(0);
		String getMedicineInfoTemplate = getMedicineMethod.getParameterTemplate().replace("{" + IntefaceParamsEnum.STARTTIME.getCode() + "}",
				param.getBeginTime()).replace("{" + IntefaceParamsEnum.ENDTIME.getCode() + "}",param.getEndTime());
		logger.info("查询药品信息接口入参： " + getMedicineInfoTemplate);
		String medicineInfodataString = ServiceCallerUtil.dynamicCallWsSoap(getMedicineMethod.getUrl(), "",
				getMedicineMethod.getContentType(), getMedicineMethod.getName(), getMedicineInfoTemplate,
				getMedicineMethod.getDataStartString(), getMedicineMethod.getDataEndString());
			if ("1".equals(getMedicineMethod.getIncludeSplitString())) {
				medicineInfodataString = getMedicineMethod.getDataStartString() + medicineInfodataString
						+ getMedicineMethod.getDataEndString();
			}
			result.add(medicineInfodataString);
		return result;
	}

	/**
	 * 获取非药品信息接口
	 *
	 * @param param
	 * @param config
	 * @return
	 */
	@Override
	public List<String> getNonPharmaceutical(ChiefComplaintQuery param, InterfaceConfig config) {
		// Uses method 0 with the same time placeholders as getMedicineInfo, but splits the reply
		// into one entry per record.
		logger.info("获取非药品信息接口入参:{}", JSON.toJSONString(param));
		List<String> result = new ArrayList<>();
		Method getMedicineMethod = config.getMethod().get(0);
		String getMedicineInfoTemplate = getMedicineMethod.getParameterTemplate().replace("{" + IntefaceParamsEnum.STARTTIME.getCode() + "}",
				param.getBeginTime()).replace("{" + IntefaceParamsEnum.ENDTIME.getCode() + "}",param.getEndTime());
		logger.info("查询药品信息接口入参： " + getMedicineInfoTemplate);
		String medicineInfodataString = ServiceCallerUtil.dynamicCallWsSoap(getMedicineMethod.getUrl(), "",
				getMedicineMethod.getContentType(), getMedicineMethod.getName(), getMedicineInfoTemplate,
				getMedicineMethod.getDataStartString(), getMedicineMethod.getDataEndString());
		logger.debug("获取非药品字典返回结果^data:{}", medicineInfodataString);
		// A blank or marker reply gives an empty list.
		if (StringUtils.isNotBlank(medicineInfodataString) && !"isBlank".equals(medicineInfodataString)){
			// String.split treats the configured separator as a regular expression and drops
			// trailing empty pieces. Each kept piece gets the separator appended back, so "a;b;"
			// split on ";" gives "a;" and "b;".
			String[] split = medicineInfodataString.split(getMedicineMethod.getSplit());
			for (int i =0;i<split.length;i++){
				if (StringUtils.isNotBlank(split[i])) {
					result.add(split[i] + getMedicineMethod.getSplit());
				}
			}
		}
		logger.debug("获取非药品信息结果:{}", JSON.toJSONString(result));
		return result;
	}

	/**
	 * 获取医嘱检查信息接口
	 *
	 * @param param
	 * @param config
	 * @return
	 */
	@Override
	public List<String> getMedicalExamination(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
		// Follows the same two-call flow as getMedicationAdviceInfo: method 1 yields the serial
		// numbers and method 0 is called once per number, with the same placeholders.
		logger.info("获取医嘱检查接口入参:{}", JSON.toJSONString(param));

		Method getclinicSequenceNumberMethod = config.getMethod().get(1);
		String getclinicSequenceNumberTemplate = getclinicSequenceNumberMethod.getParameterTemplate()
				.replace("{" + IntefaceParamsEnum.PATIENTID.getCode() + "}",
						param.getPatientId());
		String clinicSequenceNumberString = ServiceCallerUtil.dynamicCallWsSoap(getclinicSequenceNumberMethod.getUrl(), "",
				getclinicSequenceNumberMethod.getContentType(), getclinicSequenceNumberMethod.getName(), getclinicSequenceNumberTemplate,
				getclinicSequenceNumberMethod.getDataStartString(), getclinicSequenceNumberMethod.getDataEndString());
		logger.info("查询就诊流水号接口反参： " + clinicSequenceNumberString);
		if ("1".equals(getclinicSequenceNumberMethod.getIncludeSplitString())) {
			clinicSequenceNumberString = getclinicSequenceNumberMethod.getDataStartString() + clinicSequenceNumberString
					+ getclinicSequenceNumberMethod.getDataEndString();
		}
		GetMedicalInformation getMedicalInformation = BeanUtil.mapToBean(XmlUtil.xmlToMap(clinicSequenceNumberString),
				GetMedicalInformation.class, true);
		// Throws NullPointerException if the nullah number is null. The pieces are used untrimmed
		// and without a prefix.
		String[] nullAhNumbers = getMedicalInformation.getNullahNumber().replace("[", "").replace("]", "").split(",");
		List<String> result = new ArrayList<>();
		for (int i = 0; i < nullAhNumbers.length; i++) {
			Method getOutpatientPrescribingData = config.getMethod().get(0);
			String getMedicalCardNumTemplate = "";

			getMedicalCardNumTemplate = getOutpatientPrescribingData.getParameterTemplate().replace("{" + IntefaceParamsEnum.PATIENTID.getCode() + "}", param.getPatientId());
			getMedicalCardNumTemplate = getMedicalCardNumTemplate.replace("{" + IntefaceParamsEnum.CLINICSEQUENCENUMBER.getCode() + "}", nullAhNumbers[i]);

			String OutpatientPrescribingData = ServiceCallerUtil.dynamicCallWsSoap(getOutpatientPrescribingData.getUrl(), "",
					getOutpatientPrescribingData.getContentType(), getOutpatientPrescribingData.getName(), getMedicalCardNumTemplate,
					getOutpatientPrescribingData.getDataStartString(), getOutpatientPrescribingData.getDataEndString());
			logger.info("获取到的数据{}", OutpatientPrescribingData);
			result.add(OutpatientPrescribingData);
		}
		return result;
	}

	/**
	 * 组装参数
	 *
	 * @param config
	 * @param param
	 * @return
	 */
	@Override
	protected InterfaceConfig replaceParams(InterfaceConfig config, CommonLisReportQuery param) {
		// Returns a new InterfaceConfig whose method 1 template has already been filled by
		// CommFunc.replaceParams, using that method's datetimeFormat and the query.
		InterfaceConfig newConfig = new InterfaceConfig();
		BeanUtil.copyProperties(config, newConfig);

		// 准备参数
		Method newMethod = new Method();
		// The filled copy is set back at index 1, so the report-list call at that position sees
		// the substituted template.
		BeanUtil.copyProperties(newConfig.getMethod().get(1), newMethod);
		String temp = CommFunc.replaceParams(newConfig.getMethod().get(1).getParameterTemplate(),
				newConfig.getMethod().get(1).getDatetimeFormat(), param);
		newMethod.setParameterTemplate(temp);
		newConfig.getMethod().set(1, newMethod);
		return newConfig;
	}

	/**
	 * 第一次访问查询出报告列表的列表，第二次通过第一次返回的列表逐条提交
	 *
	 * @param type
	 * @param config
	 * @param param
	 * @return
	 */
	protected List<ReportData> callTwiceforLis(String type, InterfaceConfig config, CommonLisReportQuery param) {
		// Runs only when useFlag is "1"; any other value returns an empty list. Method positions:
		// 0 maps an ID card number to sick ids, 1 lists reports for a sick id and date range, and
		// 2 fetches one report by id.
		List<ReportData> result = new ArrayList<>();
		if ("1".equals(config.getUseFlag())) {
			// With a patientId the list step runs once for that id; otherwise the ID-card branch
			// below repeats it for every sick id found.
			if(StringUtils.isNotBlank(param.getPatientId())){
				String sickId=param.getPatientId();
				String paramStartTime = "";
				String paramEndTime = "";
				// Dates arrive as yyyy-MM-dd HH:mm:ss and are re-rendered in method 1's
				// datetimeFormat, which falls back to the same pattern when empty. For example,
				// with yyyyMMdd the dashes and the time of day are dropped.
				String datetimeFormat = config.getMethod().get(1).getDatetimeFormat();
				try {
					if (StringUtils.isEmpty(datetimeFormat)) {
						datetimeFormat = "yyyy-MM-dd HH:mm:ss";
					}
					SimpleDateFormat df = new SimpleDateFormat(datetimeFormat);
					SimpleDateFormat standard = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					if (StringUtils.isNotEmpty(param.getReportStartDate())) {
						Date tempDate = standard.parse(param.getReportStartDate());
						paramStartTime = df.format(tempDate);
					}
					if (StringUtils.isNotEmpty(param.getReportEndDate())) {
						Date tempDate = standard.parse(param.getReportEndDate());
						paramEndTime = df.format(tempDate);
					}

				} catch (ParseException e) {
					// If the start date fails to parse, the end is never reached and both times
					// stay blank. If only the end fails, only the end stays blank. Either way the
					// placeholders are filled with empty strings and the call still goes out.
					logger.error(e.getMessage());
				}

				logger.info("查询sickId------: " + sickId);

				// Method 1's template must contain the PATIENTID, STARTTIME and ENDTIME
				// placeholders; placeholders that are absent are simply not replaced.
				Method reportListMethod = config.getMethod().get(1);
				String reportListTemplate = reportListMethod.getParameterTemplate()
						.replace("{" + IntefaceParamsEnum.PATIENTID.getCode() + "}",
								sickId)
						.replace("{" + IntefaceParamsEnum.STARTTIME.getCode() + "}",
								paramStartTime)
						.replace("{" + IntefaceParamsEnum.ENDTIME.getCode() + "}",
								paramEndTime);
				logger.info("查询报告列表接口入参： " + reportListTemplate);
				String reportListString = ServiceCallerUtil.dynamicCallWsSoap(reportListMethod.getUrl(), "",
						reportListMethod.getContentType(), reportListMethod.getName(), reportListTemplate,
						reportListMethod.getDataStartString(), reportListMethod.getDataEndString());
				logger.info("第一次调用lis反参： " + reportListString);
				// A marker reply from the list call yields no reports for this id.
				if (!"isBlank".equals(reportListString)) {
					if ("1".equals(reportListMethod.getIncludeSplitString())) {
						reportListString = reportListMethod.getDataStartString() + reportListString
								+ reportListMethod.getDataEndString();
					}
					// Once rewrapped, the list reply must be well-formed XML or parseXml throws.
					// dataNode is an XPath from the root that selects one node per report.
					Document document = XmlUtil.parseXml(reportListString);
					Element root = XmlUtil.getRootElement(document);
					NodeList nodeList = XmlUtil.getNodeListByXPath(reportListMethod.getDataNode(), root);
					if (nodeList != null) {
						// Method 2's template is read once and filled afresh for each report, so
						// earlier substitutions never leak into later calls.
						String reportItmeParamTemplate =  config.getMethod().get(2).getParameterTemplate();
						for (int i = 0; i < nodeList.getLength(); i++) {
							Method reportItmeMethod = config.getMethod().get(2);
							String newParm = "";
							// relationPath is an XPath evaluated relative to each report node. The
							// text of its first match becomes the REPORTID value.
							NodeList idNodeList = XmlUtil.getNodeListByXPath(reportItmeMethod.getRelationPath(),
									nodeList.item(i));
							if (nodeList != null&&idNodeList.getLength() > 0) {
								newParm = reportItmeParamTemplate.replace(
										"{" + IntefaceParamsEnum.REPORTID.getCode() + "}",
										idNodeList.item(0).getTextContent());
								logger.info("第二次调用入参： " + newParm);
								// The detail reply is not checked for the "isBlank" marker. Each
								// reply becomes one ReportData tagged with the type passed in.
								String dataString1 = ServiceCallerUtil.dynamicCallWsSoap(reportItmeMethod.getUrl(), "",
										reportItmeMethod.getContentType(), reportItmeMethod.getName(), newParm,
										reportItmeMethod.getDataStartString(), reportItmeMethod.getDataEndString());
								logger.info("第二次调用lis反参： " + dataString1);
								if ("1".equals(reportItmeMethod.getIncludeSplitString())) {
									dataString1 = reportItmeMethod.getDataStartString() + dataString1
											+ reportItmeMethod.getDataEndString();
								}
								ReportData data = new ReportData(type, dataString1);
								result.add(data);
							} else {
								// A report node with no id match is skipped with a warning, and
								// the remaining nodes are still processed.
								logger.warn("获取不到化验单ID节点，请查看配置");
							}
						}
					}
				}
			}else {
				// Without a patientId, method 0 resolves the ID card number, and the whole
				// list-then-detail sequence runs once per returned sick id, all appending to the
				// same result.
				Method getMedicalCardNumMethod = config.getMethod().get(0);
				String getMedicalCardNumTemplate = getMedicalCardNumMethod.getParameterTemplate().replace("{" + IntefaceParamsEnum.IDCARD.getCode() + "}",
						param.getIdCardNumber());
				logger.info("查询就诊号接口入参： " + getMedicalCardNumTemplate);
				String MedicalCardNumString = ServiceCallerUtil.dynamicCallWsSoap(getMedicalCardNumMethod.getUrl(), "",
						getMedicalCardNumMethod.getContentType(), getMedicalCardNumMethod.getName(), getMedicalCardNumTemplate,
						getMedicalCardNumMethod.getDataStartString(), getMedicalCardNumMethod.getDataEndString());
				// Either the marker or a blank reply ends this branch with no results.
				if (!"isBlank".equals(MedicalCardNumString) && StringUtils.isNotBlank(MedicalCardNumString)) {
					if ("1".equals(getMedicalCardNumMethod.getIncludeSplitString())) {
						MedicalCardNumString = getMedicalCardNumMethod.getDataStartString() + MedicalCardNumString
								+ getMedicalCardNumMethod.getDataEndString();
					}
					GetIcCardIdInfoRep getIcCardIdInfoRep = BeanUtil.mapToBean(XmlUtil.xmlToMap(MedicalCardNumString),
							GetIcCardIdInfoRep.class, true);
					List<GetIcCardIdInfoRep.ReturnContent> returnContent = getIcCardIdInfoRep.getReturnContents().getReturnContent();
					// An empty or null return-content list also yields an empty result.
					if (CollectionUtil.isNotEmpty(returnContent) && returnContent != null) {
						for (GetIcCardIdInfoRep.ReturnContent rs : returnContent) {
							String sickId = rs.getSickId();
							String paramStartTime = "";
							String paramEndTime = "";
							// The date range is recomputed for each sick id even though it depends
							// only on the query, so the same parse failures repeat per id.
							String datetimeFormat = config.getMethod().get(1).getDatetimeFormat();
							try {
								if (StringUtils.isEmpty(datetimeFormat)) {
									datetimeFormat = "yyyy-MM-dd HH:mm:ss";
								}
								SimpleDateFormat df = new SimpleDateFormat(datetimeFormat);
								SimpleDateFormat standard = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
								if (StringUtils.isNotEmpty(param.getReportStartDate())) {
									Date tempDate = standard.parse(param.getReportStartDate());
									paramStartTime = df.format(tempDate);
								}
								if (StringUtils.isNotEmpty(param.getReportEndDate())) {
									Date tempDate = standard.parse(param.getReportEndDate());
									paramEndTime = df.format(tempDate);
								}

							} catch (ParseException e) {
								logger.error(e.getMessage());
							}

							logger.info("查询sickId------: " + sickId);

							Method reportListMethod = config.getMethod().get(1);
							String reportListTemplate = reportListMethod.getParameterTemplate()
									.replace("{" + IntefaceParamsEnum.PATIENTID.getCode() + "}",
											sickId)
									.replace("{" + IntefaceParamsEnum.STARTTIME.getCode() + "}",
											paramStartTime)
									.replace("{" + IntefaceParamsEnum.ENDTIME.getCode() + "}",
											paramEndTime);
							logger.info("查询报告列表接口入参： " + reportListTemplate);
							String reportListString = ServiceCallerUtil.dynamicCallWsSoap(reportListMethod.getUrl(), "",
									reportListMethod.getContentType(), reportListMethod.getName(), reportListTemplate,
									reportListMethod.getDataStartString(), reportListMethod.getDataEndString());
							logger.info("第一次调用lis反参： " + reportListString);
							// A marker reply for one sick id skips only that id's reports.
							if (!"isBlank".equals(reportListString)) {
								if ("1".equals(reportListMethod.getIncludeSplitString())) {
									reportListString = reportListMethod.getDataStartString() + reportListString
											+ reportListMethod.getDataEndString();
								}
								Document document = XmlUtil.parseXml(reportListString);
								Element root = XmlUtil.getRootElement(document);
								NodeList nodeList = XmlUtil.getNodeListByXPath(reportListMethod.getDataNode(), root);
								if (nodeList != null) {
									String reportItmeParamTemplate =  config.getMethod().get(2).getParameterTemplate();
									for (int i = 0; i < nodeList.getLength(); i++) {
										Method reportItmeMethod = config.getMethod().get(2);
										String newParm = "";
										NodeList idNodeList = XmlUtil.getNodeListByXPath(reportItmeMethod.getRelationPath(),
												nodeList.item(i));
										// The same id-node rule as the patientId branch applies:
										// the first relationPath match is the id, and nodes
										// without one are skipped.
										if (nodeList != null&&idNodeList.getLength() > 0) {
											newParm = reportItmeParamTemplate.replace(
													"{" + IntefaceParamsEnum.REPORTID.getCode() + "}",
													idNodeList.item(0).getTextContent());
											logger.info("第二次调用入参： " + newParm);
											String dataString1 = ServiceCallerUtil.dynamicCallWsSoap(reportItmeMethod.getUrl(), "",
													reportItmeMethod.getContentType(), reportItmeMethod.getName(), newParm,
													reportItmeMethod.getDataStartString(), reportItmeMethod.getDataEndString());
											logger.info("第二次调用lis反参： " + dataString1);
											if ("1".equals(reportItmeMethod.getIncludeSplitString())) {
												dataString1 = reportItmeMethod.getDataStartString() + dataString1
														+ reportItmeMethod.getDataEndString();
											}
											ReportData data = new ReportData(type, dataString1);
											result.add(data);
										} else {
											logger.warn("获取不到化验单ID节点，请查看配置");
										}
									}
								}
							}
						}
					}
				}
			}

		}
		return result;
	}

	/**
	 * 第一次访问查询出报告列表的列表，第二次通过第一次返回的列表逐条提交
	 *
	 * @param type
	 * @param config
	 * @param param
	 * @return
	 */
	protected List<ReportData> callTwiceforPacs(String type, InterfaceConfig config, CommonLisReportQuery param) {
		// PACS counterpart of callTwiceforLis, with the same useFlag gate, method positions, date
		// re-rendering and node selection. It differs only in its log text and the type passed
		// into each ReportData.
		List<ReportData> result = new ArrayList<>();
		if ("1".equals(config.getUseFlag())) {
			if(StringUtils.isNotBlank(param.getPatientId())){
				String sickId=param.getPatientId();
				String paramStartTime = "";
				String paramEndTime = "";
				// Method 1's datetimeFormat controls how the yyyy-MM-dd HH:mm:ss query dates are
				// rendered; an empty format keeps the standard pattern.
				String datetimeFormat = config.getMethod().get(1).getDatetimeFormat();
				try {
					if (StringUtils.isEmpty(datetimeFormat)) {
						datetimeFormat = "yyyy-MM-dd HH:mm:ss";
					}
					SimpleDateFormat df = new SimpleDateFormat(datetimeFormat);
					SimpleDateFormat standard = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					if (StringUtils.isNotEmpty(param.getReportStartDate())) {
						Date tempDate = standard.parse(param.getReportStartDate());
						paramStartTime = df.format(tempDate);
					}
					if (StringUtils.isNotEmpty(param.getReportEndDate())) {
						Date tempDate = standard.parse(param.getReportEndDate());
						paramEndTime = df.format(tempDate);
					}

				} catch (ParseException e) {
					// A parse failure is only logged, and the list call goes out with the affected
					// times blank.
					logger.error(e.getMessage());
				}

				logger.info("查询sickId------: " + sickId);

				Method reportListMethod = config.getMethod().get(1);
				String reportListTemplate = reportListMethod.getParameterTemplate()
						.replace("{" + IntefaceParamsEnum.PATIENTID.getCode() + "}",
								sickId)
						.replace("{" + IntefaceParamsEnum.STARTTIME.getCode() + "}",
								paramStartTime)
						.replace("{" + IntefaceParamsEnum.ENDTIME.getCode() + "}",
								paramEndTime);
				logger.info("查询pacs报告列表接口入参： " + reportListTemplate);
				String reportListString = ServiceCallerUtil.dynamicCallWsSoap(reportListMethod.getUrl(), "",
						reportListMethod.getContentType(), reportListMethod.getName(), reportListTemplate,
						reportListMethod.getDataStartString(), reportListMethod.getDataEndString());
				logger.info("第一次调用pacs反参： " + reportListString);
				// A marker reply from the PACS list call yields no reports for this id.
				if (!"isBlank".equals(reportListString)) {
					if ("1".equals(reportListMethod.getIncludeSplitString())) {
						reportListString = reportListMethod.getDataStartString() + reportListString
								+ reportListMethod.getDataEndString();
					}
					Document document = XmlUtil.parseXml(reportListString);
					Element root = XmlUtil.getRootElement(document);
					NodeList nodeList = XmlUtil.getNodeListByXPath(reportListMethod.getDataNode(), root);
					// Each node selected by dataNode is one report; its id is looked up through
					// relationPath relative to that node.
					if (nodeList != null) {
						String reportItmeParamTemplate =  config.getMethod().get(2).getParameterTemplate();
						for (int i = 0; i < nodeList.getLength(); i++) {
							Method reportItmeMethod = config.getMethod().get(2);
							String newParm = "";
							NodeList idNodeList = XmlUtil.getNodeListByXPath(reportItmeMethod.getRelationPath(),
									nodeList.item(i));
							if (nodeList != null&&idNodeList.getLength() > 0) {
								newParm = reportItmeParamTemplate.replace(
										"{" + IntefaceParamsEnum.REPORTID.getCode() + "}",
										idNodeList.item(0).getTextContent());
								logger.info("第二次pacs调用入参： " + newParm);
								String dataString1 = ServiceCallerUtil.dynamicCallWsSoap(reportItmeMethod.getUrl(), "",
										reportItmeMethod.getContentType(), reportItmeMethod.getName(), newParm,
										reportItmeMethod.getDataStartString(), reportItmeMethod.getDataEndString());
								logger.info("第二次调用pacs反参： " + dataString1);
								if ("1".equals(reportItmeMethod.getIncludeSplitString())) {
									dataString1 = reportItmeMethod.getDataStartString() + dataString1
											+ reportItmeMethod.getDataEndString();
								}
								ReportData data = new ReportData(type, dataString1);
								result.add(data);
							} else {
								logger.warn("获取不到化验单ID节点，请查看配置");
							}
						}
					}
				}
			}else {
				// Without a patientId, the ID card number is resolved through method 0 and every
				// returned sick id gets its own list and detail calls.
				Method getMedicalCardNumMethod = config.getMethod().get(0);
				String getMedicalCardNumTemplate = getMedicalCardNumMethod.getParameterTemplate().replace("{" + IntefaceParamsEnum.IDCARD.getCode() + "}",
						param.getIdCardNumber());
				logger.info("查询就诊号接口入参： " + getMedicalCardNumTemplate);
				String MedicalCardNumString = ServiceCallerUtil.dynamicCallWsSoap(getMedicalCardNumMethod.getUrl(), "",
						getMedicalCardNumMethod.getContentType(), getMedicalCardNumMethod.getName(), getMedicalCardNumTemplate,
						getMedicalCardNumMethod.getDataStartString(), getMedicalCardNumMethod.getDataEndString());
				logger.info("查询就诊号接口反参： " + MedicalCardNumString);
				if (!"isBlank".equals(MedicalCardNumString) && StringUtils.isNotBlank(MedicalCardNumString)) {
					if ("1".equals(getMedicalCardNumMethod.getIncludeSplitString())) {
						MedicalCardNumString = getMedicalCardNumMethod.getDataStartString() + MedicalCardNumString
								+ getMedicalCardNumMethod.getDataEndString();
					}
					GetIcCardIdInfoRep getIcCardIdInfoRep = BeanUtil.mapToBean(XmlUtil.xmlToMap(MedicalCardNumString),
							GetIcCardIdInfoRep.class, true);
					List<GetIcCardIdInfoRep.ReturnContent> returnContent = getIcCardIdInfoRep.getReturnContents().getReturnContent();
					if (CollectionUtil.isNotEmpty(returnContent) && returnContent != null) {
						// All sick ids append to one result, so reports from several ids are
						// returned together in lookup order.
						for (GetIcCardIdInfoRep.ReturnContent rs : returnContent) {
							String sickId = rs.getSickId();
							String paramStartTime = "";
							String paramEndTime = "";
							String datetimeFormat = config.getMethod().get(1).getDatetimeFormat();
							try {
								if (StringUtils.isEmpty(datetimeFormat)) {
									datetimeFormat = "yyyy-MM-dd HH:mm:ss";
								}
								SimpleDateFormat df = new SimpleDateFormat(datetimeFormat);
								SimpleDateFormat standard = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
								if (StringUtils.isNotEmpty(param.getReportStartDate())) {
									Date tempDate = standard.parse(param.getReportStartDate());
									paramStartTime = df.format(tempDate);
								}
								if (StringUtils.isNotEmpty(param.getReportEndDate())) {
									Date tempDate = standard.parse(param.getReportEndDate());
									paramEndTime = df.format(tempDate);
								}

							} catch (ParseException e) {
								logger.error(e.getMessage());
							}

							logger.info("查询sickId------: " + sickId);

							Method reportListMethod = config.getMethod().get(1);
							String reportListTemplate = reportListMethod.getParameterTemplate()
									.replace("{" + IntefaceParamsEnum.PATIENTID.getCode() + "}",
											sickId)
									.replace("{" + IntefaceParamsEnum.STARTTIME.getCode() + "}",
											paramStartTime)
									.replace("{" + IntefaceParamsEnum.ENDTIME.getCode() + "}",
											paramEndTime);
							logger.info("查询pacs报告列表接口入参： " + reportListTemplate);
							String reportListString = ServiceCallerUtil.dynamicCallWsSoap(reportListMethod.getUrl(), "",
									reportListMethod.getContentType(), reportListMethod.getName(), reportListTemplate,
									reportListMethod.getDataStartString(), reportListMethod.getDataEndString());
							logger.info("第一次调用pacs反参： " + reportListString);
							if (!"isBlank".equals(reportListString)) {
								if ("1".equals(reportListMethod.getIncludeSplitString())) {
									reportListString = reportListMethod.getDataStartString() + reportListString
											+ reportListMethod.getDataEndString();
								}
								Document document = XmlUtil.parseXml(reportListString);
								Element root = XmlUtil.getRootElement(document);
								NodeList nodeList = XmlUtil.getNodeListByXPath(reportListMethod.getDataNode(), root);
								if (nodeList != null) {
									String reportItmeParamTemplate =  config.getMethod().get(2).getParameterTemplate();
									for (int i = 0; i < nodeList.getLength(); i++) {
										Method reportItmeMethod = config.getMethod().get(2);
										String newParm = "";
										NodeList idNodeList = XmlUtil.getNodeListByXPath(reportItmeMethod.getRelationPath(),
												nodeList.item(i));
										// Nodes without an id match are skipped with a warning.
										// Detail replies are wrapped without a marker check and
										// added as ReportData.
										if (nodeList != null&&idNodeList.getLength() > 0) {
											newParm = reportItmeParamTemplate.replace(
													"{" + IntefaceParamsEnum.REPORTID.getCode() + "}",
													idNodeList.item(0).getTextContent());
											logger.info("第二次pacs调用入参： " + newParm);
											String dataString1 = ServiceCallerUtil.dynamicCallWsSoap(reportItmeMethod.getUrl(), "",
													reportItmeMethod.getContentType(), reportItmeMethod.getName(), newParm,
													reportItmeMethod.getDataStartString(), reportItmeMethod.getDataEndString());
											if ("1".equals(reportItmeMethod.getIncludeSplitString())) {
												dataString1 = reportItmeMethod.getDataStartString() + dataString1
														+ reportItmeMethod.getDataEndString();
											}
											ReportData data = new ReportData(type, dataString1);
											result.add(data);
										} else {
											logger.warn("获取不到化验单ID节点，请查看配置");
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return result;
	}

	/**
	 * @Title: covertNodeToString
	 * @Description: 将Node 转化为String
	 * @return java.lang.String
	 **/
	protected static String covertNodeToString(Node node) {
		// Serializes a DOM node to indented text with an identity Transformer and decodes the
		// bytes as UTF-8, the default output encoding for XML. Configuration or transform errors
		// are logged and produce an empty string, so a caller cannot tell a failure from an empty
		// node.
		try {
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			DOMSource source = new DOMSource(node);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			transformer.transform(source, new StreamResult(baos));
			return new String(baos.toByteArray(), StandardCharsets.UTF_8);
		} catch (TransformerFactoryConfigurationError tfce) {
			logger.error(tfce.toString());
		} catch (TransformerException te) {
			logger.error(te.toString());
		}
		return "";
	}

	public static void main(String[] args) {
		String s = " {\"retrun_code\":\"-1\",\"error_msg\":\"数据库错误ORA-12899: 列.\"OUTFSICK\".\"THIRD_PRESCRIBE_RECORDS\".\"CHECK_PART\".的值太大.(实际值: 4, 最大值: 3) 的信息。\",\"output\":\"\"}";
		System.out.println(s.split("\"error_msg\":\"")[1].split("\",\"output\"")[0]);
	}

	@Override
	public String hisPrescriptionRequest(InterfaceConfig config, PrescriptionVO vo) {
		// Submits prescription items as one JSON array placed into method 0's template. It returns
		// "0" on success, "OK" when there are no items, and error text otherwise.
		logger.debug("开立医嘱请求^params:{}", JSON.toJSONString(vo));
		//请求参数并发送请求
		List<String> reqParams = getReqParam(vo);
		// With no items no request is sent; this also keeps the comma trimming below from cutting
		// into the opening bracket.
		if (reqParams.size() == 0){
			logger.debug("开立医嘱请求参数为空!");
			return "OK";
		}
		// Items are joined with commas inside brackets, so two objects A and B become "[A,B]". The
		// trailing comma is cut off before the closing bracket is added.
		StringBuilder sb = new StringBuilder();
		sb.append("[");
		for (String reqParam:reqParams){
			sb.append(reqParam).append(",");
		}
		String params = sb.substring(0,sb.length()-1).toString()+"]";
		Method method = (config.getMethod().get(0));
		String parameterTemplate = method.getParameterTemplate();
		// The template must contain the literal {params} placeholder, which is replaced by the
		// whole array.
		parameterTemplate  = parameterTemplate.replace("{params}",params);
		// This call passes the method's soapAction, while every other call in this class passes an
		// empty one.
		String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(),
				method.getContentType(), method.getName(), parameterTemplate,
				method.getDataStartString(), method.getDataEndString());
		if ("1".equals(method.getIncludeSplitString())) {
			dataString = method.getDataStartString() + dataString + method.getDataEndString();
		}
		JSONObject jsonObject;
		try {
			jsonObject = JSON.parseObject(dataString);
		}catch (Exception e){
			logger.error("开立医嘱请求失败^res:{},msg:{}, err:{}",dataString,e.getMessage(),e.getStackTrace());
			// When the body is not JSON, the text between "error_msg":" and ","output" is
			// returned. If those markers are missing, the index lookup throws and a fixed failure
			// message is returned instead.
			try {
				return dataString.split("\"error_msg\":\"")[1].split("\",\"output\"")[0];
			}catch (Exception err){
				logger.error("开立医嘱请求失败+截取失败^data:{}",dataString);
				return "请求开立医嘱失败";
			}
		}
		// The reply key is read exactly as spelled, retrun_code. "0" means success and is returned
		// as is; any other code returns the error_msg field.
		String status = jsonObject.getString("retrun_code");
		if ("0".equals(status)){
			return status;
		}
		logger.error("请求开立医嘱失败^err:{}",dataString);
		return jsonObject.getString("error_msg");
	}

	private List<String> getReqParam(PrescriptionVO vo) {
		// Builds one JSON object string per prescription item by plain concatenation. Every object
		// starts with the same header fields taken from the VO, followed by the item's own fields.
		StringBuilder sb = new StringBuilder();
		sb.append("{\"io_flag\":\"0\"");
		sb.append(",\"third_type\":\"1\"");
		sb.append(",\"third_pres_no\":\"").append(vo.getSivfOrder()).append("\"");
		sb.append(",\"sick_id\":\"").append(vo.getCardNo()).append("\"");
		sb.append(",\"visit_number\":\"").append("0").append("\"");
		try {
			// A numeric clinicCode is replaced by its value plus one and written back to the VO,
			// so "41" becomes "42". A non-numeric or null code throws inside the try, and the code
			// is left unchanged.
			vo.setClinicCode(String.valueOf(Long.valueOf(vo.getClinicCode())+1));
		}catch (Exception e){}
		sb.append(",\"residence_no\":\"").append(vo.getClinicCode()).append("\"");
		sb.append(",\"child_flag\":\"").append("0").append("\"");
		sb.append(",\"prescribe_property\":\"").append("0").append("\"");
		// The list size equals the number of items; a null item list throws NullPointerException
		// here.
		List<String> params = new ArrayList<>();
		for (int i = 0;i<vo.getEmergencyPrescriptionItemReqs().size();i++){
			StringBuilder childSb = new StringBuilder();
			// Each item starts from a fresh copy of the header text, so items never append into
			// each other's builders.
			childSb.append(sb.toString());
			PrescriptionVO.ProductEntity item = vo.getEmergencyPrescriptionItemReqs().get(i);
			try {
				// handlerSysClass rewrites the item's system class in place. A null class makes
				// the string switch throw, which is swallowed, so the item keeps its original
				// value.
				handlerSysClass(item);
			}catch (Exception e){}
			// Null field values are appended by StringBuilder as the text null inside the quotes.
			childSb.append(",\"third_seq_no\":\"").append(item.getProductNo()).append("\"");
			childSb.append(",\"item_class\":\"").append(item.getSystemClass()).append("\"");
			childSb.append(",\"physic_code\":\"").append(item.getItemCode()).append("\"");
			childSb.append(",\"physic_name\":\"").append(item.getItemName()).append("\"");
			childSb.append(",\"physic_spec\":\"").append(item.getSpec()).append("\"");
			childSb.append(",\"dose_unit\":\"").append(item.getDoseUnit()).append("\"");
			childSb.append(",\"doseage\":\"").append(item.getDoseOnce()).append("\"");
			childSb.append(",\"frequency\":\"").append(item.getFrequencyCode()).append("\"");
			childSb.append(",\"day_count\":\"").append(item.getDays()).append("\"");
			childSb.append(",\"total_doseage\":\"").append(item.getQty()).append("\"");
			childSb.append(",\"total_unit\":\"").append(item.getPriceUnit()).append("\"");
			childSb.append(",\"usage\":\"").append(item.getUsageName()).append("\"");
			childSb.append(",\"skin_test_code\":\"").append("").append("\"");
			childSb.append(",\"memo\":\"").append(item.getRemark()).append("\"");
			childSb.append(",\"check_part\":\"").append(item.getSample()).append("\"");
			// Closes the object opened in the header; the caller wraps all objects in the
			// surrounding array.
			childSb.append("}");
			params.add(childSb.toString());
		}
		return params;
	}

	private void handlerSysClass(PrescriptionVO.ProductEntity item) {
		// Maps each of the five recognised category labels to a single letter, A through E, and
		// writes it back to the item. Labels that are not listed are left unchanged. A null label
		// throws NullPointerException from the string switch.
		switch (item.getSystemClass()){
			case "西药":
				item.setSystemClass("A");
				break;
			case "中成药":
				item.setSystemClass("B");
				break;
			case "中药":
				item.setSystemClass("C");
				break;
			case "检验":
				item.setSystemClass("D");
				break;
			case "检查":
				item.setSystemClass("E");
				break;
		}
	}
}

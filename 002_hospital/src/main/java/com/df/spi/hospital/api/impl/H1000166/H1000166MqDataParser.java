/*
 * Maps JSON replies from the patient and report services onto the common view objects. Each method
 * parses the text with fastjson and goes on only when the reply code is exactly "0" and the data
 * list is not empty; otherwise it logs an error and returns an empty list. Patient replies yield
 * at most one record, taken from the first entry. Lab replies yield one report per entry, with one
 * result row per examined item. Imaging replies yield one report per entry, with three fixed
 * name/value rows.
 */
package com.df.spi.hospital.api.impl.H1000166;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.impl.H1000166.vo.PatientInfo;
import com.df.spi.hospital.api.impl.H1000166.vo.ReportInfo;
import com.df.spi.hospital.api.impl.H1000166.vo.ReportResponse;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H1000166MqDataParser extends MqDataParser{

	private static final Logger logger = LoggerFactory.getLogger(H1000166MqDataParser.class);
	@Override
	public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig config) throws SdkException {
		List<PatientInfoVO> patientInfoVOs=new ArrayList<>();
		PatientInfo patientInfo = JSON.parseObject(data,PatientInfo.class);
		// Any code other than "0" takes the error branch, including a missing one, because
		// comparing from the literal never throws on a null code.
		if("0".equals(patientInfo.getCode())){
			List<PatientInfo.Patient> data1 = patientInfo.getData();
			if(data1.size()>0){
				
				// Only the first patient is mapped, even when the service returns several.
				PatientInfo.Patient data3=data1.get(0);
				PatientInfoVO patientInfoVO=new PatientInfoVO();
				patientInfoVO.setPatientId(data3.getIdentifyId());
				patientInfoVO.setPatientName(data3.getName());
				patientInfoVO.setCredentialNumber(data3.getCardNo());
				// Gender "1" becomes 男 (male); every other value, null included, becomes 女
				// (female).
				patientInfoVO.setGender("1".equals(data3.getGender())?"男":"女");
				patientInfoVO.setBirthday(data3.getBirthday());
				patientInfoVO.setPoliticalNationName(data3.getCountry());
				patientInfoVO.setDwellingAddress(data3.getContactAddress());
				patientInfoVO.setPhone(data3.getPhone());
				patientInfoVO.setEthnicGroup(data3.getNation());
				patientInfoVOs.add(patientInfoVO);
			}else{
				logger.error("获取基本信息接口，获取的用户列表为空");
			}
		}else{
			logger.error("获取基本信息接口，对方接口code返回1");
		}
		
		return patientInfoVOs;
	}
	/**
	 * Builds one report per entry by copying its report id, patient name, identify id and report
	 * date, then nests the entry's examined items as result rows in their original order.
	 */
	@Override
	public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
		List<CommonLisReportVO> commonLisReportVOS=new ArrayList<>();
		ReportResponse reportResponse = JSON.parseObject(data,ReportResponse.class);
		if("0".equals(reportResponse.getCode())){
			List<ReportInfo> data1 = reportResponse.getData();
			if(data1.size()>0){
				
				for(ReportInfo reportInfo:data1){
					CommonLisReportVO commonLisReportVO=new CommonLisReportVO();
					commonLisReportVO.setInspectionReportId(reportInfo.getReportId());
					commonLisReportVO.setPatientName(reportInfo.getName());
					commonLisReportVO.setPatientId(reportInfo.getIdentifyId());
					commonLisReportVO.setInspectionReportTime(reportInfo.getReportDate());
					List<CommonLisReportVO.LisReportResultVO> details=new ArrayList<>();
					// Each examined item becomes one row; a report whose item list is empty keeps
					// an empty, non-null result list.
					for(ReportInfo.Examine examine:reportInfo.getExamines()){
						
						CommonLisReportVO.LisReportResultVO lisReportResultVO=new CommonLisReportVO.LisReportResultVO();
						// The displayed name is the serial number followed by the item name, so
						// serial "01" and name "WBC" give "01WBC", while the serial alone becomes
						// the item code.
						lisReportResultVO.setTestingItemName(examine.getSerialNo()+examine.getItemName());
						lisReportResultVO.setTestingItemCode(examine.getSerialNo());
						lisReportResultVO.setTestingItemValueUnit(examine.getUnit());
						// The text range and the separate upper and lower limits are copied as
						// given, without being parsed or checked against each other.
						lisReportResultVO.setReferenceValueRange(examine.getNormalReferenceValue());
						lisReportResultVO.setReferenceValueHigherLimit(examine.getMaxReferenceValue());
						lisReportResultVO.setReferenceValueLowerLimit(examine.getMinReferenceValue());
						lisReportResultVO.setTestingItemValue(examine.getResult());
						details.add(lisReportResultVO);
						
					}
					commonLisReportVO.setReportResultList(details);
					commonLisReportVOS.add(commonLisReportVO);
				}
				
			}else{
				logger.error("获取lis接口，获取的lis列表为空");
			}
		}else {
			logger.error("获取lis接口，对方接口code返回1");
		}
		return commonLisReportVOS;
	}
	/**
	 * Imaging entries have no item list, so each entry becomes a report titled with its item name,
	 * holding synthetic result rows.
	 */
	@Override
	public List<CommonLisReportVO> parsePacsReport(String type, String data, InterfaceConfig config) throws SdkException {
		List<CommonLisReportVO> commonLisReportVOS=new ArrayList<>();
		ReportResponse reportResponse = JSON.parseObject(data,ReportResponse.class);
		if("0".equals(reportResponse.getCode())){
			List<ReportInfo> data1 = reportResponse.getData();
			if(data1.size()>0){
				
				for(ReportInfo reportInfo:data1){
					
					CommonLisReportVO commonLisReportVO=new CommonLisReportVO();
					commonLisReportVO.setInspectionReportId(reportInfo.getReportId());
					commonLisReportVO.setPatientName(reportInfo.getName());
					commonLisReportVO.setPatientId(reportInfo.getIdentifyId());
					commonLisReportVO.setInspectionReportTitle(reportInfo.getItemName());
					commonLisReportVO.setInspectionReportTime(reportInfo.getReportDate());
					List<CommonLisReportVO.LisReportResultVO> reportResultList=new ArrayList<>();

					
					// Rows are added in a fixed order, 结果 (result), 部位 (body part), then URL, and
					// each one repeats the report id so it can be linked to its report.
					CommonLisReportVO.LisReportResultVO lisReportResultVO=new CommonLisReportVO.LisReportResultVO();
					lisReportResultVO.setInspectionReportId(reportInfo.getReportId());
					lisReportResultVO.setTestingItemValue(reportInfo.getResult());
					lisReportResultVO.setTestingItemName("结果");
					reportResultList.add(lisReportResultVO);
					
					CommonLisReportVO.LisReportResultVO lisReportPart=new CommonLisReportVO.LisReportResultVO();
					lisReportPart.setInspectionReportId(reportInfo.getReportId());
					lisReportPart.setTestingItemValue(reportInfo.getItemName());
					lisReportPart.setTestingItemName("部位");
					reportResultList.add(lisReportPart);
					
					CommonLisReportVO.LisReportResultVO lisReportUrls=new CommonLisReportVO.LisReportResultVO();
					lisReportUrls.setInspectionReportId(reportInfo.getReportId());
					// Only the first picture is kept; a null or empty picture list still adds the
					// URL row, with a null value.
					lisReportUrls.setTestingItemValue(reportInfo.getPictures() != null && !reportInfo.getPictures().isEmpty() ? reportInfo.getPictures().get(0) : null);
					lisReportUrls.setTestingItemName("URL");
					reportResultList.add(lisReportUrls);
					commonLisReportVO.setReportResultList(reportResultList);
					commonLisReportVOS.add(commonLisReportVO);
				}
			}else{
				logger.error("获取pacs接口，获取的pacs列表为空");
			}
		}else {
			logger.error("获取pacs接口，对方接口code返回1");
		}
		return commonLisReportVOS;
	}

}

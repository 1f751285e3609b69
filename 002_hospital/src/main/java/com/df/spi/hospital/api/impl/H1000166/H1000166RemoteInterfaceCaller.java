/*
 * Calls a hospital's web services and returns raw payloads for patient, lab and imaging queries.
 * Each call fills a configured parameter template and calls the configured URL with or without a
 * SOAP action. It may wrap the reply again in its start and end markers, then uses XmlDataParser
 * to pull out the text of the //HIPMessageServer/MESSAGE node, carried in a patientId field. For
 * reports, callTwice reads that text as PatientInfo JSON to get each patient's identify id before
 * it calls the second method. Lab and imaging queries differ only in the type code put on each
 * ReportData.
 */
package com.df.spi.hospital.api.impl.H1000166;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.api.impl.H1000166.vo.PatientInfo;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;
import com.df.spi.hospital.util.CommFunc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H1000166RemoteInterfaceCaller extends RemoteInterfaceCaller {

	private static final Logger logger=LoggerFactory.getLogger(H1000166RemoteInterfaceCaller.class);

	@Override
	public List<String> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
		logger.info("开始获取基本信息，{}", JSON.toJSONString(param));
		List<String> result=new ArrayList<>(5);
		Method method = config.getMethod().get(0);
		String reqParam = method.getParameterTemplate();
		
		//获取患者的基本信息
		reqParam = CommFunc.replaceParams(reqParam, null, param);
		logger.debug("获取基本信息入参：{}", reqParam);
		String patientResultString="";
		if(StringUtils.isNotBlank(method.getSoapAction())){
			patientResultString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getName(), reqParam, method.getDataStartString(), method.getDataEndString());
		}else{
			patientResultString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getName(), reqParam, method.getDataStartString(), method.getDataEndString());
		}
		if("1".equals(method.getIncludeSplitString())){
			patientResultString=method.getDataStartString() + patientResultString + method.getDataEndString();
			logger.debug("获取基本信息返参：{}", patientResultString);
		}
		// The XPath map is built in code rather than read from config; mapping the MESSAGE node
		// onto patientId only uses that String field to carry the message body out of the XML.
		Map<String,String> xpathConfigs=new HashMap<>();
		xpathConfigs.put("patientId", "//HIPMessageServer/MESSAGE");
		PatientInfoVO parse = XmlDataParser.parse(xpathConfigs, patientResultString, PatientInfoVO.class);
		String patientJson = parse.getPatientId();
		result.add(patientJson);
		return result;
	}

	@Override
	public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config)
			throws SdkException {
		logger.info("开始调用LIS接口,{}",JSON.toJSONString(param));
		// Lab and imaging share the same two-step lookup and differ only in the type code stamped
		// on each result.
		return callTwice(DataTypeEnum.LIS.getCode(),config,param);
	}

	@Override
	public List<ReportData> getPacsReport(CommonLisReportQuery param, InterfaceConfig config)
			throws SdkException {
		logger.info("开始调用PACS接口,{}",JSON.toJSONString(param));
		return callTwice(DataTypeEnum.PACS.getCode(),config,param);
	}

	/**
	 * Looks up the patients by ID card with the first method, then queries the reports
	 * of each found patient with the second method.
	 */
	protected List<ReportData> callTwice(String type,InterfaceConfig config,CommonLisReportQuery param){
	    List<ReportData> result=new ArrayList<>();
	    // The dates are read once and reused for every patient; they must be non-null, because
	    // String.replace rejects a null replacement.
	    String paramStartTime=param.getReportStartDate();
	    String paramEndTime=param.getReportEndDate();
	    logger.info("ccrm查询,type:{},Idcard ：{} ",type,param.getIdCardNumber());
	    logger.info("ccrm查询 type:{},开始时间paramStartTime ：{} ",type,paramStartTime);
	    logger.info("ccrm查询,type:{},结束时间paramEndTime ： {}",type,paramEndTime);
        // Unless the use flag is exactly "1", no service is called and an empty list is returned.
        if("1".equals(config.getUseFlag())){
            Method method = config.getMethod().get(0);
            String getPatientInfoTemplate = method.getParameterTemplate();
		   // The ID card number must be non-null for the same reason; every occurrence of the
		   // braced ID card code is replaced.
		   getPatientInfoTemplate=getPatientInfoTemplate.replace("{"+IntefaceParamsEnum.IDCARD.getCode()+"}",param.getIdCardNumber());
		   logger.debug("查询患者基本信息接口，type:{},入参：{} ",type,getPatientInfoTemplate);
		   String patientResultString="";
            if(StringUtils.isNotBlank(method.getSoapAction())){
            	patientResultString= ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(),method.getName(), getPatientInfoTemplate, method.getDataStartString(), method.getDataEndString());
            }else{
            	patientResultString= ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),method.getName(),getPatientInfoTemplate,method.getDataStartString(),method.getDataEndString());
            }
		    if("1".equals(method.getIncludeSplitString())){
		    	patientResultString=method.getDataStartString() + patientResultString + method.getDataEndString();
		    }
		    logger.info("查询基本信息,type:{} 返参：{}",type,patientResultString);
		    Map<String,String> xpathConfigs=new HashMap<>();
			xpathConfigs.put("patientId", "//HIPMessageServer/MESSAGE");
			// As in getHisPatient, patientId only carries the MESSAGE text, which holds the
			// patient reply JSON parsed on the next step.
			CommonLisReportVO parse = XmlDataParser.parse(xpathConfigs, patientResultString, CommonLisReportVO.class);
			String patientJson = parse.getPatientId();

            PatientInfo patientInfo = JSON.parseObject(patientJson,PatientInfo.class);
            // Report calls happen only for code "0" with a non-empty patient list; every other
            // case is logged and leaves the result empty.
            if("0".equals(patientInfo.getCode())){
                List<PatientInfo.Patient> data = patientInfo.getData();
                if(data.size()>0){
                    for(PatientInfo.Patient patient:data){
                        String patientId=patient.getIdentifyId();
                        logger.info("查询,type:{},patientId： ",type,patientId);
                    // Patients without an identify id are skipped; every other patient gets its
                    // own report call, so two matched patients give two ReportData entries.
                    if(patientId!=null){
						// The second configured method is the report query, so the config needs at
						// least two methods once a patient is found; overwriting the local
						// variable does no harm because the first method is not used again.
						method = config.getMethod().get(1);
						String itemListParamTemplate = method.getParameterTemplate();
						// The patient id, start time and end time placeholders are each the enum
						// code wrapped in braces; if a template lacks one of them, that value is
						// simply not inserted.
						itemListParamTemplate = itemListParamTemplate.replace("{"+ IntefaceParamsEnum.PATIENTID.getCode()+"}", patientId)
								.replace("{"+IntefaceParamsEnum.STARTTIME.getCode()+"}",paramStartTime)
								.replace("{"+IntefaceParamsEnum.ENDTIME.getCode()+"}",paramEndTime);
						logger.info("查询报告列表接口,type:{},入参：{} ",type,itemListParamTemplate);
						String dataString="";
						if(StringUtils.isNotBlank(method.getSoapAction())){
							dataString= ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(),method.getName(), itemListParamTemplate, method.getDataStartString(), method.getDataEndString());
						}else{
                            dataString= ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),method.getName(),itemListParamTemplate,method.getDataStartString(),method.getDataEndString());
						}
					    if("1".equals(method.getIncludeSplitString())){
                            dataString=method.getDataStartString() + dataString + method.getDataEndString();
						}
						logger.debug("第一次请求报告,type:{},返回结果:{}",type,dataString);
						xpathConfigs = new HashMap<>();
						xpathConfigs.put("patientId", "//HIPMessageServer/MESSAGE");
						// The report reply's MESSAGE text is stored as-is, unparsed, together with
						// the type code, leaving JSON mapping to the data parser.
						CommonLisReportVO parse2 = XmlDataParser.parse(xpathConfigs, dataString, CommonLisReportVO.class);
						String lisResult = parse2.getPatientId();
						result.add(new ReportData(type,lisResult));
					}else{
					    logger.info("获取患者信息patientid为空");
                    }
                    }
                }else{
                    logger.info("获取患者信息集合为空");
                }
            }else{
                logger.info("获取患者信息对方接口返回异常，获取异常");
            }
        }
        logger.debug("获取的报告,type:{},数据^size:{}",type,result.size());
        return result;
    }

	public static void main(String[] args) {
	}
}

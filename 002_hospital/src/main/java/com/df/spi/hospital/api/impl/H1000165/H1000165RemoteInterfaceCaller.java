/*
 * Fetches raw patient data from a web service. The query's ID card number is put into the first
 * configured method's parameter template. The service is then called with or without a SOAP
 * action, and the reply text is returned as the single element of a list, optionally wrapped again
 * in its start and end markers.
 */
package com.df.spi.hospital.api.impl.H1000165;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.enums.IntefaceParamsEnum;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H1000165RemoteInterfaceCaller extends RemoteInterfaceCaller{

	private static final Logger logger = LoggerFactory.getLogger(H1000165RemoteInterfaceCaller.class);
	
	@Override
	public List<String> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
		logger.info("获取患者信息接口入参", JSON.toJSONString(param));
		List<String> result=new ArrayList<>();
		// Only the first configured method is used, so the config must hold at least one.
		Method getPatientInfoMethod = config.getMethod().get(0);
		// The placeholder is the enum code wrapped in braces, and every occurrence of it is filled
		// with the query's ID card number.
		String patientInfoParameterTemplate = getPatientInfoMethod.getParameterTemplate().replace("{"+IntefaceParamsEnum.MEDICALCARDNUMBER.getCode()+"}",param.getIdCardNumber());
		logger.info("查询患者信息接口入参： {}",patientInfoParameterTemplate);
		String patientInfodataString="";
		// A blank or null SOAP action selects the overload that takes no action argument.
		if(StringUtils.isNotBlank(getPatientInfoMethod.getSoapAction())){
			patientInfodataString = ServiceCallerUtil.dynamicCallWsSoap(getPatientInfoMethod.getUrl(), getPatientInfoMethod.getSoapAction(), getPatientInfoMethod.getName(), patientInfoParameterTemplate, getPatientInfoMethod.getDataStartString(), getPatientInfoMethod.getDataEndString());
		}else{
			patientInfodataString = ServiceCallerUtil.dynamicCallWsSoap(getPatientInfoMethod.getUrl(), getPatientInfoMethod.getName(), patientInfoParameterTemplate, getPatientInfoMethod.getDataStartString(), getPatientInfoMethod.getDataEndString());
		}
		logger.debug("查询患者信息接口反参：{} ",patientInfodataString);
		// With the flag exactly "1", the start and end marker strings are added back around the
		// data; for example, markers "<R>" and "</R>" turn "x" into "<R>x</R>".
		if("1".equals(getPatientInfoMethod.getIncludeSplitString())){
			patientInfodataString=getPatientInfoMethod.getDataStartString() + patientInfodataString + getPatientInfoMethod.getDataEndString();
		}
		result.add(patientInfodataString);
		return result;
	}
	
	

}

/*
 * Maps one patient base-info XML message onto a PatientInfoVO, using the XPath settings from the
 * interface config. It returns the record as a one-element list, or an empty list when the message
 * is blank.
 */
package com.df.spi.hospital.api.impl.H1000165;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H1000165MqDataParser extends MqDataParser{
	
	private static final Logger logger = LoggerFactory.getLogger(H1000165MqDataParser.class);

	@Override
	public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig config) throws SdkException {
		
		logger.info("基本信息解析数据： {}",JSON.toJSONString(data));
		List<PatientInfoVO> patientInfoVOs=new ArrayList<>();
		// Null, empty or whitespace-only data skips parsing, so the caller gets an empty list
		// instead of an error.
		if(StringUtils.isNotBlank(data)){
			PatientInfoVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, PatientInfoVO.class);
			// Every parsed record gets the fixed card type code "03", and any registration info
			// that the XPath mapping filled in is cleared.
			parse.setMedicalCardTypeCode("03");
			parse.setRegistrationInfo(null);
			patientInfoVOs.add(parse);
		}
		return patientInfoVOs;
	}

}

/*
 * Maps one raw LIS report message, given as XML, onto a CommonLisReportVO using the configured
 * XPath rules and delimiter. Each result row then receives the report's inspection id, so the
 * returned list holds at most one report.
 */
package com.df.spi.hospital.api.impl.H1000126;

import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H1000126MqDataParser extends MqDataParser {
	private static final Logger logger=LoggerFactory.getLogger(H1000126MqDataParser.class);
	
	@Override
	public List<CommonLisReportVO> parseLisReport(String type, String data,InterfaceConfig config) throws SdkException {
		List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
		// A blank message yields an empty list, and any exception while parsing is only logged, so
		// callers get an empty list instead of an error.
		if (StringUtils.isNotBlank(data)) {
			try {
				CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class,config.getDelimiter());
				parse.getReportResultList().forEach(l -> l.setInspectionReportId(parse.getInspectionReportId()));
				commonLisReportVOS.add(parse);
			} catch (Exception e) {
				logger.error("解析检验报告失败,错误信息:{}", e.getMessage());
			}

		}
		return commonLisReportVOS;
	}
	

}

/*
 * Splits one clinical XML document into its lab report sections and maps each to a
 * CommonLisReportVO using the configured XPath settings and delimiter. Every report gets the
 * document-level patient name and a report ID with spaces replaced by underscores, and that ID is
 * copied onto each result row. Any exception is logged, and the reports parsed before it are still
 * returned.
 */
package com.df.spi.hospital.api.impl.H1000115;

import cn.hutool.core.util.XmlUtil;

import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.StringUtils;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;

import java.util.ArrayList;
import java.util.List;

import javax.xml.xpath.XPathConstants;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 
 * @description: MQ 回调数据处理器
 *
 */
public class H1000115MqDataParser extends MqDataParser{

	private static final Logger logger = LoggerFactory.getLogger(H1000115MqDataParser.class);

	private static final String PATIENT_NAME_XPATH = "//clinicalDocument/structuredBody/E0004";

	private static final String REPORT_NODE_ELEMENT = "S0061";

	private static final String REPORT_NODE_SIGN = "section";

	@Override
	public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
		List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
		if (StringUtils.isNotBlank(data)){
			try{
				//turn string to DOM document
				Document document = XmlUtil.parseXml(data);
				//get all report nodes
				NodeList nodeList = document.getElementsByTagName(REPORT_NODE_SIGN);
				List<String> reportList = new ArrayList<>(5) ;
				for(int i =0; i < nodeList.getLength(); i++){
					Node node = nodeList.item(i);
					if (node.getNodeType() == Node.ELEMENT_NODE){
						Element element = (Element)node;
						// Only section elements whose code attribute equals the report code are
						// kept; each is serialized to its own string so it can be parsed on its
						// own.
						if (REPORT_NODE_ELEMENT.equals(element.getAttribute("code"))){
							reportList.add(XmlUtil.toStr(element));
						}
					}
				}
				// Read once from the whole document and applied to every report; a missing node
				// gives an empty string under XPath string conversion.
				String patientName = (String) XmlUtil.getByXPath(PATIENT_NAME_XPATH,document, XPathConstants.STRING);
				for (String reportStr : reportList){
					//parse report
					CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), reportStr, CommonLisReportVO.class,config.getDelimiter());
					//add patient name
					parse.setPatientName(patientName);
					//report id has some blank characters,replace them
					String reportId = parse.getInspectionReportId().replace(" ","_");
					// The underscored ID, e.g. "A 12" becoming "A_12", is also set on every result
					// row so the rows match their report.
					parse.setInspectionReportId(reportId);
					parse.getReportResultList().forEach(reportResultVO -> reportResultVO.setInspectionReportId(reportId));
					//add to commonLisReportVOS
					commonLisReportVOS.add(parse);
				}
			}catch (Exception e){
				logger.error("解析检验报告失败,错误信息:{}",e.getMessage());
			}
		}
		return commonLisReportVOS;
	}
}

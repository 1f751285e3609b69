/*
 * Fetches LIS reports for one medical card through two SOAP calls and joins them into XML.
 * getLisReport fills a missing date range and hands off to callTwiceforLis. callTwiceforLis uses
 * configured method 0 to get the report list, then calls method 1 with each report's ID and
 * appends the returned XML under that report's node. covertNodeToString turns each combined node
 * into the string stored in ReportData.
 */
package com.df.spi.hospital.api.impl.H100072;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.XmlUtil;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;
import com.df.spi.hospital.util.CommFunc;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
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
 * lis调用接口
 */
public class H100072RemoteInterfaceCaller extends RemoteInterfaceCaller {

	private static final Logger logger = LoggerFactory.getLogger(H100072RemoteInterfaceCaller.class);


	/**
	 * 获取LIS报告单接口
	 */
	@Override
	public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
		logger.info("开始调用LIS调用接口{}",JSON.toJSONString(param));
		// The standard format is used for the default end time here and is also the input format
		// that callTwiceforLis expects for both dates.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		//时间区间不传查询全部报告单，需要特殊处理
		if(StringUtils.isBlank(param.getReportStartDate())){
			param.setReportEndDate(df.format(new Date()));
			param.setReportStartDate("1900-01-01 00:00:00");
		}
		return	callTwiceforLis(DataTypeEnum.LIS.getCode(),config ,param);
	}
	/**
	 * Returns a config whose first method has its parameter template filled from the query, with
	 * dates written in the second method's datetime format. The first method is copied into a new
	 * Method before its template is replaced.
	 */
	@Override
	protected InterfaceConfig replaceParams(InterfaceConfig config, CommonLisReportQuery param) {

		InterfaceConfig newConfig = new InterfaceConfig();
		BeanUtil.copyProperties(config, newConfig);
		Method newMethod = new Method();
		BeanUtil.copyProperties(newConfig.getMethod().get(0), newMethod);
		String temp = CommFunc.replaceParams(newMethod.getParameterTemplate(), newConfig.getMethod().get(1).getDatetimeFormat(), param);
		newMethod.setParameterTemplate(temp);
		newConfig.getMethod().set(0,newMethod);
		return newConfig;
	}

	/**
	 * Returns an empty list unless the config's use flag is "1" and a medical card number is
	 * given. Otherwise it yields one ReportData per report node whose ID could be found.
	 */
	protected List<ReportData> callTwiceforLis(String type, InterfaceConfig config ,CommonLisReportQuery param) {
		List<ReportData> result = new ArrayList<ReportData>();
		InterfaceConfig newConfig = config;
	if ("1".equals(config.getUseFlag()) && StringUtils.isNotBlank(param.getMedicalCardNumber())) {
		logger.info("查询就诊卡号------: " + param.getMedicalCardNumber());
			String paramStartTime = "";
			String paramEndTime = "";
			// Dates arrive in the standard format and are rewritten into the list method's format,
			// falling back to the standard one when none is set. With format yyyyMMdd, for
			// example, the time of day is dropped.
			String datetimeFormat = newConfig.getMethod().get(0).getDatetimeFormat();
			try {
				//	获取统一格式或标准格式时间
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
				// A date that fails to parse is only logged, so its placeholder is later replaced
				// with an empty string.
				logger.error(e.getMessage());
			}
		//获取报告列表
		Method reportListMethod = newConfig.getMethod().get(0);
		String reportListTemplate = reportListMethod.getParameterTemplate()
				.replace("{" + IntefaceParamsEnum.MEDICALCARDNUMBER.getCode() + "}", param.getMedicalCardNumber())
				.replace("{" + IntefaceParamsEnum.STARTTIME.getCode() + "}", paramStartTime)
				.replace("{" + IntefaceParamsEnum.ENDTIME.getCode() + "}", paramEndTime);
		logger.info("查询报告列表接口入参： " + reportListTemplate);
		String  reportListString = ServiceCallerUtil.dynamicCallWsSoap(
					reportListMethod.getUrl(),
					reportListMethod.getSoapAction(),
					reportListMethod.getContentType(),
					reportListMethod.getName(),
					reportListTemplate,
					reportListMethod.getDataStartString(),
					reportListMethod.getDataEndString());
			logger.info("第一次调用lis反参： " + reportListString);
			// A response equal to the literal "isBlank" is skipped, and no reports are produced.
			if (!"isBlank".equals(reportListString)) {
				if ("1".equals(reportListMethod.getIncludeSplitString())) {
					// With the flag set to "1", the configured start and end strings are put back
					// around the response. A doubled ReportList wrapper is then renamed so the
					// root becomes data while the inner ReportList stays.
					reportListString = reportListMethod.getDataStartString() + reportListString + reportListMethod.getDataEndString();
					//xml解析需要统一节点
					reportListString = reportListString.replace("<ReportList><ReportList>", "<data><ReportList>").replace("</ReportList></ReportList>", "</ReportList></data>");
				}
				Document document = XmlUtil.parseXml(reportListString);
				Element root = XmlUtil.getRootElement(document);
				// 获取报告单节点
				NodeList nodeList = XmlUtil.getNodeListByXPath(reportListMethod.getDataNode(), root);
				if (nodeList != null) {
					// 获取化验单详情
					Method reportItmeMethod = newConfig.getMethod().get(1);
					String reportItmeParamTemplate = reportItmeMethod.getParameterTemplate();
					for (int i = 0; i < nodeList.getLength(); i++) {
						String newParm = "";
						// The detail method's relation path is evaluated relative to the current
						// report node, and only the first match's text is used as the report ID.
						NodeList idNodeList = XmlUtil.getNodeListByXPath(reportItmeMethod.getRelationPath(), nodeList.item(i));
						if (nodeList != null && idNodeList.getLength() > 0) {
							// 获取化验单ID
							newParm = reportItmeParamTemplate
									.replace("{" + IntefaceParamsEnum.REPORTID.getCode() + "}", idNodeList.item(0).getTextContent());
							logger.info("第二次调用入参： " + newParm);
							String dataString1 = ServiceCallerUtil.dynamicCallWsSoap(
									reportItmeMethod.getUrl(),
									reportItmeMethod.getSoapAction(),
									reportItmeMethod.getContentType(),
									reportItmeMethod.getName(),
									newParm,
									reportItmeMethod.getDataStartString(),
									reportItmeMethod.getDataEndString());
							logger.info("第二次调用lis反参： " + dataString1);
							if ("1".equals(reportItmeMethod.getIncludeSplitString())) {
								dataString1 =reportItmeMethod.getDataStartString() + dataString1 + reportItmeMethod.getDataEndString();
							}
							Document document1 = XmlUtil.parseXml(dataString1);
							Element root1 = XmlUtil.getRootElement(document1);
							// The detail root belongs to another Document, so it must be imported
							// into the list document before it can be appended. Appending it
							// directly would raise a DOM wrong-document error.
							Node importedNode = document.importNode(root1, true);
							nodeList.item(i).appendChild(importedNode);
							// The stored string is the report node with the detail XML as its last
							// child, not the whole list document.
							ReportData data = new ReportData(type, covertNodeToString(nodeList.item(i)));
							logger.info("两次调用拼接xml结果：  " + JSON.toJSONString(covertNodeToString(nodeList.item(i))));
							result.add(data);
						} else {
							logger.warn("获取不到化验单ID节点，请查看配置");
						}
					}
				}
			}

		}
		return result;
	}

	/**
	 * Serialises a DOM node to indented XML text decoded as UTF-8. On a transformer configuration
	 * or transform error it logs and returns an empty string.
	 */
	protected static String covertNodeToString(Node node) {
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
}

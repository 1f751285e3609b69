/*
 * Fetches LIS reports from a SOAP service in two stages: a list call returns report nodes, then a
 * detail call per node fetches that report by id. Each detail document is grafted under its list
 * node, and the enlarged node is serialized as one ReportData.
 */
package com.df.spi.hospital.api.impl.H1000126;

import cn.hutool.core.util.XmlUtil;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.api.common.util.StringUtils;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;
import com.df.spi.hospital.util.CommFunc;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class H1000126RemoteInterfaceCaller extends RemoteInterfaceCaller {
	public static final Logger logger = LoggerFactory.getLogger(H1000126RemoteInterfaceCaller.class);
	@Override
	public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
		logger.info("开始调用LIS接口{}", JSON.toJSONString(param));
		//替换动态参数
		InterfaceConfig newConfig = replaceParams(config, param);
		// The configuration needs at least two methods: index 0 is the report list call and index
		// 1 the per-report detail call.
		return callTwice(DataTypeEnum.LIS.getCode(),newConfig, newConfig.getMethod().get(0),newConfig.getMethod().get(1),param);
	}

	private List<ReportData> callTwice(String type, InterfaceConfig config, Method reportMethod, Method itemMethod, CommonLisReportQuery param) {
		List<ReportData> result=new ArrayList<>();
		// Only a useFlag of "1" triggers any remote call; any other value returns an empty list.
		if ("1".equals(config.getUseFlag())){
			logger.info("开始获取报告列表...");
			String reportParam = CommFunc.replaceParams(
					reportMethod.getParameterTemplate(),
					reportMethod.getDatetimeFormat(), param);
			String reportResult= ServiceCallerUtil.dynamicCallWsSoap(reportMethod.getUrl(),reportMethod.getSoapAction(),reportMethod.getContentType(),
					reportMethod.getName(),reportParam, reportMethod.getDataStartString(),
					reportMethod.getDataEndString(),reportMethod.getIncludeSplitString());
			// A blank response and the literal marker "isBlank" both mean the list call returned
			// no data.
			if (StringUtils.isBlank(reportResult)||"isBlank".equals(reportResult)){
				logger.warn("获取报告列表为空...");
				return result;
			}
			Document document = XmlUtil.parseXml(reportResult);
			org.w3c.dom.Element root = XmlUtil.getRootElement(document);
			NodeList nodeList =XmlUtil.getNodeListByXPath(reportMethod.getDataNode(), root);
			if (nodeList!=null){
				for (int i = 0; i < nodeList.getLength(); i++) {
					// The detail method's relationPath is evaluated relative to each list node to
					// read its report id, and nodes without one are skipped.
					Node node=XmlUtil.getNodeByXPath( itemMethod.getRelationPath(), nodeList.item(i));
					if (node==null){
						logger.info("未获取到reportId...");
						continue;
					}
					// The id text replaces the REPORTID code wrapped in braces inside the detail
					// parameter template.
					String itemParam=itemMethod.getParameterTemplate().replace("{"+ IntefaceParamsEnum.REPORTID.getCode() +"}",node.getTextContent());
					logger.info("开始获取报告详情，报告ID：{}",node.getTextContent());
					String itemResult= ServiceCallerUtil.dynamicCallWsSoap(itemMethod.getUrl(),itemMethod.getSoapAction(),itemMethod.getContentType(),
							itemMethod.getName(),itemParam, itemMethod.getDataStartString(),
							itemMethod.getDataEndString(),itemMethod.getIncludeSplitString());
					if (StringUtils.isBlank(itemResult)||"isBlank".equals(itemResult)){
						logger.warn("获取报告详情为空,报告ID:{}",node.getTextContent());
						continue;
					}
					//手动去掉 ]]><![CDATA[
					itemResult=itemResult.replace("]]><![CDATA[","");
					// With adjacent CDATA sections joined, the detail response is parsed as a
					// separate document.
					Document itemDocument = XmlUtil.parseXml(itemResult);
					org.w3c.dom.Element itemRoot = XmlUtil.getRootElement(itemDocument);
					//将report详情追加到report结果中
					Node n = document.importNode(itemRoot, true);
					// The deep copy from importNode is what allows appending, because a DOM node
					// from one document cannot be appended into another.
					nodeList.item(i).appendChild(n);
					//输出当前元素到字符串中，一个元素对应一条报告数据
					ReportData data = new ReportData(type, covertNodeToString(nodeList.item(i)));
					// One list node with its nested details becomes one entry, and skipped nodes
					// add nothing.
					result.add(data);
				}
			}
		}
		return result;
	}
}

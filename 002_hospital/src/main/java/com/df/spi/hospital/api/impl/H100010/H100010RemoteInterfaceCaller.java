/*
 * Fetches LIS results over HTTP with an XML body and regroups them into one ReportData per test
 * number. getLisReport first gets a config from replaceParams whose first method has a parameter
 * template filled from the query. callOnce then posts that template to the method URL, cuts the
 * payload between the configured start and end markers, selects record nodes by XPath, and groups
 * them by their testno child. Each group becomes an XML string holding the first record's fields
 * followed by a list of every record in the group. Only the first method in the config is read.
 */
package com.df.spi.hospital.api.impl.H100010;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.XmlUtil;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.util.CommFunc;
import com.df.spi.hospital.util.HttpUtils;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 远程调用接口，并解析得到的LIS报告详情数据，生成标准的检验报告返回数据
 */
public class H100010RemoteInterfaceCaller extends RemoteInterfaceCaller {
    private static final Logger logger = LoggerFactory.getLogger(H100010RemoteInterfaceCaller.class);

    /**
     * 获取lis列表
     */
    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig interfaceConfig) throws SdkException {
        logger.info("开始调用LIS调用接口{}", JSON.toJSONString(param));
        // The call below runs on the config returned by replaceParams, whose first method carries
        // the filled template.
        interfaceConfig = this.replaceParams(interfaceConfig, param);
        return this.callOnce(DataTypeEnum.LIS.getCode(), interfaceConfig);
    }

    @Override
    protected InterfaceConfig replaceParams(InterfaceConfig interfaceConfig, CommonLisReportQuery param) {
        InterfaceConfig newInterfaceConfig = new InterfaceConfig();
        BeanUtil.copyProperties(interfaceConfig, newInterfaceConfig);
        Method newMethod = new Method();
        BeanUtil.copyProperties(newInterfaceConfig.getMethod().get(0), newMethod);
        // Placeholders in the template are filled from the query, with dates formatted using the
        // first method's datetime format.
        String temp = CommFunc.replaceParams(newMethod.getParameterTemplate(), newInterfaceConfig.getMethod().get(0).getDatetimeFormat(), param);
        // The template writes CDATA openers and closers as "$$![" and "]]$$". After substitution
        // they are turned into real "<![" and "]]>" markers.
        temp = temp.replace("$$![", "<![");
        temp = temp.replace("]]$$", "]]>");
        newMethod.setParameterTemplate(temp);
        // The rebuilt method replaces entry 0 of the list returned by the new config's getMethod.
        newInterfaceConfig.getMethod().set(0, newMethod);
        return newInterfaceConfig;
    }

    @Override
    protected List<ReportData> callOnce(String type, InterfaceConfig interfaceConfig) {
        List<ReportData> result = new ArrayList<>();
        // Only a use flag of "1" sends a request; any other value returns an empty list.
        if ("1".equals(interfaceConfig.getUseFlag())) {
            String dataString = "";
            Method method = interfaceConfig.getMethod().get(0);
            dataString = method.getParameterTemplate();
            try {
                // Any failure while posting is logged and ends the call with an empty list.
                dataString = HttpUtils.doPostXml(method.getUrl(), dataString);
            } catch (Exception e) {
                logger.error("请求LIS数据失败^error:", e);
                return Collections.emptyList();
            }
            logger.debug("接口获取的数据：{}.....", dataString);
            // The response carries the payload as escaped text. Turning &lt; and &gt; back into
            // angle brackets makes it markup again before the markers are searched.
            dataString = dataString.replace("&lt;", "<");
            dataString = dataString.replace("&gt;", ">");
            // split treats the start string as a regex. A value like "<CLCMSG" has no special
            // characters, so it matches literally.
            String[] dataParts = dataString.split(method.getDataStartString());
            if (dataParts.length < 2) {
                logger.error("LIS返回数据中未找到数据起始标识^data:{}", dataString);
                return Collections.emptyList();
            }
            // Keep the text after the first start marker and before the first end marker, then
            // wrap it in both markers again. For example, "x<CLCMSG a>Y</CLCMSG>z" gives " a>Y",
            // which becomes "<CLCMSG a>Y</CLCMSG>".
            dataString = dataParts[1];
            dataString = dataString.split(method.getDataEndString())[0];
            dataString = method.getDataStartString() + dataString + method.getDataEndString();
            Document doc = XmlUtil.parseXml(dataString);
            Element root = XmlUtil.getRootElement(doc);
            NodeList nodeList = XmlUtil.getNodeListByXPath(method.getDataNode(), root);
            // The map is a HashMap, so groups come out in hash order rather than document order.
            Map<String, List<Node>> map = new HashMap<>();
            // testno 是检验ID，相同的检验ID  一条记录  多个结果
            for (int i = 0; i < nodeList.getLength(); i++) {
                Node item = nodeList.item(i);
                NodeList idNodeList = XmlUtil.getNodeListByXPath("testno", item);
                // The text of the record's first testno child is the grouping key.
                String id = idNodeList.item(0).getTextContent();
                List<Node> nodes = map.get(id);
                if (nodes == null) {
                    nodes = new ArrayList<>();
                    map.put(id, nodes);
                }
                nodes.add(item);
            }
            for (List<Node> nodes : map.values()) {
                Node rootNode = nodes.get(0);
                StringBuilder sb = new StringBuilder();
                String rootNodeString = covertNodeToString(rootNode);
                // The serialized node starts with an XML declaration. Splitting on the literal
                // "<RECORD>" tag keeps only the first record's children, which are reopened under
                // a new RECORD before the list begins.
                sb.append("<RECORD>" + rootNodeString.split("<RECORD>")[1].split("</RECORD>")[0]).append("<list>");
                for (Node node : nodes) {
                    String nodeString = covertNodeToString(node);
                    // Every record in the group, including the first, is appended with its own
                    // closing tag. Two records for T1 yield
                    // <RECORD>fields<list><RECORD>…</RECORD><RECORD>…</RECORD></list></RECORD>.
                    sb.append("<RECORD>" + nodeString.split("<RECORD>")[1]);
                }
                sb.append("</list></RECORD>");
                ReportData data = new ReportData(type, sb.toString());
                result.add(data);
            }
        }
        logger.debug("最终返回数据^result:{}", JSON.toJSONString(result));
        return result;
    }

    /**
     * Builds a minimal enabled config with the CLCMSG/RECORD layout and no parameter template,
     * then runs callOnce directly.
     */
    public static void main(String[] args) throws ParseException {
        InterfaceConfig interfaceConfig = new InterfaceConfig();
        interfaceConfig.setUseFlag("1");
        List<Method> methods = new ArrayList<>();
        Method method = new Method();
        methods.add(method);
        method.setUseFlag("1");
        method.setUrl("jjj");
        method.setDataNode("/CLCMSG/RECORD");
        method.setDataStartString("<CLCMSG");
        method.setDataEndString("</CLCMSG>");
        interfaceConfig.setMethod(methods);
        new H100010RemoteInterfaceCaller().callOnce("", interfaceConfig);
    }

    /**
     * Serializes a DOM node with indentation, using the transformer's default output (including
     * the XML declaration) decoded as UTF-8. Transformer errors are logged and give an empty
     * string.
     */
    protected static String covertNodeToString(Node node) {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            DOMSource source = new DOMSource(node);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            StreamResult result = new StreamResult(baos);
            transformer.transform(source, result);
            String formattedXml = new String(baos.toByteArray(), StandardCharsets.UTF_8);
            return formattedXml;
        } catch (TransformerFactoryConfigurationError tfce) {
            logger.error(tfce.toString());
        } catch (TransformerException te) {
            logger.error(te.toString());
        }
        return "";
    }
}

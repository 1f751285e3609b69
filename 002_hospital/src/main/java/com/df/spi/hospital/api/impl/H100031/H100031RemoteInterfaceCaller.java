/*
 * Fetches raw data for one hospital integration by calling SOAP services described in an
 * InterfaceConfig. Each public method first substitutes query values into the config through
 * replaceParams, then uses only the first configured Method, passing its URL, name, parameter
 * template and start/end markers to ServiceCallerUtil.dynamicCallWsSoap. When the method's
 * includeSplitString flag is "1", the response is wrapped in those markers again. Patient lookups
 * return the whole response as one string, medical-record lookups cut it at the method's
 * separator, and LIS lookups go through callOnce, which yields one ReportData per XML node matched
 * by the method's data-node XPath.
 */
package com.df.spi.hospital.api.impl.H100031;

import cn.hutool.core.util.XmlUtil;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.enums.DataTypeEnum;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class H100031RemoteInterfaceCaller extends RemoteInterfaceCaller {

    /**
     * 声明日志对象用于打印日志
     */
    private static final Logger logger = LoggerFactory.getLogger(H100031RemoteInterfaceCaller.class);

    //重写RemoteInterfaceCaller超类中的方法
    @Override
    public List<String> getHisPatient(ChiefComplaintQuery query, InterfaceConfig interfaceConfig) throws SdkException {
        // 日志打印接口入参
        logger.info("获取患者信息接口入参{}", JSON.toJSONString(query));
        //初始化返回数据集合
        List<String> result = new ArrayList<>();
        //调用replaceParams方法替换接口配置中的参数
        InterfaceConfig newInterfaceConfig = replaceParams(interfaceConfig, query);

        //获取接口配置中的第一个方法
        Method method = newInterfaceConfig.getMethod().get(0);
        // The template logged and sent here comes from the config returned by replaceParams. This
        // method does not check useFlag, so the service is called every time it is invoked.
        logger.info("查询患者信息接口入参： " + method.getParameterTemplate());

        //查询真实数据
        String patientInfodataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getName(),
                method.getParameterTemplate(), method.getDataStartString(), method.getDataEndString());
        logger.info("查询患者信息接口反参： " + patientInfodataString);
        //判断是否需要拼接开头和结尾字符串在原字符串前后
        if ("1".equals(method.getIncludeSplitString())) {
            // With flag "1" the markers are put back around the response, e.g. start "<a>", body
            // "x" and end "</a>" give "<a>x</a>". Any other value, null included, keeps the
            // response as returned.
            patientInfodataString = (method.getDataStartString() + patientInfodataString + method.getDataEndString());
        }
        // The result always holds exactly one element: the whole response.
        result.add(patientInfodataString);
        return result;
    }

    /**
     * Returns an empty list unless useFlag is "1". The response is cut with String.split, so the
     * separator is read as a regular expression. Blank pieces are dropped and the separator is
     * appended back to each kept piece, e.g. separator ";" on "a;;b" gives "a;" and "b;".
     */
    @Override
    public List<String> getPatientRecordMr(ChiefComplaintQuery query, InterfaceConfig interfaceConfig) throws SdkException {
        //日志打印接口入参
        logger.info("获取主诉现病史接口入参{}", JSON.toJSONString(query));
        //调用replaceParams方法替换接口配置中的参数
        replaceParams(interfaceConfig, query);
        //初始化返回主诉现病史数据信息
        List<String> result = new ArrayList<>();
        //判断接口启用标志是否为1
        if ("1".equals(interfaceConfig.getUseFlag())) {
            //获取接口配置中的第一个方法
            Method method = interfaceConfig.getMethod().get(0);
            logger.info("start call method ParameterTemplate is :{}", method.getParameterTemplate());
            //查询真实数据
            String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getName(), method.getParameterTemplate(), method.getDataStartString(), method.getDataEndString());
            //判断是否需要拼接开头和结尾字符串在原字符串前后
            if ("1".equals(method.getIncludeSplitString())) {
                // Same marker re-wrapping as in getHisPatient. It happens before splitting, so the
                // start marker stays attached to the first piece and the end marker to the last.
                dataString = method.getDataStartString()
                        + dataString + method.getDataEndString();
            }
            //获取分隔符
            String split = method.getSplit();
            //判断查询出来的真实数据是否为空
            if (dataString != null) {
                //根据split字符串分割查询出来的真实数据字符串得到一个字符串数组
                String[] dataList = dataString.split(split);
                //判断查询出来的真实数据的字符串数组长度是否为0
                if (dataList.length != 0) {
                    //使用增强for循环遍历获取到的真实数据字符串数组
                    for (String data : dataList) {
                        //判断遍历出来的单条真实数据是否为空
                        if (StringUtils.isNotBlank(data)) {
                            //将单条真实数据拼接split分隔符放入结果集合中
                            result.add(data + split);
                        }
                    }
                }
            }
            logger.info("dataString for His_MR:{}", dataString);
        }
        // The list is empty when the interface is disabled or when every piece is blank.
        return result;
    }

    /**
     * LIS reports reuse the shared callOnce path, tagged with the LIS data-type code so each
     * ReportData records its source type.
     */
    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery query, InterfaceConfig interfaceConfig) throws SdkException {
        //日志打印接口入参
        logger.info("开始调用LIS接口{}", JSON.toJSONString(query));
        //调用replaceParams方法替换接口配置中的参数
        InterfaceConfig newInterfaceConfig = replaceParams(interfaceConfig, query);
        //按LIS数据类型调用接口
        return callOnce(DataTypeEnum.LIS.getCode(), newInterfaceConfig);
    }

    /**
     * Builds one ReportData per node matched by the method's dataNode XPath, evaluated against the
     * root element. Each node becomes a string through covertNodeToString. A disabled config
     * (useFlag not "1") or an XPath that finds nothing yields an empty list.
     */
    @Override
    protected List<ReportData> callOnce(final String dataTypeEnumCode, final InterfaceConfig interfaceConfig) {
        logger.info("start callOnce()");
        //初始化返回数据信息
        List<ReportData> result = new ArrayList<>();
        //判断接口启用标志是否为1
        if ("1".equals(interfaceConfig.getUseFlag())) {
            //获取接口配置中的第一个方法
            Method method = interfaceConfig.getMethod().get(0);
            logger.info("start call method ParameterTemplate is :{}", method.getParameterTemplate());
            //查询真实数据
            String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getName(), method.getParameterTemplate(), method.getDataStartString(), method.getDataEndString());
            //判断是否需要拼接开头和结尾字符串在原字符串前后
            if ("1".equals(method.getIncludeSplitString())) {
                dataString = method.getDataStartString()
                        + dataString + method.getDataEndString();
            }
            //将获取到的真实数据字符串转化成标准的Xml字符对象
            Document document = XmlUtil.parseXml(dataString);
            //获取Xml文档的根节点
            Element rootElement = XmlUtil.getRootElement(document);
            //根据数据节点的XPath获取节点列表
            NodeList nodeList = XmlUtil.getNodeListByXPath(method.getDataNode(), rootElement);
            //判断nodeList是否为空
            if (nodeList != null) {
                // Nodes are added in document order, so the order of results follows the order of
                // the matching elements in the response.
                logger.info("NodeList length is not null, NodeList length:{}", nodeList.getLength());
                //foreach node循环遍历返回解析每次node数据
                for (int i = 0; i < nodeList.getLength(); i++) {
                    //以数据类型和第i个节点转换成的字符串创建ReportData对象
                    ReportData r = new ReportData(dataTypeEnumCode, this.covertNodeToString(nodeList.item(i)));
                    //将创建的ReportData的类型对象存储
                    result.add(r);
                }
                logger.info("end to foreach NodeList");
            }
        }
        logger.info("end callOnce()");
        return result;
    }
}

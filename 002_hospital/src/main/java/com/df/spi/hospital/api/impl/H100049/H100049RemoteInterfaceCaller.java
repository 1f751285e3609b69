/*
 * Fetches a patient's lab reports from a remote service in two rounds through ServiceCallerUtil.
 * The first configured method, with the medical card number filled in, returns an XML list of
 * reports. For each listed node, the second configured method, with that node's report ID filled
 * in, returns a Base64 report body. callTwice decodes each body as UTF-8, strips its backslashes
 * and wraps it in a ReportData whose type comes from the node's document type code. The config
 * must hold the list method first and the detail method second; the helpers print a node as
 * indented XML and reformat a date string.
 */
package com.df.spi.hospital.api.impl.H100049;

import cn.hutool.core.lang.UUID;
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

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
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
 * Holds no instance state; the static logger is the only thing shared between calls, so one
 * instance can serve queries one after another.
 */
public class H100049RemoteInterfaceCaller extends RemoteInterfaceCaller {
    private static final Logger logger = LoggerFactory.getLogger(H100049RemoteInterfaceCaller.class);

    /**
     * Logs the query as JSON, then passes the LIS type code to callTwice as the starting report
     * type; callTwice may still mark single reports as microbe reports.
     */
    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        logger.info("开始调用LIS接口{}", JSON.toJSONString(param));
        return callTwice(DataTypeEnum.LIS.getCode(), config, param);
    }

    // 调用检验接口
    protected List<ReportData> callTwice(String type, InterfaceConfig config,
                                         CommonLisReportQuery param) {
        // One request ID is made per query and written into the log lines of both the list call
        // and every detail call, so all entries for one query can be matched up.
        String requestId = UUID.randomUUID().toString();
        // Reused for both rounds: it holds method 0 (report list) until the list is parsed, then
        // method 1 (report detail) for the loop.
        Method method = null;
        List<ReportData> result = new ArrayList<>();
        // Only a use flag of exactly "1" enables the calls; any other value, including null,
        // returns the empty list without contacting the service.
        if ("1".equals(config.getUseFlag())) {
            // Throws IndexOutOfBoundsException on an empty method list; this happens outside the
            // try below, so it reaches the caller unwrapped.
            method = config.getMethod().get(0);
            String ItemListParamTemplate = method.getParameterTemplate();
            // The placeholder is the enum code in braces. For example, template "<q>{C}</q>" with
            // code C and card number 123 becomes "<q>123</q>". A null card number makes replace
            // throw NullPointerException, which is not turned into SdkException.
            ItemListParamTemplate = ItemListParamTemplate.replace(
                    "{" + IntefaceParamsEnum.MEDICALCARDNUMBER.getCode() + "}", param.getMedicalCardNumber());
            logger.info("查询报告列表接口 requestId :{}--- 入参 ：{} ", requestId,
                    ItemListParamTemplate);
            String dataString = "";
            // The overload with a SOAP action also passes the content type and method name; the
            // other passes only URL and name. Both receive the data start and end strings.
            if (StringUtils.isNotBlank(method.getSoapAction())) {
                dataString = ServiceCallerUtil.dynamicCallWsSoap(
                        method.getUrl(), method.getSoapAction(),
                        method.getContentType(), method.getName(),
                        ItemListParamTemplate, method.getDataStartString(),
                        method.getDataEndString());
            } else {
                dataString = ServiceCallerUtil.dynamicCallWsSoap(
                        method.getUrl(), method.getName(), ItemListParamTemplate,
                        method.getDataStartString(), method.getDataEndString());
            }
            // A blank reply or the literal text "isBlank" both count as no reports, so no detail
            // calls are made.
            if (StringUtils.isBlank(dataString) || "isBlank".equals(dataString)) {
                logger.warn("获取报告列表为空...");
                return result;
            }

            // When the include flag is "1", the start and end strings are joined back around the
            // data before parsing. For example, start "<list>", data "<r/>" and end "</list>" give
            // "<list><r/></list>".
            if ("1".equals(method.getIncludeSplitString())) {
                dataString = method.getDataStartString() + dataString
                        + method.getDataEndString();
            }

            // Parsing sits outside the try, so malformed XML raises the parser's runtime exception
            // instead of SdkException.
            Document document = XmlUtil.parseXml(dataString);
            Element root = XmlUtil.getRootElement(document);
            // dataNode is an XPath expression run against the root element; each matching node
            // stands for one listed report and drives one detail call.
            NodeList nodeList = XmlUtil.getNodeListByXPath(method.getDataNode(), root);
            try {
                // A null node list skips the second round, and the empty result is returned.
                if (nodeList != null) {

                    // Needs a second configured method; if it is missing, get(1) throws, and the
                    // outer catch turns that into SdkException 500.
                    method = config.getMethod().get(1);
                    // The template is read once and copied fresh on each pass, so every detail
                    // request carries only its own report ID.
                    String paramTemplate = method.getParameterTemplate();
                    for (int i = 0; i < nodeList.getLength(); i++) {
                        String newParm = "";
                        // relationPath holds two XPath expressions separated by a comma, both
                        // relative to the listed node: the first picks the report ID, the second
                        // the document type. For example, "id,type" gives "id" and "type". A value
                        // with no comma makes split(",")[1] throw, which aborts the whole query
                        // with SdkException.
                        String relationPath = method.getRelationPath();
                        NodeList DOCUMENTIDNodeList = XmlUtil
                                .getNodeListByXPath(relationPath.split(",")[0], nodeList.item(i));
                        NodeList DOCUMENTTYPENodeList = XmlUtil
                                .getNodeListByXPath(relationPath.split(",")[1], nodeList.item(i));
                        // A missing type node yields an empty dataType. That matches neither code
                        // below, so type keeps its current value.
                        String dataType = (DOCUMENTTYPENodeList != null && DOCUMENTTYPENodeList.getLength() > 0)
                                ? DOCUMENTTYPENodeList.item(0).getTextContent() : "";

                        // Only the first ID match is used. A node with no ID match is skipped with
                        // a warning, and the loop goes on to the next node.
                        if (DOCUMENTIDNodeList != null && DOCUMENTIDNodeList.getLength() > 0) {
                            newParm = paramTemplate.replace(
                                    "{" + IntefaceParamsEnum.REPORTID.getCode() + "}",
                                    DOCUMENTIDNodeList.item(0).getTextContent());
                            logger.info("第二次调用requestId :{}--- 入参：{}", requestId,
                                    newParm);
                            String dataString1 = "";

                            // A failing detail call is only logged. dataString1 then stays empty
                            // and this report falls into the blank branch below, so the remaining
                            // reports are still fetched.
                            try {
                                if (StringUtils.isNotBlank(method.getSoapAction())) {
                                    // This overload takes an empty method name plus two trailing
                                    // arguments, false and an empty string. The branch below also
                                    // passes an empty SOAP action and content type.
                                    dataString1 = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),
                                            method.getSoapAction(), method.getContentType(), "", newParm,
                                            method.getDataStartString(), method.getDataEndString(), false,""
                                            );
                                } else {
                                    dataString1 = ServiceCallerUtil.dynamicCallWsSoap(
                                            method.getUrl(), "", "", "", newParm, method.getDataStartString(),
                                            method.getDataEndString(),false,"");
                                }
                            } catch (Exception e) {
                                logger.error("ServiceCallerUtil.dynamicCallWsSoap()调用失败,原因： " + e.getMessage());
                            }
                            if (!StringUtils.isBlank(dataString1) && !"isBlank".equals(dataString1)) {
                                // Line breaks are removed first because the basic Base64 decoder
                                // rejects any character outside the Base64 alphabet, CR and LF
                                // included.
                                dataString1 = dataString1.replaceAll("[\\n\\r]", "");
                                try {
                                    // 解码Base64编码
                                    byte[] decodedBytes = Base64.getDecoder().decode(dataString1);
                                    // 将解码后的字节转换为字符串
                                    dataString1 = new String(decodedBytes, StandardCharsets.UTF_8);
                                } catch (Exception e) {
                                    // A body that is not valid Base64 is logged with its report
                                    // ID, and continue drops only this report.
                                    logger.error("报告详情base64解析失败,报告ID:{}", DOCUMENTIDNodeList.item(0).getTextContent());
                                    continue;
                                }
                                // Removes every backslash from the decoded text. For example,
                                // code=\"2\" becomes code="2", the same change main prints for its
                                // sample.
                                dataString1 = dataString1.replace("\\", "");
                                // "01001" sets the LIS code and "01002" the microbe code. The type
                                // parameter is reassigned here and keeps its value across passes,
                                // so a report with any other code takes the type of the last
                                // matched report, or the caller's type if none has matched yet.
                                if ("01001".equals(dataType)) {
                                    type = DataTypeEnum.LIS.getCode();
                                } else if ("01002".equals(dataType)) {
                                    type = DataTypeEnum.MICROBE.getCode();
                                }
                                ReportData data = new ReportData(type, dataString1);
                                // Logs the whole decoded body as a quoted, escaped JSON string.
                                logger.info("base64解析后的数据:  " + JSON.toJSONString(data.getData()));
                                // Reports are added in the order of the listed nodes; bodies that
                                // fail to fetch or decode leave no entry.
                                result.add(data);
                            } else {
                                logger.warn("获取报告详情为空,报告ID:{}",
                                        DOCUMENTIDNodeList.item(0).getTextContent());
                            }
                        } else {
                            // Reached when the first relationPath expression matches nothing under
                            // the listed node.
                            logger.warn("获取不到化验单ID节点，请查看配置");
                        }
                    }

                }
            } catch (Exception e) {
                // What reaches this catch is mainly config and XPath failures, such as get(1),
                // split or node lookups. Any of them discards the reports collected so far and
                // raises SdkException 500 in their place.
                e.printStackTrace();
                throw new SdkException(500, "获取LIS报告详情失败");
            }

        }

        // Empty when the flag is off, the list reply is blank, or no node produced a decodable
        // body.
        return result;
    }

    // xmlnode转xml字符串
    protected static String covertNodeToString(Node node) {
        // Returned as an empty string when building the transformer or transforming fails; those
        // errors are only logged.
        String output = "";
        try {
            // 获得 TransformerFactory 类的实例
            TransformerFactory tf = TransformerFactory.newInstance();
            // A transformer made with no stylesheet is an identity transform, so the node is
            // copied as it is and only the output settings below change its layout.
            Transformer transformer = tf.newTransformer();

            // 设置输出数据时换行
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");

            // 使用 Transformer.transform()将 XML Source 转换成 Result
            DOMSource source = new DOMSource(node);
            // The node is written to memory rather than a file, and the collected bytes are then
            // turned into the returned string.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            StreamResult result = new StreamResult(baos);
            transformer.transform(source, result);
            // Decodes as UTF-8, which matches the transformer's default output encoding for XML
            // when no encoding property is set.
            return new String(baos.toByteArray(), StandardCharsets.UTF_8);
        } catch (TransformerFactoryConfigurationError tfce) {
            // A factory configuration error is caught here as well, so even a broken transformer
            // setup ends in the empty string.
            logger.error(tfce.toString());
        } catch (TransformerException te) {
            logger.error(te.toString());
        }
        return output;
    }

    /**
     * Turns "yyyy-MM-dd HH:mm:ss" text into the same fields with a literal T in place of the
     * space. Both formatters are made per call, so no formatter state is shared between threads.
     * Parsing is lenient by default, so an out-of-range field such as month 13 rolls over into the
     * next year instead of failing.
     */
    protected static String dateFormat(String inputDate) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        String outputDate = "";
        try {
            Date date = inputFormat.parse(inputDate);
            outputDate = outputFormat.format(date);
        } catch (ParseException e) {
            // Text that cannot be parsed prints a stack trace, and the method then returns the
            // empty string.
            e.printStackTrace();
        }
        return outputDate;
    }

    /**
     * Builds a sample clinical document in which every attribute quote is preceded by a backslash,
     * then prints it after the same backslash stripping that callTwice applies.
     */
    public static void main(String[] args) {
        String aa = "<clinicalDocument>" +
                "<documentHeader><realmCode/><typeId/><template/><id/><title>微生物检验报告</title><effectiveTime>20240629095700</effectiveTime><confidentiality code=\\\"级别代码\\\">级别名称</confidentiality><versionNumber/><author id=\\\"医生编号\\\">陈明</author><custodian/><patient><medicareNo>10000000</medicareNo><admvisitNo>0000000000</admvisitNo><medRecordNo/><healthCardNo/><certificate><name code=\\\"证件类型代码\\\">身份证</name><value>110101199001010000</value></certificate><addr desc=\\\"现住址\\\"><text/><houseNumber/><streetName/><township/><county/><city/><state/><postalCode/></addr><name>王芳</name><telecom/><administrativeGender code=\\\"2\\\">女性</administrativeGender><maritalStatus code=\\\"\\\"/><ethnicGroup code=\\\"\\\"/><age unit=\\\"岁\\\" value=\\\"29\\\"/></patient><participant><code code=\\\"\\\"/><addr desc=\\\"\\\"><text/><houseNumber/><streetName/><township/><county/><city/><state/><postalCode/></addr><telecom/><name/></participant></documentHeader><structuredBody>" +
                "<E0004 desc=\\\"姓名\\\">王芳</E0004>" +
                "<E0000 desc=\\\"门诊号\\\">10000000</E0000>" +
                "<E0002 desc=\\\"住院号\\\">0000000000</E0002>" +
                "<E0148 desc=\\\"病人类型代码\\\">O</E0148>" +
                "<E0149 desc=\\\"病人类型名称\\\">门诊</E0149>" +
                "<E0150 desc=\\\"费别代码\\\">WHC01</E0150>" +
                "<E0151 desc=\\\"费别名称\\\">湖北省医保</E0151>" +
                "<E0005 desc=\\\"性别代码\\\">2</E0005>" +
                "<E0006 desc=\\\"性别描述\\\">女性</E0006>" +
                "<E0077 desc=\\\"科室\\\"/>" +
                "<E0008 desc=\\\"年龄\\\">29</E0008>" +
                "<E0075 desc=\\\"病床\\\"/>" +
                "<section code=\\\"S0048\\\" desc=\\\"诊断\\\">" +
                "<E07 desc=\\\"医生填写的诊断\\\"/>" +
                "<E01 desc=\\\"诊断名称\\\">女性不孕症</E01>" +
                "<E02 desc=\\\"诊断代码\\\">N97.900</E02>" +
                "</section>" +
                "<section code=\\\"S0061\\\" desc=\\\"检验记录\\\" text=\\\"\\\">" +
                "<E01 desc=\\\"检验项目代码\\\">530523</E01>" +
                "<E02 desc=\\\"检验项目名称\\\">生殖道支原体·培养＋药敏</E02>" +
                "<E03 desc=\\\"送检日期\\\">2024-06-27</E03>" +
                "<E04 desc=\\\"送检时间\\\">14:18:40</E04>" +
                "<E05 desc=\\\"标本类型代码\\\">0053</E05>" +
                "<E06 desc=\\\"标本类型名称\\\">生殖道分泌物</E06>" +
                "<E07 desc=\\\"标本号\\\">324062767323</E07>" +
                "<E08 desc=\\\"检验备注\\\"/>" +
                "<E09 desc=\\\"送检医生代码\\\">01587</E09>" +
                "<E10 desc=\\\"送检医生姓名\\\">生殖道支原体·培养＋药敏</E10>" +
                "<E11 desc=\\\"检验日期\\\">2024-06-27</E11>" +
                "<E12 desc=\\\"检验时间\\\">14:18:40</E12>" +
                "<E13 desc=\\\"检验者代码\\\">05379.</E13>" +
                "<E14 desc=\\\"检验者姓名\\\">刘强.</E14>" +
                "<E15 desc=\\\"报告日期\\\">2024-06-29</E15>" +
                "<E16 desc=\\\"报告时间\\\">09:56:56</E16>" +
                "<E17 desc=\\\"审核报告日期\\\">2024-06-29</E17>" +
                "<E18 desc=\\\"审核报告时间\\\">09:56:56</E18>" +
                "<E19 desc=\\\"审核者代码\\\">03239</E19>" +
                "<E20 desc=\\\"审核者姓名\\\">陈明</E20>" +
                "<E21 desc=\\\"报告备注\\\"/>" +
                "<E22 desc=\\\"检验目的\\\">生殖道支原体·培养＋药敏</E22>" +
                "<E23 desc=\\\"检验结果\\\"/>" +
                "<E24 desc=\\\"报告号\\\">20240627-72-2491021451</E24>" +
                "<E25 desc=\\\"医嘱号\\\">16596763||26</E25>" +
                "<E26 desc=\\\"报告科室代码\\\"/>" +
                "<E27 desc=\\\"报告科室名称\\\"/>" +
                "<section code=\\\"S0063\\\" desc=\\\"微生物培养生成细菌信息\\\">" +
                "<text/>" +
                "<E01 desc=\\\"细菌代码\\\">X-UUR</E01>" +
                "<E02 desc=\\\"细菌名称\\\">解脲脲原体</E02>" +
                "<E03 desc=\\\"细菌计数\\\">&gt;=10^4CCU/ML</E03>" +
                "<E04 desc=\\\"专家规则\\\"/>" +
                "<E05 desc=\\\"备注\\\"/>" +
                "<E06 desc=\\\"细菌耐药性标志\\\"/>" +
                "<section code=\\\"S0064\\\" desc=\\\"细菌的药敏信息\\\">" +
                "<text/>" +
                "<E01 desc=\\\"抗生素代码\\\">AZM</E01>" +
                "<E02 desc=\\\"抗生素名称\\\">阿奇霉素</E02>" +
                "<E03 desc=\\\"最低抑菌浓度\\\">1</E03>" +
                "<E04 desc=\\\"药敏结果代码\\\">S</E04>" +
                "<E05 desc=\\\"药敏结果描述\\\">敏感</E05>" +
                "<E06 desc=\\\"建议\\\"/>" +
                "<E07 desc=\\\"药敏结果标志\\\">S</E07>" +
                "<E08 desc=\\\"I折点范围\\\"/>" +
                "<E09 desc=\\\"S折点范围\\\">S&lt;=1;R&gt;=8</E09>" +
                "<E10 desc=\\\"R折点范围\\\"/>" +
                "<E11 desc=\\\"试验方法\\\">MIC</E11>" +
                "</section>" +
                "<section code=\\\"S0064\\\" desc=\\\"细菌的药敏信息\\\">" +
                "<text/>" +
                "<E01 desc=\\\"抗生素代码\\\">CLR</E01>" +
                "<E02 desc=\\\"抗生素名称\\\">克拉霉素</E02>" +
                "<E03 desc=\\\"最低抑菌浓度\\\">1</E03>" +
                "<E04 desc=\\\"药敏结果代码\\\">S</E04>" +
                "<E05 desc=\\\"药敏结果描述\\\">敏感</E05>" +
                "<E06 desc=\\\"建议\\\"/>" +
                "<E07 desc=\\\"药敏结果标志\\\">S</E07>" +
                "<E08 desc=\\\"I折点范围\\\"/>" +
                "<E09 desc=\\\"S折点范围\\\">S&lt;=1;R&gt;=8</E09>" +
                "<E10 desc=\\\"R折点范围\\\"/>" +
                "<E11 desc=\\\"试验方法\\\">MIC</E11>" +
                "</section>" +
                "<section code=\\\"S0064\\\" desc=\\\"细菌的药敏信息\\\">" +
                "<text/>" +
                "<E01 desc=\\\"抗生素代码\\\">DOX</E01>" +
                "<E02 desc=\\\"抗生素名称\\\">多西环素</E02>" +
                "<E03 desc=\\\"最低抑菌浓度\\\">4</E03>" +
                "<E04 desc=\\\"药敏结果代码\\\">S</E04>" +
                "<E05 desc=\\\"药敏结果描述\\\">敏感</E05>" +
                "<E06 desc=\\\"建议\\\"/>" +
                "<E07 desc=\\\"药敏结果标志\\\">S</E07>" +
                "<E08 desc=\\\"I折点范围\\\"/>" +
                "<E09 desc=\\\"S折点范围\\\">S&lt;=4;R&gt;=16</E09>" +
                "<E10 desc=\\\"R折点范围\\\"/>" +
                "<E11 desc=\\\"试验方法\\\">MIC</E11>" +
                "</section>" +
                "<section code=\\\"S0064\\\" desc=\\\"细菌的药敏信息\\\">" +
                "<text/>" +
                "<E01 desc=\\\"抗生素代码\\\">JM</E01>" +
                "<E02 desc=\\\"抗生素名称\\\">交沙霉素</E02>" +
                "<E03 desc=\\\"最低抑菌浓度\\\">2</E03>" +
                "<E04 desc=\\\"药敏结果代码\\\">S</E04>" +
                "<E05 desc=\\\"药敏结果描述\\\">敏感</E05>" +
                "<E06 desc=\\\"建议\\\"/>" +
                "<E07 desc=\\\"药敏结果标志\\\">S</E07>" +
                "<E08 desc=\\\"I折点范围\\\"/>" +
                "<E09 desc=\\\"S折点范围\\\">S&lt;=2;R&gt;=16</E09>" +
                "<E10 desc=\\\"R折点范围\\\"/>" +
                "<E11 desc=\\\"试验方法\\\">MIC</E11>" +
                "</section>" +
                "<section code=\\\"S0064\\\" desc=\\\"细菌的药敏信息\\\">" +
                "<text/>" +
                "<E01 desc=\\\"抗生素代码\\\">LEV</E01>" +
                "<E02 desc=\\\"抗生素名称\\\">左氧氟沙星</E02>" +
                "<E03 desc=\\\"最低抑菌浓度\\\">1</E03>" +
                "<E04 desc=\\\"药敏结果代码\\\">S</E04>" +
                "<E05 desc=\\\"药敏结果描述\\\">敏感</E05>" +
                "<E06 desc=\\\"建议\\\"/>" +
                "<E07 desc=\\\"药敏结果标志\\\">S</E07>" +
                "<E08 desc=\\\"I折点范围\\\"/>" +
                "<E09 desc=\\\"S折点范围\\\">S&lt;=1;R&gt;=8</E09>" +
                "<E10 desc=\\\"R折点范围\\\"/>" +
                "<E11 desc=\\\"试验方法\\\">MIC</E11>" +
                "</section>" +
                "<section code=\\\"S0064\\\" desc=\\\"细菌的药敏信息\\\">" +
                "<text/>" +
                "<E01 desc=\\\"抗生素代码\\\">MIN</E01>" +
                "<E02 desc=\\\"抗生素名称\\\">美满霉素</E02>" +
                "<E03 desc=\\\"最低抑菌浓度\\\">4</E03>" +
                "<E04 desc=\\\"药敏结果代码\\\">S</E04>" +
                "<E05 desc=\\\"药敏结果描述\\\">敏感</E05>" +
                "<E06 desc=\\\"建议\\\"/>" +
                "<E07 desc=\\\"药敏结果标志\\\">S</E07>" +
                "<E08 desc=\\\"I折点范围\\\"/>" +
                "<E09 desc=\\\"S折点范围\\\">S&lt;=4;R&gt;=16</E09>" +
                "<E10 desc=\\\"R折点范围\\\"/>" +
                "<E11 desc=\\\"试验方法\\\">MIC</E11>" +
                "</section>" +
                "<section code=\\\"S0064\\\" desc=\\\"细菌的药敏信息\\\">" +
                "<text/>" +
                "<E01 desc=\\\"抗生素代码\\\">OFX</E01>" +
                "<E02 desc=\\\"抗生素名称\\\">氧氟沙星</E02>" +
                "<E03 desc=\\\"最低抑菌浓度\\\">1</E03>" +
                "<E04 desc=\\\"药敏结果代码\\\">S</E04>" +
                "<E05 desc=\\\"药敏结果描述\\\">敏感</E05>" +
                "<E06 desc=\\\"建议\\\"/>" +
                "<E07 desc=\\\"药敏结果标志\\\">S</E07>" +
                "<E08 desc=\\\"I折点范围\\\"/>" +
                "<E09 desc=\\\"S折点范围\\\">S&lt;=1;R&gt;=8</E09>" +
                "<E10 desc=\\\"R折点范围\\\"/>" +
                "<E11 desc=\\\"试验方法\\\">MIC</E11>" +
                "</section>" +
                "<section code=\\\"S0064\\\" desc=\\\"细菌的药敏信息\\\">" +
                "<text/>" +
                "<E01 desc=\\\"抗生素代码\\\">RXT</E01>" +
                "<E02 desc=\\\"抗生素名称\\\">罗红霉素</E02>" +
                "<E03 desc=\\\"最低抑菌浓度\\\">1</E03>" +
                "<E04 desc=\\\"药敏结果代码\\\">S</E04>" +
                "<E05 desc=\\\"药敏结果描述\\\">敏感</E05>" +
                "<E06 desc=\\\"建议\\\"/>" +
                "<E07 desc=\\\"药敏结果标志\\\">S</E07>" +
                "<E08 desc=\\\"I折点范围\\\"/>" +
                "<E09 desc=\\\"S折点范围\\\">S&lt;=1;R&gt;=8</E09>" +
                "<E10 desc=\\\"R折点范围\\\"/>" +
                "<E11 desc=\\\"试验方法\\\">MIC</E11>" +
                "</section>" +
                "<section code=\\\"S0064\\\" desc=\\\"细菌的药敏信息\\\">" +
                "<text/>" +
                "<E01 desc=\\\"抗生素代码\\\">SPX</E01>" +
                "<E02 desc=\\\"抗生素名称\\\">司帕沙星</E02>" +
                "<E03 desc=\\\"最低抑菌浓度\\\">1</E03>" +
                "<E04 desc=\\\"药敏结果代码\\\">S</E04>" +
                "<E05 desc=\\\"药敏结果描述\\\">敏感</E05>" +
                "<E06 desc=\\\"建议\\\"/>" +
                "<E07 desc=\\\"药敏结果标志\\\">S</E07>" +
                "<E08 desc=\\\"I折点范围\\\"/>" +
                "<E09 desc=\\\"S折点范围\\\">S&lt;=1;R&gt;=8</E09>" +
                "<E10 desc=\\\"R折点范围\\\"/>" +
                "<E11 desc=\\\"试验方法\\\">MIC</E11>" +
                "</section>" +
                "</section>" +
                "<section code=\\\"S0157\\\" desc=\\\"图像信息\\\">" +
                "<text>图像信息的详细描述</text>" +
                "<E01 desc=\\\"图像名称\\\"/>" +
                "<E02 desc=\\\"图像内容\\\"/>" +
                "</section>" +
                "</section></structuredBody></clinicalDocument>";
        // Gives the form a decoded detail body takes after step 138, with plain quotes around the
        // attribute values.
        String bb = aa.replace("\\", "");
        System.out.println(bb);
        // Prints the stripped text as a JSON string, in the same form as the log line written for
        // each decoded report.
        System.out.println("base64解析后的数据:  " + JSON.toJSONString(aa.replace("\\", "")));
    }

}

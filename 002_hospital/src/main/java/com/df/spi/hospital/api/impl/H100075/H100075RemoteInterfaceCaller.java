/*
 * Fetches lab (LIS) reports and chief-complaint/present-illness text from a hospital's SOAP
 * services, driven by the ordered Method list of an InterfaceConfig. getLisReport fills query
 * values into the method templates and hands off to callTwice. callTwice queries two sources in
 * turn: each list call returns XML whose entries carry a requisition id, and each id drives a
 * detail call. That detail call's Base64 body is decoded, given the list entry's DocumentTitle and
 * wrapped as a ReportData. getPatientRecordMr normalizes the query's time window, calls two
 * endpoints and splits each response into records. A static block sets process-wide SSL
 * trust-store properties when the class loads.
 */
package com.df.spi.hospital.api.impl.H100075;

import cn.hutool.core.util.XmlUtil;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ConfigUtil;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.api.impl.CommonRemoteInterfaceCaller;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;
import com.df.spi.hospital.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.glassfish.tyrus.core.Base64Utils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Hospital-specific caller that reuses the parent's replaceParams and covertNodeToString and
 * overrides the lab-report and chief-complaint flows.
 */
public class H100075RemoteInterfaceCaller extends CommonRemoteInterfaceCaller {

    private final static Logger log = LoggerFactory.getLogger(H100075RemoteInterfaceCaller.class);

    static {
        // Runs once, when the class is initialized and before any of its methods.
        // System.setProperty is JVM-global, so every other component relying on the default trust
        // store sees these values too, as long as the default SSL context is created after this
        // point.
        log.debug("配置ssl.trustStore");
        // 信任库路径和密码取自 hospital.properties，未配置时沿用原值
        System.setProperty("javax.net.ssl.trustStore", ConfigUtil.get("h100075.ssl.trustStore", "D:/DF/dfsic/task-ccrm/crtTrust.trustStore"));
        System.setProperty("javax.net.ssl.trustStorePassword", ConfigUtil.get("h100075.ssl.trustStorePassword", "TRUSTSTORE_PASSWORD"));
    }

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        log.info("开始调用LIS接口，参数：{}", param);
        // The returned config, not the incoming one, carries the substituted templates, so it is
        // the one that must be passed on.
        InterfaceConfig newConfig = replaceParams(config, param);
        // The LIS type code is stamped on every ReportData that callTwice produces.
        return callTwice(DataTypeEnum.LIS.getCode(), newConfig);
    }

    @Override
    protected List<ReportData> callTwice(String type, InterfaceConfig config) {
        List<ReportData> result = new ArrayList<>();
        // Any useFlag other than exactly "1", null included, skips both sources and yields an
        // empty list.
        if ("1".equals(config.getUseFlag())) {
            // LIS接口
            oldLis:
            try{
                log.debug("开始请求lis数据【旧】");
                // Index 0 is the report-list query; its template is used as is because
                // replaceParams has already filled it.
                Method method = config.getMethod().get(0);
                String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),method.getSoapAction(),method.getName(),method.getParameterTemplate(),method.getDataStartString(),method.getDataEndString());
                // With IncludeSplitString "1" the start and end markers are wrapped back around
                // the returned payload so it parses as one element. For example, start "<Root>"
                // and end "</Root>" around "<Item/>" give "<Root><Item/></Root>".
                if ("1".equals(method.getIncludeSplitString())) {
                    dataString = method.getDataStartString() + dataString + method.getDataEndString();
                }
                // A blank reply or the literal "isBlack" means no data. break oldLis leaves only
                // this labeled try, so the second source is still queried instead of returning
                // early.
                if(StringUtils.isBlank(dataString) || "isBlack".equals(dataString)){
                    break oldLis;
                }
                Document document = XmlUtil.parseXml(dataString);
                Element root = XmlUtil.getRootElement(document);
                // 获取节点
                NodeList nodeList = XmlUtil.getNodeListByXPath(method.getDataNode(),root);
                if(nodeList!=null){
                    // The template is read once and never modified, because String.replace returns
                    // a new string. Each iteration therefore starts from the untouched template,
                    // and one report's id cannot leak into the next request.
                    String paramTemplate = config.getMethod().get(1).getParameterTemplate();
                    for (int i= 0;i<nodeList.getLength();i++){
                        method = config.getMethod().get(1);
                        String newParm = "";
                        // RelationPath is evaluated relative to the current list entry, and only
                        // the text of its first match is used as the requisition id.
                        NodeList idNodeList =  XmlUtil.getNodeListByXPath(method.getRelationPath(),nodeList.item(i));
                        // An entry without an id node is skipped with a warning; the remaining
                        // entries are still processed.
                        if (nodeList != null && idNodeList.getLength() > 0) {
                            // Replaces the placeholder written as the REQUISITIONNUMBER code in
                            // braces with the id text. For example, with code X and id 12345,
                            // "{X}" becomes "12345".
                            newParm = paramTemplate.replace("{" + IntefaceParamsEnum.REQUISITIONNUMBER.getCode() + "}", idNodeList.item(0).getTextContent());
                        }else {
                            log.warn("获取不到化验单ID节点【旧】，请查看配置");
                            continue;
                        }
                        // One detail request per list entry, so a list of N reports costs N+1 SOAP
                        // calls for this source.
                        String dataString1 = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),method.getSoapAction(),method.getName(),newParm,method.getDataStartString(),method.getDataEndString());
                        if ("1".equals(method.getIncludeSplitString())) {
                            dataString1 = method.getDataStartString() + dataString1 + method.getDataEndString();
                        }
                        if(org.apache.commons.lang3.StringUtils.isNotBlank(dataString1)){
                            // Every "<![CDATA[" occurrence is removed before decoding.
                            dataString1 = dataString1.replace("<![CDATA[","");
                        }
                        try {
                            // A body that is not valid Base64 lands in the catch below and drops
                            // only this report. The bytes are turned into text with the JVM's
                            // default charset.
                            byte[] decode = Base64Utils.decode(dataString1);
                            String xmlData = new String(decode);
                            try {
                                // 拼接DocumentTitle节点
                                NodeList documentTitle = XmlUtil.getNodeListByXPath("DocumentTitle",nodeList.item(i));
                                // 获取标题
                                Document titleDocument = XmlUtil.parseXml(xmlData);
                                // The list entry's DocumentTitle node is serialized and reparsed
                                // into its own document. It is then deep-imported into the report
                                // document, because DOM refuses to append a node owned by another
                                // document.
                                Document document1 = XmlUtil.parseXml(covertNodeToString( documentTitle.item(0)));
                                Element root1 = XmlUtil.getRootElement(document1);
                                Node n = titleDocument.importNode(root1,true);
                                Element resultDocumentRoot = XmlUtil.getRootElement(titleDocument);
                                // The title becomes the last child of the report's root element.
                                resultDocumentRoot.appendChild(n);
                                // The enriched root is serialized back to text and replaces the
                                // decoded payload.
                                xmlData =  covertNodeToString(resultDocumentRoot);
                            }catch (Exception e){
                                e.printStackTrace();
                                log.error("拼接DocumentTitle失败【旧】^errorMsg:{}",e.getMessage());
                            }
                            // A report is added whether or not its title could be attached.
                            ReportData data = new ReportData(type,xmlData );
                            result.add(data);
                        }catch (Exception e){
                            log.error("请求LIS失败^errorMsg【旧】:{}",e.getMessage());
                            e.printStackTrace();
                        }
                    }
                    log.debug("结束请求lis数据【新】");
                }
            }catch (Exception e){
                log.error("请求lis数据失败【旧】,err:",e);
            }
            try{
                log.debug("开始请求lis数据【新】");
                // The second source mirrors the first, using index 2 for the list and index 3 for
                // the detail call.
                Method method = config.getMethod().get(2);
                String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),method.getSoapAction(),method.getName(),method.getParameterTemplate(),method.getDataStartString(),method.getDataEndString());
                if ("1".equals(method.getIncludeSplitString())) {
                    dataString = method.getDataStartString() + dataString + method.getDataEndString();
                }
                if(StringUtils.isBlank(dataString) || "isBlack".equals(dataString)){
                    // An empty second list returns immediately, but whatever the first source
                    // produced is still returned.
                    return result;
                }
                Document document = XmlUtil.parseXml(dataString);
                Element root = XmlUtil.getRootElement(document);
                // 获取节点
                NodeList nodeList = XmlUtil.getNodeListByXPath(method.getDataNode(),root);
                if(nodeList!=null){
                    // The template is taken from index 3 once and reused unchanged for every
                    // entry, as in the first phase.
                    String paramTemplate = config.getMethod().get(3).getParameterTemplate();
                    for (int i= 0;i<nodeList.getLength();i++){
                        method = config.getMethod().get(3);
                        String newParm = "";
                        NodeList idNodeList =  XmlUtil.getNodeListByXPath(method.getRelationPath(),nodeList.item(i));
                        if (nodeList != null && idNodeList.getLength() > 0) {
                            newParm = paramTemplate.replace("{" + IntefaceParamsEnum.REQUISITIONNUMBER.getCode() + "}", idNodeList.item(0).getTextContent());
                        }else {
                            log.warn("获取不到化验单ID节点【新】，请查看配置");
                            continue;
                        }
                        // Each requisition id of the second source costs one more detail call.
                        String dataString1 = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),method.getSoapAction(),method.getName(),newParm,method.getDataStartString(),method.getDataEndString());
                        if ("1".equals(method.getIncludeSplitString())) {
                            dataString1 = method.getDataStartString() + dataString1 + method.getDataEndString();
                        }
                        if(org.apache.commons.lang3.StringUtils.isNotBlank(dataString1)){
                            dataString1 = dataString1.replace("<![CDATA[","");
                        }
                        try {
                            byte[] decode = Base64Utils.decode(dataString1);
                            String xmlData = new String(decode);
                            try {
                                // 拼接DocumentTitle
                                NodeList documentTitle = XmlUtil.getNodeListByXPath("DocumentTitle",nodeList.item(i));
                                // 获取标题
                                Document titleDocument = XmlUtil.parseXml(xmlData);
                                // Same title grafting as the first phase: reparse the
                                // DocumentTitle, import it into the report document and append it
                                // to the root.
                                Document document1 = XmlUtil.parseXml(covertNodeToString( documentTitle.item(0)));
                                Element root1 = XmlUtil.getRootElement(document1);
                                Node n = titleDocument.importNode(root1,true);
                                Element resultDocumentRoot = XmlUtil.getRootElement(titleDocument);
                                resultDocumentRoot.appendChild(n);
                                xmlData =  covertNodeToString(resultDocumentRoot);
                            }catch (Exception e){
                                e.printStackTrace();
                                log.error("拼接DocumentTitle失败【新】^errorMsg:{}",e.getMessage());
                            }
                            ReportData data = new ReportData(type,xmlData );
                            result.add(data);
                        }catch (Exception e){
                            log.error("请求LIS失败^errorMsg【新】:{}",e.getMessage());
                            e.printStackTrace();
                        }
                    }
                    log.debug("结束请求lis数据【新】");
                }
            }catch (Exception e){
                log.error("请求lis数据失败【新】,err:",e);
            }

        }
        // Reports from the first source come before those of the second; the list may be empty but
        // is never null.
        return result;
    }

    @Override
    public List<String> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        log.info("获取主诉现病史接口入参：params:{}", JSON.toJSONString(param));
        List<String> result = new ArrayList<>();
        if(StringUtils.isBlank(param.getBeginTime())) {
            // The default start is one year back: 365L * 24 * 3600 * 1000 = 31,536,000,000 ms. The
            // L suffix keeps the product in long arithmetic, since that value exceeds the int
            // maximum of 2,147,483,647.
            String beginTime = DateUtils.formatDateTime(new Date(System.currentTimeMillis() - 365L * 24 * 3600 * 1000));
            log.debug("主诉现病史开始时间未设置,默认一年^beginTime:{}",beginTime);
            param.setBeginTime(beginTime);
        }
        else{
            try {
                // A supplied start is reparsed and reformatted. If parsing fails, the value is
                // left exactly as the caller gave it.
                param.setBeginTime(DateUtils.formatDateTime(DateUtils.parseDate(param.getBeginTime())));
            } catch (Exception e) {
            }
        }
        if(StringUtils.isBlank(param.getEndTime())) {
            // The default end is one day ahead: 24 * 3600 * 1000 = 86,400,000 ms, which fits in
            // int.
            String endTime = DateUtils.formatDateTime(new Date(System.currentTimeMillis() + 24 * 3600 * 1000));
            log.debug("主诉现病史结束时间未设置,默认一年^endTime:{}",endTime);
            param.setEndTime(endTime);
        }
        else{
            try {
                // A date-only end is first extended with " 23:59:59" so the whole end day is
                // included. If that parse fails, for example because the value already has a time,
                // parseDate is tried; if both fail, the value stays unchanged.
                param.setEndTime(DateUtils.formatDateTime(DateUtils.parseDateTime(param.getEndTime()+" 23:59:59")));
            } catch (Exception e) {
                try{
                    param.setEndTime(DateUtils.formatDateTime(DateUtils.parseDate(param.getEndTime())));
                }catch (Exception exception){

                }
            }
        }
        // Url, SOAP action and name come from the original config, while the parameter templates
        // are read from the substituted newConfig.
        Method method = config.getMethod().get(0);
        InterfaceConfig newConfig = replaceParams(config, param);
        String parameterTemplate = newConfig.getMethod().get(0).getParameterTemplate();
        // Index 1 is the second endpoint's template, so the config must define at least two
        // Methods.
        String parameterTemplate1 = newConfig.getMethod().get(1).getParameterTemplate();
        log.debug("查询主诉现病史接口入参：{} ", parameterTemplate);
        // 旧接口
        String patientRecordMrdataString = "";
        try {
            log.debug("查询主诉现病史-旧^paramter:{}",parameterTemplate);
             patientRecordMrdataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getName(), parameterTemplate, method.getDataStartString(), method.getDataEndString());
            if (StringUtils.isNotBlank(patientRecordMrdataString) && !"isBlack".equals(patientRecordMrdataString)) {
                // String.split treats the configured separator as a regular expression, yet it is
                // re-appended literally to each record.
                String split = method.getSplit();
                // Trailing empty pieces are dropped by split. For example, reply "A#B#" with
                // separator "#" gives ["A","B"], which becomes "A#" and "B#".
                String[] dataList = patientRecordMrdataString.split(split);
                log.debug("查询主诉现病史-【旧】^结果数:{}",dataList.length);
                if(dataList.length!=0){
                    for (String data : dataList){
                        // Blank pieces between consecutive separators are skipped, so no empty
                        // records are returned.
                        if(org.apache.commons.lang3.StringUtils.isNotBlank(data)){
                            result.add(data+split);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Errors from the first endpoint, including a null separator, are logged at debug
            // level only. The second endpoint is still called.
            log.debug("查询主诉现病史-【旧】 异常：", e);
        }
        try {
            // 新接口
            log.debug("查询主诉现病史-【新】^paramter:{}",parameterTemplate1);
             // The second call takes its connection settings from the original config's index 1
             // and its parameters from the substituted template read earlier.
             method = config.getMethod().get(1);
             patientRecordMrdataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getName(), parameterTemplate1, method.getDataStartString(), method.getDataEndString());
            if (StringUtils.isNotBlank(patientRecordMrdataString) && !"isBlack".equals(patientRecordMrdataString)) {
                String split = method.getSplit();
                String[] dataList = patientRecordMrdataString.split(split);
                log.debug("查询主诉现病史-【新】^结果数:{}",dataList.length);
                if(dataList.length!=0){
                    for (String data : dataList){
                        if(org.apache.commons.lang3.StringUtils.isNotBlank(data)){
                            result.add(data+split);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // The second endpoint's errors are likewise only logged; records from the first are
            // kept.
            log.debug("查询主诉现病史-【新】 异常：", e);
        }
        log.debug("查询主诉现病史返回结果^result:{}", result);
        // Records of the first endpoint precede those of the second; the result is never null.
        return result;
    }

    /**
     * Standalone run of the DocumentTitle grafting step on an inline sample, with no network or
     * config involved.
     */
    public static void main(String[] args) {
        String dataString = "<clinicalDocument><documentHeader><realmCode>ssssssss</realmCode><typeId></typeId><template></template><id></id><title>检验报告</title><effectiveTime>20230419092826</effectiveTime><confidentiality code=\"级别代码\"></confidentiality><versionNumber></versionNumber><author id=\"85073\">李明</author><custodian></custodian><patient><medicareNo></medicareNo><admvisitNo>20549803</admvisitNo><medRecordNo></medRecordNo><healthCardNo></healthCardNo><certificate><name code=\"01\">居民身份证</name><value>110101199001010000</value></certificate><addr desc=\"现住址\"><text>示例小区</text><houseNumber></houseNumber><streetName></streetName><township></township><county></county><city></city><state></state><postalCode></postalCode></addr><name>王芳</name><telecom>13800000000</telecom><administrativeGender code=\"2\">女</administrativeGender><maritalStatus code=\"\"></maritalStatus><ethnicGroup code=\"156\">中国</ethnicGroup><age unit=\"岁\" value=\"31\"></age></patient><participant><code code=\"\"></code><addr desc=\"联系人地址\"><text></text><houseNumber></houseNumber><streetName></streetName><township></township><county></county><city></city><state></state><postalCode></postalCode></addr><name></name><telecom></telecom></participant></documentHeader><structuredBody><E0004 desc=\"姓名\">王芳</E0004><E0000 desc=\"门诊号\">0004588166</E0000><E0002 desc=\"住院号\"></E0002><E0148 desc=\"病人类型代码\">O</E0148><E0149 desc=\"病人类型名称\">门诊</E0149><E0150 desc=\"费别代码\"></E0150><E0151 desc=\"费别名称\"></E0151><E0005 desc=\"性别代码\">2</E0005><E0006 desc=\"性别描述\">女</E0006><E0008 desc=\"年龄\">31</E0008><E0077 desc=\"科室\">10200</E0077><E0075 desc=\"病床\"></E0075><section code=\"S0048\" desc=\"诊断\"><text></text><E07 desc=\"医生填写的诊断\">门诊诊断</E07><E01 desc=\"诊断名称\">妇科检查</E01><E02 desc=\"诊断代码\">Z01.401</E02></section><section code=\"S0061\" desc=\"检验记录\"><text></text><E01 desc=\"检验项目代码\"></E01><E02 desc=\"检验项目名称\"></E02><E03 desc=\"送检日期\"></E03><E04 desc=\"送检时间\"></E04><E05 desc=\"标本类型代码\"></E05><E06 desc=\"标本类型名称\"></E06><E07 desc=\"标本号\">23041904250</E07><E08 desc=\"检验备注\"></E08><E09 desc=\"送检医生代码\"></E09><E10 desc=\"送检医生姓名\"></E10><E11 desc=\"检验日期\"></E11><E12 desc=\"检验时间\"></E12><E13 desc=\"检验者代码\"></E13><E14 desc=\"检验者姓名\"></E14><E15 desc=\"报告日期\">2023-04-19</E15><E16 desc=\"报告时间\">09:28:19</E16><E17 desc=\"审核报告日期\">2023-04-19</E17><E18 desc=\"审核报告时间\">09:28:19</E18><E19 desc=\"审核者代码\">06011</E19><E20 desc=\"审核者姓名\">赵强</E20><E21 desc=\"报告备注\"></E21><E22 desc=\"检验目的\"></E22><E23 desc=\"检验结果\"></E23><E24 desc=\"报告号\">24469113</E24><E25 desc=\"医嘱号\"></E25><section code=\"S0062\" desc=\"检验子项结果\"><text></text><E01 desc=\"检验子项代码\">A430</E01><E02 desc=\"检验子项名称\">白细胞</E02><E03 desc=\"检验子项结果（定量）\">+++</E03><E04 desc=\"检验子项结果单位\">/HP</E04><E05 desc=\"检验子项结果（定性，阴/阳）\">+++</E05><E06 desc=\"检验子项参考值范围\">-</E06><E07 desc=\"检验子项异常标志\">A</E07></section><section code=\"S0062\" desc=\"检验子项结果\"><text></text><E01 desc=\"检验子项代码\">A431</E01><E02 desc=\"检验子项名称\">红细胞</E02><E03 desc=\"检验子项结果（定量）\">-</E03><E04 desc=\"检验子项结果单位\">/HP</E04><E05 desc=\"检验子项结果（定性，阴/阳）\">-</E05><E06 desc=\"检验子项参考值范围\">阴性</E06><E07 desc=\"检验子项异常标志\"></E07></section><section code=\"S0062\" desc=\"检验子项结果\"><text></text><E01 desc=\"检验子项代码\">A432</E01><E02 desc=\"检验子项名称\">精虫</E02><E03 desc=\"检验子项结果（定量）\">未检见精虫</E03><E04 desc=\"检验子项结果单位\"></E04><E05 desc=\"检验子项结果（定性，阴/阳）\">未检见精虫</E05><E06 desc=\"检验子项参考值范围\">-</E06><E07 desc=\"检验子项异常标志\"></E07></section><section code=\"S0062\" desc=\"检验子项结果\"><text></text><E01 desc=\"检验子项代码\">A433</E01><E02 desc=\"检验子项名称\">上皮细胞</E02><E03 desc=\"检验子项结果（定量）\">+</E03><E04 desc=\"检验子项结果单位\"></E04><E05 desc=\"检验子项结果（定性，阴/阳）\">+</E05><E06 desc=\"检验子项参考值范围\">++++</E06><E07 desc=\"检验子项异常标志\">A</E07></section><section code=\"S0062\" desc=\"检验子项结果\"><text></text><E01 desc=\"检验子项代码\">A434</E01><E02 desc=\"检验子项名称\">杆菌</E02><E03 desc=\"检验子项结果（定量）\">少许</E03><E04 desc=\"检验子项结果单位\"></E04><E05 desc=\"检验子项结果（定性，阴/阳）\">少许</E05><E06 desc=\"检验子项参考值范围\">-</E06><E07 desc=\"检验子项异常标志\">A</E07></section><section code=\"S0062\" desc=\"检验子项结果\"><text></text><E01 desc=\"检验子项代码\">A435</E01><E02 desc=\"检验子项名称\">球菌</E02><E03 desc=\"检验子项结果（定量）\">少许</E03><E04 desc=\"检验子项结果单位\"></E04><E05 desc=\"检验子项结果（定性，阴/阳）\">少许</E05><E06 desc=\"检验子项参考值范围\">-</E06><E07 desc=\"检验子项异常标志\">A</E07></section><section code=\"S0062\" desc=\"检验子项结果\"><text></text><E01 desc=\"检验子项代码\">A436</E01><E02 desc=\"检验子项名称\">滴虫</E02><E03 desc=\"检验子项结果（定量）\">未检见滴虫</E03><E04 desc=\"检验子项结果单位\"></E04><E05 desc=\"检验子项结果（定性，阴/阳）\">未检见滴虫</E05><E06 desc=\"检验子项参考值范围\">未检见滴虫</E06><E07 desc=\"检验子项异常标志\"></E07></section><section code=\"S0062\" desc=\"检验子项结果\"><text></text><E01 desc=\"检验子项代码\">A437</E01><E02 desc=\"检验子项名称\">霉菌</E02><E03 desc=\"检验子项结果（定量）\">未检见霉菌</E03><E04 desc=\"检验子项结果单位\"></E04><E05 desc=\"检验子项结果（定性，阴/阳）\">未检见霉菌</E05><E06 desc=\"检验子项参考值范围\">未检见霉菌</E06><E07 desc=\"检验子项异常标志\"></E07></section></section></structuredBody></clinicalDocument>";
        String data1 = "<DocumentTitle>阴道分泌物检查</DocumentTitle>";
        Document titleDocument = XmlUtil.parseXml(dataString);
        Document document1 = XmlUtil.parseXml(data1);
        Element root1 = XmlUtil.getRootElement(document1);
        // As in callTwice, the title element must be imported into the target document before it
        // can be appended.
        Node n = titleDocument.importNode(root1,true);
        Element resultDocumentRoot = XmlUtil.getRootElement(titleDocument);
        resultDocumentRoot.appendChild(n);
        // Prints the sample document with the title as the last child of its root.
        System.out.println(covertNodeToString(resultDocumentRoot));
        System.out.println("-----------");
    }
}

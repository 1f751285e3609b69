/*
 * Builds SOAP requests from configured templates for one hospital interface, sends them through
 * ServiceCallerUtil, and turns the XML replies into report records or view objects. Nearly every
 * operation takes the first Method of the InterfaceConfig and fills the {name} placeholders in its
 * parameter template from the caller's arguments, with null arguments becoming empty text. It then
 * calls the endpoint and hands the reply, together with the config's voXpathConfig, to
 * XmlDataParser. Lab reports take a two-step path: callTwice lists rows with the first method,
 * then calls the second method once per row using values read from that row, and nests each reply
 * inside its row. getMsgInfo passes the content type but not the split flag to the SOAP call,
 * while the patient, bill and order methods also pass includeSplitString.
 */
package com.df.spi.hospital.api.impl.H100001;

import cn.hutool.core.util.XmlUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.api.impl.H100001.domain.AlipayWechatPayDTO;
import com.df.spi.hospital.api.impl.H100001.domain.DeleteOrderDto;
import com.df.spi.hospital.api.impl.H100001.domain.MedicalInfoQuery;
import com.df.spi.hospital.api.impl.H100001.domain.OrderBillStatusVo;
import com.df.spi.hospital.api.impl.H100001.domain.PatientInfoQuery;
import com.df.spi.hospital.api.impl.H100001.domain.PatientInfoVo;
import com.df.spi.hospital.api.impl.H100001.domain.SendTemplateMsgRsp;
import com.df.spi.hospital.api.impl.H100001.domain.TakeOrderDto;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.MedicationAdviceVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Extends RemoteInterfaceCaller and overrides getHisPatient, getLisReport, getPacsReport and
 * callTwice. Apart from the static logger and date formatters it keeps no state, so each call
 * depends only on its arguments and config.
 */
public class H100001RemoteInterfaceCaller  extends RemoteInterfaceCaller {
    /**
     * 日志记录器
     */
    private static final Logger logger = LoggerFactory.getLogger(H100001RemoteInterfaceCaller.class);

    /**
     * 可用标志
     */
    static final String FLAG = "1";

    /**
     * 自定义的时间格式化器
     */
    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");

    private static final SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");



    /**
     * 获取病人信息
     *
     * @param param  ChiefComplaintParam
     * @param config 接口配置
     * @return list of hisId
     * @throws SdkException
     */
    @Override
    public List<String> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        //替换parameterTemplate中的占位符
        replaceParams(config, param);
        return Collections.emptyList();
    }

    /**
     * 获取化验报告
     *
     * @param param  CommonLisReportQuery
     * @param config 接口配置
     * @return
     * @throws SdkException
     */
    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        // replaceParams, inherited from RemoteInterfaceCaller, returns the config whose templates
        // callTwice uses, so the request sees the values from param.
        InterfaceConfig newConfig = replaceParams(config, param);
        // LIS reports are tagged with DataTypeEnum.LIS's code, which every returned ReportData
        // carries as its type.
        return callTwice(DataTypeEnum.LIS.getCode(), newConfig);
    }

    /**
     * 获取检查报告
     *
     * @param param  CommonLisReportQuery
     * @param config 接口配置
     * @return
     * @throws SdkException
     */
    @Override
    public List<ReportData> getPacsReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        return Collections.emptyList();
    }


    /**
     * 调用函数的方法 单调两次
     * LIS 与 PACS 需要两次接口调用
     *
     * @param type
     * @param config
     * @return
     */
    @Override
    protected List<ReportData> callTwice(String type, InterfaceConfig config) {
        // Stays empty when the config is disabled or when the data XPath matches no rows, so
        // callers get an empty list rather than null.
        List<ReportData> result = new ArrayList<>();
        // A useFlag other than "1", including null, skips both remote calls entirely.
        if (FLAG.equals(config.getUseFlag())) {
            //取第一个接口处理
            Method method = config.getMethod().get(0);
            //2.根据接口自动生成返回报文
            String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),
                    method.getSoapAction(),
                    method.getName(),
                    method.getParameterTemplate(),
                    method.getDataStartString(),
                    method.getDataEndString());

            // When includeSplitString is "1", the configured start and end strings are placed
            // around the returned text before it is parsed.
            if (FLAG.equals(method.getIncludeSplitString())) {
                dataString = method.getDataStartString() + dataString + method.getDataEndString();
            }

            //按照配置中的Xpath 截取需要的数据内容
            //使用Hutool 解析Xml
            Document document = XmlUtil.parseXml(dataString);
            Element root = XmlUtil.getRootElement(document);
            // Each node matched by the method's dataNode XPath, evaluated from the root, is one
            // report row and yields at most one ReportData.
            NodeList nodeList = XmlUtil.getNodeListByXPath(method.getDataNode(), root);
            if (nodeList != null) {
                //2021-11-22T14:34:46
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                // Date text in the row is parsed with this space-separated pattern and then
                // rewritten with the local 'T' pattern for the second request. For example, a
                // value shaped like yyyy-MM-dd HH:mm:ss leaves as yyyy-MM-dd'T'HH:mm:ss.
                SimpleDateFormat standard = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                // The second method's template is read once, and each row builds newParm from this
                // unmodified text, so values substituted for one row never carry over to the next.
                String paramTemplate = config.getMethod().get(1).getParameterTemplate();
                // The config must hold at least two methods. Index 1 is read here and again on
                // every iteration.
                for (int i = 0; i < nodeList.getLength(); i++) {
                    // From this point method refers to the detail call, so the URL, SOAP action
                    // and split settings used below come from the second config entry.
                    method = config.getMethod().get(1);
                    //处理入参
                    String newParm = "";
                    //解析相应的入参
                    List<String> splitRelation = Arrays.asList(method.getRelationPath().split(","));
                    // relationPath must hold at least three comma-separated XPaths, each evaluated
                    // relative to the current row. With "a,b,c", a gives the requisition id, b the
                    // test date and c the test group.
                    NodeList idNodeList = XmlUtil.getNodeListByXPath(splitRelation.get(0), nodeList.item(i));
                    NodeList dateNodeList = XmlUtil.getNodeListByXPath(splitRelation.get(1), nodeList.item(i));
                    NodeList groupNodeList = XmlUtil.getNodeListByXPath(splitRelation.get(2), nodeList.item(i));

                    try {
                        // If any of the three lookups finds no node, the row is logged and
                        // skipped, and no detail call is made for it.
                        if (idNodeList.getLength() > 0 && dateNodeList.getLength() > 0 && groupNodeList.getLength()>0) {
                            // Only the first node matched by each XPath is used. Extra matches are
                            // ignored.
                            Date parse = standard.parse(dateNodeList.item(0).getTextContent());
                            String timeWithT = df.format(parse);
                            //替换入参
                            newParm = paramTemplate.replace("{" + IntefaceParamsEnum.REQUISITIONNUMBER.getCode() + "}", idNodeList.item(0).getTextContent());
                            newParm = newParm.replace("{" + IntefaceParamsEnum.TESTDATE.getCode() + "}", timeWithT);
                            newParm = newParm.replace("{" + IntefaceParamsEnum.TESTGROUP.getCode() + "}", groupNodeList.item(0).getTextContent());
                        }else {
                            //暂时跳过
                            logger.warn("获取不到化验单ID节点，请查看配置");
                            // continue moves to the next row, so a skipped row adds nothing to
                            // result.
                            continue;
                        }
                    } catch (ParseException e) {
                        // An unparseable date only prints the stack trace. The row is then dropped
                        // and the other rows are still processed.
                        e.printStackTrace();
                        continue;
                    }

                    // One SOAP request is made per surviving row, so n listed rows can cost up to
                    // n+1 remote calls.
                    String dataString1 = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),
                            method.getSoapAction(),
                            method.getName(),
                            newParm,
                            method.getDataStartString(),
                            method.getDataEndString());

                    //处理分隔符的问题
                    if (FLAG.equals(method.getIncludeSplitString())) {
                        // This applies the same wrapping rule as the first call, but uses the
                        // second method's own flag and markers.
                        dataString1 = method.getDataStartString() + dataString1 + method.getDataEndString();
                    }
                    //新的结果
                    Document document1 = XmlUtil.parseXml(dataString1);
                    Element root1 = XmlUtil.getRootElement(document1);
                    // root1 belongs to a different Document. DOM requires a node to be imported
                    // into the list document before it can be appended there, and true copies its
                    // whole subtree.
                    Node n = document.importNode(root1, true);
                    // The detail reply becomes the last child of the row node, so the serialised
                    // row carries both the list fields and the detail response.
                    nodeList.item(i).appendChild(n);
                    //添加数据逻辑
                    ReportData data = new ReportData(type, covertNodeToString(nodeList.item(i)));
                    result.add(data);
                }
            }
        }
        // Logs the whole result as pretty-printed JSON, and the log line is written even when the
        // list is empty.
        logger.info("返回结果:{}\n", JSONUtil.toJsonPrettyStr(result));

        return result;
    }


    /**
     * 发送微信/支付宝消息
     *
     * @param config
     * @param payDTO
     * @return
     */
    public SendTemplateMsgRsp getMsgInfo( InterfaceConfig config,  AlipayWechatPayDTO payDTO) {
        //取第一个接口处理
        Method method = config.getMethod().get(0);

        // Fills the eight message placeholders from payDTO before the request is sent.
        String param = replaceWxAlParam(method.getParameterTemplate(), payDTO);

        //2.根据接口自动生成返回报文
        String resStr = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),
                method.getSoapAction(),
                method.getContentType(),
                method.getName(),
                param,
                method.getDataStartString(),
                method.getDataEndString());

        // The reply is mapped to SendTemplateMsgRsp through the XPath config. Its extendInfo holds
        // the JSON that the branch below decodes.
        SendTemplateMsgRsp parse = XmlDataParser.parse(config.getVoXpathConfig(), resStr, SendTemplateMsgRsp.class);

        // isSendAL equal to "1" selects Alipay decoding. Any other value, including null, decodes
        // extendInfo as a WeChat response.
        if("1".equals(payDTO.getIsSendAL())){
            JSONObject jsonObject = JSONObject.parseObject(parse.getExtendInfo());
            // The Alipay reply wraps its payload under this key. The key must be present, because
            // its value is converted with toString before being parsed.
            String response = jsonObject.get("alipay_open_public_message_single_send_response").toString();
            SendTemplateMsgRsp.AlipayResponse alipay = JSONObject.parseObject(response, SendTemplateMsgRsp.AlipayResponse.class);
            parse.setAlipayResponse(alipay);
        }else {
            // Here the whole extendInfo JSON maps directly onto WxResponse, with no wrapper key to
            // unwrap.
            SendTemplateMsgRsp.WxResponse wx = JSONObject.parseObject(parse.getExtendInfo(), SendTemplateMsgRsp.WxResponse.class);
            parse.setWxResponse(wx);
        }

        // Only one of alipayResponse and wxResponse is set, depending on isSendAL.
        return parse;
    }

    /**
     * Replacements run in sequence, so if a substituted value such as strXml contains the text of
     * a later placeholder, that text is replaced as well. Placeholders absent from the template
     * are simply left alone.
     */
    private String replaceWxAlParam(String temp,  AlipayWechatPayDTO payDTO) {
        return temp.replace("{sNid}", Optional.ofNullable(payDTO.getSNid()).orElse(""))
                .replace("{userName}", Optional.ofNullable(payDTO.getUserName()).orElse(""))
                .replace("{passWord}", Optional.ofNullable(payDTO.getPassWord()).orElse(""))
                .replace("{templateNo}", Optional.ofNullable(payDTO.getTemplateNo()).orElse(""))
                .replace("{strXml}", Optional.ofNullable(payDTO.getStrXml()).orElse(""))
                .replace("{isSendWX}", Optional.ofNullable(payDTO.getIsSendWX()).orElse(""))
                .replace("{isSendAL}", Optional.ofNullable(payDTO.getIsSendAL()).orElse(""))
                .replace("{digest}", Optional.ofNullable(payDTO.getDigest()).orElse(""));
    }

    /**
     * 获取病人信息
     *
     * @param cardType
     * @param tranId
     * @param cardNo
     * @param digest
     * @return
     */
    public PatientInfoVO getPatientInfo(InterfaceConfig config, String cardType, String tranId, String cardNo, String digest) {
        //取第一个接口处理
        Method method = config.getMethod().get(0);

        // tranId fills {SeriID}, and the card type, card number and digest fill their own
        // placeholders.
        String param = replaceBaseParam(method.getParameterTemplate(), cardType, tranId, cardNo, digest);

        //2.根据接口自动生成返回报文
        String resStr = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),
                method.getSoapAction(),
                method.getContentType(),
                method.getName(),
                param,
                method.getDataStartString(),
                method.getDataEndString(),
                method.getIncludeSplitString());

        logger.info("返回mes: {}",resStr);
        // Maps the reply onto PatientInfoVO using the XPath rules in voXpathConfig.
        return XmlDataParser.parse(config.getVoXpathConfig(), resStr, PatientInfoVO.class);
    }

    /**
     * The placeholder names are case-sensitive and differ from those in replacePatientParam
     * ({CardNo} and {CardTypeID} here), so each template must use the spelling that its filler
     * expects.
     */
    private String replaceBaseParam(String temp, String cardType, String tranId, String cardNo, String digest){
        return temp.replace("{SeriID}", Optional.ofNullable(tranId).orElse(""))
                .replace("{CardNo}", Optional.ofNullable(cardNo).orElse(""))
                .replace("{CardTypeID}", Optional.ofNullable(cardType).orElse(""))
                .replace("{Digest}", Optional.ofNullable(digest).orElse(""));

    }
    /**
     * 获取病人信息
     *
     * @param seriID
     * @param cardNumber
     * @param cardTypeId
     * @param digest
     * @return
     */
    public PatientInfoVo getPatient(InterfaceConfig config, String seriID, String cardNumber, String cardTypeId,String digest) {

        //取第一个接口处理
        Method method = config.getMethod().get(0);

        // Same request shape as getPatientInfo, but filled by replacePatientParam with
        // {CardNumber} and {CardTypeId}, and the reply is mapped to PatientInfoVo.
        String param = replacePatientParam(method.getParameterTemplate(),  seriID,  cardNumber,  cardTypeId,  digest);

        //2.根据接口自动生成返回报文
        String resStr = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),
                method.getSoapAction(),
                method.getContentType(),
                method.getName(),
                param,
                method.getDataStartString(),
                method.getDataEndString(),
                method.getIncludeSplitString());
        logger.info("返回mes: {}",resStr);

        // The same voXpathConfig mechanism is used here, only the target class differs.
        return XmlDataParser.parse(config.getVoXpathConfig(), resStr, PatientInfoVo.class);
    }

    /**
     * 获取单据信息
     *
     * @param serialNum
     * @param tranId
     * @param ordIds
     * @param digest
     * @return
     */
    public List<OrderBillStatusVo> getBillInfo(InterfaceConfig config, String serialNum, String tranId, String ordIds, String digest) {

        //取第一个接口处理
        Method method = config.getMethod().get(0);

        // The argument order matters: serialNum fills {Serialnumber}, while tranId fills {SeriID}.
        String param = replaceAdviceParam(method.getParameterTemplate(),  serialNum,  tranId,  ordIds,  digest);

        //2.根据接口自动生成返回报文
        String resStr = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),
                method.getSoapAction(),
                method.getContentType(),
                method.getName(),
                param,
                method.getDataStartString(),
                method.getDataEndString(),
                method.getIncludeSplitString());
        logger.info("返回mes: {}",resStr);

        // parseList returns one OrderBillStatusVo for each record the XPath config selects in the
        // reply.
        return XmlDataParser.parseList(config.getVoXpathConfig(), resStr, OrderBillStatusVo.class);
    }

    /**
     * tranId, not serialNum, goes into {SeriID}, matching how the other fillers use tranId.
     */
    private String replaceAdviceParam(String temp, String serialNum, String tranId, String ordIds, String digest){
        return temp.replace("{SeriID}", Optional.ofNullable(tranId).orElse(""))
                .replace("{Serialnumber}", Optional.ofNullable(serialNum).orElse(""))
                .replace("{OrdIDs}", Optional.ofNullable(ordIds).orElse(""))
                .replace("{Digest}", Optional.ofNullable(digest).orElse(""));
    }

    private String replacePatientParam(String temp, String seriID, String cardNumber, String cardTypeId,String digest){
        // seriID is passed straight through to {SeriID}. Null values become empty text.
        return temp.replace("{CardNumber}", Optional.ofNullable(cardNumber).orElse(""))
                .replace("{SeriID}", Optional.ofNullable(seriID).orElse(""))
                .replace("{CardTypeId}", Optional.ofNullable(cardTypeId).orElse(""))
                .replace("{Digest}", Optional.ofNullable(digest).orElse(""));
    }


    /**
     * 采集医嘱
     * @param config
     * @param takeOrderDto
     * @return
     */
    public OrderBillStatusVo getMakeMedical(InterfaceConfig config,  TakeOrderDto takeOrderDto) {

        //取第一个接口处理
        Method method = config.getMethod().get(0);

        // tranId, orderXml and digest from the DTO fill {SeriID}, {OrderXml} and {Digest}.
        String param = replaceTakeAdviceParam(method.getParameterTemplate(),  takeOrderDto);

        //2.根据接口自动生成返回报文
        String resStr = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),
                method.getSoapAction(),
                method.getContentType(),
                method.getName(),
                param,
                method.getDataStartString(),
                method.getDataEndString(),
                method.getIncludeSplitString());
        logger.info("返回mes: {}",resStr);

        // The reply is mapped to a single OrderBillStatusVo rather than a list.
        return XmlDataParser.parse(config.getVoXpathConfig(),resStr,OrderBillStatusVo.class);
    }

    /**
     * 获取基本信息
     * @param query
     * @return
     */
    public PatientInfoVO getBaseInfoNew(InterfaceConfig config,PatientInfoQuery query){
        //取第一个接口处理
        Method method = config.getMethod().get(0);

        // Thirteen query fields fill their placeholders. Any field left null is sent as empty
        // text.
        String param = replaceBaseInfoParam(method.getParameterTemplate(),query);
        String url1 = method.getUrl();
        // The configured URL may carry XML-escaped ampersands. For example, "a=1&amp;b=2;" becomes
        // "a=1&b=2;" here and then "a=1&b=2" after the trailing semicolon is cut below.
        String url = url1.replace("&amp;", "&");
        // Only one trailing semicolon is removed, and only when it is the last character.
        if (url.endsWith(";")){
            url =url.substring(0,url.length()-1);
        }
        // The filled template and the final URL are logged before the call, so the exact request
        // can be checked.
        logger.info("入参模版===== {}",param);
        logger.info("请求地址====={}",url);
        //2.根据接口自动生成返回报文
        String resStr = ServiceCallerUtil.dynamicCallWsSoap(url,
                method.getSoapAction(),
                method.getContentType(),
                method.getName(),
                param,
                method.getDataStartString(),
                method.getDataEndString(),
                method.getIncludeSplitString());

        logger.info("返回res: {}",resStr);

        // Maps onto the same PatientInfoVO as getPatientInfo, but this request comes from the
        // query-object template.
        return XmlDataParser.parse(config.getVoXpathConfig(),resStr,PatientInfoVO.class);
    }

    /**
     * 获取医嘱列表
     * @param query
     * @return
     */
    public List<MedicationAdviceVO> queryMedicalInfo(InterfaceConfig config, MedicalInfoQuery query){
        //取第一个接口处理
        Method method = config.getMethod().get(0);

        // This resolves to the private two-argument overload with the same name, which fills the
        // template. It does not recurse into this method.
        String param = queryMedicalInfo(method.getParameterTemplate(),query);
        String url1 = method.getUrl();
        // Cleans the URL the same way as getBaseInfoNew: "&amp;" becomes "&" and a single trailing
        // ";" is dropped.
        String url = url1.replace("&amp;", "&");
        if (url.endsWith(";")){
            url =url.substring(0,url.length()-1);
        }
        logger.info("入参模版===== {}",param);
        logger.info("请求地址====={}",url);
        //2.根据接口自动生成返回报文
        String resStr = ServiceCallerUtil.dynamicCallWsSoap(url,
                method.getSoapAction(),
                method.getContentType(),
                method.getName(),
                param,
                method.getDataStartString(),
                method.getDataEndString(),
                method.getIncludeSplitString());

        logger.info("返回res: {}",resStr);

        // Each record selected by the XPath config becomes one MedicationAdviceVO.
        return XmlDataParser.parseList(config.getVoXpathConfig(),resStr,MedicationAdviceVO.class);
    }

    /**
     * 撤销医嘱
     * @param config
     * @param dto
     * @return
     */
    public OrderBillStatusVo getDeleteMedical(InterfaceConfig config,  DeleteOrderDto dto){
        //取第一个接口处理
        Method method = config.getMethod().get(0);

        // Uses the same three placeholders as order taking, but filled from DeleteOrderDto.
        String param = replaceDeleteAdviceParam(method.getParameterTemplate(),  dto);

        //2.根据接口自动生成返回报文
        String resStr = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),
                method.getSoapAction(),
                method.getContentType(),
                method.getName(),
                param,
                method.getDataStartString(),
                method.getDataEndString(),
                method.getIncludeSplitString());
        logger.info("返回mes: {}",resStr);

        // The cancel reply uses the same OrderBillStatusVo mapping as getMakeMedical.
        return XmlDataParser.parse(config.getVoXpathConfig(),resStr,OrderBillStatusVo.class);
    }
    /**
     * Assumes takeOrderDto is non-null. Only its fields are null-checked.
     */
    private String replaceTakeAdviceParam(String temp, TakeOrderDto takeOrderDto){
        return temp.replace("{SeriID}", Optional.ofNullable(takeOrderDto.getTranId()).orElse(""))
                .replace("{OrderXml}", Optional.ofNullable(takeOrderDto.getOrderXml()).orElse(""))
                .replace("{Digest}",Optional.ofNullable(takeOrderDto.getDigest()).orElse(""));
    }

    private String replaceDeleteAdviceParam(String temp, DeleteOrderDto deleteOrderDto){
        // The template for cancelling must use {SeriID}, {OrderXml} and {Digest}, the same names
        // as for taking orders.
        return temp.replace("{SeriID}", Optional.ofNullable(deleteOrderDto.getTranId()).orElse(""))
                .replace("{OrderXml}", Optional.ofNullable(deleteOrderDto.getOrderXml()).orElse(""))
                .replace("{Digest}",Optional.ofNullable(deleteOrderDto.getDigest()).orElse(""));
    }

    private String replaceBaseInfoParam(String temp, PatientInfoQuery query){
        // query itself must be non-null, and each of its getters is null-checked individually.
        return temp.replace("{userCode}",Optional.ofNullable(query.getUserCode()).orElse(""))
                .replace("{depCode}",Optional.ofNullable(query.getDepCode()).orElse(""))
                .replace("{externalCode}",Optional.ofNullable(query.getExternalCode()).orElse(""))
                .replace("{patientCode}",Optional.ofNullable(query.getPatientCode()).orElse(""))
                .replace("{cardNo}",Optional.ofNullable(query.getCardNo()).orElse(""))
                .replace("{credentialNumber}",Optional.ofNullable(query.getCredentialNumber()).orElse(""))
                .replace("{visitTime}",Optional.ofNullable(query.getVisitTime()).orElse(""))
                .replace("{examinationNumber}",Optional.ofNullable(query.getExaminationNumber()).orElse(""))
                .replace("{hospitalCode}",Optional.ofNullable(query.getHospitalCode()).orElse(""))
                .replace("{visitType}",Optional.ofNullable(query.getVisitType()).orElse(""))
                .replace("{pastName}",Optional.ofNullable(query.getPastName()).orElse(""))
                .replace("{hospitalizationNumber}",Optional.ofNullable(query.getHospitalizationNumber()).orElse(""))
                .replace("{credentialType}",Optional.ofNullable(query.getCredentialType()).orElse(""));


    }
    /**
     * Fills twenty-one placeholders from MedicalInfoQuery. The names must match the template
     * exactly, including the {cancelFlg} and {modifyInterVal} spellings.
     */
    private String queryMedicalInfo(String temp, MedicalInfoQuery query){
        return temp.replace("{userCode}",Optional.ofNullable(query.getUserCode()).orElse(""))
                .replace("{depCode}",Optional.ofNullable(query.getDepCode()).orElse(""))
                .replace("{visitTypeCode}",Optional.ofNullable(query.getVisitTypeCode()).orElse(""))
                .replace("{patientCode}",Optional.ofNullable(query.getPatientCode()).orElse(""))
                .replace("{externalCode}",Optional.ofNullable(query.getExternalCode()).orElse(""))
                .replace("{visitTime}",Optional.ofNullable(query.getVisitTime()).orElse(""))
                .replace("{visitCode}",Optional.ofNullable(query.getVisitCode()).orElse(""))
                .replace("{serveCode}",Optional.ofNullable(query.getServeCode()).orElse(""))
                .replace("{adviceType}",Optional.ofNullable(query.getAdviceType()).orElse(""))
                .replace("{queryBeginTime}",Optional.ofNullable(query.getQueryBeginTime()).orElse(""))
                .replace("{queryEndTime}",Optional.ofNullable(query.getQueryEndTime()).orElse(""))
                .replace("{adviceCode}",Optional.ofNullable(query.getAdviceCode()).orElse(""))
                .replace("{signDocCode}",Optional.ofNullable(query.getSignDocCode()).orElse(""))
                .replace("{signDepCode}",Optional.ofNullable(query.getSignDepCode()).orElse(""))
                .replace("{signFlag}",Optional.ofNullable(query.getSignFlag()).orElse(""))
                .replace("{checkCode}",Optional.ofNullable(query.getCheckCode()).orElse(""))
                .replace("{exeDepCode}",Optional.ofNullable(query.getExeDepCode()).orElse(""))
                .replace("{cancelFlg}",Optional.ofNullable(query.getCancelFlg()).orElse(""))
                .replace("{grepCode}",Optional.ofNullable(query.getGrepCode()).orElse(""))
                .replace("{orgCode}",Optional.ofNullable(query.getOrgCode()).orElse(""))
                .replace("{modifyInterVal}",Optional.ofNullable(query.getModifyInterVal()).orElse(""))
                .replace("{accountingStatus}",Optional.ofNullable(query.getAccountingStatus()).orElse(""));


    }


}

/*
 * Fetches chief-complaint history, basic patient information and LIS lab reports by filling a
 * configured request template from the query object, sending it through MQUtil.composeGetMsg and
 * cutting the payload out of the reply between configured start and end markers. All three lookups
 * use the first MqInfo entry of the InterfaceConfig, and an SDKException is logged rather than
 * thrown, so callers get whatever results were gathered. The lab lookup runs in two rounds: the
 * first reply lists report nodes, and each node's id drives a second request whose reply is
 * grafted into that node before it is serialized as a ReportData. The remaining helpers map parsed
 * report beans to a JSON view and turn ESB envelope replies into bean lists.
 */
package com.df.spi.hospital.api.impl.H100026;

import cn.hutool.core.util.XmlUtil;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.MqInfo;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.impl.H100026.domain.LisReportRep;
import com.df.spi.hospital.api.impl.H100026.domain.LisReportResultRep;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.util.CommFunc;
import com.ewell.sdk.domain.MessageEntity;
import com.ewell.sdk.exception.SDKException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.util.Strings;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Hospital-specific caller; the shared behaviour and covertNodeToString come from
 * RemoteInterfaceCaller, and MQUtil does the actual sending.
 */
public class H100026RemoteInterfaceCaller extends RemoteInterfaceCaller {
    private static final Logger log = LoggerFactory.getLogger(H100026RemoteInterfaceCaller.class);

    private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * A single formatter instance is shared by every call of this class and is used only to render
     * report dates.
     */
    private static final SimpleDateFormat SDF = new SimpleDateFormat(FORMAT);

    /**
     * Returns one string per record, or an immutable empty list when no MqInfo entry is
     * configured.
     */
    @Override
    public List<String> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        log.info("开始调用主诉病史接口", JSON.toJSONString(param));
        ArrayList<String> results = new ArrayList<>();
        if (config.getMqInfo() != null && config.getMqInfo().size() > 0) {
            MqInfo mqInfo = config.getMqInfo().get(0);
            // The empty format string is passed as the date pattern to CommFunc.replaceParams,
            // whereas the LIS query passes "yyyy-MM-dd".
            String query = CommFunc.replaceParams(mqInfo.getParameterTemplate(), "", param);
            try {
                log.debug("请求HIS主诉病史接口参数^query:{}", query);
                MessageEntity messageEntity = MQUtil.composeGetMsg(query);
                log.info("请求HIS主诉病史接口返回信息^mseeage:{}", messageEntity);
                String msg = messageEntity.getMsg();
                log.debug("请求HIS主诉病史接口成功^msg:{}", msg);
                if (StringUtils.isNotBlank(msg)){
                    String dataStartString = mqInfo.getDataStartString();
                    String dataEndString = mqInfo.getDataEndString();
                    log.debug("开始的字符串^dataStartString:{}, endString:{}", dataStartString, dataEndString);
                    // If the start marker is null, empty or absent from the reply, nothing is
                    // added and an empty mutable list is returned.
                    if (dataStartString!=null&&!"".equals(dataStartString)&&msg.contains(dataStartString)){
                        // String.split treats the marker as a regular expression; index 1 is the
                        // text between the first and any second occurrence of the start marker.
                        // Example: reply "<a><data><![CDATA[r1;r2]]></data></a>" with start
                        // "<data>" gives "<![CDATA[r1;r2]]></data></a>".
                        msg = msg.split(dataStartString)[1];
                        if (dataEndString!=null&&!"".equals(dataEndString)) {
                            // Keeps only the text before the first end marker, so with end
                            // "</data>" the example becomes "<![CDATA[r1;r2]]>".
                            msg = msg.split(dataEndString)[0];
                        }
                        // Removing the CDATA wrappers leaves the bare record text, "r1;r2" in the
                        // example.
                        msg = msg.replaceAll("<\\!\\[CDATA\\[", "");
                        msg = msg.replaceAll("]]>", "");
                        log.debug("处理HIS病史信息^patientRecodors:{}", msg);
                        // The separator is also a regex; with ";" the example yields "r1;" and
                        // "r2;", because the separator is appended back to every piece, the last
                        // one included.
                        String[] patientRecords = msg.split(mqInfo.getSplit());
                        for (String patientRecord : patientRecords) {
                            results.add(patientRecord + mqInfo.getSplit());
                        }
                    }
                }
            } catch (SDKException e) {
                log.error("HIS主诉病史查询异常,msg:{}", e.getMessage());
            }
            return results;
        }
        return Collections.emptyList();
    }

    /**
     * Unlike the history lookup, it returns the whole payload as a single element, and a null
     * start marker means the untrimmed reply is used.
     */
    @Override
    public List<String> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        log.info("开始调用基本信息接口", JSON.toJSONString(param));
        List<String> results = new ArrayList<>();
        if (config.getMqInfo() != null && config.getMqInfo().size() > 0) {
            MqInfo mqInfo = config.getMqInfo().get(0);
            String query = CommFunc.replaceParams(mqInfo.getParameterTemplate(), "", param);
            try {
                log.debug("请求HIS基本信息接口参数^query:{}", query);
                MessageEntity messageEntity = MQUtil.composeGetMsg(query);
                log.info("请求HIS基本信息接口返回信息^mseeage:{}", messageEntity);
                String msg = messageEntity.getMsg();
                log.debug("请求HIS基本信息接口成功^msg:{}", msg);
                if (StringUtils.isNotBlank(msg)) {
                    String dataStartString = mqInfo.getDataStartString();
                    String dataEndString = mqInfo.getDataEndString();
                    log.debug("开始的字符串^dataStartString:{}, endString:{}", dataStartString, dataEndString);
                    // A null marker, or an empty one (which every string contains), skips the
                    // trimming below and adds the full reply.
                    if (dataStartString == null || msg.contains(dataStartString)) {
                        if (dataStartString != null && !"".equals(dataStartString)) {
                            msg = msg.split(dataStartString)[1];
                            if (dataEndString != null && !"".equals(dataEndString)) {
                                msg = msg.split(dataEndString)[0];
                            }
                            // With flag "1" the markers are put back around the extracted text, so
                            // a marker pair such as an XML tag keeps the fragment well-formed.
                            if ("1".equals(mqInfo.getIncludeSplitString())) {
                                msg = dataStartString + msg + dataEndString;
                            }

                        }
                        results.add(msg);

                    }
                }
            } catch (SDKException e) {
                log.error("HIS基本信息查询异常,msg:{}", e.getMessage());
            }
            return results;
        }
        return Collections.emptyList();
    }



    /**
     * Needs the first MqInfo entry for the list query and, once any report node is found, a second
     * entry for the detail query.
     */
    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        log.info("开始调用LIS接口^param:{}",JSON.toJSONString(param));
        log.debug("LIS配置信息^mqInfo:{}", config.getMqInfo());
        if (config.getMqInfo() != null && config.getMqInfo().size() > 0) {
            // The config is passed whole because callTwice reads both entries.
            List<ReportData> reportData = callTwice(param, config);
            log.info("请求LIS信息返回信息^reportData:{}", JSON.toJSONString(reportData));
            return reportData;
        }
        return Collections.emptyList();
    }

    /**
     * LIS二次调用，第一次查询获取报告详细列表，第二次调用查询报告结果信息，重新组装xml
     * @param param
     * @param config
     * @return
     */
    protected List<ReportData> callTwice(CommonLisReportQuery param, InterfaceConfig config){
        // Collects one ReportData per report node whose detail call succeeded; nodes that fail are
        // only logged.
        List<ReportData> results = new ArrayList<>();
        MqInfo mqInfo = config.getMqInfo().get(0);
        // The query dates are formatted as "yyyy-MM-dd" when the template is filled.
        String query = CommFunc.replaceParams(mqInfo.getParameterTemplate(), "yyyy-MM-dd", param);
        log.debug("LIS查询第一次参数信息^query:{}",query);
        try {
            MessageEntity messageEntity = MQUtil.composeGetMsg(query);
            log.debug("请求LIS第一次数据返回信息^messageEntity:{}, msg:{}",messageEntity, messageEntity.getMsg());
            if (StringUtils.isNotBlank(messageEntity.getMsg())){
                String msg = messageEntity.getMsg();
                String dataStartString = mqInfo.getDataStartString();
                String dataEndString = mqInfo.getDataEndString();
                log.debug("开始的字符串^dataStartString:{}, endString:{}", dataStartString, dataEndString);
                // The start marker is optional here; without it the whole reply, minus CDATA
                // markers, is parsed as XML.
                if (dataStartString!=null&&!"".equals(dataStartString)&&msg.contains(dataStartString)){
                    msg = msg.split(dataStartString)[1];
                    if (dataEndString!=null&&!"".equals(dataEndString)){
                        msg = msg.split(dataEndString)[0];
                    }
                    if ("1".equals(mqInfo.getIncludeSplitString())) {
                        msg = dataStartString + msg + dataEndString;
                    }
                }
                msg = msg.replaceAll("<\\!\\[CDATA\\[", "");
                msg = msg.replaceAll("]]>", "");
                log.debug("第一次调用LIS信息提换特殊字符后的参数^msg:{}", msg);
                // The parsed document is kept because every detail fragment is later imported into
                // it.
                Document document = XmlUtil.parseXml(msg);
                Element root = XmlUtil.getRootElement(document);
                NodeList nodeList = null;
                if (root != null) {
                    try {
                        // dataNode is an XPath evaluated against the root to select the report
                        // nodes; an evaluation error leaves nodeList null and ends in the error
                        // log below.
                        nodeList = XmlUtil.getNodeListByXPath(mqInfo.getDataNode(), root);
                    } catch (Exception e) {
                        log.error("解析第一次返回的参数失败^errorMsg:{} ",e.getMessage());
                        e.printStackTrace();
                    }
                }
                if (nodeList!=null){
                    for (int i = 0; i < nodeList.getLength(); i++) {
                        Node node = nodeList.item(i);
                        log.debug("LIS第一次调用返回转为node^node:{}  ", JSON.toJSONString(covertNodeToString(node)));
                        // relationPath is read from entry 0 explicitly because mqInfo is switched
                        // to entry 1 on the next line, on every pass of the loop.
                        NodeList idNodeList = XmlUtil.getNodeListByXPath(config.getMqInfo().get(0).getRelationPath(), node);
                        // From here on, mqInfo and the marker variables describe the detail
                        // request, which reads config.getMqInfo().get(1).
                        mqInfo = config.getMqInfo().get(1);
                        String newParm = "";
                        if (nodeList != null &&idNodeList.getLength()>0) {
                            // Only the text of the first node matched by relationPath is used as
                            // the id.
                            String requisitionNumber = idNodeList.item(0).getTextContent();
                            // A blank id or "0" skips the detail call for that node.
                            if (!Strings.isBlank(requisitionNumber) && !"0".equals(requisitionNumber)) {
                                // Literal replacement of every "{REPORTID}" placeholder; for
                                // example, id 123 turns "<id>{REPORTID}</id>" into "<id>123</id>".
                                String  xml = mqInfo.getParameterTemplate()
                                        .replace("{REPORTID}", requisitionNumber);
                                log.debug("LIS第二次请求查询参数^xml:{}", xml);
                                try {
                                    //调用lis二次查询接口
                                    MessageEntity messageEntityDetil = MQUtil.composeGetMsg(xml);
                                    log.debug("LIS第二次请求查询返回参数^response:{}", messageEntityDetil);
                                    String msgDetail = messageEntityDetil.getMsg();
                                    if (StringUtils.isNotBlank(msgDetail)){
                                        dataStartString = mqInfo.getDataStartString();
                                        dataEndString = mqInfo.getDataEndString();
                                        log.debug("开始的字符串^dataStartString:{}, endString:{}", dataStartString, dataEndString);
                                        // Unlike the first reply, a detail reply is used only when
                                        // its start marker is set and found; otherwise that node
                                        // produces no ReportData and nothing is logged.
                                        if (dataStartString!=null&&!"".equals(dataStartString)&&msgDetail.contains(dataStartString)){
                                            msgDetail = msgDetail.split(dataStartString)[1];
                                            if (dataEndString!=null&&!"".equals(dataEndString)){
                                                msgDetail = msgDetail.split(dataEndString)[0];
                                            }
                                            if ("1".equals(mqInfo.getIncludeSplitString())) {
                                                msgDetail = dataStartString + msgDetail + dataEndString;
                                            }
                                            msgDetail= msgDetail.replaceAll("<\\!\\[CDATA\\[", "");
                                            msgDetail = msgDetail.replaceAll("]]>", "");
                                            log.debug("处理第二次LIS查询信息^patientRecodors:{}", msgDetail);
                                            //组装两次调用结果重新返回xml
                                            Document document1 = XmlUtil.parseXml(msgDetail);
                                            Element root1 = XmlUtil.getRootElement(document1);
                                            // A node from another Document cannot be appended
                                            // directly under DOM rules, so the detail root is
                                            // deep-copied into the first document first.
                                            Node n = document.importNode(root1, true);
                                            // The detail XML becomes the last child of the report
                                            // node, so the serialized report carries both the list
                                            // fields and the detail.
                                            nodeList.item(i).appendChild(n);
                                            log.debug("第二次调用LIS处理成功^nodeList:{}",nodeList);
                                            // Each ReportData is tagged with the LIS data-type
                                            // code and holds the merged node as an XML string.
                                            ReportData data = new ReportData(DataTypeEnum.LIS.getCode(), covertNodeToString(nodeList.item(i)));
                                            log.debug("两次调用拼接xml结果：  "+ JSON.toJSONString(covertNodeToString(nodeList.item(i))));
                                            results.add(data);
                                        }
                                    }else {
                                        log.error("LIS第二次查询返回参数为null，请求参数^requisitionNumber:{}", requisitionNumber);
                                    }
                                } catch (SDKException e) {

                                    log.error("lis第二次报告详情结果查询异常,msg:{}", e.getMessage());

                                }

                            }else {
                                log.error("LIS第二次查询传参错误!^number:{}", requisitionNumber);
                            }
                        }else {
                            log.warn("获取不到化验单ID节点，请查看配置");
                        }
                    }
                }else {
                    log.error("LIS查询信息返回数据失败^msg:{}", msg);
                }
            }

        } catch (SDKException e) {
            log.error("lis报告查询异常,msg:{}", e.getMessage());
            e.printStackTrace();
        }
        // A failure of the first call leaves this list empty, while a failure on one detail call
        // only drops that report.
        return results;
    }
    /**
     * 实体json转换
     * @param lisReportRep
     * @return
     */
    private String lisReportRepToCommonLisReportVOJson(LisReportRep lisReportRep, List<LisReportResultRep> reportResults) {
        // Maps a parsed report header and its result rows onto CommonLisReportVO field by field
        // and returns it as JSON.
        log.debug("将LIS信息转为json^lisReportReq:{}, reportResults:{}",lisReportRep, reportResults);
        CommonLisReportVO reportVO = new CommonLisReportVO();
        reportVO.setClinicNumber(lisReportRep.getOUTHOSP_NO());
        reportVO.setClinicSequenceNumber(lisReportRep.getVISIT_CARD_NO());
        reportVO.setHospitalNumber(lisReportRep.getINHOSP_INDEX_NO());
        reportVO.setHospitalizationCount(lisReportRep.getINHOSP_NUM());
        reportVO.setHospitalSerialNumber(lisReportRep.getINHOSP_NO());
        reportVO.setPatientId(lisReportRep.getPAT_INDEX_NO());
        reportVO.setRequisitionNumber(lisReportRep.getELECTR_REQUISITION_NO());
        reportVO.setMedicalOrderNumber(lisReportRep.getORDER_NO());
        reportVO.setMedicalOrderGroupNumber(lisReportRep.getORDER_GROUP_NO());
        reportVO.setInspectionReportId(lisReportRep.getREPORT_NO());
        reportVO.setInspectionReportTitle(lisReportRep.getREPORT_NAME());

        // A null date leaves the matching time field unset instead of formatting it; present dates
        // use the pattern "yyyy-MM-dd HH:mm:ss".
        if (lisReportRep.getAPPLY_DATE() != null) {
            reportVO.setApplyTime(SDF.format(lisReportRep.getAPPLY_DATE()));
        }
        if (lisReportRep.getEXECUT_DATE() != null) {
            reportVO.setExecutionTime(SDF.format(lisReportRep.getEXECUT_DATE()));
        }
        if (lisReportRep.getREPORT_DATE() != null) {
            reportVO.setInspectionReportTime(SDF.format(lisReportRep.getREPORT_DATE()));
        }
        reportVO.setSampleCode(lisReportRep.getSAMPLE_NO());
        reportVO.setMicrobialInspectionFlag(lisReportRep.getMICROBE_TEST_FLAG());
        reportVO.setApplyDepartment(lisReportRep.getAPPLY_DEPT_NAME());
        reportVO.setApplyOperator(lisReportRep.getAPPLY_DR_NAME());
        reportVO.setInspectorName(lisReportRep.getEXECUT_DR_NAME());
        reportVO.setReportOperator(lisReportRep.getREPORT_DR_NAME());
        reportVO.setIdCardNumber(lisReportRep.getID_NUMBER());
        reportVO.setPatientName(lisReportRep.getPAT_NAME());

        List<CommonLisReportVO.LisReportResultVO> lisReportResultVOS = new ArrayList<>();
        // A null or empty results list leaves reportResultList unset rather than setting an empty
        // list.
        if (!CollectionUtils.isEmpty(reportResults)){
            reportResults.forEach(detail->{
                CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
                lisReportResultVO.setInspectionReportId(detail.getREPORT_NO());
                lisReportResultVO.setTestingItemCode(detail.getTEST_ITEM_CODE());
                lisReportResultVO.setTestingItemName(detail.getTEST_ITEM_NAME());
                lisReportResultVO.setTestingItemValue(detail.getTEST_RESULT_VALUE());
                lisReportResultVO.setReferenceValueRange(detail.getREFERENCE_RANGES());
                lisReportResultVO.setTestItemResultFlag(detail.getNORMAL_FLAG());
                lisReportResultVOS.add(lisReportResultVO);
            });
            reportVO.setReportResultList(lisReportResultVOS);
        }
        log.debug("解析LIS信息后的实体json数据^reportVo:{}",reportVO);
        return JSON.toJSONString(reportVO);
    }
    /**
     * Runs the detail request for one requisition number and converts the reply rows into
     * LisReportResultRep beans.
     */
    public List<LisReportResultRep> queryListReportDetail(String requisitionNumber, MqInfo mqInfo) {
        if (!Strings.isBlank(requisitionNumber)&& !"0".equals(requisitionNumber)) {
            // replaceAll uses the escaped regex "\{REPORTID\}", so every placeholder is replaced,
            // just as with the literal replace in callTwice.
            String xml = mqInfo.getParameterTemplate().replaceAll("\\{REPORTID\\}", requisitionNumber);
            log.debug("LIS第二次请求查询参数^xml:{}", xml);
            List<LisReportResultRep> lisReportResults = new ArrayList<>();
            try {
                //调用lis二次查询接口
                MessageEntity messageEntity = MQUtil.composeGetMsg(xml);
                log.debug("LIS第二次请求查询返回参数^response:{}",messageEntity);
                if (StringUtils.isNotBlank(messageEntity.getMsg())){
                    // Parsing is left to MQUtil.convertMsgToList, which is called here instead of
                    // the static method of the same name further down.
                    lisReportResults = MQUtil.convertMsgToList
                            (messageEntity.getMsg(), LisReportResultRep.class);
                    log.debug("LIS第二次请求查询返回参数转实体^lisReportResults:{}",JSON.toJSONString(lisReportResults));
                }else {

                    log.error("LIS第二次查询返回参数为null，请求参数^requisitionNumber:{}", requisitionNumber);
                }
            } catch (SDKException e) {
                log.error("lis第二次报告详情结果查询异常,msg:{}", e.getMessage());

            }

            // A blank reply or an SDKException yields an empty mutable list, while an invalid id
            // yields the immutable empty list below.
            return lisReportResults;
        }
        log.error("LIS第二次查询传参错误!^number:{}", requisitionNumber);
        return Collections.emptyList();
    }


    /**
     * 解析xml
     * @param xml
     * @param clazz
     * @param <T>
     * @return
     */
    public static <T> List<T> convertMsgToList(String xml, Class<? extends T> clazz) {
        // Parses an ESB envelope whose Msg elements each carry a second XML document as text, and
        // maps each of those to one bean.
        ArrayList<T> results = new ArrayList<>();
        if (StringUtils.isNotBlank(xml)) {
            Document document = XmlUtil.parseXml(xml);
            // The XPath is evaluated from the document node, so the envelope's root element must
            // be ESBEntry.
            Node retInfoNode = XmlUtil.getNodeByXPath("ESBEntry/RetInfo/RetCode", document);
            // Only RetCode "1" is treated as success; any other code, or a missing RetCode,
            // returns an empty list.
            if (retInfoNode!=null&&"1".equals(retInfoNode.getTextContent())) {
                NodeList msgs = XmlUtil.getNodeListByXPath("ESBEntry/MsgInfo/Msg", document);
                if (msgs!=null){
                    for (int i = 0; i < msgs.getLength(); i++) {
                        Node msg = msgs.item(i);
                        // The text content of each Msg, with any CDATA already unwrapped by DOM,
                        // is parsed as a separate document.
                        Document dataDocument = XmlUtil.parseXml(msg.getTextContent());
                        // getNodeByXPath returns only the first msg/body/row match, so each Msg
                        // contributes at most one bean, even if it holds more rows.
                        Node data = XmlUtil.getNodeByXPath("msg/body/row", dataDocument);
                        if (data!=null){
                            // XmlUtil.xmlToBean maps the row's child elements onto clazz, so the
                            // bean's property names must match the element names.
                            results.add(XmlUtil.xmlToBean(data, clazz));
                        }
                    }
                }
            }
        }
        return results;
    }

}

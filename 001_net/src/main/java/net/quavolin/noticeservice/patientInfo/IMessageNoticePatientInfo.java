/*
 * Handles a notice request. The request's sender, receiver, type and id are echoed into a response
 * header stamped with the current time, and the body is handled according to msgType. For
 * hospitalPatientInfo and OutPatientInfo, the text between <List> and </List> is cut into records,
 * and each record is stored through insertIntoSaveDataReceive as a database row plus an MQ message
 * carrying that row's id. Any other type, or an exception escaping the inner handlers, gets a
 * failure Result. The outcome is reported as errCode 0 or 1.
 */
package net.quavolin.noticeservice.patientInfo;

import cn.hutool.core.util.IdUtil;

import com.alibaba.fastjson.JSONArray;
import com.df.sic.task.third.ccrm.domain.dao.dfsic.SaveDataReceiveMapper;
import com.df.sic.task.third.ccrm.domain.entity.dto.DataQueueMessageDTO;
import com.df.sic.task.third.ccrm.domain.entity.webService.DataReceive;
import com.df.sic.task.third.ccrm.service.impl.WebServiceWithMQServiceImpl;
import com.ewell.sdk.util.DateUtil;

import java.util.Date;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

@Service
public class IMessageNoticePatientInfo {
    private static final Logger log = LoggerFactory.getLogger(IMessageNoticePatientInfo.class);

    /**
     * 响应模板
     */
    private static final String PATIENT_RESPONSE_TEMPLATE = "    <responseHeader>\n" +
            "      <sender>{sender}</sender>\n" +
            "      <receiver>{receiver}</receiver>\n" +
            "      <responseTime>{responseTime}</responseTime>\n" +
            "      <msgType>{msgType}</msgType>\n" +
            "      <msgId>{msgId}</msgId>\n" +
            "      <errCode>{errCode}</errCode>\n" +
            "      <errMessage>{errMessage}</errMessage>\n" +
            "      <msgPriority>Normal</msgPriority>\n" +
            "      <msgVersion>1.0.0</msgVersion>\n" +
            "    </responseHeader>\n" +
            "<responseBody>\n" +
            "<Result>\n" +
            "          <message>{message}</message>\n" +
            "     <Status>{status}</Status>\n" +
            "</Result>\n" +
            "    </responseBody>\n";

    /**
     * 响应模板
     */
    private static final String OUT_RESPONSE_TEMPLATE = "    <responseHeader>\n" +
            "      <sender>{sender}</sender>\n" +
            "      <receiver>{recediver}</receiver>\n" +
            "      <requestTime>{requestTime}</requestTime>\n" +
            "      <msgType>{msgType}</msgType>\n" +
            "      <msgId>{msgId}</msgId>\n" +
            "      <errCode>{errCode}</errCode>\n" +
            "      <errMessage>{errMessage}</errMessage>\n" +
            "      <msgPriority>Normal</msgPriority>\n" +
            "      <msgVersion>1.0.0</msgVersion>\n" +
            "    </responseHeader>\n" +
            "<responseBody>\n" +
            "<![CDATA[\n" +
            "  <List>\n" +
            "{RESPONSE}" +
            "</List>\n" +
            "\n" +
            "\n" +
            "]]>\n" +
            "\n" +
            "    </responseBody>\n";

    /**
     * One of these is emitted per OutPatientInfo record, with its status fixed at 0 and the
     * record's clinic code filled in.
     */
    private static final String RESULT_RESPONSE_TEMPLATE = "<Result><clinic_code>{clinic_code}</clinic_code><status>0</status><message>请求成功</message></Result>";

    /**
     * Values written to errCode and the Result Status: 0 for success, 1 for failure.
     */
    private static final String SUCCESS_RESULT_CODE = "0";
    private static final String FAILED_RESULT_CODE = "1";

    private static final String SUCCESS_RESULT_STRING = "请求成功";
    private static final String FAILED_RESULT_STRING = "请求失败";

    /**
     * 医院代码
     */
    @Value("${hospital.code}")
    private String hospitalCode;

    @Autowired
    private SaveDataReceiveMapper saveDataReceiveMapper;

    @Autowired
    private WebServiceWithMQServiceImpl webServiceWithMQService;

    /**
     * Builds the header first so that every return path below shares it, then fills the body and
     * errCode per branch. A null requestHeader throws before the try block and reaches the caller.
     */
    public Response messageNotice(Request request) {
        log.info("基本信息 接收^request:{}", "");
        RequestHeader requestHeader = request.getRequestHeader();

        String action = requestHeader.getMsgType();

        Response response = new Response();
        ResponseHeader responseHeader = new ResponseHeader();
        responseHeader.setSender(requestHeader.getSender());
        responseHeader.setReceiver(requestHeader.getReceiver());

        responseHeader.setMsgType(requestHeader.getMsgType());
        responseHeader.setMsgId(requestHeader.getMsgId());
        responseHeader.setResponseTime(DateUtil.format(new Date(), "yyyyMMddHHmmss"));
        response.setResponseHeader(responseHeader);

        try {

            // A null msgType makes this switch throw NullPointerException. The outer catch
            // swallows it, and the failure body at the end is returned.
            switch (action) {
                case "hospitalPatientInfo":
                    boolean success = false;
                    try {
                        // Keeps only the text between the first <List> and the following </List>:
                        // "a<List>X</List>b" gives "X". A body without <List> throws
                        // ArrayIndexOutOfBoundsException here, which leaves success false.
                        String data = request.getRequestBody().split("<List>")[1].split("</List>")[0];
                        // Splitting removes the closing tag, so each record has it appended again
                        // before storing. For
                        // "<r>1</hospitalPatientInfo><r>2</hospitalPatientInfo>\n" the pieces are
                        // "<r>1", "<r>2" and "\n", and the blank last piece is skipped.
                        String[] dataArray = data.split("</hospitalPatientInfo>");
                        for (String entity : dataArray) {
                            if (!StringUtils.isBlank(entity)) {
                                insertIntoSaveDataReceive("HIS_BASE", entity + "</hospitalPatientInfo>");
                            }
                        }
                        // Set only after the whole loop. If the third record fails, the first two
                        // are already stored and published, but the response still reports
                        // failure.
                        success = true;
                    } catch (Exception e) {
                        log.error("基础信息 处理异常^msgId:{}", requestHeader.getMsgId(), e);
                    }
                    String code = SUCCESS_RESULT_CODE;
                    String msg = SUCCESS_RESULT_STRING;
                    if (!success) {
                        code = FAILED_RESULT_CODE;
                        msg = FAILED_RESULT_STRING;
                        // errMessage is set only on failure; on success it is left as
                        // ResponseHeader holds it.
                        responseHeader.setErrMessage(msg);
                    }

                    StringBuilder resTem = new StringBuilder();
                    resTem.append("<Result>\n");
                    resTem.append("    <message>").append(msg).append("</message>\n");
                    resTem.append("    <Status>").append(code).append("</Status>\n");
                    resTem.append("</Result>\n");

                    response.setResponseBody(resTem.toString());

                    response.setResponseBody(resTem.toString());
                    responseHeader.setErrCode(code);

                    return response;
                case "OutPatientInfo":
                    // Reuses the variable declared in the case above, since both cases share one
                    // switch scope.
                    success = false;
                    // Collects one Result per stored record and becomes the content of the reply
                    // list.
                    StringBuilder sb = new StringBuilder();
                    try {
                        String data = request.getRequestBody().split("<List>")[1].split("</List>")[0];
                        String[] dataArray = data.split("</OutPatientInfo>");
                        for (String entity : dataArray) {
                            if (StringUtils.isBlank(entity)) {
                                continue;
                            }
                            // The clinic code is extracted before the insert. A record without
                            // <CLINIC_CODE> throws before it is stored, while earlier records stay
                            // stored and keep their entries in sb.
                            String clinicCode = entity.split("<CLINIC_CODE>")[1].split("</CLINIC_CODE>")[0];
                            insertIntoSaveDataReceive("HIS_REG", entity + "</OutPatientInfo>");
                            // The code is XML-escaped because it comes from request text and is
                            // placed inside markup.
                            sb.append(RESULT_RESPONSE_TEMPLATE.replace("{clinic_code}", StringEscapeUtils.escapeXml10(clinicCode)));
                        }
                        success = true;
                    } catch (Exception e) {
                        log.error("门诊基础信息 处理异常^msgId:{}", requestHeader.getMsgId(), e);
                    }
                    String outCode = SUCCESS_RESULT_CODE;
                    String outMsg = SUCCESS_RESULT_STRING;
                    if (!success) {
                        outCode = FAILED_RESULT_CODE;
                        outMsg = FAILED_RESULT_STRING;
                        responseHeader.setErrMessage(outMsg);
                    }

                    responseHeader.setErrCode(outCode);

                    // Whatever sb holds is returned even on failure, so a partial list can arrive
                    // with errCode 1.
                    String resTemP = "<![CDATA[\n  <List>\n{RESPONSE}</List>\n\n\n]]>\n";

                    resTemP = resTemP.replace("{RESPONSE}", sb.toString());

                    response.setResponseBody(resTemP);
                    return response;
                // Unknown message types fall out of the switch into the failure body below.
                default:
            }
        } catch (Exception e) {

        }
        // Reached for an unmatched or null msgType, or for any exception thrown in the outer try
        // outside the two inner handlers. The response is always Status 1 with errCode 1.
        String outCode = FAILED_RESULT_CODE;
        String outMsg = FAILED_RESULT_STRING;
        StringBuilder resTem = new StringBuilder();
        resTem.append("<Result>\n");
        resTem.append("    <message>").append(outMsg).append("</message>\n");
        resTem.append("    <Status>").append(outCode).append("</Status>\n");
        resTem.append("</Result>\n");

        response.setResponseBody(resTem.toString());
        responseHeader.setErrCode(outCode);

        log.info("基本信息 接收^放入MQ成功");
        return response;
    }


    /**
     * Returns the trimmed text of the first element named tagName. When none exists, item(0) is
     * null and getNodeType throws.
     */
    private static String getValue(Document doc, String tagName) {
        NodeList nodes = doc.getElementsByTagName(tagName);
        Node node = nodes.item(0);
        if (node.getNodeType() == Node.ELEMENT_NODE) {
            Element element = (Element) node;
            return element.getTextContent().trim();
        }
        return "";
    }

    /**
     * Stores one record and then announces it. The MQ message carries only the new row's id and
     * the type, not the record text.
     */
    private void insertIntoSaveDataReceive(String type, String message) {
        DataReceive dataReceive = new DataReceive();
        String id = IdUtil.fastSimpleUUID();
        dataReceive.setId(id);
        dataReceive.setCreateTime(new Date());
        dataReceive.setUpdateTime(new Date());
        dataReceive.setType(type);
        dataReceive.setResponseContent(message);
        dataReceive.setHospitalCode(hospitalCode);
        // The insert runs before the send, so the row already exists when its id is published. If
        // the insert throws, no message is sent.
        saveDataReceiveMapper.insertData(dataReceive);
        DataQueueMessageDTO dto = new DataQueueMessageDTO();
        dto.setDbId(dataReceive.getId());
        dto.setType(type);
        // fastjson turns the DTO's properties into a JSON object, and its text is the message
        // payload.
        String toMqMessage = JSONArray.toJSON(dto).toString();
        webServiceWithMQService.webServiceSendMqMessage(toMqMessage);
    }

}

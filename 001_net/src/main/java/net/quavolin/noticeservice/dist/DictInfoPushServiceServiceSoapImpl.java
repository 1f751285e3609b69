/*
 * Receives pushed medicine and non-pharmaceutical dictionary data over SOAP, stores each entry as
 * its own record and queues a message for it. dictInfoPush flattens the request body, splits it
 * into entries at each closing tag and hands every entry to insertIntoSaveDataReceive. That method
 * builds the record through initDataReceive, inserts it with the mapper, then sends an MQ message
 * naming the record id and type. Any exception ends the loop and makes the reply report failure,
 * while entries already saved and queued stay in place.
 */
package net.quavolin.noticeservice.dist;

import cn.hutool.core.util.IdUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.df.sic.common.util.StringUtils;
import com.df.sic.task.third.ccrm.domain.dao.dfsic.SaveDataReceiveMapper;
import com.df.sic.task.third.ccrm.domain.entity.dto.DataQueueMessageDTO;
import com.df.sic.task.third.ccrm.domain.entity.webService.DataReceive;
import com.df.sic.task.third.ccrm.service.impl.WebServiceWithMQServiceImpl;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.ewell.sdk.util.DateUtil;

import java.util.Date;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

@WebService(
        serviceName = "DictInfoPushServiceService",
        portName = "DictInfoPushServiceServiceSoap",
        targetNamespace = "http://service.dict.ats.com/",
        endpointInterface = "net.quavolin.noticeservice.dist.DictInfoPushServiceServiceSoap")
@Component
public class DictInfoPushServiceServiceSoapImpl implements DictInfoPushServiceServiceSoap {
    private static final Logger log = LoggerFactory.getLogger(DictInfoPushServiceServiceSoapImpl.class);

    private static ApplicationContext applicationContext = null;

    /**
     * Stamped on every record built by initDataReceive.
     */
    @Value("${hospital.code}")
    private String hospitalCode;

    @Autowired
    private SaveDataReceiveMapper saveDataReceiveMapper;


    @Autowired
    private WebServiceWithMQServiceImpl webServiceWithMQService;

    private static final String RESULT_RESPONSE_TEMPLATE = "\n" +
            "            \"<Result>\\n\" +\n" +
            "            \"<clinic_code>{clinic_code}</clinic_code>\\n\" +\n" +
            "            \"<status>0</status>\\n\" +\n" +
            "            \"<message>请求成功</message>\\n\" +\n" +
            "            \"</Result>\\n\" +";

    private static final String SUCCESS_RESULT_CODE = "0";
    private static final String FAILED_RESULT_CODE = "1";
    private static final String SUCCESS_RESULT_STRING = "请求成功";
    private static final String FAILED_RESULT_STRING = "请求失败";
    @Override
    @WebMethod(action = "http://service.dict.ats.com/dictInfoPush")
    @RequestWrapper(localName = "dictInfoPush", targetNamespace = "http://service.dict.ats.com/", className = "net.quavolin.noticeservice.dist.DictInfoPush")
    @ResponseWrapper(localName = "dictInfoPushResponse", targetNamespace = "http://service.dict.ats.com/", className = "net.quavolin.noticeservice.dist.DictInfoPushResponse")
    @WebResult(name = "dictInfoPushResult", targetNamespace = "http://service.dict.ats.com/")
    public Response dictInfoPush(
            @WebParam(name = "request", targetNamespace = "http://service.dict.ats.com/")
            Request request
    ) {
        log.debug("收到推送的消息^msg:{}", JSON.toJSONString(request));
        boolean success = false;
        try {
            String requestBody = request.getRequestBody();
            // Example: a body of
            // <List>\n\t<Medicine>a</Medicine>\n\t<Medicine>b</Medicine>\n</List> loses its List
            // tags, is trimmed, then loses its newlines and tabs, which leaves
            // <Medicine>a</Medicine><Medicine>b</Medicine>. Spaces between elements are kept, and
            // a null body throws here and is caught below.
            requestBody = requestBody.replace("<List>", "");
            requestBody = requestBody.replace("</List>", "");
            requestBody = requestBody.trim();
            requestBody = requestBody.replace("\n", "");
            requestBody = requestBody.replace("\t", "");
            log.debug("解析到的消息具体内容^msg:{}", requestBody);
            // Only the leading element decides the type, and a body starting with anything else
            // saves nothing yet still reports success.
            if (requestBody.startsWith("<Medicine>")) {
                // The split drops the closing tag and String.split removes trailing empty strings,
                // so the example yields <Medicine>a and <Medicine>b, and the tag is then
                // re-appended to each piece.
                String[] split = requestBody.split("</Medicine>");
                for (String dict : split) {
                    // Skips blank pieces, such as the empty string between two adjacent closing
                    // tags.
                    if (StringUtils.isNotBlank(dict)) {
                         insertIntoSaveDataReceive(DataTypeEnum.MEDICINE.getCode(), dict + "</Medicine>");
                    }
                }
            } else if (requestBody.startsWith("<Nonphardetails>")) {
                String[] split = requestBody.split("</Nonphardetails>");
                for (String dict : split) {
                    if (StringUtils.isNotBlank(dict)) {
                        insertIntoSaveDataReceive(DataTypeEnum.NON_PHARMACEUTICAL.getCode(), dict + "</Nonphardetails>");
                    }
                }
            }
            // Reached only when every entry was saved and queued.
            success = true;
        } catch (Exception ex) {
            log.error("解析药品/非药品字典失败^err:{},msg:{}", ex.getMessage(), ex.getStackTrace());
            ex.printStackTrace();
        }
        // Runs on both success and failure, so the caller always gets a reply; it reads the
        // request header, which therefore has to be present.
        return buildResponse(request, success);
    }

    private Response buildResponse(Request request, boolean success) {
        Response response = new Response();
        ResponseHeader responseHeader = new ResponseHeader();
        response.setResponseHeader(responseHeader);
        // Sender, receiver, message type and message id are copied unchanged from the request
        // header; sender and receiver are not swapped.
        responseHeader.setSender(request.getRequestHeader().getSender());
        responseHeader.setReceiver(request.getRequestHeader().getReceiver());
        responseHeader.setMsgType(request.getRequestHeader().getMsgType());
        responseHeader.setMsgId(request.getRequestHeader().getMsgId());
        // Gives 14 digits, from year through second.
        responseHeader.setResponseTime(DateUtil.format(new Date(), "yyyyMMddHHmmss"));
        String code = SUCCESS_RESULT_CODE;
        String msg = SUCCESS_RESULT_STRING;
        // Failure sets code 1 and the failure text in the body, and also sets errMessage on the
        // header, which stays unset on success.
        if (!success) {
            code = FAILED_RESULT_CODE;
            msg = FAILED_RESULT_STRING;
            responseHeader.setErrMessage(msg);
        }
        // The body is a hand-built string in XML form with message before Status, and it travels
        // as a single text value.
        StringBuilder resTem = new StringBuilder();
        resTem.append("<Result>\n");
        resTem.append("    <message>").append(msg).append("</message>\n");
        resTem.append("    <Status>").append(code).append("</Status>\n");
        resTem.append("</Result>\n");
        response.setResponseBody(resTem.toString());
        log.debug("收到推送的药品/非药品返回信息^msg:{}", JSON.toJSONString(response));
        return response;
    }


    /**
     * 保存数据，并且发送mq
     *
     * @param type 同步数据类型
     * @param message    消息
     */
    public void insertIntoSaveDataReceive(String type, String message) {
        DataReceive dataReceive = initDataReceive(type, message);
        log.debug("构建的dataReceive信息^data:{}", JSON.toJSONString(dataReceive));
        try {
            log.debug("dataReceiveMapper:{}", saveDataReceiveMapper);
            // The insert comes before the send and a failure is rethrown, so no MQ message goes
            // out for an unsaved record, and the exception ends the loop in dictInfoPush.
            saveDataReceiveMapper.insertData(dataReceive);
        } catch (Exception e) {
            log.error("保存dataReceive失败^msg:{},err:{}", e.getMessage(), e.getStackTrace());
            throw e;
        }
        DataQueueMessageDTO dto = new DataQueueMessageDTO();
        // The message carries only the record id and the type, so the entry text itself lives only
        // in the stored record.
        dto.setDbId(dataReceive.getId());
        dto.setType(type);
        String toMqMessage = JSONArray.toJSON(dto).toString();
        webServiceWithMQService.webServiceSendMqMessage(toMqMessage);
    }

    private DataReceive initDataReceive(String type,String data) {
        DataReceive dataReceive = new DataReceive();
        // fastUUID returns a random UUID string with dashes.
        dataReceive.setId(IdUtil.fastUUID());
        dataReceive.setHospitalCode(hospitalCode);
        dataReceive.setCreateTime(new Date());
        dataReceive.setUpdateTime(new Date());
        dataReceive.setResponseContent(data);
        dataReceive.setType(type);
        return dataReceive;
    }
}

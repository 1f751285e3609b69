/*
 * Implements the SOAP operation by delegating the Request to IMessageNoticePatientInfo. The
 * returned Response is then serialised by hand into an ns1-prefixed responseHeader and
 * responseBody string, which becomes the operation's string result.
 */
package net.quavolin.noticeservice.patientInfo;

import com.df.sic.task.third.ccrm.config.SpringBootBeanAutowiringSupport;

import javax.jws.WebMethod;
import javax.jws.WebService;

import org.apache.commons.lang3.StringEscapeUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.ResponseBody;

@WebService(name = "sss", targetNamespace = "http://www.quavolin.net/noticeService/")
@Component
@ResponseBody
public class ServiceImpl extends SpringBootBeanAutowiringSupport implements WService {

    /**
     * Fbservice creates this class with new rather than through Spring, so this field is filled
     * only through the SpringBootBeanAutowiringSupport base class.
     */
    @Autowired
    private IMessageNoticePatientInfo messageNoticePatientInfo;

    @Override
    @WebMethod(action ="http://www.quavolin.net/noticeService/messageNotice")
    public String messageNotice(Request req) {



        Response response = messageNoticePatientInfo.messageNotice(req);


        StringBuilder sb = new StringBuilder();
        // Header values are escaped with escapeXml10, which returns null for null input, and
        // StringBuilder then appends the text "null". The body is appended unescaped because it
        // already contains Result or CDATA markup built by IMessageNoticePatientInfo.
        sb.append(  "<ns1:responseHeader>")
                .append(  "<ns1:sender>")
                .append(StringEscapeUtils.escapeXml10(response.getResponseHeader().getSender()))
                .append(  "</ns1:sender>")
                .append(  "<ns1:receiver>")
                .append(StringEscapeUtils.escapeXml10(response.getResponseHeader().getReceiver()))
                .append(  "</ns1:receiver>")
                .append(  "<ns1:responseTime>")
                .append(StringEscapeUtils.escapeXml10(response.getResponseHeader().getResponseTime()))
                .append("</ns1:responseTime>")
                .append("<ns1:msgType>")
                .append(StringEscapeUtils.escapeXml10(response.getResponseHeader().getMsgType()))
                .append("</ns1:msgType>")
                .append("<ns1:msgId>")
                .append(StringEscapeUtils.escapeXml10(response.getResponseHeader().getMsgId()))
                .append("</ns1:msgId>")
                .append("<ns1:msgPriority>")
                .append(StringEscapeUtils.escapeXml10(response.getResponseHeader().getMsgPriority()))
                .append("</ns1:msgPriority>")
                .append("<ns1:msgVersion>")
                .append(StringEscapeUtils.escapeXml10(response.getResponseHeader().getMsgVersion()))
                .append("</ns1:msgVersion>")
                .append("<ns1:errCode>")
                .append(StringEscapeUtils.escapeXml10(response.getResponseHeader().getErrCode()))
                .append("</ns1:errCode>")
                .append("<ns1:errMessage>")
                .append(StringEscapeUtils.escapeXml10(response.getResponseHeader().getErrMessage()))
                .append("</ns1:errMessage>")
                .append(  "</ns1:responseHeader>")
                .append("<ns1:responseBody>")
                .append(response.getResponseBody())
                .append(  "</ns1:responseBody>");

        // The result is a single String, so the SOAP layer carries this markup as the text of
        // messageNoticeResult, not as child elements.
        return sb.toString();
    }

}

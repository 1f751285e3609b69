/*
 * Declares the one SOAP 1.2 operation, messageNotice. It takes a Request part named req and
 * returns its reply as a string in messageNoticeResult. ServiceImpl implements it, and Fbservice
 * publishes it.
 */
package net.quavolin.noticeservice.patientInfo;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.BindingType;
import javax.xml.ws.soap.SOAPBinding;

import org.springframework.web.bind.annotation.ResponseBody;

@WebService(name = "sss", targetNamespace = "http://www.quavolin.net/noticeService/")
@BindingType(SOAPBinding.SOAP12HTTP_BINDING )
@ResponseBody
public interface WService {
    /**
     * 接受消息通知
     * @param request 请求
     * @return 响应报文
     */


    @WebMethod(action ="http://www.quavolin.net/noticeService/messageNotice")
    @WebResult( name = "messageNoticeResult", partName = "ns1", targetNamespace = "http://www.quavolin.net/noticeService/")
    String messageNotice(@WebParam(name="req") Request request);

}

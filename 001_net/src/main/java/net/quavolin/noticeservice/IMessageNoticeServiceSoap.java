package net.quavolin.noticeservice;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * <p>
 *
 *  接口类：  IMessageNoticeServiceSoap.java
 * </p>
 *
 */
@WebService(targetNamespace = "http://www.quavolin.net/noticeService/", name = "IMessageNoticeServiceSoap")
@XmlSeeAlso({ObjectFactory.class})
public interface IMessageNoticeServiceSoap {


    /**
     * 
     * @param req
     * @return
     *     returns net.quavolin.noticeservice.Response
     */
    @WebMethod(action = "http://www.quavolin.net/noticeService/messageNotice")
    @WebResult(name = "messageNoticeResult", targetNamespace = "http://www.quavolin.net/noticeService/")
    @RequestWrapper(localName = "messageNotice", targetNamespace = "http://www.quavolin.net/noticeService/", className = "net.quavolin.noticeservice.MessageNotice")
    @ResponseWrapper(localName = "messageNoticeResponse", targetNamespace = "http://www.quavolin.net/noticeService/", className = "net.quavolin.noticeservice.MessageNoticeResponse")
    public net.quavolin.noticeservice.Response messageNotice(
            @WebParam(name = "req", targetNamespace = "http://www.quavolin.net/noticeService/")
            net.quavolin.noticeservice.Request req);

}

package net.quavolin.noticeservice;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * 此对象包含使用 JAXB 创建模式派生类的方法的工厂，这些对象可以通过发现的模式派生类在 Java 表示法中编
 * 程进行引用。
 * 
 */
@XmlRegistry
public class ObjectFactoryPatientInfo {

    /**
     * 创建新的 ObjectFactoryPatientInfo 实例。
     * 
     */
    public ObjectFactoryPatientInfo() {
    }

    /**
     * 创建 {@link MessageNoticeResponse } 类的新实例。
     * 
     * @return
     *     MessageNoticeResponse
     */
    public MessageNoticeResponse createMessageNoticeResponse() {
        return new MessageNoticeResponse();
    }

    /**
     * 创建 {@link Response } 类的新实例。
     * 
     * @return
     *     Response
     */
    public Response createResponse() {
        return new Response();
    }

    /**
     * 创建 {@link MessageNoticePatientInfo } 类的新实例。
     * 
     * @return
     *     MessageNoticePatientInfo
     */
    public MessageNoticePatientInfo createMessageNotice() {
        // Same method name as in ObjectFactory but returns MessageNoticePatientInfo, whose req is
        // a plain string. The other factories build the same Request, Response and header types as
        // ObjectFactory.
        return new MessageNoticePatientInfo();
    }

    /**
     * 创建 {@link Request } 类的新实例。
     * 
     * @return
     *     Request
     */
    public Request createRequest() {
        return new Request();
    }

    /**
     * 创建 {@link ResponseHeader } 类的新实例。
     * 
     * @return
     *     ResponseHeader
     */
    public ResponseHeader createResponseHeader() {
        return new ResponseHeader();
    }

    /**
     * 创建 {@link RequestHeader } 类的新实例。
     * 
     * @return
     *     RequestHeader
     */
    public RequestHeader createRequestHeader() {
        return new RequestHeader();
    }

}

/*
 * JAXB registry that builds empty instances of this package's wrapper, header and message types;
 * the service annotations reference it through XmlSeeAlso, which makes these classes known to
 * JAXB.
 */
package net.quavolin.noticeservice;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * <p>
 *
 *  ObjectFactory.java
 * </p>
 *
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public MessageNoticeResponse createMessageNoticeResponse() {
        return new MessageNoticeResponse();
    }

    public Response createResponse() {
        return new Response();
    }

    public MessageNotice createMessageNotice() {
        return new MessageNotice();
    }

    public Request createRequest() {
        return new Request();
    }

    public ResponseHeader createResponseHeader() {
        return new ResponseHeader();
    }

    public RequestHeader createRequestHeader() {
        return new RequestHeader();
    }

}

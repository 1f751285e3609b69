/*
 * Declares the single-operation contract shared by the client proxy and the server implementation.
 * dictInfoPush takes a Request wrapped in a dictInfoPush element and returns a Response wrapped in
 * a dictInfoPushResponse element.
 */
package net.quavolin.noticeservice.dist;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://service.dict.ats.com/", name = "DictInfoPushServiceServiceSoap")
@XmlSeeAlso({ObjectFactory.class})
public interface DictInfoPushServiceServiceSoap {

    // The action and the wrapper element names have to match the WSDL, and the wrapper classes
    // named here are what JAXB marshals the req and dictInfoPushResult children through.
    @WebMethod(action = "http://service.dict.ats.com/dictInfoPush")
    @RequestWrapper(localName = "dictInfoPush", targetNamespace = "http://service.dict.ats.com/", className = "net.quavolin.noticeservice.dist.DictInfoPush")
    @ResponseWrapper(localName = "dictInfoPushResponse", targetNamespace = "http://service.dict.ats.com/", className = "net.quavolin.noticeservice.dist.DictInfoPushResponse")
    @WebResult(name = "dictInfoPushResult", targetNamespace = "http://service.dict.ats.com/")
    public Response dictInfoPush(
            @WebParam(name = "req", targetNamespace = "http://service.dict.ats.com/")
                    Request request
    );
}

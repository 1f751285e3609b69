package net.quavolin.noticeservice.dist;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the net.quavolin.noticeservice.dist package.
 * <p>An ObjectFactory allows you to programmatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * JAXB needs the public no-argument constructor to instantiate this registry.
     */
    public ObjectFactory() {
    }

    /**
     * Create a new DictInfoPush
     */
    public DictInfoPush createDictInfoPush() {
        // Each factory method only creates an empty instance. Callers set every field themselves,
        // so these objects start with null fields.
        return new DictInfoPush();
    }

    /**
     * Create a new Request
     */
    public Request createRequest() {
        return new Request();
    }

    /**
     * Create a new DictInfoPushResponse
     */
    public DictInfoPushResponse createDictInfoPushResponse() {
        return new DictInfoPushResponse();
    }

    /**
     * Create a new Response
     */
    public Response createResponse() {
        return new Response();
    }

    /**
     * Create a new RequestHeader
     */
    public RequestHeader createRequestHeader() {
        return new RequestHeader();
    }

    /**
     * Create a new ResponseHeader
     */
    public ResponseHeader createResponseHeader() {
        return new ResponseHeader();
    }

}

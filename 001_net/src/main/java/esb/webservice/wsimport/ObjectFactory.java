package esb.webservice.wsimport;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the esb.webservice.wsimport package. 
 * <p>An ObjectFactory allows you to programatically 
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

    private final static QName _CallBussinessResponse_QNAME = new QName("http://esb.webservice", "callBussinessResponse");
    private final static QName _CallBussiness_QNAME = new QName("http://esb.webservice", "callBussiness");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: esb.webservice.wsimport
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link CallBussinessResponse }
     * 
     */
    public CallBussinessResponse createCallBussinessResponse() {
        return new CallBussinessResponse();
    }

    /**
     * Create an instance of {@link CallBussiness }
     * 
     */
    public CallBussiness createCallBussiness() {
        return new CallBussiness();
    }

    /**
     * Create an instance of {@link SoapResponse }
     * 
     */
    public SoapResponse createSoapResponse() {
        return new SoapResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CallBussinessResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://esb.webservice", name = "callBussinessResponse")
    public JAXBElement<CallBussinessResponse> createCallBussinessResponse(CallBussinessResponse value) {
        // Wraps the given value as the global callBussinessResponse root element; the null scope
        // marks a top-level declaration, and the value is passed through as given.
        return new JAXBElement<CallBussinessResponse>(_CallBussinessResponse_QNAME, CallBussinessResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CallBussiness }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://esb.webservice", name = "callBussiness")
    public JAXBElement<CallBussiness> createCallBussiness(CallBussiness value) {
        // Same wrapping for the callBussiness request element, which has to be sent as a named
        // root element because the CallBussiness class carries no root annotation of its own.
        return new JAXBElement<CallBussiness>(_CallBussiness_QNAME, CallBussiness.class, null, value);
    }

}

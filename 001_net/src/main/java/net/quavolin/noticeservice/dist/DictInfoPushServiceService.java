/*
 * Gives clients a JAX-WS entry point to the dictionary push service. A constructor picks the WSDL
 * and the service name, and a port getter then returns a proxy that implements
 * DictInfoPushServiceServiceSoap. The constructors without a URL argument fall back to
 * WSDL_LOCATION, a file URL fixed when the class loads, so callers on other machines pass their
 * own URL. Both port getters return the same interface and differ only in which WSDL port name
 * selects the binding, SOAP 1.2 or plain SOAP.
 */
package net.quavolin.noticeservice.dist;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(
        name = "DictInfoPushServiceService",
        wsdlLocation = "file:/D:/DF/dfsic/task-ccrm/\u5B57\u5178_1.wsdl",
        targetNamespace = "http://service.dict.ats.com/")
public class DictInfoPushServiceService extends Service {

    /**
     * Set once by the static block, and left null if the hard-coded string cannot be parsed as a
     * URL; the constructors that take no URL pass this value on to Service as it is.
     */
    public final static URL WSDL_LOCATION;

    /**
     * Every constructor that takes no QName passes this service name, and it has to match a
     * service element in the WSDL.
     */
    public final static QName SERVICE = new QName("http://service.dict.ats.com/", "DictInfoPushServiceService");
    /**
     * Port names handed to getPort. Both ports map to the same Java interface, so the WSDL binding
     * chosen by the name decides the SOAP version.
     */
    public final static QName DictInfoPushServiceServiceSoap12 = new QName("http://service.dict.ats.com/", "DictInfoPushServiceServiceSoap12");
    public final static QName DictInfoPushServiceServiceSoap = new QName("http://service.dict.ats.com/", "DictInfoPushServiceServiceSoap");
    static {
        URL url = null;
        try {
            url = new URL("file:/D:/DF/dfsic/task-ccrm/\u5B57\u5178_1.wsdl");
        } catch (MalformedURLException e) {
            // A malformed URL is only logged at INFO, so class loading still succeeds and
            // WSDL_LOCATION is left null.
            Logger.getLogger(DictInfoPushServiceService.class.getName())
                    .log(Level.INFO,
                            "Can not initialize the default wsdl from {0}", "file:/C:/Users/devuser/AppData/Local/Temp/tempdir17252896476270413515.tmp/\u5B57\u5178_1.wsdl");
        }
        WSDL_LOCATION = url;
    }

    public DictInfoPushServiceService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public DictInfoPushServiceService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public DictInfoPushServiceService() {
        super(WSDL_LOCATION, SERVICE);
    }

    public DictInfoPushServiceService(WebServiceFeature ... features) {
        super(WSDL_LOCATION, SERVICE, features);
    }

    public DictInfoPushServiceService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public DictInfoPushServiceService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }




    /**
     *
     * @return
     *     returns DictInfoPushServiceServiceSoap
     */
    @WebEndpoint(name = "DictInfoPushServiceServiceSoap12")
    public DictInfoPushServiceServiceSoap getDictInfoPushServiceServiceSoap12() {
        // Looks up the SOAP 1.2 port in the WSDL and returns a proxy for it; getPort throws
        // WebServiceException if it cannot create the proxy.
        return super.getPort(DictInfoPushServiceServiceSoap12, DictInfoPushServiceServiceSoap.class);
    }

    /**
     *
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns DictInfoPushServiceServiceSoap
     */
    @WebEndpoint(name = "DictInfoPushServiceServiceSoap12")
    public DictInfoPushServiceServiceSoap getDictInfoPushServiceServiceSoap12(WebServiceFeature... features) {
        return super.getPort(DictInfoPushServiceServiceSoap12, DictInfoPushServiceServiceSoap.class, features);
    }


    /**
     *
     * @return
     *     returns DictInfoPushServiceServiceSoap
     */
    @WebEndpoint(name = "DictInfoPushServiceServiceSoap")
    public DictInfoPushServiceServiceSoap getDictInfoPushServiceServiceSoap() {
        // Works like the SOAP 1.2 getter but selects the plain SOAP port from the WSDL.
        return super.getPort(DictInfoPushServiceServiceSoap, DictInfoPushServiceServiceSoap.class);
    }

    /**
     *
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns DictInfoPushServiceServiceSoap
     */
    @WebEndpoint(name = "DictInfoPushServiceServiceSoap")
    public DictInfoPushServiceServiceSoap getDictInfoPushServiceServiceSoap(WebServiceFeature... features) {
        return super.getPort(DictInfoPushServiceServiceSoap, DictInfoPushServiceServiceSoap.class, features);
    }

}

package net.quavolin.noticeservice.patientInfo;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The header is written before the body. This type namespace has no trailing slash, while the root
 * element's namespace does, so the two are different namespace URIs.
 */
@XmlType(name = "response", namespace = "http://www.quavolin.net/noticeService", propOrder = {
        "responseHeader",
        "responseBody"
})

@XmlRootElement(namespace = "http://www.quavolin.net/noticeService/", name = "ns1")
public class Response {

        protected ResponseHeader responseHeader;

        protected String responseBody;

    /**
     * 获取responseHeader属性的值。
     *
     * @return possible object is
     * {@link ResponseHeader }
     *
     */
    public ResponseHeader getResponseHeader() {
        return responseHeader;
    }

    /**
     * 设置responseHeader属性的值。
     *
     * @param value allowed object is
     *              {@link ResponseHeader }
     *
     */
    public void setResponseHeader(ResponseHeader value) {
        this.responseHeader = value;
    }

    /**
     * 获取responseBody属性的值。
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getResponseBody() {
        return responseBody;
    }

    /**
     * 设置responseBody属性的值。
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setResponseBody(String value) {
        this.responseBody = value;
    }
}

package net.quavolin.noticeservice.patientInfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the fields directly, and propOrder puts the header before the body. The body is a
 * plain string, so its inner records are cut out by string splitting, not parsed as XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Request", namespace = "not",  propOrder = {
        "requestHeader",
        "requestBody"
})
public class Request {

        protected RequestHeader requestHeader;
        protected String requestBody;

    /**
     * 获取requestHeader属性的值。
     *
     * @return possible object is
     * {@link RequestHeader }
     *
     */
    public RequestHeader getRequestHeader() {
        return requestHeader;
    }

    /**
     * 设置requestHeader属性的值。
     *
     * @param value allowed object is
     *              {@link RequestHeader }
     *
     */
    public void setRequestHeader(RequestHeader value) {
        this.requestHeader = value;
    }

    /**
     * 获取requestBody属性的值。
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getRequestBody() {
        return requestBody;
    }

    /**
     * 设置requestBody属性的值。
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setRequestBody(String value) {
        this.requestBody = value;
    }
}

/*
 * JAXB wrapper for the messageNoticeResponse root element, holding the Response returned by
 * messageNotice. With FIELD access, JAXB reads and writes the field directly, and propOrder lists
 * its single child.
 */
package net.quavolin.noticeservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 *
 *  MessageNoticeResponse.java
 * </p>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "messageNoticeResult"
})
@XmlRootElement(name = "messageNoticeResponse")
public class MessageNoticeResponse {

    // Marshalled as the messageNoticeResult child, the same name the service method gives its
    // WebResult.
    protected Response messageNoticeResult;

    /**
     * 获取messageNoticeResult属性的值。
     * 
     * @return 
     *     possible object is
     *     {@link Response }
     *     
     */
    public Response getMessageNoticeResult() {
        return messageNoticeResult;
    }

    /**
     * 设置messageNoticeResult属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Response }
     *     
     */
    public void setMessageNoticeResult(Response value) {
        this.messageNoticeResult = value;
    }

}

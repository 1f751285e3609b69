package net.quavolin.noticeservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 *
 *  MessageNotice.java
 * </p>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "req"
})
@XmlRootElement(name = "messageNotice")
public class MessageNotice {

    // Bound as the single req child of messageNotice. It is qualified in the noticeService
    // namespace through package-info.
    protected Request req;

    /**
     * 获取req属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Request }
     *     
     */
    public Request getReq() {
        return req;
    }

    /**
     * 设置req属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Request }
     *     
     */
    public void setReq(Request value) {
        this.req = value;
    }

}

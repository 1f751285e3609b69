package net.quavolin.noticeservice.dist;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>dictInfoPush complex type的 Java 类。
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "req"
})
@XmlRootElement(name = "dictInfoPush")
public class DictInfoPush {

    // Field access binds this field straight to the "req" child element. The namespace has to
    // match the server side, or the child is not read.
    @XmlElement(namespace = "http://service.dict.ats.com/")
    protected Request req;

    /**
     * 获取req属性的值。
     *
     * @return possible object is
     * {@link Request }
     */
    public Request getReq() {
        return req;
    }

    /**
     * 设置req属性的值。
     *
     * @param value allowed object is
     *              {@link Request }
     */
    public void setReq(Request value) {
        this.req = value;
    }

}

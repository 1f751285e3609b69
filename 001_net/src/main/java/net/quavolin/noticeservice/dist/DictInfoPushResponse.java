package net.quavolin.noticeservice.dist;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>dictInfoPushResponse complex type的 Java 类。
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "dictInfoPushResult"
})
@XmlRootElement(name = "dictInfoPushResponse")
public class DictInfoPushResponse {

    // The response payload sits in the "dictInfoPushResult" child element. The name and namespace
    // must match the WebResult in DictInfoPushServiceServiceSoap, or clients read null.
    @XmlElement(namespace = "http://service.dict.ats.com/")
    protected Response dictInfoPushResult;

    /**
     * 获取dictInfoPushResult属性的值。
     *
     * @return possible object is
     * {@link Response }
     */
    public Response getDictInfoPushResult() {
        return dictInfoPushResult;
    }

    /**
     * 设置dictInfoPushResult属性的值。
     *
     * @param value allowed object is
     *              {@link Response }
     */
    public void setDictInfoPushResult(Response value) {
        this.dictInfoPushResult = value;
    }

}

/*
 * JAXB-bound push answer header whose type is placed in the noticeService namespace, with its
 * fields in propOrder order. In the SOAP 1.2 answers the tests see its elements with an ns1
 * prefix, for example ns1:errCode.
 */
package net.quavolin.noticeservice.patientInfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import lombok.Data;

/**
 * 推送应答头（msgPriority、msgVersion 取应答模板中的固定值）
 */
@Data
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResponseHeader", namespace = "http://www.quavolin.net/noticeService", propOrder = {
        "sender",
        "receiver",
        "responseTime",
        "msgType",
        "msgId",
        "errCode",
        "errMessage",
        "msgPriority",
        "msgVersion"
})
public class ResponseHeader {

    protected String sender;
    protected String receiver;
    protected String responseTime;
    protected String msgType;
    protected String msgId;
    protected String errCode;
    protected String errMessage;
    // Each new header starts with these values, so the answer carries them even when only the
    // outcome fields are set.
    protected String msgPriority = "Normal";
    protected String msgVersion = "1.0.0";
}

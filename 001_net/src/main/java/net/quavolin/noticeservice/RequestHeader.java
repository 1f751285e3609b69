/*
 * JAXB-bound header of a push request, marshalled from its fields in the fixed order sender,
 * receiver, msgType, msgId; lombok supplies the accessors.
 */
package net.quavolin.noticeservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import lombok.Data;

/**
 * 推送请求头
 */
@Data
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequestHeader", propOrder = {
        "sender",
        "receiver",
        "msgType",
        "msgId"
})
public class RequestHeader {

    protected String sender;
    protected String receiver;
    protected String msgType;
    protected String msgId;
}

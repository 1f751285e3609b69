/*
 * JAXB-bound push request with field access. Its elements are written in the order requestHeader,
 * then requestBody, and the body is one XML string.
 */
package net.quavolin.noticeservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import lombok.Data;

/**
 * 推送请求：请求头 + 请求体（xml 文本）
 */
@Data
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Request", propOrder = {
        "requestHeader",
        "requestBody"
})
public class Request {

    protected RequestHeader requestHeader;
    protected String requestBody;
}

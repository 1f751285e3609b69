/*
 * JAXB-bound push answer whose fields are written as responseHeader, then responseBody; because
 * the body is a string, any markup in it is sent escaped.
 */
package net.quavolin.noticeservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import lombok.Data;

/**
 * 推送应答：应答头 + 应答体（xml 文本）
 */
@Data
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Response", propOrder = {
        "responseHeader",
        "responseBody"
})
public class Response {

    protected ResponseHeader responseHeader;
    protected String responseBody;
}

/*
 * Carries one string, req, as a public field with getter and setter, annotated for the SOAP 1.2
 * over HTTP binding.
 */
package net.quavolin.noticeservice;

import javax.xml.ws.BindingType;

@BindingType("http://www.w3.org/2003/05/soap/bindings/HTTP/")
public class MessageNoticePatientInfo {

    public String req;

    public String getReq() {
        return req;
    }

    public void setReq(String req) {
        this.req = req;
    }
}

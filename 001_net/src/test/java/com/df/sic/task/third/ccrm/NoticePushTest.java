package com.df.sic.task.third.ccrm;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URL;

import net.quavolin.noticeservice.dist.DictInfoPushServiceService;
import net.quavolin.noticeservice.dist.DictInfoPushServiceServiceSoap;
import net.quavolin.noticeservice.dist.Request;
import net.quavolin.noticeservice.dist.RequestHeader;
import net.quavolin.noticeservice.dist.Response;
import net.quavolin.noticeservice.patientInfo.Fbservice;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.web.util.HtmlUtils;

/**
 * 100008 的推送：N2 消息推送（IMessageNotice），N3 基本信息 SOAP 1.2（ServiceImpl，及独立发布的 Fbservice），
 * N4 字典推送（经 N6 的客户端 DictInfoPushServiceService），N5 /test/txt
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "hospital.code=100008")
class NoticePushTest extends PushTestSupport {

    private static final String HOSPITAL = "100008";
    private static int patientPort;

    @DynamicPropertySource
    static void patientAddress(DynamicPropertyRegistry registry) throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            patientPort = socket.getLocalPort();
        }
        registry.add("hospital.pushservice.patient.address", () -> "http://localhost:" + patientPort + "/ws/patientInfo");
    }

    private static String notice(String msgType, String body) {
        return "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" "
                + "xmlns:not=\"http://www.quavolin.net/noticeService/\"><soapenv:Body><not:messageNotice><not:req>"
                + "<not:requestHeader><not:sender>HIS</not:sender><not:receiver>DF</not:receiver>"
                + "<not:msgType>" + msgType + "</not:msgType><not:msgId>M1</not:msgId></not:requestHeader>"
                + "<not:requestBody><![CDATA[" + body + "]]></not:requestBody>"
                + "</not:req></not:messageNotice></soapenv:Body></soapenv:Envelope>";
    }

    private static String patient(String msgType, String body) {
        return "<soap12:Envelope xmlns:soap12=\"http://www.w3.org/2003/05/soap-envelope\" "
                + "xmlns:not=\"http://www.quavolin.net/noticeService/\"><soap12:Body><not:messageNotice><req>"
                + "<requestHeader><sender>HIS</sender><receiver>DF</receiver><msgType>" + msgType + "</msgType>"
                + "<msgId>M1</msgId></requestHeader><requestBody><![CDATA[" + body + "]]></requestBody>"
                + "</req></not:messageNotice></soap12:Body></soap12:Envelope>";
    }

    private static final String PATIENTS = "<List><hospitalPatientInfo><PATIENT_ID>P1</PATIENT_ID></hospitalPatientInfo>"
            + "<hospitalPatientInfo><PATIENT_ID>P2</PATIENT_ID></hospitalPatientInfo></List>";
    private static final String VISITS = "<List><OutPatientInfo><CLINIC_CODE>C001</CLINIC_CODE></OutPatientInfo></List>";

    @Test
    void n2MessageNotice() {
        String url = url("/ws/pushService");
        assertThat(post(url, "text/xml", notice("hospitalPatientInfo", PATIENTS)))
                .contains("<msgId>M1</msgId>", "<errCode>0</errCode>");
        assertStored(HOSPITAL, true, "HIS_BASE", "HIS_BASE");
        assertThat(post(url, "text/xml", notice("OutPatientInfo", VISITS)))
                .contains("<errCode>0</errCode>", "clinic_code&gt;C001&lt;");
        assertStored(HOSPITAL, true, "HIS_REG");

        assertThat(post(url, "text/xml", notice("hospitalPatientInfo", "<hospitalPatientInfo/>")))
                .contains("<errCode>1</errCode>", "<errMessage>请求失败</errMessage>");
        assertThat(post(url, "text/xml", notice("UnknownType", PATIENTS))).contains("<errCode>1</errCode>");
        assertStored(HOSPITAL, false);
    }

    @Test
    void n3PatientInfoOverSoap12() {
        String url = "http://localhost:" + patientPort + "/ws/patientInfo";
        assertThat(HtmlUtils.htmlUnescape(post(url, "application/soap+xml", patient("hospitalPatientInfo", PATIENTS))))
                .contains("<ns1:msgId>M1</ns1:msgId>", "<ns1:errCode>0</ns1:errCode>");
        assertStored(HOSPITAL, true, "HIS_BASE", "HIS_BASE");
        assertThat(HtmlUtils.htmlUnescape(post(url, "application/soap+xml", patient("OutPatientInfo", VISITS))))
                .contains("<ns1:errCode>0</ns1:errCode>", "<clinic_code>C001</clinic_code>");
        assertStored(HOSPITAL, true, "HIS_REG");
        assertThat(HtmlUtils.htmlUnescape(post(url, "application/soap+xml", patient("UnknownType", PATIENTS))))
                .contains("<ns1:errCode>1</ns1:errCode>");
        assertStored(HOSPITAL, false);

        // 独立发布者：固定地址 http://localhost:8101/ws/Lf
        Fbservice.main(new String[0]);
        assertThat(HtmlUtils.htmlUnescape(post("http://localhost:8101/ws/Lf", "application/soap+xml",
                patient("hospitalPatientInfo", PATIENTS)))).contains("<ns1:errCode>0</ns1:errCode>");
        assertStored(HOSPITAL, true, "HIS_BASE", "HIS_BASE");
    }

    @Test
    void n4DictInfoPushThroughTheClient() throws Exception {
        DictInfoPushServiceServiceSoap client =
                new DictInfoPushServiceService(new URL(url("/ws/dist?wsdl"))).getDictInfoPushServiceServiceSoap();
        Response medicine = client.dictInfoPush(dict("<List>\n\t<Medicine><CODE>A1</CODE></Medicine>\n"
                + "\t<Medicine><CODE>A2</CODE></Medicine>\n</List>"));
        assertThat(medicine.getResponseHeader().getMsgId()).isEqualTo("D1");
        assertThat(medicine.getResponseBody()).contains("<Status>0</Status>");
        assertStored(HOSPITAL, true, "MEDICINE", "MEDICINE");
        client.dictInfoPush(dict("<List><Nonphardetails><CODE>N1</CODE></Nonphardetails></List>"));
        assertStored(HOSPITAL, true, "NON_PHARMACEUTICAL");

        Response failed = client.dictInfoPush(dict(null));
        assertThat(failed.getResponseHeader().getErrMessage()).isEqualTo("请求失败");
        assertThat(failed.getResponseBody()).contains("<Status>1</Status>");
        assertStored(HOSPITAL, false);
    }

    private static Request dict(String body) {
        RequestHeader header = new RequestHeader();
        header.setSender("HIS");
        header.setReceiver("DF");
        header.setMsgType("dict");
        header.setMsgId("D1");
        Request request = new Request();
        request.setRequestHeader(header);
        request.setRequestBody(body);
        return request;
    }

    @Test
    void n5SampleDeliveryRecordPage() {
        assertThat(rest.getForObject(url("/test/txt"), String.class)).contains("分娩记录");
    }
}

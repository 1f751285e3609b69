/*
 * Spring Boot tests for hospital 100008. They post hand-built SOAP envelopes, or use a generated
 * JAX-WS client, against each push service, then check both the answer text and, through
 * assertStored, the data_receive rows and the queue messages. Before the context starts, a free
 * port is reserved and used as the patient-info service address, so that SOAP 1.2 endpoint listens
 * apart from the main server. notice builds SOAP 1.1 envelopes in which every element is in the
 * not namespace; patient builds SOAP 1.2 envelopes in which only messageNotice is qualified.
 * Answers are HTML-unescaped wherever their embedded markup arrives escaped.
 */
package com.df.sic.task.third.ccrm;

import static org.assertj.core.api.Assertions.assertThat;

import com.df.sic.task.third.ccrm.config.SpringBootBeanAutowiringSupport;

import java.io.IOException;
import java.lang.reflect.Field;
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
 * 100008 的推送：消息推送（IMessageNotice），基本信息 SOAP 1.2（ServiceImpl，及独立发布的 Fbservice），
 * 字典推送（经客户端 DictInfoPushServiceService 调用），/test/txt 样例页
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "hospital.code=100008")
class NoticePushTest extends PushTestSupport {

    private static final String HOSPITAL = "100008";
    private static int patientPort;

    @DynamicPropertySource
    static void patientAddress(DynamicPropertyRegistry registry) throws IOException {
        // Binding port 0 lets the OS choose a free port, and closing the socket at once frees it
        // for the service to bind.
        try (ServerSocket socket = new ServerSocket(0)) {
            patientPort = socket.getLocalPort();
        }
        // This is registered before the context is built, so the patient-info endpoint is
        // published at this address.
        registry.add("hospital.pushservice.patient.address", () -> "http://localhost:" + patientPort + "/ws/patientInfo");
    }

    /**
     * The body sits inside CDATA, so its records reach the service as the text of requestBody, not
     * as child elements.
     */
    private static String notice(String msgType, String body) {
        return "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" "
                + "xmlns:not=\"http://www.quavolin.net/noticeService/\"><soapenv:Body><not:messageNotice><not:req>"
                + "<not:requestHeader><not:sender>HIS</not:sender><not:receiver>DF</not:receiver>"
                + "<not:msgType>" + msgType + "</not:msgType><not:msgId>M1</not:msgId></not:requestHeader>"
                + "<not:requestBody><![CDATA[" + body + "]]></not:requestBody>"
                + "</not:req></not:messageNotice></soapenv:Body></soapenv:Envelope>";
    }

    /**
     * Unlike notice, req and its children here carry no namespace prefix, and the envelope uses
     * the SOAP 1.2 namespace.
     */
    private static String patient(String msgType, String body) {
        return "<soap12:Envelope xmlns:soap12=\"http://www.w3.org/2003/05/soap-envelope\" "
                + "xmlns:not=\"http://www.quavolin.net/noticeService/\"><soap12:Body><not:messageNotice><req>"
                + "<requestHeader><sender>HIS</sender><receiver>DF</receiver><msgType>" + msgType + "</msgType>"
                + "<msgId>M1</msgId></requestHeader><requestBody><![CDATA[" + body + "]]></requestBody>"
                + "</req></not:messageNotice></soap12:Body></soap12:Envelope>";
    }

    /**
     * Each list holds two records, so a successful push must yield exactly two stored rows of one
     * type.
     */
    private static final String PATIENTS = "<List><hospitalPatientInfo><PATIENT_ID>P1</PATIENT_ID></hospitalPatientInfo>"
            + "<hospitalPatientInfo><PATIENT_ID>P2</PATIENT_ID></hospitalPatientInfo></List>";
    private static final String VISITS = "<List><OutPatientInfo><CLINIC_CODE>C001</CLINIC_CODE></OutPatientInfo>"
            + "<OutPatientInfo><CLINIC_CODE>C002</CLINIC_CODE></OutPatientInfo></List>";
    /** 门诊挂号推送的应答：每个门诊号一个 Result */
    private static final String RESULTS = "<Result><clinic_code>C001</clinic_code><status>0</status><message>请求成功</message></Result>"
            + "<Result><clinic_code>C002</clinic_code><status>0</status><message>请求成功</message></Result></List>";

    @Test
    void messageNoticeStoresPatientsAndVisits() {
        String url = url("/ws/pushService");
        assertThat(post(url, "text/xml", notice("hospitalPatientInfo", PATIENTS)))
                .contains("<msgId>M1</msgId>", "<errCode>0</errCode>");
        assertStored(HOSPITAL, true, "HIS_BASE", "HIS_BASE");
        // The visit answer embeds one Result per clinic code in escaped form, so it is unescaped
        // before it is compared with RESULTS.
        assertThat(HtmlUtils.htmlUnescape(post(url, "text/xml", notice("OutPatientInfo", VISITS))))
                .contains("<errCode>0</errCode>", RESULTS);
        assertStored(HOSPITAL, true, "HIS_REG", "HIS_REG");

        // An empty record, an unknown msgType and a visit without CLINIC_CODE each return errCode
        // 1, and the final check confirms that none of them stored a row or sent a message.
        assertThat(post(url, "text/xml", notice("hospitalPatientInfo", "<hospitalPatientInfo/>")))
                .contains("<errCode>1</errCode>", "<errMessage>请求失败</errMessage>");
        assertThat(post(url, "text/xml", notice("UnknownType", PATIENTS))).contains("<errCode>1</errCode>");
        // 缺门诊号的挂号记录：请求失败，也不入库
        assertThat(post(url, "text/xml", notice("OutPatientInfo", "<List><OutPatientInfo><PATIENT_ID>P1</PATIENT_ID></OutPatientInfo></List>")))
                .contains("<errCode>1</errCode>");
        assertStored(HOSPITAL, false);
    }

    @Test
    void patientInfoOverSoap12AndThroughFbservice() throws Exception {
        // Uses the reserved patient-info port, not the main server's random port.
        String url = "http://localhost:" + patientPort + "/ws/patientInfo";
        assertThat(HtmlUtils.htmlUnescape(post(url, "application/soap+xml", patient("hospitalPatientInfo", PATIENTS))))
                .contains("<ns1:msgId>M1</ns1:msgId>", "<ns1:errCode>0</ns1:errCode>");
        assertStored(HOSPITAL, true, "HIS_BASE", "HIS_BASE");
        assertThat(HtmlUtils.htmlUnescape(post(url, "application/soap+xml", patient("OutPatientInfo", VISITS))))
                .contains("<ns1:errCode>0</ns1:errCode>", RESULTS);
        assertStored(HOSPITAL, true, "HIS_REG", "HIS_REG");
        // An unknown msgType fails here too and leaves nothing stored.
        assertThat(HtmlUtils.htmlUnescape(post(url, "application/soap+xml", patient("UnknownType", PATIENTS))))
                .contains("<ns1:errCode>1</ns1:errCode>");
        assertStored(HOSPITAL, false);

        // 独立发布者：如同单独运行，没有现成的应用上下文；它先启动应用（其基本信息服务用默认地址，与 Fbservice
        // 同在 8101 端口），再发布固定地址 http://localhost:8101/ws/Lf
        Field context = SpringBootBeanAutowiringSupport.class.getDeclaredField("applicationContext");
        context.setAccessible(true);
        // Sets the private static context to null, so SpringBootBeanAutowiringSupport objects
        // built from now on skip autowiring until a new context runs the initializer.
        context.set(null, null);
        // The argument gives the application it starts server.port 0, so its main web server takes
        // a free port.
        Fbservice.main(new String[]{"--server.port=0"});
        assertThat(HtmlUtils.htmlUnescape(post("http://localhost:8101/ws/Lf", "application/soap+xml",
                patient("hospitalPatientInfo", PATIENTS)))).contains("<ns1:errCode>0</ns1:errCode>");
        // Two patient records pushed through the standalone endpoint must again yield two queued
        // HIS_BASE rows for hospital 100008.
        assertStored(HOSPITAL, true, "HIS_BASE", "HIS_BASE");
    }

    @Test
    void dictInfoPushThroughTheClient() throws Exception {
        // The client is built from the WSDL served at /ws/dist, so its calls go to this context's
        // random port.
        DictInfoPushServiceServiceSoap client =
                new DictInfoPushServiceService(new URL(url("/ws/dist?wsdl"))).getDictInfoPushServiceServiceSoap();
        // Newlines and tabs between records must not disturb parsing: two Medicine records give
        // two MEDICINE rows, and the answer echoes msgId D1 with Status 0.
        Response medicine = client.dictInfoPush(dict("<List>\n\t<Medicine><CODE>A1</CODE></Medicine>\n"
                + "\t<Medicine><CODE>A2</CODE></Medicine>\n</List>"));
        assertThat(medicine.getResponseHeader().getMsgId()).isEqualTo("D1");
        assertThat(medicine.getResponseBody()).contains("<Status>0</Status>");
        assertStored(HOSPITAL, true, "MEDICINE", "MEDICINE");
        // A single Nonphardetails record is stored as one NON_PHARMACEUTICAL row.
        client.dictInfoPush(dict("<List><Nonphardetails><CODE>N1</CODE></Nonphardetails></List>"));
        assertStored(HOSPITAL, true, "NON_PHARMACEUTICAL");

        // A null body fails: errMessage is 请求失败, the body contains Status 1, and nothing is
        // stored.
        Response failed = client.dictInfoPush(dict(null));
        assertThat(failed.getResponseHeader().getErrMessage()).isEqualTo("请求失败");
        assertThat(failed.getResponseBody()).contains("<Status>1</Status>");
        assertStored(HOSPITAL, false);
    }

    /**
     * Builds a dictionary request with fixed header values; D1 is the msgId that the answer must
     * echo.
     */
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
    void sampleDeliveryRecordPage() {
        // The sample page only has to contain the text 分娩记录.
        assertThat(rest.getForObject(url("/test/txt"), String.class)).contains("分娩记录");
    }
}

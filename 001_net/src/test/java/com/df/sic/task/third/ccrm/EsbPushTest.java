/*
 * Spring Boot tests for hospital 100065 that start the application on a random port, build a
 * JAX-WS client from the served WSDL before each test, and push ESB XML through callBussiness.
 * Each test checks the answer's status code and message, then uses assertStored to verify the
 * data_receive rows and whether matching queue messages were sent.
 */
package com.df.sic.task.third.ccrm;

import static org.assertj.core.api.Assertions.assertThat;

import esb.webservice.wsimport.EsbWebService;
import esb.webservice.wsimport.SoapResponse;
import esb.webservice.wsimport.WebService;

import java.net.URL;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * 100065 的 ESB 推送（WebServiceImpl），经客户端 EsbWebService 按服务的 WSDL 地址调用
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "hospital.code=100065")
class EsbPushTest extends PushTestSupport {

    private static final String HOSPITAL = "100065";
    private WebService client;

    @BeforeEach
    void client() throws Exception {
        // The WSDL is fetched from the running server, so the client targets this context's random
        // port.
        client = new EsbWebService(new URL(url("/ws/pushService?wsdl"))).getWebServicePort();
    }

    /**
     * Builds one fixed reqxml with visit V001, item serial 1 and a report date; only the action,
     * code and request number vary, and empty values leave empty elements.
     */
    private SoapResponse push(String action, String code, String requestNo) {
        return client.callBussiness("<?xml version=\"1.0\" encoding=\"utf-8\"?><reqxml><head>"
                + "<request_id>REQ-1</request_id><action>" + action + "</action><code>" + code + "</code></head>"
                + "<body><data><request><visit_id>V001</visit_id></request>"
                + "<request_details><detail><request_no>" + requestNo + "</request_no><item_serial_no>1</item_serial_no>"
                + "<report_date>2024-03-11 10:00:00</report_date></detail></request_details></data></body></reqxml>");
    }

    /**
     * Each row pairs an action with the data types it must store, separated by spaces; for
     * example, visit_call stores one HIS_REG row and one HIS_BASE row, and each row is queued.
     */
    @ParameterizedTest
    @CsvSource({
            "pushStaffMessage, HIS_PERSONNEL",
            "visit_call, HIS_REG HIS_BASE", "recipe_call, HIS_MEDICATION DIAGNOSIS", "request_call, HIS_MEXAM"})
    void storesAndQueuesEachAction(String action, String types) {
        SoapResponse response = push(action, "", "");
        assertThat(response.getStatusCode()).isEqualTo("1");
        // Only pushStaffMessage answers with XML that echoes request_id REQ-1 as msg_id together
        // with result_code 00; the other actions answer with plain 成功.
        if (action.startsWith("push")) {
            assertThat(response.getMsg()).contains("<msg_id>REQ-1</msg_id>", "<result_code>00</result_code>");
        } else {
            assertThat(response.getMsg()).isEqualTo("成功");
        }
        assertThat(assertStored(HOSPITAL, true, types.split(" ")))
                .allSatisfy(m -> assertThat(m.getString("systemName")).isEqualTo("SIVF"));
    }

    @Test
    void visitDeleteStoresAndWithdrawsTheRegistration() {
        jdbcTemplate.update("INSERT INTO patient_registration_info (id, visit_number, status) VALUES ('1', 'V001', '0')");
        assertThat(push("visit_delete", "", "").getStatusCode()).isEqualTo("1");
        // The withdrawal is stored but not queued, and the seeded registration's status changes
        // from 0 to 1.
        assertStored(HOSPITAL, false, "HIS_REG_WITHDRAWAL");
        assertThat(jdbcTemplate.queryForObject("SELECT status FROM patient_registration_info WHERE visit_number = 'V001'",
                String.class)).isEqualTo("1");
    }

    @ParameterizedTest
    @CsvSource({"result_call, lis_server, LIS, true", "result_call, pacs_server, PACS, true",
            "microresult_call, '', MICROBE, true",
            "request_report_call, lis_server, LIS_REPORT_TIME, false",
            "request_report_call, pacs_server, PACS_REPORT_TIME, false"})
    void resultsAreKeptOnlyForAKnownRequest(String action, String code, String type, boolean queued) {
        // Only R001 exists, so the R404 push must store nothing and the R001 push must store one
        // row of the given type.
        jdbcTemplate.update("INSERT INTO request_info (id, request_no) VALUES ('1', 'R001')");
        assertThat(push(action, code, "R404").getStatusCode()).isEqualTo("1");
        assertStored(HOSPITAL, false);
        assertThat(push(action, code, "R001").getStatusCode()).isEqualTo("1");
        assertStored(HOSPITAL, queued, type);
    }

    @Test
    void failureAnswers() {
        assertThat(push("microresult_call", "", "R404").getMsg()).isEqualTo("未检索到对应申请单，不予处理！");
        // An action made of a single space counts as blank and returns status -1.
        SoapResponse blank = push(" ", "", "");
        assertThat(blank.getStatusCode()).isEqualTo("-1");
        assertThat(blank.getMsg()).isEqualTo("action解析为空！");
        SoapResponse unknown = push("no_such_action", "", "");
        assertThat(unknown.getStatusCode()).isEqualTo("-1");
        assertThat(unknown.getMsg()).isEqualTo("当前action暂未注册！");
        // None of the rejected pushes may leave a row or a message behind.
        assertStored(HOSPITAL, false);
    }
}

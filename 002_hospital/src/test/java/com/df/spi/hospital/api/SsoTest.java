/*
 * Runs the single sign-on calls of three hospital adapters against a HisStandIn HTTP server
 * serving files from the /his test resources, then parses the replies with each hospital's parser.
 * One server is started before all tests and stopped after them, and tests read the last request
 * it recorded to check what was sent. The SOAP login config fills the token into a parameter
 * template and cuts the user XML out of the reply between start and end markers. The HTTP login
 * config carries header parameters and a base path on the same server.
 */
package com.df.spi.hospital.api;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.impl.H100034.H100034MqDataParser;
import com.df.spi.hospital.api.impl.H100034.H100034RemoteInterfaceCaller;
import com.df.spi.hospital.api.impl.H100046.H100046MqDataParser;
import com.df.spi.hospital.api.impl.H100046.H100046RemoteInterfaceCaller;
import com.df.spi.hospital.api.impl.H1000170.H1000170MqDataParser;
import com.df.spi.hospital.api.impl.H1000170.H1000170RemoteInterfaceCaller;
import com.df.spi.hospital.domain.common.query.SsoQuery;
import com.df.spi.hospital.domain.common.vo.SsoVo;

import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stub.his.HisStandIn;

/**
 * 经 HIS 替身单点登录：适配器的 systemLogin（H100034、H100046 用 SOAP，H1000170 用 HTTP）、
 * tokenVerificate 和 systemLogout，以及各医院的 parseSystemLogin。
 */
class SsoTest {

    /**
     * Shared by all tests and never reset, so its received list keeps growing; helpers therefore
     * read the last entry rather than a fixed index.
     */
    private static HisStandIn his;

    @BeforeAll
    static void start() throws Exception {
        // Port 0 lets the server take a free port; his.url() then supplies the base address for
        // every config below.
        his = HisStandIn.start(Paths.get(SsoTest.class.getResource("/his").toURI()), 0);
    }

    @AfterAll
    static void stop() {
        his.stop();
    }

    /**
     * Builds a query carrying only the SSO token; all other SsoQuery fields stay unset.
     */
    private static SsoQuery token(String token) {
        SsoQuery query = new SsoQuery();
        query.setToken(token);
        return query;
    }

    /** SOAP 登录：token 填入模板，用户 XML 在分隔串之间返回 */
    private static InterfaceConfig soapLogin() {
        Method method = new Method();
        method.setUrl(his.url() + "/sso/login");
        method.setName("Login xmlns=\"http://tempuri.org/\"");
        method.setSoapAction("http://tempuri.org/Login");
        // {REGNUM} is replaced by the query's token, so token tk-34 is sent as
        // <token>tk-34</token>.
        method.setParameterTemplate("<token>{REGNUM}</token>");
        method.setDataStartString("<User>");
        method.setDataEndString("</User>");
        // With this flag set to 1 the <User> and </User> markers are kept in the extracted string,
        // as the expected answer shows.
        method.setIncludeSplitString("1");
        InterfaceConfig config = new InterfaceConfig();
        config.setMethod(List.of(method));
        // Relative paths read Status, Account and Name inside the extracted <User> fragment.
        config.setVoXpathConfig(Map.of("status", "Status", "account", "Account", "userName", "Name"));
        return config;
    }

    private static String lastBody() {
        // Body of the most recent request; tests call it right after a caller so that the entry
        // belongs to that call.
        return his.received().get(his.received().size() - 1).body;
    }

    @Test
    void soapLoginSendsTheTokenAndParsesTheUser() {
        InterfaceConfig config = soapLogin();

        H100034RemoteInterfaceCaller h100034 = new H100034RemoteInterfaceCaller();
        // The SOAP caller returns the user fragment cut from the reply as the list's single entry,
        // markers included.
        List<String> answer = h100034.systemLogin(token("tk-34"), config);
        assertThat(lastBody()).contains("<Login xmlns=\"http://tempuri.org/\"><token>tk-34</token></Login>");
        assertThat(answer).containsExactly("<User><Status>true</Status><Account>D001</Account><Name>张医生</Name></User>");
        SsoVo user = new H100034MqDataParser().parseSystemLogin("SSO", answer.get(0), config);
        assertThat(user.getAccount()).isEqualTo("D001");
        assertThat(user.getUserName()).isEqualTo("张医生");
        // H100034 没有自己的 token 校验和登出：无需调用
        assertThat(h100034.tokenVerificate(token("tk-34"), config)).isEmpty();
        assertThat(h100034.systemLogout(token("tk-34"), config)).isEmpty();

        List<String> answer46 = new H100046RemoteInterfaceCaller().systemLogin(token("tk-46"), config);
        assertThat(lastBody()).contains("<token>tk-46</token>");
        // H100046 uses the same config and reply file, so it returns exactly the same user XML as
        // H100034.
        assertThat(answer46).isEqualTo(answer);
        // H100046 把 HIS 返回的 "true" 转成成功状态
        assertThat(new H100046MqDataParser().parseSystemLogin("SSO", answer46.get(0), config).getStatus()).isEqualTo("1");
        // A false status in the XML yields 0.
        assertThat(new H100046MqDataParser().parseSystemLogin("SSO", "<User><Status>false</Status></User>", config).getStatus()).isEqualTo("0");
    }

    private static InterfaceConfig httpLogin(String path) {
        Method method = new Method();
        method.setUrl(his.url() + path);
        // Header parameters are given as one ampersand-separated key=value string.
        method.setHeader("appBase64=QUJD&appCode=C170&appName=N170");
        InterfaceConfig config = new InterfaceConfig();
        config.setMethod(List.of(method));
        return config;
    }

    @Test
    void httpLoginGetsTheUserForTheToken() {
        // The HTTP caller sends a GET to the configured URL plus /api/SSOService/GetUser, with the
        // token as the only query parameter.
        List<String> answer = new H1000170RemoteInterfaceCaller().systemLogin(token("tk-170"), httpLogin("/sso/h1000170"));
        HisStandIn.Received request = his.received().get(his.received().size() - 1);
        assertThat(request.method).isEqualTo("GET");
        assertThat(request.path).isEqualTo("/sso/h1000170/api/SSOService/GetUser");
        assertThat(request.query).isEqualTo("token=tk-170");

        // A null config is accepted here, so this parser reads the JSON by fixed field names
        // rather than a configured mapping.
        SsoVo user = new H1000170MqDataParser().parseSystemLogin("SSO", answer.get(0), null);
        assertThat(user.getStatus()).isEqualTo("1");
        assertThat(user.getAccount()).isEqualTo("D170");
        // Account and staff code both take the same value, D170.
        assertThat(user.getStaffCode()).isEqualTo("D170");
        assertThat(user.getUserName()).isEqualTo("李医生");
        assertThat(user.getPosition()).isEqualTo("生殖中心");
    }

    @Test
    void refusedExpiredOrEmptyLoginsFail() {
        // On the failing path the server's refusal becomes an SdkException whose message is the
        // server's message prefixed with SSO登录失败: .
        assertThatThrownBy(() -> new H1000170RemoteInterfaceCaller().systemLogin(token("tk-old"), httpLogin("/sso/h1000170-fail")))
                .isInstanceOf(SdkException.class).hasMessage("SSO登录失败: token已失效");

        H1000170MqDataParser parser = new H1000170MqDataParser();
        SsoVo refused = parser.parseSystemLogin("SSO", "{\"message\":\"token已失效\"}", null);
        // Parsed directly, a reply holding only a message gives status 0 and keeps that message.
        assertThat(refused.getStatus()).isEqualTo("0");
        assertThat(refused.getMessage()).isEqualTo("token已失效");
        // A reply with an identity but IsExpired set to true is rejected as well.
        assertThat(parser.parseSystemLogin("SSO", "{\"Identity\":\"D170\",\"IsExpired\":true}", null).getStatus()).isEqualTo("0");
        // An empty reply gives status 0 instead of throwing.
        assertThat(parser.parseSystemLogin("SSO", "", null).getStatus()).isEqualTo("0");
    }
}

/*
 * Drives each CA signature service through an adapter that uses it, against a HisStandIn server
 * replaying recorded replies from the /his/ca test resources, where a -fail path holds error
 * replies. A Spring context registered with SpringUtil records every published application event
 * in EVENTS, so tests can check that signing tasks were published as SigntureTaskEvent. A typical
 * flow calls enableAutoSignature, then the empowerment query, the stamp image and autoSignature.
 * Ids such as signDataId or tempAuthKey are carried from one step's reply into the query for the
 * next. Tests then read the recorded request bodies, in places recomputing the request signature.
 */
package com.df.spi.hospital.ca;

import cn.hutool.extra.spring.SpringUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.CaConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.impl.H100012.H100012RemoteInterfaceCaller;
import com.df.spi.hospital.api.impl.H100021.H100021RemoteInterfaceCaller;
import com.df.spi.hospital.api.impl.H100025.H100025RemoteInterfaceCaller;
import com.df.spi.hospital.api.impl.H100048.H100048RemoteInterfaceCaller;
import com.df.spi.hospital.api.impl.H100058.H100058RemoteInterfaceCaller;
import com.df.spi.hospital.api.impl.H100060.H100060RemoteInterfaceCaller;
import com.df.spi.hospital.api.impl.H100063.H100063RemoteInterfaceCaller;
import com.df.spi.hospital.api.impl.H1000149.H1000149RemoteInterfaceCaller;
import com.df.spi.hospital.api.impl.H1000170.H1000170RemoteInterfaceCaller;
import com.df.spi.hospital.api.impl.H1000172.H1000172RemoteInterfaceCaller;
import com.df.spi.hospital.api.impl.ca.YxqService;
import com.df.spi.hospital.domain.ca.common.AutoSignatureEmpowerResp;
import com.df.spi.hospital.domain.ca.common.AutoSignatureVo;
import com.df.spi.hospital.domain.ca.common.UploaderReportVo;
import com.df.spi.hospital.domain.common.query.CaQuery;
import com.df.spi.hospital.event.SigntureTaskEvent;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.ApplicationEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.util.DigestUtils;
import stub.his.HisStandIn;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * 经替身做 CA 电子签名（记录在 his/ca/&lt;kind&gt;，失败答复在 his/ca/&lt;kind&gt;-fail），每种 CA 服务
 * 走一遍流程，经由使用该服务的适配器。
 */
class CaSignatureTest {

    /**
     * App key set on every config; the HMAC and MD5 checks below recompute request signatures with
     * it.
     */
    private static final String KEY = "KEY1";
    /**
     * Copy-on-write list so the listener can append while assertions iterate; events build up
     * across tests and are never cleared, so checks use anyMatch.
     */
    private static final List<ApplicationEvent> EVENTS = new CopyOnWriteArrayList<>();
    private static HisStandIn standIn;
    private static AnnotationConfigApplicationContext spring;

    @BeforeAll
    static void start() throws Exception {
        // Port 0 takes a free port; every CA config points under standIn.url().
        standIn = HisStandIn.start(Paths.get(CaSignatureTest.class.getResource("/his/ca").toURI()), 0);
        // Xtqm 和 Yqb 把每个签名任务作为 SigntureTaskEvent 交给 Spring 上下文（SpringUtil）
        spring = new AnnotationConfigApplicationContext();
        // Registering SpringUtil lets it receive this context on refresh, so events published
        // through it reach the listener added next.
        spring.register(SpringUtil.class);
        // The cast gives the listener the plain ApplicationEvent type, so events of every subtype
        // are recorded.
        spring.addApplicationListener((ApplicationListener<ApplicationEvent>) EVENTS::add);
        spring.refresh();
    }

    @AfterAll
    static void stop() {
        standIn.stop();
        spring.close();
    }

    @Test
    void xtqmSignsEachJsonRequestAndRunsTheSigningFlow() throws Exception {
        RemoteInterfaceCaller caller = new H100058RemoteInterfaceCaller();
        // Trailing slash, because the recorded paths show this caller appending service/v1/...
        // directly to the base URL.
        CaConfig config = config("/xtqm/");
        CaQuery query = query();

        // Xtqm returns a QR code with authorisation method 2.
        assertThat(caller.enableAutoSignature("r1", query, config))
                .extracting("signDataId", "qrCode", "authMothed").containsExactly("SD1", "QR1", "2");
        JSONObject sent = JSON.parseObject(body("/xtqm/service/v1/startAutoSign"));
        assertThat(sent).containsEntry("appId", "APP1").containsEntry("timeRegion", "7");
        // The signature is removed before recomputing it, because it covers all the other fields.
        String signature = (String) sent.remove("signature");
        // Remaining fields are sorted by key and joined as key=value pairs with &, and HMAC-SHA256
        // with KEY, Base64-encoded, must reproduce the signature that was sent.
        String plain = new TreeMap<>(sent).entrySet().stream().map(e -> e.getKey() + "=" + e.getValue())
                .collect(Collectors.joining("&"));
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        assertThat(signature).isEqualTo(Base64.getEncoder().encodeToString(mac.doFinal(plain.getBytes(StandardCharsets.UTF_8))));

        // FINISH：用户取自 queryUserInfo，身份证号取自签名证书
        assertThat(caller.getAutoSignatureEmpowerResp("r1", query, config))
                .extracting("empowerResult", "userName", "jobNumber", "idCardNumber")
                .containsExactly("0", "张医生", "D001", "110101199001011234");
        assertThat(caller.getStampImage("r1", query, config).getImage()).isEqualTo("SEAL1");

        // autoSign receives the Base64 of the UTF-8 bytes of query.data, and the returned
        // signature value is then passed on to verifySign.
        AutoSignatureVo signed = caller.autoSignature("r1", query, config);
        assertThat(signed).extracting("signResult", "tsResp", "msspId").containsExactly("SIG1", "TS1", "U1");
        assertThat(JSON.parseObject(body("/xtqm/service/v1/autoSign")).getString("data"))
                .isEqualTo(Base64.getEncoder().encodeToString("病历原文".getBytes(StandardCharsets.UTF_8)));
        assertThat(body("/xtqm/service/v1/verifySign")).contains("SIG1");
        // Signing also publishes a task event whose JSON source carries signDataId SD2.
        assertThat(EVENTS).filteredOn(e -> e instanceof SigntureTaskEvent)
                .anyMatch(e -> ((String) e.getSource()).contains("\"signDataId\":\"SD2\""));
    }

    @Test
    void xtqmFailureStatusThrows() {
        // H100012 goes through the same Xtqm service; on the -fail path the error reply's message
        // ends up in the exception.
        assertThatThrownBy(() -> new H100012RemoteInterfaceCaller().enableAutoSignature("r1", query(), config("/xtqm-fail/")))
                .isInstanceOf(SdkException.class).hasMessageContaining("签名值错误");
    }

    @Test
    void yqbRunsTheAuthorisationAndSigningFlow(@TempDir Path seals) throws Exception {
        RemoteInterfaceCaller caller = new H100021RemoteInterfaceCaller();
        CaConfig config = config("/yqb");
        CaQuery query = query();

        // Yqb returns an authorisation URL with method 1 instead of a QR code, and posts the job
        // number as accountId.
        assertThat(caller.enableAutoSignature("r1", query, config))
                .extracting("signDataId", "url", "authMothed").containsExactly("T1", "AUTH-URL-T1", "1");
        assertThat(JSON.parseObject(body("/yqb/v1/authTasks"))).containsEntry("accountId", "D001");
        // The task id from the enable step must be on the query before asking for the empowerment
        // result.
        query.setSignDataId("T1");
        assertThat(caller.getAutoSignatureEmpowerResp("r1", query, config))
                .extracting("empowerResult", "jobNumber", "tempAuthKey").containsExactly("0", "D001", "AC1");

        // 印章列表给出默认印章的图片地址，下载后以 base64 返回
        Path record = seals.resolve("v1/accounts/D001/seals.json");
        // The seal list is written to a temp directory served by a second server because the list
        // must contain the main server's URL, which is only known at run time.
        Files.createDirectories(record.getParent());
        Files.writeString(record, "{\"code\":0,\"data\":{\"seals\":[{\"defaultFlag\":false,\"url\":\"-\"},"
                + "{\"defaultFlag\":true,\"url\":\"" + standIn.url() + "/seal.png\"}]}}");
        HisStandIn sealServer = HisStandIn.start(seals, 0);
        try {
            // With requestUrl on the second server the seal list comes from the file above, and
            // the image of the default-flagged entry is then fetched from the main server.
            config.setRequestUrl(sealServer.url());
            assertThat(caller.getStampImage("r1", query, config).getImage()).isEqualTo("UE5H");
        } finally {
            sealServer.stop();
        }

        // The same config object is reused, so the main Yqb base URL is restored before signing.
        config.setRequestUrl(standIn.url() + "/yqb");
        // The auth code returned by the empowerment step is sent as authCode when signing.
        query.setTempAuthKey("AC1");
        assertThat(caller.autoSignature("r1", query, config))
                .extracting("signDataId", "signResult", "signCert", "tsResp").containsExactly("L1", "SIG1", "CERT1", "TS1");
        assertThat(JSON.parseObject(body("/yqb/v1/signatures/textHashSign"))).containsEntry("authCode", "AC1");
        assertThat(EVENTS).filteredOn(e -> e instanceof SigntureTaskEvent)
                .anyMatch(e -> ((String) e.getSource()).contains("\"signDataId\":\"L1\""));

        // H100025 shares the Yqb service; its fail path throws with the service's message.
        assertThatThrownBy(() -> new H100025RemoteInterfaceCaller().enableAutoSignature("r1", query, config("/yqb-fail")))
                .isInstanceOf(SdkException.class).hasMessageContaining("账号不存在");
    }

    @Test
    void hbcaFetchesOneTokenForItsCalls() {
        RemoteInterfaceCaller caller = new H1000149RemoteInterfaceCaller();
        CaConfig config = config("/hbca");
        CaQuery query = query();

        // The assertion after getStampImage checks that three HBCA calls sent exactly one getToken
        // request.
        assertThat(caller.enableAutoSignature("r1", query, config)).extracting("signDataId", "qrCode").containsExactly("G1", "QR1");
        query.setSignDataId("G1");
        AutoSignatureEmpowerResp empower = caller.getAutoSignatureEmpowerResp("r1", query, config);
        assertThat(empower.getEmpowerResult()).isEqualTo("1"); // 6033：尚未授权
        assertThat(caller.getStampImage("r1", query, config).getImage()).isEqualTo("SEAL1");
        // The token request carries appId and appKey from the config in its JSON body.
        assertThat(standIn.received()).filteredOn(r -> r.path.endsWith("/getToken")).hasSize(1)
                .allSatisfy(r -> assertThat(r.body).contains("\"appId\":\"APP1\"", "\"appKey\":\"KEY1\""));

        // H100048 shares the HBCA service; on the fail path getStampImage throws with the
        // service's message.
        assertThatThrownBy(() -> new H100048RemoteInterfaceCaller().getStampImage("r1", query, config("/hbca-fail")))
                .isInstanceOf(SdkException.class).hasMessageContaining("用户不存在");
    }

    @Test
    void ywxRunsTheAuthorisationAndSigningFlow() {
        H1000172RemoteInterfaceCaller caller = new H1000172RemoteInterfaceCaller();
        CaConfig config = config("/ywx");
        CaQuery query = query();

        assertThat(caller.enableAutoSignature("r1", query, config)).extracting("signDataId", "qrCode").containsExactly("R1", "QR1");
        // Authorisation is requested with the client id and responseType=code in the query string.
        assertThat(received("/ywx/gateway/oauth/authorize").query).contains("clientId=APP1", "responseType=code");
        assertThat(caller.getAutoSignatureEmpowerResp("r1", query, config))
                .extracting("empowerResult", "userId", "jobNumber").containsExactly("0", "O1", "D001");
        assertThat(caller.getStampImage("r1", query, config).getImage()).isEqualTo("SEAL1");
        assertThat(caller.autoSignature("r1", query, config))
                .extracting("signStatus", "signResult", "tsResp").containsExactly("1", "SIG1", "TS1");
        // The recipe request sends the hash from the digest reply and the query's userId as
        // openId.
        assertThat(body("/ywx/gateway/recipe/synRecipeInfo")).contains("\"hashValue\":\"HASH1\"", "\"openId\":\"U1\"");

        CaConfig failing = config("/ywx-fail");
        assertThatThrownBy(() -> new H100063RemoteInterfaceCaller().getStampImage("r1", query, failing))
                .isInstanceOf(SdkException.class).hasMessageContaining("未审核");
        // 那里没有摘要服务：直接把数据本身当作 hash 发送，拒绝结果以签名失败返回
        AutoSignatureVo refused = caller.autoSignature("r1", query, failing);
        assertThat(refused).extracting("signStatus", "errorMsg").containsExactly("0", "证书已过期");
        assertThat(body("/ywx-fail/gateway/recipe/synRecipeInfo")).contains("\"hashValue\":\"病历原文\"");
    }

    @Test
    void ahSignsEachFormAndRunsDoctorAndPatientSignatures() {
        RemoteInterfaceCaller caller = new H1000170RemoteInterfaceCaller();
        CaConfig config = config("/ah");
        CaQuery query = query();

        // AH sends form-encoded requests instead of JSON.
        assertThat(caller.enableAutoSignature("r1", query, config)).extracting("signDataId", "qrCode").containsExactly("Q1", "QR1");
        Map<String, String> form = form(body("/ah/ccss/restful/qrcodeapi/v1/get_login_qrcode"));
        // The form signature is the MD5 hex of KEY followed by every other field sorted by key and
        // concatenated as key+value with no separators, leaving out app_key and signature.
        String plain = new TreeMap<>(form).entrySet().stream().filter(e -> !e.getKey().matches("app_key|signature"))
                .map(e -> e.getKey() + e.getValue()).collect(Collectors.joining());
        assertThat(form).containsEntry("app_key", "APP1")
                .containsEntry("signature", DigestUtils.md5DigestAsHex((KEY + plain).getBytes(StandardCharsets.UTF_8)));

        assertThat(caller.getAutoSignatureEmpowerResp("r1", query, config))
                .extracting("empowerResult", "userId", "userName").containsExactly("0", "UU1", "张医生");
        assertThat(caller.autoSignature("r1", query, config)).extracting("signResult", "signCert").containsExactly("SIG1", "CERT1");
        // handle_sign sends the raw data text and the query's userId as user_uuid.
        assertThat(form(body("/ah/ccss/restful/api/v1/handle_sign"))).containsEntry("data", "病历原文").containsEntry("user_uuid", "U1");
        assertThat(caller.getStampImage("r1", query, config).getImage()).isEqualTo("SEAL1");
        // The patient-side calls report success and then a signed status with the certificate and
        // signature value.
        assertThat(caller.fileElectronicSignature("r1", query, config).getSuccess()).isTrue();
        assertThat(caller.queryPatientSignResult("r1", query, config))
                .extracting("signStatus", "signCert", "signResult").containsExactly("1", "CERT1", "SIG1");

        CaConfig failing = config("/ah-fail");
        assertThatThrownBy(() -> caller.enableAutoSignature("r1", query, failing))
                .isInstanceOf(SdkException.class).hasMessageContaining("app_key错误");
        // Unlike enable, a failed file signature is reported in the result with the service's
        // message instead of thrown.
        assertThat(caller.fileElectronicSignature("r1", query, failing)).extracting("success", "msg").containsExactly(false, "PDF为空");
        assertThat(caller.queryPatientSignResult("r1", query, failing).getSignStatus()).isEqualTo("0"); // 601：尚未签名
    }

    @Test
    void drUploadsTheMedicalRecord() {
        RemoteInterfaceCaller caller = new H100060RemoteInterfaceCaller();
        UploaderReportVo report = new UploaderReportVo();
        report.setReportNo("RPT1");
        // Empty base path, since the upload goes to uploaderUrl, which is set separately below.
        CaConfig config = config("");
        config.setUploaderUrl(standIn.url() + "/dr");

        // The report number is sent in the JSON body of saveReportFile.
        assertThat(caller.uploadMedicalRecord("r1", report, config).getSuccess()).isTrue();
        assertThat(JSON.parseObject(body("/dr/CDR/data/saveReportFile"))).containsEntry("reportNo", "RPT1");
        config.setUploaderUrl(standIn.url() + "/dr-fail");
        // A failed upload keeps the service's code and message in the result instead of throwing.
        assertThat(caller.uploadMedicalRecord("r1", report, config))
                .extracting("success", "code", "message").containsExactly(false, "500", "报告编号重复");
    }

    @Test
    void yxqRunsTheAuthorisationAndSigningFlowWithItsToken() {
        CaConfig config = config("/yxq");
        CaQuery query = query();

        // YxqService is called statically, and its oauth request carries the access token as the
        // only query parameter.
        assertThat(YxqService.enableAutoSignature("r1", query, config)).extracting("signDataId", "qrCode").containsExactly("TX1", "QR1");
        assertThat(received("/yxq/auth/oauth").query).isEqualTo("accessToken=AT1");
        // The transaction id from the enable step is needed for the empowerment query.
        query.setSignDataId("TX1");
        assertThat(YxqService.getAutoSignatureEmpowerResp("r1", query, config))
                .extracting("empowerResult", "userId", "tempAuthKey").containsExactly("0", "U1", "K1");
        assertThat(YxqService.autoSignature("r1", query, config))
                .extracting("signStatus", "signResult", "signCert").containsExactly("1", "SIG1", "CERT1");
        // The temp auth key from the empowerment step is sent as authKEY.
        assertThat(JSON.parseObject(body("/yxq/sign/signdata"))).containsEntry("authKEY", "K1");
        assertThat(YxqService.getStampImage("r1", query, config).getImage()).isEqualTo("SEAL1");

        // Yxq reports a failed enable step as null rather than an exception.
        assertThat(YxqService.enableAutoSignature("r1", query, config("/yxq-fail"))).isNull();
    }

    /**
     * Base config for every service: a URL under the server plus app id, key, HMAC algorithm and
     * version.
     */
    private static CaConfig config(String path) {
        CaConfig config = new CaConfig();
        config.setRequestUrl(standIn.url() + path);
        config.setAppId("APP1");
        config.setAppKey(KEY);
        config.setSignAlgo("HMAC");
        config.setVersion("1.0");
        return config;
    }

    private static CaQuery query() {
        // One query serves a whole flow, with ids and keys from earlier steps set on it before
        // later calls.
        CaQuery query = new CaQuery();
        query.setUserId("U1");
        query.setJobNumber("D001");
        query.setSignDataId("SD1");
        query.setTimeRegion("7");
        query.setData("病历原文");
        query.setUserName("李患者");
        query.setPdfBase64("JVBERi0=");
        return query;
    }

    private static HisStandIn.Received received(String path) {
        // Takes the latest request to the exact path, failing the test if there was none, because
        // the server keeps the requests of all tests.
        List<HisStandIn.Received> all = standIn.received().stream().filter(r -> r.path.equals(path)).collect(Collectors.toList());
        assertThat(all).as("requests to " + path).isNotEmpty();
        return all.get(all.size() - 1);
    }

    private static String body(String path) {
        return received(path).body;
    }

    private static Map<String, String> form(String body) {
        // Splits the body on & and on the first =, URL-decoding values so the Chinese text
        // compares as sent; a repeated key makes toMap throw, and a pair without = fails on p[1].
        return Stream.of(body.split("&")).map(p -> p.split("=", 2)).collect(Collectors.toMap(
                p -> p[0], p -> URLDecoder.decode(p[1], StandardCharsets.UTF_8)));
    }
}

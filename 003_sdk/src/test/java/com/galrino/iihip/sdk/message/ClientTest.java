/*
 * Integration tests of Client against an in-process IIHIP stub on 127.0.0.1. One stub is shared by
 * all tests and started once on a free port. Each test uses its own system code (S001, S002,
 * S003), since a client built with the same arguments comes back from a pool. The tests cover
 * connecting, reconnecting and closing, a TLS connection with a certificate made at run time, and
 * the full send, receive and acknowledge cycle with its error cases.
 */
package com.galrino.iihip.sdk.message;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.galrino.iihip.sdk.core.Result;
import com.galrino.iihip.sdk.exception.ACKMessageNotFoundException;
import com.galrino.iihip.sdk.exception.ACKNotMatchException;
import com.galrino.iihip.sdk.exception.ClientException;
import com.galrino.iihip.sdk.exception.ConnectException;
import com.galrino.iihip.sdk.exception.Errors;
import com.galrino.iihip.sdk.exception.MessageBuildException;
import com.galrino.iihip.stub.IihipStub;

import io.netty.handler.ssl.SslContextBuilder;
import io.netty.handler.ssl.util.SelfSignedCertificate;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * 针对 localhost 上的 IIHIP 替身（stubs/iihip）测试连接、消息发送、接收与 ACK。
 */
class ClientTest {

    private static final String HOST = "127.0.0.1";
    private static IihipStub stub;
    /**
     * Free port chosen at startup and reused when the stub is restarted.
     */
    private static int port;

    @BeforeAll
    static void startStub() throws Exception {
        stub = newStub();
        // Port 0 asks for any free port, and start returns the one bound; null means plain TCP.
        port = stub.start(0, null);
    }

    @AfterAll
    static void stopStub() {
        stub.stop();
    }

    static IihipStub newStub() throws Exception {
        String schema = new String(ClientTest.class.getResourceAsStream("/iihip/BS001.avsc").readAllBytes(), StandardCharsets.UTF_8);
        // The stub accepts only user with pass and serves BS001 with the schema from the test
        // resources.
        return new IihipStub("user", "pass", Map.of("BS001", schema));
    }

    /** 连接与初始化、连接池中的客户端、重连（显式及服务端断开后）、关闭；被拒绝的用户 */
    @Test
    void connectInitReconnectClose() throws Exception {
        // Creating the client connects and loads the service schemas, so both service lists are
        // filled right away.
        Client client = Client.SimpleClient(HOST, port, "S001", "user", "pass");
        assertThat(client.sendServices()).containsExactly("BS001");
        assertThat(client.receiveServices()).containsExactly("BS001");
        assertThat(client.connectedServerInfo()).isEqualTo(HOST + ":" + port);
        // Same host, port, system code and credentials return the same pooled instance.
        assertThat(Client.SimpleClient(HOST, port, "S001", "user", "pass")).isSameAs(client);

        // Restarting on the same port drops the connection, and the client is expected to
        // reconnect by itself.
        stub.stop();
        stub.start(port, null);
        Result result = null;
        // Polls up to 50 times, 200 ms apart, about 10 seconds, until the automatic reconnect lets
        // a receive succeed.
        for (int i = 0; i < 50 && result == null; i++) {
            try {
                result = client.receiveMsg("BS001", false, null);
            } catch (Exception e) {
                Thread.sleep(200);
            }
        }
        assertThat(result).isNotNull();
        // An explicit reconnect must also work, and the empty queue then reports status 0.
        client.reconnect();
        assertThat(client.receiveMsg("BS001", false, null).getMsgStatus()).isZero();

        // After close, both building a message and receiving fail with ClientException.
        client.close();
        assertThatThrownBy(() -> client.newMessage("BS001")).isInstanceOf(ClientException.class);
        assertThatThrownBy(() -> client.receiveMsg("BS001", false, null)).isInstanceOf(ClientException.class);

        // Wrong password: the stub answers with code 10002, which surfaces as ConnectException.
        assertThatThrownBy(() -> Client.SimpleClient(HOST, port, "S001", "user", "wrong"))
                .isInstanceOf(ConnectException.class).hasMessageContaining(Errors.USER_VALIDATION_FAILED.errorCode());
    }

    /** 经 TLS 连接：替身使用此处生成的自签名密钥，客户端通过 JKS 信任库信任它 */
    @Test
    void sslClient(@TempDir Path dir) throws Exception {
        // Self-signed certificate for localhost made at run time; its public cert goes into a JKS
        // trust store file for the client and its key into the stub's SslContext.
        SelfSignedCertificate cert = new SelfSignedCertificate("localhost");
        KeyStore store = KeyStore.getInstance("JKS");
        // Loading with null creates an empty store, which is needed before entries can be set.
        store.load(null, null);
        store.setCertificateEntry("iihip", cert.cert());
        Path storeFile = dir.resolve("trust.jks");
        try (FileOutputStream out = new FileOutputStream(storeFile.toFile())) {
            store.store(out, "storepass".toCharArray());
        }
        IihipStub sslStub = newStub();
        int sslPort = sslStub.start(0, SslContextBuilder.forServer(cert.key(), cert.cert()).build());
        try {
            // The client trusts the stub through the JKS file and its password.
            Client client = Client.SSLClient(HOST, sslPort, "S002", "user", "pass", storeFile.toString(), "storepass");
            sendPatient(client, "李四");
            // The body record arrives nested as a Map, so the name is read by path.
            assertThat(client.receiveMsg("BS001", false, null).getMsg()).extracting("body").extracting("patient_name").isEqualTo("李四");
            client.close();
        } finally {
            sslStub.stop();
        }
    }

    /** 构建并发送两条记录，带 ack 与不带 ack 接收，ACK 错误，消息构建错误 */
    @Test
    void sendReceiveAck() throws Exception {
        Client client = Client.SimpleClient(HOST, port, "S003", "user", "pass");
        // Fixed instant, so the received Date can be compared exactly.
        Date visit = new Date(1700000000000L);
        Message msg = client.newMessage("BS001");
        Element body = msg.newRecord().createElement("body");
        body.addChildValue("patient_name", "张三");
        body.addChildValue("age", 42);
        body.addChildValue("visit_time", visit);
        body.addChildValue("diagnoses", new String[] {"J06.9", "R50.9"});
        // Starting the second record flushes the first, giving two records in one message; age is
        // left unset in the second.
        Element second = msg.newRecord().createElement("body");
        second.addChildValue("patient_name", "王五");
        second.addChildValue("visit_time", visit);
        second.addChildValue("diagnoses", new String[] {"I10"});
        List<Result> sent = client.sendMsg(msg);
        // Status 1 for both records means both were accepted.
        assertThat(sent).extracting(Result::getMsgStatus).containsExactly(1, 1);
        // Ids are 48 characters long and differ per record.
        assertThat(sent.get(0).getMsgId()).hasSize(48).isNotEqualTo(sent.get(1).getMsgId());

        // Messages come back in send order, first record first.
        Result got = client.receiveMsgAck("BS001", false, null);
        assertThat(got.getMsgId()).isEqualTo(sent.get(0).getMsgId());
        // The header filled by the SDK carries the generated id and the service code.
        assertThat(got.getMsg().get("header")).isEqualTo(Map.of("msg_id", got.getMsgId(), "service_id", "BS001"));
        // Values arrive converted: strings as String, the timestamp as Date, the array as List.
        assertThat(got.getMsg().get("body")).isEqualTo(Map.of("patient_name", "张三", "age", 42, "visit_time", visit,
                "diagnoses", List.of("J06.9", "R50.9")));
        // A result naming the second message while the first is pending is rejected as a mismatch.
        Result other = new Result();
        other.setMsgId(sent.get(1).getMsgId());
        other.setMsg(got.getMsg());
        assertThatThrownBy(() -> client.ack(other, true, null)).isInstanceOf(ACKNotMatchException.class);
        client.ack(got, true, null);
        // Once acknowledged, nothing is pending, so a second ack fails with not-found.
        assertThatThrownBy(() -> client.ack(got, true, null)).isInstanceOf(ACKMessageNotFoundException.class);

        // The second message is received without ack, after which the queue is empty and reports
        // status 0.
        assertThat(client.receiveMsg("BS001", false, null).getMsgId()).isEqualTo(sent.get(1).getMsgId());
        assertThat(client.receiveMsg("BS001", false, null).getMsgStatus()).isZero();

        Element element = client.newMessage("BS001").newRecord().createElement("body");
        // A String for age, which takes an integer, fails with code 30001.
        assertThatThrownBy(() -> element.addChildValue("age", "42")).isInstanceOf(MessageBuildException.class)
                .hasMessageContaining(Errors.MESSAGE_FIELD_TYPE_ERROR.errorCode());
        // An unknown service code cannot build a message.
        assertThatThrownBy(() -> client.newMessage("BS999")).isInstanceOf(MessageBuildException.class);
        client.close();
    }

    /**
     * Sends one record without age and asserts it was accepted; used by the TLS test.
     */
    private static void sendPatient(Client client, String name) throws Exception {
        Message msg = client.newMessage("BS001");
        Element body = msg.newRecord().createElement("body");
        body.addChildValue("patient_name", name);
        body.addChildValue("visit_time", new Date());
        body.addChildValue("diagnoses", new String[] {"Z00.0"});
        assertThat(client.sendMsg(msg)).extracting(Result::getMsgStatus).containsExactly(1);
    }
}

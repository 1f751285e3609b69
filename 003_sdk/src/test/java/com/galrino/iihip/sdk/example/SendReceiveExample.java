/*
 * Runnable walkthrough of the SDK against a local stub server. It loads the BS001 schema from the
 * classpath, starts the stub on a free port, builds and sends one record, then receives it with
 * acknowledgement and confirms it. The finally block closes the client before it stops the stub.
 */
package com.galrino.iihip.sdk.example;

import com.galrino.iihip.sdk.core.Result;
import com.galrino.iihip.sdk.message.Client;
import com.galrino.iihip.sdk.message.Element;
import com.galrino.iihip.sdk.message.Message;
import com.galrino.iihip.stub.IihipStub;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 示例:在本机空闲端口启动IIHIP服务端替身(stubs/iihip),连接,发送一条BS001消息,接收、确认并打印。
 */
public class SendReceiveExample {

    public static void main(String[] args) throws Exception {
        String schema = new String(SendReceiveExample.class.getResourceAsStream("/iihip/BS001.avsc").readAllBytes(), StandardCharsets.UTF_8);
        IihipStub stub = new IihipStub("user", "pass", Map.of("BS001", schema));
        // Port 0 lets the stub pick a free port, which start returns; null starts it without TLS.
        int port = stub.start(0, null);
        System.out.println("IIHIP替身已启动: 127.0.0.1:" + port);
        Client client = Client.SimpleClient("127.0.0.1", port, "EX01", "user", "pass");
        try {
            Message msg = client.newMessage("BS001");
            // newRecord returns the record root; the body element is created under it and its
            // fields are set by name.
            Element body = msg.newRecord().createElement("body");
            body.addChildValue("patient_name", "张三");
            body.addChildValue("age", 42);
            body.addChildValue("visit_time", new Date());
            body.addChildValue("diagnoses", new String[] {"J06.9"});
            List<Result> sent = client.sendMsg(msg);
            System.out.println("发送: " + sent.get(0).getMsgId() + " 状态 " + sent.get(0).getMsgStatus());

            // Receives the message sent above, which stays pending until it is acknowledged.
            Result received = client.receiveMsgAck("BS001", false, null);
            System.out.println("接收: " + received.getMsgId() + " " + received.getMsg());
            // Confirms the pending message; a second ack of it would fail, as ClientTest checks.
            client.ack(received, true, null);
            System.out.println("已确认");
        } finally {
            client.close();
            stub.stop();
        }
    }
}

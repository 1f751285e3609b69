/*
 * Shared base for the push tests. Before each test it empties the four tables that pushes touch
 * and drains the queue. It then offers helpers to post raw SOAP text, to drain messages as JSON,
 * and to check stored rows against queued messages. assertStored consumes both the rows and the
 * messages, so each call sees only what happened since the previous one.
 */
package com.df.sic.task.third.ccrm;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jms.core.JmsTemplate;

/**
 * 推送测试公共部分：清库清队列、发 SOAP 报文、核对 data_receive 行与队列消息
 */
abstract class PushTestSupport {

    static final String QUEUE = "dfsic.sivfDataQueue";

    @Autowired
    JdbcTemplate jdbcTemplate;
    @Autowired
    JmsTemplate jmsTemplate;
    @Autowired
    TestRestTemplate rest;
    @LocalServerPort
    int port;

    @BeforeEach
    void clean() {
        for (String table : new String[]{"data_receive", "patient_registration_info", "request_info", "report_info"}) {
            jdbcTemplate.update("DELETE FROM " + table);
        }
        // With a 500 ms receive timeout, receiveAndConvert returns null once the queue stays empty
        // that long, which ends the drain loop in queued.
        jmsTemplate.setReceiveTimeout(500);
        // Draining here discards any messages left over from earlier tests.
        queued();
    }

    String url(String path) {
        return "http://localhost:" + port + path;
    }

    /** POST 一个 SOAP 报文，返回应答原文 */
    String post(String url, String contentType, String envelope) {
        HttpHeaders headers = new HttpHeaders();
        // The charset is appended, for example text/xml;charset=UTF-8, so the Chinese text in
        // envelopes is decoded correctly.
        headers.set(HttpHeaders.CONTENT_TYPE, contentType + ";charset=UTF-8");
        return rest.postForObject(url, new HttpEntity<>(envelope, headers), String.class);
    }

    /** 取出队列中的全部消息 */
    List<JSONObject> queued() {
        List<JSONObject> messages = new ArrayList<>();
        Object message;
        // Every message must be a JSON string; any other payload type fails the cast.
        while ((message = jmsTemplate.receiveAndConvert(QUEUE)) != null) {
            messages.add(JSON.parseObject((String) message));
        }
        return messages;
    }

    /**
     * data_receive 的行正好是这些类型、都记着该医院代码；queued 时每行各有一条 dbId、type 相同的消息，否则队列为空。
     * 核对后清空 data_receive，返回取到的消息。
     */
    List<JSONObject> assertStored(String hospitalCode, boolean queued, String... types) {
        List<Map<String, Object>> rows = jdbcTemplate.queryForList("SELECT id, type, hospital_code FROM data_receive");
        // containsExactlyInAnyOrder also counts duplicates, so passing HIS_BASE twice demands
        // exactly two such rows, and passing no types demands an empty table.
        assertThat(rows).extracting(row -> row.get("type")).containsExactlyInAnyOrder((Object[]) types);
        assertThat(rows).allMatch(row -> hospitalCode.equals(row.get("hospital_code")));
        jdbcTemplate.update("DELETE FROM data_receive");
        List<JSONObject> messages = queued();
        // Each row becomes id:type, for example 42:HIS_REG, and must match exactly one message's
        // dbId:type; when queued is false, the queue must be empty.
        List<String> expected = queued
                ? rows.stream().map(row -> row.get("id") + ":" + row.get("type")).collect(Collectors.toList())
                : List.of();
        assertThat(messages).extracting(m -> m.getString("dbId") + ":" + m.getString("type"))
                .containsExactlyInAnyOrderElementsOf(expected);
        return messages;
    }
}

package com.df.spi.hospital.util;

import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;

import java.util.Map;

/**
 * HTTP 请求工具类：按给定请求头、字符集发送请求并返回响应正文
 */
public class HTTPHelper {

    /**
     * GET 请求
     * @param url 地址
     * @param headers 请求头
     * @param charset 字符集
     */
    public static String sendGet(String url, Map<String, String> headers, String charset) {
        // Unlike HttpUtils, failures are not caught: the hutool exception reaches the caller, and
        // the body is returned whatever the status code.
        try (HttpResponse response = HttpRequest.get(url).charset(charset).addHeaders(headers).execute()) {
            return response.body();
        }
    }

    /**
     * POST 请求
     * @param url 地址
     * @param body 请求正文
     * @param headers 请求头（含 Content-Type）
     * @param charset 字符集
     */
    public static String sendPOST(String url, String body, Map<String, String> headers, String charset) {
        // Closing the response releases the connection once the body has been read.
        try (HttpResponse response = HttpRequest.post(url).charset(charset).addHeaders(headers).body(body).execute()) {
            return response.body();
        }
    }
}

/*
 * Sends GET, JSON, XML, form and multipart requests through hutool and returns the response body
 * as a string. Every method that returns a string goes through execute, which logs the result and
 * turns any exception into null. Query and form parameters pass through toParamMap, which accepts
 * either a Map or a bean. httpDownload works differently: it streams a remote file straight into a
 * servlet response and lets IOException reach the caller.
 */
package com.df.spi.hospital.util;

import cn.hutool.core.io.IoUtil;
import cn.hutool.http.Header;
import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * HTTP 请求工具类（hutool）。请求失败时记录日志并返回 null
 */
public class HttpUtils {

    private static final Logger logger = LoggerFactory.getLogger(HttpUtils.class);

    private static final String CONTENT_TYPE_JSON = "application/json;charset=UTF-8";

    private static final String CONTENT_TYPE_XML = "text/xml;charset=UTF-8";

    /**
     * GET 请求
     * @param url 地址
     * @param params 查询参数：Map 或实体对象（按属性名拼到地址后），可为 null
     */
    public static String doGet(String url, Object params) {
        return doGet(url, params, null);
    }

    /**
     * 带请求头的 GET 请求
     * @param url 地址
     * @param params 查询参数：Map 或实体对象，可为 null
     * @param headers 请求头，可为 null
     */
    public static String doGet(String url, Object params, Map<String, String> headers) {
        // On a GET, hutool appends the form parameters to the URL as a query string instead of
        // sending them in a body.
        return execute(HttpRequest.get(url).form(toParamMap(params)).addHeaders(headers));
    }

    /**
     * GET 请求，参数放在请求头中
     */
    public static String doGetWithHeader(String url, Map<String, String> headers) {
        // Passes null params, so only the headers carry values.
        return doGet(url, null, headers);
    }

    /**
     * POST json
     */
    public static String doPost(String url, String json) {
        return doPost(url, null, json);
    }

    /**
     * 带请求头的 POST json（请求头中的 Content-Type 优先）
     */
    public static String doPost(String url, Map<String, String> headers, String json) {
        // Order matters here: addHeaders runs after the JSON Content-Type is set, so a
        // Content-Type among the caller's headers replaces the default.
        return execute(HttpRequest.post(url).header(Header.CONTENT_TYPE, CONTENT_TYPE_JSON).addHeaders(headers).body(json));
    }

    /**
     * POST xml
     */
    public static String doPostXml(String url, String xml) {
        // This method takes no headers, so the XML content type cannot be overridden.
        return execute(HttpRequest.post(url).header(Header.CONTENT_TYPE, CONTENT_TYPE_XML).body(xml));
    }

    /**
     * POST 表单（application/x-www-form-urlencoded）
     */
    public static String doPostForm(String url, Map<String, String> params, String charset) {
        // charset sets the encoding of the url-encoded form. Keys pass through toParamMap and
        // become strings.
        return execute(HttpRequest.post(url).charset(charset).form(toParamMap(params)));
    }

    /**
     * POST multipart/form-data 上传文件
     * @param params 其余表单参数
     * @param file 文件
     * @param fileParamName 文件的参数名
     */
    public static String doPostUploadFile(String url, Map<String, String> params, File file, String fileParamName) {
        // Adding a File as a form field makes hutool send multipart/form-data. The other params
        // travel as ordinary parts beside the file part named fileParamName.
        return execute(HttpRequest.post(url).form(toParamMap(params)).form(fileParamName, file));
    }

    /**
     * 下载文件，原样写到 response（带上源站的 Content-Type、Content-Disposition）
     */
    public static void httpDownload(String url, HttpServletResponse response) throws IOException {
        // executeAsync returns before the body is read, so the body can be streamed instead of
        // held in memory. try-with-resources closes the connection once copying ends.
        try (HttpResponse res = HttpRequest.get(url).executeAsync()) {
            // The remote status is copied as it is, so a 404 at the source reaches the client as a
            // 404 with whatever body the source sent.
            response.setStatus(res.getStatus());
            // Each header is copied only when the source sent it; otherwise the servlet keeps its
            // own default.
            if (res.header(Header.CONTENT_TYPE) != null) {
                response.setContentType(res.header(Header.CONTENT_TYPE));
            }
            if (res.header(Header.CONTENT_DISPOSITION) != null) {
                response.setHeader(Header.CONTENT_DISPOSITION.getValue(), res.header(Header.CONTENT_DISPOSITION));
            }
            // Copies the body stream into the servlet output. An IOException here reaches the
            // caller, unlike the methods that return strings.
            IoUtil.copy(res.bodyStream(), response.getOutputStream());
            // Flushing commits the status and headers and pushes any buffered bytes to the client.
            response.flushBuffer();
        }
    }

    /**
     * The only exit for the methods that return strings. It executes the request, logs the URL,
     * status and body at debug level, and returns the body whatever the HTTP status, so a 500
     * error page comes back as text. Only an exception, such as a failed connection, returns null.
     */
    private static String execute(HttpRequest request) {
        try (HttpResponse response = request.execute()) {
            String body = response.body();
            logger.debug("请求地址:{}, 状态:{}, 返回:{}", request.getUrl(), response.getStatus(), body);
            return body;
        } catch (Exception e) {
            // Only the exception message is logged, not the stack trace. The null return tells the
            // caller that no body arrived.
            logger.error("请求失败^url:{}, err:{}", request.getUrl(), e.getMessage());
            return null;
        }
    }

    /**
     * Turns params into an insertion-ordered map with string keys. A null input stays null, so no
     * query or form parameters are added.
     */
    private static Map<String, Object> toParamMap(Object params) {
        if (params == null) {
            return null;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        // Each key is turned into a string with String.valueOf, so an Integer key 1 becomes "1"
        // and a null key becomes "null".
        if (params instanceof Map) {
            ((Map<?, ?>) params).forEach((k, v) -> map.put(String.valueOf(k), v));
        } else {
            // Any other object is converted by fastjson, and its entries become the parameters: a
            // bean whose getName returns "a" gives name=a. A value that fastjson does not turn
            // into a JSONObject, such as a plain String, fails this cast with ClassCastException.
            map.putAll((JSONObject) JSON.toJSON(params));
        }
        return map;
    }
}

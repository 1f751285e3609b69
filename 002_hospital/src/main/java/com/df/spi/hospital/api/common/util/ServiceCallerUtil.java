/*
 * Sends a SOAP request by HTTP POST and returns the text between two markers in the reply. Every
 * overload funnels into the nine-argument dynamicCallWsSoap, which wraps the input with
 * buildEnvelope, sets Content-Type and the action according to the SOAP version, unescapes XML
 * entities in the reply and cuts it with extract. Failures surface as SdkException with code 500;
 * an empty cut yields the isBlank marker, never null.
 */
package com.df.spi.hospital.api.common.util;

import cn.hutool.core.util.XmlUtil;
import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;

import com.df.spi.hospital.api.common.exception.SdkException;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * WebService(SOAP)接口调用工具
 * <p>
 * 入参模板为方法的参数部分时，按方法名包装成 SOAP 报文(方法名可带属性，如 getData xmlns="http://tempuri.org/")；
 * 方法名为空时入参作为 Body 内容；入参本身就是完整的 SOAP 报文(含 Envelope)时原样发送。
 * 返回报文反转义后，取起始字符串与结束字符串之间的内容；取不到数据时返回 {@link #BLANK}。
 */
public class ServiceCallerUtil {

    private static final Logger logger = LoggerFactory.getLogger(ServiceCallerUtil.class);

    /**
     * 未取到数据时的返回值
     */
    private static final String BLANK = "isBlank";

    private static final String SOAP11_NS = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String SOAP12_NS = "http://www.w3.org/2003/05/soap-envelope";
    private static final String SOAP11_CONTENT_TYPE = "text/xml;charset=UTF-8";
    private static final String SOAP12_CONTENT_TYPE = "application/soap+xml;charset=UTF-8";

    private ServiceCallerUtil() {
    }

    /**
     * Defaults: SOAP 1.1, an empty SOAPAction header, the version's default Content-Type, and
     * markers not added back to the result.
     */
    public static String dynamicCallWsSoap(String url, String methodName, String param,
                                           String dataStartString, String dataEndString) {
        return dynamicCallWsSoap(url, "", "", methodName, param, dataStartString, dataEndString, "", false);
    }

    public static String dynamicCallWsSoap(String url, String soapAction, String methodName, String param,
                                           String dataStartString, String dataEndString) {
        return dynamicCallWsSoap(url, soapAction, "", methodName, param, dataStartString, dataEndString, "", false);
    }

    public static String dynamicCallWsSoap(String url, String soapAction, String contentType, String methodName,
                                           String param, String dataStartString, String dataEndString) {
        return dynamicCallWsSoap(url, soapAction, contentType, methodName, param, dataStartString, dataEndString,
                "", false);
    }

    /**
     * @param includeSplitString 为"1"时返回的数据带上起始、结束字符串
     */
    public static String dynamicCallWsSoap(String url, String soapAction, String contentType, String methodName,
                                           String param, String dataStartString, String dataEndString,
                                           String includeSplitString) {
        return dynamicCallWsSoap(url, soapAction, contentType, methodName, param, dataStartString, dataEndString,
                includeSplitString, false);
    }

    /**
     * Same as the main method; only the order of soap12 and includeSplitString differs.
     */
    public static String dynamicCallWsSoap(String url, String soapAction, String contentType, String methodName,
                                           String param, String dataStartString, String dataEndString,
                                           boolean soap12, String includeSplitString) {
        return dynamicCallWsSoap(url, soapAction, contentType, methodName, param, dataStartString, dataEndString,
                includeSplitString, soap12);
    }

    /**
     * 调用SOAP接口
     *
     * @param url                接口地址
     * @param soapAction         SOAPAction，可为空
     * @param contentType        Content-Type，为空时按SOAP版本取默认值
     * @param methodName         方法名，可为空
     * @param param              入参(方法参数部分，或完整SOAP报文)
     * @param dataStartString    返回数据的起始字符串，为空时从头开始
     * @param dataEndString      返回数据的结束字符串，为空时到结尾
     * @param includeSplitString 为"1"时返回的数据带上起始、结束字符串
     * @param soap12             是否使用SOAP1.2
     * @return 起止字符串之间的数据，取不到时返回 {@link #BLANK}
     */
    public static String dynamicCallWsSoap(String url, String soapAction, String contentType, String methodName,
                                           String param, String dataStartString, String dataEndString,
                                           String includeSplitString, boolean soap12) {
        String body = buildEnvelope(methodName, param, soap12);
        // An explicit contentType wins; otherwise 1.2 uses application/soap+xml and 1.1 uses
        // text/xml, both UTF-8.
        String type = StringUtils.isNotBlank(contentType) ? contentType
                : (soap12 ? SOAP12_CONTENT_TYPE : SOAP11_CONTENT_TYPE);
        HttpRequest request = HttpRequest.post(url).contentType(type).body(body);
        if (soap12) {
            // SOAP 1.2 carries the action as a Content-Type parameter, e.g. ...;action="getData",
            // and it is added only to the default type, never to a caller-supplied one.
            if (StringUtils.isNotBlank(soapAction) && StringUtils.isBlank(contentType)) {
                request.contentType(type + ";action=\"" + soapAction + "\"");
            }
        } else {
            // SOAP 1.1 always sends the SOAPAction header, empty when no action is given.
            request.header("SOAPAction", StringUtils.defaultString(soapAction));
        }
        logger.debug("调用webservice^url:{},soapAction:{},request:{}", url, soapAction, body);
        String response;
        // try-with-resources closes the response; the body is read before the status check so that
        // the error log can include it.
        try (HttpResponse httpResponse = request.execute()) {
            response = httpResponse.body();
            if (!httpResponse.isOk()) {
                logger.error("调用webservice返回异常^url:{},status:{},response:{}", url, httpResponse.getStatus(), response);
                throw new SdkException(500, "调用webservice返回异常,status:" + httpResponse.getStatus());
            }
        } catch (Exception e) {
            logger.error("调用webservice失败^url:{},error:{}", url, e.toString());
            throw new SdkException(500, "调用webservice失败:" + e.getMessage());
        }
        logger.debug("webservice返回^url:{},response:{}", url, response);
        // Unescaping first lets the markers be plain tags even when the payload arrives
        // entity-escaped, e.g. &lt;Data&gt; inside a string element.
        String data = extract(XmlUtil.unescape(response), dataStartString, dataEndString);
        // A blank or missing cut returns the isBlank marker, so callers compare against that
        // string instead of testing for null.
        if (StringUtils.isBlank(data)) {
            return BLANK;
        }
        // Only "1" restores the markers; null markers add nothing.
        if ("1".equals(includeSplitString)) {
            data = StringUtils.defaultString(dataStartString) + data + StringUtils.defaultString(dataEndString);
        }
        return data;
    }

    /**
     * A full envelope is returned as it is; with a method name the param is wrapped in that
     * element and then in Header/Body; without one the param goes straight into Body; a null param
     * counts as empty.
     */
    private static String buildEnvelope(String methodName, String param, boolean soap12) {
        String content = StringUtils.defaultString(param);
        // Matches optional leading whitespace and an XML declaration, then an Envelope element
        // with any prefix, such as soap:Envelope; (?s) lets the rest span lines.
        if (content.matches("(?s)\\s*(<\\?xml[^>]*>\\s*)?<([\\w.-]+:)?Envelope[\\s>].*")) {
            return content;
        }
        if (StringUtils.isNotBlank(methodName)) {
            String name = methodName.trim();
            // Attributes may follow the name, so only the first token closes the element:
            // methodName getData a="1" yields <getData a="1">param</getData>.
            String tag = name.split("\\s+")[0];
            content = "<" + name + ">" + content + "</" + tag + ">";
        }
        return "<soapenv:Envelope xmlns:soapenv=\"" + (soap12 ? SOAP12_NS : SOAP11_NS) + "\">"
                + "<soapenv:Header/><soapenv:Body>" + content + "</soapenv:Body></soapenv:Envelope>";
    }

    /**
     * Returns the text after the first start marker and before the last end marker, or null when a
     * marker is missing or the markers are out of order.
     */
    private static String extract(String response, String dataStartString, String dataEndString) {
        if (response == null) {
            return null;
        }
        int start = 0;
        if (StringUtils.isNotEmpty(dataStartString)) {
            start = response.indexOf(dataStartString);
            if (start < 0) {
                return null;
            }
            start += dataStartString.length();
        }
        int end = response.length();
        if (StringUtils.isNotEmpty(dataEndString)) {
            // lastIndexOf keeps earlier repeats of the end marker inside the data; e.g.
            // "a<r>x</r>b" with markers <r> and </r> gives start 4, end 5 and the result "x".
            end = response.lastIndexOf(dataEndString);
            // This covers an end marker that occurs only before the start marker.
            if (end < start) {
                return null;
            }
        }
        return response.substring(start, end);
    }
}

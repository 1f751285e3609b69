/*
 * Wraps a remote CA signing gateway's HTTP endpoints as static helpers. Each helper builds a
 * request from CaConfig (base URL, app id, app key, algorithm) and CaQuery, sends it through
 * HttpUtils, and maps the gateway's status/data/message reply into the program's own value
 * objects. The fields line up as a chain: the requestId returned by enableAutoSignature is what
 * getAutoSignatureEmpowerResp later reads as signDataId, and the openId it returns as userId is
 * what getStampImage and autoSignature send. autoSignature first asks getHashValue for an SM3
 * digest of the data. enableAutoSignature and getStampImage throw SdkException on failure, while
 * the other two report failure through result fields.
 */
package com.df.spi.hospital.api.impl.ca;

import cn.hutool.core.date.LocalDateTimeUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.df.spi.hospital.api.common.domain.common.config.CaConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.domain.ca.common.AutoSignatureEmpowerResp;
import com.df.spi.hospital.domain.ca.common.AutoSignatureVo;
import com.df.spi.hospital.domain.ca.common.EnableAutoSignatureEmpowerVo;
import com.df.spi.hospital.domain.ca.common.StampImageVo;
import com.df.spi.hospital.domain.ca.yiwangxin.YwxEnableAutoSignEmpowerReq;
import com.df.spi.hospital.domain.ca.yiwangxin.YwxEnableAutoSignEmpowerResp;
import com.df.spi.hospital.domain.ca.yiwangxin.YwxGetStampInfoResp;
import com.df.spi.hospital.domain.ca.yiwangxin.YwxGetUserInfoResp;
import com.df.spi.hospital.domain.ca.yiwangxin.YwxReq;
import com.df.spi.hospital.domain.ca.yiwangxin.YwxResp;
import com.df.spi.hospital.domain.common.query.CaQuery;
import com.df.spi.hospital.util.HttpUtils;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableMap;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;
import org.springframework.context.ApplicationContext;

@Slf4j
public class YwxService {
    
    private static ApplicationContext applicationContext;
    
    /**
     * Every reply parsed in this class counts as successful only when its status is exactly the
     * string "0".
     */
    private static final String STATUS_SUCCESS = "0";

    /**
     * Sends a GET to the authorize endpoint with fixed settings: code response type, self-signing,
     * a 24 session time and grant flag "1". It succeeds only if the status is "0" and data is
     * present, returning the gateway's requestId as signDataId plus a base64 QR image; anything
     * else throws with the gateway message.
     */
    public static EnableAutoSignatureEmpowerVo enableAutoSignature(String requestId, CaQuery caQuery, CaConfig caConfig) {


        YwxEnableAutoSignEmpowerReq enableAutoSignEmpowerReq = new YwxEnableAutoSignEmpowerReq();
        enableAutoSignEmpowerReq.setClientId(caConfig.getAppId());
        enableAutoSignEmpowerReq.setResponseType("code");
        enableAutoSignEmpowerReq.setSelfSign(true);
        enableAutoSignEmpowerReq.setSysTag("DF");
        enableAutoSignEmpowerReq.setSessionTime(24);
        enableAutoSignEmpowerReq.setGrantAuth("1");
        String reqUlr = caConfig.getRequestUrl() + "/gateway/oauth/authorize";
        String responseStr = HttpUtils.doGet(reqUlr, enableAutoSignEmpowerReq);
        YwxResp<YwxEnableAutoSignEmpowerResp> responseObject = JSON.parseObject(responseStr, new TypeReference<YwxResp<YwxEnableAutoSignEmpowerResp>>() {
        });

        if (STATUS_SUCCESS.equals(responseObject.getStatus()) && responseObject.getData() != null) {
            YwxEnableAutoSignEmpowerResp data = responseObject.getData();
            EnableAutoSignatureEmpowerVo enableAutoSignatureEmpowerVo = new EnableAutoSignatureEmpowerVo();
            enableAutoSignatureEmpowerVo.setSignDataId(data.getRequestId());
            enableAutoSignatureEmpowerVo.setQrCode(data.getImgBase64());
            enableAutoSignatureEmpowerVo.setTime(data.getTime());
            return enableAutoSignatureEmpowerVo;
        } else {
            throw new SdkException("CA - 请求开启自动签名授权响应失败!错误信息:" + responseObject.getMessage());
        }

    }
    
    /**
     * Queries token info for the signDataId from enableAutoSignature. It never throws on a non-"0"
     * status. Instead empowerResult becomes "1"; on success it is "0", with the user's identity
     * fields copied in.
     */
    public static AutoSignatureEmpowerResp getAutoSignatureEmpowerResp(String requestId, CaQuery caQuery, CaConfig caConfig) {
        HashMap<String, String> param = new HashMap<>();
        param.put("clientId", caConfig.getAppId());
        param.put("requestId", caQuery.getSignDataId());
        String requestUrl = caConfig.getRequestUrl() + "/gateway/oauth/tokeninfo";
        String responseStr = HttpUtils.doGet(requestUrl, param);
        YwxResp<YwxGetUserInfoResp> responseObject = JSON.parseObject(responseStr, new TypeReference<YwxResp<YwxGetUserInfoResp>>() {
        });
        
        AutoSignatureEmpowerResp autoSignatureEmpowerResp = new AutoSignatureEmpowerResp();
        // Set before the status check so the caller can match even a failed result to its request.
        autoSignatureEmpowerResp.setSignDataId(caQuery.getSignDataId());
        if (STATUS_SUCCESS.equals(responseObject.getStatus()) && responseObject.getData() != null) {
            YwxGetUserInfoResp data = responseObject.getData();
            autoSignatureEmpowerResp.setUserName(data.getUserName());
            autoSignatureEmpowerResp.setUserId(data.getOpenId());
            autoSignatureEmpowerResp.setIdCardNumber(data.getUserIdcardNum());
            autoSignatureEmpowerResp.setJobNumber(data.getEmployeeNumber());
            autoSignatureEmpowerResp.setEmpowerResult("0");
            // The expiry is computed locally, not taken from the gateway: now plus one day in
            // yyyy-MM-dd HH:mm:ss form, so a call at 09:30 reports 09:30 the next day.
            autoSignatureEmpowerResp.setExpireTime(LocalDateTimeUtil.formatNormal(LocalDateTime.now().plusDays(1)));
        } else {
            autoSignatureEmpowerResp.setEmpowerResult("1");
        }
        return autoSignatureEmpowerResp;
    }
    
    
    /**
     * Posts a head/body envelope keyed by the user's openId and returns the stamp image. A
     * successful reply can still throw when stampStatus is "10", which the message reports as an
     * unaudited stamp.
     */
    public static StampImageVo getStampImage(String requestId, CaQuery caQuery, CaConfig caConfig) {
        YwxReq req = new YwxReq();
        // Guava's ImmutableMap.of rejects null values, so a missing appId or userId throws
        // NullPointerException before any request is sent.
        req.setHead(ImmutableMap.of("clientId", caConfig.getAppId()));
        req.setBody(ImmutableMap.of("openId", caQuery.getUserId()));
        String requestUrl = caConfig.getRequestUrl() + "/gateway/doctor/synDoctorSearch";
        String responseStr = HttpUtils.doPost(requestUrl, JSON.toJSONString(req));
        YwxResp<YwxGetStampInfoResp> responseObject = JSON.parseObject(responseStr, new TypeReference<YwxResp<YwxGetStampInfoResp>>() {
        });

        if (STATUS_SUCCESS.equals(responseObject.getStatus()) && responseObject.getData() != null) {
            YwxGetStampInfoResp data = responseObject.getData();
            if (Objects.equals("10", data.getStampStatus())) {
                throw new SdkException("CA - 请求获取签章图片响应失败!错误信息:签章"+"未审核！");
            }
            StampImageVo stampImageVo = new StampImageVo();
            stampImageVo.setUserId(caQuery.getUserId());
            stampImageVo.setImage(data.getStamp());
            return stampImageVo;
        } else {
            throw new SdkException("CA - 请求获取签章图片响应失败!错误信息:" + responseObject.getMessage());
        }
    }

    /**
     * Never throws: any exception is caught and turned into signStatus "0". Note the convention
     * here is "1" for success, the reverse of empowerResult above. On the exception path errorMsg
     * is not set, so only the log carries the cause.
     */
    public static AutoSignatureVo autoSignature(String requestId, CaQuery caQuery, CaConfig caConfig) {
        AutoSignatureVo result = new AutoSignatureVo();
        
        try {
            // 1. 准备请求URL
            String url = caConfig.getRequestUrl() + "/gateway/recipe/synRecipeInfo";
            log.info("【AutoSignature】请求ID：{}，签名请求URL：{}", requestId, url);
            
            // 2. 准备请求头
            Map<String, Object> head = new HashMap<>();
            head.put("clientId", caConfig.getAppId());
            head.put("templateId", "hash");
            // The app key travels in the request head as clientSecret alongside the client id.
            head.put("clientSecret", caConfig.getAppKey());
            
            // 3. 准备请求Body
            Map<String, Object> body = new HashMap<>();
            body.put("urId", caQuery.getSignDataId());
            body.put("openId", caQuery.getUserId());
            body.put("patientName", caQuery.getPatientName());
            body.put("patientAge", caQuery.getPatientAge());
            body.put("patientSex", caQuery.getPatientSex());
            body.put("patientCard", caQuery.getPatientNumber());
            body.put("patientCardType", "SF");
            // The recipe time is the local clock at call time, not a value from the query.
            body.put("recipeTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            body.put("subject", caQuery.getTitle());
            
            // 4. 处理摘要值
            Map<String, String> hashValueMap = getHashValue(requestId, caQuery.getData(), caConfig);
            if (!hashValueMap.isEmpty()) {
                body.put("hashValue", hashValueMap.get("hashValue"));
                body.put("hashType", hashValueMap.get("hashType"));
            } else {
                body.put("hashValue", caQuery.getData());
                body.put("hashType", caConfig.getSignAlgo());
            }
            
            // 5. 构建完整请求
            Map<String, Object> msg = new HashMap<>();
            msg.put("head", head);
            msg.put("body", body);
            
            Map<String, Object> requestMap = new HashMap<>();
            // The gateway expects head and body nested under msg, with signType 0 beside it at the
            // top level.
            requestMap.put("signType", 0);
            requestMap.put("msg", msg);
            
            // 6. 发送请求
            String requestJson = JSON.toJSONString(requestMap);
            // Only the body is logged, so the client secret in the head stays out of the debug
            // log.
            log.debug("【AutoSignature】请求ID：{}，请求参数：{}", requestId, JSON.toJSONString(body));
            String responseBody = HttpUtils.doPost(url, requestJson);
            log.debug("【AutoSignature】请求ID：{}，响应原始内容：{}", requestId, responseBody);
            
            // 7. 解析响应
            ObjectMapper objectMapper = new ObjectMapper();
            // Jackson's path() returns a missing node whose asText() is the empty string. A reply
            // without status therefore falls into the failure branch rather than throwing.
            JsonNode rootNode = objectMapper.readTree(responseBody);
            
            if (STATUS_SUCCESS.equals(rootNode.path("status").asText())) {
                JsonNode dataNode = rootNode.path("data");
                result.setSignDataId(caQuery.getSignDataId());
                result.setTitle(caQuery.getTitle());
                result.setData(caQuery.getData());
                // Maps timeStampSignData to signResult, stamp to signCert and time to tsResp;
                // absent fields become empty strings.
                result.setSignResult(dataNode.path("timeStampSignData").asText());
                result.setSignCert(dataNode.path("stamp").asText());
                result.setTsResp(dataNode.path("time").asText());
                result.setSignStatus("1"); // 签名成功
                log.info("【AutoSignature】请求ID：{}，签名成功，任务ID：{}", requestId, caQuery.getSignDataId());
            } else {
                result.setSignStatus("0"); // 签名失败
                result.setErrorMsg(rootNode.path("message").asText());
                log.info("【AutoSignature】请求ID：{}，签名失败，响应状态：{}", requestId, rootNode.path("status").asText());
            }
        } catch (Exception e) {
            // Two placeholders with three arguments: SLF4J treats the trailing exception as the
            // throwable and logs its stack trace.
            log.info("【AutoSignature】请求ID：{}，签名异常：{}", new Object[]{requestId, e.getMessage(), e});
            result.setSignStatus("0"); // 签名失败
        }
        
        return result;
    }
    /**
     * Asks the gateway for an SM3 digest of the data. On a "0" status it returns a map holding
     * hashValue and hashType. On any other status, or any exception, it returns an empty map,
     * which autoSignature uses as its signal to fall back to the raw data.
     */
    private static Map<String, String> getHashValue(String requestId, String data, CaConfig caConfig) {
        Map<String, String> result = new HashMap<>();
        
        try {
            String url = caConfig.getRequestUrl() + "/gateway/common/computeDigestForAlg";
            log.info("【Hash计算】请求ID：{}，请求URL：{}", requestId, url);
            
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("originData", data);
            paramMap.put("hashAlg", "SM3");
            
            String requestJson = JSON.toJSONString(paramMap);
            log.debug("【Hash计算】请求ID：{}，请求参数：{}", requestId, requestJson);
            String responseBody = HttpUtils.doPost(url, requestJson);
            log.debug("【Hash计算】请求ID：{}，响应内容：{}", requestId, responseBody);
            
            ObjectMapper objectMapper = new ObjectMapper();
            JsonNode rootNode = objectMapper.readTree(responseBody);
            
            if (STATUS_SUCCESS.equals(rootNode.path("status").asText())) {
                JsonNode dataNode = rootNode.path("data");
                result.put("hashValue", dataNode.path("hashValue").asText());
                result.put("hashType", dataNode.path("hashType").asText());
                // Only the first ten characters of the digest are logged, so a 64-character hex
                // digest appears as ten characters plus "...". A value shorter than ten is logged
                // whole.
                log.info("【Hash计算】请求ID：{}，Hash计算成功，算法：{}，结果截断：{}", new Object[]{requestId, result.get("hashType"), result.get("hashValue").substring(0, Math.min(10, result.get("hashValue").length())) + "..."});
            } else {
                log.info("【Hash计算】请求ID：{}，Hash计算失败，状态：{}，消息：{}", new Object[]{requestId, rootNode.path("status").asText(), rootNode.path("message").asText()});
            }
        } catch (Exception e) {
            // Exceptions are swallowed here so that a failed digest leads to the fallback path
            // instead of aborting the signature.
            log.info("【Hash计算】请求ID：{}，发生异常：{}", new Object[]{requestId, e.getMessage(), e});
        }
        
        return result;
    }
}

/*
 * Static client for a remote CA signing service. It starts an auto-signature authorization, polls
 * that authorization's result, fetches a user's seal image, and signs and then verifies a hash.
 * Each operation builds a request object, serializes it with fastjson, and sends it through get or
 * post. Those two helpers sign a fixed canonical string with HMAC-SHA256 keyed by the app key, and
 * send the signature in headers with the app id and a millisecond timestamp. Responses are parsed
 * into ApiResponse wrappers, and a non-zero code or missing data becomes an SdkException. Data
 * flows from the authorization task id, to the polled auth code, to the auth code that
 * autoSignature sends.
 */
package com.df.spi.hospital.api.impl.ca;

import cn.hutool.core.codec.Base64;
import cn.hutool.core.date.LocalDateTimeUtil;
import cn.hutool.crypto.SecureUtil;
import cn.hutool.extra.spring.SpringUtil;
import cn.hutool.http.HttpUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.df.spi.hospital.api.common.domain.common.ApiResponse;
import com.df.spi.hospital.api.common.domain.common.config.CaConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.StringUtils;
import com.df.spi.hospital.domain.ca.SignatureTask;
import com.df.spi.hospital.domain.ca.common.AutoSignatureEmpowerResp;
import com.df.spi.hospital.domain.ca.common.AutoSignatureVo;
import com.df.spi.hospital.domain.ca.common.EnableAutoSignatureEmpowerVo;
import com.df.spi.hospital.domain.ca.common.StampImageVo;
import com.df.spi.hospital.domain.ca.yiqianbao.YqbAutoSignatureEmpowerResp;
import com.df.spi.hospital.domain.ca.yiqianbao.YqbAutoSignatureReq;
import com.df.spi.hospital.domain.ca.yiqianbao.YqbAutoSignatureResp;
import com.df.spi.hospital.domain.ca.yiqianbao.YqbConstants;
import com.df.spi.hospital.domain.ca.yiqianbao.YqbEnableAutoSignatureReq;
import com.df.spi.hospital.domain.ca.yiqianbao.YqbEnableAutoSignatureResp;
import com.df.spi.hospital.domain.ca.yiqianbao.YqbGetStampImageResp;
import com.df.spi.hospital.domain.ca.yiqianbao.YqbSignatureVerifyReq;
import com.df.spi.hospital.domain.ca.yiqianbao.YqbSignatureVerifyResp;
import com.df.spi.hospital.domain.common.query.CaQuery;
import com.df.spi.hospital.event.SigntureTaskEvent;
import com.df.spi.hospital.util.HTTPHelper;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.MessageFormat;
import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;

/**
 * Has no instance state and every member is static, so each call takes its endpoint, app id and
 * key from the CaConfig passed in.
 */
public class YqbService {

    private static final Logger log = LoggerFactory.getLogger(YqbService.class);
    /**
     * Stays null until the first successful signature, when it is looked up through SpringUtil and
     * cached for all later calls.
     */
    private static ApplicationContext applicationContext;

    /**
     * 开启自动签名授权 - 一签保(CA)，返回授权任务ID与授权URL。
     */
    public static EnableAutoSignatureEmpowerVo enableAutoSignature(String requestId, CaQuery caQuery, CaConfig caConfig) {
        // The job number is sent as the remote account id. The returned task id is stored as
        // signDataId so that getAutoSignatureEmpowerResp can later poll /v1/authTasks/{id}/result.
        String reqPath = "/v1/authTasks";
        YqbEnableAutoSignatureReq enableAutoSignatureParam = new YqbEnableAutoSignatureReq();
        enableAutoSignatureParam.setAccountId(caQuery.getJobNumber());
        enableAutoSignatureParam.setForceAuth("false"); // 是否强制授权
        enableAutoSignatureParam.setUrlExpireTime("6000"); // 授权二维码URL过期时间
        // 由工号与当前时间生成hash，避免重复
        String hash = Base64.encode(SecureUtil.sha256(caQuery.getJobNumber() + System.currentTimeMillis()));
        enableAutoSignatureParam.setHash(hash);

        // post signs the MD5 of this exact JSON string, so the string handed over must be the one
        // that is sent.
        String reqResult = post(caConfig.getAppId(), caConfig.getAppKey(), caConfig.getRequestUrl(), reqPath, JSON.toJSONString(enableAutoSignatureParam));
        ApiResponse<YqbEnableAutoSignatureResp> result = JSON.parseObject(reqResult, new TypeReference<ApiResponse<YqbEnableAutoSignatureResp>>() {
        });
        // A code of 0 with non-null data is the only success shape. Anything else surfaces the
        // service's message in an SdkException.
        if (0 != result.getCode() || result.getData() == null) {
            throw new SdkException("CA - 请求开启自动签名授权响应失败!" + "错误信息:" + result.getMessage());
        }

        YqbEnableAutoSignatureResp data = result.getData();
        EnableAutoSignatureEmpowerVo enableAutoSignatureEmpowerVo = new EnableAutoSignatureEmpowerVo();
        enableAutoSignatureEmpowerVo.setSignDataId(data.getAuthTaskId());
        enableAutoSignatureEmpowerVo.setUrl(data.getAuthUrl());
        enableAutoSignatureEmpowerVo.setAuthMothed("1");
        return enableAutoSignatureEmpowerVo;
    }

    /**
     * 获取自动签名授权结果 - 一签保(CA)。
     */
    public static AutoSignatureEmpowerResp getAutoSignatureEmpowerResp(String requestId, CaQuery caQuery, CaConfig caConfig) {
        // The task id comes from caQuery.getSignDataId, which is the value enableAutoSignature
        // returned. It is inserted raw, so the id abc gives /v1/authTasks/abc/result.
        String reqPath = "/v1/authTasks/%s/result";
        reqPath = String.format(reqPath, caQuery.getSignDataId());
        String reqResult = get(caConfig.getAppId(), caConfig.getAppKey(), caConfig.getRequestUrl(), reqPath);
        ApiResponse<YqbAutoSignatureEmpowerResp> result = JSON.parseObject(reqResult, new TypeReference<ApiResponse<YqbAutoSignatureEmpowerResp>>() {
        });
        if (0 != result.getCode() || result.getData() == null) {
            throw new SdkException("CA - 获取自动签授权结果响应失败!" + "错误信息:" + result.getMessage());
        }

        // signDataId is echoed from the query, not taken from the response.
        AutoSignatureEmpowerResp autoSignatureEmpowerResp = new AutoSignatureEmpowerResp();
        autoSignatureEmpowerResp.setSignDataId(caQuery.getSignDataId());
        YqbAutoSignatureEmpowerResp data = result.getData();
        // Status maps to empowerResult as follows: expired gives 2, not yet acted on gives 1,
        // failed gives 3 and success gives 0. Any other status throws even though the HTTP call
        // itself succeeded.
        if (YqbConstants.EMPOWE_EXPIRE.equals(data.getStatus())) {
            autoSignatureEmpowerResp.setEmpowerResult("2");
        } else if (YqbConstants.EMPOWE_NO_OPERATE.equals(data.getStatus())) {
            autoSignatureEmpowerResp.setEmpowerResult("1");
        } else if (YqbConstants.EMPOWE_FAILED.equals(data.getStatus())) {
            autoSignatureEmpowerResp.setEmpowerResult("3");
        } else if (YqbConstants.EMPOWE_SUCCESS.equals(data.getStatus())) {
            // Only the success branch fills the job number and the auth code. The auth code
            // becomes the tempAuthKey that autoSignature later sends as authCode.
            autoSignatureEmpowerResp.setJobNumber(data.getAccountId());
            autoSignatureEmpowerResp.setTempAuthKey(data.getAuthCode());
            autoSignatureEmpowerResp.setEmpowerResult("0");
            if (data.getEndDate() != null) {
                // The end date is formatted with Hutool's normal pattern yyyy-MM-dd HH:mm:ss. If
                // formatting fails it is only logged, expireTime stays unset, and the result still
                // reports success.
                try {
                    LocalDateTime endDate = LocalDateTimeUtil.of(data.getEndDate());
                    String expireTime = LocalDateTimeUtil.formatNormal(endDate);
                    autoSignatureEmpowerResp.setExpireTime(expireTime);
                } catch (Exception e) {
                    log.error("获取自动签授权结果 - 到期时间格式化错误，错误信息：{}", e.getMessage());
                }
            }
        } else {
            throw new SdkException("CA - 请求获取自动签名授权结果响应失败!" + "错误信息:" + result.getMessage());
        }
        return autoSignatureEmpowerResp;
    }


    /**
     * 获取签章图片 - 一签保(CA),将返回base64格式的签名图片。
     */
    public static StampImageVo getStampImage(String requestId, CaQuery caQuery, CaConfig caConfig) {
        // The job number becomes the account id in the path, so job 1001 gives
        // /v1/accounts/1001/seals.
        String reqUrl = "/v1/accounts/%s/seals";
        reqUrl = String.format(reqUrl, caQuery.getJobNumber());
        String reqResult = get(caConfig.getAppId(), caConfig.getAppKey(), caConfig.getRequestUrl(), reqUrl);

        ApiResponse<YqbGetStampImageResp> result = JSON.parseObject(reqResult, new TypeReference<ApiResponse<YqbGetStampImageResp>>() {
        });
        // A null seals list is treated as a failure here, so the loop below needs no null check.
        if (0 != result.getCode() || result.getData() == null || result.getData().getSeals() == null) {
            throw new SdkException("CA - 获取签章图片响应失败!" + "错误信息:" + result.getMessage());
        }

        YqbGetStampImageResp data = result.getData();
        StampImageVo stampImageVo = new StampImageVo();
        stampImageVo.setUserId(caQuery.getJobNumber());
        List<YqbGetStampImageResp.Item> seals = data.getSeals();
        String url = null;
        // Every seal is scanned, so when several are flagged default the last one wins.
        for (YqbGetStampImageResp.Item item : seals) {
            if (item.getDefaultFlag()) {
                url = item.getUrl();
            }
        }
        // Falls back to the first seal when no default seal supplied a non-blank URL. This
        // requires the list to hold at least one item.
        if (StringUtils.isBlank(url)) {
            url = seals.get(0).getUrl();
        }
        // The image is fetched from the seal URL with a plain Hutool download rather than the
        // signed get helper, and its bytes are returned Base64 encoded.
        String image = Base64.encode(HttpUtil.downloadBytes(url));
        stampImageVo.setImage(image);
        return stampImageVo;
    }

    //签名、验签 自动完成
    public static AutoSignatureVo autoSignature(String requestId, CaQuery caQuery, CaConfig config) {
        // 调用签名接口
        String signaturePath = "/v1/signatures/textHashSign";
        // The caller's data is sent as the hash to sign, paired with the job number and the auth
        // code from authorization. The same data is later sent as originHash, so verification
        // checks the signature against exactly what was signed.
        YqbAutoSignatureReq yqbAutoSignatureReq = new YqbAutoSignatureReq();
        yqbAutoSignatureReq.setAccountId(caQuery.getJobNumber());
        yqbAutoSignatureReq.setAuthCode(caQuery.getTempAuthKey());
        yqbAutoSignatureReq.setHash(caQuery.getData());
        String autoSignResultStr = post(config.getAppId(), config.getAppKey(), config.getRequestUrl(), signaturePath, JSON.toJSONString(yqbAutoSignatureReq));
        ApiResponse<YqbAutoSignatureResp> autoSignResult = JSON.parseObject(autoSignResultStr, new TypeReference<ApiResponse<YqbAutoSignatureResp>>() {});
        // A signing failure stops here, before any verify request is made.
        if (0 != autoSignResult.getCode() || autoSignResult.getData() == null) {
            throw new SdkException("CA - 自动签接口响应失败!" + "错误信息:" + autoSignResult.getMessage());
        }

        // 调用验签接口
        String verifyPath = "/v1/signatures/verify";
        YqbAutoSignatureResp yqbAutoSignatureResp = autoSignResult.getData();
        YqbSignatureVerifyReq yqbSignatureVerifyReq = new YqbSignatureVerifyReq();
        yqbSignatureVerifyReq.setOriginHash(caQuery.getData());
        yqbSignatureVerifyReq.setSignatureResult(yqbAutoSignatureResp.getSignatureResult());
        String signVerifyStr = post(config.getAppId(), config.getAppKey(), config.getRequestUrl(), verifyPath, JSON.toJSONString(yqbSignatureVerifyReq));
        ApiResponse<YqbSignatureVerifyResp> signVerify = JSON.parseObject(signVerifyStr, new TypeReference<ApiResponse<YqbSignatureVerifyResp>>() {});
        // Success needs code 0, data present and verifyResult true. A verify call that returns
        // code 0 but verifyResult false still goes to the exception branch.
        if (0 == signVerify.getCode() && signVerify.getData() != null && signVerify.getData().getVerifyResult()) {
            // 构建签名任务
            SignatureTask signatureTask = new SignatureTask();
            // The signlog id becomes signDataId, and the certificate comes from the verify
            // response rather than the signing response.
            signatureTask.setSignDataId(yqbAutoSignatureResp.getSignlogId());
            signatureTask.setSignResult(yqbAutoSignatureResp.getSignatureResult());
            signatureTask.setTsResp(yqbAutoSignatureResp.getTimestampSignature());
            signatureTask.setSignCert(signVerify.getData().getCertBase64());
            signatureTask.setMsspId(caQuery.getJobNumber());
            signatureTask.setData(caQuery.getData());
            signatureTask.setCreateTime(LocalDateTime.now());
            signatureTask.setUpdateTime(LocalDateTime.now());

            //发布事件
            if(applicationContext == null){
                applicationContext = SpringUtil.getApplicationContext();
            }
            // Listeners receive the task serialized to a JSON string by Hutool, not the object
            // itself.
            applicationContext.publishEvent(new SigntureTaskEvent(JSONUtil.toJsonStr(signatureTask)));

            // The returned fields mirror the published task, without the create and update times.
            AutoSignatureVo autoSignatureVo = new AutoSignatureVo();
            autoSignatureVo.setSignDataId(yqbAutoSignatureResp.getSignlogId());
            autoSignatureVo.setSignResult(yqbAutoSignatureResp.getSignatureResult());
            autoSignatureVo.setTsResp(yqbAutoSignatureResp.getTimestampSignature());
            autoSignatureVo.setData(caQuery.getData());
            autoSignatureVo.setSignCert(signVerify.getData().getCertBase64());
            autoSignatureVo.setMsspId(caQuery.getJobNumber());
            return autoSignatureVo;
        } else {
            throw new SdkException("CA - 验签接口响应失败!" + "错误信息:" + signVerify.getMessage());
        }
    }

    public static String get(String appId, String appKey, String host, String path) {
        LinkedHashMap<String, String> header = null;
        String reqResult = "";
        try {
            //请求体MD5
            String contentMD5 = "";
            //請求方法
            String method = "GET";
            //响应类型
            String accept = "*/*";
            //表单类型Content-Type
            String contentType = "application/json; charset=UTF-8";
            //url path&query
            String url = path;
            //日期
            String date = "";
            //HTTP请求自定义头
            String headers = "";

            //拼接签名字符串
            StringBuffer sb = new StringBuffer();
            sb.append(method).append("\n").append(accept).append("\n")
                    .append(contentMD5).append("\n").append(contentType).append("\n")
                    .append(date).append("\n");

            // With no custom headers the path follows the date line directly. A non-empty headers
            // value gets its own newline before the path.
            if ("".equals(headers)) {
                sb.append(headers).append(url);
            } else {
                sb.append(headers).append("\n").append(url);
            }
            String plaintext = sb.toString();
            // Only the path is signed, not the host, so a query string is covered only if it is
            // already part of path.
            String reqSignature = doSignatureBase64(plaintext, appKey);

            //timeStamp
            long timeStamp = timeStamp();
            header = new LinkedHashMap<String, String>();
            header.put("X-Tsign-Open-App-Id", appId);
            header.put("X-Tsign-Open-Auth-Mode", "Signature");
            // The timestamp is sent in a header but is not part of the signed text, because the
            // date line stays empty.
            header.put("X-Tsign-Open-Ca-Timestamp", String.valueOf(timeStamp));
            header.put("Accept", accept);
            header.put("Content-Type", contentType);
            // The Accept, Content-Type and Content-MD5 headers carry the same values that were
            // signed. Changing one here without changing the canonical text would make the headers
            // differ from what was signed.
            header.put("X-Tsign-Open-Ca-Signature", reqSignature);
            header.put("Content-MD5", contentMD5);
            reqResult = HTTPHelper.sendGet(host + path, header, "UTF-8");
        } catch (Exception e) {
            // Any failure, including a signing error, is logged with its stack trace and rethrown
            // as an SdkException that carries only the message.
            log.error("医签宝 - get - 请求失败，错误信息：{}", e.getMessage(), e);
            throw new SdkException("CA - 请求失败!" + "错误信息:" + e.getMessage());
        }
        return reqResult;
    }

    /**
     * Uses the same scheme as get, except that the method is POST and the Content-MD5 line holds
     * the Base64 MD5 of paramStr. The body sent must therefore be exactly that string.
     */
    public static String post(String appId, String appKey, String host, String path, String paramStr) {
        LinkedHashMap<String, String> header = null;
        String reqResult = "";
        try {
            //请求体MD5
            String contentMD5 = doContentMD5(paramStr);
            //請求方法
            String method = "POST";
            //响应类型
            String accept = "*/*";
            //表单类型Content-Type
            String contentType = "application/json; charset=UTF-8";
            //url path&query
            String url = path;
            //日期
            String date = "";
            //HTTP请求自定义头
            String headers = "";
            //拼接签名字符串
            StringBuffer sb = new StringBuffer();
            sb.append(method).append("\n").append(accept).append("\n")
                    .append(contentMD5).append("\n").append(contentType).append("\n")
                    .append(date).append("\n");

            if ("".equals(headers)) {
                sb.append(headers).append(url);
            } else {
                sb.append(headers).append("\n").append(url);
            }
            String plaintext = sb.toString();
            String reqSignature = doSignatureBase64(plaintext, appKey);
            //timeStamp
            long timeStamp = timeStamp();
            header = new LinkedHashMap<String, String>();
            header.put("X-Tsign-Open-App-Id", appId);
            header.put("X-Tsign-Open-Auth-Mode", "Signature");
            header.put("X-Tsign-Open-Ca-Timestamp", String.valueOf(timeStamp));
            header.put("Accept", accept);
            header.put("Content-Type", contentType);
            header.put("X-Tsign-Open-Ca-Signature", reqSignature);
            header.put("Content-MD5", contentMD5);
            log.debug("医签宝 - post - 请求地址:{}, 请求入参:{}, ");
            // The body is sent as UTF-8, the same encoding doContentMD5 hashed.
            reqResult = HTTPHelper.sendPOST(host + path, paramStr, header, "UTF-8");
        } catch (Exception e) {
            // Failures from hashing, signing or the HTTP call all end up here as an SdkException.
            log.error("医签宝 - post - 请求失败，错误信息：{}", e.getMessage(), e);
            throw new SdkException("CA - 请求失败!" + "错误信息:" + e.getMessage());
        }
        return reqResult;
    }

    /**
     * 计算请求体的MD5，并以Base64编码返回
     */
    public static String doContentMD5(String str) throws Exception {

        // The 16-byte MD5 digest always Base64-encodes to 24 characters ending in ==.
        byte[] md5Bytes = null;
        MessageDigest md5 = null;
        String contentMD5 = null;
        try {
            // A null body throws NullPointerException, which is not caught here and reaches the
            // catch in post.
            md5 = MessageDigest.getInstance("MD5");
            md5.update(str.getBytes("UTF-8"));
            md5Bytes = md5.digest();
            contentMD5 = new String(java.util.Base64.getEncoder().encode(md5Bytes), "UTF-8");
        } catch (NoSuchAlgorithmException e) {
            // Checked failures are rewrapped as a plain Exception that keeps the original as its
            // cause.
            String msg = MessageFormat.format("不支持此算法: {0}", e.getMessage());
            Exception te = new Exception(msg);
            te.initCause(e);
            throw te;
        } catch (UnsupportedEncodingException e) {
            String msg = MessageFormat.format("不支持的字符编码: {0}", e.getMessage());
            Exception te = new Exception(msg);
            te.initCause(e);
            throw te;
        }
        return contentMD5;
    }


    /**
     * 使用HmacSHA256对签名字符串签名，并以Base64编码返回
     */
    public static String doSignatureBase64(String plainText, String accessSecret) throws Exception {
        // The app key's UTF-8 bytes are the HMAC key. The 32-byte HmacSHA256 result Base64-encodes
        // to 44 characters ending in a single =.
        final String ALG_SHA256 = "HmacSHA256";
        String encryptBase64Str = null;
        try {
            // 创建HmacSHA256实例
            Mac hmacSha256;
            hmacSha256 = Mac.getInstance(ALG_SHA256);
            // 初始化密钥
            byte[] secretBytes = accessSecret.getBytes("UTF-8");
            byte[] contentBytes = plainText.getBytes("UTF-8");
            // An empty key makes SecretKeySpec throw IllegalArgumentException, which is not among
            // the caught types and propagates unchanged.
            hmacSha256.init(new SecretKeySpec(secretBytes, 0, secretBytes.length, ALG_SHA256));
            // 执行签名
            byte[] encryptByteArray = hmacSha256.doFinal(contentBytes);
            encryptBase64Str = new String(java.util.Base64.getEncoder().encode(encryptByteArray), "UTF-8");
        } catch (NoSuchAlgorithmException e) {
            String msg = MessageFormat.format("不支持此算法: {0}", e.getMessage());
            Exception te = new Exception(msg);
            te.initCause(e);
            throw te;
        } catch (UnsupportedEncodingException e) {
            String msg = MessageFormat.format("不支持的字符编码: {0}", e.getMessage());
            Exception te = new Exception(msg);
            te.initCause(e);
            throw te;
        } catch (InvalidKeyException e) {
            String msg = MessageFormat.format("无效的密钥规范: {0}", e.getMessage());
            Exception te = new Exception(msg);
            te.initCause(e);
            throw te;
        }
        return encryptBase64Str;
    }

    /**
     * Returns milliseconds since the epoch, which get and post send as the timestamp header.
     */
    public static long timeStamp() {
        return System.currentTimeMillis();
    }
}

/*
 * Wraps a remote CA signing HTTP service as static methods. Each public method builds a request
 * object from CaConfig and CaQuery, signs it with makeSignature using the config's app key, posts
 * it as JSON to a path under the configured request URL, and parses the reply into a generic
 * XtqmRespone. A reply counts as success when its status equals 200 and, for most calls, its data
 * is non-null; otherwise an SdkException carrying the reply's message is thrown. autoSignature
 * chains calls in a fixed order: sign, verify the signature, create a timestamp, verify it, then
 * publish a task event through a Spring context cached in a static field.
 */
package com.df.spi.hospital.api.impl.ca;

import cn.hutool.core.codec.Base64;
import cn.hutool.extra.spring.SpringUtil;
import cn.hutool.http.HttpUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.df.spi.hospital.api.common.domain.common.config.CaConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.domain.ca.SignatureTask;
import com.df.spi.hospital.domain.ca.common.AutoSignatureEmpowerResp;
import com.df.spi.hospital.domain.ca.common.AutoSignatureVo;
import com.df.spi.hospital.domain.ca.common.EnableAutoSignatureEmpowerVo;
import com.df.spi.hospital.domain.ca.common.StampImageVo;
import com.df.spi.hospital.domain.ca.xtqm.XtqmCaUserInfoReq;
import com.df.spi.hospital.domain.ca.xtqm.XtqmCaUserInfoResp;
import com.df.spi.hospital.domain.ca.xtqm.XtqmCreateTimeStampReq;
import com.df.spi.hospital.domain.ca.xtqm.XtqmEnableAutoSignatureReq;
import com.df.spi.hospital.domain.ca.xtqm.XtqmEnableAutoSignatureResp;
import com.df.spi.hospital.domain.ca.xtqm.XtqmRespone;
import com.df.spi.hospital.domain.ca.xtqm.XtqmSignatureAutoReq;
import com.df.spi.hospital.domain.ca.xtqm.XtqmSignatureAutoResp;
import com.df.spi.hospital.domain.ca.xtqm.XtqmSignatureResultReq;
import com.df.spi.hospital.domain.ca.xtqm.XtqmSignatureResultResp;
import com.df.spi.hospital.domain.ca.xtqm.XtqmSignatureVerifyReq;
import com.df.spi.hospital.domain.ca.xtqm.XtqmStampImage;
import com.df.spi.hospital.domain.ca.xtqm.XtqmStampImageReq;
import com.df.spi.hospital.domain.ca.xtqm.XtqmVerifyTimeStampReq;
import com.df.spi.hospital.domain.common.query.CaQuery;
import com.df.spi.hospital.event.SigntureTaskEvent;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.context.ApplicationContext;
import org.springframework.http.HttpStatus;

public class XtqmService {


    private static final Logger log = LoggerFactory.getLogger(XtqmService.class);

    /**
     * Filled lazily from SpringUtil by autoSignature, the only code in this class that assigns it,
     * so it stays null until an auto-signature reply succeeds.
     */
    private static ApplicationContext applicationContext;



    /**
     * Starts an auto-signing authorization through startAutoSign and returns the reply's sign data
     * id, QR code and data, with the authorization method fixed to "2".
     */
    public static EnableAutoSignatureEmpowerVo enableAutoSignature(String requestId, CaQuery caQuery, CaConfig caConfig) {
        XtqmEnableAutoSignatureReq param = new XtqmEnableAutoSignatureReq();
        // Copies each config property whose name and type match a writable request property; the
        // signature has to be computed after this copy and after timeRegion is set, because
        // makeSignature reads the request's fields as they stand at call time.
        BeanUtils.copyProperties(caConfig, param);
        param.setTimeRegion(caQuery.getTimeRegion());
        // The signature field is still null here, so makeSignature leaves it out of the string it
        // signs.
        param.setSignature(makeSignature(param, caConfig.getAppKey()));
        // The path is appended with no separator, so the configured request URL must end with a
        // slash.
        String requestUrl = caConfig.getRequestUrl() + "service/v1/startAutoSign";
        log.info("CA - 开始请求开启自动签,请求链ID:{},url:{}, 参数:{}", requestId, requestUrl, JSON.toJSONString(param));
        String reqResult = HttpUtil.post(requestUrl, JSON.toJSONString(param));
        log.info("CA - 结束请求开启自动签,请求链ID:{}, 结果:{}", requestId, reqResult);
        // The anonymous TypeReference keeps the generic type, so data is parsed as
        // XtqmEnableAutoSignatureResp rather than as a plain JSON map.
        XtqmRespone<XtqmEnableAutoSignatureResp> result = JSON.parseObject(reqResult, new TypeReference<XtqmRespone<XtqmEnableAutoSignatureResp>>() {
        }, new Feature[0]);
        log.info("CA - 结束请求开启自动签,请求链ID:{}, 结果:{}", requestId, result);

        // Both checks must pass: a reply with status 200 but null data still falls through to the
        // exception.
        if (HttpStatus.OK.value() == result.getStatus() && result.getData() != null) {
            XtqmEnableAutoSignatureResp data = result.getData();
            EnableAutoSignatureEmpowerVo enableAutoSignatureEmpowerVo = new EnableAutoSignatureEmpowerVo();
            enableAutoSignatureEmpowerVo.setSignDataId(data.getSignDataId());
            enableAutoSignatureEmpowerVo.setQrCode(data.getQrCode());
            enableAutoSignatureEmpowerVo.setData(data.getData());
            enableAutoSignatureEmpowerVo.setAuthMothed("2");
            return enableAutoSignatureEmpowerVo;
        }

        throw new SdkException("CA - 请求开启自动签名接口响应失败!错误信息:" + result.getMessage());

    }

    /**
     * Queries getSignResult for the caQuery's signDataId and translates the remote job status into
     * an empowerment result code, fetching user details when the job has finished.
     */
    public static AutoSignatureEmpowerResp getAutoSignatureEmpowerResp(String requestId, CaQuery caQuery, CaConfig caConfig) {
        XtqmSignatureResultReq param = new XtqmSignatureResultReq();
        BeanUtils.copyProperties(caConfig, param);
        param.setSignDataId(caQuery.getSignDataId());
        param.setSignature(makeSignature(param, caConfig.getAppKey()));

        log.info("CA - 开始获取签名结果, 请求链ID:{}, 参数:{}", requestId, param);
        String reqResult = HttpUtil.post(caConfig.getRequestUrl() + "service/v1/getSignResult", JSON.toJSONString(param));
        log.info("CA - 结束获取签名结果,请求链ID:{}, 响应结果:{}", requestId, reqResult);
        XtqmRespone<XtqmSignatureResultResp> result = JSON.parseObject(reqResult, new TypeReference<XtqmRespone<XtqmSignatureResultResp>>() {
        }, new Feature[0]);
        log.info("CA - 获取签名结果结束,请求链ID:{}, 结果:{}", requestId, result);

        if (HttpStatus.OK.value() == result.getStatus() && result.getData() != null) {
            XtqmSignatureResultResp data = result.getData();
            AutoSignatureEmpowerResp autoSignatureEmpowerResp = new AutoSignatureEmpowerResp();
            autoSignatureEmpowerResp.setSignDataId(data.getSignDataId());
            // Mapping: UNSIGN gives "1", REVOKE or REFUSE gives "3", EXPIRE gives "2", FINISH
            // gives "0"; any other status leaves the result unset and the response is still
            // returned with only the sign data id.
            if (Objects.equals("UNSIGN", data.getJobStatus())) {
                autoSignatureEmpowerResp.setEmpowerResult("1");
            } else if (Objects.equals("REVOKE", data.getJobStatus()) || Objects.equals("REFUSE", data.getJobStatus())) {
                autoSignatureEmpowerResp.setEmpowerResult("3");
            } else if (Objects.equals("EXPIRE", data.getJobStatus())) {
                autoSignatureEmpowerResp.setEmpowerResult("2");
            } else if (Objects.equals("FINISH", data.getJobStatus())) {
                autoSignatureEmpowerResp.setEmpowerResult("0");
                // The job number is passed as null so the lookup goes by msspId alone; a failed
                // lookup throws and aborts the whole call.
                XtqmCaUserInfoResp userInfo = getCaUserInfoByJobNumOrUserId(caConfig, null, data.getMsspId());
                autoSignatureEmpowerResp.setUserName(userInfo.getUsername());
                autoSignatureEmpowerResp.setJobNumber(userInfo.getJobNumber());
                autoSignatureEmpowerResp.setIdCardNumber(userInfo.getIdCard());
                autoSignatureEmpowerResp.setUserId(data.getMsspId());
                // The id card number read from the signing certificate replaces the one taken from
                // the user lookup above.
                String idCardNUmber = getIdcardNumber(caConfig, data.getSignCert());
                autoSignatureEmpowerResp.setIdCardNumber(idCardNUmber);

            }
            return autoSignatureEmpowerResp;

        }
        throw new SdkException("CA - 获取签名结果接口响应失败!错误信息:" + result.getMessage());
    }

    /**
     * Sends the signing certificate with a fixed OID to getCertInfo and returns the reply's
     * oidResult; throws on a non-200 status or null data.
     */
    private static String getIdcardNumber(CaConfig config, String signCert) {
        XtqmCaUserInfoReq caUserInfoReq = new XtqmCaUserInfoReq();
        caUserInfoReq.setAppId(config.getAppId());
        caUserInfoReq.setVersion(config.getVersion());
        caUserInfoReq.setSignAlgo(config.getSignAlgo());
        caUserInfoReq.setCert(signCert);
        // The fields are set one by one instead of copied from the config, so only appId, version,
        // signAlgo, cert and oid enter the signature.
        caUserInfoReq.setOid("2.16.840.1.113732.2");
        caUserInfoReq.setSignature(makeSignature(caUserInfoReq, config.getAppKey()));

        log.info("CA - 开始请求用户信息, 参数:{}", caUserInfoReq);
        String reqResult = HttpUtil.post(config.getRequestUrl() + "service/v1/getCertInfo", JSON.toJSONString(caUserInfoReq));
        XtqmRespone<XtqmCaUserInfoResp> result = JSON.parseObject(reqResult, new TypeReference<XtqmRespone<XtqmCaUserInfoResp>>() {
        }, new Feature[0]);
        log.info("CA - 结束请求用户信息, 结果:{}", result);
        if (HttpStatus.OK.value() == result.getStatus() && result.getData() != null) {
            return result.getData().getOidResult();
        } else {
            throw new SdkException("CA - 请求用户信息接口响应失败!错误信息:" + result.getMessage());
        }
    }

    /**
     * Fetches the stamp image for caQuery's user id from queryImage and returns the user id and
     * image from the reply.
     */
    public static StampImageVo getStampImage(String requestId, CaQuery caQuery, CaConfig caConfig) {
        XtqmStampImageReq stampImageReq = new XtqmStampImageReq();
        BeanUtils.copyProperties(caConfig, stampImageReq);
        stampImageReq.setUserId(caQuery.getUserId());
        stampImageReq.setSignature(makeSignature(stampImageReq, caConfig.getAppKey()));
        // Only the user id is logged here, at debug level, not the full request.
        log.debug("CA - 开始获取印章图像, 请求链ID:{}, 参数:{}", requestId, caQuery.getUserId());
        String reqResult = HttpUtil.post(caConfig.getRequestUrl() + "service/v1/queryImage", JSON.toJSONString(stampImageReq));
        XtqmRespone<XtqmStampImage> result = JSON.parseObject(reqResult, new TypeReference<XtqmRespone<XtqmStampImage>>() {
        }, new Feature[0]);
        log.debug("CA - 获取印章图像结束,请求链ID:{}, 结果:{}", requestId, result);

        if (HttpStatus.OK.value() == result.getStatus() && result.getData() != null) {
            XtqmStampImage data = result.getData();
            StampImageVo stampImageVo = new StampImageVo();
            stampImageVo.setUserId(data.getUserId());
            stampImageVo.setImage(data.getImage());
            return stampImageVo;
        }

        throw new SdkException("CA - 获取印章图像接口响应失败!错误信息:" + result.getMessage());
    }


    /**
     * 自动签名
     *
     * @param requestId
     * @param caQuery
     * @param config
     * @return
     */
    public static AutoSignatureVo autoSignature(String requestId, CaQuery caQuery, CaConfig config) {
        // Fields are set explicitly rather than copied from the config, so the signed field set is
        // fixed by these setters.
        XtqmSignatureAutoReq param = new XtqmSignatureAutoReq();
        param.setDataType("DATA");
        param.setAlgo("SM3withSM2");
        param.setAppId(config.getAppId());
        param.setSignAlgo(config.getSignAlgo());
        param.setVersion(config.getVersion());
        // The same Base64 encoding of caQuery's data is repeated by the verify and timestamp
        // calls, so all of them work on identical input.
        param.setData(Base64.encode(caQuery.getData()));// base64格式
        param.setUserId(caQuery.getUserId());
        // Must run after every other setter, since makeSignature signs only the fields that are
        // non-null at this moment.
        param.setSignature(makeSignature(param, config.getAppKey()));//生成签名
        log.info("CA - 开始发起自动签名,请求链ID:{}, 参数:{}", requestId, param);
        String reqResult = HttpUtil.post(config.getRequestUrl() + "service/v1/autoSign", JSON.toJSONString(param));
        XtqmRespone<XtqmSignatureAutoResp> result = JSON.parseObject(reqResult, new TypeReference<XtqmRespone<XtqmSignatureAutoResp>>() {
        }, new Feature[0]);
        log.info("CA - 发起自动签名结束,请求链ID:{},结果:{}", requestId, result);

        if (HttpStatus.OK.value() == result.getStatus() && result.getData() != null) {
            XtqmSignatureAutoResp data = result.getData();

            // Throws on a non-200 reply, which stops the flow before any timestamp is created or
            // event published.
            verifySignature(caQuery, config, data.getSignResult(), data.getSignCert());

            // The timestamp is made over the original data, not over the signature result.
            String timeStamp = createTimeStamp(config, caQuery);

            // Throws unless the service reports verifyRes as "1", so the event below is published
            // only for a verified timestamp.
            verifyTimeStamp(config, caQuery, timeStamp);

            SignatureTask signatureTask = new SignatureTask();// 签名任务参数组装
            signatureTask.setTitle(param.getTitle());
            signatureTask.setSignDataId(data.getSignDataId());
            signatureTask.setSignResult(data.getSignResult());
            signatureTask.setTsResp(data.getTsResp());
            signatureTask.setSignCert(data.getSignCert());
            signatureTask.setMsspId(param.getUserId());
            signatureTask.setData(param.getData());
            signatureTask.setCreateTime(LocalDateTime.now());
            signatureTask.setUpdateTime(LocalDateTime.now());
            // The timestamp from createTimeStamp replaces the tsResp copied from the sign reply
            // above.
            signatureTask.setTsResp(timeStamp);


            // Resolved on first use and reused afterwards.
            if (applicationContext == null) {
                applicationContext = SpringUtil.getApplicationContext();
            }
            // The task travels as a JSON string inside the event, so listeners receive text rather
            // than the SignatureTask object.
            applicationContext.publishEvent(new SigntureTaskEvent(JSONUtil.toJsonStr(signatureTask)));


            // Mirrors the published task, carrying the newly created timestamp as tsResp.
            AutoSignatureVo autoSignatureVo = new AutoSignatureVo();
            autoSignatureVo.setMsspId(param.getUserId());
            autoSignatureVo.setSignResult(data.getSignResult());
            autoSignatureVo.setSignCert(data.getSignCert());
            autoSignatureVo.setSignDataId(data.getSignDataId());
            autoSignatureVo.setTsResp(timeStamp);
            autoSignatureVo.setData(param.getData());
            autoSignatureVo.setTitle(param.getTitle());
            return autoSignatureVo;
        }

        throw new SdkException("CA - 自动签名接口响应失败!错误信息：" + result.getMessage());
    }

    /**
     * 验证签名接口
     *
     * @param caQuery
     * @param config
     * @param signValue
     * @param cert
     * @return
     */
    private static boolean verifySignature(CaQuery caQuery, CaConfig config, String signValue, String cert) {
        // The plain text sent for checking is the Base64 form of caQuery's data, matching what
        // autoSignature signed.
        XtqmSignatureVerifyReq param = new XtqmSignatureVerifyReq();
        param.setSignAlg("SM3withSM2");
        param.setAppId(config.getAppId());
        param.setSignValue(signValue);
        param.setCert(cert);
        param.setPlain(Base64.encode(caQuery.getData()));
        param.setVersion(config.getVersion());
        param.setSignAlgo(config.getSignAlgo());
        param.setSignature(makeSignature(param, config.getAppKey()));// 生成签名

        log.info("CA - 开始验证签名,参数:{}", param);
        String reqResult = HttpUtil.post(config.getRequestUrl() + "service/v1/verifySign", JSON.toJSONString(param));
        XtqmRespone<String> result = JSON.parseObject(reqResult, new TypeReference<XtqmRespone<String>>() {
        }, new Feature[0]);
        log.info("CA - 结束验证签名, 结果:{}", result);

        // Only the status is checked; the reply's data is not examined, and any status of 200
        // yields true.
        if (HttpStatus.OK.value() != result.getStatus()) {
            throw new SdkException("CA - 验证签名接口响应失败!错误信息:" + result.getMessage());
        }

        return true;
    }

    /**
     * 生成时间戳接口
     *
     * @param config
     * @param caQuery
     * @return
     */
    private static String createTimeStamp(CaConfig config, CaQuery caQuery) {
        // Requests a timestamp over the Base64 data and returns the tsResp entry of the reply's
        // data map.
        XtqmCreateTimeStampReq createTimeStampReq = new XtqmCreateTimeStampReq();
        createTimeStampReq.setVersion(config.getVersion());
        createTimeStampReq.setAppId(config.getAppId());
        createTimeStampReq.setSignAlgo(config.getSignAlgo());
        createTimeStampReq.setOriData(Base64.encode(caQuery.getData()));
        // Sent as the string "true" because makeSignature casts every field value to String.
        createTimeStampReq.setAttachCert("true");// 是否需要返回证书
        createTimeStampReq.setSignature(makeSignature(createTimeStampReq, config.getAppKey()));// 生成签名

        log.info("CA - 开始生成时间戳, 参数:{}", createTimeStampReq);
        String reqResult = HttpUtil.post(config.getRequestUrl() + "service/v1/createAndGetTssInfo", JSON.toJSONString(createTimeStampReq));
        XtqmRespone<Map<String, String>> result = JSON.parseObject(reqResult, new TypeReference<XtqmRespone<Map<String, String>>>() {
        }, new Feature[0]);
        log.info("CA - 结束生成时间戳, 结果:{}", result);
        if (HttpStatus.OK.value() != result.getStatus()) {
            throw new SdkException("CA - 生成时间戳接口响应失败!错误信息:" + result.getMessage());
        }
        // Returns null when the map lacks a tsResp key.
        return result.getData().get("tsResp");
    }

    /**
     * 验证时间戳
     *
     * @param config
     * @param caQuery
     * @param tsResp
     * @return
     */
    private static Boolean verifyTimeStamp(CaConfig config, CaQuery caQuery, String tsResp) {
        // Requests timestamp verification for the data and the given tsResp.
        XtqmVerifyTimeStampReq verifyTimeStampReq = new XtqmVerifyTimeStampReq();
        verifyTimeStampReq.setVersion(config.getVersion());
        verifyTimeStampReq.setAppId(config.getAppId());
        verifyTimeStampReq.setSignAlgo(config.getSignAlgo());
        verifyTimeStampReq.setOriData(Base64.encode(caQuery.getData()));
        verifyTimeStampReq.setTsResp(tsResp);
        verifyTimeStampReq.setSignature(makeSignature(verifyTimeStampReq, config.getAppKey()));// 生成签名

        log.info("CA - 开始验证时间戳, 参数:{}", verifyTimeStampReq);
        String reqResult = HttpUtil.post(config.getRequestUrl() + "service/v1/verifyTS", JSON.toJSONString(verifyTimeStampReq));
        XtqmRespone<Map<String, String>> result = JSON.parseObject(reqResult, new TypeReference<XtqmRespone<Map<String, String>>>() {
        }, new Feature[0]);
        log.info("CA - 结束验证时间戳, 结果:{}", result);
        if (HttpStatus.OK.value() != result.getStatus()) {
            throw new SdkException("CA - 验证时间戳接口响应失败!错误信息:" + result.getMessage());
        }
        // A missing verifyRes compares as null and therefore fails like any value other than "1".
        String verifyRes = result.getData().get("verifyRes");
        if (!Objects.equals(verifyRes, "1")) {
            throw new SdkException("CA- 验证时间戳失败！");
        }

        return true;
    }

    /**
     * 根据工号或用户ID查询用户信息接口
     *
     * @param config
     * @param jobNumber
     * @param userId
     * @return
     */
    public static XtqmCaUserInfoResp getCaUserInfoByJobNumOrUserId(CaConfig config, String jobNumber, String userId) {
        // StringUtils.isBlank treats null, empty and whitespace-only strings alike; at least one
        // identifier must have visible text.
        if (StringUtils.isBlank(jobNumber) && StringUtils.isBlank(userId)) {
            throw new SdkException("CA - 请求用户信息, 请选择一个用户标识输入！");
        }
        XtqmCaUserInfoReq caUserInfoReq = new XtqmCaUserInfoReq();
        caUserInfoReq.setAppId(config.getAppId());
        caUserInfoReq.setVersion(config.getVersion());
        caUserInfoReq.setSignAlgo(config.getSignAlgo());
        // Whichever identifier is null stays out of the signed string, since makeSignature skips
        // null fields.
        caUserInfoReq.setUserId(userId);
        caUserInfoReq.setUniqueId(jobNumber);
        caUserInfoReq.setSignature(makeSignature(caUserInfoReq, config.getAppKey()));// 生成签名

        log.info("CA - 开始请求用户信息, 参数:{}", caUserInfoReq);
        String reqResult = HttpUtil.post(config.getRequestUrl() + "service/v1/queryUserInfo", JSON.toJSONString(caUserInfoReq));
        XtqmRespone<XtqmCaUserInfoResp> result = JSON.parseObject(reqResult, new TypeReference<XtqmRespone<XtqmCaUserInfoResp>>() {
        }, new Feature[0]);
        log.info("CA - 结束请求用户信息, 结果:{}", result);
        if (HttpStatus.OK.value() == result.getStatus() && result.getData() != null) {
            return result.getData();
        } else {
            throw new SdkException("CA - 请求用户信息接口响应失败!错误信息:" + result.getMessage());
        }
    }

    /**
     * 生成签名
     *
     * @param param
     * @param caKey
     * @return
     */
    public static String makeSignature(Object param, String caKey) {
        // getDeclaredFields returns only fields declared by the request's own class, so fields
        // inherited from a superclass are neither read nor signed.
        Class<?> clazz = param.getClass();
        Field[] fields = clazz.getDeclaredFields();
        Map<String, String> fieldMap = new HashMap<>(10);
        try {
            // Null values are skipped, which is why the signature field, still null when this is
            // called, is excluded.
            for (Field field : fields) {
                String fieldName = field.getName();
                field.setAccessible(true); // 设置可以访问私有字段
                // Every declared field must hold a String; any other type makes this cast throw,
                // the catch below logs it, and the loop stops with only the fields gathered so
                // far.
                String fieldValue = (String) field.get(param);
                if (fieldValue != null) {
                    fieldMap.put(fieldName, fieldValue);
                }
            }
        } catch (Exception e) {
            log.error("生成CA签名失败,错误信息:{}", e.getMessage());
        }

        List<String> fieldNameList = new ArrayList<>(fieldMap.keySet());
        // Natural String order is case-sensitive; for example appId="a1", version="2" and
        // signAlgo="H" sort as appId, signAlgo, version, giving appId=a1&signAlgo=H&version=2.
        Collections.sort(fieldNameList);

        List<String> keyValueList = new ArrayList<>(10);
        for (String fieldName : fieldNameList) {
            keyValueList.add(fieldName + "=" + fieldMap.get(fieldName));
        }

        // Values are joined raw, without URL encoding, so the service has to build the same plain
        // string to match.
        String str = StringUtils.join(keyValueList, "&");
        // The raw HMAC bytes are Base64-encoded; when hmac fails it returns an empty array and
        // only a logged error records the failure.
        return Base64.encode(hmac(str, caKey));
    }

    /**
     * hmac算法计算
     *
     * @param str
     * @param caKey
     * @return
     */
    private static byte[] hmac(String str, String caKey) {
        // Computes HMAC-SHA256 over the UTF-8 bytes of the string, keyed with the UTF-8 bytes of
        // caKey.
        try {
            String key = caKey;
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256");
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(secretKeySpec);
            byte[] hmacBytes = mac.doFinal(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder result = new StringBuilder();
            for (byte b : hmacBytes) {
                result.append(String.format("%02x", b));
            }
            // Returns the raw 32-byte digest rather than a text form.
            return hmacBytes;
        } catch (Exception e) {
            // Any failure, such as a null key, is logged and turned into the empty array below
            // instead of being thrown.
            log.error("生成CA签名失败,hmca计算错误,错误信息:{}", e.getMessage());
        }

        return new byte[0];
    }


}

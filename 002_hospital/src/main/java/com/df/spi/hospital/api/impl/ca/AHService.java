/*
 * Wraps a remote CA signing service's HTTP API as static calls. Each method builds a parameter
 * map, signs it with generateSignature using the configured app key, posts it, and maps the JSON
 * reply into a domain object. For the QR-code flow, enableAutoSignature returns the service's qcid
 * as signDataId, and getAutoSignatureEmpowerResp sends that signDataId back as qcid to learn
 * whether the user granted access. fileElectronicSignature and queryPatientSignResult form a
 * second pair: the first creates a patient signing task under a taskId, and the second polls that
 * taskId for the result.
 */
package com.df.spi.hospital.api.impl.ca;

import cn.hutool.core.date.LocalDateTimeUtil;
import cn.hutool.core.map.MapUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.common.domain.common.config.CaConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.StringUtils;
import com.df.spi.hospital.domain.ca.ah.AhCaResponse;
import com.df.spi.hospital.domain.ca.ah.LoginResultResp;
import com.df.spi.hospital.domain.ca.ah.QrCodeResp;
import com.df.spi.hospital.domain.ca.ah.SealImageResp;
import com.df.spi.hospital.domain.ca.ah.SignatureResp;
import com.df.spi.hospital.domain.ca.common.AutoSignatureEmpowerResp;
import com.df.spi.hospital.domain.ca.common.AutoSignatureVo;
import com.df.spi.hospital.domain.ca.common.EnableAutoSignatureEmpowerVo;
import com.df.spi.hospital.domain.ca.common.StampImageVo;
import com.df.spi.hospital.domain.common.query.CaQuery;
import com.df.spi.hospital.util.HttpUtils;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import org.apache.commons.codec.digest.DigestUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AHService {
    private static final Logger log = LoggerFactory.getLogger(AHService.class);

    // 成功状态码
    private static final String SUCCESS_CODE = "2";

    // 二维码状态
    private static final String QRCODE_UN_EMPOWER = "0";  // 未授权
    /**
     * getAutoSignatureEmpowerResp maps statuses "0" and "1" to the same empowerResult "1"; only
     * status "2" with a user UUID counts as granted.
     */
    private static final String QRCODE_EMPOWER = "1";     // 已授权
    private static final String QRCODE_EXPIRE = "-1";     // 失效

    // 获取授权结果
    public static AutoSignatureEmpowerResp getAutoSignatureEmpowerResp(String requestId, CaQuery caQuery,
            CaConfig caConfig) {
        // Ordered by natural String comparison, so keys iterate in ascending order, the same order
        // generateSignature uses when it builds the digest input.
        Map<String, String> params = new TreeMap<>((o1, o2) -> o1.compareTo(o2));
        params.put("qcid", caQuery.getSignDataId());
        params.put("version", "V1.0");
        // Millisecond timestamp and a 32-character hex nonce (a UUID with its four dashes
        // removed); both are part of the signed string.
        params.put("time", String.valueOf(System.currentTimeMillis()));
        params.put("nonce", UUID.randomUUID().toString().replace("-", ""));
        // The signature is computed before app_key is put. generateSignature also drops app_key
        // and signature itself, but any other parameter must be put before this line or it is sent
        // unsigned.
        params.put("signature", generateSignature(params, caConfig.getAppKey()));
        params.put("app_key", caConfig.getAppId());
        log.info("CA - 开始获取登录结果, 请求链ID:{}, 参数:{}", requestId, params);
        String reqResult = HttpUtils.doPostForm(caConfig.getRequestUrl() + "/ccss/restful/qrcodeapi/v1/put_login_qrcode", params, "UTF-8");
        log.debug("CA - 获取登录结果响应: {}", reqResult);
        // Parsed into the raw AhCaResponse type, so the response body arrives as a JSONObject and
        // is converted with toJavaObject once the code check passes.
        AhCaResponse<JSONObject> result = JSON.parseObject(reqResult, AhCaResponse.class);
        // A non-zero code or a missing response body aborts with SdkException carrying the service
        // message, so callers never get a partial result.
        if (result.getCode() != 0 || result.getResponse() == null) {
            throw new SdkException("CA - 获取登录结果响应失败!错误信息:"+ result.getMsg());
        }
        log.info("CA - 获取登录结果成功, 请求链ID:{}, 状态:{}", requestId, result.getResponse());
        LoginResultResp response = result.getResponse().toJavaObject(LoginResultResp.class);
        AutoSignatureEmpowerResp autoSignatureEmpowerResp = new AutoSignatureEmpowerResp();
        autoSignatureEmpowerResp.setSignDataId(caQuery.getSignDataId());
        // Status "2" with a non-null user UUID is the granted case and yields empowerResult "0".
        // Status "-1" yields "2", and "0" or "1" yield "1". Status "2" without a UUID, or any
        // other status, matches no branch and leaves empowerResult unset.
        if (SUCCESS_CODE.equals(response.getStatus()) && (response.getUserUuid() != null)) {
            autoSignatureEmpowerResp.setUserName(response.getUserName());
            autoSignatureEmpowerResp.setUserId(response.getUserUuid());
            // The job number is the same value as the user UUID just stored.
            autoSignatureEmpowerResp.setJobNumber(autoSignatureEmpowerResp.getUserId());
            autoSignatureEmpowerResp.setEmpowerResult("0");
            // The grant is reported as expiring one day from now, formatted with hutool's normal
            // pattern "yyyy-MM-dd HH:mm:ss".
            autoSignatureEmpowerResp.setExpireTime(LocalDateTimeUtil.formatNormal(LocalDateTime.now().plusDays(1)));
        } else if (QRCODE_EXPIRE.equals(response.getStatus())) {
            autoSignatureEmpowerResp.setEmpowerResult("2");
        } else if (QRCODE_UN_EMPOWER.equals(response.getStatus())) {
            autoSignatureEmpowerResp.setEmpowerResult("1");
        } else if (QRCODE_EMPOWER.equals(response.getStatus())) {
            autoSignatureEmpowerResp.setEmpowerResult("1");
        }
        return autoSignatureEmpowerResp;
    }

    // 开启自动授权
    public static EnableAutoSignatureEmpowerVo enableAutoSignature(String requestId, CaQuery caQuery, CaConfig caConfig) {
        Map<String, String> params = new TreeMap<>((o1, o2) -> o1.compareTo(o2));
        params.put("app_key", caConfig.getAppId());
        // Fixed QR code type "1" for this login-QR request.
        params.put("qrcode_type", "1");
        params.put("version", "V1.0");
        params.put("time", String.valueOf(System.currentTimeMillis()));
        params.put("nonce", UUID.randomUUID().toString().replace("-", ""));
        // dept_uuid is sent, and signed, only when the configured department ID is not blank.
        if (StringUtils.isNotBlank(caConfig.getDeptId())) {
            params.put("dept_uuid", caConfig.getDeptId());
        }
        params.put("signature", generateSignature(params, caConfig.getAppKey()));
        log.info("CA - 开始获取登录二维码, 请求链ID:{}, 参数:{}", requestId, params);
        String reqResult = HttpUtils.doPostForm(caConfig.getRequestUrl() + "/ccss/restful/qrcodeapi/v1/get_login_qrcode",
                params, "utf-8");
        log.debug("CA - 获取登录二维码响应: {}", reqResult);
        AhCaResponse<JSONObject> result = JSON.parseObject(reqResult, AhCaResponse.class);
        if (result.getCode() != 0 || result.getResponse() == null) {
            throw new SdkException("CA - 获取登录二维码响应失败!错误信息:"+result.getMsg());
        }
        QrCodeResp response = result.getResponse().toJavaObject(QrCodeResp.class);
        log.info("CA - 获取登录二维码成功, 请求链ID:{}, 二维码ID:{}", requestId, response.getUrl());
        EnableAutoSignatureEmpowerVo enableAutoSignatureEmpowerVo = new EnableAutoSignatureEmpowerVo();
        // The QR image goes out as qrCode, and the qcid becomes signDataId, which is the value
        // getAutoSignatureEmpowerResp later sends as qcid.
        enableAutoSignatureEmpowerVo.setQrCode(response.getImage());
        enableAutoSignatureEmpowerVo.setSignDataId(response.getQcid());
        enableAutoSignatureEmpowerVo.setUrl(response.getUrl());
        return enableAutoSignatureEmpowerVo;
    }

    // 生成签名
    private static String generateSignature(Map<String, String> params, String appSecret) {
        // 1. 参数按键名升序排序
        Map<String, String> sortedParams = new TreeMap<>(params);

        // 2. 去除app_key和signature参数
        sortedParams.remove("app_key");
        // Both keys are removed from a copy, so the caller's map keeps them. Note that only the
        // exact key "app_key" is stripped, not "appKey".
        sortedParams.remove("signature");

        // 3. 拼接参数键值对, 格式为键名键值
        StringBuilder sb = new StringBuilder();
        // Keys and values are joined with no separators. For example, {nonce=ab, time=5,
        // version=V1.0} with secret "s" becomes "snonceabtime5versionV1.0", whose lowercase MD5
        // hex is the signature.
        for (Map.Entry<String, String> entry : sortedParams.entrySet()) {
            sb.append(entry.getKey())
                    .append(entry.getValue());
        }

        // 4. 拼接应用密钥和参数键值对
        String signStr = appSecret + sb.toString();

        // 5. 对拼接后的字符串进行MD5加密并转为小写
        return DigestUtils.md5Hex(signStr).toLowerCase();
    }

    // 自动签名
    public static AutoSignatureVo autoSignature(String requestId, CaQuery caQuery, CaConfig config) {
        Map<String, String> params = new TreeMap<>((o1, o2) -> o1.compareTo(o2));
        params.put("app_key", config.getAppId());
        params.put("user_uuid", caQuery.getUserId());
        // opt is fixed at "3" for this signing call; getStampImage uses "4".
        params.put("opt", "3");
        params.put("data", caQuery.getData());
        params.put("version", "V1.0");
        params.put("time", String.valueOf(System.currentTimeMillis()));
        params.put("nonce", UUID.randomUUID().toString().replace("-", ""));
        if (StringUtils.isNotBlank(config.getDeptId())) {
            params.put("dept_uuid", config.getDeptId());
        }
        if (StringUtils.isNotBlank(caQuery.getDataType()))
            params.put("data_type", caQuery.getDataType());
        else params.put("data_type", "0");
        // data_type, set just above, falls back to "0" when the query gives none. data_format is
        // always p7tsa.
        params.put("data_format", "p7tsa");
        params.put("signature", generateSignature(params, config.getAppKey()));
        log.info("CA - 开始自动签名, 请求链ID:{}, 参数:{}", requestId, params);
        String reqResult = HttpUtils.doPostForm(config.getRequestUrl() + "/ccss/restful/api/v1/handle_sign", params, "UTF-8");
        log.debug("CA - 自动签名响应: {}", reqResult);
        AhCaResponse<JSONObject> result = JSON.parseObject(reqResult, AhCaResponse.class);
        if (result.getCode() != 0 || result.getResponse() == null) {
            throw new SdkException("CA - 自动签名响应失败!错误信息:"+result.getMsg());
        }
        AutoSignatureVo autoSignatureVo = new AutoSignatureVo();
        // The certificate and signature from the reply become signCert and signResult; no other
        // response fields are copied.
        SignatureResp signatureResp = result.getResponse().toJavaObject(SignatureResp.class);
        autoSignatureVo.setSignCert(signatureResp.getCertificate());
        autoSignatureVo.setSignResult(signatureResp.getSignature());
        log.info("CA - 自动签名成功, 请求链ID:{}", requestId);
        return autoSignatureVo;
    }

    // 获取签章图片
    public static StampImageVo getStampImage(String requestId, CaQuery caQuery, CaConfig caConfig) {
        Map<String, String> params = new TreeMap<>((o1, o2) -> o1.compareTo(o2));
        params.put("app_key", caConfig.getAppId());
        params.put("user_uuid", caQuery.getUserId());
        params.put("opt", "4");  // 固定值4-获取签章图片
        params.put("version", "V1.0");  // 固定值V1.0
        params.put("time", String.valueOf(System.currentTimeMillis()));
        params.put("nonce", UUID.randomUUID().toString().replace("-", ""));
        if (StringUtils.isNotBlank(caConfig.getDeptId())) {
            params.put("dept_uuid", caConfig.getDeptId());
        }
        params.put("signature", generateSignature(params, caConfig.getAppKey()));
        log.info("CA - 开始获取签章图片, 请求链ID:{}, 参数:{}", requestId, params);
        String reqResult = HttpUtils.doPostForm(caConfig.getRequestUrl() + "/ccss/restful/api/v1/get_seal",
                params, "utf-8");
        log.debug("CA - 获取签章图片响应: {}", reqResult);
        AhCaResponse<JSONObject> result = JSON.parseObject(reqResult, AhCaResponse.class);
        if (result.getCode() != 0 || result.getResponse() == null) {
            throw new SdkException("CA - 获取签章图片响应失败!错误信息:"+result.getMsg());
        }
        // Only signImg is taken from the reply, and the user ID is echoed from the query.
        SealImageResp data = result.getResponse().toJavaObject(SealImageResp.class);
        StampImageVo stampImageVo = new StampImageVo();
        stampImageVo.setUserId(caQuery.getUserId());
        stampImageVo.setImage(data.getSignImg());
        log.info("CA - 获取签章图片成功, 请求链ID:{}", requestId);
        return stampImageVo;
    }

    // 患者签名任务创建
    public static com.df.spi.hospital.domain.ca.common.SignatureResp fileElectronicSignature(String requestId, CaQuery caQuery, CaConfig caConfig){
        // This endpoint uses camelCase names, a "timestamp" instead of "time", no version, and a
        // JSON body instead of a form. It still shares the same signing routine.
        Map<String, String> params = new TreeMap<>((o1, o2) -> o1.compareTo(o2));
        params.put("docId", caQuery.getUserId());
        // doSign defaults to "true" when the query leaves it null.
        params.put("doSign", caQuery.getDoSign() != null ? caQuery.getDoSign().toString() : "true");
        params.put("nonce", UUID.randomUUID().toString().replace("-", ""));
        // patientCard and docId both carry the query's user ID.
        params.put("patientCard", caQuery.getUserId());
        params.put("patientName", caQuery.getUserName());
        params.put("signNumber", "1");  // 签名人数量
        params.put("signType", "101");  // 签名类型,固定值101
        params.put("taskId", caQuery.getSignDataId());
        params.put("taskName", caQuery.getSignDataName());
        // A second-resolution local timestamp in yyyyMMddHHmmss format, formatted by a new
        // SimpleDateFormat on each call.
        params.put("timestamp", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        params.put("uniqueId", caQuery.getUniqueId());  // 签名的业务id
        // The full PDF Base64 text is part of the signed string as well as the request body.
        params.put("pdfBase64", caQuery.getPdfBase64());  // 需要签名的PDF
        params.put("reason", "患者电子签");

        // 计算签名
        String signature = generateSignature(params, caConfig.getAppKey());
        // appKey must be put only after signing. generateSignature strips "app_key" but not
        // "appKey", so putting it earlier would change the digest.
        params.put("appKey", caConfig.getAppId());
        params.put("signature", signature);
        // The log uses a HashMap copy with pdfBase64 replaced by a short placeholder; params
        // itself, and the request, still carry the PDF.
        log.info("CA - 开始创建患者签署任务, 请求链ID:{}, 参数:{}", requestId, MapUtil.builder(new HashMap<>(params)).put("pdfBase64", "PDF内容太长，不显示...").build());
        String reqResult = HttpUtils.doPost(caConfig.getRequestUrl() + "/axypsfes/api/open/fileReception", JSON.toJSONString(params));
        log.debug("CA - 创建患者签署任务响应: {}", reqResult);
        JSONObject jsonResponse = JSON.parseObject(reqResult);
        Integer code = jsonResponse.getInteger("code");
        String msg = jsonResponse.getString("msg");
        com.df.spi.hospital.domain.ca.common.SignatureResp signatureResp = new com.df.spi.hospital.domain.ca.common.SignatureResp();
        // Any code other than 200 is reported through success=false with the service message.
        // Unlike the QR-code methods, this method returns the failure instead of throwing
        // SdkException.
        if (200 != code) {
            log.error("CA - 创建患者签署任务失败, 请求链ID:{}, 错误信息:{}", requestId, msg);
            signatureResp.setSuccess(false);
            signatureResp.setMsg(msg);
        } else {
            signatureResp.setSuccess(true);
            log.info("CA - 创建患者签署任务成功, 请求链ID:{}", requestId);
        }
        return signatureResp;
    }

    // 查询患者签署结果
    public static AutoSignatureVo queryPatientSignResult(String requestId, CaQuery caQuery, CaConfig caConfig) {
        Map<String, String> params = new TreeMap<>((o1, o2) -> o1.compareTo(o2));
        params.put("nonce", UUID.randomUUID().toString().replace("-", ""));
        params.put("taskId", caQuery.getSignDataId());
        params.put("timestamp", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));

        // 计算签名
        String signature = generateSignature(params, caConfig.getAppKey());
        // The signed map is copied so that appKey and signature are added only to the request,
        // leaving params as exactly what was digested.
        Map<String, String> requestParams = new HashMap<>(params);
        requestParams.put("appKey", caConfig.getAppId());
        requestParams.put("signature", signature);
        log.info("CA - 开始查询患者签署结果, 请求链ID:{}, 参数:{}", requestId, requestParams);
        String reqResult = HttpUtils.doPost(caConfig.getRequestUrl() + "/axypsfes/api/open/resultQuery", JSON.toJSONString(requestParams));
        log.debug("CA - 查询患者签署结果响应: {}", reqResult);

        // 处理响应结果
        JSONObject jsonResponse = JSON.parseObject(reqResult);
        Integer code = jsonResponse.getInteger("code");
        String msg = jsonResponse.getString("msg");
        AutoSignatureVo result = new AutoSignatureVo();
        // Code 200 gives signStatus "1", 601 gives "0", and any other code gives an empty string.
        if (200 != code) {
            log.error("CA - 查询患者签署结果失败, 请求链ID:{}, 错误信息:{}", requestId, msg);
            result.setSignStatus(601 == code ? "0" : "");
        } else {
            log.info("CA - 查询患者签署结果成功, 请求链ID:{}", requestId);
            result.setSignStatus("1");
            // Certificate and signature data are copied only when the reply has a data object;
            // otherwise signStatus "1" comes back without them.
            JSONObject data = jsonResponse.getJSONObject("data");
            if (data != null) {
                // 设置签名证书和签名结果
                result.setSignCert(data.getString("signCert"));
                result.setSignResult(data.getString("signData"));
            }
        }
        return result;
    }
}

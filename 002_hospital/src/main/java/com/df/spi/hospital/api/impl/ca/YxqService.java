/*
 * Wraps the JSON-over-HTTP calls to a remote signature service: it issues a QR-code authorization
 * request, polls the authorization status, signs data with a user's authorization key, and fetches
 * a user's signature image. Each service call builds its URL from `CaConfig.getRequestUrl()` plus
 * an access token from `getToken`, posts a JSON body through `HttpUtils.doPost`, and treats a
 * response `status` of "0" as success. The token is cached in one static field shared by every
 * call. `enableAutoSignature`, `getAutoSignatureEmpowerResp` and `getSign` refresh the token once
 * and repeat the request when the service answers "405". The transaction id returned by the
 * QR-code call is what the status poll later sends back. The nested classes are the request and
 * response shapes that fastjson maps to and from.
 */
package com.df.spi.hospital.api.impl.ca;

import cn.hutool.core.date.LocalDateTimeUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.common.domain.common.config.CaConfig;
import com.df.spi.hospital.domain.ca.common.AutoSignatureEmpowerResp;
import com.df.spi.hospital.domain.ca.common.AutoSignatureVo;
import com.df.spi.hospital.domain.ca.common.EnableAutoSignatureEmpowerVo;
import com.df.spi.hospital.domain.ca.common.StampImageVo;
import com.df.spi.hospital.domain.ca.common.TokenParam;
import com.df.spi.hospital.domain.common.query.CaQuery;
import com.df.spi.hospital.util.HttpUtils;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Collections;
import java.util.Date;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;

@Slf4j
public class YxqService {

    /**
     * Single process-wide token cache. It is null until the first `getToken` call and is not keyed
     * by `CaConfig`, so a token fetched for one request URL or appId is reused for any other
     * config passed in later.
     */
    private static String TOKEN = null;

    /**
     * 使用微信扫码授权
     */
    public static EnableAutoSignatureEmpowerVo enableAutoSignature(String requestId, CaQuery caQuery, CaConfig caConfig) {
        log.info("获取二维码^oauthMethod: {}", JSON.toJSONString(requestId));
        // Tries the cached token first. A stale token is only replaced after the service reports
        // "405".
        String accessToken = YxqService.getToken(false, caConfig.getRequestUrl(), caConfig);
        String authUrl = caConfig.getRequestUrl() + "/auth/oauth?accessToken=" + accessToken;
        log.debug("authUrl: {}", authUrl);
        AuthParam authParam = new AuthParam();
        // Only the scan method is filled in; every other `AuthParam` field is serialized as null.
        authParam.setOauthMethod(AuthParam.WECHAT);
        String res = HttpUtils.doPost(authUrl, JSON.toJSONString(authParam));

        // One retry only: a fresh token is fetched and the same body reposted. A second "405" is
        // not retried; it falls through to the status check below and the method returns null.
        if (isTokenExpired(res)) {
            accessToken = YxqService.getToken(true, caConfig.getRequestUrl(), caConfig);
            authUrl = caConfig.getRequestUrl() + "/auth/oauth?accessToken=" + accessToken;
            res = HttpUtils.doPost(authUrl, JSON.toJSONString(authParam));
        }
        log.debug("调用医信签接口返回信息^response:{}", res);
        JSONObject jsonObject = JSON.parseObject(res);
        // Any non-"0" status, including a repeated "405", yields null, so callers must handle a
        // null result.
        if (!"0".equals(jsonObject.getString("status"))) {
            return null;
        }
        // The transaction id stored as `signDataId` is the value `getAutoSignatureEmpowerResp`
        // later posts as `transactionId` to poll this authorization.
        QrCodeDTO data = jsonObject.getObject("data", QrCodeDTO.class);
        String transactionId = data.getTransactionId();
        EnableAutoSignatureEmpowerVo enableAutoSignatureEmpowerVo = new EnableAutoSignatureEmpowerVo();
        enableAutoSignatureEmpowerVo.setSignDataId(transactionId);
        enableAutoSignatureEmpowerVo.setQrCode(data.getOauthMPCode());
        enableAutoSignatureEmpowerVo.setUrl(data.getOauthWindowURL());
        return enableAutoSignatureEmpowerVo;
    }

    /**
     * Shape of the `data` object in the QR-code response; `transactionId` identifies the pending
     * authorization for later status polls.
     */
    @Data
    public static class QrCodeDTO {

        @ApiModelProperty(value = "实名认证事务流水号")
        private String transactionId;

        @ApiModelProperty(value = "身份授权二维码，适用于微信小程序、企业微信应用、钉钉等授权模式（png/base64）")
        private String oauthMPCode;

        @ApiModelProperty("身份授权窗口链接URL（强烈推荐）")
        private String oauthWindowURL;

    }

    /**
     * Request body for the scan-authorization call.
     */
    @Data
    public static class AuthParam {

        /**
         * 访问令牌（token）
         */
        private String accessToken;

        /**
         * 用户编号
         */
        private String userId;

        /**
         * 扫码授权方式
         * 3：微信公众号
         * 4：企业微信
         * 7：钉钉
         */
        private String oauthMethod;

        /**
         * 授权完毕回调地址
         */
        private String callbackURL;

        /**
         * 授权完毕重定向地址，授权结束后，页面进行重定向
         */
        private String redirectURL;

        /**
         * 二维码图片类型
         */
        private String imageType;

        /** 微信公众号或小程序*/
        public static final String WECHAT = "3";

        /** 企业微信*/
        public static final String ENTERPRISE_WECHAT = "4";

        /** 钉钉*/
        public static final String DING_DING = "7";
    }

    /**
     * @param refresh true: 重新获取token, false: 使用缓存的token
     */
    public static String getToken(boolean refresh, String tokenUrl, CaConfig caConfig){
        // A cached token is returned without any network call unless the caller forces a refresh.
        if (!refresh && TOKEN != null) {
            return TOKEN;
        }
        // Every caller passes the config's request URL here, so the token endpoint is that base
        // URL plus this path.
        tokenUrl = tokenUrl + "/getAccessToken";
        log.debug("获取 token参数^tokenUrl:{},appId:{}", tokenUrl, caConfig.getAppId());
        TokenParam tokenParam = new TokenParam(caConfig.getAppId(), caConfig.getAppKey());
        String res = HttpUtils.doPost(tokenUrl, JSON.toJSONString(tokenParam));
        JSONObject responseJson = JSON.parseObject(res);
        log.debug("获取token返回结果^ response：{}",res);
        // The response status is not checked before reading `data.accessToken`. If that key is
        // absent the cache becomes null, and the next non-refresh call fetches again.
        String accessToken = responseJson.getJSONObject("data").getString("accessToken");
        log.debug("获取到 accessToken");
        // Overwrites the shared cache, so all later non-refresh calls, for any config, use this
        // token.
        TOKEN = accessToken;
        return TOKEN;
    }



    /**
     * 查询自动签名授权状态
     */
    public static AutoSignatureEmpowerResp getAutoSignatureEmpowerResp(String requestId, CaQuery caQuery, CaConfig caConfig) {
        // `signDataId` carries the transaction id produced by `enableAutoSignature`.
        log.debug("查询授权状态^transactionId:{}", caQuery.getSignDataId());
        String realGetOathStatusUrl = caConfig.getRequestUrl() + "/auth/getOauthStatus?accessToken=" + YxqService.getToken(false, caConfig.getRequestUrl(), caConfig);
        // `String.valueOf` turns a null `signDataId` into the text "null" rather than omitting the
        // field.
        String param = JSON.toJSONString(Collections.singletonMap("transactionId", String.valueOf(caQuery.getSignDataId())));
        String res = HttpUtils.doPost(realGetOathStatusUrl, param);
        // Same single refresh-and-retry as in `enableAutoSignature`.
        if (isTokenExpired(res)) {
            realGetOathStatusUrl = caConfig.getRequestUrl() + "/auth/getOauthStatus?accessToken=" + YxqService.getToken(true, caConfig.getRequestUrl(), caConfig);
            res = HttpUtils.doPost(realGetOathStatusUrl, param);
        }

        JSONObject jsonObject = JSON.parseObject(res);
        String status = jsonObject.getString("status");

        AutoSignatureEmpowerResp autoSignatureEmpowerResp = new AutoSignatureEmpowerResp();
        autoSignatureEmpowerResp.setSignDataId(caQuery.getSignDataId());

        // A failed query is reported as empowerResult "3", the same code used for refused or
        // cancelled authorizations.
        if (!"0".equals(status)) {
            JSON.parseObject(res).getString("message");
            autoSignatureEmpowerResp.setEmpowerResult("3");
            return autoSignatureEmpowerResp;
        }
        // `data` is read back as a string and reparsed into the typed response.
        AuthResultRespData oAuthInfoResponse = JSON.parseObject(jsonObject.getString("data"), AuthResultRespData.class);

        // Maps the service's `oauthStatus` to `empowerResult`: "1" (authorized) becomes "0", "0"
        // (not yet handled) becomes "1", and anything else becomes "3". That includes "-1"
        // (refused), "4" (cancelled) or a missing value. For example, a user who has scanned but
        // not yet confirmed gives oauthStatus "0" and therefore empowerResult "1".
        if ("1".equals(oAuthInfoResponse.getOauthStatus())) {
            log.debug("请求第三方获取授权结果^:{}", JSON.toJSONString(oAuthInfoResponse));
            autoSignatureEmpowerResp.setUserName(oAuthInfoResponse.getUserName());
            autoSignatureEmpowerResp.setUserId(oAuthInfoResponse.getUserId());
            autoSignatureEmpowerResp.setIdCardNumber(oAuthInfoResponse.getIdcard());
            // Both `jobNumber` and `signDataId` take the service's transaction id, replacing the
            // `signDataId` copied from the query above.
            autoSignatureEmpowerResp.setJobNumber(oAuthInfoResponse.getTransactionId());
            autoSignatureEmpowerResp.setSignDataId(oAuthInfoResponse.getTransactionId());
            autoSignatureEmpowerResp.setTempAuthKey(oAuthInfoResponse.getAuthKEY());
            // The remaining seconds set here are replaced two lines down, so the returned
            // `expireTime` is local time plus one day in hutool's normal "yyyy-MM-dd HH:mm:ss"
            // format, e.g. a poll at 10:00 gives 10:00 the next day.
            autoSignatureEmpowerResp.setExpireTime(String.valueOf(oAuthInfoResponse.getExpireTime()));
            autoSignatureEmpowerResp.setEmpowerResult("0");
            // 过期时间加一天
            autoSignatureEmpowerResp.setExpireTime(LocalDateTimeUtil.formatNormal(LocalDateTime.now().plusDays(1)));
        } else {
            log.info("授权结果未授权，状态:{}", oAuthInfoResponse);
            if ("0".equals(oAuthInfoResponse.getOauthStatus())) {
                autoSignatureEmpowerResp.setEmpowerResult("1");
            } else {
                autoSignatureEmpowerResp.setEmpowerResult("3");
            }

        }
        return autoSignatureEmpowerResp;
    }

    /**
     * Looks up the user's current authorization key by user id. It always forces a new token and
     * has no "405" retry. It returns null when the status is not "0" or the `data` array is
     * missing or empty.
     */
    private static String getAuthKey(CaConfig caConfig, String userId){
        String url = caConfig.getRequestUrl() + "/auth/getOauthByUserId?accessToken=" + YxqService.getToken(true, caConfig.getRequestUrl(), caConfig);
        String param = JSON.toJSONString(Collections.singletonMap("userId", String.valueOf(userId)));
        String res = HttpUtils.doPost(url, param);
        JSONObject jsonObject = JSON.parseObject(res);
        if(!"0".equals(jsonObject.getString("status"))){
            return null;
        }
        JSONArray data = jsonObject.getJSONArray("data");
        // With several authorizations listed for the user, only the first entry's key is used.
        return data!= null && data.size()>0 ? data.getJSONObject(0).getString("authKEY"): null;
    }

    /**
     * 自动签名
     */
    public static AutoSignatureVo autoSignature(String requestId, CaQuery caQuery, CaConfig caConfig) {
        log.debug("数据电子签名请求^data:{}", JSON.toJSONString(caQuery));
        AutoSignatureVo result = new AutoSignatureVo();
        SignRequestParam signRequestParam = new SignRequestParam();
        // `getAuthKey` runs first and refreshes the shared token, so the non-refresh call inside
        // `getSign` reuses that fresh token. A null key is still placed in the request.
        signRequestParam.setAuthKEY(getAuthKey(caConfig,caQuery.getUserId()));
        signRequestParam.setUserId(caQuery.getUserId());
        signRequestParam.setData(caQuery.getData());
        signRequestParam.setTransactionId(caQuery.getSignDataId());
        // Besides returning the parsed `data`, `getSign` writes `signStatus` and `errorMsg` into
        // `result`.
        Sign data = getSign(requestId, caConfig, signRequestParam, result);
        // These identifying fields are copied even when signing fails, so the caller can match the
        // result to its request.
        result.setSignDataId(caQuery.getSignDataId());
        result.setTitle(caQuery.getTitle());
        result.setData(caQuery.getData());
        // With no `data` in the response, the result holds only the fields above plus the status
        // and error set by `getSign`.
        if (data == null) {
            return result;
        }
        result.setSignResult(data.getSignedData());
        result.setSignCert(data.getSignCert());
        result.setTsResp(data.getTimeTampSign());
        result.setSignatureImg(data.getSignatureImg());
        log.info("【AutoSignature】请求ID：{}，签名成功，任务ID：{}", requestId, caQuery.getSignDataId());
        return result;
    }

    private static Sign getSign(String requestId, CaConfig caConfig, SignRequestParam signRequestParam, AutoSignatureVo result) {
        // Asks the service to store a timestamp and return the certificate and the signature
        // image. `isBackTimestamp` is left unset, and `tsResp` below reads whatever `timeTampSign`
        // the service sends.
        signRequestParam.setTimestamp("1");
        signRequestParam.setIsBackSignCert("1");
        signRequestParam.setIsBackSignatureImg("1");
        String realSignDataUrl = caConfig.getRequestUrl() + "/sign/signdata?accessToken=" + YxqService.getToken(false, caConfig.getRequestUrl(), caConfig);
        log.debug("将要发送的请求数据为^signRequestParam:{}", JSON.toJSONString(signRequestParam));
        String res = HttpUtils.doPost(realSignDataUrl, JSON.toJSONString(signRequestParam));
        // Same single refresh-and-retry on "405" as the other calls.
        if (isTokenExpired(res)) {
            realSignDataUrl = caConfig.getRequestUrl() + "/sign/signdata?accessToken=" + YxqService.getToken(true, caConfig.getRequestUrl(), caConfig);
            log.debug("将要发送的请求数据为^signRequestParam:{}", JSON.toJSONString(signRequestParam));
            res = HttpUtils.doPost(realSignDataUrl, JSON.toJSONString(signRequestParam));
        }
        JSONObject jsonObject = JSON.parseObject(res);
        String status = jsonObject.getString("status");
        // The flag is inverted relative to the service: service status "0" (success) becomes
        // `signStatus` "1", and any other status becomes "0" with the service message as
        // `errorMsg`.
        if (!"0".equals(status)) {
            String message = jsonObject.getString("message");
            result.setSignStatus("0");
            result.setErrorMsg(message);
            log.info("【AutoSignature】请求ID：{}，签名失败，响应状态：{}, 错误信息:{}", requestId, status, message);
        } else {
            result.setSignStatus("1");
        }
        log.debug("调用医信签接口返回信息^response:{}", res);
        // `data` is parsed whatever the status, so a failed call can still return a non-null
        // `Sign` if the service included data. A response without `data` returns null.
        return JSON.parseObject(jsonObject.getString("data"), Sign.class);
    }

    /**
     * Obtains the user's signature image by signing a fixed placeholder text in hash mode. The
     * `Sign` result is used only for its `signatureImg`, and the status written into the local
     * `result` is dropped.
     */
    public static StampImageVo getStampImage(String requestId, CaQuery caQuery, CaConfig caConfig) {
        AutoSignatureVo result = new AutoSignatureVo();
        SignRequestParam signRequestParam = new SignRequestParam();
        signRequestParam.setAuthKEY(getAuthKey(caConfig,caQuery.getUserId()));
        signRequestParam.setUserId(caQuery.getUserId());
        // Fixed dummy content; only the returned image matters here, and `isHash` "1" makes the
        // service sign a digest of the text.
        signRequestParam.setData("获取签章数据");
        signRequestParam.setIsHash("1");
        signRequestParam.setTransactionId(caQuery.getSignDataId());
        Sign data = getSign(requestId, caConfig, signRequestParam, result);
        StampImageVo stampImageVo = new StampImageVo();
        // Returns null, not an empty `StampImageVo`, when the signing response carries no data.
        if(data== null){
            return null;
        }
        stampImageVo.setImage(data.getSignatureImg());
        return stampImageVo;
    }

    /**
     * Body of the sign request. `fileName` and `isBackTimestamp` are never set in this class, so
     * they are sent as null.
     */
    @Data
    public static class SignRequestParam {
        @ApiModelProperty(value = "医护人员编号，一般是工号", required = true)
        private String userId;
        @ApiModelProperty(value = "外部业务编号，如就诊编号、住院编号、检验单号等")
        private String transactionId;
        @ApiModelProperty(value = "临时授权密钥，用户扫码授权后获得")
        private String authKEY;
        @ApiModelProperty(value = "业务名称，用于后台查看签名记录")
        private String fileName;
        @ApiModelProperty(value = "待签名数据原文（字符串）\n" +
                "1）为保证法律效力，请尽量传递详细的原文内容。建议包含诊疗业务编号、医生信息、患者信息、诊疗结果、病历处方、检查意见、检查报告图片摘要值（SHA256）等关键数据；\n" +
                "2）不能含有单引号、尖括号、回车等特殊字符；\n" +
                "3）如特殊字符必须保留，可对原文Base64编码后传入；", required = true)
        private String data;
        @ApiModelProperty(value = "是否对原文做摘要运算和存储(默认为:0)\n" +
                "0:原文签署;   1:原文摘要签署")
        private String isHash;
        @ApiModelProperty(value = "是否运算和存储时间戳(默认为:1)\n" +
                "0:不保存时间戳;   1:保存时间戳")
        private String timestamp;
        @ApiModelProperty(value = "是否返回时间戳结果(默认为:0)\n" +
                "0:不返回; 1返回;")
        private String isBackTimestamp;
        @ApiModelProperty(value = "是否返回签名图片(默认为:1)\n" +
                "0:不返回;   1:返回")
        private String isBackSignatureImg;
        @ApiModelProperty(value = "是否返回签名证书(默认为:0)\n" +
                "0:不返回;   1:返回")
        private String isBackSignCert;
    }


    /**
     * 获取授权结果
     */
    @Data
    public static class AuthResultRespData {

        /**
         * 授权结果
         * 0：未处理；
         * 1：已授权；
         * -1：已拒绝；
         * 4：已取消授权（用户在小程序主动取消授权）
         */
        @ApiModelProperty(value = "授权结果，0：未处理；1：已授权；-1：已拒绝；4：已取消授权（用户在小程序主动取消授权）")
        private String oauthStatus;

        /**
         * 临时授权密钥
         */
        @ApiModelProperty(value = "临时授权密钥")
        private String authKEY;

        /**
         * 用户编号
         */
        @ApiModelProperty(value = "用户编号")
        private String userId;

        /**
         * 用户名称
         */
        @ApiModelProperty(value = "用户名称")
        private String userName;

        /**
         * 用户身份证号
         */
        @ApiModelProperty(value = "用户身份证号")
        private String idcard;

        /**
         * 证书主题
         */
        @ApiModelProperty(value = "证书主题")
        private String certDN;

        /**
         * 证书序列号
         */
        @ApiModelProperty(value = "证书序列号")
        private String certSN;

        /**
         * 证书生效日期
         */
        @ApiModelProperty(value = "证书生效日期")
        private String certStartTime;

        /**
         * 证书终止日期
         */
        @ApiModelProperty(value = "证书终止日期")
        private String certEndTime;

        /**
         * 授权开始时间
         */
        @ApiModelProperty(value = "授权开始时间")
        private String authStartTime;

        /**
         * 授权结束时间
         */
        @ApiModelProperty(value = "授权结束时间")
        private String authEndTime;

        /**
         * 授权时长（分钟）
         */
        @ApiModelProperty(value = "授权时长（分钟）")
        private Integer authTime;

        /**
         * 当前授权剩余时间(秒)
         */
        @ApiModelProperty(value = "当前授权剩余时间(秒)")
        private Integer expireTime;

        /**
         * 实名认证事务流水号
         */
        @ApiModelProperty(value = "实名认证事务流水号")
        private String transactionId;

        /**
         * 科室名称
         */
        @ApiModelProperty(value = "科室名称")
        private String officeName;

        /**
         * 科室对应的企业微信部门id
         */
        @ApiModelProperty(value = "科室对应的企业微信部门id")
        private String officeQyId;
    }

    /**
     * 判断token是否过期
     *
     * @param response 响应体
     * @return true:过期，false:没过期
     */
    private static boolean isTokenExpired(String response) {
        // Only status "405" counts as an expired token. Any exception while parsing or reading the
        // body, such as a non-JSON response, returns false, and the caller goes on to parse that
        // same body.
        try {
            String status = JSON.parseObject(response).getString("status");

            return "405".equals(status);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Mapping of the sign response `data`. This class reads only `signedData`, `signCert`,
     * `timeTampSign` and `signatureImg` from it.
     */
    @Data
    public static class Sign implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * 主键ID
         */
        @ApiModelProperty(value = "主键ID")
        private Long id;

        /**
         * 用户身份证号码
         */
        @ApiModelProperty(value = "用户身份证号码")
        private String identityCardNumber;

        /**
         * 医院标识code
         */
        @ApiModelProperty(value = "医院标识code")
        private String hospitalFlag;

        /**
         * 业务系统标识,如ccrm的系统标识
         */
        @ApiModelProperty(value = "业务系统标识,如ccrm的系统标识")
        private String systemFlag;

        /**
         * 原始信息摘要说明
         */
        @ApiModelProperty(value = "原始信息摘要说明")
        private String originDataDesc;

        /**
         * 原始信息摘要
         */
        @ApiModelProperty(value = "原始信息摘要")
        private String originDataAbstract;
        /**
         * 文件唯一标识编号
         */
        @ApiModelProperty(value = "文件唯一标识编号")
        private String fileCode;

        /**
         * 已签名后的数据
         */
        @ApiModelProperty(value = "已签名后的数据")
        private String signedData;

        /**
         * 签名时间戳中的法定时间
         */
        @ApiModelProperty(value = "签名时间戳中的法定时间")
        private String signTime;

        /**
         * 证书序列号
         */
        @ApiModelProperty(value = "证书序列号")
        private String certSn;

        /**
         * 证书主题
         */
        @ApiModelProperty(value = "证书主题")
        private String certDn;

        /**
         * 证书生效日期
         */
        @ApiModelProperty(value = "证书生效日期")
        private String certStartTime;

        /**
         * 证书终止日期
         */
        @ApiModelProperty(value = "证书终止日期")
        private String certEndTime;

        /**
         * 证书颁发机构
         */
        @ApiModelProperty(value = "证书颁发机构")
        private String certIssuer;

        /**
         * 手写签字图片(默认PNG格式,base64)
         */
        @ApiModelProperty(value = "手写签字图片(默认PNG格式,base64)")
        private String signatureImg;

        /**
         * 数字签名证书(X.509/Base64)
         */
        @ApiModelProperty(value = "数字签名证书(X.509/Base64)")
        private String signCert;

        /**
         * 原文摘要值(isHash参数为1时返回此值)
         */
        @ApiModelProperty(value = "原文摘要值(isHash参数为1时返回此值)")
        private String hash;
        /**
         * 时间戳数据包Base64
         */
        @ApiModelProperty(value = "时间戳数据包Base64")
        private String timeTampSign;

        /**
         * 创建时间
         */
        @ApiModelProperty(value = "创建时间")
        private Date createTime;

        /**
         * 修改时间
         */
        @ApiModelProperty(value = "修改时间")
        private Date modifyTime;

        /**
         * 签名数据唯一标识
         */
        @ApiModelProperty(value = "签名数据唯一标识")
        private String uniqueId;

        /**
         * 医师唯一标识
         */
        @ApiModelProperty(value = "医师唯一标识")
        private String openId;

        /**
         * 患者身份证号
         */
        @ApiModelProperty(value = "患者身份证号")
        private String patientCard;
    }
}

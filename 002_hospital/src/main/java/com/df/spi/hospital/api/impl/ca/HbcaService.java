/*
 * Wraps a remote CA HTTP service for QR-code signing authorization. enableAutoSignature asks for a
 * QR code and returns its guid as the sign data id, getAutoSignatureEmpowerResp polls that guid
 * for the authorization result, and getStampImage fetches a user's seal image. Each of these calls
 * first goes through getToken, which keeps one static token and expiry shared by all callers and
 * all configs. Responses are parsed into ApiResponse wrappers, where code 0 with non-null data
 * counts as success; other codes throw SdkException, except the two polling states that map to
 * result strings.
 */
package com.df.spi.hospital.api.impl.ca;

import cn.hutool.core.date.LocalDateTimeUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.df.spi.hospital.api.common.domain.common.ApiResponse;
import com.df.spi.hospital.api.common.domain.common.config.CaConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.StringUtils;
import com.df.spi.hospital.domain.ca.common.AutoSignatureEmpowerResp;
import com.df.spi.hospital.domain.ca.common.EnableAutoSignatureEmpowerVo;
import com.df.spi.hospital.domain.ca.common.StampImageVo;
import com.df.spi.hospital.domain.ca.hubeica.HbcaGetAuthQrCodeResp;
import com.df.spi.hospital.domain.ca.hubeica.HbcaGetAuthStatusResp;
import com.df.spi.hospital.domain.ca.hubeica.HbcaGetStampImageResp;
import com.df.spi.hospital.domain.ca.hubeica.HbcaGetTokenResp;
import com.df.spi.hospital.domain.common.query.CaQuery;
import com.df.spi.hospital.util.HttpUtils;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HbcaService {

    private static final Logger log = LoggerFactory.getLogger(HbcaService.class);

    /**
     * Process-wide cache that only getToken fills; it is not keyed by CaConfig, so a token fetched
     * for one config is reused for any other config until it expires.
     */
    private static String token;
    /**
     * Holds the server expiry already moved ten minutes earlier; it is set in the same branch as
     * token, so it is non-null whenever token is non-blank.
     */
    private static LocalDateTime tokenExprieTime;

    /**
     * Codes compared against ApiResponse.getCode(); 6033 and 6011 are only checked in the
     * authorization poll.
     */
    private static final long SUCCESS_CODE = 0;
    private static final long QRCODE_UN_EMPOWER = 6033;
    private static final long QRCODE_EXPIRE = 6011;

    private static final String ACCESS_TOKEN = "Access-Token";
    private static final String APPID = "appId";
    private static final String APPKEY = "appKey";
    /**
     * Data-URI prefix stripped from images so callers get only the base64 payload.
     */
    private static final String BASE64_HEADER = "data:image/png;base64,";

    public static EnableAutoSignatureEmpowerVo enableAutoSignature(String requestId, CaQuery caQuery, CaConfig caConfig) {
        Map<String, String> headers = new HashMap<>();
        headers.put(ACCESS_TOKEN, getToken(caConfig));
        // The QR-code request is a POST with an empty body; only the token header identifies the
        // caller.
        String reqResult = HttpUtils.doPost(caConfig.getRequestUrl() + "/hbcacess/v1.0/service/mobile/createAuthQRCode",
                headers, "");

        ApiResponse<HbcaGetAuthQrCodeResp> result = JSON.parseObject(reqResult, new TypeReference<ApiResponse<HbcaGetAuthQrCodeResp>>() {
        });
        if (SUCCESS_CODE == result.getCode() && result.getData() != null) {
            HbcaGetAuthQrCodeResp data = result.getData();
            EnableAutoSignatureEmpowerVo enableAutoSignatureEmpowerVo = new EnableAutoSignatureEmpowerVo();
            enableAutoSignatureEmpowerVo.setSignDataId(data.getGuid());
            // A null image becomes an empty string, and replace removes the prefix wherever it
            // occurs, so "data:image/png;base64,iVBOR" becomes "iVBOR".
            String qrCode = Optional.ofNullable(data.getDataBase64()).orElse("").replace(BASE64_HEADER, "");
            enableAutoSignatureEmpowerVo.setQrCode(qrCode);
            return enableAutoSignatureEmpowerVo;
        } else {
            throw new SdkException("CA - 请求开启自动签名授权响应失败!错误信息:" + result.getMessage());
        }
    }

    public static AutoSignatureEmpowerResp getAutoSignatureEmpowerResp(String requestId, CaQuery caQuery, CaConfig caConfig) {
        Map<String, String> headers = new HashMap<>(1);
        headers.put(ACCESS_TOKEN, getToken(caConfig));
        // The guid that enableAutoSignature returned as signDataId is passed back here as a query
        // parameter, so both calls must carry the same id.
        String url = caConfig.getRequestUrl() + "/hbcacess/v1.0/service/mobile/queryTempAuthKey?guid=" + caQuery.getSignDataId();
        String reqResult = HttpUtils.doGet(url, Collections.EMPTY_MAP, headers);

        ApiResponse<HbcaGetAuthStatusResp> result = JSON.parseObject(reqResult, new TypeReference<ApiResponse<HbcaGetAuthStatusResp>>() {});
        AutoSignatureEmpowerResp autoSignatureEmpowerResp = new AutoSignatureEmpowerResp();
        // signDataId is echoed in every returned outcome, including those without user data.
        autoSignatureEmpowerResp.setSignDataId(caQuery.getSignDataId());
        // Code 0 with data gives "0" plus user id, name, temporary key and expiry; code 6033 gives
        // "1" and code 6011 gives "2" with no other fields set; any other code throws.
        if (SUCCESS_CODE == result.getCode() && result.getData() != null) {
            HbcaGetAuthStatusResp data = result.getData();
            autoSignatureEmpowerResp.setJobNumber(data.getUserId());
            autoSignatureEmpowerResp.setUserName(data.getUserName());
            autoSignatureEmpowerResp.setTempAuthKey(data.getTempAuthKey());
            autoSignatureEmpowerResp.setEmpowerResult("0");
            autoSignatureEmpowerResp.setExpireTime(data.getExpiresIn());
        } else if (QRCODE_UN_EMPOWER == result.getCode()) {
            autoSignatureEmpowerResp.setEmpowerResult("1");
        } else if (QRCODE_EXPIRE == result.getCode()) {
            autoSignatureEmpowerResp.setEmpowerResult("2");
        } else {
            throw new SdkException("CA - 请求获取自动签名授权结果响应失败!错误信息:" + result.getMessage());
        }
        return autoSignatureEmpowerResp;
    }

    public static StampImageVo getStampImage(String requestId, CaQuery caQuery, CaConfig caConfig) {
        Map<String, String> headers = new HashMap<>(1);
        headers.put(ACCESS_TOKEN, getToken(caConfig));
        // The job number sent as userId is also copied into the result's userId.
        String url = caConfig.getRequestUrl() + "/hbcacess/v1.0/service/mobile/getSealImage?userId=" + caQuery.getJobNumber();
        String reqResult = HttpUtils.doGet(url, Collections.EMPTY_MAP, headers);

        ApiResponse<HbcaGetStampImageResp> result = JSON.parseObject(reqResult, new TypeReference<ApiResponse<HbcaGetStampImageResp>>() {});
        if (SUCCESS_CODE == result.getCode() && result.getData() != null) {
            StampImageVo stampImageVo = new StampImageVo();
            stampImageVo.setUserId(caQuery.getJobNumber());
            String image = Optional.ofNullable(result.getData().getImage()).orElse("").replace(BASE64_HEADER, "");
            stampImageVo.setImage(image);
            return stampImageVo;
        } else {
            throw new SdkException("CA - 请求获取签章图片失败!错误信息:" + result.getMessage());
        }
    }

    private static String getToken(CaConfig caConfig) {
        // The blank check runs first, so tokenExprieTime is never read before the first successful
        // fetch.
        if (StringUtils.isNotBlank(token) && tokenExprieTime.isAfter(LocalDateTime.now())) {
            return token;
        }
        Map<String, String> param = new HashMap<>(2);
        param.put(APPID, caConfig.getAppId());
        param.put(APPKEY, caConfig.getAppKey());
        // The token request sends appId and appKey as a JSON body and carries no Access-Token
        // header.
        String reqResult = HttpUtils.doPost(caConfig.getRequestUrl() + "/hbca/v1.0/service/getToken", JSON.toJSONString(param));

        ApiResponse<HbcaGetTokenResp> result = JSON.parseObject(reqResult, new TypeReference<ApiResponse<HbcaGetTokenResp>>() {
        });
        if (SUCCESS_CODE == result.getCode() && result.getData() != null) {
            HbcaGetTokenResp data = result.getData();
            // 获取token过期时间,提前十分钟重新获取
            tokenExprieTime = LocalDateTimeUtil.parse(data.getExpiresIn(), "yyyy-MM-dd HH:mm:ss");
            token = data.getToken();
            // Example: a server expiry of 12:00:00 keeps the cached token in use until 11:50:00,
            // after which the next call fetches a new one.
            tokenExprieTime = tokenExprieTime.plusMinutes(-10);
            return token;
        } else {
            // A failed fetch leaves any earlier cached values untouched, and the calling method
            // propagates this exception before making its own request.
            throw new SdkException("CA - 请求获取token接口响应失败!错误信息:" + result.getMessage());
        }
    }

}

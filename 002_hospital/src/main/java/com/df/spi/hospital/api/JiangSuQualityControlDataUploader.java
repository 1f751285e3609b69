/*
 * Sends a payload to a SOAP web service described by a Method config and turns the JSON reply into
 * a CommonResponse. doRequest fills the token and escaped JSON payload into the method's parameter
 * template, then passes it to ServiceCallerUtil.dynamicCallWsSoap with the method's URL, SOAP
 * action, content type, name and data start/end markers. The reply text is parsed as ApiResponse;
 * if parsing throws, the error is logged and null goes on, which convertCommonResponse maps to
 * code 500.
 */
package com.df.spi.hospital.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.domain.qualityControl.jiangsu.resp.ApiResponse;
import com.df.spi.hospital.domain.qualityControl.resp.CodeEnum;
import com.df.spi.hospital.domain.qualityControl.resp.CommonResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JiangSuQualityControlDataUploader {
    private  static final Logger log = LoggerFactory.getLogger(JiangSuQualityControlDataUploader.class);
    public CommonResponse doRequest(Method method, String token, String req) {
        //服务地址取的是接口设置的地址，未记录工具类的地址
        String url = method.getUrl();
        String parameterTemplate = method.getParameterTemplate();
        // 例：<token>{token}</token><json>{json}</json>
        // 动态替换模板参数
        parameterTemplate  = parameterTemplate
                .replace("{token}",token);
        // The JSON payload sits inside an XML element, so its markup characters are escaped first;
        // a raw "<" in the JSON would break the envelope.
        parameterTemplate  = parameterTemplate
                .replace("{json}",escapeXml(req));
        String response = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),
                method.getSoapAction(),
                method.getContentType(),
                method.getName(),
                parameterTemplate,
                method.getDataStartString(),
                method.getDataEndString());
        ApiResponse apiResponse = null;
        try {
            apiResponse = JSON.parseObject(response, ApiResponse.class);
        }catch (Exception e) {
            log.error("推送辅助生殖基本信息数据失败^err:{},msg:{}",e.getMessage(),e.getStackTrace());
        }
        return  convertCommonResponse(apiResponse);

    }

    private static String escapeXml(String text) {
        if (text == null) {
            return null;
        }
        // "&" is replaced first so the "&lt;" and "&gt;" made by the later steps are not turned
        // into "&amp;lt;"; for example "a<b&c" becomes "a&lt;b&amp;c".
        return text.replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;");
    }

    private CommonResponse convertCommonResponse(ApiResponse apiResponse) {
        CommonResponse<Object> response = new CommonResponse<>();
        // Only a result of exactly "success" counts as success; a null reply or any other result
        // gives code 500 with the reply's message, if there is one.
        if (apiResponse != null && "success".equals(apiResponse.getResult())) {
            response.setCode(CodeEnum.SUCCESS.getCode());
            response.setMsg(apiResponse.getMessage());
            if (apiResponse.getData() != null && apiResponse.getData() instanceof JSONObject) {
                try {
                    // For data such as {"sysId":"abc"}, only the sysId string "abc" becomes the
                    // response data.
                    String sysId = ((JSONObject) apiResponse.getData()).getString("sysId");
                    response.setData(sysId);
                }catch (Exception e) {
                    response.setCode(500);
                    response.setMsg(e.getMessage());
                    log.error("质控数据请求失败^err:{},res:{}", e.getMessage(), JSON.toJSONString(apiResponse));
                }
            } else if (apiResponse.getData() != null) {
                response.setData(apiResponse.getData());
            }
        } else {
            response.setCode(500);
            response.setMsg(apiResponse != null ? apiResponse.getMessage() : null);
        }
        return response;
    }

    public static void main(String[] args) {
        String s = "\t{\n" +
                "  \"result\":\"success\",\n" +
                "  \"message\":\"操作成功\",\n" +
                "  \"data\":\n" +
                "   {\n" +
                "\"sysId\":\"数据的唯一id\"\n" +
                "   }\n" +
                "}\n";
        // Parses a sample success reply to show what ApiResponse.getData() holds.
        ApiResponse apiResponse = JSON.parseObject(s, ApiResponse.class);
        System.out.println(apiResponse.getData());

    }


}

/*
 * Uploads quality-control records in batches to a remote HTTP service and deletes them there.
 * Everything it sends is driven by a JSON parameter template read from the first Method of an
 * InterfaceConfig. Each public add or delete method only names a section of that template. The
 * shared handlers parse the template, build a body or query string from it, send it with orgid and
 * token headers, and turn the reply into a CommonResponse. Add bodies are built by reflecting over
 * each request object's declared fields and substituting their values into placeholders. Add posts
 * log in again and retry once when the reply reports not logged in, and any non-success reply ends
 * in an SdkException.
 */
package com.df.spi.hospital.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.StringUtils;
import com.df.spi.hospital.domain.qualityControl.req.AddABiopsyrecordRequest;
import com.df.spi.hospital.domain.qualityControl.req.AddAChildbirthrecordRequest;
import com.df.spi.hospital.domain.qualityControl.req.AddACyclerecordRequest;
import com.df.spi.hospital.domain.qualityControl.req.AddAEjaculationrecordRequest;
import com.df.spi.hospital.domain.qualityControl.req.AddAEresultrecordRequest;
import com.df.spi.hospital.domain.qualityControl.req.AddAFreezerecordRequest;
import com.df.spi.hospital.domain.qualityControl.req.AddAInformationrecordRequest;
import com.df.spi.hospital.domain.qualityControl.req.AddAInseminationrecord;
import com.df.spi.hospital.domain.qualityControl.req.AddAOvumrecordRequest;
import com.df.spi.hospital.domain.qualityControl.req.AddAResultrecordRequest;
import com.df.spi.hospital.domain.qualityControl.req.AddASelfsemeninfoRequest;
import com.df.spi.hospital.domain.qualityControl.req.AddASupplierinfoRequest;
import com.df.spi.hospital.domain.qualityControl.req.AddAThawrecordDetRequest;
import com.df.spi.hospital.domain.qualityControl.req.AddAThawrecordRequest;
import com.df.spi.hospital.domain.qualityControl.req.AddATransplantrecordRequest;
import com.df.spi.hospital.domain.qualityControl.req.DeleteSpermRequest;
import com.df.spi.hospital.domain.qualityControl.resp.CodeEnum;
import com.df.spi.hospital.domain.qualityControl.resp.CommonResponse;
import com.df.spi.hospital.util.CommFunc;
import com.df.spi.hospital.util.HttpUtils;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.DigestUtils;

/**
 * Holds no state besides the logger, so one instance can serve any number of configs.
 */
public class CommonQualityControlDataUploader {
    private static final Logger log = LoggerFactory.getLogger(CommonQualityControlDataUploader.class);

    /**
     * Each add/delete pair passes the name of a top-level section of the parameter template. For
     * adds that section must hold addUrl, addParamTemplate and addReq; for deletes it must hold
     * deleteUrl and deleteReq.
     */
    public CommonResponse addAThawrecordDet(InterfaceConfig config, List<AddAThawrecordDetRequest> reqs){
        return commHandlerAddRequest(config,reqs,"AThawrecordDet");
    }

    public CommonResponse deleteAThawrecordDet(InterfaceConfig config, DeleteSpermRequest req){
        return commonHandlerDeleteRequest(config,req,"AThawrecordDet");
    }

    public CommonResponse addAThawrecord(InterfaceConfig config, List<AddAThawrecordRequest> reqs){
        return commHandlerAddRequest(config,reqs,"AThawrecord");
    }

    public CommonResponse deleteAThawrecord(InterfaceConfig config, DeleteSpermRequest req){
        return commonHandlerDeleteRequest(config,req,"AThawrecord");
    }

    public CommonResponse addASelfsemeninfo(InterfaceConfig config, List<AddASelfsemeninfoRequest> reqs){
        return commHandlerAddRequest(config,reqs,"ASelfsemeninfo");
    }

    public CommonResponse deleteASelfsemeninfo(InterfaceConfig config, DeleteSpermRequest req){
        return commonHandlerDeleteRequest(config,req,"ASelfsemeninfo");
    }

    public CommonResponse addATransplantrecord(InterfaceConfig config, List<AddATransplantrecordRequest> reqs){
        return commHandlerAddRequest(config,reqs,"ATransplantrecord");
    }

    public CommonResponse deleteATransplantrecord(InterfaceConfig config, DeleteSpermRequest req){
        return commonHandlerDeleteRequest(config,req,"ATransplantrecord");
    }

    public CommonResponse addABiopsyrecord(InterfaceConfig config, List<AddABiopsyrecordRequest> reqs){
        return commHandlerAddRequest(config,reqs,"ABiopsyrecord");
    }

    public CommonResponse deleteABiopsyrecord(InterfaceConfig config, DeleteSpermRequest req){
        return commonHandlerDeleteRequest(config,req,"ABiopsyrecord");
    }

    public CommonResponse addAResultrecord(InterfaceConfig config, List<AddAResultrecordRequest> reqs){
        return commHandlerAddRequest(config,reqs,"AResultrecord");
    }

    public CommonResponse deleteAResultrecord(InterfaceConfig config, DeleteSpermRequest req){
        return commonHandlerDeleteRequest(config,req,"AResultrecord");
    }

    public CommonResponse addAInformationrecord(InterfaceConfig config, List<AddAInformationrecordRequest> reqs){
        return commHandlerAddRequest(config,reqs,"AInformationrecord");
    }

    public CommonResponse deleteAInformationrecord(InterfaceConfig config, DeleteSpermRequest req){
        return commonHandlerDeleteRequest(config,req,"AInformationrecord");
    }

    public CommonResponse addAEresultrecord(InterfaceConfig config, List<AddAEresultrecordRequest> reqs){
        return commHandlerAddRequest(config,reqs,"AEresultrecord");
    }

    public CommonResponse deleteAEresultrecord(InterfaceConfig config, DeleteSpermRequest req){
        return commonHandlerDeleteRequest(config,req,"AEresultrecord");
    }

    public CommonResponse addASupplierinfo(InterfaceConfig config, List<AddASupplierinfoRequest> reqs){
        return commHandlerAddRequest(config,reqs,"ASupplierinfo");
    }

    public CommonResponse deleteASupplierinfo(InterfaceConfig config, DeleteSpermRequest req){
        return commonHandlerDeleteRequest(config,req,"ASupplierinfo");
    }

    public CommonResponse addACyclerecord(InterfaceConfig config, List<AddACyclerecordRequest> reqs){
        return commHandlerAddRequest(config,reqs,"ACyclerecord");
    }

    public CommonResponse deleteACyclerecord(InterfaceConfig config, DeleteSpermRequest req){
        return commonHandlerDeleteRequest(config,req,"ACyclerecord");
    }

    public CommonResponse addAEjaculationrecord(InterfaceConfig config, List<AddAEjaculationrecordRequest> reqs){
        return commHandlerAddRequest(config,reqs,"AEjaculationrecord");
    }

    public CommonResponse deleteAEjaculationrecord(InterfaceConfig config, DeleteSpermRequest req){
        return commonHandlerDeleteRequest(config,req,"AEjaculationrecord");
    }

    public CommonResponse addAOvumrecord(InterfaceConfig config, List<AddAOvumrecordRequest> reqs){
        return commHandlerAddRequest(config,reqs,"AOvumrecord");
    }

    public CommonResponse deleteAOvumrecord(InterfaceConfig config, DeleteSpermRequest req){
        return commonHandlerDeleteRequest(config,req,"AOvumrecord");
    }

    public CommonResponse addAChildbirthrecord(InterfaceConfig config, List<AddAChildbirthrecordRequest> reqs){
        return commHandlerAddRequest(config,reqs,"AChildbirthrecord");
    }

    public CommonResponse deleteAChildbirthrecord(InterfaceConfig config, DeleteSpermRequest req){
        return commonHandlerDeleteRequest(config,req,"AChildbirthrecord");
    }

    public CommonResponse addAFreezerecord(InterfaceConfig config, List<AddAFreezerecordRequest> reqs){
        return commHandlerAddRequest(config,reqs,"AFreezerecord");
    }

    public CommonResponse deleteAFreezerecord(InterfaceConfig config, DeleteSpermRequest req){
        return commonHandlerDeleteRequest(config,req,"AFreezerecord");
    }

    /**
     * The section name here is Inseminationrecord, without the leading A used by the other pairs,
     * so the template must use that exact key for both add and delete.
     */
    public CommonResponse addAInseminationrecord(InterfaceConfig config, List<AddAInseminationrecord> reqs){
        return commHandlerAddRequest(config,reqs,"Inseminationrecord");
    }

    public CommonResponse deleteAInseminationrecord(InterfaceConfig config, DeleteSpermRequest req){
        return commonHandlerDeleteRequest(config,req,"Inseminationrecord");
    }

    /**
     * Fills {uniqueId}, {orgId} and {cycleId} in the section's deleteReq text from the request. It
     * then appends the result after a question mark to url plus deleteUrl and sends it as a GET.
     * For example, a deleteReq of id={uniqueId} becomes id= followed by the converted uniqueId.
     * Unlike adds, this GET is not retried after a login.
     */
    private CommonResponse commonHandlerDeleteRequest(InterfaceConfig config, DeleteSpermRequest req,String type){
        JSONObject parameterTemplate = getParameterTemplate(config);
        JSONObject reqTemplate = parameterTemplate.getJSONObject(type);
        // A missing section yields null from getJSONObject, and the getString call on it then
        // throws a NullPointerException; a missing deleteReq fails the same way at the replace.
        String deleteReq = reqTemplate.getString("deleteReq");
        deleteReq=deleteReq.replace("{uniqueId}",CommFunc.convertString(req.getUniqueId())).replace("{orgId}",CommFunc.convertString(req.getOrgId())).replace("{cycleId}",CommFunc.convertString(req.getCycleId()));
        String deleteUrl =getUrl(parameterTemplate)+reqTemplate.getString("deleteUrl");
        deleteUrl=deleteUrl+"?"+deleteReq;
        String res = HttpUtils.doGet(deleteUrl,null, getDefaultHeader(parameterTemplate));
        return handlerResponse(res);
    }

    /**
     * reqs is treated as a raw List, and its first element's class decides which fields are
     * reflected for every element. The list should therefore hold one class, and it must not be
     * empty, since get(0) throws IndexOutOfBoundsException on an empty list.
     */
    private CommonResponse commHandlerAddRequest(InterfaceConfig config, Object reqs,String type){
        JSONObject parameterTemplate = getParameterTemplate(config);
        JSONObject reqTemplate=parameterTemplate.getJSONObject(type);

        String reqParam = handlerParam(reqTemplate,(List<Object>) reqs,((List) reqs).get(0).getClass(),"add");
        // Goes through doPost rather than HttpUtils directly, so a not-logged-in reply triggers
        // one login and retry; the final reply is still checked by handlerResponse.
        String res = doPost(config,getUrl(parameterTemplate)+reqTemplate.getString("addUrl"), getDefaultHeader(parameterTemplate), reqParam);
        return handlerResponse(res);
    }

    /**
     * Demonstration entry point that fills a sample record and runs it through handlerParam with
     * an inline add template. It prints the resulting JSON and a token computed from an inline
     * orgId and key; no request is sent.
     */
    public static void main(String[] args) {
        // 创建 AddAEresultrecordRequest 对象并设置属性
        AddAEresultrecordRequest request = new AddAEresultrecordRequest();
        request.setBlastulanum(5);
        request.setCycleid("CYC123");
        request.setD2cleavagenum(10);
        request.setD3cleavagenum(20);
        request.setD3Bculturenum(15);
        request.setDegOvumnum(8);
        request.setEmbryonum(25);
        request.setEresultid("ER123");
        request.setHBlastulanum(3);
        request.setHEmbryonum(12);
        request.setIMiiovumnum(18);
        request.setMiiovumnum(22);
        request.setOpertioncode("OP123");
        request.setOpertiondate("2024-04-20T12:30:00");
        request.setOpertionname("John Doe");
        request.setOrgid("ORG456");
        request.setOvumnum(30);
        request.setStickyizenum(27);
        request.setMultipnnumber(5);
        request.setTwopnnum(18);
        request.setAllfreeze(2);
        request.setSpermretrieval(1);
        request.setD2cell4(12);
        request.setD3cell8(10);
        request.setD56blastulanum(7);
        request.setMIIovumNumIcsi(14);
        request.setOvumNumIcsi(25);
        request.setInseminationNum(50);
        request.setInseminationNumIcsi(45);
        request.setOnepnNumIcsi(5);
        request.setTwopnNumIcsi(35);
        request.setThreepnNumIcsi(10);
        request.setZeropnNumIcsi(3);
        request.setIsivffail(1);

        System.out.println("Treatment Cycle Details:");
        String json = "{\n" +
                "            \"addUrl\":\"/art/aInseminationrecord/batchInsert\",\n" +
                "           \"addParamTemplate\":{\n" +
                "    \"blastulanum\": \"{blastulanum}\",\n" +
                "    \"cycleid\": \"{cycleid}\",\n" +
                "    \"d2cleavagenum\": \"{d2cleavagenum}\",\n" +
                "    \"d3cleavagenum\": \"{d3cleavagenum}\",\n" +
                "    \"d3Bculturenum\": \"{d3Bculturenum}\",\n" +
                "    \"degOvumnum\": \"{degOvumnum}\",\n" +
                "    \"embryonum\": \"{embryonum}\",\n" +
                "    \"eresultid\": \"{eresultid}\",\n" +
                "    \"hBlastulanum\": \"{hBlastulanum}\",\n" +
                "    \"hEmbryonum\": \"{hEmbryonum}\",\n" +
                "    \"iMiiovumnum\": \"{iMiiovumnum}\",\n" +
                "    \"miiovumnum\": \"{miiovumnum}\",\n" +
                "    \"opertioncode\": \"{opertioncode}\",\n" +
                "    \"opertiondate\": \"{opertiondate}\",\n" +
                "    \"opertionname\": \"{opertionname}\",\n" +
                "    \"orgid\": \"{orgid}\",\n" +
                "    \"ovumnum\": \"{ovumnum}\",\n" +
                "    \"stickyizenum\": \"{stickyizenum}\",\n" +
                "    \"multipnnumber\": \"{multipnnumber}\",\n" +
                "    \"twopnnum\": \"{twopnnum}\",\n" +
                "    \"allfreeze\": \"{allfreeze}\",\n" +
                "    \"spermretrieval\": \"{spermretrieval}\",\n" +
                "    \"d2cell4\": \"{d2cell4}\",\n" +
                "    \"d3cell8\": \"{d3cell8}\",\n" +
                "    \"d56blastulanum\": \"{d56blastulanum}\",\n" +
                "    \"mIIovumNumIcsi\": \"{mIIovumNumIcsi}\",\n" +
                "    \"ovumNumIcsi\": \"{ovumNumIcsi}\",\n" +
                "    \"inseminationNum\": \"{inseminationNum}\",\n" +
                "    \"inseminationNumIcsi\": \"{inseminationNumIcsi}\",\n" +
                "    \"onepnNumIcsi\": \"{onepnNumIcsi}\",\n" +
                "    \"twopnNumIcsi\": \"{twopnNumIcsi}\",\n" +
                "    \"threepnNumIcsi\": \"{threepnNumIcsi}\",\n" +
                "    \"zeropnNumIcsi\": \"{zeropnNumIcsi}\",\n" +
                "    \"isivffail\": \"{isivffail}\"\n" +
                "}\n" +
                "\n" +
                "     ,\n" +
                "            \"addReq\":\"[{Params}]\"\n" +
                "       }";
        JSONObject reqTemplate= JSON.parseObject(json);
        CommonQualityControlDataUploader c=new CommonQualityControlDataUploader();
        // Shows the substitution rules: a numeric field such as blastulanum 5 replaces the quoted
        // placeholder with a bare 5, while String fields such as cycleid keep their quotes.
        String reqParam = c.handlerParam(reqTemplate,Collections.singletonList(request),request.getClass(),"add");
        String j="{\"orgId\":\"000000-DEMO\",\"key\":\"YOUR_KEY\"}";
        String token = c.generatorToken(JSON.parseObject(j));
        System.out.println(reqParam);
        System.out.println("token:"+token);
    }

    /**
     * Renders the operate+ParamTemplate text once per request, joins the results with commas, and
     * puts the joined text where {Params} appears in the operate+Req text. With addReq
     * "[{Params}]" and two requests this yields "[{...},{...}]". fastjson returns an object-valued
     * ParamTemplate as its JSON text, so placeholders are searched in that text.
     */
    private String handlerParam(JSONObject reqTemplate,List<Object> reqs,Class clazz,String operate) {
        String param = null;
        StringBuilder sb = new StringBuilder();
        for (Object req : reqs) {
            // The template is re-read for each request so every element starts from the unfilled
            // text.
            param = reqTemplate.getString(operate+"ParamTemplate");
            param = replaceParam(param,req,clazz);
            sb.append(param).append(",");
        }
        String paramReq=reqTemplate.getString(operate+"Req");
        // Dropping the last character removes the trailing comma. With no requests the builder is
        // empty, and substring(0, -1) throws StringIndexOutOfBoundsException.
        return paramReq.replace("{Params}",sb.substring(0,sb.length()-1));
    }

    // Non-null strings and dates keep their quotes; anything else replaces the quoted placeholder as a raw value.
    private String replaceParam(String param, Object req,Class clazz) {
        // Only fields declared on clazz itself are used; inherited fields are not read, so their
        // placeholders stay in the text.
        Field[] declaredFields = clazz.getDeclaredFields();
        for(Field declaredField:declaredFields){
            // Needed to read private fields. An exception on any field, such as req not being an
            // instance of clazz, is swallowed, and that field's placeholder is left unreplaced.
            declaredField.setAccessible(true);
            try {
                String name = declaredField.getName();
                Class<?> type = declaredField.getType();
                String value = "null";
                Object obj = declaredField.get(req);
                if(obj!=null){
                    value= String.valueOf(obj);
                }
                // Here the match includes the surrounding quotes, so null becomes a JSON null and
                // numbers or booleans become bare values: an Integer 30 turns the quoted {ovumnum}
                // into 30. A String field holding the text null is handled the same way.
                if("null".equals(value)||(!String.class.equals(type)&&!Date.class.equals(type))){
                    param=param.replace("\"{"+name+"}\"",value);
                }else{
                    // Only the braces and name are replaced, keeping the quotes from the template;
                    // a Date is written in its toString form.
                    param=param.replace("{"+name+"}",value);
                }
            }catch (Exception ignore){}
        }
        return param;
    }

    /**
     * Parses the reply into CommonResponse and throws SdkException with the server message
     * whenever the code is not SUCCESS. A reply that is not valid JSON fails in the parser first.
     */
    private CommonResponse handlerResponse(String res){
        log.debug("请求返回的实体^res:{}",res);
        CommonResponse commonResponse = JSON.parseObject(res, CommonResponse.class);
        if(CodeEnum.SUCCESS.getCode()!=commonResponse.getCode()){
            log.error("请求失败^err:{}",commonResponse.getMsg());
            throw new SdkException(commonResponse.getMsg());
        }
        return commonResponse;
    }

    /**
     * Fills {token}, {orgId} and {key} in the template's login text and posts it to url plus
     * loginUrl. The reply is parsed and returned without a code check, so a failed login does not
     * throw here; doPost ignores the returned value.
     */
    public CommonResponse login(InterfaceConfig config){
        JSONObject parameterTemplate = getParameterTemplate(config);
        String token = generatorToken(parameterTemplate);
        String loginParam = parameterTemplate.getString("login");
        loginParam = loginParam.replace("{token}",token);
        loginParam = loginParam.replace("{orgId}",parameterTemplate.getString("orgId"));
        loginParam = loginParam.replace("{key}",parameterTemplate.getString("key"));
        log.debug("请求登录接口");
        String res = HttpUtils.doPost(getUrl(parameterTemplate)+parameterTemplate.getString("loginUrl"), getDefaultHeader(parameterTemplate), loginParam);
        log.debug("登录返回信息^res:{}",res);
        return JSON.parseObject(res, CommonResponse.class);
    }

    private static String getUrl(JSONObject parameterTemplate) {
        return parameterTemplate.getString("url");
    }

    /**
     * Only the first Method of the config is used, and its template is parsed anew on every call;
     * an empty method list throws IndexOutOfBoundsException.
     */
    private JSONObject getParameterTemplate(InterfaceConfig config) {
        Method method = config.getMethod().get(0);
        String parameterTemplate = method.getParameterTemplate();
        return JSON.parseObject(parameterTemplate);
    }

    /**
     * Returns the upper-case hex MD5 of orgId followed directly by key, using the platform default
     * charset. For orgId A and key B the digest input is AB; a missing value enters the input as
     * the text null.
     */
    protected String generatorToken(JSONObject parameterTemplate) {
        String orgId = parameterTemplate.getString("orgId");
        String key = parameterTemplate.getString("key");
        return StringUtils.upperCase(DigestUtils.md5DigestAsHex((orgId + key).getBytes()));
    }

    /**
     * Builds a new map per call carrying the orgid header and the token derived from the same
     * template. The token therefore stays the same for every request made with that template.
     */
    protected Map<String,String> getDefaultHeader(JSONObject parameterTemplate){
        String orgId = parameterTemplate.getString("orgId");
        String key = parameterTemplate.getString("key");
        Map<String,String> map = new HashMap<>();
        map.put("orgid",orgId);
        map.put("token",generatorToken(parameterTemplate));
        return map;
    }

    // Logs in again and retries when the server reports the session is not logged in.
    protected String doPost(InterfaceConfig config, String url, Map<String, String> headerMap, String data, String... args) {
        // The reply must be JSON with a code field; a non-JSON reply fails in parseObject before
        // any code check.
        String res = HttpUtils.doPost(url, headerMap, data);
        JSONObject jsonObject = JSON.parseObject(res);
        Integer code = jsonObject.getInteger("code");
        // With no headers, a non-success reply is returned at once without a login attempt.
        if(headerMap==null&&CodeEnum.SUCCESS.getCode()!=code){
            return res;
        }
        if(CodeEnum.NOT_LOGIN.getCode()==code){
            // The retry reuses the same headerMap; since the token depends only on orgId and key
            // it is unchanged by the login. The retried reply is returned without a further code
            // check here.
            login(config);
            return HttpUtils.doPost(url, headerMap, data);
        }
        return res;
    }

}

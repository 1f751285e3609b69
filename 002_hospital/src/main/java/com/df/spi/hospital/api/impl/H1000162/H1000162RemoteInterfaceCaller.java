/*
 * Fetches hospital records over SOAP for one query. Each public call uses only the first
 * configured method, fills its parameter template from the query with CommFunc.replaceParams, and
 * sends it through ServiceCallerUtil.dynamicCallWsSoap. The returned text is then cut into list
 * entries: patient data becomes a single entry, while register, examination, record and fertility
 * data are split on the method's configured separator. Fertility records are also unescaped,
 * stripped of inline images and reduced to their MR_CONTENT_HTML body. The calls share no state
 * apart from the logger.
 */
package com.df.spi.hospital.api.impl.H1000162;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.util.CommFunc;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H1000162RemoteInterfaceCaller extends RemoteInterfaceCaller {

    private static final Logger logger = LoggerFactory.getLogger(H1000162RemoteInterfaceCaller.class);
    @Override
    public List<String> getHisPatient(ChiefComplaintQuery param,InterfaceConfig config) throws SdkException {
        logger.info("获取基本信息接口入参", JSON.toJSONString(param));
        List<String> result = new ArrayList<>();
        // 获取接口请求方法
        Method method = config.getMethod().get(0);
        // Unlike the other calls, this one fills the template with a null date-time format.
        String parameterTemplate = method.getParameterTemplate();
        // 替换参数模板中的占位符
        parameterTemplate = CommFunc.replaceParams(parameterTemplate,null,param);
        // 接口调用
        String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getContentType(), method.getName(), parameterTemplate, method.getDataStartString(), method.getDataEndString());
        // The call returns either blank text or the literal "isBlank" when there is nothing to
        // add, so the list holds at most one entry.
        if(StringUtils.isNotBlank(dataString) && !"isBlank".equals(dataString)){
            result.add(dataString);
        }
        logger.info("基本信息请求到的数据^size:{}",result.size());
        return result;
    }

    @Override
    public List<String> getRegisterInfo(ChiefComplaintQuery param,InterfaceConfig config) throws SdkException {
        logger.info("获取挂号信息接口入参", JSON.toJSONString(param));
        List<String> result = new ArrayList<>();
        // 获取接口请求方法
        Method method = config.getMethod().get(0);
        String parameterTemplate = method.getParameterTemplate();
        // 替换参数模板中的占位符
        parameterTemplate = CommFunc.replaceParams(parameterTemplate,method.getDatetimeFormat(),param);
        // 接口调用
        String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getContentType(), method.getName(), parameterTemplate, method.getDataStartString(), method.getDataEndString());
        // The separator is used both to cut the response and to close each piece again, so entries
        // keep the same shape as in the raw response.
        String split = method.getSplit();
        if(dataString != null){
            // String.split reads the separator as a regular expression and drops trailing empty
            // pieces. For example, "A</row>B</row>" split on "</row>" gives ["A","B"].
            String[] dataList = dataString.split(split);
            if(dataList.length != 0){
                for (String data : dataList) {
                    if(StringUtils.isNotBlank(data)){
                        // Appending the separator back turns ["A","B"] into "A</row>" and
                        // "B</row>".
                        result.add(data+ split);
                    }
                }
            }
        }
        logger.info("挂号信息请求到的数据^size:{}",result.size());
        return result;
    }

    @Override
    public List<String> getMedicalExamination(ChiefComplaintQuery param,InterfaceConfig config) throws SdkException {
        logger.info("获取医嘱检查信息接口入参",JSON.toJSONString(param));
        List<String> result = new ArrayList<>();
        // 获取接口请求方法
        Method method = config.getMethod().get(0);
        String parameterTemplate = method.getParameterTemplate();
        // 替换参数模板中的占位符
        parameterTemplate = CommFunc.replaceParams(parameterTemplate,method.getDatetimeFormat(),param);
        // 接口调用
        String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getContentType(), method.getName(), parameterTemplate, method.getDataStartString(), method.getDataEndString());
        String split = method.getSplit();
        if(dataString != null){
            // Splitting works the same way as in getRegisterInfo; blank pieces are skipped.
            String[] dataList = dataString.split(split);
            if(dataList.length != 0){
                for (String data : dataList) {
                    if(StringUtils.isNotBlank(data)){
                        result.add(data+ split);
                    }
                }
            }
        }
        logger.info("医嘱检查信息请求到的数据^size:{}",result.size());
        return result;
    }

    @Override
    public List<String> getPatientRecordMr(ChiefComplaintQuery param,InterfaceConfig config) throws SdkException {
        logger.info("获取病例信息接口入参", JSON.toJSONString(param));
        List<String> result = new ArrayList<>();
        // 获取接口请求方法
        Method method = config.getMethod().get(0);
        String parameterTemplate = method.getParameterTemplate();
        // 替换参数模板中的占位符
        parameterTemplate = CommFunc.replaceParams(parameterTemplate,method.getDatetimeFormat(),param);
        // 接口调用
        String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getContentType(), method.getName(), parameterTemplate, method.getDataStartString(), method.getDataEndString());
        String split = method.getSplit();
        if(dataString != null){
            // Splitting works the same way as in getRegisterInfo; blank pieces are skipped.
            String[] dataList = dataString.split(split);
            if(dataList.length != 0){
                for (String data : dataList) {
                    if(StringUtils.isNotBlank(data)){
                        result.add(data+ split);
                    }
                }
            }
        }
        logger.info("病例信息请求到的数据^size:{}",result.size());
        return result;
    }

    /**
     * Each entry is built as the medical card number, then "#####", then the HTML inside
     * MR_CONTENT_HTML. Pieces that lack that tag are dropped.
     */
    @Override
    public List<String> getFertilityInfo(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        logger.info("获取生育记录信息接口入参:{}", JSON.toJSONString(param));
        List<String> result = new ArrayList<>();
        // 获取接口请求方法
        Method method = config.getMethod().get(0);
        String parameterTemplate = method.getParameterTemplate();
        // 替换参数模板中的占位符
        parameterTemplate = CommFunc.replaceParams(parameterTemplate,method.getDatetimeFormat(),param);
        // 接口调用
        String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), method.getContentType(), method.getName(), parameterTemplate, method.getDataStartString(), method.getDataEndString());
        String split = method.getSplit();
        if(dataString != null){
            String[] dataList = dataString.split(split);
            logger.debug("获取生育记录信息^ split:{},截取后size:{}",split,dataList.length);
            if(dataList.length != 0){
                for (String data : dataList) {
                    if(StringUtils.isNotBlank(data)){
                        String datas = data + split;
                        // 把里面的转义字符转回
                        // 反向转义字符
                        datas = datas.replace("&amp;gt;", ">"); // 替换 &amp;gt; 为 >
                        datas = datas.replace("&amp;lt;", "<"); // 替换 &amp;lt; 为 <
                        datas = datas.replace("&gt;", ">"); // 替换 &gt; 为 >
                        datas = datas.replace("&lt;", "<"); // 替换 &lt; 为 <
                        datas = datas.replace("nbsp;", " ");    // 替换 nbsp; 为 空格
                        // Any "&amp;" still left after the entity steps becomes a space, and the
                        // later "amp;" step catches the bare remainder.
                        datas = datas.replace("&amp;", " ");    // 替换 &amp; 为 空格
                        datas = datas.replace("bordercolor=black", "");    // 替换 bordercolor=black
                        datas = datas.replace("rules=none", "");    // 替换 rules=none
                        datas = datas.replace("amp;", " ");    // 替换 amp; 为 空格
                        // Embedded base64 images are removed before the body is cut out, which
                        // keeps the stored entries short.
                        datas = removeImg(datas);
                        if (!datas.contains("<MR_CONTENT_HTML>")) {
                            continue;
                        }
                        // Only the text between the first opening tag and the next closing tag is
                        // kept. For example, "x<MR_CONTENT_HTML>abc</MR_CONTENT_HTML>y" becomes
                        // "abc".
                        datas = datas.split("<MR_CONTENT_HTML>")[1];
                        datas = datas.split("</MR_CONTENT_HTML>")[0];

                        logger.debug("获取生育记录信息处理后单个项^data:{}",datas);
                        result.add(param.getMedicalCardNumber()+ "#####" + datas);
                    }
                }
            }
        }
        logger.info("生育记录信息请求到的数据^size:{}",result.size());
        return result;
    }

    /**
     * Deletes every img tag whose src is a double-quoted data:image URI and leaves all other
     * markup untouched.
     */
    private String removeImg(String data){
        // 匹配 src 为 data:image 的 img 标签
        String regex = "<img\\s+[^>]*src\\s*=\\s*\"data:image/[^>]+\"[^>]*>";

        // 编译正则表达式
        Pattern pattern = Pattern.compile(regex);
        // The appendReplacement/appendTail pair copies the text between matches and replaces each
        // match with nothing.
        Matcher matcher = pattern.matcher(data);

        // 使用 StringBuffer 来处理替换后的字符串
        StringBuffer result = new StringBuffer();

        // 移除 src 为 data:image/xxx 的 img 标签
        while (matcher.find()) {
            // 用空字符串替换匹配到的内容
            matcher.appendReplacement(result, "");
        }

        // 将剩余的内容添加到结果中
        matcher.appendTail(result);
        return result.toString();
    }
}

/*
 * Turns JSON strings sent by the front machine into value objects: lab reports are read as a JSON
 * array, while patient base info and chief complaint records are each read as one JSON object and
 * wrapped in a list. SSO login replies become an SsoVo. Parse errors are caught and logged rather
 * than thrown, so callers get an empty list or, for SSO, an SsoVo with failed status and a
 * message. The chief complaint parser cuts diagnosis and visit times to 10 characters.
 */
package com.df.spi.hospital.api.impl.H1000170;

import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.impl.CommonMqDataParser;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.domain.common.vo.SsoVo;
import com.df.spi.hospital.enums.SsoEnum;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H1000170MqDataParser extends CommonMqDataParser {
    private static final Logger log = LoggerFactory.getLogger(H1000170MqDataParser.class);
    /**
     * 解析Lis单
     *
     * @param type   报告单类型
     * @param data   前置机抛过来的数据
     * @param config 自定义配置文件
     * @return CommonLisReportVO
     */
    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        log.debug("解析LIS信息^data:{}",data);
        List<CommonLisReportVO> result = new ArrayList<>();
        try {
             // Any failure while parsing or mapping the array leaves result as the empty list
             // created above, so the caller receives an empty list instead of an exception.
             result = JSONArray.parseArray(data).toJavaList(CommonLisReportVO.class);
            log.info("解析返回结果:{}\n", JSONUtil.toJsonPrettyStr(result));
        }catch (Exception e){
            log.error("json字符串转CommonLisReportVO出错:{}\n", e.toString());
        }
            return result;


    }

    /**
     * 解析his基本信息
     *
     * @param data   前置机抛过来的json格式字符串
     * @param config 自定义配置信息
     * @return List<PatientInfoVO>
     * @throws SdkException
     */
    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig config) throws SdkException {
        log.debug("解析his基本信息");
        List<PatientInfoVO> res = new ArrayList<>();
        try {
            // The data is a single JSON object, so the list holds at most one patient; on any
            // exception nothing is added and the list comes back empty, though the success line
            // below is still logged.
            PatientInfoVO parse = JSONObject.parseObject(data, PatientInfoVO.class);
            res.add(parse);
        }catch (Exception e){
            log.error("解析基本信息失败^msg:{},err:{}",e.getMessage(),e.getStackTrace());
        }
        log.info("解析HIS基本信息成功!");
        return res;
    }

    /**
     * 解析主诉现病史
     * @param data   前置机抛过来的json格式字符串
     * @param config 自定义配置信息
     * @return List<ClinicMedicRecordVO>
     * @throws SdkException
     */
    @Override
    public List<ClinicMedicRecordVO> parsePatientRecordMr(String type, String data, InterfaceConfig config) throws SdkException {
        log.debug("解析主诉现病史信息");
        List<ClinicMedicRecordVO> res = new ArrayList<>();
        try {
            ClinicMedicRecordVO parse = JSONObject.parseObject(data, ClinicMedicRecordVO.class);
            //!-单独处理诊断时间、就诊时间字段(只保留年月日)
            if (parse != null){
                if(parse.getDiagnosisTime() != null && parse.getDiagnosisTime().length() > 10){
                    parse.setDiagnosisTime(parse.getDiagnosisTime().substring(0,10));
                }

                if(parse.getVisitTime() != null && parse.getVisitTime().length() > 10){
                    parse.setVisitTime(parse.getVisitTime().substring(0,10));
                }
                res.add(parse);
            }

        }catch (Exception e){
            log.error("解析主诉现病史失败^msg:{},err:{}",e.getMessage(),e.getStackTrace());
        }
        log.info("解析主诉现病史信息成功!");
        return res;
    }
    
    /**
     * 解析SSO登陆信息
     */
    @Override
    public SsoVo parseSystemLogin(String type, String data, InterfaceConfig config) throws SdkException {
        log.debug("解析SSO登录信息^data:{}", data);
        SsoVo ssoVo = new SsoVo();

        try {
            // Checks run in a fixed order, blank input, then a message key, then IsExpired, and
            // the first one that fails returns a failed status at once, so later fields are never
            // read.
            if (StringUtils.isBlank(data)) {
                log.error("SSO登录返回数据为空");
                ssoVo.setStatus(SsoEnum.STATUS_FAILD.getCode());
                ssoVo.setMessage("SSO登录返回数据为空");
                return ssoVo;
            }

            // 解析JSON响应
            JSONObject jsonObject = JSONObject.parseObject(data);
            
            // 检查是否有错误消息
            if (jsonObject.containsKey("message")) {
                // The mere presence of a message key counts as failure whatever its value, and
                // that value becomes the returned message.
                String errorMessage = jsonObject.getString("message");
                log.error("SSO登录失败: {}", errorMessage);
                ssoVo.setStatus(SsoEnum.STATUS_FAILD.getCode());
                ssoVo.setMessage(errorMessage);
                return ssoVo;
            }

            // 检查是否过期
            Boolean isExpired = jsonObject.getBoolean("IsExpired");
            // A missing IsExpired key yields null here and is treated as not expired.
            if (isExpired != null && isExpired) {
                log.error("SSO登录凭证已过期");
                ssoVo.setStatus(SsoEnum.STATUS_FAILD.getCode());
                ssoVo.setMessage("SSO登录凭证已过期");
                return ssoVo;
            }

            // 解析用户信息
            // 注意：Identity取不到时，再按带前导空格的key（" Identity"）取
            String identity = jsonObject.getString("Identity");
            if (StringUtils.isBlank(identity)) {
                identity = jsonObject.getString(" Identity");
            }
            
            // The same identity fills both account and staffCode and stays blank if neither key
            // holds text; the department name is stored as position.
            ssoVo.setAccount(identity);                                 // 使用Identity作为account
            ssoVo.setUserName(jsonObject.getString("UserName"));
            ssoVo.setStaffCode(identity);                               // 使用Identity作为staffCode
            ssoVo.setPosition(jsonObject.getString("DeptName"));
            ssoVo.setSex(jsonObject.getString("Gender"));
            // Success status is set only after every field is copied, so an exception while
            // reading them leaves the failed status set by the catch block instead.
            ssoVo.setStatus(SsoEnum.STATUS_SUCESS.getCode());

            log.info("解析SSO登录信息成功: {}", ssoVo);
        } catch (Exception e) {
            log.error("解析SSO登录信息异常: {}", e.getMessage(), e);
            // Any unexpected exception, such as malformed JSON, is turned into a failed SsoVo
            // carrying the exception message rather than being propagated.
            ssoVo.setStatus(SsoEnum.STATUS_FAILD.getCode());
            ssoVo.setMessage("解析SSO登录信息异常: " + e.getMessage());
        }

        return ssoVo;
    }
}

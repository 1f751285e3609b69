/*
 * Fetches patient data by calling SOAP web services described by the Method entries in
 * InterfaceConfig, and returns the raw response text. Both calls overwrite the query's time window
 * with the past year before filling the parameter template. Patient info calls Method 0 once.
 * Medical records first call Method 0 and read the patient's visit numbers from the PAADMI
 * element, then call Method 1 once for each visit number. A response that is blank or equal to the
 * text isBlank is treated as empty.
 */
package com.df.spi.hospital.api.impl.H100099;

import cn.hutool.core.date.LocalDateTimeUtil;

import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.api.common.util.StringUtils;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.util.CommFunc;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H100099RemoteInterfaceCaller extends RemoteInterfaceCaller
{
    private static final Logger logger = LoggerFactory.getLogger(H100099RemoteInterfaceCaller.class);

    /**
     * These tags wrap the comma-separated visit-number list inside the base-info response.
     */
    private static final String VISITNUM_HEADER = "<PAADMI>";
    private static final String VISITNUM_END = "</PAADMI>";

    @Override
    public List<String> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException
    {
        List<String> result = new ArrayList<>(5);

        // 开始时间为一年前，结束时间为当前时间
        String endTime = LocalDateTimeUtil.formatNormal(LocalDateTime.now());
        // Overwrites any window set by the caller, and the change stays on the caller's param
        // object.
        String startTime = LocalDateTimeUtil.formatNormal(LocalDateTime.now().plusYears(-1));
        param.setBeginTime(startTime);
        param.setEndTime(endTime);

        Method method = config.getMethod().get(0);
        // Method 0 must exist. An empty method list throws IndexOutOfBoundsException, not
        // SdkException.
        String reqParam = CommFunc.replaceParams(method.getParameterTemplate(), method.getDatetimeFormat(), param);

        logger.info("开始获取患者基本信息...");
        String reqResult = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), "", method.getName(),
                reqParam, method.getDataStartString(), method.getDataEndString(), method.getIncludeSplitString());
        if (StringUtils.isBlank(reqResult) || "isBlank".equals(reqResult))
        {
            logger.warn("获取患者基本信息为空！入参：" + "{}", reqParam);
        }
        // The response is added even when empty, so the list always holds exactly one entry, which
        // may be blank or the text isBlank.
        result.add(reqResult);

        return result;
    }

    @Override
    public List<String> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException
    {
        List<String> result = new ArrayList<>();

        // 开始时间为一年前，结束时间为当前时间
        String endTime = LocalDateTimeUtil.formatNormal(LocalDateTime.now());
        // Same one-year window as getHisPatient, also written back onto param.
        String startTime = LocalDateTimeUtil.formatNormal(LocalDateTime.now().plusYears(-1));
        param.setBeginTime(startTime);
        param.setEndTime(endTime);

        // 第一次获取接口，使用基本信息的方法
        Method baseInfoMethod = config.getMethod().get(0);
        // 替换参数
        String baseInfoParam = CommFunc.replaceParams(baseInfoMethod.getParameterTemplate(), baseInfoMethod.getDatetimeFormat(), param);

        logger.info("查询主诉现病史-开始获取基本信息...");
        String baseInfoResult = ServiceCallerUtil.dynamicCallWsSoap(baseInfoMethod.getUrl(), baseInfoMethod.getSoapAction(), "", baseInfoMethod.getName(),
                baseInfoParam, baseInfoMethod.getDataStartString(), baseInfoMethod.getDataEndString(), baseInfoMethod.getIncludeSplitString());
        // 获取基本信息，如果基本信息都没有，则直接返回
        if (StringUtils.isBlank(baseInfoResult) || "isBlank".equals(baseInfoResult))
        {
            logger.error("查询主诉现病史-获取基本信息失败，入参：" + "{}", baseInfoParam);
            // Without base info there are no visit numbers, so no second call is made.
            return Collections.emptyList();
        }

        // 基本信息获取成功后，查询该患者的所有就诊号
        String visitNumsStr = StringUtils.substringBetween(baseInfoResult, VISITNUM_HEADER, VISITNUM_END);
        if (StringUtils.isBlank(visitNumsStr))
        {
            logger.error("查询主诉现病史-获取就诊号为空;返回值：" + "{}", baseInfoResult);
            // Returns the still-empty list, the same outcome as blank base info.
            return result;
        }
        String[] visitNums = StringUtils.split(visitNumsStr, ',');
        // One Method 1 call is made for each entry of visitNums, and one response is added per
        // call in the same order.
        for (String visitNum : visitNums)
        {
            // param is reused on every pass. visitNum is overwritten before the template is
            // filled, and the last visit number stays set on the caller's object.
            param.setVisitNum(visitNum);
            // 第二次调用，获取主诉现病史接口，使用第二个方法
            Method hisMercMethod = config.getMethod().get(1);
            // Method 1 is looked up inside the loop, so config must hold at least two methods or
            // the first pass throws.
            String hisMercParam = CommFunc.replaceParams(hisMercMethod.getParameterTemplate(), hisMercMethod.getDatetimeFormat(), param);
            logger.info("开始获取患者主诉现病史...");
            String hisMercResult = ServiceCallerUtil.dynamicCallWsSoap(hisMercMethod.getUrl(), hisMercMethod.getSoapAction(), "", hisMercMethod.getName(),
                    hisMercParam, hisMercMethod.getDataStartString(), hisMercMethod.getDataEndString(), hisMercMethod.getIncludeSplitString());
            if (StringUtils.isBlank(hisMercResult) || "isBlank".equals(hisMercResult))
            {
                logger.error("获取患者主诉现病史失败,入参：" + "{}", hisMercParam);
            }
            // Failed responses are still added, so the result size equals the number of visit
            // numbers and some entries may be blank.
            result.add(hisMercResult);
        }
        return result;
    }
}

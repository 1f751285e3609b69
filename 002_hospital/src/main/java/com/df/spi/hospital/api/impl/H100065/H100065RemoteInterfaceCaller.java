package com.df.spi.hospital.api.impl.H100065;

import cn.hutool.core.codec.Base64;
import cn.hutool.core.date.LocalDateTimeUtil;
import cn.hutool.core.util.IdUtil;

import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.util.CommFunc;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.util.CollectionUtils;

/**
 * Every data type uses the same single-call flow through method 0. The type code only labels each
 * returned ReportData.
 */
public class H100065RemoteInterfaceCaller extends RemoteInterfaceCaller {

    private static final Logger logger = LoggerFactory.getLogger(H100065RemoteInterfaceCaller.class);

    /**
     *  固定 dataDetail 开始字符串
     */
    private static final String DATADETAIL_START = "<dataDetail>";
    /**
     *  固定 dataDetail 结束字符串
     */
    private static final String DATADETAIL_END = "</dataDetail>";

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) {
        logger.info("开始获取LIS报告...");
        return callOnce(DataTypeEnum.LIS.getCode(), config, param);
    }

    @Override
    public List<ReportData> getMicrobeReport(CommonLisReportQuery param,  InterfaceConfig config){
        logger.info("开始获取微生物报告...");
        return callOnce(DataTypeEnum.MICROBE.getCode(), config, param);
    }

    @Override
    public List<ReportData> getPacsReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        logger.info("开始获取PACS报告...");
        return callOnce(DataTypeEnum.PACS.getCode(), config, param);
    }

    @Override
    public List<String> getHisPatient(ChiefComplaintQuery param,  InterfaceConfig config) throws SdkException {
        CommonLisReportQuery commonLisReportQuery = new CommonLisReportQuery();
        // Same-named properties are copied because callOnce takes a CommonLisReportQuery. Fields
        // that do not match stay unset.
        BeanUtils.copyProperties(param, commonLisReportQuery);
        List<ReportData> reportDataList = callOnce(DataTypeEnum.HIS_BASE.getCode(), config, commonLisReportQuery);
        if (CollectionUtils.isEmpty(reportDataList)) {
            return Collections.emptyList();
        }
        // Only the first dataDetail block is used as the patient's base info. Any further blocks
        // are ignored.
        String patientBaseInfo = reportDataList.get(0).getData();
        return Collections.singletonList(patientBaseInfo);
    }

    @Override
    public List<String> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        CommonLisReportQuery commonLisReportQuery = new CommonLisReportQuery();
        BeanUtils.copyProperties(param, commonLisReportQuery);
        List<ReportData> reportDataList = callOnce(DataTypeEnum.HIS_MEDICAL_RECORD.getCode(), config, commonLisReportQuery);
        if (CollectionUtils.isEmpty(reportDataList)) {
            return Collections.emptyList();
        }
        List<String> result = new ArrayList<>();
        for (ReportData item : reportDataList) {
            String hisMedicalRecord = item.getData();
            result.add(hisMedicalRecord);
        }
        return result;
    }

    /**
     * 只需要调用一次接口的方法
     *
     * @param type
     * @param config
     * @param param
     * @return
     */
    private List<ReportData> callOnce(String type, InterfaceConfig config, CommonLisReportQuery param){
        List<ReportData> result = new ArrayList<>();
        if ("1".equals(config.getUseFlag())) {
            Method method = config.getMethod().get(0);
            // 拼装调用服务
            String requsetParams = CommFunc.replaceParams(method.getParameterTemplate(), method.getDatetimeFormat(), param);
            // 时间戳格式YYYYMMDDHHmmss 当前系统时间，精确到秒
            String timeStamp = LocalDateTimeUtil.format(LocalDateTime.now(), "yyyyMMddHHmmss");
            requsetParams = requsetParams.replace("{TIMESTAMP}", timeStamp);
            // 请求ID，使用UUID
            String requestId = IdUtil.fastSimpleUUID();
            requsetParams = requsetParams.replace("{REQUESTID}", requestId);
            requsetParams = requsetParams.replace("{SIGN}", generateSign(config, timeStamp, requestId));
            // 调用接口,获取xml字符串
            String requestResult = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), "",
                    method.getName(), requsetParams, method.getDataStartString(), method.getDataEndString(),
                    method.getIncludeSplitString());
            // The literal "isBlank" is treated as no data and gives an empty list.
            if ("isBlank".equals(requestResult)) {
                logger.info("获取{}报告失败...", type);
                return result;
            }
            // 使用StringUtils.substringsBetween方法来匹配所有的报告
            String[] reportArray = StringUtils.substringsBetween(requestResult, DATADETAIL_START, DATADETAIL_END);
            if (reportArray == null || reportArray.length == 0) {
                logger.info("获取{}报告失败...", type);
                return result;
            }
            for (String s : reportArray) {
                String report = s;
                // 截取结果不含dataDetail标签，需要重新拼装
                report = DATADETAIL_START + report + DATADETAIL_END;
                result.add(new ReportData(type, report));
            }
        }
        return result;
    }

    /**
     * 生成 签名字段信息   version、source_system、object_system、action 从配置获取
     * @return
     */
    private String generateSign(InterfaceConfig config, String timestamp, String requestId) {
        // When voXpathConfig is empty, the sign is an empty string and the request is still sent
        // with {SIGN} replaced by it.
        String signStr = "";
        Map<String, String> voXpathConfig = config.getVoXpathConfig();
        if (CollectionUtils.isEmpty(voXpathConfig)) {
            logger.error("获取nacos中xPath信息失败, 生成签名信息过程终止, voXpathConfig:\n{}", voXpathConfig);
            return signStr;
        }
        String version = voXpathConfig.get("version");
        String sourceSystem = voXpathConfig.get("source_system");
        String objectSystem = voXpathConfig.get("object_system");
        String action = voXpathConfig.get("action");
        // 签名参数原文，注意和格式一致，不能拼接多余字符
        String sign = "version=%s&timestamp=%s&request_id=%s&source_system=%s&object_system=%s&action=%s";
        sign = String.format(sign, version, timestamp, requestId, sourceSystem, objectSystem, action);
        // The sign sent is this exact string, Base64-encoded.
        signStr = Base64.encode(sign);
        logger.debug("请求参数要求签名生成完毕,签名信息:\n{}", signStr);
        return signStr;
    }
}

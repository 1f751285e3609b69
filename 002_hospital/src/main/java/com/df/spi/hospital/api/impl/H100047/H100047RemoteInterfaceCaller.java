/*
 * Calls the hospital's remote services for patient and LIS data. getHisPatient fills the first
 * configured SOAP method's parameter template with the ID card number and returns the raw response
 * text. getLisReport takes the flat result rows from getLisInfo and groups them by report id into
 * report objects with nested result lists. It then returns all of them serialized as one JSON
 * payload tagged as LIS data.
 */
package com.df.spi.hospital.api.impl.H100047;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.struct.LisStruct;
import com.df.spi.hospital.domain.struct.entity.LisOrPacsEntity;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H100047RemoteInterfaceCaller extends RemoteInterfaceCaller {
    private static final Logger logger = LoggerFactory.getLogger(H100047RemoteInterfaceCaller.class);


    @Override
    public List<String> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        logger.info("获取患者信息接口入参{}", JSON.toJSONString(param));
        // Only the first configured method is used, so the config must list at least one method or
        // this throws.
        Method getPatientInfoMethod = config.getMethod().get(0);
        // String.replace substitutes every occurrence of the placeholder; a null ID card number
        // makes it throw.
        String patientInfoParameterTemplate = getPatientInfoMethod.getParameterTemplate()
                .replace("{" + IntefaceParamsEnum.IDCARD.getCode() + "}", param.getIdCardNumber());
        logger.info("查询患者信息接口入参： " + patientInfoParameterTemplate);
        String patientInfodataString = ServiceCallerUtil.dynamicCallWsSoap(getPatientInfoMethod.getUrl(), getPatientInfoMethod.getSoapAction(), getPatientInfoMethod.getName(), patientInfoParameterTemplate, getPatientInfoMethod.getDataStartString(), getPatientInfoMethod.getDataEndString());
        logger.info("查询患者信息接口反参： " + patientInfodataString);
        // When the flag is "1", the start and end markers are put back around the returned
        // payload, so the result carries them.
        if ("1".equals(getPatientInfoMethod.getIncludeSplitString())) {
            patientInfodataString = getPatientInfoMethod.getDataStartString() + patientInfodataString + getPatientInfoMethod.getDataEndString();
        }
        return Collections.singletonList(patientInfodataString);
    }

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        List<LisOrPacsEntity> data = getLisInfo(param, config);
        Map<String, CommonLisReportVO> resultMap = new HashMap<>();
        List<ReportData> reportDataList = new ArrayList<>();
        logger.info("查询到的数据条数：{}", data.size());
        //循环遍历，根据报告ID进行去重，将其子项存到子项列表中
        for (LisOrPacsEntity lisOrPacsEntity : data) {
            String inspectionReportId = lisOrPacsEntity.getInspectionReportId();
            // The default object is mapped for every row but is kept only for the first row of
            // each id; later rows reuse the stored report.
            CommonLisReportVO commonLisReportVO = resultMap.getOrDefault(inspectionReportId, LisStruct.INSTINCT.mapToLisVO(lisOrPacsEntity));
            List<CommonLisReportVO.LisReportResultVO> reportResultList = commonLisReportVO.getReportResultList();
            // A report whose mapped list is null or empty gets a new list attached before results
            // are appended.
            if (CollectionUtil.isEmpty(reportResultList)) {
                reportResultList = new ArrayList<>(20);
                commonLisReportVO.setReportResultList(reportResultList);
            }
            CommonLisReportVO.LisReportResultVO lisReportResultVO = LisStruct.INSTINCT.mapToLisReportVO(lisOrPacsEntity);
            reportResultList.add(lisReportResultVO);
            resultMap.put(inspectionReportId, commonLisReportVO);
        }

        // Logs the number of distinct reports, not the byte size of the JSON.
        logger.info("转换成json后数据大小:\n{}", JSONObject.toJSONString(resultMap.values().size()));
        // Every report goes into one JSON array inside a single LIS-typed ReportData, so the
        // returned list always has one element, holding "[]" when no rows were found.
        ReportData reportData = new ReportData(DataTypeEnum.LIS.getCode(), JSONObject.toJSONString(resultMap.values()));
        reportDataList.add(reportData);
        return reportDataList;
    }
}

/*
 * Fetches LIS, PACS and patient data for one hospital and packs it into strings for later parsing.
 * LIS rows come from the inherited getLisInfo and are grouped by report id into nested reports.
 * PACS and patient data are fetched by POSTing the first method of a parameter-substituted copy of
 * the config and checking the response's code field for 200. Empty or non-200 responses give an
 * empty list instead of an exception.
 */
package com.df.spi.hospital.api.impl.H100077;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.domain.struct.LisStruct;
import com.df.spi.hospital.domain.struct.entity.LisOrPacsEntity;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.util.DateUtils;
import com.df.spi.hospital.util.HttpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H100077RemoteInterfaceCaller extends RemoteInterfaceCaller {
    private static final Logger logger = LoggerFactory.getLogger(H100077RemoteInterfaceCaller.class);

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        List<LisOrPacsEntity> data = super.getLisInfo(param, config);
        //每行数据需要按照受理编号分组，转存到结构化数据中
        Map<String, CommonLisReportVO> resultMap = new HashMap<>();
        List<ReportData> reportDataList = new ArrayList<>();
        logger.info("查询到的数据条数：{}", data.size());
        // Rows sharing a report id merge into one report whose header comes from the first such
        // row: rows A, A, B give two reports, A with two result items and B with one. mapToLisVO
        // still runs for every row because getOrDefault evaluates its default argument eagerly.
        for (LisOrPacsEntity lisOrPacsEntity : data) {
            String inspectionReportId = lisOrPacsEntity.getInspectionReportId();
            CommonLisReportVO commonLisReportVO = resultMap.getOrDefault(inspectionReportId, LisStruct.INSTINCT.mapToLisVO(lisOrPacsEntity));
            List<CommonLisReportVO.LisReportResultVO> reportResultList = commonLisReportVO.getReportResultList();
            // A fresh list is attached only when the report has none yet, so later rows with the
            // same id append to that same list.
            if (CollectionUtil.isEmpty(reportResultList)) {
                reportResultList = new ArrayList<>(20);
                commonLisReportVO.setReportResultList(reportResultList);
            }
            CommonLisReportVO.LisReportResultVO lisReportResultVO = LisStruct.INSTINCT.mapToLisReportVO(lisOrPacsEntity);
            reportResultList.add(lisReportResultVO);
            resultMap.put(inspectionReportId, commonLisReportVO);
        }
        logger.debug("转换成json后数据大小:\n{}", JSONObject.toJSONString(resultMap.values().size()));
        // All grouped reports go into a single LIS ReportData, in HashMap order; with no rows the
        // payload is [] and the returned list still has one element.
        ReportData reportData = new ReportData(DataTypeEnum.LIS.getCode(), JSONObject.toJSONString(resultMap.values()));
        reportDataList.add(reportData);
        return reportDataList;
    }

    @Override
    public List<ReportData> getPacsReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        //直接请求pacs接口，获取pacs数据
        logger.debug("获取pscs信息^param:{}", param);
        List<ReportData> result = new ArrayList<>();
        InterfaceConfig newConfig = super.replaceParams(config, param);
        // Only the first configured method is used; its header map and its parameter template,
        // unchanged here, form the POST.
        Method method = newConfig.getMethod().get(0);
        Map<String, String> methodHeader = super.getMethodHeader(method);
        String resJson = HttpUtils.doPost(method.getUrl(), methodHeader, method.getParameterTemplate());
        logger.debug("查询pscs返回信息^res:{}", resJson);
        if (StringUtils.isEmpty(resJson)) {
            logger.debug("查询pcs未返回数据");
            return result;
        }
        JSONObject jsonObject = JSON.parseObject(resJson);
        // A code other than 200 is logged and handled like an empty answer, returning no data.
        if (200 != jsonObject.getInteger("code")) {
            logger.error("查询pacs失败^errMsg:{}", resJson);
            return result;
        }
        // The data field is serialized again as a JSON string literal, so the payload is quoted
        // with escaped inner quotes, which is the form parsePacsReport unwraps and unescapes
        // before reading the array.
        result.add(new ReportData("PACS", JSON.toJSONString(jsonObject.getString("data"))));
        return result;
    }

    @Override
    public List<String> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        logger.debug("获取his基本信息^param:{}", JSON.toJSONString(param));
        List<String> res = new ArrayList<>();
        InterfaceConfig newConfig = super.replaceParams(config, param);
        Method method = newConfig.getMethod().get(0);
        String header = method.getHeader();
        //将header按照&分割
        Map<String, String> headMap = new HashMap<>();
        // The header string holds name=value pairs joined by &; splitting with limit 2 keeps any
        // later = in the value, e.g. a=1&t=x=y gives a to 1 and t to x=y.
        String[] headerArray = header.split("&");
        for (String item : headerArray) {
            String[] itemArray = item.split("=", 2);
            headMap.put(itemArray[0], itemArray[1]);
        }
        String parameterTemplate = method.getParameterTemplate();
        // The {DATE} placeholder in the body is filled with the current date-time on each call,
        // after replaceParams has already applied the query values.
        parameterTemplate = parameterTemplate.replace("{DATE}", DateUtils.formatDateTime(new Date()));
        String resJson = HttpUtils.doPost(method.getUrl(), headMap, parameterTemplate);
        logger.debug("查询his基本信息返回信息^res:{}", resJson);
        if (StringUtils.isEmpty(resJson)) {
            logger.debug("查询his基本信息未返回数据");
            return new ArrayList<>();
        }
        //解析返回的基本信息
        JSONObject jsonObject = JSON.parseObject(resJson);
        // Comparing the code as text accepts it whether the service sends 200 as a number or as a
        // string.
        String code = jsonObject.get("code").toString();
        if (!"200".equals(code)) {
            logger.error("查询his基本信息失败^code:{},errMsg:{}", code, resJson);
            return new ArrayList<>();
        }
        JSONArray dataArray = jsonObject.getJSONArray("data");
        logger.debug("获取到的基本信息size:{}", dataArray.size());
        // Each data element becomes one PatientInfoVO serialized back to JSON, the single-object
        // form parseHisBaseReport reads. PAT_INDEX_NO maps to the medical card number and
        // OUTHOSP_NO to the patient id.
        for (int i = 0; i < dataArray.size(); i++) {
            PatientInfoVO patientInfoVO = new PatientInfoVO();
            JSONObject data = dataArray.getJSONObject(i);
            patientInfoVO.setMedicalCardNumber(data.getString("PAT_INDEX_NO"));
            if ("01".equals(patientInfoVO.getCredentialTypeCode()))
                patientInfoVO.setCredentialTypeCode("03");
            patientInfoVO.setCredentialNumber(data.getString("ID_NUMBER"));
            patientInfoVO.setPatientName(data.getString("PAT_NAME"));
            patientInfoVO.setPatientId(data.getString("OUTHOSP_NO"));
            patientInfoVO.setBirthday(data.getString("DATE_BIRTH"));
            patientInfoVO.setDwellingAddress(data.getString("CURR_ADDR"));
            patientInfoVO.setVisitDepartmentCode(data.getString("VISIT_DEPT_CODE"));
            patientInfoVO.setVisitDepartment(data.getString("VISIT_DEPT_NAME"));
            String jsonString = JSON.toJSONString(patientInfoVO);
            logger.debug("获取到的基本信息^index:{},vo:{}", i, jsonString);
            res.add(jsonString);
        }
        return res;
    }
}

/*
 * Pulls data for scheduled polling by posting filled-in parameter templates from the interface
 * config and mapping each JSON reply's "list" array. LIS reports take two stages. A list query
 * finds the reports for an ID card and date range, then one query per report fetches its items, so
 * n reports cost n+1 requests. Patient info and visit history each take one request, and their
 * results come back as JSON strings.
 */
package com.df.spi.hospital.api.impl.H1000105;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.impl.H1000105.domain.ItemData;
import com.df.spi.hospital.api.impl.H1000105.domain.LisData;
import com.df.spi.hospital.api.impl.H1000105.domain.MedicalHistory;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.util.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H1000105RemoteInterfaceCaller extends RemoteInterfaceCaller {

    private static final Logger logger = LoggerFactory.getLogger(H1000105RemoteInterfaceCaller.class);

    /**
     * 获取LIS报告(定时拉取)
     * 路径 0. 查询唯一编号  1.查询唯一编号检验项详情 路径都是一样的  参数不一样
     * @param param 检验报告查询参数
     * @param config 接口配置
     * @return List<ReportData>
     */
    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) {
        // Stays empty when the list query finds no reports; otherwise it gets one ReportData
        // holding every report as a JSON array.
        List<ReportData> result = new ArrayList<>();
        List<CommonLisReportVO> res = new ArrayList<>();

        logger.info("开始获取LIS报告...");

        // 自定义url
        String resUrl = config.getMethod().get(1).getUrl();

        // Both stages post to the URL of method entry 1, so the config needs at least two entries.
        // Entry 0 supplies only the list template, and entry 1 supplies both the URL and the item
        // template.
        String listTemplate = config.getMethod().get(0).getParameterTemplate();
        String itemTemplate = config.getMethod().get(1).getParameterTemplate();

        // String.replace substitutes literally, so every occurrence of {IDCARD}, {STARTTIME} and
        // {ENDTIME} in the template receives the query values.
        String newListTemp = listTemplate.replace("{IDCARD}", param.getIdCardNumber()).replace("{STARTTIME}", param.getReportStartDate()).replace("{ENDTIME}", param.getReportEndDate());
        String list = HttpUtils.doPost(resUrl, newListTemp);
        // The reply must be a JSON object whose "list" array elements bind to LisData.
        List<LisData> lisList =  JSONObject.parseObject(list).getJSONArray("list").toJavaList(LisData.class);
        if (CollectionUtil.isNotEmpty(lisList)) {
            for (LisData lisData : lisList) {
                // The header built here supplies the inspection report id that fills {ID} in the
                // item request below.
                CommonLisReportVO commonLisReportVO = lisData.toVO(lisData, param);
                String newParam = itemTemplate.replace("{ID}", commonLisReportVO.getInspectionReportId());
                String detail = HttpUtils.doPost(resUrl, newParam);
                List<ItemData> lisReportDetails = JSONObject.parseObject(detail).getJSONArray("list").toJavaList(ItemData.class);
                // A report whose item query returns no rows is still added below, just without a
                // result list.
                if (CollectionUtil.isNotEmpty(lisReportDetails)) {
                    List<CommonLisReportVO.LisReportResultVO> lisReportResultVOS = new ArrayList<>();
                    lisReportDetails.forEach(reportItem -> {
                        CommonLisReportVO.LisReportResultVO lisReportResultVO = reportItem.toDetailVO(reportItem, commonLisReportVO.getInspectionReportId());
                        lisReportResultVOS.add(lisReportResultVO);
                    });
                    commonLisReportVO.setReportResultList(lisReportResultVOS);
                }
                res.add(commonLisReportVO);
            }
            logger.info("此次共计LIS报告数:{}", res.size());
            String resString = JSONObject.toJSONString(res);
            // All reports from this poll share a single ReportData tagged with the LIS type code.
            ReportData data = new ReportData(DataTypeEnum.LIS.getCode(), resString);
            // 以上逻辑均为定时拉取 生成报告数据
            result.add(data);
        }
        return result;
    }

    /**
     * 获取患者信息(定时拉取)
     * @param param 主诉现病史查询参数
     * @param config 接口配置
     * @return 患者信息
     */
    @Override
    public List<String> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        List<String> res = new ArrayList<>();
        logger.info("获取患者信息接口入参{}", JSON.toJSONString(param));
        String url = config.getMethod().get(0).getUrl();
        String template = config.getMethod().get(0).getParameterTemplate();

        String newTemp = template.replace("{IDCARD}", param.getIdCardNumber());
        String patInfo = HttpUtils.doPost(url, newTemp);
        JSONArray list = JSONObject.parseObject(patInfo).getJSONArray("list");
        // When several entries come back, only the first element of "list" is used, so the method
        // returns at most one JSON string.
        if (CollectionUtil.isNotEmpty(list)) {
            JSONObject info = list.getJSONObject(0);
            PatientInfoVO vo = new PatientInfoVO();
            vo.setPatientName(info.getString("PATNAM"));
            // CRENUM fills both the credential number and the patient id, so the two fields always
            // carry the same value.
            vo.setCredentialNumber(info.getString("CRENUM"));
            vo.setPatientId(info.getString("CRENUM"));
            vo.setBirthday(info.getString("PATBIR"));
            vo.setPhone(info.getString("CORTEL"));
            vo.setDwellingAddress(info.getString("HOMADD"));
            String resString = JSONObject.toJSONString(vo);
            res.add(resString);
        }
        return res;
    }

    /**
     * 获取患者主诉现病史(定时拉取)
     * @param param 主诉现病史查询参数
     * @param config 接口配置
     * @return 主诉现病史
     */
    @Override
    public List<String> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        List<String> result = new ArrayList<>();
        logger.info("获取患者主诉现病史口入参{}", JSON.toJSONString(param));
        String url = config.getMethod().get(0).getUrl();
        String template = config.getMethod().get(0).getParameterTemplate();
        // Unlike the LIS list query, no {ENDTIME} placeholder is filled here.
        String newTemp = template.replace("{IDCARD}", param.getIdCardNumber()).replace("{STARTTIME}", param.getBeginTime());
        String medicalHis = HttpUtils.doPost(url, newTemp);
        List<MedicalHistory> medRes = JSONObject.parseObject(medicalHis).getJSONArray("list").toJavaList(MedicalHistory.class);
        if (CollectionUtil.isNotEmpty(medRes)) {
            // Each history row becomes its own serialized ClinicMedicRecordVO; for example, three
            // rows give three JSON strings.
            medRes.forEach(med -> {
                ClinicMedicRecordVO vo = new ClinicMedicRecordVO();
                vo.setMedicalCardNumber(med.getREGNUM());
                vo.setPatientName(med.getPATNAM());
                vo.setVisitTime(med.getREGDAT());
                vo.setChiefComplaint(med.getZSINFO());
                vo.setHistoryOfPresentIllness(med.getXBSINF());
                result.add(JSONObject.toJSONString(vo));
            });
        }
        return result;
    }

}

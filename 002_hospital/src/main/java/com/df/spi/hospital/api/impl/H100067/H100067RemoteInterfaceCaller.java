/*
 * Fetches patient base info, chief-complaint records and lab reports through helpers inherited
 * from RemoteInterfaceCaller. Patient and record queries go through getInfo with a target class,
 * and each returned object is re-serialized to its own JSON string. Lab reports come from the
 * inherited getLisInfo and are grouped by inspection report id into CommonLisReportVO objects with
 * their result rows attached. They are returned as a single ReportData that holds the JSON array
 * under the LIS data type code.
 */
package com.df.spi.hospital.api.impl.H100067;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.domain.struct.LisStruct;
import com.df.spi.hospital.domain.struct.entity.LisOrPacsEntity;
import com.df.spi.hospital.enums.DataTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H100067RemoteInterfaceCaller extends RemoteInterfaceCaller {
    private static final Logger log = LoggerFactory.getLogger(H100067RemoteInterfaceCaller.class);

    /**
     * 获取病人基础信息
     */
    @Override
    public List<String> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        log.info("查询基本信息");
        List<PatientInfoVO> base = getInfo(param, config, PatientInfoVO.class, "基本");
        //转为字符串
        ArrayList<String> result = new ArrayList<>();
        // Each VO becomes a separate JSON string, so the result has as many entries as getInfo
        // returned.
        base.forEach(obj -> result.add(JSONUtil.toJsonStr(obj)));
        return result;
    }


    /**
     * 获取主诉现病史
     */
    @Override
    public List<String> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        log.info("查询主诉现病史信息");
        List<ClinicMedicRecordVO> mrec = getInfo(param, config, ClinicMedicRecordVO.class, "主诉现病史");
        //转为字符串
        ArrayList<String> result = new ArrayList<>();
        // One JSON string per record, in the order getInfo returned them.
        mrec.forEach(obj -> result.add(JSONUtil.toJsonStr(obj)));
        return result;
    }


    /**
     * 获取检验结果
     */
    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {

        // A null param throws a NullPointerException here, before any query runs.
        log.info("入参 param is {}", param.toString());
        List<LisOrPacsEntity> data = this.getLisInfo(param, config);
        // HashMap keyed by inspection report id, so the order of reports in the output does not
        // follow row order.
        Map<String, CommonLisReportVO> resultMap = new HashMap<>();
        List<ReportData> reportDataList = new ArrayList<>();
        log.info("进行实体类结构转换");
        for (LisOrPacsEntity lisOrPacsEntity : data) {
            String inspectionReportId = lisOrPacsEntity.getInspectionReportId();
            // The default is mapped for every row, but only the first row of each id supplies the
            // header fields, e.g. rows A, A, B give two reports, A with two results.
            CommonLisReportVO commonLisReportVO = resultMap.getOrDefault(inspectionReportId, LisStruct.INSTINCT.mapToLisVO(lisOrPacsEntity));
            List<CommonLisReportVO.LisReportResultVO> reportResultList = commonLisReportVO.getReportResultList();
            // A fresh list is attached so that later rows with the same id append to it through
            // the shared VO.
            if (CollectionUtil.isEmpty(reportResultList)) {
                reportResultList = new ArrayList<>(20);
                commonLisReportVO.setReportResultList(reportResultList);
            }
            CommonLisReportVO.LisReportResultVO lisReportResultVO = LisStruct.INSTINCT.mapToLisReportVO(lisOrPacsEntity);

            reportResultList.add(lisReportResultVO);
            // Reads the id again from the entity; it is the same value as inspectionReportId, so
            // rows with equal ids keep sharing one VO.
            resultMap.put(lisOrPacsEntity.getInspectionReportId(), commonLisReportVO);
        }
        log.info("转换成json后数据:\n{}", JSONObject.toJSONString(resultMap.values()));
        // Always one ReportData, even when no rows were found, so the size logged below is always
        // 1.
        ReportData reportData = new ReportData(DataTypeEnum.LIS.getCode(), JSONObject.toJSONString(resultMap.values()));
        reportDataList.add(reportData);
        log.info("reportDataList size:{}", reportDataList.size());
        return reportDataList;
    }


}

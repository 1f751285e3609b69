/*
 * Builds LIS reports for this hospital from flat rows fetched by the inherited getLisInfo, where
 * each row is one result line tagged with its report id. getLisReport folds rows that share an id
 * into one CommonLisReportVO and wraps all reports as one JSON array in a single ReportData. The
 * CA signature methods pass their arguments straight to the static HbcaService calls.
 */
package com.df.spi.hospital.api.impl.H100048;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.common.domain.common.config.CaConfig;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.impl.CommonRemoteInterfaceCaller;
import com.df.spi.hospital.api.impl.ca.HbcaService;
import com.df.spi.hospital.domain.ca.common.AutoSignatureEmpowerResp;
import com.df.spi.hospital.domain.ca.common.EnableAutoSignatureEmpowerVo;
import com.df.spi.hospital.domain.ca.common.StampImageVo;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.CaQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.struct.LisStruct;
import com.df.spi.hospital.domain.struct.entity.LisOrPacsEntity;
import com.df.spi.hospital.enums.DataTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H100048RemoteInterfaceCaller extends CommonRemoteInterfaceCaller {

    private static final Logger log = LoggerFactory.getLogger(H100048RemoteInterfaceCaller.class);

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {

        log.info("入参 param is {}", param.toString());
        List<LisOrPacsEntity> data = getLisInfo(param, config);
        // Keyed by inspection report id, this holds one report per id, and each report's result
        // list grows as more rows for that id arrive.
        Map<String, CommonLisReportVO> resultMap = new HashMap<>();
        List<ReportData> reportDataList = new ArrayList<>();
        log.info("进行实体类结构转换");
        for (LisOrPacsEntity lisOrPacsEntity : data) {

            // The default VO is mapped on every pass, even when the id is already in the map, but
            // only the first row's mapping is kept, so each report's header fields come from its
            // first row.
            String inspectionReportId = lisOrPacsEntity.getInspectionReportId();
            // 解析部分lis字段
            CommonLisReportVO commonLisReportVO = resultMap.getOrDefault(inspectionReportId, LisStruct.INSTINCT.mapToLisVO(lisOrPacsEntity));
            //  提取lis细节字段
            List<CommonLisReportVO.LisReportResultVO> reportResultList = commonLisReportVO.getReportResultList();
            // A freshly mapped report may carry a null or empty result list, so it gets a new list
            // here, and later rows for the same id append to that same list.
            if (CollectionUtil.isEmpty(reportResultList)) {

                reportResultList = new ArrayList<>(20);
                commonLisReportVO.setReportResultList(reportResultList);
            }
            CommonLisReportVO.LisReportResultVO lisReportResultVO = LisStruct.INSTINCT.mapToLisReportVO(lisOrPacsEntity);
            reportResultList.add(lisReportResultVO);
            // The put only matters the first time an id is seen, since later puts store the same
            // object again. Example: rows with ids A, A, B give two reports, A with two result
            // lines and B with one.
            resultMap.put(lisOrPacsEntity.getInspectionReportId(), commonLisReportVO);
        }

        log.info("转换成json后数据:\n{}", JSONObject.toJSONString(resultMap.values()));
        // All reports go into one ReportData as a JSON array, so the returned list has exactly one
        // element, holding "[]" when no rows came back.
        ReportData reportData = new ReportData(DataTypeEnum.LIS.getCode(), JSONObject.toJSONString(resultMap.values()));
        reportDataList.add(reportData);
        log.info("reportDataList size:{}",reportDataList.size());
        return reportDataList;
    }

    /**
     * The three CA overrides add no logic of their own and hand the request id, query and CA
     * config to HbcaService unchanged.
     */
    @Override
    public EnableAutoSignatureEmpowerVo enableAutoSignature(String requestId, CaQuery caQuery, CaConfig caConfig) {
        return HbcaService.enableAutoSignature(requestId, caQuery, caConfig);
    }

    @Override
    public AutoSignatureEmpowerResp getAutoSignatureEmpowerResp(String requestId, CaQuery caQuery, CaConfig caConfig) {
        return HbcaService.getAutoSignatureEmpowerResp(requestId, caQuery, caConfig);
    }

    @Override
    public StampImageVo getStampImage(String requestId, CaQuery caQuery, CaConfig caConfig) {
        return HbcaService.getStampImage(requestId, caQuery, caConfig);
    }
}

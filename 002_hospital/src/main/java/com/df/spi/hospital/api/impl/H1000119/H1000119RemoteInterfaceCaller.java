/*
 * Builds LIS report data from the rows returned by the inherited getLisInfo query, one row per
 * test item. Each row first gets a composite report id. Rows sharing that id are then merged into
 * one CommonLisReportVO, whose result list gets one entry per row. All merged reports are
 * serialized together as one JSON array inside a single ReportData of the LIS type.
 */
package com.df.spi.hospital.api.impl.H1000119;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.domain.common.dto.ReportData;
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

public class H1000119RemoteInterfaceCaller extends RemoteInterfaceCaller {
    private static final Logger logger = LoggerFactory.getLogger(H1000119RemoteInterfaceCaller.class);


    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        List<LisOrPacsEntity> data=getLisInfo(param,config)   ;

        for (LisOrPacsEntity item: data) {
            // Example: card 123, report code A01 and apply time T give 123_A01_T, and a null part
            // appears as null in the id. The apply time is cleared only after the id is built, so
            // rows that differ only in apply time become separate reports.
            String reportId=item.getMedicalCardNumber()+"_"+item.getInspectionReportCode()+"_"+item.getApplyTime();
            item.setInspectionReportId(reportId);
            item.setApplyTime(null);
        }
        Map<String, CommonLisReportVO> resultMap = new HashMap<>();

        List<ReportData> reportDataList= new ArrayList<>();
        logger.info("查询到的数据条数：{}",data.size());
        // The header fields of each report come from the first row with its id; later rows only
        // add result entries to the cached VO.
        for (LisOrPacsEntity lisOrPacsEntity : data) {
            //检验报告id
            String inspectionReportId = lisOrPacsEntity.getInspectionReportId();
            //获取报告信息
            CommonLisReportVO commonLisReportVO = resultMap.getOrDefault(inspectionReportId, LisStruct.INSTINCT.mapToLisVO(lisOrPacsEntity));
            //获取检验报告详细信息
            List<CommonLisReportVO.LisReportResultVO> reportResultList = commonLisReportVO.getReportResultList();
            //如果详细信息为空，创建详细信息列表。

            if (CollectionUtil.isEmpty(reportResultList)) {
                reportResultList = new ArrayList<>(20);
                commonLisReportVO.setReportResultList(reportResultList);
            }
            //追加检验报告详细信息
            CommonLisReportVO.LisReportResultVO lisReportResultVO = LisStruct.INSTINCT.mapToLisReportVO(lisOrPacsEntity);
            reportResultList.add(lisReportResultVO);
            //将map的缓存更新
            resultMap.put(inspectionReportId, commonLisReportVO);
        }
        logger.info("转换成json后数据大小:\n{}", JSONObject.toJSONString(resultMap.values().size()));
            // The returned list always has exactly one element; with no rows its payload is an
            // empty JSON array.
            ReportData reportData = new ReportData(DataTypeEnum.LIS.getCode(), JSONObject.toJSONString(resultMap.values()));
            reportDataList.add( reportData);
          return reportDataList;

    }

}

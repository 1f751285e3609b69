/*
 * Builds lab report data from flat rows, one per test item, read through the inherited getLisInfo,
 * and folds them into one report object per inspection report id. Each row becomes a result entry
 * added to its report's list. All reports are then serialized together into a single ReportData.
 */
package com.df.spi.hospital.api.impl.H1000154;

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

public class H1000154RemoteInterfaceCaller extends RemoteInterfaceCaller {

    private static final Logger logger = LoggerFactory.getLogger(H1000154RemoteInterfaceCaller.class);
    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        List<LisOrPacsEntity> data = this.getLisInfo(param, config);
        // Keyed by inspection report id, so rows with the same id share one report object: three
        // rows with id A end as one report holding three results.
        Map<String, CommonLisReportVO> resultMap = new HashMap<>();  // 采用按每条检测报告合并的方式存储初始结果
        List<ReportData> reportDataList = new ArrayList<>();  // 最终生成的可落库数据
        logger.info("查询到的数据条数：{}", data.size());
        for(LisOrPacsEntity lisOrPacsEntity : data){
            String inspectionReportId = lisOrPacsEntity.getInspectionReportId();
            // 在MAP中获取当前报告汇总数据，未存在则新增
            CommonLisReportVO commonLisReportVO = resultMap.getOrDefault(inspectionReportId, LisStruct.INSTINCT.mapToLisVO(lisOrPacsEntity));
            List<CommonLisReportVO.LisReportResultVO> reportResultList = commonLisReportVO.getReportResultList();
            // A report freshly mapped from a row may have no result list. One is created and set
            // on the report here, so later rows for the same id add to that same list.
            if (CollectionUtil.isEmpty(reportResultList)) {
                reportResultList = new ArrayList<>(20);
                commonLisReportVO.setReportResultList(reportResultList);
            }
            // 新增详情数据
            CommonLisReportVO.LisReportResultVO lisReportResultVO = LisStruct.INSTINCT.mapToLisReportVO(lisOrPacsEntity);
            reportResultList.add(lisReportResultVO);
            // 覆盖本次所有数据
            resultMap.put(inspectionReportId, commonLisReportVO);
        }
        // 每条检验报告存储一次
        logger.info("转换成json后数据大小:\n{}", JSONObject.toJSONString(resultMap.values().size()));
        // All reports go into one ReportData of the lab type. It is returned even when no rows
        // were found, and then its JSON is an empty array.
        ReportData reportData = new ReportData(DataTypeEnum.LIS.getCode(), JSONObject.toJSONString(resultMap.values()));
        reportDataList.add(reportData);
        return reportDataList;
    }
}

/*
 * Fetches this hospital's laboratory rows and folds them into one JSON payload with one entry per
 * report. getLisInfo from the base class returns one entity per result indicator. Each entity is
 * first stamped with a composite report ID, then grouped by that ID so each CommonLisReportVO
 * carries every indicator of its report. The grouped values are finally wrapped in a single LIS
 * ReportData.
 */
package com.df.spi.hospital.api.impl.H1000117;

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

public class H1000117RemoteInterfaceCaller extends RemoteInterfaceCaller
{
    private static final Logger logger = LoggerFactory.getLogger(H1000117RemoteInterfaceCaller.class);

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException
    {
        // 针对每条记录的每一项检验结果指标进行单独封装
        List<LisOrPacsEntity> data = getLisInfo(param, config);

        // 用卡号、报告编码和报告时间拼出报告ID
        for (LisOrPacsEntity item : data)
        {
            // The ID overwrites whatever the entity held: card 001, code A5 and time T give
            // 001_A5_T, and a null part is concatenated as the text null.
            String reportId = item.getMedicalCardNumber() + "_" + item.getInspectionReportCode() + "_"
                    + item.getInspectionReportTime();
            item.setInspectionReportId(reportId);
        }

        Map<String, CommonLisReportVO> resultMap = new HashMap<>();
        List<ReportData> reportDataList = new ArrayList<>();
        logger.info("查询到的数据条数：{}", data.size());
        // 我们希望对每张检验报告的每一项检验结果指标都存到同一个类里，所以执行下面的操作

        for (LisOrPacsEntity lisOrPacsEntity : data)
        {
            // A report's first row creates its header through mapToLisVO, and later rows with the
            // same ID reuse the stored object. For example, three rows with IDs X, X and Y yield
            // two reports, with X holding two results.
            String inspectionReportId = lisOrPacsEntity.getInspectionReportId();
            // 首先尝试在已有的结果集中寻找
            CommonLisReportVO commonLisReportVO = resultMap.getOrDefault(inspectionReportId,
                    LisStruct.INSTINCT.mapToLisVO(lisOrPacsEntity));
            List<CommonLisReportVO.LisReportResultVO> reportResultList = commonLisReportVO.getReportResultList();

            // The result list is created only when it is missing or empty, so indicators keep
            // accumulating on the shared object across rows.
            if (CollectionUtil.isEmpty(reportResultList))
            {
                reportResultList = new ArrayList<>(20);
                commonLisReportVO.setReportResultList(reportResultList);
            }
            CommonLisReportVO.LisReportResultVO lisReportResultVO = LisStruct.INSTINCT.mapToLisReportVO(lisOrPacsEntity);
            reportResultList.add(lisReportResultVO);

            // 将最终结果存入resultMap，方便后续添加
            resultMap.put(inspectionReportId, commonLisReportVO);
        }
        logger.info("转换成json后数据大小:\n{}", JSONObject.toJSONString(resultMap.values().size()));
        // The returned list always holds exactly one ReportData, even for zero rows, where the
        // JSON is an empty array. Reports appear in HashMap iteration order, not query order.
        ReportData reportData = new ReportData(DataTypeEnum.LIS.getCode(),
                JSONObject.toJSONString(resultMap.values()));
        reportDataList.add(reportData);
        return reportDataList;
    }

}

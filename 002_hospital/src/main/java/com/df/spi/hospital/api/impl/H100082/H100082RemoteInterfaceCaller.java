/*
 * Fetches raw LIS rows through the inherited getLisInfo and groups them into one report per
 * inspection report id. LisStruct maps each row into a report header and into a result item. The
 * grouped reports are serialised to a JSON array and wrapped in a single ReportData tagged with
 * the LIS type code.
 */
package com.df.spi.hospital.api.impl.H100082;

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

/**
 * @ClassName: H100082RemoteInterfaceCaller Lis接口
 */
public class H100082RemoteInterfaceCaller extends RemoteInterfaceCaller {

    private static final Logger logger = LoggerFactory.getLogger(H100082RemoteInterfaceCaller.class);
    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {


        // 获取原始数据
        List<LisOrPacsEntity> data = getLisInfo(param, config);
        // This is a HashMap, so report order in the output follows hashing, not row order. Rows
        // with a null id form one shared group.
        Map<String, CommonLisReportVO> resultMap = new HashMap<>();

        List<ReportData> reportDataList = new ArrayList<>();

        // 使用Map<ID, CommonLisReportVO>格式收集上述数据，
        // 相同id的报告项存储在reportResultList集合中。
        logger.info("查询到的数据条数：{}", data.size());
        // The row count was already read in the log call above, so getLisInfo has to return a
        // non-null list.
        for (LisOrPacsEntity lisOrPacsEntity : data) {
            String inspectionReportId = lisOrPacsEntity.getInspectionReportId();
            // The default is built on each row, but for an id already present the stored report
            // wins. Only the first row's header fields are kept.
            CommonLisReportVO commonLisReportVO = resultMap.getOrDefault(inspectionReportId, LisStruct.INSTINCT.mapToLisVO(lisOrPacsEntity));
            List<CommonLisReportVO.LisReportResultVO> reportResultList = commonLisReportVO.getReportResultList();

            // A header with no result list, null or empty, gets a new list, so later rows with the
            // same id append to it.
            if (CollectionUtil.isEmpty(reportResultList)) {
                reportResultList = new ArrayList<>(20);
                commonLisReportVO.setReportResultList(reportResultList);
            }
            CommonLisReportVO.LisReportResultVO lisReportResultVO = LisStruct.INSTINCT.mapToLisReportVO(lisOrPacsEntity);
            // Example: rows A/a1, A/a2 and B/b1 give two reports, A holding a1 and a2, and B
            // holding b1.
            reportResultList.add(lisReportResultVO);
            resultMap.put(inspectionReportId, commonLisReportVO);
        }

        // Logs the number of grouped reports, not their content. For the example above it logs 2.
        logger.info("转换成json后数据大小:\n{}", JSONObject.toJSONString(resultMap.values().size()));
        // Zero rows still produce one ReportData, whose JSON is an empty array.
        ReportData reportData = new ReportData( DataTypeEnum.LIS.getCode(),JSONObject.toJSONString(resultMap.values()));
        reportDataList.add(reportData);
        return  reportDataList;
    }
}

/*
 * Builds lab (LIS) report data from flat per-result entities fetched by getLisInfo. Exact
 * duplicates are removed, then the rows are grouped by inspection report ID into one VO per
 * report, and each row adds one item to that report's result list. All grouped reports are
 * serialized as one JSON array inside a single ReportData tagged with the LIS type code.
 */
package com.df.spi.hospital.api.impl.H100087;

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
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H100087RemoteInterfaceCaller extends RemoteInterfaceCaller {

    private static final Logger logger = LoggerFactory.getLogger(H100087RemoteInterfaceCaller.class);

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        // 1.获取抽象实体列表
        List<LisOrPacsEntity> data = this.getLisInfo(param, config);
        // distinct() relies on the entity's equals and hashCode, and without it identical rows
        // would add the same result twice.
        data = data.stream().distinct().collect(Collectors.toList());
        // Because this is a HashMap, the reports in the output JSON do not follow the order of the
        // fetched rows.
        Map<String, CommonLisReportVO> resultMap = new HashMap<>();
        List<ReportData> reportDataList = new ArrayList<>();
        logger.info("查询到的数据条数：{}",data.size());
        for (LisOrPacsEntity lisOrPacsEntity : data) {
            // 2.按报告ID合并检查结果到一条记录中
            String inspectionReportId = lisOrPacsEntity.getInspectionReportId();
            // getOrDefault calls mapToLisVO on every row, but the mapped VO is kept only the first
            // time an ID appears, so a report's header fields come from its first row. For
            // example, rows A and B with ID R1 and row C with ID R2 give two VOs: R1 holds two
            // results and R2 holds one.
            CommonLisReportVO commonLisReportVO = resultMap.getOrDefault(inspectionReportId, LisStruct.INSTINCT.mapToLisVO(lisOrPacsEntity));
            List<CommonLisReportVO.LisReportResultVO> reportResultList = commonLisReportVO.getReportResultList();
            // A newly mapped VO may have no list yet, so one is created and attached before adding
            // to it.
            if (CollectionUtil.isEmpty(reportResultList)) {
                reportResultList = new ArrayList<>(20);
                commonLisReportVO.setReportResultList(reportResultList);
            }
            CommonLisReportVO.LisReportResultVO lisReportResultVO = LisStruct.INSTINCT.mapToLisReportVO(lisOrPacsEntity);
            reportResultList.add(lisReportResultVO);
            // 3.设置合并后的内容到Map
            resultMap.put(inspectionReportId, commonLisReportVO);
        }
        //  4 记录合并后的报告数量
        logger.info("转换成json后数据大小:\n{}", JSONObject.toJSONString(resultMap.values().size()));
        // 5.设置结果自定义结构
        ReportData reportData = new ReportData(DataTypeEnum.LIS.getCode(), JSONObject.toJSONString(resultMap.values()));
        // 6 整合到返回对象中
        reportDataList.add(reportData);

        // The returned list always has exactly one element, and with no rows its JSON payload is
        // "[]".
        return reportDataList;
    }
}

/*
 * Builds lab reports by fetching entities through the inherited getLisInfo and mapping each one
 * with LisStruct into a report plus a single result row. The whole list is then packed as one JSON
 * string into a single LIS-typed ReportData.
 */
package com.df.spi.hospital.api.impl.H100051;

import cn.hutool.json.JSONUtil;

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
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H100051RemoteInterfaceCaller extends RemoteInterfaceCaller {
    private static final Logger logger = LoggerFactory.getLogger(H100051RemoteInterfaceCaller.class);

    /**
     * 获取检验报告
     */
    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        List<ReportData> reportData = new ArrayList<>();
        List<LisOrPacsEntity> data = getLisInfo(param, config);
        List<CommonLisReportVO> result = new ArrayList<>();
        logger.info("进行实体类结构转换");
        for(LisOrPacsEntity lisOrPacsEntity : data){
            CommonLisReportVO commonLisReportVO = LisStruct.INSTINCT.mapToLisVO(lisOrPacsEntity);
            // Replaces whatever result list the mapper produced with a fresh one, so every report
            // carries exactly the one result row added next.
            commonLisReportVO.setReportResultList(new ArrayList<>());
            CommonLisReportVO.LisReportResultVO lisReportResultVO = LisStruct.INSTINCT.mapToLisReportVO(lisOrPacsEntity);
            commonLisReportVO.getReportResultList().add(lisReportResultVO);
            result.add(commonLisReportVO);
        }
        // 转换为报告数据
        String resString = JSONObject.toJSONString(result);
        // The entire batch becomes one ReportData. For three entities the content is a JSON array
        // of three reports, each with one result. With no entities it is an empty JSON array, and
        // the returned list still holds one element.
        ReportData restData = new ReportData(DataTypeEnum.LIS.getCode(), resString);
        logger.info("转成ReportData对象后:{}\n", JSONUtil.toJsonPrettyStr(restData));
        reportData.add(restData);
        return reportData;
    }
}

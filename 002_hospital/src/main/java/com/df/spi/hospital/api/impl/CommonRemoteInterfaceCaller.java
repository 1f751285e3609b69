/*
 * Fetches reports from remote interfaces through the config handling inherited from
 * RemoteInterfaceCaller. LIS queries put the query's values into the config and then make one or
 * two calls, depending on how many methods are configured. The patient lookup and PACS report
 * always return empty lists.
 */
package com.df.spi.hospital.api.impl;

import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;

import java.util.Collections;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

/**
 * @description: 远程调用
 **/
@Slf4j
public class CommonRemoteInterfaceCaller extends RemoteInterfaceCaller {

    /**
     * 查询病人就诊信息，返回空列表
     */
    @Override
    public List<String> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        // Always returns an empty, immutable list; the query and config are not read.
        return Collections.emptyList();
    }

    /**
     * 调用lis接口获取报告信息
     */
    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        //参数替换
        log.info("开始调用LIS接口，参数：{}", param);
        // The count checks below read the original config, while the calls use the config returned
        // here.
        InterfaceConfig newConfig = replaceParams(config, param);
        // With a single method, the requisition number placeholder in its parameter template is
        // also replaced directly. A null requisition number makes String.replace throw a
        // NullPointerException.
        if(config.getMethod().size() ==1){
            newConfig.getMethod().get(0).setParameterTemplate(newConfig.getMethod().get(0).getParameterTemplate().replace("{" + IntefaceParamsEnum.REQUISITIONNUMBER.getCode() + "}", param.getRequisitionNumber()));
            return callOnce(DataTypeEnum.LIS.getCode(), newConfig);
        }
        // Two methods go to callTwice; any other count, including zero, returns an empty list
        // without calling anything.
        if (config.getMethod().size() == 2 ) {
            return callTwice(DataTypeEnum.LIS.getCode(), newConfig);
        }
        return Collections.emptyList();
    }

    /**
     * pacs报告：只做参数替换，返回空列表
     */
    @Override
    public List<ReportData> getPacsReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        //参数替换
        replaceParams(config, param);
        // The config returned by replaceParams is discarded, and the result is always an empty
        // list.
        return Collections.emptyList();
    }
}

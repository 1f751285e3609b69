/*
 * Fetches LIS lab reports from a hospital SOAP web service in two stages and packs them into a
 * single ReportData. getLisReport fills the query values into the interface config and hands the
 * result to callTwice. callTwice calls the first configured method to get the patient's report
 * orders. For each order it calls the second method with that order number to get the result
 * lines, and attaches them to the order's VO. All VOs are then serialized together as one JSON
 * string tagged with the LIS type code.
 */
package com.df.spi.hospital.api.impl.H100039;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.api.impl.H100039.vo.LisReportDetails;
import com.df.spi.hospital.api.impl.H100039.vo.LisReportList;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H100039RemoteInterfaceCaller extends RemoteInterfaceCaller {
    private static final Logger logger = LoggerFactory.getLogger(H100039RemoteInterfaceCaller.class);

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        logger.info("调用示例医疗中心LIS接口，入参：{}\n", param);
        // 动态替换接口参数值
        InterfaceConfig newConfig = replaceParams(config, param);
        // The config returned by replaceParams is the one passed on, so the SOAP templates carry
        // the patient's query values.
        return callTwice(DataTypeEnum.LIS.getCode(), newConfig);
    }

    @Override
    protected List<ReportData> callTwice(String type, InterfaceConfig config) {
        List<ReportData> result = new ArrayList<>();
        List<CommonLisReportVO> results = new ArrayList<>();
        // Nothing is called unless useFlag is exactly "1". In that case, and also when the first
        // call lists no orders, the returned list is empty rather than holding a ReportData with
        // an empty array.
        if ("1".equals(config.getUseFlag())) {
            // 第一次调用接口获取报告列表
            Method method = config.getMethod().get(0);
            // Method 0 is the list query and method 1 the detail query, so the config must hold at
            // least two methods in that order.
            String dataListString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),
                    method.getSoapAction(), method.getName(), method.getParameterTemplate(), method.getDataStartString(), method.getDataEndString());
            LisReportList lisReportList = JSON.parseObject(dataListString, LisReportList.class);
            // One formatter serves every row, handed to toVO on each pass of the sequential loop
            // below.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            if (CollectionUtil.isNotEmpty(lisReportList.getResult())) {
                // 通过List<LisReportList.ReportList>拿到 申请单号 申请日期
                lisReportList.getResult().forEach(reportVo -> {
                    // The VO's inspection report id is the order number, which the detail call
                    // below uses to fetch that order's lines.
                    CommonLisReportVO commonLisReportVO = lisReportList.toVO(reportVo, formatter);
                    // 第二次调用接口，获取其下lis子报告列表
                    Method methodItem = config.getMethod().get(1);
                    //用申请单号替换子报告接口的参数
                    String newParm = methodItem.getParameterTemplate().replace("{" + IntefaceParamsEnum.REQUISITIONNUMBER.getCode() + "}", commonLisReportVO.getInspectionReportId());
                    // The placeholder is the REQUISITIONNUMBER code wrapped in braces. For an
                    // order number N, the detail request is sent with N in its place. The template
                    // stored in the config is untouched, because String.replace returns a new
                    // string.
                    String dataItemString = ServiceCallerUtil.dynamicCallWsSoap(methodItem.getUrl(),
                            methodItem.getSoapAction(), methodItem.getName(), newParm, methodItem.getDataStartString(),methodItem.getDataEndString());
                    LisReportDetails lisReportDetails = JSON.parseObject(dataItemString, LisReportDetails.class);
                    // Orders whose detail call returns no lines are still added to the results,
                    // just without a result list.
                    if (CollectionUtil.isNotEmpty(lisReportDetails.getResult())) {
                        List<CommonLisReportVO.LisReportResultVO> lisReportResultVOS = new ArrayList<>();
                        lisReportDetails.getResult().forEach(reportItem -> {
                            CommonLisReportVO.LisReportResultVO lisReportResultVO = lisReportDetails.toDetailVO(reportItem);
                            lisReportResultVOS.add(lisReportResultVO);
                        });
                        // 该LIS报告的明细
                        commonLisReportVO.setReportResultList(lisReportResultVOS);
                    }
                    // 一个病人所有Lis标化信息集合CommonVo
                    results.add(commonLisReportVO);
                    // Logs the whole accumulated list after each order, so the last such entry
                    // shows every report gathered.
                    logger.info("该病人所有LIS化验单集合CommonVo:{}\n", JSONUtil.toJsonPrettyStr(results));
                });
                // All orders go into one JSON array and one ReportData, so the returned list holds
                // at most one element.
                String resString = JSONObject.toJSONString(results);
                ReportData data = new ReportData(type, resString);

                result.add(data);
            }
        }
        return result;

    }
}

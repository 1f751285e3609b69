/*
 * Fetches lab reports from a SOAP service in two steps. A list call returns one row per report,
 * and for each new barcode a detail call returns that report's test items. Rows become report
 * objects that carry the patient name and card number from the query, and detail items are
 * deduplicated and attached to them. All reports are returned as one ReportData, and nothing is
 * fetched unless the use flag is "1".
 */
package com.df.spi.hospital.api.impl.H1000155;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.api.impl.CommonRemoteInterfaceCaller;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 检验报告数据解析：此医院的lis接口需要调用两次，步骤如下<br>
 * 1、调用方法一，获得检验主要信息（存在多条）<br>
 * 2、根据方法一返回结果（检验编号）调用方法二，获得检验的详细信息<br>
 * 3、整合成综合结果
 */
public class H1000155RemoteInterfaceCaller extends CommonRemoteInterfaceCaller {

    private static final Logger log = LoggerFactory.getLogger(H1000155RemoteInterfaceCaller.class);
    private static final Logger logger = LoggerFactory.getLogger(H1000155RemoteInterfaceCaller.class);

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        log.debug("开始调用LIS信息接口^data:{}",JSON.toJSONString(param));

        // The rewritten configuration supplies the method entries used below: entry 0 for the
        // report list and entry 1 for the detail call, so it needs both whenever the list returns
        // rows.
        InterfaceConfig newConfig = replaceParams(config, param);

        List<CommonLisReportVO> lisReportVOList = new ArrayList<>();
        List<ReportData> res = new ArrayList<>();

        // The flag is read from the original config, and any other value returns an empty list.
        if("1".equals(config.getUseFlag())) {
            Method method = newConfig.getMethod().get(0);
            log.debug("开始调用第一次lis接口^method:{}",JSON.toJSONString(method));

            String dataString = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),method.getSoapAction(),method.getContentType(),
                    method.getName(),method.getParameterTemplate(),method.getDataStartString(),method.getDataEndString());
            log.debug("返回参数^res:{}",dataString);
            // Strips the CDATA markers so the payload parses as JSON. The longer "]]]]>>" must be
            // removed before "]]>": in the other order, removing the inner "]]>" from "]]]]>>"
            // would leave "]]>" behind, because replace makes a single pass.
            dataString = dataString.replace("<![CDATA[","");
            dataString = dataString.replace("]]]]>>","");
            dataString = dataString.replace("]]>","");

            JSONArray lisArray = null;
            try {
                // The payload must be a JSON object whose "row" field holds the array. Unparseable
                // text ends the call with an empty result, and a missing field gives null.
                lisArray = JSON.parseObject(dataString).getJSONArray("row");
            }catch(Exception e) {
                log.error("请求lis返回结果解析失败^res:{}",dataString);
                return res;
            }
            if(lisArray == null) {
                return res;
            }
            log.debug("第一次调用lis返回size:{}",lisArray.size());

            // Holds barcodes already handled. A later row with the same barcode is skipped
            // entirely, so its detail call is not repeated and only the first row's title and code
            // are kept.
            Set<String> reportIdSet = new HashSet<String>();
            for (int i = 0; i < lisArray.size(); i++) {
                JSONObject commonJson = lisArray.getJSONObject(i);
                CommonLisReportVO commonLisReportVO = new CommonLisReportVO();
                commonLisReportVO.setPatientName(param.getPatientName());
                commonLisReportVO.setMedicalCardNumber(param.getMedicalCardNumber());
                commonLisReportVO.setInspectionReportId(commonJson.getString("BARCODE"));
                commonLisReportVO.setInspectionReportTime(commonJson.getString("TESTDATE"));
                commonLisReportVO.setInspectionReportTitle(commonJson.getString("EXAMNAME"));
                commonLisReportVO.setInspectionReportCode(commonJson.getString("EXAMCODE"));

                if(!reportIdSet.contains(commonLisReportVO.getInspectionReportId())) {
                    reportIdSet.add(commonLisReportVO.getInspectionReportId());
                    //开始调用第二次lis接口
                    method = newConfig.getMethod().get(1);

                    // The detail template's {REPORTID} placeholder is replaced by the barcode, so
                    // each detail request names one report.
                    String lisDetailParam = method.getParameterTemplate().replace("{REPORTID}",commonLisReportVO.getInspectionReportId());
                    log.debug("第二次调用lis请求参数^param:{}",lisDetailParam);
                    String lisDetailResponse = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(),method.getSoapAction(),method.getContentType(),
                            method.getName(),lisDetailParam,method.getDataStartString(),method.getDataEndString());
                    log.debug("第二次调用lis返回参数^param:{}",lisDetailResponse);

                    lisDetailResponse = lisDetailResponse.replace("<![CDATA[","");
                    lisDetailResponse = lisDetailResponse.replace("]]]]>>","");
                    lisDetailResponse = lisDetailResponse.replace("]]>","");

                    JSONArray lisDetailArray = null;
                    try {
                        lisDetailArray = JSON.parseObject(lisDetailResponse).getJSONArray("row");
                    }catch(Exception e) {
                        log.error("请求lis详情返回结果解析失败^res:{}",lisDetailResponse);
                        // A detail response that fails to parse, or has no "row", drops this
                        // report from the output. Its barcode stays in the set, so later rows for
                        // it are skipped too.
                        continue;
                    }
                    if(lisDetailArray == null) {
                        continue;
                    }
                    List<CommonLisReportVO.LisReportResultVO> detailList = new ArrayList<> ();
                    log.debug("第二次调用lis返回参数详情size:{}",lisDetailArray.size());
                    Set<String> reportDetailSet = new HashSet<String>();
                    for(int j = 0;j<lisDetailArray.size();j++) {
                        JSONObject lisDetailJson = lisDetailArray.getJSONObject(j);
                        CommonLisReportVO.LisReportResultVO detailVo = new CommonLisReportVO.LisReportResultVO();
                        detailVo.setInspectionReportId(commonLisReportVO.getInspectionReportId());
                        detailVo.setTestingItemName(lisDetailJson.getString("ITEMNAME"));
                        detailVo.setTestingItemCode(lisDetailJson.getString("ITEMCODE"));
                        detailVo.setTestingItemValue(lisDetailJson.getString("RESULT"));
                        detailVo.setTestingItemValueUnit(lisDetailJson.getString("UNIT"));
                        // Joins the lower bound XX and the upper bound SX with "~": 3.5 and 5.5
                        // give "3.5~5.5", and a single bound stands alone. A blank value or the
                        // text "null" counts as missing.
                        String range = "";
                        String xx = lisDetailJson.getString("XX");
                        String Sx = lisDetailJson.getString("SX");
                        if(StringUtils.isNotBlank(xx) && !"null".equals(xx)) {
                            range += xx;
                        }
                        if(StringUtils.isNotBlank(Sx) && !"null".equals(Sx)){
                            range += "".equals(range)?Sx:"~"+Sx;
                        }
                        detailVo.setReferenceValueRange(range);

                        // Items are kept unique per report by report id, item code and unit joined
                        // with no separator. For B1, GLU and mmol/L the key is "B1GLUmmol/L", and
                        // only the first item with that key is kept.
                        String reportId = detailVo.getInspectionReportId() + detailVo.getTestingItemCode() + detailVo.getTestingItemValueUnit();
                        if(!reportDetailSet.contains(reportId)) {
                            reportDetailSet.add(reportId);
                            detailList.add(detailVo);
                        }
                    }
                    // An empty detail list leaves the result list unset, but the report is still
                    // added.
                    if(detailList.size() > 0) {
                        commonLisReportVO.setReportResultList(detailList);
                    }
                    lisReportVOList.add(commonLisReportVO);
                }
            }
            // A ReportData typed "LIS" is added only when at least one report was built, otherwise
            // the returned list is empty.
            if(lisReportVOList.size() > 0) {
                ReportData data = new ReportData("LIS",JSON.toJSONString(lisReportVOList));
                res.add(data);
            }
        }
        log.info("调用lis成功^size:{}",lisReportVOList.size());
        return res;
    }

}

/*
 * Fetches LIS lab reports for one patient through three configured SOAP calls and turns them into
 * ReportData items. The medical card number goes to the first call, which returns visit serial
 * numbers. For each visit, the second and third calls fetch report headers and result rows. Each
 * reply is re-decoded from ISO-8859-1 to UTF-8, and its "Message" array is mapped onto a bean
 * class. The collected headers and rows are then paired by FILLERORDERNO and stored as JSON
 * CommonLisReportVO payloads tagged with the LIS type.
 */
package com.df.spi.hospital.api.impl.H1000131;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.api.impl.H1000131.vo.H1000131LisReportDetail;
import com.df.spi.hospital.api.impl.H1000131.vo.H1000131LisReportList;
import com.df.spi.hospital.api.impl.H1000131.vo.H1000131VisitSn;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H1000131RemoteInterfaceCaller extends RemoteInterfaceCaller {

    private static final Logger logger = LoggerFactory.getLogger(H1000131RemoteInterfaceCaller.class);

    /**
     * Config methods are used by position: index 0 gives visit numbers, 1 the report list and 2
     * the report details, so the list must hold at least three entries in that order.
     */
    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) {
        List<ReportData> result = new ArrayList<>();
        // Only a use flag of exactly "1" enables the lookup; any other value, null included,
        // returns the empty list.
        if (!"1".equals(config.getUseFlag())) {
            return result;
        }

        //1.获取就诊流水号
        Method visitSnMethod = config.getMethod().get(0);
        // The template placeholder, the MEDICALCARDNUMBER code wrapped in braces, is replaced by
        // the patient's card number before the SOAP request is sent.
        String visitSnParam = visitSnMethod.getParameterTemplate().replace("{" + IntefaceParamsEnum.MEDICALCARDNUMBER.getCode() + "}", param.getMedicalCardNumber());
        logger.info("开始获取就诊流水号...");
        String visitSnResult = ServiceCallerUtil.dynamicCallWsSoap(visitSnMethod.getUrl(), visitSnMethod.getSoapAction(), visitSnMethod.getContentType(), visitSnMethod.getName(), visitSnParam, visitSnMethod.getDataStartString(), visitSnMethod.getDataEndString(), visitSnMethod.getIncludeSplitString());

        List<H1000131VisitSn> h1000131VisitSns;
        try {
            // Malformed JSON or a missing "Message" array throws here and ends the whole lookup
            // with no reports.
            h1000131VisitSns = jsonToBean(str2Utf8(visitSnResult), H1000131VisitSn.class);
        } catch (Exception exception) {
            logger.error("获取就诊流水号失败,入参：{}\n, 反参：{}\n, 错误信息：{}", visitSnParam, visitSnResult, exception.toString());
            return result;
        }
        List<H1000131LisReportList> reports = new ArrayList<>();
        List<H1000131LisReportDetail> reportDetails = new ArrayList<>();

        // Headers and rows from every visit go into two flat lists, and pairing waits until all
        // visits are done, so matching by FILLERORDERNO works across visits.
        for (H1000131VisitSn visitSn : h1000131VisitSns) {
            //2、获取lis报告列表
            Method reportListMethod = config.getMethod().get(1);
            String reportListParam = reportListMethod.getParameterTemplate().replace("{" + IntefaceParamsEnum.VISITNUM.getCode() + "}", visitSn.getVISIT_SN());
            logger.info("开始获取LIS报告列表...");
            String reportListResult = ServiceCallerUtil.dynamicCallWsSoap(reportListMethod.getUrl(), reportListMethod.getSoapAction(), reportListMethod.getContentType(), reportListMethod.getName(), reportListParam, reportListMethod.getDataStartString(), reportListMethod.getDataEndString(), reportListMethod.getIncludeSplitString());

            List<H1000131LisReportList> h1000131LisReportLists;
            try {
                h1000131LisReportLists = jsonToBean(str2Utf8(reportListResult), H1000131LisReportList.class);
            } catch (Exception exception) {
                logger.error("获取LIS报告列表失败,入参：{}\n, 反参：{}\n, 错误信息：{}", reportListParam, reportListResult, exception.toString());
                // A failed report list skips this visit entirely, including its detail call.
                continue;
            }
            reports.addAll(Optional.ofNullable(h1000131LisReportLists).orElse(Collections.emptyList()));
            //3、获取lis报告详情
            Method reportDetailMethod = config.getMethod().get(2);
            String reportDetailParam = reportDetailMethod.getParameterTemplate().replace("{" + IntefaceParamsEnum.VISITNUM.getCode() + "}", visitSn.getVISIT_SN());
            logger.info("开始获取LIS报告详情...");
            String reportDetailResult = ServiceCallerUtil.dynamicCallWsSoap(reportDetailMethod.getUrl(), reportDetailMethod.getSoapAction(), reportDetailMethod.getContentType(), reportDetailMethod.getName(), reportDetailParam, reportDetailMethod.getDataStartString(), reportDetailMethod.getDataEndString(), reportDetailMethod.getIncludeSplitString());

            // Starting from an empty list means a failed detail parse adds nothing, while this
            // visit's headers stay in reports. Such headers are later dropped unless another visit
            // supplies matching rows.
            List<H1000131LisReportDetail> h1000131LisReportDetails = new ArrayList<>();
            try {
                h1000131LisReportDetails = jsonToBean(str2Utf8(reportDetailResult), H1000131LisReportDetail.class);
            } catch (Exception exception) {
                logger.error("获取LIS报告详情失败,入参：{}\n, 反参：{}\n, 错误信息：{}", reportDetailParam, reportDetailResult, exception.toString());
            }
            reportDetails.addAll(Optional.ofNullable(h1000131LisReportDetails).orElse(Collections.emptyList()));
        }

        return matchAndAssembleReport(reports, reportDetails);
    }

    /**
     * Pairs each header with every detail whose FILLERORDERNO equals its own by scanning both
     * lists in a nested loop. Headers with no matching detail never enter the map and produce no
     * ReportData, and details with no matching header are dropped. Example: headers A and B with
     * details A, A and C give one report A with two result rows. Two null ids count as equal.
     */
    private List<ReportData> matchAndAssembleReport(List<H1000131LisReportList> reportLists, List<H1000131LisReportDetail> reportDetails) {
        List<ReportData> result = new ArrayList<>();
        Map<H1000131LisReportList, List<H1000131LisReportDetail>> map = new HashMap<>();
        for (H1000131LisReportList item : reportLists) {
            String reportId = item.getFILLERORDERNO();
            for (H1000131LisReportDetail item2 : reportDetails) {
                if (Objects.equals(reportId, item2.getFILLERORDERNO())) {
                    List<H1000131LisReportDetail> reportDetailList = map.getOrDefault(item, new ArrayList<>());
                    reportDetailList.add(item2);
                    map.put(item, reportDetailList);
                }
            }
        }

        // HashMap iteration order is not defined, so the output need not follow the order of the
        // report list.
        Set<Map.Entry<H1000131LisReportList, List<H1000131LisReportDetail>>> entries = map.entrySet();
        for (Map.Entry<H1000131LisReportList, List<H1000131LisReportDetail>> entity : entries) {
            H1000131LisReportList report = entity.getKey();
            List<H1000131LisReportDetail> reportDetail = entity.getValue();

            CommonLisReportVO commonLisReportVO = new CommonLisReportVO();
            commonLisReportVO.setInspectionReportId(report.getFILLERORDERNO());
            commonLisReportVO.setPatientId(report.getPATIENTID());
            commonLisReportVO.setClinicSequenceNumber(report.getVISITNUMBER());
            commonLisReportVO.setRequisitionNumber(report.getPLACERORDERNO());
            commonLisReportVO.setInspectionReportTime(report.getREPORTDTTM());
            commonLisReportVO.setInspectionReportCode(report.getUNIVERSALSERVICEID());
            commonLisReportVO.setInspectionReportTitle(report.getUNIVERSALSERVICENAME());

            List<CommonLisReportVO.LisReportResultVO> lisReportResultVOS = new ArrayList<>();
            for (H1000131LisReportDetail item : reportDetail) {
                CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
                lisReportResultVO.setInspectionReportId(item.getFILLERORDERNO());
                lisReportResultVO.setTestingItemCode(item.getOBSERVATIONID());
                lisReportResultVO.setTestingItemName(item.getOBSERVATION());
                lisReportResultVO.setTestingItemValue(item.getNUMERICOBSERVATIONVALUE());
                lisReportResultVO.setQualitativeResult(item.getOBSERVATIONVALUE());
                lisReportResultVO.setTestingItemValueUnit(item.getUNITS());
                lisReportResultVO.setReferenceValueRange(item.getREFERENCESRANGE());
                lisReportResultVO.setTestItemResultFlag(item.getABNORMALFLAGS());
                // The high and low critical values fill the reference upper and lower limits.
                lisReportResultVO.setReferenceValueHigherLimit(item.getHIGHCRITICALVALUE());
                lisReportResultVO.setReferenceValueLowerLimit(item.getLOWCRITICALVALUE());

                lisReportResultVOS.add(lisReportResultVO);
            }
            commonLisReportVO.setReportResultList(lisReportResultVOS);
            // Each report is serialized to a JSON string and tagged with the LIS type code.
            result.add(new ReportData(DataTypeEnum.LIS.getCode(), JSONObject.toJSONString(commonLisReportVO)));
        }
        return result;
    }


    /**
     * Expects a JSON object whose "Message" field is an array of objects, and converts each
     * element to clazz with fastjson. If the field is missing, getJSONArray returns null and the
     * size call throws, which callers catch as a failed call.
     */
    private static <T> List<T> jsonToBean(String str, Class<T> clazz) {
        JSONObject outerJson = JSONObject.parseObject(str);
        // 得到Message数组的值
        JSONArray jsonArray = outerJson.getJSONArray("Message");
        List<T> result = new ArrayList<>(jsonArray.size());
        // 遍历数组
        for (int i = 0; i < jsonArray.size(); i++) {
            // 获取到数组中的每个对象
            JSONObject jsonObj = jsonArray.getJSONObject(i);
            // 转实体类
            T bean = jsonObj.toJavaObject(clazz);
            result.add(bean);
        }
        return result;
    }

    /**
     * ISO-8859-1 转UTF-8
     */
    private String str2Utf8(String str) {
        // Undoes UTF-8 text that was decoded as ISO-8859-1. The string goes back to its original
        // bytes, one char per byte, and those bytes are decoded as UTF-8. Example: "é" arrives as
        // the two chars "Ã©", whose bytes C3 A9 decode to "é".
        try {
            byte[] iso88591Bytes = str.getBytes("ISO-8859-1");
            return new String(iso88591Bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Every Java platform must support both charsets, so this empty-string fallback is not
        // expected to be reached.
        return "";
    }
}

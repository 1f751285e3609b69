/*
 * Fetches raw data for medical records, PACS and LIS reports from a SOAP web service, and hands
 * signature operations to YqbService. Each fetch takes the first configured Method and fills its
 * parameter template with the query via CommFunc.replaceParams. It then calls
 * ServiceCallerUtil.dynamicCallWsSoap with that Method's URL, action, name and data start/end
 * markers. A blank response or the literal "isBlank" is logged as a failure and returns an empty
 * list instead of throwing. Medical records come back as one string per EMR_INFO fragment, while
 * PACS and LIS responses are kept whole, each inside one ReportData tagged with its DataTypeEnum
 * code.
 */
package com.df.spi.hospital.api.impl.H100021;

import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.CaConfig;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.api.common.util.StringUtils;
import com.df.spi.hospital.api.impl.ca.YqbService;
import com.df.spi.hospital.domain.ca.common.AutoSignatureEmpowerResp;
import com.df.spi.hospital.domain.ca.common.AutoSignatureVo;
import com.df.spi.hospital.domain.ca.common.EnableAutoSignatureEmpowerVo;
import com.df.spi.hospital.domain.ca.common.StampImageVo;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.CaQuery;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.util.CommFunc;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;

public class H100021RemoteInterfaceCaller extends RemoteInterfaceCaller {

    private static final Logger logger = LoggerFactory.getLogger(H100021RemoteInterfaceCaller.class);

    private static final String MR_SPLIT_START = "<EMR_INFO>";
    private static final String MR_SPLIT_END = "</EMR_INFO>";
    private static final String EMPTY_DATA = "<data/>";

    private static ApplicationContext applicationContext;

    @Override
    public List<String> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        logger.info("获取主诉现病史接口入参:{}", param);
        List<String> reportDatas = new ArrayList<>(10);
        // Only the first Method is used, so config must list at least one or get(0) throws.
        Method method = config.getMethod().get(0);

        String requestParam = CommFunc.replaceParams(method.getParameterTemplate(), method.getDatetimeFormat(), param);
        // This call uses the overload without the trailing false argument that the PACS and LIS
        // calls pass.
        String result = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), "", method.getName(), requestParam, method.getDataStartString(), method.getDataEndString(), method.getIncludeSplitString());
        // The string "isBlank" returned by the call is treated the same as an empty response.
        if ("isBlank".equals(result) || StringUtils.isBlank(result)) {
            logger.error("获取主诉现病史失败...");
            return reportDatas;
        } else {
            // Only the text inside each EMR_INFO pair is kept, and anything outside those markers
            // is discarded.
            List<String> medicalRecordList = StringUtils.substringsBetween(result, MR_SPLIT_START, MR_SPLIT_END, true);
            if (CollectionUtils.isEmpty(medicalRecordList)) {
                return reportDatas;
            }
            reportDatas.addAll(medicalRecordList);
        }
        return reportDatas;
    }

    @Override
    public List<ReportData> getPacsReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        logger.info("获取PACS接口入参:{}", param);
        List<ReportData> reportDatas = new ArrayList<>(10);
        Method method = config.getMethod().get(0);

        String requestParam = CommFunc.replaceParams(method.getParameterTemplate(), method.getDatetimeFormat(), param);
        String result = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), "", method.getName(), requestParam, method.getDataStartString(), method.getDataEndString(), method.getIncludeSplitString(), false);
        if ("isBlank".equals(result) || StringUtils.isBlank(result)) {
            logger.error("获取PACS数据失败...");
            return reportDatas;
        } else {
            // The whole response is stored unsplit, so the list holds at most one entry.
            reportDatas.add(new ReportData(DataTypeEnum.PACS.getCode(), result));
        }
        return reportDatas;
    }

    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        logger.info("获取LIS接口入参:{}", param);
        List<ReportData> reportDatas = new ArrayList<>(15);
        Method method = config.getMethod().get(0);

        String requestParam = CommFunc.replaceParams(method.getParameterTemplate(), method.getDatetimeFormat(), param);
        String result = ServiceCallerUtil.dynamicCallWsSoap(method.getUrl(), method.getSoapAction(), "", method.getName(), requestParam, method.getDataStartString(), method.getDataEndString(), method.getIncludeSplitString(), false);
        // Unlike PACS, a LIS response containing an empty data element anywhere also counts as
        // having no reports.
        if ("isBlank".equals(result) || StringUtils.isBlank(result) || result.contains(EMPTY_DATA)) {
            logger.error("获取LIS报告失败...");
            return reportDatas;
        } else {
            reportDatas.add(new ReportData(DataTypeEnum.LIS.getCode(), result));
        }
        return reportDatas;
    }

    /**
     * Each signature method passes its arguments unchanged to the matching static YqbService
     * method and returns its result as is.
     */
    @Override
    public EnableAutoSignatureEmpowerVo enableAutoSignature(String requestId, CaQuery caQuery, CaConfig caConfig) {
        return YqbService.enableAutoSignature(requestId, caQuery, caConfig);
    }

    @Override
    public AutoSignatureEmpowerResp getAutoSignatureEmpowerResp(String requestId, CaQuery caQuery, CaConfig caConfig) {
        return YqbService.getAutoSignatureEmpowerResp(requestId, caQuery, caConfig);
    }

    @Override
    public StampImageVo getStampImage(String requestId, CaQuery caQuery, CaConfig caConfig) {
        return YqbService.getStampImage(requestId, caQuery, caConfig);
    }

    @Override
    public AutoSignatureVo autoSignature(String requestId, CaQuery caQuery, CaConfig config) {
        return YqbService.autoSignature(requestId, caQuery, config);
    }

}

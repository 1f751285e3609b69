package com.df.spi.hospital.api.impl.H100064;

import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H100064MqDataParser extends MqDataParser {
    private static final Logger log = LoggerFactory.getLogger(H100064MqDataParser.class);

    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        // Null or blank data is never parsed and gives an empty list.
        if (StringUtils.isNotBlank(data)) {
            try {
                CommonLisReportVO commonLisReportVO = XmlDataParser.parse(
                        config.getVoXpathConfig(), data, CommonLisReportVO.class);
                // Each result row gets its report's id so the row can be matched to its report on
                // its own. A null result list throws here and is caught below.
                commonLisReportVO.getReportResultList().forEach(reportResultVO ->
                        reportResultVO.setInspectionReportId(commonLisReportVO.getInspectionReportId())
                );
                commonLisReportVOS.add(commonLisReportVO);
            } catch (Exception e) {
                log.error("解析检验报告失败,错误信息:{}", e.getMessage());
            }
        }
        return commonLisReportVOS;
    }

    @Override
    public List<CommonLisReportVO> parsePacsReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            try {
                CommonLisReportVO commonLisReportVO = XmlDataParser.parse(
                        config.getVoXpathConfig(), data, CommonLisReportVO.class);
                // Each parsed row becomes three rows, in this order: 结果 from qualitativeResult, 部位
                // from testingItemName and 所见 from testingItemValueUnit. For example, two parsed
                // rows give six rows.
                List<CommonLisReportVO.LisReportResultVO> reportResultList = new ArrayList<>();
                commonLisReportVO.getReportResultList().forEach(reportResultVO -> {
                    CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
                    lisReportResultVO.setInspectionReportId(commonLisReportVO.getInspectionReportId());
                    lisReportResultVO.setTestingItemValue(reportResultVO.getQualitativeResult());
                    lisReportResultVO.setTestingItemName("结果");
                    reportResultList.add(lisReportResultVO);

                    CommonLisReportVO.LisReportResultVO lisReportPart = new CommonLisReportVO.LisReportResultVO();
                    lisReportPart.setInspectionReportId(commonLisReportVO.getInspectionReportId());
                    lisReportPart.setTestingItemValue(reportResultVO.getTestingItemName());
                    lisReportPart.setTestingItemName("部位");
                    reportResultList.add(lisReportPart);

                    CommonLisReportVO.LisReportResultVO lisReportFeatures = new CommonLisReportVO.LisReportResultVO();
                    lisReportFeatures.setInspectionReportId(commonLisReportVO.getInspectionReportId());
                    lisReportFeatures.setTestingItemValue(reportResultVO.getTestingItemValueUnit());
                    lisReportFeatures.setTestingItemName("所见");
                    reportResultList.add(lisReportFeatures);
                });
                // The parsed rows are replaced entirely, not merged, so only the three-row form is
                // returned.
                commonLisReportVO.setReportResultList(reportResultList);
                commonLisReportVOS.add(commonLisReportVO);
            } catch (Exception e) {
                log.error("解析检验报告失败,错误信息:{}", e.getMessage());
            }
        }
        return commonLisReportVOS;
    }
}

/*
 * Turns XML report and patient messages into view objects, driven by the XPath mapping and
 * delimiter in the given InterfaceConfig. Lab reports are mapped as parsed. Imaging reports are
 * reshaped so each parsed result becomes three labelled rows, and the image paths are attached as
 * the PDF link. Patient-view messages also get a view link built from the patient id. Blank input
 * yields an empty list or an empty view object.
 */
package com.df.spi.hospital.api.impl.H100089;

import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.ThreeSixZeroViewVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H100089MqDataParser extends MqDataParser {

    private static final Logger logger = LoggerFactory.getLogger(H100089MqDataParser.class);

    /**
     * pacs的PDF报告xpath
     */
    private static final String PACS_PDF_XPATH = "//ClinicalDocument/component/section/entry/image/item/@imgPath";


    /**
     * Format template with a single %s slot, filled by the patient id in parse360View.
     */
    private static String VIEW_URL = "http://203.0.113.10:8037/viewhip-example/view/commView/layout.jsp?patientId=%s&patientSystemCode=H01";

    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {

        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();

        if (StringUtils.isNotBlank(data)) {
            try {
                // Any parse failure, including a null result list, is caught below. The method
                // then returns an empty list instead of throwing.
                CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class, config.getDelimiter());
                // Children do not carry the report id in the XML mapping, so each result row
                // copies it from the parent report.
                parse.getReportResultList().forEach(reportResultVO -> reportResultVO.setInspectionReportId(parse.getInspectionReportId()));
                commonLisReportVOS.add(parse);
            } catch (Exception e) {
                logger.error("解析检验报告失败,错误信息:{}", e.getMessage());
            }

        }

        return commonLisReportVOS;
    }

    @Override
    public List<CommonLisReportVO> parsePacsReport(String type, String data, InterfaceConfig config) throws SdkException {

        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            // Unlike parseLisReport, there is no try/catch here, so parse errors propagate to the
            // caller.
            CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class, config.getDelimiter());
            List<CommonLisReportVO.LisReportResultVO> reportResultList = new ArrayList<>();
            //转成LisReportResultVO
            parse.getReportResultList().forEach(reportResultVO -> {
                // 部位
                CommonLisReportVO.LisReportResultVO lisReportPart = new CommonLisReportVO.LisReportResultVO();
                // Each parsed result is expanded into three name/value rows that reuse the report
                // id: 部位 (from the item name), 所见 (from the value-unit field) and 结果 (from the
                // qualitative result). For example, 2 parsed results become 6 rows.
                lisReportPart.setTestingItemValue(reportResultVO.getTestingItemName());
                lisReportPart.setTestingItemName("部位");
                lisReportPart.setInspectionReportId(parse.getInspectionReportId());
                reportResultList.add(lisReportPart);

                // 所见
                CommonLisReportVO.LisReportResultVO lisReportFeatures = new CommonLisReportVO.LisReportResultVO();
                lisReportFeatures.setTestingItemValue(reportResultVO.getTestingItemValueUnit());
                lisReportFeatures.setTestingItemName("所见");
                lisReportFeatures.setInspectionReportId(parse.getInspectionReportId());
                reportResultList.add(lisReportFeatures);

                // 结果
                CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
                lisReportResultVO.setTestingItemValue(reportResultVO.getQualitativeResult());
                lisReportResultVO.setTestingItemName("结果");
                lisReportResultVO.setInspectionReportId(parse.getInspectionReportId());
                reportResultList.add(lisReportResultVO);
            });

            // PDF
            List<String> pdfUrls = XmlDataParser.parseListByXpath(data, PACS_PDF_XPATH);
            // Several image paths become one comma-separated string, e.g. a.pdf and b.pdf give
            // "a.pdf,b.pdf".
            String pdfUrl = StringUtils.join(pdfUrls, ',');
            parse.setInspectionReportPDFUrl(pdfUrl);


            // Replaces the original parsed rows with the expanded three-per-result rows.
            parse.setReportResultList(reportResultList);

            commonLisReportVOS.add(parse);
        }
        return commonLisReportVOS;
    }

    @Override
    public ThreeSixZeroViewVo parse360View(String type, String data, InterfaceConfig config) throws SdkException {

        if (StringUtils.isNotBlank(data)) {
            try {
                ThreeSixZeroViewVo parse = XmlDataParser.parse(config.getVoXpathConfig(), data, ThreeSixZeroViewVo.class, config.getDelimiter());
                // Exactly one view URL is produced, with the parsed patient id substituted into
                // VIEW_URL.
                parse.setViewUrls(Arrays.asList(String.format(VIEW_URL, parse.getPatientId())));

                return parse;
            } catch (Exception e) {
                logger.error("解析360视图,错误信息:{}", e.getMessage());
            }

        }

        // Reached on blank input or on a parse failure, so callers always get a non-null object.
        return new ThreeSixZeroViewVo();
    }


}

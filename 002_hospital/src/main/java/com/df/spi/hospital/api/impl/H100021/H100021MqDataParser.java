/*
 * Turns raw XML payload text into LIS report, PACS report and medical-record view objects. For
 * LIS, each AssayReportQuery fragment becomes one LisData row, the rows are grouped by BARCODE,
 * and each group becomes one report: the header comes from the group's first row and every row in
 * the group becomes a result. For PACS, each query fragment is parsed with the configured XPath
 * mapping, and every parsed result entry is expanded into three labelled rows. Medical records go
 * through XmlDataParser.parseList in a single call. The methods share no state besides the logger,
 * so they can be called in any order.
 */
package com.df.spi.hospital.api.impl.H100021;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.XmlUtil;

import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.StringUtils;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class H100021MqDataParser extends MqDataParser {

    private static final Logger logger = LoggerFactory.getLogger(H100021MqDataParser.class);

    private static final String LIS_SPLIT_START = "<AssayReportQuery>";
    private static final String LIS_SPLIT_END = "</AssayReportQuery>";
    private static final String PACS_SPLIT_START = "<query>";
    private static final String PACS_SPLIT_END = "</query>";


    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        logger.info("开始解析LIS报告...");
        // Blank or null data skips all parsing, so the caller gets an empty list, never null.
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>(10);
        // 具体解析数据
        if (StringUtils.isNotBlank(data)) {
            // 提取每个 <AssayReportQuery> 到 </AssayReportQuery>
            List<String> reports = StringUtils.substringsBetween(data, LIS_SPLIT_START, LIS_SPLIT_END, true);
            List<H100021Response.LisData> lisDatas = new ArrayList<>(50);
            for (String item : reports) {
                // XmlUtil turns the fragment into a map of element names to text, and BeanUtil
                // copies each entry onto the LisData property of the same name (BARCODE goes to
                // setBARCODE, and so on).
                H100021Response.LisData lisData = BeanUtil.mapToBean(XmlUtil.xmlToMap(item), H100021Response.LisData.class, true);
                lisDatas.add(lisData);
            }
            //根据Barcode进行分组将明细项存入同一个集合
            Map<String, List<H100021Response.LisData>> lisdataMap = lisDatas.stream().collect(Collectors.groupingBy(H100021Response.LisData::getBARCODE));

            Set<Map.Entry<String, List<H100021Response.LisData>>> entries = lisdataMap.entrySet();
            for (Map.Entry<String, List<H100021Response.LisData>> entity : entries) {
                List<H100021Response.LisData> itemValues = entity.getValue();
                //同一个Barcode字段的数据取第一个获取LisHead数据
                CommonLisReportVO lisReport = LisData2CommonLisReportVo(itemValues.get(0));
                List<CommonLisReportVO.LisReportResultVO> lisItems = new ArrayList<>(10);
                // The first row feeds the header and is also turned into a result row here, so no
                // row of the group is lost.
                for (H100021Response.LisData item : itemValues) {
                    CommonLisReportVO.LisReportResultVO lisItem = LisData2LisReportResultVo(item);
                    lisItems.add(lisItem);
                }
                lisReport.setReportResultList(lisItems);
                commonLisReportVOS.add(lisReport);
            }
        }
        return commonLisReportVOS;
    }

    @Override
    public List<CommonLisReportVO> parsePacsReport(String type, String data, InterfaceConfig config) throws SdkException {
        logger.info("开始解析PACS报告...");
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>(10);
        // 具体解析数据
        if (StringUtils.isNotBlank(data)) {
            // 提取每个 <query> 到 </query>
            List<String> pacsList = StringUtils.substringsBetween(data, PACS_SPLIT_START, PACS_SPLIT_END, true);
            // If the payload holds no query fragment, the method returns the empty list before it
            // reads anything from config.
            if (CollectionUtils.isEmpty(pacsList)) {
                return commonLisReportVOS;
            }
            for (String item : pacsList) {
                // Each fragment is mapped by the XPath rules in config. The parsed entries in its
                // result list are only used as a source for the rebuilt rows below.
                CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), item, CommonLisReportVO.class, config.getDelimiter());
                List<CommonLisReportVO.LisReportResultVO> reportResultList = new ArrayList<>();
                // Each parsed entry becomes exactly three rows, in a fixed order: 部位 from its
                // TestingItemName, 所见 from its TestingItemValueUnit and 结果 from its
                // QualitativeResult. All three carry the report id. Two entries therefore give six
                // rows.
                parse.getReportResultList().forEach(reportResultVO -> {
                    CommonLisReportVO.LisReportResultVO lisReportPart = new CommonLisReportVO.LisReportResultVO();
                    lisReportPart.setTestingItemValue(StringUtils.replaceAngleBrackets(reportResultVO.getTestingItemName()));
                    lisReportPart.setTestingItemName("部位");
                    lisReportPart.setInspectionReportId(parse.getInspectionReportId());
                    reportResultList.add(lisReportPart);
                    CommonLisReportVO.LisReportResultVO lisReportFeatures = new CommonLisReportVO.LisReportResultVO();
                    lisReportFeatures.setTestingItemValue(StringUtils.replaceAngleBrackets(reportResultVO.getTestingItemValueUnit()));
                    lisReportFeatures.setTestingItemName("所见");
                    lisReportFeatures.setInspectionReportId(parse.getInspectionReportId());
                    reportResultList.add(lisReportFeatures);
                    CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
                    lisReportResultVO.setTestingItemValue(StringUtils.replaceAngleBrackets(reportResultVO.getQualitativeResult()));
                    lisReportResultVO.setTestingItemName("结果");
                    lisReportResultVO.setInspectionReportId(parse.getInspectionReportId());
                    reportResultList.add(lisReportResultVO);

                });
                // Replacing the list means callers see only the expanded labelled rows, not the
                // raw parsed entries.
                parse.setReportResultList(reportResultList);
                commonLisReportVOS.add(parse);
            }
        }
        return commonLisReportVOS;
    }

    @Override
    public List<ClinicMedicRecordVO> parsePatientRecordMr(String type, String data, InterfaceConfig config) {
        logger.info("开始解析主诉现病史");
        List<ClinicMedicRecordVO> result = new ArrayList<>(5);
        if (StringUtils.isNotBlank(data)) {
            // With non-blank data, the list returned by the parser replaces the empty default.
            result = XmlDataParser.parseList(config.getVoXpathConfig(), data, ClinicMedicRecordVO.class);
        }

        return result;
    }

    /**
     * Builds the report header from a single row. Since the caller passes only the first row of a
     * barcode group, differing header values in later rows of that group are dropped.
     */
    private CommonLisReportVO LisData2CommonLisReportVo(H100021Response.LisData lisData) {
        CommonLisReportVO commonLisReportVO = new CommonLisReportVO();
        commonLisReportVO.setPatientName(lisData.getNAME());
        commonLisReportVO.setPatientId(lisData.getPAT_ID());
        commonLisReportVO.setClinicNumber(lisData.getREG_NO());
        commonLisReportVO.setClinicSequenceNumber(lisData.getREG_ID());
        commonLisReportVO.setApplyDepartment(lisData.getPAT_DEPT_NAME());
        commonLisReportVO.setBedNumber(lisData.getPAT_BED_CODE());
        commonLisReportVO.setSampleName(lisData.getCOLLECT_EMPNAME());
        commonLisReportVO.setAuditor(lisData.getAUDIT_EMPNAME());
        commonLisReportVO.setSamplingTime(lisData.getCOLLECT_TIME());
        commonLisReportVO.setInspectionReportTitle(lisData.getREPORT_NAME());
        // The barcode doubles as the report id, which matches the id stamped on each result row in
        // LisData2LisReportResultVo.
        commonLisReportVO.setInspectionReportId(lisData.getBARCODE());
        commonLisReportVO.setRequisitionNumber(lisData.getREQUEST_NO());
        commonLisReportVO.setInspectionReportTime(lisData.getREPORT_TIME());
        return commonLisReportVO;
    }

    private CommonLisReportVO.LisReportResultVO LisData2LisReportResultVo(H100021Response.LisData lisData) {
        CommonLisReportVO.LisReportResultVO resultVO = new CommonLisReportVO.LisReportResultVO();
        String microCode = lisData.getMICRO_CODE();
        String microName = lisData.getMICRO_NAME();
        // The double negation means "both MICRO_CODE and MICRO_NAME are blank". Only then is the
        // row a plain test item with code, name, unit, limits, flag, value and range. If either
        // one is present, say only MICRO_NAME, the else branch builds a microbiology row instead.
        if (!StringUtils.isNotBlank(microCode) && !StringUtils.isNotBlank(microName)) {
            resultVO.setTestingItemCode(lisData.getITEM_CODE());
            resultVO.setTestingItemName(lisData.getITEM_NAME());
            resultVO.setTestingItemValueUnit(lisData.getRESULT_UNIT());
            resultVO.setReferenceValueLowerLimit(lisData.getLIMIT_LOWER());
            resultVO.setReferenceValueHigherLimit(lisData.getLIMIT_UPPER());
            resultVO.setTestItemResultFlag(lisData.getRESULT_STATE());
            resultVO.setTestingItemValue(StringUtils.replaceAngleBrackets(lisData.getRESULT_DATA()));
            resultVO.setReferenceValueRange(StringUtils.replaceAngleBrackets(lisData.getREF_RANGE()));

        } else {
            resultVO.setTestingItemCode(microCode);
            resultVO.setTestingItemName(microName);
            // In the microbiology branch the colony count goes into the unit slot and RESULT_DATA2
            // becomes the value. The limits, flag and range stay unset.
            resultVO.setTestingItemValueUnit(lisData.getCOLONY_COUNT());
            resultVO.setTestingItemValue(lisData.getRESULT_DATA2());
        }
        resultVO.setInspectionReportId(lisData.getBARCODE());
        return resultVO;
    }
}

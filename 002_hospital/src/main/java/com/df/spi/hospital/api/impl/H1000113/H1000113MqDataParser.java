/*
 * Parses hospital messages into LIS reports, PACS reports, medical records and basic patient info.
 * LIS bodies can arrive with a type prefix: handlerConfig strips the general or microbiology
 * prefix and, for microbiology, swaps in a field-to-tag map on a copied config. A sperm-report
 * prefix selects JSON input, and every other body goes through XmlDataParser. Parsed LIS reports
 * then get their report time normalised to yyyy/MM/dd HH:mm:ss and lose results with blank values.
 * Medical-record and PACS parsing reshape the XML-bound object before returning it, and gender
 * text in patient info is turned into codes.
 */
package com.df.spi.hospital.api.impl.H1000113;

import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.api.impl.CommonMqDataParser;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.util.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.util.CollectionUtils;

/**
 * lis解析
 */
public class H1000113MqDataParser extends CommonMqDataParser {

    private final static Logger logger = LoggerFactory.getLogger(H1000113MqDataParser.class);

    /**
     * Captures the number before the percent sign after the normal-form label, e.g. a value
     * containing 正常形态精子：4.5% gives group 1 = 4.5. The full-width colon must be present for a
     * match.
     */
    private static Pattern pattern = Pattern.compile("正常形态精子：(\\d+(\\.\\d+)?)%");


    /**
     * Pairs the message body after prefix stripping with the config that should be used to parse
     * it, since handlerConfig must return both.
     */
    public static class Data {
        String data;
        InterfaceConfig config;

        public String getData() {
            return data;
        }

        public InterfaceConfig getConfig() {
            return config;
        }

        public Data(String data, InterfaceConfig config) {
            this.data = data;
            this.config = config;
        }
    }

    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) throws SdkException {
        logger.debug("解析lis信息^data:{}", data);
        // Must run before any parsing: it removes a general or microbiology prefix and returns a
        // config copy, so the microbiology mapping never alters the config passed in.
        Data datas = handlerConfig(data, config);
        data = datas.getData();
        config = datas.getConfig();
        logger.debug("解析lis信息^config:{}", JSON.toJSONString(config));
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            // The sperm prefix marks a JSON array body rather than XML, and its five characters
            // are removed before binding.
            if (data.startsWith("精子信息#")) {
                data = data.substring(5);
                logger.debug("解析LIS信息^data:{}", data);
                // 解析返回结果
                List<CommonLisReportVO> result = new ArrayList<>();
                // A binding failure is only logged and leaves commonLisReportVOS empty, which
                // makes the method return an empty list further down.
                try {
                    result = JSONArray.parseArray(data).toJavaList(CommonLisReportVO.class);
                    commonLisReportVOS.addAll(result);

                    logger.info("解析返回结果:{}\n", JSONUtil.toJsonPrettyStr(result));
                } catch (Exception e) {
                    logger.error("json字符串转CommonLisReportVO出错:{}\n", e.toString());
                }

                // For each result value containing the normal-form percentage, an extra result
                // named 正常形态精子值 is appended to the same report, e.g. 4.5 becomes 4.5%. The index
                // loop re-reads size, so it also visits these new entries, but their value lacks
                // the label and does not match again.
                for (int i = 0; i < commonLisReportVOS.size(); i++) {
                    List<CommonLisReportVO.LisReportResultVO> reportResultList = commonLisReportVOS.get(i).getReportResultList();
                    for (int j = 0; j < reportResultList.size(); j++) {
                        CommonLisReportVO.LisReportResultVO lisReportResultVO = reportResultList.get(j);
                        if (!StringUtils.isBlank(lisReportResultVO.getTestingItemValue())) {
                            Matcher matcher = pattern.matcher(lisReportResultVO.getTestingItemValue());
                            if (matcher.find()) {
                                String normalForm = matcher.group(1);
                                CommonLisReportVO.LisReportResultVO vo = new CommonLisReportVO.LisReportResultVO();
                                vo.setInspectionReportId(lisReportResultVO.getInspectionReportId());
                                vo.setTestingItemValue(normalForm+"%");
                                vo.setTestingItemName("正常形态精子值");
                                logger.info("解析精子【正常形态精子】的值为：{}", vo.getTestingItemValue());
                                reportResultList.add(vo);
                            }
                        }
                    }
                }


            } else {
                // Non-sperm bodies are XML, and the field-to-tag map, adjusted for microbiology
                // when that prefix was present, drives the binding into one report.
                CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, CommonLisReportVO.class);
                commonLisReportVOS.add(parse);
            }
        }

        for (CommonLisReportVO parse : commonLisReportVOS) {
            // 转化时间格式
            try {
                String inspectionReportTime = parse.getInspectionReportTime();
                Date date = parse(inspectionReportTime, "yyyyMMddHHmmss");
                parse.setInspectionReportTime(DateUtils.format(date, "yyyy/MM/dd HH:mm:ss"));
            } catch (Exception e) {

            }
            try {
                String inspectionReportTime = parse.getInspectionReportTime();
                Date date = parse(inspectionReportTime, "yyyy-MM-dd HH:mm:ss");
                parse.setInspectionReportTime(DateUtils.format(date, "yyyy/MM/dd HH:mm:ss"));
            } catch (Exception e) {

            }
            // 过滤list.value为空值
            if (parse.getReportResultList() != null) {
                List<CommonLisReportVO.LisReportResultVO> reportList = parse.getReportResultList().stream().filter(report ->
                        report != null && StringUtils.isNotBlank(report.getTestingItemValue())).collect(Collectors.toList());
                parse.setReportResultList(reportList);
            }
        }
        // allMatch is true on an empty list as well, so both no reports and reports without any
        // results return the immutable empty list.
        if (commonLisReportVOS.stream().allMatch(vo -> CollectionUtils.isEmpty(vo.getReportResultList()))) {
            return Collections.emptyList();
        }
        logger.debug("解析lis信息successful!^res:{}", JSON.toJSONString(commonLisReportVOS));
        return commonLisReportVOS;
    }

    public static void main(String[] args) {
        System.out.println(new Date(1701532875000L));
        String time = "2024-03-01 15:32:52";
        try {
            String inspectionReportTime = time;
            Date date = parse(inspectionReportTime, "yyyyMMddHHmmss");
            System.out.println(JSON.toJSONString(date));
            System.out.println(DateUtils.format(date, "yyyy/MM/dd HH:mm:ss"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A new formatter is made per call, so no SimpleDateFormat instance is shared between threads.
     * With lenient mode off, out-of-range fields such as month 13 throw instead of rolling over
     * into the next year.
     */
    private static Date parse(String source, String pattern) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        sdf.setLenient(false);
        return sdf.parse(source);
    }


    /**
     * Returns the body with a 一般检验# or 微生物检验# prefix removed, and any other body unchanged.
     * BeanUtils copies shallowly, so in the non-microbiology cases the copy still shares the
     * original field-to-tag map.
     */
    private Data handlerConfig(String data, InterfaceConfig config) {
        // 复制一份config，避免修改原配置
        InterfaceConfig newConfig = new InterfaceConfig();
        BeanUtils.copyProperties(config, newConfig);
        if (data.startsWith("一般检验#")) {
            data = data.substring(5);
        } else if (data.startsWith("微生物检验#")) {
            data = data.substring(6);
            // The map is filled from the original before the microbiology entries override it, so
            // the caller's map keeps its values and any keys that are not overridden stay as
            // configured.
            Map<String, String> voXpathConfig = new HashMap<>();
            voXpathConfig.putAll(config.getVoXpathConfig());
            // 微生物检验报告的字段与标签映射
            voXpathConfig.put("inspectionReportId", "RESID");
            voXpathConfig.put("reportResultList.inspectionReportId", "SAMPLE_NUMBER");
            voXpathConfig.put("reportResultList.testingItemCode", "ENGLISH_NAME");
            voXpathConfig.put("reportResultList.testingItemName", "CHINESE_NAME");
            voXpathConfig.put("reportResultList.testingItemValue", "ORIGINAL_RESULT");
            voXpathConfig.put("reportResultList.testingItemValueUnit", "TEST_ITEM_UNIT");
            voXpathConfig.put("reportResultList.qualitativeResult", "quantitative_result");
            newConfig.setVoXpathConfig(voXpathConfig);
        }
        return new Data(data, newConfig);
    }

    /**
     * Binds the XML body into a record, then splits its free text into patient name, chief
     * complaint and history. The record is kept only if the chief complaint or history is
     * non-blank, so a blank body or unmatched text yields an empty list.
     */
    @Override
    public List<ClinicMedicRecordVO> parsePatientRecordMr(String type, String data, InterfaceConfig config) throws SdkException {
        logger.debug("解析病史^type:{}, data:{}, config:{}", type, data, config);
        List<ClinicMedicRecordVO> clinicMedicRecordVOs = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            ClinicMedicRecordVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, ClinicMedicRecordVO.class);
            handlerMr(parse);
            if (StringUtils.isNotBlank(parse.getChiefComplaint()) || StringUtils.isNotBlank(parse.getHistoryOfPresentIllness())) {
                clinicMedicRecordVOs.add(parse);
            }
        }
        return clinicMedicRecordVOs;
    }

    /**
     * The free text bound to historyOfPresentIllness holds the whole record. It is captured here,
     * and then that same field is replaced by only its history line.
     */
    private void handlerMr(ClinicMedicRecordVO parse) {
        String content = parse.getHistoryOfPresentIllness();
        // 获取名字
        parse.setPatientName(getName(content));

        parse.setChiefComplaint(getLine(new String[]{"主诉:"}, content));
        parse.setHistoryOfPresentIllness(getLine(new String[]{"现病史:", "病史:"}, content));
    }

    /**
     * Scans lines top to bottom and returns the first one starting with any of the prefixes, with
     * that prefix removed, e.g. 主诉:头痛 gives 头痛; with no match it returns an empty string. Lines
     * are split on \n only, so a trailing \r stays in the result.
     */
    private String getLine(String[] starts, String content) {
        String[] split = content.split("\n");
        for (String s : split) {
            for (String start : starts) {
                if (s.startsWith(start)) {
                    return s.replaceFirst(start, "");
                }
            }
        }
        return "";
    }

    /**
     * Returns the first run of non-whitespace characters after 姓名:, or an empty string when the
     * label is absent.
     */
    private String getName(String content) {
        String pattern = "姓名:(\\S+)";
        Pattern regex = Pattern.compile(pattern);
        Matcher matcher = regex.matcher(content);
        if (matcher.find()) {
            return matcher.group(1);
        } else {
            return "";
        }

    }


    /**
     * Each bound result item is expanded into three items sharing the report's ID: 部位 from its
     * item name, 所见 from its unit field and 结果 from its qualitative result. A report with n items
     * therefore ends with 3n, which replace the original list, and one report is returned. The
     * config delimiter is passed to the XML parser.
     */
    @Override
    public List<CommonLisReportVO> parsePacsReport(String type, String data, InterfaceConfig config) throws SdkException {
        logger.info("开始解析PACS报告...");
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>(10);
        CommonLisReportVO parse = XmlDataParser.parse(config.getVoXpathConfig(),
                data, CommonLisReportVO.class, config.getDelimiter());
        List<CommonLisReportVO.LisReportResultVO> reportResultList = new ArrayList<>();
        parse.getReportResultList().forEach(reportResultVO -> {
            CommonLisReportVO.LisReportResultVO lisReportPart = new CommonLisReportVO.LisReportResultVO();
            lisReportPart.setTestingItemValue(reportResultVO.getTestingItemName());
            lisReportPart.setTestingItemName("部位");
            lisReportPart.setInspectionReportId(parse.getInspectionReportId());
            reportResultList.add(lisReportPart);

            CommonLisReportVO.LisReportResultVO lisReportFeatures = new CommonLisReportVO.LisReportResultVO();
            lisReportFeatures.setTestingItemValue(reportResultVO.getTestingItemValueUnit());
            lisReportFeatures.setTestingItemName("所见");
            lisReportFeatures.setInspectionReportId(parse.getInspectionReportId());
            reportResultList.add(lisReportFeatures);

            CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
            lisReportResultVO.setTestingItemValue(reportResultVO.getQualitativeResult());
            lisReportResultVO.setTestingItemName("结果");
            lisReportResultVO.setInspectionReportId(parse.getInspectionReportId());
            reportResultList.add(lisReportResultVO);
        });
        parse.setReportResultList(reportResultList);
        commonLisReportVOS.add(parse);
        return commonLisReportVOS;
    }

    /**
     * Binds patient info from XML and clears registrationInfo. Gender text containing 男 becomes 1
     * and text containing 女 becomes 2, with 男 checked first; any other text stays as it is, and
     * genderCode is set to the same value.
     */
    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig config) throws SdkException {
        logger.debug("解析HIS基本信息^type:{}, data:{}, config:{}", type, data, config);
        List<PatientInfoVO> patientInfoVOs = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            PatientInfoVO parse = XmlDataParser.parse(config.getVoXpathConfig(), data, PatientInfoVO.class);
            logger.debug("解析基本信息后的实体^parse:{}", parse);
            if (parse != null) {
                parse.setRegistrationInfo(null);
            }
            if (parse != null && StringUtils.isNotBlank(parse.getGender())) {
                if (parse.getGender().contains("男")) {
                    parse.setGender("1");
                } else if (parse.getGender().contains("女")) {
                    parse.setGender("2");
                }
                parse.setGenderCode(parse.getGender());
            }
            patientInfoVOs.add(parse);
        }
        logger.debug("解析后的HIS基本信息^patientInfoVOs:{}", patientInfoVOs);
        return patientInfoVOs;
    }
}

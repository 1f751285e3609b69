/*
 * Parses pipe-delimited HL7 text, one segment per line, into patient and lab-report value objects.
 * parseHisBaseReport reads the last PID segment into a single PatientInfoVO. parseLisReport groups
 * each OBX result under the OBR segment before it. It then builds one CommonLisReportVO per OBR
 * group from a copy of the PID data, the OBR header fields and the grouped OBX rows. The first ORC
 * segment's order-control field decides how OBX values are read, and both entry points return
 * whatever list they hold when parsing throws.
 */
package com.df.spi.hospital.api.impl.H100045;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.NumberUtil;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.util.DateUtils;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 处理HL7消息
 */
public class H100045MqDataParser extends MqDataParser {

    private static final Logger logger = LoggerFactory.getLogger(H100045MqDataParser.class);

    /**
     * Segment IDs, compared with the first '|'-separated field of each line.
     */
    private final static String MSH = "MSH";
    private final static String PID = "PID";
    private final static String PV1 = "PV1";
    private final static String ORC = "ORC";
    private final static String OBR = "OBR";
    private final static String OBX = "OBX";


    /**
     * Blank or null data skips parsing; an exception from parsePatientInfo is logged and the empty
     * list is returned, because the assignment never completed.
     */
    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<PatientInfoVO> patientInfoVOS = new ArrayList<>();
        logger.info("准备解析的信息： " + data);
        if (StringUtils.isNotBlank(data)) {
            try {
                patientInfoVOS = parsePatientInfo(data);
                if (CollectionUtil.isEmpty(patientInfoVOS)) {
                    logger.warn("解析基本信息实体结果为空,请关注入参和程序逻辑是否正确...");
                }
            } catch (Exception e) {
                logger.info("解析基本信息实体类失败,错误信息:{}", e.getMessage());
                return patientInfoVOS;
            }
        }
        logger.info("解析基本信息实体类的结果： " + JSON.toJSONString(patientInfoVOS));
        return patientInfoVOS;
    }

    /**
     * Keeps only the last PID line seen and ignores every other segment. Because array[0] holds
     * the segment name, index n of the split line is PID field n.
     */
    private List<PatientInfoVO> parsePatientInfo(String data) {
        List<PatientInfoVO> patientInfoVOS = new ArrayList<>();
        String partientInfoStr = "";
        try (BufferedReader bd = new BufferedReader(new StringReader(data))) {
            String str;
            while ((str = bd.readLine()) != null) {
                String[] array = str.split("\\|");
                String header = array[0];
                switch (header) {
                    case PID: {
                        partientInfoStr = str;
                    }
                }
            }
        } catch (Exception e) {
            // A read failure is logged, and any PID line found before it is still parsed.
            logger.warn("读取患者信息数据流失败,错误信息:{}", e.getMessage());
        }

        if (StringUtils.isBlank(partientInfoStr)) {
            return patientInfoVOS;
        }
        // 字段数不定（末尾的空字段被 split 丢弃），越界的字段和分量取 null
        String[] array = partientInfoStr.split("\\|");
        // Splitting an empty string yields one empty element, so the [0] reads below give "" for a
        // missing field, while ArrayUtil.get on a missing component gives null.
        String[] patientIdArray = Optional.ofNullable(ArrayUtil.<String>get(array, 2)).orElse("").split("\\^");   // 会员卡号^社区卡号^其他卡号^住院号^就诊卡号^门诊号^医保卡号
        String[] patientNameArray = Optional.ofNullable(ArrayUtil.<String>get(array, 5)).orElse("").split("\\^");
        String[] addressArray = Optional.ofNullable(ArrayUtil.<String>get(array, 11)).orElse("").split("\\^"); // 地址^^社区
        String[] ethnicGroupArray = Optional.ofNullable(ArrayUtil.<String>get(array, 22)).orElse("").split("\\^"); // 民族编码^民族名称
        String[] PoliticalNationArray = Optional.ofNullable(ArrayUtil.<String>get(array, 28)).orElse("").split("\\^");

        PatientInfoVO patientInfoVO = new PatientInfoVO();
        patientInfoVO.setPatientId(patientIdArray[0]);
        // Takes the second component of PID-5, so "^Name" gives "Name".
        patientInfoVO.setPatientName(ArrayUtil.get(patientNameArray, 1));
        patientInfoVO.setBirthday(ArrayUtil.get(array, 7));
        patientInfoVO.setGenderCode(ArrayUtil.get(array, 8));
        patientInfoVO.setDwellingAddress(addressArray[0]);
        patientInfoVO.setCredentialNumber(ArrayUtil.get(array, 19));
        patientInfoVO.setEthnicGroupCode(ethnicGroupArray[0]);
        patientInfoVO.setEthnicGroup(ArrayUtil.get(ethnicGroupArray, 1));
        patientInfoVO.setBirthplace(ArrayUtil.get(array, 23));
        patientInfoVO.setPoliticalNationCode(PoliticalNationArray[0]);
        patientInfoVO.setPoliticalNationName(ArrayUtil.get(PoliticalNationArray, 1));
        patientInfoVOS.add(patientInfoVO);
        return patientInfoVOS;
    }


    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        if (StringUtils.isNotBlank(data)) {
            try {
                commonLisReportVOS = parseHL7(data);
                if (CollectionUtil.isEmpty(commonLisReportVOS)) {
                    logger.warn("解析LIS实体结果为空,请关注入参和程序逻辑是否正确...");
                }
            } catch (Exception e) {
                return commonLisReportVOS;
            }
        }
        return commonLisReportVOS;
    }

    /**
     * 解析HL7格式的数据
     */
    private List<CommonLisReportVO> parseHL7(String data) {
        String partientInfoStr = "";
        List<String> orcList = new ArrayList<>();
        List<String> reportIndexList = new ArrayList<>();
        // Keys are whole OBR lines, so identical OBR lines share one result group. HashMap
        // iteration order, not message order, decides report order and the numeric suffixes added
        // below.
        Map<String, List<String>> map = new HashMap<>();
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        List<String> content_arr = new ArrayList<>();
        try (BufferedReader bd = new BufferedReader(new StringReader(data))) {
            String str;
            while ((str = bd.readLine()) != null) {
                String[] array = str.split("\\|");
                String header = array[0];
                switch (header) {
                    case PID: {
                        partientInfoStr = str;
                        break;
                    }
                    case ORC: {
                        orcList.add(str);
                        break;
                    }
                    case OBR: {
                        reportIndexList.add(str);
                        break;
                    }
                    case OBX: {
                        // OBX lines containing "http" are dropped entirely.
                        if (!str.contains("http")) {
                            // Each OBX belongs to the most recent OBR. An OBX before any OBR makes
                            // get(-1) throw, which the catch below logs, and reading stops with
                            // the segments collected so far.
                            String key = reportIndexList.get(reportIndexList.size() - 1);
                            List<String> reportResultList = map.getOrDefault(key, new ArrayList<>());
                            reportResultList.add(str);
                            map.put(key, reportResultList);
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            logger.warn("读取医院LIS数据流失败,错误信息:{}", e.getMessage());
        }

        // ORC-1 of the first ORC, for example "OK". With no ORC line, get(0) throws and
        // parseLisReport returns an empty list.
        String reportType = orcList.get(0).split("\\|")[1];

        CommonLisReportVO commonLisReportVO = parsePartientInfo(partientInfoStr, new CommonLisReportVO());

        // If no OBX was grouped and there is no OBR, the result is one report holding only patient
        // data. Otherwise every OBR becomes a report with a null result list.
        if (CollectionUtil.isEmpty(map)) {
            if (CollectionUtil.isEmpty(reportIndexList)) {
                commonLisReportVOS.add(commonLisReportVO);
                return commonLisReportVOS;
            }
            reportIndexList.forEach(reportIndex -> map.put(reportIndex, null));
        }

        for (Map.Entry<String, List<String>> entry : map.entrySet()) {
            CommonLisReportVO newCommonLisReportVO = new CommonLisReportVO();
            // Each report starts as a fresh object holding the PID fields copied from the shared
            // one.
            BeanUtil.copyProperties(commonLisReportVO, newCommonLisReportVO);
            parseLisReportInfo(entry.getKey(), newCommonLisReportVO);
            parseLisReprotSubOptions(entry.getValue(), newCommonLisReportVO, reportType);
            commonLisReportVOS.add(newCommonLisReportVO);
        }

        // 避免检验单编号重复: 检验单编号+递增数字
        Integer count = 0;
        // The counter runs across all reports. Two reports both with id A become A0 and A1, and
        // reports with ids B and C become B0 and C1.
        for (CommonLisReportVO commonLisReportVO1 : commonLisReportVOS) {
            commonLisReportVO1.setInspectionReportId(commonLisReportVO1.getInspectionReportId() + String.valueOf(count++));
            for (CommonLisReportVO.LisReportResultVO item : commonLisReportVO1.getReportResultList()) {
                // Copies the suffixed id onto every result row, so rows match their report.
                item.setInspectionReportId(commonLisReportVO1.getInspectionReportId());
            }
        }

        logger.info("解析之后的完整报告列表" + JSON.toJSONString(commonLisReportVOS));
        return commonLisReportVOS;
    }

    /**
     * 解析患者信息
     */
    private CommonLisReportVO parsePartientInfo(String partientInfo, CommonLisReportVO commonLisReportVO) {
        logger.info("开始解析患者信息...");
        // A blank PID line leaves the report object unchanged.
        if (StringUtils.isBlank(partientInfo)) {
            return commonLisReportVO;
        }
        String[] array = partientInfo.split("\\|");
        commonLisReportVO.setPatientId(array[2]);
        // Split drops trailing empty fields, so PID-19 is read only when the line has at least 20
        // fields.
        if (array.length > 19) {
            commonLisReportVO.setIdCardNumber(array[19]);
        }
        // Removing carets joins the name components: "^Name" becomes "Name" and "A^B" becomes
        // "AB".
        commonLisReportVO.setPatientName(array[5].replace("^", ""));
        return commonLisReportVO;
    }

    /**
     * 解析报告信息
     */
    private CommonLisReportVO parseLisReportInfo(String lisReportStr, CommonLisReportVO commonLisReportVO) {
        logger.info("开始解析报告信息...");
        try {
            // OBR fields used here: 2 is the report id, 4 is item code^name, 14 is the time and 15
            // is sample number&name.
            String[] array = lisReportStr.split("\\|");
            String[] itemArray = Optional.ofNullable(array[4]).orElse("").split("\\^");
            // An OBR with fewer than 16 fields throws here, before any setter runs. The error is
            // logged, and the report keeps only the copied patient data.
            String[] sampleArray = Optional.ofNullable(array[15]).orElse("").split("&");
            // 样本号 样本名称
            if (sampleArray.length > 1 && NumberUtil.isNumber(sampleArray[1]) && !NumberUtil.isNumber(sampleArray[0])) {
                ArrayUtil.swap(sampleArray, 0, 1);
            }
            commonLisReportVO.setInspectionReportTitle(itemArray.length > 1 ? itemArray[1] : null);
            commonLisReportVO.setInspectionReportId(array[2]);
            // Reformats a 14-digit yyyyMMddHHmmss value to yyyy-MM-dd HH:mm:ss. If parsing fails
            // here, the title and id set above are kept. The same value also fills the sample
            // reception time.
            commonLisReportVO.setInspectionReportTime(DateUtils.format(DateUtils.parse(array[14], "yyyyMMddHHmmss"), "yyyy-MM-dd HH:mm:ss"));
            commonLisReportVO.setSampleReceptionTime(DateUtils.format(DateUtils.parse(array[14], "yyyyMMddHHmmss"), "yyyy-MM-dd HH:mm:ss"));
            commonLisReportVO.setSampleNumber(sampleArray[0]);
            commonLisReportVO.setSampleName(sampleArray.length > 1 ? sampleArray[1] : null);
            commonLisReportVO.setApplyItemCode(itemArray.length > 0 ? itemArray[0] : null);
            commonLisReportVO.setApplyItemName(itemArray.length > 1 ? itemArray[1] : null);
        } catch (Exception e) {
            logger.error("检验单解析失败:  " + e.getMessage());
        }
        return commonLisReportVO;
    }

    /**
     * 解析检查项目子流程
     * 报告类型 OK:检验  其他:质控
     */
    private CommonLisReportVO parseLisReprotSubOptions(List<String> lisReportSubOptions, CommonLisReportVO commonLisReportVO, String reportType) {
        // A null or empty OBX list returns the report without setting a result list.
        logger.info("开始解析检测项信息...");
        if (CollectionUtil.isEmpty(lisReportSubOptions)) {
            return commonLisReportVO;
        }
        List<CommonLisReportVO.LisReportResultVO> reportResultList = new ArrayList<>();

        for (String str : lisReportSubOptions) {
            // OBX fields used: 1 is the sequence, 3 is code^name, 4 and 5 are values, 6 is the
            // unit, 7 is the range and 8 is the flag. An exception here, for example from a line
            // that splits into fewer than 9 fields, is not caught and makes parseLisReport return
            // an empty list.
            String[] array = str.split("\\|");
            String[] itemArray = Optional.ofNullable(array[3]).orElse("").split("\\^");
            // Strips carets from the unit, so "^mmol/L" becomes "mmol/L".
            String valueUnit = Optional.ofNullable(array[6]).orElse("").replace("^", "");

            CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
            lisReportResultVO.setTestingItemSequenceNumber(array[1]);
            // For report type "OK", the value is the first '~' repetition of OBX-5, so "5.2~6.0"
            // gives "5.2".
            if ("OK".equals(reportType)) {
                // 检验的情况
                lisReportResultVO.setTestingItemCode(itemArray.length > 0 ? itemArray[0] : null);
                lisReportResultVO.setTestingItemName(itemArray.length > 1 ? itemArray[1] : null);
                lisReportResultVO.setTestingItemValue(array[5].split("\\~")[0]);
            } else {
                // 质控的情况
                lisReportResultVO.setTestingItemCode(itemArray.length > 0 ? itemArray[0] : null);
                lisReportResultVO.setTestingItemName(itemArray.length > 1 ? itemArray[1] : null);
                // Takes the last two characters of the item name as the value. The name has at
                // least three characters because it contains one of the keywords.
                if (itemArray.length > 1 && (itemArray[1].contains("淋球菌") || itemArray[1].contains("衣原体"))) {
                    lisReportResultVO.setTestingItemValue(itemArray[1].substring(itemArray[1].length() - 2, itemArray[1].length()));
                } else {
                    // Otherwise OBX-4 is used when it is not blank, and OBX-5 when it is.
                    lisReportResultVO.setTestingItemValue(StringUtils.isNotBlank(array[4]) ? array[4] : array[5]);
                }
            }
            lisReportResultVO.setReferenceValueRange(array[7]);
            lisReportResultVO.setTestingItemValueUnit(valueUnit);
            lisReportResultVO.setQualitativeResult(array[8]);
            reportResultList.add(lisReportResultVO);
        }
        commonLisReportVO.setReportResultList(reportResultList);
        return commonLisReportVO;

    }

}

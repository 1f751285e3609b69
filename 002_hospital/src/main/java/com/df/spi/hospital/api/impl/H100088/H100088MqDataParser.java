/*
 * Turns HL7 lab messages, passed in as plain text, into CommonLisReportVO lists, one path for
 * general lab reports and one for microbiology reports. Each public parse method skips blank input
 * and catches any exception, so a malformed message gives an empty list instead of an error. The
 * text is cut into chunks on the letters ORC. The chunk before the first ORC supplies the PID
 * segment for patient fields, and each later chunk supplies an OBR header and its OBX result rows.
 * Patient fields are parsed once and copied into a fresh object per report; report and result
 * fields are then read from fixed field positions.
 */
package com.df.spi.hospital.api.impl.H100088;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;

import java.io.BufferedReader;
import java.io.StringReader;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;

@Slf4j
public class H100088MqDataParser extends MqDataParser {
    /**
     * Segment names used as split markers and switch labels; the one-letter constants below are
     * HL7 abnormal-flag values.
     */
    private static final String MSH = "MSH";
    private static final String PID = "PID";

    private static final String EVN = "EVN";
    private static final String PV1 = "PV1";
    private static final String ORC = "ORC";
    private static final String OBR = "OBR";
    private static final String OBX = "OBX";
    private static final String IMP = "IMP";
    private static final String GDT = "GDT";
    private static final String NORMAL = "N";
    private static final String HIGH = "H";
    private static final String LOW = "L";
    private static final String ABNORMAL = "A";


    /**
     * A blank message skips parsing and the result is an empty list. The type and config arguments
     * are not read here.
     */
    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) {
        List<CommonLisReportVO> commonLisReportVOS =  new ArrayList<>();
        log.info("准备解析LIS实体类的HL7： " + data);
        if (StringUtils.isNotBlank(data)) {
            try {
                commonLisReportVOS = parseLisHL7(data);
                if (CollectionUtil.isEmpty(commonLisReportVOS)) {
                    log.warn("解析LIS实体结果为空,请关注入参和程序逻辑是否正确...");
                }
            } catch (Exception e) {
                // Any failure ends here, including an index out of range from a message with fewer
                // fields than expected or with no OBR after an ORC. The list is still the empty
                // one created above, because the assignment never completed.
                log.info("解析LIS实体类失败,错误信息:{}", e.getMessage());
                return commonLisReportVOS;
            }
        }
        log.info("解析LIS实体类的结果： " + JSON.toJSONString(commonLisReportVOS));
        return commonLisReportVOS;
    }

    /**
     * Same guard and fallback as the lab path: blank input or any exception gives an empty list.
     */
    @Override
    public List<CommonLisReportVO> parseMicrobeReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonMicrobeReportVOS =  new ArrayList<>();
        log.info("准备解析 Microbe 实体类的HL7： " + data);
        if (StringUtils.isNotBlank(data)) {
            try {
                commonMicrobeReportVOS = parseMicrobeHL7(data);
                if (CollectionUtil.isEmpty(commonMicrobeReportVOS)) {
                    log.warn("解析Microbe实体结果为空,请关注入参和程序逻辑是否正确...");
                }
            } catch (Exception e) {
                log.info("解析Microbe实体类失败,错误信息:{}", e.getMessage());
                return commonMicrobeReportVOS;
            }
        }
        log.info("解析Microbe实体类的结果： " + JSON.toJSONString(commonMicrobeReportVOS));
        return commonMicrobeReportVOS;
    }

    /**
     * Both arrays come from the same split. Index 0 holds everything before the first ORC (MSH,
     * PID and so on), and each later index holds one ORC-to-next-ORC chunk.
     */
    private List<CommonLisReportVO> parseLisHL7(String data) {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        String[] dataArrays = data.split(ORC);
        String[] orcArrays = data.split(ORC);
        // For a chunk "|NW|...\rOBR|1|...\rOBX|...", orcArrays gets "|NW|...\r" (the ORC fields
        // without their name) and dataArrays gets "OBR|1|...\rOBX|...". Only the text between the
        // first and second OBR is kept. A chunk without OBR throws here.
        for (int i = 1; i < dataArrays.length; i++) {
            orcArrays[i] = dataArrays[i].split(OBR)[0];
            dataArrays[i] = OBR + dataArrays[i].split(OBR)[1];
        }
        String patientInfoStr = "";
        // More than one element means at least one ORC was found; otherwise no report is produced.
        if (dataArrays.length > 1) {
            try (BufferedReader bd = new BufferedReader(new StringReader(dataArrays[0]))) {
                String str;
                // readLine breaks on \r, \n or \r\n, so carriage-return-separated HL7 segments
                // come out one per line. If several PID lines appear, the last one wins.
                while ((str = bd.readLine()) != null) {
                    String[] array = str.split("\\|");
                    String header = array[0];
                    switch (header) {
                        case PID:
                            patientInfoStr = str;
                            break;
                    }
                }
            } catch (Exception e) {
                log.warn("读取医院PV1/PID数据流失败,错误信息:{}", e.getMessage());
            }
            // With no PID line, patientInfoStr stays blank and the object comes back with no
            // patient fields set.
            CommonLisReportVO commonLisReportVO = parsePatientInfo(patientInfoStr, new CommonLisReportVO());

            for (int i = 1; i < dataArrays.length; i++) {
                CommonLisReportVO newCommonLisReportVO = new CommonLisReportVO();
                // Each ORC chunk gets its own object, seeded with the shared patient fields, so
                // filling report fields for one chunk does not touch another.
                BeanUtil.copyProperties(commonLisReportVO, newCommonLisReportVO);
                newCommonLisReportVO = parseLisReportInfo(dataArrays[i], orcArrays[i], newCommonLisReportVO);
                commonLisReportVOS.add(newCommonLisReportVO);
            }

        } else {
            log.info("报告中没有 ORC 数据 ");
        }
        return commonLisReportVOS;
    }

    /**
     * Builds at most one microbiology report. The patient header is read the same way as in
     * parseLisHL7.
     */
    private List<CommonLisReportVO> parseMicrobeHL7(String data) {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        String[] dataArrays = data.split(ORC);
        for (int i = 1; i < dataArrays.length; i++) {
            dataArrays[i] = OBR + dataArrays[i].split(OBR)[1];
        }
        String patientInfoStr = "";
        if (dataArrays.length > 1) {
            try (BufferedReader bd = new BufferedReader(new StringReader(dataArrays[0]))) {
                String str;
                while ((str = bd.readLine()) != null) {
                    String[] array = str.split("\\|");
                    String header = array[0];
                    switch (header) {
                        case PID:
                            patientInfoStr = str;
                            break;
                    }
                }
            } catch (Exception e) {
                log.warn("读取医院PV1/PID数据流失败,错误信息:{}", e.getMessage());
            }
            CommonLisReportVO commonLisReportVO = parsePatientInfo(patientInfoStr, new CommonLisReportVO());

            CommonLisReportVO newCommonLisReportVO = new CommonLisReportVO();
            BeanUtil.copyProperties(commonLisReportVO, newCommonLisReportVO);
            // With two or more ORC chunks the second chunk is used; with a single ORC the first is
            // used. Any further chunks are ignored.
            newCommonLisReportVO = parseMicrobeReportInfo(dataArrays.length > 2 ? dataArrays[2] : dataArrays[1], newCommonLisReportVO);
            commonLisReportVOS.add(newCommonLisReportVO);

        } else {
            log.info("报告中没有 ORC 数据 ");
        }
        return commonLisReportVOS;
    }

    /**
     * array[0] is "PID", so array[n] is PID-n. Patient ID and card number are the first component
     * of PID-2 and PID-3, and the name is the second component of PID-5.
     */
    private CommonLisReportVO parsePatientInfo(String str, CommonLisReportVO commonLisReportVO) {
        log.info("开始解析患者信息...");
        if (StringUtils.isBlank(str)) {
            return commonLisReportVO;
        }
        String[] array = str.split("\\|");
        String[] patiendIdArray = Optional.ofNullable(array[2]).orElse("").split("\\^");
        commonLisReportVO.setPatientId(patiendIdArray.length > 0 ? patiendIdArray[0] : null);
        String[] nameArray = Optional.ofNullable(array[5]).orElse("").split("\\^");
        commonLisReportVO.setPatientName(nameArray.length > 1 ? nameArray[1] : null);
        String[] medicalCardNumberArray = Optional.ofNullable(array[3]).orElse("").split("\\^");
        commonLisReportVO.setMedicalCardNumber(medicalCardNumberArray.length > 0 ? medicalCardNumberArray[0] : null);
        // PID-19 is read only when the line splits into more than 20 fields.
        if (array.length > 20) {
            commonLisReportVO.setIdCardNumber(array[19]);
        }
        return commonLisReportVO;
    }

    /**
     * str starts with "OBR" followed by its OBX rows, and orc is the matching ORC field text.
     */
    private CommonLisReportVO parseLisReportInfo(String str, String orc, CommonLisReportVO commonLisReportVO) {
        log.info("开始解析报告信息...");
        String[] lisReportSubOptions = str.split(OBX);
        // orc has lost its leading "ORC", so the split starts with an empty element and
        // orcItems[n] still lines up with ORC-n.
        String[] orcItems = orc.split("\\|");

        for (int i = 1; i < lisReportSubOptions.length; i++) {
            // Re-adding the OBX prefix keeps array[0] as the segment name, so later indexes match
            // HL7 field numbers.
            lisReportSubOptions[i] = OBX + lisReportSubOptions[i];
        }

        String[] array = lisReportSubOptions[0].split("\\|");
        String[] itemArray = Optional.ofNullable(array[4]).orElse("").split("\\^");
        commonLisReportVO.setInspectionReportCode(itemArray.length > 1 ? itemArray[0] : null);

        commonLisReportVO.setInspectionReportTitle(itemArray.length > 1 ? itemArray[1] : null);
        // The ID joins OBR-2 and the first component of OBR-4, e.g. "123" and "GLU^Glucose" give
        // "123GLU". It is set even when OBR-4 has no ^.
        commonLisReportVO.setInspectionReportId(array[2] + itemArray[0]);
        //添加采样单号
        String[] sampleArray = Optional.ofNullable(array[15]).orElse("").split("&");
        commonLisReportVO.setSampleNumber(sampleArray[0]);
        commonLisReportVO.setSampleName(sampleArray.length > 1 ? sampleArray[1] : null);
        String[] auditorArray = Optional.ofNullable(array[34]).orElse("").split("&&");
        commonLisReportVO.setAuditor(auditorArray.length > 1 ? auditorArray[1] : null);
        String[] reportOperatorArray = Optional.ofNullable(array[35]).orElse("").split("&&");
        commonLisReportVO.setInspectorName(reportOperatorArray.length > 1 ? reportOperatorArray[1] : null);
        // The report time comes from ORC-9. An empty value becomes "", and any other value must
        // pass formattedDateTime or the whole message fails.
        commonLisReportVO.setInspectionReportTime(StringUtils.isEmpty(orcItems[9])?"":formattedDateTime(orcItems[9]));
        // subList(1, ...) drops the OBR chunk. When no OBX follows, the result list is set but
        // empty.
        commonLisReportVO = parseLisReportSubOptions(Arrays.asList(lisReportSubOptions).subList(1, lisReportSubOptions.length), commonLisReportVO);
        return commonLisReportVO;
    }

    /**
     * Unlike the lab path, the report ID is OBR-2 alone, and code and title need at least three
     * components in OBR-4.
     */
    private CommonLisReportVO parseMicrobeReportInfo(String str, CommonLisReportVO commonLisReportVO) {
        log.info("开始解析报告信息...");
        String[] microbeReportSubOptions = str.split(OBX);
        for (int i = 1; i < microbeReportSubOptions.length; i++) {
            microbeReportSubOptions[i] = OBX + microbeReportSubOptions[i];
        }

        String[] array = microbeReportSubOptions[0].split("\\|");
        commonLisReportVO.setInspectionReportId(array[2]);
        String[] itemArray = Optional.ofNullable(array[4]).orElse("").split("\\^");
        commonLisReportVO.setInspectionReportCode(itemArray.length > 2 ? itemArray[0] : null);
        commonLisReportVO.setInspectionReportTitle(itemArray.length > 2 ? itemArray[1] : null);
        //添加采样单号
        String[] sampleArray = Optional.ofNullable(array[15]).orElse("").split("&");
        commonLisReportVO.setSampleNumber(sampleArray[0]);
        commonLisReportVO.setSampleName(sampleArray.length > 1 ? sampleArray[1] : null);
        String[] auditorArray = Optional.ofNullable(array[34]).orElse("").split("&");
        commonLisReportVO.setAuditor(auditorArray.length > 1 ? auditorArray[1] : null);
        String[] reportOperatorArray = Optional.ofNullable(array[35]).orElse("").split("&");
        commonLisReportVO.setInspectorName(reportOperatorArray.length > 1 ? reportOperatorArray[1] : null);

        // Sampling, reception and report times come from OBR-7, OBR-14 and OBR-22. Each must be
        // empty or a 14-digit timestamp.
        commonLisReportVO.setSamplingTime(StringUtils.isEmpty(array[7])?"":formattedDateTime(array[7]));
        commonLisReportVO.setSampleReceptionTime(StringUtils.isEmpty(array[14])?"":formattedDateTime(array[14]));
        commonLisReportVO.setInspectionReportTime(StringUtils.isEmpty(array[22])?"":formattedDateTime(array[22]));
        // OBR-26 is kept as one summary string with its ^ and & separators removed.
        commonLisReportVO.setSummaryDetail(array[26].replace("^", "").replace("&", ""));
        // Only the first OBX row is parsed. A message with no OBX throws an index error here,
        // which the caller turns into an empty list.
        commonLisReportVO = parseMicrobeReportSubOptions(Arrays.asList(microbeReportSubOptions[1]), commonLisReportVO);
        return commonLisReportVO;
    }


    /**
     * Each OBX row becomes one result carrying the parent report ID. array[n] is OBX-n because
     * each row still starts with "OBX".
     */
    private CommonLisReportVO parseLisReportSubOptions(List<String> lisReportSubOptions, CommonLisReportVO commonLisReportVO) {
        log.info("开始解析检测项信息...");
        List<CommonLisReportVO.LisReportResultVO> reportResultList = new ArrayList<>();
        for (String str : lisReportSubOptions) {
            String[] array = str.split("\\|");
            CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
            lisReportResultVO.setInspectionReportId(commonLisReportVO.getInspectionReportId());
            String[] itemArray = Optional.ofNullable(array[3]).orElse("").split("\\^");
            lisReportResultVO.setTestingItemCode(itemArray.length > 0 ? itemArray[0] : null);
            lisReportResultVO.setTestingItemName(itemArray.length > 1 ? itemArray[1] : null);
            // Real ^ separators are stripped first, then the HL7 escape \S\ is turned back into a
            // literal ^. Reversing the order would remove the restored ^ again.
            String valueUnit = Optional.ofNullable(array[6]).orElse("").replace("^", "");
            lisReportResultVO.setTestingItemValueUnit(valueUnit.replace("\\S\\", "^"));
            lisReportResultVO.setTestingItemSequenceNumber(array[1]);
            lisReportResultVO.setTestingItemValue(array[5]);
            lisReportResultVO.setReferenceValueRange(array[7]);
            // The OBX-8 flag is copied as sent, without mapping.
            String resultFlagFromHosp = array[8];
            lisReportResultVO.setQualitativeResult(resultFlagFromHosp);

            reportResultList.add(lisReportResultVO);
        }
        commonLisReportVO.setReportResultList(reportResultList);
        return commonLisReportVO;
    }

    /**
     * Each row yields a positive or negative result and no unit or range. String.split drops
     * trailing empty fields, so a row with nothing at or after OBX-16 throws here.
     */
    private CommonLisReportVO parseMicrobeReportSubOptions(List<String> lisReportSubOptions, CommonLisReportVO commonLisReportVO) {
        log.info("开始解析微生物检测项信息...");
        List<CommonLisReportVO.LisReportResultVO> reportResultList = new ArrayList<>();
        for (String str : lisReportSubOptions) {
            String[] array = str.split("\\|");
            CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
            lisReportResultVO.setInspectionReportId(commonLisReportVO.getInspectionReportId());
            String[] itemArray = Optional.ofNullable(array[3]).orElse("").split("\\^");
            lisReportResultVO.setTestingItemCode(itemArray.length > 0 ? itemArray[0] : null);
            lisReportResultVO.setTestingItemName(itemArray.length > 1 ? itemArray[1] : null);
            String resultStr = array[16];
            // Any "B" anywhere in OBX-16 marks the item positive (阳性); everything else is negative
            // (阴性).
            if (resultStr.contains("B")){
                lisReportResultVO.setTestingItemValue("阳性");
            } else {
                lisReportResultVO.setTestingItemValue("阴性");
            }
            reportResultList.add(lisReportResultVO);
        }
        commonLisReportVO.setReportResultList(reportResultList);
        return commonLisReportVO;
    }


    /**
     * Accepts exactly fourteen digits in yyyyMMddHHmmss form and returns them as yyyy-MM-dd
     * HH:mm:ss. Shorter, longer or invalid input throws DateTimeParseException, which the public
     * parse methods catch.
     */
    public static String formattedDateTime(String input) {
        // 定义输入输出格式
        DateTimeFormatter inputFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
        // 解析输入日期时间
        LocalDateTime localDateTime = LocalDateTime.parse(input, inputFormatter);
        // 定义输出格式
        DateTimeFormatter outputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // 格式化日期时间
        return localDateTime.format(outputFormatter);
    }

    public static void main(String[] args) {
        System.out.println(formattedDateTime("20250703145200"));
    }

}

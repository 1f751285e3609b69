/*
 * Turns pipe-delimited HL7 v2 text from a message queue into patient and report value objects for
 * the parser hooks of MqDataParser. The laboratory path cuts the message at each ORC and reads the
 * last PID line before the first ORC into one patient object. It copies those patient fields into
 * a fresh report for each order, then fills that report from the order's ORC and OBR fields, with
 * one result per OBX. The microbiology path uses the same cut but builds a single report from one
 * order and its first OBX only. The three report entry points catch parse exceptions and return
 * the list built so far, which is empty when the inner parse throws, while parseHisBaseReport lets
 * exceptions through and returns null when no PID line is found.
 */
package com.df.spi.hospital.api.impl.H1000137;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.util.DateUtils;

import java.io.BufferedReader;
import java.io.StringReader;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H1000137MqDataParser extends MqDataParser {
    private static final Logger log = LoggerFactory.getLogger(H1000137MqDataParser.class);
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


    @Override
    public List<CommonLisReportVO> parsePacsReport(String type, String data, InterfaceConfig config) throws SdkException {
        // Starts empty, so blank input or an exception thrown inside the inner parse leaves the
        // caller with an empty list rather than null.
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        log.debug("准备解析PACS实体类的HL7： " + data);
        if (StringUtils.isNotBlank(data)) {
            try {
                commonLisReportVOS = parsePACSHL7(data);
                if (CollectionUtil.isEmpty(commonLisReportVOS)) {
                    log.warn("解析PACS实体结果为空,请关注入参和程序逻辑是否正确...");
                }
            } catch (Exception e) {
                // Only the message is logged and the exception is not rethrown, so a parse failure
                // reaches the caller as the empty list.
                log.error("解析PACS实体类失败,错误信息:{}", e.getMessage());
                return commonLisReportVOS;
            }
        }
        log.info("解析PACS实体类的成功！");
        log.debug("解析PACS实体类的结果： " + JSON.toJSONString(commonLisReportVOS));
        return commonLisReportVOS;
    }

    /**
     * Type and config are not read on this path; the whole message goes to parseLisHL7.
     */
    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        log.debug("准备解析LIS实体类的HL7： " + data);
        // Blank or whitespace-only data skips parsing, still reaches the success log and returns
        // the empty list.
        if (StringUtils.isNotBlank(data)) {
            try {
                // If parseLisHL7 throws, this assignment never happens and the catch returns the
                // still-empty list, so one malformed order drops every order in the message.
                commonLisReportVOS = parseLisHL7(data);
                if (CollectionUtil.isEmpty(commonLisReportVOS)) {
                    log.warn("解析LIS实体结果为空,请关注入参和程序逻辑是否正确...");
                }
            } catch (Exception e) {
                log.error("解析LIS实体类失败,错误信息:{}", e.getMessage());
                return commonLisReportVOS;
            }
        }
        log.info("解析LIS实体类的成功！");
        log.debug("解析LIS实体类的结果： " + JSON.toJSONString(commonLisReportVOS));
        return commonLisReportVOS;
    }

    @Override
    public List<CommonLisReportVO> parseMicrobeReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> commonMicrobeReportVOS = new ArrayList<>();
        log.info("准备解析 Microbe 实体类的HL7： " + data);
        if (StringUtils.isNotBlank(data)) {
            try {
                // Same contract as parseLisReport: blank data or any exception gives an empty
                // list, though failures here are logged at info level.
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
     * Returns the trigger-event component of the message type. The first line is split on '|', and
     * element 8 is MSH-9 because MSH-1 is the '|' separator itself and produces no element.
     * Component 1 after '^' is then taken, so 'OUL^R21^OUL_R21' gives 'R21'. A null, empty or
     * short message, or one without '^' in that field, throws inside the try and yields an empty
     * string.
     */
    private static String HandleMSHType(String hl7v2) {
        String typeCode = "";
        try (BufferedReader bd = new BufferedReader(new StringReader(hl7v2));) {
            String str = bd.readLine();
            typeCode = str.split("\\|")[8].split("\\^")[1];

        } catch (Exception e) {
            return typeCode;
        }
        return typeCode;
    }

    /**
     * Manual harness that runs a sample OUL^R21 message through the trigger-event reader and the
     * LIS parser and prints both; config can be null because parseLisReport never reads it.
     */
    public static void main(String[] args) {
        String data = "MSH|^~\\&|MediII^H33080200096|MediInfo|SZFZ|DFSW|20250310175702||OUL^R21^OUL_R21|179a4abe7fb24b1489b146763d624191|P|2.4\n" +
                "PID|1||^^^JG01~^^^JG02~^^^JG03~^^^JG04~^^^JG05~10001079^^^JG06~^^^JG07~^^^JG08~^^^JG09~10001079^^^JG10||^王小宇||20161111000000|1|||||||||||110101201611110000\n" +
                "NTE|1||急性咽炎\n" +
                "PV1|0|O|^^^14427&儿科普通门诊|R|||||||||||||||1200442070|||||||||||||||||||||||14427^^^H33080200096&儿科普通门诊|||||||||V\n" +
                "ORC|OK|2000003280^^1003386973|1001660921^^2882153649618812928||||||20250310165118|||168^^李华|14427^^^^^^^^儿科普通门诊||||14427^儿科普通门诊^H33080200096\n" +
                "OBR|1|2000003280^^250310LJD00001|1001660921|10000217^血常规+超敏C反应蛋白|||20250310174616|||168^^李华|O|14458^临检实验室||20250310174953|310&EDTA抗凝全血|||30||8|1|20250310175715|||A||||||0^普通危急值通知|||234&&陈明^20250310175715|322&&刘强^20250310174953\n" +
                "NTE|1\n" +
                "OBX|1|ST|10200010^血小板^^^血小板|2882157319165067264|310\\S\\9/L|^10\\S\\9/L|30||||S|||||310\n";
        String s = HandleMSHType(data);
        System.out.println(s);
        // 解析 HL7 數據
        List<CommonLisReportVO> lisReportVOList = new H1000137MqDataParser().parseLisReport("lis", data, null);
        System.out.println(JSON.toJSONString(lisReportVOList));
        System.out.println("0000000000");
    }

    /**
     * 患者基本信息接口解析
     *
     * @param type
     * @param data
     * @param config
     * @return
     * @throws SdkException
     */
    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig config) throws SdkException {
        // Tries CRLF first, then bare CR, then LF, moving on only while the split still yields a
        // single piece. Data must be non-null, since nothing here catches the
        // NullPointerException.
        String[] split = data.split("\r\n");
        if (split.length == 1) {
            split = data.split("\r");
        }
        if (split.length == 1) {
            split = data.split("\n");
        }
        // Only checks that some line starts with PID; the first match ends the loop with a
        // one-element list.
        for (String str : split) {
            if (str.startsWith("PID")) {
                PatientInfoVO patientInfoVO = new PatientInfoVO();
                // The whole message, not the matching line, is passed on, and the static type
                // PatientInfoVO selects the overload that re-splits it and reads every PID line.
                patientInfoVO = parsePatientInfo(data, patientInfoVO);
                return Arrays.asList(patientInfoVO);
            }
        }
        log.error("解析基本信息失败，未找到合适类型^data:{}", data);
        // Callers get null here, not an empty list, when no line starts with PID.
        return null;
    }

    /**
     * 解析：HL7^PID患者信息
     *
     * @param patientInfo 待解析信息
     * @param patient     解析结果
     */
    private PatientInfoVO parsePatientInfo(String patientInfo, PatientInfoVO patient) {
        log.info("开始解析患者信息...");
        log.debug("开始解析患者信息^data:{}", patientInfo);
        String[] segments = patientInfo.split("\r\n");
        if (segments.length <= 1) {
            segments = patientInfo.split("\r");
        }
        if (segments.length <= 1) {
            segments = patientInfo.split("\n");
        }
        log.debug("解析患者信息……按行分割^size:{}", segments.length);
        // PID lines are handled in order, so fields in a later PID overwrite those from an earlier
        // one; a line must start exactly with 'PID' because no trim is applied.
        for (String segment : segments) {
            if (segment.startsWith("PID")) {
                log.debug("解析患者信息……处理PID段::{}", segment);
                // Element n of this split is PID-n because element 0 holds the segment name; each
                // field below is guarded by a length check, so a short segment leaves the
                // remaining fields unset.
                String[] fields = segment.split("\\|");
                // 设置患者ID
                if (fields.length > 3) {
                    // PID-3 repeats with '~'. Each repetition that is non-empty and has a value
                    // before its first '^' overwrites both IDs, so the last one wins:
                    // 'A^^^X~^^^Y~B^^^Z' gives B.
                    String pid = fields[3];
                    String[] pids = pid.split("~");
                    for (String s : pids) {
                        if (!s.isEmpty() && !s.startsWith("^")) {
                            patient.setPatientId(s.split("\\^")[0]);
                            patient.setMedicalCardNumber(s.split("\\^")[0]);
                        }
                    }
                }

                // 设置患者名称
                if (fields.length > 5 && !fields[5].isEmpty()) {
                    // The second setPatientName call replaces the first, so the stored name is
                    // component 2 of PID-5 ('^Name' gives 'Name'), or an empty string when PID-5
                    // has no '^'.
                    String[] name = fields[5].split("\\^");
                    // 姓 有效
                    patient.setPatientName(name.length > 0 ? name[0] : "");
                    // 名 有效
                    patient.setPatientName(name.length > 1 ? name[1] : "");
                    System.out.println("name:" + JSON.toJSONString(name));
                }

                // 设置生日
                if (fields.length > 7 && !fields[7].isEmpty()) {
                    // Takes only the first eight characters as YYYYMMDD, dropping any time part,
                    // and stores the date as ISO yyyy-MM-dd. A shorter or invalid value throws,
                    // and parseHisBaseReport does not catch it.
                    String dateOfBirth = fields[7].substring(0, 8); // YYYYMMDD
                    patient.setBirthday(LocalDate.parse(dateOfBirth, DateTimeFormatter.BASIC_ISO_DATE).toString());
                }

                // 设置性别
                if (fields.length > 8 && !fields[8].isEmpty()) {
                    patient.setGender(fields[8].equals("1") ? "男" : "女"); // 1 为男性，其余为女性
                }

                // 地址（暂未使用）
                if (fields.length > 11 && !fields[11].isEmpty()) {
                    String[] address = fields[11].split("~");
                    for (String s : address) {
                        String[] addressSlice = s.split("\\^");
                        if (addressSlice.length > 0) {
                        }
                    }
                }

                // 设置电话号码
                if (fields.length > 13 && !fields[13].isEmpty()) {
                    // For each '~' repetition of PID-13, only the last '^' component is
                    // considered, and it is kept when longer than seven characters; a later
                    // qualifying repetition overwrites an earlier one.
                    String[] phones = fields[13].split("~");
                    for (String phone : phones) {
                        String[] phoneSlice = phone.split("\\^");
                        if (phoneSlice.length > 0) {
                            String length = phoneSlice[phoneSlice.length - 1];
                            if (length != null && length.length() > 7)
                                patient.setPhone(length);
                        }
                    }
                }
                // 设置民族
                if (fields.length > 16 && !fields[16].isEmpty()) {
                    // Component 2 of element 16 becomes the ethnic group; a value without '^'
                    // leaves it unset.
                    String[] split = fields[16].split("\\^");
                    if (split.length > 1) {
                        patient.setEthnicGroup(split[1]);
                    }
                }
            }

        }
        log.info("结束解析患者信息...medicalCardNumber^:{}", patient.getMedicalCardNumber());
        return patient;
    }

    /**
     * 解析lis类型的HL7
     *
     * @param data
     * @return
     */
    private List<CommonLisReportVO> parseLisHL7(String data) {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        // Splitting on the text 'ORC' puts everything before the first ORC (MSH, PID, PV1 and so
        // on) in element 0 and one chunk per order after it. Both arrays come from the same split,
        // so their indexes stay aligned.
        String[] dataArrays = data.split("ORC");
        String[] orcArrays = data.split("ORC");
        // For each order, orcArrays keeps the ORC fields up to 'OBR', starting with '|' because
        // the split consumed the 'ORC' name, so element n of a later '|' split is ORC-n.
        // dataArrays keeps 'OBR' plus the text up to any second 'OBR'. An order chunk without
        // 'OBR' throws ArrayIndexOutOfBoundsException, which empties the whole result.
        for (int i = 1; i < dataArrays.length; i++) {
            //截取 OBR 之前的数据
            orcArrays[i] = dataArrays[i].split("OBR")[0];
            //OBR
            dataArrays[i] = "OBR" + dataArrays[i].split("OBR")[1];
        }

        String patientInfoStr = "";
        if (dataArrays.length > 1) {
            // Every header line whose first '|' field is exactly PID replaces the previous one, so
            // the last PID before the first ORC is used, and a missing PID leaves an empty string.
            try (BufferedReader bd = new BufferedReader(new StringReader(dataArrays[0]))) {
                while (true) {
                    String str = bd.readLine();
                    if (str == null) {
                        break;
                    }
                    String[] array = str.split("\\|");
                    String header = array[0];
                    if (PID.equals(header)) {
                        patientInfoStr = str;
                    }
                }
            } catch (Exception e) {
                log.warn("读取医院PV1/PID数据流失败,错误信息:{}", e.getMessage());
            }
            // Passing a CommonLisReportVO selects the overload that reads PID-2 first; with no PID
            // line its blank check returns the object without patient fields.
            CommonLisReportVO commonLisReportVO = parsePatientInfo(patientInfoStr, new CommonLisReportVO());
            for (int i = 1; i < dataArrays.length; i++) {
                CommonLisReportVO newCommonLisReportVO = new CommonLisReportVO();
                // Each order gets its own object seeded with the patient fields, so report fields
                // set for one order land on that object and not on the template or on another
                // order.
                BeanUtil.copyProperties(commonLisReportVO, newCommonLisReportVO);
                newCommonLisReportVO = parseLisReportInfo(dataArrays[i], orcArrays[i], newCommonLisReportVO);
                commonLisReportVOS.add(newCommonLisReportVO);
            }
        } else {
            // A message with no ORC yields an empty list, not an error.
            log.info("报告中没有 ORC 数据 ");
        }

        return commonLisReportVOS;
    }

    /**
     * 解析PACS类型的HL7
     *
     * @param data
     * @return
     */
    private List<CommonLisReportVO> parsePACSHL7(String data) {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        String[] items = data.split("\r\n");
        if (items.length <= 1) {
            items = data.split("\n");
        }
        if (items.length <= 1) {
            items = data.split("\r");
        }
        boolean hasPID = false;
        CommonLisReportVO commonLisReportVO = null;
        for (int i = 0; i < items.length; i++) {
            if (items[i].trim().startsWith("PID")) {
                hasPID = true;
                commonLisReportVO = parsePatientInfo(items[i], new CommonLisReportVO());
            }
        }


        for (int i = 0; i < items.length; i++) {
            if (items[i].startsWith("OBX")) {
                System.out.println(items[i]);
            }
        }

        return commonLisReportVOS;
    }

    private CommonLisReportVO.LisReportResultVO parseOBX(String line) {
        CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
        String[] split = line.split("\\^");
        System.out.println(split.length);
        if (split.length <= 7) {
            return null;
        }
        String s = split[1];
        lisReportResultVO.setTestingItemName(s);
        String s1 = split[4];
        String[] detail = s1.split("\\|");
        if (detail.length > 2) {
            lisReportResultVO.setTestingItemValue(detail[2]);
        }
        String s2 = split[5];
        detail = s2.split("\\|");
        if (detail.length > 9) {
            lisReportResultVO.setTestingItemValueUnit(detail[0]);
            lisReportResultVO.setTestItemResultFlag(detail[5]);

        }
        return lisReportResultVO;
    }

    private void parseOBR(String line, CommonLisReportVO commonLisReportVO) {
        if (commonLisReportVO == null) {
            return;
        }
        String[] split = line.split("\\^");
        System.out.println(split.length);
        if (split.length > 3) {
            String s = split[3];
            String[] details = s.split("\\|");
            commonLisReportVO.setInspectionReportTitle(details[0]);
            commonLisReportVO.setInspectionReportId(details[3]);
        }
        if (split.length > 6) {
            String s = split[6];
            String[] details = s.split("\\|");
            commonLisReportVO.setInspectionReportTime(formatDateTime(details[2]));
            if (details.length > 3) {
                String[] details2 = details[3].split("&");
                if (details2.length > 1) {
                    commonLisReportVO.setSampleName(details2[1]);
                }
            }
        }
    }

    private String formatDateTime(String input) {
        // 截取前14位字符
        String substring = input.substring(0, 14);
        Date date = DateUtils.parse(substring, "yyyyMMddHHmmss");

        // 目标输出格式
        return DateUtils.formatDateTime(date);
    }

    private void parseORC(String line, CommonLisReportVO commonLisReportVO) {
        if (commonLisReportVO == null) {
            return;
        }
        String[] split = line.split("\\^");
        System.out.println(split.length);
        if (split.length > 2) {
            String s = split[2];
            String[] details = s.split("\\|");
        }
    }


    /**
     * 解析微生物类报告
     *
     * @param data
     * @return
     */
    private List<CommonLisReportVO> parseMicrobeHL7(String data) {
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        // Cut the same way as parseLisHL7, except that ORC fields are not kept; a chunk without
        // 'OBR' throws and empties the result.
        String[] dataArrays = data.split("ORC");
        for (int i = 1; i < dataArrays.length; i++) {
            dataArrays[i] = "OBR" + dataArrays[i].split("OBR")[1];
        }
        String patientInfoStr = "";
        if (dataArrays.length > 1) {
            try (BufferedReader bd = new BufferedReader(new StringReader(dataArrays[0]))) {
                while (true) {
                    String str = bd.readLine();
                    if (str == null) {
                        break;
                    }
                    String[] array = str.split("\\|");
                    String header = array[0];
                    if (PID.equals(header)) {
                        patientInfoStr = str;
                    }
                }
            } catch (Exception e) {
                log.warn("读取医院PV1/PID数据流失败,错误信息:{}", e.getMessage());
            }
            CommonLisReportVO commonLisReportVO = parsePatientInfo(patientInfoStr, new CommonLisReportVO());

            CommonLisReportVO newCommonLisReportVO = new CommonLisReportVO();
            BeanUtil.copyProperties(commonLisReportVO, newCommonLisReportVO);
            // Only one report is built: from the second order's chunk when there are two or more
            // orders, otherwise from the first; further orders are not read.
            newCommonLisReportVO = parseMicrobeReportInfo(dataArrays.length > 2 ? dataArrays[2] : dataArrays[1], newCommonLisReportVO);
            commonLisReportVOS.add(newCommonLisReportVO);

        } else {
            log.info("报告中没有 ORC 数据 ");
        }

        return commonLisReportVOS;
    }

    /**
     * 解析：HL7^PID患者信息
     *
     * @param patientInfo 待解析信息
     * @param commonLisReportVO     解析结果
     */
    private CommonLisReportVO parsePatientInfo(String patientInfo, CommonLisReportVO commonLisReportVO) {
        log.info("开始解析患者信息...");
        // Expects a single PID line, not a whole message; a blank string returns the object
        // untouched.
        if (StringUtils.isBlank(patientInfo)) {
            return commonLisReportVO;
        }
        // Element n is PID-n. Elements 2 and 5 are read unguarded, so at least six elements are
        // needed, and split drops trailing empty fields, so a PID ending early throws
        // ArrayIndexOutOfBoundsException.
        String[] array = patientInfo.split("\\|");

        // 设置患者ID
        String[] patiendIdArray = Optional.ofNullable(array[2]).orElse("").split("\\^");
        // Splitting an empty field gives one empty element, so the PID-3 fallback below runs when
        // PID-2 is empty or starts with '^'.
        commonLisReportVO.setPatientId(patiendIdArray.length > 0 ? patiendIdArray[0] : null);
        // PID-2为空时取PID-3中的患者标识，与患者基本信息的解析相同
        if (StringUtils.isEmpty(commonLisReportVO.getPatientId()) && array.length > 3) {
            // As in the other overload, the last repetition with a leading ID overwrites earlier
            // ones.
            for (String s : array[3].split("~")) {
                if (!s.isEmpty() && !s.startsWith("^")) {
                    commonLisReportVO.setPatientId(s.split("\\^")[0]);
                }
            }
        }

        // 设置患者名称
        String[] nameArray = Optional.ofNullable(array[5]).orElse("").split("\\^");
        // Component 2 of PID-5 is used; a name with no '^' gives null here, where the other
        // overload stores an empty string.
        commonLisReportVO.setPatientName(nameArray.length > 1 ? nameArray[1] : null);

        // 设置卡号，从后往前取15位或18位的值
        for (int index = array.length - 1; index > 0; index--) {
            if (array[index].length() == 15 || array[index].length() == 18) {
                commonLisReportVO.setMedicalCardNumber(array[index]);
                break;
            }
        }
        // 设置身份证号
        if (array.length > 20) {
            // Element 19 is read only when at least 21 elements exist, so a segment ending at
            // PID-19 or PID-20 leaves the ID card number unset.
            commonLisReportVO.setIdCardNumber(array[19]);
        }
        return commonLisReportVO;
    }

    /**
     * 解析：HL7^OBR报告信息及OBX检测项
     *
     * @param lisReportStr      待解析信息
     * @param orcSegment        待解析ORC信息
     * @param commonLisReportVO 解析结果
     */
    private CommonLisReportVO parseLisReportInfo(String lisReportStr, String orcSegment, CommonLisReportVO commonLisReportVO) {
        log.info("开始解析报告信息...");

        // 拆分 OBX
        String[] lisReportSubOptions = lisReportStr.split("OBX");
        // orcSegment starts with '|', so orcItems[n] is ORC-n; ORC-9 is read below without a
        // length check.
        String[] orcItems = orcSegment.split("\\|");

        // 补充缺失的 OBX 前缀
        for (int i = 1; i < lisReportSubOptions.length; i++) {
            lisReportSubOptions[i] = "OBX" + lisReportSubOptions[i];
        }
        // Piece 0 holds the OBR segment plus any lines, such as NTE, before the first OBX; the '|'
        // split runs across line breaks, so element n is OBR-n only while n stays inside the
        // segment.
        String[] array = lisReportSubOptions[0].split("\\|");

        // 报告编号
        String[] itemArray = Optional.ofNullable(array[4]).orElse("").split("\\^");
        // OBR-4 is code^name, and with no '^' both code and title are null. Element 0 still feeds
        // the report ID, which is OBR-2 followed directly by the code: OBR-2 'P^^F' with OBR-4
        // '100^Test' gives 'P^^F100'.
        commonLisReportVO.setInspectionReportCode(itemArray.length > 1 ? itemArray[0] : null);
        // 报告名称
        commonLisReportVO.setInspectionReportTitle(itemArray.length > 1 ? itemArray[1] : null);
        // 回报ID
        commonLisReportVO.setInspectionReportId(array[2] + itemArray[0]);

        // 标本信息
        String[] sampleArray = Optional.ofNullable(array[15]).orElse("").split("&");
        // Part 0 of OBR-15 is the sample number and part 1 the sample name, so '12&Serum' gives 12
        // and Serum.
        commonLisReportVO.setSampleNumber(sampleArray[0]);
        commonLisReportVO.setSampleName(sampleArray.length > 1 ? sampleArray[1] : null);

        // 审核者
        String[] auditorArray = Optional.ofNullable(array[34]).orElse("").split("&&");
        // OBR-34 and OBR-35 are split on the two-character '&&', and everything after it is kept,
        // including later '^' components: '7&&Name^time' gives 'Name^time'. Elements 34 and 35
        // must exist, so a shorter OBR makes the whole message fail.
        commonLisReportVO.setAuditor(auditorArray.length > 1 ? auditorArray[1] : null);

        // 报告医生
        String[] reportOperatorArray = Optional.ofNullable(array[35]).orElse("").split("&&");
        commonLisReportVO.setInspectorName(reportOperatorArray.length > 1 ? reportOperatorArray[1] : null);

        // 报告时间
        commonLisReportVO.setInspectionReportTime(StringUtils.isEmpty(orcItems[9]) ? "" : formattedDateTime(orcItems[9]));
        // The report time comes from ORC-9 rather than OBR. Every OBX piece after piece 0 then
        // becomes a result row, and an order without OBX gets an empty row list.
        commonLisReportVO = parseLisReportSubOptions(Arrays.asList(lisReportSubOptions).subList(1, lisReportSubOptions.length), commonLisReportVO);
        return commonLisReportVO;
    }

    /**
     * 解析：HL7^OBR报告信息及OBX检测项
     *
     * @param lisReportStr      待解析信息
     * @param orcSegment        待解析ORC信息
     * @param commonLisReportVO 解析结果
     */
    private CommonLisReportVO parsePacsReportInfo(String lisReportStr, String orcSegment, CommonLisReportVO commonLisReportVO) {
        log.info("开始解析报告信息...");

        // 拆分 OBX
        String[] lisReportSubOptions = lisReportStr.split("OBX");
        String[] orcItems = orcSegment.split("\\|");

        // 补充缺失的 OBX 前缀
        for (int i = 1; i < lisReportSubOptions.length; i++) {
            lisReportSubOptions[i] = "OBX" + lisReportSubOptions[i];
        }
        String[] array = lisReportSubOptions[0].split("\\|");

        // 报告编号
        String[] itemArray = Optional.ofNullable(array[4]).orElse("").split("\\^");
        commonLisReportVO.setInspectionReportCode(itemArray.length > 1 ? itemArray[0] : null);
        // 报告名称
        commonLisReportVO.setInspectionReportTitle(itemArray.length > 1 ? itemArray[1] : null);
        // 回报ID
        commonLisReportVO.setInspectionReportId(array[2] + itemArray[0]);

        // 标本信息
        String[] sampleArray = Optional.ofNullable(array[15]).orElse("").split("&");
        commonLisReportVO.setSampleNumber(sampleArray[0]);
        commonLisReportVO.setSampleName(sampleArray.length > 1 ? sampleArray[1] : null);

        // 审核者
        String[] auditorArray = Optional.ofNullable(array[34]).orElse("").split("&&");
        commonLisReportVO.setAuditor(auditorArray.length > 1 ? auditorArray[1] : null);

        // 报告医生
        String[] reportOperatorArray = Optional.ofNullable(array[35]).orElse("").split("&&");
        commonLisReportVO.setInspectorName(reportOperatorArray.length > 1 ? reportOperatorArray[1] : null);

        // 报告时间
        commonLisReportVO.setInspectionReportTime(StringUtils.isEmpty(orcItems[9]) ? "" : formattedDateTime(orcItems[9]));
        commonLisReportVO = parseLisReportSubOptions(Arrays.asList(lisReportSubOptions).subList(1, lisReportSubOptions.length), commonLisReportVO);
        return commonLisReportVO;
    }


    /**
     * 解析：HL7^OBR微生物报告信息及首个OBX检测项
     *
     * @param lisReportStr          待解析信息
     * @param commonMicrobeReportVO commonMicrobeReportVO
     */
    private CommonLisReportVO parseMicrobeReportInfo(String lisReportStr, CommonLisReportVO commonMicrobeReportVO) {
        log.info("开始解析报告信息...");

        // 拆分 OBX
        String[] microbeReportSubOptions = lisReportStr.split("OBX");

        // 补充缺失的 OBX 前缀
        for (int i = 1; i < microbeReportSubOptions.length; i++) {
            microbeReportSubOptions[i] = "OBX" + microbeReportSubOptions[i];
        }
        // Same OBR cut as the LIS path, with element n as OBR-n. Elements up to 35 are read
        // unguarded, and OBR-7, OBR-14 and OBR-22 must be empty or exactly yyyyMMddHHmmss,
        // otherwise parseMicrobeReport returns an empty list.
        String[] array = microbeReportSubOptions[0].split("\\|");

        CommonLisReportVO commonLisReportVO = commonMicrobeReportVO;
        // 回报ID
        commonLisReportVO.setInspectionReportId(array[2]);

        // 报告编号
        String[] itemArray = Optional.ofNullable(array[4]).orElse("").split("\\^");
        // Unlike the LIS path, the report ID is OBR-2 alone, and code and title need OBR-4 to have
        // at least three '^' components.
        commonLisReportVO.setInspectionReportCode(itemArray.length > 2 ? itemArray[0] : null);
        // 报告名称
        commonLisReportVO.setInspectionReportTitle(itemArray.length > 2 ? itemArray[1] : null);

        // 标本信息
        String[] sampleArray = Optional.ofNullable(array[15]).orElse("").split("&");
        commonLisReportVO.setSampleNumber(sampleArray[0]);
        commonLisReportVO.setSampleName(sampleArray.length > 1 ? sampleArray[1] : null);

        // 审核者
        String[] auditorArray = Optional.ofNullable(array[34]).orElse("").split("&");
        // Auditor and inspector are split on a single '&' and take part 1, so 'a&b' gives 'b'.
        commonLisReportVO.setAuditor(auditorArray.length > 1 ? auditorArray[1] : null);

        // 报告医生
        String[] reportOperatorArray = Optional.ofNullable(array[35]).orElse("").split("&");
        commonLisReportVO.setInspectorName(reportOperatorArray.length > 1 ? reportOperatorArray[1] : null);

        // 采样时间
        commonLisReportVO.setSamplingTime(StringUtils.isEmpty(array[7]) ? "" : formattedDateTime(array[7]));
        // 标本接收时间
        commonLisReportVO.setSampleReceptionTime(StringUtils.isEmpty(array[14]) ? "" : formattedDateTime(array[14]));

        // 报告时间
        commonLisReportVO.setInspectionReportTime(StringUtils.isEmpty(array[22]) ? "" : formattedDateTime(array[22]));

        // 摘要详情 去掉^ 去掉&
        commonLisReportVO.setSummaryDetail(array[26].replace("^", "").replace("&", ""));

        // Only the first OBX piece is passed on; a report with no OBX throws
        // ArrayIndexOutOfBoundsException here.
        List<String> subOptions = Arrays.asList(microbeReportSubOptions[1]);
        commonLisReportVO = parseMicrobeReportSubOptions(subOptions, commonLisReportVO);
        return commonLisReportVO;
    }

    /**
     * 解析：LisReportResultVO检测项信息
     *
     * @param lisReportSubOptions lisReportSubOptions
     */
    private CommonLisReportVO parseLisReportSubOptions(List<String> lisReportSubOptions, CommonLisReportVO commonLisReportVO) {
        log.info("开始解析检测项信息...");
        List<CommonLisReportVO.LisReportResultVO> reportResultList = new ArrayList<>();
        for (String str : lisReportSubOptions) {
            // Element n is OBX-n because each piece starts with the restored 'OBX' name; element 3
            // is read before the length check, so a piece with fewer than four elements throws.
            String[] array = str.split("\\|");
            CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
            lisReportResultVO.setInspectionReportId(commonLisReportVO.getInspectionReportId());

            // 测试项项目信息
            String[] itemArray = Optional.ofNullable(array[3]).orElse("").split("\\^");
            lisReportResultVO.setTestingItemCode(itemArray.length > 0 ? itemArray[0] : null);
            lisReportResultVO.setTestingItemName(itemArray.length > 1 ? itemArray[1] : null);

            // 字段不足时跳过该项
            if (array.length <= 6) {
                // A piece with at most six elements, for example one ending at OBX-5, adds no row
                // even though its code and name were already set.
                continue;
            }

            // 测试项单位
            String valueUnit = Optional.ofNullable(array[6]).orElse("").replace("^", "");
            // The '^' marks are dropped first, then the HL7 escape \S\ is turned back into '^', so
            // '^10\S\9/L' becomes '10^9/L'; the value from OBX-5 keeps its escapes.
            lisReportResultVO.setTestingItemValueUnit(valueUnit.replace("\\S\\", "^"));

            lisReportResultVO.setTestingItemSequenceNumber(array[1]);

            // 测试项值
            lisReportResultVO.setTestingItemValue(array[5]);
            // 参考值范围
            lisReportResultVO.setReferenceValueRange(array.length > 7 ? array[7] : null);
            // 医院结果标志
            String resultFlagFromHosp = array.length > 8 ? array[8] : null;
            // Split drops trailing empty fields, so a range or flag at the end of the segment
            // becomes null rather than an empty string.
            lisReportResultVO.setQualitativeResult(resultFlagFromHosp);

            reportResultList.add(lisReportResultVO);
        }
        // The row list replaces any earlier list on the report, and each row carries the report ID
        // already set by parseLisReportInfo.
        commonLisReportVO.setReportResultList(reportResultList);
        return commonLisReportVO;
    }

    /**
     * 解析：LisReportResultVO微生物检测项信息
     *
     * @param lisReportSubOptions lisReportSubOptions
     */
    private CommonLisReportVO parseMicrobeReportSubOptions(List<String> lisReportSubOptions, CommonLisReportVO commonLisReportVO) {
        log.info("开始解析微生物检测项信息...");
        List<CommonLisReportVO.LisReportResultVO> reportResultList = new ArrayList<>();
        for (String str : lisReportSubOptions) {
            // Elements 3 and 16 are read unguarded, so an OBX piece needs at least 17 '|'
            // elements.
            String[] array = str.split("\\|");
            CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
            lisReportResultVO.setInspectionReportId(commonLisReportVO.getInspectionReportId());

            // 测试项项目信息
            String[] itemArray = Optional.ofNullable(array[3]).orElse("").split("\\^");
            lisReportResultVO.setTestingItemCode(itemArray.length > 0 ? itemArray[0] : null);
            lisReportResultVO.setTestingItemName(itemArray.length > 1 ? itemArray[1] : null);

            // 根据字段16，判断阴阳性
            String resultStr = array[16];
            // Any uppercase 'B' anywhere in element 16 marks the item 阳性; everything else,
            // including an empty field, gives 阴性.
            if (resultStr.contains("B")) {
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
     * Input must be exactly 14 digits in yyyyMMddHHmmss form; anything longer or shorter throws
     * DateTimeParseException, which the report entry points turn into an empty list. A time part
     * 083005 comes out as 08:30:05 after the yyyy-MM-dd date.
     */
    public static String formattedDateTime(String input) {
        DateTimeFormatter inputFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
        LocalDateTime localDateTime = LocalDateTime.parse(input, inputFormatter);

        // 目标输出格式
        DateTimeFormatter outputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        return localDateTime.format(outputFormatter);
    }

}

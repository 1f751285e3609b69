/*
 * Converts HL7 v2 style hospital messages into the platform's value objects: patient details,
 * chief complaint and present illness, LIS, PACS and microbiology reports, and frozen-payment
 * records. Each public report method logs the raw text and hands it to a private helper. It
 * catches any exception and returns whatever list it holds at that point. The report helpers cut
 * the message text on segment names (NTE, ORC, OBX), read the PID line from the part before the
 * first cut and fill a template VO with patient fields; each report chunk then gets a copy of that
 * template, header fields from OBR and result rows from OBX. Fields are split on "|", components
 * on "^", repetitions on "~" and subcomponents on "&", and 14-digit timestamps go through
 * formattedDateTime. The class keeps no mutable state; only the logger and string constants are
 * shared.
 */
package com.df.spi.hospital.api.impl.H100058;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.FrozenPaymentRecordVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;

import java.io.BufferedReader;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 消息解析
 */
public class H100058MqDataParser extends MqDataParser {

    private static final Logger log = LoggerFactory.getLogger(H100058MqDataParser.class);

    /**
     * Segment names are compared with the first "|" field of a line; ST is compared instead with
     * OBX-2, the value type of an observation.
     */
    private static final String MSH = "MSH";
    private static final String PID = "PID";
    private static final String PV1 = "PV1";
    private static final String ORC = "ORC";
    private static final String OBR = "OBR";
    private static final String OBX = "OBX";
    private static final String NTE = "NTE";
    private static final String IMP = "IMP";
    private static final String GDT = "GDT";
    private static final String ST = "ST";
    private static final String RXO = "RXO";

    /**
     * 基本报告解析
     * @param type   医院标识
     * @param data   HIS数据
     * @param config 配置
     * @exception SdkException
     * @return java.util.List<com.df.spi.hospital.domain.common.vo.PatientInfoVO> 基本报告列表
     */
    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig config) throws SdkException {
        // The result holds exactly one PatientInfoVO when data is not blank, even if no PID line
        // is found (its fields then stay unset), and is an empty list otherwise.
        List<PatientInfoVO> patientInfoVOS = new ArrayList<>();
        String patientInfoStr = "";
        PatientInfoVO patientInfoVO = new PatientInfoVO();

        // isNotBlank sends null, empty and whitespace-only data to the else branch.
        if (StringUtils.isNotBlank(data)){
            try {
                // readLine ends a line at \n, \r or \r\n, so segments separated by the HL7
                // carriage return are read one by one; when several PID lines exist, the last one
                // wins.
                try (BufferedReader bd = new BufferedReader(new StringReader(data))) {
                    String str;
                    while ((str = bd.readLine()) != null) {
                        // String.split takes a regex, so the pipe must be escaped; split also
                        // drops trailing empty strings, so a line ending in empty fields yields a
                        // shorter array, which is why reads beyond PID-8 go through fieldAt.
                        String[] array = str.split("\\|");
                        String header = array[0];
                        if (PID.equals(header)) {
                            patientInfoStr = str;
                        }
                    }
                }
            } catch (Exception e) {
                // Only logged: parsing goes on with whatever PID line was found before the
                // failure, or with none.
                log.error("读取医院PID数据流失败,错误信息:{}", e.getMessage());
            }

            // Still blank when no PID line was read; the VO then stays empty but is added below.
            if (StringUtils.isNotBlank(patientInfoStr)) {
                // array[0] holds "PID", so array[n] is field PID-n; for example array[2] is PID-2
                // and array[3] is PID-3.
                String [] array = patientInfoStr.split("\\|");
                //患者ID
                patientInfoVO.setPatientId(array[2].split("\\^")[0]);
                //姓名
                String [] nameArray = Optional.ofNullable(array[5]).orElse("").split("\\^");
                // The name is the second component of PID-5, e.g. "A^B" gives "B"; a value with no
                // "^" leaves the name null.
                patientInfoVO.setPatientName(nameArray.length > 1 ? nameArray[1]:null);

                // 循环取出就诊卡号\磁卡号\IC卡号
                String[] medicalCardNumberArray = Optional.ofNullable(array[3]).orElse("").split("~");
                // PID-3 may repeat, separated by "~"; each repetition is number^...^...^typeCode.
                // JG06 and JG02 both write the same field, so the last qualifying repetition wins:
                // "123^^^JG02~456^^^JG06" ends with 456.
                for (int i = 0; i < medicalCardNumberArray.length; i++) {
                    String[] cardArray = medicalCardNumberArray[i].split("\\^");
                    // split drops trailing empties, so "123^^^" has length 1 and is skipped; only
                    // repetitions that carry a fourth component are considered.
                    if (cardArray.length > 3){
                        // 就诊卡类型
                        String cardType = cardArray[3];
                        // 卡号
                        String cardNumber = cardArray[0];

                        if ("JG06".equals(cardType) && StringUtils.isNotEmpty(cardNumber)) {
                            patientInfoVO.setMedicalCardNumber(cardNumber); // 医保卡号
                        }else if ("JG02".equals(cardType) && StringUtils.isNotEmpty(cardNumber)){
                            patientInfoVO.setMedicalCardNumber(cardNumber); // 就诊卡号
                        }
                    }
                }

                //性别
                patientInfoVO.setGender("1".equals(array[8]) ? "男":"女");
                //家庭联系电话
                String[] phoneArrays = fieldAt(array, 13).split("\\^");
                // The phone is the seventh component of PID-13 with "~" stripped; a missing PID-13
                // gives [""] of length 1, so the phone stays unset.
                if (phoneArrays.length > 6) {
                    patientInfoVO.setPhone(phoneArrays[6].replace("~",""));
                }
                //证件号码
                patientInfoVO.setCredentialNumber(fieldAt(array, 19));
                //民族
                String [] ethnicGroupArray = fieldAt(array, 22).split("\\^");
                // The ethnic group takes the name part, the second component, of PID-22; a bare
                // code leaves it unset.
                if (ethnicGroupArray.length > 1) {
                    patientInfoVO.setEthnicGroup(ethnicGroupArray[1]);
                }
                //国籍
                String [] politicalNationArray = fieldAt(array, 28).split("\\^");
                // The nationality name is the second component of PID-28, handled the same way as
                // PID-22.
                if (politicalNationArray.length > 1) {
                    patientInfoVO.setPoliticalNationName(politicalNationArray[1]);
                }
                //居住地址
                patientInfoVO.setDwellingAddress(fieldAt(array, 11).split("\\^")[0].split("&")[0]);

                //职业编码 + 职业
                String [] occupationArray = fieldAt(array, 26).split("\\^");
                String occupation = "";
                // Splitting "" yields one empty element, so index 0 always exists: a missing
                // PID-26 gives an empty code and an empty occupation rather than null.
                String occupationCode = occupationArray[0];
                if (occupationArray.length > 1) {
                    occupation = occupationArray[1];
                }
                patientInfoVO.setOccupation(occupation);
                patientInfoVO.setOccupationCode(occupationCode);

                // 婚姻编码 + 婚姻
                String[] maritalStatus = fieldAt(array, 16).split("\\^");
                // The marital code is PID-16 component 1, possibly empty; the description is set
                // only when a second component exists.
                patientInfoVO.setMaritalStatusCode(maritalStatus[0]);
                if (maritalStatus.length > 1){
                    patientInfoVO.setMaritalStatusDesc(maritalStatus[1]);
                }

                // 出生日期
                String birthday = "";
                // The birth date comes from PID-7 when it is longer than 8 characters; its first 8
                // characters (yyyyMMdd) are reformatted as yyyy-MM-dd.
                if (array[7].length() > 8) {
                    birthday = array[7].substring(0,8);
                    Date parse = null;
                    String birthdayStr = "";
                    try {
                        // A new SimpleDateFormat is built on each call, so no formatter instance
                        // is shared between calls.
                        parse = new SimpleDateFormat("yyyyMMdd").parse(birthday);
                        birthdayStr = new SimpleDateFormat("yyyy-MM-dd").format(parse);
                    } catch (Exception e){
                        // A failed parse sets the birthday to null rather than leaving it empty,
                        // and only logs the raw value.
                        birthdayStr = null;
                        log.error("birthday 日期格式转换出错,{}",birthday);
                    }
                    patientInfoVO.setBirthday(birthdayStr);
                }

            }
            // Reached for any non-blank data, so a message without PID still produces one empty
            // VO.
            patientInfoVOS.add(patientInfoVO);
        } else {
            log.info("报告中的 基本数据 解析失败");
            // Collections.emptyList is immutable, so callers cannot add to this result.
            return Collections.emptyList();
        }
        return patientInfoVOS;
    }

    /**
     * 病例报告解析
     * @param type 医院类型
     * @param data 本次推送的HIS数据
     * @param config 配置
     * @exception SdkException
     * @return List<ClinicMedicRecordVO> 病例报告列表
     */
    @Override
    public List<ClinicMedicRecordVO> parsePatientRecordMr(String type, String data, InterfaceConfig config) throws SdkException {
        // If the helper throws, the assignment below never completes, so the catch returns the
        // empty list created here; blank data skips parsing and also returns it.
        List<ClinicMedicRecordVO> clinicMedicRecordVOS = new ArrayList<>();
        log.info("准备解析 主诉现病史 实体类的HL7： " + data);
        if (StringUtils.isNotBlank(data)) {
            try {
                clinicMedicRecordVOS = parseMedicalRecordHL7(data);
                // An empty result is only warned about, not treated as a failure.
                if (CollectionUtil.isEmpty(clinicMedicRecordVOS)) {
                    log.warn("解析 主诉现病史 实体结果为空,请关注入参和程序逻辑是否正确...");
                }
            } catch (Exception e) {
                log.warn("解析 主诉现病史 实体类失败,错误信息:{}", e.getMessage());
                return clinicMedicRecordVOS;
            }
        }
        // fastjson serializes the result for the log line; this runs on every path that does not
        // throw, blank input included.
        log.info("解析 主诉现病史 实体类的结果： " + JSON.toJSONString(clinicMedicRecordVOS));
        return clinicMedicRecordVOS;
    }

    /**
     * LIS报告解析
     * @param type   医院标识
     * @param data   HIS数据
     * @param config 配置
     * @return java.util.List<com.df.spi.hospital.domain.common.vo.CommonLisReportVO> LIS报告列表
     */
    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) {
        // Same flow as parsePatientRecordMr: blank data and a helper exception both return this
        // empty list.
        List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
        log.info("准备解析LIS实体类的HL7： " + data);
        if (StringUtils.isNotBlank(data)) {
            try {
                commonLisReportVOS = parseLisHL7(data);
                if (CollectionUtil.isEmpty(commonLisReportVOS)) {
                    log.warn("解析LIS实体结果为空,请关注入参和程序逻辑是否正确...");
                }
            } catch (Exception e) {
                log.warn("解析LIS实体类失败,错误信息:{}", e.getMessage());
                return commonLisReportVOS;
            }
        }
        log.info("解析LIS实体类的结果： " + JSON.toJSONString(commonLisReportVOS));
        return commonLisReportVOS;
    }

    /**
     * PACS报告解析
     * @param type   医院标识
     * @param data   HIS数据
     * @param config 配置
     * @exception SdkException
     * @return java.util.List<com.df.spi.hospital.domain.common.vo.CommonLisReportVO> PACS报告列表
     */
    @Override
    public List<CommonLisReportVO> parsePacsReport(String type, String data, InterfaceConfig config) throws SdkException {
        // Blank data and an exception in parsePacsHL7 both return this empty list; each element is
        // one ORC/OBR report.
        List<CommonLisReportVO> commonPacsReportVOS = new ArrayList<>();
        log.info("准备解析 Pacs 实体类的HL7： " + data);
        if(StringUtils.isNotBlank(data)) {
            try {
                commonPacsReportVOS = parsePacsHL7(data);
                if (CollectionUtil.isEmpty(commonPacsReportVOS)) {
                    log.warn("解析Pacs实体结果为空,请关注入参和程序逻辑是否正确...");
                }
            } catch (Exception e) {
                log.info("解析Pacs实体类失败,错误信息:{}", e.getMessage());
                return commonPacsReportVOS;
            }
        }
        log.info("解析Pacs实体类的结果： " + JSON.toJSONString(commonPacsReportVOS));
        return commonPacsReportVOS;
    }

    /**
     * 微生物报告解析
     * @param type   医院标识
     * @param data   HIS数据
     * @param config 配置
     * @exception SdkException
     * @return java.util.List<com.df.spi.hospital.domain.common.vo.CommonLisReportVO> 微生物报告列表
     */
    @Override
    public List<CommonLisReportVO> parseMicrobeReport(String type, String data, InterfaceConfig config) throws SdkException {
        // Blank data and an exception in parseMicrobeHL7 both return this empty list; each element
        // is one ORC/OBR report with a single result row.
        List<CommonLisReportVO> commonMicrobeReportVOS = new ArrayList<>();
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
     * 解析 主诉现病史 实体类
     * @param data   HIS数据
     */
    private List<ClinicMedicRecordVO> parseMedicalRecordHL7(String data){
        // A single VO is built from the whole message: patient fields from PID, the visit date
        // from PV1 and the texts from NTE segments.
        List<ClinicMedicRecordVO> clinicMedicRecordVOS = new ArrayList<>();
        ClinicMedicRecordVO clinicMedicRecordVO = new ClinicMedicRecordVO();

        // 使用 NTE 来将其分开
        String[] dataArrays = data.split("NTE");
        // 确保后续的 NTE 不会丢失
        for (int i = 1; i < dataArrays.length; i++) {
            // split removes the "NTE" text itself, so it is put back; chunk 0 is everything before
            // the first NTE. "PID|...\rNTE|1|01|a\rNTE|2|02|b" becomes ["PID|...\r",
            // "NTE|1|01|a\r", "NTE|2|02|b"]. The cut happens at the literal anywhere in the text,
            // not only at segment starts.
            dataArrays[i] = "NTE" + dataArrays[i];
        }
        String patientInfoStr = "";
        String pv1Str = "";
        // Without any NTE the split yields one chunk, and the method returns an empty list without
        // reading PID.
        if (dataArrays.length > 1) {
            try {
                // Only the part before the first NTE is scanned for PID and PV1; for each, the
                // last occurrence wins.
                try (BufferedReader bd = new BufferedReader(new StringReader(dataArrays[0]))) {
                    String str;
                    while ((str = bd.readLine()) != null) {
                        String[] array = str.split("\\|");
                        String header = array[0];
                        if (PID.equals(header)) {
                            patientInfoStr = str;
                        } else if (PV1.equals(header)) {
                            pv1Str = str;
                        }

                    }
                }
            } catch (Exception e) {
                log.warn("读取医院PID数据流失败,错误信息:{}", e.getMessage());
            }

            // Same PID-2, PID-5, PID-3 and PID-8 reads as in parseHisBaseReport.
            if (StringUtils.isNotBlank(patientInfoStr)) {
                String [] array = patientInfoStr.split("\\|");
                //患者ID
                clinicMedicRecordVO.setPatientId(array[2].split("\\^")[0]);
                //姓名
                String [] nameArray = Optional.ofNullable(array[5]).orElse("").split("\\^");
                clinicMedicRecordVO.setPatientName(nameArray.length > 1 ? nameArray[1]:null);

                // 循环取出就诊卡号\磁卡号\IC卡号
                String[] medicalCardNumberArray = Optional.ofNullable(array[3]).orElse("").split("~");
                for (int i = 0; i < medicalCardNumberArray.length; i++) {
                    String[] cardArray = medicalCardNumberArray[i].split("\\^");
                    if (cardArray.length > 3){
                        // 就诊卡类型
                        String cardType = cardArray[3];
                        // 卡号
                        String cardNumber = cardArray[0];

                        if ("JG06".equals(cardType) && StringUtils.isNotEmpty(cardNumber)) {
                            clinicMedicRecordVO.setMedicalCardNumber(cardNumber); // 医保卡号
                        }else if ("JG02".equals(cardType) && StringUtils.isNotEmpty(cardNumber)){
                            clinicMedicRecordVO.setMedicalCardNumber(cardNumber); // 就诊卡号
                        }
                    }
                }

                //性别
                clinicMedicRecordVO.setGender("1".equals(array[8]) ? "男":"女");
            }

            // 就诊时间
            String [] pv1Array = pv1Str.split("\\|");
            // The visit date is the first 8 characters of PV1-44. With no PV1 line, "".split gives
            // [""] of length 1, so the value stays "" and the parse below fails, setting visitTime
            // to null.
            String visitTimeTemp = "";
            // A PV1-44 shorter than 8 characters makes substring throw outside the try; that ends
            // this method, and parsePatientRecordMr returns its empty list.
            if (pv1Array.length > 44) {
                visitTimeTemp = pv1Array[44].substring(0,8);
            }
            Date parse = null;
            String visitTime = "";
            try {
                parse = new SimpleDateFormat("yyyyMMdd").parse(visitTimeTemp);
                visitTime = new SimpleDateFormat("yyyy-MM-dd").format(parse);
            } catch (Exception e){
                visitTime = null;
                // A parse failure sets the visit time to null and only logs the raw value.
                log.error("visitTime 日期格式转换出错,{}",visitTimeTemp);
            }
            clinicMedicRecordVO.setVisitTime(visitTime);

            // 取出 主述/现病史
            for (int i = 1; i < dataArrays.length; i++) {
                // Each chunk starts with an NTE segment laid out as NTE|setId|code|text, so
                // recordArray[2] is the code and recordArray[3] is the text.
                String recordInfo = dataArrays[i];
                String[] recordArray = recordInfo.split("\\|");
                // Code 01 is the chief complaint and 02 the present illness; a later NTE with the
                // same code overwrites an earlier one, and other codes are ignored.
                if ("01".equals(recordArray[2])){
                    clinicMedicRecordVO.setChiefComplaint(recordArray[3]);
                }else if ("02".equals(recordArray[2])){
                    clinicMedicRecordVO.setHistoryOfPresentIllness(recordArray[3]);
                }
            }
            // Added whenever at least one NTE exists, even if no PID, PV1 or matching NTE code was
            // found.
            clinicMedicRecordVOS.add(clinicMedicRecordVO);
        }else {
            log.info("报告中没有 NTE 数据 ");
        }
        return clinicMedicRecordVOS;
    }


    /**
     * 解析LIS HL7
     */
    private List<CommonLisReportVO> parseLisHL7(String data){
        // Builds the patient fields once from PID, then one report VO from the last ORC group
        // only.
        List<CommonLisReportVO>commonLisReportVOS=new ArrayList<>();
        // 按 ORC 拆分为多个报告
        String [] dataArrays = data.split("ORC");
        // 确保后续的 OBR 不会丢失
        for (int i = 1; i < dataArrays.length; i++) {
            // Drops each ORC segment's own text and keeps the chunk from its first OBR on:
            // "|NW|...\rOBR|1|R1|...\rOBX|..." becomes "OBR|1|R1|...\rOBX|...". Only the text
            // between the first and second "OBR" in a chunk is kept, and a chunk with no OBR
            // throws, which the caller turns into an empty list.
            dataArrays[i] = "OBR" + (dataArrays[i].split("OBR")[1]);
        }

        String patientInfoStr = "";
        // At least one ORC is required; otherwise nothing is returned.
        if (dataArrays.length > 1) {
            try {
                // PID is looked for only in the text before the first ORC.
                try (BufferedReader bd = new BufferedReader(new StringReader(dataArrays[0]))) {
                    String str;
                    while ((str = bd.readLine()) != null) {
                        String[] array = str.split("\\|");
                        String header = array[0];
                        if (PID.equals(header)) {
                            patientInfoStr = str;
                        }

                    }
                }
            } catch (Exception e) {
                log.warn("读取医院PID数据流失败,错误信息:{}", e.getMessage());
            }
            //todo 取患者基本信息  ： 出生日期(无) 性别(无) 年龄(无) 手机号(无) 省市县(无) 收件人(无) 联系地址(无)
            CommonLisReportVO commonLisReportVO = parsePatientInfo(patientInfoStr, new CommonLisReportVO());
            // 只取最后一个报告
            for (int j = dataArrays.length-1 < 0 ? 0:dataArrays.length-1; j < dataArrays.length; j++) {
                // The loop starts at the last index, and because length is at least 2 here it runs
                // exactly once: with three ORC groups the length is 4 and only chunk 3 is parsed.
                CommonLisReportVO newCommonLisReportVO = new CommonLisReportVO();
                // Each report gets its own VO preloaded with the patient fields, so filling the
                // report leaves the template untouched.
                BeanUtil.copyProperties(commonLisReportVO,newCommonLisReportVO);
                // 解析 OBX | ST 报告子项(即检验项列表)
                newCommonLisReportVO = parseLisReportInfo(dataArrays[j], newCommonLisReportVO);
                commonLisReportVOS.add(newCommonLisReportVO);
            }

        }else {
            log.info("报告中没有 ORC 数据 ");
        }
        return commonLisReportVOS;
    }

    /**
     * 解析微生物报告
     */
    private List<CommonLisReportVO> parseMicrobeHL7(String data){
        // Same split as parseLisHL7, but every ORC group after the header becomes its own report.
        List<CommonLisReportVO>commonLisReportVOS=new ArrayList<>();
        // 按 ORC 拆分为多个报告
        String [] dataArrays = data.split("ORC");
        // 确保后续的 OBR 不会丢失
        for (int i = 1; i < dataArrays.length; i++) {
            // Keeps each chunk from its first OBR on; a chunk without OBR throws, and
            // parseMicrobeReport returns an empty list.
            dataArrays[i] = "OBR" + (dataArrays[i].split("OBR")[1]);
        }

        String patientInfoStr = "";
        if (dataArrays.length > 1) {
            try {
                try (BufferedReader bd = new BufferedReader(new StringReader(dataArrays[0]))) {
                    String str;
                    while ((str = bd.readLine()) != null) {
                        String[] array = str.split("\\|");
                        String header = array[0];
                        if (PID.equals(header)) {
                            patientInfoStr = str;
                        }

                    }
                }
            } catch (Exception e) {
                log.warn("读取医院PV1/PID数据流失败,错误信息:{}", e.getMessage());
            }
            //todo 取患者基本信息  ： 出生日期(无) 性别(无) 年龄(无) 手机号(无) 省市县(无) 收件人(无) 联系地址(无)
            CommonLisReportVO commonLisReportVO = parsePatientInfo(patientInfoStr, new CommonLisReportVO());
            // 循环取出报告信息
            for (int j = 1; j < dataArrays.length; j++) {
                // A fresh copy per report keeps report fields from carrying over between groups;
                // chunk 1 is the first ORC group.
                CommonLisReportVO newCommonLisReportVO = new CommonLisReportVO();
                BeanUtil.copyProperties(commonLisReportVO,newCommonLisReportVO);
                // 解析报告信息及结果
                newCommonLisReportVO = parseMicrobeReportInfo(dataArrays[j], newCommonLisReportVO);
                commonLisReportVOS.add(newCommonLisReportVO);
            }

        }else {
            log.info("报告中没有 ORC 数据 ");
        }
        return commonLisReportVOS;
    }

    /**
     * 解析 Pacs 报告
     */
    private List<CommonLisReportVO> parsePacsHL7(String data) {
        // Same split and patient handling as parseMicrobeHL7, with PACS findings and results as
        // the rows.
        List<CommonLisReportVO>commonLisReportVOS=new ArrayList<>();
        // 按 ORC 拆分为多个报告
        String [] dataArrays = data.split("ORC");
        // 确保后续的 OBR 不会丢失
        for (int i = 1; i < dataArrays.length; i++) {
            // Keeps each chunk from its first OBR on, as in the LIS and microbe paths.
            dataArrays[i] = "OBR" + (dataArrays[i].split("OBR")[1]);
        }

        String patientInfoStr = "";
        if (dataArrays.length > 1) {
            try {
                try (BufferedReader bd = new BufferedReader(new StringReader(dataArrays[0]))) {
                    String str;
                    while ((str = bd.readLine()) != null) {
                        String[] array = str.split("\\|");
                        String header = array[0];
                        if (PID.equals(header)) {
                            patientInfoStr = str;
                        }

                    }
                }
            } catch (Exception e) {
                log.warn("读取医院PV1/PID数据流失败,错误信息:{}", e.getMessage());
            }
            // The template holds only patient fields; each report below starts from a copy of it.
            CommonLisReportVO commonLisReportVO = parsePatientInfo(patientInfoStr, new CommonLisReportVO());
            // 循环取出报告信息
            for (int j = 1; j < dataArrays.length; j++) {
                CommonLisReportVO newCommonLisReportVO = new CommonLisReportVO();
                // Copying leaves the template unchanged, so every report gets the same patient
                // data.
                BeanUtil.copyProperties(commonLisReportVO,newCommonLisReportVO);
                // 解析 OBX 所见/结果信息
                newCommonLisReportVO = parsePacsReportInfo(dataArrays[j], newCommonLisReportVO);
                commonLisReportVOS.add(newCommonLisReportVO);
            }

        }else {
            log.info("报告中没有 ORC 数据 ");
        }
        return commonLisReportVOS;
    }

    /**
     * 患者基本信息
     * @param patientInfo         患者基本信息
     * @param commonLisReportVO   标准检验报告实体
     * @return CommonLisReportVO 标准检验报告实体
     */
    private CommonLisReportVO parsePatientInfo(String patientInfo, CommonLisReportVO commonLisReportVO) {
        // Shared by the three report paths; fills the name, card number and ID number on the given
        // VO and returns that same instance.
        log.info("开始解析患者信息...");
        // With no PID line the VO is returned unchanged, so the reports carry no patient fields.
        if (StringUtils.isBlank(patientInfo)) {
            return commonLisReportVO;
        }
        String [] array = patientInfo.split("\\|");
        //姓名
        String [] nameArray = Optional.ofNullable(array[5]).orElse("").split("\\^");
        // The second component of PID-5, or null when the field has no "^".
        commonLisReportVO.setPatientName(nameArray.length > 1 ? nameArray[1]:null);

        // 循环取出就诊卡号\磁卡号\IC卡号
        String[] medicalCardNumberArray = Optional.ofNullable(array[3]).orElse("").split("~");
        // Same PID-3 rule as elsewhere: the last repetition typed JG06 or JG02 with a non-empty
        // number wins.
        for (int i = 0; i < medicalCardNumberArray.length; i++) {
            String[] cardArray = medicalCardNumberArray[i].split("\\^");
            if (cardArray.length > 3){
                // 就诊卡类型
                String cardType = cardArray[3];
                // 卡号
                String cardNumber = cardArray[0];

                if ("JG06".equals(cardType) && StringUtils.isNotEmpty(cardNumber)) {
                    commonLisReportVO.setMedicalCardNumber(cardNumber); // 医保卡号
                }else if ("JG02".equals(cardType) && StringUtils.isNotEmpty(cardNumber)){
                    commonLisReportVO.setMedicalCardNumber(cardNumber); // 就诊卡号
                }
            }
        }

        //证件号码
        if (array.length > 19) {
            // The ID number is PID-19 taken whole; the length check is needed because split drops
            // trailing empty fields.
            commonLisReportVO.setIdCardNumber(array[19]);
        }
        return commonLisReportVO;
    }

    /**
     * 拼接LIS检验报告基本信息
     * @param lisReportStr        LIS检验报告
     * @param commonLisReportVO   标准检验报告实体
     * @return CommonLisReportVO 标准检验报告实体
     */
    private CommonLisReportVO parseLisReportInfo(String lisReportStr, CommonLisReportVO commonLisReportVO) {
        // The chunk starts with the OBR segment; header fields come from it and result rows from
        // the OBX segments after it.
        log.info("开始解析报告信息...");
        // split removes "OBX", so it is put back on every chunk after the first; chunk 0 is the
        // OBR segment plus anything before the first OBX.
        String [] lisReportSubOptions = lisReportStr.split("OBX");
        // 确保后续的 OBX 不会丢失
        for (int i = 1; i < lisReportSubOptions.length; i++) {
            lisReportSubOptions[i] = "OBX" + lisReportSubOptions[i];
        }

        // array[n] is OBR-n: OBR-2 is the report id, OBR-4 is code^name, OBR-15 is specimen
        // code&name and OBR-22 is the report time. That time must be a 14-digit yyyyMMddHHmmss
        // value, which formattedDateTime rewrites as yyyy-MM-dd HH:mm:ss; any other length throws
        // DateTimeParseException.
        String [] array = lisReportSubOptions[0].split("\\|");
        //报告编号
        commonLisReportVO.setInspectionReportId(array[2]);
        //项目编码(报告id)+项目名称(报告名称)
        String [] itemArray = Optional.ofNullable(array[4]).orElse("").split("\\^");
        // Index 0 always exists after split, so the code is set even when OBR-4 is empty; the
        // title is set only when a "^" part follows.
        commonLisReportVO.setInspectionReportCode(itemArray[0]);

        if (itemArray.length > 1) {
            commonLisReportVO.setInspectionReportTitle(itemArray[1]);
        }

        //样本编码 + 样本名称
        String [] sampleArray = Optional.ofNullable(array[15]).orElse("").split("&");
        // The specimen is split on "&": "S01&Blood" gives number S01 and name Blood; without "&"
        // the name is null.
        commonLisReportVO.setSampleNumber(sampleArray[0]);
        commonLisReportVO.setSampleName(sampleArray.length > 1 ? sampleArray[1] : null);

        //报告日期
        commonLisReportVO.setInspectionReportTime(StringUtils.isEmpty(array[22]) ?
                "" : formattedDateTime(array[22]));
        // 把 OBR 之后的检验项和结果解析出来
        commonLisReportVO = parseLisReportSubOptions(Arrays.asList(lisReportSubOptions), commonLisReportVO);
        // The whole chunk list goes to parseLisReportSubOptions, chunk 0 included; it is skipped
        // there unless its field 2 equals ST.
        return commonLisReportVO;
    }

    /**
     * 拼接Microbe微生物报告基本信息
     * @param lisReportStr        Microbe微生物报告
     * @param commonLisReportVO   标准Microbe检验报告实体
     * @return CommonLisReportVO 标准Microbe检验报告实体
     */
    private CommonLisReportVO parseMicrobeReportInfo(String lisReportStr, CommonLisReportVO commonLisReportVO) {
        // Same OBR layout as parseLisReportInfo, plus the auditor, the tester, and the sampling
        // and reception times.
        log.info("开始解析报告信息...");
        String [] microbeReportSubOptions = lisReportStr.split("OBX");
        // 确保后续的 OBX 不会丢失
        for (int i = 1; i < microbeReportSubOptions.length; i++) {
            microbeReportSubOptions[i] = "OBX" + microbeReportSubOptions[i];
        }

        // array[n] is OBR-n; the report id is set first because the result row copies it later.
        String [] array = microbeReportSubOptions[0].split("\\|");
        // 检验报告编号
        commonLisReportVO.setInspectionReportId(array[2]);
        // 项目代码+项目名称
        String [] itemArray = Optional.ofNullable(array[4]).orElse("").split("\\^");
        commonLisReportVO.setInspectionReportCode(itemArray[0]);
        // The title is read back later as the result row's item name.
        commonLisReportVO.setInspectionReportTitle(itemArray.length > 1 ? itemArray[1] : null);

        // 样本编码 + 样本名称
        String [] sampleArray = Optional.ofNullable(array[15]).orElse("").split("&");
        commonLisReportVO.setSampleNumber(sampleArray[0]);
        commonLisReportVO.setSampleName(sampleArray.length > 1 ? sampleArray[1] : null);

        //审核者
        String [] auditorArray = Optional.ofNullable(array[34]).orElse("").split("&");
        // The auditor is the part after "&" in OBR-34; a value without "&" leaves it null.
        commonLisReportVO.setAuditor(auditorArray.length > 1 ? auditorArray[1] : null);
        //检测者
        String [] reportOperatorArray = Optional.ofNullable(array[35]).orElse("").split("&");
        // The tester is the part after "&" in OBR-35, null when there is no "&"; OBR-7 and OBR-14
        // below are the sampling and reception times.
        commonLisReportVO.setInspectorName(reportOperatorArray.length > 1 ? reportOperatorArray[1] : null);
        //采样时间
        commonLisReportVO.setSamplingTime(StringUtils.isEmpty(array[7]) ? "" : formattedDateTime(array[7]));
        //样本接收时间
        commonLisReportVO.setSampleReceptionTime(StringUtils.isEmpty(array[14]) ? "" : formattedDateTime(array[14]));
        //报告日期
        commonLisReportVO.setInspectionReportTime(StringUtils.isEmpty(array[22]) ? "" : formattedDateTime(array[22]));
        //把 OBR 之后的检验项和结果解析出来
        commonLisReportVO = parseMicrobeReportSubOptions(Arrays.asList(microbeReportSubOptions), commonLisReportVO);
        // The single result row comes from the first OBX only.
        return commonLisReportVO;
    }

    /**
     * 拼接Pacs检验报告基本信息
     * @param pacsReportStr       Pacs检验报告
     * @param commonLisReportVO   标准Pacs检验报告实体
     * @return CommonLisReportVO 标准Pacs检验报告实体
     */
    private CommonLisReportVO parsePacsReportInfo(String pacsReportStr, CommonLisReportVO commonLisReportVO) {
        // Uses OBR-4 and OBR-2 for identity and OBR-22 for the time; rows come from GDT and IMP
        // observations.
        log.info("开始解析报告信息...");
        String [] lisReportSubOptions = pacsReportStr.split("OBX");
        // 确保后续的 OBX 不会丢失
        for (int i = 1; i < lisReportSubOptions.length; i++) {
            lisReportSubOptions[i] = "OBX" + lisReportSubOptions[i];
        }

        String [] array = lisReportSubOptions[0].split("\\|");
        //项目编码+项目名称(报告名称)
        String [] itemArray = Optional.ofNullable(array[4]).orElse("").split("\\^");
        commonLisReportVO.setInspectionReportCode(itemArray[0]);
        // The report id set next joins OBR-2 and this item code without a separator: "R1" and
        // "CT01" give "R1CT01", so one OBR id with different items yields different report ids.
        commonLisReportVO.setInspectionReportTitle(itemArray.length > 1 ? itemArray[1] : null);
        //报告编号
        commonLisReportVO.setInspectionReportId(array[2] + itemArray[0]);
        //报告日期
        commonLisReportVO.setInspectionReportTime(StringUtils.isEmpty(array[22]) ?
                "" : formattedDateTime(array[22]));
        // 把 OBR 之后的检验项解析出来
        commonLisReportVO = parsePacsReportSubOptions(Arrays.asList(lisReportSubOptions), commonLisReportVO);
        // Returns the same VO once the rows from parsePacsReportSubOptions are attached.
        return commonLisReportVO;
    }

    /**
     * 拼接LIS检验项信息
     * @param lisReportSubOptions 检验项
     * @param commonLisReportVO   标准检验报告实体
     * @return CommonLisReportVO 标准检验报告实体
     */
    private CommonLisReportVO parseLisReportSubOptions(List<String> lisReportSubOptions, CommonLisReportVO commonLisReportVO) {
        // Builds one row per OBX whose value type, field 2, is ST, keeping message order.
        log.info("开始解析检测项信息...");
        List<CommonLisReportVO.LisReportResultVO> reportResultList = new ArrayList<>();
        for (String str : lisReportSubOptions) {
            // "OBX|1|ST|GLU^Glucose||5.6|mmol/L|3.9-6.1|N" gives sequence 1, code GLU, name
            // Glucose, value 5.6, unit mmol/L, range 3.9-6.1 and flag N.
            String [] array = str.split("\\|");
            //只取值类型为 ST 的检验项
            if (ST.equals(array[2])) {
                // Each row carries the report id so it can be linked back to its report.
                CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
                //关联检验报告id
                lisReportResultVO.setInspectionReportId(commonLisReportVO.getInspectionReportId());
                //检验项编码+检验项名称
                String[] itemArray = Optional.ofNullable(array[3]).orElse("").split("\\^");
                // The code is the first component of OBX-3 and the name the second; a code without
                // "^" leaves the name null.
                lisReportResultVO.setTestingItemCode(itemArray.length > 0 ? itemArray[0] : null);
                lisReportResultVO.setTestingItemName(itemArray.length > 1 ? itemArray[1] : null);
                // 单位
                String valueUnit = Optional.ofNullable(array[6]).orElse("").replace("^", "");
                // The unit is OBX-6 with every "^" removed, so "mmol/L^" becomes "mmol/L"; the
                // value is OBX-5 up to the first "~", while the range and flag are OBX-7 and OBX-8
                // as they stand.
                lisReportResultVO.setTestingItemValueUnit(valueUnit);
                //检验项序列号
                lisReportResultVO.setTestingItemSequenceNumber(array[1]);
                //检验项值
                lisReportResultVO.setTestingItemValue(array[5].split("~")[0]);
                //参考值范围
                lisReportResultVO.setReferenceValueRange(array[7]);
                //定性结果
                lisReportResultVO.setQualitativeResult(array[8]);
                reportResultList.add(lisReportResultVO);
            }
        }
        // An empty list is set when no ST observation exists, so this method leaves no null result
        // list.
        commonLisReportVO.setReportResultList(reportResultList);
        return commonLisReportVO;
    }

    /**
     * 拼接Pacs检验项信息
     * @param lisReportSubOptions 检验项
     * @param commonLisReportVO   标准检验报告实体
     * @return CommonLisReportVO 标准检验报告实体
     */
    private CommonLisReportVO parsePacsReportSubOptions(List<String> lisReportSubOptions, CommonLisReportVO commonLisReportVO) {
        // Rows come from segments whose field 3 is the literal GDT (labelled 结果) or IMP (labelled
        // 所见); each takes OBX-5 as its value.
        log.info("开始解析检测项信息...");
        List<CommonLisReportVO.LisReportResultVO> reportResultList = new ArrayList<>();
        // Chunk 0, the OBR segment, is also visited; it adds a row only if its field 3 is one of
        // those two literals.
        for (String str : lisReportSubOptions) {
            String [] array = str.split("\\|");
            //类型标识
            String type =  array[3];
            // A row object is built for every segment but added only in the two matching cases.
            CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
            //关联检验报告id
            lisReportResultVO.setInspectionReportId(commonLisReportVO.getInspectionReportId());

            // 根据类型判断是结果还是所见
            switch (type){
                //结果
                case  "GDT":
                    lisReportResultVO.setTestingItemName("结果");
                    lisReportResultVO.setTestingItemValue(array[5]);
                    reportResultList.add(lisReportResultVO);
                    break;
                //所见
                case "IMP":
                    lisReportResultVO.setTestingItemName("所见");
                    lisReportResultVO.setTestingItemValue(array[5]);
                    reportResultList.add(lisReportResultVO);
                    break;
                // Any other observation identifier is ignored.
                default:
                    break;
            }
        }
        // Rows keep message order, so several GDT or IMP segments give several rows.
        commonLisReportVO.setReportResultList(reportResultList);
        return commonLisReportVO;
    }

    /**
     * 拼接MicrobeReport微生物检验项信息
     * @param microbeReportSubOptions 检验项
     * @param commonLisReportVO       标准检验报告实体
     * @return CommonLisReportVO 标准检验报告实体
     */
    private CommonLisReportVO parseMicrobeReportSubOptions(List<String> microbeReportSubOptions, CommonLisReportVO commonLisReportVO) {
        // Produces exactly one row on success: the item name is the report title, and the value is
        // a positive or negative label taken from the first OBX.
        log.info("开始解析检测项信息...");
        List<CommonLisReportVO.LisReportResultVO> reportResultList = new ArrayList<>();

        // 第一项中有标识，只取第一项就可以
        String str = microbeReportSubOptions.get(1);
        // Index 0 is the OBR segment, so get(1) is the first OBX and later OBX segments are not
        // read. A report with no OBX throws here, and parseMicrobeReport returns an empty list.
        String [] array = str.split("\\|");
        CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
        //关联检验报告id
        lisReportResultVO.setInspectionReportId(commonLisReportVO.getInspectionReportId());
        //检验名称
        lisReportResultVO.setTestingItemName(commonLisReportVO.getInspectionReportTitle());
        // 结果 (含 B 为阳性，否则为阴性)
        String result = array[16].split("\\^")[2];
        // The third component of OBX-16 decides the result: any "B" in it gives 阳性, otherwise 阴性.
        // "x^y^AB" gives 阳性 and "x^y^A" gives 阴性.
        if (result.contains("B")){
            result = "阳性";
        }else{
            result = "阴性";
        }
        lisReportResultVO.setTestingItemValue(result);
        reportResultList.add(lisReportResultVO);
        commonLisReportVO.setReportResultList(reportResultList);
        return commonLisReportVO;
    }

    /**
     * 冻结缴费记录
     * @param type   医院标识
     * @param data   HIS数据
     * @param config 配置
     * @return com.df.spi.hospital.domain.common.vo.FrozenPaymentRecordVO 冻结缴费记录
     * @throws SdkException
     */
    @Override
    public FrozenPaymentRecordVO parseFrozenPayment(String type, String data, InterfaceConfig config) throws SdkException {
        // No blank check here; text with no PID or ORC line yields an empty record.
        return parsePaymentHL7(data);
    }

    /**
     * 解析缴费实体类
     * @param data  解析的报文

     * @return 姓名 证件号 金额 缴费日期 段位
     */
    private static FrozenPaymentRecordVO parsePaymentHL7(String data) {
        // One record per message, filled from the last PID line and the last ORC line.
        FrozenPaymentRecordVO frozenPaymentRecord = new FrozenPaymentRecordVO();

        String partientInfoStr = "";
        String orcStr = "";
        String rxoStr = "";

        // Scans all lines and keeps only PID and ORC; a later line of the same kind overwrites an
        // earlier one.
        try {
            try (BufferedReader bd = new BufferedReader(new StringReader(data))) {
                String str;
                while ((str = bd.readLine()) != null) {
                    String [] array = str.split("\\|");
                    String header = array[0];
                    // A switch on String needs compile-time constants, which the static final
                    // fields are.
                    switch (header){
                        case PID :
                            partientInfoStr = str;
                            break;
                        case ORC :
                            orcStr = str;
                            break;
                        default:
                            break;
                    }
                }
            }
        } catch (Exception e) {
            // A read error is only logged; the helpers below then run on whatever was captured.
            log.warn("读取医院LIS数据流失败,错误信息:{}", e.getMessage());
        }
        // Patient fields are filled first and ORC payment fields second, on the same instance;
        // each helper returns it unchanged when its line is blank. These calls sit outside the
        // try, so an exception from them reaches the caller of parseFrozenPayment.
        frozenPaymentRecord = parsePartientInfo(partientInfoStr, frozenPaymentRecord);
        frozenPaymentRecord = parsePaymentDate(orcStr, frozenPaymentRecord);
        log.info("解析后的缴费信息 : {}",JSON.toJSONString(frozenPaymentRecord));
        return frozenPaymentRecord;
    }

    /**
     * 解析患者的基本信息
     * @param partientInfo             患者基本信息
     * @param frozenPaymentRecord      缴费实体类
     * @return FrozenPaymentRecordVO   缴费实体类
     */
    private static FrozenPaymentRecordVO parsePartientInfo(String partientInfo, FrozenPaymentRecordVO frozenPaymentRecord) {
        log.info("开始解析患者信息...");
        // A blank PID line leaves the record as it is.
        if (StringUtils.isBlank(partientInfo)) {
            return frozenPaymentRecord;
        }
        String [] array = partientInfo.split("\\|");
        //姓名
        String patientName = array[5].split("\\^")[1];
        // The name is the second component of PID-5; the ID card number set next is the first
        // component of PID-18.
        frozenPaymentRecord.setName(patientName);
        //证件号
        frozenPaymentRecord.setIdCard(array[18].split("\\^")[0]);
        return frozenPaymentRecord;
    }

    /**
     * 增加缴费日期
     * @param orcStr                报文中 ORC 部分
     * @param frozenPaymentRecord   缴费实体类
     * @return FrozenPaymentRecordVO 缴费实体类
     */
    private static FrozenPaymentRecordVO parsePaymentDate(String orcStr, FrozenPaymentRecordVO frozenPaymentRecord) {
        log.info("开始解析缴费时间");
        String paymentDate = "";

        // With no ORC line the record is returned without duration, amount, unit or date.
        if (StringUtils.isBlank(orcStr)) {
            return frozenPaymentRecord;
        }
        // array[n] is ORC-n: ORC-7 is the duration, ORC-9 the payment time and ORC-23 the amount
        // received. With the sample in main, the duration is "12" and payAmt is "1080".
        String [] array = orcStr.split("\\|");
        // The payment time must be a 14-digit yyyyMMddHHmmss value, or formattedDateTime throws.
        paymentDate = array[9];
        // 冻结时长:段位
        frozenPaymentRecord.setDuration(array[7]);
        // 实收金额
        frozenPaymentRecord.setPayAmt(array[23]);
        // 单位默认给 月
        frozenPaymentRecord.setTimeUnit("月");
        // 转换时间格式
        frozenPaymentRecord.setPayDate(formattedDateTime(paymentDate));
        return frozenPaymentRecord;
    }

    /**
     * Standalone runner that feeds a sample ORC line to parsePaymentDate and prints the record as
     * JSON; with no PID step, the name and ID stay unset.
     */
    public static void main(String[] args) {
        String orcStr = "ORC|NW|1068597626||40037770|IP|TR|12||20250519105041|||PTXF01^^胚胎续费01|9321^^^^^^^^生殖医学中心胚胎续费(中山)||||9321^生殖医学中心胚胎续费(中山)^^9321^生殖医学中心胚胎续费(中山)||PTXF01^^胚胎续费01||||1080";
        FrozenPaymentRecordVO frozenPaymentRecordVO = parsePaymentDate(orcStr,new FrozenPaymentRecordVO());
        System.out.println(JSON.toJSONString(frozenPaymentRecordVO));
    }


    /**
     * 将 yyyyMMddHHmmss 格式的日期字符串转换为 yyyy-MM-dd HH:mm:ss
     * @param input 输入的日期字符串，格式为 yyyyMMddHHmmss
     * @return 转换后的日期字符串，格式为 yyyy-MM-dd HH:mm:ss
     */
    public static String formattedDateTime(String input) {
        // 定义输入格式
        DateTimeFormatter inputFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
        // 解析输入字符串为 LocalDateTime 对象
        LocalDateTime localDateTime = LocalDateTime.parse(input, inputFormatter);
        // 定义输出格式
        DateTimeFormatter outputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // 格式化输出字符串
        return localDateTime.format(outputFormatter);
    }

    /**
     * Index-safe field read that returns "" past the end of the array, since split drops trailing
     * empty fields; "PID|1|2" gives 3 entries, so fieldAt(array, 13) returns "".
     */
    private static String fieldAt(String[] array, int index) {
        return index < array.length ? array[index] : "";
    }
}

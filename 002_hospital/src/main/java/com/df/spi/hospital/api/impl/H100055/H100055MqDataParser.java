/*
 * Turns incoming hospital messages into the platform's VOs, using one of three input formats.
 * Patient, registration, LIS, PACS and microbe messages are pipe-delimited HL7 v2 text that is
 * split by hand into segments, fields (|), components (^) and subcomponents (&). Medicine, stock,
 * personnel, non-pharmaceutical and payment messages are XML, mapped by XmlDataParser with the
 * XPath settings from the InterfaceConfig. Medical records, medication advice and examinations are
 * JSON read with fastjson. For reports, the public entry method guards against blank input and
 * exceptions. Its HL7 helper then splits the message per order, parsePatientInfo fills the shared
 * patient fields, and a per-type parser reads the OBR and OBX segments.
 */
package com.df.spi.hospital.api.impl.H100055;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.MqDataParser;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.XmlDataParser;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.HisPersonnelVo;
import com.df.spi.hospital.domain.common.vo.MedicalExaminationVO;
import com.df.spi.hospital.domain.common.vo.MedicationAdviceVO;
import com.df.spi.hospital.domain.common.vo.MedicineRepertoryVO;
import com.df.spi.hospital.domain.common.vo.MedicineVO;
import com.df.spi.hospital.domain.common.vo.OutpatientPaymentVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.domain.common.vo.PatientRegistrationInfoVO;
import com.df.spi.hospital.domain.common.vo.SDNonPharmaceuticalVO;
import com.df.spi.hospital.enums.QualitativeResultEnum;

import java.io.BufferedReader;
import java.io.StringReader;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no mutable fields; every method builds its own lists and VOs from the message passed in.
 */
public class H100055MqDataParser extends MqDataParser {
  private static final Logger log = LoggerFactory.getLogger(H100055MqDataParser.class);
  /**
   * Segment identifiers are compared with the text before the first | on each HL7 line. ORC, OBR
   * and OBX are also used as literal split markers over the whole report message.
   */
  private static final String MSH = "MSH";
  private static final String PID = "PID";
  private static final String EVN = "EVN";
  private static final String PV1 = "PV1";
  private static final String ORC = "ORC";
  private static final String OBR = "OBR";
  private static final String OBX = "OBX";
  /**
   * IMP and GDT are not segment names. They are matched against field 3 of a PACS OBX segment to
   * pick out the findings and result texts.
   */
  private static final String IMP = "IMP";
  private static final String GDT = "GDT";
  /**
   * Abnormal-flag values read from field 8 of a LIS OBX segment; only exact matches are translated
   * into QualitativeResultEnum codes.
   */
  private static final String NORMAL = "N";
  private static final String HIGH = "H";
  private static final String LOW = "L";
  private static final String ABNORMAL = "A";
  /**
   * Gender codes written to the VOs; the base-info parser only ever picks one of these two.
   */
  private static final String SIVF_MAN = "1";
  private static final String SIVF_WOMAN = "2";

  /**
   * Reads every line, keeps the PID segment (the last one if several appear) and maps it onto a
   * single PatientInfoVO. Blank data yields an empty list. A message without any PID line also
   * yields an empty list, because the VO is only built when a PID was captured. Read errors are
   * only logged, so mapping goes on with whatever PID line was seen before the failure.
   */
  @Override
  public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig config) throws SdkException {
    List<PatientInfoVO> patientInfoVOS = new ArrayList<>();
    String patientInfoStr = "";
    if (StringUtils.isNotBlank(data)) {
      try (BufferedReader bd = new BufferedReader(new StringReader(data))) {
        String str;
        while ((str = bd.readLine()) != null) {
          String[] array = str.split("\\|");
          String header = array[0];
          if (PID.equals(header)) {
            patientInfoStr = str;
            continue;
          }
        }
      } catch (Exception e) {
        log.warn("读取医院PID数据流失败,错误信息:{}", e.getMessage());
      }

      if (StringUtils.isNotBlank(patientInfoStr)) {
        PatientInfoVO patientInfoVO = new PatientInfoVO();
        String[] array = patientInfoStr.split("\\|");
        // Field 2 fills both the patient id and the medical card number here. The registration and
        // report parsers instead take the card number from the first component of field 3.
        patientInfoVO.setPatientId(array[2]);
        String[] nameArray = Optional.ofNullable(array[5]).orElse("").split("\\^");
        patientInfoVO.setPatientName(nameArray.length > 0 ? nameArray[0] : null);
        patientInfoVO.setMedicalCardNumber(array[2]);
        // Field 19 is read only when the segment split into more than 20 fields; a shorter PID
        // leaves the credential number unset.
        if (array.length > 20) {
          patientInfoVO.setCredentialNumber(array[19]);
        }

        // The phone number is the seventh ^-component of field 13, so "a^b^c^d^e^f^g" gives "g".
        // Fewer components leave the phone unset.
        if (array.length > 14) {
          String[] phoneArray = array[13].split("\\^");
          if (phoneArray.length > 6) {
            patientInfoVO.setPhone(phoneArray[6]);
          }
        }

        // Only the exact value 男 in field 8 yields code 1; any other text, including an empty
        // field, is stored as code 2.
        patientInfoVO.setGenderCode("男".equals(array[8]) ? SIVF_MAN : SIVF_WOMAN);
        // The address is the second &-subcomponent of the first ^-component of field 11. For
        // "a&b^c" the dwelling address becomes "b", and a value with no & leaves it unset.
        String addr = array[11];
        if (StringUtils.isNotBlank(addr)) {
          String[] addrList = addr.split("\\^");
          if (addrList.length > 0) {
            String[] addrArr = addrList[0].split("&");
            if (addrArr.length > 1) {
              patientInfoVO.setDwellingAddress(addrArr[1]);
            }
          }
        }

        patientInfoVOS.add(patientInfoVO);
      }
    } else {
      log.info("报告中基本信息数据解析失败");
      return Collections.emptyList();
    }
    return patientInfoVOS;
  }

  /**
   * Captures the PID, PV1 and EVN lines (the last occurrence of each wins) and merges them into
   * one PatientRegistrationInfoVO. Non-blank data always returns a one-element list, even when
   * none of the three segments was found. Only blank data returns an empty list.
   */
  @Override
  public List<PatientRegistrationInfoVO> parseHisRegReport(String type, String data, InterfaceConfig config) throws SdkException {
    List<PatientRegistrationInfoVO> patientRegistrationInfoVOS = new ArrayList<>();
    String patientInfoStr = "";
    String patientRegisterInfoStr = "";
    String registerStatusStr = "";
    if (StringUtils.isNotBlank(data)) {
      try (BufferedReader bd = new BufferedReader(new StringReader(data))) {
        String str;
        while ((str = bd.readLine()) != null) {
          String[] array = str.split("\\|");
          String header = array[0];
          if (PID.equals(header)) {
            patientInfoStr = str;
            continue;
          }
          if (PV1.equals(header)) {
            patientRegisterInfoStr = str;
            continue;
          }
          if (EVN.equals(header)) {
            registerStatusStr = str;
            continue;
          }
        }
      } catch (Exception e) {
        log.warn("读取医院PV1/PID数据流失败,错误信息:{}", e.getMessage());
      }
      // The VO is created after the read loop, so it is filled from whatever segments were
      // captured, even if the reader failed part-way.
      PatientRegistrationInfoVO patientRegistrationInfoVO = new PatientRegistrationInfoVO();
      log.info("开始解析患者挂号信息...");
      String[] array;
      if (StringUtils.isNotBlank(patientInfoStr)) {
        array = patientInfoStr.split("\\|");
        patientRegistrationInfoVO.setPatientId(array[2]);
        String[] nameArray = Optional.ofNullable(array[5]).orElse("").split("\\^");
        patientRegistrationInfoVO.setPatientName(nameArray.length > 0 ? nameArray[0] : null);
        String[] medicalCardNumberArray = Optional.ofNullable(array[3]).orElse("").split("\\^");
        patientRegistrationInfoVO.setMedicalCardNumber(medicalCardNumberArray.length > 0 ? medicalCardNumberArray[0] : null);
        if (array.length > 20) {
          patientRegistrationInfoVO.setCredentialNumber(array[19]);
        }
      }
      // All schedule, channel, status, doctor and department fields come from PV1. Without a PV1
      // line the VO carries only the PID-derived patient fields, and status stays unset.
      if (StringUtils.isNotBlank(patientRegisterInfoStr)) {
        array = patientRegisterInfoStr.split("\\|");
        // 费别
        patientRegistrationInfoVO.setPaymentType(Optional.ofNullable(array[18]).orElse(""));
        patientRegistrationInfoVO.setVisitNumber(Optional.ofNullable(array[19]).orElse(""));
        // Field 44 is converted only when it exists and is non-empty; otherwise the date is an
        // empty string. A non-empty value must be 14 digits or formattedDateTime throws, and that
        // exception is not caught in this method.
        patientRegistrationInfoVO.setAppointmentDate(array.length > 44 && StringUtils.isNotEmpty(array[44]) ? formattedDateTime(array[44]) : "");
        // Field 53 holds a start^end pair of date-time texts. The part after the first space is
        // cut to HH:mm, so "D 08:30:00^D 09:00:00" becomes "08:30-09:00".
        String[] timePeriodArr = (array.length > 53 ? Optional.ofNullable(array[53]).orElse("") : "").split("\\^");
        if(timePeriodArr.length > 1 && timePeriodArr[0].contains(":") && timePeriodArr[0].trim().contains(" ") && timePeriodArr[1].trim().contains(" ")){
          String startArr = timePeriodArr[0].split(" ")[1];
          String endArr = timePeriodArr[1].split(" ")[1];
          String start = startArr.length()>5?startArr.substring(0,5):startArr;
          String end =endArr.length()>5?endArr.substring(0,5):endArr;
          patientRegistrationInfoVO.setAppointmentTime(start+"-"+end);
        }else {
          //非预约挂号,0点-12是上午,另一个是下午
          int i = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
          if(i<=12){
            patientRegistrationInfoVO.setAppointmentTime("12:00-13:00");
          }else {
            patientRegistrationInfoVO.setAppointmentTime("18:00-19:00");
          }
        }

        // '初诊,复诊。初诊,自助机自助挂号复诊,自助机自助挂号初诊,手机APP端初诊,手机APP端复诊',
        // '0,0,1,1,2,2',"
        String[] regWayArr = (array.length > 52 ? Optional.ofNullable(array[52]).orElse("") : "").split("\\^");
        if(timePeriodArr.length > 0){
          String code = regWayArr[0];
          //自助机自助挂号初诊&自助机自助挂号 自助机自助挂号复诊&自助机提交复诊卡挂号
          if ("08881".equals(code) || "08890".equals(code)) {
            patientRegistrationInfoVO.setRegistrationWay("1");
            //手机APP端初诊&手机挂号 手机APP端复诊&手机提交复诊卡挂号
          }else if ("08884".equals(code) || "08889".equals(code)) {
            patientRegistrationInfoVO.setRegistrationWay("2");
            //窗口初诊&门诊窗口挂号 窗口复诊&门诊窗口复诊卡挂号
          }else {
            patientRegistrationInfoVO.setRegistrationWay("0");
          }
        }

        patientRegistrationInfoVO.setVisitNumberHistory(Optional.ofNullable(array[15]).orElse(""));
        // When no EVN line was seen, the empty string splits into one element, so the length check
        // fails and status becomes "0".
        String[] statusArray = registerStatusStr.split("\\|");
        //0是挂号,1是取消,虽然名字是status,实际是disable
        patientRegistrationInfoVO.setStatus(statusArray.length > 1 && "OUTC".equals(statusArray[1]) ? "1" : "0");

        String[] split;
        // Field 7 gives doctor code^name. If that yields no name, the first two components of
        // field 52 are used instead, the same field the registration channel was read from.
        String doctorInfoStr = array[7];
        if(!"".equals(doctorInfoStr)){
          split = doctorInfoStr.split("\\^");
          if (split.length > 0) {
            patientRegistrationInfoVO.setDoctorNumber(split[0]);
          }
          if (split.length > 1) {
            patientRegistrationInfoVO.setDoctorName(split[1]);
          }
          if (StringUtils.isBlank(patientRegistrationInfoVO.getDoctorName()) && array.length >= 53) {
            split = array[52].split("\\^");
            if (split.length > 0) {
              patientRegistrationInfoVO.setDoctorNumber(split[0]);
            }
            if (split.length > 1) {
              patientRegistrationInfoVO.setDoctorName(split[1]);
            }
          }
        }

        // Department code and name are the fourth and fifth ^-components of field 3; fewer
        // components leave them unset.
        String visitDeptInfoStr = array[3];
        if(!"".equals(visitDeptInfoStr)){
          split = visitDeptInfoStr.split("\\^");
          if (split.length > 3) {
            //visit_department_code = '门(急)诊号就诊科室_编码',

            patientRegistrationInfoVO.setVisitDepartmentCode(split[3]);
          }
          if (split.length > 4) {
            //visit_department = '门(急)诊号就诊科室，预检分诊所需',
            // visit_department = '就诊科室',
            patientRegistrationInfoVO.setVisitDepartment(split[4]);
          }
        }



        //registration_order ='挂号顺序',
        //length在上面已经校验,说明registrationOrder肯定存在
        patientRegistrationInfoVO.setRegistrationOrder(array[5]);
        patientRegistrationInfoVO.setRegistrationNumberType(Optional.ofNullable(array[10]).orElse(""));
      }

      patientRegistrationInfoVOS.add(patientRegistrationInfoVO);
      return patientRegistrationInfoVOS;
    } else {
      log.info("报告中的挂号数据解析失败");
      return Collections.emptyList();
    }
  }

  /**
   * Blank data skips parsing and returns an empty list. An exception from parseLisHL7 is logged at
   * info level and the list created before the call is returned. The assignment never happened in
   * that case, so the caller gets an empty list rather than partial results.
   */
  @Override
  public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config) {
    List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
    log.info("准备解析LIS实体类的HL7： " + data);
    if (StringUtils.isNotBlank(data)) {
      try {
        commonLisReportVOS = parseLisHL7(data);
        if (CollectionUtil.isEmpty(commonLisReportVOS))
          log.warn("解析LIS实体结果为空,请关注入参和程序逻辑是否正确...");
      } catch (Exception e) {
        log.info("解析LIS实体类失败,错误信息:{}", e.getMessage());
        return commonLisReportVOS;
      }
    }
    log.info("解析LIS实体类的结果： " + JSON.toJSONString(commonLisReportVOS));
    return commonLisReportVOS;
  }

  /**
   * Same guard flow as parseLisReport, delegating to parsePacsHL7; any thrown exception yields an
   * empty list.
   */
  @Override
  public List<CommonLisReportVO> parsePacsReport(String type, String data, InterfaceConfig config) throws SdkException {
    List<CommonLisReportVO> commonPacsReportVOS = new ArrayList<>();
    log.info("准备解析 Pacs 实体类的HL7： " + data);
    if (StringUtils.isNotBlank(data)) {
      try {
        commonPacsReportVOS = parsePacsHL7(data);
        if (CollectionUtil.isEmpty(commonPacsReportVOS))
          log.warn("解析Pacs实体结果为空,请关注入参和程序逻辑是否正确...");
      } catch (Exception e) {
        log.info("解析Pacs实体类失败,错误信息:{}", e.getMessage());
        return commonPacsReportVOS;
      }
    }
    log.info("解析Pacs实体类的结果： " + JSON.toJSONString(commonPacsReportVOS));
    return commonPacsReportVOS;
  }

  /**
   * Same guard flow, delegating to parseMicrobeHL7, whose report VOs carry a summary text instead
   * of a result list.
   */
  @Override
  public List<CommonLisReportVO> parseMicrobeReport(String type, String data, InterfaceConfig config) throws SdkException {
    List<CommonLisReportVO> commonMicrobeReportVOS = new ArrayList<>();
    log.info("准备解析 Microbe 实体类的HL7： " + data);
    if (StringUtils.isNotBlank(data)) {
      try {
        commonMicrobeReportVOS = parseMicrobeHL7(data);
        if (CollectionUtil.isEmpty(commonMicrobeReportVOS))
          log.warn("解析Microbe实体结果为空,请关注入参和程序逻辑是否正确...");
      } catch (Exception e) {
        log.info("解析Microbe实体类失败,错误信息:{}", e.getMessage());
        return commonMicrobeReportVOS;
      }
    }
    log.info("解析Microbe实体类的结果： " + JSON.toJSONString(commonMicrobeReportVOS));
    return commonMicrobeReportVOS;
  }

  /**
   * Splits the raw message on every occurrence of the text ORC. Piece 0 holds the header segments
   * before the first ORC, and each later piece is one order. With two orders, the patient fields
   * are parsed once and two report VOs are returned.
   */
  private List<CommonLisReportVO> parseLisHL7(String data) {
    List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
    String[] dataArrays = data.split(ORC);

    //去除ORC和OBR之间的字符
    for (int i = 1; i < dataArrays.length; i++) {
      dataArrays[i] = OBR + dataArrays[i].split(OBR)[1];
    }

    String patientInfoStr = "";
    // A message without ORC splits into a single piece, so no reports are produced.
    if (dataArrays.length > 1) {
      //解析患者部分
      try (BufferedReader bd = new BufferedReader(new StringReader(dataArrays[0]))) {
        String str;
        while ((str = bd.readLine()) != null) {
          String[] array = str.split("\\|");
          String header = array[0];
          if (PID.equals(header)) {
            patientInfoStr = str;
            continue;
          }
        }
      } catch (Exception e) {
        log.warn("读取医院PV1/PID数据流失败,错误信息:{}", e.getMessage());
      }

      // Patient fields are copied with BeanUtil.copyProperties into a fresh VO per order, so each
      // report is its own object rather than one instance shared by every list entry.
      CommonLisReportVO commonLisReportVO = parsePatientInfo(patientInfoStr, new CommonLisReportVO());
      //循环, 0 是患者信息, 1是检测报告+检测报告结果
      for (int i = 1; i < dataArrays.length; i++) {
        CommonLisReportVO newCommonLisReportVO = new CommonLisReportVO();
        BeanUtil.copyProperties(commonLisReportVO, newCommonLisReportVO);
        newCommonLisReportVO = parseLisReportInfo(dataArrays[i], newCommonLisReportVO);
        commonLisReportVOS.add(newCommonLisReportVO);
      }
    } else {
      log.info("报告中没有 ORC 数据 ");
    }

    return commonLisReportVOS;
  }

  /**
   * Same order splitting and patient copying as parseLisHL7, but each order is read by
   * parseMicrobeReportInfo.
   */
  private List<CommonLisReportVO> parseMicrobeHL7(String data) {
    List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
    String[] dataArrays = data.split(ORC);
    //去除ORC和OBR之间的字符
    for (int i = 1; i < dataArrays.length; i++) {
      dataArrays[i] = OBR + dataArrays[i].split(OBR)[1];
    }

    String patientInfoStr = "";
    if (dataArrays.length > 1) {
      //解析患者部分
      try (BufferedReader bd = new BufferedReader(new StringReader(dataArrays[0]))) {
        String str;
        while ((str = bd.readLine()) != null) {
          String[] array = str.split("\\|");
          String header = array[0];
          if (PID.equals(header)) {
            patientInfoStr = str;
            continue;
          }
        }
      } catch (Exception e) {
        log.warn("读取医院PV1/PID数据流失败,错误信息:{}", e.getMessage());
      }

      CommonLisReportVO commonLisReportVO = parsePatientInfo(patientInfoStr, new CommonLisReportVO());
      //循环, 0 是患者信息, 1是检测报告+检测报告结果
      for (int i = 1; i < dataArrays.length; i++) {
        CommonLisReportVO newCommonLisReportVO = new CommonLisReportVO();
        BeanUtil.copyProperties(commonLisReportVO, newCommonLisReportVO);
        newCommonLisReportVO = parseMicrobeReportInfo(dataArrays[i], newCommonLisReportVO);
        commonLisReportVOS.add(newCommonLisReportVO);
      }
    } else {
      log.info("报告中没有 ORC 数据 ");
    }

    return commonLisReportVOS;

  }


  /**
   * Same splitting and copying again; each order goes to parsePacsReportInfo, which reads
   * different OBR positions.
   */
  private List<CommonLisReportVO> parsePacsHL7(String data) {
    List<CommonLisReportVO> commonLisReportVOS = new ArrayList<>();
    String[] dataArrays = data.split(ORC);
    //去除ORC和OBR之间的字符
    for (int i = 1; i < dataArrays.length; i++) {
      dataArrays[i] = OBR + dataArrays[i].split(OBR)[1];
    }

    String patientInfoStr = "";
    if (dataArrays.length > 1) {
      //解析患者部分
      try (BufferedReader bd = new BufferedReader(new StringReader(dataArrays[0]))) {
        String str;
        while ((str = bd.readLine()) != null) {
          String[] array = str.split("\\|");
          String header = array[0];
          if (PID.equals(header)) {
            patientInfoStr = str;
            continue;
          }
        }
      } catch (Exception e) {
        log.warn("读取医院PV1/PID数据流失败,错误信息:{}", e.getMessage());
      }

      CommonLisReportVO commonLisReportVO = parsePatientInfo(patientInfoStr, new CommonLisReportVO());
      //循环, 0 是患者信息, 1是检测报告+检测报告结果
      for (int i = 1; i < dataArrays.length; i++) {
        CommonLisReportVO newCommonLisReportVO = new CommonLisReportVO();
        BeanUtil.copyProperties(commonLisReportVO, newCommonLisReportVO);
        newCommonLisReportVO = parsePacsReportInfo(dataArrays[i], newCommonLisReportVO);
        commonLisReportVOS.add(newCommonLisReportVO);
      }
    } else {
      log.info("报告中没有 ORC 数据 ");
    }
    return commonLisReportVOS;
  }

  /**
   * 解析患者信息
   *
   * @param patientInfo
   * @param commonLisReportVO
   */
  private CommonLisReportVO parsePatientInfo(String patientInfo, CommonLisReportVO commonLisReportVO) {
    log.info("开始解析患者信息...");
    // A blank PID leaves the VO untouched, so reports still come out with only their order fields
    // filled.
    if (StringUtils.isBlank(patientInfo)) {
      return commonLisReportVO;
    }
    String[] array = patientInfo.split("\\|");

    commonLisReportVO.setPatientId(array[2]);
    String[] nameArray = Optional.ofNullable(array[5]).orElse("").split("\\^");
    commonLisReportVO.setPatientName(nameArray.length > 0 ? nameArray[0] : null);
    String[] medicalCardNumberArray = Optional.ofNullable(array[3]).orElse("").split("\\^");
    commonLisReportVO.setMedicalCardNumber(medicalCardNumberArray.length > 0 ? medicalCardNumberArray[0] : null);
    // The identity number comes from field 19 only when the segment split into more than 20
    // fields.
    if (array.length > 20) commonLisReportVO.setIdCardNumber(array[19]);
    return commonLisReportVO;
  }

  /**
   * Splits the order chunk on OBX: piece 0 is the OBR segment, and each later piece is re-prefixed
   * with OBX so its field positions match a full segment. From OBR, field 2 is the report id and
   * components 3 and 4 of field 4 are the code and title. Fields 15, 34 and 35 are &-pairs whose
   * second part is the sample name, auditor and inspector. Fields 7, 14 and 22 are the sampling,
   * reception and report times.
   */
  private CommonLisReportVO parseLisReportInfo(String lisReportStr, CommonLisReportVO commonLisReportVO) {
    log.info("开始解析报告信息...");

    String[] lisReportSubOptions = lisReportStr.split(OBX);
    for (int i = 1; i < lisReportSubOptions.length; i++) {
      lisReportSubOptions[i] = OBX + lisReportSubOptions[i];
    }
    //ORC|RE|201911120019||20101615001|CP||||20191112092541||||||||||| |
    //OBR|1|201911120019||00040^^^ZL|||20191111130108||||||||||||||||||||||20191111092541||||||||
    String[] array = lisReportSubOptions[0].split("\\|");

    commonLisReportVO.setInspectionReportId(array[2]);
    String[] itemArray = Optional.ofNullable(array[4]).orElse("").split("\\^");
    commonLisReportVO.setInspectionReportCode(itemArray.length > 3 ? itemArray[3] : null);
    commonLisReportVO.setInspectionReportTitle(itemArray.length > 4 ? itemArray[4] : null);
    String[] sampleArray = Optional.ofNullable(array[15]).orElse("").split("&");
    // split always returns at least one element, so an empty field 15 gives an empty sample number
    // instead of failing.
    commonLisReportVO.setSampleNumber(sampleArray[0]);
    commonLisReportVO.setSampleName(sampleArray.length > 1 ? sampleArray[1] : null);
    String[] auditorArray = Optional.ofNullable(array[34]).orElse("").split("&");
    commonLisReportVO.setAuditor(auditorArray.length > 1 ? auditorArray[1] : null);
    String[] reportOperatorArray = Optional.ofNullable(array[35]).orElse("").split("&");
    commonLisReportVO.setInspectorName(reportOperatorArray.length > 1 ? reportOperatorArray[1] : null);

    //检测时间
    commonLisReportVO.setSamplingTime(StringUtils.isEmpty(array[7]) ? "" : formattedDateTime(array[7]));
    commonLisReportVO.setSampleReceptionTime(StringUtils.isEmpty(array[14]) ? "" : formattedDateTime(array[14]));
    commonLisReportVO.setInspectionReportTime(StringUtils.isEmpty(array[22]) ? "" : formattedDateTime(array[22]));

    //解析LIS报告结果值
    commonLisReportVO = parseLisReportSubOptions(Arrays.asList(lisReportSubOptions).subList(1, lisReportSubOptions.length), commonLisReportVO);
    return commonLisReportVO;
  }

  /**
   * Reads the same OBR positions as parseLisReportInfo but builds no result list. The OBX split
   * only serves to isolate the OBR part.
   */
  private CommonLisReportVO parseMicrobeReportInfo(String lisReportStr, CommonLisReportVO commonLisReportVO) {
    log.info("开始解析报告信息...");

    String[] microbeReportSubOptions = lisReportStr.split(OBX);
    for (int i = 1; i < microbeReportSubOptions.length; i++) {
      microbeReportSubOptions[i] = OBX + microbeReportSubOptions[i];
    }
    String[] array = microbeReportSubOptions[0].split("\\|");

    commonLisReportVO.setInspectionReportId(array[2]);
    String[] itemArray = Optional.ofNullable(array[4]).orElse("").split("\\^");
    commonLisReportVO.setInspectionReportCode(itemArray.length > 3 ? itemArray[3] : null);
    commonLisReportVO.setInspectionReportTitle(itemArray.length > 4 ? itemArray[4] : null);
    String[] sampleArray = Optional.ofNullable(array[15]).orElse("").split("&");
    commonLisReportVO.setSampleNumber(sampleArray[0]);
    commonLisReportVO.setSampleName(sampleArray.length > 1 ? sampleArray[1] : null);
    String[] auditorArray = Optional.ofNullable(array[34]).orElse("").split("&");
    commonLisReportVO.setAuditor(auditorArray.length > 1 ? auditorArray[1] : null);
    String[] reportOperatorArray = Optional.ofNullable(array[35]).orElse("").split("&");
    commonLisReportVO.setInspectorName(reportOperatorArray.length > 1 ? reportOperatorArray[1] : null);
    //检测时间
    commonLisReportVO.setSamplingTime(StringUtils.isEmpty(array[7]) ? "" : formattedDateTime(array[7]));
    commonLisReportVO.setSampleReceptionTime(StringUtils.isEmpty(array[14]) ? "" : formattedDateTime(array[14]));
    commonLisReportVO.setInspectionReportTime(StringUtils.isEmpty(array[22]) ? "" : formattedDateTime(array[22]));

    //microbe 部分
    commonLisReportVO.setSummaryDetail(array[26].replace("^", "").replace("&", ""));
    return commonLisReportVO;
  }


  /**
   * PACS orders read the report id from OBR field 3 (LIS uses field 2), and the code and title
   * from the first two ^-components of field 4. No sampling time, sample or auditor is set.
   */
  private CommonLisReportVO parsePacsReportInfo(String pacsReportStr, CommonLisReportVO commonLisReportVO) {
    log.info("开始解析报告信息...");

    String[] lisReportSubOptions = pacsReportStr.split(OBX);
    for (int i = 1; i < lisReportSubOptions.length; i++) {
      lisReportSubOptions[i] = OBX + lisReportSubOptions[i];
    }
    //ORC|RE|201911120019||20101615001|CP||||20191112092541||||||||||| |
    //OBR|1|201911120019||00040^^^ZL|||20191111130108||||||||||||||||||||||20191111092541||||||||
    String[] array = lisReportSubOptions[0].split("\\|");

    commonLisReportVO.setInspectionReportId(array[3]);
    String[] itemArray = Optional.ofNullable(array[4]).orElse("").split("\\^");
    commonLisReportVO.setInspectionReportCode(itemArray[0]);
    commonLisReportVO.setInspectionReportTitle(itemArray.length > 1 ? itemArray[1] : null);
    String[] reportOperatorArray = Optional.ofNullable(array[35]).orElse("").split("&");
    commonLisReportVO.setInspectorName(reportOperatorArray.length > 1 ? reportOperatorArray[1] : null);
    //检测时间
    commonLisReportVO.setSampleReceptionTime(StringUtils.isEmpty(array[14]) ? "" : formattedDateTime(array[14]));
    commonLisReportVO.setInspectionReportTime(StringUtils.isEmpty(array[22]) ? "" : formattedDateTime(array[22]));

    //解析PACS报告结果值
    commonLisReportVO = parsePacsReportSubOptions(Arrays.asList(lisReportSubOptions).subList(1, lisReportSubOptions.length), commonLisReportVO);
    return commonLisReportVO;
  }

  /**
   * 解析LIS结果值
   *
   * @param lisReportSubOptions
   * @param commonLisReportVO
   */
  private CommonLisReportVO parseLisReportSubOptions(List<String> lisReportSubOptions, CommonLisReportVO commonLisReportVO) {
    // Builds one result VO per OBX segment, each tagged with the report id the caller already set
    // on the parent. From OBX, field 1 is the sequence, field 3 is code^name, field 5 the value,
    // field 6 the unit, field 7 the reference range and field 8 the abnormal flag.
    log.info("开始解析检测项信息...");
    List<CommonLisReportVO.LisReportResultVO> reportResultList = new ArrayList<>();
    for (String str : lisReportSubOptions) {
      // OBX|2|NM|5^中国成人血象正常值上限2^ASCLS||15.000^^1007||||N||F
      // OBX|3|ST|6^红细胞^ASCLS||37.000^^1008^^<0.500><10.000>||L^低于正常||F
      // OBX|4|NM|16^中国成人血象正常值下限4^ASCLS||4.000^^1010||||N||F
      String[] array = str.split("\\|");
      CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
      lisReportResultVO.setInspectionReportId(commonLisReportVO.getInspectionReportId());
      String[] itemArray = Optional.ofNullable(array[3]).orElse("").split("\\^");
      lisReportResultVO.setTestingItemCode(itemArray.length > 0 ? itemArray[0] : null);
      lisReportResultVO.setTestingItemName(itemArray.length > 1 ? itemArray[1] : null);
      // Raw ^ separators are stripped first, and the HL7 escape \S\ is turned into a literal ^
      // afterwards, so an escaped caret survives. "10\S\9/L^^" becomes "10\S\9/L" and then
      // "10^9/L"; swapping the two steps would delete that caret.
      String valueUnit = Optional.ofNullable(array[6]).orElse("").replace("^","");
      lisReportResultVO.setTestingItemValueUnit(valueUnit.replace("\\S\\","^"));
      lisReportResultVO.setTestingItemSequenceNumber(array[1]);
      lisReportResultVO.setTestingItemValue(array[5]);
      lisReportResultVO.setReferenceValueRange(array[7]);
      String resultFlagFromHosp = array[8];
      String qualitativeResult = "";
      // Flags must match exactly. A value such as "L^text" or an empty field falls to default and
      // stores an empty qualitative result.
      switch (resultFlagFromHosp) {
        case NORMAL:
          qualitativeResult = String.valueOf(QualitativeResultEnum.NORMAL.getCode());
          break;
        case HIGH:
          qualitativeResult = String.valueOf(QualitativeResultEnum.HIGH.getCode());
          break;
        case LOW:
          qualitativeResult = String.valueOf(QualitativeResultEnum.LOW.getCode());
          break;
        case ABNORMAL:
          qualitativeResult = String.valueOf(QualitativeResultEnum.ABNORMAL.getCode());
          break;
        default:
          break;
      }
      lisReportResultVO.setQualitativeResult(qualitativeResult);
      reportResultList.add(lisReportResultVO);
    }
    commonLisReportVO.setReportResultList(reportResultList);
    return commonLisReportVO;
  }

  /**
   * 解析PACS结果值
   *
   * @param lisReportSubOptions
   * @param commonLisReportVO
   */
  private CommonLisReportVO parsePacsReportSubOptions(List<String> lisReportSubOptions, CommonLisReportVO commonLisReportVO) {
    // PACS OBX segments are kept only when field 3 is GDT or IMP. Each kept segment becomes a
    // result with a fixed label and field 5 as its text; every other OBX is dropped.
    log.info("开始解析检测项信息...");
    List<CommonLisReportVO.LisReportResultVO> reportResultList = new ArrayList<>();
    for (String str : lisReportSubOptions) {
      String[] array = str.split("\\|");
      String type = array[3];
      CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
      lisReportResultVO.setInspectionReportId(commonLisReportVO.getInspectionReportId());
      switch (type) {
        case GDT:
          lisReportResultVO.setTestingItemName("结果");
          // \.br\. is the HL7 line-break escape; String.replace matches it literally and turns
          // each one into a newline.
          lisReportResultVO.setTestingItemValue(array[5].replace("\\.br\\.","\n"));
          reportResultList.add(lisReportResultVO);
          break;

        case IMP:
          lisReportResultVO.setTestingItemName("所见");
          lisReportResultVO.setTestingItemValue(array[5].replace("\\.br\\.","\n"));
          reportResultList.add(lisReportResultVO);
          break;

        default:
          //do nothing
      }
    }
    commonLisReportVO.setReportResultList(reportResultList);
    return commonLisReportVO;
  }

  /**
   * Reshapes a 14-digit yyyyMMddHHmmss stamp into yyyy-MM-dd HH:mm:ss. Any other text throws
   * DateTimeParseException. The LIS, PACS and microbe entry points catch it and return an empty
   * list, while in parseHisRegReport it reaches the caller.
   */
  public static String formattedDateTime(String input) {
    // 解析输入字符串为 LocalDateTime 对象
    DateTimeFormatter inputFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    LocalDateTime localDateTime = LocalDateTime.parse(input, inputFormatter);
    // 创建一个DateTimeFormatter来指定输出的格式
    DateTimeFormatter outputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    // 将LocalDateTime格式化为指定格式的字符串
    String formattedDateTimeString = localDateTime.format(outputFormatter);
    return formattedDateTimeString;
  }

  /**
   * Blank data gives an empty list. Otherwise XmlDataParser maps the XML onto one MedicineVO using
   * the XPath mapping from the interface config, and the drug code is logged.
   */
  @Override
  public List<MedicineVO> parseMedicineReport(String type, String data, InterfaceConfig config) throws SdkException {
    if (StringUtils.isNotBlank(data)) {
      MedicineVO res = XmlDataParser.parse(config.getVoXpathConfig(), data, MedicineVO.class);
      log.info("获取medicalRep.code:{}", res.getDrugCoding());
      return Collections.singletonList(res);
    } else {
      return Collections.emptyList();
    }
  }

  /**
   * Maps the XML onto a list of stock VOs with the config's XPath mapping; blank data yields an
   * empty list.
   */
  @Override
  public List<MedicineRepertoryVO> parseMedicineRepertory(String type, String data, InterfaceConfig config) throws SdkException {
    if (StringUtils.isNotBlank(data)) {
      List<MedicineRepertoryVO> medicineRepertoryVOS = XmlDataParser.parseList(config.getVoXpathConfig(), data, MedicineRepertoryVO.class);
      log.info("获取medicalRep.size:{}", medicineRepertoryVOS.size());
      return medicineRepertoryVOS;
    } else {
      return Collections.emptyList();
    }
  }

  /**
   * Has no blank-data guard; whatever XmlDataParser.parse returns is wrapped in a one-element
   * list.
   */
  @Override
  public List<HisPersonnelVo> parseHisPersonnel(String type, String data, InterfaceConfig config) throws SdkException {
    HisPersonnelVo hisPersonnelVo = XmlDataParser.parse(config.getVoXpathConfig(), data, HisPersonnelVo.class);
    return Collections.singletonList(hisPersonnelVo);
  }

  /**
   * Blank data gives an empty list; otherwise exactly one VO is mapped from the XML and wrapped in
   * a list.
   */
  @Override
  public List<SDNonPharmaceuticalVO> parseNonPharmaceutical(String type, String data, InterfaceConfig config) throws SdkException {
    if (StringUtils.isNotBlank(data)) {
      SDNonPharmaceuticalVO res = XmlDataParser.parse(config.getVoXpathConfig(), data, SDNonPharmaceuticalVO.class);
      return Collections.singletonList(res);
    } else {
      return Collections.emptyList();
    }
  }

  /**
   * Passes the data straight to parseList without a blank check and returns the list it builds.
   */
  @Override
  public List<OutpatientPaymentVO> parseOutpatientPayment(String type, String data, InterfaceConfig config) throws SdkException {    
    return XmlDataParser.parseList(config.getVoXpathConfig(), data, OutpatientPaymentVO.class);
    
  }

  /**
   * Blank data yields an empty list. Otherwise the JSON object maps to one record, and the fixed
   * column-heading text is removed from the management suggestions wherever it occurs.
   */
  @Override
  public List<ClinicMedicRecordVO> parsePatientRecordMr(String type, String data, InterfaceConfig config) throws SdkException {
    log.info("解析病史信息^data:{}", data);
    List<ClinicMedicRecordVO> records = new ArrayList<>();
    if (StringUtils.isNotBlank(data)) {
      JSONObject jsonObject = JSON.parseObject(data);
      ClinicMedicRecordVO parse = JSONObject.toJavaObject(jsonObject, ClinicMedicRecordVO.class);
      if (StringUtils.isNotBlank(parse.getManagementSuggestions())) {
        parse.setManagementSuggestions(parse.getManagementSuggestions().replace("名称;剂量;数量;用法;频率;天数", ""));
      }
      records.add(parse);
    }
    return records;
  }

  /**
   * Parses a JSON array into advice VOs. Any exception is logged, and the empty list created up
   * front is returned instead.
   */
  @Override
  public List<MedicationAdviceVO> parseMedicationAdviceInfo(String type, String data, InterfaceConfig config) throws SdkException {
    List<MedicationAdviceVO> result = new ArrayList<>();
    try {
      result = JSONArray.parseArray(data).toJavaList(MedicationAdviceVO.class);
      log.info("医嘱用药返回结果集合:{}\n", result.size());
    } catch (Exception e) {
      log.error("json字符串转MedicationAdviceVO出错:{}\n", e.toString());
    }
    return result;
  }

  /**
   * Same pattern for examination VOs: a parse failure is logged and an empty list is returned.
   */
  @Override
  public List<MedicalExaminationVO> parseMedicalExaminationInfo(String type, String data, InterfaceConfig config) throws SdkException {
    List<MedicalExaminationVO> result = new ArrayList<>();
    try {
      result = JSONArray.parseArray(data).toJavaList(MedicalExaminationVO.class);
      log.info("医嘱检查返回结果集合:{}\n", result.size());
    } catch (Exception e) {
      log.error("json字符串转MedicalExaminationVO出错:{}\n", e.toString());
    }
    return result;
  }
}

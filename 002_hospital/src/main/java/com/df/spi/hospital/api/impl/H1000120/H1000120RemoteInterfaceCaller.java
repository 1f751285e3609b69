/*
 * Serves LIS reports, outpatient medical records and patient details from a mix of database rows
 * and HTTP calls. LIS queries are split at a fixed cutoff instant. Ranges ending by the cutoff are
 * read through the inherited getLisInfo query and grouped by report id. Ranges starting after it
 * come from a list endpoint plus one detail call per listed report. Ranges spanning it are split
 * and concatenated, database part first. Medical records and patient info each make one HTTP POST
 * through the first configured method and turn every returned entry into a JSON string of a common
 * VO.
 */
package com.df.spi.hospital.api.impl.H1000120;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.LocalDateTimeUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.impl.H1000120.vo.HisMrec;
import com.df.spi.hospital.api.impl.H1000120.vo.LisDetail;
import com.df.spi.hospital.api.impl.H1000120.vo.LisList;
import com.df.spi.hospital.api.impl.H1000120.vo.PatientInfo;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.domain.struct.LisStruct;
import com.df.spi.hospital.domain.struct.entity.LisOrPacsEntity;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;
import com.df.spi.hospital.util.CommFunc;
import com.df.spi.hospital.util.HttpUtils;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class H1000120RemoteInterfaceCaller extends RemoteInterfaceCaller {

  private static final Logger logger= LoggerFactory.getLogger(H1000120RemoteInterfaceCaller.class);

  /**
   * Cutoff instant: LocalTime.MAX makes it the last nanosecond of that day, so anything on that
   * day still counts as before the cutoff.
   */
  private static final LocalDateTime _20240402_LocalDateTime = LocalDateTime.of(LocalDate.of(2024, 4, 2), LocalTime.MAX);
  /**
   * String form of the cutoff, used as a query bound; formatNormal keeps only whole seconds, so it
   * reads 23:59:59 of that day.
   */
  private static final String _20240402_Str = LocalDateTimeUtil.formatNormal(_20240402_LocalDateTime);

  @Override
  public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {

    List<ReportData> result = new ArrayList<>();
    String reportStartDate = param.getReportStartDate();
    // Both dates must use the yyyy-MM-dd HH:mm:ss pattern; the start date alone decides which
    // branch runs.
    LocalDateTime startTime = LocalDateTimeUtil.parse(reportStartDate, "yyyy-MM-dd HH:mm:ss");
    if(startTime.isBefore(_20240402_LocalDateTime) || startTime.isEqual(_20240402_LocalDateTime)) {

      String reportEndDate = param.getReportEndDate();
      LocalDateTime endTime = LocalDateTimeUtil.parse(reportEndDate, "yyyy-MM-dd HH:mm:ss");
      // A missing end time fails this check, so the range is treated as open-ended and split, with
      // the current time as the interface end.
      if(endTime != null && !endTime.isAfter(_20240402_LocalDateTime)) {
        List<ReportData> lisFromDb = getLisFromDB(param, config);
        result.addAll(CollectionUtil.isNotEmpty(lisFromDb) ? lisFromDb : Collections.emptyList());
        return result;
      }
      // The caller's query object is changed in place. The database part runs with the cutoff as
      // its end, then the same object is reset so the interface part runs from the cutoff to the
      // original end. The caller sees these new dates after return.
      param.setReportEndDate(_20240402_Str);
      List<ReportData> lisFromDb = getLisFromDB(param, config);

      param.setReportStartDate(_20240402_Str);
      param.setReportEndDate(endTime != null ? reportEndDate : LocalDateTimeUtil.formatNormal(LocalDateTime.now()));
      List<ReportData> lisFromInterface = getLisFromInterface(param, config);

      // Database reports come before interface reports; an empty or null part adds nothing.
      result.addAll(CollectionUtil.isNotEmpty(lisFromDb) ? lisFromDb : Collections.emptyList());
      result.addAll(CollectionUtil.isNotEmpty(lisFromInterface) ? lisFromInterface : Collections.emptyList());
    } else {
      // Start after the cutoff: only the interface is asked, with the query dates left as given.
      List<ReportData> lisFromInterface = getLisFromInterface(param, config);
      result.addAll(CollectionUtil.isNotEmpty(lisFromInterface) ? lisFromInterface : Collections.emptyList());
    }
    return result;

  }

  /**
   * Needs at least two configured methods: index 0 lists reports for the query, and index 1
   * fetches one report's items. Each listing costs one more POST, so n reports take n + 1
   * requests.
   */
  private List<ReportData> getLisFromInterface(CommonLisReportQuery param, InterfaceConfig config) {

    List<ReportData> result = new ArrayList<>();

    Method listMethod = config.getMethod().get(0);
    String lisParam = CommFunc.replaceParams(listMethod.getParameterTemplate(), null, param);
    String lisResult = HttpUtils.doPost(listMethod.getUrl(), lisParam);
    LisList lisList = JSON.parseObject(lisResult, LisList.class);

    Method detailMethod = config.getMethod().get(1);
    List<LisList.Listing> listings = lisList.getData();
    // No listings means no detail calls and an empty result.
    if(CollectionUtils.isEmpty(listings)) {
      return result;
    }
    for(LisList.Listing item : listings) {

      String reportId = item.getId();

      // The detail template's placeholder, the enum constant's string form in braces, is replaced
      // with the listing id; it is the only placeholder filled.
      String detailParam = detailMethod.getParameterTemplate().replace("{"+ IntefaceParamsEnum.REPORTID +"}", reportId);
      String detailResult = HttpUtils.doPost(detailMethod.getUrl(), detailParam);
      LisDetail lisDetail = JSON.parseObject(detailResult, LisDetail.class);

      // Title, id and report time come from the listing; the detail response only supplies the
      // result items, each tagged with the same report id.
      CommonLisReportVO commonLisReportVO = new CommonLisReportVO();
      commonLisReportVO.setInspectionReportTitle(item.getReportTitle());
      commonLisReportVO.setInspectionReportId(reportId);
      commonLisReportVO.setInspectionReportTime(item.getReportAt());

      List<CommonLisReportVO.LisReportResultVO> lisReportResultVOs = new ArrayList<>();
      for(LisDetail.Detail detail : lisDetail.getData()) {

        CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
        lisReportResultVO.setInspectionReportId(reportId);
        lisReportResultVO.setTestingItemCode(detail.getItemCode());
        lisReportResultVO.setTestingItemName(detail.getItemName());
        lisReportResultVO.setTestingItemValue(detail.getResultValue());
        lisReportResultVO.setTestingItemValueUnit(detail.getUnit());
        lisReportResultVO.setReferenceValueRange(detail.getRefeRange());

        lisReportResultVOs.add(lisReportResultVO);
      }

      commonLisReportVO.setReportResultList(lisReportResultVOs);

      // Each report becomes its own ReportData holding a single JSON object.
      ReportData reportData = new ReportData(DataTypeEnum.LIS.getCode(), JSON.toJSONString(commonLisReportVO));
      result.add(reportData);
    }

    return result;
  }

  /**
   * Groups rows from getLisInfo by the report id they already carry, one row per test item, into
   * one VO per report, and returns one ReportData per report. The output order follows HashMap
   * iteration, not row order.
   */
  private List<ReportData> getLisFromDB(CommonLisReportQuery param, InterfaceConfig config) {

    List<LisOrPacsEntity> data=getLisInfo(param,config)   ;
    Map<String, CommonLisReportVO> resultMap = new HashMap<>();

    List<ReportData> reportDataList = new ArrayList<>();
    logger.info("查询到的数据条数：{}",data.size());
    // The header fields of a report come from the first row seen for its id; later rows only
    // append result entries to the cached VO.
    for (LisOrPacsEntity lisOrPacsEntity : data) {
      //检验报告id
      String inspectionReportId = lisOrPacsEntity.getInspectionReportId();
      //获取报告信息
      CommonLisReportVO commonLisReportVO = resultMap.getOrDefault(inspectionReportId, LisStruct.INSTINCT.mapToLisVO(lisOrPacsEntity));
      //获取检验报告详细信息
      List<CommonLisReportVO.LisReportResultVO> reportResultList = commonLisReportVO.getReportResultList();
      //如果详细信息为空，创建详细信息列表。

      if (CollectionUtil.isEmpty(reportResultList)) {
        reportResultList = new ArrayList<>(20);
        commonLisReportVO.setReportResultList(reportResultList);
      }
      //追加检验报告详细信息
      CommonLisReportVO.LisReportResultVO lisReportResultVO = LisStruct.INSTINCT.mapToLisReportVO(lisOrPacsEntity);
      reportResultList.add(lisReportResultVO);
      //将map的缓存更新
      resultMap.put(inspectionReportId, commonLisReportVO);
    }
    logger.info("转换成json后数据大小:\n{}", JSONObject.toJSONString(resultMap.values().size()));
    // An empty query result yields an empty list.
    for (CommonLisReportVO item : resultMap.values()) {
      ReportData reportData = new ReportData(DataTypeEnum.LIS.getCode(), JSONObject.toJSONString(item));
      reportDataList.add(reportData);
    }

    return reportDataList;
  }

  @Override
  public List<String> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {

    // One POST, with the query filling the first method's template; each record entry maps name,
    // chief complaint, present illness, visit time and card number into a ClinicMedicRecordVO.
    List<String> result = new ArrayList<>();
    Method method = config.getMethod().get(0);
    String requestParam = CommFunc.replaceParams(method.getParameterTemplate(), null, param);
    String requestResult = HttpUtils.doPost(method.getUrl(), requestParam);

    HisMrec hisMrec = JSON.parseObject(requestResult, HisMrec.class);
    // A response without entries gives an immutable empty list.
    if(CollectionUtils.isEmpty(hisMrec.getData())) {
      return Collections.emptyList();
    }

    for(HisMrec.Mrec item : hisMrec.getData()) {
      ClinicMedicRecordVO clinicMedicRecordVO = new ClinicMedicRecordVO();
      clinicMedicRecordVO.setPatientName(item.getPatnam());
      clinicMedicRecordVO.setChiefComplaint(item.getZsinfo());
      clinicMedicRecordVO.setHistoryOfPresentIllness(item.getXbsinf());
      clinicMedicRecordVO.setVisitTime(item.getRegdat());
      clinicMedicRecordVO.setMedicalCardNumber(item.getRegnum());

      result.add(JSON.toJSONString(clinicMedicRecordVO));
    }

    return result;
  }

  @Override
  public List<String> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {

    // Same request pattern as the record lookup: one POST, then each returned entry becomes a
    // PatientInfoVO serialized to JSON.
    List<String> result = new ArrayList<>();
    Method method = config.getMethod().get(0);
    String requestParam = CommFunc.replaceParams(method.getParameterTemplate(), null, param);
    String requestResult = HttpUtils.doPost(method.getUrl(), requestParam);

    PatientInfo patientInfo = JSON.parseObject(requestResult, PatientInfo.class);
    // No entries again means an immutable empty list rather than the mutable one built above.
    if(CollectionUtils.isEmpty(patientInfo.getData())) {
      return Collections.emptyList();
    }

    for(PatientInfo.Info item : patientInfo.getData()) {
      PatientInfoVO patientInfoVO = new PatientInfoVO();
      patientInfoVO.setMedicalCardNumber(item.getCardNum());
      patientInfoVO.setPatientId(item.getPersonId());
      patientInfoVO.setPatientName(item.getPatName());
      patientInfoVO.setGender(item.getPatSexName());
      patientInfoVO.setBirthday(item.getPatBirth());
      patientInfoVO.setCredentialNumber(item.getPatIdCard());
      patientInfoVO.setOccupation(item.getPatOccupationName());
      patientInfoVO.setWorkAddress(item.getPatWorkPlace());
      patientInfoVO.setDwellingAddress(item.getPatAddress());
      patientInfoVO.setPhone(item.getPatPhone());
      patientInfoVO.setHomeTelephone(item.getContactPhone());

      patientInfoVO.setEthnicGroup(item.getPatNationName());
      patientInfoVO.setPoliticalNationCode(item.getNationCode());
      patientInfoVO.setPoliticalNationName(item.getNationName());
      patientInfoVO.setEducationDegree(item.getPatEducationName());
      patientInfoVO.setRegisteredAddress(item.getPatRegAddress());
      result.add(JSON.toJSONString(patientInfoVO));
    }

    return result;
  }

}

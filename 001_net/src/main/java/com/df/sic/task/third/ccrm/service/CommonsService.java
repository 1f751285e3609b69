/*
 * Declares the service operations behind a hospital data integration layer: storing an incoming
 * queue message as a local file, splitting an XML message into SAX-parsed fragments, and looking
 * up patient records such as basic info, outpatient visits, registration, LIS and PACS reports,
 * medication, examinations, fertility and birth records. It also covers the third-party single
 * sign-on calls (login, token check, logout) and wraps any result list into an ApiResponse through
 * one generic method. Further operations re-send hospital data by message id, data type and
 * hospital code, simulate LIS requests for testing, and build a combined 360 view for a patient.
 * The interface fixes no call order between these operations.
 */
package com.df.sic.task.third.ccrm.service;

import com.df.sic.task.third.ccrm.domain.entity.ThawTransplantCultureList;
import com.df.sic.task.third.ccrm.domain.entity.dto.DataQueueMessageDTO;
import com.df.sic.task.third.ccrm.utils.SaxFragmentContentHandler;
import com.df.spi.hospital.api.common.domain.common.ApiResponse;
import com.df.spi.hospital.domain.common.dto.FollicleDetectionDto;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.query.SsoQuery;
import com.df.spi.hospital.domain.common.vo.BirthRecords;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.FertilityRecordVO;
import com.df.spi.hospital.domain.common.vo.MedicalExaminationVO;
import com.df.spi.hospital.domain.common.vo.MedicationAdviceVO;
import com.df.spi.hospital.domain.common.vo.MedicineVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.domain.common.vo.PatientRegistrationInfoVO;
import com.df.spi.hospital.domain.common.vo.SsoVo;
import com.df.spi.hospital.domain.common.vo.ThreeSixZeroViewVo;

import java.util.List;

/**
 * Many lookups take a ChiefComplaintQuery and return a list of view objects. LIS and PACS reports
 * share CommonLisReportQuery and the same CommonLisReportVO result type. The three sign-on calls
 * all take an SsoQuery and return an SsoVo.
 */
public interface CommonsService {
    /**
     * description: 落地到本地文件
     */
    void saveNewFile(DataQueueMessageDTO data);

    /**
     * description: 得到xml中的数据内容
     */
    List<SaxFragmentContentHandler.SaxData> getXPaths(String message);

    /**
     * description: 获取患者基本信息
     */
    List<PatientInfoVO> patientInfo(ChiefComplaintQuery query);

    /**
     * description: 获取患者门急诊就诊记录
     */
    List<ClinicMedicRecordVO> patientRecordMr(ChiefComplaintQuery query);

    /**
     * description: 获取门急诊就诊挂号信息
     */
    List<PatientRegistrationInfoVO> registerInfo(ChiefComplaintQuery query);

    /**
     * description: 获取患者Lis报告信息
     */
    List<CommonLisReportVO> lisInfo(CommonLisReportQuery query);
    /**
     * description: 获取患者Pacs报告信息
     */
    List<CommonLisReportVO> pacsInfo(CommonLisReportQuery query);

    /**
     * description: 获取用药建议信息
     */
    List<MedicationAdviceVO> medicationAdviceInfo(ChiefComplaintQuery query);

    /**
     * description: 获取患者检查信息
     */
    List<MedicalExaminationVO> medicationExaminationInfo(ChiefComplaintQuery query);

    /**
     * description: 获取患者用药信息
     */
    List<MedicineVO> medicineInfo(ChiefComplaintQuery query);

    /**
     * description: 三方调用 系统登录
     */
    SsoVo SystemLogin(SsoQuery query);

    /**
     * description: 三方调用 令牌验证
     */
    SsoVo tokenVerificate(SsoQuery query);

    /**
     * description: 三方调用 注销登录
     */
    SsoVo SystemLogout(SsoQuery query);

    /**
     * description: 转换返回体
     */
    <T> ApiResponse<List<T>> getResponseCode(List<T> resources);
    /**
     * description: 重试发送医院数据
     */
    void retryHandleDataReceive(String messageId,String dataType,String hospitalCode,Boolean isTest);
    /**
     * description: 模拟ccrm发送Lis测试
     */
    void imitateCCRMReqLis(String lisType,String messageId,String reportNo);

    /**
     * description: 模拟ccrm发送Lis测试
     */
    void imitateCCRMReqLis2(String lisType,String messageId,String reportNo);

    /**
    * 获取360 景象
    */
    ThreeSixZeroViewVo get360View(String patientId, ChiefComplaintQuery query);

    /**
     * 窦卵泡检测
     */
    List<FollicleDetectionDto> getFollicleDetection(String patientId, String startDate, String endDate);

    /**
     * 生育档案
     */
    List<FertilityRecordVO> fertilityInfo(ChiefComplaintQuery query);

    /**
     * 复苏/移植/培养 列表
     */
    List<ThawTransplantCultureList> selectTransplantCultureList(String id, String type);

    /**
     * Birth records are looked up by a bare hospital patient id string rather than a query object,
     * so this signature carries no date range or other filter.
     */
    List<BirthRecords> getBirthRecords(String hospitalPatientId);
}

package com.df.spi.hospital.api;

import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.exception.SdkInitException;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.query.PacsReportQuery;
import com.df.spi.hospital.domain.common.query.RegistrationInfoQuery;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.PacsReportVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.domain.common.vo.PatientRegistrationInfoVO;
import com.df.spi.hospital.enums.HospitalEnum;

import java.util.List;
import java.util.Properties;

/**
 * 抽象医院常用SPI接口,统一定义方法
 */
public interface CommonApi {

  /**
   * 医院sdk初始化
   *
   * @param properties 配置文件
   */
  void initApi(Properties properties) throws SdkInitException;

  /**
   * 返回当前sdk对应的医院机构信息
   */
  HospitalEnum.HOSPITAL_INFO hospitalInfo();

  /**
   * 查询-就诊人信息
   *
   * @param idCardNo   患者的身份证号
   * @param phone      患者的手机号
   * @param patientId  住院号
   * @return List<PatientInfoVO>
   */
  List<PatientInfoVO> patientInfo(String idCardNo, String phone, String patientId) throws SdkException;

  /**
   * 查询当前患者的挂号记录
   *
   * @param query 就诊人信息载体
   * @return 挂号记录列表
   */
  List<PatientRegistrationInfoVO> patientRegistrationInfo(RegistrationInfoQuery query) throws SdkException;

  /**
   * 查询-pacs报告信息
   */
  List<PacsReportVO> queryPacsReportDetail(PacsReportQuery param) throws SdkException;;

  /**
   * 查询门诊就诊的主诉信息
   */
  List<ClinicMedicRecordVO> queryClinicMedicRecord(ChiefComplaintQuery param) throws SdkException;;

  /**
   * 查询 对应type 的检验结果列表
   */
  List<CommonLisReportVO> queryCommonReport(CommonLisReportQuery param) throws SdkException;;

}

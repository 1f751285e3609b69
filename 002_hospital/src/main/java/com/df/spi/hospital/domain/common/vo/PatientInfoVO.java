package com.df.spi.hospital.domain.common.vo;

import com.df.spi.hospital.domain.common.dto.Address;
import lombok.Data;

import java.util.List;

/**
 * 患者信息视图对象
 */
@Data
public class PatientInfoVO {
	/**
	 * 表ID
	 */
	private String id;
	/**
	 * 记录标识【0 - 从医院端获取的信息；1-从此业务产生的信息】
	 */
	private String obtainFlag;
	/**
	 * 就诊（住院）号
	 */
	private String visitNumber;
	/**
	 * 病历号类型编码
	 */
	private String medicalCardTypeCode;
	/**
	 * 病历号类型
	 */
	private String medicalCardType;
	/**
	 * 病历号
	 */
	private String medicalCardNumber;
	/**
	 * 门诊（急诊）号
	 */
	private String clinicNumber;
	/**
	 * 身份证号
	 */
	private String patientId;
	/**
	 * 患者姓名
	 */
	private String patientName;
	/**
	 * 性别编码,1表示男性，2表示女性，9表示不明
	 */
	private String genderCode;
	/**
	 * 性别
	 */
	private String gender;
	/**
	 * 出生日期
	 */
	private String birthday;
	/**
	 * 证件类型编码
	 */
	private String credentialTypeCode;
	/**
	 * 证件类型
	 */
	private String credentialType;
	/**
	 * 证件号码
	 */
	private String credentialNumber;
	/**
	 * 职业编码
	 */
	private String occupationCode;
	/**
	 * 职业
	 */
	private String occupation;
	/**
	 * 工作单位
	 */
	private String employerOrganization;
	/**
	 * 工作地址
	 */
	private String workAddress;
	/**
	 * 常住地址
	 */
	private String dwellingAddress;
	/**
	 * 联系电话
	 */
	private String phone;
	/**
	 * 文化程度
	 */
	private String academicDegree;
	/**
	 * 门（急）诊号
	 */
	private String clinicSequenceNumber;
	/**
	 * 挂号类型
	 */
	private String registrationType;
	/**
	 * 就诊时间
	 */
	private String visitTime;
	/**
	 * 就诊医生编码
	 */
	private String visitDoctorCode;
	/**
	 * 就诊医生姓名
	 */
	private String visitDoctorName;
	/**
	 * 就诊科室编码
	 */
	private String visitDepartmentCode;
	/**
	 * 就诊科室名称
	 */
	private String visitDepartment;
	/**
	 * 诊断名称
	 */
	private String diagnosisName;
	/**
	 * 诊断类型
	 */
	private String diagnosisType;
	/**
	 * 婚姻状况编码
	 */
	private String maritalStatusCode;
	/**
	 * 婚姻状况描述
	 */
	private String maritalStatusDesc;
	/**
	 * 健康档案编号
	 */
	private String patientDocumentNumber;
	/**
	 * 民族编码
	 */
	private String ethnicGroupCode;
	/**
	 * 民族描述
	 */
	private String ethnicGroup;
	/**
	 * 政治面貌编码
	 */
	private String politicalNationCode;
	/**
	 * 政治面貌名称
	 */
	private String politicalNationName;
	/**
	 * 户籍地、现住址信息
	 */
	private List<Address> addresses;
	/**
	 * 学历编码
	 */
	private String educationDegree;
	/**
	 * 家庭邮政编码
	 */
	private String familyZipCode;
	/**
	 * 家庭电话
	 */
	private String homeTelephone;
	/**
	 * 配偶联系号码
	 */
	private String spousePhone;
	/**
	 * 社保卡号
	 */
	private String socialSecurityCardNumber;
	/**
	 * 户籍所在地
	 */
	private String registeredAddress;
	/**
	 * 出生地
	 */
	private String birthplace;
	/**
	 * 工作单位邮政编码
	 */
	private String employerOrganizationZipCode;
	/**
	 * 工作单位电话
	 */
	private String employerOrganizationTelephone;
	/**
	 * 挂号信息
	 */
	private PatientRegistrationInfoVO registrationInfo;
	/**
	 * 门诊完整医嘱信息
	 */
	private String medicalOrderInfo;
	/**
	 * 其它证件号
	 */
	private String otherCredentialNumber;
	
	/**
	 * 住院号
	 */
	private String admissionNumber;
	
	/**
	 * 病人类型
	 */
	private String patType;
	
	/**
	 * 病人类型编码
	 */
	private String patTypeCode;
	
	/**
	 * 体温
	 */
	private String bodyTemperature;
	
	/**
	 * 脉率
	 */
	private String pulseRate;
	
	/**
	 * 收缩压
	 */
	private String systolicPressure;
	
	/**
	 * 舒张压
	 */
	private String diastolicPressure;
	
	/**
	 * 身高
	 */
	private String height;
	
	/**
	 * 体重
	 */
	private String weight;
	
	/**
	 * 呼吸频率
	 */
	private String breathe;
}

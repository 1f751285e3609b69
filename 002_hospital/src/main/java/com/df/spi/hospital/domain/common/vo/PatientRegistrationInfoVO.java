package com.df.spi.hospital.domain.common.vo;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * 医院患者信息
 */
@Getter
@Setter
@EqualsAndHashCode(of = {"visitNumber", "checkInTime", "status"})
public class PatientRegistrationInfoVO {
	// Lombok builds equals and hashCode from visitNumber, checkInTime and status only, so records
	// that differ elsewhere compare equal. Changing any of the three while the object is a key in
	// a hash set or map makes it unreachable.
	private String id;//唯一标识

	/**
	 * 推送标志
	 * obtainFlag=0，推送中；obtainFlag=1,待取条形码号
	 * obtainFlag=2，推送失败；obtainFlag=3，推送成功；obtainFlag=5，撤销；
	 */
	private String obtainFlag;

	private String patientId;//病人ID

	private String visitNumber;//门诊号

	private String doctorNumber;//排班序号

	private String birthday;//出生时间  yyyyMMdd

	private String doctorName;//医生姓名

	private String visitDepartmentCode;//当前科室代码
	private String visitDepartment;//当前科室

	private String patientName;//病人姓名

	private String gender;//病人性别

	private String medicalCardNumber;//就诊卡号

	private String credentialType;//证件类型

	private String credentialNumber;//证件号码

	// The field is a String, so the value is kept exactly as given. Nothing in this class checks
	// it against the pattern.
	@JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd")
	private String appointmentDate;//预约就诊日期

	@JsonFormat(timezone = "GMT+8", pattern = "HH:mm")
	private String appointmentTime;//预约就诊时间段

	private String appointmentScheduleType;//是否是扫码预约

	private String phone;//手机号码

	/**
	 * 挂号方式
	 * REGISTER_WAY_01		现场
	 * REGISTER_WAY_02		网络
	 * REGISTER_WAY_03		机器
	 */
	private String registrationWay;

	/**
	 * 号源类型 01-预约号 02-挂号号源
	 */
	private String registrationNumberType;

	/**
	 * 是否签到。true已签到，false未签到
	 */
	private Boolean checkedIn;

	/**
	 * 签到时间
	 */
	@JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
	private String checkInTime;

	/**
	 * 取号顺序
	 */
	private String registrationOrder;

	/**
	 * 是否是专家组号
	 */
	private String doctorGroup;

	/**
	 * 0:线上，1:线下
	 */
	private String reservationType;

	/**
	 * 是否要就诊记录
	 */
	private String medicalRecords;

	/**
	 * 就诊诊室
	 */
	private String visitRoom;

	/**
	 * 支付类型：
	 * 01-社会保险费用
	 * 02-商业保险费用
	 * 06-农村合作基金
	 * 07-本人支付
	 * 08-公费支付
	 * 09-其他
	 */
	private String paymentType;

	/**
	 * 支付类型代码： 10-城镇职工基本医疗保险(含生育)或新型农村合作医疗 11-城镇居民基本医疗保险(含生育) 12-大额补助保险 13-家庭病床
	 * 14-门慢门特 15-补充医保 16-外交保健医疗 17-内部职工 18-省统筹医保 19-市统筹医保 20-工伤 21-地方统筹医保
	 */
	private String paymentTypeCode;

	private String visitNumberHistory;//  历史门诊号

	// status takes part in equality, so changing it makes the object unequal to an earlier copy.
	private String status; //患者当前流程挂号的标志

	private String   barcodeCardNumber     ;   //   条形码号

	private String   project      ;   //   项目
}

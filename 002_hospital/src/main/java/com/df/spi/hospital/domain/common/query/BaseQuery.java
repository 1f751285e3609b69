package com.df.spi.hospital.domain.common.query;

import javax.validation.constraints.NotBlank;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @description 查询参数基类
 */
@ToString
@Getter
@Setter
public class BaseQuery {

	/**
	 * 患者门诊号
	 */
    private String patientId = "";

	/**
	 * 患者姓名
	 */
	private String patientName = "";

	/**
	 *  医保卡号（目前用不到）
	 */
	private String medicalCardNumber = "";

	/**
	 *  交易挂号流水号【hi030挂号查患者的 regNumber字段】
	 */
	private String regNumber = "";

	/**
	 *  身份证号 身份证号【idCardNumber】（必填）
	 */
	@NotBlank(message = "身份证号码不得为空! ")
	private String idCardNumber = "";

	/**
	 *  住院号：PatientInfoUnMedical字段patCode
	 */
	private String admissionNumber = "";

	/**
	 *  社保卡号
	 */
	private String socialSecurityCardNumber = "";

	/**
	 * 体检号
	 */
	private String patientDocumentNumber = "";

	/**
	 * 就诊次数(门诊病历，口腔影像，体征用到)（必填)
	 */
	private String visitNum = "";

	/**
     * 开始时间/门诊缴费/住院缴费/欠费
     */
    private String beginTime;

	/**
     * 结束时间/门诊缴费/住院缴费/欠费
     */
    private String endTime;

	/**
     * 门诊处方号
     */
    private String prescriptionNumber;

}

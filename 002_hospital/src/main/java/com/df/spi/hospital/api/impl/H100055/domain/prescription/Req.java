package com.df.spi.hospital.api.impl.H100055.domain.prescription;

import lombok.Data;

/**
 * 预处方请求数据
 *
 */
@Data
public class Req {
	/**
	 * 平台处方单号
	 */
	private String accessVisitId;
	/**
	 * 自定义处方单号
	 */
	private String accPresNo;
	/**
	 * HIS系统来源
	 */
	private String hisSourceType;
	/**
	 * 处方类型
	 */
	private String pscriptClass;
	/**
	 * 开方医生名称
	 */
	private String crtPresDocName;
	/**
	 * 医院医生编码
	 */
	private String hisStaffId;
	/**
	 * 开方科室名称
	 */
	private String crtPresDeptName;
	/**
	 * 诊断医生
	 */
	private String diagDocName;
	/**
	 * 诊断科室
	 */
	private String diagDeptName;
	/**
	 * 药师名
	 */
	private String reviewPhaName;
	/**
	 * 开方时间
	 */
	private String presDate;
	/**
	 * 患者姓名
	 */
	private String patName;
	/**
	 * 医院就诊号
	 */
	private String accessPatId;
	/**
	 * 联系电话
	 */
	private String patPhoneNo;
	/**
	 * 年龄
	 */
	private String age;
	/**
	 * 身份证号
	 */
	private String idCardNo;
	/**
	 * 性别
	 */
	private String sex;
	/**
	 * 患者地址
	 */
	private String patAddress;
	/**
	 * 患者卡类型
	 */
	private String patCardType;
	/**
	 * 患者卡号
	 */
	private String patCardNo;
	/**
	 * 配送方式
	 */
	private String takeMode;

	/**
	 * 配送地址或自取医院地址
	 */
	private String dispatchToHosAddr;
	/**
	 * 住院病区
	 */
	private String hosWard;
	/**
	 * 住院床号
	 */
	private String hosBedNo;
	/**
	 * 处方PDF数据
	 */
	private String presPdf;
	/**
	 * 诊断信息
	 */
	private Diags diags;
	/**
	 * 药品处方信息
	 */
	private Drugs drugs;

	/**
	 * Every new request starts with "1" here, while all other fields start as null. It keeps that
	 * value unless a caller replaces it through the Lombok-generated setter, which also accepts
	 * null. It also takes part in equals, hashCode and toString.
	 */
	private String fb2 = "1";

}

package com.df.spi.hospital.api.impl.H100019.domain;

import java.util.Date;

import lombok.Data;

/**
 * 类描述 报告相关信息请求对象
 */
@Data
public class DocumentRegistrationRequestDTO {

	/**
	 * 院区编码
	 */
	private String businessSysCode;
	/**
	 * 患者唯一标识（业务HISID）
	 */
	private String patPatientID;
	/**
	 * 就诊次数
	 */
	private String paadmVisitNumber;
	/**
	 * 报告类型
	 */
	private String documentType;
	/**
	 * 报告标题
	 */
	private String documentTitle;
	/**
	 * 影像检查号
	 */
	private String risrExamID;
	/**
	 * 标本号
	 */
	private String specimenID;
	/**
	 * 医嘱ID
	 */
	private String oeorOrderItemID;
	/**
	 * 报告ID 实例标识符
	 */
	private String documentID;
	/**
	 * 报告内容
	 */
	private String documentContent;
	/**
	 * 报告路径
	 */
	private String documentPath;
	/**
	 * 报告日期
	 */
	private Date happenDate;
	/**
	 * 报告时间
	 */
	private String happenTime;
	/**
	 * 操作人编码
	 */
	private String updateUserCode;
	/**
	 * 操作人姓名
	 */
	private String updateUserDesc;
	/**
	 * 操作日期
	 */
	private Date updateDate;
	/**
	 * 操作时间
	 */
	private String updateTime;
	/**
	 * 交接出科日期
	 */
	private Date fileDate;
	/**
	 * 交接出科时间
	 */
	private String fileTime;
	/**
	 * 电子病历签章路径
	 */
	private String signXMLPath;
}

/*
 * Describes one test or exam report for a patient: report id, patient, date and item, plus a
 * free-text result and picture addresses for an exam, or a list of Examine rows for a test.
 */
package com.df.spi.hospital.api.impl.H1000166.vo;

import java.util.List;

import lombok.Data;

/**
 * 报告信息（检验、检查）
 */
@Data
public class ReportInfo {

	/**
	 * 报告id
	 */
	private String reportId;

	/**
	 * 患者姓名
	 */
	private String name;

	/**
	 * 患者id
	 */
	private String identifyId;

	/**
	 * 报告日期
	 */
	private String reportDate;

	/**
	 * 项目名称（检查部位）
	 */
	private String itemName;

	/**
	 * 检查结果
	 */
	private String result;

	/**
	 * 检查图片地址
	 */
	private List<String> pictures;

	/**
	 * 检验明细
	 */
	private List<Examine> examines;

	/**
	 * Each row gives the reference as one text and as separate upper and lower bounds, all
	 * strings; nothing here checks the result against them.
	 */
	@Data
	public static class Examine {

		/**
		 * 项目编号
		 */
		private String serialNo;

		/**
		 * 项目名称
		 */
		private String itemName;

		/**
		 * 单位
		 */
		private String unit;

		/**
		 * 参考值
		 */
		private String normalReferenceValue;

		/**
		 * 参考值上限
		 */
		private String maxReferenceValue;

		/**
		 * 参考值下限
		 */
		private String minReferenceValue;

		/**
		 * 结果
		 */
		private String result;
	}
}

/*
 * Wraps a patient lookup response: a result code and a data list of matching patients, each with
 * id, name, ID card number, gender, birth date, nationality, address, phone and ethnicity, all as
 * strings.
 */
package com.df.spi.hospital.api.impl.H1000166.vo;

import java.util.List;

import lombok.Data;

/**
 * 患者基本信息查询返回
 */
@Data
public class PatientInfo {

	/**
	 * 返回码，0成功
	 */
	private String code;

	private List<Patient> data;

	@Data
	public static class Patient {

		/**
		 * 患者id
		 */
		private String identifyId;

		/**
		 * 姓名
		 */
		private String name;

		/**
		 * 身份证号
		 */
		private String cardNo;

		/**
		 * 性别，1男
		 */
		private String gender;

		/**
		 * 出生日期
		 */
		private String birthday;

		/**
		 * 国籍
		 */
		private String country;

		/**
		 * 联系地址
		 */
		private String contactAddress;

		/**
		 * 电话
		 */
		private String phone;

		/**
		 * 民族
		 */
		private String nation;
	}
}

/*
 * Wraps a report query response as a result code and ReportInfo list.
 */
package com.df.spi.hospital.api.impl.H1000166.vo;

import java.util.List;

import lombok.Data;

/**
 * 报告查询返回
 */
@Data
public class ReportResponse {

	/**
	 * 返回码，0成功
	 */
	private String code;

	private List<ReportInfo> data;
}

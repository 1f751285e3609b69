package com.df.spi.hospital.domain.common.query;

/**
 * @description PACS检查报告查询参数
 */
public class PacsReportQuery extends BaseQuery {

}

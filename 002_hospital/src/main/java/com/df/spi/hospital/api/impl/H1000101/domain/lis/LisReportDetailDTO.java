package com.df.spi.hospital.api.impl.H1000101.domain.lis;

import lombok.Data;

import java.util.List;

/**
 * lis报告明细返回
 */
@Data
public class LisReportDetailDTO {

    /**
     * 数据
     */
    private List<LisDetailData> data;
}

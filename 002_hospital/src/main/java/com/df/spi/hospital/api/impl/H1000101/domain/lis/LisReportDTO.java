package com.df.spi.hospital.api.impl.H1000101.domain.lis;

import lombok.Data;

import java.util.List;

/**
 * lis报告列表返回
 */
@Data
public class LisReportDTO {

    /**
     * 数据
     */
    private List<LisData> data;
}

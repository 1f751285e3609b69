package com.df.spi.hospital.api.impl.H1000101.domain.micro;

import lombok.Data;

import java.util.List;

/**
 * 微生物报告列表返回
 */
@Data
public class MicroReportDTO {

    /**
     * 数据
     */
    private List<MicroData> data;
}

package com.df.spi.hospital.api.impl.H1000101.domain.micro;

import lombok.Data;

import java.util.List;

/**
 * 微生物报告明细返回
 */
@Data
public class MicroDetailDTO {

    /**
     * 数据
     */
    private List<MicroDetailData> data;
}

package com.df.spi.hospital.domain.qualityControl.jiangsu.req;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 生殖进展-基本信息表达入参
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ReproductiveInfoReq {

    /**
     * 汇总表系统ID
     */
    private String sysId;

    /**
     * 患者编号
     */
    private String no;

    /**
     * 开始时间
     */
    private String inputDate1;

    /**
     * 结束时间
     */
    private String inputDate2;

    /**
     * 入表机构代码
     */
    private String inputOrganCode;
}

/*
 * Holds the system name, serial number, module, two credential numbers and a file name used to
 * look up medical history records.
 */
package com.df.spi.hospital.domain.common.query;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class MedicalHistoryQuery {
    /**
     * 系统名称
     */
    @NotBlank(message = "系统名称不得为空!")
    private String systemName;
    /**
     * 流水(报告)号
     */
    private String cycleNumber;
    /**
     * 模块
     */
    private String module;
    /**
     * 男就诊卡号（就诊卡或证件号，但不含内置卡号）
     */
    private String maleCredentialNumber;
    /**
     * 女就诊卡号（就诊卡或证件号，但不含内置卡号）
     */
    private String femaleCredentialNumber;
    /**
     * 文件名
     */
    private String fileName;

}

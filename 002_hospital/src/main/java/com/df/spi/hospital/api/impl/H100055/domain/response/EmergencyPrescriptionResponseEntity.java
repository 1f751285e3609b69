package com.df.spi.hospital.api.impl.H100055.domain.response;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * 急诊医嘱开立/删除结果
 */
@Data
@Builder
public class EmergencyPrescriptionResponseEntity {

    /**
     * 是否成功
     */
    private boolean success;

    /**
     * 失败描述
     */
    private String desc;

    /**
     * 开立结果（每条为EmergencyPrescriptionResponse的json）
     */
    private List<String> results;

    /**
     * 删除结果（EmergencyPrescriptionResponse的json）
     */
    private String result;
}

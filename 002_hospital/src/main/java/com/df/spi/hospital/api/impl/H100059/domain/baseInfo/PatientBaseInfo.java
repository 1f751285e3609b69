/*
 * Wraps a patient base information message as data, a Message holding a Header and a Body.
 */
package com.df.spi.hospital.api.impl.H100059.domain.baseInfo;

import lombok.Data;

/**
 * 患者基本信息消息
 */
@Data
public class PatientBaseInfo {
    private Message data;

    @Data
    public static class Message {
        private Header header;
        private Body body;
    }
}

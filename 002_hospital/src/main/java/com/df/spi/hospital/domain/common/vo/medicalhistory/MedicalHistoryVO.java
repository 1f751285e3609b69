/*
 * Holds one medical-history record as a mutable bean that bundles a cycle value object with four
 * parsed JSON section objects. Lombok's @Data supplies the getters, setters, equals, hashCode and
 * toString.
 */
package com.df.spi.hospital.domain.common.vo.medicalhistory;

import com.df.spi.hospital.domain.common.vo.medicalhistory.cycle.CycleVO;
import com.df.spi.hospital.domain.common.vo.medicalhistory.json.d0insemination.D0InseminationJsonObj;
import com.df.spi.hospital.domain.common.vo.medicalhistory.json.embryoculture.EmbryoCultureJsonObj;
import com.df.spi.hospital.domain.common.vo.medicalhistory.json.followup.FollowUpJsonObj;
import com.df.spi.hospital.domain.common.vo.medicalhistory.json.monitoring.MonitoringJsonObj;
import lombok.Data;

/**
 * 病历信息
 */
@Data
public class MedicalHistoryVO {
    /**
     * No constructor sets these fields, so each stays null until its setter is called.
     */
    private CycleVO cycleVO;
    private D0InseminationJsonObj d0InseminationJsonObj;
    private EmbryoCultureJsonObj embryoCultureJsonObj;
    private FollowUpJsonObj followUpJsonObj;
    private MonitoringJsonObj monitoringJsonObj;
}

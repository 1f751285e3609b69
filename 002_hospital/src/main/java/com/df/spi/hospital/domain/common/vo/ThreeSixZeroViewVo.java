/*
 * Serializable 360-view result: one patient ID with a list of view URLs, so one patient can have
 * several views.
 */
package com.df.spi.hospital.domain.common.vo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 360视图
 */
@Data
public class ThreeSixZeroViewVo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 患者ID
     */
    private String patientId;

    /**
     * 360视图地址
     */
    private List<String> viewUrls;

}

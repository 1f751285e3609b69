/*
 * Serializable HIS staff type that declares only its serialization version.
 */
package com.df.spi.hospital.domain.common.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * HIS人员
 */
@Data
public class HisPersonnelVo implements Serializable {

    private static final long serialVersionUID = 1L;

}

/*
 * Serializable address type that, as shown, declares only its serialization version.
 */
package com.df.spi.hospital.domain.common.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 地址信息（户籍地、现住址等），患者信息中可多个
 */
@Data
public class Address implements Serializable {

    private static final long serialVersionUID = 1L;

}

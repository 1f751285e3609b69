/*
 * Serializable delivery-record type that declares only its serialization version.
 */
package com.df.spi.hospital.domain.common.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * 分娩记录
 */
@Data
public class BirthRecords implements Serializable {

    private static final long serialVersionUID = 1L;

}

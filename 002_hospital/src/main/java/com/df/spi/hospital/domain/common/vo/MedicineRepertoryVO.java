/*
 * Serializable drug-stock type that declares only its serialization version field.
 */
package com.df.spi.hospital.domain.common.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * 药品库存
 */
@Data
public class MedicineRepertoryVO implements Serializable {

    private static final long serialVersionUID = 1L;

}

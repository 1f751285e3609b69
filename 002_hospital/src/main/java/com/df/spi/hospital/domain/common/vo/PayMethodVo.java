/*
 * A serializable pactCode and pactName pair; Lombok @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.df.spi.hospital.domain.common.vo;

import java.io.Serializable;

import lombok.Data;

@Data
public class PayMethodVo implements Serializable {

    private static final long seriaVersionUID = 1L;

    private String pactCode;

    private String pactName;

}

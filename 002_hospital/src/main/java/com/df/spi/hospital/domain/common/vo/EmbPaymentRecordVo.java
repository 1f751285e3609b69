/*
 * Lombok @Data generates getters, setters, equals, hashCode and toString over all fields; only
 * createTime and modifyTime are Date values, other dates and amounts are strings.
 */
package com.df.spi.hospital.domain.common.vo;

import java.util.Date;

import lombok.Data;

@Data
public class EmbPaymentRecordVo {
    private Long id;

    private String womNum;

    private String manNum;

    private String womName;

    private String manName;

    private String medicalCardNum;

    private String cashNum;

    private String payDate;

    private String timeUnit;

    /**
     * payAmt is text, so arithmetic or comparison needs parsing first.
     */
    private String payAmt;

    private String duration;

    private String oveDte;

    private Integer cuvNum;

    private Integer embNum;

    private String coupleId;

    /**
     * dealStatus is a boxed Integer and may be null when unset.
     */
    private Integer dealStatus;

    private Date createTime;

    private Date modifyTime;

}

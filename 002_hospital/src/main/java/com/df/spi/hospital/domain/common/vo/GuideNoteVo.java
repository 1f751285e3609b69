/*
 * Serializable guide-sheet value: a type string, either inspection or drug, plus the prescription
 * sequence that drug sheets use.
 */
package com.df.spi.hospital.domain.common.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * 指引单
 */
@Data
public class GuideNoteVo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 指引单类型：inspection 检查，drug 药品
     */
    private String type;

    /**
     * 处方序号（药品指引单）
     */
    private String recipeSeq;

}

/*
 * Extends the follicle detection view with separate lists of follicle measurements for the left
 * and right sides.
 */
package com.df.spi.hospital.domain.common.dto;

import com.df.spi.hospital.domain.common.vo.FollicleDataVo;
import com.df.spi.hospital.domain.common.vo.FollicleDetectionVo;
import lombok.Data;

import java.util.List;

/**
 * 卵泡检测
 */
@Data
public class FollicleDetectionDto extends FollicleDetectionVo {
    private List<FollicleDataVo> leftFollicle;
    private List<FollicleDataVo> rightFollicle;

}

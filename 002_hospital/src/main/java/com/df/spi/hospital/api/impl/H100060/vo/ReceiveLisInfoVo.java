/*
 * Holds the Bundle as its list of EntryVo entries, status entry first.
 */
package com.df.spi.hospital.api.impl.H100060.vo;

import java.util.List;

import lombok.Data;

/**
 * 报告查询返回（Bundle），第一条entry为响应状态，其余为报告
 */
@Data
public class ReceiveLisInfoVo {

    private List<EntryVo> entry;
}

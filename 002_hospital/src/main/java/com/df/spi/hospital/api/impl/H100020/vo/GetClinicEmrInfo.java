/*
 * Wraps an outpatient medical record response as contents holding a list of Content visits.
 */
package com.df.spi.hospital.api.impl.H100020.vo;

import java.util.List;

import lombok.Data;

/**
 * 门诊病历信息查询返回
 */
@Data
public class GetClinicEmrInfo {

  private Contents contents;

  @Data
  public static class Contents {

    private List<Content> content;
  }

  public static class Content {

    /**
     * 病人ID
     */
    public String SICK_ID;

    /**
     * 就诊卡号
     */
    public String IC_CARD_ID;

    /**
     * 就诊流水号
     */
    public String NULLAH_NUMBER;

    /**
     * 就诊日期
     */
    public String DIAGNOSIS_DATE;

    /**
     * 主诉
     */
    public String MAIN_DESCRIBE;

    /**
     * 现病史
     */
    public String NOW_ILL_RECORD;
  }
}

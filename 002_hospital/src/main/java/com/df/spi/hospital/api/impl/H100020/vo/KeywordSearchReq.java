/*
 * Carries the keywords used to place signatures and related fields on a document, each documented
 * as applying when signPositionType is 2.
 */
package com.df.spi.hospital.api.impl.H100020.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class KeywordSearchReq {

  @ApiModelProperty("医生签名关键词及坐标,signPositionType==2")
  private String docKeyWord;
  @ApiModelProperty("患者签名关键词及坐标,signPositionType==2")
  private String signKeyWord;
  @ApiModelProperty("委托人签名关键词及坐标,signPositionType==2")
  private String agentKeyWord;
  @ApiModelProperty("签署时间关键词及坐标,signPositionType==2")
  private String timeKeyWord;
  @ApiModelProperty("关系关键词及坐标,signPositionType==2")
  private String kinshipKeyWord;
  @ApiModelProperty("患者意见关键词及坐标,signPositionType==2")
  private String writePageKeyWord;
  @ApiModelProperty("模式，可选值：follow（跟随），upon（紧随）,signPositionType==2")
  private String mode;
}

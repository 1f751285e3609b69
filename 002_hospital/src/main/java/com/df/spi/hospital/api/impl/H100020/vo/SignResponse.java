package com.df.spi.hospital.api.impl.H100020.vo;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * 电子病例签名数据上传接口返回的data（调用方未读取其中字段）
 */
@ApiModel(value = "签名数据上传接口反参")
@Data
public class SignResponse {
}

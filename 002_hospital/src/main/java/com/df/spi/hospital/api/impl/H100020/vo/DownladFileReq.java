/*
 * Request to download a signature file by id; signType picks the unsigned (0) or signed (1) copy.
 */
package com.df.spi.hospital.api.impl.H100020.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel("签名文件下载请求实体")
@Data
public class DownladFileReq {

    @ApiModelProperty(value = "文件id")
    private String id;

    @ApiModelProperty(value = "签名文件类型(0=待签，1=已签)")
    private Integer signType;
}

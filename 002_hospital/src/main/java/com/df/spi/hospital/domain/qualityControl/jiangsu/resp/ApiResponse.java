package com.df.spi.hospital.domain.qualityControl.jiangsu.resp;

import lombok.Data;

/**
 * 江苏质控平台返回体，例：{"result":"success","message":"操作成功","data":{"sysId":"数据的唯一id"}}
 */
@Data
public class ApiResponse {

    /**
     * 结果：success 成功
     */
    private String result;

    /**
     * 提示信息
     */
    private String message;

    /**
     * 返回数据
     */
    private Object data;

}

/*
 * Uniform API result: success(data) sets code 200, message 成功 and the payload, while noContent()
 * sets code 204 and message 无数据; Lombok @Data generates the accessors these factories call.
 */
package com.df.spi.hospital.api.common.domain.common;

import lombok.Data;

/**
 * 接口返回结果
 */
@Data
public class ApiResponse<T> {
    private static final int SUCCESS = 200;
    private static final int NO_CONTENT = 204;

    private int code;
    private String message;
    private T data;

    public static <T> ApiResponse<T> success(T data) {
        ApiResponse<T> response = new ApiResponse<>();
        response.setCode(SUCCESS);
        response.setMessage("成功");
        response.setData(data);
        return response;
    }

    /**
     * Data is never set here, so it stays null.
     */
    public static <T> ApiResponse<T> noContent() {
        ApiResponse<T> response = new ApiResponse<>();
        response.setCode(NO_CONTENT);
        response.setMessage("无数据");
        return response;
    }
}

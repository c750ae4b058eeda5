package com.jalsalor.common.core.bean;

import lombok.Data;

/**
 * Result of an API call: code, message and data.
 */
@Data
public class ApiResult<T> {

    private int code;

    private String msg;

    private T data;

    public static <T> ApiResult<T> success(T data) {
        ApiResult<T> result = new ApiResult<>();
        result.setCode(200);
        result.setMsg("success");
        result.setData(data);
        return result;
    }
}

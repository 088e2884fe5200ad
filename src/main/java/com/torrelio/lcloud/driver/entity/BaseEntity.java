/*
 * Generic response wrapper: code and msg report the outcome, and data carries a payload of
 * whatever type T the caller declares. It has getters only.
 */
package com.torrelio.lcloud.driver.entity;

/**
 * description：接口统一返回实体 (Retrofit envelope with a payload).
 * code is text: ApiCodes.errorCode is "500" (successCode "200"), and callers compare it with equals.
 * data stays null when the response has no payload.
 */
public class BaseEntity<T> {

    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}

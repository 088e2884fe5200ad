/*
 * Status-only response wrapper with code and msg text and no payload field, read through getters
 * only.
 */
package com.torrelio.lcloud.driver.entity;

/**
 * description：无数据的接口返回实体 (envelope without payload).
 * Same code/msg convention as BaseEntity; on success the msg text is handed on as the result.
 */
public class BaseEntityPlus {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

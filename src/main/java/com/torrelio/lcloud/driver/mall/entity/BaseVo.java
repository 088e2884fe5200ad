/*
 * Generic response envelope: an integer code and a message beside a payload whose type T the
 * caller picks, with plain getters and setters.
 */
package com.torrelio.lcloud.driver.mall.entity;

public class BaseVo<T> {

    private int code;
    private String msg;
    private T Data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return Data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T Data) {
        this.Data = Data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

/*
 * Reports the result of a delete request, a code and its message, with no order data attached.
 */
package com.torrelio.lcloud.driver.mall.entity;

/**
 * 删除订单返回. Status only: int code and msg.
 */
public class DeleteOrderVo {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

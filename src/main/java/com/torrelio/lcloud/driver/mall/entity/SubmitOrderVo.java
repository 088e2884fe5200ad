/*
 * Returns the order number created by a submit, held inside a data object that can be null, so
 * read code first.
 */
package com.torrelio.lcloud.driver.mall.entity;

/**
 * 提交订单返回. code is the int status code of the mall API.
 */
public class SubmitOrderVo {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String orderNo;

        public String getOrderNo() {
            return orderNo;
        }
    }
}

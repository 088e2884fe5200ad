/*
 * Pairs a payment number with its status text; both are read-only, and any status check is a
 * string comparison made by the caller.
 */
package com.torrelio.lcloud.driver.entity;

/**
 * description：支付结果查询返回.
 * paymentStatus is one of SUCCESS, UNPAY, PROCESSING, FALL, CLOSE.
 */
public class GetPayResultRes {

    private String paymentNo;
    private String paymentStatus;

    public String getPaymentNo() {
        return paymentNo;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }
}

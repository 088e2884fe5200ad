/*
 * Top-up response: the payment number and the raw pay SDK parameter string, with getters only.
 */
package com.torrelio.lcloud.driver.entity;

/**
 * description：钱包充值返回.
 * paySdkParams is the raw parameter string handed to the WeChat / Alipay SDK.
 */
public class AccountRechargeRes {

    private String paymentNo;
    private String paySdkParams;

    public String getPaySdkParams() {
        return paySdkParams;
    }

    public String getPaymentNo() {
        return paymentNo;
    }
}

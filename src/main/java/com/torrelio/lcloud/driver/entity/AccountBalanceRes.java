/*
 * Read-only wallet balance response: a float balance and the payment-password flag, with getters
 * only.
 */
package com.torrelio.lcloud.driver.entity;

/**
 * description：钱包余额返回实体.
 * unsetPwd is true while the user has not set a payment password yet.
 */
public class AccountBalanceRes {

    private float balance;
    private boolean unsetPwd;

    public float getBalance() {
        return balance;
    }

    public boolean isUnsetPwd() {
        return unsetPwd;
    }
}

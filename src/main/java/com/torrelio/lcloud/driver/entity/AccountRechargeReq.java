/*
 * Wallet top-up request: user, amount and the code strings for terminal and payment method. Each
 * setter stores its value unchanged.
 */
package com.torrelio.lcloud.driver.entity;

/**
 * description：钱包充值请求 (user/wallet/recharge).
 * paymentMethod is "03" or "04"; usedTerminal is "4" for this app.
 */
public class AccountRechargeReq {

    private String userId;
    /**
     * Amount as text, sent as the caller formatted it.
     */
    private String totalAmount;
    private String usedTerminal;
    /**
     * Not checked here against the "03"/"04" codes.
     */
    private String paymentMethod;

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getUsedTerminal() {
        return usedTerminal;
    }

    public String getUserId() {
        return userId;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUsedTerminal(String usedTerminal) {
        this.usedTerminal = usedTerminal;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

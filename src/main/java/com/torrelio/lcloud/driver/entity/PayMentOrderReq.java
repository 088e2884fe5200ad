/*
 * Collects the values of a payment request: card id, order number, payment method, payment
 * password, terminal and user id. Each is a String with a getter and setter, and none is checked.
 */
package com.torrelio.lcloud.driver.entity;

public class PayMentOrderReq {

    private String cardId;
    private String orderNo;
    private String paymentMethod;
    private String paymentPwd;
    private String usedTerminal;

    public String getCardId() {
        return cardId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentPwd() {
        return paymentPwd;
    }

    public String getUsedTerminal() {
        return usedTerminal;
    }

    public String getUserId() {
        return userId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentPwd(String paymentPwd) {
        this.paymentPwd = paymentPwd;
    }

    public void setUsedTerminal(String usedTerminal) {
        this.usedTerminal = usedTerminal;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Declared after the setters, which changes nothing. Like the other fields, it reads null
     * until setUserId is called.
     */
    private String userId;


}

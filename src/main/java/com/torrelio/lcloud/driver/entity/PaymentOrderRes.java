/*
 * Holds the result of a payment: the order number, a payment number, an outside payment number,
 * the payment method, a status, and paySdkParams. All are kept as Strings with no checks or
 * parsing.
 */
package com.torrelio.lcloud.driver.entity;

public class PaymentOrderRes {

    private String orderNo;
    private String outPaymentNo;
    /**
     * Stored as one opaque string that this class neither splits nor decodes. Any structure inside
     * it is handled by whoever reads it.
     */
    private String paySdkParams;
    private String paymentMethod;
    private String paymentNo;
    /**
     * The status is raw text and is not mapped to a fixed set of values here, so callers compare
     * the text themselves.
     */
    private String status;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOutPaymentNo() {
        return outPaymentNo;
    }

    public String getPaySdkParams() {
        return paySdkParams;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    public String getStatus() {
        return status;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOutPaymentNo(String outPaymentNo) {
        this.outPaymentNo = outPaymentNo;
    }

    public void setPaySdkParams(String paySdkParams) {
        this.paySdkParams = paySdkParams;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentNo(String paymentNo) {
        this.paymentNo = paymentNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }


}

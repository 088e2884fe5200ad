/*
 * Collects the parts of an order submission other than the goods: the buyer id, invoice details,
 * and the receiver's name, phone, address and area code. The goods themselves are flattened into
 * the single string goodsInfos. Every field is a String that reads null until set, and no method
 * checks or combines them.
 */
package com.torrelio.lcloud.driver.entity;

public class OrderSubmit1ReqBean {

    private String buyUserId;

    private String invoiceContent;
    private String invoiceHeader;
    private String invoiceTin;
    private String invoiceType;
    private String receiveAddress;
    /**
     * Spelled receiveAreaCode here but receiveAreacode in OrderInfoResBean. The two names are
     * different strings, so anything that matches fields by exact name treats them as different.
     */
    private String receiveAreaCode;
    private String receiverName;
    private String receiverPhone;

    public String getBuyUserId() {
        return buyUserId;
    }


    public String getGoodsInfos() {
        return goodsInfos;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public String getInvoiceHeader() {
        return invoiceHeader;
    }

    public String getInvoiceTin() {
        return invoiceTin;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public String getReceiveAreaCode() {
        return receiveAreaCode;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setBuyUserId(String buyUserId) {
        this.buyUserId = buyUserId;
    }

    /**
     * Declared after the getters, which has no effect on them. All goods travel as this one
     * string, so the caller must build its content before calling setGoodsInfos.
     */
    private String goodsInfos;

    public void setGoodsInfos(String goodsInfos) {
        this.goodsInfos = goodsInfos;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public void setInvoiceHeader(String invoiceHeader) {
        this.invoiceHeader = invoiceHeader;
    }

    public void setInvoiceTin(String invoiceTin) {
        this.invoiceTin = invoiceTin;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public void setReceiveAreaCode(String receiveAreaCode) {
        this.receiveAreaCode = receiveAreaCode;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }


}

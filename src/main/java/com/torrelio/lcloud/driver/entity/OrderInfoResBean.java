/*
 * Holds the details of a single order as plain fields, each with one getter and one setter. No
 * field is checked, converted or derived from another. Amounts, times, phone numbers and codes are
 * all kept as text, and any text field that was never set reads back as null. The goods of the
 * order are held by reference in a list of OrderGoodsListBean items.
 */
package com.torrelio.lcloud.driver.entity;

import java.util.List;

public class OrderInfoResBean {

    private String customerServicePhone;
    private String deliveryCompany;
    /**
     * The delivery fee, the goods total and the amount paid are three separate strings, and
     * nothing keeps realPayMoney equal to goodsTotalMoney plus deliveryFee. To get a sum, such as
     * "12.50" plus "3.00" giving 15.50, a caller has to parse the strings first.
     */
    private String deliveryFee;
    private String deliveryNo;
    private String deliveryTime;
    private String description;
    private String goodsTotalMoney;
    private String invoiceContent;
    private String invoiceHeader;
    private String invoiceTin;
    private String invoiceType;
    private String orderNo;
    /**
     * The status is held twice, once as a code and once as a display name. Setting one leaves the
     * other unchanged, so both must be updated together.
     */
    private String orderStatus;
    private String orderStatusName;
    /**
     * Times are stored exactly as given, with no parsing or time-zone handling.
     */
    private String  orderTime;
    private String payMethod;
    private String realPayMoney;
    private String receiveAddress;
    private String receiveAreacode;
    private String receiverName;
    private String receiverPhone;
    private String storeIconUrl;
    /**
     * The only primitive field. It can't be null and reads 0 until setStoreId is called, so an
     * unset id looks the same as an id of 0.
     */
    private int storeId;
    private String storeName;
    /**
     * Stays null until setOrderGoodsList is called; no empty list is created here.
     */
    private List<OrderGoodsListBean> orderGoodsList;

    public String getCustomerServicePhone() {
        return customerServicePhone;
    }

    public String getDeliveryCompany() {
        return deliveryCompany;
    }

    public String getDeliveryFee() {
        return deliveryFee;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getDescription() {
        return description;
    }

    public String getGoodsTotalMoney() {
        return goodsTotalMoney;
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

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getRealPayMoney() {
        return realPayMoney;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public String getReceiveAreacode() {
        return receiveAreacode;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getStoreIconUrl() {
        return storeIconUrl;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this order's goods.
     */
    public List<OrderGoodsListBean> getOrderGoodsList() {
        return orderGoodsList;
    }

    public void setCustomerServicePhone(String customerServicePhone) {
        this.customerServicePhone = customerServicePhone;
    }

    public void setDeliveryCompany(String deliveryCompany) {
        this.deliveryCompany = deliveryCompany;
    }

    public void setDeliveryFee(String deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGoodsTotalMoney(String goodsTotalMoney) {
        this.goodsTotalMoney = goodsTotalMoney;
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

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setRealPayMoney(String realPayMoney) {
        this.realPayMoney = realPayMoney;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public void setReceiveAreacode(String receiveAreacode) {
        this.receiveAreacode = receiveAreacode;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setStoreIconUrl(String storeIconUrl) {
        this.storeIconUrl = storeIconUrl;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * here as well.
     */
    public void setOrderGoodsList(List<OrderGoodsListBean> orderGoodsList) {
        this.orderGoodsList = orderGoodsList;
    }


}

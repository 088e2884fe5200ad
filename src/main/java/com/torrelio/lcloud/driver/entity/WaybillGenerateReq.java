/*
 * Collects the values for creating a waybill: vehicle, goods and price, prepaid amount, loading
 * and receiving addresses with area codes and contacts, shipper and driver identities, oil card
 * data, loading time, goods classification, waybill type, receiver, loss rate and consignment
 * order number. All twenty-six fields are Strings, and only the default constructor exists, so
 * each starts null and is set one by one. Nothing here checks that required values are present or
 * well formed before use.
 */
package com.torrelio.lcloud.driver.entity;

public class WaybillGenerateReq {

    /**
     * vehicleNumber :
     * goodsName :
     * price :
     * prepaidMoney :
     * loadingAddress :
     * loadingAreaCode :
     * loadingLinkman :
     * loadingLinkphone :
     * receiveAddress :
     * receiveAreaCode :
     * receiveLinkman :
     * receiveLinkphone :
     * fregihtInfoId :
     * deliverUserId :
     * deliverPhone :
     * deliverName :
     * driverId :
     * driverPhone :
     * driverName :
     * oilCardInfos : [{"oilCardNo":"","oilCardCompany":"","oilVolumn":"","oilPrice":""}]
     * loadingTime :
     * goodsClassificationCode :
     * waybillType :
     * receiver :
     * lossRate :
     * consignOrderNo :
     */

    private String vehicleNumber;
    private String goodsName;
    /**
     * Price and prepaidMoney are text, so a caller computing a balance must parse both first. For
     * example, price "1000" and prepaidMoney "300" give 700 only after conversion.
     */
    private String price;
    private String prepaidMoney;
    /**
     * The loading and receiving sides each carry an address, an area code, a contact name and a
     * contact phone as four parallel fields; filling one side does not fill the other.
     */
    private String loadingAddress;
    private String loadingAreaCode;
    private String loadingLinkman;
    private String loadingLinkphone;
    private String receiveAddress;
    private String receiveAreaCode;
    private String receiveLinkman;
    private String receiveLinkphone;
    /**
     * The field and its accessors share the name fregihtInfoId, so renaming either changes the key
     * a name-based binder uses.
     */
    private String fregihtInfoId;
    /**
     * The shipper fields (deliverUserId, deliverPhone, deliverName) and the driver fields
     * (driverId, driverPhone, driverName) are set separately; nothing links a name to its id or
     * phone.
     */
    private String deliverUserId;
    private String deliverPhone;
    private String deliverName;
    private String driverId;
    private String driverPhone;
    private String driverName;
    /**
     * A single String even though the sample shows an array of objects. The caller must encode the
     * array as text before calling setOilCardInfos, and a serializer will write it as one quoted
     * string rather than a nested array.
     */
    private String oilCardInfos;
    /**
     * The loading time is text with no format fixed here; it must match whatever format the
     * consumer of this object parses.
     */
    private String loadingTime;
    private String goodsClassificationCode;
    private String waybillType;
    private String receiver;
    /**
     * The loss rate is text, so both "0.5" and "0.5%" pass through unchanged; whichever form is
     * used must be parsed consistently.
     */
    private String lossRate;
    private String consignOrderNo;

    public String getConsignOrderNo() {
        return consignOrderNo;
    }

    public String getDeliverName() {
        return deliverName;
    }

    public String getDeliverPhone() {
        return deliverPhone;
    }

    public String getDeliverUserId() {
        return deliverUserId;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getFregihtInfoId() {
        return fregihtInfoId;
    }

    public String getGoodsClassificationCode() {
        return goodsClassificationCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getLoadingAddress() {
        return loadingAddress;
    }

    public String getLoadingAreaCode() {
        return loadingAreaCode;
    }

    public String getLoadingLinkman() {
        return loadingLinkman;
    }

    public String getLoadingLinkphone() {
        return loadingLinkphone;
    }

    public String getLoadingTime() {
        return loadingTime;
    }

    public String getLossRate() {
        return lossRate;
    }

    public String getOilCardInfos() {
        return oilCardInfos;
    }

    public String getPrepaidMoney() {
        return prepaidMoney;
    }

    public String getPrice() {
        return price;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public String getReceiveAreaCode() {
        return receiveAreaCode;
    }

    public String getReceiveLinkman() {
        return receiveLinkman;
    }

    public String getReceiveLinkphone() {
        return receiveLinkphone;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getWaybillType() {
        return waybillType;
    }

    public void setConsignOrderNo(String consignOrderNo) {
        this.consignOrderNo = consignOrderNo;
    }

    public void setDeliverName(String deliverName) {
        this.deliverName = deliverName;
    }

    public void setDeliverPhone(String deliverPhone) {
        this.deliverPhone = deliverPhone;
    }

    public void setDeliverUserId(String deliverUserId) {
        this.deliverUserId = deliverUserId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setFregihtInfoId(String fregihtInfoId) {
        this.fregihtInfoId = fregihtInfoId;
    }

    public void setGoodsClassificationCode(String goodsClassificationCode) {
        this.goodsClassificationCode = goodsClassificationCode;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setLoadingAddress(String loadingAddress) {
        this.loadingAddress = loadingAddress;
    }

    public void setLoadingAreaCode(String loadingAreaCode) {
        this.loadingAreaCode = loadingAreaCode;
    }

    public void setLoadingLinkman(String loadingLinkman) {
        this.loadingLinkman = loadingLinkman;
    }

    public void setLoadingLinkphone(String loadingLinkphone) {
        this.loadingLinkphone = loadingLinkphone;
    }

    public void setLoadingTime(String loadingTime) {
        this.loadingTime = loadingTime;
    }

    public void setLossRate(String lossRate) {
        this.lossRate = lossRate;
    }

    /**
     * Stores the text as given without parsing it, so malformed JSON is not caught here.
     */
    public void setOilCardInfos(String oilCardInfos) {
        this.oilCardInfos = oilCardInfos;
    }

    public void setPrepaidMoney(String prepaidMoney) {
        this.prepaidMoney = prepaidMoney;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public void setReceiveAreaCode(String receiveAreaCode) {
        this.receiveAreaCode = receiveAreaCode;
    }

    public void setReceiveLinkman(String receiveLinkman) {
        this.receiveLinkman = receiveLinkman;
    }

    public void setReceiveLinkphone(String receiveLinkphone) {
        this.receiveLinkphone = receiveLinkphone;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    /**
     * The waybill type is free text here; this class does not define its accepted values.
     */
    public void setWaybillType(String waybillType) {
        this.waybillType = waybillType;
    }
}

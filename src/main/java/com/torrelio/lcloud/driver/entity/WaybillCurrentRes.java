/*
 * Holds a current waybill as sixteen text fields: parties and their phones, route endpoints, goods
 * name and loading weight, order time, price, paid and unpaid amounts, status code and status
 * name, vehicle number and waybill number. Only the default constructor exists, so every field
 * starts null and is filled through setters. Nothing here parses, checks or links the values.
 */
package com.torrelio.lcloud.driver.entity;

public class WaybillCurrentRes {
    /**
     * actualPayMoney :
     * deliverName :
     * deliverPhone :
     * driverName :
     * driverPhone :
     * fromPlace :
     * goodsName :
     * loadingWeight :
     * orderTime :
     * price :
     * status :
     * statusName :
     * toPlace :
     * unActualPayMoney :
     * vehicleNumber :
     * waybillNo :
     */

    private String actualPayMoney;
    private String deliverName;
    /**
     * Phone numbers are text, which keeps any leading zero that a numeric type would drop.
     */
    private String deliverPhone;
    private String driverName;
    private String driverPhone;
    private String fromPlace;
    private String goodsName;
    /**
     * The weight is text with no unit fixed here.
     */
    private String loadingWeight;
    /**
     * The order time is text with no format fixed here, so date work needs parsing.
     */
    private String orderTime;
    /**
     * Price, actualPayMoney and unActualPayMoney are text, so sums or comparisons need parsing
     * first. Kept as text, decimal amounts also avoid float rounding on the way in.
     */
    private String price;
    /**
     * status and statusName are set independently; nothing here keeps the name matching the code.
     */
    private String status;
    private String statusName;
    private String toPlace;
    private String unActualPayMoney;
    private String vehicleNumber;
    /**
     * The waybill number is text, so ids with leading zeros or letters pass through unchanged.
     */
    private String waybillNo;

    public String getActualPayMoney() {
        return actualPayMoney;
    }

    public String getDeliverName() {
        return deliverName;
    }

    public String getDeliverPhone() {
        return deliverPhone;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getFromPlace() {
        return fromPlace;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getLoadingWeight() {
        return loadingWeight;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getToPlace() {
        return toPlace;
    }

    public String getUnActualPayMoney() {
        return unActualPayMoney;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setActualPayMoney(String actualPayMoney) {
        this.actualPayMoney = actualPayMoney;
    }

    public void setDeliverName(String deliverName) {
        this.deliverName = deliverName;
    }

    public void setDeliverPhone(String deliverPhone) {
        this.deliverPhone = deliverPhone;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setFromPlace(String fromPlace) {
        this.fromPlace = fromPlace;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setLoadingWeight(String loadingWeight) {
        this.loadingWeight = loadingWeight;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setToPlace(String toPlace) {
        this.toPlace = toPlace;
    }

    public void setUnActualPayMoney(String unActualPayMoney) {
        this.unActualPayMoney = unActualPayMoney;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
}

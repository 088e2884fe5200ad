/*
 * Carries filter and paging values for a waybill list query, all as strings. The four-argument
 * constructor fills user, status, page number and page size and leaves the eight other filters
 * null. The no-argument constructor leaves all twelve null for filling through setters.
 * Implementing Serializable lets instances pass through Java serialization, and every field is a
 * String.
 */
package com.torrelio.lcloud.driver.entity;

import java.io.Serializable;

public class WaybillQueryReq implements Serializable {

    private String userId;
    private String status;
    private String driverName;
    private String fromCode;
    private String toCode;
    private String vehicleNumber;
    private String goodsClassificationCode;
    private String waybillNo;
    private String waybillCreateTime;
    private String waybillType;
    /**
     * Page number and size are text with no range check; "0" or "-1" is stored as given, since
     * this class does not parse or bound them.
     */
    private String pageNum;
    private String pageSize;

    /**
     * Values are stored as passed, null included; e.g. new WaybillQueryReq(u, s, "1", "20") yields
     * pageNum "1" and pageSize "20", with driverName, fromCode and the other filters null.
     */
    public WaybillQueryReq(String userId, String status, String pageNum, String pageSize) {
        this.userId = userId;
        this.status = status;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getFromCode() {
        return fromCode;
    }

    public String getGoodsClassificationCode() {
        return goodsClassificationCode;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getStatus() {
        return status;
    }

    public String getToCode() {
        return toCode;
    }

    public String getUserId() {
        return userId;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getWaybillCreateTime() {
        return waybillCreateTime;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public String getWaybillType() {
        return waybillType;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setFromCode(String fromCode) {
        this.fromCode = fromCode;
    }

    public void setGoodsClassificationCode(String goodsClassificationCode) {
        this.goodsClassificationCode = goodsClassificationCode;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToCode(String toCode) {
        this.toCode = toCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public void setWaybillCreateTime(String waybillCreateTime) {
        this.waybillCreateTime = waybillCreateTime;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public void setWaybillType(String waybillType) {
        this.waybillType = waybillType;
    }

    /**
     * Leaves every field null. It is required for code that builds an instance before calling
     * setters, because declaring the other constructor removed Java's implicit default one.
     */
    public WaybillQueryReq() {
    }
}

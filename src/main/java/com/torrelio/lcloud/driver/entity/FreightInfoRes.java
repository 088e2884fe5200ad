/*
 * Holds the full details of one freight entry as twenty-four string fields, each with its own
 * getter and setter and no other logic. Every field starts null and keeps exactly what its setter
 * receives, so numbers, times and codes stay raw text for callers to interpret.
 */
package com.torrelio.lcloud.driver.entity;

public class FreightInfoRes {
    /**
     * fromCode : string
     * remark : string
     * linkphone : string
     * lossRate : string
     * toPlace : string
     * goodsClassificationCode : string
     * vehicleTypeName : string
     * status : string
     * freightStatus : string
     * toCode : string
     * vehicleNumber : string
     * vehicleLength : string
     * linkman : string
     * price : string
     * vehicleType : string
     * goodsName : string
     * publishTime : string
     * vehicleNeedNum : string
     * weight : string
     * cube : string
     * infoId : string
     * userId : string
     * statusName : string
     * fromPlace : string
     */

    private String fromCode;
    /**
     * May hold any text, empty or null included; no length limit is applied.
     */
    private String remark;
    private String linkphone;
    private String lossRate;
    private String toPlace;
    /**
     * Stored only as a code; this class holds no name for it and does no lookup.
     */
    private String goodsClassificationCode;
    private String vehicleTypeName;
    /**
     * status, statusName and freightStatus are three independent fields; setting one never updates
     * the others, so changing status keeps statusName as before unless that is set as well.
     */
    private String status;
    private String freightStatus;
    private String toCode;
    /**
     * vehicleNumber and vehicleNeedNum are separate strings; nothing here compares or converts
     * them.
     */
    private String vehicleNumber;
    private String vehicleLength;
    /**
     * linkman and linkphone are stored as given, with no format check on the phone text.
     */
    private String linkman;
    /**
     * Text, not a number, so a value such as 1200.00 keeps its digits and format; no arithmetic or
     * currency handling is done here.
     */
    private String price;
    private String vehicleType;
    private String goodsName;
    /**
     * Kept as set; no parsing, time zone handling or ordering by it happens in this class.
     */
    private String publishTime;
    private String vehicleNeedNum;
    /**
     * weight and cube are text too, so units, if any, are whatever the string carries.
     */
    private String weight;
    private String cube;
    /**
     * A plain string with no uniqueness or format check.
     */
    private String infoId;
    private String userId;
    private String statusName;
    private String fromPlace;

    /**
     * Each getter returns the field as stored, null if its setter was never called.
     */
    public String getCube() {
        return cube;
    }

    public String getFreightStatus() {
        return freightStatus;
    }

    public String getFromCode() {
        return fromCode;
    }

    public String getFromPlace() {
        return fromPlace;
    }

    public String getGoodsClassificationCode() {
        return goodsClassificationCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getLinkphone() {
        return linkphone;
    }

    public String getLossRate() {
        return lossRate;
    }

    public String getPrice() {
        return price;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getToCode() {
        return toCode;
    }

    public String getToPlace() {
        return toPlace;
    }

    public String getUserId() {
        return userId;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public String getVehicleNeedNum() {
        return vehicleNeedNum;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public String getWeight() {
        return weight;
    }

    /**
     * Each setter replaces the field outright; null is accepted and clears it.
     */
    public void setCube(String cube) {
        this.cube = cube;
    }

    public void setFreightStatus(String freightStatus) {
        this.freightStatus = freightStatus;
    }

    public void setFromCode(String fromCode) {
        this.fromCode = fromCode;
    }

    public void setFromPlace(String fromPlace) {
        this.fromPlace = fromPlace;
    }

    public void setGoodsClassificationCode(String goodsClassificationCode) {
        this.goodsClassificationCode = goodsClassificationCode;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public void setLinkphone(String linkphone) {
        this.linkphone = linkphone;
    }

    public void setLossRate(String lossRate) {
        this.lossRate = lossRate;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setToCode(String toCode) {
        this.toCode = toCode;
    }

    public void setToPlace(String toPlace) {
        this.toPlace = toPlace;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public void setVehicleNeedNum(String vehicleNeedNum) {
        this.vehicleNeedNum = vehicleNeedNum;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}

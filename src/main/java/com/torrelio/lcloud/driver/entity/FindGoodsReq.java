/*
 * Carries the filters and paging for a goods search as one mutable request object. Three
 * constructors cover the usual starts: paging only, paging plus a position, or nothing at all, and
 * setters fill in the remaining filters. Every value, page numbers included, is a string held
 * unchanged.
 */
package com.torrelio.lcloud.driver.entity;

public class FindGoodsReq {
    private String fromCode;//	起点编号 string
    private String freightStatus;//	货物状态 string
    private String goodsName;//	货物名称 string
    private String pageNum;//	页码string
    private String pageSize;//	单页数量string
    private String toCode;//	终点编号 string
    private String vehicleLength;//	车长string
    private String vehicleType;//	车型 string
    /**
     * Position as text, like lon below; nothing here checks ranges or parses numbers.
     */
    private String lat;
    private String lon;

    /**
     * Sets only the page fields; every filter, lat and lon stay null, so new FindGoodsReq("1",
     * "20") leaves fromCode, toCode and the rest null.
     */
    public FindGoodsReq(String pageNum, String pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public String getFreightStatus() {
        return freightStatus;
    }

    public String getFromCode() {
        return fromCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getToCode() {
        return toCode;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setFreightStatus(String freightStatus) {
        this.freightStatus = freightStatus;
    }

    public void setFromCode(String fromCode) {
        this.fromCode = fromCode;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setToCode(String toCode) {
        this.toCode = toCode;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * Same as the two-argument form but also stores lat and lon; all filter fields still start
     * null.
     */
    public FindGoodsReq(String pageNum, String pageSize, String lat, String lon) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.lat = lat;
        this.lon = lon;
    }

    /**
     * Leaves every field null, paging included, so pageNum and pageSize must come through setters
     * if they are needed.
     */
    public FindGoodsReq() {
    }
}

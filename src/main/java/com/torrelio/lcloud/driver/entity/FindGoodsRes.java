/*
 * Holds one page of goods search results: four int counters describing the page and a list of
 * ListBean rows. ListBean is a static nested record of string fields, one per goods entry. Both
 * classes are plain mutable holders, so setters store values unchanged and getters return them,
 * with no checks, sorting or derived values.
 */
package com.torrelio.lcloud.driver.entity;

import java.util.List;

public class FindGoodsRes {

    /**
     * total, size, pageNum and pages are ints that read 0 until set. Each is stored independently;
     * nothing here computes pages from total and size or checks that pageNum lies within pages, so
     * total 45 and size 20 do not by themselves make pages 3, and pages keeps whatever value was
     * set.
     */
    private int total;
    private int size;
    private int pageNum;
    private int pages;
    /**
     * Null until set. getList returns the stored list itself, so adding or removing rows through
     * it changes this object, and callers should check for null before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPages() {
        return pages;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested, so rows can be built without a FindGoodsRes instance. Every field is a
     * string, weight, cube, price and counts included, so nothing here parses, rounds or validates
     * them.
     */
    public static class ListBean {

        /**
         * fromCode and toCode sit beside the fromPlace and toPlace fields; each is stored
         * separately and nothing keeps a code and its place text consistent.
         */
        private String fromCode;
        private String remark;
        private String linkphone;
        /**
         * Kept as text exactly as set; no percentage or number conversion is applied.
         */
        private String lossRate;
        private String toPlace;
        /**
         * vehicleTypeName is stored apart from vehicleType, so changing one through its setter
         * leaves the other as it was.
         */
        private String vehicleTypeName;
        private String freightStatus;
        private String toCode;
        private String vehicleLength;
        private String linkman;
        private String price;
        private String sourceType;
        private String vehicleType;
        private String goodsName;
        /**
         * publishTime is text; no date parsing or ordering of rows by it happens in this class.
         */
        private String publishTime;
        private String vehicleNeedNum;
        private String weight;
        private String cube;
        /**
         * infoId and userId are plain strings with no uniqueness or format check.
         */
        private String infoId;
        private String userId;
        private String fromPlace;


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

        public String getSourceType() {
            return sourceType;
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

        public String getVehicleType() {
            return vehicleType;
        }

        public String getVehicleTypeName() {
            return vehicleTypeName;
        }

        public String getWeight() {
            return weight;
        }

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

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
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
}

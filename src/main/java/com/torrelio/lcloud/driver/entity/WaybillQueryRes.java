/*
 * Carries one page of a waybill query result: paging counters plus a list of rows. Each row is a
 * ListBean holding one waybill's route, goods, money, status, people and vehicle fields. Both
 * classes are plain holders with no logic. Every getter returns the stored field unchanged and
 * every setter overwrites it, so the values are decided entirely by whatever fills these objects.
 */
package com.torrelio.lcloud.driver.entity;

import java.util.List;

/**
 * @Desc: 说明：运单查询返回
 */

public class WaybillQueryRes {


    /**
     * The paging counters are primitive ints, so a result object that was never given values
     * reports 0 for each of them, never null.
     */
    private int pageNum;
    private int pages;
    private int total;

    /**
     * Stays null until setList is called, so code reading getList has to handle null as well as an
     * empty list.
     */
    private List<ListBean> list;

    /**
     * Returns the stored list itself, so adding or removing rows through the returned list changes
     * this result object.
     */
    public List<ListBean> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Stores the given reference without copying it. Later changes to the caller's list show up
     * here, and passing null clears the rows.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested class, so rows can be created without an outer WaybillQueryRes instance; each
     * instance describes a single waybill.
     */
    public static class ListBean {

        /**
         * Every field is a String, including the price, money amounts, weights and the order time.
         * No parsing, rounding or date handling happens in this class, so code that compares or
         * adds these values must convert them itself and cope with null or non-numeric text.
         */
        private String waybillNo;
        private String fromCode;
        private String fromPlace;
        private String toCode;
        private String toPlace;
        private String goodsName;
        private String price;
        private String orderTime;
        /**
         * payMoney, prepaidMoney, actualPayMoney and unActualPayMoney are kept as separate fields;
         * no sum or difference between them is computed or checked here.
         */
        private String payMoney;
        private String prepaidMoney;
        private String actualPayMoney;
        private String unActualPayMoney;
        /**
         * status and statusName are stored independently, as are settleStatus and
         * settleStatusName, and nothing here keeps a code and its display name in step.
         */
        private String status;
        private String statusName;
        private String settleStatus;
        private String settleStatusName;
        private String driverName;
        private String driverPhone;
        private String lossDeductMoney;
        private String receiveWeight;
        private String loadingWeight;
        private String deliverName;
        private String deliverPhone;
        private String vehicleNumber;

        /**
         * Each getter returns its field as stored, and a field that was never set reads null.
         */
        public String getWaybillNo() {
            return waybillNo;
        }

        public String getFromCode() {
            return fromCode;
        }

        public String getFromPlace() {
            return fromPlace;
        }

        public String getToCode() {
            return toCode;
        }

        public String getToPlace() {
            return toPlace;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getPrice() {
            return price;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public String getPrepaidMoney() {
            return prepaidMoney;
        }

        public String getActualPayMoney() {
            return actualPayMoney;
        }

        public String getUnActualPayMoney() {
            return unActualPayMoney;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getSettleStatus() {
            return settleStatus;
        }

        public String getSettleStatusName() {
            return settleStatusName;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public String getLossDeductMoney() {
            return lossDeductMoney;
        }

        public String getReceiveWeight() {
            return receiveWeight;
        }

        public String getLoadingWeight() {
            return loadingWeight;
        }

        public String getDeliverName() {
            return deliverName;
        }

        public String getDeliverPhone() {
            return deliverPhone;
        }

        public String getVehicleNumber() {
            return vehicleNumber;
        }

        /**
         * Each setter assigns without validation, so empty or malformed strings are kept exactly
         * as given.
         */
        public void setWaybillNo(String waybillNo) {
            this.waybillNo = waybillNo;
        }

        public void setFromCode(String fromCode) {
            this.fromCode = fromCode;
        }

        public void setFromPlace(String fromPlace) {
            this.fromPlace = fromPlace;
        }

        public void setToCode(String toCode) {
            this.toCode = toCode;
        }

        public void setToPlace(String toPlace) {
            this.toPlace = toPlace;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
        }

        public void setPrepaidMoney(String prepaidMoney) {
            this.prepaidMoney = prepaidMoney;
        }

        public void setActualPayMoney(String actualPayMoney) {
            this.actualPayMoney = actualPayMoney;
        }

        public void setUnActualPayMoney(String unActualPayMoney) {
            this.unActualPayMoney = unActualPayMoney;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setSettleStatus(String settleStatus) {
            this.settleStatus = settleStatus;
        }

        public void setSettleStatusName(String settleStatusName) {
            this.settleStatusName = settleStatusName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public void setLossDeductMoney(String lossDeductMoney) {
            this.lossDeductMoney = lossDeductMoney;
        }

        public void setReceiveWeight(String receiveWeight) {
            this.receiveWeight = receiveWeight;
        }

        public void setLoadingWeight(String loadingWeight) {
            this.loadingWeight = loadingWeight;
        }

        public void setDeliverName(String deliverName) {
            this.deliverName = deliverName;
        }

        public void setDeliverPhone(String deliverPhone) {
            this.deliverPhone = deliverPhone;
        }

        public void setVehicleNumber(String vehicleNumber) {
            this.vehicleNumber = vehicleNumber;
        }
    }
}

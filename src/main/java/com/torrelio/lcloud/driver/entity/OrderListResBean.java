/*
 * Holds one page of an order listing: the page number, the total page count, and that page's
 * orders as OrderListBean summaries. Both ints read 0 and the list reads null until they are set.
 * Nothing checks that pageNum stays within totalPage.
 */
package com.torrelio.lcloud.driver.entity;

import java.util.List;

public class OrderListResBean {

    /**
     * Neither count is derived from the list. To decide whether another page exists, a caller must
     * compare the two itself, for example pageNum 2 against totalPage 5.
     */
    private int pageNum;
    private int totalPage;
    /**
     * The field is named list, but its accessors are getOrderList and setOrderList. Code that maps
     * by field name sees "list", while code that goes through the accessors sees "orderList".
     */
    private List<OrderListBean> list;

    /**
     * Returns the stored list by reference, or null if none was set.
     */
    public List<OrderListBean> getOrderList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setOrderList(List<OrderListBean> list) {
        this.list = list;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * A summary of one order in the listing, holding a subset of OrderInfoResBean's fields. Here
     * storeId is a String rather than an int, so copying it between the two classes needs a
     * conversion.
     */
    public static class OrderListBean {

        private String customerServicePhone;
        private String deliveryFee;
        private String goodsTotalMoney;
        private String orderNo;
        private String orderStatus;
        private String orderStatusName;
        private String orderTime;
        private String realPayMoney;
        private String storeIconUrl;
        private String storeId;
        private String storeName;
        /**
         * Uses the same element type as OrderInfoResBean's orderGoodsList under the name
         * goodsList. It is null until set.
         */
        private List<OrderGoodsListBean> goodsList;

        public String getCustomerServicePhone() {
            return customerServicePhone;
        }

        public String getDeliveryFee() {
            return deliveryFee;
        }

        public List<OrderGoodsListBean> getGoodsList() {
            return goodsList;
        }

        public String getGoodsTotalMoney() {
            return goodsTotalMoney;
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

        public String getRealPayMoney() {
            return realPayMoney;
        }

        public String getStoreIconUrl() {
            return storeIconUrl;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setCustomerServicePhone(String customerServicePhone) {
            this.customerServicePhone = customerServicePhone;
        }

        public void setDeliveryFee(String deliveryFee) {
            this.deliveryFee = deliveryFee;
        }

        public void setGoodsList(List<OrderGoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        public void setGoodsTotalMoney(String goodsTotalMoney) {
            this.goodsTotalMoney = goodsTotalMoney;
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

        public void setRealPayMoney(String realPayMoney) {
            this.realPayMoney = realPayMoney;
        }

        public void setStoreIconUrl(String storeIconUrl) {
            this.storeIconUrl = storeIconUrl;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }


    }
}

/*
 * Models one page of the order list: an int status code wrapping a result that holds the order
 * rows. Each row keeps every value as text, so any arithmetic needs parsing first.
 */
package com.torrelio.lcloud.driver.mall.entity;

import java.util.List;

/**
 * 订单列表实体. code is the int status code of the mall API.
 */
public class QueryOrderVo {

    private int code;
    /**
     * Null unless filled from outside, and its list may be null too; check both before building
     * rows.
     */
    private DataBean result;

    public int getCode() {
        return code;
    }

    public DataBean getResult() {
        return result;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One order row. All values are text; status holds a number such as "21".
         */
        public static class ListBean {

            private String status;
            private String orderNo;
            private String goodsListImageUrl;
            private String goodsName;
            private String quantity;
            /**
             * totalAmount is not computed here: with price "10" and quantity "3" it keeps whatever
             * text was supplied, not "30".
             */
            private String totalAmount;
            private String price;

            public String getGoodsListImageUrl() {
                return goodsListImageUrl;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getPrice() {
                return price;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getStatus() {
                return status;
            }

            public String getTotalAmount() {
                return totalAmount;
            }
        }
    }
}

/*
 * Holds the goods for one store: a store id plus a list of GoodsItemListBean items, each with an
 * amount, goods id, sku key, name and its own store id. All fields are null until set.
 */
package com.torrelio.lcloud.driver.entity;

import java.util.List;

public class OrderSubmitReqBean {

    private String storeId;
    /**
     * The getter and setter share the same list reference with the caller, so changes made on
     * either side are visible on the other.
     */
    private List<GoodsItemListBean> goodsItemList;

    public List<GoodsItemListBean> getGoodsItemList() {
        return goodsItemList;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setGoodsItemList(List<GoodsItemListBean> goodsItemList) {
        this.goodsItemList = goodsItemList;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * Has the same fields as OrderListReset1Data.GoodsItemListBean but is a separate type. Moving
     * items between the two means copying them field by field.
     */
    public static class GoodsItemListBean {

        private String amount;
        private String goodsId;
        private String skuKey;
        private String goodsName;
        /**
         * Independent of the outer storeId; nothing here checks that the two match.
         */
        private String storeId;

        public String getAmount() {
            return amount;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getSkuKey() {
            return skuKey;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setSkuKey(String skuKey) {
            this.skuKey = skuKey;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }
    }
}

/*
 * Groups goods items under one store id. Each GoodsItemListBean names a goods id, sku key, amount,
 * name and its own store id. Its shape matches OrderSubmitReqBean, but the two are separate types,
 * so neither can be passed where the other is expected.
 */
package com.torrelio.lcloud.driver.entity;

import java.util.List;

public class OrderListReset1Data {

    private String storeId;
   private List<GoodsItemListBean> goodsItemList;
    public String getStoreId() {
        return this.storeId;
    }
    public List<GoodsItemListBean> getGoodsItemList() {
        return this.goodsItemList;
    }

    public void setGoodsItemList(List<GoodsItemListBean> goodsItemList) {
        this.goodsItemList = goodsItemList;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public static class GoodsItemListBean {

        private String goodsId;
        private String skuKey;
        /**
         * The amount is text and has to be parsed before any arithmetic.
         */
        private String amount;
        private String goodsName;
        /**
         * Each item has its own storeId alongside the outer one, and nothing keeps the two equal.
         */
        private String storeId;

        public String getGoodsId() {
            return this.goodsId;
        }
        public String getSkuKey() {
            return this.skuKey;
        }
        public String getAmount() {
            return this.amount;
        }
        public String getGoodsName() {
            return this.goodsName;
        }
        public String getStoreId() {
            return this.storeId;
        }




        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setSkuKey(String skuKey) {
            this.skuKey = skuKey;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }
    }
}

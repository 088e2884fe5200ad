/*
 * Holds a shopping cart grouped by store. Each ShopCartListResBean is one store with its own
 * selection flag and a list of GoodsListBean items. Each item carries its quantity, cart and store
 * ids, a chosen sku key, attribute choices in SkuInfoListBean and stock entries as Sku objects.
 * All values are plain fields set and read through accessors with no checks. The store flag and
 * the item flags are independent, and nothing here keeps them in step, so any select-all logic has
 * to live in the caller.
 */
package com.torrelio.lcloud.driver.entity;

import com.torrelio.lcloud.driver.widget.sku.bean.Sku;

import java.util.List;

public class ShopCartListResBean {

    private String storeIconUrl;
    private String storeId;
    private String storeName;

    /**
     * Defaults to false. The accessors are isSelect() and setSelect, so a binder working by bean
     * property sees the name select, while one working by field sees isSelect.
     */
    private boolean isSelect;
    /**
     * Stays null until set. setGoodsList keeps the caller's list by reference, so later edits to
     * that list show through getGoodsList.
     */
    private List<GoodsListBean> goodsList;

    public boolean isSelect() {
        return isSelect;
    }


    public void setSelect(boolean select) {
        isSelect = select;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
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

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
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

    public static class GoodsListBean {

        private boolean isSelect;

        private String goodsId;
        private String goodsImageUrl;
        private String goodsName;
        /**
         * The quantity is kept as text, as is deliveryFee, so arithmetic needs parsing first, and
         * the caller must handle an empty or null value.
         */
        private String buyNum;
        private String storeId;
        private String cartId;
        private String deliveryFee;
        /**
         * Read and written through getSelectedSkuKey and setSelectedSkuKey, so the accessor name
         * differs from the field name; renaming either side can change how a field-based or
         * property-based binder maps it.
         */
        private String skuKey;


        private List<SkuInfoListBean> skuInfoList;
        /**
         * Elements are Sku objects, not SkuInfoListBean, so this list and skuInfoList are separate
         * structures with no link kept between them here.
         */
        private List<Sku> stockInfoList;


        public String getBuyNum() {
            return buyNum;
        }

        public String getCartId() {
            return cartId;
        }

        public String getDeliveryFee() {
            return deliveryFee;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getGoodsImageUrl() {
            return goodsImageUrl;
        }

        public String getGoodsName() {
            return goodsName;
        }


        public String getSelectedSkuKey() {
            return skuKey;
        }


        public List<SkuInfoListBean> getSkuInfoList() {
            return skuInfoList;
        }

        public List<Sku> getStockInfoList() {
            return stockInfoList;
        }

        public void setBuyNum(String buyNum) {
            this.buyNum = buyNum;
        }

        public void setCartId(String cartId) {
            this.cartId = cartId;
        }

        public void setDeliveryFee(String deliveryFee) {
            this.deliveryFee = deliveryFee;
        }


        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsImageUrl(String goodsImageUrl) {
            this.goodsImageUrl = goodsImageUrl;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setSelectedSkuKey(String skuKey) {
            this.skuKey = skuKey;
        }


        public void setSkuInfoList(List<SkuInfoListBean> skuInfoList) {
            this.skuInfoList = skuInfoList;
        }

        public void setStockInfoList(List<Sku> stockInfoList) {

            this.stockInfoList = stockInfoList;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        /**
         * One attribute with its offered values; nothing here checks that defaultValue actually
         * appears in valueList.
         */
        public static class SkuInfoListBean {
            /**
             * attrName : 规格
             * defaultValue : 规格1
             * valueList : ["规格1","规格2"]
             */

            private String attrName;
            private String defaultValue;
            private List<String> valueList;


            public String getAttrName() {
                return attrName;
            }

            public String getDefaultValue() {
                return defaultValue;
            }

            public List<String> getValueList() {
                return valueList;
            }

            public void setAttrName(String attrName) {
                this.attrName = attrName;
            }

            public void setDefaultValue(String defaultValue) {
                this.defaultValue = defaultValue;
            }

            public void setValueList(List<String> valueList) {
                this.valueList = valueList;
            }
        }

    }
}

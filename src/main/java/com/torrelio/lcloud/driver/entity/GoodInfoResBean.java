/*
 * Holds the detail of one goods item: descriptive scalar fields, an album of images, attribute
 * choices and a list of stock entries, each with a plain getter and setter. Two static nested
 * classes give the shape of the album and attribute entries, while stock entries use the Sku type.
 * Several accessors are named differently from the fields they expose: the bean properties seen
 * through the methods are skuAttrList, stockInfos and storeIcon, while the fields are skuInfoList,
 * stockInfoList and storeIconUrl.
 */
package com.torrelio.lcloud.driver.entity;

import com.torrelio.lcloud.driver.widget.sku.bean.Sku;

import java.util.List;

public class GoodInfoResBean {

    private String customerServicePhone;
    /**
     * deliveryFee and weight are kept as String, so no numeric parsing or unit handling happens
     * here.
     */
    private String deliveryFee;
    private String detailUrl;
    private String goodsId;
    private String goodsName;
    private String goodsSn;
    private String storeIconUrl;
    private String storeId;
    private String storeName;
    private String weight;
    /**
     * Lists are stored and returned by reference without copying, and stay null until set.
     */
    private List<AlbumBean> album;
    private List<SkuAttrListBean> skuInfoList;
    private List<Sku> stockInfoList;

    public List<AlbumBean> getAlbum() {
        return album;
    }

    public String getCustomerServicePhone() {
        return customerServicePhone;
    }

    public String getDeliveryFee() {
        return deliveryFee;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsSn() {
        return goodsSn;
    }

    /**
     * Code that maps by bean property reads and writes this list as skuAttrList, while code that
     * reads fields directly sees skuInfoList, so renaming only one side leaves the two out of
     * step.
     */
    public List<SkuAttrListBean> getSkuAttrList() {
        return skuInfoList;
    }

    public List<Sku> getStockInfos() {
        return stockInfoList;
    }

    public String getStoreIcon() {
        return storeIconUrl;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getWeight() {
        return weight;
    }

    public void setAlbum(List<AlbumBean> album) {
        this.album = album;
    }

    public void setCustomerServicePhone(String customerServicePhone) {
        this.customerServicePhone = customerServicePhone;
    }

    public void setDeliveryFee(String deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsSn(String goodsSn) {
        this.goodsSn = goodsSn;
    }

    public void setSkuAttrList(List<SkuAttrListBean> skuInfoList) {
        this.skuInfoList = skuInfoList;
    }

    public void setStockInfos(List<Sku> stockInfoList) {
        this.stockInfoList = stockInfoList;
    }

    public void setStoreIcon(String storeIconUrl) {
        this.storeIconUrl = storeIconUrl;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * One album image; sort is an int that reads 0 when never set, and nothing here orders the
     * album by it, so callers wanting ordered images must sort the list themselves.
     */
    public static class AlbumBean {

        private String imageUrl;
        private int sort;

        public String getImageUrl() {
            return imageUrl;
        }

        public int getSort() {
            return sort;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }

    /**
     * One selectable attribute: its name, the value chosen by default and all offered values;
     * nothing checks that defaultValue appears in valueList, though in the example that follows it
     * is the second of three values.
     */
    public static class SkuAttrListBean {
        /**
         * attrName : 属性名1
         * defaultValue : 属性值1_2
         * valueList : ["属性值1_1","属性值1_2","属性值1_3"]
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

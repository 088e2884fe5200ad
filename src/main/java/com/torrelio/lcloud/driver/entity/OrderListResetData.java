/*
 * Holds one goods line: store, goods id, name, image url, quantity, the chosen Sku and the
 * delivery fee. It is built through the seven-argument constructor and can be changed afterwards
 * with setters. Because it is Serializable, Java object serialization also writes the Sku it
 * refers to.
 */
package com.torrelio.lcloud.driver.entity;

import com.torrelio.lcloud.driver.widget.sku.bean.Sku;

import java.io.Serializable;

/**
 * Writing an instance whose sku is non-null throws NotSerializableException unless Sku is itself
 * serializable. No serialVersionUID is declared, so the runtime computes one from the class, and
 * changing the fields makes earlier serialized copies unreadable.
 */
public class OrderListResetData implements Serializable {
    private String    storeId;
    private String    goodsId;
    private String    goodsName;
    private String    goodsImageUrl;
    private String    buyNum;
    private Sku sku;
    private String deliveryFee;

    /**
     * This is the only constructor, so every instance starts with all seven values in this order.
     * Null is accepted for any of them. Swapping two String arguments still compiles.
     */
    public OrderListResetData(String storeId, String goodsId, String goodsName, String goodsImageUrl, String buyNum, Sku sku, String deliveryFee) {
        this.storeId = storeId;
        this.goodsId = goodsId;
        this.goodsName = goodsName;
        this.goodsImageUrl = goodsImageUrl;
        this.buyNum = buyNum;
        this.sku = sku;
        this.deliveryFee = deliveryFee;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public String getDeliveryFee() {
        return deliveryFee;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsImageUrl() {
        return goodsImageUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public Sku getSku() {
        return sku;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public void setDeliveryFee(String deliveryFee) {
        this.deliveryFee = deliveryFee;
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

    public void setSku(Sku sku) {
        this.sku = sku;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}

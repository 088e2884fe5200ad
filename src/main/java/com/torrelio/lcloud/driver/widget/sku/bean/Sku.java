/*
 * Holds one sellable combination, its key, stock, price and attribute list, which are read only
 * through getters. SkuSelectScrollView enables a value only when some SKU with stockNum above 0
 * carries it.
 */
package com.torrelio.lcloud.driver.widget.sku.bean;

import java.io.Serializable;
import java.util.List;

/**
 * SKU 库存单元.
 * Serializable: carried inside OrderListResetData, which is an Intent extra.
 * skuKey identifies the SKU in cart/order calls; stockNum is the stock left.
 */
public class Sku implements Serializable {

    private String skuKey;
    private int stockNum;
    private double price;
    private List<SkuAttribute> skuInfos;

    public double getPrice() {
        return price;
    }

    public List<SkuAttribute> getSkuInfos() {
        return skuInfos;
    }

    public String getSkuKey() {
        return skuKey;
    }

    public int getStockNum() {
        return stockNum;
    }
}

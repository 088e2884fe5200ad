/*
 * One ordered goods line holding its image, name, price and quantity, plus the SKU attribute
 * values chosen for it.
 */
package com.torrelio.lcloud.driver.entity;

import java.util.List;

/**
 * description：订单商品行.
 * price and buyNum are kept as text, like the other order beans.
 */
public class OrderGoodsListBean {

    private String goodsImageUrl;
    private String goodsName;
    private String price;
    private String buyNum;
    /**
     * No setter exists, so the list is null unless filled from outside. Nothing in this class
     * works out a line total from price and buyNum; both stay strings.
     */
    private List<SkuInfosBean> skuInfos;

    public String getBuyNum() {
        return buyNum;
    }

    public String getGoodsImageUrl() {
        return goodsImageUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getPrice() {
        return price;
    }

    public List<SkuInfosBean> getSkuInfos() {
        return skuInfos;
    }

    /**
     * One selected SKU attribute of the line.
     */
    public static class SkuInfosBean {

        private String value;

        public String getValue() {
            return value;
        }
    }
}

/*
 * Holds one goods list entry as five String fields, built either empty through the no-argument
 * constructor and setters, or all at once through the five-argument constructor.
 */
package com.torrelio.lcloud.driver.entity;

public class GoodsListBean {

    /**
     * goodsId : 00000007
     * goodsImageUrl : http://image.example/goods.png
     * goodsName : 商品名称
     * price : 50
     * stockNum : 100
     */

    private String goodsId;
    private String goodsImageUrl;
    private String goodsName;
    private String price;
    private String stockNum;

    public GoodsListBean() {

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

    public String getPrice() {
        return price;
    }

    public String getStockNum() {
        return stockNum;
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

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStockNum(String stockNum) {
        this.stockNum = stockNum;
    }

    /**
     * Arguments run goodsId, goodsName, goodsImageUrl, price, stockNum, which is not the field
     * order; a call passing the image URL before the name still compiles, since all five are
     * String, but swaps the two values.
     */
    public GoodsListBean(String goodsId, String goodsName, String goodsImageUrl, String price, String stockNum) {
        this.goodsId = goodsId;
        this.goodsName = goodsName;
        this.goodsImageUrl = goodsImageUrl;
        this.price = price;
        this.stockNum = stockNum;
    }
}

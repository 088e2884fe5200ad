/*
 * Groups a list of GoodsListBean under an area name and id, in a mutable record with plain getters
 * and setters.
 */
package com.torrelio.lcloud.driver.entity;

import java.util.List;

public class CategoryAreaResBean {

    private String areaName;
    private String areaId;
    /**
     * Null until set; the getter returns the stored list itself, so changes made through it alter
     * this record.
     */
    private List<GoodsListBean> goodsList;

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }


}

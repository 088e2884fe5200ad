/*
 * Holds one page of goods entries together with the page number and the total page count; both
 * ints read 0 when never set.
 */
package com.torrelio.lcloud.driver.entity;

import java.util.List;

public class ListOfGoodsResBean {

    private int pageNum;
    private int totalPage;

    public List<GoodsListBean> getGoodsList() {
        return list;
    }

    public void setGoodsList(List<GoodsListBean> list) {
        this.list = list;
    }

    /**
     * Declared after its accessors, this field is named list but exposed as goodsList.
     */
    private List<GoodsListBean> list;

    public int getPageNum() {
        return pageNum;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}

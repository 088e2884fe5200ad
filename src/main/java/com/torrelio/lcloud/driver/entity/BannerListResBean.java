/*
 * Holds a sort number and two URL strings as a mutable record with plain getters and setters.
 */
package com.torrelio.lcloud.driver.entity;

public class BannerListResBean {

    /**
     * An int, so it reads 0 when never set; nothing in this class orders records by it.
     */
    private int sort;
    private String imageUrl;
    private String accessUrl;

    public String getAccessUrl() {
        return accessUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getSort() {
        return sort;
    }

    public void setAccessUrl(String accessUrl) {
        this.accessUrl = accessUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}

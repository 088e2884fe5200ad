/*
 * Holds one banner entry as three text values with getters only; any test of contentType is a
 * string comparison that the caller makes.
 */
package com.torrelio.lcloud.driver.entity;

/**
 * description：轮播图/动态内容返回.
 * contentType "1" marks an entry that opens contentUrl.
 */
public class BannersE {

    private String coverImageUrl;
    private String contentType;
    private String contentUrl;

    public String getContentType() {
        return contentType;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }
}

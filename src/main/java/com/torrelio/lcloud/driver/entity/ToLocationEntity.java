/*
 * A navigation target made of a display name plus latitude and longitude as text; none of these
 * values is parsed or range-checked here.
 */
package com.torrelio.lcloud.driver.entity;

/**
 * description：导航目的地.
 * lat / lng are text, concatenated into the map app URIs as they are.
 */
public class ToLocationEntity {

    private String name;
    private String lat;
    private String lng;

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }
}

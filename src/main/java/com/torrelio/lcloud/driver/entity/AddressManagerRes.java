/*
 * Holds one delivery address as plain text values with getters, and setters for only some of them;
 * it has no logic of its own.
 */
package com.torrelio.lcloud.driver.entity;

import java.io.Serializable;

/**
 * description：收货地址返回实体.
 * Serializable: passed between screens as an Intent extra.
 * areaPalce is spelled as the server sends it. isDefault is "0" or "1".
 */
public class AddressManagerRes implements Serializable {

    /**
     * infoId, areaPalce and isDefault have getters but no setter, so no method of this class
     * changes them once they are filled in.
     */
    private String infoId;
    private String linkman;
    private String linkphone;
    /**
     * areaCode and areaPalce are separate values, and setAreaCode leaves areaPalce untouched, so a
     * caller that changes one must keep the other in step.
     */
    private String areaCode;
    private String areaPalce;
    private String address;
    private String isDefault;

    public String getAddress() {
        return address;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaPalce() {
        return areaPalce;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getLinkphone() {
        return linkphone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public void setLinkphone(String linkphone) {
        this.linkphone = linkphone;
    }
}

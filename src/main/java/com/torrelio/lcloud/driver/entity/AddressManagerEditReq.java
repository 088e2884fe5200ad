/*
 * Holds the fields of a receive-address save: the record id, the user, contact name and phone,
 * area code, street address, postcode and a default-address flag. Every value is a String and each
 * setter stores it unchanged, so formatting and checks are left to whoever fills the request.
 */
package com.torrelio.lcloud.driver.entity;

/**
 * description：收货地址新增/编辑请求 (user/receiveaddress/save).
 */
public class AddressManagerEditReq {

    /**
     * Record id, kept as text like the rest.
     */
    private String infoId;
    private String userId;
    private String linkman;
    private String linkphone;
    /**
     * Area code as text, kept apart from the free-form address.
     */
    private String areaCode;
    private String address;
    private String postcode;
    /**
     * Default-address flag held as text, not as a boolean.
     */
    private String isDefault;

    public String getAddress() {
        return address;
    }

    public String getAreaCode() {
        return areaCode;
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

    public String getPostcode() {
        return postcode;
    }

    public String getUserId() {
        return userId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public void setLinkphone(String linkphone) {
        this.linkphone = linkphone;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

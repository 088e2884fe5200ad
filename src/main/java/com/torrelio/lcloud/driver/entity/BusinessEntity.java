/*
 * Holds ten string fields as a mutable record with a getter and setter for each and a toString
 * that prints them all. No field is checked or converted, so dates and amounts stay as raw text.
 */
package com.torrelio.lcloud.driver.entity;

public class BusinessEntity {

    /**
     * name : string
     * type : string
     * corporation : string
     * capital : string
     * num : string
     * businessScope : string
     * address : string
     * regDate : string
     * validEndDate : string
     * faceObjId : string
     */

    private String name;
    /**
     * Every field starts as null until its setter is called.
     */
    private String type;
    private String corporation;
    /**
     * Stored as text rather than a number, so no rounding or parsing happens here.
     */
    private String capital;
    private String num;
    private String businessScope;
    private String address;
    private String regDate;
    /**
     * Dates are kept as text, so comparing or validating them is left to callers.
     */
    private String validEndDate;
    private String faceObjId;

    public String getAddress() {
        return address;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public String getCapital() {
        return capital;
    }

    public String getCorporation() {
        return corporation;
    }

    public String getFaceObjId() {
        return faceObjId;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getRegDate() {
        return regDate;
    }

    public String getType() {
        return type;
    }

    public String getValidEndDate() {
        return validEndDate;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public void setCapital(String capital) {
        this.capital = capital;
    }

    public void setCorporation(String corporation) {
        this.corporation = corporation;
    }

    public void setFaceObjId(String faceObjId) {
        this.faceObjId = faceObjId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValidEndDate(String validEndDate) {
        this.validEndDate = validEndDate;
    }

    /**
     * Builds one line listing every field in declaration order, each value wrapped in single
     * quotes. Null fields print as the word null, so a fresh instance gives
     * BusinessEntity{name='null', type='null', ..., faceObjId='null'}. The output is for reading
     * only; nothing here parses it back.
     */
    @Override
    public String toString() {
        return "BusinessEntity{" +
                "name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", corporation='" + corporation + '\'' +
                ", capital='" + capital + '\'' +
                ", num='" + num + '\'' +
                ", businessScope='" + businessScope + '\'' +
                ", address='" + address + '\'' +
                ", regDate='" + regDate + '\'' +
                ", validEndDate='" + validEndDate + '\'' +
                ", faceObjId='" + faceObjId + '\'' +
                '}';
    }

}

/*
 * Gathers the fields for publishing a vehicle: origin and destination codes, plate number, type,
 * tonnage, length, width, height, user id, and a contact name and phone. An instance is created
 * with all eleven values in a single constructor call and can then be changed field by field.
 * Nothing is checked or converted.
 */
package com.torrelio.lcloud.driver.entity;

public class PublishVehicleSourceReq {

    private String fromCode;
    private String toCode;
    private String vehicleNumber;
    private String vehicleType;
    /**
     * Tonnage and the three dimensions are stored as text with no unit attached. Comparing or
     * summing them requires parsing, and the unit has to be known from outside this class.
     */
    private String tonnage;
    private String vehicleLength;
    private String vehicleWidth;
    private String vehicleHeight;
    private String userId;
    /**
     * The contact phone is named linkphone here but linkPhone in QueryVehicleSourceRes.ListBean,
     * so the two classes' property names differ in case.
     */
    private String linkman;
    private String linkphone;

    /**
     * All eleven parameters are Strings, taken in field-declaration order. Passing two of them in
     * the wrong order still compiles and stores each value in the other's field. There is no
     * no-argument constructor, so every caller must supply all eleven, and null is allowed for any
     * of them.
     */
    public PublishVehicleSourceReq(String fromCode, String toCode, String vehicleNumber, String vehicleType, String tonnage, String vehicleLength, String vehicleWidth, String vehicleHeight, String userId, String linkman, String linkphone) {
        this.fromCode = fromCode;
        this.toCode = toCode;
        this.vehicleNumber = vehicleNumber;
        this.vehicleType = vehicleType;
        this.tonnage = tonnage;
        this.vehicleLength = vehicleLength;
        this.vehicleWidth = vehicleWidth;
        this.vehicleHeight = vehicleHeight;
        this.userId = userId;
        this.linkman = linkman;
        this.linkphone = linkphone;
    }

    public String getFromCode() {
        return fromCode;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getLinkphone() {
        return linkphone;
    }

    public String getToCode() {
        return toCode;
    }

    public String getTonnage() {
        return tonnage;
    }

    public String getUserId() {
        return userId;
    }

    public String getVehicleHeight() {
        return vehicleHeight;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVehicleWidth() {
        return vehicleWidth;
    }

    public void setFromCode(String fromCode) {
        this.fromCode = fromCode;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public void setLinkphone(String linkphone) {
        this.linkphone = linkphone;
    }

    public void setToCode(String toCode) {
        this.toCode = toCode;
    }

    public void setTonnage(String tonnage) {
        this.tonnage = tonnage;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVehicleHeight(String vehicleHeight) {
        this.vehicleHeight = vehicleHeight;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVehicleWidth(String vehicleWidth) {
        this.vehicleWidth = vehicleWidth;
    }
}

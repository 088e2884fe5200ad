/*
 * Holds one add-vehicle request: the user, the plate number, the owner, tonnage, type code and
 * name, length, and the licence images as OkHttp multipart parts. All scalar values are text and
 * are stored exactly as given, with no validation or trimming. The images are held as a
 * caller-owned list, so whatever builds the request must fill all fields before it is sent.
 */
package com.torrelio.lcloud.driver.entity;

import okhttp3.MultipartBody;

import java.util.List;

/**
 * description：添加车辆请求.
 * images are the multipart licence image parts; the other values are sent as query fields.
 * vehicleType is the car type code and vehicleTypeName its name; vehicleLength is the length
 * value, e.g. "4.2".
 */
public class AddVehicleReq {

    private String userId;
    private String vehicleNumber;
    private String owner;
    /**
     * Tonnage as text, with no unit attached here.
     */
    private String tonnage;
    private String vehicleType;
    private String vehicleTypeName;
    private String vehicleLength;
    /**
     * Each part carries its own headers and body, ready to add to a multipart request.
     */
    private List<MultipartBody.Part> images;

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<MultipartBody.Part> getImages() {
        return images;
    }

    public String getOwner() {
        return owner;
    }

    public String getTonnage() {
        return tonnage;
    }

    public String getUserId() {
        return userId;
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

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    /**
     * Keeps the caller's list; later changes the caller makes to it show up here.
     */
    public void setImages(List<MultipartBody.Part> images) {
        this.images = images;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setTonnage(String tonnage) {
        this.tonnage = tonnage;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }
}

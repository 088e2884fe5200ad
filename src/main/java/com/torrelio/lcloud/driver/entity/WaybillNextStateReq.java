/*
 * Holds the values sent for one waybill: user and waybill identifiers, cube, weight and receive
 * time as plain strings, plus one OkHttp multipart part carrying an image. Every field starts null
 * and is only stored and returned; nothing is parsed or checked here.
 */
package com.torrelio.lcloud.driver.entity;

import okhttp3.MultipartBody;

public class WaybillNextStateReq {

    private String userId;
    private String waybillNo;
    private String cube;
    private String weight;
    private String receiveTime;
    /**
     * An already built MultipartBody.Part, held by reference; this class does not create or read
     * the part.
     */
    private MultipartBody.Part image;

    public String getCube() {
        return cube;
    }

    public MultipartBody.Part getImage() {
        return image;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public String getWeight() {
        return weight;
    }

    public void setCube(String cube) {
        this.cube = cube;
    }

    public void setImage(MultipartBody.Part image) {
        this.image = image;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}

/*
 * Bundles a settlement application: driver and waybill ids, plate and holder text, a loss amount
 * as text, and a list of OkHttp multipart parts for images. The six-argument constructor sets the
 * parts list. The five-argument one leaves the list null, so getIdCardImages must be checked for
 * null before use.
 */
package com.torrelio.lcloud.driver.entity;

import okhttp3.MultipartBody;

import java.util.List;

public class SubmitSettlementApplyReq {
    private String userId;              //司机id
    private String waybillNo;           //运单id
    private String carNumber;           //车牌
    private String carHolder;           //车主
    private String lossPrice;    //损失费用
    /**
     * Holds ready-built MultipartBody.Part objects, so the caller must already have wrapped each
     * image as a multipart part. The list is kept by reference, not copied.
     */
    private List<MultipartBody.Part> idCardImages; //车辆照片

    public SubmitSettlementApplyReq(String userId, String waybillNo, String carNumber, String carHolder, String lossPrice, List<MultipartBody.Part> idCardImages) {
        this.userId = userId;
        this.waybillNo = waybillNo;
        this.carNumber = carNumber;
        this.carHolder = carHolder;
        this.lossPrice = lossPrice;
        this.idCardImages = idCardImages;
    }

    public String getCarHolder() {
        return carHolder;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public List<MultipartBody.Part> getIdCardImages() {
        return idCardImages;
    }

    public String getLossPrice() {
        return lossPrice;
    }

    public String getUserId() {
        return userId;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setCarHolder(String carHolder) {
        this.carHolder = carHolder;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setIdCardImages(List<MultipartBody.Part> idCardImages) {
        this.idCardImages = idCardImages;
    }

    public void setLossPrice(String lossPrice) {
        this.lossPrice = lossPrice;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    /**
     * Leaves idCardImages null. Call setIdCardImages afterwards, or use the six-argument
     * constructor, when images are to go with the request.
     */
    public SubmitSettlementApplyReq( String userId,String waybillNo, String carNumber, String carHolder, String lossPrice) {
        this.userId = userId;
        this.waybillNo = waybillNo;
        this.carNumber = carNumber;
        this.carHolder = carHolder;
        this.lossPrice = lossPrice;
    }
}

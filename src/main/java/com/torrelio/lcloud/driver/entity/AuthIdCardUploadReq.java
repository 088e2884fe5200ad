/*
 * Gathers the values for one identity card upload before it is sent: plain text values plus a list
 * of multipart image parts. It only stores what its setters are given; nothing is checked, trimmed
 * or converted, and a value never set reads back as null.
 */
package com.torrelio.lcloud.driver.entity;

import okhttp3.MultipartBody;

import java.util.List;

/**
 * description：身份证认证上传请求.
 * idCardImages are the multipart image parts; the other values are sent as text fields.
 */
public class AuthIdCardUploadReq {

    private String userId;
    /**
     * authType has no counterpart in AuthDriversUoloadReq; it is stored as text and never checked
     * against a fixed set of values here.
     */
    private String authType;
    private String name;
    private String num;
    private String ocrInfo;
    /**
     * The list is kept by reference, not copied, so a caller that changes it after the setter call
     * changes what gets sent.
     */
    private List<MultipartBody.Part> idCardImages;

    public String getAuthType() {
        return authType;
    }

    public List<MultipartBody.Part> getIdCardImages() {
        return idCardImages;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getOcrInfo() {
        return ocrInfo;
    }

    public String getUserId() {
        return userId;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public void setIdCardImages(List<MultipartBody.Part> idCardImages) {
        this.idCardImages = idCardImages;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setOcrInfo(String ocrInfo) {
        this.ocrInfo = ocrInfo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

/*
 * Gathers the values for one driving licence upload before it is sent: plain text values plus a
 * list of multipart image parts. It only stores what its setters are given; nothing is checked,
 * trimmed or converted, and a value never set reads back as null.
 */
package com.torrelio.lcloud.driver.entity;

import okhttp3.MultipartBody;

import java.util.List;

/**
 * description：驾驶证认证上传请求.
 * idCardImages are the multipart image parts; the other values are sent as text fields.
 */
public class AuthDriversUoloadReq {

    private String userId;
    private String name;
    private String num;
    /**
     * archiveNo is the one value this request has that AuthIdCardUploadReq lacks; that class has
     * authType in its place.
     */
    private String archiveNo;
    private String ocrInfo;
    /**
     * Holds the caller's own list, not a copy, so later changes to that list show through
     * getIdCardImages; a null list stays null.
     */
    private List<MultipartBody.Part> idCardImages;

    public String getArchiveNo() {
        return archiveNo;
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

    public void setArchiveNo(String archiveNo) {
        this.archiveNo = archiveNo;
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

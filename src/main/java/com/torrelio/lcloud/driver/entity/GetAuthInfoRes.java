/*
 * Carries the result of an authentication lookup as seven independent String fields, each with a
 * getter and setter; it is Serializable and declares no custom serialization, so default Java
 * serialization writes every field.
 */
package com.torrelio.lcloud.driver.entity;

import java.io.Serializable;

/**
 * description：查询认证信息返回实体
 */

public class GetAuthInfoRes implements Serializable {

    private String title;
    /**
     * status and statusName are set separately and nothing here keeps them consistent; faceUrl and
     * backUrl are stored as text, with no URL parsing or validation.
     */
    private String status;
    private String statusName;
    private String remark;
    private String faceUrl;
    private String backUrl;
    private String data;

    public String getBackUrl() {
        return backUrl;
    }

    public String getData() {
        return data;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getTitle() {
        return title;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

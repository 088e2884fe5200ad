/*
 * Holds one coupon's fields as a mutable record with a getter and setter per field. All but one
 * field are strings stored as given, so amounts, times and status codes are never parsed or
 * checked here.
 */
package com.torrelio.lcloud.driver.entity;

public class CouponResBean {

    /**
     * status and statusValue are separate fields; nothing here keeps them in step, so setting one
     * leaves the other unchanged.
     */
    private String status;
    private String userId;
    private String couponName;
    /**
     * Typed as Object, unlike the rest, so any value set comes back unchanged and callers must
     * check its type before use, for example before casting it to String.
     */
    private Object useTime;
    private String takeTime;
    private String couponId;
    /**
     * Kept apart from status; nothing in this class derives it from availableDate or the current
     * time.
     */
    private String expireStatus;
    private String gmtCreate;
    /**
     * Held as text, so an amount like 10.50 keeps its exact digits and no arithmetic is done here.
     */
    private String amountMony;
    private String gmtModified;
    private String statusValue;
    private String mark;
    private String availableDate;
    private String useRule;

    public String getAmountMony() {
        return amountMony;
    }

    public String getAvailableDate() {
        return availableDate;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getExpireStatus() {
        return expireStatus;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public String getMark() {
        return mark;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusValue() {
        return statusValue;
    }

    public String getTakeTime() {
        return takeTime;
    }

    public String getUseRule() {
        return useRule;
    }

    public Object getUseTime() {
        return useTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setAmountMony(String amountMony) {
        this.amountMony = amountMony;
    }

    public void setAvailableDate(String availableDate) {
        this.availableDate = availableDate;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setExpireStatus(String expireStatus) {
        this.expireStatus = expireStatus;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusValue(String statusValue) {
        this.statusValue = statusValue;
    }

    public void setTakeTime(String takeTime) {
        this.takeTime = takeTime;
    }

    public void setUseRule(String useRule) {
        this.useRule = useRule;
    }

    public void setUseTime(Object useTime) {
        this.useTime = useTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}

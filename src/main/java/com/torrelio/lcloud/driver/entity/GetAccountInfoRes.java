/*
 * Holds one user's account record as plain fields, each with a getter and setter, and does no
 * checking, conversion or derivation of its own. Every value is null until its setter is called.
 * No field depends on another, so callers may fill and read them in any order. The two list fields
 * are stored and returned by reference, with no copying.
 */
package com.torrelio.lcloud.driver.entity;

import java.util.List;

/**
 * @类作用:查询用户账号信息
 */
public class GetAccountInfoRes {

    private String accountName;
    /**
     * A code and its display name sit in separate fields, and setting one never updates the other,
     * so whoever fills this object must keep authType and authTypeName in step; the same holds for
     * type and typeName.
     */
    private String authType;
    private String authTypeName;

    private String couponInfo;
    private String idcardNo;
    private String invitationCode;
    /**
     * Flags such as isAuth and isPartner are held as String rather than boolean, so a caller tests
     * them by string comparison and must allow for null; isAuthName is separate text that nothing
     * here derives from isAuth.
     */
    private String isAuth;
    private String isAuthName;
    private String isPartner;
    private String mobile;
    private String nickName;
    private String shareInfo;
    private String type;
    private String typeName;
    private String userId;
    /**
     * The getters hand back the same list object that was set, so adding to a returned list
     * changes this object, and a list never set stays null rather than empty.
     */
    private List<String> driverNames;
    private List<String> vehicleNumbers;

    public String getAccountName() {
        return accountName;
    }

    public String getAuthType() {
        return authType;
    }

    public String getAuthTypeName() {
        return authTypeName;
    }

    public String getCouponInfo() {
        return couponInfo;
    }

    public List<String> getDriverNames() {
        return driverNames;
    }

    public String getIdcardNo() {
        return idcardNo;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getIsAuth() {
        return isAuth;
    }

    public String getIsAuthName() {
        return isAuthName;
    }

    public String getIsPartner() {
        return isPartner;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getShareInfo() {
        return shareInfo;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUserId() {
        return userId;
    }

    public List<String> getVehicleNumbers() {
        return vehicleNumbers;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public void setAuthTypeName(String authTypeName) {
        this.authTypeName = authTypeName;
    }

    public void setCouponInfo(String couponInfo) {
        this.couponInfo = couponInfo;
    }

    public void setDriverNames(List<String> driverNames) {
        this.driverNames = driverNames;
    }

    public void setIdcardNo(String idcardNo) {
        this.idcardNo = idcardNo;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }

    public void setIsAuthName(String isAuthName) {
        this.isAuthName = isAuthName;
    }

    public void setIsPartner(String isPartner) {
        this.isPartner = isPartner;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setShareInfo(String shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVehicleNumbers(List<String> vehicleNumbers) {
        this.vehicleNumbers = vehicleNumbers;
    }
}

/*
 * Carries four text values for a startup log record: a user id, the app side, the app version and
 * the phone model. The only constructor takes all four, so there is no no-argument constructor and
 * each value must be supplied at creation, though the setters can replace them later.
 */
package com.torrelio.lcloud.driver.entity;

public class StartLogEntity {
    private String userId;//用户id
    private String source;//App所属端
    private String version;//App版本
    private String mobileModel;//手机型号

    public StartLogEntity(String userId, String source, String version, String mobileModel) {
        this.userId = userId;
        this.source = source;
        this.version = version;
        this.mobileModel = mobileModel;
    }

    public String getMobileModel() {
        return mobileModel;
    }

    public String getSource() {
        return source;
    }

    public String getUserId() {
        return userId;
    }

    public String getVersion() {
        return version;
    }

    public void setMobileModel(String mobileModel) {
        this.mobileModel = mobileModel;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}

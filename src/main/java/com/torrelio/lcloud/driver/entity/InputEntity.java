/*
 * Pairs a settingPwd string with a userId; both fields have package access, so classes in this
 * package can read them without the getters.
 */
package com.torrelio.lcloud.driver.entity;

public class InputEntity {
    String settingPwd;
    String userId;

    public String getSettingPwd() {
        return settingPwd;
    }

    public String getUserId() {
        return userId;
    }

    public void setSettingPwd(String settingPwd) {
        this.settingPwd = settingPwd;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

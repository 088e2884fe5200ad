/*
 * Answers whether a phone number is registered and carries the list of user types attached to it.
 */
package com.torrelio.lcloud.driver.entity;

import java.io.Serializable;
import java.util.List;

/**
 * description：手机号是否注册返回.
 * Serializable: passed as an Intent extra, together with userType.
 */
public class IsRegistRes implements Serializable {

    /**
     * isExist defaults to false; its getter is named isIsExist, keeping the full field name after
     * the is prefix.
     */
    private boolean isExist;
    private List<UserTypeBean> userType;

    public List<UserTypeBean> getUserType() {
        return userType;
    }

    public boolean isIsExist() {
        return isExist;
    }

    /**
     * Each user type is a code plus a display name and implements Serializable as well, so the
     * list can travel with its parent.
     */
    public static class UserTypeBean implements Serializable {

        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}

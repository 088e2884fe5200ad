/*
 * Pairs a nested coupon record with a boolean flag; both start empty, the coupon as null and the
 * flag as false.
 */
package com.torrelio.lcloud.driver.entity;

public class CouponDialogResEntity {

    private UserECouponBean userECoupon;
    private boolean isFirstLogin;

    public UserECouponBean getUserECoupon() {
        return userECoupon;
    }

    /**
     * Named isIsFirstLogin with setter setIsFirstLogin, so accessor-based bean tools see the
     * property as isFirstLogin, matching the field name.
     */
    public boolean isIsFirstLogin() {
        return isFirstLogin;
    }

    public void setIsFirstLogin(boolean isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
    }

    public void setUserECoupon(UserECouponBean userECoupon) {
        this.userECoupon = userECoupon;
    }

    /**
     * Static nested, so it can be created without an outer instance; both fields are strings, the
     * amount included.
     */
    public static class UserECouponBean {

        private String couponId;
        private String amountMony;

        public String getAmountMony() {
            return amountMony;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setAmountMony(String amountMony) {
            this.amountMony = amountMony;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }
    }
}

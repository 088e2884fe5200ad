/*
 * Models one order's full detail: an int status code around a ResultBean that holds the goods, the
 * amounts, the payment, the pickup site and the two users tied to the order. Numbers keep numeric
 * types here, unlike the text-only rows of QueryOrderVo, so a caller formats them itself. Every
 * member has a getter only.
 */
package com.torrelio.lcloud.driver.mall.entity;

/**
 * 订单详情实体. code is the int status code of the mall API.
 */
public class OrderDetailVo {

    private int code;
    /**
     * Null unless filled from outside, so read code before touching it.
     */
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * price, goodsTotalMoney and paymentMoney are numbers, buyNumber and status ints (callers compare status with "21");
     * callers turn them into text with String.valueOf.
     */
    public static class ResultBean {

        private String orderNo;
        private int goodsId;
        private String goodsImageUrl;
        private String goodsName;
        /**
         * No amount is derived from another. With price 12.5 and buyNumber 2, goodsTotalMoney is
         * still whatever value was supplied, not a computed 25.
         */
        private double price;
        private int buyNumber;
        /**
         * status is an int here while QueryOrderVo keeps it as text, so comparing values across
         * the two needs String.valueOf or parsing.
         */
        private int status;
        private String statusName;
        private String orderTime;
        private double goodsTotalMoney;
        /**
         * As doubles, the amounts can carry binary rounding; for example String.valueOf(0.1 + 0.2)
         * gives 0.30000000000000004, so format them before display.
         */
        private double paymentMoney;
        private String paymentTime;
        private String paymentMethodName;
        private String distributionMethod;
        private String takeSiteName;
        private String takeSiteLinkPhone;
        private String takeSiteAddress;
        private String ladingCode;
        /**
         * No member is assigned here, so either user may be null; check each one before reading
         * nickname or accountName.
         */
        private UserBean buyerUser;
        private UserBean orderUser;

        public int getBuyNumber() {
            return buyNumber;
        }

        public UserBean getBuyerUser() {
            return buyerUser;
        }

        public String getDistributionMethod() {
            return distributionMethod;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public String getGoodsImageUrl() {
            return goodsImageUrl;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public double getGoodsTotalMoney() {
            return goodsTotalMoney;
        }

        public String getLadingCode() {
            return ladingCode;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public UserBean getOrderUser() {
            return orderUser;
        }

        public String getPaymentMethodName() {
            return paymentMethodName;
        }

        public double getPaymentMoney() {
            return paymentMoney;
        }

        public String getPaymentTime() {
            return paymentTime;
        }

        public double getPrice() {
            return price;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getTakeSiteAddress() {
            return takeSiteAddress;
        }

        public String getTakeSiteLinkPhone() {
            return takeSiteLinkPhone;
        }

        public String getTakeSiteName() {
            return takeSiteName;
        }
    }

    /**
     * Used for both buyerUser and orderUser.
     */
    public static class UserBean {

        private String nickname;
        private String accountName;

        public String getAccountName() {
            return accountName;
        }

        public String getNickname() {
            return nickname;
        }
    }
}

/*
 * Holds a list of Trade records together with a string code, a message, two totals and a page
 * count. Every value except the list is a String, including money amounts, totals, times and the
 * page count, so any sum, sort or page arithmetic needs explicit parsing by the caller. Both
 * classes implement Serializable without declaring serialVersionUID, so the serialization runtime
 * derives one from the class shape, and a field change makes earlier serialized instances
 * unreadable.
 */
package com.torrelio.lcloud.driver.mall.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 交易记录
 */
public class TradeVo implements Serializable {

    private String code;
    /**
     * consumeTotal and fillTotal are stored as given and never recomputed from tradeRecList, so
     * they can disagree with the tradeMoney values of the listed entries.
     */
    private String consumeTotal;
    private String fillTotal;
    private String msg;
    /**
     * The page count is text, so a loop bound needs Integer.parseInt(totalPageNum); for example,
     * "3" gives 3, while null or non-numeric text throws NumberFormatException.
     */
    private String totalPageNum;
    /**
     * The list is stored by reference, so getTradeRecList returns that same list, or null if it
     * was never set.
     */
    private List<Trade> tradeRecList;

    public String getCode() {
        return code;
    }

    public String getConsumeTotal() {
        return consumeTotal;
    }

    public String getFillTotal() {
        return fillTotal;
    }

    public String getMsg() {
        return msg;
    }

    public String getTotalPageNum() {
        return totalPageNum;
    }

    public List<Trade> getTradeRecList() {
        return tradeRecList;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setConsumeTotal(String consumeTotal) {
        this.consumeTotal = consumeTotal;
    }

    public void setFillTotal(String fillTotal) {
        this.fillTotal = fillTotal;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTotalPageNum(String totalPageNum) {
        this.totalPageNum = totalPageNum;
    }

    public void setTradeRecList(List<Trade> tradeRecList) {
        this.tradeRecList = tradeRecList;
    }

    public static class Trade implements Serializable {

        private String account;
        private String bizId;
        private String bizType;
        private String enterpriseName;
        private String mark;
        private String otherName;
        private String payRecNo;
        private String payWay;
        private String tradeCode;
        /**
         * tradeMoney is text. Parsing it with BigDecimal, as in new BigDecimal("10.00").add(new
         * BigDecimal("2.5")), which gives 12.50, keeps cents exact where double would round.
         */
        private String tradeMoney;
        private String tradeName;
        private String tradeStatus;
        private String tradeTime;
        /**
         * The field accepts any string, not only the two types noted beside it, so code that
         * branches on it needs a fallback case.
         */
        private String tradeType;//交易类型 AUG 增加 流水   SUBTRACT 消费流水

        public String getAccount() {
            return account;
        }

        public String getBizId() {
            return bizId;
        }

        public String getBizType() {
            return bizType;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public String getMark() {
            return mark;
        }

        public String getOtherName() {
            return otherName;
        }

        public String getPayRecNo() {
            return payRecNo;
        }

        public String getPayWay() {
            return payWay;
        }

        public String getTradeCode() {
            return tradeCode;
        }

        public String getTradeMoney() {
            return tradeMoney;
        }

        public String getTradeName() {
            return tradeName;
        }

        public String getTradeStatus() {
            return tradeStatus;
        }

        public String getTradeTime() {
            return tradeTime;
        }

        public String getTradeType() {
            return tradeType;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setBizId(String bizId) {
            this.bizId = bizId;
        }

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public void setOtherName(String otherName) {
            this.otherName = otherName;
        }

        public void setPayRecNo(String payRecNo) {
            this.payRecNo = payRecNo;
        }

        public void setPayWay(String payWay) {
            this.payWay = payWay;
        }

        public void setTradeCode(String tradeCode) {
            this.tradeCode = tradeCode;
        }

        public void setTradeMoney(String tradeMoney) {
            this.tradeMoney = tradeMoney;
        }

        public void setTradeName(String tradeName) {
            this.tradeName = tradeName;
        }

        public void setTradeStatus(String tradeStatus) {
            this.tradeStatus = tradeStatus;
        }

        public void setTradeTime(String tradeTime) {
            this.tradeTime = tradeTime;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }
    }
}

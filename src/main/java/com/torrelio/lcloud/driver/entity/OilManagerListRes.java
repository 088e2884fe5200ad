/*
 * Holds one page of a card list: pageNum, pages and total as ints that start at 0, and a list of
 * OilListBean rows, each a flat set of String fields describing one card. Both the page class and
 * the nested row class are Serializable, and the page holds rows only through its list, so
 * serializing a filled page also writes every row. Nothing here computes pages from total or
 * checks that pageNum is in range.
 */
package com.torrelio.lcloud.driver.entity;

import java.io.Serializable;
import java.util.List;

public class OilManagerListRes implements Serializable{

    /**
     * The three counts are set independently: a page built with total 25 and pages 3 keeps those
     * values even if list holds only two rows, since no method recounts them.
     */
    private int pageNum;
    private int pages;
    private int total;
    /**
     * Stored and returned by reference without copying; null until setList is called.
     */
    private List<OilListBean> list;

    public List<OilListBean> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<OilListBean> list) {
        this.list = list;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * The row type is static, so rows exist without a page instance; it must stay Serializable,
     * since a page whose list holds a non-serializable row fails to serialize.
     */
    public static class OilListBean implements Serializable {

        private String cardAddress;
        /**
         * cardBalance, cardScore and returnProfit are text, so sums or comparisons need parsing
         * first; gmtCreate and gmtModified are text too, with no date parsing.
         */
        private String cardBalance;
        private String cardKind;
        private String cardNo;
        private String cardScore;
        private String cardType;
        private String driverName;
        private String gmtCreate;
        private String gmtModified;
        private String id;
        private String remark;
        private String returnProfit;
        private String userId;

        public String getCardAddress() {
            return cardAddress;
        }

        public String getCardBalance() {
            return cardBalance;
        }

        public String getCardKind() {
            return cardKind;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getCardScore() {
            return cardScore;
        }

        public String getCardType() {
            return cardType;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public String getGmtModified() {
            return gmtModified;
        }

        public String getId() {
            return id;
        }

        public String getRemark() {
            return remark;
        }

        public String getReturnProfit() {
            return returnProfit;
        }

        public String getUserId() {
            return userId;
        }

        public void setCardAddress(String cardAddress) {
            this.cardAddress = cardAddress;
        }

        public void setCardBalance(String cardBalance) {
            this.cardBalance = cardBalance;
        }

        public void setCardKind(String cardKind) {
            this.cardKind = cardKind;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setCardScore(String cardScore) {
            this.cardScore = cardScore;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public void setGmtModified(String gmtModified) {
            this.gmtModified = gmtModified;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setReturnProfit(String returnProfit) {
            this.returnProfit = returnProfit;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}

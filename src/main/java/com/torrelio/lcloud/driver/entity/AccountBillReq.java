/*
 * Query for one page of wallet fund bills: the user, the page number and size, a direction flag
 * and a subject. Every value is a String, so callers format numbers themselves before setting
 * them.
 */
package com.torrelio.lcloud.driver.entity;

/**
 * description：资金账单查询请求 (user/wallet/fundBill/query).
 * All values are text, as sent in the query string.
 */
public class AccountBillReq {

    private String userId;
    /**
     * Page values are stored as the caller passes them, with no parsing or range check.
     */
    private String pageNum;
    private String pageSize;
    private String seqFlag;
    private String subject;

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getSeqFlag() {
        return seqFlag;
    }

    public String getSubject() {
        return subject;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Setters keep the given value, including null.
     */
    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setSeqFlag(String seqFlag) {
        this.seqFlag = seqFlag;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

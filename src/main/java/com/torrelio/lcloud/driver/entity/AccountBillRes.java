/*
 * One page of wallet fund bills: the total page count plus the rows, with all row values kept as
 * text. Getters only.
 */
package com.torrelio.lcloud.driver.entity;

import java.util.List;

/**
 * description：资金账单查询返回 (paged).
 */
public class AccountBillRes {

    /**
     * Total page count, which callers can compare with the page they requested.
     */
    private int pages;
    /**
     * Null when the response carries no list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }

    /**
     * One bill row. seqFlag is "0" or "1" (income / expense); amount is kept as text.
     */
    public static class ListBean {

        private String subject;
        private String gmtCreate;
        private String seqFlag;
        /**
         * Text, so the amount is not rounded through a float.
         */
        private String amount;

        public String getAmount() {
            return amount;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public String getSeqFlag() {
            return seqFlag;
        }

        public String getSubject() {
            return subject;
        }
    }
}

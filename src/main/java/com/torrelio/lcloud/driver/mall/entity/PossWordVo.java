/*
 * Groups account-level strings (available price, rate, rate price and a pay-password flag) with an
 * int size and a list of Data records. Each Data record describes one entry by bank, channel,
 * status fields and holder name. Every value is stored as given. size is its own field and is not
 * kept equal to data.size(), so a caller that sets the list must also set size if readers use it.
 * Flags such as isSetPayPwd, isPay, checkStatus and useStatus are plain strings, and no fixed set
 * of values is enforced for them here.
 */
package com.torrelio.lcloud.driver.mall.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 密码
 */
public class PossWordVo {
    private static final long serialVersionUID = 1L;
    private String availablePrice;
    /**
     * The code is a String here, while OrderInfoVo and GoodsDetailVo hold it as an int, so a
     * comparison must use the type of the bean at hand.
     */
    private String code;
    private String isSetPayPwd;
    private String msg;
    private String rate;
    private String ratePrice;
    private int size;
    /**
     * The list is stored by reference with no copy and stays null until setData is called.
     */
    private List<Data> data;

    public String getAvailablePrice() {
        return availablePrice;
    }

    public String getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public String getIsSetPayPwd() {
        return isSetPayPwd;
    }

    public String getMsg() {
        return msg;
    }

    public String getRate() {
        return rate;
    }

    public String getRatePrice() {
        return ratePrice;
    }

    public int getSize() {
        return size;
    }

    public void setAvailablePrice(String availablePrice) {
        this.availablePrice = availablePrice;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setIsSetPayPwd(String isSetPayPwd) {
        this.isSetPayPwd = isSetPayPwd;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setRatePrice(String ratePrice) {
        this.ratePrice = ratePrice;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Data is static nested and serializable with a fixed serialVersionUID of 1L. Instances
     * written earlier still read back after compatible field changes, as long as that value is
     * left unchanged.
     */
    public static class Data implements Serializable {

        private static final long serialVersionUID = 1L;

        private String bank;
        private String channelType;
        private String checkStatus;
        private String createTime;
        /**
         * id is the only int in the record, so an unset id reads 0 while every other unset field
         * reads null.
         */
        private int id;
        private String isPay;
        private String payAccount;
        private String realName;
        private String useStatus;

        public String getBank() {
            return bank;
        }

        public String getChannelType() {
            return channelType;
        }

        public String getCheckStatus() {
            return checkStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public String getIsPay() {
            return isPay;
        }

        public String getPayAccount() {
            return payAccount;
        }

        public String getRealName() {
            return realName;
        }

        public String getUseStatus() {
            return useStatus;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public void setChannelType(String channelType) {
            this.channelType = channelType;
        }

        public void setCheckStatus(String checkStatus) {
            this.checkStatus = checkStatus;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsPay(String isPay) {
            this.isPay = isPay;
        }

        public void setPayAccount(String payAccount) {
            this.payAccount = payAccount;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setUseStatus(String useStatus) {
            this.useStatus = useStatus;
        }
    }
}

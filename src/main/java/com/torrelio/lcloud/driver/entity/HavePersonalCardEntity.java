/*
 * Same shape as the motorcade card entity but without a branch: a presence flag isHave plus
 * balance, card id, card number and holder details, all plain Serializable fields.
 */
package com.torrelio.lcloud.driver.entity;

import java.io.Serializable;

public class HavePersonalCardEntity implements Serializable{

    private String availableBalance;
    /**
     * fuelCardId and fuelCardNo are two separate strings set independently; availableBalance is
     * text as well, so any arithmetic needs parsing first.
     */
    private String fuelCardId;
    private String fuelCardNo;
    /**
     * A primitive boolean, false until setIsHave is called; it is read through isIsHave.
     */
    private boolean isHave;
    private String mobile;
    private String userName;

    public String getAvailableBalance() {
        return availableBalance;
    }

    public String getFuelCardId() {
        return fuelCardId;
    }

    public String getFuelCardNo() {
        return fuelCardNo;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isIsHave() {
        return isHave;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setFuelCardId(String fuelCardId) {
        this.fuelCardId = fuelCardId;
    }

    public void setFuelCardNo(String fuelCardNo) {
        this.fuelCardNo = fuelCardNo;
    }

    public void setIsHave(boolean isHave) {
        this.isHave = isHave;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

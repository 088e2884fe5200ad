/*
 * Stores the card-presence flag isHave together with a card's balance, branch name, card id and
 * holder details as plain Serializable fields with getters and setters.
 */
package com.torrelio.lcloud.driver.entity;

import java.io.Serializable;

public class HaveMotorcadeCardEntity implements Serializable{

    private String availableBalance;
    private String branchName;
    private String fuelCardId;
    /**
     * isHave is a primitive boolean, so it reads false when never set, which cannot be told apart
     * from an explicit false; its accessors isIsHave and setIsHave give the bean property name
     * isHave.
     */
    private boolean isHave;
    private String mobile;
    private String userName;

    public String getAvailableBalance() {
        return availableBalance;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getFuelCardId() {
        return fuelCardId;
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

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setFuelCardId(String fuelCardId) {
        this.fuelCardId = fuelCardId;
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

/*
 * Carries one bank card's string details plus a boolean selection flag in a mutable, Serializable
 * record; setters store values unchanged and getters hand them back, with no checks or
 * conversions.
 */
package com.torrelio.lcloud.driver.entity;

import java.io.Serializable;

public class BankCardListResEntity implements Serializable {

    private String cardId;
    private String cardNo;
    private String bankCode;
    private String bankName;
    private String bankType;
    private String bankBGColor;
    /**
     * Defaults to false. The accessors are isSelect() and setSelect(), so accessor-based bean
     * tools see a property called select, while anything that reads fields directly sees isSelect.
     */
    private boolean isSelect;

    public String getBankBGColor() {
        return bankBGColor;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankType() {
        return bankType;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBankBGColor(String bankBGColor) {
        this.bankBGColor = bankBGColor;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}

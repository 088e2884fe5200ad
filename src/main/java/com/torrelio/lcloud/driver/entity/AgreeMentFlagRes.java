/*
 * Holds one flag as text with a getter only; a caller has to compare the string, because nothing
 * here turns it into a boolean.
 */
package com.torrelio.lcloud.driver.entity;

/**
 * description：协议签署状态返回.
 * isSignFreightAgreement is the text "true" or "false".
 */
public class AgreeMentFlagRes {

    private String isSignFreightAgreement;

    public String getIsSignFreightAgreement() {
        return isSignFreightAgreement;
    }
}

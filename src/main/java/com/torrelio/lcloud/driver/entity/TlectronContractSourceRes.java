/*
 * Holds an agreement name and its content as two text fields, both null until set and returned
 * unchanged by the getters.
 */
package com.torrelio.lcloud.driver.entity;

public class TlectronContractSourceRes {

    private String agreementName;
    private String content;

    public String getAgreementName() {
        return agreementName;
    }

    public String getContent() {
        return content;
    }

    public void setAgreementName(String agreementName) {
        this.agreementName = agreementName;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

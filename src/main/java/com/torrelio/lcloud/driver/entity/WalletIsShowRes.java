/*
 * Carries one text flag for whether the wallet module is shown; the values it may take are not
 * fixed here.
 */
package com.torrelio.lcloud.driver.entity;

public class WalletIsShowRes {

    private String walletModuleIsShow;

    public String getWalletModuleIsShow() {
        return walletModuleIsShow;
    }

    public void setWalletModuleIsShow(String walletModuleIsShow) {
        this.walletModuleIsShow = walletModuleIsShow;
    }
}

/*
 * Wraps the single applyNo value returned by a bind request, with a getter and no logic.
 */
package com.torrelio.lcloud.driver.entity;

/**
 * description：银行卡绑定申请返回. applyNo is sent back with the verification code.
 */
public class ApplySignResEntity {

    private String applyNo;

    public String getApplyNo() {
        return applyNo;
    }
}

/*
 * Holds the order number returned when an oil card order is placed; it has a getter only.
 */
package com.torrelio.lcloud.driver.entity;

/**
 * description：油卡开卡/充值下单返回. orderNo is handed to the payment screen.
 */
public class OilBackOrderEntity {

    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }
}

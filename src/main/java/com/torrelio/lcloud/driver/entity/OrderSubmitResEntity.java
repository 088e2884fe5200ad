/*
 * Wraps a single order number with a getter, a setter and a toString.
 */
package com.torrelio.lcloud.driver.entity;

public class OrderSubmitResEntity {

    private String mainOrderNo;

    public String getMainOrderNo() {
        return mainOrderNo;
    }

    public void setMainOrderNo(String mainOrderNo) {
        this.mainOrderNo = mainOrderNo;
    }

    @Override
    public String toString() {
        // Quotes the value, producing for example OrderSubmitResEntity{mainOrderNo='A1'}, and
        // prints mainOrderNo='null' when the field is unset.
        return "OrderSubmitResEntity{" +
                "mainOrderNo='" + mainOrderNo + '\'' +
                '}';
    }
}

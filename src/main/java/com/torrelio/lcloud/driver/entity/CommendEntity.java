/*
 * Holds a single boolean flag that defaults to false until set.
 */
package com.torrelio.lcloud.driver.entity;

public class CommendEntity {
    private boolean isCommend;

    public boolean isCommend() {
        return isCommend;
    }

    public void setCommend(boolean commend) {
        isCommend = commend;
    }
}

/*
 * Gives any subclass one boolean selection flag with a getter and a setter; toggling and clearing
 * it are left to the caller.
 */
package com.torrelio.lcloud.driver.mall.entity;

import java.io.Serializable;

/**
 * 选中状态基类. selected is false until set.
 * Serializable, so the flag travels with a serialized subclass.
 */
public class SelectBean implements Serializable {

    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

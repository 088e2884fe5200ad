/*
 * Wraps a list of BaseAreaEntity in one Serializable object; the constructor and setter keep the
 * given reference, so later changes to that list show through.
 */
package com.torrelio.lcloud.driver.entity;

import java.io.Serializable;
import java.util.List;

public class BaseAreaPEntity implements Serializable {
    private List<BaseAreaEntity> list;

    public BaseAreaPEntity(List<BaseAreaEntity> list) {
        this.list = list;
    }

    public List<BaseAreaEntity> getList() {
        return list;
    }

    public void setList(List<BaseAreaEntity> list) {
        this.list = list;
    }
}

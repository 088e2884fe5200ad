/*
 * Wraps a list of BaseCarTypeEntity in one Serializable object; serializing it also writes the
 * list, which works only if the list and its elements are serializable.
 */
package com.torrelio.lcloud.driver.entity;

import java.io.Serializable;
import java.util.List;

public class BaseCarTypePEntity implements Serializable {
    private List<BaseCarTypeEntity> list;

    public BaseCarTypePEntity(List<BaseCarTypeEntity> list) {
        this.list = list;
    }

    public List<BaseCarTypeEntity> getList() {
        return list;
    }

    public void setList(List<BaseCarTypeEntity> list) {
        this.list = list;
    }
}

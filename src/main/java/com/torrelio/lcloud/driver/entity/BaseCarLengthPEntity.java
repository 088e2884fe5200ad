/*
 * Wraps a list of BaseCarLengthEntity in one Serializable object.
 */
package com.torrelio.lcloud.driver.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 车长
 */
public class BaseCarLengthPEntity implements Serializable {

    /**
     * Package-private rather than private, so classes in this package can read or replace it
     * without the accessors.
     */
    List<BaseCarLengthEntity> list;

    public BaseCarLengthPEntity(List<BaseCarLengthEntity> list) {
        this.list = list;
    }

    public List<BaseCarLengthEntity> getList() {
        return list;
    }

    public void setList(List<BaseCarLengthEntity> list) {
        this.list = list;
    }
}

/*
 * Wraps a list of BaseGoodsTypeEntity in one Serializable object; a null list may be passed to the
 * constructor or setter and is returned as null.
 */
package com.torrelio.lcloud.driver.entity;

import java.io.Serializable;
import java.util.List;

public class BaseGoodsTypePEntity implements Serializable {
    private List<BaseGoodsTypeEntity> list;

    public BaseGoodsTypePEntity(List<BaseGoodsTypeEntity> list) {
        this.list = list;
    }

    public List<BaseGoodsTypeEntity> getList() {
        return list;
    }

    public void setList(List<BaseGoodsTypeEntity> list) {
        this.list = list;
    }
}

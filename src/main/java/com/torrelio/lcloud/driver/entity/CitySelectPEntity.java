/*
 * Wraps a list of CitySelectEntity in one Serializable object, keeping whatever list reference the
 * constructor or setter receives.
 */
package com.torrelio.lcloud.driver.entity;

import java.io.Serializable;
import java.util.List;

public class CitySelectPEntity implements Serializable {

    private List<CitySelectEntity> list;

    public CitySelectPEntity(List<CitySelectEntity> list) {
        this.list = list;
    }

    public List<CitySelectEntity> getList() {
        return list;
    }

    public void setList(List<CitySelectEntity> list) {
        this.list = list;
    }
}

/*
 * One goods type entry holding a code and a display name, both text, with getters and no setters.
 */
package com.torrelio.lcloud.driver.entity;

import java.io.Serializable;

/**
 * description：货物类型字典项 (code / name).
 * Serializable: cached inside BaseGoodsTypePEntity.
 */
public class BaseGoodsTypeEntity implements Serializable {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}

/*
 * A code and display name pair for one vehicle type, read-only through getters and with no other
 * logic.
 */
package com.torrelio.lcloud.driver.entity;

import java.io.Serializable;

/**
 * description：车型字典项 (code / name).
 * Serializable: cached inside BaseCarTypePEntity.
 */
public class BaseCarTypeEntity implements Serializable {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}

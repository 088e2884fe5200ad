/*
 * One dictionary entry made of a code and a display name, both text and readable only through
 * getters.
 */
package com.torrelio.lcloud.driver.entity;

import java.io.Serializable;

/**
 * description：车长字典项 (code / name).
 * Serializable: cached inside BaseCarLengthPEntity.
 */
public class BaseCarLengthEntity implements Serializable {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}

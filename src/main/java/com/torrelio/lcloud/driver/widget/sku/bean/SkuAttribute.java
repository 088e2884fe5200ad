/*
 * Holds one name/value attribute pair. Only getters exist, so the pair is fixed once built.
 */
package com.torrelio.lcloud.driver.widget.sku.bean;

import java.io.Serializable;

/**
 * SKU 属性 (name / value), e.g. 颜色 / 红色.
 * Serializable: element of Sku.skuInfos.
 */
public class SkuAttribute implements Serializable {

    private String name;
    private String value;

    /**
     * Leaves both name and value null, so callers of the getters must allow for null.
     */
    public SkuAttribute() {
    }

    /**
     * SkuSelectScrollView builds the selection it reports with this; an attribute not chosen yet
     * has the value "".
     */
    public SkuAttribute(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}

/*
 * One node of a province, city and district tree, where each node's subList holds the next level
 * down.
 */
package com.torrelio.lcloud.driver.entity;

import java.io.Serializable;
import java.util.List;

/**
 * description：省市区选择节点.
 * Serializable: cached inside CitySelectPEntity, with its subList.
 * level is 1, 2 or 3. subList is null at the leaves.
 */
public class CitySelectEntity implements Serializable {

    private String code;
    private String name;
    /**
     * level is an int, so a node built without setLevel reads 0.
     */
    private int level;
    /**
     * subList has no setter, so setCode, setLevel and setName can relabel a node but cannot attach
     * children to it.
     */
    private List<CitySelectEntity> subList;

    public String getCode() {
        return code;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public List<CitySelectEntity> getSubList() {
        return subList;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }
}

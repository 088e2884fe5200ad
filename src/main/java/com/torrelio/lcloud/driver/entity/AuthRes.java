/*
 * Holds four string fields as a plain mutable record, each read and written through its own getter
 * and setter with no checks or conversions.
 */
package com.torrelio.lcloud.driver.entity;

public class AuthRes {
    /**
     * backObjId : string
     * faceObjId : string
     * name : string
     * num : string
     */

    private String backObjId;
    /**
     * Every field starts as null and stays null until its setter runs; getters return whatever
     * reference was stored, null included.
     */
    private String faceObjId;
    private String name;
    private String num;

    public String getBackObjId() {
        return backObjId;
    }

    public String getFaceObjId() {
        return faceObjId;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public void setBackObjId(String backObjId) {
        this.backObjId = backObjId;
    }

    public void setFaceObjId(String faceObjId) {
        this.faceObjId = faceObjId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(String num) {
        this.num = num;
    }
}

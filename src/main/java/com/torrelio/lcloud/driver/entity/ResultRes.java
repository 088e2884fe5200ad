/*
 * Wraps a single text result returned by a request, with a getter only.
 */
package com.torrelio.lcloud.driver.entity;

/**
 * description：通用结果返回. result is kept as text; callers do not use its value.
 */
public class ResultRes {

    private String result;

    public String getResult() {
        return result;
    }
}

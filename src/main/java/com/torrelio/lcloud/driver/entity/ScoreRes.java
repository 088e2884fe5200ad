/*
 * Wraps a user's score as text, read through one getter.
 */
package com.torrelio.lcloud.driver.entity;

/**
 * description：积分查询返回. score is kept as text.
 */
public class ScoreRes {

    private String score;

    public String getScore() {
        return score;
    }
}

/*
 * Describes a three-level category tree: this top node holds SubListBeanX entries, and each of
 * those holds Category1ResBean entries as its own subList. Every member has a getter only, so the
 * whole tree is read-only here.
 */
package com.torrelio.lcloud.driver.entity;

import java.util.List;

/**
 * description：商品分类树.
 */
public class CategoryResBean {

    private String categoryName;
    /**
     * No method of this class assigns it, so it is null unless filled from outside; check it
     * before iterating.
     */
    private List<SubListBeanX> subList;

    public String getCategoryName() {
        return categoryName;
    }

    public List<SubListBeanX> getSubList() {
        return subList;
    }

    /**
     * Second level; its subList holds the third level.
     */
    public static class SubListBeanX {

        private String categoryId;
        private String categoryName;
        private List<Category1ResBean> subList;

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public List<Category1ResBean> getSubList() {
            return subList;
        }
    }
}

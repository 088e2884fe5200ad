/*
 * One category node holding its id, its name, an icon address and its parent id.
 */
package com.torrelio.lcloud.driver.entity;

/**
 * description：商品分类 (one level).
 * Also the third level of CategoryResBean.
 */
public class Category1ResBean {

    private String categoryId;
    private String categoryName;
    private String iconUrl;
    /**
     * parentId links a node to its parent's categoryId; it and iconUrl have no setter, unlike
     * categoryId and categoryName.
     */
    private String parentId;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getParentId() {
        return parentId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}

/*
 * Groups the order entries of one store under that store's id, name and icon, and defines equality
 * and hashing by storeId alone.
 */
package com.torrelio.lcloud.driver.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class OrderCommitRestData implements Serializable{

    private String storeIconUrl;
    private String storeId;
    private String storeName;
    private List<OrderListResetData> orderList;

    public List<OrderListResetData> getOrderList() {
        return orderList;
    }

    public String getStoreIconUrl() {
        return storeIconUrl;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setOrderList(List<OrderListResetData> orderList) {
        this.orderList = orderList;
    }

    public void setStoreIconUrl(String storeIconUrl) {
        this.storeIconUrl = storeIconUrl;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * 通过store的id来做equals
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null) {
            return false;
        } else {
            Class c1 = o.getClass();
            // An exact class match rather than instanceof, so a subclass instance is never equal
            // to this one.
            if (OrderCommitRestData.class == c1) {
                OrderCommitRestData o1 = (OrderCommitRestData) o;
                // Equality ignores name, icon and orders: two entries for store S1 with different
                // order lists are equal, so a HashSet keeps only the first; this.storeId must not
                // be null here, while a null storeId in the argument gives false.
                return this.storeId.equals(o1.storeId);
            } else {
                return false;
            }
        }
    }

    /**
     * 与equals一致，只用store的id
     */
    @Override
    public int hashCode() {
        return Objects.hash(storeId);
    }
}

/*
 * Wraps one list of per-store OrderCommitRestData entries; since those compare equal by storeId,
 * list lookups such as contains match by store alone.
 */
package com.torrelio.lcloud.driver.entity;

import java.io.Serializable;
import java.util.List;

/**
 * @类作用:存储这次订单的每一个list
 */
public class IntentOrderSubmit implements Serializable {
    List<OrderCommitRestData> list;

    public List<OrderCommitRestData> getList() {
        return list;
    }

    public void setList(List<OrderCommitRestData> list) {
        this.list = list;
    }
}

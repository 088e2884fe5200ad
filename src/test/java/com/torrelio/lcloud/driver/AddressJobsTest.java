/*
 * Walks the receive-address screens from the mall's fourth tab. It adds an address, marks it
 * default, edits it and deletes it, checking the backend Store record and the visible list row
 * after each step. Addresses are identified by street text, which the test makes unique.
 */
package com.torrelio.lcloud.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torrelio.lcloud.driver.mvp.view.activity.AddressEditActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.AddressManagerActivity;
import com.torrelio.lcloud.driver.mvp2.activity.MainMallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Store;

/** Job 51: receive addresses (list, add, edit, default, delete); picking one for an order is in MallJobsTest. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest extends MallScreens {

    /**
     * Linear search by exact street text. It returns null once the address is gone, which the
     * delete check relies on.
     */
    static Store.Address stored(String address) {
        for (Store.Address a : Backend.server().store().getAddresses()) {
            if (a.address.equals(address)) {
                return a;
            }
        }
        return null;
    }

    /** The list row of the address; the list shows the area's name followed by the street. */
    static View addressRow(RecyclerView list, String street) {
        // Rows are matched on the province and district names followed by the street, so this
        // finds only addresses saved under 北京市朝阳区.
        return row(list, R.id.tv_address, "北京市朝阳区" + street);
    }

    static void save(AddressEditActivity edit, AddressManagerActivity list) {
        idle();
        edit.findViewById(R.id.btn_next).performClick();
        // Waits for both the save toast and the edit screen finishing before its result code is
        // read.
        Backend.waitFor("the save", () -> "保存成功...".equals(toast()) && edit.isFinishing());
        // The edit screen must set result code 200 before its result is handed back to the list.
        assertEquals(200, shadowOf(edit).getResultCode());
        handBack(edit, list);
    }

    @Test
    public void addEditSetDefaultAndDeleteAnAddress() {
        MainMallActivity mall = mallTab(R.id.rb_mall_4);
        mall.findViewById(R.id.tvAddressManager).performClick();
        AddressManagerActivity list = next(mall, AddressManagerActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_recycleView);
        Backend.waitFor("the addresses", () -> count(rows) > 0);

        // nanoTime makes the street unique, so stored() and addressRow() cannot match an address
        // left by an earlier run.
        String street = "测试路" + System.nanoTime() + "号";
        list.findViewById(R.id.ll_addAddress).performClick();
        AddressEditActivity add = forResult(list, AddressEditActivity.class);
        type(add, R.id.et_linkman, "李四");
        type(add, R.id.et_linkphone, "13911112222");
        pickArea(add, "北京市", "朝阳区");
        type(add, R.id.et_address, street);
        save(add, list);
        // The picked area is saved as an area code, checked against the value expected for 北京市 /
        // 朝阳区.
        assertEquals("110105", stored(street).areaCode);
        Backend.waitFor("the new address in the list", () -> addressRow(rows, street) != null);

        addressRow(rows, street).findViewById(R.id.ll_check).performClick();
        Backend.waitFor("the default", () -> "设置成功".equals(toast()));
        assertEquals("1", stored(street).isDefault);

        String moved = street + "2单元";
        // Draining pending work first makes sure the row and its edit button reflect the latest
        // list.
        idle();
        addressRow(rows, street).findViewById(R.id.tv_edit).performClick();
        AddressEditActivity edit = forResult(list, AddressEditActivity.class);
        type(edit, R.id.et_address, moved);
        save(edit, list);
        Backend.waitFor("the edited address in the list", () -> addressRow(rows, moved) != null);
        assertEquals("李四", stored(moved).linkman);
        // Editing only the street keeps the linkman and the default flag.
        assertEquals("1", stored(moved).isDefault);

        addressRow(rows, moved).findViewById(R.id.tv_delete).performClick();
        Backend.waitFor("the delete", () -> "删除成功".equals(toast()));
        assertNull(stored(moved));
        Backend.waitFor("the list without it", () -> addressRow(rows, moved) == null);
    }
}

package com.torrelio.lcloud.driver;

import static com.torrelio.lcloud.driver.MallJobsTest.count;
import static com.torrelio.lcloud.driver.MallJobsTest.idle;
import static com.torrelio.lcloud.driver.MallJobsTest.next;
import static com.torrelio.lcloud.driver.MallJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.torrelio.lcloud.driver.adapter.RvCitySelectAdapter;
import com.torrelio.lcloud.driver.entity.AddressManagerRes;
import com.torrelio.lcloud.driver.mvp.view.activity.AddressEditActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.AddressManagerActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.SelectCityActivity;
import com.torrelio.lcloud.driver.mvp2.activity.MainMallActivity;
import com.torrelio.lcloud.driver.service.CacheService;

import app.data.DataCache;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import backend.Store;

/** Job 51: receive addresses (list, add, edit, default, delete), and the edit screen's checks. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Before
    public void logIn() {
        SPUtils.getInstance().put("userId", "U1001");
        MallJobsTest.rearmClicks();
    }

    /** Row position of the list, bound as the list binds it. */
    static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    static int position(AddressManagerActivity screen, String address) {
        RecyclerView list = screen.findViewById(R.id.rv_recycleView);
        for (int i = 0; i < count(list); i++) {
            if (address.equals(((AddressManagerRes) adapterItem(screen, i)).getAddress())) {
                return i;
            }
        }
        return -1;
    }

    static Object adapterItem(AddressManagerActivity screen, int i) {
        RecyclerView list = screen.findViewById(R.id.rv_recycleView);
        return ((com.torrelio.lcloud.driver.adapter.RvAddressManagerAdapter) list.getAdapter()).getData().get(i);
    }

    static Store.Address stored(String address) {
        for (Store.Address a : Backend.server().store().getAddresses()) {
            if (a.address.equals(address)) {
                return a;
            }
        }
        return null;
    }

    /** Starts the screen the activity asked for with a result, and hands its result back. */
    static <T extends Activity> T forResult(Activity from, Class<T> screen) {
        ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), asked.intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, asked.intent).setup().get();
    }

    /** Picks the district through the city picker, as the user taps it (the areas come from the start-up cache). */
    static void pickArea(AddressEditActivity edit, String province, String district) {
        Robolectric.buildService(CacheService.class).create();
        Backend.waitFor("the area list", () -> DataCache.getInstance(RuntimeEnvironment.getApplication()).getCitySelectList() != null);
        edit.findViewById(R.id.tv_area_code).performClick();
        SelectCityActivity picker = forResult(edit, SelectCityActivity.class);
        RecyclerView cities = picker.findViewById(R.id.rv_city);
        for (String name : new String[]{province, district}) {
            RvCitySelectAdapter adapter = (RvCitySelectAdapter) cities.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (name.equals(adapter.getData().get(i).getName())) {
                    row(cities, i).performClick();
                    break;
                }
            }
        }
        assertEquals(2, shadowOf(picker).getResultCode());
        shadowOf(edit).receiveResult(picker.getIntent(), 2, shadowOf(picker).getResultIntent());
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static void save(AddressEditActivity edit, AddressManagerActivity list) {
        idle();
        edit.findViewById(R.id.btn_next).performClick();
        Backend.waitFor("the save", () -> "保存成功...".equals(toast()) && edit.isFinishing());
        shadowOf(list).receiveResult(edit.getIntent(), 200, null);
    }

    @Test
    public void addEditSetDefaultAndDeleteAnAddress() {
        MainMallActivity mall = Robolectric.buildActivity(MainMallActivity.class).setup().get();
        mall.findViewById(R.id.rb_mall_4).performClick();
        idle();
        mall.findViewById(R.id.tvAddressManager).performClick();
        AddressManagerActivity list = next(mall, AddressManagerActivity.class);
        Backend.waitFor("the addresses", () -> count(list.findViewById(R.id.rv_recycleView)) > 0);

        String street = "测试路" + System.nanoTime() + "号";
        list.findViewById(R.id.ll_addAddress).performClick();
        AddressEditActivity add = forResult(list, AddressEditActivity.class);
        type(add, R.id.et_linkman, "李四");
        type(add, R.id.et_linkphone, "13911112222");
        pickArea(add, "北京市", "朝阳区");
        type(add, R.id.et_address, street);
        save(add, list);
        assertEquals("110105", stored(street).areaCode);
        Backend.waitFor("the new address in the list", () -> position(list, street) >= 0);

        RecyclerView rows = list.findViewById(R.id.rv_recycleView);
        row(rows, position(list, street)).findViewById(R.id.ll_check).performClick();
        Backend.waitFor("the default", () -> "设置成功".equals(toast()));
        assertEquals("1", stored(street).isDefault);

        String moved = street + "2单元";
        Backend.waitFor("the reloaded list", () -> "1".equals(((AddressManagerRes) adapterItem(list, position(list, street))).getIsDefault()));
        row(rows, position(list, street)).findViewById(R.id.tv_edit).performClick();
        AddressEditActivity edit = forResult(list, AddressEditActivity.class);
        type(edit, R.id.et_address, moved);
        save(edit, list);
        Backend.waitFor("the edited address in the list", () -> position(list, moved) >= 0);
        assertEquals("李四", stored(moved).linkman);

        row(rows, position(list, moved)).findViewById(R.id.tv_delete).performClick();
        Backend.waitFor("the delete", () -> "删除成功".equals(toast()));
        assertEquals(null, stored(moved));
        Backend.waitFor("the list without it", () -> position(list, moved) < 0);
    }
}

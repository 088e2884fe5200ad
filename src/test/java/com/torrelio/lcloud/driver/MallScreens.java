/*
 * Shared steps for the mall tests: starting the server once per class, logging in the demo driver
 * before each test, and helpers that open mall screens, walk from one started activity to the
 * next, read list rows, and put orders or cart lines straight into the server's store. Navigation
 * reads the intent that the previous activity recorded with Robolectric and builds the next
 * activity from it, so each step must follow the click that starts that screen. List rows are made
 * by creating and binding a view holder from the adapter, not by laying out the list. Orders and
 * cart lines are added directly to the store's lists, so only screens that load afterwards show
 * them.
 */
package com.torrelio.lcloud.driver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.torrelio.lcloud.driver.adapter.OrderTabAdapter;
import com.torrelio.lcloud.driver.adapter.RvCitySelectAdapter;
import com.torrelio.lcloud.driver.mvp.view.activity.AddressEditActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.SelectCityActivity;
import com.torrelio.lcloud.driver.mvp2.activity.MainMallActivity;
import com.torrelio.lcloud.driver.mvp2.activity.goodinfo.MallGoodsInfoActivity;
import com.torrelio.lcloud.driver.mvp2.activity.order.OrderManagerActivity;
import com.torrelio.lcloud.driver.mvp2.activity.ordersubmit.OrderSubmitActivity;
import com.torrelio.lcloud.driver.mvp2.fragment.order.OrderManagerFragment;
import com.torrelio.lcloud.driver.service.CacheService;

import app.data.DataCache;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import backend.Store;

/** What the mall tests share: the stand-in, the logged-in demo driver, and the steps a user takes on the mall screens. */
public abstract class MallScreens {

    @BeforeClass
    public static void startBackend() {
        // Calls Backend.server() before any test of the class, so it exists before the first
        // screen is built.
        Backend.server();
    }

    /** Logs in as the demo driver. ButterKnife's click debounce is a static flag that a posted runnable turns back
     *  on; a test that ended before its looper ran it would leave every later ButterKnife click dead. */
    @Before
    public void logIn() {
        // The screens read the logged-in user from the userId preference. U1001 is also the user
        // that putInCart and order give their rows.
        SPUtils.getInstance().put("userId", "U1001");
        Backend.rearmClicks();
    }

    static void idle() {
        // Runs every task queued on the main looper, so posted clicks and view updates have
        // happened before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        // The text of the most recent toast, or null if none has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Idles so the dialog is showing, then presses the positive button of the latest dialog, which
     * must be an AlertDialog for the cast to hold.
     */
    static void confirmDialog() {
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Takes the intent the from activity last started and checks that it targets the expected
        // class. It then builds that activity with the same intent and its extras, taken through
        // create, start and resume by setup. Each call consumes one started intent, so calls must
        // follow the click order.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T forResult(Activity from, Class<T> screen) {
        // Reads the result request, then also removes the entry left in the plain started queue,
        // so a later next() call on this activity does not find the same intent again.
        ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), asked.intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, asked.intent).setup().get();
    }

    static void handBack(Activity started, Activity starter) {
        // Delivers the picker's result code and intent back to the starter, as onActivityResult
        // receives them; the started screen must already have called setResult.
        shadowOf(starter).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
    }

    static int count(RecyclerView list) {
        // Zero while the adapter is not set, so callers can poll a list before its first load.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static View row(RecyclerView list, int position) {
        // Builds a detached row by asking the adapter for a holder of that position's view type
        // and binding the position into it. The row is not attached to the list, but it carries
        // the click listeners the adapter sets.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Rows are bound as the list binds them; the second form finds the first row showing text in view id. */
    static View row(RecyclerView list, int id, String text) {
        // Returns the first row whose view id shows exactly text, or null if none matches or the
        // list has no adapter.
        for (int i = 0; i < count(list); i++) {
            View row = row(list, i);
            if (text.equals(((TextView) row.findViewById(id)).getText().toString())) {
                return row;
            }
        }
        return null;
    }

    static MainMallActivity mallTab(int tab) {
        // Builds a fresh mall screen, clicks one bottom tab and idles so that tab's page is shown.
        MainMallActivity mall = Robolectric.buildActivity(MainMallActivity.class).setup().get();
        mall.findViewById(tab).performClick();
        idle();
        return mall;
    }

    static MallGoodsInfoActivity goodsDetail(String goodsId) {
        MallGoodsInfoActivity detail = openGoodsDetail(goodsId);
        TextView name = detail.findViewById(R.id.tvName);
        // The name view gaining text marks the detail request as answered.
        Backend.waitFor("the goods detail", () -> name.getText().length() > 0);
        return detail;
    }

    /** The goods detail as a goods row starts it, before its request answers. */
    static MallGoodsInfoActivity openGoodsDetail(String goodsId) {
        // The goods id travels as the "id" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallGoodsInfoActivity.class).putExtra("id", goodsId);
        return Robolectric.buildActivity(MallGoodsInfoActivity.class, intent).setup().get();
    }

    static Dialog skuDialog(MallGoodsInfoActivity detail, int button, String count) {
        // Presses the buy or cart entry, takes the dialog it showed and types count into the
        // quantity field, then returns the dialog without submitting it.
        detail.findViewById(button).performClick();
        Dialog sku = ShadowDialog.getLatestDialog();
        ((EditText) sku.findViewById(R.id.et_sku_quantity_input)).setText(count);
        return sku;
    }

    /** Buy now from the goods detail: the order screen with count pieces of the goods' first SKU. */
    static OrderSubmitActivity buyNow(String goodsId, String count) {
        MallGoodsInfoActivity detail = goodsDetail(goodsId);
        // Submitting from the buy entry starts the order submit screen, which next() then builds
        // from that intent.
        skuDialog(detail, R.id.llGoBuy, count).findViewById(R.id.btn_submit).performClick();
        return next(detail, OrderSubmitActivity.class);
    }

    static Store.CartItem putInCart(String goodsId, String skuKey, int buyNum) {
        Store.CartItem item = new Store.CartItem();
        // The nanoTime suffix keeps cart ids distinct between calls within one run.
        item.cartId = "KT" + System.nanoTime();
        item.userId = "U1001";
        item.goodsId = goodsId;
        item.skuKey = skuKey;
        item.buyNum = buyNum;
        // Added straight to the store's list, so only screens that load afterwards show it.
        Backend.server().store().getCart().add(item);
        return item;
    }

    /** A fresh order of the demo driver in the stand-in's state: one charger (39.90) plus 6.00 delivery. */
    static Store.MallOrder order(String status) {
        Store.MallOrder o = new Store.MallOrder();
        // The nanoTime-based number keeps each order findable by orderNo. The main order number is
        // the same with an extra leading M, so MT123 gives MMT123.
        o.orderNo = "MT" + System.nanoTime();
        o.mainOrderNo = "M" + o.orderNo;
        o.userId = "U1001";
        o.storeId = "1";
        o.deliveryFee = "6.00";
        o.status = status;
        // The time is written in the pattern yyyy-MM-dd HH:mm:ss from the current clock.
        o.orderTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        o.receiverName = "张三";
        o.receiverPhone = "13800000000";
        o.receiveAreaCode = "110105";
        o.receiveAddress = "建国路88号院3号楼";
        Store.OrderItem item = new Store.OrderItem();
        item.goodsId = "1002";
        item.skuKey = "1002-1";
        item.price = "39.90";
        item.buyNum = 1;
        o.items.add(item);
        Backend.server().store().getMallOrders().add(o);
        return o;
    }

    static OrderManagerActivity myOrders(int entry) {
        // Goes to the mall's fourth bottom tab, clicks the given entry, and returns the order
        // manager screen it starts.
        MainMallActivity mall = mallTab(R.id.rb_mall_4);
        mall.findViewById(entry).performClick();
        return next(mall, OrderManagerActivity.class);
    }

    static RecyclerView orderTab(OrderManagerActivity orders, int tab) {
        ((TabLayout) orders.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        idle();
        // Maps a tab index to the status argument of its fragment: 0 gives "20", 1 gives "21", 2
        // gives "22" and 3 gives the empty filter of all orders; an index above 3 throws.
        String status = new String[]{"20", "21", "22", ""}[tab];
        // The fragment is found by its status argument rather than by position among the manager's
        // fragments. The result is null if none matches.
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderManagerFragment && status.equals(f.getArguments().getString("status"))) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }

    static View orderRow(RecyclerView list, String orderNo) {
        // Matches on the adapter's own item data rather than on row text, and binds only the
        // matching row; null if the order is not listed.
        OrderTabAdapter adapter = (OrderTabAdapter) list.getAdapter();
        for (int i = 0; i < count(list); i++) {
            if (orderNo.equals(adapter.getItems().get(i).getOrderNo())) {
                return row(list, i);
            }
        }
        return null;
    }

    /** Picks the district in the city picker as the user taps it (the areas come from the start-up cache). */
    static void pickArea(AddressEditActivity edit, String province, String district) {
        // Creating CacheService starts filling the area cache that the picker reads; the next line
        // polls until the city list is present.
        Robolectric.buildService(CacheService.class).create();
        Backend.waitFor("the areas", () -> DataCache.getInstance(RuntimeEnvironment.getApplication()).getCitySelectList() != null);
        idle();
        edit.findViewById(R.id.tv_area_code).performClick();
        // The area field starts the city picker for a result, which forResult builds.
        SelectCityActivity picker = forResult(edit, SelectCityActivity.class);
        RecyclerView cities = picker.findViewById(R.id.rv_city);
        // Taps the province first, then reads the adapter again for the district, since the list
        // is re-read after the first tap. A name that is not found is skipped without a tap.
        for (String name : new String[]{province, district}) {
            RvCitySelectAdapter adapter = (RvCitySelectAdapter) cities.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (name.equals(adapter.getData().get(i).getName())) {
                    row(cities, i).performClick();
                    break;
                }
            }
        }
        // Returns the picker's result so the edit screen can show the chosen area.
        handBack(picker, edit);
    }
}

/*
 * Drives the legacy mall screens under Robolectric against the backend store, and checks both what
 * the screens show and what the store records. The long job walks from the mall home list through
 * goods detail, order submission, the unpaid order screen, cancelling, deleting from the completed
 * tab and the trade records. It carries the order number read from the pay intent from one screen
 * to the next. The rule tests open single screens directly with intent extras, after seeding a
 * user or an order into the store. Every test first writes the buyer's userId into SPUtils and
 * only then builds a screen.
 */
package com.torrelio.lcloud.driver;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.torrelio.lcloud.driver.entity.AddressManagerRes;
import com.torrelio.lcloud.driver.mall.activity.GoodsDetailsActivity;
import com.torrelio.lcloud.driver.mall.activity.OrderDetailCancelActivity;
import com.torrelio.lcloud.driver.mall.activity.OrderDetailsCompleteActivity;
import com.torrelio.lcloud.driver.mall.activity.OrderDetailsNoPayActivity;
import com.torrelio.lcloud.driver.mall.activity.StartMallActivity;
import com.torrelio.lcloud.driver.mall.activity.SubmitOrdersActivity;
import com.torrelio.lcloud.driver.mall.activity.TradingDetailsActivity;
import com.torrelio.lcloud.driver.mall.adapter.RvOrderAdapter;
import com.torrelio.lcloud.driver.mall.entity.QueryOrderVo;
import com.torrelio.lcloud.driver.mall.fragment.OrderMallFragment;
import com.torrelio.lcloud.driver.mall.fragment.child.CompleteFragment;
import com.torrelio.lcloud.driver.mall.fragment.child.OrderListFragment;
import com.torrelio.lcloud.driver.mvp.view.activity.AddressManagerActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.RechargePayActivity;

import java.util.ArrayList;
import java.util.List;

import backend.Store;
import base.lib.core.common.support.util.IntentKeys;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 52: the legacy mall (its launcher entry StartMallActivity and the mall package's screens on HttpManager), and its order rules. */
@RunWith(RobolectricTestRunner.class)
public class LegacyMallJobsTest {

    /**
     * Counter that makes each user created in submitNeedsAnAddressUntilOneIsPicked distinct; for
     * example, seq 1 gives the mobile "17700000001" through the four-digit zero padding.
     */
    private static int seq;

    /**
     * Runs once, before any test of the class, so Backend.server() has been called before the
     * first screen is built.
     */
    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Before
    public void rearmClicks() {
        Backend.rearmClicks();
    }

    // ------------------------------------------------------------------ job

    @Test
    public void fromItsLauncherEntryBuyCancelDeleteAndSeeTheTradeRecords() {
        // The job acts as the demo user U1001; the later ledger filter uses the same id.
        SPUtils.getInstance().put("userId", "U1001");
        ActivityController<StartMallActivity> launched = StartApp.launch(StartMallActivity.class, "商城").setup();
        StartMallActivity mall = launched.get();
        RecyclerView home = mall.findViewById(R.id.mall_rv_home);
        // The home list must hold 14 items, so position 13, used below, is its last row.
        Backend.waitFor("the category list", () -> home.getAdapter().getItemCount() == 14);
        shadowOf(getMainLooper()).idle();
        // The scrolling container is the list's grandparent; this cast fails if the layout nesting
        // changes.
        NestedScrollView page = (NestedScrollView) home.getParent().getParent();
        // The user swipes on until the list ends.
        Backend.settle("the end of the home list", () -> {
            page.fullScroll(View.FOCUS_DOWN);
            return !page.canScrollVertically(1);
        });
        // The last row counts as fully on screen when its globally visible rect is exactly as tall
        // as the row, so nothing of it is clipped at the end of the scroll.
        View last = home.getLayoutManager().findViewByPosition(13);
        Rect seen = new Rect();
        assertTrue(last.getGlobalVisibleRect(seen));
        assertEquals(last.getHeight(), seen.height());
        assertEquals("随车工具", ((TextView) last.findViewById(R.id.mall_tv_category)).getText().toString());
        // Child index 2 of the home list is the entry that leads to the goods detail checked
        // below.
        click(home.getChildAt(2));

        GoodsDetailsActivity detail = MallScreens.next(mall, GoodsDetailsActivity.class);
        Backend.waitFor("the goods detail", () -> "车载快充充电器".equals(text(detail, R.id.mall_tv_name)));
        click(detail.findViewById(R.id.mall_btn_buy));

        SubmitOrdersActivity submit = MallScreens.next(detail, SubmitOrdersActivity.class);
        Backend.waitFor("the default address", () -> "张三".equals(text(submit, R.id.tv_receiver)));
        // One tap on add raises the quantity from 1 to 2, so the pay amount is 2 × 39.90 = 79.80,
        // and the stored item has buyNum 2.
        click(submit.findViewById(R.id.btn_add));
        click(submit.findViewById(R.id.mall_tv_submit));
        // peekNextStartedActivity leaves the started intent queued, so the next line can still
        // take it with getNextStartedActivity.
        Backend.waitFor("the pay screen", () -> shadowOf(submit).peekNextStartedActivity() != null);
        Intent pay = shadowOf(submit).getNextStartedActivity();
        assertEquals(RechargePayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("79.80", pay.getStringExtra("OrderPay"));
        String orderNo = pay.getStringExtra("OrderNo");
        Store.MallOrder order = order(orderNo);
        // Status "20" is the unpaid state, as in newOrder's list of states.
        assertEquals("20", order.status);
        assertEquals(2, order.items.get(0).buyNum);
        assertEquals("建国路88号院3号楼", order.receiveAddress);

        click(mall.findViewById(R.id.rb_mall_order));
        RecyclerView unpaidList = orders(mall, OrderListFragment.class);
        // The unpaid tab loads asynchronously, so the code looks up the row by order number rather
        // than by a fixed position.
        Backend.settle("the new order in the unpaid tab", () -> position(unpaidList, orderNo) >= 0);
        View row = unpaidList.findViewHolderForAdapterPosition(position(unpaidList, orderNo)).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_pay).getVisibility());
        click(row);
        OrderDetailsNoPayActivity unpaid = MallScreens.next(mall, OrderDetailsNoPayActivity.class);
        Backend.waitFor("the unpaid order", () -> "待付款".equals(text(unpaid, R.id.mall_tv_order_state)));
        assertEquals("车载快充充电器", text(unpaid, R.id.mall_tv_goods_name));
        click(unpaid.findViewById(R.id.mall_tv_to_pay));
        // getNextStartedActivity removes the pay intent from the queue, so the intent the screen
        // starts after cancelling is the next one taken.
        assertEquals(79.80, Double.parseDouble(shadowOf(unpaid).getNextStartedActivity().getStringExtra("OrderPay")), 0.001);
        // Cancelling takes two taps: the cancel button opens a dialog, and its confirm button
        // sends the request.
        click(unpaid.findViewById(R.id.mall_tv_cancel_order));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.mall_tv_confirm));
        Backend.waitFor("the cancellation", unpaid::isFinishing);
        // Status "99" means cancelled; the same store object is read again after the request.
        assertEquals("99", order.status);
        // The intent the unpaid screen started when it closed is delivered to the already running
        // mall activity as a new intent.
        launched.newIntent(shadowOf(unpaid).getNextStartedActivity());

        ((TabLayout) mall.findViewById(R.id.tab_layout)).getTabAt(3).select();
        // Tab index 3 holds the CompleteFragment page, where a cancelled order is listed.
        RecyclerView doneList = orders(mall, CompleteFragment.class);
        SmartRefreshLayout doneRefresh = (SmartRefreshLayout) doneList.getParent();
        // The wait also requires the refresh layout to be idle, so the adapter position is not
        // taken while a reload is still replacing the rows.
        Backend.settle("the cancelled order", () -> position(doneList, orderNo) >= 0 && doneRefresh.getState() == RefreshState.None);
        click(doneList.findViewHolderForAdapterPosition(position(doneList, orderNo)).itemView);
        deleteOn(MallScreens.next(mall, OrderDetailCancelActivity.class));
        Backend.settle("the deleted order gone", () -> position(doneList, orderNo) < 0);
        // Deleting removes the order from the store, so the lookup now returns null.
        assertNull(order(orderNo));

        click(mall.findViewById(R.id.rb_mall_account));
        shadowOf(getMainLooper()).idle();
        click(mall.findViewById(R.id.mall_rl_trading_details));
        RecyclerView records = MallScreens.next(mall, TradingDetailsActivity.class).findViewById(R.id.mall_rv_reading_details);
        // Inserting each matching entry at index 0 reverses the store order, so own.get(0) is the
        // store's last entry for U1001; row 0 of the list must show that entry.
        List<Store.Ledger> own = new ArrayList<>();
        for (Store.Ledger l : Backend.server().store().getLedger()) {
            if (l.userId.equals("U1001")) {
                own.add(0, l);
            }
        }
        // The screen must show exactly one row for each of the user's ledger entries.
        Backend.waitFor("the trade records", () -> MallScreens.count(records) == own.size());
        View newest = MallScreens.row(records, 0);
        assertEquals(own.get(0).subject, ((TextView) newest.findViewById(R.id.mall_tv_goods_name)).getText().toString());
        assertEquals(own.get(0).gmtCreate, ((TextView) newest.findViewById(R.id.mall_tv_trading_time)).getText().toString());
        assertEquals(own.get(0).amount, ((TextView) newest.findViewById(R.id.mall_tv_trading_money)).getText().toString());
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void submitNeedsAnAddressUntilOneIsPicked() {
        // A fresh user with no stored address; the id mixes the counter with nanoTime so reruns in
        // the same store do not collide.
        Store.User buyer = new Store.User();
        buyer.userId = "U16" + (++seq) + System.nanoTime() % 100000;
        buyer.mobile = "1770000" + String.format("%04d", seq);
        buyer.nickName = "无地址司机";
        Backend.server().store().getUsers().add(buyer);
        SPUtils.getInstance().put("userId", buyer.userId);

        // Opens goods 1002 directly with the id extra, skipping the home list.
        Intent open = new Intent().putExtra(IntentKeys.GOODS_ID, 1002);
        GoodsDetailsActivity detail = Robolectric.buildActivity(GoodsDetailsActivity.class, open).setup().get();
        Backend.waitFor("the goods detail", () -> "车载快充充电器".equals(text(detail, R.id.mall_tv_name)));
        click(detail.findViewById(R.id.mall_btn_buy));
        SubmitOrdersActivity submit = MallScreens.next(detail, SubmitOrdersActivity.class);
        // The latest dialog stops showing once the default-address request has answered; only then
        // are the two address rows in their final state.
        Backend.waitFor("the default-address answer", () -> !ShadowDialog.getLatestDialog().isShowing());
        // With no default address, the row for picking an address shows and the row for the
        // default address is hidden.
        assertEquals(View.VISIBLE, submit.findViewById(R.id.rl_receiverAddress).getVisibility());
        assertEquals(View.GONE, submit.findViewById(R.id.rl_receiverAddressDef).getVisibility());

        // Submitting without an address only shows a toast and starts no screen.
        click(submit.findViewById(R.id.mall_tv_submit));
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(submit).peekNextStartedActivity());

        click(submit.findViewById(R.id.rl_receiverAddress));
        Intent pick = shadowOf(submit).getNextStartedActivity();
        assertEquals(AddressManagerActivity.class.getName(), pick.getComponent().getClassName());
        AddressManagerRes address = new AddressManagerRes();
        address.setLinkman("李四");
        address.setLinkphone("13700000000");
        address.setAreaCode("410105");
        address.setAddress("金水路1号");
        // Feeds the picked address back the way AddressManagerActivity would return it, under the
        // result code the submit screen expects.
        shadowOf(submit).receiveResult(pick, SubmitOrdersActivity.RESULT_CODE_ADDRESS, new Intent().putExtra("addressManagerRes", address));
        // Idling lets the result handler run and fill in the receiver before the text is read.
        shadowOf(getMainLooper()).idle();
        assertEquals("李四", text(submit, R.id.tv_receiver));
        click(submit.findViewById(R.id.mall_tv_submit));
        Backend.waitFor("the pay screen", () -> shadowOf(submit).peekNextStartedActivity() != null);
        // The stored order carries the new user's id and the picked address, not the demo user's
        // default.
        Store.MallOrder order = order(shadowOf(submit).getNextStartedActivity().getStringExtra("OrderNo"));
        assertEquals(buyer.userId, order.userId);
        assertEquals("李四", order.receiverName);
        assertEquals("410105", order.receiveAreaCode);
    }

    @Test
    public void onlyAnUnpaidOrderOffersCancel() {
        SPUtils.getInstance().put("userId", "U1001");
        // Status "21" is paid; on that screen the bottom bar with the cancel action is hidden.
        String paid = newOrder("21");
        OrderDetailsNoPayActivity paidScreen = openOrder(OrderDetailsNoPayActivity.class, paid);
        Backend.waitFor("the paid order", () -> "待发货".equals(text(paidScreen, R.id.mall_tv_order_state)));
        assertEquals(View.GONE, paidScreen.findViewById(R.id.ll_bottom).getVisibility());

        String unpaid = newOrder("20");
        OrderDetailsNoPayActivity screen = openOrder(OrderDetailsNoPayActivity.class, unpaid);
        Backend.waitFor("the unpaid order", () -> "待付款".equals(text(screen, R.id.mall_tv_order_state)));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_bottom).getVisibility());
    }

    @Test
    public void onlyAFinishedOrderCanBeDeleted() {
        SPUtils.getInstance().put("userId", "U1001");
        // Deleting an unpaid order is refused with a toast, and its status stays "20".
        String unpaid = newOrder("20");
        OrderDetailCancelActivity refused = openOrder(OrderDetailCancelActivity.class, unpaid);
        deleteOn(refused);
        Backend.waitFor("the refusal", () -> "异常，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("20", order(unpaid).status);

        // An order number that is not in the store makes the detail request fail; deleting it then
        // leaves the screen open.
        OrderDetailsCompleteActivity unknown = openOrder(OrderDetailsCompleteActivity.class, "MO16" + System.nanoTime());
        Backend.waitFor("the failed detail", () -> !ShadowDialog.getLatestDialog().isShowing());
        click(unknown.findViewById(R.id.mall_tv_delete_order));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.mall_tv_confirm));
        assertFalse(unknown.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    /** Idles first, so that ButterKnife's debounce of the previous click has ended. */
    private static void click(View view) {
        shadowOf(getMainLooper()).idle();
        view.performClick();
    }

    /**
     * The delete is only tapped once the order number text is filled, that is, after the detail
     * has loaded; it then taps delete and the dialog's confirm button.
     */
    private static void deleteOn(OrderDetailCancelActivity screen) {
        Backend.waitFor("the order detail", () -> !text(screen, R.id.mall_tv_order_num).isEmpty());
        click(screen.findViewById(R.id.mall_tv_delete_order));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.mall_tv_confirm));
    }

    /** An order of U1001 for one 车载快充充电器 in the given mall status (20 unpaid, 21 paid, 99 cancelled). */
    private static String newOrder(String status) {
        // Builds one unpaid-or-other order directly in the store: a single item of goods 1002 at
        // 39.90, quantity 1, with the demo user's default receiver. The nanoTime order number
        // keeps orders from different tests apart, and mainOrderNo repeats it.
        Store.MallOrder o = new Store.MallOrder();
        o.orderNo = "MO16" + System.nanoTime();
        o.mainOrderNo = o.orderNo;
        o.userId = "U1001";
        o.storeId = "1";
        o.deliveryFee = "0.00";
        o.status = status;
        o.orderTime = "2025-06-16 10:00:00";
        o.receiverName = "张三";
        o.receiverPhone = "13800000000";
        o.receiveAreaCode = "110105";
        o.receiveAddress = "建国路88号院3号楼";
        Store.OrderItem item = new Store.OrderItem();
        item.goodsId = "1002";
        item.skuKey = "1002-1";
        item.buyNum = 1;
        item.price = "39.90";
        o.items.add(item);
        Backend.server().store().getMallOrders().add(o);
        return o.orderNo;
    }

    /**
     * Looks the order up in the live store; it returns null once the order has been deleted.
     */
    private static Store.MallOrder order(String orderNo) {
        return Backend.server().store().mallOrder(orderNo);
    }

    /**
     * Builds the screen with only the ORDER_NO extra and runs setup, so the screen's own load
     * request starts at once.
     */
    private static <T extends Activity> T openOrder(Class<T> screen, String orderNo) {
        return Robolectric.buildActivity(screen, new Intent().putExtra(IntentKeys.ORDER_NO, orderNo)).setup().get();
    }

    /** The list of the order tab's page of the given kind. */
    private static RecyclerView orders(StartMallActivity mall, Class<? extends Fragment> page) {
        // Idles first so that pending fragment transactions are committed. It then searches only
        // the child pages of OrderMallFragment, and returns null when no page of the given class
        // has been created.
        shadowOf(getMainLooper()).idle();
        for (Fragment tab : mall.getSupportFragmentManager().getFragments()) {
            for (Fragment f : tab instanceof OrderMallFragment ? tab.getChildFragmentManager().getFragments() : new ArrayList<Fragment>()) {
                if (f.getClass() == page) {
                    return f.getView().findViewById(R.id.recycle_view_waybill);
                }
            }
        }
        return null;
    }

    /**
     * Returns -1 when the list is null, its adapter is not an RvOrderAdapter, the data is still
     * null, or no row has the order number. This lets the settle conditions call it before the tab
     * has loaded.
     */
    private static int position(RecyclerView list, String orderNo) {
        if (list == null || !(list.getAdapter() instanceof RvOrderAdapter) || ((RvOrderAdapter) list.getAdapter()).getData() == null) {
            return -1;
        }
        List<QueryOrderVo.DataBean.ListBean> rows = ((RvOrderAdapter) list.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) {
            if (orderNo.equals(rows.get(i).getOrderNo())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Throws if the id is missing from the screen or does not belong to a TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}

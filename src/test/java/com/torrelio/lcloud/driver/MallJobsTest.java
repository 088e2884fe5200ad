package com.torrelio.lcloud.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.torrelio.lcloud.driver.adapter.OrderTabAdapter;
import com.torrelio.lcloud.driver.adapter.ShoppingCarAdapter;
import com.torrelio.lcloud.driver.mvp.view.activity.AddressManagerActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.MainActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.RechargePayActivity;
import com.torrelio.lcloud.driver.mvp2.activity.MainMallActivity;
import com.torrelio.lcloud.driver.mvp2.activity.categoryl3.CategoryL3Activity;
import com.torrelio.lcloud.driver.mvp2.activity.goodinfo.MallGoodsInfoActivity;
import com.torrelio.lcloud.driver.mvp2.activity.order.OrderManagerActivity;
import com.torrelio.lcloud.driver.mvp2.activity.orderinfo.OrderInfoActivity;
import com.torrelio.lcloud.driver.mvp2.fragment.order.OrderManagerFragment;
import com.torrelio.lcloud.driver.mvp2.activity.ordersubmit.OrderSubmitActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.concurrent.Callable;

import backend.Store;

/** Mall jobs 45-50. */
@RunWith(RobolectricTestRunner.class)
public class MallJobsTest {

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Before
    public void logIn() {
        SPUtils.getInstance().put("userId", "U1001");
        rearmClicks();
    }

    /** ButterKnife's click debounce is a static flag that a posted runnable turns back on; a test that ended
     *  before its looper ran that runnable leaves every later ButterKnife click dead. */
    static void rearmClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Like Backend.waitFor, but lets the main looper's clock run on, for the pull-to-refresh animations. */
    static void settle(String what, Callable<Boolean> condition) {
        Backend.waitFor(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.call();
        });
    }

    /** The screen the app asked for next, built and set up. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static MallGoodsInfoActivity goodsDetail(String goodsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallGoodsInfoActivity.class).putExtra("id", goodsId);
        MallGoodsInfoActivity detail = Robolectric.buildActivity(MallGoodsInfoActivity.class, intent).setup().get();
        TextView name = detail.findViewById(R.id.tvName);
        Backend.waitFor("the goods detail", () -> name.getText().length() > 0);
        return detail;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Lays out a list so that its rows exist, and returns the row at position. */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void browseTheMall() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.llShop).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MainMallActivity.class.getName(), next.getComponent().getClassName());
        MainMallActivity mall = Robolectric.buildActivity(MainMallActivity.class, next).setup().get();

        TabLayout tabs = mall.findViewById(R.id.tablayout);
        Backend.waitFor("the category tabs", () -> tabs.getTabCount() == 4);
        assertEquals("推荐", tabs.getTabAt(0).getText());
        assertEquals("汽车用品", tabs.getTabAt(1).getText());
        RecyclerView areas = mall.findViewById(R.id.recyclerView);
        settle("the special areas", () -> count(areas) == 2);

        tabs.getTabAt(1).select();
        idle();
        RecyclerView goods = mall.findViewById(R.id.recyclerViewVer);
        RecyclerView subs = mall.findViewById(R.id.recyclerViewHor);
        settle("the category's goods", () -> count(goods) > 0 && count(subs) == 2);
        row(goods, 0).performClick();
        Intent detail = shadowOf(mall).getNextStartedActivity();
        assertEquals(MallGoodsInfoActivity.class.getName(), detail.getComponent().getClassName());

        row(subs, 0).performClick();
        Intent l3 = shadowOf(mall).getNextStartedActivity();
        CategoryL3Activity cat = Robolectric.buildActivity(CategoryL3Activity.class, l3).setup().get();
        TabLayout l3Tabs = cat.findViewById(R.id.tabLayout);
        Backend.waitFor("the level-3 tabs", () -> l3Tabs.getTabCount() == 3);
        RecyclerView l3Goods = cat.findViewById(R.id.recyclerViewVer);
        settle("the level-3 goods", () -> count(l3Goods) > 0);
    }

    @Test
    public void goodsDetailAddsToCartAndBuysNow() {
        MallGoodsInfoActivity detail = goodsDetail("1002");
        assertEquals("车载快充充电器", ((TextView) detail.findViewById(R.id.tvName)).getText().toString());

        detail.findViewById(R.id.llGoCart).performClick();
        android.app.Dialog sku = ShadowDialog.getLatestDialog();
        ((EditText) sku.findViewById(R.id.et_sku_quantity_input)).setText("3");
        sku.findViewById(R.id.btn_submit).performClick();
        Backend.waitFor("the add-to-cart answer", () -> "添加成功".equals(toast()));
        boolean inCart = false;
        for (Store.CartItem c : Backend.server().store().getCart()) {
            inCart |= c.userId.equals("U1001") && c.goodsId.equals("1002") && c.skuKey.equals("1002-1") && c.buyNum >= 3;
        }
        assertTrue(inCart);

        idle();
        detail.findViewById(R.id.llGoBuy).performClick();
        sku.findViewById(R.id.btn_submit).performClick();
        OrderSubmitActivity submit = next(detail, OrderSubmitActivity.class);
    }

    /** A fresh cart line of the demo driver, made in the stand-in's state. */
    static Store.CartItem putInCart(String goodsId, String skuKey, int buyNum) {
        Store.CartItem item = new Store.CartItem();
        item.cartId = "KT" + System.nanoTime();
        item.userId = "U1001";
        item.goodsId = goodsId;
        item.skuKey = skuKey;
        item.buyNum = buyNum;
        Backend.server().store().getCart().add(item);
        return item;
    }

    /** The cart row of cartId, as the cart list draws it. */
    static View cartRow(ExpandableListView list, String cartId) {
        ShoppingCarAdapter adapter = (ShoppingCarAdapter) list.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                if (cartId.equals(adapter.getChild(g, c).getCartId())) {
                    return adapter.getChildView(g, c, false, null, list);
                }
            }
        }
        return null;
    }

    @Test
    public void cartChangesCountChecksOutAndDeletes() {
        Store.CartItem line = putInCart("1001", "1001-2", 1);
        MainMallActivity mall = Robolectric.buildActivity(MainMallActivity.class).setup().get();
        mall.findViewById(R.id.rb_mall_3).performClick();
        idle();
        ExpandableListView list = mall.findViewById(R.id.elv_shopping_car);
        settle("the cart", () -> list.getExpandableListAdapter() != null && cartRow(list, line.cartId) != null);

        cartRow(list, line.cartId).findViewById(R.id.btn_add).performClick();
        long t0 = System.currentTimeMillis();
        Backend.waitFor("the count change", () -> "修改成功".equals(toast()));
        assertEquals(2, line.buyNum);
        settle("the reloaded cart", () -> "2".equals(((TextView) cartRow(list, line.cartId).findViewById(R.id.tv_num)).getText().toString()));

        System.out.println("TIME " + (System.currentTimeMillis() - t0));
        cartRow(list, line.cartId).findViewById(R.id.checkbox).performClick();
        mall.findViewById(R.id.btn_order).performClick();
        Intent order = shadowOf(mall).getNextStartedActivity();
        assertEquals(OrderSubmitActivity.class.getName(), order.getComponent().getClassName());

        mall.findViewById(R.id.tv_titlebar_right).performClick();
        mall.findViewById(R.id.btn_delete).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.waitFor("the delete", () -> "删除成功".equals(toast()));
        assertFalse(Backend.server().store().getCart().contains(line));
    }

    /** Buy now from the goods detail: the order screen with count pieces of the goods' first SKU. */
    static OrderSubmitActivity buyNow(String goodsId, String count) {
        MallGoodsInfoActivity detail = goodsDetail(goodsId);
        detail.findViewById(R.id.llGoBuy).performClick();
        android.app.Dialog sku = ShadowDialog.getLatestDialog();
        ((EditText) sku.findViewById(R.id.et_sku_quantity_input)).setText(count);
        sku.findViewById(R.id.btn_submit).performClick();
        return next(detail, OrderSubmitActivity.class);
    }

    @Test
    public void submitOrderWithPickedAddressOpensPayment() {
        OrderSubmitActivity submit = buyNow("1002", "2");
        submit.findViewById(R.id.tvAddAddress).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(submit).getNextStartedActivityForResult();
        shadowOf(submit).getNextStartedActivity();
        AddressManagerActivity addresses = Robolectric.buildActivity(AddressManagerActivity.class, pick.intent).setup().get();
        RecyclerView list = addresses.findViewById(R.id.rv_recycleView);
        Backend.waitFor("the addresses", () -> count(list) > 0);
        row(list, 0).performClick();
        assertEquals(10002, shadowOf(addresses).getResultCode());
        shadowOf(submit).receiveResult(pick.intent, 10002, shadowOf(addresses).getResultIntent());

        idle();
        submit.findViewById(R.id.tvSubmit).performClick();
        Backend.waitFor("the payment screen", () -> shadowOf(submit).peekNextStartedActivity() != null);
        Intent pay = shadowOf(submit).getNextStartedActivity();
        assertEquals(RechargePayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(85.8, Double.parseDouble(pay.getStringExtra("OrderPay")), 0.001);
        boolean made = false;
        for (Store.MallOrder o : Backend.server().store().getMallOrders()) {
            made |= o.mainOrderNo.equals(pay.getStringExtra("OrderNo")) && o.status.equals("20");
        }
        assertTrue(made);
    }

    /** A fresh order of the demo driver in the stand-in's state: one charger (39.90) plus 6.00 delivery. */
    static Store.MallOrder order(String status) {
        Store.MallOrder o = new Store.MallOrder();
        o.orderNo = "MT" + System.nanoTime();
        o.mainOrderNo = "MMT" + System.nanoTime();
        o.userId = "U1001";
        o.storeId = "1";
        o.deliveryFee = "6.00";
        o.status = status;
        o.orderTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        o.receiverName = "张三";
        o.receiverPhone = "13800000000";
        o.receiveAreaCode = "110105";
        o.receiveAddress = "建国路88号院3号楼";
        o.invoiceType = "1";
        o.invoiceHeader = "个人";
        o.invoiceContent = "1";
        Store.OrderItem item = new Store.OrderItem();
        item.goodsId = "1002";
        item.skuKey = "1002-1";
        item.price = "39.90";
        item.buyNum = 1;
        o.items.add(item);
        Backend.server().store().getMallOrders().add(o);
        return o;
    }

    /** The order list row of orderNo in the list's current items, bound as the list binds it. */
    static View orderRow(RecyclerView list, String orderNo) {
        OrderTabAdapter adapter = (OrderTabAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (orderNo.equals(adapter.getItems().get(i).getOrderNo())) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
                adapter.bindViewHolder(holder, i);
                return holder.itemView;
            }
        }
        return null;
    }

    /** My orders, opened from the mall's "mine" tab by the entry of the given tab. */
    static OrderManagerActivity myOrders(int entry) {
        MainMallActivity mall = Robolectric.buildActivity(MainMallActivity.class).setup().get();
        mall.findViewById(R.id.rb_mall_4).performClick();
        idle();
        mall.findViewById(entry).performClick();
        return next(mall, OrderManagerActivity.class);
    }

    static void confirmDialog() {
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void myOrdersCancelPayConfirmAndDelete() {
        Store.MallOrder toPay = order("20");
        Store.MallOrder toCancel = order("20");
        Store.MallOrder toReceive = order("22");
        OrderManagerActivity orders = myOrders(R.id.tvTab1);
        RecyclerView unpaid = orders.findViewById(R.id.recyclerView);
        settle("the unpaid orders", () -> count(unpaid) > 0 && orderRow(unpaid, toCancel.orderNo) != null);

        orderRow(unpaid, toPay.orderNo).findViewById(R.id.btnOrderPay).performClick();
        Intent pay = shadowOf(orders).getNextStartedActivity();
        assertEquals(RechargePayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(toPay.orderNo, pay.getStringExtra("OrderNo"));
        assertEquals("45.90", pay.getStringExtra("OrderPay"));

        orderRow(unpaid, toCancel.orderNo).findViewById(R.id.btnOrderCancel).performClick();
        confirmDialog();
        Backend.waitFor("the cancel", () -> "订单已取消".equals(toast()));
        assertEquals("99", toCancel.status);

        RecyclerView toReceiveList = orderTab(orders, 2);
        settle("the orders to receive", () -> orderRow(toReceiveList, toReceive.orderNo) != null);
        orderRow(toReceiveList, toReceive.orderNo).findViewById(R.id.btnOrderConfirm).performClick();
        confirmDialog();
        Backend.waitFor("the receipt", () -> "确认收货成功".equals(toast()));
        assertEquals("23", toReceive.status);

        RecyclerView all = orderTab(orders, 3);
        settle("all orders", () -> orderRow(all, toCancel.orderNo) != null);
        orderRow(all, toCancel.orderNo).findViewById(R.id.btnOrderDel).performClick();
        confirmDialog();
        Backend.waitFor("the delete", () -> "订单已删除".equals(toast()));
        assertFalse(Backend.server().store().getMallOrders().contains(toCancel));
    }

    /** Selects the tab of my orders and returns its list. */
    static RecyclerView orderTab(OrderManagerActivity orders, int tab) {
        ((TabLayout) orders.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        idle();
        String status = new String[]{"20", "21", "22", ""}[tab];
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderManagerFragment && status.equals(f.getArguments().getString("status"))) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }

    @Test
    public void orderDetailShowsTheOrderAndConfirmsReceipt() {
        Store.MallOrder shipped = order("22");
        shipped.deliveryCompany = "顺丰速运";
        shipped.deliveryNo = "SF20250001";
        OrderManagerActivity orders = myOrders(R.id.tvTab3);
        RecyclerView list = orderTab(orders, 2);
        settle("the orders to receive", () -> orderRow(list, shipped.orderNo) != null);
        orderRow(list, shipped.orderNo).performClick();
        OrderInfoActivity info = next(orders, OrderInfoActivity.class);
        TextView express = info.findViewById(R.id.tvExpressNum);
        Backend.waitFor("the order detail", () -> express.getText().toString().contains("SF20250001"));
        assertEquals("待收货", ((TextView) info.findViewById(R.id.tvStatus)).getText().toString());
        assertEquals("张三", ((TextView) info.findViewById(R.id.tvAddressName)).getText().toString());

        info.findViewById(R.id.btnOrderConfirm).performClick();
        confirmDialog();
        Backend.waitFor("the receipt", () -> "确认收货成功".equals(toast()));
        assertEquals("23", shipped.status);
    }

    @Test
    public void eachOrderStatusOffersItsButtons() {
        String[] statuses = {"20", "21", "22", "23", "99"};
        int[][] shown = {{R.id.btnOrderCancel, R.id.btnOrderPay}, {R.id.btnOrderCall}, {R.id.btnOrderConfirm},
                {R.id.btnOrderDel}, {R.id.btnOrderDel}};
        int[] buttons = {R.id.btnOrderCancel, R.id.btnOrderPay, R.id.btnOrderCall, R.id.btnOrderConfirm, R.id.btnOrderDel};
        Store.MallOrder[] made = new Store.MallOrder[statuses.length];
        for (int i = 0; i < statuses.length; i++) {
            made[i] = order(statuses[i]);
        }
        RecyclerView all = orderTab(myOrders(R.id.tvTab4), 3);
        settle("all orders", () -> orderRow(all, made[0].orderNo) != null);
        for (int i = 0; i < statuses.length; i++) {
            View row = orderRow(all, made[i].orderNo);
            for (int b : buttons) {
                boolean expected = java.util.Arrays.stream(shown[i]).anyMatch(x -> x == b);
                assertEquals(statuses[i] + " " + row.getResources().getResourceEntryName(b), expected, row.findViewById(b).getVisibility() == View.VISIBLE);
            }
        }
    }
}

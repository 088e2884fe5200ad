/*
 * Drives the newer mall screens, entered from MainActivity, through Robolectric, using helpers it
 * inherits from MallScreens and the shared Backend. Each test starts a screen, waits on Backend
 * until the data has arrived, presses buttons and then checks both the screens that open and the
 * Store objects that the backend changed. Store objects are read again after the actions, so
 * status and count changes show up on the same objects the test seeded. cartRow finds a cart line
 * in ShoppingCarAdapter by cart id, since the expandable list draws its rows from groups.
 */
package com.torrelio.lcloud.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.torrelio.lcloud.driver.adapter.ShoppingCarAdapter;
import com.torrelio.lcloud.driver.mvp.view.activity.AddressManagerActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.MainActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.RechargePayActivity;
import com.torrelio.lcloud.driver.mvp2.activity.MainMallActivity;
import com.torrelio.lcloud.driver.mvp2.activity.categoryl3.CategoryL3Activity;
import com.torrelio.lcloud.driver.mvp2.activity.goodinfo.MallGoodsInfoActivity;
import com.torrelio.lcloud.driver.mvp2.activity.order.OrderManagerActivity;
import com.torrelio.lcloud.driver.mvp2.activity.orderinfo.OrderInfoActivity;
import com.torrelio.lcloud.driver.mvp2.activity.ordersubmit.OrderSubmitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Store;

/** Mall jobs 45-50: browse, goods detail, cart, submit order, my orders, order detail. */
@RunWith(RobolectricTestRunner.class)
public class MallJobsTest extends MallScreens {

    @Test
    public void browseTheMall() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.llShop).performClick();
        MainMallActivity mall = next(main, MainMallActivity.class);
        TabLayout tabs = mall.findViewById(R.id.tablayout);
        // Four category tabs mean the category answer has arrived; the first two titles are
        // checked by text.
        Backend.waitFor("the category tabs", () -> tabs.getTabCount() == 4);
        assertEquals("推荐", tabs.getTabAt(0).getText());
        assertEquals("汽车用品", tabs.getTabAt(1).getText());
        assertEquals(View.GONE, mall.findViewById(R.id.btnReset).getVisibility());
        RecyclerView areas = mall.findViewById(R.id.recyclerView);
        // The recommended tab must show exactly two special areas once loading has settled.
        Backend.settle("the special areas", () -> count(areas) == 2);

        tabs.getTabAt(1).select();
        idle();
        RecyclerView goods = mall.findViewById(R.id.recyclerViewVer);
        RecyclerView subs = mall.findViewById(R.id.recyclerViewHor);
        Backend.settle("the category's goods", () -> count(goods) > 0 && count(subs) == 2);
        row(goods, 0).performClick();
        // Only the intent is checked here; getNextStartedActivity takes it off the started queue,
        // and the goods screen is never run.
        assertEquals(MallGoodsInfoActivity.class.getName(), shadowOf(mall).getNextStartedActivity().getComponent().getClassName());
        row(subs, 0).performClick();
        CategoryL3Activity level3 = next(mall, CategoryL3Activity.class);
        TabLayout level3Tabs = level3.findViewById(R.id.tabLayout);
        Backend.waitFor("the level-3 tabs", () -> level3Tabs.getTabCount() == 3);
        // The level-3 screen is ready once it has three tabs and its goods list has rows.
        Backend.settle("the level-3 goods", () -> count(level3.findViewById(R.id.recyclerViewVer)) > 0);

        mall.findViewById(R.id.rb_mall_2).performClick();
        idle();
        RecyclerView tree = mall.findViewById(R.id.recycleViewRight);
        Backend.waitFor("the category tree", () -> count(tree) == 2);
        // In the category tree the second group's nested list is clicked at its second entry,
        // which must open the level-3 screen with the tyre tab selected.
        row(row(tree, 1).findViewById(R.id.recyclerView), 1).performClick();
        TabLayout tyreTabs = next(mall, CategoryL3Activity.class).findViewById(R.id.tabLayout);
        Backend.waitFor("the tyre tabs", () -> tyreTabs.getTabCount() == 3);
        assertEquals("轮胎", tyreTabs.getTabAt(tyreTabs.getSelectedTabPosition()).getText());
    }

    @Test
    public void goodsDetailAddsToCartAndBuysNow() {
        MallGoodsInfoActivity detail = goodsDetail("1002");
        assertEquals("车载快充充电器", ((TextView) detail.findViewById(R.id.tvName)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.btnReset).getVisibility());
        skuDialog(detail, R.id.llGoCart, "3").findViewById(R.id.btn_submit).performClick();
        Backend.waitFor("the add-to-cart answer", () -> "添加成功".equals(toast()));
        boolean inCart = false;
        for (Store.CartItem c : Backend.server().store().getCart()) {
            // The line may already hold goods from an earlier run, so any line of U1001 for this
            // SKU with at least 3 units passes.
            inCart |= c.userId.equals("U1001") && c.goodsId.equals("1002") && c.skuKey.equals("1002-1") && c.buyNum >= 3;
        }
        assertTrue(inCart);

        // Idling first lets the previous dialog and click finish before the buy-now dialog opens.
        idle();
        skuDialog(detail, R.id.llGoBuy, "1").findViewById(R.id.btn_submit).performClick();
        next(detail, OrderSubmitActivity.class);
    }

    /** The cart row of cartId, as the cart list draws it. */
    static View cartRow(ExpandableListView list, String cartId) {
        ShoppingCarAdapter adapter = (ShoppingCarAdapter) list.getExpandableListAdapter();
        for (int g = 0; adapter != null && g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                if (cartId.equals(adapter.getChild(g, c).getCartId())) {
                    // The adapter builds a new view from its current data rather than handing back
                    // the row on screen; a button on it still goes through the adapter's
                    // listeners. Null when the adapter is not set or the cart id is not in it.
                    return adapter.getChildView(g, c, false, null, list);
                }
            }
        }
        return null;
    }

    @Test
    public void cartChangesCountChecksOutAndDeletes() {
        // Seeded with one unit so that one press of the add button must leave exactly 2 in the
        // Store.
        Store.CartItem line = putInCart("1001", "1001-2", 1);
        MainMallActivity mall = mallTab(R.id.rb_mall_3);
        ExpandableListView list = mall.findViewById(R.id.elv_shopping_car);
        Backend.settle("the cart", () -> cartRow(list, line.cartId) != null);

        cartRow(list, line.cartId).findViewById(R.id.btn_add).performClick();
        Backend.waitFor("the count change", () -> "修改成功".equals(toast()));
        assertEquals(2, line.buyNum);
        // The row is built again on each check, so the count is read only after the cart has been
        // reloaded.
        Backend.settle("the reloaded cart", () -> "2".equals(((TextView) cartRow(list, line.cartId).findViewById(R.id.tv_num)).getText().toString()));

        // Checking the line selects it for checkout; the order button must then start the submit
        // screen.
        cartRow(list, line.cartId).findViewById(R.id.checkbox).performClick();
        mall.findViewById(R.id.btn_order).performClick();
        assertEquals(OrderSubmitActivity.class.getName(), shadowOf(mall).getNextStartedActivity().getComponent().getClassName());

        mall.findViewById(R.id.tv_titlebar_right).performClick();
        mall.findViewById(R.id.btn_delete).performClick();
        confirmDialog();
        Backend.waitFor("the delete", () -> "删除成功".equals(toast()));
        // After the confirmed delete the seeded line object is no longer in the Store's cart.
        assertFalse(Backend.server().store().getCart().contains(line));
    }

    @Test
    public void submitOrderWithPickedAddressOpensPayment() {
        OrderSubmitActivity submit = buyNow("1002", "2");
        submit.findViewById(R.id.tvAddAddress).performClick();
        AddressManagerActivity addresses = forResult(submit, AddressManagerActivity.class);
        RecyclerView list = addresses.findViewById(R.id.rv_recycleView);
        Backend.waitFor("the addresses", () -> count(list) > 0);
        row(list, 0).performClick();
        // The result code that the address screen sets when a row is picked; handBack passes its
        // result to the submit screen.
        assertEquals(10002, shadowOf(addresses).getResultCode());
        handBack(addresses, submit);

        idle();
        submit.findViewById(R.id.tvSubmit).performClick();
        Backend.waitFor("the payment screen", () -> shadowOf(submit).peekNextStartedActivity() != null);
        Intent pay = shadowOf(submit).getNextStartedActivity();
        assertEquals(RechargePayActivity.class.getName(), pay.getComponent().getClassName());
        // Two units at 39.9 plus 6 give 85.8, the amount the pay screen must receive.
        assertEquals(39.9 * 2 + 6, Double.parseDouble(pay.getStringExtra("OrderPay")), 0.001);
        boolean made = false;
        for (Store.MallOrder o : Backend.server().store().getMallOrders()) {
            // The OrderNo extra carries the main order number, so the new order is found by that
            // field and must be unpaid (status 20).
            made |= o.mainOrderNo.equals(pay.getStringExtra("OrderNo")) && o.status.equals("20");
        }
        assertTrue(made);
    }

    @Test
    public void myOrdersCancelPayConfirmAndDelete() {
        // Both unpaid orders are seeded before the screen opens, so one load brings both; waiting
        // for the later one covers the earlier.
        Store.MallOrder toPay = order("20");
        Store.MallOrder toCancel = order("20");
        Store.MallOrder toReceive = order("22");
        OrderManagerActivity orders = myOrders(R.id.tvTab1);
        RecyclerView unpaid = orderTab(orders, 0);
        Backend.settle("the unpaid orders", () -> orderRow(unpaid, toCancel.orderNo) != null);

        orderRow(unpaid, toPay.orderNo).findViewById(R.id.btnOrderPay).performClick();
        Intent pay = shadowOf(orders).getNextStartedActivity();
        assertEquals(RechargePayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(toPay.orderNo, pay.getStringExtra("OrderNo"));
        // The unpaid row pays without a dialog, straight to the pay screen with this order's
        // number and amount.
        assertEquals("45.90", pay.getStringExtra("OrderPay"));

        orderRow(unpaid, toCancel.orderNo).findViewById(R.id.btnOrderCancel).performClick();
        confirmDialog();
        Backend.waitFor("the cancel", () -> "订单已取消".equals(toast()));
        // The Store order object itself shows the cancel as status 99.
        assertEquals("99", toCancel.status);

        // Tab index 2 holds orders awaiting receipt, where the shipped order (status 22) is
        // listed.
        RecyclerView toReceiveList = orderTab(orders, 2);
        Backend.settle("the orders to receive", () -> orderRow(toReceiveList, toReceive.orderNo) != null);
        orderRow(toReceiveList, toReceive.orderNo).findViewById(R.id.btnOrderConfirm).performClick();
        confirmDialog();
        Backend.waitFor("the receipt", () -> "确认收货成功".equals(toast()));
        // Confirmed receipt moves the order from 22 to 23.
        assertEquals("23", toReceive.status);

        RecyclerView all = orderTab(orders, 3);
        // The cancelled order is looked for under the all-orders tab, index 3, where its delete
        // button is.
        Backend.settle("all orders", () -> orderRow(all, toCancel.orderNo) != null);
        orderRow(all, toCancel.orderNo).findViewById(R.id.btnOrderDel).performClick();
        confirmDialog();
        Backend.waitFor("the delete", () -> "订单已删除".equals(toast()));
        assertFalse(Backend.server().store().getMallOrders().contains(toCancel));
    }

    @Test
    public void orderDetailShowsTheOrderAndConfirmsReceipt() {
        Store.MallOrder shipped = order("22");
        // The express number is set on the Store object before any screen loads, so the detail
        // screen gets it from the backend.
        shipped.deliveryNo = "SF20250001";
        OrderManagerActivity orders = myOrders(R.id.tvTab3);
        RecyclerView list = orderTab(orders, 2);
        Backend.settle("the orders to receive", () -> orderRow(list, shipped.orderNo) != null);
        orderRow(list, shipped.orderNo).performClick();
        OrderInfoActivity info = next(orders, OrderInfoActivity.class);
        TextView express = info.findViewById(R.id.tvExpressNum);
        // Matched with contains, so the test does not depend on any text the screen puts around
        // the number.
        Backend.waitFor("the order detail", () -> express.getText().toString().contains("SF20250001"));
        assertEquals("待收货", ((TextView) info.findViewById(R.id.tvStatus)).getText().toString());
        assertEquals("张三", ((TextView) info.findViewById(R.id.tvAddressName)).getText().toString());

        info.findViewById(R.id.btnOrderConfirm).performClick();
        confirmDialog();
        Backend.waitFor("the receipt", () -> "确认收货成功".equals(toast()));
        // Confirming on the detail screen changes the same order's status, as confirming from the
        // list does.
        assertEquals("23", shipped.status);
    }
}

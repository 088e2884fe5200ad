/*
 * Drives the mall screens under Robolectric and checks that each guard refuses bad input with its
 * toast and leaves the server's store unchanged. The guards covered are SKU quantities, address
 * and invoice checks before an order is submitted, a cart delete with nothing selected, the
 * buttons each order status shows, the address form's field checks, and the retry button after a
 * failed request. Each test builds its screens through the MallScreens helpers, acts by clicking
 * views and idling the main looper, then reads the latest toast or the store's lists. Store sizes
 * are read before acting, so the checks hold whatever rows earlier tests left behind.
 */
package com.torrelio.lcloud.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.torrelio.lcloud.driver.mvp.view.activity.AddressEditActivity;
import com.torrelio.lcloud.driver.mvp2.activity.MainMallActivity;
import com.torrelio.lcloud.driver.mvp2.activity.ShopingCarts.ShoppingCartsActivity;
import com.torrelio.lcloud.driver.mvp2.activity.goodinfo.MallGoodsInfoActivity;
import com.torrelio.lcloud.driver.mvp2.activity.order.OrderManagerActivity;
import com.torrelio.lcloud.driver.mvp2.activity.orderinfo.OrderInfoActivity;
import com.torrelio.lcloud.driver.mvp2.activity.ordersubmit.OrderSubmitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import backend.Store;

/** The checks the mall jobs rest on: SKU quantity, submit (address, invoice), cart delete, order buttons, address edit, retry. */
@RunWith(RobolectricTestRunner.class)
public class MallRulesTest extends MallScreens {

    /**
     * Idles first, so that anything the previous click posted has run before this click is made.
     */
    private static void click(Dialog dialog, int id) {
        idle();
        dialog.findViewById(id).performClick();
    }

    @Test
    public void skuDialogRefusesAnEmptyOrOutOfStockQuantity() {
        // The cart size is read up front so the last check proves no refused quantity added a
        // line, however many lines earlier tests left.
        int cartLines = Backend.server().store().getCart().size();
        // Opens the SKU dialog from the add-to-cart entry with an empty quantity, which must be
        // refused with the no-stock toast.
        Dialog sku = skuDialog(goodsDetail("1002"), R.id.llGoCart, "");
        click(sku, R.id.btn_submit);
        assertEquals("暂无库存", toast());
        // Zero, a count above stock and a count too long for an int must all get the same
        // over-stock toast; the assertion message names the failing value.
        for (String wrong : new String[]{"0", "99999", "99999999999"}) {
            ((EditText) sku.findViewById(R.id.et_sku_quantity_input)).setText(wrong);
            click(sku, R.id.btn_submit);
            assertEquals(wrong, "商品数量超出库存，请修改数量", toast());
        }
        // After every refusal the dialog is still open and the cart has no new line.
        assertTrue(sku.isShowing());
        assertEquals(cartLines, Backend.server().store().getCart().size());
    }

    @Test
    public void submitNeedsAnAddressAndACompleteInvoice() {
        // Buys one piece of goods 1001 at once, which lands on the order submit screen with no
        // delivery address chosen.
        OrderSubmitActivity submit = buyNow("1001", "1");
        int orders = Backend.server().store().getMallOrders().size();
        // Submitting with no address must show the choose-address toast and create no order.
        submit.findViewById(R.id.tvSubmit).performClick();
        assertEquals("请选择收货地址！", toast());
        assertEquals(orders, Backend.server().store().getMallOrders().size());

        // Lets the submit click's posted work finish before the invoice row is pressed.
        idle();
        submit.findViewById(R.id.tvBill).performClick();
        // The invoice dialog is the latest dialog shown. Its checks run in a fixed order (type,
        // title, content, then company name and number), so each step fixes one field and expects
        // the next complaint.
        Dialog invoice = ShadowDialog.getLatestDialog();
        ((RadioButton) invoice.findViewById(R.id.rbInvoice)).setChecked(false);
        click(invoice, R.id.btn_next);
        assertEquals("请选择发票类型", toast());
        ((RadioButton) invoice.findViewById(R.id.rbInvoice)).setChecked(true);
        ((RadioGroup) invoice.findViewById(R.id.rgTitle)).clearCheck();
        click(invoice, R.id.btn_next);
        assertEquals("请选择发票抬头", toast());
        ((RadioButton) invoice.findViewById(R.id.rbBusiness)).setChecked(true);
        ((RadioGroup) invoice.findViewById(R.id.rgContext)).clearCheck();
        click(invoice, R.id.btn_next);
        assertEquals("请选择发票内容", toast());
        ((RadioButton) invoice.findViewById(R.id.rbGoodsType)).setChecked(true);
        // With a company title and goods-category content but no name or tax number, the dialog
        // asks for complete invoice details.
        click(invoice, R.id.btn_next);
        assertEquals("请完善发票信息", toast());

        ((EditText) invoice.findViewById(R.id.etBusinessName)).setText("路路通物流有限公司");
        ((EditText) invoice.findViewById(R.id.etBusinessNum)).setText("91110105MA00000000");
        // Once every field is filled, the dialog closes and the submit screen shows type, title
        // and content joined by hyphens.
        click(invoice, R.id.btn_next);
        assertFalse(invoice.isShowing());
        assertEquals("电子普通发票-企业-商品类别", ((TextView) submit.findViewById(R.id.tvInvoiceInfo)).getText().toString());
    }

    @Test
    public void cartDeleteNeedsASelection() {
        // One line is put straight into the store's cart, so the cart screen has something to
        // load.
        putInCart("1004", "1004-1", 1);
        ShoppingCartsActivity cart = Robolectric.buildActivity(ShoppingCartsActivity.class).setup().get();
        ExpandableListView list = cart.findViewById(R.id.elv_shopping_car);
        // Waits until the list has an adapter with at least one group, meaning the cart has
        // loaded.
        Backend.settle("the cart", () -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() > 0);
        // The title bar's right button is pressed before delete, as a user does.
        cart.findViewById(R.id.tv_titlebar_right).performClick();
        // Clears the recorded dialogs, so the null check below can only fail on a dialog opened by
        // the delete click.
        ShadowDialog.reset();
        cart.findViewById(R.id.btn_delete).performClick();
        assertEquals("请选择要删除的商品", toast());
        // With nothing selected, the delete click shows no confirm dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void eachOrderStatusOffersItsButtons() {
        // Each status is paired by index with the buttons it must show, and every other entry of
        // buttons must be hidden. For example, status 20 shows cancel and pay, while 23 and 99
        // show only delete.
        String[] statuses = {"20", "21", "22", "23", "99"};
        int[][] shown = {{R.id.btnOrderCancel, R.id.btnOrderPay}, {R.id.btnOrderCall}, {R.id.btnOrderConfirm},
                {R.id.btnOrderDel}, {R.id.btnOrderDel}};
        int[] buttons = {R.id.btnOrderCancel, R.id.btnOrderPay, R.id.btnOrderCall, R.id.btnOrderConfirm, R.id.btnOrderDel};
        // One new order per status is stored before the order list opens, so all of them are
        // present when it loads.
        Store.MallOrder[] made = new Store.MallOrder[statuses.length];
        for (int i = 0; i < statuses.length; i++) {
            made[i] = order(statuses[i]);
        }
        // Opens the order manager from entry tvTab4, then takes tab index 3, which orderTab maps
        // to the fragment whose status filter is empty, the list of all orders.
        OrderManagerActivity orders = myOrders(R.id.tvTab4);
        RecyclerView all = orderTab(orders, 3);
        // Waits only for the first order; the others were stored at the same moment, before the
        // list opened.
        Backend.settle("all orders", () -> orderRow(all, made[0].orderNo) != null);
        for (int i = 0; i < statuses.length; i++) {
            View row = orderRow(all, made[i].orderNo);
            // Clicking the row starts the order detail screen, which is built from that intent and
            // awaited until its scroll view is visible.
            row.performClick();
            View detail = next(orders, OrderInfoActivity.class).findViewById(R.id.nestedScrollView);
            Backend.settle("the order detail", () -> detail.getVisibility() == View.VISIBLE);
            // The list row and the detail screen must both match the expected set. The message
            // pairs the status with the button's resource name, for example "20 btnOrderPay".
            for (View screen : new View[]{row, detail}) {
                for (int b : buttons) {
                    boolean expected = Arrays.stream(shown[i]).anyMatch(x -> x == b);
                    String which = statuses[i] + " " + screen.getResources().getResourceEntryName(b);
                    assertEquals(which, expected, screen.findViewById(b).getVisibility() == View.VISIBLE);
                }
            }
        }
    }

    @Test
    public void addressEditChecksEachField() {
        // Built with no intent extras, so every field starts empty.
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class).setup().get();
        int addresses = Backend.server().store().getAddresses().size();
        // Each save must name the first unfilled field. The fields are filled one at a time in the
        // order the form checks them: consignee, phone, area, detailed address.
        saveAndExpect(edit, "输入收货人");
        type(edit, R.id.et_linkman, "张三");
        saveAndExpect(edit, "输入联系电话");
        type(edit, R.id.et_linkphone, "13800000000");
        saveAndExpect(edit, "选择收货地区");
        pickArea(edit, "北京市", "朝阳区");
        // A detailed address of only spaces is refused like an empty one.
        type(edit, R.id.et_address, "   ");
        saveAndExpect(edit, "输入详细收货地址");
        // No refused save may add an address.
        assertEquals(addresses, Backend.server().store().getAddresses().size());
    }

    /**
     * Idles before the save tap so the previous step's posted work has run, then expects the given
     * text as the latest toast.
     */
    private static void saveAndExpect(AddressEditActivity edit, String message) {
        idle();
        edit.findViewById(R.id.btn_next).performClick();
        assertEquals(message, toast());
    }

    @Test
    public void mallOffersARetryWhenTheCategoriesOrTheGoodsDetailFail() {
        // The next request to the category path fails with a message, so the mall screen's first
        // load fails.
        Backend.server().failNext("mall/goods/category/list", "服务繁忙");
        MainMallActivity mall = Robolectric.buildActivity(MainMallActivity.class).setup().get();
        // Polls until the load-failed toast appears, after which the retry button must be visible.
        Backend.waitFor("the failure", () -> "加载失败，请重试".equals(toast()));
        View retry = mall.findViewById(R.id.btnReset);
        assertEquals(View.VISIBLE, retry.getVisibility());
        // The retry request is not failed, so the four category tabs arrive and the retry button
        // hides again.
        retry.performClick();
        TabLayout tabs = mall.findViewById(R.id.tablayout);
        Backend.waitFor("the category tabs", () -> tabs.getTabCount() == 4);
        assertEquals(View.GONE, retry.getVisibility());

        // The same check for the goods detail. openGoodsDetail does not wait for the name, so the
        // failed request leaves the retry button shown, and a retry fills the name and hides the
        // button.
        Backend.server().failNext("mall/goods/detail", "服务繁忙");
        MallGoodsInfoActivity detail = openGoodsDetail("1002");
        View detailRetry = detail.findViewById(R.id.btnReset);
        Backend.waitFor("the detail's failure", () -> detailRetry.getVisibility() == View.VISIBLE);
        detailRetry.performClick();
        TextView name = detail.findViewById(R.id.tvName);
        Backend.waitFor("the goods detail", () -> name.getText().length() > 0);
        assertEquals(View.GONE, detailRetry.getVisibility());
    }
}

package com.torrelio.lcloud.driver;

import static com.torrelio.lcloud.driver.MallJobsTest.buyNow;
import static com.torrelio.lcloud.driver.MallJobsTest.goodsDetail;
import static com.torrelio.lcloud.driver.MallJobsTest.idle;
import static com.torrelio.lcloud.driver.MallJobsTest.putInCart;
import static com.torrelio.lcloud.driver.MallJobsTest.settle;
import static com.torrelio.lcloud.driver.MallJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.torrelio.lcloud.driver.mvp.view.activity.AddressEditActivity;
import com.torrelio.lcloud.driver.mvp2.activity.ShopingCarts.ShoppingCartsActivity;
import com.torrelio.lcloud.driver.mvp2.activity.goodinfo.MallGoodsInfoActivity;
import com.torrelio.lcloud.driver.mvp2.activity.ordersubmit.OrderSubmitActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The checks the mall jobs rest on: SKU quantity, order submit (address, invoice), cart delete, address edit. */
@RunWith(RobolectricTestRunner.class)
public class MallRulesTest {

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Before
    public void logIn() {
        SPUtils.getInstance().put("userId", "U1001");
        MallJobsTest.rearmClicks();
    }

    private static void click(Dialog dialog, int id) {
        idle();
        dialog.findViewById(id).performClick();
    }

    @Test
    public void skuDialogRefusesAnEmptyOrOutOfStockQuantity() {
        MallGoodsInfoActivity detail = goodsDetail("1002");
        int cartLines = Backend.server().store().getCart().size();
        detail.findViewById(R.id.llGoCart).performClick();
        Dialog sku = ShadowDialog.getLatestDialog();
        EditText quantity = sku.findViewById(R.id.et_sku_quantity_input);

        quantity.setText("");
        click(sku, R.id.btn_submit);
        assertEquals("暂无库存", toast());
        for (String wrong : new String[]{"0", "99999"}) {
            ShadowToast.reset();
            quantity.setText(wrong);
            click(sku, R.id.btn_submit);
            assertEquals(wrong, "商品数量超出库存，请修改数量", toast());
        }
        assertTrue(sku.isShowing());
        assertEquals(cartLines, Backend.server().store().getCart().size());
    }

    @Test
    public void submitNeedsAnAddressAndACompleteInvoice() {
        OrderSubmitActivity submit = buyNow("1001", "1");
        int orders = Backend.server().store().getMallOrders().size();
        submit.findViewById(R.id.tvSubmit).performClick();
        assertEquals("请选择收货地址！", toast());
        assertEquals(orders, Backend.server().store().getMallOrders().size());

        idle();
        submit.findViewById(R.id.tvBill).performClick();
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
        click(invoice, R.id.btn_next);
        assertEquals("请完善发票信息", toast());

        ((EditText) invoice.findViewById(R.id.etBusinessName)).setText("路路通物流有限公司");
        ((EditText) invoice.findViewById(R.id.etBusinessNum)).setText("91110105MA00000000");
        click(invoice, R.id.btn_next);
        assertFalse(invoice.isShowing());
        assertEquals("电子普通发票-企业-商品类别", ((TextView) submit.findViewById(R.id.tvInvoiceInfo)).getText().toString());
    }

    @Test
    public void cartDeleteNeedsASelection() {
        putInCart("1004", "1004-1", 1);
        ShoppingCartsActivity cart = Robolectric.buildActivity(ShoppingCartsActivity.class).setup().get();
        ExpandableListView list = cart.findViewById(R.id.elv_shopping_car);
        settle("the cart", () -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() > 0);
        cart.findViewById(R.id.tv_titlebar_right).performClick();
        ShadowDialog.reset();
        cart.findViewById(R.id.btn_delete).performClick();
        assertEquals("请选择要删除的商品", toast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void addressEditChecksEachField() {
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class).setup().get();
        int addresses = Backend.server().store().getAddresses().size();
        saveAndExpect(edit, "输入收货人");
        ((EditText) edit.findViewById(R.id.et_linkman)).setText("张三");
        saveAndExpect(edit, "输入联系电话");
        ((EditText) edit.findViewById(R.id.et_linkphone)).setText("13800000000");
        saveAndExpect(edit, "选择收货地区");
        AddressJobsTest.pickArea(edit, "北京市", "朝阳区");
        ((EditText) edit.findViewById(R.id.et_address)).setText("   ");
        saveAndExpect(edit, "输入详细收货地址");
        assertEquals(addresses, Backend.server().store().getAddresses().size());
    }

    private static void saveAndExpect(AddressEditActivity edit, String message) {
        idle();
        edit.findViewById(R.id.btn_next).performClick();
        assertEquals(message, toast());
    }
}

/*
 * Order-confirmation screen. It receives grouped cart lines through its start intent, shows them
 * in a nested list and totals goods and delivery fees once. It lets the user pick a delivery
 * address and invoice settings. The address returns from the address screen through
 * onActivityResult; the invoice starts with defaults and is replaced through a popup callback.
 * Submit requires an address, flattens the groups into a JSON goods list, builds the request bean
 * and hands it to the presenter. A non-null response then opens the payment screen with the
 * computed pay amount and the main order number.
 */
package com.torrelio.lcloud.driver.mvp2.activity.ordersubmit;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.adapter.OrderSubmitChildAdapter;
import com.torrelio.lcloud.driver.adapter.OrderSubmitGroupAdapter;
import com.torrelio.lcloud.driver.entity.AddressManagerRes;
import com.torrelio.lcloud.driver.entity.IntentOrderSubmit;
import com.torrelio.lcloud.driver.entity.InvoiceEntity;
import com.torrelio.lcloud.driver.entity.OrderCommitRestData;
import com.torrelio.lcloud.driver.entity.OrderListReset1Data;
import com.torrelio.lcloud.driver.entity.OrderListResetData;
import com.torrelio.lcloud.driver.entity.OrderSubmit1ReqBean;
import com.torrelio.lcloud.driver.entity.OrderSubmitResEntity;
import com.torrelio.lcloud.driver.mvp.view.activity.AddressManagerActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.RechargePayActivity;
import com.torrelio.lcloud.driver.widget.PopWindowSelectInvoice;
import com.torrelio.lcloud.driver.widget.LoadingDialog;

import app.map.util.MoneyUtil;
import app.mvp.ui.PresenterActivity;
import app.ui.statusbar.StatusBarHelper;

import java.util.ArrayList;
import java.util.List;

public class OrderSubmitActivity extends PresenterActivity<OrderSubmitPresenterImpl> implements OrderSubmitContract.OrderSubmitView {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvAddAddress)
    TextView tvAddAddress;
    @BindView(R.id.tvAddressName)
    TextView tvAddressName;
    @BindView(R.id.tvAddressTel)
    TextView tvAddressTel;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.llAddress)
    LinearLayout llAddress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvPrice1)
    TextView tvPrice1;
    @BindView(R.id.tvBill)
    LinearLayout tvBill;
    @BindView(R.id.tvPrice2)
    TextView tvPrice2;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.tvInvoiceInfo)
    TextView tvInvoiceInfo;
    /**
     * Outer adapter with one row per store group; each row's inner list is filled through
     * groupItemListener.
     */
    private OrderSubmitGroupAdapter groupAdapter;
    /**
     * Summed once in initViews and not recalculated: goodsTotal adds price × buyNum per line,
     * deliveryFeeTotal adds each line's fee.
     */
    private double goodsTotal, deliveryFeeTotal;
    //    实际支付金额，含运费
    private double payAmount;
    /**
     * Read from the start intent and passed on unchanged to the payment screen.
     */
    private String returnAction;
    /**
     * Null until an address is picked; submit stops with a toast while it is null.
     */
    private AddressManagerRes address;
    /**
     * Set in initViews from the intent extra; the totals and the submit step both read its list,
     * so initViews must run before any click.
     */
    private IntentOrderSubmit intentOrder;
    private PopWindowSelectInvoice invoiceDialog;
    /**
     * Given a default value in initViews, so updateInvoiceInfo and submit can read it before the
     * popup is ever opened.
     */
    private InvoiceEntity invoice;
    private LoadingDialog loadingDialog;

    @Override
    public void showProgress() {
        super.showProgress();
        // Each call builds a new dialog and overwrites the field, so hideProgress can only
        // dismiss the one created last.
        loadingDialog = new LoadingDialog(this);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // The null check covers hideProgress arriving before any showProgress.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

    }

    /**
     * Called by the group adapter to fill a group's inner RecyclerView; each call builds a new
     * vertical layout manager and child adapter for the given list.
     */
    OrderSubmitGroupAdapter.GroupChildBinder groupItemListener = new OrderSubmitGroupAdapter
            .GroupChildBinder() {
        @Override
        public void bindChildList(RecyclerView recyclerView, List<OrderListResetData> orderList) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(OrderSubmitActivity.this);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            OrderSubmitChildAdapter orderSubmitChildAdapter = new OrderSubmitChildAdapter(OrderSubmitActivity.this);
            recyclerView.setAdapter(orderSubmitChildAdapter);
            orderSubmitChildAdapter.setItems(orderList);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_submit;
    }

    @Override
    protected void initViews() {
        StatusBarHelper.setTranslucent(OrderSubmitActivity.this, 80, toolbar);
        // The key must match the one used in start; without the extra intentOrder stays null and
        // the getList call below throws.
        intentOrder = (IntentOrderSubmit) getIntent().getSerializableExtra("orderList");
        returnAction = getIntent().getStringExtra("StringReturnAction");
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        groupAdapter = new OrderSubmitGroupAdapter(this);
        groupAdapter.setListener(groupItemListener);
        recyclerView.setAdapter(groupAdapter);


        // The same list feeds the adapter here and the totals loop below.
        List<OrderCommitRestData> orderList = intentOrder.getList();

        groupAdapter.setItems(orderList);

        // Default invoice: type "1", header "个人" and content "1", which updateInvoiceInfo turns
        // into the summary text.
        invoice = new InvoiceEntity();
        invoice.setInvoicetype("1");
        invoice.setInvoiceHeader("个人");
        invoice.setInvoiceContent("1");
        updateInvoiceInfo();

        List<OrderCommitRestData> list = intentOrder.getList();
        goodsTotal = 0;
        deliveryFeeTotal = 0;
        // Example: lines (price 12.5, buyNum "2", fee "3") and (price 10, buyNum "1", fee "0")
        // give goodsTotal 25 + 10 = 35, deliveryFeeTotal 3 + 0 = 3 and payAmount 38.
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getOrderList().size(); j++) {
                // buyNum and deliveryFee arrive as strings; a null or non-numeric value makes
                // Double.parseDouble throw while the screen is being set up.
                String buyNum = list.get(i).getOrderList().get(j).getBuyNum();
                String price = String.valueOf(list.get(i).getOrderList().get(j).getSku().getPrice());
                String deliveryFee = list.get(i).getOrderList().get(j).getDeliveryFee();
                double price1 = Double.parseDouble(price);
                double buyNum1 = Double.parseDouble(buyNum);
                goodsTotal += price1 * buyNum1;
                double deliveryFee1 = Double.parseDouble(deliveryFee);
                // The fee is added once per line, not multiplied by the quantity.
                deliveryFeeTotal += deliveryFee1;
            }
        }
        payAmount = goodsTotal + deliveryFeeTotal;

        // The order_real_price format takes the pay amount first and the delivery total second;
        // both price views show identical text.
        tvPrice1.setText(String.format(getString(R.string.order_real_price), MoneyUtil.formatOrZero(String.valueOf(payAmount)), MoneyUtil.formatOrZero(String.valueOf(deliveryFeeTotal))));
        tvPrice2.setText(String.format(getString(R.string.order_real_price), MoneyUtil.formatOrZero(String.valueOf(payAmount)), MoneyUtil.formatOrZero(String.valueOf(deliveryFeeTotal))));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001, used by both address clicks, together with result code 10002 is
        // handled; any other result leaves address and its views unchanged.
        if (requestCode == 1001 && resultCode == 10002) {
            tvAddAddress.setVisibility(View.GONE);
            llAddress.setVisibility(View.VISIBLE);
            // data is read without a null check, so this branch relies on the returning screen
            // supplying an intent that carries this extra.
            address = (AddressManagerRes) data.getSerializableExtra("addressManagerRes");

            tvAddressName.setText(address.getLinkman());
            tvAddressTel.setText(address.getLinkphone());
            tvAddress.setText(address.getAddress());

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow just closes the screen, returning no result.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.tvAddAddress, R.id.llAddress, R.id.tvBill, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //添加收货地址
            case R.id.tvAddAddress:
                // Adding and re-picking an address use the same request code, so onActivityResult
                // treats both alike.
                startActivityForResult(new Intent(this, AddressManagerActivity.class), 1001);
                break;
            //重选收货地址
            case R.id.llAddress:
                startActivityForResult(new Intent(this, AddressManagerActivity.class), 1001);
                break;
            //选择发票信息
            case R.id.tvBill:
                // The popup is created once and reused; the listener below is set again on every
                // click, replacing the previous one.
                if (invoiceDialog == null) {
                    invoiceDialog = new PopWindowSelectInvoice(OrderSubmitActivity.this);
                }
                if (invoice == null) {
                    if (!invoiceDialog.isShowing()) {
                        invoiceDialog.fillForm(invoice);
                    }
                } else {
                    if (!invoiceDialog.isShowing()) {
                        invoiceDialog.fillForm(invoice);
                    }
                }
                invoiceDialog.setListener(new PopWindowSelectInvoice.InvoiceCallback() {
                    @Override
                    public void onInvoiceSubmitted(InvoiceEntity invoice_) {
                        // The entered invoice replaces the whole current one, and the summary text
                        // is redrawn from it.
                        OrderSubmitActivity.this.invoice = invoice_;
                        updateInvoiceInfo();
                    }
                });
                break;
            //提交订单
            case R.id.tvSubmit:
                //首先检测地址
                if (address == null) {
                    ToastUtils.showShort("请选择收货地址！");
                    return;
                }
                List<OrderCommitRestData> list = intentOrder.getList();
                LogUtils.iTag("TAG", list);
                List<OrderListReset1Data> mData = new ArrayList<>();
                // Each store group becomes one entry with its storeId, holding one goods item per
                // order line; buyNum becomes the item's amount and the SKU's key is copied.
                for (int i = 0; i < list.size(); i++) {
                    OrderListReset1Data item = new OrderListReset1Data();
                    item.setStoreId(list.get(i).getStoreId());
                    List<OrderListReset1Data.GoodsItemListBean> data = new ArrayList<OrderListReset1Data.GoodsItemListBean>();
                    for (int j = 0; j < list.get(i).getOrderList().size(); j++) {
                        OrderListReset1Data.GoodsItemListBean item2 = new OrderListReset1Data.GoodsItemListBean();
                        item2.setStoreId(list.get(i).getOrderList().get(j).getStoreId());
                        item2.setGoodsId(list.get(i).getOrderList().get(j).getGoodsId());
                        item2.setGoodsName(list.get(i).getOrderList().get(j).getGoodsName());
                        item2.setAmount(list.get(i).getOrderList().get(j).getBuyNum());
                        item2.setSkuKey(list.get(i).getOrderList().get(j).getSku().getSkuKey());
                        data.add(item2);
                    }
                    item.setGoodsItemList(data);
                    mData.add(item);
                }
                LogUtils.iTag("TAG", mData);
                // The goods list travels as a single JSON string field of the request rather than
                // as nested data.
                String goodsInfos = GsonUtils.toJson(mData);


                OrderSubmit1ReqBean orderSubmitReqBean = new OrderSubmit1ReqBean();
                // The buyer id is read from SharedPreferences under "userId"; if it was never
                // stored, SPUtils returns its default value.
                orderSubmitReqBean.setBuyUserId(SPUtils.getInstance().getString("userId"));
                orderSubmitReqBean.setGoodsInfos(goodsInfos);
                orderSubmitReqBean.setInvoiceType(invoice.getInvoicetype());
                orderSubmitReqBean.setInvoiceHeader(invoice.getInvoiceHeader());
                orderSubmitReqBean.setInvoiceTin(invoice.getInvoiceTin());
                orderSubmitReqBean.setInvoiceContent(invoice.getInvoiceContent());
                orderSubmitReqBean.setReceiveAreaCode(address.getAreaCode());
                orderSubmitReqBean.setReceiveAddress(address.getAddress());
                orderSubmitReqBean.setReceiverName(address.getLinkman());
                orderSubmitReqBean.setReceiverPhone(address.getLinkphone());
                // The presenter shows progress and ends by calling showSubmitResult on success or
                // showToast on error.
                presenter.submitOrder(orderSubmitReqBean);
                break;
        }
    }

    @Override
    protected OrderSubmitPresenterImpl createPresenter() {
        return new OrderSubmitPresenterImpl();
    }

    /**
     * Wraps the list in a serializable holder under "orderList"; this key and "StringReturnAction"
     * must match those read in initViews.
     */
    public static void start(Context context, List<OrderCommitRestData> list, String returnAction) {
        Intent intent = new Intent(context, OrderSubmitActivity.class);
        IntentOrderSubmit intent1 = new IntentOrderSubmit();
        intent1.setList(list);
        intent.putExtra("orderList", intent1);
        intent.putExtra("StringReturnAction", returnAction);
        context.startActivity(intent);
    }

    @Override
    public void showSubmitResult(OrderSubmitResEntity data) {
        // A null response is treated as a failed submission and keeps the user on this screen.
        if (data == null) {
            ToastUtils.showShort("提交失败，请重试");
            return;
        }
        Intent intent = new Intent(this, RechargePayActivity.class);
        intent.putExtra("StringReturnAction", returnAction);
        // The amount is sent as the raw text of the double, for example "38.0", not the
        // MoneyUtil-formatted value shown on screen.
        intent.putExtra("OrderPay", String.valueOf(payAmount));
        intent.putExtra("OrderNo", data.getMainOrderNo());
        startActivity(intent);
    }


    @Override
    public void showToast(String message) {
        // Presenter errors arrive here; the base loading state is cleared before the message is
        // shown.
        super.hideLoading();
        ToastUtils.showShort(message);
    }

    /**
     * Builds the summary from three fields: a type label only when type is "1", a header label
     * chosen by whether the header equals "个人", and a content label chosen by whether content is
     * "1". A null field makes equals throw, so an invoice from the popup needs all three set.
     */
    private void updateInvoiceInfo() {
        String invoicetype = invoice.getInvoicetype();
        String invoiceHeader = invoice.getInvoiceHeader();
        String invoiceContent = invoice.getInvoiceContent();
        StringBuilder content = new StringBuilder();
        if (invoicetype.equals("1")) {
            content.append("电子普通发票-");
        }
        if (invoiceHeader.equals("个人")) {
            content.append("个人-");
        } else {
            content.append("企业-");
        }
        if (invoiceContent.equals("1")) {
            content.append("商品明细");
        } else {
            content.append("商品类别");
        }
        tvInvoiceInfo.setText(content);
    }

}

/*
 * Shows a checkout screen for one goods item passed in through the intent, lets the user pick a
 * quantity, a receiver address and an optional invoice, and posts the order. initData fills the
 * item views, shows the total for one unit, passes the stock count to the stepper and requests the
 * default address. onActivityResult and the invoice popup callback later replace receiverAddress
 * and invoice. submitOrder reads those two fields plus the stepper value and, when the server
 * accepts, opens the payment screen with the order number and total. Both network calls are tagged
 * with this activity so onDestroy can cancel them.
 */
package com.torrelio.lcloud.driver.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.application.DriverApplication;
import com.torrelio.lcloud.driver.entity.AddressManagerRes;
import com.torrelio.lcloud.driver.entity.InvoiceEntity;
import com.torrelio.lcloud.driver.mall.entity.AddressDefVo;
import com.torrelio.lcloud.driver.mall.entity.GoodsDetailVo;
import com.torrelio.lcloud.driver.mall.entity.SubmitOrderVo;
import com.torrelio.lcloud.driver.mall.view.LoadingDialog;
import com.torrelio.lcloud.driver.mall.view.NumberAddSubView;
import com.torrelio.lcloud.driver.mvp.view.activity.AddressManagerActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.RechargePayActivity;
import com.torrelio.lcloud.driver.widget.PopWindowSelectInvoice;

import com.bumptech.glide.Glide;
import app.driver.core.common.base.BaseActivity;
import app.driver.core.common.base.net.HttpManager;
import app.driver.core.common.base.http.request.ParamRequest;
import app.driver.core.common.base.net.callback.ResponseCallback;
import base.lib.core.common.support.util.IntentKeys;
import app.driver.core.common.base.util.NetworkUtils;
import app.api.constants.ApiEndpoints;
import app.map.util.MoneyUtil;

/**
 * 提交订单界面
 */
public class SubmitOrdersActivity extends BaseActivity implements NumberAddSubView.OnButtonClickListener {

    public static String TAG = "SubmitOrdersActivity.class";


    /**
     * Request code for AddressManagerActivity; onActivityResult accepts a result only when both
     * this and RESULT_CODE_ADDRESS match.
     */
    public static final int REQUEST_CODE_ADDRESS = 10001;
    public static final int RESULT_CODE_ADDRESS = 10002;

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_mall_title)
    TextView tvMallTitle;
    @BindView(R.id.mall_iv_order_pic)
    ImageView mallIvOrderPic;
    @BindView(R.id.mall_tv_name)
    TextView mallTvName;
    @BindView(R.id.mall_tv_price)
    TextView mallTvPrice;
    @BindView(R.id.mall_number_add_sub_view)
    NumberAddSubView mallNumberAddSubView;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.rl_receiverAddress)
    RelativeLayout rlReceiverAddress;
    @BindView(R.id.tv_receiver)
    TextView tvReceiver;
    @BindView(R.id.tv_receiverMan)
    TextView tvReceiverMan;
    @BindView(R.id.tv_receiverAddress)
    TextView tvReceiverAddress;
    @BindView(R.id.rl_invoice)
    RelativeLayout rlInvoice;
    @BindView(R.id.mall_tv_submit_price)
    TextView mallTvSubmitPrice;
    @BindView(R.id.mall_tv_submit_price2)
    TextView mallTvSubmitPrice2;
    @BindView(R.id.mall_tv_submit)
    TextView mallTvSubmit;
    @BindView(R.id.rl_receiverAddressDef)
    RelativeLayout rlAddressDef;
    @BindView(R.id.tvGoodsNum)
    TextView tvGoodsNum;


    /**
     * loadDefaultAddress reuses an existing dialog, but submitOrder replaces it with a new one on
     * every call; the response callbacks dismiss whichever is current.
     */
    private LoadingDialog loadingDialog;
    /**
     * Holds the manager of the latest request only, since each call builds a new one; onDestroy
     * cancels through it by this activity's tag.
     */
    private HttpManager httpManager;
    private PopWindowSelectInvoice invoicePopWindow;
    private int quantity = 0;
    /**
     * Stays null until a default address loads or the address screen returns one; submitOrder
     * refuses to post while it is null.
     */
    private AddressManagerRes receiverAddress = null;

    /**
     * Read from the intent in initData; updatePrice and submitOrder both dereference it without
     * checks.
     */
    private GoodsDetailVo goodsDetail;
    /**
     * Null until the invoice popup reports a submission; while null, submitOrder sends empty
     * strings for every invoice field.
     */
    private InvoiceEntity invoice;

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_mall_order_detail);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        goodsDetail = (GoodsDetailVo) intent.getSerializableExtra(IntentKeys.GOODS_DETAIL);
        // The caller must put a GoodsDetailVo with a result under IntentKeys.GOODS_DETAIL, because
        // the result is read here without a null check.
        String listImage = goodsDetail.getResult().getListImage();
        Glide.with(this).load(listImage).into(mallIvOrderPic);
        mallTvName.setText(goodsDetail.getResult().getGoodsName());
        mallTvPrice.setText(String.format(this.getResources().getString(R.string.mall_money_price), String.valueOf(goodsDetail.getResult().getSalePrice())));
        tvGoodsNum.setText("库存量：" + goodsDetail.getResult().getGoodsNumber());
        // Shows the total for a quantity of one before any stepper button is pressed.
        updatePrice(1);
        // Passes the stock count to the stepper as its upper bound.
        mallNumberAddSubView.setMaxValue(Integer.valueOf(goodsDetail.getResult().getGoodsNumber()));
        loadDefaultAddress();
    }

    private void loadDefaultAddress() {
        // With no connection only a toast is shown, so the address rows keep their layout state
        // and receiverAddress stays null.
        if (!NetworkUtils.isConnected(this)) {
            Toast.makeText(this, "请检查网络", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog is built lazily once and shown only if it is not already visible.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, R.style.mall_loading_dialog).setMessage("正在加载...");
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        httpManager = new HttpManager();
        httpManager.get().url(ApiEndpoints.defaultReceiveAddressUrl)
                .addParam("userId", SPUtils.getInstance().getString("userId"))
                .tag(SubmitOrdersActivity.this)
                .execute(new ResponseCallback<AddressDefVo>() {

                    @Override
                    public void onSuccess(int requestCode, AddressDefVo data) {
                        Log.e(TAG, requestCode + "---statusCode:" + data.getCode());
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // The body's code has to equal the requestCode handed to the callback; any
                        // other value is reported as a server error and the choose-address row is
                        // shown.
                        if (data.getCode() != requestCode){
                            rlReceiverAddress.setVisibility(View.VISIBLE);
                            rlAddressDef.setVisibility(View.GONE);
                            Toast.makeText(SubmitOrdersActivity.this, "服务器异常", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // No data or no infoId means there is no default address, so the prompt
                        // row is shown and receiverAddress is left unset.
                        if (data.getData() == null || data.getData().getInfoId() == null){
                            rlReceiverAddress.setVisibility(View.VISIBLE);
                            rlAddressDef.setVisibility(View.GONE);
                        }else {
                            rlReceiverAddress.setVisibility(View.GONE);
                            rlAddressDef.setVisibility(View.VISIBLE);
                            // Only linkman, phone, area code and address are copied, which are the
                            // receiver fields submitOrder sends; the display line also uses the
                            // area name, joined to the address with a space.
                            AddressManagerRes addressEntity = new AddressManagerRes();
                            addressEntity.setLinkman(data.getData().getLinkman());
                            addressEntity.setLinkphone(data.getData().getLinkphone());
                            addressEntity.setAreaCode(data.getData().getAreaCode());
                            addressEntity.setAddress(data.getData().getAddress());
                            receiverAddress = addressEntity;
                            tvReceiver.setText(data.getData().getLinkman());
                            tvReceiverMan.setText(data.getData().getLinkphone());
                            tvReceiverAddress.setText(data.getData().getAreaPalce() + " " + data.getData().getAddress());
                        }

                    }

                    @Override
                    public void onFailure(int requestCode, String error) {
                        // A failed request dismisses the dialog and leaves receiverAddress
                        // unchanged.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        Log.e(TAG, requestCode + "---" + error);
                        Toast.makeText(SubmitOrdersActivity.this, "服务器异常", Toast.LENGTH_SHORT).show();
                    }

                });
    }

    @Override
    protected void initViews() {
        ibBack.setVisibility(View.VISIBLE);
        tvMallTitle.setText("订单详情");
        // Stepper clicks come back through onAdd and onSub, which recompute the displayed total.
        mallNumberAddSubView.setOnButtonClickListenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The AddressManagerRes returned under "addressManagerRes" replaces receiverAddress and
        // switches from the prompt row to the filled row; here area name and address are joined
        // with no separator.
        if (resultCode == RESULT_CODE_ADDRESS && requestCode == REQUEST_CODE_ADDRESS && data != null && !"".equals(data)) {
            rlReceiverAddress.setVisibility(View.GONE);
            rlAddressDef.setVisibility(View.VISIBLE);
            AddressManagerRes addressEntity = (AddressManagerRes) data.getSerializableExtra("addressManagerRes");
            receiverAddress = addressEntity;
            tvReceiver.setText(addressEntity.getLinkman());
            tvReceiverMan.setText(addressEntity.getLinkphone());
            tvReceiverAddress.setText(addressEntity.getAreaPalce() + "" + addressEntity.getAddress());
        }
    }


    /**
     * 提交订单
     */
    private void submitOrder() {
        if (!NetworkUtils.isConnected(this)) {
            Toast.makeText(this, "请检查网络", Toast.LENGTH_SHORT).show();
            return;
        }
        // The quantity is read from the stepper at submit time, so it matches the value last
        // passed to updatePrice.
        int quantity = mallNumberAddSubView.getValue();
        if (receiverAddress == null) {
            ToastUtils.showShort("请选择收货地址");
            return;
        }
        // The total is recomputed from the sale price, not read from a label; for a sale price of
        // 20 and quantity 3, MoneyUtil.multiply receives "20" and "3".
        final String totalPrice = MoneyUtil.multiply(String.valueOf(goodsDetail.getResult().getSalePrice()), String.valueOf(quantity));
        loadingDialog = new LoadingDialog(this, R.style.mall_loading_dialog).setMessage("正在加载...");
        loadingDialog.show();
        httpManager = new HttpManager();
        // Invoice fields fall back to empty strings when no invoice was chosen, and invoiceTin
        // also when the chosen invoice has none; receiver fields come from receiverAddress, which
        // the check above requires.
        ParamRequest paramRequest = httpManager.post()
                .url(DriverApplication.getBaseUrl() + "api/mall/order/submit")
                .addParam("transType", "T30")
                .addParam("customerId", SPUtils.getInstance().getString("userId"))
                .addParam("goodsId", String.valueOf(goodsDetail.getResult().getId()))
                .addParam("quantity", String.valueOf(quantity))
                .addParam("totalAmount", String.valueOf(totalPrice))
                .addParam("invoicetype", invoice == null ? "" : invoice.getInvoicetype())
                .addParam("invoiceHeader", invoice == null ? "" : invoice.getInvoiceHeader())
                .addParam("invoiceTin", invoice == null ? "" : invoice.getInvoiceTin() == null ? "" : invoice.getInvoiceTin())
                .addParam("invoiceContent", invoice == null ? "" : invoice.getInvoiceContent())
                .addParam("receiverName", receiverAddress.getLinkman())
                .addParam("receiverPhone", receiverAddress.getLinkphone())
                .addParam("receiverPostcode", "")
                .addParam("receiveAreaCode", receiverAddress.getAreaCode())
                .addParam("receiveAddress", receiverAddress.getAddress())
                .addParam("descriptiona", "")
                .tag(this);
        paramRequest.execute(new ResponseCallback<SubmitOrderVo>() {
            @Override
            public void onFailure(int requestCode, String error) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                Log.e(TAG, requestCode + "---" + error);
                Toast.makeText(SubmitOrdersActivity.this, "服务器异常", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int requestCode, SubmitOrderVo data) {
                Log.e(TAG, requestCode + "---statusCode:" + data.toString());
                loadingDialog.dismiss();
                // Success again means the body's code equals requestCode; the order number and the
                // same totalPrice string then go to RechargePayActivity, and this screen stays on
                // the back stack.
                if (data.getCode() == requestCode) {
                    String orderNo = data.getData().getOrderNo();
                    Intent intent = new Intent(SubmitOrdersActivity.this, RechargePayActivity.class);
                    intent.putExtra("OrderPay", String.valueOf(totalPrice));
                    intent.putExtra("OrderNo", orderNo);
                    intent.putExtra("StringReturnAction", "");
                    startActivity(intent);
                } else {
                    Toast.makeText(SubmitOrdersActivity.this, "服务器异常", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @OnClick(R.id.ib_back)
    public void returnBack(View view) {
        finish();
    }

    /**
     * Both address rows open AddressManagerActivity for a result handled in onActivityResult.
     */
    @OnClick(R.id.rl_receiverAddress)
    public void rlReceiverAddress(View view) {
        Intent intent = new Intent(this, AddressManagerActivity.class);
        startActivityForResult(intent, REQUEST_CODE_ADDRESS);
    }

    @OnClick(R.id.rl_receiverAddressDef)
    public void rlReceiverAddressDef(View view) {
        Intent intent = new Intent(this, AddressManagerActivity.class);
        startActivityForResult(intent, REQUEST_CODE_ADDRESS);
    }

    @OnClick(R.id.rl_invoice)
    public void rlInvoice(View view) {
        // The popup is created once and kept until onBackPressed dismisses and drops it.
        if (invoicePopWindow == null) {
            invoicePopWindow = new PopWindowSelectInvoice(this);
        }
        // On first use an empty form is shown; once an invoice exists, fillForm is handed it
        // instead of show, so the earlier choice can be edited.
        if (invoice == null) {
            if (!invoicePopWindow.isShowing()) {
                invoicePopWindow.show();
            }
        } else {
            if (!invoicePopWindow.isShowing()) {
                invoicePopWindow.fillForm(invoice);
            }
        }
        // The listener is set again on each tap; its callback is the only place invoice is
        // assigned, and the next submitOrder uses the new value.
        invoicePopWindow.setListener(new PopWindowSelectInvoice.InvoiceCallback() {
            @Override
            public void onInvoiceSubmitted(InvoiceEntity data) {
                invoice = data;
            }
        });
    }

    @OnClick(R.id.mall_tv_submit)
    public void submit(View view) {
        submitOrder();
    }

    /**
     * Both stepper buttons pass the new value to updatePrice, so the labels track sale price times
     * the current quantity.
     */
    @Override
    public void onSub(View view, int value) {
        Log.i(TAG, "onButtonSubClick" + value);
        updatePrice(value);
    }

    @Override
    public void onAdd(View view, int value) {
        Log.i(TAG, "onButtonAddClick" + value);
        updatePrice(value);
    }

    /**
     * 更新价钱
     */
    private String updatePrice(int value) {
        // The same product is formatted into two templates, mall_money_price and mall_all_price,
        // for the two total labels.
        String totalPrice = MoneyUtil.multiply(String.valueOf(goodsDetail.getResult().getSalePrice()), String.valueOf(value));
        mallTvSubmitPrice.setText(String.format(this.getResources().getString(R.string.mall_money_price), String.valueOf(totalPrice)));
        mallTvSubmitPrice2.setText(String.format(this.getResources().getString(R.string.mall_all_price), String.valueOf(totalPrice)));
        return totalPrice;
    }

    @Override
    public void onBackPressed() {
        // A visible invoice popup takes the back press: it is dismissed and dropped, so the next
        // tap on the invoice row builds a new one and refills it from invoice.
        if (invoicePopWindow !=null && invoicePopWindow.isShowing()){
            invoicePopWindow.dismiss();
            invoicePopWindow = null;
        }
        else
            super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // httpManager is null when no request was started, as when loadDefaultAddress returned for
        // lack of a connection; otherwise the latest manager is asked to cancel requests tagged
        // with this activity.
        if (httpManager != null) {
            httpManager.cancel(this);
        }
    }
}

/*
 * Shows one order's details and lets the user act on that order. initViews reads the order number
 * passed by start, attaches the goods list adapter and asks the presenter to load the order. The
 * presenter answers through showOrderInfo, which uses the status code to choose the visible
 * buttons and info rows. It also stores the order number, amount and service phone that the button
 * handlers use later. Cancel, delete and confirm each go through a confirmation dialog to the
 * presenter, whose results come back as toasts. A failed load shows a retry panel that reloads
 * using the originally requested number.
 */
package com.torrelio.lcloud.driver.mvp2.activity.orderinfo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.mvp.ui.PresenterActivity;
import app.map.util.ImageLoadUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.adapter.OrderTabChildAdapter;
import com.torrelio.lcloud.driver.entity.OrderGoodsListBean;
import com.torrelio.lcloud.driver.entity.OrderInfoResBean;
import com.torrelio.lcloud.driver.mvp.view.activity.RechargePayActivity;
import com.torrelio.lcloud.driver.widget.PhoneCallDialog;
import com.torrelio.lcloud.driver.widget.LoadingDialog;

import java.util.List;

public class OrderInfoActivity extends PresenterActivity<OrderInfoPresenter> implements OrderInfoContract.View2 {
    @BindView(R.id.tvTitle)
    TextView tvTitle;//标题
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvNotice)
    TextView tvNotice;
    @BindView(R.id.tvAddressName)
    TextView tvAddressName;
    @BindView(R.id.tvAddressTel)
    TextView tvAddressTel;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvTitleName)
    TextView tvTitleName;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.tvOrderPlaceTime)
    TextView tvOrderPlaceTime;
    @BindView(R.id.tvOrderSendTime)
    TextView tvOrderSendTime;
    @BindView(R.id.tvPayType)
    TextView tvPayType;
    @BindView(R.id.tvOrderSendType)
    TextView tvOrderSendType;
    @BindView(R.id.tvExpressNum)
    TextView tvExpressNum;
    @BindView(R.id.btnOrderCancel)
    Button btnOrderCancel;
    @BindView(R.id.btnOrderDel)
    Button btnOrderDel;
    @BindView(R.id.btnOrderPay)
    Button btnOrderPay;
    @BindView(R.id.btnOrderTry)
    Button btnOrderTry;
    @BindView(R.id.btnOrderCall)
    Button btnOrderCall;
    @BindView(R.id.btnOrderConfirm)
    Button btnOrderConfirm;
    @BindView(R.id.ivStoreImg)
    ImageView ivStoreImg;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.llReset)
    LinearLayout llReset;
    @BindView(R.id.btnReset)
    Button btnReset;
    /**
     * Created in initViews before the first load, so showOrderInfo can always hand the goods list
     * to it.
     */
    private OrderTabChildAdapter orderAdapter;
    /**
     * Order number from the last loaded response, not from the intent. The cancel, delete, pay and
     * confirm handlers send this value, so they depend on showOrderInfo having run.
     */
    private String orderNo;
    private String realPayMoney;
    /**
     * Number taken from the launching intent, used for the first load and for every retry.
     */
    private String requestOrderNo;
    private String customerServicePhone;
    private LoadingDialog loadingDialog;

    /**
     * Stores the order number under the "orderNo" extra, the same key initViews reads back.
     */
    public static void start(Context context, String orderNo) {
        Intent intent = new Intent(context, OrderInfoActivity.class);
        intent.putExtra("orderNo", orderNo);
        context.startActivity(intent);
    }

    @Override
    public void showOrderInfo(OrderInfoResBean resBean) {
        // A null response changes nothing on screen, including the visibility of the scroll view.
        if (resBean == null) {
            return;
        }
        tvStatus.setText(resBean.getOrderStatusName());
        tvTitle.setText(resBean.getOrderStatusName());
        // The status code only switches views on, apart from the notice in "22". Nothing here
        // hides a button again, so a later load adds to what an earlier one showed. A code outside
        // these five changes no visibility.
        switch (resBean.getOrderStatus()) {
            case "20":
                tvNotice.setVisibility(View.VISIBLE);
                tvNotice.setText("逾期未付款，订单将自动取消");
                btnOrderCancel.setVisibility(View.VISIBLE);
                btnOrderPay.setVisibility(View.VISIBLE);
                tvOrderNum.setVisibility(View.VISIBLE);
                tvOrderPlaceTime.setVisibility(View.VISIBLE);
                break;
            case "21":
                tvNotice.setVisibility(View.VISIBLE);
                tvNotice.setText("逾期未发货，订单将自动取消");
                btnOrderCall.setVisibility(View.VISIBLE);
                tvOrderNum.setVisibility(View.VISIBLE);
                tvPayType.setVisibility(View.VISIBLE);
                tvOrderPlaceTime.setVisibility(View.VISIBLE);
                break;
            case "22":
                tvNotice.setVisibility(View.GONE);
                tvNotice.setText("剩余 06：24：05 将自动收货");
                btnOrderConfirm.setVisibility(View.VISIBLE);
                tvOrderNum.setVisibility(View.VISIBLE);
                tvOrderSendTime.setVisibility(View.VISIBLE);
                tvPayType.setVisibility(View.VISIBLE);
                tvOrderSendType.setVisibility(View.VISIBLE);
                tvExpressNum.setVisibility(View.VISIBLE);
                break;
            case "23":
                btnOrderDel.setVisibility(View.VISIBLE);
                tvOrderNum.setVisibility(View.VISIBLE);
                tvOrderSendTime.setVisibility(View.VISIBLE);
                tvPayType.setVisibility(View.VISIBLE);
                tvOrderSendType.setVisibility(View.VISIBLE);
                tvExpressNum.setVisibility(View.VISIBLE);
                break;
            // "99" shows the same buttons and rows as "23".
            case "99":
                btnOrderDel.setVisibility(View.VISIBLE);
                tvOrderNum.setVisibility(View.VISIBLE);
                tvOrderSendTime.setVisibility(View.VISIBLE);
                tvPayType.setVisibility(View.VISIBLE);
                tvOrderSendType.setVisibility(View.VISIBLE);
                tvExpressNum.setVisibility(View.VISIBLE);
                break;
        }

        // Kept for the button handlers, which act on the response's number rather than on
        // requestOrderNo.
        orderNo = resBean.getOrderNo();
        realPayMoney = resBean.getRealPayMoney();
        customerServicePhone = resBean.getCustomerServicePhone();

        tvAddressName.setText(resBean.getReceiverName());
        tvAddressTel.setText(resBean.getReceiverPhone());
        tvAddress.setText(resBean.getReceiveAddress());

        ImageLoadUtils.loadImage(this, resBean.getStoreIconUrl(), R.drawable.icon_lzz_120, ivStoreImg);
        tvTitleName.setText(resBean.getStoreName());

        // The format string takes the real paid amount first and the delivery fee second, both as
        // returned in the response.
        tvPrice.setText(String.format(getString(R.string.order_real_price), resBean.getRealPayMoney(), resBean.getDeliveryFee()));

        List<OrderGoodsListBean> orderGoodsList = resBean.getOrderGoodsList();
        // Hands this order's goods to the adapter created in initViews.
        orderAdapter.setItems(orderGoodsList);

        // Every info row is filled whatever the status; only the switch above decides which rows
        // can be seen.
        tvOrderNum.setText(String.format(getString(R.string.order_info_1), resBean.getOrderNo()));
        tvOrderPlaceTime.setText(String.format(getString(R.string.order_info_2), resBean.getOrderTime()));
        tvPayType.setText(String.format(getString(R.string.order_info_3), resBean.getPayMethod()));
        tvOrderSendTime.setText(String.format(getString(R.string.order_info_4), resBean.getDeliveryTime()));
        tvOrderSendType.setText(String.format(getString(R.string.order_info_5), resBean.getDeliveryCompany()));
        tvExpressNum.setText(String.format(getString(R.string.order_info_6), resBean.getDeliveryNo()));

        // The details are made visible only after every field has been set.
        nestedScrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDeleteResult(boolean isSuccess) {
        // Only success gives feedback; on false nothing happens, and in neither case is the order
        // reloaded.
        if (isSuccess) {
            ToastUtils.showShort("订单已删除");
        }
    }

    @Override
    public void showConfirmResult(boolean isSuccess) {
        if (isSuccess) {
            ToastUtils.showShort("确认收货成功");
        }
    }

    @Override
    public void showCancelResult(boolean isSuccess) {
        if (isSuccess) {
            ToastUtils.showShort("订单已取消");
        }
    }

    /**
     * Each call creates a new dialog and keeps it in loadingDialog, where hideProgress
     * dismisses it.
     */
    @Override
    public void showProgress() {
        super.showProgress();
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // Expects showProgress to have assigned loadingDialog, and dismisses that dialog only if
        // it is still showing.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void hideLoading() {
        // Called when a request fails. Besides the toast it shows the retry panel, whose button is
        // wired in initViews.
        super.hideLoading();
        ToastUtils.showShort("请求失败，请重试！");
        llReset.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_info;
    }

    @Override
    protected void initViews() {
        // The toolbar title is empty, so the only title shown is tvTitle, which showOrderInfo sets
        // from the status name.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // Enables the up arrow, which onOptionsItemSelected handles by finishing.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // getStringExtra returns null if the activity was started without the extra, and the value
        // goes to the presenter unchanged.
        requestOrderNo = getIntent().getStringExtra("orderNo");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        orderAdapter = new OrderTabChildAdapter(this);
        recyclerView.setAdapter(orderAdapter);
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel is hidden before reloading, so a second failure shows it again through
                // hideLoading.
                llReset.setVisibility(View.GONE);
                presenter.loadOrderInfo(requestOrderNo);
            }
        });
        // The first load starts only after the adapter is attached.
        presenter.loadOrderInfo(requestOrderNo);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * One handler serves all six buttons, dispatched by view id. The cancel, delete and confirm
     * branches call the presenter only from the positive dialog button.
     */
    @OnClick({R.id.btnOrderCancel, R.id.btnOrderDel, R.id.btnOrderPay, R.id.btnOrderTry, R.id.btnOrderCall, R.id.btnOrderConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnOrderCancel:
                // The negative button's listener is empty, so that choice only closes the dialog.
                new AlertDialog.Builder(this)
                        .setTitle("取消订单")
                        .setMessage("是否取消该订单？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                presenter.cancelOrder(orderNo);
                            }
                        })
                        .show();
                break;
            case R.id.btnOrderDel:
                new AlertDialog.Builder(this)
                        .setTitle("删除订单")
                        .setMessage("是否删除该订单？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The user id is read from shared preferences under "userId" at
                                // the moment of the click.
                                presenter.deleteOrder(orderNo, SPUtils.getInstance().getString("userId"));
                            }
                        })
                        .show();
                break;
            case R.id.btnOrderPay:
                // Passes the amount, the order number and a return action name to the payment
                // screen. The activity is started without a request for a result, so no pay
                // outcome comes back here.
                Intent payIntent = new Intent(this, RechargePayActivity.class);
                payIntent.putExtra("OrderPay", String.valueOf(realPayMoney));
                payIntent.putExtra("OrderNo", orderNo);
                payIntent.putExtra("StringReturnAction", "DriverOrderInfoActivityAction");
                startActivity(payIntent);
                break;
            case R.id.btnOrderTry:
                break;
            case R.id.btnOrderCall:
                // Opens the call dialog with the service phone from the last loaded response.
                PhoneCallDialog.buildCallDialog(this, 5, customerServicePhone);
                break;
            case R.id.btnOrderConfirm:
                new AlertDialog.Builder(this)
                        .setTitle("确认收货")
                        .setMessage("是否确已经收到货物？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                presenter.confirmReceipt(orderNo);
                            }
                        })
                        .show();
                break;
        }
    }

    @Override
    protected OrderInfoPresenter createPresenter() {
        return new OrderInfoPresenter();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home is the toolbar up arrow enabled in initViews.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}

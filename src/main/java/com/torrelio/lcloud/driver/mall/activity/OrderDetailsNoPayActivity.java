/*
 * Shows the detail of one unpaid mall order and lets the user pay for it or cancel it. On start it
 * reads an order number and a back-navigation tag from the intent. It then fetches the detail
 * behind a loading dialog, and showOrderDetail fills the bound views and keeps the response in
 * orderDetail. Paying and cancelling both take the order number from that stored response, so they
 * depend on a successful load. Back navigation goes through handleBackPress, and requests are
 * tagged with the activity so onDestroy can cancel them.
 */
package com.torrelio.lcloud.driver.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.application.DriverApplication;
import com.torrelio.lcloud.driver.mall.entity.CancelOrderVo;
import com.torrelio.lcloud.driver.mall.entity.OrderDetailVo;
import com.torrelio.lcloud.driver.mall.view.LoadingDialog;
import com.torrelio.lcloud.driver.mall.view.MallSingleMessageDialog;
import com.torrelio.lcloud.driver.mvp.view.activity.RechargePayActivity;

import app.driver.core.common.base.BaseActivity;
import app.driver.core.common.base.net.HttpManager;
import app.driver.core.common.base.net.callback.ResponseCallback;
import base.lib.core.common.support.util.IntentKeys;
import app.driver.core.common.base.util.NetworkUtils;
import app.map.util.TextValue;
import lib.image.loader.ImageLoader2;

import org.greenrobot.eventbus.EventBus;

/*
 * 订单详情未付款
 * */
public class OrderDetailsNoPayActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton mIbBack;
    @BindView(R.id.tv_mall_title)
    TextView mTextView;

    @BindView(R.id.mall_iv_order_pic)
    ImageView mImgOrderPic;
    @BindView(R.id.mall_tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.mall_tv_goods_price)
    TextView mTvGoodsPrice;
    @BindView(R.id.mall_tv_goods_num)
    TextView mTvGoodsNum;
    @BindView(R.id.mall_tv_order_num)
    TextView mTvOrderNum;
    @BindView(R.id.mall_tv_order_state)
    TextView mTvOrderState;
    @BindView(R.id.mall_tv_order_create_time)
    TextView mTvOrderCreateTime;
    @BindView(R.id.mall_tv_pay_total)
    TextView mTvPayTotal;
    @BindView(R.id.mall_tv_distributionMethod)
    TextView mTvDistributionMethod;
    @BindView(R.id.mall_tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.mall_tv_store_tel)
    TextView mTvStoreTel;
    @BindView(R.id.mall_tv_store_address)
    TextView mTvStoreAddress;

    /**
     * Holds the pay and cancel buttons. showOrderDetail only ever makes it visible, so for any
     * other status the layout's initial visibility decides what shows.
     */
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.mall_tv_to_pay)
    TextView tvToPay;
    @BindView(R.id.mall_tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.tv_buy_user)
    TextView mTvBuyUser;
    @BindView(R.id.tv_buy_agent_user)
    TextView mTvBuyAgentUser;

    private static String TAG = "OrderDetailsNoPayActivity.class";
    /**
     * Created by requestOrderDetail and shown again by requestCancelOrder without being recreated.
     */
    private LoadingDialog loadingDialog;
    /**
     * Holds the most recent request, since the cancel request replaces the detail request.
     * onDestroy passes this activity to cancel, which is the same object both requests use as
     * their tag.
     */
    private HttpManager orderRequest;
    //订单详情
    private OrderDetailVo orderDetail;
    // 订单的标志
    private int toOrderNumTag;

    @Override
    protected void initLayout(Bundle activity) {
        setContentView(R.layout.activity_order_detail_nopay);
    }

    @Override
    protected void initData() {
        // A missing ORDER_NO extra gives null, which is logged and sent as is. getIntExtra returns
        // 0 when to_order_num_tag is absent, which selects the default back behaviour.
        String orderNo = getIntent().getStringExtra(IntentKeys.ORDER_NO);
        /* 订单的标志*/
        toOrderNumTag = getIntent().getIntExtra("to_order_num_tag", 0);
        Log.i(TAG, "Order:" + orderNo);
        //请求数据
        requestOrderDetail(orderNo);
    }

    @Override
    protected void initViews() {
        mIbBack.setVisibility(View.VISIBLE);
        mTextView.setText("订单详情");
    }

    /**
     * 返回键
     */
    @Override
    public void onBackPressed() {
        // Hardware back and the toolbar button (returnBack) share handleBackPress, so both honour
        // toOrderNumTag.
        handleBackPress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stays null when no request was started, for example when the device was offline in
        // initData.
        if (orderRequest != null) {
            orderRequest.cancel(this);
        }
    }


    /**
     * 请求详情
     *
     * @param orderNo 订单号
     */
    private void requestOrderDetail(String orderNo) {
        // When offline, no dialog is created and nothing is requested, so the screen keeps empty
        // views and loadingDialog stays null.
        if (NetworkUtils.isConnected(this)) {
            loadingDialog = new LoadingDialog(this, R.style.mall_loading_dialog).setMessage("正在加载...");
            loadingDialog.show();
            orderRequest = new HttpManager();
            // The GET sends orderNo as a parameter to api/mall/order/detail under the base URL.
            // The activity is the tag used for cancellation.
            orderRequest.get()
                    .url(DriverApplication.getBaseUrl() + "api/mall/order/detail")
                    .addParam("orderNo", orderNo)
                    .tag(this)
                    .execute(new ResponseCallback<OrderDetailVo>() {
                        @Override
                        public void onFailure(int statusCode, String throwable) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            // Failures are only logged and reported with a generic server-error
                            // toast. Nothing is retried and the views stay empty.
                            Log.e(TAG, statusCode + "---" + throwable);
                            Toast.makeText(OrderDetailsNoPayActivity.this, "服务器异常", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(int statusCode, OrderDetailVo content) {
                            loadingDialog.dismiss();
                            Log.e(TAG, statusCode + "---");
                            // Success needs the HTTP status to equal the code field in the body.
                            // For example, 200 with a code of 200 shows the detail, while 200 with
                            // any other code falls through to the error toast.
                            if (statusCode == content.getCode()) {
                                showOrderDetail(content);
                            } else {
                                Toast.makeText(OrderDetailsNoPayActivity.this, "服务器异常", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            Toast.makeText(this, "请检查网络", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 取消订单点击事件
     */
    @OnClick(R.id.mall_tv_cancel_order)
    public void cancelOrderClick(View view) {
        // Confirm starts the cancel request, and Cancel only dismisses the dialog.
        final MallSingleMessageDialog dialog = new MallSingleMessageDialog(OrderDetailsNoPayActivity.this, R.style.mall_dialog_single)
                .setMessage("是否确认取消？")
                .setButtonTexts("取消", "确认");
        dialog.show();
        dialog.setOnButtonClickListener(new MallSingleMessageDialog.OnDialogButtonListener() {
            @Override
            public void onConfirm() {
                requestCancelOrder();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
    }

    /**
     * 未付款的订单请求取消订单
     */
    private void requestCancelOrder() {
        if (NetworkUtils.isConnected(this)) {
            loadingDialog.show();
            orderRequest = new HttpManager();
            // Posts the order number taken from the loaded detail to api/order/cancellationOrder,
            // tagged the same way as the detail request.
            orderRequest.post()
                    .url(DriverApplication.getBaseUrl() + "api/order/cancellationOrder")
                    .addParam("orderNo", orderDetail.getResult().getOrderNo())
                    .tag(this)
                    .execute(new ResponseCallback<CancelOrderVo>() {
                        @Override
                        public void onFailure(int statusCode, String throwable) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            Log.e(TAG, statusCode + "---" + throwable);
                            Toast.makeText(OrderDetailsNoPayActivity.this, "服务器异常", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(int statusCode, CancelOrderVo content) {
                            loadingDialog.dismiss();
                            Log.e(TAG, statusCode + "---");
                            // Uses the same rule as the detail load: the HTTP status must equal
                            // the body's code.
                            if (statusCode == content.getCode()) {
                                Log.i(TAG, "onBackPressed():" + true);
                                // On success this opens the mall's order tab and posts a
                                // TextValue so subscribers can react to the cancellation. Only
                                // then does this screen finish.
                                Intent i = new Intent(OrderDetailsNoPayActivity.this, StartMallActivity.class);
                                i.putExtra(StartMallActivity.EXTRA_FLAG, StartMallActivity.FLAG_ORDER);
                                startActivity(i);
                                EventBus.getDefault().post(new TextValue("取消订单"));
                                finish();
                                // Shown after finish(), which does not destroy the activity at
                                // once, so the context can still be used for the server's message.
                                Toast.makeText(OrderDetailsNoPayActivity.this, content.getMsg(), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(OrderDetailsNoPayActivity.this, "服务器异常", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            Toast.makeText(this, "请检查网络", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 展示数据
     */
    private void showOrderDetail(OrderDetailVo orderDetail) {
        // Stored so that the pay and cancel actions can later read the order number and amounts.
        this.orderDetail = orderDetail;
        //商品详情
        ImageLoader2.with(OrderDetailsNoPayActivity.this).load(orderDetail.getResult().getGoodsImageUrl()).into(mImgOrderPic);
        mTvGoodsName.setText(orderDetail.getResult().getGoodsName());
        // Price and quantity are turned into text with String.valueOf, then formatted through a
        // string resource that takes one argument each.
        mTvGoodsPrice.setText(String.format(getResources().getString(R.string.mall_single_price), String.valueOf(orderDetail.getResult().getPrice())));
        mTvGoodsNum.setText(String.format(getResources().getString(R.string.mall_num), String.valueOf(orderDetail.getResult().getBuyNumber())));
        //订单信息
        mTvOrderNum.setText(orderDetail.getResult().getOrderNo());
        mTvOrderState.setText(String.valueOf(orderDetail.getResult().getStatusName()));
        mTvOrderCreateTime.setText(orderDetail.getResult().getOrderTime());
        // The total shown comes from goods total money, while toPayClick passes payment money;
        // these are two different fields of the result.
        mTvPayTotal.setText(String.valueOf(orderDetail.getResult().getGoodsTotalMoney()));
        //发货信息
        mTvDistributionMethod.setText(orderDetail.getResult().getDistributionMethod());
        mTvStoreName.setText(orderDetail.getResult().getTakeSiteName());
        mTvStoreTel.setText(orderDetail.getResult().getTakeSiteLinkPhone());
        mTvStoreAddress.setText(orderDetail.getResult().getTakeSiteAddress());
        //可操作性的按钮
        if (String.valueOf(orderDetail.getResult().getStatus()).equals("21")) {
            // The status is compared in its text form, so the bar appears only when that text is
            // exactly 21.
            mLlBottom.setVisibility(View.VISIBLE);
        }
        //购买人信息
        mTvBuyUser.setText(orderDetail.getResult().getBuyerUser().getNickname() + "(" + orderDetail.getResult().getBuyerUser().getAccountName() + ")");
        // Both buyer lines use the form nickname(accountName): nickname "nick" with account "acct"
        // gives "nick(acct)". The first line shows buyerUser and this one shows orderUser.
        mTvBuyAgentUser.setText(orderDetail.getResult().getOrderUser().getNickname() + "(" + orderDetail.getResult().getOrderUser().getAccountName() + ")");

    }

    /**
     * 处理回退逻辑
     */
    private void handleBackPress() {
        // Tag 1 reopens the mall order tab, posts TextValue "000", and finishes instead of
        // popping back. Any other tag uses the default back behaviour.
        if (toOrderNumTag == 1) {
            Log.i(TAG, "onBackPressed():" + true);
            Intent i = new Intent(this, StartMallActivity.class);
            i.putExtra(StartMallActivity.EXTRA_FLAG, StartMallActivity.FLAG_ORDER);
            startActivity(i);
            EventBus.getDefault().post(new TextValue("000"));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 去支付的点击事件
     */
    @OnClick(R.id.mall_tv_to_pay)
    public void toPayClick(View view) {
        // Hands the order number and the payment money, as a string, to RechargePayActivity. Both
        // come from orderDetail, which showOrderDetail sets after a successful load.
        Intent i = new Intent(this, RechargePayActivity.class);
        i.putExtra(IntentKeys.PAY_ORDER_NO, orderDetail.getResult().getOrderNo());
        i.putExtra(IntentKeys.PAY_AMOUNT, String.valueOf(orderDetail.getResult().getPaymentMoney()));
        startActivity(i);
    }

    /**
     * 返回键的点击事件
     */
    @OnClick(R.id.ib_back)
    public void returnBack(View view) {
        handleBackPress();
    }
}

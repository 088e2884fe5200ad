/*
 * Shows a completed mall order and lets the user delete it or open its goods again. initData reads
 * the order number and calls loadOrderDetail, which creates the loading dialog and fetches the
 * order. bindOrderDetail stores the response in orderDetail and fills the views. orderDetail is
 * the state the handlers share: the delete confirmation and the buy-again click both read it, and
 * neither acts until a load has succeeded. deleteOrder reuses the loading dialog created by the
 * load and sends a POST request; on success it posts an EventBus event, shows the server message
 * and finishes. onDestroy cancels requests tagged with this activity.
 */
package com.torrelio.lcloud.driver.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.application.DriverApplication;
import com.torrelio.lcloud.driver.mall.entity.DeleteOrderVo;
import com.torrelio.lcloud.driver.mall.entity.OrderDetailVo;
import com.torrelio.lcloud.driver.mall.view.LoadingDialog;
import com.torrelio.lcloud.driver.mall.view.MallSingleMessageDialog;

import lib.image.loader.ImageLoader2;
import app.driver.core.common.base.BaseActivity;
import common.framework.mobile.app.core.router.ActivityNavigator;
import app.driver.core.common.base.net.HttpManager;
import app.driver.core.common.base.net.callback.ResponseCallback;
import base.lib.core.common.support.util.IntentKeys;
import app.driver.core.common.base.util.NetworkUtils;
import app.map.util.TextValue;

import org.greenrobot.eventbus.EventBus;

/**
 * 商城已完成订单详情
 */

public class OrderDetailsCompleteActivity extends BaseActivity {
    private static String TAG = "OrderDetailsCompleteActivity.class";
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
    @BindView(R.id.mall_tv_pay_way)
    TextView mTvPayWay;
    @BindView(R.id.mall_tv_pay_total)
    TextView mTvPayTotal;
    @BindView(R.id.mall_tv_payment_time)
    TextView mTvPayTime;
    @BindView(R.id.mall_tv_distributionMethod)
    TextView mTvDistributionMethod;
    @BindView(R.id.mall_tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.mall_tv_store_tel)
    TextView mTvStoreTel;
    @BindView(R.id.mall_tv_store_address)
    TextView mTvStoreAddress;
    @BindView(R.id.mall_tv_delete_order)
    TextView mTvDeleteOrder;
    @BindView(R.id.mall_tv_complete_after)
    TextView mTvToGoodsDetail;
    @BindView(R.id.ib_back)
    ImageButton mIbBack;
    @BindView(R.id.tv_mall_title)
    TextView mTextView;
    @BindView(R.id.tv_buy_user)
    TextView mTvBuyUser;
    @BindView(R.id.tv_buy_agent_user)
    TextView mTvBuyAgentUser;

    @BindView(R.id.tv_load_code)
    TextView mTvLoadCode;//提货码
    /**
     * Null until a successful detail load; set only in bindOrderDetail.
     */
    private OrderDetailVo orderDetail;

    /**
     * Holds the most recently created HttpManager, which onDestroy uses to cancel requests for
     * this activity.
     */
    private HttpManager httpRequest;
    /**
     * Created only in loadOrderDetail; deleteOrder shows and dismisses this same instance.
     */
    private LoadingDialog loadingDialog;

    @OnClick(R.id.mall_tv_delete_order)
    public void deleteOrderClick(View view) {
        MallSingleMessageDialog dialog = new MallSingleMessageDialog(this, R.style.mall_dialog_single)
                .setMessage("").setButtonTexts("", "");
        dialog.show();
        // The listener is attached after show(); it only acts on button presses, so nothing
        // happens before it is attached.
        dialog.setOnButtonClickListener(new MallSingleMessageDialog.OnDialogButtonListener() {
            @Override
            public void onConfirm() {
                // The order detail has not been loaded yet
                if (orderDetail == null) {
                    return;
                }
                //确认删除订单
                String orderNo = orderDetail.getResult().getOrderNo();
                deleteOrder(orderNo);
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String orderNo = intent.getStringExtra(IntentKeys.ORDER_NO);
        Log.i(TAG, "Order:" + orderNo);
        //加载订单详情
        loadOrderDetail(orderNo);
    }

    @Override
    protected void initViews() {
        mIbBack.setVisibility(View.VISIBLE);
        mTextView.setText("");
    }

    //删除订单
    private void deleteOrder(final String orderNo) {
        if (NetworkUtils.isConnected(this)) {
            // Reached only through onConfirm once orderDetail is non-null, which requires a
            // successful load; that load created this dialog, so it exists here.
            loadingDialog.show();
            // Replaces the stored manager, so onDestroy cancels through the latest one.
            httpRequest = new HttpManager();
            httpRequest.post()
                    .url(DriverApplication.getBaseUrl() + "api/order/deleteOrder")
                    .addParam("orderNo", orderNo)
                    .tag(this)
                    .execute(new ResponseCallback<DeleteOrderVo>() {
                        @Override
                        public void onFailure(int errCode, String errMsg) {
                            loadingDialog.dismiss();
                            Log.e(TAG, errCode + "---" + errMsg);
                        }

                        @Override
                        public void onSuccess(int httpCode, DeleteOrderVo response) {
                            loadingDialog.dismiss();
                            Log.e(TAG, httpCode + "---");
                            // Uses the same rule as the detail load: the body code must equal the
                            // HTTP status for the deletion to count as successful.
                            if (httpCode == response.getCode()) {
                                //删除成功，返回上一界面
                                TextValue event = new TextValue("");
                                EventBus.getDefault().post(event);
                                Toast.makeText(OrderDetailsCompleteActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                // On a mismatched code the screen stays open and the server's
                                // message is shown after an "Exception:" prefix.
                                Toast.makeText(OrderDetailsCompleteActivity.this, "Exception:" + response.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            // When offline, no request is sent and the confirmation dialog is left as it is.
            Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
        }
    }

    //加载订单详情
    private void loadOrderDetail(String orderNo) {
        // When offline, loadingDialog is never created and orderDetail stays null, so the delete
        // and buy-again actions stay inert.
        if (NetworkUtils.isConnected(this)) {
            //显示加载动画
            loadingDialog = new LoadingDialog(this, R.style.mall_loading_dialog)
                    .setMessage("");
            loadingDialog.show();
            httpRequest = new HttpManager();
            httpRequest.get()
                    .url(DriverApplication.getBaseUrl() + "api/mall/order/detail")
                    .addParam("orderNo", orderNo)
                    .tag(this)
                    .execute(new ResponseCallback<OrderDetailVo>() {
                        @Override
                        public void onFailure(int errCode, String errMsg) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            Log.e(TAG, errCode + "---" + errMsg);
                            Toast.makeText(OrderDetailsCompleteActivity.this, "", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(int httpCode, OrderDetailVo response) {
                            loadingDialog.dismiss();
                            Log.e(TAG, httpCode + "---");
                            // A successful match is the only path that sets orderDetail, through
                            // bindOrderDetail.
                            if (httpCode == response.getCode()) {
                                //加载数据
                                bindOrderDetail(response);
                            } else {
                                Toast.makeText(OrderDetailsCompleteActivity.this, "", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消网络请求
        if (null != httpRequest) {
            httpRequest.cancel(this);
        }
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_detail_complete);
    }

    /**
     * 显示订单详情
     */
    private void bindOrderDetail(OrderDetailVo orderDetail) {
        // Stored before the views are filled, so the delete and buy-again handlers can read the
        // order number and goods id.
        this.orderDetail = orderDetail;
        ImageLoader2.with(this).load(orderDetail.getResult().getGoodsImageUrl()).into(mImgOrderPic);
        mTvGoodsName.setText(orderDetail.getResult().getGoodsName());
        mTvGoodsPrice.setText(String.format(getResources().getString(R.string.mall_single_price),
                String.valueOf(orderDetail.getResult().getPrice())));
        mTvGoodsNum.setText(String.format(getResources().getString(R.string.mall_num),
                String.valueOf(orderDetail.getResult().getBuyNumber())));
        mTvOrderNum.setText(orderDetail.getResult().getOrderNo());
        mTvOrderState.setText(orderDetail.getResult().getStatusName());
        mTvOrderCreateTime.setText(orderDetail.getResult().getOrderTime());

        mTvPayTotal.setText(String.valueOf(orderDetail.getResult().getGoodsTotalMoney()));
        mTvPayTime.setText(orderDetail.getResult().getPaymentTime());
        mTvDistributionMethod.setText(orderDetail.getResult().getDistributionMethod());
        mTvStoreName.setText(orderDetail.getResult().getTakeSiteName());
        mTvStoreTel.setText(orderDetail.getResult().getTakeSiteLinkPhone());
        mTvStoreAddress.setText(orderDetail.getResult().getTakeSiteAddress());
        mTvLoadCode.setText(orderDetail.getResult().getLadingCode());
        mTvPayWay.setText(orderDetail.getResult().getPaymentMethodName());
        // Shown as nickname followed by the account name in parentheses, for example "Tom(tom01)".
        mTvBuyUser.setText(orderDetail.getResult().getBuyerUser().getNickname() + "(" + orderDetail.getResult().getBuyerUser().getAccountName() + ")");
        mTvBuyAgentUser.setText(orderDetail.getResult().getOrderUser().getNickname() + "(" + orderDetail.getResult().getOrderUser().getAccountName() + ")");
    }

    //返回键
    @OnClick(R.id.ib_back)
    public void returnBack(View view) {
        // Always just finishes; unlike the not-yet-taken order screen, there is no alternative
        // back routing here.
        finish();
    }

    @OnClick(R.id.mall_tv_complete_after)
    public void toGoodsDetailClick(View view) {
        String routerPath = "";
        ActivityNavigator.open(this, routerPath);
    }

    //跳转至商品详情页
    @OnClick(R.id.mall_tv_complete_buy)
    public void tvCompleteBuy(View view) {
        if (null != orderDetail) {
            // The goods id is sent as an int extra under GOODS_ID, which GoodsDetailsActivity
            // receives.
            int goodsId = orderDetail.getResult().getGoodsId();
            Intent intent = new Intent(OrderDetailsCompleteActivity.this, GoodsDetailsActivity.class);
            intent.putExtra(IntentKeys.GOODS_ID, goodsId);
            startActivity(intent);
        } else {
            // Tapping before a successful load shows a toast instead of navigating.
            Toast.makeText(OrderDetailsCompleteActivity.this, "Exception", Toast.LENGTH_SHORT).show();
        }
    }
}

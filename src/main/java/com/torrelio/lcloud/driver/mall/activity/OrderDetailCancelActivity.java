/*
 * Shows one mall order and lets the user delete it. initData reads the order number from the
 * launching intent, and loadOrderDetail fetches the detail with a GET and, on success, hands it to
 * showOrderDetail, which fills the views and stores the result in orderDetail. The delete button
 * opens a confirmation dialog; confirming posts a delete request for the stored order number, then
 * broadcasts an EventBus event and closes the screen. The fields request, orderDetail and
 * loadingDialog are shared by these steps, and a delete can only start after a load has succeeded,
 * because it needs both orderDetail and the dialog that the load creates.
 */
package com.torrelio.lcloud.driver.mall.activity;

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

import org.greenrobot.eventbus.EventBus;

import app.driver.core.common.base.BaseActivity;
import app.driver.core.common.base.net.HttpManager;
import app.driver.core.common.base.net.callback.ResponseCallback;
import base.lib.core.common.support.util.IntentKeys;
import app.driver.core.common.base.util.NetworkUtils;
import app.map.util.TextValue;
import lib.image.loader.ImageLoader2;

public class OrderDetailCancelActivity extends BaseActivity {
    /**
     * Log tag used by both request callbacks and by initData.
     */
    private static String TAG = "OrderDetailCancelActivity";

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
    @BindView(R.id.tv_buy_user)
    TextView mTvBuyUser;
    @BindView(R.id.tv_buy_agent_user)
    TextView mTvBuyAgentUser;

    /**
     * Holds the most recent HTTP manager; each load or delete replaces it, and onDestroy uses it
     * to cancel requests tagged with this activity.
     */
    private HttpManager request;
    /**
     * Stays null until a load succeeds; deleteOrderClick checks it so a delete cannot be sent
     * without a known order number.
     */
    private OrderDetailVo orderDetail;
    /**
     * Created only in loadOrderDetail and reused by deleteOrder.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_detail_cancel);
    }

    @Override
    protected void initViews() {
        mIbBack.setVisibility(View.VISIBLE);
        // Sets the title text to "Order details" in Chinese.
        mTextView.setText("订单详情");

    }

    @Override
    protected void initData() {
        // The extra may be absent, in which case null is passed on unchecked as the orderNo
        // parameter.
        String orderNo = getIntent().getStringExtra(IntentKeys.ORDER_NO);
        Log.i(TAG, "Order:" + orderNo);
        loadOrderDetail(orderNo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests tagged with this activity
        if (request != null) request.cancel(this);
    }

    /**
     * Bound to the back button by the generated binding; it finishes the activity without other
     * cleanup.
     */
    @OnClick(R.id.ib_back)
    public void returnBack(View view) {
        this.finish();
    }

    /**
     * Every field comes from vo.getResult(); Java string concatenation turns a null nickname or
     * account name into the text "null" rather than failing.
     */
    private void showOrderDetail(OrderDetailVo vo) {
        this.orderDetail = vo;
        ImageLoader2.with(this).load(vo.getResult().getGoodsImageUrl()).into(mImgOrderPic);
        mTvGoodsName.setText(vo.getResult().getGoodsName());
        // The price is turned into a string and substituted into the mall_single_price resource;
        // for example, a price of 12.5 is inserted as "12.5".
        mTvGoodsPrice.setText(String.format(getResources().getString(R.string.mall_single_price), String.valueOf(vo.getResult().getPrice())));
        mTvGoodsNum.setText(String.format(getResources().getString(R.string.mall_num), String.valueOf(vo.getResult().getBuyNumber())));
        mTvOrderNum.setText(vo.getResult().getOrderNo());
        mTvOrderState.setText(String.valueOf(vo.getResult().getStatusName()));
        mTvOrderCreateTime.setText(vo.getResult().getOrderTime());
        mTvPayTotal.setText(String.valueOf(vo.getResult().getGoodsTotalMoney()));
        mTvDistributionMethod.setText(vo.getResult().getDistributionMethod());
        mTvStoreName.setText(vo.getResult().getTakeSiteName());
        mTvStoreTel.setText(vo.getResult().getTakeSiteLinkPhone());
        mTvStoreAddress.setText(vo.getResult().getTakeSiteAddress());
        // Shown as nickname followed by the account in brackets; for example, nickname "nick" and
        // account "acct" give "nick(acct)".
        mTvBuyUser.setText(vo.getResult().getBuyerUser().getNickname() + "(" + vo.getResult().getBuyerUser().getAccountName() + ")");
        mTvBuyAgentUser.setText(vo.getResult().getOrderUser().getNickname() + "(" + vo.getResult().getOrderUser().getAccountName() + ")");
    }


    /**
     * loadingDialog is non-null here, because this method is reached only after orderDetail is
     * set, and that happens only after loadOrderDetail has created the dialog.
     */
    private void deleteOrder(String orderNum) {
        if (NetworkUtils.isConnected(this)) {
            loadingDialog.show();
            request = new HttpManager();

            // The order number goes as a POST parameter, and the activity is the request tag so
            // that onDestroy can cancel the request.
            request.post().url(DriverApplication.getBaseUrl() + "api/order/deleteOrder")
                    .addParam("orderNo", orderNum)
                    .tag(this)
                    .execute(new ResponseCallback<DeleteOrderVo>() {
                        @Override
                        public void onFailure(int flag, String error) {
                            if (loadingDialog != null) loadingDialog.dismiss();
                            Toast.makeText(OrderDetailCancelActivity.this, "服务器异常", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(int flag, DeleteOrderVo vo) {
                            loadingDialog.dismiss();
                            Log.e(TAG, flag + "---");
                            // The delete counts as done only when the callback flag equals the
                            // code in the response body; any other code shows a "retry" toast and
                            // keeps the screen open.
                            if (flag == vo.getCode()) {
                                // Broadcasts a TextValue with the text "delete order" so that
                                // other registered subscribers learn of the deletion before this
                                // screen closes.
                                EventBus.getDefault().post(new TextValue("删除订单"));
                                Toast.makeText(OrderDetailCancelActivity.this, vo.getMsg(), Toast.LENGTH_SHORT).show();
                                // Finishes the screen only on success, because the deleted order
                                // can no longer be shown.
                                OrderDetailCancelActivity.this.finish();
                            } else {
                                Toast.makeText(OrderDetailCancelActivity.this, "异常，请重试", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            Toast.makeText(this, "请检查网络", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Builds a new loading dialog on every call before showing it; when offline, no dialog is
     * created and a "check network" toast is shown instead.
     */
    private void loadOrderDetail(String orderNum) {
        if (NetworkUtils.isConnected(this)) {
            loadingDialog = new LoadingDialog(this, R.style.mall_loading_dialog).setMessage("正在加载...");
            loadingDialog.show();
            request = new HttpManager();

            request.get().url(DriverApplication.getBaseUrl() + "api/mall/order/detail")
                    .addParam("orderNo", orderNum)
                    .tag(this)
                    .execute(new ResponseCallback<OrderDetailVo>() {
                        @Override
                        public void onFailure(int flag, String error) {
                            // The null check matches the failure path in deleteOrder, although the
                            // dialog is always assigned before this request is sent.
                            if (loadingDialog != null) loadingDialog.dismiss();
                            Log.e(TAG, flag + "---" + error);
                            Toast.makeText(OrderDetailCancelActivity.this, "服务器异常", Toast.LENGTH_SHORT).show();

                        }

                        @Override
                        public void onSuccess(int flag, OrderDetailVo vo) {
                            loadingDialog.dismiss();
                            Log.e(TAG, flag + "---");
                            // The same flag-against-body-code test as in deleteOrder; on any
                            // mismatch orderDetail stays null, which keeps delete disabled.
                            if (flag == vo.getCode()) {
                                showOrderDetail(vo);
                            } else {
                                Toast.makeText(OrderDetailCancelActivity.this, "异常，请重试", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            Toast.makeText(this, "请检查网络", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.mall_tv_delete_order)
    public void deleteOrderClick(View v) {
        // The first button text is "cancel" and the second is "confirm"; the listener is attached
        // after show, so it must be in place before the user taps.
        MallSingleMessageDialog dialog = new MallSingleMessageDialog(this, R.style.mall_dialog_single).setMessage("确认删除？").setButtonTexts("取消", "确认");
        dialog.show();
        dialog.setOnButtonClickListener(new MallSingleMessageDialog.OnDialogButtonListener() {
            @Override
            public void onConfirm() {
                // The order detail has not been loaded yet
                if (orderDetail == null) {
                    return;
                }
                // Takes the order number from the loaded detail, not from the intent, so it is the
                // number the server sent back.
                String orderNo = orderDetail.getResult().getOrderNo();
                deleteOrder(orderNo);
            }

            @Override
            public void onCancel() {
                // Only cancel closes the dialog here; onConfirm leaves dismissal to the dialog
                // itself.
                dialog.dismiss();
            }
        });
    }

}

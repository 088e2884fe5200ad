/*
 * Shows the details of one mall order, fetched by the order number passed in the starting intent,
 * and controls where the back action leads. initData reads the order number and a back-routing
 * flag, then calls loadOrderDetail. loadOrderDetail shows a loading dialog and sends a GET request
 * tagged with this activity. A successful response whose body code matches the HTTP code is handed
 * to bindOrderDetail, which fills the bound views. The back button and the system back key both go
 * through goBack, which uses the flag to pick between the mall order page and the default back
 * behaviour.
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
import com.torrelio.lcloud.driver.mall.entity.OrderDetailVo;
import com.torrelio.lcloud.driver.mall.view.LoadingDialog;

import lib.image.loader.ImageLoader2;
import app.driver.core.common.base.BaseActivity;
import common.framework.mobile.app.core.router.ActivityNavigator;
import app.driver.core.common.base.net.HttpManager;
import app.driver.core.common.base.net.callback.ResponseCallback;
import base.lib.core.common.support.util.IntentKeys;
import app.driver.core.common.base.util.NetworkUtils;
import app.map.util.TextValue;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailNoTakeActivity extends BaseActivity {

    private static String TAG = "OrderDetailNoTakeActivity.class";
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
    @BindView(R.id.mall_tv_line_service)
    TextView mTvLineService;
    @BindView(R.id.ib_back)
    ImageButton mIbBack;
    @BindView(R.id.tv_mall_title)
    TextView mTextView;
    @BindView(R.id.tv_buy_user)
    TextView mTvBuyUser;
    @BindView(R.id.tv_buy_agent_user)
    TextView mTvBuyAgentUser;
    @BindView(R.id.tv_load_code)
    TextView mTvLoadCode;
    /**
     * Any value other than 1, including the default 0 used when the extra is absent, keeps the
     * normal back behaviour.
     */
    private int toOrderNumTag;//为1时返回键跳转至商城订单页
    private HttpManager httpRequest;
    /**
     * Created anew on each networked load and stays null if the device was offline, which is why
     * onFailure checks it before dismissing.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String orderNo = intent.getStringExtra(IntentKeys.ORDER_NO);
        toOrderNumTag = intent.getIntExtra("to_order_num_tag", 0);
        Log.i(TAG, "Order:" + orderNo);
        //加载订单详情
        loadOrderDetail(orderNo);
    }

    @Override
    protected void initViews() {
        mIbBack.setVisibility(View.VISIBLE);
        mTextView.setText(R.string.mall_order_detail);
    }

    //加载订单详情
    private void loadOrderDetail(String orderNo) {
        // When offline, only a toast appears: no dialog is shown, no request is sent and the views
        // keep their layout defaults.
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
                            Toast.makeText(OrderDetailNoTakeActivity.this, "", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(int httpCode, OrderDetailVo response) {
                            // Success requires the body code to equal the HTTP status; for
                            // example, HTTP 200 with a body code of 200 binds the views, while a
                            // body code of 500 leaves them unfilled and shows a toast.
                            loadingDialog.dismiss();
                            Log.e(TAG, httpCode + "---");
                            if (httpCode == response.getCode()) {
                                //加载数据
                                bindOrderDetail(response);
                            } else {
                                Toast.makeText(OrderDetailNoTakeActivity.this, "", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
        }
    }

    //返回键
    @OnClick(R.id.ib_back)
    public void returnBack(View view) {
        goBack();
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    private void goBack() {

        // A flag of 1 rebuilds the mall screen on its order tab rather than returning to whatever
        // screen started this one.
        if (toOrderNumTag == 1) {
            Log.i(TAG, "onBackPressed()");
            Intent intent = new Intent(this, StartMallActivity.class);
            intent.putExtra(StartMallActivity.EXTRA_FLAG, StartMallActivity.FLAG_ORDER);
            startActivity(intent);
            // Posts a TextValue event on the default EventBus before finishing, so that
            // subscribers receive it while the mall screen starts.
            EventBus.getDefault().post(new TextValue("001"));
            finish();
        } else {
            // Calls the superclass directly, because calling the overridden onBackPressed here
            // would re-enter goBack and loop.
            super.onBackPressed();
        }

    }

    //联系客服
    @OnClick(R.id.mall_tv_line_service)
    public void tvLineServiceClick() {
        String routerPath = "";
        ActivityNavigator.open(this, routerPath);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_detail_notake);
    }

    /**
     * 显示订单详情
     */
    private void bindOrderDetail(OrderDetailVo orderDetail) {
        // Expects getResult(), getBuyerUser() and getOrderUser() to return objects, because each
        // is dereferenced without a check.
        ImageLoader2.with(this).load(orderDetail.getResult().getGoodsImageUrl()).into(mImgOrderPic);
        mTvGoodsName.setText(orderDetail.getResult().getGoodsName());
        // The numeric price is turned into text and inserted into the mall_single_price template,
        // so a price of 12.5 fills the template's placeholder with "12.5".
        mTvGoodsPrice.setText(String.format(getResources().getString(R.string.mall_single_price),
                String.valueOf(orderDetail.getResult().getPrice())));
        mTvGoodsNum.setText(String.format(getResources().getString(R.string.mall_num),
                String.valueOf(orderDetail.getResult().getBuyNumber())));
        mTvOrderNum.setText(orderDetail.getResult().getOrderNo());
        mTvOrderState.setText(orderDetail.getResult().getStatusName());
        mTvOrderCreateTime.setText(orderDetail.getResult().getOrderTime());

        // The total is shown as a bare number with no template, unlike the unit price and
        // quantity.
        mTvPayTotal.setText(String.valueOf(orderDetail.getResult().getGoodsTotalMoney()));
        mTvPayTime.setText(orderDetail.getResult().getPaymentTime());
        mTvDistributionMethod.setText(orderDetail.getResult().getDistributionMethod());
        mTvStoreName.setText(orderDetail.getResult().getTakeSiteName());
        mTvStoreTel.setText(orderDetail.getResult().getTakeSiteLinkPhone());
        mTvStoreAddress.setText(orderDetail.getResult().getTakeSiteAddress());
        mTvLoadCode.setText(orderDetail.getResult().getLadingCode());
        mTvPayWay.setText(orderDetail.getResult().getPaymentMethodName());
        // Buyer and ordering user are each shown as nickname followed by account name in
        // parentheses, for example "Tom(tom01)".
        mTvBuyUser.setText(orderDetail.getResult().getBuyerUser().getNickname() + "(" + orderDetail.getResult().getBuyerUser().getAccountName() + ")");
        mTvBuyAgentUser.setText(orderDetail.getResult().getOrderUser().getNickname() + "(" + orderDetail.getResult().getOrderUser().getAccountName() + ")");
    }
}

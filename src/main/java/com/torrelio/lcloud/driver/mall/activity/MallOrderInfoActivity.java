/*
 * Displays one mall order's details fetched by order number. initData sets up the title bar, reads
 * the OrderNo string extra and calls loadOrderInfo. When the device is online, loadOrderInfo shows
 * a loading dialog and sends a GET request tagged with this activity. A response whose code
 * matches goes to showOrderInfo, which copies the receiver, goods, price and order fields into the
 * bound views and loads the goods picture with Glide.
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
import com.torrelio.lcloud.driver.mall.entity.OrderInfoVo;
import com.torrelio.lcloud.driver.mall.view.LoadingDialog;

import com.bumptech.glide.Glide;
import app.driver.core.common.base.BaseActivity;
import app.driver.core.common.base.net.HttpManager;
import app.driver.core.common.base.net.callback.ResponseCallback;
import app.driver.core.common.base.util.NetworkUtils;

public class MallOrderInfoActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_receiver)
    TextView tvReceiver;
    @BindView(R.id.tv_receiverMan)
    TextView tvReceiverMan;
    @BindView(R.id.tv_receiverAddress)
    TextView tvReceiverAddress;
    @BindView(R.id.mall_iv_pic)
    ImageView mallIvPic;
    @BindView(R.id.mall_tv_name)
    TextView mallTvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_buy_number)
    TextView tvBuyNumber;
    @BindView(R.id.mall_tv_price_text)
    TextView mallTvPriceText;

    @BindView(R.id.mall_tv_order_num)
    TextView mallTvOrderNum;
    @BindView(R.id.mallTvPayMentNum)
    TextView mallTvPayMentNum;
    @BindView(R.id.mallTvCreateTime)
    TextView mallTvCreateTime;
    @BindView(R.id.mallTvPayTime)
    TextView mallTvPayTime;
    @BindView(R.id.mallTvDeliverCompany)
    TextView mallTvDeliverCompany;
    @BindView(R.id.mallTvDeliverNo)
    TextView mallTvDeliverNo;

    @BindView(R.id.tvOrderState)
    TextView tvOrderState;

    /**
     * 设置加载框
     */
    private LoadingDialog loadingDialog;
    private HttpManager request;




    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_mall_order_info);
    }

    /**
     * Left empty; the title bar setup is done in initData instead.
     */
    @Override
    protected void initViews() {


    }

    @Override
    protected void initData() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("订单详情");

        Intent in = getIntent();
        // The key is the literal "OrderNo". If that extra is missing, orderNo is null and is
        // passed to loadOrderInfo as is.
        String orderNo = in.getStringExtra("OrderNo");
        loadOrderInfo(orderNo);
    }


    //加载订单信息
    private void loadOrderInfo(String orderNo) {
        //检查网络是否可用
        if (NetworkUtils.isConnected(this)) {
            //显示加载
            loadingDialog = new LoadingDialog(this, R.style.mall_loading_dialog).setMessage("正在加载...");
            loadingDialog.show();

            //发送请求
            request = new HttpManager();
            // The request is tagged with this activity so that HttpManager can identify it by that
            // tag.
            request.get()
                    .url(DriverApplication.getBaseUrl() + "api/mall/order/detail")
                    .addParam("orderNo", orderNo)
                    .tag(this)
                    .execute(new ResponseCallback<OrderInfoVo>() {
                        @Override
                        public void onFailure(int statusCode, String error) {
                            // The dialog is dismissed first so the screen is usable again after a
                            // failure.
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            Log.e("TAG", statusCode + "---" + error);
                            Toast.makeText(MallOrderInfoActivity.this, "服务器异常", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(int statusCode, OrderInfoVo response) {
                            loadingDialog.dismiss();
                            Log.e("TAG", statusCode + "---");
                            // Uses the same rule as the goods page, where the HTTP status code
                            // must equal the body's code. Otherwise a generic retry toast is shown
                            // and the body's message is not used.
                            if (statusCode == response.getCode()) {
                                showOrderInfo(response);
                            } else {
                                Toast.makeText(MallOrderInfoActivity.this, "异常，请重试", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            Toast.makeText(this, "请检查网络", Toast.LENGTH_SHORT).show();
        }
    }

    //展示订单信息
    private void showOrderInfo(OrderInfoVo response) {
        // Every displayed value comes from response.getData(). Numbers go through String.valueOf
        // into formatted resource strings.
        OrderInfoVo.DataBean data = response.getData();

        // The status name is shown exactly as sent, with no mapping from codes.
        tvOrderState.setText(data.getStatusName());

        //收货人信息
        tvReceiver.setText(data.getReceiverName());
        // tvReceiverMan displays the receiver's phone number.
        tvReceiverMan.setText(data.getReceiverPhone());
        tvReceiverAddress.setText(data.getReceiveAddress());
        //商品信息
        //商品名称
        mallTvName.setText(data.getGoodsName());
        //商品图片
        Glide.with(this).load(data.getGoodsListImageUrl()).into(mallIvPic);
        //商品单价
        tvPrice.setText(String.format(getResources().getString(R.string.mall_money_price), String.valueOf(data.getPrice())));
        //购买数量
        tvBuyNumber.setText(String.format(getResources().getString(R.string.item_tvBuyNumber), String.valueOf(data.getQuantity())));
        //总价
        mallTvPriceText.setText(String.format(getResources().getString(R.string.mall_money_price), String.valueOf(data.getTotalAmount())));


        //订单信息
        mallTvOrderNum.setText(data.getOrderNo());
        // The payment number, times and delivery fields are set directly, and a null value leaves
        // its TextView empty.
        mallTvPayMentNum.setText(data.getPaymentNo());
        mallTvCreateTime.setText(data.getGmtCreate());
        mallTvPayTime.setText(data.getPayTime());
        mallTvDeliverCompany.setText(data.getDeliveryCompany());
        mallTvDeliverNo.setText(data.getDeliveryNo());
    }

    /**
     * The back button closes this screen without any other action.
     */
    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        finish();
    }
}

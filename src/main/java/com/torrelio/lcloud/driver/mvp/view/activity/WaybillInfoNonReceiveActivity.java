/*
 * Shows one waybill in read-only form: it requests the waybill from WaybillCheckPresenter on start
 * and fills the text views when the result arrives. initData sends the stored userId and the order
 * number taken from the "01" intent extra. The PermissionCallback methods then take the outcome:
 * onDismiss opens a loading dialog, and onSuccess or onError closes it. onSuccess also stores the
 * WaybillQueryInfoRes, which the click handler later reads for phone numbers, the delivery note
 * photo and the waybill number.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.WaybillQueryInfoRes;
import com.torrelio.lcloud.driver.widget.LoadingDialog;
import com.torrelio.lcloud.driver.widget.PhoneCallDialog;

import app.mvp.base.ApiContext;
import app.presenter.logistics.WaybillCheckPresenter;
import app.ui.callback.PermissionCallback;
import app.lib.core.common.util.PhoneUtil;

/**
 * The activity is both the view callback and the owner of the presenter it creates.
 */
public class WaybillInfoNonReceiveActivity extends ApiContext<PermissionCallback, WaybillCheckPresenter> implements PermissionCallback {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_statusName)
    TextView tvStatusName;
    @BindView(R.id.tv_waybillNo)
    TextView tvWaybillNo;
    @BindView(R.id.tv_orderTime)
    TextView tvOrderTime;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.tv_loadingAddress)
    TextView tvLoadingAddress;
    @BindView(R.id.tv_to)
    TextView tvTo;
    @BindView(R.id.tv_receiveAddress)
    TextView tvReceiveAddress;
    @BindView(R.id.tv_carNum)
    TextView tvCarNum;
    @BindView(R.id.tv_driverHead)
    ImageView tvDriverHead;
    @BindView(R.id.tv_driverName)
    TextView tvDriverName;
    @BindView(R.id.tv_driverPhone)
    TextView tvDriverPhone;
    @BindView(R.id.iv_driverTel)
    ImageView ivDriverTel;
    @BindView(R.id.ll_driverTel)
    LinearLayout llDriverTel;
    @BindView(R.id.tv_goodsType)
    TextView tvGoodsType;
    @BindView(R.id.tv_goodsPrice)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_lossRate)
    TextView tvLossRate;
    @BindView(R.id.tv_loadingWeight)
    TextView tvLoadingWeight;
    @BindView(R.id.tv_deliveryNotePhoto)
    TextView tvDeliveryNotePhoto;
    @BindView(R.id.ll_deliveryNotePhoto)
    LinearLayout llDeliveryNotePhoto;
    @BindView(R.id.tv_deliveryTime)
    TextView tvDeliveryTime;
    @BindView(R.id.tv_loadingLinkman)
    TextView tvLoadingLinkman;
    @BindView(R.id.tv_loadingLinkphone)
    TextView tvLoadingLinkphone;
    @BindView(R.id.ll_loadingTel)
    LinearLayout llLoadingTel;
    @BindView(R.id.tv_receiveLinkman)
    TextView tvReceiveLinkman;
    @BindView(R.id.tv_receiveLinkphone)
    TextView tvReceiveLinkphone;
    @BindView(R.id.ll_receiveTel)
    LinearLayout llReceiveTel;
    @BindView(R.id.tv_prepaidMoney)
    TextView tvPrepaidMoney;
    @BindView(R.id.tv_oilMoney)
    TextView tvOilMoney;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Stays null until onSuccess runs; every click branch except back dereferences it.
     */
    private WaybillQueryInfoRes waybillInfo;
    /**
     * Set only in onDismiss, yet dismissed in onSuccess and onError, so onDismiss has to run
     * before either of them.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected WaybillCheckPresenter createPresenter() {
        // Also stores the new presenter in the inherited field that initData uses.
        return presenter = new WaybillCheckPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waybill_info_receive;
    }

    @Override
    protected void initView() {
        tvTitle.setVisibility(View.VISIBLE);
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setText("运单详情");
        // The commit button is hidden here, so the btn_commit case in onViewClicked can only run
        // if something makes the button visible again.
        btnCommit.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // The same "01" key carries a different value when this screen starts PhotoViewActivity or
        // SubmitReceiveDataActiivty.
        String orderNo = getIntent().getStringExtra("01");
        presenter.submitCheck(SPUtils.getInstance().getString("userId"), orderNo);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onSuccess(Object s) {
        // The cast throws ClassCastException if the result is not a WaybillQueryInfoRes; each
        // getter chain below also expects its sub-info object to be present.
        waybillInfo = (WaybillQueryInfoRes) s;
        tvStatusName.setText(waybillInfo.getBaseInfo().getStatusName());
        tvWaybillNo.setText(waybillInfo.getBaseInfo().getWaybillNo());
        tvOrderTime.setText(waybillInfo.getBaseInfo().getOrderTime());
        tvFrom.setText(waybillInfo.getBaseInfo().getFromPlace());
        tvLoadingAddress.setText(waybillInfo.getLoadingInfo().getLoadingAddress());
        tvTo.setText(waybillInfo.getBaseInfo().getToPlace());
        tvReceiveAddress.setText(waybillInfo.getReceiveInfo().getReceiveAddress());
        tvCarNum.setText(waybillInfo.getCarrierInfo().getVehicleNumber());
        tvDriverName.setText(waybillInfo.getGoodsInfo().getDeliverName());
        // The formatted phone number is only for display; the call dialogs in onViewClicked get
        // the raw number from waybillInfo.
        tvDriverPhone.setText(PhoneUtil.formatPhone(waybillInfo.getGoodsInfo().getDeliverPhone()));
        tvGoodsType.setText(waybillInfo.getGoodsInfo().getGoodsName());
        // Each amount is inserted into a format string resource, so the number and type of
        // placeholders in str_price_weight, str_loss, str_t_s and str_price must match these
        // single arguments.
        tvGoodsPrice.setText(String.format(getString(R.string.str_price_weight), waybillInfo.getSettleInfo().getPrice()));
        tvLossRate.setText(String.format(getString(R.string.str_loss), waybillInfo.getGoodsInfo().getLossRate()));
        tvLoadingWeight.setText(String.format(getString(R.string.str_t_s), waybillInfo.getLoadingInfo().getLoadingWeight()));
        tvDeliveryTime.setText(waybillInfo.getLoadingInfo().getDeliveryTime());
        tvLoadingLinkman.setText(waybillInfo.getLoadingInfo().getLoadingLinkman());
        tvLoadingLinkphone.setText(PhoneUtil.formatPhone(waybillInfo.getLoadingInfo().getLoadingLinkphone()));
        tvReceiveLinkman.setText(waybillInfo.getReceiveInfo().getReceiveLinkman());
        tvReceiveLinkphone.setText(PhoneUtil.formatPhone(waybillInfo.getReceiveInfo().getReceiveLinkphone()));
        tvPrepaidMoney.setText(String.format(getString(R.string.str_price), waybillInfo.getSettleInfo().getPrepaidMoney()));
        tvOilMoney.setText(String.format(getString(R.string.str_price), waybillInfo.getSettleInfo().getOilMoney()));
        // The dialog closes only after every field has been filled.
        loadingDialog.dismiss();
    }

    @Override
    public void onDismiss() {
        // Each call creates a new dialog and replaces the reference, so only the most recent
        // dialog can be dismissed later.
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.show();
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
        loadingDialog.dismiss();
        // The screen closes on any error, so there is no retry from this view.
        finish();
    }

    /**
     * One handler serves all six ids; each call branch passes the raw phone number with its own
     * numeric argument.
     */
    @OnClick({R.id.ib_back, R.id.ll_driverTel, R.id.ll_deliveryNotePhoto, R.id.ll_loadingTel, R.id.ll_receiveTel, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.ll_driverTel:
                PhoneCallDialog.buildCallDialog(this, 4, waybillInfo.getGoodsInfo().getDeliverPhone());
                break;
            case R.id.ll_deliveryNotePhoto:
                // A null or empty photo path shows a toast instead of opening the viewer. For
                // example, "" fails the equals check and takes the else branch.
                if (waybillInfo.getLoadingInfo().getDeliveryNotePhoto() != null && !waybillInfo.getLoadingInfo().getDeliveryNotePhoto().equals("")) {
                    Intent intent = new Intent(activity, PhotoViewActivity.class);
                    intent.putExtra("01", waybillInfo.getLoadingInfo().getDeliveryNotePhoto());
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("无上传过装货单");
                }
                break;
            case R.id.ll_loadingTel:
                PhoneCallDialog.buildCallDialog(this, 2, waybillInfo.getLoadingInfo().getLoadingLinkphone());
                break;
            case R.id.ll_receiveTel:
                PhoneCallDialog.buildCallDialog(this, 3, waybillInfo.getReceiveInfo().getReceiveLinkphone());
                break;
            case R.id.btn_commit:
                // The waybill number is forwarded as the order id. A null number skips navigation
                // without any message.
                String orderId = waybillInfo.getBaseInfo().getWaybillNo();
                if (orderId != null) {
                    Intent intent = new Intent(activity, SubmitReceiveDataActiivty.class);
                    intent.putExtra("01", orderId);
                    startActivity(intent);
                }
                break;
        }

    }
}

/*
 * Shows the details of one waybill: base, loading, receiving, carrier, goods and settlement
 * information. initData reads the string extra "01" and passes it with the stored userId to
 * WaybillCheckPresenter.submitCheck. Results come back through PermissionCallback: onDismiss shows
 * the loading dialog, onSuccess fills every field from the WaybillQueryInfoRes, and onError shows
 * a toast and closes the screen. After data has arrived, the contact rows open a call dialog for
 * the matching phone number, and the photo rows open PhotoViewActivity with the photo value.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.content.Intent;
import android.view.View;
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
import com.torrelio.lcloud.driver.widget.PhoneCallDialog;
import com.torrelio.lcloud.driver.widget.LoadingDialog;

import app.mvp.base.ApiContext;
import app.presenter.logistics.WaybillCheckPresenter;
import app.lib.core.common.util.PhoneUtil;
import app.ui.callback.PermissionCallback;

public class WaybillInfoCompleteActivity extends ApiContext<PermissionCallback, WaybillCheckPresenter> implements PermissionCallback {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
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
    @BindView(R.id.tv_driverName)
    TextView tvDriverName;
    @BindView(R.id.iv_driverTel)
    ImageView ivDriverTel;
    @BindView(R.id.tv_driverPhone)
    TextView tvDriverPhone;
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
    @BindView(R.id.tv_deliveryTime)
    TextView tvDeliveryTime;
    @BindView(R.id.tv_loadingLinkman)
    TextView tvLoadingLinkman;
    @BindView(R.id.tv_loadingLinkphone)
    TextView tvLoadingLinkphone;
    @BindView(R.id.ll_loadingTel)
    LinearLayout llLoadingTel;
    @BindView(R.id.tv_receiveWeight)
    TextView tvReceiveWeight;
    @BindView(R.id.tv_realLossRate)
    TextView tvRealLossRate;
    @BindView(R.id.tv_receiveLinkman)
    TextView tvReceiveLinkman;
    @BindView(R.id.tv_receiveLinkphone)
    TextView tvReceiveLinkphone;
    @BindView(R.id.ll_receiveTel)
    LinearLayout llReceiveTel;
    @BindView(R.id.tv_payableMoney)
    TextView tvPayableMoney;
    /**
     * Bound to R.id.tv_driverHead but typed ImageView, so the layout view with that id must be an
     * ImageView.
     */
    @BindView(R.id.tv_driverHead)
    ImageView ivDriverHead;
    @BindView(R.id.tv_deliveryNotePhoto)
    TextView tvDeliveryNotePhoto;
    @BindView(R.id.ll_deliveryNotePhoto)
    LinearLayout llDeliveryNotePhoto;
    @BindView(R.id.tv_receiveNotePhoto)
    TextView tvReceiveNotePhoto;
    @BindView(R.id.ll_receiveNotePhoto)
    LinearLayout llReceiveNotePhoto;
    @BindView(R.id.tv_lossDeductMoney)
    TextView tvLossDeductMoney;
    @BindView(R.id.tv_prepaidMoney)
    TextView tvPrepaidMoney;
    @BindView(R.id.tv_oilMoney)
    TextView tvOilMoney;
    @BindView(R.id.tv_actualPayMoney)
    TextView tvActualPayMoney;
    /**
     * Created in onDismiss; onSuccess and onError dismiss it without a null check, so they rely on
     * onDismiss having run first.
     */
    private LoadingDialog loadingDialog;
    /**
     * Null until onSuccess runs; the phone and photo click handlers read it, so those rows depend
     * on a successful load.
     */
    private WaybillQueryInfoRes waybillInfo;

    @Override
    public void onDismiss() {
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.show();

    }

    @Override
    public void onSuccess(Object data) {
        // The cast requires data to be a WaybillQueryInfoRes, and each section getter must return
        // non-null or the setText line that uses it throws.
        waybillInfo = (WaybillQueryInfoRes) data;
        tvStatusName.setText(waybillInfo.getBaseInfo().getStatusName());
        tvWaybillNo.setText(waybillInfo.getBaseInfo().getWaybillNo());
        tvOrderTime.setText(waybillInfo.getBaseInfo().getOrderTime());
        tvFrom.setText(waybillInfo.getBaseInfo().getFromPlace());
        tvLoadingAddress.setText(waybillInfo.getLoadingInfo().getLoadingAddress());
        tvTo.setText(waybillInfo.getBaseInfo().getToPlace());
        tvReceiveAddress.setText(waybillInfo.getReceiveInfo().getReceiveAddress());
        tvCarNum.setText(waybillInfo.getCarrierInfo().getVehicleNumber());
        // The driver's name and phone come from the goods section's deliver fields, not from the
        // carrier section.
        tvDriverName.setText(waybillInfo.getGoodsInfo().getDeliverName());
        // Phone numbers go through PhoneUtil.formatPhone for display, while the call dialogs below
        // get the raw values.
        tvDriverPhone.setText(PhoneUtil.formatPhone(waybillInfo.getGoodsInfo().getDeliverPhone()));
        tvGoodsType.setText(waybillInfo.getGoodsInfo().getGoodsName());
        // Each amount is inserted into a string resource template with String.format, so the
        // resource's format specifier must match the type the getter returns.
        tvGoodsPrice.setText(String.format(getString(R.string.str_price_t_s), waybillInfo.getSettleInfo().getPrice()));
        tvLossRate.setText(String.format(getString(R.string.str_loss), waybillInfo.getGoodsInfo().getLossRate()));
        tvLoadingWeight.setText(String.format(getString(R.string.str_t_s), waybillInfo.getLoadingInfo().getLoadingWeight()));
        tvDeliveryTime.setText(waybillInfo.getLoadingInfo().getDeliveryTime());
        tvLoadingLinkman.setText(waybillInfo.getLoadingInfo().getLoadingLinkman());
        tvLoadingLinkphone.setText(PhoneUtil.formatPhone(waybillInfo.getLoadingInfo().getLoadingLinkphone()));
        tvReceiveWeight.setText(String.format(getString(R.string.str_t_s), waybillInfo.getReceiveInfo().getReceiveWeight()));
        // Unlike the planned loss rate, the real loss rate is set as it is, without a template.
        tvRealLossRate.setText(waybillInfo.getReceiveInfo().getRealLossRate());
        tvReceiveLinkman.setText(waybillInfo.getReceiveInfo().getReceiveLinkman());
        tvReceiveLinkphone.setText(PhoneUtil.formatPhone(waybillInfo.getReceiveInfo().getReceiveLinkphone()));
        tvPayableMoney.setText(String.format(getString(R.string.str_price), waybillInfo.getSettleInfo().getPayMoney()));
        tvLossDeductMoney.setText(String.format(getString(R.string.str_price), waybillInfo.getSettleInfo().getLossDeductMoney()));
        tvPrepaidMoney.setText(String.format(getString(R.string.str_price), waybillInfo.getSettleInfo().getPrepaidMoney()));
        tvOilMoney.setText(String.format(getString(R.string.str_price), waybillInfo.getSettleInfo().getOilMoney()));
        tvActualPayMoney.setText(String.format(getString(R.string.str_price), waybillInfo.getSettleInfo().getActualPayMoney()));
        // Dismissed only after every field is filled, so an exception above leaves the dialog
        // showing.
        loadingDialog.dismiss();
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
        loadingDialog.dismiss();
        // An error closes the screen, so no half-filled detail page stays open.
        finish();

    }

    @Override
    protected void initView() {
        tvTitle.setVisibility(View.VISIBLE);
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setText("运单详情");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waybill_info_complete;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        // getStringExtra returns null when the extra is absent, and that null is passed unchanged
        // to the presenter.
        String param01 = getIntent().getStringExtra("01");
        presenter.submitCheck(SPUtils.getInstance().getString("userId"), param01);
    }

    @OnClick({R.id.ib_back, R.id.ll_driverTel, R.id.ll_loadingTel, R.id.ll_receiveTel, R.id.ll_deliveryNotePhoto, R.id.ll_receiveNotePhoto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.ll_driverTel:
                // Each contact row passes its own code (4, 2 or 3) and the unformatted phone
                // number to the shared call dialog.
                PhoneCallDialog.buildCallDialog(this, 4, waybillInfo.getGoodsInfo().getDeliverPhone());
                break;
            case R.id.ll_loadingTel:
                PhoneCallDialog.buildCallDialog(this, 2, waybillInfo.getLoadingInfo().getLoadingLinkphone());
                break;
            case R.id.ll_receiveTel:
                PhoneCallDialog.buildCallDialog(this, 3, waybillInfo.getReceiveInfo().getReceiveLinkphone());
                break;
            case R.id.ll_deliveryNotePhoto:
                // Both photo rows use PhotoViewActivity and pass the photo value under the extra
                // key "01".
                Intent deliveryNotePhoto = new Intent(activity, PhotoViewActivity.class);
                deliveryNotePhoto.putExtra("01", waybillInfo.getLoadingInfo().getDeliveryNotePhoto());
                startActivity(deliveryNotePhoto);
                break;
            case R.id.ll_receiveNotePhoto:
                Intent receiveNotePhoto = new Intent(activity, PhotoViewActivity.class);
                receiveNotePhoto.putExtra("01", waybillInfo.getReceiveInfo().getReceiveNotePhoto());
                startActivity(receiveNotePhoto);
                break;
        }
    }

    @Override
    protected WaybillCheckPresenter createPresenter() {
        // The presenter gets this activity as its PermissionCallback, which is how onDismiss,
        // onSuccess and onError are reached.
        presenter = new WaybillCheckPresenter(this);
        return presenter;
    }
}

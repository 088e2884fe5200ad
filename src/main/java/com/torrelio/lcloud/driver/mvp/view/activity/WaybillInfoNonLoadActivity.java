/*
 * Shows the details of one waybill and lets the user phone the listed contacts or go on to a
 * submit screen. `initData` reads a waybill number from the intent extra `"01"` and a user id from
 * `SPUtils`, then asks the presenter to fetch the record. Results come back through the callback
 * methods: `onDismiss` creates and shows a loading dialog, so it has to run before `onSuccess` or
 * `onError`, which dismiss it. `onSuccess` fills the views and stores the record in `queryInfo`.
 * `onViewClicked` depends on that stored record for every action except going back.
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
import com.torrelio.lcloud.driver.widget.PhoneCallDialog;
import com.torrelio.lcloud.driver.widget.LoadingDialog;

import app.mvp.base.ApiContext;
import app.presenter.logistics.WaybillCheckPresenter;
import app.ui.callback.PermissionCallback;
import app.lib.core.common.util.PhoneUtil;

public class WaybillInfoNonLoadActivity extends ApiContext<PermissionCallback, WaybillCheckPresenter> implements PermissionCallback {
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.iv_driverTel)
    ImageView ivDriverTel;
    @BindView(R.id.ll_driverTel)
    LinearLayout llDriverTel;
    @BindView(R.id.ll_loadingTel)
    LinearLayout llLoadingTel;
    @BindView(R.id.ll_receiveTel)
    LinearLayout llReceiveTel;
    @BindView(R.id.tv_carNum)
    TextView tvCarNum;
    @BindView(R.id.tv_deliveryTime)
    TextView tvDeliveryTime;
    @BindView(R.id.tv_driverHead)
    ImageView tvDriverHead;
    @BindView(R.id.tv_driverName)
    TextView tvDriverName;
    @BindView(R.id.tv_driverPhone)
    TextView tvDriverPhone;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.tv_goodsPrice)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_goodsType)
    TextView tvGoodsType;
    @BindView(R.id.tv_loadingAddress)
    TextView tvLoadingAddress;
    @BindView(R.id.tv_loadingLinkman)
    TextView tvLoadingLinkman;
    @BindView(R.id.tv_loadingLinkphone)
    TextView tvLoadingLinkphone;
    @BindView(R.id.tv_lossRate)
    TextView tvLossRate;
    @BindView(R.id.tv_oilMoney)
    TextView tvOilMoney;
    @BindView(R.id.tv_orderTime)
    TextView tvOrderTime;
    @BindView(R.id.tv_prepaidMoney)
    TextView tvPrepaidMoney;
    @BindView(R.id.tv_receiveAddress)
    TextView tvReceiveAddress;
    @BindView(R.id.tv_receiveLinkman)
    TextView tvReceiveLinkman;
    @BindView(R.id.tv_receiveLinkphone)
    TextView tvReceiveLinkphone;
    @BindView(R.id.tv_statusName)
    TextView tvStatusName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_to)
    TextView tvTo;
    @BindView(R.id.tv_waybillNo)
    TextView tvWaybillNo;
    /**
     * Assigned only in `onDismiss`; both result callbacks dismiss it.
     */
    private LoadingDialog loadingDialog;
    /**
     * Null until `onSuccess` runs; `onViewClicked` checks it before using any detail.
     */
    private WaybillQueryInfoRes queryInfo;

    @Override
    protected int getLayoutId() {
        // Every `@BindView` id in this class must exist in this layout, or binding fails when the
        // screen opens.
        return R.layout.activity_waybill_info_loading;
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
        // On failure the toast shows, the dialog closes and the screen finishes, so the user never
        // sees an empty detail page.
        loadingDialog.dismiss();
        this.finish();
    }

    @Override
    public void onSuccess(Object obj) {
        // The presenter's result is cast directly, so any other type throws `ClassCastException`.
        // The record is read as sections (base, loading, receive, carrier, goods, settle), and
        // each section getter is called without a null check.
        queryInfo = (WaybillQueryInfoRes) obj;
        tvStatusName.setText(queryInfo.getBaseInfo().getStatusName());
        tvWaybillNo.setText(queryInfo.getBaseInfo().getWaybillNo());
        tvOrderTime.setText(queryInfo.getBaseInfo().getOrderTime());
        tvFrom.setText(queryInfo.getBaseInfo().getFromPlace());
        tvLoadingAddress.setText(queryInfo.getLoadingInfo().getLoadingAddress());
        tvTo.setText(queryInfo.getBaseInfo().getToPlace());
        tvReceiveAddress.setText(queryInfo.getReceiveInfo().getReceiveAddress());
        tvCarNum.setText(queryInfo.getCarrierInfo().getVehicleNumber());
        tvDriverName.setText(queryInfo.getGoodsInfo().getDeliverName());
        // `formatPhone` output is only for display; dialling in `onViewClicked` uses the raw
        // number kept in `queryInfo`.
        tvDriverPhone.setText(PhoneUtil.formatPhone(queryInfo.getGoodsInfo().getDeliverPhone()));
        tvGoodsType.setText(queryInfo.getGoodsInfo().getGoodsName());
        // The string resource is used as a format pattern, and the settle price is its single
        // argument.
        tvGoodsPrice.setText(
                String.format(getString(R.string.str_price_weight), queryInfo.getSettleInfo().getPrice()));
        tvLossRate.setText(String.format(getString(R.string.str_loss), queryInfo.getGoodsInfo().getLossRate()));
        tvDeliveryTime.setText(queryInfo.getLoadingInfo().getLoadingTime());
        tvLoadingLinkman.setText(queryInfo.getLoadingInfo().getLoadingLinkman());
        tvLoadingLinkphone.setText(PhoneUtil.formatPhone(queryInfo.getLoadingInfo().getLoadingLinkphone()));
        tvReceiveLinkman.setText(queryInfo.getReceiveInfo().getReceiveLinkman());
        tvReceiveLinkphone.setText(PhoneUtil.formatPhone(queryInfo.getReceiveInfo().getReceiveLinkphone()));
        tvPrepaidMoney.setText(String.format(getString(R.string.str_price), queryInfo.getSettleInfo().getPrepaidMoney()));
        tvOilMoney.setText(String.format(getString(R.string.str_price), queryInfo.getSettleInfo().getOilMoney()));
        // The dialog is dismissed only after every text field is set, so it covers the screen
        // while the views fill.
        loadingDialog.dismiss();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The `"01"` key is the same one this class uses when it starts `SubmitLoadDataActivity`,
        // so both screens read the waybill number the same way.
        String waybillNo = intent.getStringExtra("01");
        presenter.submitCheck(SPUtils.getInstance().getString("userId"), waybillNo);
    }

    @Override
    public void onDismiss() {
        // A new dialog is built on each call and replaces the previous reference.
        loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
    }

    @Override
    protected WaybillCheckPresenter createPresenter() {
        // Sets the inherited `presenter` field as well as returning it, because `initData` calls
        // the field directly.
        presenter = new WaybillCheckPresenter(this);
        return presenter;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initTitleBar() {
        tvTitle.setVisibility(View.VISIBLE);
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setText("运单详情");
    }

    @OnClick({R.id.ib_back, R.id.ll_loadingTel, R.id.ll_receiveTel, R.id.ll_driverTel, R.id.btn_commit})
    public void onViewClicked(View view) {
        // Before data arrives, only the back button works; the other cases would dereference the
        // null `queryInfo`.
        if (queryInfo == null && view.getId() != R.id.ib_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.ll_loadingTel:
                // The raw stored phone number goes to the dialog, along with a fixed integer that
                // differs per contact row.
                PhoneCallDialog.buildCallDialog(this, 2, queryInfo.getLoadingInfo().getLoadingLinkphone());
                break;
            case R.id.ll_receiveTel:
                PhoneCallDialog.buildCallDialog(this, 3, queryInfo.getReceiveInfo().getReceiveLinkphone());
                break;
            case R.id.ll_driverTel:
                PhoneCallDialog.buildCallDialog(this, 4, queryInfo.getGoodsInfo().getDeliverPhone());
                break;
            case R.id.btn_commit:
                // The number comes from the loaded record rather than the incoming intent, so the
                // next screen gets the value the server returned.
                String waybillNo = queryInfo.getBaseInfo().getWaybillNo();
                Intent intent = new Intent(context, SubmitLoadDataActivity.class);
                intent.putExtra("01", waybillNo);
                startActivity(intent);
                break;
        }
    }
}

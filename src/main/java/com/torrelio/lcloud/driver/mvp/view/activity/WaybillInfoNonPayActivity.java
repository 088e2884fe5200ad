/*
 * Shows the details of one waybill and lets the driver call its contacts, view the loading and
 * receiving note photos, and open a settlement application. initData reads the waybill number from
 * the launching intent and runs a WaybillCheckPresenter query with it. onDismiss creates and shows
 * a loading dialog that onSuccess and onError both dismiss, so onDismiss must run before either of
 * them. onSuccess stores the cast response in waybillInfo, which every click branch except back
 * reads. The same query runs again when the settlement screen returns result code 1.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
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

public class WaybillInfoNonPayActivity extends ApiContext<PermissionCallback, WaybillCheckPresenter> implements PermissionCallback {

    /**
     * ButterKnife fills these fields from the layout; they are not private because the binding
     * writes them directly, and each id must exist in activity_waybill_info_nonpay.
     */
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
    @BindView(R.id.tv_deliveryTime)
    TextView tvDeliveryTime;
    @BindView(R.id.tv_loadingLinkman)
    TextView tvLoadingLinkman;
    @BindView(R.id.tv_loadingLinkphone)
    TextView tvLoadingLinkphone;
    @BindView(R.id.ll_loadingTel)
    LinearLayout llLoadingTel;
    @BindView(R.id.tv_deliveryNotePhoto)
    TextView tvDeliveryNotePhoto;
    @BindView(R.id.ll_deliveryNotePhoto)
    LinearLayout llDeliveryNotePhoto;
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
    @BindView(R.id.tv_receiveNotePhoto)
    TextView tvReceiveNotePhoto;
    @BindView(R.id.ll_receiveNotePhoto)
    LinearLayout llReceiveNotePhoto;
    @BindView(R.id.tv_payableMoney)
    TextView tvPayableMoney;
    @BindView(R.id.tv_lossDeductMoney)
    TextView tvLossDeductMoney;
    @BindView(R.id.tv_prepaidMoney)
    TextView tvPrepaidMoney;
    @BindView(R.id.tv_oilMoney)
    TextView tvOilMoney;
    @BindView(R.id.tv_actualPayMoney)
    TextView tvActualPayMoney;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * Waybill number from the launching intent, kept so the query can be repeated after settlement
     * returns.
     */
    private String waybillNo;
    /**
     * Created in onDismiss and dismissed in onSuccess and onError; null until onDismiss runs.
     */
    private LoadingDialog loadingDialog;
    /**
     * Last successful query result; null until onSuccess runs, and the click branches below that
     * read it need it set.
     */
    private WaybillQueryInfoRes waybillInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waybill_info_nonpay;
    }

    @Override
    protected void initTitle() {
        tvTitle.setVisibility(View.VISIBLE);
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setText("运单详情");
    }

    @Override
    protected void initData() {
        // Extra key "01" carries the waybill number here; the same key carries a photo path or the
        // waybill number when this screen launches other activities below.
        waybillNo = getIntent().getStringExtra("01");
        // The user id is read from the default SPUtils store under the key userId, the same lookup
        // repeated in onActivityResult.
        presenter.submitCheck(SPUtils.getInstance().getString("userId"), waybillNo);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected WaybillCheckPresenter createPresenter() {
        // Stores the new presenter in the inherited field as well as returning it.
        WaybillCheckPresenter waybillCheckPresenter = new WaybillCheckPresenter(this);
        presenter = waybillCheckPresenter;
        return waybillCheckPresenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the startActivityForResult call in the commit branch; only result
        // code 1 from that screen triggers a reload, and any other result leaves the shown data
        // unchanged.
        if (requestCode == 1 && resultCode == 1) {
            presenter.submitCheck(SPUtils.getInstance().getString("userId"), waybillNo);
        }
    }

    @Override
    public void onDismiss() {
        // Builds the dialog that onSuccess and onError later dismiss.
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.show();
    }

    @Override
    public void onError(String errMsg) {
        ToastUtils.showShort(errMsg);
        loadingDialog.dismiss();
        // Closes the screen after a failed load, so the driver is not left on an unfilled details
        // page.
        finish();
    }

    @Override
    public void onSuccess(Object response) {
        // The cast assumes the response is a WaybillQueryInfoRes; the result is kept for the click
        // branches.
        waybillInfo = (WaybillQueryInfoRes) response;
        tvStatusName.setText(waybillInfo.getSettleInfo().getSettleStatusName());
        tvWaybillNo.setText(waybillInfo.getBaseInfo().getWaybillNo());
        tvOrderTime.setText(waybillInfo.getBaseInfo().getOrderTime());
        tvFrom.setText(waybillInfo.getBaseInfo().getFromPlace());
        tvLoadingAddress.setText(waybillInfo.getLoadingInfo().getLoadingAddress());
        tvTo.setText(waybillInfo.getBaseInfo().getToPlace());
        tvReceiveAddress.setText(waybillInfo.getReceiveInfo().getReceiveAddress());
        tvCarNum.setText(waybillInfo.getCarrierInfo().getVehicleNumber());
        tvDriverName.setText(waybillInfo.getGoodsInfo().getDeliverName());
        // Phone numbers are shown through PhoneUtil.formatPhone, while the click branches pass the
        // raw numbers from the response to the call dialog.
        tvDriverPhone.setText(PhoneUtil.formatPhone(waybillInfo.getGoodsInfo().getDeliverPhone()));
        tvGoodsType.setText(waybillInfo.getGoodsInfo().getGoodsName());
        // Prices, weights and money amounts go through format templates from the string resources;
        // the real loss rate below is set as returned, without a template.
        tvGoodsPrice.setText(String.format(getString(R.string.str_price_t_s), waybillInfo.getSettleInfo().getPrice()));
        tvLossRate.setText(String.format(getString(R.string.str_loss), waybillInfo.getGoodsInfo().getLossRate()));
        tvLoadingWeight.setText(String.format(getString(R.string.str_t_s), waybillInfo.getLoadingInfo().getLoadingWeight()));
        tvDeliveryTime.setText(waybillInfo.getLoadingInfo().getDeliveryTime());
        tvLoadingLinkman.setText(waybillInfo.getLoadingInfo().getLoadingLinkman());
        tvLoadingLinkphone.setText(PhoneUtil.formatPhone(waybillInfo.getLoadingInfo().getLoadingLinkphone()));
        tvReceiveWeight.setText(String.format(getString(R.string.str_t_s), waybillInfo.getReceiveInfo().getReceiveWeight()));
        tvRealLossRate.setText(waybillInfo.getReceiveInfo().getRealLossRate());
        tvReceiveLinkman.setText(waybillInfo.getReceiveInfo().getReceiveLinkman());
        tvReceiveLinkphone.setText(PhoneUtil.formatPhone(waybillInfo.getReceiveInfo().getReceiveLinkphone()));
        tvPayableMoney.setText(String.format(getString(R.string.str_price), waybillInfo.getSettleInfo().getPayMoney()));
        tvLossDeductMoney.setText(String.format(getString(R.string.str_price), waybillInfo.getSettleInfo().getLossDeductMoney()));
        tvPrepaidMoney.setText(String.format(getString(R.string.str_price), waybillInfo.getSettleInfo().getPrepaidMoney()));
        tvOilMoney.setText(String.format(getString(R.string.str_price), waybillInfo.getSettleInfo().getOilMoney()));
        // Status "0" shows the status name on an enabled button and "1" on a disabled one; for any
        // other status the button keeps its current text and enabled state. getSettleStatus must
        // not be null, since equals is called on it.
        if (waybillInfo.getSettleInfo().getSettleStatus().equals("0")) {
            btnCommit.setText(waybillInfo.getSettleInfo().getSettleStatusName());
            btnCommit.setEnabled(true);
        } else if (waybillInfo.getSettleInfo().getSettleStatus().equals("1")) {
            btnCommit.setText(waybillInfo.getSettleInfo().getSettleStatusName());
            btnCommit.setEnabled(false);
        }
        // Dismissed only after every view is filled, so the dialog stays up through the whole
        // update.
        loadingDialog.dismiss();
    }

    /**
     * A single handler serves all seven clickable views and branches on the clicked view's id.
     */
    @OnClick({R.id.ib_back, R.id.ll_driverTel, R.id.ll_loadingTel, R.id.ll_deliveryNotePhoto, R.id.ll_receiveTel, R.id.ll_receiveNotePhoto, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.ll_driverTel:
                PhoneCallDialog.buildCallDialog(this, 4, waybillInfo.getGoodsInfo().getDeliverPhone());
                break;
            case R.id.ll_loadingTel:
                PhoneCallDialog.buildCallDialog(this, 2, waybillInfo.getLoadingInfo().getLoadingLinkphone());
                break;
            case R.id.ll_deliveryNotePhoto:
                // The photo screen opens only when the path is neither null nor empty, receiving
                // the path under extra "01"; otherwise a short toast is shown.
                if (waybillInfo.getLoadingInfo().getDeliveryNotePhoto() != null && !waybillInfo.getLoadingInfo().getDeliveryNotePhoto().equals("")) {
                    Intent intent = new Intent(activity, PhotoViewActivity.class);
                    intent.putExtra("01", waybillInfo.getLoadingInfo().getDeliveryNotePhoto());
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("无上传过装货单");
                }
                break;
            case R.id.ll_receiveTel:
                PhoneCallDialog.buildCallDialog(this, 3, waybillInfo.getReceiveInfo().getReceiveLinkphone());
                break;
            case R.id.ll_receiveNotePhoto:
                if (waybillInfo.getReceiveInfo().getReceiveNotePhoto() != null && !waybillInfo.getReceiveInfo().getReceiveNotePhoto().equals("")) {
                    Intent intent = new Intent(activity, PhotoViewActivity.class);
                    intent.putExtra("01", waybillInfo.getReceiveInfo().getReceiveNotePhoto());
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("无上传过卸货单");
                }
                break;
            case R.id.btn_commit:
                // The waybill number sent here comes from the response, not from the waybillNo
                // field read at start.
                Intent intent = new Intent(activity, SubmitSettlementApplyActivity.class);
                intent.putExtra("01", waybillInfo.getBaseInfo().getWaybillNo());
                // Photo paths are added under "02" and "03" only when non-empty, so the settlement
                // screen finds the extra missing rather than holding an empty string.
                if (waybillInfo.getLoadingInfo().getDeliveryNotePhoto() != null && !waybillInfo.getLoadingInfo().getDeliveryNotePhoto().equals("")) {
                    intent.putExtra("02", waybillInfo.getLoadingInfo().getDeliveryNotePhoto());
                }
                if (waybillInfo.getReceiveInfo().getReceiveNotePhoto() != null && !waybillInfo.getReceiveInfo().getReceiveNotePhoto().equals("")) {
                    intent.putExtra("03", waybillInfo.getReceiveInfo().getReceiveNotePhoto());
                }
                // Request code 1 routes the result to onActivityResult, which reloads the details
                // when this screen finishes with result code 1.
                startActivityForResult(intent, 1);
                break;
        }
    }
}

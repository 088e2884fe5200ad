/*
 * Shows one freight offer to a driver and lets the driver grab it. initData reads the offer id,
 * the shipper id and a cached account JSON, then starts presenter requests. Every presenter reply
 * comes back through onProgress, keyed by an integer type: 1 fills the screen from FreightInfoRes,
 * 2 keeps WaybillInitRes, 3 reports a created waybill, and 4 carries the agreement flag. The grab
 * button only asks the presenter; submitWaybill runs only from the confirmation dialog that a type
 * 4 reply with a signed agreement opens. submitWaybill needs the type 1 and type 2 results plus
 * the cached account info, and refuses until all three are present.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.adapter.RvFreightinfoVehicleListAdapter;
import com.torrelio.lcloud.driver.entity.AgreeMentFlagRes;
import com.torrelio.lcloud.driver.entity.FreightInfoRes;
import com.torrelio.lcloud.driver.entity.GetAccountInfoRes;
import com.torrelio.lcloud.driver.entity.WaybillGenerateReq;
import com.torrelio.lcloud.driver.entity.WaybillInitRes;
import com.torrelio.lcloud.driver.mall.view.pwdedittext.dialog.PasswordDialog;
import com.torrelio.lcloud.driver.widget.PhoneCallDialog;
import com.torrelio.lcloud.driver.widget.LoadingDialog;
import com.torrelio.lcloud.driver.widget.RecycleViewEmpty;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.map.util.RouteDistanceLoader;
import app.map.util.TextValue;
import app.mvp.base.ApiContext;
import app.presenter.logistics.WaybillPresenter;
import app.ui.callback.ProgressCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own ProgressCallback, so the presenter built in createPresenter reports every reply
 * and error back to this instance.
 */
public class FreightInfoActivity extends ApiContext<ProgressCallback, WaybillPresenter> implements ProgressCallback {


    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_from)
    TextView tvFrom;//起始地
    @BindView(R.id.tv_to)
    TextView tvTo;//目的地
    @BindView(R.id.tv_km)
    TextView tvKm;//公里数
    @BindView(R.id.tv_time)
    TextView tvTime;//发布时间
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;//货物价格
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;//货物类型
    @BindView(R.id.tv_goods_weight)
    TextView tvGoodsWeight;//货物重量
    @BindView(R.id.tv_goods_loss)
    TextView tvGoodsLoss;//货物损耗
    @BindView(R.id.tv_car_type)
    TextView tvCarType;//车辆类型
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;//车辆数量
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;//说明
    @BindView(R.id.tv_linkman)
    TextView tvLinkman;//联系人
    @BindView(R.id.tv_linkphone)
    TextView tvLinkphone;//联系电话

    @BindView(R.id.btn_commit)
    Button btnCommit;

    @BindView(R.id.tv_vehiclenumbers)
    TextView mtv_vehiclenumbers;

    @BindView(R.id.id_driver_car_type_tv)
    TextView id_driver_car_type_tv;

    @BindView(R.id.id_driver_message_ll)
    LinearLayout id_driver_message_ll;

    @BindView(R.id.btn_competition_for_orders_conmmit)
    Button btn_competition_for_orders_conmmit;//抢单按钮

    /**
     * Comes from the intent extra keyed "01" and stays null when that extra is absent.
     */
    private String freightInfoId;

    private LoadingDialog loadingDialog;

    /**
     * Null until a type 1 reply arrives; the call button and submitWaybill both read it.
     */
    private FreightInfoRes freightInfo;

    /**
     * Set only by a type 2 reply; submitWaybill dereferences its getters.
     */
    private WaybillInitRes waybillInit;
    /**
     * Built on the first tap of the driver row and reused afterwards, so its adapter and item
     * listener are wired only once.
     */
    private PasswordDialog vehicleDialog;

    private RvFreightinfoVehicleListAdapter vehicleListAdapter;
    private SmartRefreshLayout refreshLayout;
    private RecycleViewEmpty vehicleRecyclerView;
    /**
     * Null here blocks both the vehicle picker and submitWaybill.
     */
    private GetAccountInfoRes accountInfo;
    /**
     * 货主用户id
     */
    private String userId;

    @Override
    protected void initData() {
        // Stays hidden until a type 1 reply with an open status shows it, so the call button
        // cannot be tapped while freightInfo is still null.
        btnCommit.setVisibility(View.GONE);
        // Without the "01" extra no request is sent here, so no type 1 or type 2 reply fills the
        // screen.
        if (getIntent().hasExtra("01")) {
            freightInfoId = getIntent().getStringExtra("01");

            // The driver's own id comes from the preferences key "userId", which is separate from
            // the shipper id read from the intent below.
            presenter.createWaybill(SPUtils.getInstance().getString("userId"), freightInfoId);

            presenter.cancelWaybill(freightInfoId);
        }
        userId = getIntent().getStringExtra("userId");
        // When nothing is stored under this key, Gson gets an empty string and yields null, which
        // the picker and submitWaybill check.
        accountInfo = GsonUtils.fromJson(SPUtils.getInstance().getString("GetAccountInfoRes"), GetAccountInfoRes.class);

    }

    @Override
    public void onComplete2() {
        // Creates the loading dialog once and shows it only when hidden, so repeated calls do not
        // stack dialogs; onProgress and onError dismiss it.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(this);
        if (!loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    protected void initTitle() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("货源详情");
    }

    @Override
    protected void initListener() {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_freight_info;
    }

    @OnClick({R.id.ib_back, R.id.btn_commit, R.id.id_driver_message_ll, R.id.btn_competition_for_orders_conmmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_commit:

                // freightInfo is set here because btnCommit only becomes visible inside the type 1
                // branch of onProgress.
                PhoneCallDialog.buildCallDialog(this, 4, freightInfo.getLinkphone());
                break;
            case R.id.id_driver_message_ll:

                // The picker opens only when the account lists at least one vehicle; otherwise the
                // tap does nothing.
                if (accountInfo != null) {
                    if (accountInfo.getVehicleNumbers() != null && accountInfo.getVehicleNumbers().size() > 0) {
                        if (vehicleDialog == null) {
                            vehicleDialog = new PasswordDialog.Builder(this)
                                    .setContentView(R.layout.dialog_freightinfo_vehicle_view)
                                    .fullWidth()
                                    .fromBottom()
                                    .create();
                            vehicleDialog.setCanceledOnTouchOutside(true);
                            vehicleDialog.show();
                            // The views are looked up after show(), once the dialog's content view
                            // is in place.
                            refreshLayout = (SmartRefreshLayout) vehicleDialog.findViewById(R.id.ticket_settle_refresh_layout);
                            vehicleRecyclerView = (RecycleViewEmpty) vehicleDialog.findViewById(R.id.rv_ticket_settle_list);

                            // Load-more is off because the list is the fixed vehicle list from the
                            // account, with no further pages.
                            refreshLayout.setEnableLoadMore(false);
                            refreshLayout.setEnableAutoLoadMore(false);
                            refreshLayout.setEnableOverScrollDrag(true);
                            refreshLayout.setRefreshHeader(new ClassicsHeader(this));
                            refreshLayout.setRefreshFooter(new ClassicsFooter(this));
                            LinearLayoutManager manager = new LinearLayoutManager(context);
                            manager.setOrientation(LinearLayoutManager.VERTICAL);
                            vehicleRecyclerView.setLayoutManager(manager);

                            vehicleListAdapter = new RvFreightinfoVehicleListAdapter(context);
                            vehicleRecyclerView.setAdapter(vehicleListAdapter);
                            // Takes the first driver name, so getDriverNames must be non-empty or
                            // get(0) throws IndexOutOfBoundsException.
                            vehicleListAdapter.setDriverName(accountInfo.getDriverNames().get(0));
                            vehicleListAdapter.setVehicles(accountInfo.getVehicleNumbers());
                            vehicleListAdapter.setOnItemClickListener(new RvFreightinfoVehicleListAdapter.VehicleItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    // The chosen plate lands in mtv_vehiclenumbers, which is the
                                    // text that submitWaybill checks and sends.
                                    String vehicleNumber = vehicleListAdapter.getVehicles().get(position);
                                    mtv_vehiclenumbers.setText(vehicleNumber);
                                    vehicleDialog.dismiss();
                                }
                            });
                        } else {
                            if (!vehicleDialog.isShowing())
                                vehicleDialog.show();
                        }
                    }
                }
                break;

            case R.id.btn_competition_for_orders_conmmit:    //立即抢单

                // Does not submit anything; submission starts only from the confirmation dialog in
                // the type 4 branch of onProgress.
                presenter.sendDriverNotice(userId);
                break;
        }
    }


    @Override
    public void onProgress(Integer type, Object result) {
        // Every reply type closes the loading dialog before it is handled.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (type == 1) {
            freightInfo = (FreightInfoRes) result;
            // The status text is compared with three literal values; any other value, null
            // included, counts as open and enables grabbing.
            if (TextUtils.equals(freightInfo.getFreightStatus(), "已指派") || TextUtils.equals(freightInfo.getFreightStatus(), "已抢单") || TextUtils.equals(freightInfo.getFreightStatus(), "已派单")) {
                // 已指派、已抢单、已派单状态显示   车牌号，不能输入车牌号，不能抢单操作
                btn_competition_for_orders_conmmit.setVisibility(View.GONE);
                id_driver_car_type_tv.setText("司机车牌号");
                // In a locked state the plate already recorded on the freight info is shown and
                // cannot be changed.
                mtv_vehiclenumbers.setText(freightInfo.getVehicleNumber());
                id_driver_message_ll.setClickable(false);
                id_driver_message_ll.setEnabled(false);
                btnCommit.setVisibility(View.GONE);


            } else {
                //其他货单状态，显示选择车辆，可以选择车牌号，可以抢单操作
                btn_competition_for_orders_conmmit.setVisibility(View.VISIBLE);
                id_driver_car_type_tv.setText("司机选择车辆");
                // Clears any plate the driver picked, so a repeated type 1 reply forces a new
                // selection.
                mtv_vehiclenumbers.setText("");
                mtv_vehiclenumbers.setHint("请选择车辆");
                id_driver_message_ll.setClickable(true);
                id_driver_message_ll.setEnabled(true);
                btnCommit.setVisibility(View.VISIBLE);
            }
            tvFrom.setText(freightInfo.getFromPlace());
            tvTo.setText(freightInfo.getToPlace());
            // The loader fills tvKm with the route distance between the two places once its search
            // finishes.
            RouteDistanceLoader routeDistanceLoader = new RouteDistanceLoader(this, freightInfo.getFromPlace(), freightInfo.getToPlace(), tvKm);
            routeDistanceLoader.startRouteSearch();
            tvTime.setText(freightInfo.getPublishTime());
            tvGoodsType.setText(freightInfo.getGoodsName());
            // Weight wins over volume: with weight "0" and cube "12.5", the first test fails
            // because 0 is not above 0, and the stere format gets "12.5". A non-numeric string
            // makes Double.valueOf throw NumberFormatException.
            if (freightInfo.getWeight() != null && Double.valueOf(freightInfo.getWeight()) > 0) {
                tvGoodsWeight.setText(String.format(getString(R.string.str_weight), freightInfo.getWeight()));
            } else if (freightInfo.getCube() != null && Double.valueOf(freightInfo.getCube()) > 0) {
                tvGoodsWeight.setText(String.format(getString(R.string.str_stere), freightInfo.getCube()));
            } else {
                // Neither weight nor volume is positive, so a zero weight is shown.
                tvGoodsWeight.setText(String.format(getString(R.string.str_weight), "0"));
            }
            if (freightInfo.getLossRate() != null && !freightInfo.getLossRate().equals("")) {
                tvGoodsLoss.setText(String.format(getString(R.string.str_loss), freightInfo.getLossRate()));
            } else {
                tvGoodsLoss.setText(String.format(getString(R.string.str_loss), "0.0"));
            }
            if (freightInfo.getPrice() != null && !freightInfo.getPrice().equals("")) {
                tvGoodsPrice.setText(String.format(getString(R.string.str_price), freightInfo.getPrice()));
            } else {
                // An empty or null price shows this literal instead of a formatted amount.
                tvGoodsPrice.setText("可谈");
            }
            // Both type and length empty show the unlimited text; both present show the type name
            // plus the formatted length; only a type shows the raw getVehicleType value rather
            // than its name; only a length shows the raw length without the length format.
            if ((freightInfo.getVehicleType() == null || freightInfo.getVehicleType().equals("")) && (freightInfo.getVehicleLength() == null || freightInfo.getVehicleLength().equals(""))) {
                tvCarType.setText("不限");
            } else if (freightInfo.getVehicleType() != null && !freightInfo.getVehicleType().equals("") && (freightInfo.getVehicleLength() != null && !freightInfo.getVehicleLength().equals(""))) {
                tvCarType.setText(freightInfo.getVehicleTypeName() + " / " + String.format(getString(R.string.str_length), freightInfo.getVehicleLength()));
            } else if (freightInfo.getVehicleType() != null && !freightInfo.getVehicleType().equals("")) {
                tvCarType.setText(freightInfo.getVehicleType());
            } else if (freightInfo.getVehicleLength() != null && !freightInfo.getVehicleLength().equals("")) {
                tvCarType.setText(freightInfo.getVehicleLength());
            }
            // An empty or null count shows the unlimited text; any other value goes into the count
            // format.
            if (freightInfo.getVehicleNeedNum() == null || freightInfo.getVehicleNeedNum().equals("")) {
                tvCarNum.setText("不限");
            } else {
                tvCarNum.setText(String.format(getString(R.string.str_car_num), freightInfo.getVehicleNeedNum()));
            }
            tvLinkman.setText(freightInfo.getLinkman());
            tvLinkphone.setText(freightInfo.getLinkphone());
            tvRemarks.setText(freightInfo.getRemark());
        } else if (type == 2) {
            // Kept only for submitWaybill; nothing on screen depends on it.
            waybillInit = (WaybillInitRes) result;
        } else if (type == 3) {
            ToastUtils.showLong("抢单成功");
            // Posts this event before finishing so any subscriber listening for the text can
            // refresh its list.
            EventBus.getDefault().post(new TextValue("refresh_home_tab_one"));
            FreightInfoActivity.this.finish();
        } else if (type == 4) {

            // A type 4 result that is not an AgreeMentFlagRes is ignored.
            if (result != null && result instanceof AgreeMentFlagRes) {
                AgreeMentFlagRes mAgreeMentFlagRes = (AgreeMentFlagRes) result;
                // The flag must be exactly the string "true"; null, "false" or anything else
                // routes to the contract screen.
                if (mAgreeMentFlagRes != null && TextUtils.equals(mAgreeMentFlagRes.getIsSignFreightAgreement(), "true")) {
                    new AlertDialog.Builder(context)
                            .setMessage("确定抢单？")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    submitWaybill();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {

                                }
                            }).create().show();
                } else {
                    // 未签署协议时先进入电子合同页面
                    Intent agreeMIntent = new Intent(this, TlectronContractTransportActivity.class);
                    // The shipper id is passed under the key "brokerUserId"; no grab happens on
                    // this path.
                    agreeMIntent.putExtra("brokerUserId", userId);
                    startActivity(agreeMIntent);
                }
            }
        }
    }

    @Override
    public void onError(String errorMsg) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // The presenter's message is shown unchanged.
        ToastUtils.showShort(errorMsg);
    }

    @Override
    protected WaybillPresenter createPresenter() {
        // The field is assigned as well as returned, so presenter is usable even before the caller
        // stores the return value.
        presenter = new WaybillPresenter(this);
        return presenter;
    }


    /**
     * 抢单操作
     * <p>
     * presenter.generateWaybill
     */
    private void submitWaybill() {
        // All three results must be present; when one is missing, the message names the account
        // problem first and otherwise asks for a reload.
        if (freightInfo != null && waybillInit != null && accountInfo != null) {
            // The plate comes either from the picker or from a locked status, and a blank or
            // whitespace-only value stops submission.
            if (TextUtils.isEmpty(mtv_vehiclenumbers.getText().toString().trim())) {
                ToastUtils.showLong("当前车辆信息为空，请选择车辆信息");
                return;
            }
            if (TextUtils.isEmpty(userId)) {
                ToastUtils.showLong("当前货主信息有误");
                return;
            }
            WaybillGenerateReq req = new WaybillGenerateReq();
            req.setGoodsClassificationCode(freightInfo.getGoodsClassificationCode());
            req.setLoadingAreaCode(freightInfo.getFromCode());
            req.setReceiveAreaCode(freightInfo.getToCode());
            req.setGoodsName(freightInfo.getGoodsName());
            req.setDeliverUserId(userId);
            req.setFregihtInfoId(freightInfo.getInfoId());
            // Overrides the setGoodsName call above with the displayed text, which the type 1
            // branch filled from getGoodsName.
            req.setGoodsName(tvGoodsType.getText().toString());
            req.setVehicleNumber(mtv_vehiclenumbers.getText().toString());
            req.setPrice(freightInfo.getPrice());
            // Each waybillInit getter returns a wrapper whose getValue is read; a null wrapper
            // throws NullPointerException here.
            req.setPrepaidMoney(waybillInit.getPrepaidMoney().getValue());
            req.setLossRate(waybillInit.getLossRate().getValue());
            req.setLoadingLinkman(waybillInit.getLoadingLinkman().getValue());
            req.setLoadingLinkphone(waybillInit.getLoadingLinkphone().getValue());
            // Empty strings are sent for the loading address and all receiver fields.
            req.setLoadingAddress("");
            req.setReceiver("");
            req.setReceiveLinkman("");
            req.setReceiveLinkphone("");
            req.setReceiveAddress("");
            req.setDeliverName(freightInfo.getLinkman());
            req.setDeliverPhone(freightInfo.getLinkphone());
            // Uses the first driver name again, so getDriverNames must still be non-empty.
            req.setDriverName(accountInfo.getDriverNames().get(0));
            req.setDriverPhone(SPUtils.getInstance().getString("mobile"));
            req.setWaybillType("抢单运单");
            // The driver id and phone come from preferences, while deliverUserId above is the
            // shipper id from the intent.
            req.setDriverId(SPUtils.getInstance().getString("userId"));
            presenter.generateWaybill(req);
        } else {
            if (accountInfo == null) {
                ToastUtils.showLong("当前用户信息异常");
            } else {
                ToastUtils.showLong("数据异常，请重新加载");
            }
        }
    }


}

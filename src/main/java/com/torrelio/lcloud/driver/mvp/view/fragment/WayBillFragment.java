/*
 * Shows the driver's current waybill on a pull-to-refresh screen and sends taps to the list,
 * search, call, detail and submit screens. Loading starts in initData and on each pull gesture.
 * Both go through loadCurrentWaybill to the presenter, which answers through onSuccess or onError.
 * Those callbacks end the refresh animation and switch between the waybill card and the empty
 * placeholder. onSuccess stores the first returned waybill and its status in fields that
 * onViewClicked later reads to choose a target screen, and an EventBus "refresh" message,
 * registered in onCreate and unregistered in onDestroy, restarts the same refresh path.
 */
package com.torrelio.lcloud.driver.mvp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.WaybillCurrentRes;
import com.torrelio.lcloud.driver.mvp.view.activity.SubmitLoadDataActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.SubmitReceiveDataActiivty;
import com.torrelio.lcloud.driver.mvp.view.activity.WaybillInfoNonLoadActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.WaybillInfoNonReceiveActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.WaybillListActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.WaybillSearchActivity;
import com.torrelio.lcloud.driver.widget.PhoneCallDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.mvp.base.MvpFragment;
import app.presenter.logistics.TaskPresenter;
import app.ui.callback.PermissionCallback;
import app.lib.core.common.util.PhoneUtil;
import app.map.util.TextValue;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WayBillFragment extends MvpFragment<PermissionCallback, TaskPresenter> implements PermissionCallback {
    Unbinder unbinder;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_noPay)
    LinearLayout llNoPay;
    @BindView(R.id.ll_complete)
    LinearLayout llComplete;
    @BindView(R.id.ll_noLoad)
    LinearLayout llNoLoad;
    @BindView(R.id.tv_title_search)
    TextView tvSearch;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_waybillState)
    TextView tvWaybillState;
    @BindView(R.id.tv_waybillNum)
    TextView tvWaybillNum;
    @BindView(R.id.tv_waybillTime)
    TextView tvWaybillTime;
    @BindView(R.id.tv_linkman)
    TextView tvLinkman;
    @BindView(R.id.tv_linkphone)
    TextView tvLinkphone;
    @BindView(R.id.tv_tel)
    ImageView tvTel;
    @BindView(R.id.tvFromPlace)
    TextView tvFromPlace;
    @BindView(R.id.tvToPlace)
    TextView tvToPlace;
    @BindView(R.id.tv_vehicleNumber)
    TextView tvVehicleNumber;
    @BindView(R.id.tv_waybillPrice)
    TextView tvWaybillPrice;
    @BindView(R.id.tv_goodsType)
    TextView tvGoodsType;
    @BindView(R.id.tv_waybillWeight)
    TextView tvWaybillWeight;
    @BindView(R.id.tv_commit)
    Button tvCommit;
    @BindView(R.id.ll_currentState)
    LinearLayout llCurrentState;
    @BindView(R.id.ll_empty_waybill)
    LinearLayout llEmptyWaybill;
    /**
     * Status code of the shown waybill, copied in onSuccess together with currentWaybill; "1" and
     * "2" are the only values the button and click logic act on.
     */
    private String status;
    /**
     * Set only when a load returns a non-empty list. An empty result or an error hides the card
     * but leaves this field and status holding the previous waybill, and both stay null until the
     * first non-empty load.
     */
    private WaybillCurrentRes currentWaybill;

    /**
     * Sends the user id stored under "userId" in the default SharedPreferences to the presenter;
     * the result arrives later through onSuccess or onError, not as a return value.
     */
    private void loadCurrentWaybill() {
        presenter.submitTask(SPUtils.getInstance().getString("userId"));
    }

    @Override
    public void onError(String message) {
        // Stops the spinner only if a pull or autoRefresh started one; the first load from
        // initData runs without it.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        // Any failure shows the same empty placeholder as "no waybill", with the message added as
        // a toast.
        llCurrentState.setVisibility(View.GONE);
        llEmptyWaybill.setVisibility(View.VISIBLE);
        ToastUtils.showShort(message);
    }

    @Override
    public void onSuccess(Object data) {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        if (data == null) {
            llCurrentState.setVisibility(View.GONE);
        }
        if (data != null) {
            // The payload is cast to a list without a type check. Only index 0 is displayed, so
            // further entries are ignored, and null data or an empty list both end in the empty
            // placeholder.
            List<WaybillCurrentRes> list = (List<WaybillCurrentRes>) data;
            if (list != null && list.size() > 0) {
                currentWaybill = list.get(0);
                tvWaybillState.setText(list.get(0).getStatusName());
                status = list.get(0).getStatus();
                // The waybill number here and the price below are inserted into resource format
                // strings, which supply the surrounding text and a placeholder for the value.
                tvWaybillNum.setText(String.format(getString(R.string.str_waybill_num), list.get(0).getWaybillNo()));
                tvWaybillTime.setText(list.get(0).getOrderTime());
                tvLinkman.setText(list.get(0).getDeliverName());
                tvLinkphone.setText(PhoneUtil.formatPhone(list.get(0).getDeliverPhone()));
                tvFromPlace.setText(list.get(0).getFromPlace());
                tvToPlace.setText(list.get(0).getToPlace());
                tvVehicleNumber.setText(list.get(0).getVehicleNumber());
                tvWaybillPrice.setText(String.format(getString(R.string.str_price_weight), list.get(0).getPrice()));
                tvGoodsType.setText(list.get(0).getGoodsName());
                // A null or empty loading weight hides the weight line instead of showing a blank;
                // any other value, e.g. "30", is formatted through str_weight and shown.
                if (list.get(0).getLoadingWeight() == null || list.get(0).getLoadingWeight().equals("")) {
                    tvWaybillWeight.setVisibility(View.GONE);
                } else {
                    tvWaybillWeight.setVisibility(View.VISIBLE);
                    tvWaybillWeight.setText(String.format(getString(R.string.str_weight), list.get(0).getLoadingWeight()));
                }
                // The button is shown only for status "1" and hidden for "2"; for any other status
                // its visibility and text stay as the previous result left them.
                if (list.get(0).getStatus().equals("1")) {//装车
                    tvCommit.setVisibility(View.VISIBLE);
                    tvCommit.setText("确认装货");
                } else if (list.get(0).getStatus().equals("2")) {//运输
                    tvCommit.setVisibility(View.GONE);
                    tvCommit.setText("确认收货");
                }
                // The card is revealed and the placeholder hidden only after every field has been
                // filled.
                llCurrentState.setVisibility(View.VISIBLE);
                llEmptyWaybill.setVisibility(View.GONE);
            } else {
                llCurrentState.setVisibility(View.GONE);
                llEmptyWaybill.setVisibility(View.VISIBLE);
            }
        } else {
            llCurrentState.setVisibility(View.GONE);
            llEmptyWaybill.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts rather than ends a refresh: autoRefresh plays the header animation and fires the
     * listener set in initView, which reloads the waybill. mRefreshLayout is null before binding
     * and after unbind, so the call does nothing then.
     */
    public void finishRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Wrapped so that an EventBus exception, such as this fragment already being
            // registered, is logged instead of breaking creation.
            EventBus.getDefault().register(this);
        } catch (Exception exception) {
            LogUtils.e(exception.toString());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration in onCreate so the bus stops delivering events to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Delivered on the main thread, where the view calls below must run. Only a TextValue whose
     * value is "refresh" triggers a reload through the same listener as a manual pull, and other
     * values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TextValue event) {
        if (event.getValue().equals("refresh")) {
            LogUtils.i("------onMessageEvent-----");
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_waybill;
    }

    @Override
    protected void initView(View view) {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("运单");
        tvSearch.setVisibility(View.VISIBLE);
        // Only pull-down is enabled. The listener reloads the current waybill each time, whether
        // the user pulled or autoRefresh was called.
        mRefreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        mRefreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadCurrentWaybill();
            }
        });
    }


    @Override
    protected TaskPresenter createPresenter() {
        // Assigns the field as well as returning it, because loadCurrentWaybill uses presenter
        // directly.
        presenter = new TaskPresenter(this);
        return presenter;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // First load when the screen opens. It is sent without autoRefresh, so no header animation
        // shows for it.
        loadCurrentWaybill();
    }

    @Override
    public void onDismiss() {

    }

    /**
     * One handler for every tappable view wired in the binding class. List entries open
     * WaybillListActivity with a category code under key "01", and the detail and submit screens
     * receive the waybill number under that same key.
     */
    @OnClick({R.id.ll_noPay, R.id.ll_complete, R.id.ll_noLoad, R.id.tv_title_search, R.id.tv_tel, R.id.tv_commit, R.id.ll_currentState, R.id.ll_dai_jiesuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_noPay:
                startActivity(new Intent(mContext, WaybillListActivity.class).putExtra("01", "3"));//未支付
                break;
            case R.id.ll_complete:
                startActivity(new Intent(mContext, WaybillListActivity.class).putExtra("01", "4"));//已完成
                break;
            case R.id.ll_dai_jiesuan:
                startActivity(new Intent(mContext, WaybillListActivity.class).putExtra("01", "5"));//待结算
                break;
            case R.id.ll_noLoad:
                startActivity(new Intent(mContext, WaybillListActivity.class).putExtra("01", "1"));//待装车
                break;
            case R.id.tv_commit:
                // Status chooses the target: "1" opens the load-submit screen and "2" the
                // receive-submit screen; any other status does nothing.
                if (currentWaybill != null) {
                    if (status.equals("1")) {
                        Intent intent = new Intent(mContext, SubmitLoadDataActivity.class);
                        intent.putExtra("01", currentWaybill.getWaybillNo());
                        startActivity(intent);
                    } else if (status.equals("2")) {
                        Intent intent = new Intent(mContext, SubmitReceiveDataActiivty.class);
                        intent.putExtra("01", currentWaybill.getWaybillNo());
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.showShort("error");
                }
                break;
            case R.id.tv_title_search:
                startActivity(new Intent(getActivity(), WaybillSearchActivity.class));
                break;
            case R.id.tv_tel:
                // Dials the raw phone number stored in the waybill, not the formatted text shown
                // in tvLinkphone.
                if (currentWaybill != null)
                    PhoneCallDialog.buildCallDialog(mContext, 4, currentWaybill.getDeliverPhone());
                else
                    ToastUtils.showShort("请刷新");
                break;
            case R.id.ll_currentState:
                // Unlike the commit case, a tap with no loaded waybill is ignored silently; status
                // "1" opens the non-loaded info screen and "2" the non-received one.
                if (currentWaybill != null) {
                    if (status.equals("1")) {
                        Intent intent = new Intent();
                        intent.putExtra("01", currentWaybill.getWaybillNo());
                        intent.setClass(mContext, WaybillInfoNonLoadActivity.class);
                        startActivity(intent);
                    } else if (status.equals("2")) {
                        Intent intent = new Intent();
                        intent.putExtra("01", currentWaybill.getWaybillNo());
                        intent.setClass(mContext, WaybillInfoNonReceiveActivity.class);
                        startActivity(intent);
                    }
                }
                break;
        }
    }
}

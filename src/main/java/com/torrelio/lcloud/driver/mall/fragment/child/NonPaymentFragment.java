/*
 * Lists the orders whose status comes from its arguments. It loads through the refresh layout when
 * it first becomes visible and cancels its tagged request when hidden or when its view is
 * destroyed. It listens on EventBus between onCreate and onDestroy for its own name, which re-arms
 * a load from page 1 at the next visible-hint change.
 */
package com.torrelio.lcloud.driver.mall.fragment.child;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.torrelio.lcloud.driver.R;
import app.map.util.TextValue;

import base.lib.core.common.support.util.IntentKeys;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 未支付
 */
public class NonPaymentFragment extends BaseFragment {
    private static final String TAG3 = "NonPaymentFragment";

    @Override
    protected void fetchData(boolean isFetch) {
        super.fetchData(isFetch);
        if (isFetch) {
            // Triggers onRefresh, which restarts at page 1 and calls requestOrders.
            mRefreshLayout.autoRefresh();
            Log.i(TAG3, "请求数据操作");
        } else {
            if (request != null) {
                request.cancel(this);
            }
            Log.i(TAG3, "取消请求");
        }
    }

    @Override
    protected void readArguments() {
        // The arguments must be present and carry the STATUS key before the view is created.
        status = getArguments().getString(IntentKeys.STATUS);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this); //订阅者
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (request != null) {
            request.cancel(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void responseEvent(TextValue event) {
        // Does not reload now; clearing firstLoad makes the next visible hint call
        // fetchData(true).
        if (event.getValue().equals("NonPaymentFragment")) {
            firstLoad = false;
            pageNum = 1;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.page_fragment;
    }
}

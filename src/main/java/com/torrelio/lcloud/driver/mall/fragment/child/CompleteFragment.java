/*
 * Shows the orders for the status passed in its arguments and reacts to bus events. One event
 * marks the list for a fresh load the next time it becomes visible; another reloads it and then
 * asks the order list page to reload too. It stays registered with EventBus from onCreate to
 * onDestroy and cancels its tagged request when its view is destroyed.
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
 * 已完成
 */
public class CompleteFragment extends BaseFragment {
    private static final String TAG2 = "CompleteFragment";

    @Override
    protected void fetchData(boolean isFetch) {
        super.fetchData(isFetch);
        if (isFetch) {
            // autoRefresh fires onRefresh, which resets pageNum to 1 and calls requestOrders.
            mRefreshLayout.autoRefresh();
            Log.i(TAG2, "请求数据操作");
        } else {
            if (request != null) {
                request.cancel(this);
            }
            Log.i(TAG2, "取消请求");
        }
    }

    @Override
    protected void readArguments() {
        // The arguments must be set and carry the STATUS key before the view is created.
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
        // Only resets state; the reload happens at the next visible-hint change through
        // BaseFragment's firstLoad check.
        if (event.getValue().equals("CompleteOrderListFragment")) {
            firstLoad = false;
            pageNum = 1;
        }
        if (event.getValue().equals("删除订单")) {  //删除订单后刷新列表
            pageNum = 1;
            mRefreshLayout.autoRefresh(); //主动加载刷新
            // Posts the event that OrderListFragment reloads on, so that list also reflects the
            // deletion.
            EventBus.getDefault().post(new TextValue("OrderListFragment"));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.page_fragment;
    }
}

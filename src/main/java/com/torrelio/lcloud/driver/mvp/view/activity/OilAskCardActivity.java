/*
 * Shows a fuel-card application screen with only a back button and a fixed title; the back button
 * finishes the activity. A presenter is created, but initData and every callback are empty, so
 * nothing is loaded or shown.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torrelio.lcloud.driver.R;

import app.mvp.base.ApiContext;
import app.ui.callback.ProgressCallback;
import app.presenter.logistics.OrderStatusPresenter;

/**
 * 申请加油卡
 */
public class OilAskCardActivity extends ApiContext<ProgressCallback, OrderStatusPresenter> implements ProgressCallback {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void initView() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("申请办卡,返利多多");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oilcar_ask;
    }

    @Override
    protected OrderStatusPresenter createPresenter() {
        presenter = new OrderStatusPresenter(this);
        return presenter;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    public void refresh() {
    }

    @Override
    public void onProgress(Integer type, Object o) {}

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onComplete2() {

    }

    /**
     * Click routing comes from the binding class, which passes back-button taps here after
     * debouncing them.
     */
    @OnClick({ R.id.ib_back })
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
        }
    }
}

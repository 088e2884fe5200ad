/*
 * Lets the driver pick one vehicle from a list and returns it to the calling screen. initData asks
 * OrderStatusPresenter for data keyed by the stored userId, and the presenter answers through the
 * ProgressCallback methods: onComplete2 shows a loading dialog, and onProgress or onError dismiss
 * it. When onProgress delivers type 1, the list fills the adapter and an item click records the
 * chosen vehicle. The commit button then sends that vehicle back under the extra key "01" with
 * result code 1.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.adapter.RvVehicleListSelectAdapter;
import com.torrelio.lcloud.driver.entity.VehicleListRes;
import com.torrelio.lcloud.driver.widget.LoadingDialog;

import app.mvp.base.ApiContext;
import app.presenter.logistics.OrderStatusPresenter;
import app.ui.callback.ProgressCallback;

import java.util.List;

public class VehicleSourceSelectActivity extends ApiContext<ProgressCallback, OrderStatusPresenter> implements ProgressCallback {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_recycleView)
    RecyclerView rvRecycleView;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    private RvVehicleListSelectAdapter vehicleAdapter;
    private LoadingDialog loadingDialog;
    /**
     * Kept so the item-click listener can map an adapter position back to its entry; it is
     * replaced on every type-1 progress call.
     */
    private List<VehicleListRes> vehicleList;
    /**
     * Null until an item is clicked; while it is null the commit button shows a toast instead of
     * finishing.
     */
    private VehicleListRes selectedVehicle;

    @Override
    public void onError(String msg) {
        // Guarded because loadingDialog exists only after onComplete2 has run.
        if (loadingDialog != null) loadingDialog.dismiss();
        ToastUtils.showShort(msg);
    }

    @Override
    protected void initData() {
        // The second argument is always passed as an empty string here.
        presenter.loadOrderStatus(SPUtils.getInstance().getString("userId"), "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycleview;
    }

    @Override
    protected void initListeners() {
    }

    @Override
    public void onComplete2() {
        // A fresh dialog is built on each call, so the field holds only the newest one.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    protected void initView() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("添加车辆");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRecycleView.setLayoutManager(layoutManager);
        vehicleAdapter = new RvVehicleListSelectAdapter(activity);
        rvRecycleView.setAdapter(vehicleAdapter);
    }

    @OnClick({R.id.ib_back, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_commit:
                if (selectedVehicle != null) {
                    // The caller reads result code 1 and extra key "01"; the activity's own
                    // launching intent is reused as the result data.
                    setResult(1, getIntent().putExtra("01", selectedVehicle));
                    finish();
                } else {
                    ToastUtils.showShort("请选择车辆");
                }
                break;
        }
    }


    @Override
    protected OrderStatusPresenter createPresenter() {
        presenter = new OrderStatusPresenter(this);
        return presenter;
    }

    @Override
    public void onProgress(Integer progress, Object data) {
        if (loadingDialog != null) loadingDialog.dismiss();
        // type 1 carries the vehicle list
        if (progress == 1) {
            // Unchecked cast: data must be a List, and its elements are checked as VehicleListRes
            // only when one is read at click time.
            vehicleList = (List<VehicleListRes>) data;
            vehicleAdapter.setVehicles(vehicleList);
            // The listener is set again on each type-1 call; pos indexes vehicleList directly, so
            // a click at pos 2 selects the third vehicle.
            vehicleAdapter.setOnItemClickListener(new RvVehicleListSelectAdapter.OnVehicleSelectItemClickListener() {
                @Override
                public void onItemClick(View itemView, int pos) {
                    selectedVehicle = vehicleList.get(pos);
                }
            });
        }
    }
}

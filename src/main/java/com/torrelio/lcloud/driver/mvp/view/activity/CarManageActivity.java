/*
 * Shows the signed-in user's vehicle list with pull-to-refresh, and lets the user add a vehicle or
 * unbind one. Every load goes through loadVehicleList, which asks OrderStatusPresenter for the
 * list using the "userId" stored in SPUtils and starts GetAccountService. The presenter answers
 * through the ProgressCallback methods onProgress and onError. A type 1 result replaces
 * vehicleList and the adapter's data, and a type 2 result shows a toast and reloads the list.
 * Returning from CarManageAddActivity with result code 1 also reloads it.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.torrelio.lcloud.driver.adapter.RvVehicleListAdapter;
import com.torrelio.lcloud.driver.entity.VehicleListRes;
import com.torrelio.lcloud.driver.service.GetAccountService;
import com.torrelio.lcloud.driver.widget.LoadingDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.mvp.base.ApiContext;
import app.presenter.logistics.OrderStatusPresenter;
import app.ui.callback.ProgressCallback;

import java.util.List;

public class CarManageActivity extends ApiContext<ProgressCallback, OrderStatusPresenter> implements ProgressCallback {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_addCar)
    LinearLayout llAddCar;
    @BindView(R.id.rv_carList)
    RecyclerView rvCarList;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_msg)
    TextView tvEmptyMsg;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created in initView. Its item click listener is unbindListener, so a tap on a row opens the
     * unbind confirmation.
     */
    private RvVehicleListAdapter adapter;
    /**
     * Null until the first type 1 result arrives in onProgress. unbindListener reads it by adapter
     * position, so it must stay the same list that was last passed to adapter.setVehicles.
     */
    private List<VehicleListRes> vehicleList;
    /**
     * Created anew in each onComplete2 call. It is null-checked before dismissing because
     * onProgress or onError can run without the dialog ever having been shown.
     */
    private LoadingDialog loadingDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_manage;
    }

    @Override
    protected void initListeners() {

    }

    /**
     * Asks for confirmation before unbinding the tapped vehicle. Only the positive button sends a
     * request, and the negative button just closes the dialog. The position indexes vehicleList,
     * so this relies on onProgress having stored the same list it gave the adapter.
     */
    RvVehicleListAdapter.OnVehicleItemClickListener unbindListener = new RvVehicleListAdapter.OnVehicleItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setTitle("解绑确认")
                    .setMessage("解绑后添加车源时将无福选择该车辆，请确认是否解绑 " + vehicleList.get(position).getVehicleNumber() + " ？")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .setPositiveButton("解绑", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Sends the stored user ID and the tapped vehicle's number. Nothing
                            // here changes the list locally; it is reloaded when onProgress
                            // receives type 2.
                            presenter.loadSettlement(SPUtils.getInstance().getString("userId"), vehicleList.get(position).getVehicleNumber());
                        }
                    })
                    .show();

        }
    };

    @Override
    protected void initView() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("车辆管理");


        //下拉刷新配置
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        // Pulling down reruns the same load as initData. The refresh animation is ended in
        // onProgress or onError, not here.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                loadVehicleList();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCarList.setLayoutManager(manager);

        // Starts with no data. Rows appear once a type 1 result calls setVehicles.
        adapter = new RvVehicleListAdapter(context);
        adapter.setOnItemClickListener(unbindListener);
        rvCarList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Initial load. This is the same call used by pull-to-refresh and by the reloads after
        // adding or unbinding.
        loadVehicleList();
    }

    @Override
    protected OrderStatusPresenter createPresenter() {
        // Assigns the inherited presenter field before returning it, so the listeners and
        // loadVehicleList can call presenter directly.
        presenter = new OrderStatusPresenter(this);
        return presenter;
    }


    @Override
    public void onComplete2() {
        // Shows a new loading dialog. Both onProgress and onError dismiss it, so any presenter
        // answer hides it.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the one used in onLlAddCarClicked. The add screen has to finish
        // with result code 1 for the list to reload, and any other result leaves the list
        // unchanged.
        if (requestCode == 1 && resultCode == 1) {
            loadVehicleList();
        }
    }


    @OnClick(R.id.ib_back)
    public void onIbBackClicked() {
        finish();
    }

    @OnClick(R.id.ll_addCar)
    public void onLlAddCarClicked() {
        // Opened for a result so that onActivityResult can refresh the list after a vehicle is
        // added.
        startActivityForResult(new Intent(context, CarManageAddActivity.class), 1);
    }

    //请求车辆列表，并启动账户信息服务
    public void loadVehicleList() {
        presenter.loadOrderStatus(SPUtils.getInstance().getString("userId"), "");
        // Because this runs on every load, the account service is started again on each
        // pull-to-refresh and after each add or unbind.
        context.startService(new Intent(this, GetAccountService.class));
    }


    @Override
    public void onProgress(Integer type, Object returnObj) {
        // Loading and refresh states are cleared before the switch, so the UI leaves its loading
        // state whatever the type. Types other than 1 and 2 only do this cleanup.
        if (loadingDialog != null) loadingDialog.dismiss();
        if (refreshLayout.isRefreshing()) refreshLayout.finishRefresh();
        if (refreshLayout.isLoading()) refreshLayout.finishLoadMore();
        switch (type) {
            case 1://车辆列表
                // Unchecked cast: a type 1 payload must be a List of VehicleListRes. The reference
                // is kept so unbindListener can map row positions to vehicles.
                vehicleList = (List<VehicleListRes>) returnObj;
                adapter.setVehicles(vehicleList);
                break;
            case 2://删除
                ToastUtils.showShort("删除成功");
                // After a successful delete the list is fetched again from the presenter instead
                // of removing the row locally.
                loadVehicleList();
                break;
        }
    }

    @Override
    public void onError(String error) {
        // Same cleanup as onProgress. The error text is shown as a short toast exactly as
        // received.
        if (loadingDialog != null) loadingDialog.dismiss();
        if (refreshLayout.isRefreshing()) refreshLayout.finishRefresh();
        if (refreshLayout.isLoading()) refreshLayout.finishLoadMore();
        ToastUtils.showShort(error);
    }

}

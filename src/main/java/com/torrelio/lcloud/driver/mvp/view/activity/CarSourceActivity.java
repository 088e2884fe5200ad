/*
 * Shows the user's published vehicle-source routes in a paged list with pull-to-refresh and
 * load-more. Each page request asks the presenter for 10 rows for the stored userId, and results
 * return through onProgress with status 1. A long-press asks for confirmation, then sends a delete
 * request whose status 2 reply triggers a fresh reload. The page field is shared by the two
 * refresh listeners, the loader and both callbacks. Publishing opens another screen, and a result
 * code of 1 from it reloads the list.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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
import com.torrelio.lcloud.driver.adapter.RvVehicleSourcesAdapter;
import com.torrelio.lcloud.driver.entity.QueryVehicleSourceRes;
import com.torrelio.lcloud.driver.widget.RecycleViewEmpty;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.mvp.base.ApiContext;
import app.presenter.logistics.ReceiptPresenter;
import app.ui.callback.ProgressCallback;

import java.util.List;

public class CarSourceActivity extends ApiContext<ProgressCallback, ReceiptPresenter> implements ProgressCallback {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_vehicleSource)
    RecycleViewEmpty rvVehicleSource;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_msg)
    TextView tvEmptyMsg;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_car_publish)
    LinearLayout llCarPublish;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    /**
     * Holds the 1-based number of the page last requested: it is raised before a load-more request
     * and lowered again if that request fails.
     */
    private int page = 1;
    private RvVehicleSourcesAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_source;
    }

    @Override
    protected void initEvents() {
    }

    @Override
    protected void initData() {
        // Requests page 1 when the screen opens.
        loadVehicleSources();
    }

    @Override
    protected void initViews() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("车源路线");


        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvVehicleSource.setLayoutManager(layoutManager);
        // llEmpty is registered with the list as its empty-state view.
        rvVehicleSource.setEmptyView(llEmpty);
        adapter = new RvVehicleSourcesAdapter(context);
        //删除条目回调
        adapter.setLongClickListener(deleteListener);
        rvVehicleSource.setAdapter(adapter);


        // Auto load-more lets reaching the list end start the next page without an extra pull.
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setEnableOverScrollDrag(true);
        mRefreshLayout.setRefreshHeader((RefreshHeader) new ClassicsHeader(this));
        mRefreshLayout.setRefreshFooter((RefreshFooter) new ClassicsFooter(this));

        // 下拉刷新监听
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes onProgress replace the list rather than append to it.
                page = 1;
                loadVehicleSources();
            }
        });

        //上拉加载更多监听
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, after page 2 has loaded, a pull-up requests page 3, and if that
                // fails onError sets page back to 2.
                page += 1;
                loadVehicleSources();
            }
        });
    }

    /**
     * Assigned when the activity is constructed, so it is already set when initViews hands it to
     * the adapter. position indexes the adapter's item list, and that item's infoId is what gets
     * deleted.
     */
    RvVehicleSourcesAdapter.OnItemLongClickListener deleteListener = new RvVehicleSourcesAdapter.OnItemLongClickListener() {
        @Override
        public void onItemLongClick(View view, int position) {
            List<QueryVehicleSourceRes.ListBean> mDateList = adapter.getVehicleItems();
            String msg = mDateList.get(position).getFromPlace() + "-->" + mDateList.get(position).getToPlace();
            String tId = mDateList.get(position).getInfoId();
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("确认是否删除？")
                    .setMessage(msg)
                    .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The delete request sends the user id and the item's infoId, and
                            // success comes back as status 2 in onProgress.
                            presenter.queryDriver(SPUtils.getInstance().getString("userId"), tId);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            builder.create().show();
        }
    };

    @OnClick(R.id.ib_back)
    public void onIbBackClicked() {
        finish();
    }

    @OnClick(R.id.ll_car_publish)
    public void onLlCarPublishClicked() {
        Intent intent = new Intent(context, CarSourcePublishActivity.class);
        // Request code 1 matches the check in onActivityResult.
        startActivityForResult(intent, 1);
    }

    public void loadVehicleSources() {
        // Always asks for 10 rows of the current page. The three empty strings are passed through
        // unchanged.
        presenter.queryAddress(SPUtils.getInstance().getString("userId"),"","","",String.valueOf(page),"10");
    }


    /**
     * Stops whichever indicator is running. Only a failed load-more rolls page back, because a
     * refresh already reset it to 1.
     */
    @Override
    public void onError(String reason) {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }

        if (mRefreshLayout.isLoading()) {
            page -= 1;
            mRefreshLayout.finishLoadMore();
        }
        ToastUtils.showShort(reason);
    }

    @Override
    protected ReceiptPresenter createPresenter() {
        presenter = new ReceiptPresenter(this);
        return presenter;
    }

    /**
     * Status 1 carries a page of vehicle sources, and status 2 confirms a deletion.
     */
    @Override
    public void onProgress(Integer status, Object result) {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }

        if (mRefreshLayout.isLoading()) {
            mRefreshLayout.finishLoadMore();
        }
        switch (status) {
            case 1:
                if (result != null) {
                    QueryVehicleSourceRes queryDriverRes = (QueryVehicleSourceRes) result;
                    // Once the requested page equals the total page count, load-more stops. For
                    // example, with pages 3 and page 3 the footer shows there is no more data.
                    if (queryDriverRes.getPages() == page) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    if (page == 1) {
                        // A first page also resets the no-more flag. If a refresh finds more than
                        // one page, load-more works again after an earlier end.
                        mRefreshLayout.setNoMoreData(queryDriverRes.getPages() == page);
                        adapter.setVehicleList(queryDriverRes.getList());
                    } else {
                        // Later pages are appended to the adapter's current list and set back in,
                        // so earlier rows stay in place.
                        List<QueryVehicleSourceRes.ListBean> mList = adapter.getVehicleList();
                        mList.addAll(queryDriverRes.getList());
                        adapter.setVehicleList(mList);
                    }
                } else {
                    if (null != adapter) {
                        // A null result clears the list.
                        adapter.setVehicleList((List) null);
                    }
                }
                break;
            case 2:
                ToastUtils.showShort("删除成功");
                // autoRefresh fires the refresh listener, which resets page to 1 and reloads the
                // list without the deleted item.
                mRefreshLayout.autoRefresh();
                break;

        }

    }


    @Override
    public void onComplete2() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1, so leaving the publish screen any other way keeps the list as it
        // is.
        if (requestCode == 1 && resultCode == 1){
            mRefreshLayout.autoRefresh();
        }
    }
}

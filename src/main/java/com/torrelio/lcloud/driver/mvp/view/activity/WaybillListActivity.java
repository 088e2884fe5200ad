/*
 * Shows a paged, pull-to-refresh list of the driver's waybills for one status passed in the
 * launching intent, and opens a detail screen chosen by the view type of the tapped item. Both
 * refresh and load-more go through loadWaybills, which asks the presenter for the page held in
 * pageNum. The presenter reports back through onSuccess or onError, which end the refresh
 * animations and either replace or extend the adapter's list. pageNum is the shared state: refresh
 * resets it to 1, load-more raises it, and a failed load-more lowers it again.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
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
import com.torrelio.lcloud.driver.adapter.RvQueryWaybillListAdapter;
import com.torrelio.lcloud.driver.entity.WaybillQueryReq;
import com.torrelio.lcloud.driver.entity.WaybillQueryRes;
import com.torrelio.lcloud.driver.widget.RecycleViewEmpty;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.mvp.base.ApiContext;
import app.presenter.logistics.WaybillQueryPresenter;
import app.ui.callback.PermissionCallback;

import java.util.List;

public class WaybillListActivity extends ApiContext<PermissionCallback, WaybillQueryPresenter> implements PermissionCallback{

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_waybill_list)
    RecycleViewEmpty rvWaybillList;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    @BindView(R.id.mall_home_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    @BindView(R.id.tv_empty_msg)
    TextView tvEmptyMsg;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private RvQueryWaybillListAdapter adapter;

    /**
     * 当前页码
     */
    protected int pageNum = 1;

    private String waybillStatus; //1.待装货  2.运输中  3.已收货  4.已完成  5.待结算


    @Override
    protected int getLayoutId() {
        return R.layout.activity_waybill_complete;
    }

    @Override
    protected void initData() {

        // Triggers a refresh with no delay and a 250 ms animation; because the last argument is
        // false the refresh listener runs too, so the first page loads through the same path as a
        // manual pull.
        mRefreshLayout.autoRefresh(0, 250, 1.0f, false);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initView() {
        // The status arrives under the intent extra key "01"; a value outside 1 to 5 matches no
        // case below and leaves the title text unchanged.
        waybillStatus = getIntent().getStringExtra("01");
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        switch (waybillStatus){
            case "1":
                tvTitle.setText("待装货");
                break;
            case "2":
                tvTitle.setText("运输中");
                break;
            case "3":
                tvTitle.setText("已收货");
                break;
            case "4":
                tvTitle.setText("已完成");
                break;
            case "5":
                tvTitle.setText("待结算");
                break;
        }

        mRefreshLayout.setEnableLoadMore(true);//是否开启下拉刷新功能
        mRefreshLayout.setEnableAutoLoadMore(false);
        mRefreshLayout.setEnableOverScrollDrag(true); //是否开启加载更多功能
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));//设置刷新Header
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));//设置加载更多Footer
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1, which also makes onSuccess replace the list
                // instead of appending to it.
                pageNum = 1;
                loadWaybills();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum is advanced before the request, and onError steps it back if it fails.
                pageNum++;
                loadWaybills();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvWaybillList.setLayoutManager(linearLayoutManager);
        rvWaybillList.setEmptyView(llEmpty);
        adapter = new RvQueryWaybillListAdapter(mContext);
        rvWaybillList.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);

    }

    /**
     * Opens a detail screen chosen by the adapter's view type for the tapped row and passes the
     * waybill id under the extra key "01"; a view type other than 1 to 4 starts nothing.
     */
    RvQueryWaybillListAdapter.OnWaybillClickListener itemClickListener = new RvQueryWaybillListAdapter.OnWaybillClickListener() {
        @Override
        public void onItemClick(View itemView, int position, String id) {
            Intent intent = new Intent();
            intent.putExtra("01", id);
            switch (adapter.getItemViewType(position)){
                case 1:
                    //待装货
                    intent.setClass(mContext, WaybillInfoNonLoadActivity.class);
                    startActivity(intent);
                    break;
                case 2:
                    //待收货(运输中)
                    intent.setClass(mContext, WaybillInfoNonReceiveActivity.class);
                    startActivity(intent);
                    break;
                case 3:
                    //待结算
                    intent.setClass(mContext, WaybillInfoNonPayActivity.class);
                    startActivity(intent);
                    break;
                case 4:
                    //已完成
                    intent.setClass(mContext, WaybillInfoCompleteActivity.class);
                    startActivity(intent);
                    break;
            }
        }
    };

    @OnClick({R.id.ib_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    protected WaybillQueryPresenter createPresenter() {
        WaybillQueryPresenter presenter = new WaybillQueryPresenter(this);
        return presenter;
    }

    @Override
    public void onSuccess(Object obj) {

        // Both animations are ended first, so the header or footer stops spinning whatever the
        // result holds.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();//结束头部刷新
        }
        if (mRefreshLayout.isLoading()) {
            mRefreshLayout.finishLoadMore();//结束加载更多
        }

        if (obj != null) {
            WaybillQueryRes res = (WaybillQueryRes) obj;
            // Builds a layout manager and adapter if none exists; unlike initView, this path sets
            // no empty view and no item click listener.
            if (adapter == null) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                rvWaybillList.setLayoutManager(linearLayoutManager);
                adapter = new RvQueryWaybillListAdapter(mContext);
                rvWaybillList.setAdapter(adapter);
            }
            // Page 1 replaces the list and clears any earlier no-more-data state; later pages are
            // appended to the adapter's current list, which is then handed back so the adapter
            // refreshes.
            if (pageNum == 1) {
                mRefreshLayout.setNoMoreData(false);
                adapter.setWaybills(res.getList());
            } else {
                List<WaybillQueryRes.ListBean> waybills = adapter.getWaybills();
                waybills.addAll(res.getList());
                adapter.setWaybills(waybills);
            }
            // Once the loaded page equals the total page count, load-more is closed; for example,
            // with 3 pages, loading page 3 shows the no-more-data footer, and the next refresh
            // reopens it.
            if (res.getPages() == pageNum) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // A null result empties the list.
            if (adapter != null)
                adapter.setWaybills((List<WaybillQueryRes.ListBean>) null);
        }
    }

    @Override
    public void onError(String msg) {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();//结束头部刷新
        }
        if (mRefreshLayout.isLoading()) {
            // For example, a load-more raised pageNum from 2 to 3 and failed, so it drops back to
            // 2 and the next load-more asks for page 3 again; a failed refresh leaves pageNum at
            // 1.
            if (pageNum > 1) {
                pageNum--;
            }
            mRefreshLayout.finishLoadMore();//结束加载更多
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void onDismiss() {

    }

    /**
     * 按当前状态分页查询运单
     */
    private void loadWaybills(){
        // The request carries the user id stored in preferences under "userId", the status from
        // the intent, the current page number and a fixed page size of 10, all as strings.
        WaybillQueryReq req = new WaybillQueryReq(SPUtils.getInstance().getString("userId"),
                waybillStatus,
                String.valueOf(pageNum),
                "10");
        presenter.queryWaybillList(req);
    }
}

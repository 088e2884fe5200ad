/*
 * Shows a paged list of waybills fetched through WaybillQueryPresenter. Three tabs set a waybill
 * type on a shared WaybillQueryReq, and a filter screen can replace that request. Every query path
 * sets or advances page, shows the loading dialog through onDismiss, and calls queryWaybills,
 * which fills the user, status and paging fields before passing the request to the presenter. The
 * presenter answers through onSuccess or onError; both close the dialog and stop any refresh or
 * load-more animation, and onSuccess replaces or appends the list depending on page. Tapping an
 * item opens a detail screen chosen by the adapter's view type.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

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
import com.torrelio.lcloud.driver.adapter.RvQueryWaybillListAdapter;
import com.torrelio.lcloud.driver.entity.WaybillQueryReq;
import com.torrelio.lcloud.driver.entity.WaybillQueryRes;
import com.torrelio.lcloud.driver.widget.RecycleViewEmpty;
import com.torrelio.lcloud.driver.widget.LoadingDialog;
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

public class WaybillSearchActivity extends ApiContext<PermissionCallback, WaybillQueryPresenter>
implements PermissionCallback {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_searchRecycleView)
    RecycleViewEmpty rvSearchRecycleView;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.id_all_tv)
    TextView mid_all_tv;

    @BindView(R.id.id_appoint_tv)
    TextView mid_appoint_tv;

    @BindView(R.id.id_qiang_tv)
    TextView mid_qiang_tv;

    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_msg)
    TextView tvEmptyMsg;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * One-based page number sent as pageNum. Refresh, tab taps and a new filter reset it to 1,
     * load-more increments it, and onError undoes that increment when a load-more fails.
     */
    private int page = 1;
    /**
     * Request reused by every query. queryWaybills creates it on first use, and onActivityResult
     * replaces it with the filter screen's result.
     */
    private WaybillQueryReq queryReq;
    private RvQueryWaybillListAdapter adapter;

    /**
     * Created on first use by onDismiss. onSuccess and onError return early while it is still
     * null.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void initData() {
        // Marks the first tab as selected before the first load, matching a request that carries
        // no waybill type filter.
        mid_all_tv.setTextColor(getResources().getColor(R.color.option_red));
        // Shows the loading dialog before the first query, so the callbacks find a dialog to
        // dismiss.
        onDismiss();
        queryWaybills();
    }

    @Override
    public void onDismiss() {
            // Shows the loading dialog, creating it only once and then reusing it. If it is
            // already visible the method returns without calling show again, so repeated taps
            // reuse the same dialog.
            if(loadingDialog==null){
                loadingDialog=new LoadingDialog(this);
            }
            // A touch outside the dialog does not close it; only the query callbacks dismiss it.
            loadingDialog.setCanceledOnTouchOutside(false);
            if(loadingDialog.isShowing())
            {
                return ;
            }
            loadingDialog.show();

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.id_all_tv, R.id.id_appoint_tv, R.id.id_qiang_tv})
    public void onClickView(View view) {
        // Each tab switch restarts at page 1, so onSuccess replaces the list instead of appending
        // to it.
        page = 1;
        switch (view.getId()) {
            case R.id.id_all_tv:
                onDismiss();
                mid_all_tv.setTextColor(getResources().getColor(R.color.option_red));
                mid_appoint_tv.setTextColor(getResources().getColor(R.color.billgray));
                mid_qiang_tv.setTextColor(getResources().getColor(R.color.billgray));
                // If no query has run yet, queryReq is null and no type is set here; queryWaybills
                // then creates a fresh request with no type.
                if (queryReq != null)
                    queryReq.setWaybillType("");
                queryWaybills();
                break;
            case R.id.id_appoint_tv:
                onDismiss();
                mid_all_tv.setTextColor(getResources().getColor(R.color.billgray));
                mid_appoint_tv.setTextColor(getResources().getColor(R.color.option_red));
                mid_qiang_tv.setTextColor(getResources().getColor(R.color.billgray));
                // The second and third tabs store fixed type strings in the request, while the
                // first tab stores an empty string.
                if (queryReq != null)
                    queryReq.setWaybillType("指派运单");
                queryWaybills();
                break;
            case R.id.id_qiang_tv:
                onDismiss();
                mid_all_tv.setTextColor(getResources().getColor(R.color.billgray));
                mid_appoint_tv.setTextColor(getResources().getColor(R.color.billgray));
                mid_qiang_tv.setTextColor(getResources().getColor(R.color.option_red));
                if (queryReq != null)
                    queryReq.setWaybillType("抢单运单");
                queryWaybills();
                break;
        }
    }

    @Override
    protected void initView() {
        tvTitle.setVisibility(View.VISIBLE);
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setText("运单搜索");

        // Load-more starts disabled and is turned on only after onSuccess receives a non-null
        // result.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableAutoLoadMore(false);
        mRefreshLayout.setEnableOverScrollDrag(true);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads from the first page, which replaces the adapter's list.
                page = 1;
                queryWaybills();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances to the next page. onSuccess appends that page, and onError rolls the
                // counter back if the request fails.
                page++;
                queryWaybills();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSearchRecycleView.setLayoutManager(linearLayoutManager);
        rvSearchRecycleView.setEmptyView(llEmpty);
        adapter = new RvQueryWaybillListAdapter(activity);
        adapter.setOnItemClickListener(itemClickListener);
        rvSearchRecycleView.setAdapter(adapter);
    }

    @OnClick({R.id.ib_back})
    public void onIbBackClicked() {
        finish();
    }

    @OnClick(R.id.tv_search)
    public void onTvSearchClicked() {
        // Request code 1 is the value onActivityResult checks. The filter screen answers with
        // result code 1 and puts the request under key "01".
        startActivityForResult(new Intent(this, WaybillSearchFilterActivity.class), 1);
    }

    @Override
    public void onSuccess(Object entity) {
        // Returns without touching the list if the dialog was never created.
        if(loadingDialog==null){
            return ;
        }
        if(loadingDialog.isShowing())
        loadingDialog.dismiss();
        // Ends whichever animation, refresh or load-more, started this request.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        if (mRefreshLayout.isLoading()) {
            mRefreshLayout.finishLoadMore();
        }
        if (entity != null) {
            // A non-null result enables load-more. Page 1 replaces the list and clears the
            // no-more-data state; later pages are added to the adapter's current list.
            mRefreshLayout.setEnableLoadMore(true);
            WaybillQueryRes res = (WaybillQueryRes) entity;
            if (page == 1) {
                mRefreshLayout.setNoMoreData(false);
                adapter.setWaybills(res.getList());
            } else {
                List<WaybillQueryRes.ListBean> list = adapter.getWaybills();
                list.addAll(res.getList());
                adapter.setWaybills(list);
            }
            // When the current page equals the reported page count, paging stops. For example,
            // with 3 pages, loading page 3 shows no more data, while page 2 leaves load-more open.
            if (res.getPages() == page) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // A null result disables load-more and clears the adapter.
            mRefreshLayout.setEnableLoadMore(false);
            if (adapter != null)
                adapter.setWaybills(null);
        }
    }

    @Override
    public void onError(String msg) {
        if(loadingDialog==null){
            return ;
        }
        if(loadingDialog.isShowing())
        loadingDialog.dismiss();
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        if (mRefreshLayout.isLoading()) {
            // A failed load-more rolls page back, so the next pull asks for the same page. For
            // example, if page 2 fails, page returns to 1 and the next load-more requests 2 again.
            page--;
            mRefreshLayout.finishLoadMore();
        }
        ToastUtils.showShort(msg);
    }

    @Override
    protected WaybillQueryPresenter createPresenter() {
        presenter = new WaybillQueryPresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waybill_search;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reached only for a filter submission (request 1, result 1). The type is reset to empty
        // so the new filters apply to all types, and loading restarts at page 1.
        if (requestCode == 1 && resultCode == 1) {
            queryReq = (WaybillQueryReq) data.getSerializableExtra("01");
            queryReq.setWaybillType("");
            page = 1;
            queryWaybills();
        }
    }

    private void queryWaybills() {
        if (queryReq == null) {
            queryReq = new WaybillQueryReq();
        }
        // Each call writes the stored user id, status "0", the current page and a page size of 10
        // into the shared request before sending it.
        queryReq.setUserId(SPUtils.getInstance().getString("userId"));
        queryReq.setStatus("0");
        queryReq.setPageNum(String.valueOf(page));
        queryReq.setPageSize("10");
        presenter.queryWaybillList(queryReq);
    }

    /**
     * Opens a detail activity chosen by the item's view type (1 to 4), passing the waybill number
     * under key "01". Any other view type does nothing.
     */
    RvQueryWaybillListAdapter.OnWaybillClickListener itemClickListener = new RvQueryWaybillListAdapter.OnWaybillClickListener() {
        @Override
        public void onItemClick(View view, int position, String waybillNo) {
            Intent intent = new Intent();
            intent.putExtra("01", waybillNo);
            int itemViewType = adapter.getItemViewType(position);
            switch (itemViewType) {
                case 1:
                    intent.setClass(WaybillSearchActivity.this.activity, WaybillInfoNonLoadActivity.class);
                    startActivity(intent);
                    break;
                case 2:
                    intent.setClass(WaybillSearchActivity.this.activity, WaybillInfoNonReceiveActivity.class);
                    startActivity(intent);
                    break;

                case 3:
                    intent.setClass(WaybillSearchActivity.this.activity, WaybillInfoNonPayActivity.class);
                    startActivity(intent);
                    break;

                case 4:
                    intent.setClass(WaybillSearchActivity.this.activity, WaybillInfoCompleteActivity.class);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    };
}

/*
 * Lists the user's account bills in pages of ten, with pull-to-refresh and automatic load-more.
 * pageNum is shared between the refresh and load-more listeners, requestBills and the presenter
 * callbacks: refresh resets it to 1, load-more increments it before requesting, and onError rolls
 * back a failed load-more. onSuccess replaces the list for page 1, appends later pages to the
 * adapter's data, and ends load-more when the server's page count is reached.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.adapter.RvAccountBillAdapter;
import com.torrelio.lcloud.driver.entity.AccountBillReq;
import com.torrelio.lcloud.driver.entity.AccountBillRes;
import com.torrelio.lcloud.driver.widget.RecycleViewEmpty;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.mvp.base.ApiContext;
import app.presenter.logistics.AccountBillPresenter;
import app.ui.callback.PermissionCallback;
import app.ui.statusbar.StatusBarHelper;

import java.util.List;

public class BilActivity extends ApiContext<PermissionCallback, AccountBillPresenter> implements PermissionCallback {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_recycleView)
    RecycleViewEmpty rvRecycleView;
    @BindView(R.id.tv_empty_msg)
    TextView tvEmptyMsg;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_title_bac)
    RelativeLayout rlTitleBac;
    private RvAccountBillAdapter adapter;
    /**
     * Page numbers start at 1; the value always names the page most recently requested.
     */
    private int pageNum=1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill;
    }

    @Override
    protected void initData() {
        requestBills();
    }

    /**
     * 请求账单
     */
    private void requestBills() {
        AccountBillReq accountBillReq=new AccountBillReq();
        accountBillReq.setUserId(SPUtils.getInstance().getString("userId"));

        // The page number and fixed page size of 10 are sent as strings; the empty sequence flag
        // and subject send no filter value.
        accountBillReq.setPageNum(String.valueOf(pageNum));
        accountBillReq.setPageSize("10");
        accountBillReq.setSeqFlag("");
        accountBillReq.setSubject("");
        // initData calls this after initView, so presenter and adapter already exist when the
        // first response comes back.
        presenter.loadAccountBill(accountBillReq);
    }

    @Override
    protected void initView() {
        StatusBarHelper.setColor(this,getResources().getColor(R.color.color_B0099ff));
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("账单");
        rlTitleBac.setBackgroundColor(getResources().getColor(R.color.color_B0099ff));
        LinearLayoutManager layoutManager=new LinearLayoutManager(context);
        layoutManager.setOrientation(layoutManager.VERTICAL);
        rvRecycleView.setLayoutManager(layoutManager);
        // The empty view appears in place of the list when the adapter has no rows.
        rvRecycleView.setEmptyView(llEmpty);
        adapter=new RvAccountBillAdapter(context);
        adapter.setOnItemClickListener(itemClickListener);
        rvRecycleView.setAdapter(adapter);


        //下拉刷新 上拉加载
        refreshLayout.setEnableLoadMore(true);
        // Auto load-more requests the next page when the list is scrolled to its end, without a
        // pull gesture.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollDrag(true);

        refreshLayout.setRefreshHeader((RefreshHeader) new ClassicsHeader(this));
        refreshLayout.setRefreshFooter((RefreshFooter) new ClassicsFooter(this));
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh starts again from page 1, so onSuccess will replace the list instead
                // of appending to it.
                pageNum = 1;
                requestBills();
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is incremented before the request so that onSuccess sees the page it is
                // handling; onError undoes this on failure.
                pageNum++;
                requestBills();
            }
        });
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        this.finish();
    }


    @Override
    protected void initListener() {

    }

    @Override
    public void onSuccess(Object object) {
        // The refresh and load-more animations are stopped first so that they end even when the
        // response is null.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
        // A null response clears the list and leaves the no-more-data state unchanged.
        if (object == null) {
            adapter.setData(null);
            return;
        }

        AccountBillRes accountBillRes=(AccountBillRes)object;
        // When the current page is the last, load-more ends and stays off; with 3 pages, loading
        // page 3 stops further loads.
        if (accountBillRes.getPages() == pageNum) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        if (pageNum == 1) {
            // On page 1 the no-more-data flag is set again from the page count, so a refresh after
            // reaching the end turns load-more back on if more pages exist.
            refreshLayout.setNoMoreData(accountBillRes.getPages() == pageNum);
            adapter.setData(accountBillRes.getList());
        } else {
            // Later pages are appended to the list the adapter already holds and passed back to
            // it.
            List<AccountBillRes.ListBean> orderlistbeen = adapter.getData();
            orderlistbeen.addAll(accountBillRes.getList());
            adapter.setData(orderlistbeen);
        }

    }

    @Override
    public void onError(String message) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            // A failed load-more steps back one page, so going from page 2 to a failed page 3
            // leaves pageNum at 2 and the next attempt asks for page 3 again; a failed refresh
            // stays on page 1.
            pageNum--;
            refreshLayout.finishLoadMore();
        }
        ToastUtils.showShort(message);
    }


    //item点击
    RvAccountBillAdapter.AccountBillItemClickListener itemClickListener = new RvAccountBillAdapter.AccountBillItemClickListener() {
        // Tapping a bill does nothing.
        @Override
        public void onItemClick(View view, int position) {


        }
    };


    @Override
    protected AccountBillPresenter createPresenter() {
        // The presenter is also stored in the presenter field, which requestBills uses.
        presenter = new AccountBillPresenter(this);
        return presenter;
    }

    /**
     * This screen shows no loading dialog when a request starts.
     */
    @Override
    public void onDismiss() {

    }
}

/*
 * Shows one paged list of mall orders for a status string inside a pull-to-refresh layout, and
 * leaves argument reading, the layout and the reaction to visibility changes to subclasses. When
 * the page is visible and nothing has loaded yet, onCreateView or setUserVisibleHint calls
 * fetchData(true). The shown subclasses respond by triggering the refresh layout, whose refresh
 * and load-more callbacks call requestOrders. A successful response goes through finishRefresh,
 * then showOrders, which replaces or extends the adapter's list and advances pageNum. firstLoad
 * and pageNum are public so that subclasses can reset them from bus events.
 */
package com.torrelio.lcloud.driver.mall.fragment.child;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.application.DriverApplication;
import com.torrelio.lcloud.driver.mall.activity.MallOrderInfoActivity;
import com.torrelio.lcloud.driver.mall.activity.OrderDetailCancelActivity;
import com.torrelio.lcloud.driver.mall.activity.OrderDetailNoTakeActivity;
import com.torrelio.lcloud.driver.mall.activity.OrderDetailsCompleteActivity;
import com.torrelio.lcloud.driver.mall.activity.OrderDetailsNoPayActivity;
import com.torrelio.lcloud.driver.mall.adapter.RvOrderAdapter;
import com.torrelio.lcloud.driver.mall.entity.QueryOrderVo;
import com.torrelio.lcloud.driver.mall.view.RecycleViewEmpty;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.driver.core.common.base.net.HttpManager;
import app.driver.core.common.base.net.callback.ResponseCallback;
import app.driver.core.common.base.util.NetworkUtils;
import base.lib.core.common.support.util.IntentKeys;

import java.util.List;

public abstract class BaseFragment extends Fragment {
    private static final String TAG = "BaseFragment";
    /**
     * Next page to request, starting at 1. showOrders increments it after every successful page,
     * so after page 1 arrives it is 2 and the next load-more asks for page 2.
     */
    public int pageNum = 1;        //订单页
    /**
     * Stays false until a page has been shown. While it is false, becoming visible starts a fetch,
     * and showOrders takes its first-load branch, which installs the click listener.
     */
    public boolean firstLoad = false;
    /**
     * Sent as the status query parameter; subclasses fill it in readArguments.
     */
    protected String status;
    /**
     * Holds the manager of the latest requestOrders call. It is null until the first call, and
     * calls are cancelled by this fragment as their tag.
     */
    protected HttpManager request;
    private RvOrderAdapter adapter;
    /**
     * Mirrors the last value passed to setUserVisibleHint.
     */
    private boolean fragmentVisible;
    /**
     * Kept across onCreateView calls, so inflating and binding happen once per fragment instance
     * while the setup below runs every time.
     */
    private View rootView;
    private Unbinder unbinder;

    @BindView(R.id.recycle_view_waybill)
    RecycleViewEmpty mRecycleView;
    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout mRlEmpty;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            unbinder=  ButterKnife.bind(this,rootView);
        }
        // Runs on every view creation and before any request, so status is set by the time
        // requestOrders reads it.
        readArguments();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecycleView.setLayoutManager(layoutManager);
        mRecycleView.setEmptyView(mRlEmpty);
        // The adapter outlives view recreation, so the rows already loaded stay in place.
        if (adapter == null) {
            adapter = new RvOrderAdapter();
            mRecycleView.setAdapter(adapter);
        }

        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mRefreshLayout.setEnableOverScrollDrag(true);
        // A refresh restarts from page 1, while load-more continues from whatever pageNum
        // showOrders left.
        mRefreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;  //刷新初始化
                requestOrders();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                requestOrders();
            }
        });

        Log.i("TAG", "\nisFirst:" + firstLoad + "\nisFragmentVisible:" + fragmentVisible);
        // Covers a hint that arrived before the view existed: setUserVisibleHint returned early
        // because rootView was null, so the first fetch happens here instead.
        if (fragmentVisible && !firstLoad) {
            fetchData(true);
        }
        return rootView;
    }

    /**
     * 页面可见状态变化时回调，由子类开始或取消加载。
     *
     * @param isFetch true 开始加载数据，false 取消请求
     */
    protected void fetchData(boolean isFetch) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // request is still null if requestOrders never ran.
        if (request != null) {
            request.cancel(this);
        }
    }

    /**
     * Must set status before the first request is made.
     */
    protected abstract void readArguments();

    /**
     * The layout must contain the three ids bound above, because each of those lookups is
     * required.
     */
    protected abstract int getLayoutId();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The flag follows the hint, so a hidden hint clears it.
        fragmentVisible = isVisibleToUser;
        // Before the view exists, only the flag is recorded; onCreateView later performs the
        // pending first fetch.
        if (rootView == null) {
            return;
        }
        // Only the first visible appearance before any page has loaded starts a load; later
        // appearances keep the current list.
        if (!firstLoad && fragmentVisible) {
            fetchData(true);
            return;
        }
        // Becoming hidden cancels through fetchData(false).
        if (!fragmentVisible) {
            fetchData(false);
        }
    }

    /**
     * Requests page pageNum of 10 orders for the stored userId and status, tagged with this
     * fragment. On success it hands the items to finishRefresh and then to showOrders.
     */
    public void requestOrders() {
        // When offline, no request is made: the spinners stop and, because 0 is below 10, the list
        // is marked as having no more data.
        if (!NetworkUtils.isConnected(getActivity())) {
            finishRefresh(0);
            Toast.makeText(getActivity(), "请检查网络", Toast.LENGTH_LONG).show();
            return;
        }
        // A new manager per call, so the request field always refers to the latest call.
        request = new HttpManager();
        request.get().url(DriverApplication.getBaseUrl() + "api/mall/order/query")
                .addParam("userId", SPUtils.getInstance().getString("userId"))
                .addParam("status", status)
                .addParam("pageNum", String.valueOf(pageNum))
                .addParam("pageSize", "10")
                .tag(this)
                .execute(new ResponseCallback<QueryOrderVo>() {
                    @Override
                    public void onFailure(int statusCode, String message) {
                        Log.i(TAG, "statusCode:" + statusCode + message);
                        // The activity may already be gone when the callback arrives; in that case
                        // nothing is shown and the spinners are left as they are.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "服务器异常", Toast.LENGTH_SHORT).show();
                            finishRefresh(0);
                        }
                    }

                    @Override
                    public void onSuccess(int code, QueryOrderVo data) {
                        // A null body, or a body code that differs from the callback's code, is
                        // handled like a failure with a size of 0.
                        if (data == null || data.getCode() != code) {
                            Log.i(TAG, "OnSuccess:code！=0" + (data == null ? "null" : data.getCode()));
                            finishRefresh(0);
                            Toast.makeText(getActivity(), "服务器异常", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Log.i(TAG, "OnSuccess:code=0;");
                        List<QueryOrderVo.DataBean.ListBean> dataBeans = data.getResult().getList();
                        // The page size decides whether more pages may exist: 7 items ends the
                        // list, while 10 keeps load-more enabled.
                        int loadSize = dataBeans.size();
                        // Called before showOrders increments pageNum, so the log in finishRefresh
                        // still shows the page that was just requested.
                        finishRefresh(loadSize);
                        showOrders(dataBeans);
                    }
                });
    }

    /**
     * Opens the detail screen chosen by the row's view type and passes the order number; any type
     * other than the four listed opens MallOrderInfoActivity.
     */
    RvOrderAdapter.OnItemClickListener itemClickListener = new RvOrderAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position, String orderNO) {
            int type = adapter.getItemViewType(position);
            Class<?> screen = type == RvOrderAdapter.TYPE_NON_PAY ? OrderDetailsNoPayActivity.class
                    : type == RvOrderAdapter.TYPE_NON_TAKE ? OrderDetailNoTakeActivity.class
                    : type == RvOrderAdapter.TYPE_COMPLETE ? OrderDetailsCompleteActivity.class
                    : type == RvOrderAdapter.TYPE_CANCEL ? OrderDetailCancelActivity.class : MallOrderInfoActivity.class;
            Intent intent = new Intent(getActivity(), screen);
            intent.putExtra(IntentKeys.ORDER_NO, orderNO);
            startActivity(intent);
        }
    };

    private void showOrders(List<QueryOrderVo.DataBean.ListBean> orders) {
        // On the first page shown, including the first one after a subclass resets firstLoad, the
        // adapter is reattached, the listener is installed and the rows are set. This branch
        // neither clears the old list nor touches the no-more-data flag.
        if (!firstLoad) {
            firstLoad = true;
            if (adapter == null) {
                adapter = new RvOrderAdapter();
            }
            mRecycleView.setAdapter(adapter);
            adapter.setOnItemClickListener(itemClickListener);
            adapter.setData(getActivity(), orders);
        } else if (pageNum == 1) {  //刷新
            // Clears the refresh layout's no-more-data state before the rows are replaced.
            mRefreshLayout.setNoMoreData(false);
            // Empties the adapter's own list in place before the new page is set.
            adapter.getData().clear();
            adapter.setData(getActivity(), orders);
        } else if (pageNum > 1) { //加载更多
            // Appends to the adapter's own list and hands that same list back, so earlier pages
            // are kept.
            List<QueryOrderVo.DataBean.ListBean> datas = adapter.getData();
            datas.addAll(orders);
            adapter.setData(getActivity(), datas);
        }
        // Runs on every branch: after a refresh pageNum becomes 2, and after loading page 3 it
        // becomes 4.
        pageNum++;
    }


    /**
     * Stops whichever spinner is running, and marks the end of data when loadSize is below the
     * page size of 10; failure paths pass 0. It does nothing once the view fields have been
     * cleared.
     */
    private void finishRefresh(int loadSize) {
        if (mRefreshLayout != null) {
            if (mRefreshLayout.isRefreshing()) {
                mRefreshLayout.finishRefresh();
            }
            if (mRefreshLayout.isLoading()) {
                mRefreshLayout.finishLoadMore();
            }
            //不足一页（10 条）
            if (loadSize < 10) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            Log.i(TAG, "mListPage:" + pageNum);
        }
    }
}

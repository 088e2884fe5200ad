/*
 * Shows one status-filtered, paged list of the user's orders with pull-to-refresh and load-more,
 * and lets each row cancel, delete, confirm receipt, pay for or open an order. Gestures, the first
 * and later showings, a bus message and successful actions all ask the presenter for a page. The
 * presenter answers through showOrderList, or through hideLoading when a list request fails.
 * pageIndex is the shared state: every reload sets it to "1" and load-more bumps it, and it is
 * read back when results arrive to choose between replacing and appending rows. Row actions pass
 * through confirmation dialogs to the presenter, whose success callbacks reload the first page.
 */
package com.torrelio.lcloud.driver.mvp2.fragment.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.adapter.OrderTabAdapter;
import com.torrelio.lcloud.driver.adapter.OrderTabChildAdapter;
import com.torrelio.lcloud.driver.entity.OrderGoodsListBean;
import com.torrelio.lcloud.driver.entity.OrderListResBean;
import com.torrelio.lcloud.driver.mvp.view.activity.RechargePayActivity;
import com.torrelio.lcloud.driver.mvp2.activity.orderinfo.OrderInfoActivity;
import com.torrelio.lcloud.driver.widget.PhoneCallDialog;
import com.torrelio.lcloud.driver.widget.RecycleViewEmpty;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.mvp.ui.LazyPresenterFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderManagerFragment extends LazyPresenterFragment<OrderPresenterImpl> implements
        OrderContract.OrderView {

    @BindView(R.id.recyclerView)
    RecycleViewEmpty recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    Unbinder unbinder2;

    private OrderTabAdapter orderAdapter;

    /**
     * One-based page number, kept as a string for the request. It starts at "0", every reload sets
     * "1" first, and load-more turns "2" into "3".
     */
    private String pageIndex="0";
    /**
     * Order status filter read from the arguments in initViews and sent unchanged with every list
     * request.
     */
    private String status;

    /**
     * On the first showing the layout refreshes itself with no delay, a 500 ms animation and drag
     * rate 1.0. Passing false for animation-only makes it call onRefresh, which loads page 1.
     * Later showings request page 1 directly, with no header animation.
     */
    @Override
    protected void lazyLoad(boolean isFirstTimeShown) {
        super.lazyLoad(isFirstTimeShown);
        if (isFirstTimeShown) {
            smartRefreshLayout.autoRefresh(0, 500, 1.0f, false);
        } else {
            pageIndex="1";
            presenter.loadOrderList(pageIndex,"10",status, SPUtils.getInstance().getString("userId"));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_manager;
    }

    @Override
    protected void initViews() {
        // Needs an arguments bundle. A missing status key yields null, which is then passed to
        // every query.
        status=getArguments().getString("status");
        // Paired with unregister in onDestroy. Registering the same subscriber twice on the
        // default bus throws, so this must not run again before onDestroy.
        EventBus.getDefault().register(this);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setEmptyView(llEmpty);
        orderAdapter = new OrderTabAdapter(getActivity());
        orderAdapter.setListener(adapterListener);
        recyclerView.setAdapter(orderAdapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull  RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts at page 1, so showOrderList replaces the rows.
                pageIndex="1";
                presenter.loadOrderList(pageIndex,"10",status, SPUtils.getInstance().getString("userId"));
            }

            @Override
            public void onLoadMore(@NonNull  RefreshLayout refreshLayout) {
                // Parses and increments the page, so "2" becomes "3". hideLoading steps it back if
                // this request fails.
                pageIndex=String.valueOf(Integer.valueOf(pageIndex)+1);
                presenter.loadOrderList(pageIndex,"10",status, SPUtils.getInstance().getString("userId"));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Ends whichever gesture is running: a pull-to-refresh closes after 500 ms and a load-more at
     * once. When no gesture is in progress, as with the reloads after actions, neither branch
     * runs.
     */
    public void finishRefresh(){
        if(smartRefreshLayout.isRefreshing()){
            smartRefreshLayout.finishRefresh(500);
        }
        if(smartRefreshLayout.isLoading()){
            smartRefreshLayout.finishLoadMore(0);
        }
    }

    /**
     * Receives every String posted on the default bus, on the main thread. Only the one matching
     * action string starts an animated refresh, which reloads page 1 through onRefresh; all other
     * strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String actionStr) {
        if (actionStr.equals("WabillRefresh")) {
            smartRefreshLayout.autoRefresh(0, 500, 1.0f, false);
        }
    }

    /**
     * On success shows a toast and reloads page 1; on failure nothing changes. onCancelResult and
     * onDeleteResult follow the same pattern.
     */
    @Override
    public void onConfirmReceiptResult(boolean isSuccess) {
        if (isSuccess){
            ToastUtils.showShort("确认收货成功");
            pageIndex="1";
            presenter.loadOrderList(pageIndex,"10",status, SPUtils.getInstance().getString("userId"));
        }
    }

    @Override
    public void onCancelResult(boolean isSuccess) {
        if (isSuccess){
            ToastUtils.showShort("订单已取消");
            pageIndex="1";
            presenter.loadOrderList(pageIndex,"10",status, SPUtils.getInstance().getString("userId"));
        }
    }

    @Override
    protected OrderPresenterImpl createPresenter() {
        return new OrderPresenterImpl();
    }

    /**
     * Stops the indicator first. An empty or null page marks the list as having no more data. Only
     * an empty first page clears the rows, so a null list or an empty later page leaves the shown
     * rows in place.
     */
    @Override
    public void showOrderList(OrderListResBean resultBean) {
        finishRefresh();
        if (resultBean.getOrderList()==null||resultBean.getOrderList().size() == 0) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
            if (resultBean.getOrderList()!=null&&resultBean.getOrderList().size()==0)
                if (pageIndex.equals("1"))
                    orderAdapter.setItems(resultBean.getOrderList());
            return;
        } else {
            // Re-enables load-more after an earlier empty page set the no-more-data flag.
            smartRefreshLayout.setNoMoreData(false);
            // pageIndex still holds the page that was requested. "1" replaces the rows and
            // anything else appends, so 10 shown rows plus a page of 10 gives 20.
            if (pageIndex.equals("1")) {
                List<OrderListResBean.OrderListBean> list = resultBean.getOrderList();
                orderAdapter.setItems(list);
            } else {
                // Appends to the list the adapter returns and hands it back, so the adapter holds
                // the combined rows.
                List<OrderListResBean.OrderListBean> list = orderAdapter.getItems();
                list.addAll(resultBean.getOrderList());
                orderAdapter.setItems(list);
            }
        }
    }

    /**
     * Called by the presenter when the list request fails. If a load-more was running, the page
     * steps back from "3" to "2", so the next load-more asks for "3" again. The check runs before
     * finishRefresh ends the gesture.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        if (smartRefreshLayout.isLoading()) {
            pageIndex=String.valueOf(Integer.valueOf(pageIndex)-1);
        }
        finishRefresh();
    }

    @Override
    public void onDeleteResult(boolean isSuccess) {
        if (isSuccess) {
            ToastUtils.showShort("订单已删除");
            pageIndex="1";
            presenter.loadOrderList(pageIndex,"10",status, SPUtils.getInstance().getString("userId"));
        }
    }

    /**
     * 处理界面行为
     */
    OrderTabAdapter.OrderActionListener adapterListener = new OrderTabAdapter.OrderActionListener() {
        // Each order row gets its own vertical layout manager and a child adapter holding that
        // order's goods, built anew every time the row is bound.
        @Override
        public void bindGoodsList(RecyclerView childRecycler, List<OrderGoodsListBean> list) {
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            childRecycler.setLayoutManager(manager);
            OrderTabChildAdapter childAdapter = new OrderTabChildAdapter(getActivity());
            childRecycler.setAdapter(childAdapter);
            childAdapter.setItems(list);
        }

        @Override
        public void onCancel(String orderId) {
            // Asks for confirmation first. The negative button only dismisses the dialog, and the
            // positive one calls the presenter, whose outcome returns through onCancelResult.
            // onDelete and onConfirm follow the same flow with their own callbacks.
            new AlertDialog.Builder(getActivity()).setTitle("取消订单")
                    .setMessage("是否取消该订单？")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            presenter.cancelOrder(orderId);
                        }
                    })
                    .show();
        }

        @Override
        public void onCall(String payMoney) {
            PhoneCallDialog.buildCallDialog(getActivity(),5,payMoney);
        }

        @Override
        public void onDelete(String orderid) {
            new AlertDialog.Builder(getActivity()).setTitle("删除订单")
                    .setMessage("是否删除该订单？")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Deletion also sends the stored user id, read at the moment of the
                            // click.
                            presenter.deleteOrder(orderid, SPUtils.getInstance().getString("userId"));
                        }
                    })
                    .show();
        }

        @Override
        public void onItemClick(String orderid) {
            OrderInfoActivity.start(getActivity(),orderid);
        }

        @Override
        public void onRetry() {

        }

        @Override
        public void onPay(String orderId, String money) {
            // Opens the payment screen with the amount, the order number and a return action
            // string as extras.
            Intent payIntent = new Intent(getActivity(), RechargePayActivity.class);
            payIntent.putExtra("OrderPay", String.valueOf(money));
            payIntent.putExtra("OrderNo", orderId);
            payIntent.putExtra("StringReturnAction", "DriverOrderManagerActivityAction");
            startActivity(payIntent);
        }

        @Override
        public void onConfirm(String orderId) {
            new AlertDialog.Builder(getActivity()).setTitle("确认收货")
                    .setMessage("是否确已经收到货物？")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            presenter.confirmReceipt(orderId);
                        }
                    })
                    .show();
        }

    };


}

/*
 * Shows a paged, filterable list of oil cards for the stored user, with pull-to-refresh,
 * load-more, a card-number search box and three filter tabs. Every path that changes what is
 * listed sets pageIndex, cardNumber and oilType, then calls loadData, which hands all three to the
 * presenter. Results come back through onProgress, which fills or extends the adapter, and through
 * onError, which rolls back a failed load-more. The adapter is created in initView, so that must
 * run before any list result arrives.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.adapter.RvOilManagerListAdapter;
import com.torrelio.lcloud.driver.entity.OilManagerListRes;
import com.torrelio.lcloud.driver.entity.VehicleListRes;
import com.torrelio.lcloud.driver.widget.LoadingDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.mvp.base.ApiContext;
import app.presenter.logistics.OrderStatusPresenter;
import app.ui.callback.ProgressCallback;

import java.util.List;

/**
 * Acts as its own ProgressCallback, so the presenter built in createPresenter reports results
 * straight back to this activity.
 */
public class OilManageActivity extends ApiContext<ProgressCallback, OrderStatusPresenter> implements ProgressCallback {


    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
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

    @BindView(R.id.tv_title_recharge_list)
    TextView tv_title_recharge_list;
    @BindView(R.id.search_card_edit)
    EditText search_card_edit;

    @BindView(R.id.id_all_tv)
    TextView id_all_tv;
    @BindView(R.id.id_shihua_tv)
    TextView id_shihua_tv;
    @BindView(R.id.id_shiyou_tv)
    TextView id_shiyou_tv;

    /**
     * Set only by onComplete2; both result callbacks dismiss it when it is not null.
     */
    private LoadingDialog loadingDialog;

    private RvOilManagerListAdapter adapter;

    private List<VehicleListRes> vehicleList;
    /**
     * 1-based page number sent with each request. It is reset to 1 whenever the filter, search or
     * list restarts, raised by one per load-more, and lowered by one when that load-more fails.
     */
    private int pageIndex = 1;
    /**
     * Card number filter, where the empty string means no card filter. It is taken from the search
     * box only when a search is submitted, and every tab clears it.
     */
    private String cardNumber;
    /**
     * Oil type filter sent with each request: empty for the first tab and for a search, otherwise
     * the fixed text of the chosen tab.
     */
    private String oilType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oilcar_manage;
    }

    @Override
    protected void initData() {
        // Starts in the unfiltered state that the first tab also selects, then fetches page 1 and
        // highlights that tab.
        pageIndex = 1;
        cardNumber = "";
        oilType = "";
        search_card_edit.setText("");
        search_card_edit.setHint("输入卡号");
        loadData();
        updateTabColors(0);
    }

    @Override
    public void onComplete2() {
        // Creates and shows a new loading dialog; onError and onProgress dismiss the one stored
        // here.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    protected void initView() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("油卡管理");
        tv_title_recharge_list.setVisibility(View.VISIBLE);
        tv_title_recharge_list.setText("申请办卡+");

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollDrag(true);

        refreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activity));
        // Refresh restarts from page 1 so its result replaces the list, while load-more asks for
        // the next page so its result is appended (see onProgress type 3).
        OnRefreshLoadMoreListener listener = new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageIndex = 1;
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                pageIndex = pageIndex + 1;
                loadData();
            }
        };

        refreshLayout.setOnRefreshLoadMoreListener(listener);

        LinearLayoutManager llm = new LinearLayoutManager(activity);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rvCarList.setLayoutManager(llm);
        adapter = new RvOilManagerListAdapter(activity);
        rvCarList.setAdapter(adapter);

        // Any submit from the keyboard runs the same search: it clears the oil type, takes the
        // typed text as the card number, restarts at page 1 and highlights the first tab.
        // Returning true marks the event as handled.
        search_card_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    oilType = "";
                    cardNumber = search_card_edit.getText().toString();
                    pageIndex = 1;
                    loadData();
                    updateTabColors(0);
                    return true;
                }else if (event != null) {

                    if (event.getAction() == KeyEvent.KEYCODE_SEARCH) {
                        oilType = "";
                        cardNumber = search_card_edit.getText().toString();
                        pageIndex = 1;
                        loadData();
                        updateTabColors(0);
                        return true;

                    }
					/*判断是否是“\n”键*/
                    else if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                        oilType = "";
                        cardNumber = search_card_edit.getText().toString();
                        pageIndex = 1;
                        loadData();
                        updateTabColors(0);

                        return true;
                    }
                    // An Enter press that is not the key-up is still reported as handled, so only
                    // the key-up starts the search; any other key is left to the view.
                    return event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
                }
                return false;

            }
        });

    }

    @Override
    protected void initListener() {

    }

    /**
     * Every clickable view on the screen routes here, and the id picks the action. Each tab resets
     * to page 1, clears the search box and card number, sets its own oil type, reloads and
     * highlights itself as index 0, 1 or 2.
     */
    @OnClick({R.id.ib_back,R.id.id_all_tv, R.id.id_shihua_tv, R.id.id_shiyou_tv,R.id.tv_title_recharge_list})
    public void onIbBackClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;

            case R.id.id_all_tv:
                pageIndex = 1;
                cardNumber = "";
                oilType = "";
                search_card_edit.setText("");
                search_card_edit.setHint("输入卡号");
                loadData();
                updateTabColors(0);
                break;

            case R.id.id_shihua_tv:
                pageIndex = 1;
                cardNumber = "";
                oilType = "中石化";
                search_card_edit.setText("");
                search_card_edit.setHint("输入卡号");
                loadData();
                updateTabColors(1);
                break;

            case R.id.id_shiyou_tv:
                pageIndex = 1;
                cardNumber = "";
                oilType = "中石油";
                search_card_edit.setText("");
                search_card_edit.setHint("输入卡号");
                loadData();
                updateTabColors(2);
                break;

            case R.id.tv_title_recharge_list:
                // Opens the card application screen on top of this one, which stays in place.
                startActivity(new Intent(OilManageActivity.this, OilAskCardActivity.class));
                break;
        }
    }

    public void loadData() {
        // Requests one page of 20 rows with the stored userId and the current filters; the 20 must
        // match the full-page test in onProgress.
        presenter.createPayment(SPUtils.getInstance().getString("userId"), oilType, cardNumber, "" + pageIndex, "20");
    }

    @Override
    protected OrderStatusPresenter createPresenter() {
        // Stores the presenter in the inherited field before returning it, so loadData can reach
        // it.
        presenter = new OrderStatusPresenter(this);
        return presenter;
    }

    @Override
    public void onError(String msg) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Stops whichever indicator is running so the layout can be pulled again.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            // A failed load-more lowers pageIndex again, so the next pull asks for the same page.
            // For example, at page 3 a load-more moves to 4, the failure returns it to 3, and the
            // next pull requests 4 again.
            pageIndex = pageIndex - 1;
            refreshLayout.finishLoadMore();
        }
        ToastUtils.showShort(msg);
    }

    @Override

    public void onProgress(Integer type, Object result) {
        // Every result, of any type, first closes the dialog and the refresh or load-more
        // indicator.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
        switch (type) {

            // After a delete, the list is requested again from page 1.
            case 2: {
                ToastUtils.showShort("删除成功");
                pageIndex = 1;
                loadData();
                break;
            }


            case 3: {
                OilManagerListRes res = ((OilManagerListRes) result);

                // fewer than a full page of 20 means there is nothing more to load
                if (res == null || res.getList() == null || res.getList().size() < 20) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.setNoMoreData(false);
                }
                // With no list the adapter keeps its current rows, though the footer has already
                // been marked as having no more data.
                if (res == null || res.getList() == null) {
                    break;
                }

                // Page 1 replaces the rows (after a refresh, filter change, search or delete), and
                // later pages are appended. For example, a refresh returning 20 rows replaces the
                // list and keeps load-more on; a next page of 7 rows is appended and ends
                // load-more.
                if (pageIndex == 1) {
                    adapter.setOilList(res.getList());
                } else {
                    adapter.addOilList(res.getList());
                }
                break;
            }

            // Type 1 leaves the list unchanged.
            case 1: {
                break;
            }

        }

    }

    /**
     * Colours the chosen tab red and the other two black: 0 is the first tab, 1 the second and 2
     * the third. Any other index changes nothing.
     */
    private void updateTabColors(int index){

        if (index == 0) {
            id_all_tv.setTextColor(getResources().getColor(R.color.colorRed));
            id_shihua_tv.setTextColor(getResources().getColor(R.color.black));
            id_shiyou_tv.setTextColor(getResources().getColor(R.color.black));

        } else if (index == 1) {
            id_all_tv.setTextColor(getResources().getColor(R.color.black));
            id_shihua_tv.setTextColor(getResources().getColor(R.color.colorRed));
            id_shiyou_tv.setTextColor(getResources().getColor(R.color.black));

        } else if (index == 2) {
            id_all_tv.setTextColor(getResources().getColor(R.color.black));
            id_shihua_tv.setTextColor(getResources().getColor(R.color.black));
            id_shiyou_tv.setTextColor(getResources().getColor(R.color.colorRed));

        }
    }
}

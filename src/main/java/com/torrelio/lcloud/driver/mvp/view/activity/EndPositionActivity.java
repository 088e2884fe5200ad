/*
 * Lets the user search for a destination by keyword through the AMap POI search and returns the
 * chosen place to the caller. Each search trigger (the initial load, the keyboard search action,
 * Enter, the destination button and pull-to-refresh) sets searchKeyword and pageNum and then calls
 * searchPoi. searchPoi asks for 20 results per page asynchronously, and its callback clears the
 * adapter on page 1 and appends on later pages. Tapping a row ends the screen with result code 2
 * and the place's name, latitude and longitude as string extras. onError and onProgress only
 * dismiss the loading dialog and stop the refresh and load-more animations.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.adapter.RvEndPositionListAdapter;
import com.torrelio.lcloud.driver.entity.VehicleListRes;
import com.torrelio.lcloud.driver.widget.LoadingDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.mvp.base.ApiContext;
import app.presenter.logistics.OrderStatusPresenter;
import app.map.util.KeyboardUtils2;
import app.ui.callback.ProgressCallback;

import java.util.List;

/**
 * @function: 车辆导航目的地选择.
 */
public class EndPositionActivity extends ApiContext<ProgressCallback, OrderStatusPresenter> implements ProgressCallback {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.search_end_edit)
    EditText search_end_edit;

    @BindView(R.id.rv_carList)
    RecyclerView rvCarList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_msg)
    TextView tvEmptyMsg;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private LoadingDialog loadingDialog;

    private List<VehicleListRes> vehicleList;

    private RvEndPositionListAdapter adapter;

    /**
     * The page that the last search requested. A new keyword or a pull-to-refresh resets it to 1,
     * and load-more increments it.
     */
    private int pageNum = 1;

    /**
     * Keyword read by searchPoi. It starts with a fixed default so that the first load in initData
     * shows results before the user types. Only non-empty input overwrites it.
     */
    private String searchKeyword = "北京市朝阳区";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_endposition;
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initData() {
        // The first search uses the default keyword and page 1.
        searchPoi(pageNum);
    }

    /**
     * Creates and shows a new LoadingDialog. onError and onProgress dismiss it.
     */
    @Override
    public void onComplete2() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    protected void initViews() {
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("车辆导航目的地选择");

        refreshLayout.setEnableRefresh(true);
        // With auto load-more, onLoadMore fires when the list is scrolled to the bottom, so paging
        // moves on without a pull gesture.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh starts again at page 1, so the results callback clears the adapter
                // before it adds items.
                pageNum = 1;
                searchPoi(pageNum);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more asks for the next page with the same keyword. The callback appends
                // that page to the rows already shown.
                pageNum++;
                searchPoi(pageNum);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvCarList.setLayoutManager(linearLayoutManager);

        adapter = new RvEndPositionListAdapter(context);
        // itemClickListener is an instance field initializer, so it is already non-null when
        // initViews runs.
        adapter.setOnItemClickListener(itemClickListener);
        rvCarList.setAdapter(adapter);

        search_end_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard is hidden for every editor action, including actions that fall
                // through unhandled below.
                KeyboardUtils2.hideSoftInputForFocus(EndPositionActivity.this);
                // Three checks can start a search. Empty text leaves the previous keyword and
                // results as they are, but the event is still consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchTxt = search_end_edit.getText().toString();
                    if (!TextUtils.isEmpty(searchTxt)) {
                        searchKeyword = searchTxt;
                        pageNum = 1;
                        searchPoi(pageNum);
                    }
                    return true;
                } else if (event != null) {
                    if (event.getAction() == KeyEvent.KEYCODE_SEARCH) {
                        String searchTxt = search_end_edit.getText().toString();
                        if (!TextUtils.isEmpty(searchTxt)) {
                            searchKeyword = searchTxt;
                            pageNum = 1;
                            searchPoi(pageNum);
                        }
                        return true;
                    } else if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                        String searchTxt = search_end_edit.getText().toString();
                        if (!TextUtils.isEmpty(searchTxt)) {
                            searchKeyword = searchTxt;
                            pageNum = 1;
                            searchPoi(pageNum);
                        }
                        return true;
                    }
                    // Enter events other than key-up are consumed without a search, so one Enter
                    // press runs only one search.
                    return (event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
                }
                return false;
            }
        });
    }


    @OnClick({R.id.ib_back, R.id.id_end_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.id_end_btn:
                // Unlike the editor path, the button trims the input and shows a toast when the
                // text is empty.
                String searchText = search_end_edit.getText().toString().trim();
                if (TextUtils.isEmpty(searchText)) {
                    ToastUtils.showLong("请输入目的地");
                    return;
                }
                KeyboardUtils2.hideSoftInputForFocus(EndPositionActivity.this);
                searchKeyword = searchText;
                pageNum = 1;
                searchPoi(pageNum);
                break;
        }
    }

    @Override
    public void onError(String errorMsg) {
        // Clears every loading indicator so that a failed request does not leave a spinner
        // running.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
        ToastUtils.showShort(errorMsg);
    }

    @Override
    protected OrderStatusPresenter createPresenter() {
        // The presenter is also stored in the inherited presenter field.
        presenter = new OrderStatusPresenter(this);
        return presenter;
    }


    /**
     * Builds a keyword-only query (empty type and city) for 20 items on the given page and runs it
     * off the UI thread. Results arrive in onPoiSearched.
     */
    public void searchPoi(int pageNum) {
        PoiSearch.Query query = new PoiSearch.Query(searchKeyword, "", "");// 第一个参数表示搜索字符串，第二个参数表示POI搜索类型
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(pageNum);// 设置查询的页码
        PoiSearch search = new PoiSearch(this, query);
        search.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
                System.out.println("PoiItem-------->" + poiItem.toString());
            }

            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                // The animations stop before the null check, so a null result still ends the
                // spinner.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
                if (poiResult == null || poiResult.getPois() == null) {
                    return;
                }
                // pageNum here is this method's captured parameter, not the field, so only a
                // page-1 response clears the list. For example, a load-more for page 3 appends its
                // 20 items after the 40 rows already shown.
                if (pageNum == 1) {
                    adapter.clearItems();
                }
                if (!poiResult.getPois().isEmpty()) {
                    PoiItem item = poiResult.getPois().get(0);
                    item.getLatLonPoint();
                }
                System.out.println("PoiResult-------->" + poiResult.toString());
                adapter.addItems(poiResult.getPois());
            }
        });
        search.searchPOIAsyn();
    }

    RvEndPositionListAdapter.EndPositionClickListener itemClickListener = new RvEndPositionListAdapter.EndPositionClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // position indexes the adapter's current list, which holds the accumulated pages.
            List<PoiItem> items = adapter.getItems();
            Intent intent = new Intent();
            intent.putExtra("name",  items.get(position).toString());
            // The coordinates are turned into strings by concatenation, so the receiver must parse
            // them back to doubles.
            intent.putExtra("Latitude",  items.get(position).getLatLonPoint().getLatitude()+"");
            intent.putExtra("Longitude", items.get(position).getLatLonPoint().getLongitude()+"");
            // The screen returns result code 2 rather than RESULT_OK, so the caller has to test
            // for 2.
            EndPositionActivity.this.setResult(2, intent);
            EndPositionActivity.this.finish();
        }
    };

    @Override
    public void onProgress(Integer integer, Object data) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }
}

/*
 * Lists goods for a driver page by page and lets them narrow the list by departure place,
 * destination and a filter of goods type, vehicle type and vehicle length. Pull-to-refresh,
 * pull-up load-more and every filter change all lead to loadGoods, which builds a FindGoodsReq
 * from the shared filter fields and pageNum and passes it to GoodsPresenter. The presenter answers
 * through onProgress, which replaces or extends the adapter's list, or through onError, which ends
 * the refresh animations. Both place bars share one city popup, so cityTarget and the two open
 * flags record which side a city result belongs to and whether a tap should close the popup.
 */
package com.torrelio.lcloud.driver.mvp.view.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.torrelio.lcloud.driver.adapter.RvFindGoodsAdapter;
import com.torrelio.lcloud.driver.entity.FindGoodsReq;
import com.torrelio.lcloud.driver.entity.FindGoodsRes;
import com.torrelio.lcloud.driver.widget.PopWindowFilter;
import com.torrelio.lcloud.driver.widget.PopWindowFilterCity;
import com.torrelio.lcloud.driver.widget.RecycleViewEmpty;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.mvp.base.ApiContext;
import app.presenter.logistics.GoodsPresenter;
import app.ui.callback.ProgressCallback;
import app.base.lib.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own ProgressCallback, so the presenter built in createPresenter reports back to
 * onProgress and onError here.
 */
public class FindGoodsActivity extends ApiContext<ProgressCallback, GoodsPresenter> implements ProgressCallback {

    private PopWindowFilter filterPopup;
    private PopWindowFilterCity cityPopup;
    /**
     * 1-based page last requested: reset to 1 by refresh and by every filter change, raised by
     * load-more, and lowered again when a load-more fails.
     */
    private int pageNum = 1;
    private RvFindGoodsAdapter goodsAdapter;

    /**
     * Values from the filter popup; null means no choice, and loadGoods sends null as an empty
     * string. Of these, vehicleType and vehicleLength reach the request, while goodsTypeCode and
     * vehicleLengthCode are only handed back to the popup as its current selection.
     */
    private String vehicleType, vehicleLength, goodsTypeCode, vehicleLengthCode;// 车型 车长
    private String goodsName, vehicleTypeName; // 货物名称
    private int cityTarget = -1; // 0 出地 1 目的地
    private String fromPlaceName, toPlaceName; // 起始地 目的地

    /**
     * Each list holds at most one region code, because onCitySelectionChanged clears before adding
     * one and only element 0 is sent; an empty list sends an empty code.
     */
    private List<String> fromCodes = new ArrayList<>();
    private List<String> toCodes = new ArrayList<>();
    /**
     * True while the shared city popup was last opened for that side, so a second tap on the same
     * bar closes it instead of reopening it.
     */
    private boolean fromPlaceOpen = false, toPlaceOpen = false;

    /**
     * Selection path handed back to the city popup so it reopens on the last choice; a side with
     * no selection yet gets [0] when its bar is tapped.
     */
    private List<Integer> fromSelectedIds = new ArrayList<>(), toSelectedIds = new ArrayList<>();

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_title_search)
    TextView tvTitleSearch;
    @BindView(R.id.tv_from_place)
    TextView tvFromPlace;
    @BindView(R.id.iv_from_place)
    ImageView ivFromPlace;
    @BindView(R.id.ll_from_place)
    LinearLayout llFromPlace;
    @BindView(R.id.tv_to_place)
    TextView tvToPlace;
    @BindView(R.id.iv_to_place)
    ImageView ivToPlace;
    @BindView(R.id.ll_to_place)
    LinearLayout llToPlace;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.rv_goods_list)
    RecycleViewEmpty rvGoodsList;
    @BindView(R.id.mall_home_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_msg)
    TextView tvEmptyMsg;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_findgoods;
    }

    @Override
    protected void initData() {
        // Plays the refresh header (no delay, 250 ms, drag rate 1.0, not animation-only) and
        // requests the first page with the current, initially empty, filters.
        mRefreshLayout.autoRefresh(0, 250, 1.0f, false);
        loadGoods();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        tvTitle.setVisibility(View.VISIBLE);
        ibBack.setVisibility(View.VISIBLE);
        tvTitle.setText("找货");

        // Both popups are created here; the city popup is anchored to the departure bar even when
        // it is opened for the destination.
        filterPopup = new PopWindowFilter(context, llFilter);
        cityPopup = new PopWindowFilterCity(context, llFromPlace);
        cityPopup.setCallback(cityCallback);

        filterPopup.setCallback(filterCallback);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvGoodsList.setLayoutManager(layoutManager);
        rvGoodsList.setEmptyView(llEmpty);
        if (goodsAdapter == null) {
            goodsAdapter = new RvFindGoodsAdapter(context);
        }
        rvGoodsList.setAdapter(goodsAdapter);

        mRefreshLayout.setEnableLoadMore(true);
        // Load-more runs only when the user pulls up past the end, not automatically on reaching
        // the last item.
        mRefreshLayout.setEnableAutoLoadMore(false);
        mRefreshLayout.setEnableOverScrollDrag(true);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(context));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(context));
        
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, so onProgress replaces the list instead of
                // appending to it.
                pageNum = 1;
                loadGoods();
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request so onProgress knows to append; onError steps it back
                // if the page fails.
                pageNum = pageNum + 1;
                loadGoods();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open popup, city before filter, and leaves the screen only when
        // neither is showing.
        if (cityPopup != null && cityPopup.isShowing()) {
            cityPopup.dismiss();
            return;
        }
        if (filterPopup != null && filterPopup.isShowing()) {
            filterPopup.dismiss();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Builds the request from current state alone, 10 items per page. For example, after a
     * departure with code list [X] and no filters, page 2 is requested with fromCode X and empty
     * toCode, goodsName, vehicleType and vehicleLength.
     */
    private void loadGoods() {
        FindGoodsReq findGoodsReq = new FindGoodsReq();
        findGoodsReq.setPageNum(String.valueOf(pageNum));
        findGoodsReq.setPageSize("10");
        findGoodsReq.setFromCode(fromCodes.size() > 0 ? fromCodes.get(0) : "");
        findGoodsReq.setToCode(toCodes.size() > 0 ? toCodes.get(0) : "");
        findGoodsReq.setGoodsName(goodsName == null ? "" : goodsName);
        findGoodsReq.setVehicleType(vehicleType == null ? "" : vehicleType);
        findGoodsReq.setVehicleLength(vehicleLength == null ? "" : vehicleLength);
        presenter.findGoods(findGoodsReq);
    }

    /**
     * Handles a clear for one side: cityId 1 resets the departure and 2 the destination, each to
     * an empty code list, its default label and selection [0]; the list then reloads from page 1.
     */
    PopWindowFilterCity.CityFilterCallback cityCallback = new PopWindowFilterCity.CityFilterCallback() {
        @Override
        public void onCitySelected(Integer cityId) {
            cityPopup.dismiss();
            if (cityId == 1) {
                fromPlaceName = null;
                fromSelectedIds.clear();
                fromCodes.clear();
                fromSelectedIds.add(0);
                tvFromPlace.setText("出发地");
            }
            if (cityId == 2) {
                toPlaceName = null;
                toSelectedIds.clear();
                toCodes.clear();
                toSelectedIds.add(0);
                tvToPlace.setText("目的地");
            }
            cityPopup.setSelectedCities(fromSelectedIds);
            pageNum = 1;
            loadGoods();
        }

        @Override
        public void onCitySelectionChanged(List<String> codes, List<String> names, List<Integer> cityId) {
            if (cityTarget == 0) {
                // Keeps the popup's own list as the remembered selection, to be passed back when
                // the bar is tapped again.
                fromSelectedIds = cityId;
                cityPopup.dismiss();
                fromPlaceOpen = false;
                if (fromCodes.size() > 0) {
                    fromCodes.clear();
                }
                // A path length outside 1 to 3 leaves the previous name on the label while the
                // code list stays empty.
                if (cityId.size() == 1) {
                    fromPlaceName = "全国";
                } else if (cityId.size() == 2) {
                    if (cityId.get(1) == 0) {
                        fromPlaceName = names.get(0);
                        fromCodes.add(codes.get(0));
                    } else {
                        fromPlaceName = names.get(1);
                        fromCodes.add(codes.get(1));
                    }
                } else if (cityId.size() == 3) {
                    if (cityId.get(2) == 0) {
                        fromPlaceName = names.get(1);
                        fromCodes.add(codes.get(1));
                    } else {
                        fromPlaceName = names.get(2);
                        fromCodes.add(codes.get(2));
                    }
                }
                tvFromPlace.setText(fromPlaceName);
            } else if (cityTarget == 1) {
                toSelectedIds = cityId;
                cityPopup.dismiss();
                toPlaceOpen = false;
                if (toCodes.size() > 0) {
                    toCodes.clear();
                }
                if (cityId.size() == 1) {
                    toPlaceName = "全国";
                } else if (cityId.size() == 2) {
                    if (cityId.get(1) == 0) {
                        toPlaceName = names.get(0);
                        toCodes.add(codes.get(0));
                    } else {
                        toPlaceName = names.get(1);
                        toCodes.add(codes.get(1));
                    }
                } else if (cityId.size() == 3) {
                    if (cityId.get(2) == 0) {
                        toPlaceName = names.get(1);
                        toCodes.add(codes.get(1));
                    } else {
                        toPlaceName = names.get(2);
                        toCodes.add(codes.get(2));
                    }
                }
                tvToPlace.setText(toPlaceName);
            }
            // Every place change restarts paging so the adapter list is replaced, not appended to.
            pageNum = 1;
            loadGoods();
        }
    };

    /**
     * Sets every filter-popup value back to null, which loadGoods then sends as empty strings.
     */
    private void resetFilters() {
        goodsTypeCode = null;
        goodsName = null;
        vehicleType = null;
        vehicleTypeName = null;
        vehicleLength = null;
        vehicleLengthCode = null;
    }

    PopWindowFilter.FilterCallback filterCallback = new PopWindowFilter.FilterCallback() {

        @Override
        public void onCarTypeSelected(List<String> name, List<String> code) {
            // The selection callbacks join the popup's lists with StringUtil.join into one value
            // per field and only store them; nothing is requested until onComplete or onReset.
            // Here the first list becomes vehicleType, the value that is sent.
            vehicleType = StringUtil.join(name);
            vehicleTypeName = StringUtil.join(code);
        }

        @Override
        public void onCarLengthSelected(List<String> name, List<String> code) {
            // The second list becomes vehicleLength, which is sent; the first becomes
            // vehicleLengthCode, which only goes back to the popup.
            vehicleLength = StringUtil.join(code);
            vehicleLengthCode = StringUtil.join(name);
        }

        @Override
        public void onGoodsTypeSelected(List<String> name, List<String> code) {
            // The second list becomes goodsName, which is sent; the first becomes goodsTypeCode,
            // which only goes back to the popup.
            goodsTypeCode = StringUtil.join(name);
            goodsName = StringUtil.join(code);
        }

        @Override
        public void onReset() {
            filterPopup.dismiss();
            resetFilters();
            pageNum = 1;
            loadGoods();
        }

        @Override
        public void onStart() {
            // Clears all stored filters without reloading, so only selections reported after this
            // call remain.
            resetFilters();
        }

        @Override
        public void onComplete() {
            // Applies whatever the selection callbacks stored by reloading from page 1.
            filterPopup.dismiss();
            pageNum = 1;
            loadGoods();
        }
    };

    @OnClick({R.id.ib_back, R.id.ll_from_place, R.id.ll_to_place, R.id.ll_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.ll_from_place:
                if (cityPopup == null) {
                    cityPopup = new PopWindowFilterCity(context, llFromPlace);
                }
                // Ensures the popup always receives a non-empty selection, defaulting to [0] the
                // first time.
                if (fromSelectedIds != null && fromSelectedIds.size() > 0) {
                    cityPopup.setSelectedCities(fromSelectedIds);
                } else {
                    fromSelectedIds.add(0);
                    cityPopup.setSelectedCities(fromSelectedIds);
                }
                // The city popup is shared, so if it is open for the destination it is closed
                // first and then reopened below for departure.
                if (toPlaceOpen) {
                    toPlaceOpen = false;
                    cityPopup.dismiss();
                }
                // A second tap on the same bar only closes the popup.
                if (fromPlaceOpen) {
                    fromPlaceOpen = false;
                    cityPopup.dismiss();
                    return;
                }
                if (filterPopup != null && filterPopup.isShowing()) {
                    filterPopup.dismiss();
                }
                fromPlaceOpen = true;
                // 1 is passed for departure and 2 for destination, the same values onCitySelected
                // uses to choose which side to clear.
                cityPopup.showWithCity(1);
                // Set after showing; onCitySelectionChanged reads it to decide which side the
                // result belongs to.
                cityTarget = 0;
                break;
            case R.id.ll_to_place:
                if (cityPopup == null) {
                    cityPopup = new PopWindowFilterCity(context, llFromPlace);
                }
                if (toSelectedIds != null && toSelectedIds.size() > 0) {
                    cityPopup.setSelectedCities(toSelectedIds);
                } else {
                    toSelectedIds.add(0);
                    cityPopup.setSelectedCities(toSelectedIds);
                }
                if (fromPlaceOpen) {
                    fromPlaceOpen = false;
                    cityPopup.dismiss();
                }
                if (toPlaceOpen) {
                    toPlaceOpen = false;
                    cityPopup.dismiss();
                    return;
                }
                if (filterPopup != null && filterPopup.isShowing()) {
                    filterPopup.dismiss();
                }
                toPlaceOpen = true;
                cityPopup.showWithCity(2);
                cityTarget = 1;
                break;
            case R.id.ll_filter:
                if (filterPopup == null) {
                    filterPopup = new PopWindowFilter(context, llFilter);
                }
                // The filter bar toggles its popup; opening it closes the city popup and
                // preselects goodsTypeCode, vehicleType and vehicleLengthCode.
                if (filterPopup.isShowing()) {
                    filterPopup.dismiss();
                } else {
                    if (cityPopup != null && cityPopup.isShowing()) {
                        cityPopup.dismiss();
                    }
                    filterPopup.showWithSelection(goodsTypeCode, vehicleType, vehicleLengthCode);
                }
                break;
        }
    }

    @Override
    protected GoodsPresenter createPresenter() {
        // Also stores the presenter in the field that loadGoods calls.
        presenter = new GoodsPresenter(this);
        return presenter;
    }

    @Override
    public void onError(String meg) {
        ToastUtils.showShort(meg);
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh(false);
        }
        if (mRefreshLayout.isLoading()) {
            pageNum = pageNum - 1;
            mRefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onProgress(Integer i, Object object) {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        if (mRefreshLayout.isLoading()) {
            mRefreshLayout.finishLoadMore();
        }
        if (object != null) {
            FindGoodsRes findGoodsRes = (FindGoodsRes) object;
            if (Integer.valueOf(findGoodsRes.getPages()) == pageNum) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            if (pageNum == 1) {
                goodsAdapter.setGoods(findGoodsRes.getList());
                // Recomputed on each page-1 result, so a no-more-data state left by an earlier
                // filter is cleared when page 1 is not the last page.
                mRefreshLayout.setNoMoreData(Integer.valueOf(findGoodsRes.getPages()) == pageNum);
            } else {
                List<FindGoodsRes.ListBean> goods = goodsAdapter.getGoods();
                goods.addAll(findGoodsRes.getList());
                goodsAdapter.setGoods(goods);
            }
        } else {
            if (goodsAdapter != null) {
                goodsAdapter.setGoods(null);
            }
        }
        // Set again after every response. Each click reads login state from SPUtils: with no
        // stored userId, GetDynamicCodeActivity opens; with isAuth equal to "1", the freight
        // detail opens with the item's info id under key "01" and its user id; otherwise a
        // not-certified toast shows.
        goodsAdapter.setOnItemClickListener(new RvFindGoodsAdapter.FindGoodsClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (SPUtils.getInstance().contains("userId")) {
                    if (SPUtils.getInstance().getString("isAuth").equals("1")) {
                        // Reads the adapter's list at click time, so position indexes the list as
                        // it was last set.
                        List<FindGoodsRes.ListBean> goods = goodsAdapter.getGoods();
                        Intent intent = new Intent(context, FreightInfoActivity.class);
                        intent.putExtra("01", goods.get(position).getInfoId());
                        intent.putExtra("userId", goods.get(position).getUserId());
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort("未认证");
                    }
                } else {
                    context.startActivity(new Intent(context, GetDynamicCodeActivity.class));
                }
            }
        });
    }

    @Override
    public void onComplete2() {

    }

}

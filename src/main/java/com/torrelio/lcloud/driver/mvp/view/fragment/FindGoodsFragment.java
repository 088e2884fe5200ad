/*
 * Shows a paged list of goods offers that drivers can filter by departure place, destination,
 * goods type, vehicle type and vehicle length. Filter and city popups report choices through two
 * callbacks, which store them in fields and reset the page number to 1. requestGoods turns those
 * fields plus pageNum into a FindGoodsReq for the presenter. The presenter answers through
 * onProgress or onError, which either rebuild or extend the list and end the pull-to-refresh or
 * load-more state. pageNum is shared by every path, so each reload must set it before calling
 * requestGoods.
 */
package com.torrelio.lcloud.driver.mvp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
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
import com.torrelio.lcloud.driver.mvp.view.activity.FreightInfoActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.GetDynamicCodeActivity;
import com.torrelio.lcloud.driver.widget.PopWindowFilter;
import com.torrelio.lcloud.driver.widget.PopWindowFilter.FilterCallback;
import com.torrelio.lcloud.driver.widget.PopWindowFilterCity;
import com.torrelio.lcloud.driver.widget.PopWindowFilterCity.CityFilterCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.mvp.base.MvpFragment;
import app.presenter.logistics.GoodsPresenter;
import app.ui.callback.ProgressCallback;
import app.base.lib.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class FindGoodsFragment extends MvpFragment<ProgressCallback, GoodsPresenter> implements ProgressCallback {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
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
    RecyclerView rvGoodsList;
    @BindView(R.id.mall_home_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Replaced with a new instance each time page 1 arrives; later pages append to the list it
     * holds.
     */
    private RvFindGoodsAdapter adapter;

    /**
     * 筛选 popupwindow
     */
    private PopWindowFilter filterPopup;

    /**
     * 城市选择
     */
    private PopWindowFilterCity cityPopup;

    //分页处理
    private int pageNum = 1;

    // 出发地
    private String fromPlaceName;

    // 目的地
    private String toPlaceName;

    // 货物类型
    private String goodsType;

    // 货物名称
    private String goodsName;

    // 车型
    private String vehicleType;
    private String vehicleTypeName;

    // 车长
    private String vehicleLength;
    private String vehicleLengthName;

    /**
     * Track which place picker the shared city popup is showing for, so a second tap on the same
     * header closes it.
     */
    private boolean fromPlaceOpen = false;
    private boolean toPlaceOpen = false;
    /**
     * -1 before any picker opens, 0 when the departure picker opened last, 1 for the destination
     * picker; the city callback uses it to decide which fields to update.
     */
    private int placeSelector = -1;

    /**
     * Hold at most one area code each, because the city callback clears them before adding;
     * requestGoods sends the first entry or an empty string.
     */
    private List<String> fromCodes = new ArrayList<>();
    private List<String> toCodes = new ArrayList<>();
    /**
     * Last selection paths from the city popup, handed back to it so it reopens with the previous
     * choice.
     */
    private List<Integer> fromCityIndexes = new ArrayList<>();
    private List<Integer> toCityIndexes = new ArrayList<>();

    /**
     * Receives the finished city selection and writes it into the departure or destination fields
     * chosen by placeSelector, then reloads from page 1.
     */
    CityFilterCallback cityCallback = new CityFilterCallback() {
        @Override
        public void onCitySelectionChanged(List<String> areaCodes, List<String> areaNames, List<Integer> indexes) {
            //所在地回调
            if (placeSelector == 0){
                fromCityIndexes = indexes;
                cityPopup.dismiss();
                fromPlaceOpen = false;
                if (fromCodes.size()>0){
                    fromCodes.clear();
                }
                // The index list length picks the entry shown and sent: length 1 shows the fixed
                // label 全国 and sends no code. Length 2 or 3 uses the last entry, unless its index
                // is 0, in which case it uses the entry before it. Example: indexes [3,5,0] gives
                // name and code from position 1.
                if (indexes.size() == 1){
                    fromPlaceName = "全国";
                }else if (indexes.size() == 2){
                    if (indexes.get(1) == 0){
                        fromPlaceName = areaNames.get(0);
                        fromCodes.add(areaCodes.get(0));
                    }else {
                        fromPlaceName = areaNames.get(1);
                        fromCodes.add(areaCodes.get(1));
                    }
                }else if (indexes.size() == 3){
                    if (indexes.get(2) == 0){
                        fromPlaceName = areaNames.get(1);
                        fromCodes.add(areaCodes.get(1));
                    }else {
                        fromPlaceName = areaNames.get(2);
                        fromCodes.add(areaCodes.get(2));
                    }
                }
                tvFromPlace.setText(fromPlaceName);
            }else if (placeSelector == 1){
                toCityIndexes = indexes;
                cityPopup.dismiss();
                toPlaceOpen = false;
                if (toCodes.size()>0){
                    toCodes.clear();
                }
                if (indexes.size() == 1){
                    toPlaceName = "全国";
                }else if (indexes.size() == 2){
                    if (indexes.get(1) == 0){
                        toPlaceName = areaNames.get(0);
                        toCodes.add(areaCodes.get(0));
                    }else {
                        toPlaceName = areaNames.get(1);
                        toCodes.add(areaCodes.get(1));
                    }
                }else if (indexes.size() == 3){
                    if (indexes.get(2) == 0){
                        toPlaceName = areaNames.get(1);
                        toCodes.add(areaCodes.get(1));
                    }else {
                        toPlaceName = areaNames.get(2);
                        toCodes.add(areaCodes.get(2));
                    }
                }
                tvToPlace.setText(toPlaceName);
            }
            // A new place changes the result set, so paging restarts before the request.
            pageNum = 1;
            requestGoods();
        }

        @Override
        public void onCitySelected(Integer integer) {

        }
    };

    //筛选回调
    FilterCallback filterCallback = new FilterCallback() {
        @Override
        public void onCarTypeSelected(List<String> carTypes, List<String> carTypeNames) {
            // Multi-choice selections are joined into single strings by StringUtil.join before
            // they are stored.
            vehicleType = StringUtil.join(carTypes);
            vehicleTypeName = StringUtil.join(carTypeNames);
        }

        @Override
        public void onCarLengthSelected(List<String> carLengths, List<String> carLengthNames) {
            vehicleLength = StringUtil.join(carLengthNames);
            vehicleLengthName = StringUtil.join(carLengths);
        }

        @Override
        public void onGoodsTypeSelected(List<String> goodsTypes, List<String> goodsTypeNames) {
            goodsType = StringUtil.join(goodsTypes);
            goodsName = StringUtil.join(goodsTypeNames);
        }

        // Only confirming or resetting the popup triggers a request; the per-category callbacks
        // just store values.
        @Override
        public void onComplete() {
            filterPopup.dismiss();
            pageNum = 1;
            requestGoods();
        }

        @Override
        public void onStart() {
            // Filters are cleared when the popup starts, so only the choices reported during this
            // session survive to onComplete.
            resetFilters();
        }

        @Override
        public void onReset() {
            filterPopup.dismiss();
            resetFilters();
            pageNum = 1;
            requestGoods();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_findgoods;
    }

    @Override
    protected GoodsPresenter createPresenter() {
        // Stores the presenter in the inherited field as well as returning it, so requestGoods can
        // use it.
        GoodsPresenter goodsPresenter = new GoodsPresenter(this);
        this.presenter = goodsPresenter;
        return this.presenter;
    }

    @Override
    protected void initViews(View view) {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("找货");
        filterPopup = new PopWindowFilter(getActivity(), llFilter);
        cityPopup = new PopWindowFilterCity(context,llFromPlace);
        cityPopup.setCallback(cityCallback);
        filterPopup.setCallback(filterCallback);
        // Load-more fires only on an explicit pull-up, not automatically at the list end, and
        // over-scroll dragging is off.
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableAutoLoadMore(false);
        mRefreshLayout.setEnableOverScrollDrag(false);
        mRefreshLayout.setRefreshHeader((RefreshHeader) new ClassicsHeader(getActivity()));
        mRefreshLayout.setRefreshFooter((RefreshFooter) new ClassicsFooter(getActivity()));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                requestGoods();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Raised before the request; onError lowers it again if that page fails.
                pageNum ++;
                requestGoods();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Starts the header refresh animation straight away, with no delay and a 250 ms duration,
        // and then requests the first page directly.
        mRefreshLayout.autoRefresh(0, 250, 1.0F, false);
        requestGoods();
    }

    /**
     * 请求找货数据
     */
    private void requestGoods(){
        // Page size is fixed at 10, and missing codes or filters are sent as empty strings rather
        // than null.
        FindGoodsReq req = new FindGoodsReq();
        req.setPageNum(String.valueOf(pageNum));
        req.setPageSize("10");
        req.setFromCode(fromCodes.size()>0?fromCodes.get(0):"");
        req.setToCode(toCodes.size()>0?toCodes.get(0):"");
        req.setGoodsName(goodsName == null ? "" : goodsName);
        req.setVehicleType(vehicleType == null ? "" : vehicleType);
        req.setVehicleLength(vehicleLength == null ? "" : vehicleLength);
        presenter.findGoodsList(req);
    }

    @Override
    public void onProgress(Integer state, Object res) {
        // Whichever gesture started this request is ended before the response is applied.
        if (mRefreshLayout.isRefreshing()){
            mRefreshLayout.finishRefresh();
        }
        if (mRefreshLayout.isLoading()){
            mRefreshLayout.finishLoadMore();
        }
        FindGoodsRes res1 = (FindGoodsRes) res;

        // When the returned total page count equals the page just loaded, the footer switches to
        // no-more-data so further pulls do nothing. Example: pages "3" and pageNum 3.
        if (Integer.valueOf(res1.getPages()) == pageNum){
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }

        // Page 1 rebuilds the layout manager and adapter, which drops the old rows. Later pages
        // append to the adapter's current list and set it back.
        if (pageNum == 1){
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvGoodsList.setLayoutManager(layoutManager);
            adapter = new RvFindGoodsAdapter(context);
            adapter.setGoods(res1.getList());
            rvGoodsList.setAdapter(adapter);
            mRefreshLayout.setNoMoreData(Integer.valueOf(res1.getPages()) == pageNum);
        }else {
            List<FindGoodsRes.ListBean> list = adapter.getGoods();
            list.addAll(res1.getList());
            adapter.setGoods(list);
        }

        // The listener is reattached after every response because page 1 creates a new adapter.
        adapter.setOnItemClickListener(new RvFindGoodsAdapter.FindGoodsClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens freight details only for a stored userId whose isAuth value is "1". A
                // stored but unverified user sees a toast, and with no userId the app opens
                // GetDynamicCodeActivity.
                if (SPUtils.getInstance().contains("userId")){
                    if (SPUtils.getInstance().getString("isAuth").equals("1")){
                        List<FindGoodsRes.ListBean> list = adapter.getGoods();
                        Intent intent = new Intent(context,FreightInfoActivity.class);
                        // The info id travels under the key "01" and the poster's user id under
                        // "userId"; the detail activity must read these same keys.
                        intent.putExtra("01",list.get(position).getInfoId());
                        intent.putExtra("userId",list.get(position).getUserId());
                        startActivity(intent);
                    }else {
                        ToastUtils.showShort("未认证");
                    }
                }else {
                    context.startActivity(new Intent(context, GetDynamicCodeActivity.class));
                }
            }
        });
    }

    @Override
    public void onComplete2() {

    }

    @Override
    public void onError(String msg) {
        // The error text is shown only when a non-empty userId is stored.
        if (!SPUtils.getInstance().getString("userId").equals("")){
            ToastUtils.showLong(msg);
        }
        if (mRefreshLayout.isRefreshing()){
            mRefreshLayout.finishRefresh(false);
        }
        if (mRefreshLayout.isLoading()){
            // Undoes the increment from onLoadMore, so the next pull-up asks for the same page
            // again.
            pageNum--;
            mRefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused to receive key events. The listener consumes
        // a back press only when it closes an open popup, and otherwise returns false so normal
        // back handling runs.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK){
                    if (cityPopup != null && cityPopup.isShowing()){
                        cityPopup.dismiss();
                        return true;
                    }else if (filterPopup != null && filterPopup.isShowing()){
                        filterPopup.dismiss();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @OnClick({R.id.ll_filter, R.id.ll_from_place, R.id.ll_to_place})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_filter:
                // Popups are created lazily here in case initViews did not run. Only one popup is
                // open at a time, so opening one closes the other.
                if (filterPopup == null){
                    filterPopup = new PopWindowFilter(getActivity(),llFilter);
                }
                if (filterPopup.isShowing()){
                    filterPopup.dismiss();
                }else {
                    if (cityPopup != null && cityPopup.isShowing()){
                        cityPopup.dismiss();
                    }
                    // Reopens the filter popup with the stored goods type, vehicle type and
                    // vehicle length name preselected.
                    filterPopup.showWithSelection(goodsType, vehicleType, vehicleLengthName);
                }
                break;
            case R.id.ll_from_place:
                if (cityPopup == null){
                    cityPopup = new PopWindowFilterCity(context,llFromPlace);
                }
                // An empty index list is seeded with 0 so the popup always receives a starting
                // selection.
                if (fromCityIndexes != null && fromCityIndexes.size()>0){
                    cityPopup.setSelectedCities(fromCityIndexes);
                }else {
                    fromCityIndexes.add(0);
                    cityPopup.setSelectedCities(fromCityIndexes);
                }
                // Both pickers share one popup, so switching from the destination picker first
                // closes it. Then the departure state toggles: a second tap closes it, otherwise
                // it opens and placeSelector becomes 0.
                if (toPlaceOpen){
                    toPlaceOpen = false;
                    cityPopup.dismiss();
                }
                if (fromPlaceOpen){
                    fromPlaceOpen= false;
                    cityPopup.dismiss();
                }else {
                    if (filterPopup != null && filterPopup.isShowing()){
                        filterPopup.dismiss();
                    }
                    fromPlaceOpen = true;
                    cityPopup.show();
                    placeSelector = 0;
                }
                break;
            case R.id.ll_to_place:
                if (cityPopup == null){
                    // Anchored at the departure header like the popup made in initViews, so both
                    // pickers appear in the same place.
                    cityPopup = new PopWindowFilterCity(context,llFromPlace);
                }
                if (toCityIndexes != null && toCityIndexes.size()>0){
                    cityPopup.setSelectedCities(toCityIndexes);
                }else {
                    toCityIndexes.add(0);
                    cityPopup.setSelectedCities(toCityIndexes);
                }
                // Mirror of the departure case: close the other picker if open, then toggle this
                // one and set placeSelector to 1.
                if (fromPlaceOpen){
                    fromPlaceOpen= false;
                    cityPopup.dismiss();
                }
                if (toPlaceOpen){
                    toPlaceOpen= false;
                    cityPopup.dismiss();
                }else {
                    if (filterPopup != null && filterPopup.isShowing()){
                        filterPopup.dismiss();
                    }
                    toPlaceOpen = true;
                    cityPopup.show();
                    placeSelector = 1;
                }
                break;
        }
    }

    /**
     * Clears every filter code and name. vehicleLengthName is used to preselect the filter popup,
     * and the other fields are read by requestGoods.
     */
    private void resetFilters() {
        goodsType = null;
        goodsName = null;
        vehicleType = null;
        vehicleTypeName = null;
        vehicleLength = null;
        vehicleLengthName = null;
    }

}

/*
 * Shows the driver's home service tab: a banner carousel, shortcut tiles into other screens and a
 * list of freight goods that is fetched using the device's Baidu location. startLocation builds a
 * location client and calls presenter.queryVehicles. Each usable fix in locationListener then
 * calls presenter.findGoodsByRequest. Results come back through onProgress, keyed by type (1 for
 * banners, 2 for goods), and failures come back through onError. The needLocate flag, shared by
 * startLocation and the listener, lets one good fix per cycle send a coordinate query.
 * Pull-to-refresh and the "refresh_home_tab_one" EventBus event restart that cycle.
 */
package com.torrelio.lcloud.driver.mvp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.adapter.RvFindGoodsAdapter;
import com.torrelio.lcloud.driver.entity.BannersE;
import com.torrelio.lcloud.driver.entity.FindGoodsReq;
import com.torrelio.lcloud.driver.entity.FindGoodsRes;
import app.map.util.TextValue;
import com.torrelio.lcloud.driver.mvp.view.activity.CarNaviActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.CarSourceActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.FindGoodsActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.FreightInfoActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.GetDynamicCodeActivity;
import com.torrelio.lcloud.driver.mvp2.activity.WebView.AgentWebActivity;
import com.torrelio.lcloud.driver.mvp2.activity.MainMallActivity;
import com.torrelio.lcloud.driver.mvp2.activity.WebView.AgentWebInsureActivity;
import com.torrelio.lcloud.driver.mvp2.activity.etc.EtcActivity;
import com.torrelio.lcloud.driver.mvp2.activity.oil.OilActivity;
import com.torrelio.lcloud.driver.widget.RecycleViewEmpty;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import app.mvp.base.MvpFragment;
import app.presenter.logistics.GoodsQueryPresenter;
import app.ui.callback.ProgressCallback;
import app.api.constants.ApiEndpoints;
import app.map.util.BannerImageLoader;
import app.map.util.LocationClientHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own ProgressCallback, so the presenter built in createPresenter reports results back
 * into onProgress and failures into onError.
 */
public class ServiceFragment extends MvpFragment<ProgressCallback, GoodsQueryPresenter> implements ProgressCallback {


    /**
     * These fields are filled in by ServiceFragment_ViewBinding when the view is bound. They must
     * stay non-private so that binding class can assign them.
     */
    @BindView(R.id.ll_carPublish)
    LinearLayout llCarPublish;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_mall)
    LinearLayout llMall;
    @BindView(R.id.more)
    LinearLayout more;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_tool_bar)
    LinearLayout llToolBar;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.ll_rec)
    LinearLayout llRec;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_msg)
    TextView tvEmptyMsg;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.rv_goods)
    RecycleViewEmpty rvGoods;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_oil)
    LinearLayout llOil;
    @BindView(R.id.llBx)
    LinearLayout llBx;
    @BindView(R.id.ll_etc)
    LinearLayout llEtc;

    /**
     * Replaced on every startLocation call. The previous client is detached and stopped before the
     * new one is built, so only one client at a time has locationListener registered.
     */
    private LocationClientHolder locationClient;
    /**
     * Kept so a banner click can look up the tapped item by position. It is reassigned each time
     * banner data arrives.
     */
    private List<BannersE> bannerList;
    private RvFindGoodsAdapter goodsAdapter;
    /**
     * On a list tap, a user with no stored userId goes to GetDynamicCodeActivity. A signed-in user
     * whose isAuth is "1" opens FreightInfoActivity for the tapped row; anyone else gets a short
     * toast. The row is read from the adapter's current list at the given position.
     */
    RvFindGoodsAdapter.FindGoodsClickListener goodsClickListener = new RvFindGoodsAdapter.FindGoodsClickListener() {
        @Override
        public void onItemClick(View view, int postion) {
            if (!SPUtils.getInstance().contains("userId")) {
                activity.startActivity(new Intent(activity, GetDynamicCodeActivity.class));
            } else {
                if (SPUtils.getInstance().getString("isAuth").equals("1")) {
                    List<FindGoodsRes.ListBean> goods = goodsAdapter.getGoods();
                    Intent intent = new Intent(activity, FreightInfoActivity.class);
                    // The info id is passed under key "01", the same key the banner click uses for
                    // its URL.
                    intent.putExtra("01", goods.get(postion).getInfoId());
                    intent.putExtra("userId", goods.get(postion).getUserId());
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("未认证");
                }
            }

        }
    };

    /**
     * Resets needLocate so the next good fix sends a goods query. It then tears down any earlier
     * client, builds a fresh one with its default options, and also fires
     * presenter.queryVehicles("4","2").
     */
    private void startLocation() {
        needLocate = true;
        if (locationClient != null) {
            locationClient.unregisterListener(locationListener);
            locationClient.stopClient();
        }
        locationClient = new LocationClientHolder(activity);
        locationClient.registerListener(locationListener);
        locationClient.setLocationOption(locationClient.getDefaultOption());
        locationClient.startClient();
        presenter.queryVehicles("4","2");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister call in onDestroy. While registered, responseEvent receives
        // TextValue events on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        locationClient.unregisterListener(locationListener);
        locationClient.stopClient();
        super.onDestroy();
    }

    /**
     * True while a usable fix is awaited. It turns false after the first GPS, network or offline
     * fix, so later callbacks are ignored until startLocation runs again or a failure sets it back
     * to true.
     */
    boolean needLocate = true;
    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null && location.getLocType() != BDLocation.TypeServerError) {
                if (!needLocate) {
                    return;
                }
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                LogUtils.i("latitude:" + latitude + "\n" + "longitude:" + longitude);
                // Coordinates equal to Double.MIN_VALUE, which prints as 4.9E-324, are treated as
                // a failed fix. A toast is shown and goods are fetched without coordinates (page
                // "1", size "50") so the list still fills. Processing then continues to the type
                // checks below.
                if (String.valueOf(latitude).equals("4.9E-324") || String.valueOf(longitude).equals("4.9E-324")) {
                    ToastUtils.showShort("定位失败，请重试！");
                    needLocate = true;
                    FindGoodsReq goodsReq = new FindGoodsReq("1", "50");
                    presenter.findGoodsByRequest(goodsReq);
                }

                // These three location types count as success. needLocate turns false, and goods
                // are requested with page "1", size "50" and the fix's latitude and longitude as
                // strings.
                if (location.getLocType() == BDLocation.TypeGpsLocation
                        || location.getLocType() == BDLocation.TypeNetWorkLocation
                        || location.getLocType() == BDLocation.TypeOffLineLocation) {
                    needLocate = false;
                    LogUtils.e("gps定位成功");
                    LogUtils.e("网络定位成功");
                    LogUtils.e("离线定位成功，离线定位结果也是有效的");
                    FindGoodsReq goodsReq = new FindGoodsReq("1", "50",String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
                    presenter.findGoodsByRequest(goodsReq);
                } else if (location.getLocType() == BDLocation.TypeServerError) {
                    needLocate = true;
                    LogUtils.e("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
                } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                    needLocate = true;
                    LogUtils.e("网络不同导致定位失败，请检查网络是否通畅");
                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                    needLocate = true;
                    LogUtils.e("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
                }
            }
        }
    };

    //跳转
    @OnClick({R.id.ll_carPublish, R.id.ll_mall, R.id.ll_oil, R.id.more, R.id.ll_etc, R.id.llBx, R.id.ll_car_navi})
    public void onViewClicked(View view) {
        // Routes each tile by view id, and the ids must match those wired in
        // ServiceFragment_ViewBinding. ETC, insurance, oil and "more" need a stored userId and
        // otherwise open GetDynamicCodeActivity. Car publish also needs isAuth "1". The find-goods
        // and car navigation tiles open with no check.
        switch (view.getId()) {
            case R.id.ll_etc:
                if (SPUtils.getInstance().contains("userId")) {
                    EtcActivity.start(activity);
                } else {
                    activity.startActivity(new Intent(activity, GetDynamicCodeActivity.class));
                }
                break;
            case R.id.llBx:
                if (SPUtils.getInstance().contains("userId")) {
                    // Insurance opens a web page at ApiEndpoints.insuranceUrl.
                    AgentWebInsureActivity.start(activity, ApiEndpoints.insuranceUrl);
                } else {
                    activity.startActivity(new Intent(activity, GetDynamicCodeActivity.class));
                }
                break;
            case R.id.ll_oil:
                if (SPUtils.getInstance().contains("userId")) {
                    OilActivity.start(activity);
                } else {
                    activity.startActivity(new Intent(activity, GetDynamicCodeActivity.class));
                }
                break;
            case R.id.ll_mall:
                startActivity(new Intent(getActivity(), FindGoodsActivity.class));
                break;
            case R.id.ll_carPublish:
                if (!SPUtils.getInstance().contains("userId")) {
                    activity.startActivity(new Intent(activity, GetDynamicCodeActivity.class));
                } else {
                    if (SPUtils.getInstance().getString("isAuth").equals("1")) {
                        startActivity(new Intent(activity, CarSourceActivity.class));
                    } else {
                        ToastUtils.showShort("未认证");
                    }
                }
                break;
            case R.id.more:
                if (SPUtils.getInstance().contains("userId")) {
                    startActivity(new Intent(activity, MainMallActivity.class));
                } else {
                    activity.startActivity(new Intent(activity, GetDynamicCodeActivity.class));
                }
                break;
            case R.id.ll_car_navi:
                activity.startActivity(new Intent(activity, CarNaviActivity.class));
                break;
        }
    }

    @Override
    protected void initView(View view) {
        // Sets up the goods list with a vertical layout, llEmpty as its empty view, and
        // goodsClickListener for row taps.
        LinearLayoutManager manager1 = new LinearLayoutManager(activity);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvGoods.setLayoutManager(manager1);
        rvGoods.setEmptyView(llEmpty);
        goodsAdapter = new RvFindGoodsAdapter(activity);
        goodsAdapter.setOnItemClickListener(goodsClickListener);
        rvGoods.setAdapter(goodsAdapter);
        // Load-more is turned off, so the refresh layout only offers pull-down refresh.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableAutoLoadMore(false);
        mRefreshLayout.setEnableOverScrollDrag(true);

        //刷新头和尾部 （刷新动画等）
        mRefreshLayout.setRefreshHeader((RefreshHeader) new ClassicsHeader(activity));
        mRefreshLayout.setRefreshFooter((RefreshFooter) new ClassicsFooter(activity));
        // A pull-down refresh reruns the whole location cycle. The spinner is stopped later in
        // onProgress or onError.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                startLocation();
            }
        });


        // Starts a first client here. When startLocation runs, it detaches, stops and replaces
        // this client.
        locationClient = new LocationClientHolder(activity);
        locationClient.registerListener(locationListener);
        locationClient.setLocationOption(locationClient.getDefaultOption());
        locationClient.startClient();//开始定位
    }

    @Override
    protected GoodsQueryPresenter createPresenter() {
        presenter = new GoodsQueryPresenter(this);
        return presenter;
    }

    @Override
    protected void initData(Bundle bundle) {
        // Starts the location cycle and the vehicle query when data setup runs.
        startLocation();
    }

    @Override
    public void onComplete2() {

    }

    @Override
    public void onProgress(final Integer type, Object o) {
        // Type 2 carries the goods list. Any running refresh is ended first. The adapter then gets
        // the new list, or null when the payload is null.
        if (type == 2) {//获取物流列表成功
            if (mRefreshLayout.isRefreshing()) {
                mRefreshLayout.finishRefresh();
            }
            if (o != null) {
                FindGoodsRes goodsBean = (FindGoodsRes) o;
                // Clears the footer's no-more-data state whenever fresh results arrive.
                mRefreshLayout.setNoMoreData(false);
                goodsAdapter.setGoods(goodsBean.getList());
            } else {
                if (goodsAdapter != null) {
                    goodsAdapter.setGoods((List) null);
                }
            }
        }
        // Type 1 carries banner data, and a null payload is ignored. Cover image URLs are copied
        // in order, so image index i matches bannerList index i, which the click handler relies
        // on.
        if (type == 1&&o != null) {//获取轮播图成功
            if (mRefreshLayout.isRefreshing()){ mRefreshLayout.finishRefresh();}
            bannerList = (List<BannersE>) o;
            List<String> list = new ArrayList<>();
            for (int i = 0; i < bannerList.size(); i++) {
                list.add(bannerList.get(i).getCoverImageUrl());
            }
            //设置banner样式
            banner.setBannerStyle(1);
            //设置图片加载器
            banner.setImageLoader(new BannerImageLoader());
            //设置图片集合
            banner.setImages(list);
            //设置banner动画效果
            banner.setBannerAnimation(Transformer.Default);
            //设置自动轮播
            banner.isAutoPlay(true);
            //设置轮播时间
            banner.setDelayTime(3000);
            // bannerList is read at click time, so a later banner payload changes which item a
            // position maps to.
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    BannersE bannersE = bannerList.get(position);
                    // Banners with contentType "1" do not navigate. All others open their content
                    // URL in AgentWebActivity under extra "01".
                    if (!bannersE.getContentType().equals("1")) {
                        Intent intent = new Intent(activity, AgentWebActivity.class);
                        intent.putExtra("01", bannersE.getContentUrl());
                        startActivity(intent);
                    }
                }
            });
            //开始
            banner.start();
        }
    }

    @Override
    public void onError(String msg) {
        // Always ends the refresh spinner. The error toast appears only when the stored userId is
        // non-empty, so a signed-out user sees no message.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        if (!SPUtils.getInstance().getString("userId").equals("")) {
            ToastUtils.showLong(msg);
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_service;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void responseEvent(TextValue messageEvent) {
        // On "refresh_home_tab_one", the location cycle restarts. Goods are also fetched right
        // away without coordinates, so the list refreshes before any fix arrives.
        if (messageEvent.getValue().equals("refresh_home_tab_one")) {
            startLocation();
            FindGoodsReq goodsReq = new FindGoodsReq("1", "50");
            presenter.findGoodsByRequest(goodsReq);
        }
    }
}

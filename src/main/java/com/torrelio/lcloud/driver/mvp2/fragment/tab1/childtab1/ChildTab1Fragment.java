/*
 * Shows the mall home tab: an image carousel above a vertical list of special areas, each holding
 * a two-column grid of goods, refreshed only by pulling down. A refresh, started by the user or by
 * lazyLoad when the tab is reported visible, asks the presenter for banners and areas in parallel.
 * The area reply ends the refresh and feeds the area adapter, which calls areaListener to set up
 * each area's goods grid. A failure of either request ends the refresh through hideLoading, and
 * the banner reply rebuilds the carousel with each image linked to its page.
 */
package com.torrelio.lcloud.driver.mvp2.fragment.tab1.childtab1;

import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import app.mvp.ui.LazyPresenterFragment;
import app.map.util.BannerImageLoader;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.adapter.RvChildTabAdapter;
import com.torrelio.lcloud.driver.adapter.RvGoodsAreaTab1Adapter;
import com.torrelio.lcloud.driver.entity.BannerListResBean;
import com.torrelio.lcloud.driver.entity.CategoryAreaResBean;
import com.torrelio.lcloud.driver.entity.GoodsListBean;
import com.torrelio.lcloud.driver.mvp2.activity.WebView.AgentWebActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

//商城tab栏 首页
public class ChildTab1Fragment extends LazyPresenterFragment<ChildTab1Presenter> implements ChildTab1Contract.View2{


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private String categoryId;
    private RvGoodsAreaTab1Adapter areaAdapter; //专区
    private RvChildTabAdapter childAdapter; //专区下的商品

    /**
     * Builds the image list in the same order as banners, so a click position indexes straight
     * back into banners for its access URL; banners must not be null because its size is read.
     */
    @Override
    public void showBanners(final List<BannerListResBean> banners) {
        List images=new ArrayList<String>();
        for(int i=0;i<banners.size();i++){
            String url=banners.get(i).getImageUrl();
            images.add(url);
        }
        banner.setImageLoader(new BannerImageLoader());
        //设置图片集合
        banner.setImages(images);
        // Auto-plays, switching images every 5000 ms.
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(5000);
        banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        banner.start();

        //设置监听
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                AgentWebActivity.start(getActivity(),banners.get(position).getAccessUrl());
            }
        });
    }

    @Override
    protected void lazyLoad(boolean isVisibleToUser) {
        super.lazyLoad(isVisibleToUser);
        if(isVisibleToUser){
            // Waits 10 ms, animates for 500 ms and, with the last argument false, runs the refresh
            // listener, so the tab reloads each time it is reported visible.
            smartRefreshLayout.autoRefresh(10,500,1f,false);
        }
    }

    @Override
    protected void initViews() {
        //初始化View
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // With load-more off, the whole page comes from one refresh and the footer never shows.
        smartRefreshLayout.setEnableLoadMore(false); //不允许底部加载组件

        LinearLayoutManager mLayoutManagerHor = new LinearLayoutManager(getActivity());
        mLayoutManagerHor.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManagerHor);
        areaAdapter = new RvGoodsAreaTab1Adapter(getActivity());
        // The area adapter calls areaListener to fill each area's nested goods list.
        areaAdapter.setCallback(areaListener);
        recyclerView.setAdapter(areaAdapter);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新banner resource和专区分类
                presenter.loadBanners();
                // Banners and areas load in parallel; only the area reply or a failure of either
                // ends the refresh, since showBanners leaves the header running.
                presenter.loadCategoryAreas();
            }


        });
    }

    /**
     * Called by the presenter on any failed request.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        //结束刷新
        smartRefreshLayout.finishRefresh(500);
    }

    @Override
    protected ChildTab1Presenter createPresenter() {
        return new ChildTab1Presenter();
    }

    /**
     * Ends the refresh after 500 ms whether or not the banners have arrived.
     */
    @Override
    public void showCategoryAreas(List<CategoryAreaResBean> areas) {
        //展示数据
        smartRefreshLayout.finishRefresh(500);
        areaAdapter.setAreas(areas);
    }

    /**
     * Called once per area with its nested RecyclerView and goods; each call builds a new
     * two-column grid and adapter, so childAdapter refers only to the adapter of the area bound
     * last.
     */
    RvGoodsAreaTab1Adapter.AreaGoodsCallback areaListener = new RvGoodsAreaTab1Adapter.AreaGoodsCallback() {
        @Override
        public void bindGoods(RecyclerView recyclerViewGoods, List<GoodsListBean> goods) {
            LinearLayoutManager mLayoutManagerHor = new GridLayoutManager(getActivity(), 2);
            mLayoutManagerHor.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerViewGoods.setLayoutManager(mLayoutManagerHor);
            childAdapter = new RvChildTabAdapter(getActivity());
            childAdapter.setOnItemClickListener(childListener);
            recyclerViewGoods.setAdapter(childAdapter);
            childAdapter.setData(goods);
        }
    };

    RvChildTabAdapter.ChildTabClickListener childListener = new RvChildTabAdapter.ChildTabClickListener() {
        @Override
        public void onItemClick() {

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_child_tab_1;
    }

}

/*
 * Shows one mall category as a horizontal strip of sub-categories above a two-column grid of paged
 * goods, with pull-to-refresh and load-more. A refresh, started by the user or by lazyLoad when
 * the tab is reported visible, asks the presenter for the sub-categories and page "1"; load-more
 * asks for the page after pageNo. Replies come back through showCategories and showGoods, and
 * failures through hideLoading, and both paths close the refresh header or footer. pageNo holds
 * the last page shown and requestPageNo the page in flight, so a failed or empty load leaves the
 * next request unchanged.
 */
package com.torrelio.lcloud.driver.mvp2.fragment.tab1.childtab;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import app.mvp.ui.LazyPresenterFragment;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.adapter.RvChildTabAdapter;
import com.torrelio.lcloud.driver.adapter.RvMallTab1To2Adapter;
import com.torrelio.lcloud.driver.entity.Category1ResBean;
import com.torrelio.lcloud.driver.entity.GoodsListBean;
import com.torrelio.lcloud.driver.entity.ListOfGoodsResBean;
import com.torrelio.lcloud.driver.mvp2.activity.categoryl3.CategoryL3Activity;
import com.torrelio.lcloud.driver.widget.RecycleViewEmpty;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class ChildTabFragment extends LazyPresenterFragment<ChildTabPresenter> implements ChildTabContract.View2 {


    @BindView(R.id.recyclerViewHor)
    RecyclerView recyclerViewHor;
    @BindView(R.id.recyclerViewVer)
    RecycleViewEmpty recyclerViewVer;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * categoryId comes from the fragment arguments and is both the parent of the sub-categories
     * and the goods filter; both page counters are strings and start at "1".
     */
    private String categoryId, pageNo = "1", requestPageNo = "1";
    private RvMallTab1To2Adapter categoryAdapter; //一级分类
    private RvChildTabAdapter goodsAdapter; //分页的商品列表

    @Override
    protected void lazyLoad(boolean isVisibleToUser) {
        super.lazyLoad(isVisibleToUser);
        if (isVisibleToUser) {
            // With the last argument false the layout runs its refresh listener, not only the
            // header animation, so this starts the same loads as a manual pull.
            smartRefreshLayout.autoRefresh(0, 500, 1f, false);
        }
    }

    @Override
    public void showCategories(List<Category1ResBean> resultBeans) {
        //获取到分类
        if (resultBeans == null) {
            return;
        }
        categoryAdapter.setCategories(resultBeans);
    }

    /**
     * Needs arguments holding "categoryId"; if no arguments were set, getArguments() returns null
     * and this method throws.
     */
    @Override
    protected void initViews() {
        //初始化View
        categoryId = getArguments().getString("categoryId");//分类id
        //顶部刷新组件
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        //底部刷新组件
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        //一级分类
        LinearLayoutManager mLayoutManagerHor = new LinearLayoutManager(getActivity());
        mLayoutManagerHor.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewHor.setLayoutManager(mLayoutManagerHor);
        categoryAdapter = new RvMallTab1To2Adapter(getActivity());
        categoryAdapter.setClickListener(categoryListener); //点击事件
        recyclerViewHor.setAdapter(categoryAdapter);

        //商品
        LinearLayoutManager mLayoutManagerVer = new GridLayoutManager(getActivity(), 2);
        mLayoutManagerVer.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewVer.setLayoutManager(mLayoutManagerVer);
        recyclerViewVer.setEmptyView(llEmpty); //设置列表为空时要显示的view
        goodsAdapter = new RvChildTabAdapter(getActivity());
        goodsAdapter.setOnItemClickListener(goodsListener); //点击事件
        recyclerViewVer.setAdapter(goodsAdapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                presenter.loadCategories("2", categoryId); //重新加载一级分类和商品
                // Resetting both counters to "1" makes showGoods replace the grid instead of
                // appending to it.
                pageNo = "1";
                requestPageNo = pageNo;
                presenter.loadGoods(pageNo, "10", categoryId);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //上拉加载更多
                int page = Integer.valueOf(pageNo);
                // Request the next page, e.g. "2" asks for "3"; pageNo advances only when showGoods
                // gets goods and appends the reply.
                requestPageNo = String.valueOf(page + 1);
                presenter.loadGoods(requestPageNo, "10", categoryId);
            }
        });
    }

    /**
     * Called from showGoods and hideLoading, so both a reply and a failure stop whichever
     * indicator is running: the header after a 500 ms delay, the footer at once.
     */
    public void finishRefresh() {
        //结束刷新
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh(500);
        }
        if (smartRefreshLayout.isLoading()) {
            smartRefreshLayout.finishLoadMore(0);
        }
    }

    /**
     * The presenter calls this on every failed request, so a failed load still closes the header
     * or footer.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        //结束刷新
        finishRefresh();
    }

    @Override
    protected ChildTabPresenter createPresenter() {
        return new ChildTabPresenter();
    }

    /**
     * Opens CategoryL3Activity for the tapped sub-category, passing its id in two argument slots
     * with its display text and the fixed values "-1" and -1.
     */
    RvMallTab1To2Adapter.CategoryPairClickListener categoryListener = new RvMallTab1To2Adapter.CategoryPairClickListener() {
        @Override
        public void onCategoryPairSelected(String categoryId3, String categoryStr) {
            CategoryL3Activity.start(getActivity(), categoryId3, categoryStr, categoryId3, "-1", -1);
        }
    };

    @Override
    public void showGoods(ListOfGoodsResBean bean) {
        //展示数据
        finishRefresh();
        // No goods marks the end of the list: the footer shows no more data and pageNo is not
        // advanced, so the next load-more asks for the same page again.
        if (bean == null || bean.getGoodsList() == null || bean.getGoodsList().size() == 0) { //没有数据
            smartRefreshLayout.finishLoadMoreWithNoMoreData(); //没有更多
            return;
        }
        // Clears any earlier no-more-data state, such as one left by the last page before a
        // refresh.
        smartRefreshLayout.setNoMoreData(false); //开启加载功能
        pageNo = requestPageNo;
        List<GoodsListBean> list = null;
        // Page "1" replaces the grid; any later page is appended to the list from getData, so
        // after pages "1" and "2" of 10 goods each, a page "3" reply of 10 gives 30.
        if (pageNo.equals("1")) {
            list = bean.getGoodsList();
            goodsAdapter.setData(list);
        } else {
            list = goodsAdapter.getData();
            list.addAll(bean.getGoodsList());
            goodsAdapter.setData(list);
        }
    }

    RvChildTabAdapter.ChildTabClickListener goodsListener = new RvChildTabAdapter.ChildTabClickListener() {
        @Override
        public void onItemClick() {
            //商品的点击事件更新
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_child_tab_;
    }
}

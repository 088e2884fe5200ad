/*
 * Shows a two-column grid of goods for one category, paged by pull-to-refresh and load-more. The
 * first lazy load starts an automatic refresh, which sets page to "1" and asks the presenter for
 * it; load-more raises page by one first. A result comes back through showGoods, which replaces
 * the list on page 1 and appends on later pages. A failure comes back through hideLoading, which
 * steps page back. The page field is shared by both paths and is the only record of which page was
 * requested last.
 */
package com.torrelio.lcloud.driver.mvp2.fragment.category3;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.adapter.RvChildTabAdapter;
import com.torrelio.lcloud.driver.entity.GoodsListBean;
import com.torrelio.lcloud.driver.entity.ListOfGoodsResBean;
import com.torrelio.lcloud.driver.widget.RecycleViewEmpty;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.mvp.ui.LazyPresenterFragment;

import java.util.List;

public class CategoryL3Fragment extends LazyPresenterFragment<CategoryL3Presenter> implements CategoryL3Contract.View {

  @BindView(R.id.recyclerViewVer)
  RecycleViewEmpty recyclerViewVer;
  @BindView(R.id.iv_empty)
  ImageView ivEmpty;
  @BindView(R.id.tv_empty_msg)
  TextView tvEmptyMsg;
  @BindView(R.id.ll_empty)
  LinearLayout llEmpty;
  @BindView(R.id.smartRefreshLayout)
  SmartRefreshLayout smartRefreshLayout;
  private String categoryId;
  /**
   * Kept as a decimal string and parsed on every step, e.g. "3" becomes 4 and is stored back as
   * "4"; showGoods compares it with "1" to choose replace or append.
   */
  private String page = "1";
  private RvChildTabAdapter adapter;
  private int pageCount;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_category_l3;
  }

  @Override
  protected void lazyLoad(boolean isFirstLoad) {
    super.lazyLoad(isFirstLoad);
    if (isFirstLoad) {
      // animationOnly is false, so the layout fires onRefresh as well as the animation, and that
      // listener sends the first request for page 1.
      smartRefreshLayout.autoRefresh(0, 500, 1.0F, false);
    }
  }

  @Override
  protected void initViews() {
    // The fragment must be created with a "categoryId" argument; every request sends this id.
    categoryId = getArguments().getString("categoryId");
    smartRefreshLayout.setRefreshHeader((RefreshHeader) new ClassicsHeader(getActivity()));
    smartRefreshLayout.setRefreshFooter((RefreshFooter) new ClassicsFooter(getActivity()));
    // GridLayoutManager is a LinearLayoutManager, so it can be held in that type; 2 is the span
    // count, which gives two columns.
    LinearLayoutManager manager = new GridLayoutManager(getActivity(), 2);
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerViewVer.setLayoutManager(manager);
    recyclerViewVer.setEmptyView(llEmpty);
    adapter = new RvChildTabAdapter(getActivity());
    adapter.setOnItemClickListener(itemClickListener);
    recyclerViewVer.setAdapter(adapter);
    smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      // refresh: reload from the first page
      @Override
      public void onRefresh(@NonNull RefreshLayout smRefreshLayout) {
        page = "1";
        // "10" is the page size sent with every request, both here and on load-more.
        presenter.loadGoods(page, "10", categoryId);
      }

      // load more: request the next page
      @Override
      public void onLoadMore(@NonNull RefreshLayout smRefreshLayout) {
        page = String.valueOf(Integer.valueOf(page) + 1);
        presenter.loadGoods(page, "10", categoryId);
      }
    });
  }

  public void finishRefreshing() {
    if (smartRefreshLayout.isRefreshing()) {
      // The 500 ms delay lets the header animation finish; load-more is closed at once instead.
      smartRefreshLayout.finishRefresh(500);
    }
    if (smartRefreshLayout.isLoading()) {
      smartRefreshLayout.finishLoadMore(0);
    }
  }

  @Override
  public void hideLoading() {
    super.hideLoading();
    // A failed load-more steps page back, so the next load-more asks for the same page again.
    if (smartRefreshLayout.isLoading()) {
      page = String.valueOf(Integer.valueOf(page) - 1);
    }
    finishRefreshing();
  }

  RvChildTabAdapter.ChildTabClickListener itemClickListener = new RvChildTabAdapter.ChildTabClickListener() {
    @Override
    public void onItemClick() {

    }
  };


  @Override
  protected CategoryL3Presenter createPresenter() {
    return new CategoryL3Presenter();
  }

  @Override
  public void showGoods(ListOfGoodsResBean entity) {
    finishRefreshing();
    if (entity == null || entity.getGoodsList() == null || entity.getGoodsList().size() == 0) {
      // A null response or an empty list ends paging and shows the no-more-data footer; the
      // adapter keeps what it already held, even on page 1.
      smartRefreshLayout.finishLoadMoreWithNoMoreData();
    } else {
      // Clears any earlier no-more-data state, so load-more works again after a refresh brings
      // items back.
      smartRefreshLayout.setNoMoreData(false);
      if (page.equals("1")) {
        List<GoodsListBean> goodsList = entity.getGoodsList();
        adapter.setData(goodsList);
      } else {
        // Appends the new page to the list from getData and hands the same list back, so earlier
        // pages stay in order ahead of it.
        List<GoodsListBean> data = adapter.getData();
        data.addAll(entity.getGoodsList());
        adapter.setData(data);
      }
    }
  }


}

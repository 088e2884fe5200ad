/*
 * Shows a two-pane category browser: top-level categories on the left, and on the right their
 * second-level groups, each holding a three-column grid of third-level categories. initViews sets
 * up the left list and requests level "0" with an empty parent; showCategories fills the left list
 * and shows the first category's groups. Selecting on the left rebuilds the right pane for that
 * category, each group row builds its own grid, and tapping a grid item opens CategoryL3Activity.
 * On failure a toast appears along with a reset button that repeats the same request.
 */
package com.torrelio.lcloud.driver.mvp2.fragment.tab2;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.adapter.RvMallTab2To1Adapter;
import com.torrelio.lcloud.driver.adapter.RvMallTab2To2Adapter;
import com.torrelio.lcloud.driver.adapter.RvMallTab2To3Adapter;
import com.torrelio.lcloud.driver.entity.Category1ResBean;
import com.torrelio.lcloud.driver.entity.CategoryResBean;
import com.torrelio.lcloud.driver.mvp2.activity.categoryl3.CategoryL3Activity;
import app.mvp.ui.PresenterFragment;

import java.util.List;

public class Tab2Fragment extends PresenterFragment<Tab2Presenter> implements Tab2Contract.View2 {
    @BindView(R.id.recycleViewLeft)
    RecyclerView recycleViewLeft;
    @BindView(R.id.recycleViewRight)
    RecyclerView recycleViewRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.btnReset)
    Button btnReset;
    /**
     * leftAdapter lasts for the whole view; rightAdapter is replaced on every load and selection;
     * level3Adapter refers only to the grid bound most recently.
     */
    private RvMallTab2To1Adapter leftAdapter;
    private RvMallTab2To2Adapter rightAdapter;
    private RvMallTab2To3Adapter level3Adapter;

    @Override
    protected void initViews() {
        //左侧Adapter初始化
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleViewLeft.setLayoutManager(manager);
        leftAdapter = new RvMallTab2To1Adapter(getActivity());
        // leftListener is an instance field initialized at construction, so it is already non-null
        // here.
        leftAdapter.setClickListener(leftListener);
        recycleViewLeft.setAdapter(leftAdapter);

        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressBar.setVisibility(View.VISIBLE);
                btnReset.setVisibility(View.GONE);
                // Repeats the initial request unchanged; showCategories or hideLoading hides the
                // progress bar again.
                presenter.loadCategories("0", "");
            }
        });
        // Loads only after the left adapter exists, because showCategories writes into it.
        presenter.loadCategories("0", "");
    }


    /**
     * Given to the left adapter; receives a category's second-level groups and replaces the right
     * adapter and its layout manager with new ones rather than updating them.
     */
    RvMallTab2To1Adapter.SubListClickListener leftListener = new RvMallTab2To1Adapter.SubListClickListener() {
        @Override
        public void onSubListSelected(List<CategoryResBean.SubListBeanX> list) {
            //右边分类Adapter初始化 二级
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recycleViewRight.setLayoutManager(manager);
            rightAdapter = new RvMallTab2To2Adapter(getActivity());
            rightAdapter.setBindListener(rightListener);
            recycleViewRight.setAdapter(rightAdapter);
            // The data is set last, after the bind listener, so rows bound from it can already
            // call rightListener.
            rightAdapter.setSubCategories(list);
        }
    };
    /**
     * Receives a group row's own RecyclerView, its third-level categories and an id; each call
     * creates a separate adapter for that row.
     */
    RvMallTab2To2Adapter.SubListBindListener rightListener = new RvMallTab2To2Adapter.SubListBindListener() {
        @Override
        public void bindSubList(RecyclerView rvSubList, List<Category1ResBean> list, String categoryId) {
            //右边分类Adapter初始化 三级
            LinearLayoutManager manager = new GridLayoutManager(getActivity(), 3);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rvSubList.setLayoutManager(manager);
            level3Adapter = new RvMallTab2To3Adapter(getActivity());
            level3Adapter.setOnCategoryClickListener(level3Listener);
            rvSubList.setAdapter(level3Adapter);
            level3Adapter.setCategories(list, categoryId);
        }
    };
    RvMallTab2To3Adapter.OnCategoryClickListener level3Listener = new RvMallTab2To3Adapter.OnCategoryClickListener() {
        @Override
        public void onCategoryClick(String categoryId, String pCategoryId, String imgUrl, String categoryName, int tabPosition) {
            // Passes every argument unchanged to the third-level category screen.
            CategoryL3Activity.start(getActivity(), categoryId, pCategoryId, imgUrl, categoryName, tabPosition);
        }
    };


    @Override
    protected Tab2Presenter createPresenter() {
        return new Tab2Presenter();
    }

    @Override
    public void showCategories(List<CategoryResBean> list) {
        // The left list is filled before the null check below.
        leftAdapter.setCategories(list);
        //右边分类Adapter初始化 二级
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleViewRight.setLayoutManager(manager);
        rightAdapter = new RvMallTab2To2Adapter(getActivity());
        rightAdapter.setBindListener(rightListener);
        recycleViewRight.setAdapter(rightAdapter);
        // Only a non-empty list shows the first category's groups and swaps the progress bar for
        // the content; for null or empty input the right pane gets null and visibility stays
        // unchanged.
        if (list != null && list.size() != 0) {
            rightAdapter.setSubCategories(list.get(0).getSubList());
            progressBar.setVisibility(View.GONE);
            llContent.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.VISIBLE);
        } else {
            // The cast fixes which setSubCategories signature the null argument resolves to.
            rightAdapter.setSubCategories((List<CategoryResBean.SubListBeanX>) null);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Acts as the failure callback from the presenter, and hides the progress bar itself
        // because the presenter makes no separate hideProgress call.
        progressBar.setVisibility(View.GONE);
        btnReset.setVisibility(View.VISIBLE);
        ToastUtils.showShort("加载失败");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }


}

/*
 * Shows a row of category tabs over a pager, with one child page per category, after the presenter
 * loads the top-level categories. initViews starts the load with level "1" and an empty parent id,
 * and wires the back and retry buttons. On success the presenter calls showCategories and then
 * hideProgress; on failure it calls hideLoading and then hideProgress. A retry shows the progress
 * bar and hides the reset button before sending the same request again. Pages, names and ids are
 * all built from one list, so their positions match.
 */
package com.torrelio.lcloud.driver.mvp2.fragment.tab1.tab1nav;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.Category1ResBean;
import com.torrelio.lcloud.driver.mall.adapter.TitledPagerAdapter;
import com.torrelio.lcloud.driver.mvp2.fragment.tab1.childtab.ChildTabFragment;
import com.torrelio.lcloud.driver.mvp2.fragment.tab1.childtab1.ChildTab1Fragment;
import app.mvp.ui.PresenterFragment;

import java.util.ArrayList;
import java.util.List;

public class Tab1Fragment extends PresenterFragment<Tab1Presenter> implements Tab1Contract.View2 {
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.ibBack)
    ImageButton imageButton;
    @BindView(R.id.btnReset)
    Button btnReset;

    /**
     * Pages handed to the pager adapter, in the same order as the tab names and ids;
     * showCategories appends to this list.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private TitledPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab1;
    }

    @Override
    protected void initViews() {
        // The result is delivered later on the main thread, after initViews has returned, so both
        // click listeners are set before showCategories can run.
        presenter.loadCategories("1", "");
        //返回键
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
        //重新加载
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressBar.setVisibility(View.VISIBLE);
                btnReset.setVisibility(View.GONE);
                // Repeats the initial request unchanged; hideProgress hides the bar again after
                // either outcome.
                presenter.loadCategories("1", "");
            }
        });

    }

    @Override
    protected Tab1Presenter createPresenter() {
        return new Tab1Presenter();
    }


    @Override
    public void showCategories(List<Category1ResBean> list) {
        //首位插入推荐标签
        Category1ResBean bean = new Category1ResBean();
        // The new entry has only a name and no id. Inserting it into the caller's list shifts
        // every server category up by one: with 3 returned, the list has 4 entries and server item
        // 0 becomes tab 1.
        bean.setCategoryName("推荐");
        list.add(0, bean);
        List<String> names = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            names.add(list.get(i).getCategoryName());
            ids.add(list.get(i).getCategoryId());
            // Index 0 is the inserted entry and gets a ChildTab1Fragment; every later index gets a
            // ChildTabFragment, so names, ids and fragments stay aligned by position.
            if (i == 0) {
                ChildTab1Fragment childTab1Fragment = new ChildTab1Fragment();
                fragments.add(childTab1Fragment);
            } else {
                ChildTabFragment childTabFragment = new ChildTabFragment();
                fragments.add(childTabFragment);
            }
            tablayout.addTab(tablayout.newTab());
        }
        // The ids are passed with the key "categoryId", together with the fragments and titles in
        // matching order.
        pagerAdapter = new TitledPagerAdapter(getChildFragmentManager(), fragments, names, "categoryId", ids);
        viewPager.setOffscreenPageLimit(0);
        viewPager.setAdapter(pagerAdapter);
        // The false argument is the autoRefresh flag, so the tabs are not repopulated when the
        // adapter's data changes later.
        tablayout.setupWithViewPager(viewPager, false);
        // Sets every label after linking, so tab i shows the name of list entry i.
        for (int i = 0; i < list.size(); i++) {
            tablayout.getTabAt(i).setText(list.get(i).getCategoryName());
        }
        // The content container is shown only once pages exist; the failure path never shows it.
        llContent.setVisibility(View.VISIBLE);
    }


    @Override
    public void hideLoading() {
        super.hideLoading();
        // Acts as the failure callback: the presenter calls it from handleError, so it shows a
        // failure toast and reveals the reset button.
        ToastUtils.showShort("加载失败，请重试");
        btnReset.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        super.showProgress();

    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // Hides the bar on both success and failure, because the presenter calls this after either
        // outcome.
        progressBar.setVisibility(View.GONE);
    }

}

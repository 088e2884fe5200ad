/*
 * Shows the third-level categories under a parent as swipeable tabs, with a leading "全部" tab that
 * stands for the whole second-level category. initViews reads the ids, name and start position
 * from the launch extras and asks the presenter for the grade "3" children of parentId. When they
 * arrive, showCategories builds one CategoryL3Fragment per entry and gives the names and ids to
 * TitledPagerAdapter under the key "categoryId". It then links the tabs to the pager and selects
 * the starting page. After that, the title text follows whichever tab is selected.
 */
package com.torrelio.lcloud.driver.mvp2.activity.categoryl3;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.entity.Category1ResBean;
import com.torrelio.lcloud.driver.mall.adapter.TitledPagerAdapter;
import com.torrelio.lcloud.driver.mvp2.fragment.category3.CategoryL3Fragment;

import app.mvp.ui.PresenterActivity;
import app.ui.statusbar.StatusBarHelper;

import java.util.ArrayList;
import java.util.List;

public class CategoryL3Activity extends PresenterActivity<CategoryL3PresenterImpl> implements CategoryL3Contract.CategoryL3View {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private String subCategoryId;
    private String categoryId;
    private String categoryName;

    private TitledPagerAdapter pagerAdapter;
    private int selectedPosition;//上个页面跳转位置

    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * primaryCategoryName is stored as "categoryName", subCategoryId as "categoryId2" and position
     * as "pos"; initViews reads these same keys back.
     */
    public static void start(Context context, String parentId, String primaryCategoryName, String subCategoryId, String categoryId, int position) {
        Intent intent = new Intent(context, CategoryL3Activity.class);
        intent.putExtra("parentId", parentId);
        intent.putExtra("categoryName", primaryCategoryName);
        intent.putExtra("categoryId2", subCategoryId);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("pos", position);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tab_3;
    }

    @Override
    protected void initViews() {
        StatusBarHelper.setColor(this, getResources().getColor(R.color.write));
        String parentId = getIntent().getStringExtra("parentId");
        categoryName = getIntent().getStringExtra("categoryName");
        subCategoryId = getIntent().getStringExtra("categoryId2");
        categoryId = getIntent().getStringExtra("categoryId");
        selectedPosition = getIntent().getIntExtra("pos", 0);

        // 第0页是"全部"，所以位置后移一位
        selectedPosition++;

        toolbar.setTitle("");
        tvTitle.setText(categoryName);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // "3" is passed as the grade, and parentId comes straight from the launch extras.
        presenter.loadCategories("3", parentId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected CategoryL3PresenterImpl createPresenter() {
        return new CategoryL3PresenterImpl();
    }

    @Override
    public void showCategories(List<Category1ResBean> categories) {
        //将之前的二级项目作为所有的加入列表中
        Category1ResBean category1Res = new Category1ResBean();
        // The added entry carries the second-level id, so the first page receives that whole
        // category's id.
        category1Res.setCategoryId(subCategoryId);
        category1Res.setCategoryName("全部");
        // Inserting at 0 requires the presenter's list to be mutable. It shifts every fetched
        // category one place to the right, which is why initViews added one to selectedPosition.
        categories.add(0, category1Res);


        List<String> names = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            // One fragment and one tab per entry, with names and ids appended in the same order,
            // so index i of each list describes the same page.
            fragments.add(new CategoryL3Fragment());
            tabLayout.addTab(tabLayout.newTab());
            names.add(categories.get(i).getCategoryName());
            ids.add(categories.get(i).getCategoryId());
        }

        pagerAdapter = new TitledPagerAdapter(getSupportFragmentManager(), fragments, names, "categoryId", ids);

        viewPager.setOffscreenPageLimit(0);
        viewPager.setAdapter(pagerAdapter);
        // With autoRefresh false the tabs are not rebuilt when the adapter changes; the loop below
        // sets each tab's text from the category names.
        tabLayout.setupWithViewPager(viewPager, false);
        for (int i = 0; i < categories.size(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            tabAt.setText(categories.get(i).getCategoryName());
        }

        // This is true when selectedPosition is at or past the end. Example: 2 fetched categories
        // make 3 entries. Incoming pos 1 becomes 2, and 3 > 3 is false, so page 2 opens. Incoming
        // pos 2 becomes 3, and 4 > 3 falls back to page 0 with the toast.
        if ((selectedPosition + 1) > categories.size()) {
            viewPager.setCurrentItem(0);
            tvTitle.setText("全部");
            ToastUtils.showShort(categoryName + "暂无商品.");
        } else {
            viewPager.setCurrentItem(selectedPosition);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab p) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab p) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab p) {
                CharSequence f = p.getText();
                // Keeps the title equal to the selected tab's text, which was set from the
                // category names above.
                tvTitle.setText(f);
            }
        });
    }
}

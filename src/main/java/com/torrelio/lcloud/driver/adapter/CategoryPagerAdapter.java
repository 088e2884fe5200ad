package com.torrelio.lcloud.driver.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.torrelio.lcloud.driver.entity.Category1ResBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per goods category. Page i shows fragments[i] and hands it the id of categories[i]
 * under "categoryId", the argument CategoryL3Fragment and ChildTabFragment read. Both lists must
 * have the same length.
 */
public class CategoryPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<Category1ResBean> categories;

    public CategoryPagerAdapter(ArrayList<Fragment> fragments, FragmentManager fm, List<Category1ResBean> categories) {
        super(fm);
        this.fragments = fragments;
        this.categories = categories;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragments.get(position);

        // Called only while the page's fragment is not yet added, so the arguments can still be
        // set. An entry without an id (the leading "推荐" page) passes null.
        Bundle bundle = new Bundle();
        bundle.putString("categoryId", categories.get(position).getCategoryId());
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).getCategoryName();
    }
}

package com.torrelio.lcloud.driver.mall.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import base.lib.core.common.support.util.IntentKeys;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单
 */
public class TitledPagerAdapter extends FragmentPagerAdapter {


    /**
     * Both constructors overwrite this initial list with the caller's list.
     */
    List<Fragment> fragments = new ArrayList<>();

    private List<String> titles;
    private String[] orderTypes;
    /** The argument under which each page's fragment gets its entry of orderTypes. */
    private String key = IntentKeys.STATUS;


    /**
     * Leaves titles and orderTypes unset. Only the three-argument constructor fills them, and a
     * and getPageTitle read both.
     */
    public TitledPagerAdapter(FragmentManager fm, List<Fragment> fragments) {

        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment = fragments.get(position);

        Bundle bundle = new Bundle();
        // Position must fall within the entries of orderTypes (four unless the caller gives them).
        if (orderTypes != null) {
            bundle.putString(key, orderTypes[position]);
            fragment.setArguments(bundle);
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles == null ? null : titles.get(position);
    }


    /**
     * The titles list must be at least as long as fragments, because getPageTitle indexes it by
     * page position.
     */
    public TitledPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
        // The same four codes are handed out by page index, as in MallOrderPagerAdapter.
        orderTypes = new String[]{"20", "21", "22", "23"};
    }

    /**
     * Page i gets values[i] under key, and titles[i] as its title.
     */
    public TitledPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles, String key, List<String> values) {
        this(fm, fragments, titles);
        this.key = key;
        orderTypes = values.toArray(new String[0]);
    }
}

/*
 * Supplies fragments to a tabbed pager, labelling each page with a string resource and handing it
 * a status string through its arguments. The constructor resolves four titles through the context
 * once and fixes four status values. getItem and getPageTitle then index those arrays by page
 * position, while the page count comes from the fragment list.
 */
package com.torrelio.lcloud.driver.mall.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.torrelio.lcloud.driver.R;

import base.lib.core.common.support.util.IntentKeys;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单
 */
public class MallOrderPagerAdapter extends FragmentPagerAdapter {

    public static String TAG = "FrPagerAdapter.class";

    private List<Fragment> fragments;

    private Context context;
    private String[] titles;
    private String[] orderTypes;


    public MallOrderPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, Context context) {
        super(fm);
        this.fragments = fragments;
        this.context = context;

        titles = new String[]{
                this.context.getResources().getString(R.string.mall_allOrder),
                this.context.getResources().getString(R.string.mall_nonPaymentOrder),
                this.context.getResources().getString(R.string.mall_nonTakeGoodOrder),
                this.context.getResources().getString(R.string.mall_completeOrder)};

        // Matched by index to titles, so page 0 gets "20" and page 3 gets "23".
        orderTypes = new String[]{"20", "21", "22", "23"};
    }


    @Override
    public Fragment getItem(int position) {

        Fragment fragment = fragments.get(position);

        // A fresh Bundle replaces any earlier arguments, so the fragment sees only the status for
        // its own position.
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.STATUS, orderTypes[position]);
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
        return titles[position];
    }

}

package com.torrelio.lcloud.driver.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One order list page per status code. Page i shows fragments[i] and hands it statuses[i] under
 * "status", the argument OrderManagerFragment reads (for example "20", or "" for all orders). Both
 * lists must have the same length. The tab titles are set by the screen.
 */
public class StatusFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> statuses;

    public StatusFragmentPagerAdapter(ArrayList<Fragment> fragments, FragmentManager fm, List<String> statuses) {
        super(fm);
        this.fragments = fragments;
        this.statuses = statuses;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragments.get(position);

        // Called only while the page's fragment is not yet added, so the arguments can still be
        // set.
        Bundle bundle = new Bundle();
        bundle.putString("status", statuses.get(position));
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}

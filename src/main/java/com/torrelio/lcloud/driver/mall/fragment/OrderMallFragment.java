/*
 * Hosts the mall order screen: four child order-list fragments shown as ViewPager pages, with a
 * linked TabLayout whose labels come from titles. onCreateView binds the views, restores or
 * creates the child fragments, builds the pager and registers with EventBus. onSaveInstanceState
 * stores each added child in the child FragmentManager so it can be reused after the system
 * recreates this fragment. TextValue events select a page and re-post TextValue names that
 * subscribers elsewhere receive.
 */
package com.torrelio.lcloud.driver.mall.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.mall.adapter.TitledPagerAdapter;
import app.map.util.TextValue;
import com.torrelio.lcloud.driver.mall.fragment.child.CompleteFragment;
import com.torrelio.lcloud.driver.mall.fragment.child.NonPaymentFragment;
import com.torrelio.lcloud.driver.mall.fragment.child.NonTakeGoodsFragment;
import com.torrelio.lcloud.driver.mall.fragment.child.OrderListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商城-商城订单
 */
public class OrderMallFragment extends Fragment {
    private static final String TAG = "OrderMallFragment";

    private Unbinder unbinder;

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.ib_back)
    ImageButton mIbBack;
    @BindView(R.id.tv_mall_title)
    TextView mTextView;

    /**
     * Pager pages in order, where index i is shown under titles[i]. The list is cleared and
     * refilled on each initFragments call, so creating the view again does not add duplicate
     * pages.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * These child references outlive view recreation while this fragment instance exists, so
     * initFragments reuses them instead of creating new ones.
     */
    private OrderListFragment orderListFragment;
    private NonPaymentFragment nonPaymentFragment;
    private NonTakeGoodsFragment nonTakeGoodsFragment;
    private CompleteFragment completeFragment;

    private TitledPagerAdapter pagerAdapter;
    private String[] titles = new String[] {"待付款", "待发货", "待收货","已完成"};

    private void initFragments(Bundle savedInstanceState) {
        // If the memory was too low,the fragments could be recreated by android system.
        // so here add empty check.
        if (savedInstanceState != null) {
            // These keys must match the ones used in onSaveInstanceState. A child missing from the
            // bundle comes back null and is created anew below.
            orderListFragment = (OrderListFragment) getChildFragmentManager().getFragment(savedInstanceState, "OrderListFragment");
            nonPaymentFragment = (NonPaymentFragment) getChildFragmentManager().getFragment(savedInstanceState, "NonPaymentOrderListFragment");
            nonTakeGoodsFragment = (NonTakeGoodsFragment) getChildFragmentManager().getFragment(savedInstanceState, "NonTakeGoodsOrderListFragment");
            completeFragment = (CompleteFragment) getChildFragmentManager().getFragment(savedInstanceState, "CompleteOrderListFragment");
        }
        if (orderListFragment == null) {
            orderListFragment = new OrderListFragment();
        }
        if (nonPaymentFragment == null) {
            nonPaymentFragment = new NonPaymentFragment();
        }
        if (nonTakeGoodsFragment == null) {
            nonTakeGoodsFragment = new NonTakeGoodsFragment();
        }
        if (completeFragment == null) {
            completeFragment = new CompleteFragment();
        }
        fragments.clear();
        fragments.add(orderListFragment);
        fragments.add(nonPaymentFragment);
        fragments.add(nonTakeGoodsFragment);
        fragments.add(completeFragment);
    }

    private void setupViewPager() {
        // The child FragmentManager owns the page fragments, and it is the same manager used to
        // save and restore them.
        pagerAdapter = new TitledPagerAdapter(getChildFragmentManager(), fragments, Arrays.asList(titles));
        mViewPager.setAdapter(pagerAdapter);
        // Creates one tab per pager page and keeps the selected tab and the shown page in step.
        mTabLayout.setupWithViewPager(mViewPager);
        // Unselected tabs use black text and the selected tab uses the primary colour.
        mTabLayout.setTabTextColors(getResources().getColor(R.color.black), getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.order_mall_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The children are set up before setupViewPager, which needs the filled fragments list.
        initFragments(savedInstanceState);
        setupViewPager();
        // Registration happens here and is undone in onDestroyView, so onEvent receives events
        // only while the view exists.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind runs in onDestroy, which follows onDestroyView.
        unbinder.unbind();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
    /**
     * 保存已添加的子fragment，在内存不足被回收后可以恢复。
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        FragmentManager fm = getChildFragmentManager();
        // putFragment only accepts fragments currently held by the manager, so each child is
        // checked with isAdded before it is stored.
        if (orderListFragment.isAdded()) {
            fm.putFragment(outState, "OrderListFragment", orderListFragment);
        }
        if (nonPaymentFragment.isAdded()) {
            fm.putFragment(outState, "NonPaymentOrderListFragment", nonPaymentFragment);
        }
        if (nonTakeGoodsFragment.isAdded()) {
            fm.putFragment(outState, "NonTakeGoodsOrderListFragment", nonTakeGoodsFragment);
        }
        if (completeFragment.isAdded()) {
            fm.putFragment(outState, "CompleteOrderListFragment", completeFragment);
        }
    }


    /**
     * 定义Eventbus接收事件，传递编号，选择订单列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TextValue messageEvent) {

        // Each value is tested on its own. "000" shows page 0 and posts two names, "001" shows
        // page 1 and posts three, and "取消订单" shows page 0 and posts three. This fragment also
        // receives the TextValue events it posts itself, but those names match none of the three
        // values and are ignored. getValue must not return null here.
        if (messageEvent.getValue().equals("000")) {
            Log.i(TAG, "000");
            mViewPager.setCurrentItem(0);
            //待付款
            EventBus.getDefault().post(new TextValue("OrderListFragment"));
            EventBus.getDefault().post(new TextValue("NonPaymentFragment"));
        }
        if (messageEvent.getValue().equals("001")) {
            Log.i(TAG, "001");
            mViewPager.setCurrentItem(1);
            //待发货
            EventBus.getDefault().post(new TextValue("OrderListFragment"));
            EventBus.getDefault().post(new TextValue("NonPaymentFragment"));
            EventBus.getDefault().post(new TextValue("NonTakeGoodsFragment"));
        }

        if (messageEvent.getValue().equals("取消订单")) {
            mViewPager.setCurrentItem(0);
            EventBus.getDefault().post(new TextValue("OrderListFragment"));
            EventBus.getDefault().post(new TextValue("NonPaymentFragment"));
            EventBus.getDefault().post(new TextValue("CompleteOrderListFragment"));//已完成
        }

    }
}

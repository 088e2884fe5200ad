/*
 * Keeps three fragments in one container and shows exactly one at a time by hiding and showing
 * them, so each tab keeps its state while another is in front. The fragments array and
 * currentIndex are shared state: initViews builds both and the first transaction, the RadioGroup
 * listener calls switchFragment, and the intent flag only checks the order button so that the
 * listener performs the switch.
 */
package com.torrelio.lcloud.driver.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.mall.fragment.AccountMallFragment;
import com.torrelio.lcloud.driver.mall.fragment.HomeMallFragment;
import com.torrelio.lcloud.driver.mall.fragment.OrderMallFragment;

import app.driver.core.common.base.BaseActivity;

/**
 * 商城: hosts the three top fragments (首页, 订单, 账户) behind a bottom tab row. Started with
 * EXTRA_FLAG = FLAG_ORDER it shows the order tab. The manifest declares it singleTask, so the
 * order detail screens that start it again come back to the running instance (onNewIntent), whose
 * order fragment then gets the TextValue they post on EventBus.
 */
public class StartMallActivity extends BaseActivity {

    public static final String EXTRA_FLAG = "flag";
    public static final int FLAG_ORDER = 1;

    @BindView(R.id.rg_start_mall)
    RadioGroup rgStartMall;
    @BindView(R.id.rb_mall_home)
    RadioButton rbMallHome;
    @BindView(R.id.rb_mall_order)
    RadioButton rbMallOrder;

    /**
     * Each fragment is added under this prefix plus its index, such as start_mall_fragment_1, and
     * restoredOr looks it up under the same tag.
     */
    private static final String TAG_FRAGMENT = "start_mall_fragment_";

    private Fragment[] fragments;
    /**
     * Index of the fragment now shown; it starts at 0 to match the home fragment that initViews
     * shows.
     */
    private int currentIndex;

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_start_mall);
    }

    @Override
    protected void initViews() {
        // Reusing fragments that the FragmentManager has already restored by tag keeps a recreated
        // activity from adding second copies on top of them.
        fragments = new Fragment[]{
                restoredOr(0, new HomeMallFragment()),
                restoredOr(1, new OrderMallFragment()),
                restoredOr(2, new AccountMallFragment())
        };
        FragmentTransaction initial = getSupportFragmentManager().beginTransaction();
        // The loop starts at 1, so restored non-home fragments are hidden and only home is visible
        // after the first commit.
        for (int i = 1; i < fragments.length; i++) {
            if (fragments[i].isAdded()) {
                initial.hide(fragments[i]);
            }
        }
        if (fragments[0].isAdded()) {
            initial.show(fragments[0]);
        } else {
            initial.add(R.id.fl_start_mall, fragments[0], TAG_FRAGMENT + 0);
        }
        initial.commit();
        // Home is checked before the listener is attached, so this fires no switch; the starting
        // state is already home.
        rbMallHome.setChecked(true);
        rgStartMall.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_mall_home:
                        switchFragment(0);
                        break;
                    case R.id.rb_mall_order:
                        switchFragment(1);
                        break;
                    case R.id.rb_mall_account:
                        switchFragment(2);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // This needs initViews to have run first, so that checking the order button reaches the
        // listener.
        showRequestedTab(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showRequestedTab(intent);
    }

    private Fragment restoredOr(int index, Fragment fresh) {
        Fragment restored = getSupportFragmentManager().findFragmentByTag(TAG_FRAGMENT + index);
        return restored != null ? restored : fresh;
    }

    private void showRequestedTab(Intent intent) {
        // A missing extra reads as 0 and changes nothing. Checking the order button fires the
        // group listener, which calls switchFragment(1); if order is already checked, no change
        // event fires.
        if (intent.getIntExtra(EXTRA_FLAG, 0) == FLAG_ORDER) {
            rbMallOrder.setChecked(true);
        }
    }

    private void switchFragment(int index) {
        // Selecting the tab that is already shown commits nothing.
        if (this.currentIndex == index) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(fragments[currentIndex]);
        if (!fragments[index].isAdded()) {
            // Example, moving from 0 to 1: fragment 0 is hidden, fragment 1 is added under
            // start_mall_fragment_1 on first use and then shown, and currentIndex becomes 1.
            transaction.add(R.id.fl_start_mall, fragments[index], TAG_FRAGMENT + index).show(fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commit();
        currentIndex = index;
    }
}

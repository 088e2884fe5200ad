/*
 * Shows four tab fragments in one container and switches between them when the bottom radio group
 * changes. Switching hides the old tab and shows the new one, adding it on first use instead of
 * replacing it, so each tab keeps its state. initViews builds the array, reuses any fragment the
 * FragmentManager restored under the tags "tab0" to "tab3", and shows tab 0. After that the radio
 * listener drives switchFragment, which keeps currentIndex in step with the visible fragment. The
 * static start method sends users with no stored "userId" to the dynamic-code screen instead.
 */
package com.torrelio.lcloud.driver.mvp2.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.mvp.view.activity.GetDynamicCodeActivity;
import com.torrelio.lcloud.driver.mvp2.fragment.tab1.tab1nav.Tab1Fragment;
import com.torrelio.lcloud.driver.mvp2.fragment.tab2.Tab2Fragment;
import com.torrelio.lcloud.driver.mvp2.fragment.tab3.Tab3Fragment;
import com.torrelio.lcloud.driver.mvp2.fragment.tab4.Tab4Fragment;
import com.umeng.analytics.MobclickAgent;

import app.mvp.ui.SimpleActivity;
import app.ui.statusbar.StatusBarHelper;

public class MainMallActivity extends SimpleActivity {

    @BindView(R.id.fl_start_mall)
    FrameLayout flStartMall;
    @BindView(R.id.rb_mall_1)
    RadioButton rbMall1;
    @BindView(R.id.rb_mall_2)
    RadioButton rbMall2;
    @BindView(R.id.rb_mall_3)
    RadioButton rbMall3;
    @BindView(R.id.rb_mall_4)
    RadioButton rbMall4;
    @BindView(R.id.rg_mall_main)
    RadioGroup rgMallMain;
    /**
     * Entry i belongs to radio button i+1 and to the tag "tab"+i. Restored instances replace the
     * new ones here, so switchFragment always acts on the fragments that are actually attached.
     */
    Fragment[] fragments;
    /**
     * Index of the visible fragment. It starts at 0, which matches tab 0 being the only tab shown
     * once initViews finishes.
     */
    private int currentIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_mall;
    }

    @Override
    protected void initViews() {
        StatusBarHelper.setTranslucent(this, 0x50, null);
        fragments = new Fragment[]{
                new Tab1Fragment(),
                new Tab2Fragment(),
                new Tab3Fragment(),
                new Tab4Fragment()
        };
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // After recreation the FragmentManager re-attaches the earlier fragments. Looking them
            // up by tag and swapping them into the array avoids adding a second copy of a tab on
            // top of the restored one.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                fragments[i] = restored;
                // Only tab 0 may stay visible, because currentIndex restarts at 0. A restored tab
                // 2 left showing would sit over tab 0 and would never be hidden by switchFragment.
                if (i != 0) {
                    transaction.hide(restored);
                }
            }
        }
        if (fragments[0].isAdded()) {
            transaction.show(fragments[0]);
        } else {
            transaction.add(R.id.fl_start_mall, fragments[0], "tab0");
        }
        transaction.commit();
        // The first button is checked before the listener is attached, so this fires no switch;
        // tab 0 is already shown.
        rbMall1.setChecked(true);
        rgMallMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_mall_1:
                        switchFragment(0);
                        break;

                    case R.id.rb_mall_2:
                        switchFragment(1);
                        break;

                    case R.id.rb_mall_3:
                        switchFragment(2);
                        break;

                    case R.id.rb_mall_4:
                        switchFragment(3);
                        break;

                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Login is judged only by whether the "userId" key exists, whatever its value. A logged-in
     * user gets the mall plus a "MallClick" analytics event; anyone else gets
     * GetDynamicCodeActivity.
     */
    public static void start(Context activity) {
        boolean islogin = SPUtils.getInstance().contains("userId");
        if (islogin) {
            activity.startActivity(new Intent(activity, MainMallActivity.class));
            MobclickAgent.onEvent(activity, "MallClick");
        } else {
            Intent intent = new Intent(activity, GetDynamicCodeActivity.class);
            activity.startActivity(intent);
        }
    }

    private void switchFragment(int index) {
        // Tapping the current tab again does nothing, which avoids an empty transaction.
        if (this.currentIndex == index) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Example: moving from 0 to 2 when tab 2 was never opened hides tab 0, adds tab 2 under
        // tag "tab2", shows it, commits, and sets currentIndex to 2.
        transaction.hide(fragments[currentIndex]);
        if (!fragments[index].isAdded()) {
            transaction.add(R.id.fl_start_mall, fragments[index], "tab" + index).show(fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commit();
        currentIndex = index;
    }

}

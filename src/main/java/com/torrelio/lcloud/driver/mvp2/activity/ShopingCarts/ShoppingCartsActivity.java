/*
 * Shows the cart screen by putting a new Tab3Fragment, the same class used for the third mall tab,
 * into the activity's single frame under a translucent status bar. The fragment is added without a
 * tag and is never looked up again.
 */
package com.torrelio.lcloud.driver.mvp2.activity.ShopingCarts;

import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.mvp2.fragment.tab3.Tab3Fragment;

import app.mvp.ui.SimpleActivity;
import app.ui.statusbar.StatusBarHelper;

public class ShoppingCartsActivity extends SimpleActivity {
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    protected void initViews() {
        StatusBarHelper.setTranslucent(this, 0x50, null);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Tab3Fragment fragment = new Tab3Fragment();
        // Added without a tag each time initViews runs, so nothing here can find this instance
        // again.
        fragmentTransaction.add(R.id.frameLayout, fragment);
        fragmentTransaction.commit();
    }

    @Override
    protected void initData() {

    }

}

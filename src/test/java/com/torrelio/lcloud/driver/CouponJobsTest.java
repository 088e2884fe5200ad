/*
 * Walks one coupon from unclaimed to taken through the coupon list opened from the mine tab, then
 * checks the button that leads to the mall and the invitation share. The coupon is added straight
 * to the Store with a unique id, so its row can be found by its title. The inherited screen
 * helpers find rows and started activities. settle is used where the list reloads, because that
 * reload runs through the refresh layout's looper-timed animations.
 */
package com.torrelio.lcloud.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.torrelio.lcloud.driver.mvp.view.activity.MainActivity;
import com.torrelio.lcloud.driver.mvp2.activity.MainMallActivity;
import com.torrelio.lcloud.driver.mvp2.activity.coupon.CouponActivity;
import com.torrelio.lcloud.driver.service.GetAccountService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Store;

/** Job 54: the coupon list from the mine tab, taking a coupon, the way to the mall and sharing the invitation. */
@RunWith(RobolectricTestRunner.class)
public class CouponJobsTest extends MallScreens {

    @Test
    public void takeACouponThenGoToTheMallAndShare() {
        // The share text is checked at the end for this invitation code, so it is stored in
        // preferences before any screen is built.
        SPUtils.getInstance().put("invitationCode", "INV1001");
        Store.Coupon coupon = new Store.Coupon();
        // nanoTime makes the id, and so the title, unique, so the row lookup finds this coupon
        // even when other coupons are in the store.
        coupon.couponId = "CPT" + System.nanoTime();
        coupon.userId = "U1001";
        coupon.couponName = "测试券" + coupon.couponId;
        coupon.amountMony = "15";
        coupon.availableDate = "2025-01-01至2099-12-31";
        coupon.useRule = "满150元可用";
        coupon.mark = "商城通用";
        // The unclaimed status is what shows the take button; after a successful take the backend
        // is expected to set the status to 未使用.
        coupon.status = "未领取";
        coupon.expireStatus = "未过期";
        Backend.server().store().getCoupons().add(coupon);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        idle();
        main.findViewById(R.id.llCoupon).performClick();
        CouponActivity coupons = next(main, CouponActivity.class);
        RecyclerView list = coupons.findViewById(R.id.recyclerViewVer);
        SmartRefreshLayout refresh = coupons.findViewById(R.id.smartRefreshLayout);
        // Taking a coupon reloads the list through autoRefresh, which the layout ignores until it is back at rest.
        Backend.settle("the coupons", () -> row(list, R.id.tvTitle, coupon.couponName) != null && refresh.getState() == RefreshState.None);

        // Started services are cleared first, so the next started service checked below is the one
        // that taking the coupon launched.
        shadowOf(coupons).clearStartedServices();
        row(list, R.id.tvTitle, coupon.couponName).findViewById(R.id.btnReceive).performClick();
        Backend.waitFor("the take", () -> "领取成功".equals(toast()));
        assertEquals("未使用", coupon.status);
        // A successful take is expected to start GetAccountService, the service that stores the
        // driver's account data.
        assertEquals(GetAccountService.class.getName(), shadowOf(coupons).getNextStartedService().getComponent().getClassName());

        // After the take the list reloads, so the test settles again until this coupon's row shows
        // the to-mall button, which only a taken coupon has.
        Backend.settle("the taken coupon", () -> row(list, R.id.tvTitle, coupon.couponName).findViewById(R.id.btnToMall).getVisibility() == View.VISIBLE);
        row(list, R.id.tvTitle, coupon.couponName).findViewById(R.id.btnToMall).performClick();
        assertEquals(MainMallActivity.class.getName(), shadowOf(coupons).getNextStartedActivity().getComponent().getClassName());

        // Idling first lets the earlier taps finish their work before the share button is pressed.
        idle();
        coupons.findViewById(R.id.btnToH5).performClick();
        Intent share = shadowOf(coupons).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, and that intent's text must
        // carry the invitation code.
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("INV1001"));
    }
}

package com.torrelio.lcloud.driver;

import static com.torrelio.lcloud.driver.MallJobsTest.count;
import static com.torrelio.lcloud.driver.MallJobsTest.idle;
import static com.torrelio.lcloud.driver.MallJobsTest.next;
import static com.torrelio.lcloud.driver.MallJobsTest.settle;
import static com.torrelio.lcloud.driver.MallJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.torrelio.lcloud.driver.mvp.view.activity.MainActivity;
import com.torrelio.lcloud.driver.mvp2.activity.MainMallActivity;
import com.torrelio.lcloud.driver.mvp2.activity.coupon.CouponActivity;
import com.torrelio.lcloud.driver.service.GetAccountService;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Store;

/** Job 54: the coupon list, taking a coupon, the way to the mall and sharing the invitation. */
@RunWith(RobolectricTestRunner.class)
public class CouponJobsTest {

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Before
    public void logIn() {
        SPUtils.getInstance().put("userId", "U1001");
        SPUtils.getInstance().put("invitationCode", "INV1001");
        MallJobsTest.rearmClicks();
    }

    @Test
    public void takeACouponThenGoToTheMallAndShare() {
        Store.Coupon coupon = new Store.Coupon();
        coupon.couponId = "CPT" + System.nanoTime();
        coupon.userId = "U1001";
        coupon.couponName = "测试满减券" + coupon.couponId;
        coupon.amountMony = "15";
        coupon.availableDate = "2025-01-01至2099-12-31";
        coupon.useRule = "满150元可用";
        coupon.mark = "商城通用";
        coupon.status = "未领取";
        coupon.expireStatus = "未过期";
        Backend.server().store().getCoupons().add(coupon);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        idle();
        main.findViewById(R.id.llCoupon).performClick();
        CouponActivity coupons = next(main, CouponActivity.class);
        RecyclerView list = coupons.findViewById(R.id.recyclerViewVer);
        settle("the coupons", () -> row(list, coupon.couponName) != null);

        shadowOf(coupons).clearStartedServices();
        row(list, coupon.couponName).findViewById(R.id.btnReceive).performClick();
        Backend.waitFor("the take", () -> "领取成功".equals(toast()));
        assertEquals("未使用", coupon.status);
        Intent refresh = shadowOf(coupons).getNextStartedService();
        assertEquals(GetAccountService.class.getName(), refresh.getComponent().getClassName());

        settle("the taken coupon", () -> row(list, coupon.couponName).findViewById(R.id.btnToMall).getVisibility() == android.view.View.VISIBLE);
        row(list, coupon.couponName).findViewById(R.id.btnToMall).performClick();
        Intent mall = shadowOf(coupons).getNextStartedActivity();
        assertEquals(MainMallActivity.class.getName(), mall.getComponent().getClassName());

        idle();
        coupons.findViewById(R.id.btnToH5).performClick();
        Intent share = shadowOf(coupons).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("INV1001"));
    }

    /** The coupon row titled name, bound as the list binds it. */
    static android.view.View row(RecyclerView list, String name) {
        for (int i = 0; i < count(list); i++) {
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(holder, i);
            if (name.equals(((android.widget.TextView) holder.itemView.findViewById(R.id.tvTitle)).getText().toString())) {
                return holder.itemView;
            }
        }
        return null;
    }
}

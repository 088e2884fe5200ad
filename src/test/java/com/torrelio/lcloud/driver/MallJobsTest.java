package com.torrelio.lcloud.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.torrelio.lcloud.driver.mvp.view.activity.MainActivity;
import com.torrelio.lcloud.driver.mvp2.activity.MainMallActivity;
import com.torrelio.lcloud.driver.mvp2.activity.categoryl3.CategoryL3Activity;
import com.torrelio.lcloud.driver.mvp2.activity.goodinfo.MallGoodsInfoActivity;
import com.torrelio.lcloud.driver.mvp2.activity.ordersubmit.OrderSubmitActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

import backend.Store;

/** Mall jobs 45-50. */
@RunWith(RobolectricTestRunner.class)
public class MallJobsTest {

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Before
    public void logIn() {
        SPUtils.getInstance().put("userId", "U1001");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Like Backend.waitFor, but lets the main looper's clock run on, for the pull-to-refresh animations. */
    static void settle(String what, Callable<Boolean> condition) {
        Backend.waitFor(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.call();
        });
    }

    /** The screen the app asked for next, built and set up. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static MallGoodsInfoActivity goodsDetail(String goodsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallGoodsInfoActivity.class).putExtra("id", goodsId);
        MallGoodsInfoActivity detail = Robolectric.buildActivity(MallGoodsInfoActivity.class, intent).setup().get();
        TextView name = detail.findViewById(R.id.tvName);
        Backend.waitFor("the goods detail", () -> name.getText().length() > 0);
        return detail;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Lays out a list so that its rows exist, and returns the row at position. */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void browseTheMall() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.llShop).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MainMallActivity.class.getName(), next.getComponent().getClassName());
        MainMallActivity mall = Robolectric.buildActivity(MainMallActivity.class, next).setup().get();

        TabLayout tabs = mall.findViewById(R.id.tablayout);
        Backend.waitFor("the category tabs", () -> tabs.getTabCount() == 4);
        assertEquals("推荐", tabs.getTabAt(0).getText());
        assertEquals("汽车用品", tabs.getTabAt(1).getText());
        RecyclerView areas = mall.findViewById(R.id.recyclerView);
        settle("the special areas", () -> count(areas) == 2);

        tabs.getTabAt(1).select();
        idle();
        RecyclerView goods = mall.findViewById(R.id.recyclerViewVer);
        RecyclerView subs = mall.findViewById(R.id.recyclerViewHor);
        settle("the category's goods", () -> count(goods) > 0 && count(subs) == 2);
        row(goods, 0).performClick();
        Intent detail = shadowOf(mall).getNextStartedActivity();
        assertEquals(MallGoodsInfoActivity.class.getName(), detail.getComponent().getClassName());

        row(subs, 0).performClick();
        Intent l3 = shadowOf(mall).getNextStartedActivity();
        CategoryL3Activity cat = Robolectric.buildActivity(CategoryL3Activity.class, l3).setup().get();
        TabLayout l3Tabs = cat.findViewById(R.id.tabLayout);
        Backend.waitFor("the level-3 tabs", () -> l3Tabs.getTabCount() == 3);
        RecyclerView l3Goods = cat.findViewById(R.id.recyclerViewVer);
        settle("the level-3 goods", () -> count(l3Goods) > 0);
    }

    @Test
    public void goodsDetailAddsToCartAndBuysNow() {
        MallGoodsInfoActivity detail = goodsDetail("1002");
        assertEquals("车载快充充电器", ((TextView) detail.findViewById(R.id.tvName)).getText().toString());

        detail.findViewById(R.id.llGoCart).performClick();
        android.app.Dialog sku = ShadowDialog.getLatestDialog();
        ((EditText) sku.findViewById(R.id.et_sku_quantity_input)).setText("3");
        sku.findViewById(R.id.btn_submit).performClick();
        Backend.waitFor("the add-to-cart answer", () -> "添加成功".equals(toast()));
        boolean inCart = false;
        for (Store.CartItem c : Backend.server().store().getCart()) {
            inCart |= c.userId.equals("U1001") && c.goodsId.equals("1002") && c.skuKey.equals("1002-1") && c.buyNum >= 3;
        }
        assertTrue(inCart);

        idle();
        detail.findViewById(R.id.llGoBuy).performClick();
        sku.findViewById(R.id.btn_submit).performClick();
        OrderSubmitActivity submit = next(detail, OrderSubmitActivity.class);
    }
}

/*
 * Covers the goods side of the driver app against the backend: the home list and banners, the
 * find-goods screen and tab with their filters, the freight detail screen, and grabbing an order.
 * Preferences persist for the whole run, so each test starts with the login keys removed and sets
 * only what it needs. Store state such as agreements and freights is changed under the store's
 * lock, and each grab works on a fresh copy so the seeded freight stays unchanged. Rows are found
 * by adapter position or by the text they show, list contents are read from the adapter, and a
 * popup is the last view added to the window manager.
 */
package com.torrelio.lcloud.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.torrelio.lcloud.driver.adapter.RvFindGoodsAdapter;
import com.torrelio.lcloud.driver.entity.FindGoodsRes;
import com.torrelio.lcloud.driver.mvp.view.activity.FindGoodsActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.FreightInfoActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.GetDynamicCodeActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.MainActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.TlectronContractTransportActivity;
import com.torrelio.lcloud.driver.mvp2.activity.WebView.AgentWebActivity;
import com.torrelio.lcloud.driver.service.CacheService;
import com.torrelio.lcloud.driver.service.GetAccountService;

import app.data.DataCache;

import java.time.Duration;
import java.util.List;

import backend.Store;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/** Jobs 12–15: nearby goods, find goods with filters, freight detail, grabbing an order. */
@RunWith(RobolectricTestRunner.class)
public class GoodsJobsTest {

    @BeforeClass
    public static void startBackend() {
        // Building the server first installs the io-scheduler hook and base URL before any
        // activity sends a request.
        Backend.server();
    }

    /** SPUtils keeps one SharedPreferences for the whole run, so the keys these jobs read start absent. */
    @Before
    public void loggedOut() {
        // Re-arming clicks and clearing the login keys must both happen before each test, because
        // neither static state is reset between tests.
        Backend.rearmClicks();
        for (String key : new String[]{"userId", "isAuth", "mobile", "GetAccountInfoRes"}) {
            SPUtils.getInstance().remove(key);
        }
    }

    @Test
    public void homeListsTheGoodsNearestToTheFixFirst() {
        // The permission and the simulated GPS fix are set before MainActivity is built, so the
        // home query uses this fix; a first item whose origin starts with 郑州 shows the list puts
        // the nearest goods first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        Location zhengzhou = new Location(LocationManager.GPS_PROVIDER);
        zhengzhou.setLatitude(34.75);
        zhengzhou.setLongitude(113.63);
        zhengzhou.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService("location")).simulateLocation(zhengzhou);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView goods = main.findViewById(R.id.rv_goods);
        Backend.waitFor("the home goods", () -> goods.getAdapter().getItemCount() > 0);
        assertTrue(goodsOf(goods).get(0).getFromPlace().startsWith("郑州"));

        // Banners arrive through their own request; the first one is expected to open
        // AgentWebActivity with the page URL in the "01" extra.
        ViewGroup banner = main.findViewById(R.id.banner);
        Backend.waitFor("the banners", () -> banner.getChildCount() > 0);
        click(banner.getChildAt(0));
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(AgentWebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("01").endsWith("mobile/activity/recruit.html"));
    }

    @Test
    public void findGoodsNarrowsByGoodsTypeAndOrigin() {
        // Base data must be cached first, because the filter popups and the city picker are built
        // from the DataCache lists.
        loadBaseData();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.ll_mall));
        FindGoodsActivity find = Robolectric.buildActivity(FindGoodsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = find.findViewById(R.id.rv_goods_list);
        Backend.waitFor("the goods", () -> list.getAdapter().getItemCount() > 0);
        // The unfiltered count is kept so the filtered list can be checked to have shrunk.
        int all = list.getAdapter().getItemCount();

        click(find.findViewById(R.id.ll_filter));
        View filter = popup(find);
        // The goods-type choices are rows of the recycler inside goodsTypeView, and the row is
        // found by a TextView showing exactly this label.
        clickRow(filter.findViewById(R.id.goodsTypeView).findViewById(R.id.rv_recycleView), "钢材");
        click(filter.findViewById(R.id.tv_commit));
        Backend.waitFor("the steel goods", () -> list.getAdapter().getItemCount() < all);

        click(find.findViewById(R.id.ll_from_place));
        RecyclerView cities = popup(find).findViewById(R.id.rv_city);
        // Choosing an origin takes three taps: province, city, then 全市 for the whole city; the
        // origin label then shows the city name.
        clickRow(cities, "河南省");
        clickRow(cities, "郑州市");
        clickRow(cities, "全市");
        assertEquals("郑州市", ((TextView) find.findViewById(R.id.tv_from_place)).getText().toString());
        // The wait ends only when every shown item matches both the origin and the goods type,
        // proving the origin choice kept the goods-type filter.
        Backend.waitFor("the steel goods from Zhengzhou", () -> goodsOf(list).size() > 0
                && goodsOf(list).stream().allMatch(g -> g.getFromPlace().startsWith("郑州") && "钢材".equals(g.getGoodsName())));
    }

    @Test
    public void findGoodsTabFiltersAndResets() {
        loadBaseData();
        // The find-goods tab is expected to need a logged-in driver, so the demo driver is set
        // before the activity is built.
        SPUtils.getInstance().put("userId", "U1001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_find_goods));
        RecyclerView list = main.findViewById(R.id.rv_goods_list);
        Backend.waitFor("the goods tab", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        int all = list.getAdapter().getItemCount();

        click(main.findViewById(R.id.ll_filter));
        View filter = popup(main);
        clickRow(filter.findViewById(R.id.goodsTypeView).findViewById(R.id.rv_recycleView), "日用百货");
        clickRow(filter.findViewById(R.id.carLengthView).findViewById(R.id.rv_recycleView), "9.6");
        click(filter.findViewById(R.id.tv_commit));
        // Both filters must hold for every item, and the list must be non-empty and smaller than
        // the unfiltered one, so a reload that ignored the filters would not pass.
        Backend.waitFor("daily goods on 9.6 m trucks", () -> goodsOf(list).size() > 0 && goodsOf(list).size() < all
                && goodsOf(list).stream().allMatch(g -> "日用百货".equals(g.getGoodsName()) && "9.6".equals(g.getVehicleLength())));

        click(main.findViewById(R.id.ll_filter));
        // Cancelling in the filter popup is expected to clear both choices and reload the full
        // list.
        click(popup(main).findViewById(R.id.tv_cancel));
        Backend.waitFor("the whole list again", () -> list.getAdapter().getItemCount() == all);
    }

    @Test
    public void openingGoodsNeedsLoginAndAuthentication() {
        // No location permission is granted here, so locating fails with a toast, yet the home
        // list still loads.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView goods = main.findViewById(R.id.rv_goods);
        Backend.waitFor("the home goods without a fix", () -> goods.getAdapter().getItemCount() > 0);
        assertTrue(ShadowToast.showedToast("定位失败，请重试！"));
        // With no userId stored, opening a goods item must lead to the login screen instead of the
        // detail.
        clickRow(goods, 0);
        assertEquals(GetDynamicCodeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        SPUtils.getInstance().put("userId", "U1001");
        // A logged-in driver whose isAuth is "0" only gets a toast, and no screen starts.
        SPUtils.getInstance().put("isAuth", "0");
        clickRow(goods, 0);
        assertEquals("未认证", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void freightDetailShowsTheGoodsAndCallsTheShipper() {
        SPUtils.getInstance().put("userId", "U1001");
        // isAuth "1" counts as authenticated, so tapping a row opens the detail.
        SPUtils.getInstance().put("isAuth", "1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CALL_PHONE");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView goods = main.findViewById(R.id.rv_goods);
        Backend.waitFor("the home goods", () -> goods.getAdapter().getItemCount() > 0);
        FindGoodsRes.ListBean first = goodsOf(goods).get(0);
        clickRow(goods, 0);
        Intent open = shadowOf(main).getNextStartedActivity();
        // The row passes the goods id in the "01" extra.
        assertEquals(first.getInfoId(), open.getStringExtra("01"));

        FreightInfoActivity info = Robolectric.buildActivity(FreightInfoActivity.class, open).setup().get();
        // The distance is computed after the detail loads, so the km suffix marks that the screen
        // has finished filling in.
        Backend.waitFor("the route distance", () -> text(info, R.id.tv_km).endsWith("km"));
        assertEquals(first.getFromPlace(), text(info, R.id.tv_from));
        assertEquals(first.getLinkphone(), text(info, R.id.tv_linkphone));
        click(info.findViewById(R.id.btn_commit));
        Backend.waitFor("the call dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The call dialog's message must be the shipper's phone number shown on the detail.
        assertEquals(first.getLinkphone(), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void grabbingAnOrderMakesTheDriversWaybill() {
        // The account must be stored before grabbing, because the vehicle choice comes from it.
        loadAccount();
        signAgreement("S2001", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String id = newFreight("S2001");
        FreightInfoActivity info = openFreight(id, "S2001");

        click(info.findViewById(R.id.id_driver_message_ll));
        // The driver row opens a dialog that lists the account's vehicles; the first row is
        // expected to choose 京A12345.
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.rv_ticket_settle_list), 0);
        assertEquals("京A12345", text(info, R.id.tv_vehiclenumbers));
        confirmGrab(info);
        // A successful grab closes the detail screen, so its finishing marks that the request has
        // completed.
        Backend.waitFor("the grab", () -> info.isFinishing());
        assertTrue(ShadowToast.showedToast("抢单成功"));
        // The waybill is looked up by this freight's id, which is unique because newFreight makes
        // it from nanoTime.
        Store.Waybill waybill = Backend.server().store().getWaybills().stream()
                .filter(w -> id.equals(w.freightInfoId)).findFirst().get();
        assertEquals("U1001", waybill.driverId);
        assertEquals("京A12345", waybill.vehicleNumber);

        RecyclerView home = main.findViewById(R.id.rv_goods);
        // The home list is expected to refresh on its own and mark the grabbed goods as 已抢单.
        Backend.waitFor("the home list to show the goods grabbed", () -> goodsOf(home).stream()
                .anyMatch(g -> id.equals(g.getInfoId()) && "已抢单".equals(g.getFreightStatus())));
        FreightInfoActivity again = openFreight(id, "S2001");
        // Reopening a grabbed freight hides the grab button and shows the vehicle already on the
        // waybill.
        assertEquals(View.GONE, again.findViewById(R.id.btn_competition_for_orders_conmmit).getVisibility());
        assertEquals("京A12345", text(again, R.id.tv_vehiclenumbers));
    }

    @Test
    public void grabbingChecksAccountFreightVehicleAndShipper() {
        // Only userId is set, with no stored account, so the first grab attempt fails the account
        // check; the later steps then fail one check at a time, in the order freight data,
        // vehicle, shipper.
        SPUtils.getInstance().put("userId", "U1001");
        signAgreement("S2001", true);
        String id = newFreight("S2001");
        confirmGrab(openFreight(id, "S2001"));
        assertEquals("当前用户信息异常", ShadowToast.getTextOfLatestToast());

        loadAccount();
        // failNext makes only the next detail request fail, so the screen holds no freight data.
        Backend.server().failNext("freight/freightinfo/get", "货源不存在");
        // This screen is built directly, because openFreight would wait for data that never
        // arrives.
        FreightInfoActivity failed = Robolectric.buildActivity(FreightInfoActivity.class, freightIntent(id, "S2001")).setup().get();
        Backend.waitFor("the failed load", () -> "货源不存在".equals(ShadowToast.getTextOfLatestToast()));
        confirmGrab(failed);
        assertEquals("数据异常，请重新加载", ShadowToast.getTextOfLatestToast());

        // Here the account and freight are loaded but no vehicle has been chosen.
        confirmGrab(openFreight(id, "S2001"));
        assertEquals("当前车辆信息为空，请选择车辆信息", ShadowToast.getTextOfLatestToast());

        // A null shipper leaves out the userId extra, so the shipper check fails after the tap and
        // no confirmation dialog is expected.
        FreightInfoActivity noShipper = openFreight(id, null);
        click(noShipper.findViewById(R.id.btn_competition_for_orders_conmmit));
        Backend.waitFor("the shipper check", () -> "当前货主信息有误".equals(ShadowToast.getTextOfLatestToast()));
        // None of the failed attempts may change the freight's status in the store.
        assertEquals("待抢单", Backend.server().store().freight(id).freightStatus);
    }

    @Test
    public void theTransportAgreementMustBeSignedBeforeGrabbing() {
        loadAccount();
        // The agreement is removed, so tapping grab is expected to lead to the agreement screen
        // instead of the confirmation.
        signAgreement("S2003", false);
        FreightInfoActivity info = openFreight(newFreight("S2003"), "S2003");
        click(info.findViewById(R.id.btn_competition_for_orders_conmmit));
        Backend.waitFor("the agreement screen", () -> shadowOf(info).peekNextStartedActivity() != null);
        Intent agreement = shadowOf(info).getNextStartedActivity();
        assertEquals(TlectronContractTransportActivity.class.getName(), agreement.getComponent().getClassName());

        TlectronContractTransportActivity sign = Robolectric.buildActivity(TlectronContractTransportActivity.class, agreement).setup().get();
        View accept = sign.findViewById(R.id.id_agreement_bu);
        Backend.waitFor("the agreement text", () -> text(sign, R.id.id_content_tv).length() > 0);
        // The accept button starts disabled; moving the looper clock six seconds is expected to
        // enable it.
        assertFalse(accept.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(accept.isEnabled());
        click(accept);
        Backend.waitFor("the signature", () -> sign.isFinishing());
        // A signature is stored as shipper id, a bar and driver id, the same key that
        // signAgreement writes.
        assertTrue(Backend.server().store().getAgreements().contains("S2003|U1001"));

        // An empty brokerUserId is expected to close the agreement screen at once with a toast.
        Intent noBroker = new Intent(RuntimeEnvironment.getApplication(), TlectronContractTransportActivity.class).putExtra("brokerUserId", "");
        assertTrue(Robolectric.buildActivity(TlectronContractTransportActivity.class, noBroker).setup().get().isFinishing());
        assertTrue(ShadowToast.showedToast("数据异常"));
    }

    // ------------------------------------------------------------------ steps a user takes

    private static void loadBaseData() {
        // Creating CacheService starts loading base data into DataCache; the wait needs all four
        // lists, because the filter popups use each of them.
        Robolectric.buildService(CacheService.class).create();
        DataCache cache = DataCache.getInstance(RuntimeEnvironment.getApplication());
        Backend.waitFor("the base data", () -> cache.getCitySelectList() != null && cache.getGoodsTypeList() != null
                && cache.getCarTypeList() != null && cache.getCarLengthList() != null);
    }

    /** The demo driver logged in, with the account (vehicles, names) that GetAccountService stores. */
    private static void loadAccount() {
        SPUtils.getInstance().put("userId", "U1001");
        // startCommand runs the service once; the account counts as loaded when the stored account
        // JSON contains the demo vehicle's plate.
        Robolectric.buildService(GetAccountService.class).create().startCommand(0, 1);
        Backend.waitFor("the account", () -> SPUtils.getInstance().getString("GetAccountInfoRes").contains("京A12345"));
    }

    private static void signAgreement(String shipperId, boolean signed) {
        Store s = Backend.server().store();
        synchronized (s) {
            // The key is removed first so that signing twice leaves only one entry, and unsigned
            // leaves none.
            s.getAgreements().remove(shipperId + "|U1001");
            if (signed) {
                s.getAgreements().add(shipperId + "|U1001");
            }
        }
    }

    /** A fresh goods item of this shipper (a copy of the seed's F3001), so grabbing it leaves the seed's alone. */
    private static String newFreight(String shipperId) {
        Store s = Backend.server().store();
        synchronized (s) {
            // The Gson round trip gives a separate copy of F3001; the fields changed below give it
            // a new id, this shipper, an open status and no vehicle.
            Store.Freight f = new Gson().fromJson(new Gson().toJson(s.freight("F3001")), Store.Freight.class);
            f.infoId = "F" + System.nanoTime();
            f.shipperId = shipperId;
            f.freightStatus = "待抢单";
            f.vehicleNumber = null;
            f.publishTime = "2025-01-01 00:00:00";
            s.getFreights().add(f);
            return f.infoId;
        }
    }

    private static Intent freightIntent(String infoId, String shipperId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreightInfoActivity.class).putExtra("01", infoId);
        // A null shipper omits the extra entirely, which the shipper check in the grab test relies
        // on.
        return shipperId == null ? intent : intent.putExtra("userId", shipperId);
    }

    /** The detail screen as a goods row opens it, once the goods and the waybill defaults have arrived. */
    private static FreightInfoActivity openFreight(String infoId, String shipperId) {
        FreightInfoActivity info = Robolectric.buildActivity(FreightInfoActivity.class, freightIntent(infoId, shipperId)).setup().get();
        // Grabbing needs both the goods and the waybill defaults, so the wait checks the phone
        // text and the private waybillInit field read by reflection.
        Backend.waitFor("the goods detail", () -> text(info, R.id.tv_linkphone).length() > 0
                && ReflectionHelpers.getField(info, "waybillInit") != null);
        return info;
    }

    /** Taps 立即抢单 and confirms "确定抢单？" (the agreement being signed). */
    private static void confirmGrab(FreightInfoActivity info) {
        click(info.findViewById(R.id.btn_competition_for_orders_conmmit));
        Backend.waitFor("the confirmation", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && "确定抢单？".contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling after the confirm tap lets the grab request start before the caller begins
        // waiting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        // Idling after the tap delivers the click's handlers and any toast before the caller reads
        // them.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickRow(RecyclerView list, int position) {
        click(Screens.row(list, position));
    }

    /** Taps the row that shows this text. */
    private static void clickRow(RecyclerView list, String label) {
        // Takes the first row whose views include a TextView showing exactly this label; if no row
        // matches, the test fails, naming the label.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (shows(Screens.row(list, i), label)) {
                click(Screens.row(list, i));
                return;
            }
        }
        throw new AssertionError("no row shows " + label);
    }

    /**
     * Searches the view tree depth-first, so text nested at any depth inside a row counts.
     */
    private static boolean shows(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static List<FindGoodsRes.ListBean> goodsOf(RecyclerView list) {
        // Both the home list and the find-goods lists are read through RvFindGoodsAdapter's goods,
        // not through their views.
        return ((RvFindGoodsAdapter) list.getAdapter()).getGoods();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The window (popup) the screen shows last. */
    private static View popup(Activity activity) {
        // A popup must already be showing; the last view added to the window manager is taken as
        // the topmost one.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        return windows.get(windows.size() - 1);
    }
}

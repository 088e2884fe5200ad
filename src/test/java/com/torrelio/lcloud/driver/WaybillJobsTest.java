/*
 * Drives the driver app's waybill screens under Robolectric against a backend whose Store the
 * tests edit and read directly. Each test creates its own driver with newDriver and seeds waybills
 * with addWaybill by copying seed records and changing their number, owner and status. It then
 * builds activities, clicks views, and follows started screens, activity results and services by
 * hand through Robolectric's shadows. Store writes happen under the store's lock, and the tests
 * check what the screens submitted by reading the same Store objects back. freshTracker clears
 * process-wide state before each test.
 */
package com.torrelio.lcloud.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.torrelio.lcloud.driver.adapter.RvQueryWaybillListAdapter;
import com.torrelio.lcloud.driver.mvp.view.activity.MainActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.PhotoViewActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.SelectCityActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.SelectGoodsTypeActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.SubmitLoadDataActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.SubmitReceiveDataActiivty;
import com.torrelio.lcloud.driver.mvp.view.activity.SubmitSettlementApplyActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.WaybillInfoNonLoadActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.WaybillInfoNonPayActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.WaybillInfoNonReceiveActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.WaybillListActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.WaybillSearchActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.WaybillSearchFilterActivity;
import com.torrelio.lcloud.driver.service.CacheService;
import com.torrelio.lcloud.driver.service.HasCurrentWaybillService;
import com.torrelio.lcloud.driver.service.UpLoadLocService;

import app.data.DataCache;
import app.map.util.LocationTracker;
import app.map.util.TextValue;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import backend.Store;

/** Jobs 16–22, 62, 63: the driver's waybills from the waybill tab to settlement, and the tracking around them. */
@RunWith(RobolectricTestRunner.class)
public class WaybillJobsTest {

    /**
     * Counter shared by the helpers that keeps user ids, mobile numbers, waybill numbers, order
     * days and photo file names apart within one run; it only grows.
     */
    private static int seq;

    @BeforeClass
    public static void startBackend() {
        // Calls Backend.server() once before any test; the helpers below call it again to get its
        // store, base URL and request log.
        Backend.server();
    }

    /** The tracker and SPUtils are one per process, the test run's Application one per test: start each test without them. */
    @Before
    public void freshTracker() throws Exception {
        Backend.rearmClicks();
        // LocationTracker keeps its single instance in a static field named instance; reflection
        // reaches it despite its access modifier.
        Field instance = LocationTracker.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The first null is the receiver, ignored for a static field, and the second is the new
        // value, so the next use of the tracker has to build a new one.
        instance.set(null, null);
        // Two tests wait for this key to hold the vehicle number in transit, so a value left by an
        // earlier test would satisfy their wait at once.
        SPUtils.getInstance().remove("account_vehicle_num");
    }

    // ---------------------------------------------------------------- the tests' own data

    private static void copy(Object from, Object to) throws IllegalAccessException {
        // Copies every public field, inherited ones included, from one object onto another; fields
        // are looked up on the source's class, so both should be the same type, and references are
        // assigned as they are, so object-typed fields end up shared.
        for (Field f : from.getClass().getFields()) {
            f.set(to, f.get(from));
        }
    }

    /** A fresh driver, logged in, so these tests meet no other test's waybills. */
    private static String newDriver() throws Exception {
        // The lock is held while the seed user is read and the new one is added, so other code
        // that locks the store sees both as one step.
        Store store = Backend.server().store();
        Store.User u = new Store.User();
        synchronized (store) {
            // Starts from seed user U1001 so every profile field the screens use is filled, then
            // replaces the identifying ones.
            copy(store.user("U1001"), u);
            // The id is UW, the last five digits of the clock in milliseconds, then the counter:
            // at 1717000012345 ms and seq 3 it is UW12345_3, and the counter keeps two drivers
            // made in the same millisecond apart.
            u.userId = "UW" + System.currentTimeMillis() % 100000 + "_" + (++seq);
            // The mobile is 177 and eight zero-padded digits: the clock in tens of milliseconds
            // plus the counter, modulo 10^8; 171700001234 + 3 = 171700001237 gives 00001237, so
            // 17700001237.
            u.mobile = "177" + String.format("%08d", (System.currentTimeMillis() / 10 + seq) % 100000000);
            // Cleared so the new driver does not carry the seed user's account name.
            u.accountName = null;
            store.getUsers().add(u);
        }
        // Logging in here is only this stored userId; no login request is sent.
        SPUtils.getInstance().put("userId", u.userId);
        return u.userId;
    }

    /** A waybill of the driver in status 1–4, copied from a received seed waybill (河南 → 湖北, with note photos). */
    private static Store.Waybill addWaybill(String driver, String status) throws Exception {
        Store store = Backend.server().store();
        Store.Waybill w = new Store.Waybill();
        synchronized (store) {
            // Seed waybill YD20250518001 supplies every field, including loading and receipt data
            // and note photo paths, which the steps below clear according to status.
            copy(store.waybill("YD20250518001"), w);
            // Number is YT, the driver id and the counter, unique within the run, e.g.
            // YTUW12345_3_4.
            w.waybillNo = "YT" + driver + "_" + (++seq);
            w.driverId = driver;
            w.status = status;
            // settleStatus 0 is the state applyForSettlement and settlementFormChecks start from
            // and later see turn into 1.
            w.settleStatus = "0";
            // The order day cycles from 1 to 28 with the counter, so seq 30 gives day 03 and
            // waybills made in a row get differing order times.
            w.orderTime = String.format("2025-06-%02d 08:00:00", seq % 28 + 1);
            // A status 1 waybill has not been loaded, so the seed's loading weight, both loading
            // times and the delivery note photo are removed.
            if ("1".equals(status)) {
                w.loadingWeight = w.deliveryTime = w.loadingTime = w.deliveryNotePhoto = null;
            }
            // Statuses 1 and 2 have no receipt yet, so its weight, time and note go too; statuses
            // 3 and 4 keep the seed's full data.
            if ("1".equals(status) || "2".equals(status)) {
                w.receiveWeight = w.receiveTime = w.receiveNotePhoto = null;
            }
            store.getWaybills().add(w);
        }
        return w;
    }

    // ---------------------------------------------------------------- driving the screens

    private static void idle() {
        // Runs the tasks queued on the main looper, so UI work posted by clicks and by finished
        // requests takes effect before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity a, int id) {
        // Idles before the click so the view reflects earlier results, and after it so whatever
        // the click posts (a started screen, a dialog, a toast) is there to check.
        idle();
        a.findViewById(id).performClick();
        idle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T open(Intent intent, Class<T> type) {
        // Fails when nothing was started or another screen was; otherwise builds the activity
        // through create, start, resume and visible with that same intent, so its extras arrive.
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // followed only once.
        return open(shadowOf(from).getNextStartedActivity(), type);
    }

    private static void waitToast(String text) {
        // Only the latest toast counts; an older toast with the same text stops matching once
        // another one has been shown.
        Backend.waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The main screen on the waybill tab. */
    private static MainActivity waybillTab() {
        // Each call builds a new MainActivity and switches it to the waybill tab by clicking its
        // radio button.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.rb_waybill);
        return main;
    }

    private static RvQueryWaybillListAdapter rows(Activity a, int listId) {
        // The casts assume the list is a RecyclerView holding an RvQueryWaybillListAdapter, as on
        // the waybill list and search screens used here.
        return (RvQueryWaybillListAdapter) ((RecyclerView) a.findViewById(listId)).getAdapter();
    }

    private static void waitRows(Activity a, int listId, int count) {
        Backend.waitFor(count + " rows", () -> rows(a, listId).getItemCount() == count);
    }

    private static View row(Activity a, int listId, int position) {
        RecyclerView list = a.findViewById(listId);
        // Waits until the adapter has the position, since the rows arrive from an asynchronous
        // request.
        Backend.waitFor("row " + position, () -> list.getAdapter().getItemCount() > position);
        // A RecyclerView binds view holders only during layout; measuring it 1080 wide and 20000
        // tall and laying it out binds the positions used here, where
        // findViewHolderForAdapterPosition would otherwise return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Confirms the platform's date picker (and time picker) that the time field opens. */
    private static void pickTime(Activity a, int id, boolean withTime) {
        // The first dialog is the date picker and its positive button accepts the date it shows;
        // with withTime a time picker follows and is accepted the same way, so the value is the
        // pickers' default and tests compare against the field's text, not a fixed time.
        click(a, id);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        if (withTime) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        }
    }

    private static void pickPhoto(Activity a, int id) throws Exception {
        pickPhoto(a, a.findViewById(id));
    }

    /** Answers the image picker that the view opens with a small PNG file. */
    private static void pickPhoto(Activity a, View view) throws Exception {
        idle();
        view.performClick();
        idle();
        // Takes the intent the view started for a result and requires it to be a GET_CONTENT
        // picker.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Writes a real 4 by 4 black PNG into the app's cache directory, named with the counter so
        // repeated picks do not overwrite each other.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "note" + (++seq) + ".png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        // Answers with RESULT_OK and the file's Uri as the data, then idles so the screen handles
        // the result.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        idle();
    }

    /** The first start of that service among those started so far. */
    private static Intent started(Class<?> service) {
        // Drains the Application's started-service queue: getNextStartedService removes each
        // intent, the skipped ones for other services and the matched one, so a later call sees
        // only starts made afterwards.
        for (Intent i; (i = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (service.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        // Also reached when the service was started but its intent was already taken by an earlier
        // call.
        throw new AssertionError(service.getSimpleName() + " not started");
    }

    // ---------------------------------------------------------------- the jobs

    /** Job 16: the waybill tab shows the current waybill; tapping the card opens its detail. */
    @Test
    public void currentWaybillCard() throws Exception {
        // A status 2 waybill is in transit: the card shows 运输中 and hides the commit button.
        Store.Waybill w = addWaybill(newDriver(), "2");
        MainActivity main = waybillTab();
        Backend.waitFor("the current waybill", () -> text(main, R.id.tv_waybillNum).contains(w.waybillNo));
        assertEquals("运输中", text(main, R.id.tv_waybillState));
        assertEquals(w.vehicleNumber, text(main, R.id.tv_vehicleNumber));
        assertEquals(View.GONE, main.findViewById(R.id.tv_commit).getVisibility());
        click(main, R.id.ll_currentState);
        WaybillInfoNonReceiveActivity detail = next(main, WaybillInfoNonReceiveActivity.class);
        Backend.waitFor("the detail", () -> w.waybillNo.equals(text(detail, R.id.tv_waybillNo)));
        // The Store object is changed directly; posting TextValue("refresh") on EventBus is what
        // the test expects to make MainActivity reload and show 确认装货 for the now status 1 waybill.
        w.status = "1";
        EventBus.getDefault().post(new TextValue("refresh"));
        Backend.waitFor("the waybill to load", () -> "确认装货".equals(text(main, R.id.tv_commit)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_commit).getVisibility());
    }

    /** Job 17: the "to load" list shows the driver's waybills of that status; a row opens the loading detail. */
    @Test
    public void waybillListByStatus() throws Exception {
        String driver = newDriver();
        Store.Waybill w = addWaybill(driver, "1");
        // One waybill to load and one in status 4; the list opened from ll_noLoad must show the
        // first alone.
        addWaybill(driver, "4");
        MainActivity main = waybillTab();
        click(main, R.id.ll_noLoad);
        WaybillListActivity list = next(main, WaybillListActivity.class);
        waitRows(list, R.id.rv_waybill_list, 1);
        assertEquals("待装货", text(list, R.id.tv_title));
        row(list, R.id.rv_waybill_list, 0).performClick();
        WaybillInfoNonLoadActivity detail = next(list, WaybillInfoNonLoadActivity.class);
        Backend.waitFor("the detail", () -> w.waybillNo.equals(text(detail, R.id.tv_waybillNo)));
        click(detail, R.id.btn_commit);
        // Only the waybill number under extra 01 is checked, not which screen the commit button
        // started.
        assertEquals(w.waybillNo, shadowOf(detail).getNextStartedActivity().getStringExtra("01"));
    }

    /** Job 18: search lists all waybills; the type tabs and the filter screen (destination city, goods type) narrow them. */
    @Test
    public void searchWaybills() throws Exception {
        String driver = newDriver();
        // grabbed stays status 3 with goods code 02, assigned is status 4 of type 指派运单 with
        // destination code 110105, and the third is status 4 with goods code 01; after the
        // destination and goods filters only grabbed, with the seed's destination and code 02, is
        // left.
        Store.Waybill grabbed = addWaybill(driver, "3");
        Store.Waybill assigned = addWaybill(driver, "4");
        assigned.waybillType = "指派运单";
        assigned.toCode = "110105";
        grabbed.goodsClassificationCode = "02";
        addWaybill(driver, "4").goodsClassificationCode = "01";
        // CacheService fills DataCache with the city list SelectCityActivity shows, so the test
        // waits for it before the city picker is opened.
        Robolectric.buildService(CacheService.class).create();
        Backend.waitFor("the cities", () -> DataCache.getInstance(RuntimeEnvironment.getApplication()).getCitySelectList() != null);

        MainActivity main = waybillTab();
        click(main, R.id.tv_title_search);
        WaybillSearchActivity search = next(main, WaybillSearchActivity.class);
        waitRows(search, R.id.rv_searchRecycleView, 3);
        // The 指派运单 tab narrows the three rows to assigned.
        click(search, R.id.id_appoint_tv);
        waitRows(search, R.id.rv_searchRecycleView, 1);
        assertEquals(assigned.waybillNo, rows(search, R.id.rv_searchRecycleView).getWaybills().get(0).getWaybillNo());

        click(search, R.id.tv_search);
        // The filter screen is started for a result, so its result is later handed back to the
        // search screen by hand with receiveResult.
        Intent filterIntent = shadowOf(search).getNextStartedActivityForResult().intent;
        WaybillSearchFilterActivity filter = open(filterIntent, WaybillSearchFilterActivity.class);
        click(filter, R.id.tv_to_ad);
        Intent cityIntent = shadowOf(filter).getNextStartedActivityForResult().intent;
        SelectCityActivity city = open(cityIntent, SelectCityActivity.class);
        // Picking the province and then 全省 finishes the city picker; its result code and intent go
        // back to the filter, whose field shows both names, each followed by a space.
        clickCity(city, "湖北省");
        clickCity(city, "全省");
        shadowOf(filter).receiveResult(cityIntent, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        assertEquals("湖北省 全省 ", text(filter, R.id.tv_to_ad));
        click(filter, R.id.tv_goods_type);
        Intent typeIntent = shadowOf(filter).getNextStartedActivityForResult().intent;
        SelectGoodsTypeActivity goodsType = open(typeIntent, SelectGoodsTypeActivity.class);
        // Position 1 in the goods list is the type the field then shows as 钢材.
        row(goodsType, R.id.rv_recycleView, 1).performClick();
        click(goodsType, R.id.tv_commit);
        shadowOf(filter).receiveResult(typeIntent, shadowOf(goodsType).getResultCode(), shadowOf(goodsType).getResultIntent());
        assertEquals("钢材", text(filter, R.id.tv_goods_type));
        click(filter, R.id.btn_commit);
        // Commit finishes the filter screen; its result goes back to search, which must then list
        // grabbed alone.
        assertTrue(filter.isFinishing());
        shadowOf(search).receiveResult(filterIntent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        Backend.waitFor("the filtered list", () -> rows(search, R.id.rv_searchRecycleView).getItemCount() == 1
                && grabbed.waybillNo.equals(rows(search, R.id.rv_searchRecycleView).getWaybills().get(0).getWaybillNo()));
    }

    private static void clickCity(SelectCityActivity city, String name) {
        RecyclerView list = city.findViewById(R.id.rv_city);
        // Walks the rows by position, binding each through row(), and clicks the first whose
        // tv_city text matches.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(city, R.id.rv_city, i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_city)).getText().toString())) {
                row.performClick();
                idle();
                return;
            }
        }
        // Reached when no row matches, for example when the list was not filled yet.
        throw new AssertionError("no city " + name);
    }

    /** Job 19: the detail of a received waybill shows weights and money; its note photo opens full screen. */
    @Test
    public void waybillDetailWithNotePhoto() throws Exception {
        Store.Waybill w = addWaybill(newDriver(), "3");
        MainActivity main = waybillTab();
        // ll_noPay opens the list that holds the received waybill; the new driver has only w, so
        // row 0 is w.
        click(main, R.id.ll_noPay);
        WaybillListActivity list = next(main, WaybillListActivity.class);
        row(list, R.id.rv_waybill_list, 0).performClick();
        WaybillInfoNonPayActivity detail = next(list, WaybillInfoNonPayActivity.class);
        Backend.waitFor("the detail", () -> w.waybillNo.equals(text(detail, R.id.tv_waybillNo)));
        assertTrue(text(detail, R.id.tv_receiveWeight).contains(w.receiveWeight));
        assertEquals("申请结算", text(detail, R.id.btn_commit));
        click(detail, R.id.ll_deliveryNotePhoto);
        PhotoViewActivity photo = next(detail, PhotoViewActivity.class);
        // The photo screen gets the server base URL joined to the stored relative photo path under
        // extra 01.
        assertEquals(Backend.server().baseUrl() + w.deliveryNotePhoto, photo.getIntent().getStringExtra("01"));
    }

    /** Job 20: from the current-waybill card the driver submits weight, time and a note photo; the waybill is in transit. */
    @Test
    public void submitLoadingInfo() throws Exception {
        // Status 1 makes w the current waybill with the commit button shown on the card.
        Store.Waybill w = addWaybill(newDriver(), "1");
        MainActivity main = waybillTab();
        Backend.waitFor("the current waybill", () -> text(main, R.id.tv_waybillNum).contains(w.waybillNo));
        click(main, R.id.tv_commit);
        SubmitLoadDataActivity load = next(main, SubmitLoadDataActivity.class);
        // The weight, the accepted default time and a picked photo fill every field the form
        // checks.
        type(load, R.id.et_goods_weight, "31.2");
        pickTime(load, R.id.tv_loading_time, true);
        pickPhoto(load, R.id.iv_submit_load);
        click(load, R.id.btn_commit);
        waitToast("提交成功");
        // The submit is checked in the Store: status 2, the weight, the picked time stored as
        // deliveryTime, and an uploaded photo path under files/.
        assertEquals("2", w.status);
        assertEquals("31.2", w.loadingWeight);
        assertEquals(text(load, R.id.tv_loading_time), w.deliveryTime);
        assertTrue(w.deliveryNotePhoto.startsWith("files/"));
        // After success the form goes back to MainActivity and location uploading is started.
        assertEquals(MainActivity.class.getName(), shadowOf(load).getNextStartedActivity().getComponent().getClassName());
        started(UpLoadLocService.class);
        // The card that was open behind the form is expected to refresh to 运输中.
        Backend.waitFor("the card refreshed", () -> "运输中".equals(text(main, R.id.tv_waybillState)));
    }

    /** Job 21: from a search row's receive button the driver submits the unloading weight and time; the waybill is received. */
    @Test
    public void submitReceiptInfo() throws Exception {
        Store.Waybill w = addWaybill(newDriver(), "2");
        MainActivity main = waybillTab();
        click(main, R.id.tv_title_search);
        WaybillSearchActivity search = next(main, WaybillSearchActivity.class);
        // Row 0 is w, the new driver's only waybill; its btn_receive opens the receipt form.
        row(search, R.id.rv_searchRecycleView, 0).findViewById(R.id.btn_receive).performClick();
        SubmitReceiveDataActiivty receive = next(search, SubmitReceiveDataActiivty.class);
        type(receive, R.id.et_receive_weight, "30.9");
        pickTime(receive, R.id.tv_receive_time, true);
        click(receive, R.id.btn_commit);
        waitToast("提交成功");
        // The receipt moves the waybill to status 3 and stores the weight and the picked time.
        assertEquals("3", w.status);
        assertEquals("30.9", w.receiveWeight);
        assertEquals(text(receive, R.id.tv_receive_time), w.receiveTime);
        assertEquals(MainActivity.class.getName(), shadowOf(receive).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 22: from the received waybill's detail the driver applies for settlement with the uploaded notes; the detail shows it applied. */
    @Test
    public void applyForSettlement() throws Exception {
        Store.Waybill w = addWaybill(newDriver(), "3");
        // Opens the detail directly with the waybill number in extra 01 instead of through the
        // lists.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WaybillInfoNonPayActivity.class).putExtra("01", w.waybillNo);
        WaybillInfoNonPayActivity detail = open(open, WaybillInfoNonPayActivity.class);
        Backend.waitFor("the detail", () -> w.waybillNo.equals(text(detail, R.id.tv_waybillNo)));
        click(detail, R.id.btn_commit);
        // The settlement form is started for a result; the detail changes state only after that
        // result is handed back.
        Intent formIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
        SubmitSettlementApplyActivity form = open(formIntent, SubmitSettlementApplyActivity.class);
        type(form, R.id.et_card_num, "6222020200112233446");
        type(form, R.id.et_card_name, "张三");
        type(form, R.id.et_loss_price, "12.5");
        click(form, R.id.btn_commit);
        waitToast("提交成功");
        assertEquals("1", w.settleStatus);
        // The loss amount typed as 12.5 is stored with two decimals, as 12.50.
        assertEquals("12.50", w.lossDeductMoney);
        // The form finishes with result code 1, and that code is passed back to the detail, which
        // is then expected to disable its button.
        assertEquals(1, shadowOf(form).getResultCode());
        shadowOf(detail).receiveResult(formIntent, 1, null);
        Backend.waitFor("the applied state", () -> !detail.findViewById(R.id.btn_commit).isEnabled());
        assertEquals("已申请结算", text(detail, R.id.btn_commit));
    }

    /** Job 62: while a waybill is in transit the fixes are kept and uploaded every five minutes. */
    @Test
    public void locationsAreUploadedDuringTransport() throws Exception {
        Store.Waybill w = addWaybill(newDriver(), "2");
        // Enables GPS and makes the shadow LocationManager report a location at 34.75, 113.62
        // stamped with the current time.
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(34.75);
        fix.setLongitude(113.62);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(fix);
        // The service is started by hand with start id 1; idleFor then advances the main looper's
        // clock by a second, running whatever is scheduled within it.
        Robolectric.buildService(HasCurrentWaybillService.class).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The saved vehicle number shows tracking began; the UpLoadLocService start it made is
        // then built with its own intent.
        Backend.waitFor("tracking", () -> w.vehicleNumber.equals(SPUtils.getInstance().getString("account_vehicle_num")));
        Robolectric.buildService(UpLoadLocService.class, started(UpLoadLocService.class)).create().startCommand(0, 1);
        // Five minutes of looper time cover one upload interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        Store store = Backend.server().store();
        Backend.waitFor("the uploaded fix", () -> {
            // Locations are read under the store's lock; a match needs this waybill's vehicle
            // number and a latitude stored as the string 34.75.
            synchronized (store) {
                for (Map<String, String> loc : store.getLocations()) {
                    if (w.vehicleNumber.equals(loc.get("vehicleNumber")) && "34.75".equals(loc.get("latitude"))) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /** Job 63: the app start polls for a waybill in transit: tracking starts; once none is left it stops. */
    @Test
    public void ongoingWaybillPolling() throws Exception {
        Store.Waybill w = addWaybill(newDriver(), "2");
        // Building MainActivity alone must start HasCurrentWaybillService; Robolectric does not
        // run started services, so the test builds it with that intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent poll = shadowOf(main).getNextStartedService();
        assertEquals(HasCurrentWaybillService.class.getName(), poll.getComponent().getClassName());
        Robolectric.buildService(HasCurrentWaybillService.class, poll).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Backend.waitFor("the vehicle in transit", () -> w.vehicleNumber.equals(SPUtils.getInstance().getString("account_vehicle_num")));
        started(UpLoadLocService.class);
        // With w at status 3 no waybill is in transit, and a poll within the next five minutes is
        // expected to stop UpLoadLocService.
        w.status = "3";
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        Backend.waitFor("tracking to stop", () -> {
            // Each run of the condition takes one stopped service off the queue, so stops of other
            // services are passed over until this one comes up.
            Intent stopped = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStoppedService();
            return stopped != null && UpLoadLocService.class.getName().equals(stopped.getComponent().getClassName());
        });
    }

    // ---------------------------------------------------------------- the rules the jobs rest on

    /** Loading and receipt forms: weight, then time, then waybill number must be there before anything is sent. */
    @Test
    public void loadAndReceiptFormChecks() throws Exception {
        newDriver();
        // Both forms are opened with an empty extra 01, and the request log size is noted so only
        // requests made by this test are checked afterwards.
        int[][] forms = {{R.id.et_goods_weight, R.id.tv_loading_time}, {R.id.et_receive_weight, R.id.tv_receive_time}};
        Class<?>[] screens = {SubmitLoadDataActivity.class, SubmitReceiveDataActiivty.class};
        int before = Backend.server().requestLog().size();
        for (int i = 0; i < 2; i++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screens[i]).putExtra("01", "");
            Activity form = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup().get();
            // The checks come in a fixed order: no weight gives 请完善信息, then no time gives 请选择时间,
            // then the empty waybill number gives waybill_null.
            click(form, R.id.btn_commit);
            assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());
            type(form, forms[i][0], "30");
            click(form, R.id.btn_commit);
            assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
            pickTime(form, forms[i][1], true);
            click(form, R.id.btn_commit);
            assertEquals("waybill_null", ShadowToast.getTextOfLatestToast());
        }
        List<String> log = Backend.server().requestLog();
        // No request with info/submit in its path may appear after the mark, so none of the
        // refused submits was sent.
        assertFalse(log.subList(before, log.size()).toString().contains("info/submit"));
    }

    /** A waybill that has moved on is refused: loading info for a waybill in transit shows the server's reason. */
    @Test
    public void loadingRefusedInWrongState() throws Exception {
        Store.Waybill w = addWaybill(newDriver(), "2");
        // A status 2 waybill still carries the seed's loading weight, which must stay as it is.
        String loaded = w.loadingWeight;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitLoadDataActivity.class).putExtra("01", w.waybillNo);
        SubmitLoadDataActivity load = open(intent, SubmitLoadDataActivity.class);
        type(load, R.id.et_goods_weight, "20");
        pickTime(load, R.id.tv_loading_time, true);
        click(load, R.id.btn_commit);
        // The server's refusal text is shown as a toast, the Store keeps its status and weight,
        // and no screen is started.
        waitToast("运单状态已变更，不能提交装货信息");
        assertEquals("2", w.status);
        assertEquals(loaded, w.loadingWeight);
        assertTrue(shadowOf(load).getNextStartedActivity() == null);
    }

    /** Settlement form: card number, holder, loss amount and both notes are needed; newly picked notes (also a re-pick from the preview) are uploaded. */
    @Test
    public void settlementFormChecks() throws Exception {
        Store.Waybill w = addWaybill(newDriver(), "3");
        // The receive note is removed so it has to be picked; the delivery note arrives as a full
        // URL in extra 02.
        w.receiveNotePhoto = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitSettlementApplyActivity.class)
                .putExtra("01", w.waybillNo).putExtra("02", Backend.server().baseUrl() + w.deliveryNotePhoto);
        SubmitSettlementApplyActivity form = open(intent, SubmitSettlementApplyActivity.class);
        click(form, R.id.btn_commit);
        assertEquals("请输入卡号", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_card_num, "6222020200112233446");
        click(form, R.id.btn_commit);
        assertEquals("请输入持卡人姓名", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_card_name, "张三");
        click(form, R.id.btn_commit);
        assertEquals("请输入损耗金额", ShadowToast.getTextOfLatestToast());
        // 0 passes the loss amount check, leaving only the missing note.
        type(form, R.id.et_loss_price, "0");
        click(form, R.id.btn_commit);
        assertEquals("请选择上传装/卸货单", ShadowToast.getTextOfLatestToast());
        // None of the refused submits reached the Store.
        assertEquals("0", w.settleStatus);
        pickPhoto(form, R.id.cv_receiverImg);
        // Clicking the filled delivery note shows a preview dialog fragment tagged photoFragment,
        // whose tv_select picks a new photo that must then be uploaded.
        click(form, R.id.cv_loadingImg);
        DialogFragment shown = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("photoFragment");
        pickPhoto(form, shown.getDialog().findViewById(R.id.tv_select));
        click(form, R.id.btn_commit);
        waitToast("提交成功");
        assertEquals("1", w.settleStatus);
        // Both paths now start with files/, so the re-picked delivery note replaced the seed URL.
        assertTrue(w.receiveNotePhoto.startsWith("files/"));
        assertTrue(w.deliveryNotePhoto.startsWith("files/"));
    }

    /** The list loads ten a page and stops at the last page; a one-page list has nothing more to load. */
    @Test
    public void waybillListPagingEnd() throws Exception {
        String driver = newDriver();
        // Eleven status 4 waybills take two pages of ten; the status 1 waybill must not show in
        // that list.
        for (int i = 0; i < 11; i++) {
            addWaybill(driver, "4");
        }
        addWaybill(driver, "1");
        Intent done = new Intent(RuntimeEnvironment.getApplication(), WaybillListActivity.class).putExtra("01", "4");
        WaybillListActivity list = open(done, WaybillListActivity.class);
        waitRows(list, R.id.rv_waybill_list, 10);
        SmartRefreshLayout refresh = list.findViewById(R.id.mall_home_refresh_layout);
        // finishRefresh holds the layout for up to 300 ms after the refresh opened (by the clock), so let that pass.
        Backend.settle("idle", () -> refresh.getState() == RefreshState.None);
        // autoLoadMore returns true when a load starts, and the second page brings the count to
        // 11.
        assertTrue(refresh.autoLoadMore());
        waitRows(list, R.id.rv_waybill_list, 11);
        Backend.waitFor("idle", () -> !refresh.isLoading());
        // After the last page a further load is refused.
        assertFalse(refresh.autoLoadMore());

        Intent toLoad = new Intent(RuntimeEnvironment.getApplication(), WaybillListActivity.class).putExtra("01", "1");
        WaybillListActivity one = open(toLoad, WaybillListActivity.class);
        waitRows(one, R.id.rv_waybill_list, 1);
        SmartRefreshLayout oneRefresh = one.findViewById(R.id.mall_home_refresh_layout);
        Backend.waitFor("idle", () -> !oneRefresh.isRefreshing());
        // A list that fits on one page gets no load at all.
        assertFalse(oneRefresh.autoLoadMore());
    }

    /** Failures: no waybill in progress shows the empty card (a call asks for a refresh); a detail that fails closes. */
    @Test
    public void emptyCardAndFailedDetail() throws Exception {
        newDriver();
        MainActivity main = waybillTab();
        // With no current waybill the card is hidden and the empty view shown.
        Backend.waitFor("the empty card", () -> main.findViewById(R.id.ll_currentState).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_empty_waybill).getVisibility());
        click(main, R.id.tv_tel);
        // The phone button on the empty card only shows 请刷新.
        assertEquals("请刷新", ShadowToast.getTextOfLatestToast());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaybillInfoNonLoadActivity.class).putExtra("01", "YD-NONE");
        WaybillInfoNonLoadActivity detail = open(intent, WaybillInfoNonLoadActivity.class);
        // An unknown number gets the server message 运单不存在 as a toast and the detail finishes.
        waitToast("运单不存在");
        assertTrue(detail.isFinishing());
    }
}

/*
 * Runs the vehicle jobs against the shared Backend server: unbinding and adding vehicles, and
 * publishing, listing and deleting vehicle sources. Each test puts the records it needs straight
 * into the server's Store for driver U1001, always while holding the store's monitor. It then
 * walks the real screens: it opens MainActivity, clicks through, builds each next activity from
 * the intent the last one started, and passes results back with receiveResult. Outcomes are
 * checked on screen and in the Store. Request counts come from the server's request log, read from
 * a mark taken before the action. Plates come from one counter, so records left by other tests in
 * the shared store do not collide.
 */
package com.torrelio.lcloud.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.torrelio.lcloud.driver.mvp.view.activity.CarManageActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.CarManageAddActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.CarSourceActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.CarSourcePublishActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.MainActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.SelectCarTypeActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.SelectCityActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.VehicleSourceSelectActivity;
import com.torrelio.lcloud.driver.service.CacheService;

import app.data.DataCache;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

import backend.Store;

/** Jobs 26-29: manage vehicles, add a vehicle, publish and manage vehicle sources. */
@RunWith(RobolectricTestRunner.class)
public class VehicleJobsTest {

    /** Plates of this run: 京Z and five digits, counting up from a random start. */
    private static int plates = new Random().nextInt(90000);

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Before
    public void logIn() {
        Backend.rearmClicks();
        SPUtils.getInstance().put("userId", "U1001");
        // isAuth "1" marks the driver as authenticated; vehicleSourcesNeedAnAuthenticatedDriver
        // overwrites it after this runs.
        SPUtils.getInstance().put("isAuth", "1");
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void job26_unbindAVehicle() {
        // The vehicle is stored before the screen opens, so the first load already includes it.
        String plate = ownVehicle();
        CarManageActivity manage = openCarManage();
        RecyclerView list = manage.findViewById(R.id.rv_carList);
        // The expected count is read from the Store, not fixed, because other tests leave vehicles
        // of U1001 in the shared store.
        Backend.waitFor("the vehicle list", () -> list.getAdapter().getItemCount() == vehicles().size());
        // iv_edit opens the unbind confirmation, a support-library AlertDialog, hence the cast of
        // the latest dialog.
        row(list, R.id.tv_carNum, plate).findViewById(R.id.iv_edit).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.waitFor("the unbinding", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Backend.server().store().vehicle("U1001", plate));
        // The screen reloads after the deletion; the count must drop to match the Store again.
        Backend.waitFor("the reloaded list", () -> list.getAdapter().getItemCount() == vehicles().size());
    }

    @Test
    public void job27_addAVehicleWithItsLicencePhotos() {
        // Starts the caching service and waits until car types, lengths and cities are in
        // DataCache, which the pickers below read.
        cacheBaseData();
        CarManageActivity manage = openCarManage();
        RecyclerView list = manage.findViewById(R.id.rv_carList);
        manage.findViewById(R.id.ll_addCar).performClick();
        ShadowActivity.IntentForResult started = shadowOf(manage).getNextStartedActivityForResult();
        CarManageAddActivity add = Robolectric.buildActivity(CarManageAddActivity.class, started.intent).setup().get();
        click(add, R.id.ll_carType);
        // Two goods types are tapped in turn before committing; only the saved vehicleType is
        // checked afterwards.
        pickInSelectCarType(add, R.id.goodsTypeView, "高栏车", "厢式车");
        click(add, R.id.et_carLength);
        pickInSelectCarType(add, R.id.carLengthView, "9.6");
        // Marks the request log so countSince counts only requests made from here on.
        int logged = Backend.server().requestLog().size();
        answer(add, R.id.iv_card_face, Activity.RESULT_OK, pickedImage());
        answer(add, R.id.im_card_back, Activity.RESULT_OK, pickedImage());
        // Exactly one recognition request must follow the two photos.
        Backend.waitFor("the licence recognition", () -> countSince(logged, "common/vehicle/recg") == 1);
        String plate = freshPlate();
        type(add, R.id.et_carNum, plate);
        type(add, R.id.et_carName, "张三");
        type(add, R.id.et_carNoteNum, "30");
        click(add, R.id.btn_upload);
        Backend.waitFor("the saved vehicle", () -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(add.isFinishing());
        Store.Vehicle saved = Backend.server().store().vehicle("U1001", plate);
        assertEquals("3", saved.vehicleType);
        assertEquals(9.6f, saved.vehicleLength, 0.001f);
        // Both licence photos are saved with the vehicle.
        assertEquals(2, saved.photos.size());
        // Only the result code is passed back, with no data; the list must then show the new plate
        // by reloading.
        shadowOf(manage).receiveResult(started.intent, shadowOf(add).getResultCode(), null);
        Backend.waitFor("the list with the new vehicle", () -> list.getAdapter().getItemCount() == vehicles().size()
                && row(list, R.id.tv_carNum, plate) != null);
    }

    @Test
    public void job28_publishAVehicleSource() {
        cacheBaseData();
        // The vehicle must exist before the selection screen loads the vehicles to pick from.
        String plate = ownVehicle();
        CarSourceActivity sources = openCarSources();
        click(sources, R.id.ll_car_publish);
        ShadowActivity.IntentForResult started = shadowOf(sources).getNextStartedActivityForResult();
        CarSourcePublishActivity publish = Robolectric.buildActivity(CarSourcePublishActivity.class, started.intent).setup().get();
        click(publish, R.id.tv_selectFromPlace);
        // pickCity taps the province and then the district; the city screen finishes itself after
        // the district.
        pickCity(publish, "北京市", "朝阳区");
        click(publish, R.id.tv_selectToPlace);
        pickCity(publish, "天津市", "和平区");
        click(publish, R.id.tv_selectCar);
        ShadowActivity.IntentForResult pickCar = shadowOf(publish).getNextStartedActivityForResult();
        VehicleSourceSelectActivity select = Robolectric.buildActivity(VehicleSourceSelectActivity.class, pickCar.intent).setup().get();
        RecyclerView cars = select.findViewById(R.id.rv_recycleView);
        Backend.waitFor("the vehicles to pick from", () -> cars.getAdapter().getItemCount() == vehicles().size());
        row(cars, R.id.tv_carNum, plate).performClick();
        click(select, R.id.btn_commit);
        shadowOf(publish).receiveResult(pickCar.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals(plate, text(publish, R.id.tv_selectCar));

        click(publish, R.id.btn_upload);
        Backend.waitFor("the published source", () -> "发布车源成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(publish.isFinishing());
        Store.VehicleSource published = sourceOf(plate);
        // The Store keeps the district codes sent for the chosen origin and destination, not their
        // names.
        assertEquals("110105", published.fromCode);
        assertEquals("120101", published.toCode);
        assertEquals("13800000000", published.linkphone);

        shadowOf(sources).receiveResult(started.intent, shadowOf(publish).getResultCode(), null);
        RecyclerView list = sources.findViewById(R.id.rv_vehicleSource);
        // The new source is expected at the top of the list, in row 0.
        Backend.settle("the list with the new source", () -> plate.equals(text(row(list, 0), R.id.tv_carNum)));
        assertEquals("北京市朝阳区", text(row(list, 0), R.id.tv_fromPlace));
    }

    @Test
    public void job29_viewAndDeleteMyVehicleSources() {
        String plate = ownVehicle();
        // ownSource stores district codes. The list must turn them into the place names asserted
        // below.
        Store.VehicleSource mine = ownSource(plate);
        CarSourceActivity sources = openCarSources();
        RecyclerView list = sources.findViewById(R.id.rv_vehicleSource);
        Backend.waitFor("my vehicle sources", () -> row(list, R.id.tv_carNum, plate) != null);
        View row = row(list, R.id.tv_carNum, plate);
        assertEquals("北京市东城区", text(row, R.id.tv_fromPlace));
        assertEquals("天津市滨海新区", text(row, R.id.tv_toPlace));
        // A long click, not a plain click, opens the delete confirmation.
        row.performLongClick();
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认是否删除？", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.waitFor("the deletion", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The exact object that ownSource added must no longer be in the Store.
        assertFalse(Backend.server().store().getVehicleSources().contains(mine));
        Backend.settle("the list without it", () -> row(list, R.id.tv_carNum, plate) == null);
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void vehicleSourcesNeedAnAuthenticatedDriver() {
        // Overwrites the isAuth set by logIn, so this driver is not authenticated.
        SPUtils.getInstance().put("isAuth", "0");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.ll_carPublish);
        assertEquals("未认证", ShadowToast.getTextOfLatestToast());
        // A null next intent shows that the refusal started no screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void publishNeedsOriginDestinationAndVehicle() {
        CarSourcePublishActivity publish = Robolectric.buildActivity(CarSourcePublishActivity.class).setup().get();
        int logged = Backend.server().requestLog().size();
        click(publish, R.id.btn_upload);
        assertEquals("请选择出发地", ShadowToast.getTextOfLatestToast());
        // The city screen is never built: answer taps the field and returns the prepared city data
        // directly, with result code 2. The destination label must still show its prompt
        // afterwards.
        answer(publish, R.id.tv_selectFromPlace, 2, city("110000", "北京市"));
        assertEquals("选择目的地", text(publish, R.id.tv_selectToPlace));
        click(publish, R.id.btn_upload);
        assertEquals("请选择目的地", ShadowToast.getTextOfLatestToast());
        answer(publish, R.id.tv_selectToPlace, 2, city("120000", "天津市"));
        click(publish, R.id.btn_upload);
        assertEquals("请选择车辆", ShadowToast.getTextOfLatestToast());
        // None of the refused attempts reached the publish endpoint.
        assertEquals(0, countSince(logged, "freight/transportinfo/publish"));

        VehicleSourceSelectActivity select = Robolectric.buildActivity(VehicleSourceSelectActivity.class).setup().get();
        click(select, R.id.btn_commit);
        assertEquals("请选择车辆", ShadowToast.getTextOfLatestToast());
        assertFalse(select.isFinishing());
    }

    @Test
    public void addVehicleChecksEachRequiredField() {
        CarManageAddActivity add = Robolectric.buildActivity(CarManageAddActivity.class).setup().get();
        int logged = Backend.server().requestLog().size();
        // fill.get(i) supplies what messages[i] asks for. Click 0 gives the plate message, then a
        // plate is typed. Click 1 gives the type message, then a type is returned. Click 2 gives
        // the front-photo message, then a photo is returned. Click 3 gives the back-photo message,
        // and there is no fill for it.
        List<Runnable> fill = Arrays.asList(
                () -> type(add, R.id.et_carNum, freshPlate()),
                () -> answer(add, R.id.ll_carType, 1, carType()),
                () -> answer(add, R.id.iv_card_face, Activity.RESULT_OK, pickedImage()));
        String[] messages = {"请输入车牌号", "请选择车辆类型", "请上传行驶证正面照片", "请上传行驶证反面照片"};
        for (int i = 0; i < messages.length; i++) {
            click(add, R.id.btn_upload);
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
            if (i < fill.size()) {
                fill.get(i).run();
            }
        }
        // None of the four refused clicks may have sent a save request.
        assertEquals(0, countSince(logged, "user/vehicle/save"));
    }

    @Test
    public void aPlateAlreadyAddedIsRefusedAndTheScreenStays() {
        String plate = ownVehicle();
        CarManageAddActivity add = Robolectric.buildActivity(CarManageAddActivity.class).setup().get();
        type(add, R.id.et_carNum, plate);
        type(add, R.id.et_carName, "张三");
        type(add, R.id.et_carNoteNum, "30");
        answer(add, R.id.ll_carType, 1, carType());
        // The extra key is spelled "mLenghtName", exactly as the screen reads it.
        answer(add, R.id.et_carLength, 1, new Intent().putStringArrayListExtra("mLenghtName", list("13")));
        answer(add, R.id.iv_card_face, Activity.RESULT_OK, pickedImage());
        answer(add, R.id.im_card_back, Activity.RESULT_OK, pickedImage());
        int before = vehicles().size();
        click(add, R.id.btn_upload);
        Backend.waitFor("the refusal", () -> "该车辆已被添加".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        assertEquals(before, vehicles().size());
    }

    @Test
    public void deletingASourceThatIsGoneShowsTheServerMessage() {
        Store.VehicleSource mine = ownSource(ownVehicle());
        CarSourceActivity sources = openCarSources();
        RecyclerView list = sources.findViewById(R.id.rv_vehicleSource);
        Backend.waitFor("my vehicle sources", () -> row(list, R.id.tv_carNum, mine.vehicleNumber) != null);
        // The source is removed from the Store after the list shows it, so the delete reaches a
        // server that no longer has it.
        synchronized (Backend.server().store()) {
            Backend.server().store().getVehicleSources().remove(mine);
        }
        row(list, R.id.tv_carNum, mine.vehicleNumber).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.waitFor("the refusal", () -> "车源不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ------------------------------------------------------------------ helpers

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view, then idles so that ButterKnife's click debounce lets the next click through. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static ArrayList<String> list(String... values) {
        return new ArrayList<>(Arrays.asList(values));
    }

    private static List<Store.Vehicle> vehicles() {
        return Backend.server().store().vehiclesOf("U1001");
    }

    private static int countSince(int from, String path) {
        List<String> log = Backend.server().requestLog();
        int n = 0;
        for (String line : log.subList(from, log.size())) {
            n += line.endsWith(path) ? 1 : 0;
        }
        return n;
    }

    private static String freshPlate() {
        // %05d pads to five digits and % 100000 keeps the number within five. For example, a
        // counter of 123 gives 京Z00123. The counter starts below 90000 and rises by one per plate.
        return String.format("京Z%05d", plates++ % 100000);
    }

    /** A vehicle of the demo driver, made for this test. */
    private static String ownVehicle() {
        Store.Vehicle v = new Store.Vehicle();
        v.userId = "U1001";
        v.vehicleNumber = freshPlate();
        v.vehicleType = "2";
        v.tonnage = "20";
        v.vehicleLength = 9.6f;
        // The store belongs to the server, and each write to it in this class holds the store's
        // monitor.
        synchronized (Backend.server().store()) {
            Backend.server().store().getVehicles().add(v);
        }
        return v.vehicleNumber;
    }

    /** A vehicle source published now by the demo driver: 东城区 to 滨海新区. */
    private static Store.VehicleSource ownSource(String plate) {
        Store.VehicleSource vs = new Store.VehicleSource();
        // Each call's nanoTime value becomes part of the source's id.
        vs.infoId = "VST" + System.nanoTime();
        vs.userId = "U1001";
        vs.vehicleNumber = plate;
        vs.vehicleType = "2";
        vs.tonnage = "20";
        vs.fromCode = "110101";
        vs.toCode = "120116";
        // publishTime is the current local time in the format shown.
        vs.publishTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        vs.status = "1";
        synchronized (Backend.server().store()) {
            Backend.server().store().getVehicleSources().add(vs);
        }
        return vs;
    }

    private static Store.VehicleSource sourceOf(String plate) {
        for (Store.VehicleSource vs : Backend.server().store().getVehicleSources()) {
            // The first source with this plate is returned; plates from freshPlate are unique
            // within a run unless the counter wraps.
            if (vs.vehicleNumber.equals(plate)) {
                return vs;
            }
        }
        throw new AssertionError("no vehicle source of " + plate);
    }

    private static void cacheBaseData() {
        // Only create() is run on the service; the wait below polls DataCache until all three
        // lists are set.
        Robolectric.buildService(CacheService.class).create();
        DataCache cache = DataCache.getInstance(RuntimeEnvironment.getApplication());
        Backend.waitFor("the base data", () -> cache.getCarTypeList() != null && cache.getCarLengthList() != null
                && cache.getCitySelectList() != null);
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        // The started screen must be of the expected class before it is built with setup.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** 我的 tab, then 车辆管理. */
    private static CarManageActivity openCarManage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.rb_mine);
        click(main, R.id.ll_carManage);
        return next(main, CarManageActivity.class);
    }

    /** The service tab's 车源 entry. */
    private static CarSourceActivity openCarSources() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.ll_carPublish);
        return next(main, CarSourceActivity.class);
    }

    private static void layout(RecyclerView list) {
        // Measuring at 1080 by 20000 pixels lets every row that fits in that height be bound.
        // Without this layout pass, findViewHolderForAdapterPosition finds no holder for rows that
        // were never laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    private static View row(RecyclerView list, int position) {
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Returns null when the row was not laid out, so callers must handle null.
        return holder == null ? null : holder.itemView;
    }

    /** The row whose text view textId shows text, or null. */
    private static View row(RecyclerView list, int textId, String text) {
        // Each position is laid out again on every call, so the search sees adapter changes since
        // the last call. It returns null instead of failing, which the polling conditions rely on.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (row != null && text.equals(text(row, textId))) {
                return row;
            }
        }
        return null;
    }

    /** In the SelectCarTypeActivity just started: taps the entries named, in turn, and commits. */
    private static void pickInSelectCarType(Activity from, int view, String... names) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        SelectCarTypeActivity select = Robolectric.buildActivity(SelectCarTypeActivity.class, started.intent).setup().get();
        // The list sits inside the container view given by id; goods types and lengths each have
        // their own container.
        RecyclerView list = select.findViewById(view).findViewById(R.id.rv_recycleView);
        for (String name : names) {
            row(list, R.id.tv_city, name).performClick();
        }
        click(select, R.id.tv_commit);
        // The selection screen's result is handed to the screen that started it.
        shadowOf(from).receiveResult(started.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    /** In the SelectCityActivity just started: taps the province, then the district. */
    private static void pickCity(Activity from, String province, String district) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        SelectCityActivity select = Robolectric.buildActivity(SelectCityActivity.class, started.intent).setup().get();
        RecyclerView list = select.findViewById(R.id.rv_city);
        row(list, R.id.tv_city, province).performClick();
        row(list, R.id.tv_city, district).performClick();
        // Tapping the district must finish the city screen before its result is handed back.
        assertTrue(select.isFinishing());
        shadowOf(from).receiveResult(started.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    private static Intent city(String code, String name) {
        return new Intent().putStringArrayListExtra("code", list(code)).putStringArrayListExtra("name", list(name))
                .putIntegerArrayListExtra("pos", new ArrayList<>(Arrays.asList(1)));
    }

    private static Intent carType() {
        return new Intent().putStringArrayListExtra("code", list("2")).putStringArrayListExtra("name", list("平板车"));
    }

    /** Taps the view and answers the screen it starts for a result. */
    private static void answer(Activity activity, int id, int resultCode, Intent data) {
        click(activity, id);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(started.intent, resultCode, data);
    }

    private static Intent pickedImage() {
        try {
            File file = File.createTempFile("licence", ".jpg");
            // Writes an 8 by 8 black JPEG to a temporary file, so the returned URI points at a
            // real image file.
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", file);
            return new Intent().setData(Uri.fromFile(file));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}

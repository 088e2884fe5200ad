/*
 * Drives the driver app's authentication screens under Robolectric against the BackendServer that
 * Backend starts. The status screen is reached the way a user reaches it: splash screen, then
 * MainActivity, the mine tab and its auth entry. Each test seeds or reads Store users directly,
 * then acts through clicks, typed text and photo-picker results. Backend.waitFor lets the app's
 * network work finish before toasts, views and the stored auth entries are checked. The
 * click-debounce flag is re-armed before every test so that a click still pending from an earlier
 * test cannot swallow the first click of the next one.
 */
package com.torrelio.lcloud.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.torrelio.lcloud.driver.mvp.view.activity.AuthDriverLicActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.AuthenticationIdCard;
import com.torrelio.lcloud.driver.mvp.view.activity.AuthenticationManagerActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.MainActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import backend.Store;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Jobs 30–32: authentication status, ID card upload, driver licence upload; and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class AuthJobsTest {

    @Before
    public void rearmClicks() {
        // ButterKnife's debounce flag is static, so it is forced back on before each test rather
        // than waiting for the runnable posted on the main looper.
        Backend.rearmClicks();
    }


    @BeforeClass
    public static void startBackend() {
        // Starting the server also installs the io-scheduler hook and sets the base-URL property,
        // so this must happen before any activity is built and issues a request.
        Backend.server();
    }

    /** Job 30: the demo driver's passed entries show the name and the masked number. */
    @Test
    public void statusShowsNameAndMaskedNumber() {
        // U1001 is the seeded demo driver; the status query is asynchronous, so the test waits for
        // the ID card block to appear before reading any text.
        AuthenticationManagerActivity center = openAuthCenter("U1001").get();
        Backend.waitFor("the ID card entry", () -> center.findViewById(R.id.ll_idCard_img).getVisibility() == View.VISIBLE);
        assertEquals("张三", text(center, R.id.tv_idCardName));
        // The expected value keeps three leading and three trailing characters with twelve masked
        // between them, and both numbers are expected to show the same masked string.
        assertEquals("110************234", text(center, R.id.tv_idCardNum));
        assertEquals("110************234", text(center, R.id.tv_driverNum));
        // Once both entries have passed, the rows that open the upload forms are expected to be
        // gone, so a passed driver cannot resubmit.
        assertEquals(View.GONE, center.findViewById(R.id.rl_idCard).getVisibility());
        assertEquals(View.GONE, center.findViewById(R.id.rl_driverLic).getVisibility());
    }

    /** Job 31: a new driver picks both sides, types name and number, submits; the entry is pending. */
    @Test
    public void idCardUploadMakesTheEntryPending() throws IOException {
        // A fresh driver has two empty auth entries; index 0 is checked as the ID card and index 1
        // as the licence throughout these tests.
        Store.User user = newDriver();
        ActivityController<AuthenticationManagerActivity> center = openAuthCenter(user.userId);
        AuthenticationIdCard form = openForm(center, R.id.rl_idCard, AuthenticationIdCard.class);
        // The recognition path lets submit wait until both picked photos have reached the
        // recognition endpoint before the name and number are typed.
        submit(form, "李雷", "11010519900101123X", "common/idcard/recg");
        // Status "1" in the Store is the pending state that the status screen shows as 审核中.
        Backend.waitFor("the pending entry", () -> "1".equals(user.auth.get(0).status));
        assertEquals("李雷", user.auth.get(0).name);
        assertEquals("11010519900101123X", user.auth.get(0).num);
        Backend.waitFor("the form to close", form::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        // The status screen was built before the submit, so it is paused and resumed before its
        // state label is expected to change.
        center.pause().resume();
        Backend.waitFor("审核中", () -> "审核中".equals(text(center.get(), R.id.tv_idCardState)));
    }

    /** Job 32: the same for the driver licence. */
    @Test
    public void driverLicenceUploadMakesTheEntryPending() throws IOException {
        Store.User user = newDriver();
        ActivityController<AuthenticationManagerActivity> center = openAuthCenter(user.userId);
        AuthDriverLicActivity form = openForm(center, R.id.rl_driverLic, AuthDriverLicActivity.class);
        submit(form, "韩梅梅", "320102198805054321", "common/driver/recg");
        Backend.waitFor("the pending entry", () -> "1".equals(user.auth.get(1).status));
        assertEquals("320102198805054321", user.auth.get(1).num);
        Backend.waitFor("the form to close", form::isFinishing);
        center.pause().resume();
        Backend.waitFor("审核中", () -> "审核中".equals(text(center.get(), R.id.tv_bussinessState)));
        // Submitting the licence must leave the ID card entry in its unsubmitted state.
        assertEquals("未认证", text(center.get(), R.id.tv_idCardState));
    }

    /** A pending row only names its status; a refused row reopens the form with the remark and the sent values. */
    @Test
    public void pendingRowToastsAndRefusedRowReopensTheFilledForm() {
        Store.User user = newDriver();
        Store.Auth licence = user.auth.get(1);
        // The refused licence entry is given a name and number first, so the reopened form has
        // sent values to show.
        licence.status = "1";
        licence.name = "王五";
        licence.num = "110105198001011111";
        Backend.server().rejectAuth(user.userId); // the reviewers refuse the licence
        user.auth.get(0).status = "1"; // the ID card waits
        ActivityController<AuthenticationManagerActivity> center = openAuthCenter(user.userId);
        // Both rows are filled from one status query, so waiting for the licence label also makes
        // the ID card label ready to read.
        Backend.waitFor("the rows", () -> "认证失败".equals(text(center.get(), R.id.tv_bussinessState)));
        assertEquals("审核中", text(center.get(), R.id.tv_idCardState));

        center.get().findViewById(R.id.rl_idCard).performClick();
        assertEquals("审核中", ShadowToast.getTextOfLatestToast());
        // A null here proves that tapping a pending row only shows a toast and opens no form.
        assertNull(shadowOf(center.get()).getNextStartedActivity());

        // Opening the refused row is expected to prefill the form with the review remark and the
        // previously sent name and number.
        AuthDriverLicActivity form = openForm(center, R.id.rl_driverLic, AuthDriverLicActivity.class);
        assertEquals("认证失败：证件照片不清晰，请重新上传", text(form, R.id.tv_remark));
        assertEquals("王五", text(form, R.id.et_name));
        assertEquals("110105198001011111", text(form, R.id.et_num));
    }

    /** The ID card form asks for both photos, the name and the number before it sends anything. */
    @Test
    public void idCardFormNeedsPhotosNameAndNumber() throws IOException {
        Store.User user = newDriver();
        SPUtils.getInstance().put("userId", user.userId);
        // The form is built directly instead of through the status screen, so the driver's userId
        // is put in preferences first, as openAuthCenter would.
        AuthenticationIdCard form = Robolectric.buildActivity(AuthenticationIdCard.class).setup().get();
        // The upload requests are counted before any tap so the final check can show that none
        // left the app while fields were missing.
        int sent = count("user/auth/idcard");
        // Each tap on upload reports the first missing field, in the order front photo, back
        // photo, name, number; each step fills one field and moves to the next message.
        assertAfterUpload(form, "请上传身份证正面照片");
        pick(form, R.id.iv_card_face);
        assertAfterUpload(form, "请上传身份证反面照片");
        pick(form, R.id.iv_card_back);
        assertAfterUpload(form, "请输入姓名");
        type(form, R.id.et_name, "李雷");
        assertAfterUpload(form, "请输入身份证号");
        // The number was never typed, so the request count must be unchanged and the entry still
        // unsubmitted.
        assertEquals(sent, count("user/auth/idcard"));
        assertEquals("0", user.auth.get(0).status);
    }

    /** The licence form asks for both photos, the name and the number; a number the backend refuses shows its message. */
    @Test
    public void driverLicenceFormNeedsPhotosNameAndNumber() throws IOException {
        Store.User user = newDriver();
        SPUtils.getInstance().put("userId", user.userId);
        AuthDriverLicActivity form = Robolectric.buildActivity(AuthDriverLicActivity.class).setup().get();
        assertAfterUpload(form, "请上传驾驶证正页照片");
        pick(form, R.id.iv_card_face);
        assertAfterUpload(form, "请上传驾驶证副页照片");
        pick(form, R.id.iv_card_back);
        assertAfterUpload(form, "请输入姓名");
        type(form, R.id.et_name, "韩梅梅");
        assertAfterUpload(form, "请输入驾驶证号");
        // A non-empty number passes the form's own checks and reaches the backend, which refuses
        // it; the toast text therefore comes from the backend.
        type(form, R.id.et_num, "A2-123");
        click(form, R.id.btn_upload);
        Backend.waitFor("the backend's message", () -> "驾驶证号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        // A refused submit keeps the form open and leaves the licence entry unsubmitted.
        assertFalse(form.isFinishing());
        assertEquals("0", user.auth.get(1).status);
    }

    /** A failed status query shows the backend's message. */
    @Test
    public void failedStatusQueryShowsItsMessage() {
        // failNext makes only the next status query fail, with this message as the backend's
        // reply.
        Backend.server().failNext("user/auth/info", "认证信息查询失败");
        openAuthCenter("U1001");
        Backend.waitFor("the message", () -> "认证信息查询失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---------------------------------------------------------------- steps

    /** Launch → MainActivity → mine tab → 身份认证, as the logged-in driver. */
    private static ActivityController<AuthenticationManagerActivity> openAuthCenter(String userId) {
        // The userId must be stored before the splash screen is built, so the app starts as this
        // logged-in driver.
        SPUtils.getInstance().put("userId", userId);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // MainActivity is built from the intent the splash screen started, so it receives the same
        // extras the app would pass.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        click(main, R.id.rb_mine);
        click(main, R.id.ll_auth);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AuthenticationManagerActivity.class.getName(), next.getComponent().getClassName());
        // The controller rather than the activity is returned so tests can pause and resume the
        // status screen later.
        return Robolectric.buildActivity(AuthenticationManagerActivity.class, next).setup();
    }

    private static <T extends Activity> T openForm(ActivityController<AuthenticationManagerActivity> center, int row, Class<T> form) {
        // Rows are shown only after the status query has answered, so the wait prevents clicking a
        // view that is still hidden.
        Backend.waitFor("the row", () -> center.get().findViewById(row).getVisibility() == View.VISIBLE);
        click(center.get(), row);
        Intent next = shadowOf(center.get()).getNextStartedActivity();
        assertEquals(form.getName(), next.getComponent().getClassName());
        // The form is built from the intent the status screen started, so it receives whatever
        // extras the row click put in.
        return Robolectric.buildActivity(form, next).setup().get();
    }

    /** Picks both sides (recognition runs and fills nothing), types the values, submits. */
    private static void submit(Activity form, String name, String num, String recognition) throws IOException {
        // Recognition requests are counted before picking, so the wait below looks only for
        // requests caused by these two picks.
        int recognised = count(recognition);
        pick(form, R.id.iv_card_face);
        pick(form, R.id.iv_card_back);
        Backend.waitFor("the recognition", () -> count(recognition) > recognised);
        type(form, R.id.et_name, name);
        type(form, R.id.et_num, num);
        click(form, R.id.btn_upload);
    }

    /**
     * Taps one photo side, checks that it opens a content picker, then answers the picker with
     * RESULT_OK and a file Uri to a freshly written JPEG.
     */
    private static void pick(Activity form, int side) throws IOException {
        click(form, side);
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        File photo = File.createTempFile("card", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8 by 5 pixel JPEG is enough to give the app a decodable image while keeping the
            // temp file tiny.
            Bitmap.createBitmap(8, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /**
     * The missing-field toasts appear within the looper idling that click does, so no waitFor is
     * needed before reading the latest toast.
     */
    private static void assertAfterUpload(Activity form, String message) {
        click(form, R.id.btn_upload);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    private static void click(Activity activity, int id) {
        // Idling before the click runs work already posted, such as layout; idling after it
        // delivers the click's handlers and toasts before the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Text is set on the view directly, with no key events, so only the field's final value
     * matters.
     */
    private static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Counts the backend's request-log lines that end with the API prefix plus the path; with path
     * "common/idcard/recg", a line ending in "api/mobile/common/idcard/recg" counts once.
     */
    private static int count(String path) {
        int n = 0;
        for (String line : Backend.server().requestLog()) {
            n += line.endsWith("api/mobile/" + path) ? 1 : 0;
        }
        return n;
    }

    /** A newly registered driver with nothing submitted. */
    private static Store.User newDriver() {
        // The current user count makes the new driver's id, mobile and invitation code distinct;
        // with 5 users the id becomes "U12-5".
        int n = Backend.server().store().getUsers().size();
        Store.User u = new Store.User();
        u.userId = "U12-" + n;
        u.mobile = String.format("1371%07d", n);
        u.accountName = "";
        u.nickName = "司机" + n;
        u.password = "";
        u.payPassword = "";
        u.userType = "1001";
        u.isPartner = "0";
        u.invitationCode = "LZZ12-" + n;
        u.agentMobile = "";
        u.score = "0";
        // Two empty entries are added because the tests index the ID card at 0 and the licence at
        // 1; a new entry's status is expected to read "0".
        u.auth.add(new Store.Auth());
        u.auth.add(new Store.Auth());
        // The list is added to under the store's own lock, the same lock the other helpers take
        // when they change the store.
        synchronized (Backend.server().store()) {
            Backend.server().store().getUsers().add(u);
        }
        return u;
    }
}

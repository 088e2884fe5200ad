/*
 * Robolectric tests that drive the account screens as a user would, against a shared in-process
 * backend whose Store they seed and inspect directly. Helpers create drivers with unused mobile
 * numbers under the store's lock. Other helpers type and click through views while draining the
 * main looper, and poll with Backend.waitFor for toasts, dialogs and started screens. Each job
 * test walks one flow end to end, then checks both the local SPUtils preferences and the backend
 * record the flow changed.
 */
package com.torrelio.lcloud.driver;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.torrelio.lcloud.driver.mvp.view.activity.GetDynamicCodeActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.LoginAccountActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.LoginDynamicCodeActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.MainActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.SelectRoleActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.SettingActivity;
import com.torrelio.lcloud.driver.mvp2.activity.MainMallActivity;
import com.torrelio.lcloud.driver.mvp2.activity.TransparentActivity;
import com.torrelio.lcloud.driver.mvp2.activity.WebView.AgentWebActivity;
import com.torrelio.lcloud.driver.mvp2.activity.perfectaccountinfo.PerfectAccountInfo;

import app.ui.dialog.InviteDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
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

/** Account jobs 2–11: SMS login, register, password login, referrer, account info, agreements, voucher, update, start-up log, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Before
    public void rearmClicks() {
        // Runs before every test so click state left by an earlier test does not carry over into
        // this one.
        Backend.rearmClicks();
    }


    /**
     * Stored password for drivers whose typed password is "123456". job6 upper-cases the stored
     * value before comparing against it.
     */
    private static final String MD5_123456 = "E10ADC3949BA59ABBE56E057F20F883E";
    /**
     * Unseeded, so numbers differ between runs; the do/while loops draw again whenever a number is
     * already taken.
     */
    private static final Random RANDOM = new Random();

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    private static BackendServer server() {
        return Backend.server();
    }

    /** A driver of this test's own, with a fresh mobile number. */
    private static Store.User driver(String password, String agentMobile) {
        Store store = server().store();
        // The store is locked across the uniqueness check and the add, so no other thread can take
        // the same number in between.
        synchronized (store) {
            Store.User u = new Store.User();
            do {
                // "155" plus eight zero-padded digits always gives 11 digits; for example, nextInt
                // returning 42 yields 15500000042.
                u.mobile = "155" + String.format("%08d", RANDOM.nextInt(100_000_000));
            } while (store.userByMobile(u.mobile) != null);
            // Derived from the mobile's digits: for 15500000042, userId becomes U700000042, and
            // invitationCode (substring from index 7) becomes LZZ70042.
            u.userId = "U7" + u.mobile.substring(3);
            // Starts empty; accountInfoNeedsBothFieldsAndAFreeName checks that it stays empty
            // after a refused name.
            u.accountName = "";
            u.nickName = "测试司机";
            u.password = password;
            u.payPassword = "";
            u.userType = "1001";
            u.isPartner = "0";
            u.invitationCode = "LZZ7" + u.mobile.substring(7);
            u.agentMobile = agentMobile;
            u.score = "0";
            u.auth.add(new Store.Auth());
            u.auth.add(new Store.Auth());
            // Added to the store's live user list, so the backend sees the driver at once.
            store.getUsers().add(u);
            return u;
        }
    }

    private static String freshMobile() {
        Store store = server().store();
        synchronized (store) {
            String mobile;
            do {
                // The "156" prefix keeps these numbers apart from driver()'s "155" ones. Nothing
                // is stored, so a later registration can use the number.
                mobile = "156" + String.format("%08d", RANDOM.nextInt(100_000_000));
            } while (store.userByMobile(mobile) != null);
            return mobile;
        }
    }

    private static Store.User user(String mobile) {
        Store store = server().store();
        // Read under the store lock, so assertions see what the app's requests wrote.
        synchronized (store) {
            return store.userByMobile(mobile);
        }
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Clicks an enabled view as a user does, past ButterKnife's debounce. */
    private static void click(View v) {
        // Draining first lets pending posts, such as enabling a button, run before the enabled
        // assertion.
        shadowOf(getMainLooper()).idle();
        assertTrue("enabled " + v, v.isEnabled());
        v.performClick();
        // Draining afterwards runs the work the click posted, so the caller sees its effect.
        shadowOf(getMainLooper()).idle();
    }

    private static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    private static void toast(String text) {
        // Polls until the latest toast equals the text. An earlier toast with the same text
        // satisfies it immediately.
        Backend.waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The next screen `from` starts of this type (other screens it starts meanwhile are passed over). */
    private static Intent next(Activity from, Class<? extends Activity> type) {
        // The one-slot array lets the lambda hand its match back out.
        Intent[] found = new Intent[1];
        Backend.waitFor(type.getSimpleName(), () -> {
            Intent i;
            // Each poll consumes started intents, and non-matching ones are dropped, so a later
            // next() cannot find them.
            while ((i = shadowOf(from).getNextStartedActivity()) != null) {
                // Matches on class name. Intents without a component are skipped.
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static <T extends Activity> T open(Activity from, Class<T> type) {
        // Builds the activity from the intent the app actually started, so any extras the app set
        // reach it.
        return Robolectric.buildActivity(type, next(from, type)).setup().get();
    }

    /** A user without a login taps the goods tab and lands on the phone-entry screen. */
    private static GetDynamicCodeActivity phoneScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.rb_find_goods);
        return open(main, GetDynamicCodeActivity.class);
    }

    /** Phone entered and agreed; Next sends the code (login or register). */
    private static GetDynamicCodeActivity submitPhone(String mobile) {
        GetDynamicCodeActivity phone = phoneScreen();
        type(phone, R.id.et_input_phone, mobile);
        ((CheckBox) phone.findViewById(R.id.cb_agree)).setChecked(true);
        click(phone, R.id.btn_next);
        return phone;
    }

    private static void enterCode(LoginDynamicCodeActivity code, String mobile) {
        // Uses the code the backend recorded as sent to this number, so no real SMS is needed.
        type(code, R.id.et_input_ver2, server().lastSmsCode(mobile));
        click(code, R.id.btn_next);
    }

    private static InviteDialog inviteDialog() {
        // The dialog shows only after a backend reply arrives, so the test waits until the latest
        // dialog is a showing InviteDialog.
        Backend.waitFor("the referrer dialog", () -> ShadowDialog.getLatestDialog() instanceof InviteDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return (InviteDialog) ShadowDialog.getLatestDialog();
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void job2_smsCodeLogsInARegisteredDriver() {
        // This driver already has an agent mobile, and the test expects the toast saying a
        // referrer already exists.
        Store.User u = driver(MD5_123456, "13700000000");
        GetDynamicCodeActivity phone = submitPhone(u.mobile);
        LoginDynamicCodeActivity code = open(phone, LoginDynamicCodeActivity.class);
        enterCode(code, u.mobile);

        Intent main = next(code, MainActivity.class);
        assertTrue(main.hasExtra("login"));
        // A successful login stores the backend's userId in local preferences.
        assertEquals(u.userId, SPUtils.getInstance().getString("userId"));
        assertEquals("已存在推荐人！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job3_newNumberRegistersWithTheChosenRole() {
        String mobile = freshMobile();
        SelectRoleActivity roles = open(submitPhone(mobile), SelectRoleActivity.class);
        // Next without a chosen role only toasts the choose-role prompt.
        click(roles, R.id.btn_next);
        toast("请选择身份");
        RecyclerView list = roles.findViewById(R.id.rv_role);
        // Row 1 of the role list; the new record then has userType 1002, while drivers made by
        // driver() have 1001.
        click(list.findViewHolderForAdapterPosition(1).itemView);
        click(roles, R.id.btn_next);

        LoginDynamicCodeActivity code = open(roles, LoginDynamicCodeActivity.class);
        enterCode(code, mobile);
        // Cancelling the referrer dialog lets registration go on.
        inviteDialog().findViewById(R.id.dialog_cancel).performClick();

        // A new registrant is sent to PerfectAccountInfo rather than to Main.
        next(code, PerfectAccountInfo.class);
        Store.User u = user(mobile);
        assertEquals("1002", u.userType);
        assertEquals(u.userId, SPUtils.getInstance().getString("userId"));
    }

    @Test
    public void job4_passwordLogsInToMain() {
        Store.User u = driver(MD5_123456, "13700000000");
        GetDynamicCodeActivity phone = phoneScreen();
        assertEquals(View.GONE, phone.findViewById(R.id.iv_et_delete).getVisibility());
        click(phone, R.id.tv_pas_login);
        LoginAccountActivity login = open(phone, LoginAccountActivity.class);
        // Next starts disabled while both fields are empty.
        assertFalse(login.findViewById(R.id.btn_next).isEnabled());
        View clear = login.findViewById(R.id.iv_et_delete);
        assertEquals(View.GONE, clear.getVisibility());
        // One typed character shows the clear icon; clicking it empties the field and hides the
        // icon again.
        type(login, R.id.et_input_account, "1");
        assertEquals(View.VISIBLE, clear.getVisibility());
        click(clear);
        assertEquals(View.GONE, clear.getVisibility());
        type(login, R.id.et_input_account, u.mobile);
        type(login, R.id.et_input_pas, "123456");
        click(login, R.id.btn_next);

        assertTrue(next(login, MainActivity.class).hasExtra("login"));
        assertEquals(u.userId, SPUtils.getInstance().getString("userId"));
    }

    @Test
    public void job5_referrerIsBoundAfterLogin() {
        // An empty agentMobile makes the app show the referrer dialog after login.
        Store.User u = driver(MD5_123456, "");
        LoginAccountActivity login = Robolectric.buildActivity(LoginAccountActivity.class).setup().get();
        type(login, R.id.et_input_account, u.mobile);
        type(login, R.id.et_input_pas, "123456");
        click(login, R.id.btn_next);

        InviteDialog dialog = inviteDialog();
        ((EditText) dialog.findViewById(R.id.et_recomment)).setText("13700000001");
        // dialog_tag confirms. It binds the referrer, closes the dialog and continues to Main.
        dialog.findViewById(R.id.dialog_tag).performClick();

        next(login, MainActivity.class);
        assertEquals("绑定成功!", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertEquals("13700000001", user(u.mobile).agentMobile);
    }

    @Test
    public void job6_accountNameAndPasswordAreSet() {
        // No password yet, and the userId is stored locally as if just registered, which is what
        // PerfectAccountInfo works from.
        Store.User u = driver("", "13700000000");
        SPUtils.getInstance().put("userId", u.userId);
        PerfectAccountInfo info = Robolectric.buildActivity(PerfectAccountInfo.class).setup().get();
        // Unique per driver: for 15500000042 the name is driver000042, so it cannot clash with a
        // name that is already taken.
        String name = "driver" + u.mobile.substring(5);
        type(info, R.id.etInputAccount, name);
        type(info, R.id.etInputPas, "123456");
        click(info, R.id.btnNext);

        next(info, MainActivity.class);
        assertEquals(name, user(u.mobile).accountName);
        // Compared upper-cased, so the case of the hex digits the app stores does not matter.
        assertEquals(MD5_123456, user(u.mobile).password.toUpperCase());
    }

    @Test
    public void job7_agreementOpensItsPage() {
        GetDynamicCodeActivity phone = phoneScreen();
        click(phone, R.id.id_procol_tv);
        AgentWebActivity page = open(phone, AgentWebActivity.class);
        // The page's WebView is found by searching the whole view tree rather than by id.
        WebView web = findWebView(page.getWindow().getDecorView());
        // The agreement link loads a page under the backend's base URL.
        assertEquals(server().baseUrl() + "mobile/vivo_driver_protocol.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void job8_firstLoginVoucherLeadsToTheMall() {
        Store.User u = driver(MD5_123456, "13700000000");
        Store.Coupon c = new Store.Coupon();
        c.couponId = "CP7" + u.mobile.substring(3);
        c.userId = u.userId;
        c.couponName = "新人券";
        c.amountMony = "20";
        // An unclaimed, unexpired coupon for this driver is what the voucher page is built from.
        c.status = "未领取";
        c.expireStatus = "未过期";
        synchronized (server().store()) {
            server().store().getCoupons().add(c);
            // Set under the same lock as the coupon insert, so the backend never sees the alert
            // without its coupon.
            u.alertPending = true;
        }
        SPUtils.getInstance().put("userId", u.userId);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        TransparentActivity voucher = open(main, TransparentActivity.class);
        WebView web = voucher.findViewById(R.id.webView);
        // The URL must carry the coupon id and amount; startsWith allows further query parameters
        // after them.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl()
                .startsWith(server().baseUrl() + "mobile/voucher/new_exclusive.html?couponId=" + c.couponId + "&amountMony=20"));
        ((TransparentActivity.AppRouteInterface) shadowOf(web).getJavascriptInterface("route")).toApp("toMall");
        // Calling the route interface with toMall opens the mall and finishes the voucher screen.
        next(voucher, MainMallActivity.class);
        assertTrue(voucher.isFinishing());
    }

    @Test
    public void job9_newerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        Store.Version v = server().store().getLatestVersion();
        String old = v.versionCode;
        synchronized (server().store()) {
            // Raising the latest version to 2 makes the backend offer an update. The finally block
            // restores the old value even if the dialog never appears.
            v.versionCode = "2";
        }
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            Backend.waitFor("the update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                    && "有新版本，是否更新？".contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // Both buttons must exist; the positive one starts the download.
            assertNotNull(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
            click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        } finally {
            synchronized (server().store()) {
                v.versionCode = old;
            }
        }
        // The download is saved under DownloadFile on external storage, named after the version's
        // downloadFile.
        File apk = new File(Environment.getExternalStorageDirectory(), "DownloadFile/" + v.downloadFile);
        Intent[] install = new Intent[1];
        // The install intent is started from the application rather than an activity, so it is
        // read from the application's shadow.
        Backend.waitFor("the installer", () -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The file's content must equal the text the backend serves for that name, showing the
        // bytes were written to disk.
        assertEquals("stand-in package " + v.downloadFile, new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
    }

    @Test
    public void job10_startUpIsLogged() {
        Store.User u = driver(MD5_123456, "13700000000");
        SPUtils.getInstance().put("userId", u.userId);
        Robolectric.buildActivity(MainActivity.class).setup();
        Map<String, String>[] log = new Map[1];
        // Keeps the last matching entry; the lock guards the list while the server thread may
        // append to it.
        Backend.waitFor("the start-up log", () -> {
            synchronized (server().store()) {
                for (Map<String, String> l : server().store().getStartupLogs()) {
                    if (u.userId.equals(l.get("userId"))) {
                        log[0] = l;
                    }
                }
            }
            return log[0] != null;
        });
        // Field values the app must send in its start-up report; mobileModel must contain a dash.
        assertEquals("4", log[0].get("source"));
        assertEquals("1.0", log[0].get("version"));
        assertTrue(log[0].get("mobileModel").contains("-"));
    }

    @Test
    public void job11_logOutForgetsTheAccount() {
        // Logged-in state comes from preferences alone, which is enough for the settings screen to
        // show logout.
        SPUtils.getInstance().put("userId", "U1001");
        SPUtils.getInstance().put("mobile", "13800000000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.rb_mine);
        click(main, R.id.iv_setting);
        SettingActivity settings = open(main, SettingActivity.class);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.tv_logout).getVisibility());
        click(settings, R.id.tv_logout);

        next(settings, MainActivity.class);
        // Logout removes both keys entirely rather than blanking them.
        assertFalse(SPUtils.getInstance().contains("userId"));
        assertFalse(SPUtils.getInstance().contains("mobile"));
    }

    // ---------------------------------------------------------------- checks the jobs rest on

    @Test
    public void phoneEntryNeedsElevenDigitsAgreementAndAValidNumber() {
        GetDynamicCodeActivity phone = phoneScreen();
        // Ten digits keep Next disabled.
        type(phone, R.id.et_input_phone, "1380000000");
        assertFalse(phone.findViewById(R.id.btn_next).isEnabled());
        // Eleven digits enable Next. The agreement is checked before validity, so the first click
        // only toasts the agreement prompt.
        type(phone, R.id.et_input_phone, "23800000000");
        click(phone, R.id.btn_next);
        toast("请阅读协议并点击同意");
        ((CheckBox) phone.findViewById(R.id.cb_agree)).setChecked(true);
        click(phone, R.id.btn_next);
        toast("手机号不符合规范");
        // Neither refused click started a screen.
        assertNull(shadowOf(phone).getNextStartedActivity());
    }

    @Test
    public void passwordLoginRefusesABadAccountAndAWrongPassword() {
        Store.User u = driver(MD5_123456, "13700000000");
        LoginAccountActivity login = Robolectric.buildActivity(LoginAccountActivity.class).setup().get();
        // An account containing a space is refused with the format error.
        type(login, R.id.et_input_account, "zhang san");
        type(login, R.id.et_input_pas, "123456");
        click(login, R.id.btn_next);
        toast("账号格式错误");
        type(login, R.id.et_input_account, u.mobile);
        type(login, R.id.et_input_pas, "654321");
        click(login, R.id.btn_next);
        toast("账号或密码错误");
        // A refused login never stores a userId.
        assertFalse(SPUtils.getInstance().contains("userId"));
    }

    @Test
    public void wrongSmsCodeIsRefusedAndTheCodeCanBeResentAfterTheCountdown() {
        Store.User u = driver(MD5_123456, "13700000000");
        // Started directly with the mobile and isExist true, the extras the login-code screen is
        // given for a registered number.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginDynamicCodeActivity.class)
                .putExtra("mobile", u.mobile).putExtra("isExist", true);
        LoginDynamicCodeActivity code = Robolectric.buildActivity(LoginDynamicCodeActivity.class, intent).setup().get();
        // Resend is unclickable during the countdown; idling 61 seconds of looper time lets it run
        // out.
        assertFalse(code.findViewById(R.id.tv_getVer).isClickable());
        shadowOf(getMainLooper()).idleFor(61, TimeUnit.SECONDS);
        click(code, R.id.tv_getVer);
        toast("验证码已发送");
        String sent = server().lastSmsCode(u.mobile);
        assertNotNull(sent);
        // Picks a code guaranteed to differ from the one sent.
        type(code, R.id.et_input_ver2, sent.equals("000000") ? "111111" : "000000");
        click(code, R.id.btn_next);
        toast("验证码错误");
        assertFalse(SPUtils.getInstance().contains("userId"));
    }

    @Test
    public void referrerMustBeAValidMobile() {
        LoginAccountActivity host = Robolectric.buildActivity(LoginAccountActivity.class).setup().get();
        String[] confirmed = new String[1];
        // Built directly with a listener that records what onConfirm receives.
        InviteDialog dialog = new InviteDialog(host, new InviteDialog.OnInviteListener() {
            @Override
            public void onConfirm(String content) {
                confirmed[0] = content;
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
        dialog.findViewById(R.id.dialog_tag).performClick();
        // Empty input is refused with a prompt.
        toast("请输入推荐人手机号");
        ((EditText) dialog.findViewById(R.id.et_recomment)).setText("1370000000");
        dialog.findViewById(R.id.dialog_tag).performClick();
        toast("手机号不符合规范");
        assertNull(confirmed[0]);
        // Refused input leaves the dialog open and never reaches onConfirm.
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.et_recomment)).setText(" 13700000001 ");
        dialog.findViewById(R.id.dialog_tag).performClick();
        assertEquals("13700000001", confirmed[0]);
    }

    @Test
    public void accountInfoNeedsBothFieldsAndAFreeName() {
        Store.User u = driver("", "13700000000");
        SPUtils.getInstance().put("userId", u.userId);
        PerfectAccountInfo info = Robolectric.buildActivity(PerfectAccountInfo.class).setup().get();
        assertFalse(info.findViewById(R.id.btnNext).isEnabled());
        // A name alone leaves Next disabled; the password is needed too.
        type(info, R.id.etInputAccount, "zhangsan");
        assertFalse(info.findViewById(R.id.btnNext).isEnabled());
        type(info, R.id.etInputPas, "123456");
        click(info, R.id.btnNext);
        // zhangsan is already in use at the backend, so saving is refused and the stored name
        // stays empty.
        toast("该用户名已被使用");
        assertEquals("", user(u.mobile).accountName);
        // Skip goes to Main with the login extra without setting a name.
        click(info, R.id.tvSkip);
        assertTrue(next(info, MainActivity.class).hasExtra("login"));
    }

    /**
     * Depth-first search that returns the first WebView in child order, or null if there is none.
     */
    private static WebView findWebView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView w = findWebView(g.getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}

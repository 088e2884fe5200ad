/*
 * Drives the mine tab and the screens reached from it under Robolectric: the account header,
 * sharing, settings and cache clearing, login and pay password changes, the mobile number change,
 * feedback, the about page, and the manifest's receiver for one broadcast action. Most flows start
 * in openMine, which launches the app from its splash screen, opens the mine tab and runs the
 * account service by hand, then continue with next, which builds each screen from the intent the
 * previous one started. Flows that change a user work on a freshUser with an unused mobile, so
 * their edits to the server's store never touch the demo driver U1001. Results that depend on a
 * server answer are awaited with Backend.waitFor or waitToast, not checked right after the click.
 */
package com.torrelio.lcloud.driver;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.CacheUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.SPUtils;
import com.torrelio.lcloud.driver.mvp.view.activity.AccountSafeActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.ChangeMobileActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.ChangeMobileShowActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.ChangeMobileVerActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.ChangePasswordActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.ChangePayPwdActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.FeedBackActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.MainActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.SettingActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.ShareActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.SplashActivity;
import com.torrelio.lcloud.driver.mvp.view.fragment.MineFragment;
import com.torrelio.lcloud.driver.mvp2.activity.WebView.AgentWebActivity;
import com.torrelio.lcloud.driver.receiver.AppRegister;
import com.torrelio.lcloud.driver.service.CacheService;
import com.torrelio.lcloud.driver.service.GetAccountService;

import java.util.List;
import java.util.Map;

import app.data.DataCache;
import backend.Store;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 53, 55–61 and 66: the mine tab, share, settings, passwords, mobile, feedback, about, WeChat receiver. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    @Before
    public void rearmClicks() {
        // Runs before every test, so a click guard left set by the previous test cannot swallow
        // this test's first click.
        Backend.rearmClicks();
    }


    /**
     * Counter behind freeMobile. It is static, so numbers keep rising across the tests of a run
     * and each call tries a new one.
     */
    private static int seq;

    @BeforeClass
    public static void startBackend() {
        // Calls Backend.server() before any test of the class, so it exists when the first screen
        // is built.
        Backend.server();
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void mineHeaderShowsAccountScoreAndWallet() {
        View mine = openMine("U1001");
        assertEquals("张三", text(mine, R.id.tv_name));
        assertEquals("13800000000", text(mine, R.id.tv_mobile));
        assertTrue(text(mine, R.id.tvInviteCode).contains("LZZ1001"));
        // The score line is polled for rather than read at once. The wallet row must be visible
        // when the module config request succeeds, unlike in
        // walletEntryHidesWhenModuleConfigFails.
        Backend.waitFor("the score", () -> "当前总积分:120".equals(text(mine, R.id.id_score_tv)));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_money).getVisibility());
    }

    @Test
    public void shareOpensInvitePageAndShareSheet() {
        View mine = openMine("U1001");
        click(mine, R.id.ll_share);
        // host(mine) is the activity holding the mine fragment, which is the one that started the
        // share screen.
        ShareActivity share = next(host(mine), ShareActivity.class);
        WebView page = share.findViewById(R.id.webView);
        // The invite page's address is the server's base URL plus the download page, carrying the
        // user's invitation code.
        assertEquals(Backend.server().baseUrl() + "mobile/share_download.html?invitationCode=LZZ1001",
                shadowOf(page).getLastLoadedUrl());

        click(share, R.id.btn_share);
        // The share button opens a chooser for a result. The send intent wrapped inside the
        // chooser carries the login page link with the same invitation code.
        Intent chooser = shadowOf(share).getNextStartedActivityForResult().intent;
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("mobile/share_login.html?invitationCode=LZZ1001"));
        // Answering the chooser with RESULT_OK is what brings the success toast.
        shadowOf(share).receiveResult(chooser, Activity.RESULT_OK, null);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsClearsTheCache() {
        // Creating CacheService fills DataCache from the server. The test waits for the car length
        // list, so there is cached data to clear.
        Robolectric.buildService(CacheService.class).create();
        DataCache cache = DataCache.getInstance(RuntimeEnvironment.getApplication());
        Backend.waitFor("the base data cached", () -> cache.getCarLengthList() != null);
        SettingActivity settings = openSettings("U1001");
        click(settings, R.id.ll_clear_cache);
        // With data cached, clearing asks for confirmation. After the positive button and an idle,
        // the size reads 0.00M and the cached list is gone.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("0.00M", text(settings, R.id.tv_cacheNum));
        assertEquals(null, cache.getCarLengthList());
    }

    @Test
    public void changeLoginPasswordWithSmsCode() {
        // A fresh user, so the new password lands on a user only this test touches.
        Store.User u = freshUser();
        ChangePasswordActivity screen = next(openAccountSafe(u.userId, R.id.tv_changePassword), ChangePasswordActivity.class);
        assertEquals(u.mobile, text(screen, R.id.tv_num));
        click(screen, R.id.tv_getVerNum);
        waitToast("验证码已发送");
        type(screen, R.id.et_newPass, "abc321");
        // Types the last code the server issued for this mobile, read straight from the server.
        type(screen, R.id.et_verNum, Backend.server().lastSmsCode(u.mobile));
        click(screen, R.id.btn_next);
        waitToast("新密码设置成功");
        assertTrue(screen.isFinishing());
        // The store holds the MD5 hex digest of the password as EncryptUtils computes it, so the
        // check compares digests.
        assertEquals(EncryptUtils.encryptMD5ToString("abc321"), u.password);
    }

    @Test
    public void changeMobileWithCodeToTheOldNumber() {
        Store.User u = freshUser();
        String old = u.mobile;
        // A number no user has, so the server takes it as the new mobile.
        String fresh = freeMobile();
        ChangeMobileShowActivity show = next(openAccountSafe(u.userId, R.id.tv_changeMobile), ChangeMobileShowActivity.class);
        assertTrue(text(show, R.id.tv_phoneNum).contains(old));
        click(show, R.id.btn_next);
        ChangeMobileActivity change = next(show, ChangeMobileActivity.class);
        type(change, R.id.et_newNum, fresh);
        click(change, R.id.btn_next);
        // The code goes to the old number: the verify screen shows the new number and asks for the
        // code received on the old one.
        waitToast("验证码已发送");

        ChangeMobileVerActivity ver = next(change, ChangeMobileVerActivity.class);
        assertEquals(fresh, text(ver, R.id.tv_newNum));
        assertEquals("请输入" + old + "收到的验证码", text(ver, R.id.tv_oldNum));
        type(ver, R.id.et_verNum, Backend.server().lastSmsCode(old));
        click(ver, R.id.btn_next);
        waitToast("手机号修改成功");
        // Success updates both the saved mobile preference and the user in the store, and opens
        // the show screen again with the new number.
        assertEquals(fresh, SPUtils.getInstance().getString("mobile"));
        assertEquals(fresh, u.mobile);
        assertTrue(text(next(ver, ChangeMobileShowActivity.class), R.id.tv_phoneNum).contains(fresh));
    }

    @Test
    public void setPayPasswordWithSmsCode() {
        Store.User u = freshUser();
        ChangePayPwdActivity screen = next(openAccountSafe(u.userId, R.id.tv_changePayPassword), ChangePayPwdActivity.class);
        click(screen, R.id.tv_getVerNum);
        waitToast("验证码已发送");
        type(screen, R.id.et_newPass, "135790");
        type(screen, R.id.et_verNum, Backend.server().lastSmsCode(u.mobile));
        click(screen, R.id.btn_next);
        waitToast("支付密码设置成功");
        assertTrue(screen.isFinishing());
        // The pay password is kept as an MD5 digest as well.
        assertEquals(EncryptUtils.encryptMD5ToString("135790"), u.payPassword);
    }

    @Test
    public void feedbackIsSaved() {
        SettingActivity settings = openSettings("U1001");
        click(settings, R.id.tv_help);
        FeedBackActivity feedback = next(settings, FeedBackActivity.class);
        EditText field = feedback.findViewById(R.id.et_question);
        // Fills 198 characters by replacing the NUL chars of a new 198-char string, puts the
        // cursor at the end, and commits five more as a keyboard would. Only two are kept, so the
        // field holds 200 and the counter reads 200/200.
        field.setText(new String(new char[198]).replace('\0', '慢'));
        field.setSelection(198);
        field.onCreateInputConnection(new EditorInfo()).commitText("慢慢慢慢了", 1);
        assertEquals(200, field.length());
        assertEquals("200/200", text(feedback, R.id.tv_maxSize));
        // The nanoTime suffix makes the question unique, so the store's newest entry can be
        // matched to this test.
        String question = "运单结算太慢 " + System.nanoTime();
        type(feedback, R.id.et_question, question);
        click(feedback, R.id.btn_commit);
        waitToast("提交成功");
        assertTrue(feedback.isFinishing());
        // The newest saved feedback must hold this question, the user id and source "4".
        Map<String, String> saved = last(Backend.server().store().getFeedback());
        assertEquals(question, saved.get("question"));
        assertEquals("U1001", saved.get("userId"));
        assertEquals("4", saved.get("source"));
    }

    @Test
    public void aboutOpensTheAboutPage() {
        SettingActivity settings = openSettings("U1001");
        click(settings, R.id.ll_about);
        AgentWebActivity about = next(settings, AgentWebActivity.class);
        // The web view is added inside llAgentWeb, so webView searches that container's children
        // for it.
        WebView page = webView(about.findViewById(R.id.llAgentWeb));
        assertEquals(Backend.server().baseUrl() + "mobile/about_us.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void weChatRefreshBroadcastResolvesToAppRegister() {
        Application app = RuntimeEnvironment.getApplication();
        // The package manager resolves the action against the manifest; exactly one receiver,
        // AppRegister, must answer it.
        Intent refresh = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(refresh, 0);
        assertEquals(1, receivers.size());
        assertEquals(AppRegister.class.getName(), receivers.get(0).activityInfo.name);
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    public void walletEntryHidesWhenModuleConfigFails() {
        // With the module config request failed once, the wallet row must end up hidden.
        Backend.server().failNext("common/module/config", "配置获取失败");
        View mine = openMine("U1001");
        Backend.waitFor("the wallet entry hidden", () -> mine.findViewById(R.id.ll_money).getVisibility() == View.GONE);
    }

    @Test
    public void passwordsAndCodesAreRequired() {
        // Sets the logged-in user and mobile, then builds the screens directly without walking
        // through settings.
        SPUtils.getInstance().put("userId", "U1001");
        SPUtils.getInstance().put("mobile", "13800000000");
        // Both password screens check in the same order, new password first and then the code.
        // These toasts appear once the click's posted work has run, so no wait is needed.
        for (Class<? extends Activity> cls : new Class[]{ChangePasswordActivity.class, ChangePayPwdActivity.class}) {
            Activity screen = Robolectric.buildActivity(cls).setup().get();
            click(screen, R.id.btn_next);
            assertEquals("请输入新的密码", ShadowToast.getTextOfLatestToast());
            type(screen, R.id.et_newPass, "123456");
            click(screen, R.id.btn_next);
            assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        }
        // The new number travels under the extra key "01".
        Intent intent = new Intent().putExtra("01", "13712345678");
        ChangeMobileVerActivity ver = Robolectric.buildActivity(ChangeMobileVerActivity.class, intent).setup().get();
        click(ver, R.id.btn_next);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        // A wrong code goes to the server and is refused with the code-error toast, and the demo
        // driver's mobile stays unchanged.
        type(ver, R.id.et_verNum, "000000");
        click(ver, R.id.btn_next);
        waitToast("验证码错误");
        assertEquals("13800000000", Backend.server().store().user("U1001").mobile);
    }

    @Test
    public void newMobileMustBeValidAndFree() {
        SPUtils.getInstance().put("userId", "U1001");
        SPUtils.getInstance().put("mobile", "13800000000");
        ChangeMobileActivity change = Robolectric.buildActivity(ChangeMobileActivity.class).setup().get();
        click(change, R.id.btn_next);
        // The checks run in order: empty, same as the current number, malformed, then a server
        // check that the number is free, which 13900000001 must fail. After all four refusals no
        // screen has been started.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_newNum, "13800000000");
        click(change, R.id.btn_next);
        assertEquals("不可与原手机号一致", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_newNum, "1380000");
        click(change, R.id.btn_next);
        assertEquals("手机号不符合规范", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_newNum, "13900000001");
        click(change, R.id.btn_next);
        waitToast("该账号已注册，不可使用");
        assertEquals(null, shadowOf(change).getNextStartedActivity());
    }

    @Test
    public void feedbackNeedsLoginAndText() {
        // No userId is set before the first attempt, so submitting is refused with the login
        // toast.
        int saved = Backend.server().store().getFeedback().size();
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        type(feedback, R.id.et_question, "没有登录");
        click(feedback, R.id.btn_commit);
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());

        SPUtils.getInstance().put("userId", "U1001");
        // Text of only spaces is refused too; the screen stays open and no feedback is stored.
        type(feedback, R.id.et_question, "   ");
        click(feedback, R.id.btn_commit);
        assertEquals("请输入您的问题", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        assertEquals(saved, Backend.server().store().getFeedback().size());
    }

    @Test
    public void clearingAnEmptyCacheSaysSo() {
        // Empties the cache first, so the settings screen reports 0.00M. Clearing then toasts that
        // there is no cache and opens no dialog.
        CacheUtils.getInstance().clear();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("0.00M", text(settings, R.id.tv_cacheNum));
        assertEquals(View.GONE, settings.findViewById(R.id.tv_logout).getVisibility());
        click(settings, R.id.ll_clear_cache);
        assertEquals("暂无缓存", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    // ------------------------------------------------------------------ helpers

    /** Launches the app as this user from SplashActivity, opens the mine tab and lets the account refresh fill it. */
    private static View openMine(String userId) {
        SPUtils.getInstance().put("userId", userId);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainActivity main = next(splash, MainActivity.class);
        // Tapping the mine tab starts services. The loop skips started services until it reaches
        // GetAccountService, since others may have been started before it.
        click(main, R.id.rb_mine);
        Intent service;
        do {
            service = shadowOf(main).getNextStartedService();
        } while (!GetAccountService.class.getName().equals(service.getComponent().getClassName()));
        // The account service is built from that intent and given one start command, so the
        // account refresh that fills the header actually runs.
        Robolectric.buildService(GetAccountService.class, service).create().startCommand(0, 1);
        View mine = null;
        // Takes the view of the MineFragment among the main screen's fragments.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = f.getView();
            }
        }
        // Copied to a local that is not reassigned, so the lambda below can capture it.
        View root = mine;
        Backend.waitFor("the mine header", () -> !text(root, R.id.tv_name).isEmpty());
        return root;
    }

    private static SettingActivity openSettings(String userId) {
        View mine = openMine(userId);
        // The settings icon is reached by a touch at its on-screen position, not by performClick.
        tap(mine.findViewById(R.id.iv_setting));
        return next(host(mine), SettingActivity.class);
    }

    /** Taps the middle of the view where the screen shows it, as a finger does. */
    private static void tap(View view) {
        // The window location plus half the width and height gives the centre, so a 40 by 40 view
        // at (300, 20) is hit at (320, 40). Down and up share one timestamp and go to the root
        // view, which routes them to the view under that point.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        }
        // Runs whatever the tap posted before the caller looks for a started screen.
        shadowOf(getMainLooper()).idle();
    }

    private static Activity openAccountSafe(String userId, int row) {
        SettingActivity settings = openSettings(userId);
        click(settings, R.id.tv_account_safe);
        AccountSafeActivity safe = next(settings, AccountSafeActivity.class);
        // row is the account-safe entry to open; the caller takes the screen it started with
        // next(safe, ...).
        click(safe, row);
        return safe;
    }

    /** A new driver of the stand-in's state, with a mobile nobody else uses. */
    private static Store.User freshUser() {
        Store store = Backend.server().store();
        // Holds the store's monitor from choosing the mobile until the user is added.
        synchronized (store) {
            Store.User u = new Store.User();
            u.mobile = freeMobile();
            // Ids and codes reuse the mobile's digits after the first seven, which are the
            // counter's digits. Mobile 13617170001 gives user id U170001, nickname suffix 0001 and
            // invitation code LZZ170001.
            u.userId = "U17" + u.mobile.substring(7);
            u.nickName = "司机" + u.mobile.substring(7);
            u.accountName = "";
            u.password = "";
            u.payPassword = "";
            u.userType = "1001";
            u.isPartner = "0";
            u.invitationCode = "LZZ17" + u.mobile.substring(7);
            u.agentMobile = "";
            u.score = "0";
            u.auth.add(new Store.Auth());
            u.auth.add(new Store.Auth());
            store.getUsers().add(u);
            return u;
        }
    }

    private static String freeMobile() {
        Store store = Backend.server().store();
        String mobile;
        do {
            // A fixed seven-digit prefix plus the counter padded to four digits. A number already
            // in the store is skipped: if 13617170001 exists, the next try is 13617170002.
            mobile = String.format("1361717%04d", ++seq);
        } while (store.userByMobile(mobile) != null);
        return mobile;
    }

    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails with a message naming the starting activity when nothing was started.
        assertNotNull("nothing started from " + from, intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static Activity host(View view) {
        // The view's context is taken as the activity that holds it.
        return (Activity) view.getContext();
    }

    private static void click(Activity activity, int id) {
        // Searches from the window's decor view, so any id in the window can be found.
        click(activity.getWindow().getDecorView(), id);
    }

    private static void click(View root, int id) {
        // Clicks, then idles so the click's posted work has run before the next step.
        root.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void waitToast(String text) {
        // Waits until the latest toast has exactly this text, then resets the toast record so a
        // later wait for the same text needs a new toast.
        Backend.waitFor("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    private static WebView webView(View view) {
        // Depth-first search that returns the first WebView in child order, or null if there is
        // none.
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static <T> T last(List<T> list) {
        // The newest element of the list.
        return list.get(list.size() - 1);
    }
}

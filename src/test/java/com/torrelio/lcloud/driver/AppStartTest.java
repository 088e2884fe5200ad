/*
 * Robolectric tests of app start-up against the shared backend. They cover the splash hand-off to
 * MainActivity, the services the splash starts for a stored user, the base-data cache, the toast
 * from a failed reply, and the one-time consent dialog on channel builds. Screens and services are
 * built directly from the intents the splash records, and asynchronous results are awaited with
 * Backend.waitFor.
 */
package com.torrelio.lcloud.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.Button;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.torrelio.lcloud.driver.application.DriverApplication;
import com.torrelio.lcloud.driver.service.CacheService;
import com.torrelio.lcloud.driver.service.GetAccountService;
import com.torrelio.lcloud.driver.mvp.view.activity.MainActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.SplashActivity;

import app.api.constants.ApiEndpoints;
import app.data.DataCache;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 1: the app starts from SplashActivity and opens MainActivity with the service tab's data. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Test
    public void splashOpensMainWithServiceTabGoods() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric created the app's own Application class from the manifest.
        assertTrue(app instanceof DriverApplication);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The intent is read without waiting, so the splash must start Main during setup itself.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Main is built from the splash's intent, so any extras carry over.
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        final RecyclerView goods = main.findViewById(R.id.rv_goods);
        // The goods arrive asynchronously from the backend, so the adapter is polled until it has
        // items.
        Backend.waitFor("the service tab's goods", () -> goods.getAdapter() != null && goods.getAdapter().getItemCount() > 0);
    }

    @Test
    public void storedUserIsRefreshedFromTheBackend() {
        // With a stored userId, the splash starts CacheService and then GetAccountService, in that
        // order.
        SPUtils.getInstance().put("userId", "U1001");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent cache = shadowOf(splash).getNextStartedService();
        assertEquals(CacheService.class.getName(), cache.getComponent().getClassName());
        Intent account = shadowOf(splash).getNextStartedService();
        assertEquals(GetAccountService.class.getName(), account.getComponent().getClassName());

        // Robolectric only records started services, so the account service is run by hand with
        // the recorded intent.
        Robolectric.buildService(GetAccountService.class, account).create().startCommand(0, 1);
        // Succeeds once the service has stored the backend's mobile for U1001; the userId is left
        // unchanged.
        Backend.waitFor("the account fields", () -> "13800000000".equals(SPUtils.getInstance().getString("mobile")));
        assertEquals("U1001", SPUtils.getInstance().getString("userId"));
    }

    @Test
    public void baseDataIsCachedForThePickers() {
        // Only onCreate runs; the four lists fill in asynchronously and stay null until loaded.
        Robolectric.buildService(CacheService.class).create();
        DataCache cache = DataCache.getInstance(RuntimeEnvironment.getApplication());
        Backend.waitFor("the four base-data lists", () -> cache.getCitySelectList() != null
                && cache.getGoodsTypeList() != null && cache.getCarTypeList() != null && cache.getCarLengthList() != null);
        assertTrue(cache.getCitySelectList().size() > 0);
        assertTrue(cache.getCarLengthList().size() > 0);
    }

    @Test
    public void aFailedReplyShowsItsMessage() {
        SPUtils.getInstance().put("userId", "U1001");
        // Makes the next queryFreightInfo reply fail with this message, which the main screen must
        // show as a toast.
        Backend.server().failNext(ApiEndpoints.queryFreightInfo, "货源查询失败");
        Robolectric.buildActivity(MainActivity.class).setup();
        Backend.waitFor("the failure message", () -> "货源查询失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void channelBuildAsksForConsentOnce() {
        Application app = RuntimeEnvironment.getApplication();
        // Adds channel meta-data to the app's own package info, which makes the splash treat this
        // as a channel build.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString("UMENG_CHANNEL", "Huawei");

        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ((Button) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel)).performClick();
        assertTrue(first.isFinishing());
        assertEquals(null, shadowOf(first).getNextStartedActivity());

        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ((Button) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tag)).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());

        // The third start reaches Main with no button pressed, so the earlier acceptance was
        // remembered.
        SplashActivity third = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(third).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Exercises the truck-navigation, ETC and insurance tools end to end in Robolectric against the
 * shared Backend server. Each test builds real activities and follows the flow by taking the
 * intent the last screen started and building the activity it names. Results are passed back with
 * receiveResult, as the system would pass them. The helpers click and then idle the main looper so
 * posted work runs before any assertion. They find views by type or by visible text in the decor
 * view, call the page's "route" JavaScript object by reflection and fetch page HTML over HTTP.
 * loggedOut removes userId before each test, so only tests that store one act as a logged-in
 * driver.
 */
package com.torrelio.lcloud.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;

import com.amap.api.navi.AmapNaviPage;
import com.blankj.utilcode.util.SPUtils;
import com.torrelio.lcloud.driver.mvp.view.activity.CarNaviActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.EndPositionActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.GetDynamicCodeActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.MainActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.RechargePayActivity;
import com.torrelio.lcloud.driver.mvp2.activity.WebView.AgentWebActivity;
import com.torrelio.lcloud.driver.mvp2.activity.WebView.AgentWebInsureActivity;
import com.torrelio.lcloud.driver.mvp2.activity.etc.EtcActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 23–25: truck navigation, ETC, the insurance page and its JavaScript bridge. */
@RunWith(RobolectricTestRunner.class)
public class ToolJobsTest {

    @BeforeClass
    public static void startBackend() {
        // Creates the server once for the class so every test's requests have an endpoint; the
        // returned value is not needed here.
        Backend.server();
    }

    @Before
    public void loggedOut() {
        Backend.rearmClicks();
        SPUtils.getInstance().remove("userId");
    }

    @Test
    public void truckNavigationOpensTheRouteToTheChosenPlace() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.ll_car_navi));
        CarNaviActivity navi = Robolectric.buildActivity(CarNaviActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        fillTruck(navi, "京A12345");

        click(navi.findViewById(R.id.id_end_position_tv));
        // The place picker is started for a result, so its intent is taken from the for-result
        // queue and paired with the picker's result in receiveResult.
        Intent pick = shadowOf(navi).getNextStartedActivityForResult().intent;
        EndPositionActivity end = Robolectric.buildActivity(EndPositionActivity.class, pick).setup().get();
        RecyclerView places = end.findViewById(R.id.rv_carList);
        ((TextView) end.findViewById(R.id.search_end_edit)).setText("天津港");
        click(end.findViewById(R.id.id_end_btn));
        // The search answers asynchronously, so the row count is polled. Exactly one place is
        // expected for this query.
        Backend.waitFor("the places found", () -> places.getAdapter().getItemCount() == 1);
        click(Screens.row(places, 0));
        assertTrue(end.isFinishing());
        // A finished activity's result is not delivered to its caller by itself here, so the
        // picker's result code and intent are handed over by hand.
        shadowOf(navi).receiveResult(pick, shadowOf(end).getResultCode(), shadowOf(end).getResultIntent());
        assertEquals("天津港", ((TextView) navi.findViewById(R.id.id_end_position_tv)).getText().toString());

        click(button(navi, "开始导航"));
        String route = String.valueOf(AmapNaviPage.getInstance().lastRouteParamsForTest());
        // The route parameters are checked through their string form. The plate, size, axles and
        // load must match what fillTruck typed and picked.
        assertTrue(route, route.contains("end=Poi{name=天津港, coordinate=lat/lng: (38.99,117.72)"));
        assertTrue(route, route.contains("carNumber=京A12345") && route.contains("vehicleSize=4")
                && route.contains("vehicleAxis=6") && route.contains("vehicleLoad=49"));
    }

    @Test
    public void truckChecksStopAtTheFirstGapAndThenCheckThePlate() {
        // Each click reports only the first gap, so fields are filled between clicks in the order
        // the screen checks them. The short plate passes the empty check and is only refused once
        // a destination is set. The longer plate is then accepted and reaches the route.
        CarNaviActivity navi = Robolectric.buildActivity(CarNaviActivity.class).setup().get();
        View go = button(navi, "开始导航");
        click(go);
        assertEquals("请填写车牌号码", ShadowToast.getTextOfLatestToast());
        fillTruck(navi, "京A1234");
        click(go);
        assertEquals("请选择目的地", ShadowToast.getTextOfLatestToast());
        ((TextView) navi.findViewById(R.id.id_end_position_tv)).setText("天津港");
        click(go);
        assertEquals("请填写正确的车牌号码", ShadowToast.getTextOfLatestToast());
        ((TextView) navi.findViewById(R.id.text_car_num)).setText("京AD12345");
        click(go);
        assertTrue(String.valueOf(AmapNaviPage.getInstance().lastRouteParamsForTest()).contains("carNumber=京AD12345"));
    }

    @Test
    public void anEmptyDestinationSearchAsksForOne() {
        EndPositionActivity end = Robolectric.buildActivity(EndPositionActivity.class).setup().get();
        RecyclerView places = end.findViewById(R.id.rv_carList);
        Backend.waitFor("the default places", () -> places.getAdapter().getItemCount() > 0);
        int shown = places.getAdapter().getItemCount();
        ((TextView) end.findViewById(R.id.search_end_edit)).setText("  ");
        click(end.findViewById(R.id.id_end_btn));
        assertEquals("请输入目的地", ShadowToast.getTextOfLatestToast());
        // Idling after the toast lets any posted work finish, so an unchanged count shows that the
        // blank query did not replace the list.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, places.getAdapter().getItemCount());
    }

    @Test
    public void etcOpensTheFixedApplicationPage() {
        SPUtils.getInstance().put("userId", "U1001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.ll_etc));
        EtcActivity etc = Robolectric.buildActivity(EtcActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        click(etc.findViewById(R.id.btnNext));
        AgentWebActivity page = Robolectric.buildActivity(AgentWebActivity.class,
                shadowOf(etc).getNextStartedActivity()).setup().get();
        assertEquals("http://qr.alipay.com/ALIPAY_QR_CODE", shadowOf(webView(page)).getLastLoadedUrl());
    }

    @Test
    public void toolsBehindLoginOpenTheLoginScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both tiles are clicked with no userId. Each must start the login-code screen. Taking the
        // next started intent also removes it, so the second pass sees only its own intent.
        for (int tile : new int[]{R.id.ll_etc, R.id.llBx}) {
            click(main.findViewById(tile));
            assertEquals(GetDynamicCodeActivity.class.getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void insurancePageOfTheDriverOpensThePayScreenForItsOrder() throws Exception {
        SPUtils.getInstance().put("userId", "U1001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.llBx));
        AgentWebInsureActivity insure = Robolectric.buildActivity(AgentWebInsureActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        String url = shadowOf(webView(insure)).getLastLoadedUrl();
        assertEquals(Backend.server().baseUrl() + "mobile/insurance?userId=U1001", url);

        // The page HTML is fetched directly, and the order number and amount are read from its
        // first route.toAppPay('…','…') call. The bridge is then called with exactly what the page
        // would pass.
        Matcher pay = Pattern.compile("route\\.toAppPay\\('([^']+)','([^']+)'\\)").matcher(get(url));
        assertTrue(pay.find());
        js(insure, "toAppPay", pay.group(1), pay.group(2));
        Intent payIntent = shadowOf(insure).getNextStartedActivity();
        assertEquals(RechargePayActivity.class.getName(), payIntent.getComponent().getClassName());
        assertEquals(pay.group(1), payIntent.getStringExtra("OrderNo"));
        // This return action is the one that the bridge test later sends through newIntent to make
        // the page run goToOrderStatus().
        assertEquals("DriverAgentWebInsureActivityAction", payIntent.getStringExtra("StringReturnAction"));
        RechargePayActivity payScreen = Robolectric.buildActivity(RechargePayActivity.class, payIntent).setup().get();
        // The pay screen must show the amount that the page passed to toAppPay.
        assertEquals(pay.group(2), ((TextView) payScreen.findViewById(R.id.tv_balance)).getText().toString());
    }

    @Test
    public void insuranceBridgeCallsSharesReloadsAndCloses() throws Exception {
        SPUtils.getInstance().put("userId", "U1001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CALL_PHONE");
        ActivityController<AgentWebInsureActivity> controller =
                Robolectric.buildActivity(AgentWebInsureActivity.class,
                        new Intent().putExtra("url", Backend.server().baseUrl() + "mobile/insurance")).setup();
        AgentWebInsureActivity insure = controller.get();

        js(insure, "toAppCall", "4008001000");
        // The dialog is polled for because the bridge call may post its work instead of showing
        // the dialog at once.
        Backend.waitFor("the call dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The dialog's message must be the number passed to toAppCall.
        assertEquals("4008001000", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        js(insure, "toAppShare", "http://page/share");
        // Idling runs the share posted from the bridge call. The chooser wraps the send intent in
        // EXTRA_INTENT, which is unpacked below.
        shadowOf(Looper.getMainLooper()).idle();
        Intent sheet = shadowOf(insure).getNextStartedActivityForResult().intent;
        Intent send = sheet.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://page/share"));

        // Delivering a new intent with the return action makes the activity evaluate
        // goToOrderStatus() in the page; the shadow records it as the last evaluated script.
        controller.newIntent(new Intent("DriverAgentWebInsureActivityAction"));
        assertEquals("goToOrderStatus()", shadowOf(webView(insure)).getLastEvaluatedJavascript());

        js(insure, "toAppClose");
        assertTrue(insure.isFinishing());
    }

    @Test
    public void insurancePageFileChooserHandsThePickedImageBack() {
        AgentWebInsureActivity insure = Robolectric.buildActivity(AgentWebInsureActivity.class,
                new Intent().putExtra("url", Backend.server().baseUrl() + "mobile/insurance")).setup().get();
        WebView web = webView(insure);
        // The one-element array lets the lambda store the URIs, since a captured local variable
        // must be effectively final.
        final Uri[][] chosen = new Uri[1][];
        ValueCallback<Uri[]> callback = uris -> chosen[0] = uris;
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, callback, null);
        ShadowActivity.IntentForResult picker = shadowOf(insure).getNextStartedActivityForResult();
        // The chooser must be started for a result under request code 100.
        assertEquals(100, picker.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());

        Uri photo = Uri.parse("content://media/external/images/media/7");
        // RESULT_OK with the image as data must reach the stored callback as its first URI.
        shadowOf(insure).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(photo, chosen[0][0]);
    }

    /** Types a full truck profile and picks heavy truck, 6 axles through the screen's dialogs. */
    private static void fillTruck(CarNaviActivity navi, String plate) {
        ((TextView) navi.findViewById(R.id.text_car_num)).setText(plate);
        ((TextView) navi.findViewById(R.id.text_car_total_weight)).setText("49");
        ((TextView) navi.findViewById(R.id.text_car_weight)).setText("30");
        ((TextView) navi.findViewById(R.id.text_car_length)).setText("13");
        ((TextView) navi.findViewById(R.id.text_car_width)).setText("2.5");
        ((TextView) navi.findViewById(R.id.text_car_height)).setText("4");
        // Item positions are zero-based; the asserts below confirm which labels these positions
        // produce.
        pick(navi.findViewById(R.id.text_car_type), 3);
        pick(navi.findViewById(R.id.text_car_axles), 5);
        assertEquals("重型货车", ((TextView) navi.findViewById(R.id.text_car_type)).getText().toString());
        assertEquals("6轴", ((TextView) navi.findViewById(R.id.text_car_axles)).getText().toString());
    }

    private static void pick(View field, int item) {
        click(field);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // clickOnItem only selects the item. The positive button confirms the choice, and idling
        // runs whatever the dialog posted.
        shadowOf(dialog).clickOnItem(item);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Calls a method of the page's JavaScript object "route", as the page's script does. */
    private static void js(Activity activity, String method, String... args) throws Exception {
        // The shadow keeps the objects added with addJavascriptInterface, by name. The method is
        // looked up with one String parameter per argument, so a bridge method with another
        // signature throws NoSuchMethodException.
        Object route = shadowOf(webView(activity)).getJavascriptInterface("route");
        Class<?>[] types = new Class<?>[args.length];
        Arrays.fill(types, String.class);
        Method m = route.getClass().getMethod(method, types);
        // setAccessible lets the call go through when the bridge class itself is not public.
        m.setAccessible(true);
        m.invoke(route, (Object[]) args);
    }

    private static String get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // Any status other than 200 fails the test before the body is read.
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            // read returns -1 at end of stream, which ends the loop.
            for (int n; (n = in.read(b)) > 0; ) {
                out.write(b, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static void click(View view) {
        assertNotNull(view);
        view.performClick();
        // Idling after each click runs what the click posted, so the next assertion sees its
        // effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WebView webView(Activity activity) {
        return (WebView) find(activity.getWindow().getDecorView(), WebView.class, null);
    }

    private static View button(Activity activity, String label) {
        return find(activity.getWindow().getDecorView(), TextView.class, label);
    }

    private static View find(View view, Class<?> type, String label) {
        // The depth-first search returns the first match. When a label is given, the type must be
        // TextView or a subclass, because the view is cast. contentEquals compares the shown text,
        // so a button is found by its caption.
        if (type.isInstance(view) && (label == null || label.contentEquals(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

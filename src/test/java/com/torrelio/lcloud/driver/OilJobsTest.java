/*
 * Drives the driver app's oil-card and fuel-card screens end to end under Robolectric against the
 * server held by Screens, checking both what the screens show and what the server's Store records.
 * Each test creates its own data in the Store (a fresh driver, oil card or fuel card, always under
 * the Store's lock), starts from the splash screen through launch, then walks tabs and buttons
 * with click, open and childPage while Backend.waitFor polls for answers that arrive on other
 * threads. The static oilScreen controller is set by openOil and later reused to hand the same
 * OilActivity a new intent, so openOil must run first in any test that calls newIntent on it.
 */
package com.torrelio.lcloud.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.torrelio.lcloud.driver.mvp.view.activity.MainActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.OilAskCardActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.OilManageActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.OilRechargeActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.PayOrderAccessActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.RechargePayActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.SplashActivity;
import com.torrelio.lcloud.driver.mvp2.activity.oil.OilActivity;
import com.torrelio.lcloud.driver.service.GetAccountService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/** Jobs 41–44: the oil-card list, recharging a card, the apply page, and the fuel-card screen (H5, create, recharge, partner). */
@RunWith(RobolectricTestRunner.class)
public class OilJobsTest extends Screens {

    /**
     * Set by openOil on every call, so within a test it holds the most recently built fuel-card
     * screen; newIntent on it reaches that same instance rather than a new activity.
     */
    private static ActivityController<OilActivity> oilScreen;

    // ------------------------------------------------------------------ jobs

    @Test
    public void cardListShowsTheDriversCardsByKindAndNumber() {
        OilManageActivity list = openCardList();
        RecyclerView rows = list.findViewById(R.id.rv_carList);
        // count returns -1 until an adapter exists, so this wait also covers the first list
        // response, not only a matching size.
        Backend.waitFor("all cards", () -> count(rows) == cardsOf("U1001", null).size());
        click(list.findViewById(R.id.id_shiyou_tv));
        // The expected size is recomputed from the Store with the kind filter, so the tab must
        // narrow the rows to exactly that kind.
        Backend.waitFor("the 中石油 cards", () -> count(rows) == cardsOf("U1001", "中石油").size());
        // get(0) assumes driver U1001 owns at least one card of this kind in the Store; with none
        // it throws before searching.
        Store.OilCard card = cardsOf("U1001", "中石化").get(0);
        search(list, card.cardNo);
        // The stored balance string is compared as is, so the screen must show it with the same
        // formatting the Store holds.
        assertEquals("余额" + card.cardBalance + "元", text(row(rows, 0), R.id.id_balance_tv));
    }

    @Test
    public void rechargeAddsTheAmountToTheCard() {
        // A fresh card starts at 0.00, so the final balance can come only from this recharge and
        // not from another test.
        Store.OilCard card = newOilCard();
        OilManageActivity list = openCardList();
        RecyclerView rows = list.findViewById(R.id.rv_carList);
        Backend.waitFor("all cards", () -> count(rows) == cardsOf("U1001", null).size());
        search(list, card.cardNo);
        // The tv_carWeight view inside the row is what starts the recharge screen for that card.
        click(row(rows, 0).findViewById(R.id.tv_carWeight));
        OilRechargeActivity recharge = open(list, OilRechargeActivity.class);
        ((EditText) recharge.findViewById(R.id.id_balance_ed)).setText("88.5");
        click(recharge.findViewById(R.id.btn_upload));
        // The screen finishes only after the server answers, so isFinishing marks the end of the
        // request.
        Backend.waitFor("the recharge", recharge::isFinishing);
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        // card is the same object the server updates, so typing 88.5 onto 0.00 must leave the
        // two-decimal string 88.50.
        assertEquals("88.50", card.cardBalance);
    }

    @Test
    public void applyPageOpensFromTheListTitle() {
        OilManageActivity list = openCardList();
        click(list.findViewById(R.id.tv_title_recharge_list));
        OilAskCardActivity ask = open(list, OilAskCardActivity.class);
        assertEquals("申请办卡,返利多多", text(ask.getWindow().getDecorView(), R.id.tv_title));
        click(ask.findViewById(R.id.ib_back));
        assertTrue(ask.isFinishing());
    }

    @Test
    public void personalCardIsBoughtAndPaidFromTheOilTile() {
        // A driver with isPartner "0" and no fuel cards gets the create page on the personal tab.
        Store.User driver = newDriver("0");
        OilActivity oil = openOil(driver);
        WebView web = webView(oil);
        // Only the prefix is checked because the session key differs per run.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(server.baseUrl() + "mobile/oil/index?sessionKey="));
        click(oil.findViewById(R.id.cardViewOilList));
        assertEquals(server.baseUrl() + "mobile/oil/stationList?", shadowOf(web).getLastLoadedUrl());

        View create = childPage(oil, "个人", "oilToCCreateFragment");
        assertEquals("柴油", text(create, R.id.tvOilType));
        click(create.findViewById(R.id.btnNext));
        // Picks the 500 amount that the order below must carry as 500.00.
        click(create.findViewById(R.id.tv500));
        click(create.findViewById(R.id.btnOilBuy));
        // Another amount tapped while the order is being created does not change what is paid.
        create.findViewById(R.id.tv100).performClick();
        RechargePayActivity pay = open(oil, RechargePayActivity.class);
        // The OrderNo extra passed to the pay screen is the key for finding the server-side order.
        Store.PayOrder order = server.store().payOrder(pay.getIntent().getStringExtra("OrderNo"));
        assertEquals("createPersonal", order.kind);
        assertEquals("500.00", order.amount);
        assertEquals(order.amount, pay.getIntent().getStringExtra("OrderPay"));
        assertEquals(driver.nickName, order.userName);

        // Makes PayTask report a paid result; Screens resets it to unpaid after every test.
        PayTask.answerPaidForTest(true);
        // The size before paying is the index of the payment this click creates, used at the wait
        // and at get(payments).
        int payments = server.store().getPayments().size();
        click(pay.findViewById(R.id.llZfbPay));
        click(pay.findViewById(R.id.btn_pay));
        Backend.waitFor("the payment", () -> server.store().getPayments().size() > payments);
        // Settling the payment on the server is what creates the driver's fuel card checked at the
        // end.
        server.completePayment(server.store().getPayments().get(payments).paymentNo);
        // The app asks for the result 5 s after the channel answers, which arrives on its own thread.
        PayOrderAccessActivity done = open(pay, PayOrderAccessActivity.class);
        // Going back from the result screen starts an intent with the DriverOilActivityAction
        // action instead of just finishing.
        done.onBackPressed();
        Intent back = shadowOf(done).getNextStartedActivity();
        assertEquals("DriverOilActivityAction", back.getAction());
        // Delivering the intent to the existing controller makes that same screen switch its page
        // to myOilCard.
        oilScreen.newIntent(back);
        assertEquals(server.baseUrl() + "mobile/oil/myOilCard?", shadowOf(web).getLastLoadedUrl());
        // get(0) is the new card because this driver started with none; its balance equals the
        // amount paid.
        assertEquals("500.00", fuelCardsOf(driver).get(0).availableBalance);
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void rechargeNeedsACardAndAnAmount() {
        // This test builds the recharge screen directly, so the stored userId is set here instead
        // of through launch.
        SPUtils.getInstance().put("userId", "U1001");
        // A null id extra makes the upload show the error toast and finish the screen.
        OilRechargeActivity noCard = Robolectric.buildActivity(OilRechargeActivity.class,
                new Intent().putExtra("id", (String) null)).setup().get();
        ((EditText) noCard.findViewById(R.id.id_balance_ed)).setText("10");
        click(noCard.findViewById(R.id.btn_upload));
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast());
        assertTrue(noCard.isFinishing());

        // Only requests sent after this point are checked, so earlier tests' calls to the same
        // endpoint don't count.
        int requests = server.requestLog().size();
        OilRechargeActivity noAmount = Robolectric.buildActivity(OilRechargeActivity.class,
                new Intent().putExtra("id", "O6001")).setup().get();
        ((EditText) noAmount.findViewById(R.id.id_balance_ed)).setText("  ");
        click(noAmount.findViewById(R.id.btn_upload));
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        assertFalse(noAmount.isFinishing());
        assertFalse(server.requestLog().subList(requests, server.requestLog().size()).contains("POST api/mobile/oilCard/addCardValue"));
    }

    @Test
    public void personalCardNeedsAnAmount() {
        OilActivity oil = openOil(newDriver("0"));
        View create = childPage(oil, "个人", "oilToCCreateFragment");
        // An unchanged order count afterwards shows the click created no order on the server.
        int orders = server.store().getPayOrders().size();
        click(create.findViewById(R.id.btnOilBuy));
        assertEquals("请选择充值金额...", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, server.store().getPayOrders().size());
    }

    @Test
    public void existingCardIsRechargedWithTheChosenAmount() {
        Store.User driver = newDriver("0");
        // A personal card already on file makes the personal tab show the recharge page instead of
        // the create page.
        Store.FuelCard card = newFuelCard(driver, "personal");
        OilActivity oil = openOil(driver);
        View page = childPage(oil, "个人", "oilToCRechargeFragment");
        assertEquals(card.fuelCardNo, text(page, R.id.tvUseCarNo));
        // The spinner's default selection is the amount expected on the order.
        String amount = ((Spinner) page.findViewById(R.id.spinner)).getSelectedItem().toString();
        click(page.findViewById(R.id.btnNext));
        RechargePayActivity pay = open(oil, RechargePayActivity.class);
        Store.PayOrder order = server.store().payOrder(pay.getIntent().getStringExtra("OrderNo"));
        assertEquals("recharge", order.kind);
        assertEquals(card.fuelCardId, order.fuelCardId);
        // compareTo ignores scale, so 500 and 500.00 match, whereas BigDecimal.equals would treat
        // them as different.
        assertEquals(0, new BigDecimal(amount).compareTo(new BigDecimal(order.amount)));
    }

    @Test
    public void partnerApplicationNeedsAName() {
        // A non-partner driver's company tab asks for a partner name in a dialog before anything
        // else.
        Store.User driver = newDriver("0");
        OilActivity oil = openOil(driver);
        View create = childPage(oil, "企业", "oilToBCreateFragment");
        click(create.findViewById(R.id.btnNext));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // With the name empty the positive button only shows a toast, and the dialog must stay
        // open.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("请输入合伙人名称", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.etView)).setText("顺达物流");
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Backend.waitFor("the application", () -> "申请成功！".equals(ShadowToast.getTextOfLatestToast()));
        // A successful application sets isPartner to "1" in both the app's preferences and the
        // server's user record.
        assertEquals("1", SPUtils.getInstance().getString("isPartner"));
        assertEquals("1", driver.isPartner);
    }

    @Test
    public void fleetCardNeedsAFleetNameAndAnAmount() {
        // A driver with isPartner "1" gets the fleet form straight away, with no dialog.
        Store.User driver = newDriver("1");
        OilActivity oil = openOil(driver);
        View create = childPage(oil, "企业", "oilToBCreateFragment");
        click(create.findViewById(R.id.btnNext));
        assertEquals("请输入车队名称", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.etUseCompanyName)).setText("顺达车队");
        click(create.findViewById(R.id.btnNext));
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());
        ViewGroup amounts = create.findViewById(R.id.flowLayout);
        // The fourth amount in the flow layout is the one the order must carry as 5000.00.
        click(amounts.getChildAt(3));
        click(create.findViewById(R.id.btnNext));
        RechargePayActivity pay = open(oil, RechargePayActivity.class);
        Store.PayOrder order = server.store().payOrder(pay.getIntent().getStringExtra("OrderNo"));
        assertEquals("createMotorcade", order.kind);
        assertEquals("顺达车队", order.branchName);
        assertEquals("5000.00", order.amount);
    }

    @Test
    public void personalPageComesBackAfterTheFleetTab() {
        // There are no assertions; the test passes only if each childPage wait finds a live page
        // after switching tabs back and forth.
        OilActivity oil = openOil(newDriver("0"));
        childPage(oil, "个人", "oilToCCreateFragment");
        childPage(oil, "企业", "oilToBCreateFragment");
        childPage(oil, "个人", "oilToCCreateFragment");
    }

    // ------------------------------------------------------------------ steps

    /** Splash (the stored driver's account refreshed) → main screen. */
    private static MainActivity launch(String userId) {
        // Stored before the splash is built, so the whole startup runs for this userId.
        SPUtils.getInstance().put("userId", userId);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent service;
        // Robolectric only records started services, so the queue is drained and GetAccountService
        // alone is run by hand.
        while ((service = shadowOf(splash).getNextStartedService()) != null) {
            if (GetAccountService.class.getName().equals(service.getComponent().getClassName())) {
                Robolectric.buildService(GetAccountService.class, service).create().startCommand(0, 1);
            }
        }
        // The refresh counts as done once a mobile number is stored; SPUtils returns an empty
        // string while it is absent.
        Backend.waitFor("the account refresh", () -> !SPUtils.getInstance().getString("mobile").isEmpty());
        // The main screen is built from the intent the splash started, keeping its extras.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    /** Main → mine tab → 油卡管理. */
    private static OilManageActivity openCardList() {
        MainActivity main = launch("U1001");
        click(main.findViewById(R.id.rb_mine));
        click(main.findViewById(R.id.ll_oilcard_manager));
        return open(main, OilManageActivity.class);
    }

    /** Main → service tab's 加油 tile → the fuel-card screen, once its H5 page is loading. */
    private static OilActivity openOil(Store.User driver) {
        MainActivity main = launch(driver.userId);
        click(main.findViewById(R.id.ll_oil));
        // Built from the intent the main screen started, and the controller is kept in oilScreen
        // for later newIntent calls.
        oilScreen = Robolectric.buildActivity(OilActivity.class, started(main, OilActivity.class)).setup();
        OilActivity oil = oilScreen.get();
        // The WebView is looked up under llH5, so this waits until one has been added there.
        Backend.waitFor("the oil H5 page", () -> webView(oil) != null);
        return oil;
    }

    /** The card page that the tab ("个人" / "企业") placed in its frame after asking the server. */
    private static View childPage(OilActivity oil, String tab, String tag) {
        ((TabLayout) oil.findViewById(R.id.tbLayout)).getTabAt("企业".equals(tab) ? 1 : 0).select();
        // Runs the main looper so the tab's selection handlers and fragment transactions take
        // effect before polling.
        shadowOf(Looper.getMainLooper()).idle();
        // A one-element array lets the lambda pass out the fragment it found.
        Fragment[] hit = new Fragment[1];
        Backend.waitFor(tag, () -> {
            for (Fragment f : oil.getSupportFragmentManager().getFragments()) {
                // The tab's host fragment is found by its ToCOrToB argument; if several match, the
                // last one in the list wins.
                if (f.getArguments() != null && tab.equals(f.getArguments().getString("ToCOrToB")) && f.isAdded()) {
                    hit[0] = f.getChildFragmentManager().findFragmentByTag(tag);
                }
            }
            // Requiring added, not removing and a created view keeps the page left over from the
            // previous tab from being returned.
            return hit[0] != null && hit[0].isAdded() && !hit[0].isRemoving() && hit[0].getView() != null;
        });
        return hit[0].getView();
    }

    /** Types the number into the search box, presses search and waits for that card's row alone. */
    private static void search(OilManageActivity list, String cardNo) {
        EditText box = list.findViewById(R.id.search_card_edit);
        box.setText(cardNo);
        // Sends the keyboard's search action to the box, as pressing search on the keyboard would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rows = list.findViewById(R.id.rv_carList);
        // Waits for exactly one row whose number label is the fixed prefix followed by cardNo.
        Backend.waitFor("the searched card", () -> count(rows) == 1 && text(row(rows, 0), R.id.tv_carNum).equals("卡号：" + cardNo));
    }

    private static WebView webView(Activity activity) {
        // Searches the llH5 container depth-first and returns null while it holds no WebView.
        return find(activity.findViewById(R.id.llH5));
    }

    /**
     * Depth-first in child order, returning the first WebView found; a null view fails both
     * instanceof tests and yields null.
     */
    private static WebView find(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = find(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int count(RecyclerView list) {
        // -1 cannot equal any size, so waits on a count keep polling until an adapter is set.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    // ------------------------------------------------------------------ data

    private static List<Store.OilCard> cardsOf(String userId, String kind) {
        List<Store.OilCard> out = new ArrayList<>();
        // The server changes the Store's lists from its own threads, so reads hold the Store's
        // lock.
        synchronized (server.store()) {
            for (Store.OilCard c : server.store().getOilCards()) {
                // A null kind keeps cards of every kind.
                if (c.userId.equals(userId) && (kind == null || kind.equals(c.cardKind))) {
                    out.add(c);
                }
            }
        }
        return out;
    }

    private static List<Store.FuelCard> fuelCardsOf(Store.User driver) {
        List<Store.FuelCard> out = new ArrayList<>();
        synchronized (server.store()) {
            for (Store.FuelCard c : server.store().getFuelCards()) {
                if (c.userId.equals(driver.userId)) {
                    out.add(c);
                }
            }
        }
        return out;
    }

    /** An empty 中石化 card of the demo driver with a number of its own. */
    private static Store.OilCard newOilCard() {
        Store s = server.store();
        synchronized (s) {
            // The Gson round trip deep-copies the first stored card, so edits leave it untouched;
            // the copy keeps that card's owner and kind.
            Store.OilCard c = new Gson().fromJson(new Gson().toJson(s.getOilCards().get(0)), Store.OilCard.class);
            c.id = "O" + System.nanoTime();
            // nanoTime mod 10^15 is padded to 15 digits behind the 4-digit prefix, giving 19
            // digits; 123456789 gives 1000000000123456789.
            c.cardNo = "1000" + String.format("%015d", System.nanoTime() % 1_000_000_000_000_000L);
            c.cardBalance = "0.00";
            s.getOilCards().add(c);
            return c;
        }
    }

    /** A registered driver of their own (a copy of the seed's U1002) without fuel cards. */
    private static Store.User newDriver(String isPartner) {
        Store s = server.store();
        synchronized (s) {
            // A Gson round trip copies the U1002 record so the new driver keeps its other fields
            // and leaves the original alone.
            Store.User u = new Gson().fromJson(new Gson().toJson(s.user("U1002")), Store.User.class);
            u.userId = "U" + System.nanoTime();
            // Three fixed digits plus eight padded ones make an 11-digit number, and the nickname
            // takes its last four (from index 7), so 13700001234 ends in 1234.
            u.mobile = "137" + String.format("%08d", System.nanoTime() % 100_000_000L);
            u.nickName = "司机" + u.mobile.substring(7);
            u.isPartner = isPartner;
            s.getUsers().add(u);
            return u;
        }
    }

    private static Store.FuelCard newFuelCard(Store.User driver, String kind) {
        Store s = server.store();
        synchronized (s) {
            Store.FuelCard c = new Store.FuelCard();
            c.fuelCardId = "FC" + System.nanoTime();
            // The 4-digit prefix plus 12 padded digits give a 16-digit card number.
            c.fuelCardNo = "9100" + String.format("%012d", System.nanoTime() % 1_000_000_000_000L);
            c.userId = driver.userId;
            c.kind = kind;
            c.fuelType = "1";
            c.userName = driver.nickName;
            c.mobile = driver.mobile;
            c.branchName = "";
            // A non-zero balance distinguishes this card from one just created by payment.
            c.availableBalance = "120.00";
            s.getFuelCards().add(c);
            return c;
        }
    }
}

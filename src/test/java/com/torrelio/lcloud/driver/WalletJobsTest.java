/*
 * Drives the wallet, bill, recharge, order-payment and bank-card screens under Robolectric, and
 * checks the effects in the backend store through the inherited server. Wallet tests enter through
 * the main screen's mine tab after running the account service by hand. Payment tests open the pay
 * screen directly with the extras the order screens pass. Records are seeded and read inside
 * blocks synchronized on the store object. Helpers build Luhn-valid card numbers, tap digits on
 * the pay-password pad, and filter ledger entries and cards by user.
 */
package com.torrelio.lcloud.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.SPUtils;
import com.torrelio.lcloud.driver.mvp.view.activity.BilActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.ChangePayPwdActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.IncomeActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.MainActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.PayAccessActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.PayOrderAccessActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.RechargeActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.RechargePayActivity;
import com.torrelio.lcloud.driver.mvp.view.activity.WalletActivity;
import com.torrelio.lcloud.driver.mvp2.activity.addbankcard.AddBankCardActivity;
import com.torrelio.lcloud.driver.mvp2.activity.addbankresult.AddBankCardResultActivity;
import com.torrelio.lcloud.driver.mvp2.activity.bankcard.BankCardActivity;
import com.torrelio.lcloud.driver.mvp2.activity.inputpaypwd.InputPayPwdActivity;
import com.torrelio.lcloud.driver.mvp2.activity.inputvercode.InputVerCodeActivity;
import com.torrelio.lcloud.driver.mvp2.activity.inputvercodebankcardpay.InputVerBankCardActivity;
import com.torrelio.lcloud.driver.service.GetAccountService;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/** Jobs 33–40: wallet, bill, recharge, paying orders, bank cards, income. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest extends Screens {


    // ------------------------------------------------------------------ jobs

    @Test
    public void walletShowsTheLedgerBalance() {
        WalletActivity wallet = openWallet();
        // The screen shows the balance as a float string, so a stored balance of 123.40 is
        // expected as "123.4".
        String expected = String.valueOf(balance().floatValue());
        TextView shown = wallet.findViewById(R.id.tv_balance);
        Backend.waitFor("the balance", () -> expected.equals(shown.getText().toString()));
    }

    @Test
    public void billListsTheLedgerMovements() {
        WalletActivity wallet = openWallet();
        click(wallet.findViewById(R.id.tv_title_wallet));
        BilActivity bill = open(wallet, BilActivity.class);
        RecyclerView rows = bill.findViewById(R.id.rv_recycleView);
        // The bill shows at most 10 rows at first; for example, 25 ledger entries give 10 expected
        // rows, and 4 give 4.
        int expected = Math.min(10, ledgerOf("U1001").size());
        Backend.waitFor("the bill rows", () -> rows.getAdapter().getItemCount() == expected);
        TextView price = row(rows, 0).findViewById(R.id.tv_price);
        // Each amount is signed and has two decimals, such as "+100.00".
        assertTrue(price.getText().toString().matches("[+-]\\d+\\.\\d\\d"));
    }

    @Test
    public void rechargeByAlipayCreditsTheWallet() {
        WalletActivity wallet = openWallet();
        BigDecimal before = balance();
        click(wallet.findViewById(R.id.tv_recharge));
        RechargeActivity recharge = open(wallet, RechargeActivity.class);
        ((EditText) recharge.findViewById(R.id.et_amount)).setText("100");
        click(recharge.findViewById(R.id.btn_next));
        RechargePayActivity pay = open(recharge, RechargePayActivity.class);

        // Makes the SDK's pay call answer paid inside the test.
        PayTask.answerPaidForTest(true);
        // The payment count taken before paying is the index where the new payment lands.
        int payments = server.store().getPayments().size();
        click(pay.findViewById(R.id.llZfbPay));
        click(pay.findViewById(R.id.btn_pay));
        Backend.waitFor("the recharge payment", () -> server.store().getPayments().size() > payments);
        Store.Payment p = server.store().getPayments().get(payments);
        // The recharge is recorded with payment method "03".
        assertEquals("03", p.paymentMethod);
        server.completePayment(p.paymentNo);
        // The app asks for the result 5 s after the channel answers, which arrives on its own thread.
        open(pay, PayAccessActivity.class);
        // The recharge adds exactly 100 to the ledger balance.
        assertEquals(before.add(new BigDecimal("100")), balance());
    }

    @Test
    public void orderIsPaidFromTheBalanceWithThePayPassword() {
        String orderNo = newOrder("1.00");
        BigDecimal before = balance();
        RechargePayActivity pay = payScreen(orderNo, "1.00");
        click(pay.findViewById(R.id.llBalance));
        click(pay.findViewById(R.id.btn_pay));
        // The balance payment asks for the pay password in a dialog; 666666 is the password the
        // store accepts for U1001, and the wrong one below is refused.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.custom_key_board), "666666");
        open(pay, PayOrderAccessActivity.class);
        assertEquals("PAID", server.store().payOrder(orderNo).status);
        // Paying 1.00 takes exactly one unit off the balance.
        assertEquals(before.subtract(BigDecimal.ONE), balance());
    }

    @Test
    public void orderIsPaidWithABoundCardAndTheSmsCode() {
        String orderNo = newOrder("2.00");
        RechargePayActivity pay = payScreen(orderNo, "2.00");
        click(pay.findViewById(R.id.llXsPay));
        // The card chooser is started for a result; its own result code and intent are handed back
        // to the pay screen by hand.
        ShadowActivity.IntentForResult pick = shadowOf(pay).getNextStartedActivityForResult();
        BankCardActivity cards = Robolectric.buildActivity(BankCardActivity.class, pick.intent).setup().get();
        click(row(cards.findViewById(R.id.recyclerView), 0));
        shadowOf(pay).receiveResult(pick.intent, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        click(pay.findViewById(R.id.btn_pay));

        InputVerBankCardActivity code = open(pay, InputVerBankCardActivity.class);
        TextView resend = code.findViewById(R.id.tv_getVer);
        Backend.waitFor("the countdown", () -> resend.getText().toString().contains("秒"));
        ((EditText) code.findViewById(R.id.et_input_ver2)).setText(server.lastSmsCode("13800000000"));
        click(code.findViewById(R.id.btn_next));
        open(code, PayOrderAccessActivity.class);
        assertEquals("PAID", server.store().payOrder(orderNo).status);
    }

    @Test
    public void cardIsBoundWithTheSmsCode() {
        String cardNo = newCardNo();
        // bindCardScreen leaves the code screen with its countdown running, so a code has already
        // been sent.
        InputVerCodeActivity code = bindCardScreen(cardNo, "13800000000");
        ((EditText) code.findViewById(R.id.et_input_ver2)).setText(server.lastSmsCode("13800000000"));
        click(code.findViewById(R.id.btn_next));
        AddBankCardResultActivity result = open(code, AddBankCardResultActivity.class);
        assertEquals("绑定成功", ((TextView) result.findViewById(R.id.tvResult)).getText().toString());
        assertNotNull(cardOf(cardNo));
    }

    @Test
    public void cardIsUnboundWithThePayPassword() {
        String cardNo = newCardNo();
        Store.BankCard mine = new Store.BankCard();
        mine.cardId = "CT" + System.nanoTime();
        mine.userId = "U1001";
        mine.cardNo = cardNo;
        mine.mobileNo = "13800000000";
        mine.bankName = "测试银行";
        mine.bankType = "储蓄卡";
        mine.bankBGColor = "blue";
        // Seeds a card for U1001 with the same phone number as the SMS tests use.
        synchronized (server.store()) {
            server.store().getBankCards().add(mine);
        }
        WalletActivity wallet = openWallet();
        click(wallet.findViewById(R.id.ll_bankCard));
        BankCardActivity cards = open(wallet, BankCardActivity.class);
        RecyclerView list = cards.findViewById(R.id.recyclerView);
        // The menu icon stays hidden until a card row is selected.
        assertEquals(View.GONE, cards.findViewById(R.id.ivMenu).getVisibility());
        // The row index is the card's position among U1001's cards in store order; the list is
        // expected to show them in that order.
        click(row(list, cardsOf("U1001").indexOf(mine)));
        click(cards.findViewById(R.id.ivMenu));
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.findViewById(R.id.tvUnBind));
        // Choosing unbind closes the sheet before the password screen opens.
        assertFalse(sheet.isShowing());

        InputPayPwdActivity pwd = open(cards, InputPayPwdActivity.class);
        tap(pwd.findViewById(R.id.custom_key_board), "666666");
        click(pwd.findViewById(R.id.btnComplete));
        // After the password is completed, the flow returns to the card list with a toast, and the
        // card is gone from the store.
        open(pwd, BankCardActivity.class);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertNull(cardOf(cardNo));
    }

    @Test
    public void incomeScreenOpensFromTheWallet() {
        WalletActivity wallet = openWallet();
        click(wallet.findViewById(R.id.ll_income));
        IncomeActivity income = open(wallet, IncomeActivity.class);
        assertEquals("提现", ((TextView) income.findViewById(R.id.tv_title)).getText().toString());
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void walletWithoutPayPasswordSendsToSetIt() {
        // A new user with no pay password; the mobile is "137" plus the last eight digits of
        // nanoTime, zero-padded.
        Store.User u = new Store.User();
        u.userId = "UW" + System.nanoTime();
        u.mobile = String.format("137%08d", System.nanoTime() % 100_000_000L);
        synchronized (server.store()) {
            server.store().getUsers().add(u);
        }
        SPUtils.getInstance().put("userId", u.userId);
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // The wallet sends this user to the change-password screen and finishes itself.
        open(wallet, ChangePayPwdActivity.class);
        assertEquals("检测到未设置支付密码，请设置...", ShadowToast.getTextOfLatestToast());
        assertTrue(wallet.isFinishing());
    }

    @Test
    public void addCardChecksCardPhoneAndAgreement() {
        WalletActivity wallet = openWallet();
        click(wallet.findViewById(R.id.ll_bankCard));
        BankCardActivity cards = open(wallet, BankCardActivity.class);
        click(cards.findViewById(R.id.cardView));
        AddBankCardActivity add = open(cards, AddBankCardActivity.class);
        // Each case sets card number and phone and expects one toast: an empty card number, a card
        // number the screen rejects, an empty phone, a seven-digit phone, and finally valid input
        // with the agreement box never ticked.
        String[][] cases = {
                {"", "", "请输入银行卡号"},
                {"6222020200112233445", "", "请输入正确的银行卡号码"},
                {newCardNo(), "", "请输入银行预留手机号"},
                {newCardNo(), "1380000", "请输入正确的手机号码"},
                {newCardNo(), "13800000000", "请查看并同意用户协议"}};
        for (String[] c : cases) {
            ((EditText) add.findViewById(R.id.etBankCard)).setText(c[0]);
            ((EditText) add.findViewById(R.id.etPhone)).setText(c[1]);
            click(add.findViewById(R.id.btnNext));
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // None of the cases gets past the checks, so no screen was started.
        assertNull(shadowOf(add).getNextStartedActivity());
    }

    @Test
    public void wrongBindingCodeShowsTheFailure() {
        String cardNo = newCardNo();
        InputVerCodeActivity code = bindCardScreen(cardNo, "13800000000");
        String sent = server.lastSmsCode("13800000000");
        ((EditText) code.findViewById(R.id.et_input_ver2)).setText(sent.equals("000000") ? "111111" : "000000");
        click(code.findViewById(R.id.btn_next));
        AddBankCardResultActivity result = open(code, AddBankCardResultActivity.class);
        assertEquals("绑定失败验证码错误", ((TextView) result.findViewById(R.id.tvResult)).getText().toString());
        assertNull(cardOf(cardNo));
    }

    @Test
    public void balancePaymentIsRefusedOnAWrongPasswordAndOnTooLittleBalance() {
        String orderNo = newOrder("1.00");
        RechargePayActivity pay = payScreen(orderNo, "1.00");
        click(pay.findViewById(R.id.llBalance));
        click(pay.findViewById(R.id.btn_pay));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.custom_key_board), "123123");
        Backend.waitFor("the refusal", () -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused password leaves the order unpaid.
        assertEquals("UNPAID", server.store().payOrder(orderNo).status);

        // An order costing ten more than the balance; a balance payment then shows no password
        // dialog, so the latest dialog is still the one seen before the tap.
        String dear = balance().add(BigDecimal.TEN).toPlainString();
        RechargePayActivity big = payScreen(newOrder(dear), dear);
        Dialog shown = ShadowDialog.getLatestDialog();
        click(big.findViewById(R.id.llBalance));
        click(big.findViewById(R.id.btn_pay));
        assertSame(shown, ShadowDialog.getLatestDialog());
    }

    @Test
    public void balanceAndCardPaymentNeedAuthentication() {
        RechargePayActivity pay = payScreen(newOrder("1.00"), "1.00");
        // payScreen wrote isAuth "1", so it is overwritten here after the screen is open; each pay
        // option then shows an alert instead of starting a screen.
        SPUtils.getInstance().put("isAuth", "0");
        click(pay.findViewById(R.id.llBalance));
        assertEquals("认证完成后，可使用钱包支付", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        click(pay.findViewById(R.id.llXsPay));
        assertEquals("认证完成后，可使用银行卡支付", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void channelPaymentLeftUnpaidKeepsTheOrderOpen() {
        String orderNo = newOrder("3.00");
        RechargePayActivity pay = payScreen(orderNo, "3.00");
        int payments = server.store().getPayments().size();
        click(pay.findViewById(R.id.llWxPay));
        click(pay.findViewById(R.id.btn_pay));
        Backend.waitFor("the WeChat payment", () -> server.store().getPayments().size() > payments);
        // The WeChat app is missing under the test, so the channel answers with this toast.
        Backend.waitFor("the channel's answer", () -> "未安装微信或微信版本过低".equals(ShadowToast.getTextOfLatestToast()));
        // Idling six seconds passes the five-second result query, and the payment still reads
        // "UNPAY".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("UNPAY", server.store().getPayments().get(payments).status);
        assertEquals("UNPAID", server.store().payOrder(orderNo).status);
        assertNull(shadowOf(pay).getNextStartedActivity());

        // Alipay answers paid, but the payment stays unpaid for both status queries: no success screen.
        PayTask.answerPaidForTest(true);
        click(pay.findViewById(R.id.llZfbPay));
        click(pay.findViewById(R.id.btn_pay));
        // Both status queries see the payment unpaid, and the screen then shows this toast.
        Backend.settle("the second unpaid answer", () -> "异常，请找客服确认是否充值成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("UNPAID", server.store().payOrder(orderNo).status);
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    // ------------------------------------------------------------------ steps

    /** Main → mine tab (account refreshed) → wallet entry. */
    private static WalletActivity openWallet() {
        // Opens the wallet as U1001.
        SPUtils.getInstance().put("userId", "U1001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_mine));
        Intent service;
        // Drains every service start queued by the mine tab and runs only GetAccountService, by
        // hand, with startId 1. The account refresh then writes isAuth "1" to SPUtils.
        while ((service = shadowOf(main).getNextStartedService()) != null) {
            if (GetAccountService.class.getName().equals(service.getComponent().getClassName())) {
                Robolectric.buildService(GetAccountService.class, service).create().startCommand(0, 1);
            }
        }
        Backend.waitFor("the account refresh", () -> "1".equals(SPUtils.getInstance().getString("isAuth")));
        View money = main.findViewById(R.id.ll_money);
        // The wallet entry only turns visible after the refresh.
        Backend.waitFor("the wallet entry", () -> money.getVisibility() == View.VISIBLE);
        click(money);
        return open(main, WalletActivity.class);
    }

    /** The pay screen as the order screens start it, for the logged-in, authenticated demo driver. */
    private static RechargePayActivity payScreen(String orderNo, String amount) {
        SPUtils.getInstance().put("userId", "U1001");
        // Sets isAuth "1" so the balance and card options are usable unless a test overwrites it.
        SPUtils.getInstance().put("isAuth", "1");
        Intent intent = new Intent()
                .putExtra("OrderPay", amount)
                .putExtra("OrderNo", orderNo)
                .putExtra("StringReturnAction", "");
        RechargePayActivity pay = Robolectric.buildActivity(RechargePayActivity.class, intent).setup().get();
        View balanceRow = pay.findViewById(R.id.tvYe);
        // The balance row is disabled once the balance query has answered; the wait makes sure
        // that answer has arrived before the test taps.
        Backend.waitFor("the balance query", () -> !balanceRow.isEnabled());
        return pay;
    }

    /** Wallet → bank cards → add card → card number, phone, agreement → code screen (code sent). */
    private static InputVerCodeActivity bindCardScreen(String cardNo, String phone) {
        WalletActivity wallet = openWallet();
        click(wallet.findViewById(R.id.ll_bankCard));
        BankCardActivity cards = open(wallet, BankCardActivity.class);
        click(cards.findViewById(R.id.cardView));
        AddBankCardActivity add = open(cards, AddBankCardActivity.class);
        ((EditText) add.findViewById(R.id.etBankCard)).setText(cardNo);
        ((EditText) add.findViewById(R.id.etPhone)).setText(phone);
        // Ticks the agreement box; without it the next step stops with a toast, as
        // addCardChecksCardPhoneAndAgreement shows.
        click(add.findViewById(R.id.checkbox));
        click(add.findViewById(R.id.btnNext));
        InputVerCodeActivity code = open(add, InputVerCodeActivity.class);
        TextView resend = code.findViewById(R.id.tv_getVer);
        // The resend text containing "秒" shows the countdown has started, meaning the code request
        // went out.
        Backend.waitFor("the countdown", () -> resend.getText().toString().contains("秒"));
        return code;
    }

    /** Taps the digits on the pay-password pad. */
    private static void tap(ViewGroup pad, String digits) {
        // For each digit it scans every key of every row and clicks the key whose text equals that
        // digit. A digit with no key is skipped without error. The pad must contain only row
        // groups of TextViews, otherwise the casts throw.
        for (char d : digits.toCharArray()) {
            for (int r = 0; r < pad.getChildCount(); r++) {
                ViewGroup row = (ViewGroup) pad.getChildAt(r);
                for (int k = 0; k < row.getChildCount(); k++) {
                    TextView key = (TextView) row.getChildAt(k);
                    if (key.getText().toString().equals(String.valueOf(d))) {
                        click(key);
                    }
                }
            }
        }
    }

    private static String newOrder(String amount) {
        // Seeds an unpaid insurance order for U1001; the nanoTime number keeps each order unique,
        // and the amount is stored as given.
        Store.PayOrder o = new Store.PayOrder();
        o.orderNo = "T" + System.nanoTime();
        o.userId = "U1001";
        o.kind = "insurance";
        o.subject = "车辆保险";
        o.amount = amount;
        synchronized (server.store()) {
            server.store().getPayOrders().add(o);
        }
        return o.orderNo;
    }

    /** A fresh 19-digit card number of a known bank that passes the Luhn check. */
    private static String newCardNo() {
        // The 6-digit prefix and a zero-padded 12-digit body give 18 digits, and the check digit
        // makes 19.
        String body = "622202" + String.format("%012d", System.nanoTime() % 1_000_000_000_000L);
        for (int check = 0; check < 10; check++) {
            int sum = 0;
            String n = body + check;
            for (int i = 0; i < n.length(); i++) {
                // Counting from the right, every second digit is doubled, and 9 is taken off when
                // the result exceeds 9; a 7 counts as 14 − 9 = 5. The check digit sits undoubled
                // at index 0, so each step of check shifts the sum by one and exactly one value in
                // 0–9 makes it a multiple of 10.
                int d = n.charAt(n.length() - 1 - i) - '0';
                sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
            }
            if (sum % 10 == 0) {
                return n;
            }
        }
        throw new IllegalStateException();
    }

    /**
     * Reads U1001's balance under the store lock, because the tests compare it before and after
     * payments.
     */
    private static BigDecimal balance() {
        synchronized (server.store()) {
            return server.store().balance("U1001");
        }
    }

    /**
     * Keeps the store order of the user's ledger entries.
     */
    private static List<Store.Ledger> ledgerOf(String userId) {
        List<Store.Ledger> mine = new ArrayList<>();
        synchronized (server.store()) {
            for (Store.Ledger l : server.store().getLedger()) {
                if (l.userId.equals(userId)) {
                    mine.add(l);
                }
            }
        }
        return mine;
    }

    /**
     * Keeps the store order, which the unbind test uses as the row index.
     */
    private static List<Store.BankCard> cardsOf(String userId) {
        List<Store.BankCard> mine = new ArrayList<>();
        synchronized (server.store()) {
            for (Store.BankCard c : server.store().getBankCards()) {
                if (c.userId.equals(userId)) {
                    mine.add(c);
                }
            }
        }
        return mine;
    }

    /**
     * Searches only U1001's cards and returns null when the number is not bound.
     */
    private static Store.BankCard cardOf(String cardNo) {
        for (Store.BankCard c : cardsOf("U1001")) {
            if (c.cardNo.equals(cardNo)) {
                return c;
            }
        }
        return null;
    }
}

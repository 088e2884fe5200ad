/* Backend stand-in (stubs/server): the wallet (balance = the user's ledger, fund bill), recharge, paying orders
 * (mall, fuel card and insurance orders) by balance, Alipay, WeChat or bound bank card, payment results and
 * bank cards (bind with SMS code, unbind with pay password). Outside channels (Alipay, WeChat) answer unpaid:
 * their payments stay UNPAY until a test calls BackendServer.completePayment(paymentNo). */
package backend;

import backend.Http.M;
import backend.Http.Paged;
import backend.Http.Req;
import backend.Store.BankApply;
import backend.Store.BankCard;
import backend.Store.Ledger;
import backend.Store.MallOrder;
import backend.Store.PayOrder;
import backend.Store.Payment;
import backend.Store.User;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.Http.done;
import static backend.Http.m;
import static backend.Http.ok;

final class WalletApi {

    private WalletApi() {
    }

    static final String API = "api/mobile/";

    static void routes(Map<String, BackendServer.Route> r) {
        r.put(API + "user/wallet/balance", WalletApi::balance);
        r.put(API + "user/wallet/fundBill/query", WalletApi::fundBill);
        r.put(API + "user/wallet/recharge", WalletApi::recharge);
        r.put(API + "common/pay/result", WalletApi::payResult);
        r.put(API + "mall/order/pay", WalletApi::pay);
        r.put(API + "zhaoyou/pay", WalletApi::pay);
        r.put(API + "mall/order/payConfirm", WalletApi::payConfirm);
        r.put(API + "user/wallet/bankcard/list", WalletApi::bankCards);
        r.put(API + "user/wallet/bankcard/binding/apply", WalletApi::bindApply);
        r.put(API + "user/wallet/bankcard/binding/confirm", WalletApi::bindConfirm);
        r.put(API + "user/wallet/bankcard/unbound", WalletApi::unbind);
    }

    static String methodName(String method) {
        switch (method) {
            case "01": return "余额支付";
            case "03": return "支付宝支付";
            case "04": return "微信支付";
            case "05": return "银行卡支付";
            default: return "";
        }
    }

    // ---------------------------------------------------------------- wallet

    static Object balance(Req r) {
        User u = r.user();
        return ok(m("balance", r.store.balance(u.userId), "unsetPwd", Store.isEmpty(u.payPassword)));
    }

    static Object fundBill(Req r) {
        User u = r.user();
        List<Ledger> hits = new ArrayList<>();
        for (Ledger l : r.store.ledger) {
            if (l.userId.equals(u.userId) && (!r.has("seqFlag") || r.p("seqFlag").equals(l.seqFlag))
                    && l.subject.contains(r.p("subject"))) {
                hits.add(l);
            }
        }
        Collections.reverse(hits);
        hits.sort(Comparator.comparing((Ledger l) -> l.gmtCreate).reversed());
        Paged<Ledger> page = Http.page(hits, r, 10);
        List<M> list = new ArrayList<>();
        for (Ledger l : page.list) {
            list.add(m("subject", l.subject, "gmtCreate", l.gmtCreate, "seqFlag", l.seqFlag, "amount", l.amount));
        }
        return ok(m("pages", page.pages, "list", list));
    }

    /** Recharge through Alipay ("03") or WeChat ("04"): an unpaid payment the SDK would pay. */
    static Object recharge(Req r) {
        User u = r.user();
        BigDecimal amount = r.amount("totalAmount", "请输入正确的充值金额");
        String method = r.p("paymentMethod");
        if (!"03".equals(method) && !"04".equals(method)) {
            throw new ApiError("请选择支付方式");
        }
        Payment p = newPayment(r.store, u, "recharge", null, method, amount);
        p.paySdkParams = sdkParams(p, "账户充值");
        return ok(m("paymentNo", p.paymentNo, "paySdkParams", p.paySdkParams));
    }

    static Object payResult(Req r) {
        Payment p = r.store.payment(r.need("paymentNo", "缺少支付单号"));
        if (p == null) {
            throw new ApiError("支付单不存在");
        }
        return ok(m("paymentNo", p.paymentNo, "paymentStatus", p.status));
    }

    // ---------------------------------------------------------------- paying orders

    /** What an order number stands for: unpaid mall orders (by main or own number) or a fuel/insurance order. */
    private static final class Target {
        final List<MallOrder> mall = new ArrayList<>();
        PayOrder other;
        BigDecimal amount = BigDecimal.ZERO;
        String subject;
    }

    private static Target target(Store s, String orderNo, User u) {
        Target t = new Target();
        boolean known = false, cancelled = false;
        for (MallOrder o : s.mallOrders) {
            if ((orderNo.equals(o.mainOrderNo) || orderNo.equals(o.orderNo)) && o.userId.equals(u.userId)) {
                known = true;
                cancelled |= "99".equals(o.status);
                if ("20".equals(o.status)) {
                    t.mall.add(o);
                    t.amount = t.amount.add(s.mallPayTotal(o));
                }
            }
        }
        if (known) {
            if (t.mall.isEmpty()) {
                throw new ApiError(cancelled ? "订单已取消" : "订单已支付");
            }
            t.subject = "商城购物";
            return t;
        }
        PayOrder po = s.payOrder(orderNo);
        if (po == null || !po.userId.equals(u.userId)) {
            throw new ApiError("订单不存在");
        }
        if (!"UNPAID".equals(po.status)) {
            throw new ApiError("订单已支付");
        }
        t.other = po;
        t.amount = new BigDecimal(po.amount);
        t.subject = po.subject;
        return t;
    }

    /** mall/order/pay and zhaoyou/pay: 01 balance (pay password, balance), 03/04 SDK (stays unpaid), 05 bank card (SMS). */
    static Object pay(Req r) {
        Store s = r.store;
        User u = r.user();
        String orderNo = r.need("orderNo", "订单号为空");
        String method = r.need("paymentMethod", "请选择支付方式");
        Target t = target(s, orderNo, u);
        Payment p;
        switch (method) {
            case "01": {
                if (!"1".equals(s.isAuth(u))) {
                    throw new ApiError("认证完成后，可使用钱包支付");
                }
                if (Store.isEmpty(u.payPassword)) {
                    throw new ApiError("请先设置支付密码");
                }
                if (!AccountApi.samePassword(u.payPassword, r.p("paymentPwd"))) {
                    throw new ApiError("支付密码错误");
                }
                if (s.balance(u.userId).compareTo(t.amount) < 0) {
                    throw new ApiError("余额不足");
                }
                p = newPayment(s, u, "order", orderNo, method, t.amount);
                s.addLedger(u.userId, t.amount, false, t.subject, p.paymentNo);
                complete(s, p);
                break;
            }
            case "03":
            case "04":
                p = newPayment(s, u, "order", orderNo, method, t.amount);
                p.paySdkParams = sdkParams(p, t.subject);
                break;
            case "05": {
                if (!"1".equals(s.isAuth(u))) {
                    throw new ApiError("认证完成后，可使用银行卡支付");
                }
                BankCard card = card(s, u, r.need("cardId", "请选择银行卡"));
                p = newPayment(s, u, "order", orderNo, method, t.amount);
                p.cardId = card.cardId;
                p.smsCode = s.sendSms(card.mobileNo, "pay");
                break;
            }
            default:
                throw new ApiError("不支持的支付方式");
        }
        return ok(m("orderNo", orderNo, "paymentNo", p.paymentNo, "outPaymentNo", "", "paymentMethod", method,
                "paySdkParams", Store.or(p.paySdkParams, ""), "status", p.status));
    }

    /** Bank-card payment: the SMS code the card's mobile received completes it. */
    static Object payConfirm(Req r) {
        Payment p = r.store.payment(r.need("paymentNo", "支付单号为空"));
        if (p == null || !"05".equals(p.paymentMethod)) {
            throw new ApiError("支付单不存在");
        }
        if ("SUCCESS".equals(p.status)) {
            throw new ApiError("订单已支付");
        }
        if (!r.need("smsCode", "请输入验证码").equals(p.smsCode)) {
            throw new ApiError("验证码错误");
        }
        complete(r.store, p);
        return done("支付成功");
    }

    private static Payment newPayment(Store s, User u, String kind, String orderNo, String method, BigDecimal amount) {
        Payment p = new Payment();
        p.paymentNo = s.newId("P");
        p.userId = u.userId;
        p.kind = kind;
        p.orderNo = orderNo;
        p.paymentMethod = method;
        p.amount = Store.money(amount);
        p.status = "UNPAY";
        p.gmtCreate = Store.now();
        s.payments.add(p);
        return p;
    }

    /** What the app hands to the Alipay (order string) or WeChat (JSON) SDK. */
    private static String sdkParams(Payment p, String subject) {
        if ("04".equals(p.paymentMethod)) {
            // WeChat only accepts a prepayid issued by its own order API and a sign computed with
            // the merchant key, but this stub builds the prepayid from the payment number and
            // sends a fixed sign text, so a real WeChat SDK would reject these parameters. The
            // nonce is the hex hash code of the payment number, so the same payment always gives
            // the same nonce.
            return BackendServer.GSON.toJson(m("appid", "wx0000000000000000", "partnerid", "1900000109",
                    "prepayid", "wx" + p.paymentNo, "package", "Sign=WXPay", "noncestr", Integer.toHexString(p.paymentNo.hashCode()),
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "STAND-IN"));
        }
        try {
            String biz = BackendServer.GSON.toJson(m("out_trade_no", p.paymentNo, "total_amount", p.amount, "subject", subject,
                    "product_code", "QUICK_MSECURITY_PAY"));
            // Alipay checks the RSA2 signature of the order string, but this stub sends a fixed
            // sign text instead of one computed over the parameters, so the real Alipay SDK would
            // refuse it. The biz_content JSON is URL-encoded here, while the other parameters are
            // appended as they stand.
            return "app_id=2021000000000000&biz_content=" + URLEncoder.encode(biz, "UTF-8")
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&version=1.0&sign=STAND-IN";
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A payment becomes SUCCESS: a recharge credits the wallet; an order payment takes effect. */
    static void complete(Store s, Payment p) {
        if (p == null) {
            throw new IllegalArgumentException("no such payment");
        }
        if ("SUCCESS".equals(p.status)) {
            return;
        }
        p.status = "SUCCESS";
        if ("recharge".equals(p.kind)) {
            s.addLedger(p.userId, new BigDecimal(p.amount), true, "账户充值", p.paymentNo);
            return;
        }
        boolean mall = false;
        for (MallOrder o : s.mallOrders) {
            if ((p.orderNo.equals(o.mainOrderNo) || p.orderNo.equals(o.orderNo)) && "20".equals(o.status)) {
                o.status = "21";
                o.payMethod = methodName(p.paymentMethod);
                o.payTime = Store.now();
                o.paymentNo = p.paymentNo;
                mall = true;
            }
        }
        PayOrder po = s.payOrder(p.orderNo);
        if (!mall && po != null && "UNPAID".equals(po.status)) {
            po.status = "PAID";
            OilApi.paid(s, po);
        }
    }

    // ---------------------------------------------------------------- bank cards

    private static BankCard card(Store s, User u, String cardId) {
        for (BankCard c : s.bankCards) {
            if (c.cardId.equals(cardId) && c.userId.equals(u.userId)) {
                return c;
            }
        }
        throw new ApiError("银行卡不存在");
    }

    static Object bankCards(Req r) {
        User u = r.user();
        List<M> list = new ArrayList<>();
        for (BankCard c : r.store.bankCards) {
            if (c.userId.equals(u.userId)) {
                list.add(m("cardId", c.cardId, "cardNo", c.cardNo, "bankCode", c.bankCode, "bankName", c.bankName,
                        "bankType", c.bankType, "bankBGColor", c.bankBGColor));
            }
        }
        return ok(list);
    }

    static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    static Object bindApply(Req r) {
        Store s = r.store;
        User u = r.user();
        String cardNo = r.need("cardNo", "请输入银行卡号").replace(" ", "");
        if (!cardNo.matches("\\d{12,19}") || !luhn(cardNo)) {
            throw new ApiError("请输入正确的银行卡号码");
        }
        String mobile = AccountApi.mobile(r, "mobileNo");
        for (BankCard c : s.bankCards) {
            if (c.userId.equals(u.userId) && c.cardNo.equals(cardNo)) {
                throw new ApiError("该银行卡已绑定");
            }
        }
        BankApply a = new BankApply();
        a.applyNo = s.newId("BA");
        a.userId = u.userId;
        a.cardNo = cardNo;
        a.mobileNo = mobile;
        a.smsCode = s.sendSms(mobile, "bank");
        s.bankApplies.add(a);
        return ok(m("applyNo", a.applyNo));
    }

    static Object bindConfirm(Req r) {
        Store s = r.store;
        User u = r.user();
        String applyNo = r.need("applyNo", "请先获取验证码");
        BankApply a = null;
        for (BankApply x : s.bankApplies) {
            if (x.applyNo.equals(applyNo) && x.userId.equals(u.userId)) {
                a = x;
            }
        }
        if (a == null) {
            throw new ApiError("签约申请不存在，请重新获取验证码");
        }
        if (!r.need("smsCode", "请输入验证码").equals(a.smsCode)) {
            throw new ApiError("验证码错误");
        }
        s.bankApplies.remove(a);
        BankCard c = new BankCard();
        c.cardId = s.newId("C");
        c.userId = u.userId;
        c.cardNo = a.cardNo;
        c.mobileNo = a.mobileNo;
        s.applyBin(c);
        s.bankCards.add(c);
        return done("绑定成功");
    }

    static Object unbind(Req r) {
        Store s = r.store;
        User u = r.user();
        BankCard c = card(s, u, r.need("cardId", "请选择银行卡"));
        if (Store.isEmpty(u.payPassword)) {
            throw new ApiError("请先设置支付密码");
        }
        if (!AccountApi.samePassword(u.payPassword, r.p("pwd"))) {
            throw new ApiError("支付密码错误");
        }
        s.bankCards.remove(c);
        return done("解绑成功");
    }
}

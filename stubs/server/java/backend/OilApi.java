/* Backend stand-in (stubs/server): oil cards (list, add value), the fuel-card channel "zhaoyou" (have card,
 * create personal/fleet card, recharge, apply for partner; its orders are paid through mall/order/pay or
 * zhaoyou/pay) and the oil H5 access call (absolute URL .../h5/partner/common/access, no envelope). */
package backend;

import backend.Http.M;
import backend.Http.Paged;
import backend.Http.Req;
import backend.Store.FuelCard;
import backend.Store.OilCard;
import backend.Store.PayOrder;
import backend.Store.User;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Http.done;
import static backend.Http.m;
import static backend.Http.ok;

final class OilApi {

    private OilApi() {
    }

    static final String API = "api/mobile/";

    static void routes(Map<String, BackendServer.Route> r) {
        r.put(API + "oilCard/query", OilApi::query);
        r.put(API + "oilCard/addCardValue", OilApi::addValue);
        r.put(API + "zhaoyou/havePersonalCard", req -> haveCard(req, "personal"));
        r.put(API + "zhaoyou/haveMotorcadeCard", req -> haveCard(req, "motorcade"));
        r.put(API + "zhaoyou/createPersonalCard", OilApi::createPersonal);
        r.put(API + "zhaoyou/createMotorcadeCard", OilApi::createMotorcade);
        r.put(API + "zhaoyou/recharge", OilApi::recharge);
        r.put(API + "zhaoyou/applyForPartner", OilApi::applyForPartner);
        r.put("h5/partner/common/access", OilApi::h5Access);
    }

    // ---------------------------------------------------------------- oil cards

    static Object query(Req r) {
        User u = r.user();
        List<OilCard> hits = new ArrayList<>();
        for (OilCard c : r.store.oilCards) {
            if (c.userId.equals(u.userId) && (!r.has("cardKind") || r.p("cardKind").equals(c.cardKind))
                    && c.cardNo.contains(r.p("cardNo"))) {
                hits.add(c);
            }
        }
        Paged<OilCard> page = Http.page(hits, r, 20);
        List<M> list = new ArrayList<>();
        for (OilCard c : page.list) {
            list.add(m("id", c.id, "userId", c.userId, "cardNo", c.cardNo, "cardKind", c.cardKind, "cardType", c.cardType,
                    "cardBalance", c.cardBalance, "cardScore", c.cardScore, "cardAddress", c.cardAddress,
                    "driverName", c.driverName, "returnProfit", c.returnProfit, "remark", c.remark,
                    "gmtCreate", c.gmtCreate, "gmtModified", c.gmtModified));
        }
        return ok(m("pageNum", page.pageNum, "pages", page.pages, "total", page.total, "list", list));
    }

    /** cardBalance carries the amount to add. */
    static Object addValue(Req r) {
        User u = r.user();
        String id = r.need("id", "数据异常");
        BigDecimal amount = r.amount("cardBalance", "请输入正确的充值金额");
        for (OilCard c : r.store.oilCards) {
            if (c.id.equals(id) && c.userId.equals(u.userId)) {
                c.cardBalance = Store.money(new BigDecimal(c.cardBalance).add(amount));
                c.gmtModified = Store.now();
                return done("充值成功");
            }
        }
        throw new ApiError("油卡不存在");
    }

    // ---------------------------------------------------------------- zhaoyou fuel cards

    private static String fuelType(Req r) {
        String t = r.need("fuelType", "请选择油品类型");
        if (!"1".equals(t) && !"2".equals(t)) {
            throw new ApiError("请选择油品类型");
        }
        return t;
    }

    private static FuelCard fuelCard(Store s, String userId, String kind, String fuelType) {
        for (FuelCard c : s.fuelCards) {
            if (c.userId.equals(userId) && c.kind.equals(kind) && c.fuelType.equals(fuelType)) {
                return c;
            }
        }
        return null;
    }

    static Object haveCard(Req r, String kind) {
        User u = r.user();
        FuelCard c = fuelCard(r.store, u.userId, kind, fuelType(r));
        M out = m("isHave", c != null, "userName", c == null ? u.nickName : c.userName, "mobile", c == null ? u.mobile : c.mobile,
                "fuelCardId", c == null ? "" : c.fuelCardId, "availableBalance", c == null ? "0.00" : c.availableBalance);
        if ("personal".equals(kind)) {
            out.put("fuelCardNo", c == null ? "" : c.fuelCardNo);
        } else {
            out.put("branchName", c == null ? "" : c.branchName);
        }
        return ok(out);
    }

    private static PayOrder order(Store s, User u, String kind, String subject, BigDecimal amount, String fuelType) {
        PayOrder o = new PayOrder();
        o.orderNo = s.newId("YK");
        o.userId = u.userId;
        o.kind = kind;
        o.subject = subject;
        o.amount = Store.money(amount);
        o.fuelType = fuelType;
        o.gmtCreate = Store.now();
        s.payOrders.add(o);
        return o;
    }

    static Object createPersonal(Req r) {
        User u = r.user();
        String type = fuelType(r);
        if (fuelCard(r.store, u.userId, "personal", type) != null) {
            throw new ApiError("您已办理该油品的个人油卡");
        }
        BigDecimal amount = r.amount("amount", "请选择充值金额");
        PayOrder o = order(r.store, u, "createPersonal", "办理个人油卡", amount, type);
        o.userName = Store.or(r.p("userName"), u.nickName);
        o.mobile = Store.or(r.p("userMobile"), u.mobile);
        return ok(m("orderNo", o.orderNo));
    }

    static Object createMotorcade(Req r) {
        User u = r.user("partnerUserId");
        if (!"1".equals(u.isPartner)) {
            throw new ApiError("请先申请成为合伙人");
        }
        String branch = r.need("branchName", "请输入车队名称");
        String type = fuelType(r);
        BigDecimal amount = r.amount("amount", "请选择充值金额");
        PayOrder o = order(r.store, u, "createMotorcade", "办理车队油卡", amount, type);
        o.branchName = branch;
        o.userName = Store.or(r.p("contactsName"), u.nickName);
        o.mobile = Store.or(r.p("contactsTel"), u.mobile);
        return ok(m("orderNo", o.orderNo));
    }

    static Object recharge(Req r) {
        User u = r.user();
        String id = r.need("fuelCardId", "请选择油卡");
        FuelCard card = null;
        for (FuelCard c : r.store.fuelCards) {
            if (c.fuelCardId.equals(id) && c.userId.equals(u.userId)) {
                card = c;
            }
        }
        if (card == null) {
            throw new ApiError("油卡不存在");
        }
        BigDecimal amount = r.amount("amount", "请选择充值金额");
        PayOrder o = order(r.store, u, "recharge", "油卡充值", amount, card.fuelType);
        o.fuelCardId = card.fuelCardId;
        return ok(m("orderNo", o.orderNo));
    }

    static Object applyForPartner(Req r) {
        User u = r.user();
        r.need("partnerName", "请输入合伙人名称");
        String type = r.p("type");
        if (!"1".equals(type) && !"2".equals(type)) {
            throw new ApiError("请选择合伙人类型");
        }
        if ("1".equals(u.isPartner)) {
            throw new ApiError("您已是合伙人");
        }
        u.isPartner = "1";
        return done("申请成功！");
    }

    /** A paid fuel order takes effect: the card is made, or its balance grows. */
    static void paid(Store s, PayOrder o) {
        BigDecimal amount = new BigDecimal(o.amount);
        if ("recharge".equals(o.kind)) {
            for (FuelCard c : s.fuelCards) {
                if (c.fuelCardId.equals(o.fuelCardId)) {
                    c.availableBalance = Store.money(new BigDecimal(c.availableBalance).add(amount));
                }
            }
        } else if ("createPersonal".equals(o.kind) || "createMotorcade".equals(o.kind)) {
            FuelCard c = new FuelCard();
            c.fuelCardId = s.newId("FC");
            c.fuelCardNo = "9100" + c.fuelCardId.replaceAll("\\D", "");
            c.userId = o.userId;
            c.kind = "createPersonal".equals(o.kind) ? "personal" : "motorcade";
            c.fuelType = o.fuelType;
            c.userName = o.userName;
            c.mobile = o.mobile;
            c.branchName = o.branchName;
            c.availableBalance = Store.money(amount);
            s.fuelCards.add(c);
        }
    }

    // ---------------------------------------------------------------- oil H5

    /** OilGetH5Entity{err, msg, res{reqestH5Address, existCard, sessionKey}}; the signed payload may name the user. */
    static Object h5Access(Req r) {
        JsonObject body;
        try {
            JsonElement e = new JsonParser().parse(r.body);
            body = e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            body = null;
        }
        if (body == null) {
            return m("err", "参数格式错误", "msg", "请求体不是JSON对象");
        }
        User u = null;
        for (String k : new String[]{"userId", "mobile", "phone"}) {
            if (u == null && body.has(k) && body.get(k).isJsonPrimitive()) {
                String v = body.get(k).getAsString();
                u = r.store.user(v) != null ? r.store.user(v) : r.store.userByMobile(v);
            }
        }
        boolean hasCard = false;
        for (FuelCard c : r.store.fuelCards) {
            hasCard |= u != null && c.userId.equals(u.userId);
        }
        String key = "SK" + Integer.toHexString((r.body + r.store.nextSeq++).hashCode());
        return m("err", "0", "msg", "success", "res", m("reqestH5Address", r.base + "mobile/oil/index?sessionKey=" + key,
                "existCard", hasCard ? "1" : "0", "sessionKey", key));
    }
}

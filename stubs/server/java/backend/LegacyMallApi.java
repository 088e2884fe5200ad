/* Backend stand-in (stubs/server): the legacy mall's URLs (HttpManager, *Vo classes: int "code" that must equal
 * the HTTP status 200, own shapes), moved under this server's base: <base>api/mall/..., <base>api/order/... and
 * <base>api/mobile/user/receiveaddress/default/get. They share goods, orders and addresses with the mall.
 * Legacy order statuses of a row or detail: 20 已完成, 21 待付款, 22 待收货, 23 已取消. The order query's status is
 * the order screen's tab (待付款, 待发货, 待收货, 已完成 = 20..23, the mall's own statuses; 已完成 also lists cancelled). */
package backend;

import backend.Http.M;
import backend.Http.Req;
import backend.Store.Address;
import backend.Store.Category;
import backend.Store.Goods;
import backend.Store.Ledger;
import backend.Store.MallOrder;
import backend.Store.OrderItem;
import backend.Store.Sku;
import backend.Store.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.Http.m;

final class LegacyMallApi {

    private LegacyMallApi() {
    }

    /** The value for the legacy Urls.GOODS_CATEGORY_LIST (no URL in the checkout): <base> + this. */
    static final String GOODS_CATEGORY_LIST = "api/mall/goods/category/list";
    /** The value for the legacy ApiUrl.TRADE_DETAILS (no URL in the checkout): <base> + this. */
    static final String TRADE_DETAILS = "api/mall/trade/details";

    static void routes(Map<String, BackendServer.Route> r) {
        r.put(GOODS_CATEGORY_LIST, LegacyMallApi::categoryList);
        r.put("api/mall/goods/detail", LegacyMallApi::goodsDetail);
        r.put("api/mall/order/detail", LegacyMallApi::orderDetail);
        r.put("api/order/cancellationOrder", LegacyMallApi::cancel);
        r.put("api/order/deleteOrder", LegacyMallApi::delete);
        r.put("api/mall/order/query", LegacyMallApi::query);
        r.put("api/mall/order/submit", LegacyMallApi::submit);
        r.put(TRADE_DETAILS, LegacyMallApi::trades);
        r.put("api/mobile/user/receiveaddress/default/get", LegacyMallApi::defaultAddress);
    }

    static M success(String key, Object value) {
        return m("code", 200, "msg", "成功", key, value);
    }

    static Object fail(Req r, String msg) {
        return m("code", 500, "msg", msg);
    }

    static String legacyStatus(String status) {
        switch (status) {
            case "20": return "21";
            case "21":
            case "22": return "22";
            case "23": return "20";
            default: return "23";
        }
    }

    private static int brandId(Store s, String brand) {
        List<String> brands = new ArrayList<>();
        for (Goods g : s.goods) {
            if (!brands.contains(g.brand)) {
                brands.add(g.brand);
            }
        }
        return brands.indexOf(brand) + 1;
    }

    private static BigDecimal marketPrice(Goods g) {
        return MallApi.lowestPrice(g).multiply(new BigDecimal("1.2")).setScale(0, RoundingMode.UP);
    }

    static M legacyGoods(Req r, Goods g) {
        Category c = r.store.category(g.categoryId);
        int sold = 0;
        for (MallOrder o : r.store.mallOrders) {
            for (OrderItem i : o.items) {
                sold += i.goodsId.equals(g.goodsId) && !"99".equals(o.status) ? i.buyNum : 0;
            }
        }
        boolean hot = false;
        for (Store.SpecialArea a : r.store.specialAreas) {
            hot |= a.goodsIds.contains(g.goodsId);
        }
        return m("id", Integer.parseInt(g.goodsId), "goodsSn", g.goodsSn, "goodsName", g.goodsName,
                "salePrice", MallApi.lowestPrice(g), "marketPrice", marketPrice(g), "goodsNumber", MallApi.stock(g),
                "dealNum", sold, "isHotSale", hot ? 1 : 0, "categoryId", Integer.parseInt(g.categoryId),
                "categoryName", c == null ? "" : c.categoryName, "brandId", brandId(r.store, g.brand), "brandName", g.brand,
                "listImage", r.staticUrl(g.image));
    }

    /** GoodsCategoryListVo: result[{id, categoryName, subList[{id, categoryName, goodsList}]}]. */
    static Object categoryList(Req r) {
        List<M> result = new ArrayList<>();
        for (Category top : r.store.categories) {
            List<M> subs = new ArrayList<>();
            for (Category sub : top.subList) {
                List<M> goods = new ArrayList<>();
                for (Goods g : r.store.goods) {
                    if (MallApi.inCategory(r.store, g, sub.categoryId)) {
                        goods.add(legacyGoods(r, g));
                    }
                }
                subs.add(m("id", Integer.parseInt(sub.categoryId), "categoryName", sub.categoryName, "goodsList", goods));
            }
            result.add(m("id", Integer.parseInt(top.categoryId), "categoryName", top.categoryName, "subList", subs));
        }
        return success("result", result);
    }

    static Object goodsDetail(Req r) {
        Goods g = MallApi.goods(r, "id");
        M detail = legacyGoods(r, g);
        List<String> images = new ArrayList<>();
        for (String a : g.album) {
            images.add(r.staticUrl(a));
        }
        List<M> attrs = new ArrayList<>();
        for (Store.Attr a : g.attrs) {
            attrs.add(m("attrName", a.attrName, "attrvalue", String.join(",", a.values)));
        }
        List<M> sites = new ArrayList<>();
        for (Store.Site s : r.store.sites) {
            sites.add(m("id", s.id, "siteName", s.siteName, "address", s.address, "linkMan", s.linkMan, "linkPhone", s.linkPhone,
                    "shopHours", s.shopHours, "doorPhoto", r.staticUrl(s.doorPhoto), "categoryId", detail.get("categoryId"),
                    "categoryName", detail.get("categoryName"), "selected", false));
        }
        detail.with("detailInfo", String.join(",", images)).with("goodsImages", String.join(",", images))
                .with("attrs", attrs).with("siteList", sites);
        return success("result", detail);
    }

    private static MallOrder order(Req r) {
        return MallApi.order(r);
    }

    /** One body for both readers: OrderDetailVo reads "result", OrderInfoVo reads "data". */
    static Object orderDetail(Req r) {
        Store s = r.store;
        MallOrder o = order(r);
        OrderItem first = o.items.get(0);
        Goods g = s.goods(first.goodsId);
        User u = s.user(o.userId);
        M user = m("nickname", u == null ? "" : u.nickName, "accountName", u == null ? "" : Store.or(u.accountName, u.mobile));
        String status = legacyStatus(o.status);
        String name = MallApi.statusName(o.status);
        int quantity = 0;
        for (OrderItem i : o.items) {
            quantity += i.buyNum;
        }
        M result = m("orderNo", o.orderNo, "goodsId", Integer.parseInt(first.goodsId), "goodsImageUrl", r.staticUrl(g.image),
                "goodsName", g.goodsName, "price", new BigDecimal(first.price), "buyNumber", first.buyNum,
                "status", Integer.parseInt(status), "statusName", name, "orderTime", o.orderTime,
                "goodsTotalMoney", s.mallGoodsTotal(o), "paymentMoney", s.mallPayTotal(o), "paymentTime", Store.or(o.payTime, ""),
                "paymentMethodName", Store.or(o.payMethod, ""), "distributionMethod", "快递配送", "takeSiteName", "",
                "takeSiteLinkPhone", "", "takeSiteAddress", "", "ladingCode", "", "buyerUser", user, "orderUser", user);
        M data = m("orderNo", o.orderNo, "goodsId", first.goodsId, "goodsListImageUrl", r.staticUrl(g.image),
                "goodsName", g.goodsName, "price", first.price, "quantity", String.valueOf(quantity), "status", status,
                "statusName", name, "gmtCreate", o.orderTime, "payTime", Store.or(o.payTime, ""),
                "paymentMethod", Store.or(o.payMethod, ""), "paymentNo", Store.or(o.paymentNo, ""),
                "deliveryCompany", Store.or(o.deliveryCompany, ""), "deliveryNo", Store.or(o.deliveryNo, ""),
                "deliveryFee", o.deliveryFee, "description", Store.or(o.description, ""),
                "receiveAddress", s.areaFullName(o.receiveAreaCode) + o.receiveAddress, "receiverName", o.receiverName,
                "receiverPhone", o.receiverPhone, "totalAmount", Store.money(s.mallPayTotal(o)));
        return success("result", result).with("data", data);
    }

    static Object cancel(Req r) {
        MallApi.cancel(r.store, order(r));
        return m("code", 200, "msg", "订单已取消");
    }

    static Object delete(Req r) {
        MallApi.delete(r.store, order(r));
        return m("code", 200, "msg", "订单已删除");
    }

    static Object query(Req r) {
        Store s = r.store;
        User u = r.user();
        String status = r.p("status");
        boolean filter = status.matches("2[0-3]");
        List<MallOrder> hits = new ArrayList<>();
        for (MallOrder o : s.mallOrders) {
            boolean inTab = o.status.equals(status) || "23".equals(status) && "99".equals(o.status);
            if (o.userId.equals(u.userId) && (!filter || inTab)) {
                hits.add(o);
            }
        }
        hits.sort(Comparator.comparing((MallOrder o) -> o.orderTime).reversed());
        Http.Paged<MallOrder> page = Http.page(hits, r, 10);
        List<M> list = new ArrayList<>();
        if (r.intParam("pageNum", 1) <= page.pages) {
            for (MallOrder o : page.list) {
                OrderItem first = o.items.get(0);
                Goods g = s.goods(first.goodsId);
                int quantity = 0;
                for (OrderItem i : o.items) {
                    quantity += i.buyNum;
                }
                list.add(m("status", legacyStatus(o.status), "orderNo", o.orderNo, "goodsListImageUrl", r.staticUrl(g.image),
                        "goodsName", g.goodsName, "quantity", String.valueOf(quantity),
                        "totalAmount", Store.money(s.mallPayTotal(o)), "price", first.price));
            }
        }
        return success("result", m("list", list));
    }

    /** One goods, the cheapest SKU with enough stock; the order is then paid through mall/order/pay by its orderNo. */
    static Object submit(Req r) {
        Store s = r.store;
        User u = r.user("customerId");
        Goods g = MallApi.goods(r, "goodsId");
        int quantity;
        try {
            quantity = Integer.parseInt(r.need("quantity", "请选择购买数量"));
        } catch (NumberFormatException e) {
            throw new ApiError("购买数量有误");
        }
        if (quantity <= 0) {
            throw new ApiError("购买数量有误");
        }
        Sku pick = null;
        for (Sku k : g.skus) {
            if (k.stockNum >= quantity && (pick == null || k.price < pick.price)) {
                pick = k;
            }
        }
        if (pick == null) {
            throw new ApiError("库存不足");
        }
        String areaCode = r.need("receiveAreaCode", "请选择收货地址");
        if (s.area(areaCode) == null) {
            throw new ApiError("收货地区不正确");
        }
        MallOrder o = new MallOrder();
        o.orderNo = s.newId("MO");
        o.mainOrderNo = o.orderNo;
        o.userId = u.userId;
        o.storeId = g.storeId;
        o.deliveryFee = "0.00"; // the legacy order costs its totalAmount, the goods alone
        o.status = "20";
        o.orderTime = Store.now();
        o.receiverName = r.need("receiverName", "请选择收货地址");
        o.receiverPhone = r.need("receiverPhone", "请选择收货地址");
        o.receiveAreaCode = areaCode;
        o.receiveAddress = r.need("receiveAddress", "请选择收货地址");
        o.invoiceType = r.p("invoicetype");
        o.invoiceHeader = r.p("invoiceHeader");
        o.invoiceTin = r.p("invoiceTin");
        o.invoiceContent = r.p("invoiceContent");
        o.description = r.p("descriptiona");
        OrderItem item = new OrderItem();
        item.goodsId = g.goodsId;
        item.skuKey = pick.skuKey;
        item.buyNum = quantity;
        item.price = Store.money(BigDecimal.valueOf(pick.price));
        o.items.add(item);
        pick.stockNum -= quantity;
        s.mallOrders.add(o);
        return success("data", m("orderNo", o.orderNo));
    }

    /** TradeVo: the wallet ledger of userId (none sent: the list is empty). */
    static Object trades(Req r) {
        Store s = r.store;
        User u = r.has("userId") ? r.user() : null;
        BigDecimal in = BigDecimal.ZERO, out = BigDecimal.ZERO;
        List<M> list = new ArrayList<>();
        for (Ledger l : s.ledger) {
            if (u == null || !l.userId.equals(u.userId)) {
                continue;
            }
            boolean income = "0".equals(l.seqFlag);
            in = income ? in.add(new BigDecimal(l.amount)) : in;
            out = income ? out : out.add(new BigDecimal(l.amount));
            list.add(0, m("account", u.mobile, "bizId", Store.or(l.bizNo, ""), "bizType", income ? "充值" : "消费",
                    "enterpriseName", "卡车司机", "mark", l.subject, "otherName", income ? u.nickName : "商城",
                    "payRecNo", Store.or(l.bizNo, ""), "payWay", "余额", "tradeCode", l.seqFlag, "tradeMoney", l.amount,
                    "tradeName", l.subject, "tradeStatus", "成功", "tradeTime", l.gmtCreate));
        }
        return m("code", "200", "msg", "成功", "consumeTotal", Store.money(out), "fillTotal", Store.money(in),
                "totalPageNum", "1", "tradeRecList", list);
    }

    static Object defaultAddress(Req r) {
        User u = r.user();
        for (Address a : MallApi.addressesOf(r.store, u.userId)) {
            if ("1".equals(a.isDefault)) {
                M data = MallApi.addressJson(r.store, a);
                data.remove("isDefault");
                return success("data", data);
            }
        }
        return m("code", 200, "msg", "暂无默认地址");
    }
}

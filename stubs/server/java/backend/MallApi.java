/* Backend stand-in (stubs/server): the mall (home banners, special areas, categories, goods, SKUs), the cart,
 * mall orders (20 待付款 → paid 21 待发货 → shipped 22 待收货 → confirmed 23 已完成; 20 → cancelled 99;
 * 23/99 deleted) and receive addresses. */
package backend;

import backend.Http.M;
import backend.Http.Paged;
import backend.Http.Req;
import backend.Store.Address;
import backend.Store.CartItem;
import backend.Store.Category;
import backend.Store.Goods;
import backend.Store.MallOrder;
import backend.Store.OrderItem;
import backend.Store.Shop;
import backend.Store.Sku;
import backend.Store.User;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Http.done;
import static backend.Http.m;
import static backend.Http.ok;

final class MallApi {

    private MallApi() {
    }

    static final String API = "api/mobile/";

    static void routes(Map<String, BackendServer.Route> r) {
        r.put(API + "mall/ad/home/top/list", MallApi::homeBanners);
        r.put(API + "mall/specarea/home/area/list", MallApi::specialAreas);
        r.put(API + "mall/goods/category/list", MallApi::categories);
        r.put(API + "mall/goods/query", MallApi::goodsQuery);
        r.put(API + "mall/goods/detail", MallApi::goodsDetail);
        r.put(API + "mall/shoppingcart/goods/save", MallApi::cartSave);
        r.put(API + "mall/shoppingcart/goods/query", MallApi::cartQuery);
        r.put(API + "mall/shoppingcart/goods/modify", MallApi::cartModify);
        r.put(API + "mall/shoppingcart/goods/delete", MallApi::cartDelete);
        r.put(API + "mall/order/submit", MallApi::submit);
        r.put(API + "mall/order/user/query", MallApi::orders);
        r.put(API + "mall/order/detail", MallApi::orderDetail);
        r.put(API + "mall/order/cancel", MallApi::cancel);
        r.put(API + "mall/order/confirm", MallApi::confirm);
        r.put(API + "mall/order/delete", MallApi::delete);
        r.put(API + "user/receiveaddress/query", MallApi::addresses);
        r.put(API + "user/receiveaddress/save", MallApi::saveAddress);
        r.put(API + "user/receiveaddress/default", MallApi::defaultAddress);
        r.put(API + "user/receiveaddress/delete", MallApi::deleteAddresses);
    }

    // ---------------------------------------------------------------- home, categories, goods

    static Object homeBanners(Req r) {
        List<M> list = new ArrayList<>();
        for (Store.MallBanner b : r.store.mallBanners) {
            list.add(m("sort", b.sort, "imageUrl", r.staticUrl(b.image), "accessUrl", r.base + "mobile/" + b.page));
        }
        return ok(list);
    }

    static Object specialAreas(Req r) {
        List<M> list = new ArrayList<>();
        for (Store.SpecialArea a : r.store.specialAreas) {
            List<M> goods = new ArrayList<>();
            for (String id : a.goodsIds) {
                Goods g = r.store.goods(id);
                if (g != null) {
                    goods.add(goodsJson(r, g));
                }
            }
            list.add(m("areaId", a.areaId, "areaName", a.areaName, "goodsList", goods));
        }
        return ok(list);
    }

    static M category1(Req r, Category c) {
        return m("categoryId", c.categoryId, "categoryName", c.categoryName, "iconUrl", r.staticUrl(c.icon),
                "parentId", c.parent == null ? "0" : c.parent.categoryId);
    }

    static List<M> category1List(Req r, List<Category> list) {
        List<M> out = new ArrayList<>();
        if (list != null) {
            for (Category c : list) {
                out.add(category1(r, c));
            }
        }
        return out;
    }

    /** scope 1: top level; 2: children of parentId; 3: children of parentId (of a leaf: its siblings); 0: full tree. */
    static Object categories(Req r) {
        Store s = r.store;
        String scope = r.need("scope", "缺少分类级别");
        switch (scope) {
            case "1":
                return ok(category1List(r, s.categories));
            case "2":
            case "3": {
                Category c = s.category(r.need("parentId", "缺少上级分类"));
                if (c == null) {
                    throw new ApiError("分类不存在");
                }
                boolean leaf = c.subList == null || c.subList.isEmpty();
                return ok(category1List(r, leaf && "3".equals(scope) && c.parent != null ? c.parent.subList : c.subList));
            }
            case "0": {
                List<M> tree = new ArrayList<>();
                for (Category top : s.categories) {
                    List<M> subs = new ArrayList<>();
                    for (Category sub : top.subList == null ? new ArrayList<Category>() : top.subList) {
                        subs.add(m("categoryId", sub.categoryId, "categoryName", sub.categoryName, "subList", category1List(r, sub.subList)));
                    }
                    tree.add(m("categoryName", top.categoryName, "subList", subs));
                }
                return ok(tree);
            }
            default:
                throw new ApiError("分类级别错误");
        }
    }

    static boolean inCategory(Store s, Goods g, String categoryId) {
        if (Store.isEmpty(categoryId) || "-1".equals(categoryId) || "0".equals(categoryId)) {
            return true;
        }
        for (Category c = s.category(g.categoryId); c != null; c = c.parent) {
            if (c.categoryId.equals(categoryId)) {
                return true;
            }
        }
        return false;
    }

    static BigDecimal lowestPrice(Goods g) {
        double min = Double.MAX_VALUE;
        for (Sku k : g.skus) {
            min = Math.min(min, k.price);
        }
        return BigDecimal.valueOf(g.skus.isEmpty() ? 0 : min);
    }

    static int stock(Goods g) {
        int n = 0;
        for (Sku k : g.skus) {
            n += k.stockNum;
        }
        return n;
    }

    /** GoodsListBean{goodsId, goodsName, goodsImageUrl, price, stockNum}. */
    static M goodsJson(Req r, Goods g) {
        return m("goodsId", g.goodsId, "goodsName", g.goodsName, "goodsImageUrl", r.staticUrl(g.image),
                "price", Store.money(lowestPrice(g)), "stockNum", String.valueOf(stock(g)));
    }

    static Object goodsQuery(Req r) {
        List<Goods> hits = new ArrayList<>();
        for (Goods g : r.store.goods) {
            if (inCategory(r.store, g, r.p("categoryId"))) {
                hits.add(g);
            }
        }
        Paged<Goods> page = Http.page(hits, r, 10);
        List<M> list = new ArrayList<>();
        if (r.intParam("pageNum", 1) <= page.pages) {
            for (Goods g : page.list) {
                list.add(goodsJson(r, g));
            }
        }
        return ok(m("pageNum", page.pageNum, "totalPage", page.pages, "list", list));
    }

    static Goods goods(Req r, String param) {
        Goods g = r.store.goods(r.need(param, "缺少商品"));
        if (g == null) {
            throw new ApiError("商品不存在");
        }
        return g;
    }

    static List<M> skuJson(Goods g) {
        List<M> out = new ArrayList<>();
        for (Sku k : g.skus) {
            List<M> infos = new ArrayList<>();
            for (Store.NameValue nv : k.skuInfos) {
                infos.add(m("name", nv.name, "value", nv.value));
            }
            out.add(m("skuKey", k.skuKey, "price", k.price, "stockNum", k.stockNum, "skuInfos", infos));
        }
        return out;
    }

    static List<M> attrJson(Goods g) {
        List<M> out = new ArrayList<>();
        for (Store.Attr a : g.attrs) {
            out.add(m("attrName", a.attrName, "defaultValue", a.values.isEmpty() ? "" : a.values.get(0), "valueList", a.values));
        }
        return out;
    }

    static Object goodsDetail(Req r) {
        Goods g = goods(r, "goodsId");
        Shop shop = r.store.shop(g.storeId);
        List<M> album = new ArrayList<>();
        for (int i = 0; i < g.album.size(); i++) {
            album.add(m("imageUrl", r.staticUrl(g.album.get(i)), "sort", i + 1));
        }
        return ok(m("goodsId", g.goodsId, "goodsName", g.goodsName, "goodsSn", g.goodsSn, "weight", g.weight,
                "detailUrl", r.base + "mobile/goods/detail.html?goodsId=" + g.goodsId,
                "customerServicePhone", shop.customerServicePhone, "storeId", shop.storeId, "storeName", shop.storeName,
                "storeIconUrl", r.staticUrl(shop.storeIcon), "deliveryFee", g.deliveryFee, "album", album,
                "skuInfoList", attrJson(g), "stockInfoList", skuJson(g)));
    }

    // ---------------------------------------------------------------- cart

    private static int positive(String v, String msg) {
        try {
            int n = Integer.parseInt(v.trim());
            if (n <= 0) {
                throw new ApiError(msg);
            }
            return n;
        } catch (NumberFormatException e) {
            throw new ApiError(msg);
        }
    }

    static Object cartSave(Req r) {
        User u = r.user();
        Goods g = goods(r, "goodsId");
        Sku sku = r.store.sku(g, r.need("skuKey", "请选择商品规格"));
        if (sku == null) {
            throw new ApiError("请选择商品规格");
        }
        int amount = positive(r.need("amount", "请输入购买数量"), "商品数量有误");
        CartItem item = null;
        for (CartItem c : r.store.cart) {
            if (c.userId.equals(u.userId) && c.goodsId.equals(g.goodsId) && c.skuKey.equals(sku.skuKey)) {
                item = c;
            }
        }
        int total = amount + (item == null ? 0 : item.buyNum);
        if (total > sku.stockNum) {
            throw new ApiError("商品数量超出库存，请修改数量");
        }
        if (item == null) {
            item = new CartItem();
            item.cartId = r.store.newId("K");
            item.userId = u.userId;
            item.goodsId = g.goodsId;
            item.skuKey = sku.skuKey;
            r.store.cart.add(item);
        }
        item.buyNum = total;
        return done("添加成功");
    }

    /** ShopCartListResBean per store: goodsList{cartId, goodsId, goodsName, goodsImageUrl, buyNum, skuKey, deliveryFee,
     *  storeId, stockInfoList (every SKU), skuInfoList}. */
    static Object cartQuery(Req r) {
        User u = r.user();
        Map<String, List<M>> byStore = new LinkedHashMap<>();
        for (CartItem c : r.store.cart) {
            Goods g = r.store.goods(c.goodsId);
            if (!c.userId.equals(u.userId) || g == null) {
                continue;
            }
            byStore.computeIfAbsent(g.storeId, k -> new ArrayList<>()).add(m("cartId", c.cartId, "goodsId", g.goodsId,
                    "goodsName", g.goodsName, "goodsImageUrl", r.staticUrl(g.image), "buyNum", String.valueOf(c.buyNum),
                    "skuKey", c.skuKey, "deliveryFee", g.deliveryFee, "storeId", g.storeId,
                    "stockInfoList", skuJson(g), "skuInfoList", attrJson(g)));
        }
        List<M> out = new ArrayList<>();
        for (Map.Entry<String, List<M>> e : byStore.entrySet()) {
            Shop shop = r.store.shop(e.getKey());
            out.add(m("storeId", shop.storeId, "storeName", shop.storeName, "storeIconUrl", r.staticUrl(shop.storeIcon),
                    "goodsList", e.getValue()));
        }
        return ok(out);
    }

    /** DriverApi.updateCartNum sends (userId, cartId, goodsId, buyNum): goodsId is the line's goods, buyNum its new count;
     *  the line keeps its SKU unless a skuKey is sent. */
    static Object cartModify(Req r) {
        User u = r.user();
        String cartId = r.need("cartId", "购物车商品不存在");
        CartItem item = null;
        for (CartItem c : r.store.cart) {
            if (c.cartId.equals(cartId) && c.userId.equals(u.userId)) {
                item = c;
            }
        }
        if (item == null || (r.has("goodsId") && !r.p("goodsId").equals(item.goodsId))) {
            throw new ApiError("购物车商品不存在");
        }
        Goods g = r.store.goods(item.goodsId);
        String qty = r.p("buyNum"), skuKey = r.p("skuKey");
        Sku sku = r.store.sku(g, Store.or(skuKey, item.skuKey));
        if (sku == null) {
            throw new ApiError("商品规格不存在");
        }
        int n = positive(qty, "商品数量有误");
        if (n > sku.stockNum) {
            throw new ApiError("商品数量超出库存，请修改数量");
        }
        item.buyNum = n;
        item.skuKey = sku.skuKey;
        return done("修改成功");
    }

    static Object cartDelete(Req r) {
        List<String> ids = FreightApi.split(r.need("cartId", "请选择要删除的商品"));
        int removed = 0;
        for (Iterator<CartItem> it = r.store.cart.iterator(); it.hasNext(); ) {
            if (ids.contains(it.next().cartId)) {
                it.remove();
                removed++;
            }
        }
        if (removed == 0) {
            throw new ApiError("购物车商品不存在");
        }
        return done("删除成功");
    }

    // ---------------------------------------------------------------- orders

    static String statusName(String status) {
        switch (status) {
            case "20": return "待付款";
            case "21": return "待发货";
            case "22": return "待收货";
            case "23": return "已完成";
            case "99": return "已取消";
            default: return "";
        }
    }

    /** goodsInfos: [{storeId, goodsItemList:[{storeId, goodsId, goodsName, amount, skuKey}]}]; one order per store. */
    static Object submit(Req r) {
        Store s = r.store;
        User u = r.user("buyUserId");
        String receiver = r.need("receiverName", "请选择收货地址！");
        String phone = r.need("receiverPhone", "请选择收货地址！");
        String areaCode = r.need("receiveAreaCode", "请选择收货地址！");
        String address = r.need("receiveAddress", "请选择收货地址！");
        if (s.area(areaCode) == null) {
            throw new ApiError("收货地区不正确");
        }
        String header = Store.or(r.p("invoiceHeader"), "个人");
        if (!"个人".equals(header) && !r.has("invoiceTin")) {
            throw new ApiError("请完善发票信息");
        }
        JsonArray groups;
        try {
            JsonElement e = new JsonParser().parse(r.need("goodsInfos", "请选择商品"));
            groups = e.isJsonArray() ? e.getAsJsonArray() : null;
        } catch (RuntimeException e) {
            groups = null;
        }
        if (groups == null) {
            throw new ApiError("商品信息格式错误");
        }
        Map<String, MallOrder> byStore = new LinkedHashMap<>();
        Map<Sku, Integer> wanted = new LinkedHashMap<>();
        String main = s.newId("MM");
        for (JsonElement ge : groups) {
            JsonArray items = ge.isJsonObject() && ge.getAsJsonObject().has("goodsItemList")
                    ? ge.getAsJsonObject().getAsJsonArray("goodsItemList") : new JsonArray();
            for (JsonElement ie : items) {
                JsonObject it = ie.getAsJsonObject();
                Goods g = s.goods(str(it, "goodsId"));
                if (g == null) {
                    throw new ApiError("商品不存在");
                }
                Sku sku = s.sku(g, str(it, "skuKey"));
                if (sku == null) {
                    throw new ApiError("商品规格不存在");
                }
                int n = positive(str(it, "amount"), "商品数量有误");
                int all = n + (wanted.containsKey(sku) ? wanted.get(sku) : 0);
                if (all > sku.stockNum) {
                    throw new ApiError(g.goodsName + "库存不足");
                }
                wanted.put(sku, all);
                MallOrder o = byStore.get(g.storeId);
                if (o == null) {
                    o = new MallOrder();
                    o.orderNo = s.newId("MO");
                    o.mainOrderNo = main;
                    o.userId = u.userId;
                    o.storeId = g.storeId;
                    o.deliveryFee = "0.00";
                    o.status = "20";
                    o.orderTime = Store.now();
                    o.receiverName = receiver;
                    o.receiverPhone = phone;
                    o.receiveAreaCode = areaCode;
                    o.receiveAddress = address;
                    o.invoiceType = Store.or(r.p("invoiceType"), "1");
                    o.invoiceHeader = header;
                    o.invoiceTin = r.p("invoiceTin");
                    o.invoiceContent = Store.or(r.p("invoiceContent"), "1");
                    byStore.put(g.storeId, o);
                }
                OrderItem item = new OrderItem();
                item.goodsId = g.goodsId;
                item.skuKey = sku.skuKey;
                item.buyNum = n;
                item.price = Store.money(BigDecimal.valueOf(sku.price));
                o.items.add(item);
                o.deliveryFee = Store.money(new BigDecimal(o.deliveryFee).add(new BigDecimal(g.deliveryFee)));
            }
        }
        if (byStore.isEmpty()) {
            throw new ApiError("请选择商品");
        }
        for (Map.Entry<Sku, Integer> e : wanted.entrySet()) {
            e.getKey().stockNum -= e.getValue();
        }
        for (MallOrder o : byStore.values()) {
            s.mallOrders.add(o);
            for (OrderItem item : o.items) {
                s.cart.removeIf(c -> c.userId.equals(u.userId) && c.goodsId.equals(item.goodsId) && c.skuKey.equals(item.skuKey));
            }
        }
        return ok(m("mainOrderNo", main));
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static List<M> orderGoods(Req r, MallOrder o) {
        List<M> out = new ArrayList<>();
        for (OrderItem i : o.items) {
            Goods g = r.store.goods(i.goodsId);
            Sku sku = g == null ? null : r.store.sku(g, i.skuKey);
            List<M> infos = new ArrayList<>();
            if (sku != null) {
                for (Store.NameValue nv : sku.skuInfos) {
                    infos.add(m("value", nv.value));
                }
            }
            out.add(m("goodsImageUrl", g == null ? "" : r.staticUrl(g.image), "goodsName", g == null ? "" : g.goodsName,
                    "price", i.price, "buyNum", String.valueOf(i.buyNum), "skuInfos", infos));
        }
        return out;
    }

    static Object orders(Req r) {
        User u = r.user();
        List<MallOrder> hits = new ArrayList<>();
        for (MallOrder o : r.store.mallOrders) {
            if (o.userId.equals(u.userId) && (!r.has("status") || r.p("status").equals(o.status))) {
                hits.add(o);
            }
        }
        hits.sort(Comparator.comparing((MallOrder o) -> o.orderTime).reversed());
        Paged<MallOrder> page = Http.page(hits, r, 10);
        List<M> list = new ArrayList<>();
        if (r.intParam("pageNum", 1) <= page.pages) {
            for (MallOrder o : page.list) {
                Shop shop = r.store.shop(o.storeId);
                list.add(m("orderNo", o.orderNo, "orderStatus", o.status, "orderStatusName", statusName(o.status),
                        "orderTime", o.orderTime, "storeId", o.storeId, "storeName", shop.storeName,
                        "storeIconUrl", r.staticUrl(shop.storeIcon), "customerServicePhone", shop.customerServicePhone,
                        "goodsTotalMoney", Store.money(r.store.mallGoodsTotal(o)), "deliveryFee", o.deliveryFee,
                        "realPayMoney", Store.money(r.store.mallPayTotal(o)), "goodsList", orderGoods(r, o)));
            }
        }
        return ok(m("pageNum", page.pageNum, "totalPage", page.pages, "list", list));
    }

    static MallOrder order(Req r) {
        MallOrder o = r.store.mallOrder(r.need("orderNo", "订单号为空"));
        if (o == null) {
            throw new ApiError("订单不存在");
        }
        return o;
    }

    static Object orderDetail(Req r) {
        MallOrder o = order(r);
        Shop shop = r.store.shop(o.storeId);
        return ok(m("orderNo", o.orderNo, "orderStatus", o.status, "orderStatusName", statusName(o.status),
                "orderTime", o.orderTime, "payMethod", Store.or(o.payMethod, ""), "deliveryTime", Store.or(o.deliveryTime, ""),
                "deliveryCompany", Store.or(o.deliveryCompany, ""), "deliveryNo", Store.or(o.deliveryNo, ""),
                "receiverName", o.receiverName, "receiverPhone", o.receiverPhone,
                "receiveAddress", r.store.areaFullName(o.receiveAreaCode) + o.receiveAddress, "receiveAreacode", o.receiveAreaCode,
                "storeId", Integer.parseInt(shop.storeId), "storeName", shop.storeName, "storeIconUrl", r.staticUrl(shop.storeIcon),
                "customerServicePhone", shop.customerServicePhone, "goodsTotalMoney", Store.money(r.store.mallGoodsTotal(o)),
                "deliveryFee", o.deliveryFee, "realPayMoney", Store.money(r.store.mallPayTotal(o)),
                "description", Store.or(o.description, ""), "invoiceType", o.invoiceType, "invoiceHeader", o.invoiceHeader,
                "invoiceTin", Store.or(o.invoiceTin, ""), "invoiceContent", o.invoiceContent, "orderGoodsList", orderGoods(r, o)));
    }

    /** 20 → 99; the goods go back into stock. */
    static void cancel(Store s, MallOrder o) {
        if (!"20".equals(o.status)) {
            throw new ApiError("当前订单状态不能取消");
        }
        o.status = "99";
        for (OrderItem i : o.items) {
            Goods g = s.goods(i.goodsId);
            Sku sku = g == null ? null : s.sku(g, i.skuKey);
            if (sku != null) {
                sku.stockNum += i.buyNum;
            }
        }
    }

    static Object cancel(Req r) {
        cancel(r.store, order(r));
        return done("订单已取消");
    }

    static Object confirm(Req r) {
        MallOrder o = order(r);
        if (!"22".equals(o.status)) {
            throw new ApiError("当前订单状态不能确认收货");
        }
        o.status = "23";
        return done("确认收货成功");
    }

    static void delete(Store s, MallOrder o) {
        if (!"23".equals(o.status) && !"99".equals(o.status)) {
            throw new ApiError("当前订单状态不能删除");
        }
        s.mallOrders.remove(o);
    }

    static Object delete(Req r) {
        delete(r.store, order(r));
        return done("订单已删除");
    }

    /** The store ships a paid order. */
    static void ship(Store s, String orderNo) {
        MallOrder o = s.mallOrder(orderNo);
        if (o == null || !"21".equals(o.status)) {
            throw new IllegalStateException("order " + orderNo + " is not waiting for shipment");
        }
        o.status = "22";
        o.deliveryTime = Store.now();
        o.deliveryCompany = "顺丰速运";
        o.deliveryNo = "SF" + Math.abs((long) orderNo.hashCode());
    }

    // ---------------------------------------------------------------- addresses

    static M addressJson(Store s, Address a) {
        return m("infoId", a.infoId, "linkman", a.linkman, "linkphone", a.linkphone, "areaCode", a.areaCode,
                "areaPalce", s.areaFullName(a.areaCode), "address", a.address, "isDefault", a.isDefault);
    }

    static List<Address> addressesOf(Store s, String userId) {
        List<Address> out = new ArrayList<>();
        for (Address a : s.addresses) {
            if (a.userId.equals(userId)) {
                out.add(a);
            }
        }
        return out;
    }

    static Object addresses(Req r) {
        List<M> list = new ArrayList<>();
        for (Address a : addressesOf(r.store, r.user().userId)) {
            list.add(addressJson(r.store, a));
        }
        return ok(list);
    }

    private static void makeDefault(Store s, Address chosen) {
        for (Address a : addressesOf(s, chosen.userId)) {
            a.isDefault = a == chosen ? "1" : "0";
        }
    }

    private static Address address(Req r, String infoId) {
        for (Address a : r.store.addresses) {
            if (a.infoId.equals(infoId) && a.userId.equals(r.p("userId"))) {
                return a;
            }
        }
        throw new ApiError("收货地址不存在");
    }

    /** infoId "" creates, otherwise updates. The first address becomes the default. */
    static Object saveAddress(Req r) {
        Store s = r.store;
        User u = r.user();
        String linkman = r.need("linkman", "输入收货人");
        String phone = r.need("linkphone", "输入联系电话");
        if (!phone.matches("[0-9\\-]{7,20}")) {
            throw new ApiError("联系电话格式不正确");
        }
        String areaCode = r.need("areaCode", "选择收货地区");
        if (s.area(areaCode) == null || "01".equals(areaCode)) {
            throw new ApiError("选择收货地区");
        }
        String detail = r.need("address", "输入详细收货地址");
        Address a;
        if (r.has("infoId")) {
            a = address(r, r.p("infoId"));
        } else {
            a = new Address();
            a.infoId = s.newId("D");
            a.userId = u.userId;
            a.isDefault = "0";
            s.addresses.add(a);
        }
        a.linkman = linkman;
        a.linkphone = phone;
        a.areaCode = areaCode;
        a.address = detail;
        a.postcode = Store.or(r.p("postcode"), Store.or(a.postcode, ""));
        if ("1".equals(r.p("isDefault")) || addressesOf(s, u.userId).size() == 1) {
            makeDefault(s, a);
        }
        return done("保存成功");
    }

    static Object defaultAddress(Req r) {
        r.user();
        makeDefault(r.store, address(r, r.need("infoId", "请选择收货地址")));
        return done("设置成功");
    }

    static Object deleteAddresses(Req r) {
        User u = r.user();
        List<Address> gone = new ArrayList<>();
        for (String id : FreightApi.split(r.need("infoIds", "请选择收货地址"))) {
            gone.add(address(r, id));
        }
        r.store.addresses.removeAll(gone);
        List<Address> left = addressesOf(r.store, u.userId);
        boolean hasDefault = false;
        for (Address a : left) {
            hasDefault |= "1".equals(a.isDefault);
        }
        if (!hasDefault && !left.isEmpty()) {
            makeDefault(r.store, left.get(0));
        }
        return ok(m("result", "true"));
    }
}

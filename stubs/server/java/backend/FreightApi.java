/* Backend stand-in (stubs/server): goods (freight info) query and detail, the transport agreement, grabbing an
 * order (creates a waybill) and the waybill's way: 1 待装货 → loading info → 2 运输中 → receipt info → 3 已收货
 * → settlement applied (settleStatus 1) → 4 已完成 (paid out by the backend side: completeSettlement). */
package backend;

import backend.Http.M;
import backend.Http.Paged;
import backend.Http.Req;
import backend.Store.Freight;
import backend.Store.Shipper;
import backend.Store.User;
import backend.Store.Waybill;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.Http.done;
import static backend.Http.m;
import static backend.Http.ok;

final class FreightApi {

    private FreightApi() {
    }

    static final String API = "api/mobile/";
    static final List<String> TAKEN = Arrays.asList("已指派", "已抢单", "已派单");

    static void routes(Map<String, BackendServer.Route> r) {
        r.put(API + "freight/freightinfo/query", FreightApi::query);
        r.put(API + "freight/freightinfo/get", FreightApi::detail);
        r.put(API + "freight/waybill/init", FreightApi::init);
        r.put(API + "user/getAgreeMentFlag", FreightApi::agreementFlag);
        r.put(API + "freight/agreement/template/transport/get", FreightApi::template);
        r.put(API + "freight/agreement/transport/sign", FreightApi::sign);
        r.put(API + "freight/waybill/create", FreightApi::create);
        r.put(API + "freight/waybill/get/driver/ongoing/waybill", FreightApi::ongoing);
        r.put(API + "freight/waybill/myself/query", FreightApi::myWaybills);
        r.put(API + "freight/waybill/get", FreightApi::waybillDetail);
        r.put(API + "freight/waybill/loadinginfo/submit", FreightApi::loading);
        r.put(API + "freight/waybill/receiveinfo/submit", FreightApi::receive);
        r.put(API + "freight/waybill/settle/applyfor/submit", FreightApi::settle);
    }

    // ---------------------------------------------------------------- goods

    /** Whether an area code lies in the filter's area ("320000" → every code starting "32"; "" or "01" 全国 → all). */
    static boolean inArea(Store s, String filter, String code) {
        if (Store.isEmpty(filter) || "01".equals(filter)) {
            return true;
        }
        if (s.area(filter) == null || code == null) {
            return false;
        }
        String prefix = filter;
        while (prefix.endsWith("00")) {
            prefix = prefix.substring(0, prefix.length() - 2);
        }
        return code.startsWith(prefix);
    }

    static List<String> split(String joined) {
        List<String> out = new ArrayList<>();
        for (String s : joined.split("[,，;|]")) {
            if (!s.trim().isEmpty()) {
                out.add(s.trim());
            }
        }
        return out;
    }

    private static boolean lengthMatches(List<String> wanted, String length) {
        if (wanted.isEmpty() || Store.isEmpty(length)) {
            return true;
        }
        for (String w : wanted) {
            try {
                if (new BigDecimal(w.replace("米", "")).compareTo(new BigDecimal(length)) == 0) {
                    return true;
                }
            } catch (NumberFormatException ignored) {
                // a name that isn't a length matches nothing
            }
        }
        return false;
    }

    /** Filters: fromCode, toCode, goodsName (joined goods-type names), vehicleType (joined codes), vehicleLength
     *  (joined names), freightStatus; lat/lon order by distance of the loading city; else newest first. */
    static Object query(Req r) {
        Store s = r.store;
        List<String> names = split(r.p("goodsName"));
        List<String> types = split(r.p("vehicleType"));
        List<String> lengths = split(r.p("vehicleLength"));
        List<Freight> hits = new ArrayList<>();
        for (Freight f : s.freights) {
            if (!inArea(s, r.p("fromCode"), f.fromCode) || !inArea(s, r.p("toCode"), f.toCode)) {
                continue;
            }
            String typeName = s.codeName(s.goodsTypes, f.goodsClassificationCode);
            boolean nameOk = names.isEmpty();
            for (String n : names) {
                nameOk |= n.equals(typeName) || f.goodsName.contains(n);
            }
            boolean typeOk = types.isEmpty() || Store.isEmpty(f.vehicleType) || types.contains(f.vehicleType);
            boolean statusOk = !r.has("freightStatus") || r.p("freightStatus").equals(f.freightStatus);
            if (nameOk && typeOk && statusOk && lengthMatches(lengths, f.vehicleLength)) {
                hits.add(f);
            }
        }
        hits.sort(Comparator.comparing((Freight f) -> f.publishTime).reversed());
        double[] here = position(r.p("lat"), r.p("lon"));
        if (here != null) {
            hits.sort(Comparator.comparingDouble(f -> distance(here, s.areaPosition(f.fromCode))));
        }
        Paged<Freight> page = Http.page(hits, r, 10);
        List<M> list = new ArrayList<>();
        for (Freight f : page.list) {
            list.add(freightJson(r, f));
        }
        return ok(m("total", page.total, "size", page.list.size(), "pageNum", page.pageNum, "pages", page.pages, "list", list));
    }

    private static double[] position(String lat, String lon) {
        try {
            double a = Double.parseDouble(lat), b = Double.parseDouble(lon);
            return Math.abs(a) > 0.0001 && Math.abs(a) <= 90 && Math.abs(b) <= 180 ? new double[]{a, b} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static double distance(double[] a, double[] b) {
        if (b == null) {
            return Double.MAX_VALUE;
        }
        double dy = a[0] - b[0], dx = (a[1] - b[1]) * Math.cos(Math.toRadians(a[0]));
        return dx * dx + dy * dy;
    }

    static M freightJson(Req r, Freight f) {
        Store s = r.store;
        Shipper sh = s.shipper(f.shipperId);
        return m("infoId", f.infoId, "userId", f.shipperId, "fromCode", f.fromCode, "fromPlace", s.placeName(f.fromCode),
                "toCode", f.toCode, "toPlace", s.placeName(f.toCode), "goodsName", f.goodsName, "weight", f.weight,
                "cube", f.cube, "price", f.price, "lossRate", f.lossRate, "vehicleType", f.vehicleType,
                "vehicleTypeName", s.codeName(s.carTypes, f.vehicleType), "vehicleLength", f.vehicleLength,
                "vehicleNeedNum", f.vehicleNeedNum, "remark", f.remark, "publishTime", f.publishTime,
                "linkman", sh == null ? "" : sh.linkman, "linkphone", sh == null ? "" : sh.linkphone,
                "freightStatus", f.freightStatus, "sourceType", f.sourceType);
    }

    static Freight freight(Req r, String param) {
        Freight f = r.store.freight(r.need(param, "缺少货源编号"));
        if (f == null) {
            throw new ApiError("货源不存在");
        }
        return f;
    }

    static Object detail(Req r) {
        Freight f = freight(r, "infoId");
        boolean taken = TAKEN.contains(f.freightStatus);
        M json = freightJson(r, f);
        json.with("goodsClassificationCode", f.goodsClassificationCode).with("vehicleNumber", taken ? f.vehicleNumber : "")
                .with("status", taken ? "2" : "1").with("statusName", f.freightStatus);
        return ok(json);
    }

    private static M field(String value) {
        return m("editable", "0", "value", value == null ? "" : value);
    }

    /** WaybillInitRes: every field {editable, value}, taken from the freight and its shipper. */
    static Object init(Req r) {
        Freight f = freight(r, "freightInfoId");
        Store s = r.store;
        Shipper sh = s.shipper(f.shipperId);
        return ok(m("consignOrderNo", field(""), "goodsClassificationCode", field(f.goodsClassificationCode),
                "goodsName", field(f.goodsName), "loadingAddress", field(s.areaFullName(f.fromCode)),
                "loadingAreaCode", field(f.fromCode), "loadingLinkman", field(sh == null ? "" : sh.linkman),
                "loadingLinkphone", field(sh == null ? "" : sh.linkphone), "lossRate", field(f.lossRate),
                "prepaidMoney", field(f.prepaidMoney), "price", field(f.price),
                "receiveAddress", field(s.areaFullName(f.toCode)), "receiveAreaCode", field(f.toCode),
                "receiveLinkman", field(f.receiveLinkman), "receiveLinkphone", field(f.receiveLinkphone)));
    }

    // ---------------------------------------------------------------- transport agreement

    static Shipper shipper(Req r, String param) {
        Shipper sh = r.store.shipper(r.need(param, "当前货主信息有误"));
        if (sh == null) {
            throw new ApiError("当前货主信息有误");
        }
        return sh;
    }

    static Object agreementFlag(Req r) {
        Shipper sh = shipper(r, "userId");
        User u = r.user("driverUserId");
        return ok(m("isSignFreightAgreement", r.store.agreements.contains(sh.userId + "|" + u.userId) ? "true" : "false"));
    }

    static Object template(Req r) {
        Shipper sh = shipper(r, "deliverUserId");
        User u = r.user("driverUserId");
        String content = r.store.contract.content.replace("{deliverName}", sh.name)
                .replace("{driverName}", r.store.driverName(u)).replace("{date}", Store.now().substring(0, 10));
        return ok(m("agreementName", r.store.contract.agreementName, "content", content));
    }

    static Object sign(Req r) {
        Shipper sh = shipper(r, "deliverUserId");
        User u = r.user("driverUserId");
        String key = sh.userId + "|" + u.userId;
        if (!r.store.agreements.contains(key)) {
            r.store.agreements.add(key);
        }
        return done("签署成功");
    }

    // ---------------------------------------------------------------- waybills

    /** Grabbing an order: checks freight, agreement, driver and vehicle; the freight becomes 已抢单. */
    static Object create(Req r) {
        Store s = r.store;
        Freight f = freight(r, "freightInfoId");
        User u = r.user("driverId");
        Shipper sh = shipper(r, "deliverUserId");
        if (!sh.userId.equals(f.shipperId)) {
            throw new ApiError("当前货主信息有误");
        }
        if (TAKEN.contains(f.freightStatus)) {
            throw new ApiError("该货源已被抢单");
        }
        if (!"1".equals(s.isAuth(u))) {
            throw new ApiError("未认证，请先完成实名认证");
        }
        if (!s.agreements.contains(sh.userId + "|" + u.userId)) {
            throw new ApiError("请先签署运输协议");
        }
        String plate = r.need("vehicleNumber", "当前车辆信息为空，请选择车辆信息");
        if (s.vehicle(u.userId, plate) == null) {
            throw new ApiError("车辆不存在");
        }
        Waybill w = new Waybill();
        w.waybillNo = s.newId("YD");
        w.freightInfoId = f.infoId;
        w.driverId = u.userId;
        w.vehicleNumber = plate;
        w.waybillType = Store.or(r.p("waybillType"), "抢单运单");
        w.consignOrderNo = r.p("consignOrderNo");
        w.deliverName = r.p("deliverName");
        w.deliverPhone = r.p("deliverPhone");
        w.driverName = r.p("driverName");
        w.driverPhone = r.p("driverPhone");
        w.goodsName = r.p("goodsName");
        w.goodsClassificationCode = r.p("goodsClassificationCode");
        w.fromCode = r.p("loadingAreaCode");
        w.toCode = r.p("receiveAreaCode");
        w.loadingAddress = r.p("loadingAddress");
        w.receiveAddress = r.p("receiveAddress");
        w.price = r.p("price");
        w.prepaidMoney = r.p("prepaidMoney");
        w.lossRate = r.p("lossRate");
        w.loadingLinkman = r.p("loadingLinkman");
        w.loadingLinkphone = r.p("loadingLinkphone");
        w.receiveLinkman = r.p("receiveLinkman");
        w.receiveLinkphone = r.p("receiveLinkphone");
        w.status = "1";
        w.orderTime = Store.now();
        s.fillWaybillFromFreight(w, f, u);
        s.waybills.add(w);
        f.freightStatus = "已抢单";
        f.vehicleNumber = plate;
        return done("抢单成功");
    }

    static String statusName(String status) {
        switch (status) {
            case "1": return "待装货";
            case "2": return "运输中";
            case "3": return "已收货";
            case "4": return "已完成";
            default: return "";
        }
    }

    static String settleStatusName(Waybill w) {
        if ("4".equals(w.status)) {
            return "已结算";
        }
        return "1".equals(w.settleStatus) ? "已申请结算" : "申请结算";
    }

    static BigDecimal num(String v) {
        try {
            return Store.isEmpty(v) ? BigDecimal.ZERO : new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** Freight money: price × loading weight (before loading: the freight's weight or cube). */
    static BigDecimal payMoney(Store s, Waybill w) {
        BigDecimal qty = num(w.loadingWeight);
        if (qty.signum() == 0) {
            Freight f = s.freight(w.freightInfoId);
            qty = f == null ? BigDecimal.ZERO : num(Store.or(f.weight, f.cube));
        }
        return num(w.price).multiply(qty).setScale(2, RoundingMode.HALF_UP);
    }

    /** What is still to be paid out: freight money less prepaid, oil and loss deduction (not below 0). */
    static BigDecimal balanceDue(Store s, Waybill w) {
        BigDecimal v = payMoney(s, w).subtract(num(w.prepaidMoney)).subtract(num(w.oilMoney)).subtract(num(w.lossDeductMoney));
        return v.signum() < 0 ? BigDecimal.ZERO.setScale(2) : v.setScale(2, RoundingMode.HALF_UP);
    }

    static M listJson(Req r, Waybill w) {
        Store s = r.store;
        boolean done = "4".equals(w.status);
        BigDecimal due = balanceDue(s, w);
        return m("waybillNo", w.waybillNo, "fromCode", w.fromCode, "fromPlace", s.placeName(w.fromCode),
                "toCode", w.toCode, "toPlace", s.placeName(w.toCode), "goodsName", w.goodsName, "price", w.price,
                "orderTime", w.orderTime, "payMoney", Store.money(payMoney(s, w)), "prepaidMoney", Store.or(w.prepaidMoney, "0"),
                "actualPayMoney", done ? Store.money(due) : "0.00", "unActualPayMoney", done ? "0.00" : Store.money(due),
                "status", w.status, "statusName", statusName(w.status), "settleStatus", w.settleStatus,
                "settleStatusName", settleStatusName(w), "driverName", w.driverName, "driverPhone", w.driverPhone,
                "lossDeductMoney", Store.or(w.lossDeductMoney, "0"), "receiveWeight", Store.or(w.receiveWeight, ""),
                "loadingWeight", Store.or(w.loadingWeight, ""), "deliverName", w.deliverName, "deliverPhone", w.deliverPhone,
                "vehicleNumber", w.vehicleNumber);
    }

    private static List<Waybill> waybillsOf(Store s, String userId) {
        List<Waybill> out = new ArrayList<>();
        for (Waybill w : s.waybills) {
            if (w.driverId.equals(userId)) {
                out.add(w);
            }
        }
        out.sort(Comparator.comparing((Waybill w) -> w.orderTime).reversed());
        return out;
    }

    /** The driver's waybills in status 1 or 2, newest first (WaybillCurrentRes). */
    static Object ongoing(Req r) {
        User u = r.user();
        List<M> list = new ArrayList<>();
        for (Waybill w : waybillsOf(r.store, u.userId)) {
            if ("1".equals(w.status) || "2".equals(w.status)) {
                M full = listJson(r, w);
                M item = new M();
                for (String k : new String[]{"actualPayMoney", "deliverName", "deliverPhone", "driverName", "driverPhone",
                        "fromPlace", "goodsName", "loadingWeight", "orderTime", "price", "status", "statusName", "toPlace",
                        "unActualPayMoney", "vehicleNumber", "waybillNo"}) {
                    item.put(k, full.get(k));
                }
                list.add(item);
            }
        }
        return ok(list);
    }

    /** status: "0"/"" all, 1, 2, 4; "3" received and not yet applied; "5" 待结算 (applied). */
    static Object myWaybills(Req r) {
        Store s = r.store;
        User u = r.user();
        String status = r.p("status");
        List<Waybill> hits = new ArrayList<>();
        for (Waybill w : waybillsOf(s, u.userId)) {
            boolean statusOk;
            if (status.isEmpty() || "0".equals(status)) {
                statusOk = true;
            } else if ("3".equals(status)) {
                statusOk = "3".equals(w.status) && !"1".equals(w.settleStatus);
            } else if ("5".equals(status)) {
                statusOk = "3".equals(w.status) && "1".equals(w.settleStatus);
            } else {
                statusOk = status.equals(w.status);
            }
            String day = r.p("waybillCreateTime");
            day = day.length() > 10 ? day.substring(0, 10) : day;
            if (statusOk && inArea(s, r.p("fromCode"), w.fromCode) && inArea(s, r.p("toCode"), w.toCode)
                    && (!r.has("goodsClassificationCode") || r.p("goodsClassificationCode").equals(w.goodsClassificationCode))
                    && w.waybillNo.contains(r.p("waybillNo")) && Store.or(w.driverName, "").contains(r.p("driverName"))
                    && w.vehicleNumber.contains(r.p("vehicleNumber"))
                    && (!r.has("waybillType") || r.p("waybillType").equals(w.waybillType))
                    && w.orderTime.startsWith(day)) {
                hits.add(w);
            }
        }
        Paged<Waybill> page = Http.page(hits, r, 10);
        List<M> list = new ArrayList<>();
        for (Waybill w : page.list) {
            list.add(listJson(r, w));
        }
        return ok(m("pageNum", page.pageNum, "pages", page.pages, "total", page.total, "list", list));
    }

    static Waybill waybill(Req r) {
        Waybill w = r.store.waybill(r.need("waybillNo", "waybill_null"));
        if (w == null || (r.has("userId") && !r.p("userId").equals(w.driverId))) {
            throw new ApiError("运单不存在");
        }
        return w;
    }

    /** The ‰ lost between loading and receipt. */
    static String realLossRate(Waybill w) {
        BigDecimal load = num(w.loadingWeight), got = num(w.receiveWeight);
        if (load.signum() == 0 || Store.isEmpty(w.receiveWeight)) {
            return "";
        }
        return load.subtract(got).multiply(BigDecimal.valueOf(1000)).divide(load, 2, RoundingMode.HALF_UP).toPlainString();
    }

    static Object waybillDetail(Req r) {
        Waybill w = waybill(r);
        Store s = r.store;
        M l = listJson(r, w);
        List<M> oil = new ArrayList<>();
        if (num(w.oilMoney).signum() > 0) {
            oil.add(m("cardNo", "", "money", w.oilMoney));
        }
        return ok(m(
                "baseInfo", m("waybillNo", w.waybillNo, "status", w.status, "statusName", statusName(w.status),
                        "orderTime", w.orderTime, "fromPlace", s.placeName(w.fromCode), "toPlace", s.placeName(w.toCode)),
                "carrierInfo", m("driverName", w.driverName, "driverPhone", w.driverPhone, "vehicleNumber", w.vehicleNumber),
                "goodsInfo", m("deliverName", w.deliverName, "deliverPhone", w.deliverPhone, "goodsName", w.goodsName,
                        "goodsClassificationCode", w.goodsClassificationCode, "lossRate", Store.or(w.lossRate, "0")),
                "loadingInfo", m("loadingAddress", w.loadingAddress, "loadingAreaCode", w.fromCode,
                        "loadingLinkman", w.loadingLinkman, "loadingLinkphone", w.loadingLinkphone,
                        "deliveryTime", Store.or(w.deliveryTime, ""), "loadingTime", Store.or(w.loadingTime, ""),
                        "deliveryNotePhoto", r.url(w.deliveryNotePhoto), "loadingWeight", Store.or(w.loadingWeight, ""),
                        "loadingCube", ""),
                "receiveInfo", m("receiveAddress", w.receiveAddress, "receiveAreaCode", w.toCode,
                        "receiveLinkman", w.receiveLinkman, "receiveLinkphone", w.receiveLinkphone,
                        "receiveNotePhoto", r.url(w.receiveNotePhoto), "receiveCube", "", "realLossRate", realLossRate(w),
                        "receiveWeight", Store.or(w.receiveWeight, "")),
                "settleInfo", m("settleStatus", w.settleStatus, "settleStatusName", settleStatusName(w),
                        "price", w.price, "prepaidMoney", l.get("prepaidMoney"), "oilMoney", Store.or(w.oilMoney, "0"),
                        "payMoney", l.get("payMoney"), "payableMoney", Store.money(payMoney(s, w).subtract(num(w.lossDeductMoney))),
                        "lossDeductMoney", l.get("lossDeductMoney"), "actualPayMoney", l.get("actualPayMoney"),
                        "unActualPayMoney", l.get("unActualPayMoney")),
                "oilCardInfo", oil));
    }

    private static String weight(Req r) {
        try {
            BigDecimal v = new BigDecimal(r.need("weight", "请完善信息"));
            if (v.signum() <= 0) {
                throw new ApiError("请输入正确的重量");
            }
            return v.stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            throw new ApiError("请输入正确的重量");
        }
    }

    /** The first uploaded file (optional photo), stored and named by its URL path "files/<id>". */
    private static String photo(Req r, String partName) {
        for (Http.Part p : r.files) {
            if (partName == null || partName.equals(p.name)) {
                return "files/" + r.store.storeFile(p.filename, p.contentType, p.bytes);
            }
        }
        return null;
    }

    static Object loading(Req r) {
        Waybill w = waybill(r);
        if (!"1".equals(w.status)) {
            throw new ApiError("运单状态已变更，不能提交装货信息");
        }
        String weight = weight(r);
        String time = r.need("deliveryTime", "请选择时间");
        w.loadingWeight = weight;
        w.deliveryTime = time;
        w.loadingTime = Store.now();
        String photo = photo(r, null);
        if (photo != null) {
            w.deliveryNotePhoto = photo;
        }
        w.status = "2";
        return ok(m("result", "success"));
    }

    static Object receive(Req r) {
        Waybill w = waybill(r);
        if (!"2".equals(w.status)) {
            throw new ApiError("运单状态已变更，不能提交收货信息");
        }
        String weight = weight(r);
        w.receiveTime = r.need("receiveTime", "请选择时间");
        w.receiveWeight = weight;
        String photo = photo(r, null);
        if (photo != null) {
            w.receiveNotePhoto = photo;
        }
        w.status = "3";
        w.settleStatus = "0";
        return ok(m("result", "success"));
    }

    static Object settle(Req r) {
        Waybill w = waybill(r);
        if (!"3".equals(w.status)) {
            throw new ApiError("运单未收货，不能申请结算");
        }
        if ("1".equals(w.settleStatus)) {
            throw new ApiError("已申请结算，请勿重复提交");
        }
        String card = r.need("cardNumber", "请输入卡号").replace(" ", "");
        if (!card.matches("\\d{12,19}")) {
            throw new ApiError("请输入正确的卡号");
        }
        String holder = r.need("cardHolder", "请输入持卡人姓名");
        BigDecimal loss;
        try {
            loss = new BigDecimal(r.need("lossPrice", "请输入损耗金额"));
        } catch (NumberFormatException e) {
            throw new ApiError("请输入正确的损耗金额");
        }
        if (loss.signum() < 0) {
            throw new ApiError("请输入正确的损耗金额");
        }
        String load = photo(r, "ShippingOrederImg"), got = photo(r, "receiptImg");
        if (Store.isEmpty(load == null ? w.deliveryNotePhoto : load) || Store.isEmpty(got == null ? w.receiveNotePhoto : got)) {
            throw new ApiError("请选择上传装/卸货单");
        }
        w.deliveryNotePhoto = load == null ? w.deliveryNotePhoto : load;
        w.receiveNotePhoto = got == null ? w.receiveNotePhoto : got;
        w.settleCardNumber = card;
        w.settleCardHolder = holder;
        w.lossDeductMoney = Store.money(loss);
        w.settleStatus = "1";
        w.settleApplyTime = Store.now();
        return done("提交成功");
    }

    /** Backend side: pays the applied settlement out to the given card; the waybill is 已完成. */
    static void finishSettlement(Store s, String waybillNo) {
        Waybill w = s.waybill(waybillNo);
        if (w == null || !"3".equals(w.status) || !"1".equals(w.settleStatus)) {
            throw new IllegalStateException("no settlement applied for waybill " + waybillNo);
        }
        w.status = "4";
        w.finishTime = Store.now();
    }
}

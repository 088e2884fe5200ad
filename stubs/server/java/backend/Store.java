/* Backend stand-in (stubs/server): the in-memory state of the driver app's backend, seeded from
 * /backend/seed.json. Handlers change it under its lock; tests may read it through the getters. */
package backend;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

public class Store {

    // ---------------------------------------------------------------- models (seed + runtime)

    public static class User {
        public String userId, mobile, accountName, nickName, password, payPassword, userType, isPartner,
                invitationCode, agentMobile, score;
        public List<Auth> auth = new ArrayList<>();
        /** The first-login coupon popup is still to be shown (set on registration, cleared once shown). */
        public boolean alertPending;
    }

    /** One authentication entry: index 0 ID card, 1 driving licence. status 0 none, 1 checking, 2 approved, 3 rejected. */
    public static class Auth {
        public String status = "0", remark = "", name, num, archiveNo, faceObjId, backObjId, ocrInfo;
    }

    public static class Shipper {
        public String userId, name, linkman, linkphone;
    }

    public static class Area {
        public String code, name;
        public int level;
        public Double lat, lng;
        public List<Area> subList;
        transient Area parent;
    }

    public static class Code {
        public String code, name;
    }

    public static class Banner {
        public String scene, image, contentType, page;
        public int sort;
    }

    public static class Freight {
        public String infoId, shipperId, fromCode, toCode, goodsClassificationCode, goodsName, weight, cube, price, lossRate,
                prepaidMoney, vehicleType, vehicleLength, vehicleNeedNum, remark, publishTime, freightStatus, vehicleNumber,
                sourceType, receiveLinkman, receiveLinkphone;
    }

    public static class Waybill {
        public String waybillNo, freightInfoId, driverId, deliverUserId, deliverName, deliverPhone, driverName, driverPhone,
                vehicleNumber, goodsName, goodsClassificationCode, fromCode, toCode, loadingAddress, receiveAddress, price,
                prepaidMoney, lossRate, loadingLinkman, loadingLinkphone, receiveLinkman, receiveLinkphone, consignOrderNo,
                waybillType, status, orderTime, loadingTime, loadingWeight, deliveryTime, deliveryNotePhoto, receiveWeight,
                receiveTime, receiveNotePhoto, settleStatus, lossDeductMoney, oilMoney, settleCardNumber, settleCardHolder,
                settleApplyTime, finishTime;
    }

    public static class Vehicle {
        public String userId, vehicleNumber, owner, vehicleType, tonnage;
        public float vehicleLength, vehicleWidth, vehicleHeight;
        public List<String> photos = new ArrayList<>();
    }

    public static class VehicleSource {
        public String infoId, userId, vehicleNumber, vehicleType, tonnage, fromCode, toCode, linkman, linkphone, publishTime, status;
        public float vehicleLength, vehicleWidth, vehicleHeight;
    }

    /** A wallet movement; amount is positive, seqFlag "0" = in, "1" = out. */
    public static class Ledger {
        public String userId, amount, seqFlag, subject, gmtCreate, bizNo;
    }

    public static class BankBin {
        public String prefix, bankCode, bankName, bankType, bankBGColor;
    }

    public static class BankCard {
        public String cardId, userId, cardNo, mobileNo, bankCode, bankName, bankType, bankBGColor;
    }

    public static class BankApply {
        public String applyNo, userId, cardNo, mobileNo, smsCode;
    }

    public static class OilCard {
        public String id, userId, cardNo, cardKind, cardType, cardBalance, cardScore, cardAddress, driverName, returnProfit,
                remark, gmtCreate, gmtModified;
    }

    /** A fuel card of the "zhaoyou" channel: kind "personal" or "motorcade". */
    public static class FuelCard {
        public String fuelCardId, fuelCardNo, userId, kind, fuelType, userName, mobile, branchName, availableBalance;
    }

    /** Something payable through mall/order/pay or zhaoyou/pay other than a mall order: kind createPersonal,
     *  createMotorcade, recharge (fuel cards) or insurance. status UNPAID / PAID. */
    public static class PayOrder {
        public String orderNo, userId, kind, subject, amount, status = "UNPAID", fuelType, userName, mobile, branchName,
                fuelCardId, gmtCreate;
    }

    public static class Shop {
        public String storeId, storeName, storeIcon, customerServicePhone;
    }

    public static class Category {
        public String categoryId, categoryName, icon;
        public List<Category> subList;
        transient Category parent;
    }

    public static class Goods {
        public String goodsId, categoryId, storeId, goodsName, image, deliveryFee, weight, goodsSn, brand, description;
        public List<String> album;
        public List<Attr> attrs;
        public List<Sku> skus;
    }

    public static class Attr {
        public String attrName;
        public List<String> values;
    }

    public static class Sku {
        public String skuKey;
        public double price;
        public int stockNum;
        public List<NameValue> skuInfos;
    }

    public static class NameValue {
        public String name, value;
    }

    public static class SpecialArea {
        public String areaId, areaName;
        public List<String> goodsIds;
    }

    public static class MallBanner {
        public int sort;
        public String image, page;
    }

    public static class Site {
        public int id;
        public String siteName, address, linkMan, linkPhone, shopHours, doorPhoto;
    }

    public static class CartItem {
        public String cartId, userId, goodsId, skuKey;
        public int buyNum;
    }

    /** A mall order (one store). status 20 to pay, 21 to ship, 22 to receive, 23 done, 99 cancelled. */
    public static class MallOrder {
        public String orderNo, mainOrderNo, userId, storeId, deliveryFee, status, orderTime, payMethod, payTime, deliveryTime,
                deliveryCompany, deliveryNo, receiverName, receiverPhone, receiveAreaCode, receiveAddress, invoiceType,
                invoiceHeader, invoiceTin, invoiceContent, description, paymentNo;
        public List<OrderItem> items = new ArrayList<>();
    }

    public static class OrderItem {
        public String goodsId, skuKey, price;
        public int buyNum;
    }

    public static class Address {
        public String infoId, userId, linkman, linkphone, areaCode, address, postcode, isDefault;
    }

    public static class Coupon {
        public String couponId, userId, couponName, amountMony, availableDate, useRule, mark, status, expireStatus, takeTime,
                useTime, gmtCreate;
    }

    /** A payment: kind "order" (orderNo set) or "recharge". status UNPAY / SUCCESS. method 01 balance, 03 Alipay, 04 WeChat, 05 card. */
    public static class Payment {
        public String paymentNo, userId, orderNo, kind, paymentMethod, amount, status, paySdkParams, cardId, smsCode, gmtCreate;
    }

    public static class Version {
        public String version, versionCode, releaseInfo, appName, downloadFile;
        public int forcedUpdate;
    }

    public static class Page {
        public String title, body;
    }

    public static class Contract {
        public String agreementName, content;
    }

    public static class UploadedFile {
        public final String name, contentType;
        public final byte[] bytes;

        UploadedFile(String name, String contentType, byte[] bytes) {
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public static class Sms {
        public final String mobile, code, type;

        Sms(String mobile, String code, String type) {
            this.mobile = mobile;
            this.code = code;
            this.type = type;
        }
    }

    // ---------------------------------------------------------------- state (field names = seed.json keys)

    List<Code> userTypes = new ArrayList<>();
    List<User> users = new ArrayList<>();
    List<Shipper> shippers = new ArrayList<>();
    List<String> agreements = new ArrayList<>();
    Contract contract = new Contract();
    List<Area> areas = new ArrayList<>();
    List<Code> goodsTypes = new ArrayList<>(), carTypes = new ArrayList<>(), carLengths = new ArrayList<>();
    List<Banner> banners = new ArrayList<>();
    List<Freight> freights = new ArrayList<>();
    List<Waybill> waybills = new ArrayList<>();
    List<Vehicle> vehicles = new ArrayList<>();
    List<VehicleSource> vehicleSources = new ArrayList<>();
    List<Ledger> ledger = new ArrayList<>();
    List<BankBin> bankBins = new ArrayList<>();
    List<BankCard> bankCards = new ArrayList<>();
    List<BankApply> bankApplies = new ArrayList<>();
    List<OilCard> oilCards = new ArrayList<>();
    List<FuelCard> fuelCards = new ArrayList<>();
    List<PayOrder> payOrders = new ArrayList<>();
    List<Shop> shops = new ArrayList<>();
    List<Category> categories = new ArrayList<>();
    List<Goods> goods = new ArrayList<>();
    List<SpecialArea> specialAreas = new ArrayList<>();
    List<MallBanner> mallBanners = new ArrayList<>();
    List<Site> sites = new ArrayList<>();
    List<CartItem> cart = new ArrayList<>();
    List<MallOrder> mallOrders = new ArrayList<>();
    List<Address> addresses = new ArrayList<>();
    List<Coupon> coupons = new ArrayList<>();
    Coupon newUserCoupon = new Coupon();
    List<Payment> payments = new ArrayList<>();
    Version latestVersion = new Version();
    String walletModuleIsShow = "1", shareInfo = "", customerServicePhone = "";
    Map<String, Page> pages = new HashMap<>();

    List<Map<String, String>> locations = new ArrayList<>();
    List<Map<String, String>> feedback = new ArrayList<>();
    List<Map<String, String>> startupLogs = new ArrayList<>();
    Map<String, Sms> smsByMobile = new HashMap<>();
    Map<String, UploadedFile> files = new LinkedHashMap<>();
    int nextSeq = 100;
    transient Random random = new Random();
    transient Map<String, Area> areaByCode = new HashMap<>();
    transient Map<String, Category> categoryById = new HashMap<>();

    // ---------------------------------------------------------------- loading

    static Store load() {
        InputStream in = Store.class.getResourceAsStream("/backend/seed.json");
        if (in == null) {
            throw new IllegalStateException("/backend/seed.json is not on the classpath (stubs/server/resources)");
        }
        Store s = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Store.class);
        s.init();
        return s;
    }

    private void init() {
        random = new Random();
        areaByCode = new HashMap<>();
        categoryById = new HashMap<>();
        indexAreas(areas, null, 1);
        indexCategories(categories, null);
        for (Waybill w : waybills) {
            fillWaybillFromFreight(w, freight(w.freightInfoId), user(w.driverId));
        }
        for (BankCard c : bankCards) {
            applyBin(c);
        }
        for (VehicleSource vs : vehicleSources) {
            Vehicle v = vehicle(vs.userId, vs.vehicleNumber);
            if (v != null && isEmpty(vs.vehicleType)) {
                vs.vehicleType = v.vehicleType;
                vs.tonnage = v.tonnage;
                vs.vehicleLength = v.vehicleLength;
                vs.vehicleWidth = v.vehicleWidth;
                vs.vehicleHeight = v.vehicleHeight;
            }
        }
    }

    private void indexAreas(List<Area> list, Area parent, int level) {
        if (list == null) {
            return;
        }
        for (Area a : list) {
            a.level = level;
            a.parent = parent;
            areaByCode.put(a.code, a);
            indexAreas(a.subList, a, level + 1);
        }
    }

    private void indexCategories(List<Category> list, Category parent) {
        if (list == null) {
            return;
        }
        for (Category c : list) {
            c.parent = parent;
            categoryById.put(c.categoryId, c);
            indexCategories(c.subList, c);
        }
    }

    /** Copies what a waybill takes from its freight, shipper and driver where the waybill has no own value. */
    void fillWaybillFromFreight(Waybill w, Freight f, User driver) {
        if (f != null) {
            Shipper sh = shipper(f.shipperId);
            w.deliverUserId = or(w.deliverUserId, f.shipperId);
            w.deliverName = or(w.deliverName, sh == null ? "" : sh.linkman);
            w.deliverPhone = or(w.deliverPhone, sh == null ? "" : sh.linkphone);
            w.goodsName = or(w.goodsName, f.goodsName);
            w.goodsClassificationCode = or(w.goodsClassificationCode, f.goodsClassificationCode);
            w.fromCode = or(w.fromCode, f.fromCode);
            w.toCode = or(w.toCode, f.toCode);
            w.price = or(w.price, f.price);
            w.prepaidMoney = or(w.prepaidMoney, f.prepaidMoney);
            w.lossRate = or(w.lossRate, f.lossRate);
            w.loadingLinkman = or(w.loadingLinkman, sh == null ? "" : sh.linkman);
            w.loadingLinkphone = or(w.loadingLinkphone, sh == null ? "" : sh.linkphone);
            w.receiveLinkman = or(w.receiveLinkman, f.receiveLinkman);
            w.receiveLinkphone = or(w.receiveLinkphone, f.receiveLinkphone);
        }
        w.loadingAddress = or(w.loadingAddress, areaFullName(w.fromCode));
        w.receiveAddress = or(w.receiveAddress, areaFullName(w.toCode));
        if (driver != null) {
            w.driverName = or(w.driverName, driverName(driver));
            w.driverPhone = or(w.driverPhone, driver.mobile);
        }
        w.settleStatus = or(w.settleStatus, "0");
        w.oilMoney = or(w.oilMoney, "0");
        w.lossDeductMoney = or(w.lossDeductMoney, "0");
    }

    void applyBin(BankCard c) {
        BankBin hit = null;
        for (BankBin b : bankBins) {
            if (c.cardNo.startsWith(b.prefix) && (hit == null || b.prefix.length() > hit.prefix.length())) {
                hit = b;
            }
        }
        if (hit != null) {
            c.bankCode = hit.bankCode;
            c.bankName = hit.bankName;
            c.bankType = hit.bankType;
            c.bankBGColor = hit.bankBGColor;
        }
    }

    // ---------------------------------------------------------------- look-ups

    public User user(String userId) {
        for (User u : users) {
            if (u.userId.equals(userId)) {
                return u;
            }
        }
        return null;
    }

    public User userByMobile(String mobile) {
        for (User u : users) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    /** A user by mobile or account name (password login takes either). */
    public User userByLoginName(String name) {
        for (User u : users) {
            if (u.mobile.equals(name) || (!isEmpty(u.accountName) && u.accountName.equals(name))) {
                return u;
            }
        }
        return null;
    }

    public Shipper shipper(String userId) {
        for (Shipper s : shippers) {
            if (s.userId.equals(userId)) {
                return s;
            }
        }
        return null;
    }

    public Freight freight(String infoId) {
        for (Freight f : freights) {
            if (f.infoId.equals(infoId)) {
                return f;
            }
        }
        return null;
    }

    public Waybill waybill(String waybillNo) {
        for (Waybill w : waybills) {
            if (w.waybillNo.equals(waybillNo)) {
                return w;
            }
        }
        return null;
    }

    public Vehicle vehicle(String userId, String vehicleNumber) {
        for (Vehicle v : vehicles) {
            if (v.userId.equals(userId) && v.vehicleNumber.equals(vehicleNumber)) {
                return v;
            }
        }
        return null;
    }

    public List<Vehicle> vehiclesOf(String userId) {
        List<Vehicle> out = new ArrayList<>();
        for (Vehicle v : vehicles) {
            if (v.userId.equals(userId)) {
                out.add(v);
            }
        }
        return out;
    }

    public Area area(String code) {
        return code == null ? null : areaByCode.get(code);
    }

    public Category category(String id) {
        return id == null ? null : categoryById.get(id);
    }

    public Goods goods(String goodsId) {
        for (Goods g : goods) {
            if (g.goodsId.equals(goodsId)) {
                return g;
            }
        }
        return null;
    }

    public Sku sku(Goods g, String skuKey) {
        for (Sku s : g.skus) {
            if (s.skuKey.equals(skuKey)) {
                return s;
            }
        }
        return null;
    }

    public Shop shop(String storeId) {
        for (Shop s : shops) {
            if (s.storeId.equals(storeId)) {
                return s;
            }
        }
        return null;
    }

    public MallOrder mallOrder(String orderNo) {
        for (MallOrder o : mallOrders) {
            if (o.orderNo.equals(orderNo)) {
                return o;
            }
        }
        return null;
    }

    public PayOrder payOrder(String orderNo) {
        for (PayOrder o : payOrders) {
            if (o.orderNo.equals(orderNo)) {
                return o;
            }
        }
        return null;
    }

    public Payment payment(String paymentNo) {
        for (Payment p : payments) {
            if (p.paymentNo.equals(paymentNo)) {
                return p;
            }
        }
        return null;
    }

    public String codeName(List<Code> list, String code) {
        for (Code c : list) {
            if (c.code.equals(code)) {
                return c.name;
            }
        }
        return "";
    }

    // ---------------------------------------------------------------- derived values

    /** "北京市朝阳区", "南京市玄武区", "南京市" (a province is left out before its city). */
    public String placeName(String code) {
        List<Area> path = areaPath(code);
        boolean province = path.size() >= 2 && path.get(1).subList != null && !path.get(1).subList.isEmpty();
        StringBuilder sb = new StringBuilder();
        for (int i = province ? 1 : 0; i < path.size(); i++) {
            sb.append(path.get(i).name);
        }
        return sb.toString();
    }

    /** "江苏省南京市玄武区": every level. */
    public String areaFullName(String code) {
        StringBuilder sb = new StringBuilder();
        for (Area a : areaPath(code)) {
            sb.append(a.name);
        }
        return sb.toString();
    }

    List<Area> areaPath(String code) {
        List<Area> path = new ArrayList<>();
        for (Area a = area(code); a != null; a = a.parent) {
            path.add(0, a);
        }
        return path;
    }

    /** The coordinates of the nearest area on the path that has them (city or municipality). */
    double[] areaPosition(String code) {
        for (Area a = area(code); a != null; a = a.parent) {
            if (a.lat != null && a.lng != null) {
                return new double[]{a.lat, a.lng};
            }
        }
        return null;
    }

    public String driverName(User u) {
        Auth id = u.auth.isEmpty() ? null : u.auth.get(0);
        if (id != null && !isEmpty(id.name)) {
            return id.name;
        }
        return !isEmpty(u.nickName) ? u.nickName : u.mobile;
    }

    /** "1" when both the ID card and the driving licence are approved. */
    public String isAuth(User u) {
        return u.auth.size() >= 2 && "2".equals(u.auth.get(0).status) && "2".equals(u.auth.get(1).status) ? "1" : "0";
    }

    /** The wallet balance: the sum of the user's ledger. */
    public BigDecimal balance(String userId) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Ledger l : ledger) {
            if (l.userId.equals(userId)) {
                BigDecimal a = new BigDecimal(l.amount);
                sum = "0".equals(l.seqFlag) ? sum.add(a) : sum.subtract(a);
            }
        }
        return sum.setScale(2, RoundingMode.HALF_UP);
    }

    Ledger addLedger(String userId, BigDecimal amount, boolean income, String subject, String bizNo) {
        Ledger l = new Ledger();
        l.userId = userId;
        l.amount = money(amount);
        l.seqFlag = income ? "0" : "1";
        l.subject = subject;
        l.gmtCreate = now();
        l.bizNo = bizNo;
        ledger.add(l);
        return l;
    }

    BigDecimal mallGoodsTotal(MallOrder o) {
        BigDecimal sum = BigDecimal.ZERO;
        for (OrderItem i : o.items) {
            sum = sum.add(new BigDecimal(i.price).multiply(BigDecimal.valueOf(i.buyNum)));
        }
        return sum.setScale(2, RoundingMode.HALF_UP);
    }

    BigDecimal mallPayTotal(MallOrder o) {
        return mallGoodsTotal(o).add(new BigDecimal(or(o.deliveryFee, "0"))).setScale(2, RoundingMode.HALF_UP);
    }

    // ---------------------------------------------------------------- SMS codes and ids

    /** Makes and keeps the code an SMS to this mobile would carry; prints it on the console. */
    String sendSms(String mobile, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsByMobile.put(mobile, new Sms(mobile, code, type));
        System.out.println("[backend] SMS code for " + mobile + ": " + code);
        return code;
    }

    /** Checks and uses up the last code sent to this mobile for this purpose. */
    void checkSms(String mobile, String type, String code) {
        Sms sms = smsByMobile.get(mobile);
        if (isEmpty(code)) {
            throw new ApiError("请输入验证码");
        }
        if (sms == null || !sms.type.equals(type) || !sms.code.equals(code)) {
            throw new ApiError("验证码错误");
        }
        smsByMobile.remove(mobile);
    }

    String newId(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMdd").format(new Date()) + (++nextSeq);
    }

    String storeFile(String name, String contentType, byte[] bytes) {
        String id = "f" + (++nextSeq) + suffix(name);
        files.put(id, new UploadedFile(name, contentType, bytes));
        return id;
    }

    private static String suffix(String name) {
        int dot = name == null ? -1 : name.lastIndexOf('.');
        return dot >= 0 && name.length() - dot <= 5 ? name.substring(dot).toLowerCase() : ".jpg";
    }

    // ---------------------------------------------------------------- small helpers

    static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return f.format(new Date());
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String or(String value, String fallback) {
        return isEmpty(value) ? (fallback == null ? "" : fallback) : value;
    }

    // ---------------------------------------------------------------- getters for tests

    public List<User> getUsers() { return users; }
    public List<Freight> getFreights() { return freights; }
    public List<Waybill> getWaybills() { return waybills; }
    public List<Vehicle> getVehicles() { return vehicles; }
    public List<VehicleSource> getVehicleSources() { return vehicleSources; }
    public List<Ledger> getLedger() { return ledger; }
    public List<BankCard> getBankCards() { return bankCards; }
    public List<OilCard> getOilCards() { return oilCards; }
    public List<FuelCard> getFuelCards() { return fuelCards; }
    public List<PayOrder> getPayOrders() { return payOrders; }
    public List<Goods> getGoods() { return goods; }
    public List<CartItem> getCart() { return cart; }
    public List<MallOrder> getMallOrders() { return mallOrders; }
    public List<Address> getAddresses() { return addresses; }
    public List<Coupon> getCoupons() { return coupons; }
    public List<Payment> getPayments() { return payments; }
    public List<String> getAgreements() { return agreements; }
    public List<Map<String, String>> getLocations() { return locations; }
    public List<Map<String, String>> getFeedback() { return feedback; }
    public List<Map<String, String>> getStartupLogs() { return startupLogs; }
    public Map<String, UploadedFile> getFiles() { return files; }
    public Version getLatestVersion() { return latestVersion; }
    public List<Code> getGoodsTypes() { return goodsTypes; }
    public List<Code> getCarTypes() { return carTypes; }
    public List<Code> getCarLengths() { return carLengths; }
    public List<Area> getAreas() { return areas; }
    public List<Banner> getBanners() { return banners; }
}

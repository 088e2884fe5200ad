/* Backend stand-in (stubs/server): the driver's vehicles, published vehicle sources, identity authentication
 * (ID card, driving licence) and the licence recognition endpoints. There is no OCR here: recognition
 * recognises nothing (the user types the fields) and answers the object ids of the uploaded images. */
package backend;

import backend.Http.M;
import backend.Http.Paged;
import backend.Http.Req;
import backend.Store.Auth;
import backend.Store.User;
import backend.Store.Vehicle;
import backend.Store.VehicleSource;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import static backend.Http.done;
import static backend.Http.m;
import static backend.Http.ok;

/**
 * Serves the driver's vehicle, vehicle-source and authentication endpoints, registered by routes()
 * under paths that begin with api/mobile/. Each handler reads the user from the request and checks
 * required fields with need(), which fails with the given message, before it changes the Store
 * lists. deleteVehicles() checks every plate before it removes any, so one unknown plate leaves
 * all vehicles in place. A plate must be one CJK character, a capital letter and then five or six
 * letters or digits, and it must be unique across all users. mySources() sorts the matches newest
 * first and pages them ten to a page. submitAuth() puts an entry into status 1, and review() turns
 * every status 1 entry into 2 or 3. authInfo() and submitAuth() read auth entries 0 and 1, so
 * every user needs both entries.
 */
final class VehicleApi {

    private VehicleApi() {
    }

    static final String API = "api/mobile/";

    static void routes(Map<String, BackendServer.Route> r) {
        r.put(API + "user/vehicle/myself/query", VehicleApi::myVehicles);
        r.put(API + "user/vehicle/delete", VehicleApi::deleteVehicles);
        r.put(API + "user/vehicle/save", VehicleApi::saveVehicle);
        r.put(API + "freight/transportinfo/publish", VehicleApi::publish);
        r.put(API + "freight/transportinfo/myself/query", VehicleApi::mySources);
        r.put(API + "freight/transportinfo/myself/delete", VehicleApi::deleteSources);
        r.put(API + "user/auth/info", VehicleApi::authInfo);
        r.put(API + "user/auth/idcard", req -> submitAuth(req, 0));
        r.put(API + "user/auth/driverlicense", req -> submitAuth(req, 1));
        r.put(API + "common/idcard/recg", VehicleApi::recognise);
        r.put(API + "common/driver/recg", VehicleApi::recognise);
        r.put(API + "common/vehicle/recg", VehicleApi::recognise);
    }

    // ---------------------------------------------------------------- vehicles

    static M vehicleJson(Store s, Vehicle v) {
        return m("vehicleNumber", v.vehicleNumber, "vehicleType", v.vehicleType, "vehicleTypeName", s.codeName(s.carTypes, v.vehicleType),
                "tonnage", v.tonnage, "vehicleLength", v.vehicleLength, "vehicleWidth", v.vehicleWidth, "vehicleHeight", v.vehicleHeight);
    }

    static Object myVehicles(Req r) {
        User u = r.user();
        List<M> list = new ArrayList<>();
        for (Vehicle v : r.store.vehiclesOf(u.userId)) {
            if (v.vehicleNumber.contains(r.p("vehicleNumber"))) {
                list.add(vehicleJson(r.store, v));
            }
        }
        return ok(list);
    }

    static Object deleteVehicles(Req r) {
        User u = r.user();
        List<String> plates = FreightApi.split(r.need("vehicleNumbers", "请选择车辆"));
        for (String plate : plates) {
            if (r.store.vehicle(u.userId, plate) == null) {
                throw new ApiError("车辆不存在：" + plate);
            }
        }
        for (String plate : plates) {
            r.store.vehicles.remove(r.store.vehicle(u.userId, plate));
        }
        return done("删除成功");
    }

    /** Multipart: fields in the query, licence images as parts. */
    static Object saveVehicle(Req r) {
        User u = r.user();
        String plate = r.need("vehicleNumber", "请输入车牌号").toUpperCase();
        if (!plate.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) {
            throw new ApiError("请填写正确的车牌号码");
        }
        for (Vehicle v : r.store.vehicles) {
            if (v.vehicleNumber.equals(plate)) {
                throw new ApiError("该车辆已被添加");
            }
        }
        String type = r.need("vehicleType", "请选择车辆类型");
        if (r.store.codeName(r.store.carTypes, type).isEmpty()) {
            throw new ApiError("请选择车辆类型");
        }
        Vehicle v = new Vehicle();
        v.userId = u.userId;
        v.vehicleNumber = plate;
        v.owner = Store.or(r.p("owner"), r.store.driverName(u));
        v.vehicleType = type;
        v.tonnage = r.need("tonnage", "请输入载重");
        try {
            v.vehicleLength = Float.parseFloat(r.need("vehicleLength", "请输入车长").replace("米", ""));
        } catch (NumberFormatException e) {
            throw new ApiError("请输入正确的车长");
        }
        for (Http.Part p : r.files) {
            v.photos.add("files/" + r.store.storeFile(p.filename, p.contentType, p.bytes));
        }
        r.store.vehicles.add(v);
        return done("添加成功");
    }

    // ---------------------------------------------------------------- vehicle sources

    static Object publish(Req r) {
        Store s = r.store;
        User u = r.user();
        String from = r.need("fromCode", "请选择出发地");
        String to = r.need("toCode", "请选择目的地");
        if (s.area(from) == null) {
            throw new ApiError("请选择出发地");
        }
        if (s.area(to) == null) {
            throw new ApiError("请选择目的地");
        }
        Vehicle v = s.vehicle(u.userId, r.need("vehicleNumber", "请选择车辆"));
        if (v == null) {
            throw new ApiError("请选择车辆");
        }
        VehicleSource vs = new VehicleSource();
        vs.infoId = s.newId("VS");
        vs.userId = u.userId;
        vs.vehicleNumber = v.vehicleNumber;
        vs.vehicleType = Store.or(r.p("vehicleType"), v.vehicleType);
        vs.tonnage = Store.or(r.p("tonnage"), v.tonnage);
        vs.vehicleLength = v.vehicleLength;
        vs.vehicleWidth = v.vehicleWidth;
        vs.vehicleHeight = v.vehicleHeight;
        vs.fromCode = from;
        vs.toCode = to;
        vs.linkman = Store.or(r.p("linkman"), s.driverName(u));
        vs.linkphone = Store.or(r.p("linkphone"), u.mobile);
        vs.publishTime = Store.now();
        vs.status = "1";
        s.vehicleSources.add(vs);
        return done("发布车源成功");
    }

    static Object mySources(Req r) {
        Store s = r.store;
        User u = r.user();
        List<VehicleSource> hits = new ArrayList<>();
        for (VehicleSource vs : s.vehicleSources) {
            if (vs.userId.equals(u.userId) && vs.vehicleNumber.contains(r.p("vehicleNumber"))
                    && FreightApi.inArea(s, r.p("fromCode"), vs.fromCode) && FreightApi.inArea(s, r.p("toCode"), vs.toCode)) {
                hits.add(vs);
            }
        }
        hits.sort(Comparator.comparing((VehicleSource vs) -> vs.publishTime).reversed());
        Paged<VehicleSource> page = Http.page(hits, r, 10);
        List<M> list = new ArrayList<>();
        for (VehicleSource vs : page.list) {
            list.add(m("infoId", vs.infoId, "fromCode", vs.fromCode, "fromPlace", s.placeName(vs.fromCode), "toCode", vs.toCode,
                    "toPlace", s.placeName(vs.toCode), "vehicleNumber", vs.vehicleNumber, "vehicleType", vs.vehicleType,
                    "vehicleTypeName", s.codeName(s.carTypes, vs.vehicleType), "tonnage", vs.tonnage,
                    "vehicleLength", trim(vs.vehicleLength), "linkman", vs.linkman, "linkPhone", vs.linkphone,
                    "publishTime", vs.publishTime, "status", vs.status, "statusName", "1".equals(vs.status) ? "发布中" : "已下架",
                    "freightOrderNum", "0"));
        }
        return ok(m("total", page.total, "pageNum", page.pageNum, "pageSize", page.pageSize, "pages", page.pages, "list", list));
    }

    private static String trim(float f) {
        return f == (long) f ? String.valueOf((long) f) : String.valueOf(f);
    }

    static Object deleteSources(Req r) {
        User u = r.user();
        List<String> ids = FreightApi.split(r.need("infoIds", "请选择车源"));
        int removed = 0;
        for (Iterator<VehicleSource> it = r.store.vehicleSources.iterator(); it.hasNext(); ) {
            VehicleSource vs = it.next();
            if (vs.userId.equals(u.userId) && ids.contains(vs.infoId)) {
                it.remove();
                removed++;
            }
        }
        if (removed == 0) {
            throw new ApiError("车源不存在");
        }
        return done("删除成功");
    }

    // ---------------------------------------------------------------- authentication

    static String authStatusName(String status) {
        switch (status) {
            case "1": return "审核中";
            case "2": return "已认证";
            case "3": return "认证失败";
            default: return "未认证";
        }
    }

    /** Two entries: 0 ID card, 1 driving licence; data is a JSON string {name, num, faceObjId, backObjId}. */
    static Object authInfo(Req r) {
        User u = r.user();
        List<M> list = new ArrayList<>();
        String[] titles = {"身份证认证", "驾驶证认证"};
        for (int i = 0; i < 2; i++) {
            Auth a = u.auth.get(i);
            String data = "0".equals(a.status) ? "" : BackendServer.GSON.toJson(m("name", a.name, "num", a.num,
                    "faceObjId", Store.or(a.faceObjId, ""), "backObjId", Store.or(a.backObjId, "")));
            list.add(m("title", titles[i], "status", a.status, "statusName", authStatusName(a.status),
                    "remark", Store.or(a.remark, ""), "faceUrl", fileUrl(r, a.faceObjId), "backUrl", fileUrl(r, a.backObjId),
                    "data", data));
        }
        return ok(list);
    }

    private static String fileUrl(Req r, String objId) {
        return Store.isEmpty(objId) || !r.store.files.containsKey(objId) ? "" : r.base + "files/" + objId;
    }

    /** user/auth/idcard (index 0) or user/auth/driverlicense (1), multipart with images or form with ocrInfo. */
    static Object submitAuth(Req r, int index) {
        User u = r.user();
        Auth a = u.auth.get(index);
        if ("1".equals(a.status)) {
            throw new ApiError("认证信息审核中，请勿重复提交");
        }
        if ("2".equals(a.status)) {
            throw new ApiError("已认证，无需重复提交");
        }
        String name = r.need("name", "请输入姓名");
        String num = r.need("num", index == 0 ? "请输入身份证号" : "请输入驾驶证号").toUpperCase();
        if (!num.matches("\\d{17}[0-9X]")) {
            throw new ApiError(index == 0 ? "身份证号格式不正确" : "驾驶证号格式不正确");
        }
        if (r.files.isEmpty() && !r.has("ocrInfo")) {
            throw new ApiError("请上传证件照片");
        }
        a.name = name;
        a.num = num;
        a.archiveNo = index == 1 ? r.p("archiveNo") : a.archiveNo;
        a.ocrInfo = r.p("ocrInfo");
        if (!r.files.isEmpty()) {
            a.faceObjId = r.store.storeFile(r.files.get(0).filename, r.files.get(0).contentType, r.files.get(0).bytes);
            a.backObjId = r.files.size() > 1 ? r.store.storeFile(r.files.get(1).filename, r.files.get(1).contentType, r.files.get(1).bytes) : "";
        }
        a.status = "1";
        a.remark = "";
        return ok(new M());
    }

    static Object recognise(Req r) {
        if (r.files.isEmpty()) {
            throw new ApiError("请上传证件照片");
        }
        M out = new M();
        out.put("fackObjId", r.store.storeFile(r.files.get(0).filename, r.files.get(0).contentType, r.files.get(0).bytes));
        out.put("backObjId", r.files.size() > 1 ? r.store.storeFile(r.files.get(1).filename, r.files.get(1).contentType, r.files.get(1).bytes) : "");
        return ok(out);
    }

    /** Reviewers decide on the entries waiting (status 1). */
    static void review(Store s, String userId, boolean approve) {
        User u = s.user(userId);
        if (u == null) {
            throw new IllegalArgumentException("no user " + userId);
        }
        for (Auth a : u.auth) {
            if ("1".equals(a.status)) {
                a.status = approve ? "2" : "3";
                a.remark = approve ? "" : "证件照片不清晰，请重新上传";
            }
        }
    }
}

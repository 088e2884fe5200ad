/* Backend stand-in (stubs/server): base data (areas, goods types, car types, car lengths), home banners and
 * the upload of positions during transport. */
package backend;

import backend.Http.M;
import backend.Http.Req;
import backend.Store.Area;
import backend.Store.Banner;
import backend.Store.Code;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Http.done;
import static backend.Http.m;
import static backend.Http.ok;

final class BaseDataApi {

    private BaseDataApi() {
    }

    static final String API = "api/mobile/";

    static void routes(Map<String, BackendServer.Route> r) {
        r.put(API + "common/codes/area/list", req -> ok(areas(req.store.areas)));
        r.put(API + "common/codes/goodstype/list", req -> ok(codes(req.store.goodsTypes)));
        r.put(API + "common/codes/cartype/list", req -> ok(codes(req.store.carTypes)));
        r.put(API + "common/codes/carlength/list", req -> ok(codes(req.store.carLengths)));
        r.put(API + "common/app/dynamic/content", BaseDataApi::banners);
        r.put(API + "freight/location/submit", BaseDataApi::location);
    }

    /** CitySelectEntity{code, name, level, subList} in three levels; leaves carry an empty subList. */
    static List<M> areas(List<Area> list) {
        List<M> out = new ArrayList<>();
        if (list != null) {
            for (Area a : list) {
                out.add(m("code", a.code, "name", a.name, "level", a.level, "subList", areas(a.subList)));
            }
        }
        return out;
    }

    static List<M> codes(List<Code> list) {
        List<M> out = new ArrayList<>();
        for (Code c : list) {
            out.add(m("code", c.code, "name", c.name));
        }
        return out;
    }

    /** BannersE{coverImageUrl, contentType, contentUrl} of the scene; contentType "1" is not clickable. */
    static Object banners(Req r) {
        String scene = r.need("scene", "缺少场景");
        List<Banner> list = new ArrayList<>();
        for (Banner b : r.store.banners) {
            if (b.scene.equals(scene)) {
                list.add(b);
            }
        }
        list.sort(Comparator.comparingInt(b -> b.sort));
        List<M> out = new ArrayList<>();
        for (Banner b : list) {
            out.add(m("coverImageUrl", r.staticUrl(b.image), "contentType", b.contentType,
                    "contentUrl", Store.isEmpty(b.page) ? "" : r.base + "mobile/" + b.page));
        }
        return ok(out);
    }

    /** locationDatas: JSON array of {vehicleNumber, longitude, latitude, position, locationTime}. */
    static Object location(Req r) {
        String raw = r.need("locationDatas", "定位数据为空");
        JsonArray array;
        try {
            JsonElement e = new JsonParser().parse(raw);
            array = e.isJsonArray() ? e.getAsJsonArray() : null;
        } catch (RuntimeException e) {
            array = null;
        }
        if (array == null) {
            throw new ApiError("定位数据格式错误");
        }
        for (JsonElement e : array) {
            if (!e.isJsonObject()) {
                throw new ApiError("定位数据格式错误");
            }
            JsonObject o = e.getAsJsonObject();
            Map<String, String> loc = new LinkedHashMap<>();
            for (String k : new String[]{"vehicleNumber", "longitude", "latitude", "position", "locationTime"}) {
                loc.put(k, o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "");
            }
            loc.put("receivedAt", Store.now());
            r.store.locations.add(loc);
        }
        return done("上传成功，共" + array.size() + "条");
    }
}

/* Backend stand-in (stubs/server): users, SMS codes, logins, registration, passwords, referrer, user info,
 * coupons, start-up log, feedback, latest version, module config and score. */
package backend;

import backend.Http.M;
import backend.Http.Req;
import backend.Store.Auth;
import backend.Store.Coupon;
import backend.Store.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Http.done;
import static backend.Http.m;
import static backend.Http.ok;

final class AccountApi {

    private AccountApi() {
    }

    static final String API = "api/mobile/";

    static void routes(Map<String, BackendServer.Route> r) {
        r.put(API + "user/mobile/registered", AccountApi::registered);
        r.put(API + "common/send/dynamiccode", AccountApi::sendCode);
        r.put(API + "user/login", AccountApi::login);
        r.put(API + "user/join", AccountApi::join);
        r.put(API + "agent/isCommend", AccountApi::isCommend);
        r.put(API + "agent/saveUserAgentFinance", AccountApi::saveAgent);
        r.put(API + "user/setting/info", AccountApi::settingInfo);
        r.put(API + "user/get", AccountApi::userInfo);
        r.put(API + "user/startup/log/save", AccountApi::startupLog);
        r.put(API + "common/latest/version", AccountApi::latestVersion);
        r.put(API + "user/changepwd", AccountApi::changePassword);
        r.put(API + "user/replace/mobile", AccountApi::replaceMobile);
        r.put(API + "user/change/pay/pwd", AccountApi::changePayPassword);
        r.put(API + "common/question/save", AccountApi::question);
        r.put(API + "user/coupon/alert", AccountApi::couponAlert);
        r.put(API + "user/coupon/query", AccountApi::coupons);
        r.put(API + "user/coupon/take", AccountApi::takeCoupon);
        r.put(API + "common/module/config", AccountApi::moduleConfig);
        r.put(API + "freight/waybill/getScore", AccountApi::score);
    }

    static String mobile(Req r, String name) {
        String mobile = r.need(name, "请输入手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiError("手机号不符合规范");
        }
        return mobile;
    }

    /** Digests are compared without regard to case (the app sends upper-case hex MD5, sometimes upper-cased again). */
    static boolean samePassword(String stored, String sent) {
        return !Store.isEmpty(stored) && stored.equalsIgnoreCase(sent.trim());
    }

    // ---------------------------------------------------------------- registration and login

    static Object registered(Req r) {
        String mobile = mobile(r, "mobile");
        List<M> types = new ArrayList<>();
        for (Store.Code c : r.store.userTypes) {
            types.add(m("code", c.code, "name", c.name));
        }
        return ok(m("isExist", r.store.userByMobile(mobile) != null, "userType", types));
    }

    /** codeType: 1 register, 2 SMS login, 3 change login password, 5 change mobile (to the old one), 7 pay password. */
    static Object sendCode(Req r) {
        String mobile = mobile(r, "mobile");
        String type = r.need("codeType", "缺少验证码类型");
        boolean exists = r.store.userByMobile(mobile) != null;
        if ("1".equals(type)) {
            if (exists) {
                throw new ApiError("该手机号已注册，请直接登录");
            }
        } else if ("2".equals(type) || "3".equals(type) || "5".equals(type) || "7".equals(type)) {
            if (!exists) {
                throw new ApiError("该手机号未注册");
            }
        } else {
            throw new ApiError("验证码类型错误");
        }
        r.store.sendSms(mobile, type);
        return done("验证码已发送");
    }

    /** loginType 1: password digest; 2: SMS code in password. */
    static Object login(Req r) {
        String name = r.need("loginName", "请输入账号");
        String password = r.need("password", "请输入密码");
        String type = r.need("loginType", "缺少登录方式");
        User u = r.store.userByLoginName(name);
        if ("2".equals(type)) {
            if (u == null) {
                throw new ApiError("该手机号未注册");
            }
            r.store.checkSms(u.mobile, "2", password);
        } else if ("1".equals(type)) {
            if (u == null) {
                throw new ApiError("账号不存在");
            }
            if (Store.isEmpty(u.password)) {
                throw new ApiError("该账号未设置密码，请使用验证码登录");
            }
            if (!samePassword(u.password, password)) {
                throw new ApiError("账号或密码错误");
            }
        } else {
            throw new ApiError("登录方式错误");
        }
        return ok(inputEntity(u));
    }

    static Object join(Req r) {
        String mobile = mobile(r, "mobile");
        String code = r.need("vCode", "请输入验证码");
        if (r.store.userByMobile(mobile) != null) {
            throw new ApiError("该手机号已注册，请直接登录");
        }
        String userType = Store.or(r.p("userType"), "1001");
        if (r.store.codeName(r.store.userTypes, userType).isEmpty()) {
            throw new ApiError("请选择身份");
        }
        r.store.checkSms(mobile, "1", code);
        User u = new User();
        u.userId = "U" + (++r.store.nextSeq);
        u.mobile = mobile;
        u.accountName = "";
        u.nickName = "司机" + mobile.substring(7);
        u.password = r.p("password");
        u.payPassword = "";
        u.userType = userType;
        u.isPartner = "0";
        u.invitationCode = "LZZ" + u.userId.substring(1);
        u.agentMobile = "";
        u.score = "0";
        u.auth.add(new Auth());
        u.auth.add(new Auth());
        u.alertPending = true;
        r.store.users.add(u);
        Coupon c = new Coupon();
        Coupon t = r.store.newUserCoupon;
        c.couponId = "CP" + (++r.store.nextSeq);
        c.userId = u.userId;
        c.couponName = t.couponName;
        c.amountMony = t.amountMony;
        c.availableDate = t.availableDate;
        c.useRule = t.useRule;
        c.mark = t.mark;
        c.status = "未领取";
        c.expireStatus = "未过期";
        c.gmtCreate = Store.now();
        r.store.coupons.add(c);
        return ok(inputEntity(u));
    }

    private static M inputEntity(User u) {
        return m("userId", u.userId, "settingPwd", Store.isEmpty(u.password) ? "true" : "false");
    }

    /** The app sends what was typed to log in (mobile or account name) as "mobile" / "userMobile". */
    static Object isCommend(Req r) {
        User u = r.store.userByLoginName(r.need("mobile", "请输入手机号"));
        if (u == null) {
            throw new ApiError("用户不存在");
        }
        return ok(m("isCommend", !Store.isEmpty(u.agentMobile)));
    }

    static Object saveAgent(Req r) {
        User u = r.store.userByLoginName(r.need("userMobile", "请输入手机号"));
        if (u == null) {
            throw new ApiError("用户不存在");
        }
        String agent = r.need("agentMobile", "请输入推荐人手机号");
        if (!agent.matches("1\\d{10}")) {
            throw new ApiError("推荐人手机号不符合规范");
        }
        if (agent.equals(u.mobile)) {
            throw new ApiError("推荐人不能是自己");
        }
        if (!Store.isEmpty(u.agentMobile)) {
            throw new ApiError("已存在推荐人！");
        }
        u.agentMobile = agent;
        return done("绑定成功");
    }

    /** Sets the account name (later usable as login name) and the login password digest. */
    static Object settingInfo(Req r) {
        User u = r.user();
        String name = r.need("nickname", "请输入用户名");
        String pwd = r.need("pwd", "请输入密码");
        User other = r.store.userByLoginName(name);
        if (other != null && other != u) {
            throw new ApiError("该用户名已被使用");
        }
        u.accountName = name;
        u.nickName = name;
        u.password = pwd;
        return done("设置成功");
    }

    // ---------------------------------------------------------------- user info

    static Object userInfo(Req r) {
        User u = r.user();
        Store s = r.store;
        List<String> plates = new ArrayList<>();
        for (Store.Vehicle v : s.vehiclesOf(u.userId)) {
            plates.add(v.vehicleNumber);
        }
        List<String> names = new ArrayList<>();
        names.add(s.driverName(u));
        int usable = 0;
        for (Coupon c : s.coupons) {
            if (c.userId.equals(u.userId) && "未过期".equals(c.expireStatus) && !"已使用".equals(c.status)) {
                usable++;
            }
        }
        String isAuth = s.isAuth(u);
        return ok(m("userId", u.userId, "accountName", Store.or(u.accountName, u.mobile), "type", u.userType,
                "typeName", s.codeName(s.userTypes, u.userType), "authType", "1", "authTypeName", "个人认证",
                "isAuth", isAuth, "isAuthName", "1".equals(isAuth) ? "已认证" : authStateName(u),
                "nickName", u.nickName, "mobile", u.mobile, "couponInfo", usable + "张优惠券",
                "shareInfo", s.shareInfo, "invitationCode", u.invitationCode, "isPartner", u.isPartner,
                "idcardNo", Store.or(u.auth.get(0).num, ""), "driverNames", names, "vehicleNumbers", plates));
    }

    private static String authStateName(User u) {
        for (Auth a : u.auth) {
            if ("1".equals(a.status)) {
                return "认证中";
            }
        }
        return "未认证";
    }

    static Object startupLog(Req r) {
        User u = r.user();
        Map<String, String> log = new LinkedHashMap<>();
        log.put("userId", u.userId);
        log.put("source", r.p("source"));
        log.put("version", r.p("version"));
        log.put("mobileModel", r.p("mobileModel"));
        log.put("time", Store.now());
        r.store.startupLogs.add(log);
        return done("保存成功");
    }

    static Object latestVersion(Req r) {
        if (!"lzz-Driver".equals(r.p("appCode"))) {
            throw new ApiError("应用不存在");
        }
        Store.Version v = r.store.latestVersion;
        return ok(m("version", v.version, "versionCode", v.versionCode, "forcedUpdate", v.forcedUpdate,
                "releaseInfo", v.releaseInfo, "downloadUrl", r.staticUrl(v.downloadFile), "appName", v.appName));
    }

    // ---------------------------------------------------------------- passwords and mobile

    static Object changePassword(Req r) {
        User u = r.user();
        String mobile = mobile(r, "mobile");
        if (!mobile.equals(u.mobile)) {
            throw new ApiError("手机号与账号不符");
        }
        String pwd = r.need("pwd", "请输入新的密码");
        r.store.checkSms(mobile, "3", r.p("dynamicCode"));
        u.password = pwd;
        return done("新密码设置成功");
    }

    /** The code went to the old mobile (codeType 5); the new one must be free. */
    static Object replaceMobile(Req r) {
        User u = r.user();
        String mobile = mobile(r, "mobile");
        if (mobile.equals(u.mobile)) {
            throw new ApiError("不可与原手机号一致");
        }
        if (r.store.userByMobile(mobile) != null) {
            throw new ApiError("该账号已注册，不可使用");
        }
        r.store.checkSms(u.mobile, "5", r.p("dynamicCode"));
        u.mobile = mobile;
        return done("手机号修改成功");
    }

    static Object changePayPassword(Req r) {
        User u = r.user();
        String pwd = r.need("pwd", "请输入新的密码");
        r.store.checkSms(u.mobile, "7", r.p("dynamicCode"));
        u.payPassword = pwd;
        return done("支付密码设置成功");
    }

    static Object question(Req r) {
        User u = r.user();
        String q = r.need("question", "请输入您的问题");
        Map<String, String> f = new LinkedHashMap<>();
        f.put("userId", u.userId);
        f.put("question", q);
        f.put("linkMan", r.p("linkMan"));
        f.put("mobile", r.p("mobile"));
        f.put("source", r.p("source"));
        f.put("time", Store.now());
        r.store.feedback.add(f);
        return done("提交成功");
    }

    // ---------------------------------------------------------------- coupons, config, score

    /** isFirstLogin is true once after registration while the new-user coupon is still to be taken. */
    static Object couponAlert(Req r) {
        User u = r.user();
        Coupon first = null;
        for (Coupon c : r.store.coupons) {
            if (c.userId.equals(u.userId) && "未领取".equals(c.status) && "未过期".equals(c.expireStatus)) {
                first = c;
                break;
            }
        }
        boolean show = u.alertPending && first != null;
        u.alertPending = false;
        M coupon = first == null ? m("couponId", "", "amountMony", "0")
                : m("couponId", first.couponId, "amountMony", first.amountMony);
        return ok(m("isFirstLogin", show, "userECoupon", coupon));
    }

    static Object coupons(Req r) {
        User u = r.user();
        List<M> list = new ArrayList<>();
        for (Coupon c : r.store.coupons) {
            if (c.userId.equals(u.userId)) {
                list.add(couponJson(c));
            }
        }
        return ok(list);
    }

    static M couponJson(Coupon c) {
        return m("couponId", c.couponId, "userId", c.userId, "couponName", c.couponName, "amountMony", c.amountMony,
                "availableDate", c.availableDate, "useRule", c.useRule, "mark", c.mark, "status", c.status,
                "statusValue", "未领取".equals(c.status) ? "0" : "未使用".equals(c.status) ? "1" : "2",
                "expireStatus", c.expireStatus, "takeTime", c.takeTime, "useTime", c.useTime,
                "gmtCreate", c.gmtCreate, "gmtModified", Store.or(c.takeTime, c.gmtCreate));
    }

    static Object takeCoupon(Req r) {
        String id = r.need("couponId", "缺少优惠券");
        for (Coupon c : r.store.coupons) {
            if (c.couponId.equals(id)) {
                if (!"未领取".equals(c.status)) {
                    throw new ApiError("优惠券已领取");
                }
                if ("已过期".equals(c.expireStatus)) {
                    throw new ApiError("优惠券已过期");
                }
                c.status = "未使用";
                c.takeTime = Store.now();
                return done("领取成功");
            }
        }
        throw new ApiError("优惠券不存在");
    }

    static Object moduleConfig(Req r) {
        return ok(m("walletModuleIsShow", r.store.walletModuleIsShow));
    }

    static Object score(Req r) {
        return ok(m("score", Store.or(r.user().score, "0")));
    }
}

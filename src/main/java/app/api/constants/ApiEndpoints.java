/*
 * Gathers the paths the app calls on its server, a few absolute base addresses, and web page and
 * API addresses built from the application's base URL. The relative paths have no leading slash,
 * and the absolute bases end in one, so appending a path to a base gives a single separator. The
 * two helper methods read DriverApplication.getBaseUrl() on every call. The page address fields
 * and the three URLs below them are computed once, during class initialization, from whatever base
 * URL is current then. The page fields are not final, so other code can reassign them.
 */
package app.api.constants;

import com.torrelio.lcloud.driver.application.DriverApplication;

/**
 * The plain final string paths are compile-time constants, so reading one does not initialize this
 * class. Reading a page address field does initialize it, and that runs getBaseUrl() for every
 * derived field in declaration order.
 */
public class ApiEndpoints {

    /**
     * Paths are plain relative strings with no leading slash; nothing in this class joins them to
     * a base, so whoever uses one supplies the base.
     */
    public static final String idCardAuth = "user/auth/idcard";
    public static final String agentIsCommend = "agent/isCommend";
    public static final String driverLicenseAuth = "user/auth/driverlicense";

    /**
     * Path segments mix case, as here and in getAgreeMentFlag below; the strings are used
     * verbatim, so their case is kept exactly as written.
     */
    public static final String saveUserAgentFinance = "agent/saveUserAgentFinance";

    public static final String saveVehicle = "user/vehicle/save";
    public static final String queryMyVehicles = "user/vehicle/myself/query";
    public static final String deleteVehicle = "user/vehicle/delete";

    public static final String publishTransportInfo = "freight/transportinfo/publish";
    public static final String queryMyTransportInfo = "freight/transportinfo/myself/query";

    public static final String areaCodeList = "common/codes/area/list";
    public static final String goodsTypeList = "common/codes/goodstype/list";
    public static final String carTypeList = "common/codes/cartype/list";
    public static final String carLengthList = "common/codes/carlength/list";

    public static final String submitLoadingInfo = "freight/waybill/loadinginfo/submit";
    public static final String submitReceiveInfo = "freight/waybill/receiveinfo/submit";
    public static final String submitSettleApply = "freight/waybill/settle/applyfor/submit";

    public static final String getDriverOngoingWaybill = "freight/waybill/get/driver/ongoing/waybill";

    public static final String authInfo = "user/auth/info";
    public static final String checkMobileRegistered = "user/mobile/registered";
    public static final String changePassword = "user/changepwd";
    public static final String replaceMobile = "user/replace/mobile";

    public static final String deleteMyTransportInfo = "freight/transportinfo/myself/delete";

    public static final String latestVersion = "common/latest/version";
    public static final String submitLocation = "freight/location/submit";
    public static final String appDynamicContent = "common/app/dynamic/content";

    public static final String saveQuestion = "common/question/save";

    public static final String saveStartupLog = "user/startup/log/save";

    public static final String walletBalance = "user/wallet/balance";
    /**
     * Absolute base addresses sit among the relative paths; each is a full address ending in a
     * slash, not a path, so it is not appended to another base.
     */
    public static final String devBaseUrl = "http://dev.driver-app.example/";
    public static final String walletRecharge = "user/wallet/recharge";
    public static final String testCloudBaseUrl = "http://cloud.test.driver-app.example/";
    public static final String queryFundBill = "user/wallet/fundBill/query";
    public static final String wwwBaseUrl = "https://www.driver-app.example/";
    public static final String payResult = "common/pay/result";

    /**
     * This is a complete base URL.
     */
    public static final String cloudBaseUrl = "https://cloud.driver-app.example/";
    public static final String changePayPassword = "user/change/pay/pwd";
    public static final String mallOrderPay = "mall/order/pay";

    // 收货地址相关
    public static final String queryReceiveAddress = "user/receiveaddress/query";
    /**
     * These paths cover query, save, delete and set-default. A separate absolute URL for reading
     * the default address is built further down from apiMobileBaseUrl.
     */
    public static final String saveReceiveAddress = "user/receiveaddress/save";
    public static final String deleteReceiveAddress = "user/receiveaddress/delete";
    public static final String setDefaultReceiveAddress = "user/receiveaddress/default";

    public static final String moduleConfig = "common/module/config";   //获取模块配置信息
    public static final String havePersonalCard = "zhaoyou/havePersonalCard";
    public static final String haveMotorcadeCard = "zhaoyou/haveMotorcadeCard";
    public static final String createPersonalCard = "zhaoyou/createPersonalCard";
    public static final String createMotorcadeCard = "zhaoyou/createMotorcadeCard";
    public static final String sendDynamicCode = "common/send/dynamiccode";//发送动态码(验证码)
    public static final String zhaoyouRecharge = "zhaoyou/recharge";        //充值
    public static final String login = "user/login";
    public static final String zhaoyouPay = "zhaoyou/pay";     //zhaoyou 支付
    public static final String join = "user/join";
    public static final String applyForPartner = "zhaoyou/applyForPartner";//申请合伙人
    public static final String getUser="user/get"; //获取用户信息
    public static final String queryOilCard = "oilCard/query"; // 加油卡信息查询

    public static final String idCardRecognize = "common/idcard/recg"; // 身份证识别
    public static final String addOilCardValue = "oilCard/addCardValue";
    public static final String driverRecognize = "common/driver/recg";
    public static final String createWaybill = "freight/waybill/create"; //创建运单
    public static final String vehicleRecognize = "common/vehicle/recg";
    public static final String initWaybill = "freight/waybill/init"; //初始化运单
    public static final String queryFreightInfo = "freight/freightinfo/query";
    public static final String getWaybillScore = "freight/waybill/getScore"; //获取用户评价
    public static final String getFreightInfo = "freight/freightinfo/get"; //获取货源信息
    public static final String getAgreementFlag = "user/getAgreeMentFlag"; //获取协议签约状态
    public static final String queryMyWaybills = "freight/waybill/myself/query"; //查询司机自己的运单
    public static final String getTransportAgreementTemplate = "freight/agreement/template/transport/get"; //获取运输协议模板
    public static final String getWaybill = "freight/waybill/get"; //获取运单信息
    public static final String signTransportAgreement = "freight/agreement/transport/sign"; //签署运输协议


    //h5页面地址
    public static String mobilePageBaseUrl() {
        // Computed on each call, so it tracks the current base URL. The suffix is appended
        // directly, so the base must end with a slash; for example, a base of X/ gives X/mobile/.
        return DriverApplication.getBaseUrl() + "mobile/";
    }
    /**
     * The final field defaultReceiveAddressUrl is built from this method during class
     * initialization and keeps that first value if the base URL changes later; the method itself
     * reads the current base on each call.
     */
    public static String apiMobileBaseUrl() {
        return DriverApplication.getBaseUrl() + "api/mobile/";
    }

    //注册协议页面
    public static String protocolUrl = mobilePageBaseUrl() + "protocol.html";
    //司机端 agreements 页面
    public static String driverProtocolUrl = mobilePageBaseUrl() + "vivo_driver_protocol.html";
    //司机端 agreements 隐私条款页面
    public static String driverPrivacyUrl = mobilePageBaseUrl() + "vivo_driver_protocol_privacy.html";
    //更多服务页面
    public static String moreServicesUrl = mobilePageBaseUrl() + "more_services.html";
    //关于我们页面
    public static String aboutUsUrl = mobilePageBaseUrl() + "about_us.html";
    //附近页面
    public static String nearbyUrl = mobilePageBaseUrl() + "nearby/index.html";
    //快捷支付协议
    public static String quickPaymentProtocolUrl = mobilePageBaseUrl() + "quick_payment_protocol.html";
    //邀请注册
    public static String shareLoginUrl = mobilePageBaseUrl() + "share_login.html?invitationCode=";
    //点击分享
    public static String shareDownloadUrl = mobilePageBaseUrl() + "share_download.html?invitationCode=";
    // 专享红包规则
    public static String newExclusiveVoucherUrl = mobilePageBaseUrl() + "voucher/new_exclusive.html";
    // 保险投保入口
    public static String insuranceUrl = mobilePageBaseUrl() + "insurance";

    // 默认收货地址接口
    public static final String defaultReceiveAddressUrl = apiMobileBaseUrl() + "user/receiveaddress/default/get";
    // 商城商品分类列表接口（旧商城）
    public static final String goodsCategoryListUrl = DriverApplication.getBaseUrl() + "api/mall/goods/category/list";
    // 商城交易明细接口（旧商城）
    public static final String tradeDetailsUrl = DriverApplication.getBaseUrl() + "api/mall/trade/details";
}

/*
 * Declares the app's HTTP calls as one Retrofit service interface: each method maps to a request
 * whose path is resolved against the Retrofit instance's base URL, and whose arguments become
 * query parameters, form fields or multipart parts. Every method returns an RxJava Observable, so
 * nothing is sent until a subscriber attaches, and each new subscription sends the request again.
 * Most responses are parsed into BaseEntity<T>, which wraps a typed payload, or into
 * BaseEntityPlus when no payload type is given. The only exceptions are postToUrl, fetchRawString
 * and downloadFile, which take a caller-supplied URL. All arguments are Strings, so numbers,
 * amounts and page indexes are formatted by the caller and not checked here.
 */
package app.driver.api2;

import com.torrelio.lcloud.driver.entity.AccountBalanceRes;
import com.torrelio.lcloud.driver.entity.AccountBillRes;
import com.torrelio.lcloud.driver.entity.AccountRechargeRes;
import com.torrelio.lcloud.driver.entity.AddressManagerRes;
import com.torrelio.lcloud.driver.entity.AgreeMentFlagRes;
import com.torrelio.lcloud.driver.entity.ApplySignResEntity;
import com.torrelio.lcloud.driver.entity.AuthUpLoadRes;
import com.torrelio.lcloud.driver.entity.BankCardListResEntity;
import com.torrelio.lcloud.driver.entity.BannerListResBean;
import com.torrelio.lcloud.driver.entity.BannersE;
import com.torrelio.lcloud.driver.entity.BaseCarLengthEntity;
import com.torrelio.lcloud.driver.entity.BaseCarTypeEntity;
import com.torrelio.lcloud.driver.entity.BaseEntity;
import com.torrelio.lcloud.driver.entity.BaseEntityPlus;
import com.torrelio.lcloud.driver.entity.BaseGoodsTypeEntity;
import com.torrelio.lcloud.driver.entity.Category1ResBean;
import com.torrelio.lcloud.driver.entity.CategoryAreaResBean;
import com.torrelio.lcloud.driver.entity.CategoryResBean;
import com.torrelio.lcloud.driver.entity.CitySelectEntity;
import com.torrelio.lcloud.driver.entity.CommendEntity;
import com.torrelio.lcloud.driver.entity.CouponDialogResEntity;
import com.torrelio.lcloud.driver.entity.CouponResBean;
import com.torrelio.lcloud.driver.entity.DriverEntity;
import com.torrelio.lcloud.driver.entity.FindGoodsRes;
import com.torrelio.lcloud.driver.entity.FreightInfoRes;
import com.torrelio.lcloud.driver.entity.GetAccountInfoRes;
import com.torrelio.lcloud.driver.entity.GetAuthInfoRes;
import com.torrelio.lcloud.driver.entity.GetPayResultRes;
import com.torrelio.lcloud.driver.entity.GoodInfoResBean;
import com.torrelio.lcloud.driver.entity.HaveMotorcadeCardEntity;
import com.torrelio.lcloud.driver.entity.HavePersonalCardEntity;
import com.torrelio.lcloud.driver.entity.IdCardEntity;
import com.torrelio.lcloud.driver.entity.InputEntity;
import com.torrelio.lcloud.driver.entity.IsRegistRes;
import com.torrelio.lcloud.driver.entity.ListOfGoodsResBean;
import com.torrelio.lcloud.driver.entity.OilBackOrderEntity;
import com.torrelio.lcloud.driver.entity.OilGetH5Entity;
import com.torrelio.lcloud.driver.entity.OilManagerListRes;
import com.torrelio.lcloud.driver.entity.OrderInfoResBean;
import com.torrelio.lcloud.driver.entity.OrderListResBean;
import com.torrelio.lcloud.driver.entity.OrderSubmitResEntity;
import com.torrelio.lcloud.driver.entity.PaymentOrderRes;
import com.torrelio.lcloud.driver.entity.QueryVehicleSourceRes;
import com.torrelio.lcloud.driver.entity.ResultRes;
import com.torrelio.lcloud.driver.entity.ScoreRes;
import com.torrelio.lcloud.driver.entity.ShopCartListResBean;
import com.torrelio.lcloud.driver.entity.TlectronContractSourceRes;
import com.torrelio.lcloud.driver.entity.UpDataVersion;
import com.torrelio.lcloud.driver.entity.VehicleLicEntity;
import com.torrelio.lcloud.driver.entity.VehicleListRes;
import com.torrelio.lcloud.driver.entity.WalletIsShowRes;
import com.torrelio.lcloud.driver.entity.WaybillCurrentRes;
import com.torrelio.lcloud.driver.entity.WaybillInitRes;
import com.torrelio.lcloud.driver.entity.WaybillQueryInfoRes;
import com.torrelio.lcloud.driver.entity.WaybillQueryRes;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import java.util.List;

public interface DriverApi {
    /**
     * Sends the credentials as an application/x-www-form-urlencoded body rather than in the URL.
     * The loginType, loginSource and version values are passed through unchanged.
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<BaseEntity<InputEntity>> login(@Field("loginName") String loginName, @Field("password") String password, @Field("loginType") String loginType,
                                              @Field("loginSource") String loginSource, @Field("version") String version);

    /**
     * Registers a mobile number. vCode is a separate field from password, and the request carries
     * no userId because the account does not exist yet.
     */
    @FormUrlEncoded
    @POST("user/join")
    Observable<BaseEntity<InputEntity>> join(@Field("mobile") String mobile, @Field("vCode") String vCode, @Field("password") String password,
                                             @Field("userType") String userType, @Field("source") String source, @Field("version") String version);

    /**
     * Records an app start for a user along with the device model. Only a BaseEntityPlus comes
     * back, so callers get a status and no payload.
     */
    @FormUrlEncoded
    @POST("user/startup/log/save")
    Observable<BaseEntityPlus> logStartup(@Field("userId") String userId, @Field("source") String source, @Field("version") String version,
                                          @Field("mobileModel") String mobileModel);

    /**
     * Reads the account information for a userId with a GET, so the id travels in the query
     * string.
     */
    @GET("user/get")
    Observable<BaseEntity<GetAccountInfoRes>> getUserInfo(@Query("userId") String userId);

    @GET("user/wallet/balance")
    Observable<BaseEntity<AccountBalanceRes>> getWalletBalance(@Query("userId") String userId);

    /**
     * Every paging argument is a String, for example pageNum "1" and pageSize "20". Passing null
     * for seqFlag or subject removes that filter from the URL entirely.
     */
    @GET("user/wallet/fundBill/query")
    Observable<BaseEntity<AccountBillRes>> queryFundBill(@Query("userId") String userId, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize,
                                                         @Query("seqFlag") String seqFlag, @Query("subject") String subject);

    /**
     * The payload is a list, so an account with no cards should come back as an empty list rather
     * than as a single object.
     */
    @GET("user/wallet/bankcard/list")
    Observable<BaseEntity<List<BankCardListResEntity>>> getBankCardList(@Query("userId") String userId);

    /**
     * Starts binding a card and returns an ApplySignResEntity. The confirm call below takes an
     * applyNo and an SMS code for the same userId under the same binding path.
     */
    @FormUrlEncoded
    @POST("user/wallet/bankcard/binding/apply")
    Observable<BaseEntity<ApplySignResEntity>> applyBankCardBinding(@Field("userId") String userId, @Field("cardNo") String cardNo, @Field("mobileNo") String mobileNo);

    @FormUrlEncoded
    @POST("user/wallet/bankcard/binding/confirm")
    Observable<BaseEntityPlus> confirmBankCardBinding(@Field("userId") String userId, @Field("applyNo") String applyNo, @Field("smsCode") String smsCode);

    /**
     * The card id and the pwd field are sent together in the form body.
     */
    @FormUrlEncoded
    @POST("user/wallet/bankcard/unbound")
    Observable<BaseEntityPlus> unbindBankCard(@Field("userId") String userId, @Field("cardId") String cardId, @Field("pwd") String pwd);

    /**
     * Returns an AccountRechargeRes. totalAmount is sent as text exactly as formatted, so the
     * caller decides the decimal places.
     */
    @FormUrlEncoded
    @POST("user/wallet/recharge")
    Observable<BaseEntity<AccountRechargeRes>> walletRecharge(@Field("userId") String userId, @Field("totalAmount") String totalAmount,
                                                              @Field("paymentMethod") String paymentMethod, @Field("usedTerminal") String usedTerminal);

    /**
     * A POST with no parameters: Retrofit still sends a zero-length body, because OkHttp requires
     * one for POST.
     */
    @POST("common/module/config")
    Observable<BaseEntity<WalletIsShowRes>> getModuleConfig();

    /**
     * vehicleNumber narrows the result to one vehicle. Leaving it null omits the parameter and
     * asks for all of the user's vehicles.
     */
    @GET("user/vehicle/myself/query")
    Observable<BaseEntity<List<VehicleListRes>>> queryMyVehicles(@Query("userId") String userId, @Query("vehicleNumber") String vehicleNumber);

    @Multipart
    @POST("user/auth/idcard")
    Observable<BaseEntity<AuthUpLoadRes>> uploadIdCardAuth(@Query("userId") String userId, @Query("authType") String authType, @Query("name") String name,
                                                           @Query("num") String num, @Part List<MultipartBody.Part> parts);
    /**
     * Same path as uploadIdCardAuth but sends no files. ocrInfo is posted as a single form field
     * in place of the image parts, so the two overloads differ only in body encoding and in that
     * field.
     */
    @FormUrlEncoded
    @POST("user/auth/idcard")
    Observable<BaseEntity<AuthUpLoadRes>> uploadIdCardForm(@Field("userId") String userId, @Field("authType") String authType, @Field("name") String name,
                                                           @Field("num") String num, @Field("ocrInfo") String ocrInfo);

    /**
     * Driver-licence upload with files. The text values are in the query string and the images in
     * named parts, as in the identity-card upload.
     */
    @Multipart
    @POST("user/auth/driverlicense")
    Observable<BaseEntity<AuthUpLoadRes>> uploadDriverLicenseAuth(@Query("userId") String userId, @Query("name") String name, @Query("num") String num,
                                                                  @Part List<MultipartBody.Part> parts);
    /**
     * The form variant of the licence upload adds archiveNo and ocrInfo, which the multipart
     * variant does not send.
     */
    @FormUrlEncoded
    @POST("user/auth/driverlicense")
    Observable<BaseEntity<AuthUpLoadRes>> uploadDriverLicenseForm(@Field("userId") String userId, @Field("name") String name, @Field("num") String num,
                                                                  @Field("archiveNo") String archiveNo, @Field("ocrInfo") String ocrInfo);

    /**
     * Seven text values go in the query string and the images go in the parts list. vehicleType
     * and vehicleTypeName are separate parameters, so the caller must keep them consistent.
     */
    @Multipart
    @POST("user/vehicle/save")
    Observable<BaseEntityPlus> saveVehicle(@Query("userId") String userId, @Query("vehicleNumber") String vehicleNumber, @Query("owner") String owner,
                                           @Query("tonnage") String tonnage, @Query("vehicleType") String vehicleType, @Query("vehicleTypeName") String vehicleTypeName,
                                           @Query("vehicleLength") String vehicleLength, @Part List<MultipartBody.Part> parts);

    /**
     * The vehicles argument is sent as the single query value vehicleNumbers, so several vehicles
     * must already be joined into one string by the caller.
     */
    @GET("user/vehicle/delete")
    Observable<BaseEntityPlus> deleteVehicles(@Query("userId") String userId, @Query("vehicleNumbers") String vehicles);

    /**
     * authType filters which authentication record comes back, and the response is a list even
     * when one type is asked for.
     */
    @GET("user/auth/info")
    Observable<BaseEntity<List<GetAuthInfoRes>>> getAuthInfo(@Query("userId") String userId, @Query("authType") String authType);

    /**
     * Sends the userId and fuelType as form fields and returns a HavePersonalCardEntity.
     */
    @FormUrlEncoded
    @POST("zhaoyou/havePersonalCard")
    Observable<BaseEntity<HavePersonalCardEntity>> hasPersonalCard(@Field("userId") String userId, @Field("fuelType") String fuelType);

    /**
     * Takes the same two fields as hasPersonalCard and goes to its own path with its own response
     * type.
     */
    @FormUrlEncoded
    @POST("zhaoyou/haveMotorcadeCard")
    Observable<BaseEntity<HaveMotorcadeCardEntity>> haveMotorcadeCard(@Field("userId") String userId, @Field("fuelType") String fuelType);

    /**
     * amount is the last form field and is sent as text. The response is an OilBackOrderEntity,
     * the same type returned by createMotorcadeCard and rechargeFuelCard.
     */
    @FormUrlEncoded
    @POST("zhaoyou/createPersonalCard")
    Observable<BaseEntity<OilBackOrderEntity>> createPersonalCard(@Field("userId") String userId, @Field("userName") String userName,
                                                                  @Field("userMobile") String userMobile, @Field("fuelType") String fuelType,
                                                                  @Field("amount") String amount);

    /**
     * The Java names do not match the wire names here: username is sent as contactsName and
     * userMobile as contactsTel. For example, createMotorcadeCard("B", "p1", "Ann", "555", f, a)
     * posts contactsName=Ann and contactsTel=555.
     */
    @FormUrlEncoded
    @POST("zhaoyou/createMotorcadeCard")
    Observable<BaseEntity<OilBackOrderEntity>> createMotorcadeCard(@Field("branchName") String branchName, @Field("partnerUserId") String partnerUserId,
                                                                   @Field("contactsName") String username, @Field("contactsTel") String userMobile,
                                                                   @Field("fuelType") String fuelType, @Field("amount") String amount);

    /**
     * partnerName and type are posted with the userId, and only a status comes back.
     */
    @FormUrlEncoded
    @POST("zhaoyou/applyForPartner")
    Observable<BaseEntityPlus> applyForPartner(@Field("userId") String userId, @Field("partnerName") String partnerName, @Field("type") String type);

    /**
     * Although it queries, this call is a form POST, so cardKind, cardNo and the paging values are
     * in the body rather than the URL.
     */
    @FormUrlEncoded
    @POST("oilCard/query")
    Observable<BaseEntity<OilManagerListRes>> queryOilCards(@Field("userId") String userId, @Field("cardKind") String cardKind, @Field("cardNo") String cardNo,
                                                            @Field("pageNum") String pageNum, @Field("pageSize") String pageSize);

    /**
     * Seven form fields, all positional Strings. Swapping contactsName and contactsTel, or
     * fuelType and rechargeType, still compiles, so the order of arguments matters.
     */
    @FormUrlEncoded
    @POST("zhaoyou/recharge")
    Observable<BaseEntity<OilBackOrderEntity>> rechargeFuelCard(@Field("userId") String userId, @Field("contactsName") String contactsName,
                                                                @Field("contactsTel") String contactsTel, @Field("fuelCardId") String fuelCardId,
                                                                @Field("fuelType") String fuelType, @Field("rechargeType") String rechargeType,
                                                                @Field("amount") String amount);

    @POST
    Observable<OilGetH5Entity> postToUrl(@Url String url, @Body RequestBody requestBody);

    /**
     * The pay_money argument goes out as the cardBalance field, and id goes out as id.
     */
    @FormUrlEncoded
    @POST("oilCard/addCardValue")
    Observable<BaseEntityPlus> addCardValue(@Field("userId") String userId, @Field("id") String id, @Field("cardBalance") String pay_money);

    /**
     * Sends pwd and nickname in one request. A null for either one omits that field from the body.
     */
    @FormUrlEncoded
    @POST("user/setting/info")
    Observable<BaseEntityPlus> updateUserSetting(@Field("userId") String userId, @Field("pwd") String pwd, @Field("nickname") String nickname);

    /**
     * This call needs a dynamicCode as well as the new pwd. sendDynamicCode is the call here that
     * delivers a code to a mobile number.
     */
    @FormUrlEncoded
    @POST("user/changepwd")
    Observable<BaseEntityPlus> changePassword(@Field("userId") String userId, @Field("mobile") String mobile, @Field("dynamicCode") String dynamicCode,
                                              @Field("pwd") String pwd);

    /**
     * Returns an IsRegistRes for a mobile and a type. The type value is passed through unchanged.
     */
    @FormUrlEncoded
    @POST("user/mobile/registered")
    Observable<BaseEntity<IsRegistRes>> checkMobileRegistered(@Field("mobile") String mobile, @Field("type") String type);

    /**
     * mobile is the new number to store, and dynamicCode is sent alongside it for the same userId.
     */
    @FormUrlEncoded
    @POST("user/replace/mobile")
    Observable<BaseEntityPlus> replaceMobile(@Field("userId") String userId, @Field("dynamicCode") String dynamicCode, @Field("mobile") String mobile);

    /**
     * Names both parties explicitly, deliverUserId and driverUserId, plus obtainWay.
     * getAgreementFlag and getTemplateContract take the same pair of ids.
     */
    @FormUrlEncoded
    @POST("freight/agreement/transport/sign")
    Observable<BaseEntityPlus> signTransportAgreement(@Field("deliverUserId") String deliverUserId, @Field("driverUserId") String driverUserId, @Field("obtainWay") String obtainWay);

    /**
     * Asks the server to send a code to the mobile. changePassword, replaceMobile and
     * changePayPassword each take such a code in their dynamicCode field.
     */
    @FormUrlEncoded
    @POST("common/send/dynamiccode")
    Observable<BaseEntityPlus> sendDynamicCode(@Field("mobile") String mobile, @Field("codeType") String codeType);

    /**
     * agreementTypeStr is a single string, so any list of types has to be encoded into it by the
     * caller.
     */
    @FormUrlEncoded
    @POST("user/getAgreeMentFlag")
    Observable<BaseEntity<AgreeMentFlagRes>> getAgreementFlag(@Field("userId") String userId, @Field("driverUserId") String driverUserId, @Field("agreementTypeStr") String agreementTypeStr);

    /**
     * A POST whose five values all go in the query string, URL-encoded by Retrofit, with an empty
     * body. Long question text therefore makes the URL long.
     */
    @POST("common/question/save")
    Observable<BaseEntityPlus> submitQuestion(@Query("userId") String userId, @Query("question") String question, @Query("linkMan") String linkMan, @Query("mobile") String mobile, @Query("source") String source);

    /**
     * infoIds is one query value, so several ids are joined by the caller before the call.
     */
    @GET("freight/transportinfo/myself/delete")
    Observable<BaseEntityPlus> deleteVehicleSources(@Query("userId") String userId, @Query("infoIds") String infoIds);

    /**
     * The Java parameter addressId is sent as infoId, and phone as linkphone. isDefault is a
     * String like every other value.
     */
    @FormUrlEncoded
    @POST("user/receiveaddress/save")
    Observable<BaseEntityPlus> saveReceiveAddress(@Field("infoId") String addressId, @Field("userId") String userId, @Field("linkman") String linkman,
                                                  @Field("linkphone") String phone, @Field("areaCode") String areaCode, @Field("address") String address,
                                                  @Field("postcode") String postcode, @Field("isDefault") String isDefault);

    /**
     * The ten query parameters are positional Strings. Null filters such as goodsName or lat and
     * lon are dropped from the URL rather than sent empty.
     */
    @GET("freight/freightinfo/query")
    Observable<BaseEntity<FindGoodsRes>> queryFreightInfo(@Query("fromCode") String fromCode, @Query("toCode") String toCode, @Query("goodsName") String goodsName,
                                                          @Query("vehicleType") String vehicleType, @Query("vehicleLength") String vehicleLength, @Query("pageNum") String pageNum,
                                                          @Query("pageSize") String pageSize, @Query("lat") String lat, @Query("lon") String lon,
                                                          @Query("freightStatus") String freightStatus);

    /**
     * Sends only image parts, with no userId, and returns the recognised fields as a
     * VehicleLicEntity.
     */
    @Multipart
    @POST("common/vehicle/recg")
    Observable<BaseEntity<VehicleLicEntity>> recogniseVehicleLicense(@Part List<MultipartBody.Part> parts);

    /**
     * Takes no parameters and returns the complete area list as CitySelectEntity items.
     */
    @GET("common/codes/area/list")
    Observable<BaseEntity<List<CitySelectEntity>>> getCityList();

    /**
     * Unlike the other delete calls, which return BaseEntityPlus, this one returns a
     * BaseEntity<ResultRes>.
     */
    @GET("user/receiveaddress/delete")
    Observable<BaseEntity<ResultRes>> deleteReceiveAddresses(@Query("userId") String userId, @Query("infoIds") String infoIds);

    /**
     * Returns a list of AddressManagerRes for the userId.
     */
    @GET("user/receiveaddress/query")
    Observable<BaseEntity<List<AddressManagerRes>>> getReceiveAddressList(@Query("userId") String userId);

    /**
     * Takes no arguments and returns the home banner list.
     */
    @GET("mall/ad/home/top/list")
    Observable<BaseEntity<List<BannerListResBean>>> getHomeBanners();

    /**
     * The Java parameter s is sent as scope. getCategoryLevel1 sends the identical request and
     * only parses the reply into a different bean.
     */
    @GET("mall/goods/category/list")
    Observable<BaseEntity<List<CategoryResBean>>> getGoodsCategories(@Query("scope") String s, @Query("parentId") String parentId);

    /**
     * Same path and query names as getGoodsCategories. Choosing this method changes only the Gson
     * target type, to Category1ResBean.
     */
    @GET("mall/goods/category/list")
    Observable<BaseEntity<List<Category1ResBean>>> getCategoryLevel1(@Query("scope") String s, @Query("parentId") String parentId);

    /**
     * A parameterless GET that returns CategoryAreaResBean items.
     */
    @GET("mall/specarea/home/area/list")
    Observable<BaseEntity<List<CategoryAreaResBean>>> getSpecialAreaList();

    /**
     * pageNumber goes out as pageNum. categoryId narrows the goods listing, and a null categoryId
     * omits it.
     */
    @GET("mall/goods/query")
    Observable<BaseEntity<ListOfGoodsResBean>> queryGoods(@Query("pageNum") String pageNumber, @Query("pageSize") String pageSize, @Query("categoryId") String categoryId);

    /**
     * Loads one item by goodsId into a GoodInfoResBean.
     */
    @GET("mall/goods/detail")
    Observable<BaseEntity<GoodInfoResBean>> getGoodsDetail(@Query("goodsId") String goodsId);

    /**
     * buyNum is sent as amount and onlyCode as skuKey. The cart is changed with a GET, so every
     * value is in the URL.
     */
    @GET("mall/shoppingcart/goods/save")
    Observable<BaseEntityPlus> addShoppingCartGoods(@Query("userId") String userId, @Query("goodsId") String goodsId, @Query("amount") String buyNum, @Query("skuKey") String onlyCode);

    /**
     * Here the quantity field is named buyNum, unlike the add call, which names it amount. The
     * cart screen passes the goods id before the new quantity.
     */
    @FormUrlEncoded
    @POST("mall/shoppingcart/goods/modify")
    Observable<BaseEntityPlus> modifyCartGoods(@Field("userId") String userId, @Field("cartId") String cartId, @Field("goodsId") String goodsId,
                                               @Field("buyNum") String buyNum);

    /**
     * Removes a cart line by cartId alone. No userId is sent.
     */
    @FormUrlEncoded
    @POST("mall/shoppingcart/goods/delete")
    Observable<BaseEntityPlus> deleteCartGoods(@Field("cartId") String cartId);

    /**
     * Returns the user's cart as a list of ShopCartListResBean.
     */
    @GET("mall/shoppingcart/goods/query")
    Observable<BaseEntity<List<ShopCartListResBean>>> getCartList(@Query("userId") String userId);

    /**
     * A parameterless lookup list of BaseCarLengthEntity.
     */
    @GET("common/codes/carlength/list")
    Observable<BaseEntity<List<BaseCarLengthEntity>>> getCarLengthList();

    /**
     * goodsInfos and receiveAddress each travel as a single string field. The invoice fields can
     * be left null, in which case they are omitted from the body.
     */
    @FormUrlEncoded
    @POST("mall/order/submit")
    Observable<BaseEntity<OrderSubmitResEntity>> submitOrder(@Field("buyUserId") String buyUserId,@Field("goodsInfos") String goodsInfos,
                                                             @Field("invoiceContent") String invoiceContent,@Field("invoiceHeader") String invoiceHeader,
                                                             @Field("invoiceTin") String invoiceTin,@Field("invoiceType") String invoiceType,
                                                             @Field("receiveAddress") String receiveAddress,@Field("receiveAreaCode") String receiveAreaCode,
                                                             @Field("receiverName") String receiverName,@Field("receiverPhone") String receiverPhone);

    /**
     * Returns a PaymentOrderRes. paymentPwd and cardId are both sent, and either can be null to
     * leave it out.
     */
    @FormUrlEncoded
    @POST("mall/order/pay")
    Observable<BaseEntity<PaymentOrderRes>> payOrder(@Field("orderNo") String orderNo,@Field("userId") String userId,
                                                     @Field("paymentMethod") String paymentMethod,@Field("paymentPwd") String paymentPwd,
                                                     @Field("usedTerminal") String usedTerminal,@Field("cardId") String cardId);

    /**
     * Same six form fields as payOrder under a different path. Keep the two signatures in step if
     * the payment fields change.
     */
    @FormUrlEncoded
    @POST("zhaoyou/pay")
    Observable<BaseEntity<PaymentOrderRes>> payFuelOrder(@Field("orderNo") String orderNo, @Field("userId") String userId,
                                                     @Field("paymentMethod") String paymentMethod, @Field("paymentPwd") String paymentPwd,
                                                     @Field("usedTerminal") String usedTerminal, @Field("cardId") String cardId);

    /**
     * Takes a paymentNo with an smsCode and returns only a status.
     */
    @FormUrlEncoded
    @POST("mall/order/payConfirm")
    Observable<BaseEntityPlus> confirmPayment(@Field("paymentNo") String paymentNo,@Field("smsCode") String smsCode);

    /**
     * The order confirm, delete and cancel calls each post only an orderNo and return a
     * BaseEntityPlus.
     */
    @FormUrlEncoded
    @POST("mall/order/confirm")
    Observable<BaseEntityPlus> confirmOrder(@Field("orderNo") String orderNo);

    /**
     * Deletes an order identified only by orderNo.
     */
    @FormUrlEncoded
    @POST("mall/order/delete")
    Observable<BaseEntityPlus> deleteOrder(@Field("orderNo") String orderNo);

    /**
     * Cancels an order identified only by orderNo, with no userId.
     */
    @FormUrlEncoded
    @POST("mall/order/cancel")
    Observable<BaseEntityPlus> cancelOrder(@Field("orderNo") String orderNo);

    /**
     * Polls by paymentNo, the same key that confirmPayment uses, and returns a GetPayResultRes.
     */
    @GET("common/pay/result")
    Observable<BaseEntity<GetPayResultRes>> getPayResult(@Query("paymentNo") String paymentNo);

    /**
     * pageNumber is sent as pageNum, and status filters the order list. A null status drops the
     * filter.
     */
    @GET("mall/order/user/query")
    Observable<BaseEntity<OrderListResBean>> queryUserOrders(@Query("pageNum") String pageNumber, @Query("pageSize") String pageSize,@Query("status") String status,@Query("userId") String userId);

    /**
     * Loads one order by orderNo into an OrderInfoResBean.
     */
    @GET("mall/order/detail")
    Observable<BaseEntity<OrderInfoResBean>> getOrderDetail(@Query("orderNo") String orderNo);

    /**
     * Despite being a GET, it sends an infoId with the userId and returns only a status.
     */
    @GET("user/receiveaddress/default")
    Observable<BaseEntityPlus> getDefaultAddress(@Query("userId") String userId, @Query("infoId") String infoId);

    /**
     * Only the couponId is sent. No userId is in the request.
     */
    @GET("user/coupon/take")
    Observable<BaseEntityPlus> takeCoupon(@Query("couponId") String couponId);

    /**
     * Returns a list of CouponResBean for the userId.
     */
    @GET("user/coupon/query")
    Observable<BaseEntity<List<CouponResBean>>> getUserCoupons(@Query("userId") String userId);

    /**
     * Returns a single CouponDialogResEntity for the userId.
     */
    @GET("user/coupon/alert")
    Observable<BaseEntity<CouponDialogResEntity>> getCouponAlert(@Query("userId") String userId);

    /**
     * A parameterless lookup of goods types.
     */
    @GET("common/codes/goodstype/list")
    Observable<BaseEntity<List<BaseGoodsTypeEntity>>> getGoodsTypeList();

    /**
     * Posts to the same settlement endpoint as submitSettleApplyWithFiles, but without
     * attachments: every value goes in the query string and the body is empty.
     */
    @POST("freight/waybill/settle/applyfor/submit")
    Observable<BaseEntityPlus> submitSettleApplyForm(@Query("userId") String userId, @Query("waybillNo") String waybillNo,
                                                  @Query("cardNumber") String cardNumber, @Query("cardHolder") String cardHolder,
                                                  @Query("lossPrice") String lossPrice);

    /**
     * The multipart twin of submitSettleApplyForm: the same five values in the query string, plus
     * the file parts in the body.
     */
    @Multipart
    @POST("freight/waybill/settle/applyfor/submit")
    Observable<BaseEntityPlus> submitSettleApplyWithFiles(@Query("userId") String userId, @Query("waybillNo") String waybillNo,
                                                         @Query("cardNumber") String cardNumber, @Query("cardHolder") String cardHolder,
                                                         @Query("lossPrice") String lossPrice, @Part List<MultipartBody.Part> files);

    /**
     * Six query parameters. Null vehicleNumber, fromCode or toCode are dropped, so leaving all
     * three null lists every source for the user.
     */
    @GET("freight/transportinfo/myself/query")
    Observable<BaseEntity<QueryVehicleSourceRes>> queryMyVehicleSources(@Query("userId") String userId, @Query("vehicleNumber") String vehicleNumber,
                                                                        @Query("fromCode") String fromCode, @Query("toCode") String toCode,
                                                                        @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /**
     * Eleven positional form fields. The vehicle dimensions and the tonnage are text, passed
     * through without any unit conversion.
     */
    @FormUrlEncoded
    @POST("freight/transportinfo/publish")
    Observable<BaseEntityPlus> publishTransportInfo(@Field("userId") String userId, @Field("fromCode") String fromCode, @Field("toCode") String toCode,
                                                    @Field("vehicleNumber") String vehicleNumber, @Field("vehicleType") String vehicleType,
                                                    @Field("tonnage") String tonnage, @Field("vehicleLength") String vehicleLength,
                                                    @Field("vehicleWidth") String vehicleWidth, @Field("vehicleHeight") String vehicleHeight,
                                                    @Field("linkman") String linkman, @Field("linkphone") String linkphone);

    /**
     * The full-filter waybill search. Because Retrofit drops null queries, calling it with only
     * userId, status, pageNum and pageSize set produces the same URL as queryMyWaybillsPaged.
     */
    @GET("freight/waybill/myself/query")
    Observable<BaseEntity<WaybillQueryRes>> queryMyWaybills(@Query("userId") String userId, @Query("status") String status, @Query("fromCode") String fromCode,
                                                            @Query("toCode") String toCode, @Query("goodsClassificationCode") String goodsClassificationCode,
                                                            @Query("waybillNo") String waybillNo, @Query("pageNum") String pageNum,
                                                            @Query("pageSize") String pageSize, @Query("driverName") String driverName,
                                                            @Query("vehicleNumber") String vehicleNumber, @Query("waybillType") String waybillType,
                                                            @Query("waybillCreateTime") String waybillCreateTime);

    /**
     * The Java parameter type is sent as sysType, next to appCode.
     */
    @GET("common/latest/version")
    Observable<BaseEntity<UpDataVersion>> getLatestVersion(@Query("appCode") String appCode, @Query("sysType") String type);

    /**
     * Same path as queryMyWaybills, with just four parameters.
     */
    @GET("freight/waybill/myself/query")
    Observable<BaseEntity<WaybillQueryRes>> queryMyWaybillsPaged(@Query("userId") String userId, @Query("status") String status, @Query("pageNum") String pageNum,
                                                                 @Query("pageSize") String pageSize);

    /**
     * Fetches one freight entry by infoId for the userId.
     */
    @GET("freight/freightinfo/get")
    Observable<BaseEntity<FreightInfoRes>> getFreightInfo(@Query("userId") String userId, @Query("infoId") String infoId);

    /**
     * Twenty-five form fields, all positional Strings, so swapping two arguments such as price and
     * prepaidMoney compiles and sends wrong data. oilCardInfos is one string field that carries
     * every card entry together.
     */
    @FormUrlEncoded
    @POST("freight/waybill/create")
    Observable<BaseEntityPlus> createWaybill(@Field("deliverUserId") String deliverUserId, @Field("consignOrderNo") String consignOrderNo,
                                             @Field("goodsClassificationCode") String goodsClassificationCode, @Field("goodsName") String goodsName,
                                             @Field("vehicleNumber") String vehicleNumber, @Field("driverId") String driverId, @Field("price") String price,
                                             @Field("prepaidMoney") String prepaidMoney, @Field("lossRate") String lossRate,
                                             @Field("loadingLinkman") String loadingLinkman, @Field("loadingLinkphone") String loadingLinkphone,
                                             @Field("loadingAreaCode") String loadingAreaCode, @Field("loadingAddress") String loadingAddress,
                                             @Field("receiver") String receiver, @Field("receiveLinkman") String receiveLinkman,
                                             @Field("receiveLinkphone") String receiveLinkphone, @Field("receiveAreaCode") String receiveAreaCode,
                                             @Field("receiveAddress") String receiveAddress, @Field("oilCardInfos") String oilCardInfos,
                                             @Field("freightInfoId") String freightInfoId, @Field("deliverName") String deliverName,
                                             @Field("deliverPhone") String deliverPhone, @Field("driverName") String driverName,
                                             @Field("waybillType") String waybillType, @Field("driverPhone") String driverPhone);

    /**
     * Takes only a freightInfoId and returns a WaybillInitRes. createWaybill also takes a
     * freightInfoId field.
     */
    @GET("freight/waybill/init")
    Observable<BaseEntity<WaybillInitRes>> getInitWaybill(@Query("freightInfoId") String freightInfoId);

    /**
     * Fetches a waybill by waybillNo for a userId, into a WaybillQueryInfoRes.
     */
    @GET("freight/waybill/get")
    Observable<BaseEntity<WaybillQueryInfoRes>> getWaybillDetail(@Query("userId") String userId, @Query("waybillNo") String waybillNo);

    /**
     * Receipt submission without an attachment. receiveTime is sent exactly as the caller formats
     * it.
     */
    @FormUrlEncoded
    @POST("freight/waybill/receiveinfo/submit")
    Observable<BaseEntity<ResultRes>> submitReceiveInfoForm(@Field("userId") String userId, @Field("waybillNo") String waybillNo,
                                                            @Field("weight") String weight, @Field("cube") String cube,
                                                            @Field("receiveTime") String receiveTime);

    /**
     * Same path as submitReceiveInfoForm, but the values move to the query string and a single
     * MultipartBody.Part is attached. A null file is skipped by Retrofit.
     */
    @Multipart
    @POST("freight/waybill/receiveinfo/submit")
    Observable<BaseEntity<ResultRes>> uploadReceiveInfo(@Query("userId") String userId, @Query("waybillNo") String waybillNo, @Query("weight") String weight,
                                                      @Query("cube") String cube, @Query("receiveTime") String receiveTime,
                                                      @Part MultipartBody.Part file);

    /**
     * Returns the transport contract template for the deliverUserId and driverUserId pair, the
     * same ids that signTransportAgreement posts.
     */
    @GET("freight/agreement/template/transport/get")
    Observable<BaseEntity<TlectronContractSourceRes>> getTemplateContract(@Query("deliverUserId") String deliverUserId, @Query("driverUserId") String driverUserId);

    /**
     * Loading submission without an attachment. It mirrors the receipt form, with deliveryTime in
     * place of receiveTime.
     */
    @FormUrlEncoded
    @POST("freight/waybill/loadinginfo/submit")
    Observable<BaseEntity<ResultRes>> submitLoadingInfoForm(@Field("userId") String userId, @Field("waybillNo") String waybillNo, @Field("weight") String weight,
                                                            @Field("cube") String cube, @Field("deliveryTime") String deliveryTime);

    /**
     * The loading counterpart of uploadReceiveInfo: query values plus one file part.
     */
    @Multipart
    @POST("freight/waybill/loadinginfo/submit")
    Observable<BaseEntity<ResultRes>> submitLoadingInfo(@Query("userId") String userId, @Query("waybillNo") String waybillNo, @Query("weight") String weight,
                                                           @Query("cube") String cube, @Query("deliveryTime") String deliveryTime,
                                                           @Part MultipartBody.Part file);

    /**
     * A form POST carrying only the userId, answered with a ScoreRes.
     */
    @FormUrlEncoded
    @POST("freight/waybill/getScore")
    Observable<BaseEntity<ScoreRes>> getScore(@Field("userId") String userId);

    /**
     * usedTerminal and scene together select which content list is returned.
     */
    @GET("common/app/dynamic/content")
    Observable<BaseEntity<List<BannersE>>> getBannersByScene(@Query("usedTerminal") String usedTerminal, @Query("scene") String scene);

    /**
     * Identity-card recognition. It sends only the image parts and returns an IdCardEntity.
     */
    @Multipart
    @POST("common/idcard/recg")
    Observable<BaseEntity<IdCardEntity>> recogniseIdCard(@Part List<MultipartBody.Part> parts);

    /**
     * Driving-licence recognition. It sends only the image parts and returns a DriverEntity.
     */
    @Multipart
    @POST("common/driver/recg")
    Observable<BaseEntity<DriverEntity>> recogniseDriverLicense(@Part List<MultipartBody.Part> parts);

    /**
     * A parameterless lookup of car types.
     */
    @GET("common/codes/cartype/list")
    Observable<BaseEntity<List<BaseCarTypeEntity>>> getCarTypeList();

    /**
     * userPhone is sent as userMobile, and the second argument is sent as agentMobile.
     */
    @FormUrlEncoded
    @POST("agent/saveUserAgentFinance")
    Observable<BaseEntityPlus> saveAgentFinance(@Field("userMobile") String userPhone,@Field("agentMobile") String paypalPhone);

    /**
     * userPhone is sent as the mobile field, and the reply is a CommendEntity.
     */
    @FormUrlEncoded
    @POST("agent/isCommend")
    Observable<BaseEntity<CommendEntity>> isCommend(@Field("mobile") String userPhone);

    /**
     * Returns a list of WaybillCurrentRes for the userId, so the caller must handle an empty list.
     */
    @GET("freight/waybill/get/driver/ongoing/waybill")
    Observable<BaseEntity<List<WaybillCurrentRes>>> getOngoingWaybill(@Query("userId") String userId);

    /**
     * Every location point travels in the single locationDatas field, so the caller serialises the
     * whole batch before posting. No userId is sent.
     */
    @FormUrlEncoded
    @POST("freight/location/submit")
    Observable<BaseEntityPlus> submitLocation(@Field("locationDatas") String locationDatas);

    //修改交易密码
    @FormUrlEncoded
    @POST("user/change/pay/pwd")
    Observable<BaseEntityPlus> changePayPassword(@Field("userId") String userId,@Field("dynamicCode") String dynamicCode,@Field("pwd") String pwd);

    /**
     * A GET to a caller-supplied URL. Turning the body into a String needs a converter able to
     * produce String to be registered on the Retrofit instance.
     */
    @GET
    Observable<String> fetchRawString(@Url String url);

    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String fileUrl);
}

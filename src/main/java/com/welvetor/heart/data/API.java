/*
 * Declares the app's HTTP calls as a Retrofit service interface. Each method maps one endpoint and
 * returns an RxJava Observable of BaseEntity wrapping the payload type. The calls cover login and
 * verification codes, user profile, home content, products, orders, cart, addresses, payments,
 * points shop, returns and app version. Retrofit's RxJava adapter sends a request only when the
 * Observable is subscribed, and again on each new subscription. Every path starts with a slash, so
 * Retrofit resolves it against the base URL's host and drops any path segment the base URL
 * carries.
 */
package com.welvetor.heart.data;

import com.welvetor.commonsdk.bean.UserInfoBean;
import com.welvetor.commonsdk.net.entity.BaseEntity;
import com.welvetor.heart.bean.AddressDetailBean;
import com.welvetor.heart.bean.BuySettleBean;
import com.welvetor.heart.bean.ClassifyProductBean;
import com.welvetor.heart.bean.ConfirmReceiptBean;
import com.welvetor.heart.bean.ExchangedGiftsBean;
import com.welvetor.heart.bean.GoodSizeBean;
import com.welvetor.heart.bean.HeadMessageBean;
import com.welvetor.heart.bean.HomeBannerBean;
import com.welvetor.heart.bean.HomeContentBean;
import com.welvetor.heart.bean.IntegralMallParamsBean;
import com.welvetor.heart.bean.MonthCommissionBean;
import com.welvetor.heart.bean.NavViewTileBean;
import com.welvetor.heart.bean.NoticeBean;
import com.welvetor.heart.bean.OrderCreateParamsBean;
import com.welvetor.heart.bean.OrderPayParamsBean;
import com.welvetor.heart.bean.PaymentBean;
import com.welvetor.heart.bean.PointShopBean;
import com.welvetor.heart.bean.ProductBean;
import com.welvetor.heart.bean.QrCodeBean;
import com.welvetor.heart.bean.ReturnBaseExpressBean;
import com.welvetor.heart.bean.ReturnBaseReasonBean;
import com.welvetor.heart.bean.ReturnGoodsBean;
import com.welvetor.heart.bean.StoreInfoBean;
import com.welvetor.heart.bean.UpdateBean;
import com.welvetor.heart.bean.UserPointDetailBean;
import com.welvetor.heart.bean.WxResultBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface API {

    @GET("/app/vcr/sendVerifyCode")
    Observable<BaseEntity<String>> sendCodeSms(@Query("mobile") String mobile,
                                               @Query("type") String type);

    /**
     * Overloads sendCodeSms by parameter count alone and calls /app/vcr/email/sendVerifyCode with
     * just the address. Passing one String picks this email path; passing two picks the phone
     * path. sendCodeEmail, the last method, sends email codes a third way, to
     * /app/vcr/sendEmailCode with emailAddress and type.
     */
    @GET("/app/vcr/email/sendVerifyCode")
    Observable<BaseEntity<String>> sendCodeSms(@Query("email") String email);

    @FormUrlEncoded
    @POST("/core/sms/send")
    Observable<BaseEntity<String>> sendSms(@Field("phone") String phone);

    /**
     * @param account
     * @param password
     * @return 登录
     */
    @FormUrlEncoded
    @POST("/app/user/login")
    Observable<BaseEntity<UserInfoBean>> onGetToken(@Field("account") String account, @Field("password") String password);

    /**
     * 忘记密码
     *
     * @param account
     * @param password
     * @param verifyCode
     * @return
     */
    @FormUrlEncoded
    @POST("/app/user/resetPassword")
    Observable<BaseEntity<String>> onForgotPwd(@Field("account") String account, @Field("verifyCode") String verifyCode,
                                               @Field("password") String password);

    /**
     * @param account
     * @param password
     * @param regWay
     * @param verifyCode
     * @param recommendId
     * @return 注册
     */
    @FormUrlEncoded
    @POST("/app/user/reg")
    Observable<BaseEntity<UserInfoBean>> onRegister(@Field("account") String account, @Field("password") String password,
                                                    @Field("regWay") String regWay, @Field("verifyCode") String verifyCode,
                                                    @Field("recommendId") String recommendId);

    /**
     * 获取用户基本信息
     *
     * @return
     */
    @GET("/app/user/userInfo")
    Observable<BaseEntity<UserInfoBean>> getUserInfo();

    /**
     * 登录绑定手机号
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/app/user/bindPhone")
    Observable<BaseEntity<String>> onBindPhone(@Field("account") String account,
                                               @Field("verifyCode") String verifyCode, @Field("unionid") String unionid);

    /**
     * 登录绑定邮箱
     *
     * @param account
     * @param verifyCode
     * @param unionid
     * @return
     */
    @FormUrlEncoded
    @POST("/app/user/bindEmail")
    Observable<BaseEntity<String>> onBindEmail(@Field("email") String account,
                                               @Field("verifyCode") String verifyCode, @Field("otherId") String unionid);

    /**
     * 注销账号
     *
     * @return
     */
    @GET("/app/user/accountExit")
    Observable<BaseEntity<String>> userAccountCancellation();

    /**
     * 第三方授权登录
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("/app/user/authOtherLogin")
    Observable<BaseEntity<UserInfoBean>> userAuthOtherLogin(@Field("accessToken") String token,
                                                            @Field("otherId") String unionid, @Field("type") String type);

    /**
     * 修改用户信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/app/user/editUserInfo")
    Observable<BaseEntity<UserInfoBean>> updateUserInfo(@FieldMap Map<String, Object> fieldMap);


    /**
     * 修改用户信息
     *
     * @return
     */
    @Multipart
    @POST("/app/user/editUserInfo")
    Observable<BaseEntity<UserInfoBean>> updateUserInfoIcon(@Part List<MultipartBody.Part> params);

    /**
     * 获取首页活动列表
     *
     * @return
     */
    @GET("/app/article")
    Observable<BaseEntity<List<HeadMessageBean>>> getHomeActivityList();

    /**
     * 获取首页轮播图
     *
     * @return
     */
    @GET("/app/banner")
    Observable<BaseEntity<List<HomeBannerBean>>> getHomeBannerList();


    /**
     * 获取首页活动宫格列表
     *
     * @return
     */
    @GET("/app/activity")
    Observable<BaseEntity<List<HomeContentBean>>> getHomeContentList();

    /**
     * 获取用户链接
     *
     * @return
     */
    @GET("/app/user/getUserUrl")
    Observable<BaseEntity<String>> getUserUrl();

    /**
     * 获积分明细分页
     *
     * @return
     */
    @GET("/app/user/getUserPointDetail")
    Observable<BaseEntity<UserPointDetailBean>> getUserPointDetail(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    /**
     * 获取月佣金明细
     *
     * @return
     */
    @GET("/app/user/getUserCommission")
    Observable<BaseEntity<List<MonthCommissionBean>>> getUserCommission();

    /**
     * 获取分类列表
     *
     * @return
     */
    @GET("/app/group")
    Observable<BaseEntity<List<NavViewTileBean>>> getMainClassifyList();

    /**
     * 获取分类对应的产品列表
     *
     * @param classificationId
     * @return
     */
    @GET("/app/group/product/{id}")
    Observable<BaseEntity<List<ClassifyProductBean>>> getClassifyProductList(@Path("id") int classificationId);

    /**
     * @return 获取搜索产品的列表
     */
    @GET("/app/product/select")
    Observable<BaseEntity<List<ProductBean>>> getSearchProductList(@Query("keyword") String keyword);

    /**
     * 获取产品的下的选择物料规格
     *
     * @param productId
     * @return
     */
    @GET("/app/product/{id}")
    Observable<BaseEntity<List<GoodSizeBean>>> getProductDetailList(@Path("id") int productId);

    /**
     * 获取SKU规格或物料
     *
     * @param optionId
     * @param id
     * @return
     */
    @GET("/app/product/sku")
    Observable<BaseEntity<PaymentBean.ShoppingDetailBean>> getProductSkuDetail(@Query("optionIndex") String optionId,
                                                                               @Query("storeId") Integer id);


    /**
     * 获取产品信息详情
     *
     * @param productId
     * @return
     */
    @GET("/app/product/spu/info/{id}")
    Observable<BaseEntity<ProductBean>> getProductInfoDetail(@Path("id") int productId);

    /**
     * 按分类和类型获取产品列表
     *
     * @param classId 分类id
     * @param type
     */
    @GET("/app/product/select/{classId}/{type}")
    Observable<BaseEntity<List<ProductBean>>> getProductSortList(@Path("classId") int classId, @Path("type") int type);

    /**
     * 向服务器下单 阿里支付宝支付
     *
     * @param order
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/app/buy/order")
    Observable<BaseEntity<String>> onAliOrderCreate(@Body OrderCreateParamsBean order);

    /**
     * 向服务器下单 微信支付
     *
     * @param order
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/app/buy/order")
    Observable<BaseEntity<WxResultBean>> onWxOrderCreate(@Body OrderCreateParamsBean order);

    /**
     * 账单结账
     *
     * @param order
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/app/buy/settle")
    Observable<BaseEntity<BuySettleBean>> onBuySettle(@Body OrderCreateParamsBean order);

    /**
     * 请求支付宝支付账单
     *
     * @param orderPayParams
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/app/order/pay")
    Observable<BaseEntity<String>> onAliOrderPay(@Body OrderPayParamsBean orderPayParams);

    /**
     * 请求微信支付账单
     *
     * @param order
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/app/order/pay")
    Observable<BaseEntity<WxResultBean>> onWxOrderPay(@Body OrderPayParamsBean order);

    /**
     * One resource path serves four verbs. GET lists addresses, POST adds one and PUT edits one
     * using an AddressDetailBean body, and DELETE appends the int id as a path segment.
     * /app/order/car follows the same pattern with POST, GET and DELETE, where the delete passes
     * skuId in the query string. /app/user/editUserInfo takes either a form map or multipart
     * parts. getOrderReturnGoods is overloaded the same way: POST sends a ReturnGoodsBean, and GET
     * with orderId returns one, both on /app/return/order.
     */
    @GET("/app/user/address")
    Observable<BaseEntity<List<AddressDetailBean>>> getUserAddressList();

    /**
     * 添加地址
     *
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/app/user/address")
    Observable<BaseEntity<String>> onAddAddress(@Body AddressDetailBean addressDetailBean);


    /**
     * 编辑地址
     *
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @PUT("/app/user/address")
    Observable<BaseEntity<String>> onUpdateAddress(@Body AddressDetailBean addressDetailBean);

    /**
     * delete 地址
     *
     * @return
     */
    @DELETE("/app/user/address/{id}")
    Observable<BaseEntity<String>> onDeleteAddress(@Path("id") int addressId);

    /**
     * 获取Apk更新信息
     *
     * @param type android
     * @return
     */
    @GET("/app/version")
    Observable<BaseEntity<UpdateBean>> getVersion(@Query("clientType") String type);

    /**
     * 添加购物车
     *
     * @param order
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/app/order/car")
    Observable<BaseEntity<String>> onAddCart(@Body OrderCreateParamsBean order);


    /**
     * 交易记录查询
     *
     * @param pageNum  分页数
     * @param pageSize 条目数
     * @param status   订单状态
     * @return
     */
    @GET("/app/order/page")
    Observable<BaseEntity<List<PaymentBean>>> getMainOrderList(@Query("currentPage") int pageNum, @Query("pageSize") int pageSize, @Query("status") Integer status, @Query("goodsType") int goodsType);

    /**
     * 查询购物车列表
     *
     * @return
     */
    @GET("/app/order/car")
    Observable<BaseEntity<List<PaymentBean.ShoppingDetailBean>>> getCartList();

    /**
     * 获取通知列表
     *
     * @return
     */
    @GET("/app/notice")
    Observable<BaseEntity<List<NoticeBean>>> getNotice();

    /**
     * 删除购物车
     *
     * @return
     */
    @DELETE("/app/order/car")
    Observable<BaseEntity<String>> deleteCartShop(@Query("skuId") String ids);

    /**
     * 获取订单二维码
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("/app/order/getOrderQr")
    Observable<BaseEntity<QrCodeBean>> getOrderQr(@Field("id") String id);

    /**
     * 获取二维码详情信息
     *
     * @param id
     * @param orderQr
     * @return
     */
    @FormUrlEncoded
    @POST("/app/order/getQrDetail")
    Observable<BaseEntity<PaymentBean>> getOrderQrDetail(@Field("id") String id, @Field("sign") String orderQr);

    /**
     * 处理二维码
     *
     * @param type
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("/app/user/handleQr")
    Observable<BaseEntity<String>> userHandlerQr(@Field("type") int type, @Field("date") String data);


    /**
     * 查询积分商城
     *
     * @param currentPage
     * @param pageSize
     * @return
     */
    @GET("/app/order/getPointShopList")
    Observable<BaseEntity<PointShopBean>> getPointShopList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    /**
     * 查询已兑换礼品
     *
     * @param currentPage
     * @param pageSize
     * @return
     */
    @GET("/app/order/getExchangePointShopList")
    Observable<BaseEntity<List<ExchangedGiftsBean>>> getExchangePointShopList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    /**
     * 兑换积分商城
     *
     * @param bean
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/app/order/exchangePointShop")
    Observable<BaseEntity<String>> exchangePointShop(@Body IntegralMallParamsBean bean);

    /**
     * 门店，取货地址
     *
     * @return
     */
    @GET("/app/order/store")
    Observable<BaseEntity<List<StoreInfoBean>>> appOrderStore();

    /**
     * 确认订单收货
     *
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @PUT("/app/order")
    Observable<BaseEntity<String>> confirmReceipt(@Body ConfirmReceiptBean order);

    /**
     * 取货确认
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/app/order/pickUpGood")
    Observable<BaseEntity<String>> orderPickUpGood(@Field("id") String orderId);


    /**
     * 退换货服务
     *
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/app/return/order")
    Observable<BaseEntity<String>> getOrderReturnGoods(@Body ReturnGoodsBean orders);


    /**
     * 退换货服务
     *
     * @return
     */
    @GET("/app/return/order")
    Observable<BaseEntity<ReturnGoodsBean>> getOrderReturnGoods(@Query("orderId") int orderId);


    /**
     * 退货理由列表
     *
     * @return
     */
    @GET("/app/config/reason/all")
    Observable<BaseEntity<ReturnBaseReasonBean>> getOrderReasonAll();

    /**
     * 快递公司列表
     *
     * @return
     */
    @GET("/app/config/express/all")
    Observable<BaseEntity<ReturnBaseExpressBean>> getOrderExpressAll();

    /**
     * 删除订单
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/app/order/removeOrder")
    Observable<BaseEntity<String>> removeOrder(@Field("id") String id);

    /**
     * 授权登录
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/app/user/authWxLogin")
    Observable<BaseEntity<UserInfoBean>> authWxLogin(@Field("code") String code);

    /**
     * 发送邮箱验证码
     *
     * @return
     */
    @GET("/app/vcr/sendEmailCode")
    Observable<BaseEntity<String>> sendCodeEmail(@Query("emailAddress") String emailAddress,@Query("type") String type);


}

/*
 * Declares the HTTP contract that a Retrofit client uses to talk to the charging service backend.
 * Every abstract method pairs an HTTP verb and a path relative to the Retrofit base URL with typed
 * arguments. Each returns an RxJava 2 Observable whose item is a Response envelope around the
 * decoded payload type. Most calls take loose Map<String, Object> arguments, which Retrofit turns
 * into either a query string or a serialized body; a few take dedicated request beans. Beyond its
 * verb constants the interface holds no state. It covers users, cards, vehicles, payment,
 * stations, charging, orders, points, coupons, refunds, community, group charging and invoices.
 */
package com.valvavia.ds.util.network.request;

import com.valvavia.ds.base.bean.ReqBaseBean;
import com.valvavia.ds.base.bean.ResAliAuthInfoBean;
import com.valvavia.ds.base.bean.ResApiVersionBean;
import com.valvavia.ds.base.bean.ResCouponsFloatBean;
import com.valvavia.ds.base.bean.ResGetUserPhoneByAliUserIdBean;
import com.valvavia.ds.base.bean.ResGetUserPhoneByWechatCodeBean;
import com.valvavia.ds.base.bean.ResLoginBean;
import com.valvavia.ds.community.bean.BannerdDataBean;
import com.valvavia.ds.community.bean.BaseCommunityListData;
import com.valvavia.ds.community.bean.CommunityCommentBean;
import com.valvavia.ds.community.bean.ResFansItemBean;
import com.valvavia.ds.community.bean.ResFollowItemBean;
import com.valvavia.ds.community.bean.ResMsgCenterItemBean;
import com.valvavia.ds.community.bean.ResMyFmCountBean;
import com.valvavia.ds.community.bean.ResTopicDetailBean;
import com.valvavia.ds.community.bean.ResTopicItemBean;
import com.valvavia.ds.group.bean.ResGroupFilterStationItemBean;
import com.valvavia.ds.group.bean.ResGroupIndexBean;
import com.valvavia.ds.group.bean.ResGroupOrderItemBean;
import com.valvavia.ds.group.bean.ResGroupOrderListTotBean;
import com.valvavia.ds.group.bean.ResGroupReserveChargeBean;
import com.valvavia.ds.group.bean.ResGroupStationDetailBean;
import com.valvavia.ds.group.bean.ResGroupStationPileItemBean;
import com.valvavia.ds.group.bean.ResOneKeyStartResultItemBean;
import com.valvavia.ds.my.carAuth.bean.ResCarAuthDetailBean;
import com.valvavia.ds.my.carAuth.bean.ResCarBrandItemBean;
import com.valvavia.ds.my.carAuth.bean.ResNetCarAuthInfoBean;
import com.valvavia.ds.my.carAuth.bean.ResNetCarAuthStatusBean;
import com.valvavia.ds.my.carAuth.bean.ResNetCarStationBean;
import com.valvavia.ds.my.card.bean.ResCardItemBean;
import com.valvavia.ds.my.consLevel.bean.ResConsGradeBean;
import com.valvavia.ds.my.coupon.bean.ResCanUsedCouponListBean;
import com.valvavia.ds.my.coupon.bean.ResConverCouponBean;
import com.valvavia.ds.my.coupon.bean.ResCouponListBean;
import com.valvavia.ds.my.index.bean.ResMyIndexBean;
import com.valvavia.ds.my.integral.bean.ResIntegralExchangeItem;
import com.valvavia.ds.my.integral.bean.ResIntergralManagerBean;
import com.valvavia.ds.my.inviteForGift.bean.ResInviteBean;
import com.valvavia.ds.my.inviteForGift.bean.ResInviteRecordBean;
import com.valvavia.ds.my.invoice.bean.InvoiceHeaderBean;
import com.valvavia.ds.my.invoice.bean.InvoiceOrgsBean;
import com.valvavia.ds.my.invoice.bean.ResAllOrderInfoBean;
import com.valvavia.ds.my.invoice.bean.ResBankItembean;
import com.valvavia.ds.my.invoice.bean.ResInvoiceDetailBean;
import com.valvavia.ds.my.invoice.bean.ResInvoiceHeaderDetailBean;
import com.valvavia.ds.my.invoice.bean.ResInvoiceListItemBean;
import com.valvavia.ds.my.invoice.bean.ResInvoiceOrderInfoBean;
import com.valvavia.ds.my.order.bean.ResMyOrderListItemBean;
import com.valvavia.ds.my.order.bean.ResOrderDetailForAccountBean;
import com.valvavia.ds.my.order.bean.ResOrderForChargeDetailBean;
import com.valvavia.ds.my.order.bean.ResOrderListForAccountItemBean;
import com.valvavia.ds.my.order.bean.ResOrderPriceItemBean;
import com.valvavia.ds.my.setting.activity.PaySettingAc;
import com.valvavia.ds.my.setting.bean.ResGetPaySettingBean;
import com.valvavia.ds.my.setting.bean.ResOrgInfoBean;
import com.valvavia.ds.my.setting.bean.ResUserInfoBean;
import com.valvavia.ds.my.wallet.bean.ReqRefundBean;
import com.valvavia.ds.my.wallet.bean.ResBeforRefundBean;
import com.valvavia.ds.my.wallet.bean.ResGroupRechargeItemBean;
import com.valvavia.ds.my.wallet.bean.ResGroupWalletMsgBean;
import com.valvavia.ds.my.wallet.bean.ResMyWalletInfoBean;
import com.valvavia.ds.my.wallet.bean.ResPayResultBean;
import com.valvavia.ds.my.wallet.bean.ResPayTypeBean;
import com.valvavia.ds.my.wallet.bean.ResRechargeOrderMsgBean;
import com.valvavia.ds.my.wallet.bean.ResRefundInfoBean;
import com.valvavia.ds.promotion.bean.CouponsDetailBean;
import com.valvavia.ds.promotion.bean.CouponsItemBean;
import com.valvavia.ds.promotion.bean.ResCouponsStationBean;
import com.valvavia.ds.promotion.bean.ResInfoDetailItem;
import com.valvavia.ds.promotion.bean.ResPromotionIndexBean;
import com.valvavia.ds.station.charge.bean.ReqStartChargeBean;
import com.valvavia.ds.station.charge.bean.ResChargeChartsItemBean;
import com.valvavia.ds.station.charge.bean.ResChargingInfoBean;
import com.valvavia.ds.station.charge.bean.ResGetChargingOrderBean;
import com.valvavia.ds.station.charge.bean.ResStartChargeResultBean;
import com.valvavia.ds.station.charge.bean.ResStopChargeResultBean;
import com.valvavia.ds.station.charge.bean.ResUnfinishOrderBean;
import com.valvavia.ds.station.station.bean.ResAreasItemBean;
import com.valvavia.ds.station.station.bean.ResGroupStationPriceItemBean;
import com.valvavia.ds.station.station.bean.ResStationDetailBean;
import com.valvavia.ds.station.station.bean.ResStationDetailStatusItemBean;
import com.valvavia.ds.station.station.bean.ResStationFmBean;
import com.valvavia.ds.station.station.bean.ResStationListItemBean;
import com.valvavia.ds.station.station.bean.ResStationMapTabItemBean;
import com.valvavia.ds.station.station.bean.ResStationNearbyChargeItemBean;
import com.valvavia.ds.station.station.bean.ResStationNearbyItemBean;
import com.valvavia.ds.station.station.bean.ResStationPileItem;
import com.valvavia.ds.station.station.bean.ResStationPriceItemBean;
import com.valvavia.ds.util.network.response.Response;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface Api {
    // Request method.
    String GET = "GET";
    String POST = "POST";
    /**
     * PUT is the verb for logout, the password calls, user info editing, card activation and loss,
     * the vehicle and ride-hailing certification updates, share and like updates, stop-charge, pay
     * settings and reservation cancelling. Every one of them declares hasBody = true, so each
     * sends either a body or multipart parts.
     */
    String PUT = "PUT";
    String DELETE = "DELETE";

    /**
     * 用户相关接口
     */
    //验证码校验
    @HTTP(method = POST, path = "sms/code/action/validate", hasBody = true)
    Observable<Response<Object>> checkVersionCode(@Body Map<String, Object> map);

    //获取验证码
    @HTTP(method = POST, path = "sms/code/action/send", hasBody = true)
    Observable<Response<Object>> getVersionCode(@Body Map<String, Object> map);

    //重设密码
    @HTTP(method = PUT, path = "users/pwd/set", hasBody = true)
    Observable<Response<Object>> resetPwd(@Body Map<String, Object> changePwdMap);

    //修改密码
    @HTTP(method = PUT, path = "users/pwd/reset", hasBody = true)
    Observable<Response<Object>> changePwd(@Body Map<String, Object> changePwdMap);

    //编辑用户信息
    @Multipart
    @HTTP(method = PUT, path = "users", hasBody = true)
    Observable<Response<Object>> editUserInfo(@QueryMap Map<String, Object> map, @Part MultipartBody.Part img);

    //获取用户信息
    @GET("users")
    Observable<Response<ResUserInfoBean>> getUserInfo(@QueryMap Map<String, Object> map);

    //用户邀请码校验
    @HTTP(method = POST, path = "users/invitation/code/action/check", hasBody = true)
    Observable<Response<Object>> checkInviteCode(@Body Map<String, Object> checkInviteCodeBean);

    //生成用户邀请码
    @HTTP(method = POST, path = "users/invitation/code/_generate", hasBody = true)
    Observable<Response<ResInviteBean>> getInviteCode(@Body Map<String, Object> bean);

    //邀请有礼 - 用户列表
    @GET("users/invitation/record")
    Observable<Response<ResInviteRecordBean>> invitePeopleList(@QueryMap Map<String, Object> bean);

    /**
     * 登录相关接口
     */
    //登录
    @HTTP(method = POST, path = "users/login", hasBody = true)
    Observable<Response<ResLoginBean>> login(@Body Map<String, Object> loginMap);

    //退出登陆
    @HTTP(method = PUT, path = "users/loginout", hasBody = true)
    Observable<Response<Object>> logout(@Body Map<String, Object> loginMap);

    //版本更新校验接口
    @GET("version")
    Observable<Response<ResApiVersionBean>> checkVersionForUpdata(@QueryMap Map<String, Object> booleanMap);

    /**
     * 卡相关接口
     */
    //卡列表
    @GET("cards")
    Observable<Response<ArrayList<ResCardItemBean>>> getCardList(@QueryMap Map<String, Object> booleanMap);

    /**
     * 绑卡
     */
    @HTTP(method = POST, path = "cards/action/bind", hasBody = true)
    Observable<Response<Object>> bindingCard(@Body Map<String, Object> booleanMap);

    /**
     * 激活卡
     */
    @HTTP(method = PUT, path = "cards/action/active", hasBody = true)
    Observable<Response<Object>> activeCard(@Body Map<String, Object> booleanMap);

    /**
     * 挂失
     */
    @HTTP(method = PUT, path = "cards/action/loss", hasBody = true)
    Observable<Response<Object>> lossCard(@Body Map<String, Object> booleanMap);

    /**
     * 车辆认证相关接口
     */
    //车辆认证
    @GET("vehicles/action/auth")
    Observable<Response<ResCarAuthDetailBean>> getCardAuthInfo();

    @HTTP(method = POST, path = "vehicles/action/auth", hasBody = true)
    @Multipart
    Observable<Response<Object>> postCardAuthInfo(@QueryMap Map<String, Object> map, @Part MultipartBody.Part image);

    @HTTP(method = PUT, path = "vehicles/action/auth", hasBody = true)
    @Multipart
    Observable<Response<Object>> putCardAuthInfo(@QueryMap Map<String, Object> map, @Part MultipartBody.Part image);

    /**
     * Takes no parameters, so the request is the bare path with no query string. The brand models
     * come back as one ArrayList payload.
     */
    @GET("vehicles/models")
    Observable<Response<ArrayList<ResCarBrandItemBean>>> getCarBrandModel();

    //网约车认证
    @GET("vehicles/netCar/auth/info")
    Observable<Response<ResNetCarAuthInfoBean>> getNetCarAuth();

    /**
     * Sends ride-hailing certification with two image parts. Retrofit writes parts in parameter
     * order, so image1 comes before image2 in the body. Each MultipartBody.Part carries the form
     * field name it was built with, and that name is how the server tells them apart. The text
     * fields travel in the query string, so null values there throw before any request is made.
     */
    @HTTP(method = PUT, path = "vehicles/netCar/auth", hasBody = true)
    @Multipart
    Observable<Response<Object>> putNetCarAuth(@QueryMap Map<String, Object> map, @Part MultipartBody.Part image1, @Part MultipartBody.Part image2);

    /**
     * Matches putNetCarAuth in query fields and both image parts, but uses POST; which verb goes
     * out depends only on which of the two methods is called. If both image parts are null, no
     * part is added and OkHttp fails to build an empty multipart body, so at least one image must
     * be supplied.
     */
    @HTTP(method = POST, path = "vehicles/netCar/auth", hasBody = true)
    @Multipart
    Observable<Response<Object>> postNetCarAuth(@QueryMap Map<String, Object> map, @Part MultipartBody.Part image1, @Part MultipartBody.Part image2);

    //审核状态
    @GET("vehicles/netCar/auth/status")
    Observable<Response<ResNetCarAuthStatusBean>> getAuthStatus();


    /**
     * 系统相关接口
     */
    //获取行政区域
    @GET("areas")
    Observable<Response<ArrayList<ResAreasItemBean>>> getAreas();


    /**
     * 支付相关接口
     */
    //获取机构信息
    @GET("orgs")
    Observable<Response<ResOrgInfoBean>> getOrgInfo();

    //通知后台支付
    @HTTP(method = POST, path = "pay", hasBody = true)
    Observable<Response<ResRechargeOrderMsgBean>> postPayOrder(@Body Map<String, Object> bean);

    //获取支付结果
    @HTTP(method = POST, path = "pay/query", hasBody = true)
    Observable<Response<ResPayResultBean>> getPayResult(@Body Map<String, Object> bean);

    //获取ali认证信息
    @GET("alipay/auth")
    Observable<Response<ResAliAuthInfoBean>> getAliAuthInfo(@QueryMap Map<String, Object> bean);

    //根据ali的userid获取手机号
    @GET("alipay/auth/{userId}")
    Observable<Response<ResGetUserPhoneByAliUserIdBean>> getUserPhoneByAliUserId(@Path("userId") String userId, @QueryMap Map<String, Object> bean);

    //根据微信授权码获取手机号
    @GET("wechat/auth/code")
    Observable<Response<ResGetUserPhoneByWechatCodeBean>> getUserPhoneByWechatCode(@QueryMap Map<String, Object> bean);

    /**
     * 充电站相关接口部分
     */
    //获取站点列表
    @GET("stations")
    Observable<Response<ArrayList<ResStationListItemBean>>> getStationList(@QueryMap Map<String, Object> stringObjectMap);

    //获取站点详情
    @GET("stations/{stationId}")
    Observable<Response<ResStationDetailBean>> getStationDetail(@Path("stationId") String stationId, @QueryMap Map<String, Object> stringObjectMap);

    //收藏站点
    @HTTP(method = POST, path = "marks/stations", hasBody = true)
    Observable<Response<Object>> collectStationDetail(@Body Map<String, Object> bean);

    //获取list形式充电枪电桩枪桩列表
    @GET("stations/piles")
    Observable<Response<List<ResStationPileItem>>> getStationDetailPiles(@QueryMap Map<String, Object> bean);

    //获取list形式充电枪状态列表
    @GET("stations/gunChargeRate")
    Observable<Response<List<ResStationDetailStatusItemBean>>> getStationStatus(@QueryMap Map<String, Object> bean);

    //末次充电站点
    @GET("stations/charge")
    Observable<Response<ArrayList<ResGroupFilterStationItemBean>>> getChargedStationList(@QueryMap Map<String, Object> map);

    //核实附近近期充电
    @GET("stations/recentCharge")
    Observable<Response<List<ResStationNearbyChargeItemBean>>> getStationNearbyCharge(@QueryMap Map<String, Object> map);

    //核实附近站点信息
    @GET("stations/periphery")
    Observable<Response<List<ResStationNearbyItemBean>>> getStationNearbyList(@QueryMap Map<String, Object> map);

    //地图站点Tab
    @GET("stations/map/tab")
    Observable<Response<ArrayList<ResStationMapTabItemBean>>> getStationTab(@QueryMap Map<String, Object> map);

    //获取站点充电费用列表
    @GET("stations/price")
    Observable<Response<List<ResStationPriceItemBean>>> getStationOrPilePriceList(@QueryMap Map<String, Object> bean);

    //获取站点订单费用列表
    @GET("orders/price")
    Observable<Response<List<ResOrderPriceItemBean>>> getOrderPrice(@QueryMap Map<String, Object> bean);

    /**
     * 充电相关接口
     */
    //查询充电订单
    @GET("orders/charging")
    Observable<Response<ResGetChargingOrderBean>> chargingOrder();

    //获取充电中的数据
    @GET("charge/info")
    Observable<Response<ResChargingInfoBean>> getChargingInfo(@QueryMap Map<String, Object> bean);

    //充电曲线
    @GET("charge/info/tendChart")
    Observable<Response<ArrayList<ResChargeChartsItemBean>>> getChargeChartsInfo(@QueryMap Map<String, Object> bean);

    // 未完成订单
    @GET("orders/unfinished")
    Observable<Response<ResUnfinishOrderBean>> getUnfinishOrder();

    //停止充电
    @HTTP(method = PUT, path = "charge/action/stop", hasBody = true)
    Observable<Response<ResStopChargeResultBean>> stopCharge(@Body Map<String, Object> bean);

    //扫码充电
    @HTTP(method = POST, path = "charge/qrCode", hasBody = true)
    Observable<Response<ResStartChargeResultBean>> scanCharge(@Body ReqStartChargeBean bean);

    /**
     * 账户订单相关
     */
    @GET("accounts")
    Observable<Response<ArrayList<ResOrderListForAccountItemBean>>> getOrderListForAccount(@QueryMap Map<String, Object> bean);

    /**
     * orderId is a String that Retrofit URL-encodes into the path segment, so a slash inside it is
     * escaped and does not add a segment; a null orderId makes Retrofit throw before sending. By
     * contrast, orderForChargeDetail takes an Integer that Retrofit turns into text, so an id of
     * 42 yields the path orders/42.
     */
    @GET("accounts/{orderId}")
    Observable<Response<ResOrderDetailForAccountBean>> getOrderDetailForAccount(@Path("orderId") String orderId, @QueryMap Map<String, Object> bean);

    //获取支付类型
    @GET("accounts/payTypes")
    Observable<Response<ArrayList<ResPayTypeBean>>> getPayType();

    /**
     * 我的钱包界面所有信息
     */
    //获取我的钱包信息
    @GET("accounts/wallet")
    Observable<Response<ResMyWalletInfoBean>> getWalletInfo();

    /**
     * 我的订单相关操作
     */
    //我的 - 订单列表
    @GET("orders")
    Observable<Response<List<ResMyOrderListItemBean>>> getOrderListForCharge(@QueryMap Map<String, Object> bean);

    //获取订单统计信息
    @GET("orders/sum")
    Observable<Response<ResGroupOrderListTotBean>> getOrderListTot(@QueryMap Map<String, Object> bean);

    //充电订单详情
    @GET("orders/{orderId}")
    Observable<Response<ResOrderForChargeDetailBean>> orderForChargeDetail(@Path("orderId") Integer orderId, @QueryMap Map<String, Object> bean);

    //订单未支付去支付 //订单补支付过程
    @HTTP(method = POST, path = "orders/action/pay", hasBody = true)
    Observable<Response<Object>> orderPay(@Body Map<String, Object> bean);

    /**
     * 我的 积分 相关操作
     */
    //获取积分变更历史
    @GET("cons/points/total30")
    Observable<Response<ResIntergralManagerBean>> getIntegralHistory(@QueryMap Map<String, Object> bean);

    //获取积分规则
    @GET("cons/points/exchange/rules")
    Observable<Response<ArrayList<ResIntegralExchangeItem>>> getIntegralExchangeList(@QueryMap Map<String, Object> bean);

    //兑换积分
    @HTTP(method = POST, path = "cons/points/action/exchange", hasBody = true)
    Observable<Response<Object>> integralExchange(@Body Map<String, Object> bean);

    //查询用户等级
    @GET("users/grade")
    Observable<Response<ResConsGradeBean>> getConsGrade(@QueryMap Map<String, Object> bean);


    /**
     * 我的 优惠券相关
     */
    //查我的优惠券
    @GET("cons/coupons")
    Observable<Response<ResCouponListBean>> getCouponList(@QueryMap Map<String, Object> bean);

    //兑换优惠券
    @HTTP(method = POST, path = "cons/coupons/action/exchange", hasBody = true)
    Observable<Response<ResConverCouponBean>> converCoupon(@Body Map<String, Object> bean);

    //查询订单可用优惠券
    @GET("orders/discounts")
    Observable<Response<ResCanUsedCouponListBean>> getCanUsedCouponList(@QueryMap Map<String, Object> bean);

    /**
     * 我的 清结算相关
     */
    //获取退款信息
    @GET("refunds/apply/info")
    Observable<Response<ResRefundInfoBean>> getRefundsInfo(@QueryMap Map<String, Object> bean);

    //获取退款协议
    @GET("refunds/agreement")
    Observable<Response<String>> getRefundsAgreement(@QueryMap Map<String, Object> bean);

    //获取可退款金额
    @GET("refunds/before")
    Observable<Response<ResBeforRefundBean>> getBeforRefundsInfo(@QueryMap Map<String, Object> bean);

    //申请退款
    @HTTP(method = POST, path = "refunds", hasBody = true)
    Observable<Response<Object>> postRefunds(@Body ReqRefundBean bean);

    //申请退款
    @HTTP(method = POST, path = "refunds/apply", hasBody = true)
    Observable<Response<Object>> postRefundsNew(@Body ReqBaseBean bean);

    //查询可选银行列表
    @GET("refunds/banks")
    Observable<Response<ArrayList<ResBankItembean>>> getBankList(@QueryMap Map<String, Object> bean);

    //故障反馈
    @HTTP(method = POST, path = "stations/feedback", hasBody = true)
    @Multipart
    Observable<Response<Object>> feedBack(@QueryMap Map<String, Object> map, @Part List<MultipartBody.Part> list);

    /**
     * Posts feedback as a serialized body instead of multipart, for reports that carry no
     * pictures. The raw Map type lets keys and values of any type through to the converter.
     * feedBack above sends the same kind of report with its fields in the query string and its
     * photos as parts, so the fields go in a different place depending on the method chosen.
     */
    @HTTP(method = POST, path = "stations/feedback/json", hasBody = true)
    Observable<Response<Object>> feedBackNoImg(@Body Map map);

    //退款
    @HTTP(method = POST, path = "pay/refund", hasBody = true)
    Observable<Response<Object>> refundFaskChargeOrder(@Body Map<String, Object> map);

    /**
     * 我的界面相关
     */
    //我的首页
    @GET("home/cons")
    Observable<Response<ResMyIndexBean>> getMyIndexInfo(@QueryMap Map<String, Object> bean);

    /**
     * 首页及推广相关
     */
    //获取首页信息
    @GET("home/app")
    Observable<Response<ResStationFmBean>> getStationFmData(@QueryMap Map<String, Object> bean);

    //获取首页活动页面信息
    @GET("home/activity")
    Observable<Response<ResPromotionIndexBean>> getPromitionIndexData(@QueryMap Map<String, Object> bean);

    //获取推广列表
    @GET("coupons")
    Observable<Response<List<CouponsItemBean>>> getConponsListData(@QueryMap Map<String, Object> bean);

    //获取推广详情
    @GET("coupons/{couponId}")
    Observable<Response<CouponsDetailBean>> getCouponsDetail(@Path("couponId") Integer couponId, @QueryMap Map<String, Object> bean);

    //更新资讯分享
    @HTTP(method = PUT, path = "infos/action/share", hasBody = true)
    Observable<Response<Object>> putInfoShare(@Body Map<String, Object> bean);

    //更新资讯点赞
    @HTTP(method = PUT, path = "infos/action/favor", hasBody = true)
    Observable<Response<Object>> putInfoLike(@Body Map<String, Object> bean);

    //获取资讯详情
    @GET("infos/{infoId}")
    Observable<Response<ResInfoDetailItem>> getNewsDetail(@Path("infoId") int infoId, @QueryMap Map<String, Object> bean);

    //获取优惠券浮动信息
    @GET("actity/coupons/float")
    Observable<Response<ResCouponsFloatBean>> getCouponsFloat();

    //获取优惠券站点搜索后的列表
    @GET("coupons/stations")
    Observable<Response<ArrayList<ResCouponsStationBean>>> getCouponsStationListData(@QueryMap Map<String, Object> bean);

    //获取网约车优惠站点列表
    @GET("coupons/netCar/stations")
    Observable<Response<ArrayList<ResNetCarStationBean>>> getStationPromotionList(@QueryMap Map<String, Object> bean);


    //设置相关接口
    @GET("users/setting")
    Observable<Response<ResGetPaySettingBean>> getPaySetting(@QueryMap Map<String, Object> bean);

    //设置接口
    @HTTP(method = PUT, path = "users/setting", hasBody = true)
    Observable<Response<Object>> setPaySetting(@Body PaySettingAc.ReqSetPaySettingBean bean);

    /**
     * 社区相关接口
     */
    //获取社区话题列表
    @GET("community/topics")
    Observable<Response<List<ResTopicItemBean>>> getTopicList(@QueryMap Map<String, Object> bean);

    /**
     * Fetches one topic by id, and the extra map goes along as query parameters. Retrofit
     * URL-encodes the id, so one containing reserved characters still reaches the server as a
     * single path segment. A null id throws before any request is made.
     */
    @GET("community/topics/{id}")
    Observable<Response<ResTopicDetailBean>> getTopicDetail(@Path("id") String id, @QueryMap Map<String, Object> bean);

    /**
     * Creates a topic from the posted map. The payload is declared as String, so the envelope's
     * data comes back as a plain String and not as a bean; callers that expect structured data
     * must parse it themselves.
     */
    @HTTP(method = POST, path = "community/topics", hasBody = true)
    Observable<Response<String>> netToCreatTopic(@Body Map<String, Object> bean);

    //获取话题下的文章分享详情列表
    @GET("community/topics/{id}/articles")
    Observable<Response<List<BaseCommunityListData>>> getArticleOfTopicList(@Path("id") String id, @QueryMap Map<String, Object> bean);

    //获取社区首页列表
    @GET("community/articles")
    Observable<Response<List<BaseCommunityListData>>> selectCommunityArticles(@QueryMap Map<String, Object> bean);

    //获取本文详情
    @GET("community/articles/{articleId}")
    Observable<Response<BaseCommunityListData>> getArticleDetailById(@Path("articleId") String articleId);

    //进入本文阅览
    @HTTP(method = POST, path = "community/articles/{articleId}/view", hasBody = true)
    Observable<Response<Object>> addArticleView(@Path("articleId") int articleId, @Body Map<String, Object> bean);

    //更新本文点赞状态
    @HTTP(method = POST, path = "community/articles/action/approval", hasBody = true)
    Observable<Response<Object>> updateArticleApproval(@Body Map<String, Object> bean);

    //添加本文收藏
    @HTTP(method = POST, path = "community/articles/action/collect", hasBody = true)
    Observable<Response<Object>> addAticleCollect(@Body Map<String, Object> bean);

    //关注作者
    @HTTP(method = POST, path = "community/authors/action/follow", hasBody = true)
    Observable<Response<Object>> updateAticleFollow(@Body Map<String, Object> bean);

    /**
     * Sends the same POST, to the same community/authors/action/follow path and with the same body
     * type, as updateAticleFollow. On the wire the two calls differ only in the body map the
     * caller builds, so the map's contents alone decide what the server does.
     */
    @HTTP(method = POST, path = "community/authors/action/follow", hasBody = true)
    Observable<Response<Object>> netToFollow(@Body Map<String, Object> bean);

    //查看本文论坛
    @GET("community/articles/comments")
    Observable<Response<List<CommunityCommentBean>>> selectArticleComment(@QueryMap Map<String, Object> bean);

    //添加本文论坛评论
    @HTTP(method = POST, path = "community/articles/comments", hasBody = true)
    Observable<Response<Object>> addAticleComment(@Body Map<String, Object> bean);


    @HTTP(method = DELETE, path = "community/articles/{articleId}", hasBody = true)
    Observable<Response<Object>> deleteArticle(@Path("articleId") int articleId, @Body Map<String, Object> map);

    //发送分享
    @Multipart
    @HTTP(method = POST, path = "community/articles", hasBody = true)
    Observable<Response<Object>> sendShare(@PartMap Map<String, RequestBody> map, @Part List<MultipartBody.Part> image);

    //获取社区轮播消息
    @GET("community/top")
    Observable<Response<List<BannerdDataBean>>> getArticleBanner(@QueryMap Map<String, Object> bean);

    /**
     * 社区 分享者中心界面
     */
    //获取我的粉丝数，分享数，点赞获取数
    @GET("community/user/center/count")
    Observable<Response<ResMyFmCountBean>> getMyFmCount();

    //获取我发布的分享列表
    @GET("community/user/center/articles")
    Observable<Response<List<BaseCommunityListData>>> getMySendList(@QueryMap Map<String, Object> bean);

    //获取我的收藏列表
    @GET("community/user/center/favorites")
    Observable<Response<List<BaseCommunityListData>>> getMyCollectList(@QueryMap Map<String, Object> bean);

    /**
     * The unread message count comes back as a boxed Integer payload. Unlike an int, it can be
     * null, so callers that unbox it need to handle that case.
     */
    @GET("community/user/center/messages/notread/count")
    Observable<Response<Integer>> getMsgCenterCount(@QueryMap Map<String, Object> bean);

    //ms message
    @GET("community/user/center/messages")
    Observable<Response<List<ResMsgCenterItemBean>>> getMsgCenterList(@QueryMap Map<String, Object> bean);

    @HTTP(method = DELETE, path = "messages/+{id}", hasBody = true)
    Observable<Response<Object>> deleteMsg(@Path("id") int id, @Body Map<String, Object> map);

    //获取我的粉丝列表
    @GET("community/user/center/fans")
    Observable<Response<List<ResFansItemBean>>> getMyFansList();

    //获取我关注的列表
    @GET("community/user/center/follows")
    Observable<Response<List<ResFollowItemBean>>> getMyFollowList();

    /**
     * 集团充电相关
     */
    //获取充电计划列表
    @GET("group/recharge")
    Observable<Response<List<ResGroupRechargeItemBean>>> getGroupRechargeList(@QueryMap Map<String, Object> bean);

    //获取钱包信息（dialog 集团充电）
    @GET("group/recharge/wallet")
    Observable<Response<ResGroupWalletMsgBean>> groupWalletMsg(@QueryMap Map<String, Object> bean);

    //获取集团站点筛选列表
    @GET("group/stations/dict")
    Observable<Response<List<ResGroupFilterStationItemBean>>> getGroupFilterStationList(@QueryMap Map<String, Object> bean);

    //获取集团订单列表
    @GET("group/orders")
    Observable<Response<List<ResGroupOrderItemBean>>> getGroupOrderList(@QueryMap Map<String, Object> bean);

    //获取集团订单合计信息列表
    @GET("group/orders/sum")
    Observable<Response<ResGroupOrderListTotBean>> getGroupOrderListTot(@QueryMap Map<String, Object> bean);

    //获取集团首页充电站资产信息
    @GET("home/group")
    Observable<Response<ResGroupIndexBean>> getGroupStationList(@QueryMap Map<String, Object> bean);

    //集团预约充电
    @HTTP(method = POST, path = "charge/fixed", hasBody = true)
    Observable<Response<ResGroupReserveChargeBean>> groupReserveCharge(@Body Map<String, Object> bean);

    //集团取消预约充电
    @HTTP(method = PUT, path = "charge/fixed/action/cancel", hasBody = true)
    Observable<Response<Object>> groupCancelReserveCharge(@Body Map<String, Object> bean);

    //获取列表形式充电枪电桩枪桩列表
    @GET("group/stations/piles")
    Observable<Response<List<ResGroupStationPileItemBean>>> getGroupStationDetailPiles(@QueryMap Map<String, Object> bean);

    //获取站点详情
    @GET("group/stations/{id}")
    Observable<Response<ResGroupStationDetailBean>> getGroupStationDetail(@Path("id") String id, @QueryMap Map<String, Object> bean);

    //获取站点充电费用列表
    @GET("group/stations/price")
    Observable<Response<List<ResGroupStationPriceItemBean>>> getGroupStationOrPilePriceList(@QueryMap Map<String, Object> bean);


    //一键启动充电
    @HTTP(method = POST, path = "charge/startAll", hasBody = true)
    Observable<Response<List<ResOneKeyStartResultItemBean>>> groupStationStartAll(@Body Map<String, Object> bean);

    //获取我的发票列表 orders
    @GET("invoices/orders")
    Observable<Response<ResInvoiceOrderInfoBean>> getInvoiceOrderList(@QueryMap Map<String, Object> bean);

    //获取我的发票列表 orders/sum
    @GET("invoices/orders/sum")
    Observable<Response<ResAllOrderInfoBean>> getInvoiceAllOrderInfo(@QueryMap Map<String, Object> bean);

    //获取开票机构列表 orders/orgs
    @GET("invoices/orders/orgs")
    Observable<Response<ArrayList<InvoiceOrgsBean>>> getInvoiceOrgsList(@QueryMap Map<String, Object> bean);

    //申请发票
    @HTTP(method = POST, path = "invoices/action/ask", hasBody = true)
    Observable<Response<Object>> askInvoice(@Body ParamsMap bean);

    //获取发票申请历史
    @GET("invoices")
    Observable<Response<ArrayList<ResInvoiceListItemBean>>> getInvoiceHistoryList(@QueryMap Map<String, Object> bean);

    //获取发票申请历史 invoices/orgs
    @GET("invoices/orgs")
    Observable<Response<ArrayList<InvoiceOrgsBean>>> getInvoiceHistoryOrgsList(@QueryMap Map<String, Object> bean);

    //获取发票详情
    @GET("invoices/{invoiceId}")
    Observable<Response<ResInvoiceDetailBean>> getInvoiceDetail(@Path("invoiceId") Integer invoiceId, @QueryMap Map<String, Object> bean);

    //获取发票抬头列表
    @GET("invoices/cards")
    Observable<Response<ArrayList<InvoiceHeaderBean>>> getInvoiceHeaderList(@QueryMap Map<String, Object> bean);

    //获取发票抬头详情
    @GET("invoices/cards/{code}")
    Observable<Response<ResInvoiceHeaderDetailBean>> getInvoiceHeaderDetail(@Path("code") String code, @QueryMap Map<String, Object> bean);

    //申请红冲
    @HTTP(method = POST, path = "invoices/red/action/ask", hasBody = true)
    Observable<Response<Object>> askRedInvoice(@Body Map<String, Object> bean);


}

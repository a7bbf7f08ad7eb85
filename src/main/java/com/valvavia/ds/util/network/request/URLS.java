/*
 * Holds the server base addresses and the relative endpoint paths the network layer joins to them.
 * API_BASE_URL is chosen once, when the class is first loaded. Release builds always get the
 * production entry of BASE_URLS. Debug builds take a server address saved under server_url in
 * ServerSetData, and fall back to the test entry when none is saved. Every endpoint is a path with
 * no leading slash, so it resolves beneath the /api/ segment of the base address. Several
 * constants share one path and differ only in the name callers use.
 */
package com.valvavia.ds.util.network.request;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.XqcApplication;
import com.valvavia.ds.util.dataSave.ServerSetData;

/**
 * Every member is static; nothing here depends on an instance.
 */
public class URLS {
    /**
     * 获取服务器相关信息及具体的地址
     */

    // 线上正式服 0  测试服 1
    public static final String[] BASE_URLS = {"https://api.example/api/", "http://203.0.113.10:18002/api/"};
    /**
     * Built at class load from the app_from string resource, so XqcApplication.getInstance() must
     * already return the running application when URLS is first referenced; the result ends with a
     * slash.
     */
    public static final String AGREEMENT_BASE_URL = "https://oss.example/agreement/"+ XqcApplication.getInstance().getString(R.string.app_from)+"/";
    /**
     * Not final, so it can be reassigned at runtime. The saved server_url is read only during
     * class initialisation, so a later save has no effect until this field is reassigned or the
     * process restarts. Example: a debug build with no saved value uses BASE_URLS[1]; with a saved
     * value it uses that value as is, without adding a slash.
     */
    public static String API_BASE_URL = AppUtils.isAppDebug() ? TextUtils.isEmpty(ServerSetData.getMMKV().decodeString("server_url")) ? BASE_URLS[1] : ServerSetData.getMMKV().decodeString("server_url"): BASE_URLS[0];

    // 登录
    //  1 密码登录
    public static final String LOGIN_BY_PWD = "users/login";
    public static final String GET_USER_PHONE_BY_WECHAT_CODE = "wechat/auth/code";  // 获取授权手机号
    //  2 获取验证码
    public static final String GET_VERSION_CODE = "sms/code/action/send";
    /**
     * Pairs with GET_VERSION_CODE: both sit under sms/code/action, one sending a code and this one
     * validating it.
     */
    public static final String CHECK_VERSION_CODE = "sms/code/action/validate";


    public static final String GET_AREAS_LIST = "areas"; // 获取区域列表
    //退出登录
    public static final String LOGOUT = "users/loginout";

    //用户信息
    public static final String GET_USERINFO = "users";
    //重置密码
    public static final String RESET_PWD = "users/pwd/set";
    //修改密码
    public static final String CHANGE_PWD = "users/pwd/reset";

    /**
     * 我的 -- 个人中心
     */
    public final static String MY_INDEX_INFO = "home/cons"; // 个人中心首页

    /**
     * 首页主页
     */
    public final static String STATION_MAIN = "home/app";
    public final static String GET_PROMOTION_HOME = "home/activity"; // 首页--获取听促活动
    public final static String REFUND_FAST_CHARGE_RECHARGE_ORDER = "pay/refund"; // 团单退款
    /**
     * Unfinished orders share the orders base with ORDER_LIST and the other order paths.
     */
    public final static String GET_UNFINISH_ORDER = "orders/unfinished"; // 获取用户未完成订单
    /**
     * 充电
     */
    public final static String STOP_CHARGE = "charge/action/stop"; // 一键停充
    public final static String SCAN_CHARGE = "charge/qrCode"; // 扫码充电
    public final static String STATION_STATUS = "stations/gunChargeRate"; //获取电站空闲及占用状态
    /**
     * CHARGE_CHARTS_INFO extends this path with /tendChart for chart data.
     */
    public final static String CHARGING_INFO = "charge/info"; // 获取充电信息
    public final static String CHARGING_ORDER = "orders/charging"; // 获取充电订单

    public final static String COUPONS_FLOAT = "actity/coupons/float"; // 优惠卷
    public final static String GET_ALI_AUTH_INFO = "alipay/auth"; // 获取授权信息

    /**
     * GROUP_CANCEL_RESERVE_CHARGE extends this path with action/cancel.
     */
    public final static String GROUP_RESERVE_CHARGE = "charge/fixed"; // 定时充电



    /**
     * 获取电站信息及具体的地址
     */
    //电站
    public final static String STATION_LIST = "stations";  // 电站列表
    public final static String STATION_MAP_TAB = "stations/map/tab";   // 电站地图tab标签
    /**
     * Same string as STATION_LIST, so the two constants give the same path.
     */
    public final static String GET_STATIONDETAIL = "stations"; // 获取电站信息
    public final static String GET_STATIONDETAIL_PILES = "stations/piles"; // 获取充电桩列表
    /**
     * Group counterparts of the piles and price paths sit under group/ further down.
     */
    public final static String GET_STATION_OR_PILE_PRICE_LIST = "stations/price"; // 获取电站或充电桩价格列表
    public final static String GET_STATION_Nearby_CHARGE = "stations/recentCharge"; // 附近充电记录

    //电站反馈
    public final static String STATION_FEEDBACK_NO_IMG = "stations/feedback/json"; // 电站反馈（无图）
    /**
     * STATION_FEEDBACK_NO_IMG extends this path with /json for submissions without images.
     */
    public final static String STATION_FEEDBACK = "stations/feedback"; // 电站反馈（有图）
    public final static String STATION_NEARBY_LIST = "stations/periphery";  // 附近电站列表
    public final static String CHARGED_STATION_LIST = "stations/charge"; // 已充过电站
    public final static String COLLECT_STATION = "marks/stations"; // 收藏电站

    //电站促销活动

    public final static String STATION_PROMOTION_LIST = "coupons/netCar/stations";
    public final static String GET_COUPONS_STATION_LIST = "coupons/stations";
    /**
     * Base path that STATION_PROMOTION_LIST and GET_COUPONS_STATION_LIST extend; user-held coupons
     * use the separate cons/coupons paths.
     */
    public final static String GET_COUPONS_LIST = "coupons";
    // 资讯列表及详情
    public final static String GET_INFO_LIST = "infos";   // 资讯
    /**
     * Liking and sharing are action segments under GET_INFO_LIST's infos base.
     */
    public final static String PUT_INFO_LIKE = "infos/action/favor"; // 资讯点赞
    public final static String PUT_INFO_SHARE = "infos/action/share"; // 资讯分享

    /**
     * 订单
     */
    public final static String ORDER_LIST = "orders"; // 订单列表
    /**
     * Totals use the order base plus /sum; the group order paths follow the same pattern.
     */
    public final static String ORDER_LIST_SUM = "orders/sum"; // 订单列表合计

    /**
     * 支付
     */
    public final static String ORDER_PRICE = "orders/price"; // 订单价格
    public final static String ORDER_PAY = "orders/action/pay"; // 支付
    /**
     * Bare pay base, which PAY_RESULT (pay/query) and REFUND_FAST_CHARGE_RECHARGE_ORDER
     * (pay/refund) extend.
     */
    public final static String PAY_ORDER_MSG = "pay"; // 支付
    public final static String PAY_RESULT = "pay/query"; // 支付结果
    /**
     * Payment settings live under users, not under pay.
     */
    public final static String GET_PAY_SETTING = "users/setting"; // 获取支付设置

    /**
     * 发票
     */
    public static final String INVOICE_ORDER_LIST = "invoices/orders"; //获取发票可开票订单列表
    /**
     * ASK_RED_INVOICE uses the same action/ask shape under invoices/red.
     */
    public final static String ASK_INVOICE = "invoices/action/ask"; // 开发票

    public final static String INVOICE_HEADER_LIST = "invoices/cards"; // 发票抬头列表
    public final static String CHECK_INVITECODE = "users/invitation/code/action/check"; //验证邀请码
    public final static String GET_CAR_BRANDMODEL = "vehicles/models"; //获取车型
    public final static String GET_CAR_AUTHINFO = "vehicles/action/auth"; //获取认证信息
    /**
     * Same string as GET_CAR_AUTHINFO; only the constant used at the call site tells them apart.
     */
    public final static String PUT_CAR_AUTHINFO = "vehicles/action/auth"; //修改认证信息
    //支付
    public final static String WALLET_PAYTYPES = "accounts/payTypes"; //获取支付方式
    public final static String WALLET_INFO = "accounts/wallet";  // 获取用户钱包信息

    /**
     * 卡片
     */
    public final static String GET_CARDS_LIST = "cards";
    /**
     * Bind, activate and loss reports are action segments appended to the GET_CARDS_LIST base.
     */
    public final static String CARDS_BIND = "cards/action/bind";//绑定卡
    public final static String CARDS_ACTIVE = "cards/action/active";//激活卡
    public final static String CARDS_LOSS = "cards/action/loss";//挂失卡
    //账户
    public final static String ACCOUNT_LIST = "accounts";  // 零钱
    public final static String ASK_RED_INVOICE= "invoices/red/action/ask"; // 申请负票
    public final static String BANK_LIST= "refunds/banks"; // 支持退款的银行列表

    /**
     * Coupons usable on an order come from the orders base, not from coupons.
     */
    public final static String CAN_USED_COUPON_LIST= "orders/discounts"; // 可用的优惠券列表

    /**
     * Exchanging points for a coupon is an action under cons/coupons, the base of GET_COUPON_LIST.
     */
    public static final String CONVER_COUPON= "cons/coupons/action/exchange"; // 积分兑换优惠券
    public static final String GET_COUPON_LIST= "cons/coupons"; // 获取用户卡券列表
    public static final String GET_CONS_GRADE= "users/grade"; // 用户等级

    public static final String BEFOR_REFUNDS_INFO= "refunds/before"; // 退款前用户检测信息payType
    /**
     * Group counterpart of GET_STATION_OR_PILE_PRICE_LIST, with a group/ prefix.
     */
    public static final String GET_GROUP_STATION_OR_PILE_PRICE_LIST= "group/stations/price"; // 集团电站或充电桩价格列表
    public static final String GET_REFUNDS_AGREEMENT= "refunds/agreement"; // 退款协议




    // 集团相关接口
    public static final String GROUP_ORDER_LIST= "group/orders";  // 新的集团订单接口
    /**
     * The group order list and its totals mirror ORDER_LIST and ORDER_LIST_SUM with a group/
     * prefix.
     */
    public static final String GROUP_ORDER_LIST_TOT= "group/orders/sum"; // 新的集团订单列表合计接口
    public static final String GROUP_FILTER_STATION_LIST= "group/stations/dict"; // 集团下筛选可用电站列表




    public final static String GET_MESSAGE_LIST = "messages";  // 获取消息列表
    public final static String GET_REFUNDS_INFO = "refunds/apply/info"; // 获取退款申请信息
    public final static String POST_REFUNDS = "refunds"; // 提交退款申请
    /**
     * POST_REFUNDS and this path are two submission paths for a refund application; this one sits
     * beside GET_REFUNDS_INFO under refunds/apply.
     */
    public final static String POST_REFUNDS_NEW = "refunds/apply"; // 提交退款申请

    // 1 获取版本更新
    public final static String CHECKVERSION_FOR_UPDATA = "version";

    // 整合新的集团接口
    public static final String GROUP_STATION_LIST= "home/group";  // 集团主页的电站列表
    public static final String GROUP_WALLET= "group/recharge/wallet"; // 集团账号信息
    public static final String GROUP_RECHARGE_LIST= "group/recharge"; // 集团充值列表
    /**
     * Despite the GROUP_ prefix, this path lives under charge/, alongside STOP_CHARGE.
     */
    public static final String GROUP_STATION_START_ALL= "charge/startAll"; // 一键启充
    public static final String GROUP_STATION_DETAIL= "group/stations"; // 集团电站详情
    public static final String GROUP_STATION_PILES= "group/stations/piles"; // 集团电站充电桩列表
    /**
     * Extends GROUP_RESERVE_CHARGE's charge/fixed path with action/cancel.
     */
    public static final String GROUP_CANCEL_RESERVE_CHARGE= "charge/fixed/action/cancel"; // 取消预约定时充电

    // 整合新的充电图
    public static final String CHARGE_CHARTS_INFO= "charge/info/tendChart"; // 获取图表数据


    /**
     * Every community path starts with community/; the personal lists below share
     * community/user/center.
     */
    public static final String ARTICLE_BANNER= "community/top"; // 社区置顶
    public static final String MY_FANS_LIST= "community/user/center/fans"; // 我的粉丝列表
    public static final String FOLLOW= "community/authors/action/follow"; // 关注作者
    public static final String TOPIC_LIST= "community/topics"; // 发帖类别列表

    public static final String  SEND_SHARE= "community/articles"; // 发布文章
    public static final String  MY_SEND_LIST= "community/user/center/articles"; // 我的帖子列表
    public static final String  UPDATE_ATICLE_APPROVAL= "community/articles/action/approval"; // 点赞文章
    public static final String  ADD_ARTICLE_COLLECT= "community/articles/action/collect"; // 收藏文章
    public static final String  MY_COLLECT_LIST= "community/user/center/favorites"; // 我的收藏列表
    public static final String  MY_FOLLOW_LIST= "community/user/center/follows"; // 我的关注列表
    public static final String  MY_FM_COUNT= "community/user/center/count"; // 我的知粉||知主||收藏 || 获赞 统计
    public static final String  MSG_CENTER_LIST= "community/user/center/messages"; // 消息中心列表
    /**
     * Extends MSG_CENTER_LIST's path with /notread/count.
     */
    public static final String  MSG_CENTER_COUNT= "community/user/center/messages/notread/count"; // 消息中心列表 未读数
    /**
     * Comments sit under the community/articles path that SEND_SHARE also uses.
     */
    public static final String  SELECT_ARTICLE_COMMENTS= "community/articles/comments"; // 查询文章评论


    // 无感认证
    public final static String  GET_AUTH_STATUS = "vehicles/netCar/auth/status"; //获取无感认证状态
    /**
     * Base that GET_AUTH_STATUS and NET_CAR_AUTH_INFO extend with /status and /info.
     */
    public final static String  NET_CAR_AUTH = "vehicles/netCar/auth"; //提交无感申请
    public final static String  NET_CAR_AUTH_INFO = "vehicles/netCar/auth/info"; //获取无感申请 连接信息

    //获取选择营业执照运营商列表
    public final static String ORGS = "orgs";
    //获取发票池订单合计
    public final static String INVOICE_All_ORDER_INFO = "invoices/orders/sum";
    //生成邀请码
    public final static String INVITE_CODE = "users/invitation/code/_generate";
    //获取发票开票主体
    public final static String INVOICE_ORGS = "invoices/orgs";

    //获取邀请成功用户
    public final static String INVITE_PEOPLE = "users/invitation/record";
    /**
     * Combines INVOICE_ORDER_LIST's path with /orgs; INVOICE_ORGS, without the orders segment, is
     * a separate path.
     */
    public final static String INVOICE_ORDERS_ORGS = "invoices/orders/orgs";
    /**
     * Bare invoices base that ASK_INVOICE, INVOICE_HEADER_LIST and the other invoice paths extend.
     */
    public final static String INVOICE_HISTORY = "invoices";
    
    //积分兑换规则列表
    public static final String INTEGRAL_EXCHANGE_LIST = "cons/points/exchange/rules";
    //历史记录接口
    public static final String INTEGRAL_HISTORY_LIST = "cons/points/total30";
    //立即兑换
    public static final String INTEGRAL_EXCHANGE = "cons/points/action/exchange";
}

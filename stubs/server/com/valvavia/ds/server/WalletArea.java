/*
 * Part of the stand-in backend (see StubServer): the My page summary and member grade, the wallet
 * (balances, account records, recharge orders and their result, refunds) and the user's coupons
 * (list by status, redeeming a code). Paying answers unpaid: a recharge is paid only after a
 * test's own markPaidForTest, the payment service's notice, which credits it then, whichever screen
 * made it (one made for a campaign's couponId also gives that campaign's coupon, see PromotionArea);
 * pay/query only tells whether it is paid.
 * State in data.json: "wallets" (mobile → acctAmount, voucherAmount, agilityAmount,
 * agilityBillPayId), "accountRecords" (operateType 1 recharge / 2 refund / 3 purchase),
 * "recharges" (rechargeId, mobile, money, payChannel, rechargeType 0 wallet / 1 fast charge /
 * 4 group, couponId of a campaign, paid, credited), "payChannels", "refundAgreement", "coupons"
 * (per mobile: money or discount, minBillAmount, validity in ms, used), "couponCodes" (redeem
 * code → coupon and the mobiles that redeemed it), "grades" (points → grade name) and
 * "consLevels" (mobile → point, validTime).
 */
package com.valvavia.ds.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.valvavia.ds.server.StubServer.copy;
import static com.valvavia.ds.server.StubServer.dict;
import static com.valvavia.ds.server.StubServer.each;
import static com.valvavia.ds.server.StubServer.nextId;
import static com.valvavia.ds.server.StubServer.page;
import static com.valvavia.ds.server.StubServer.round;
import static com.valvavia.ds.server.StubServer.str;

public class WalletArea implements StubServer.Area {

    static final Map<String, String> CHANNELS = Map.of("alipay", "支付宝", "wechat", "微信", "cloudpay", "云闪付");
    static final Map<String, Integer> QUERY_TYPES = Map.of("alipay", 1, "wechat", 2, "cloudpay", 3);

    @Override
    public void register(StubServer server) {
        server.authed("GET", "home/cons", this::home);
        server.authed("GET", "users/grade", this::grade);
        // literal paths before the {orderId} one
        server.authed("GET", "accounts/wallet", req -> wallet(req));
        server.authed("GET", "accounts/payTypes", this::payTypes);
        server.authed("GET", "accounts", this::records);
        server.authed("GET", "accounts/{orderId}", req -> record(req, req.path("orderId")));
        server.authed("POST", "pay", this::recharge);
        server.authed("POST", "pay/query", this::query);
        server.authed("POST", "pay/refund", this::refundFastCharge);
        server.authed("GET", "refunds/before", this::beforeRefund);
        server.authed("GET", "refunds/apply/info", this::refundInfo);
        server.authed("GET", "refunds/agreement", req -> req.server.db.get("refundAgreement").getAsString());
        server.authed("POST", "refunds/apply", this::refund);
        server.authed("GET", "cons/coupons", this::coupons);
        server.authed("POST", "cons/coupons/action/exchange", this::exchange);
    }

    /**
     * For tests only: the payment service's notice that this recharge is paid (the SDK stand-ins never
     * pay). The recharge is credited then, whichever screen made it.
     */
    public static void markPaidForTest(StubServer server, int rechargeId) {
        synchronized (server) {
            for (JsonObject r : each(server.db.getAsJsonArray("recharges"))) {
                if (r.get("rechargeId").getAsInt() == rechargeId) {
                    r.addProperty("paid", true);
                    credit(server, r);
                }
            }
        }
    }

    // ---- My page and grade

    private Object home(Request req) {
        JsonObject u = req.user();
        JsonObject w = wallet(req);
        JsonObject home = copy(u, "consName", "photo", "consTypeCode");
        home.addProperty("consPhone", req.mobile());
        home.add("acctAmount", w.get("acctAmount"));
        home.add("voucherAmount", w.get("voucherAmount"));
        home.addProperty("points", level(req).get("point").getAsInt());
        home.addProperty("gradeName", gradeName(req));
        home.addProperty("consTypeName", "02".equals(str(u, "consTypeCode")) ? "集团用户" : "");
        home.addProperty("pointGradeFlag", req.server.db.getAsJsonArray("grades").size() > 0);
        for (String flag : new String[]{"inviteCouponFlag", "inviteCodeFlag", "netCarConsFlag", "netCarCouponFlag"}) {
            home.addProperty(flag, u.has(flag) && u.get(flag).getAsBoolean());
        }
        return home;
    }

    /** The user's points record ("consLevels"), made with no points on first use. */
    static JsonObject level(Request req) {
        JsonObject levels = req.server.db.getAsJsonObject("consLevels");
        if (!levels.has(req.mobile())) {
            JsonObject l = new JsonObject();
            l.addProperty("point", 0);
            levels.add(req.mobile(), l);
        }
        return levels.getAsJsonObject(req.mobile());
    }

    /** The highest grade whose points the user has reached. */
    private static String gradeName(Request req) {
        int point = level(req).get("point").getAsInt();
        String name = "";
        for (JsonObject g : each(req.server.db.getAsJsonArray("grades"))) {
            if (point >= g.get("point").getAsInt()) {
                name = str(g, "gradeName");
            }
        }
        return name;
    }

    private Object grade(Request req) {
        JsonObject l = level(req);
        JsonObject res = copy(l, "point", "validTime");
        res.addProperty("gradeName", gradeName(req));
        res.addProperty("grading", false);
        res.addProperty("pointRuleFlag", req.server.db.getAsJsonArray("pointRules").size() > 0);
        res.add("grades", req.server.db.getAsJsonArray("grades"));
        return res;
    }

    // ---- wallet

    static JsonObject wallet(Request req) {
        return wallet(req.server, req.mobile());
    }

    /** The balances of the user with that mobile, made empty on first use. */
    static JsonObject wallet(StubServer server, String mobile) {
        JsonObject wallets = server.db.getAsJsonObject("wallets");
        if (!wallets.has(mobile)) {
            JsonObject w = new JsonObject();
            for (String k : new String[]{"acctAmount", "voucherAmount", "agilityAmount"}) {
                w.addProperty(k, 0d);
            }
            wallets.add(mobile, w);
        }
        return wallets.getAsJsonObject(mobile);
    }

    private Object payTypes(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : each(req.server.db.getAsJsonArray("payChannels"))) {
            JsonObject row = new JsonObject();
            row.add("payTypeDict", dict(str(c, "id"), CHANNELS));
            row.add("couponDesc", c.get("couponDesc"));
            rows.add(row);
        }
        return rows;
    }

    private static List<JsonObject> recordsOf(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : each(req.server.db.getAsJsonArray("accountRecords"))) {
            if (req.mobile().equals(str(r, "mobile"))) {
                rows.add(0, r);
            }
        }
        return rows;
    }

    private Object records(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : page(req, recordsOf(req))) {
            rows.add(copy(r, "recordId", "recordNo", "recordName", "amount", "operateType", "createTime", "finishTime",
                    "transTypeDict", "transStateDict"));
        }
        return rows;
    }

    static JsonObject record(Request req, String recordId) {
        for (JsonObject r : recordsOf(req)) {
            if (str(r, "recordId").equals(recordId)) {
                return r;
            }
        }
        throw new StubServer.Fail(-1, "记录不存在");
    }

    private static JsonObject addRecord(StubServer server, String mobile, int operateType, String name, double amount, String type, String typeDesc) {
        JsonArray records = server.db.getAsJsonArray("accountRecords");
        JsonObject r = new JsonObject();
        int id = nextId(records, "recordId");
        long now = System.currentTimeMillis();
        r.addProperty("recordId", id);
        r.addProperty("recordNo", "R" + now + id);
        r.addProperty("mobile", mobile);
        r.addProperty("recordName", name);
        r.addProperty("amount", round(amount));
        r.addProperty("operateType", operateType);
        r.addProperty("entryType", "0");
        r.add("transTypeDict", dict(type, Map.of(type, typeDesc)));
        r.add("transStateDict", dict(operateType == 2 ? "0" : "1", Map.of("0", "处理中", "1", "成功")));
        r.addProperty("createTime", now);
        r.addProperty("isSuedInvoice", false);
        records.add(r);
        return r;
    }

    /** A recharge order for the channel; what each pay SDK needs to start. */
    private Object recharge(Request req) {
        String channel = req.required("payChannel");
        if (!CHANNELS.containsKey(channel)) {
            throw new StubServer.Fail(-1, "不支持的支付方式");
        }
        double money = Double.parseDouble(req.required("money"));
        if (money <= 0) {
            throw new StubServer.Fail(-1, "请填写正确的金额");
        }
        JsonArray recharges = req.server.db.getAsJsonArray("recharges");
        JsonObject r = new JsonObject();
        int id = nextId(recharges, "rechargeId");
        r.addProperty("rechargeId", id);
        r.addProperty("mobile", req.mobile());
        r.addProperty("money", money);
        r.addProperty("payChannel", channel);
        r.addProperty("rechargeType", Integer.parseInt(req.required("rechargeType")));
        if (req.param("couponId") != null) {
            r.addProperty("couponId", req.param("couponId"));
        }
        r.addProperty("paid", false);
        r.addProperty("credited", false);
        recharges.add(r);

        JsonObject res = copy(r, "rechargeId", "payChannel");
        res.addProperty("queryType", QUERY_TYPES.get(channel));
        String trade = "XQ" + id;
        switch (channel) {
            case "cloudpay":
                // The tn is made here from the recharge id, whereas UnionPay's own server issues
                // the transaction number a cloudpay client starts from.
                res.addProperty("tn", trade);
                break;
            case "wechat":
                // The prepay id, partner id, nonce and sign are built here from the recharge id
                // and the clock, whereas WeChat Pay issues the prepay id itself and an app payment
                // needs a random nonce and a sign computed over these fields with the merchant
                // key, so the real WeChat SDK would not accept these values.
                res.addProperty("prepayId", trade);
                res.addProperty("partnerId", "1");
                res.addProperty("nonceStr", Integer.toHexString(id * 7919));
                res.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
                res.addProperty("sign", trade);
                break;
            default:
                // Only the trade number and amount are sent, unsigned, whereas an Alipay
                // app-payment order string also carries the app id, the business content and a
                // signature over them, so the real Alipay SDK would not accept it.
                res.addProperty("signedParams", "out_trade_no=" + trade + "&total_amount=" + money);
                break;
        }
        return res;
    }

    /** Unpaid: id null. Paid (and so credited): its id. */
    private Object query(Request req) {
        JsonObject r = null;
        for (JsonObject x : each(req.server.db.getAsJsonArray("recharges"))) {
            if (str(x, "rechargeId").equals(req.required("rechargeId")) && req.mobile().equals(str(x, "mobile"))) {
                r = x;
            }
        }
        if (r == null) {
            throw new StubServer.Fail(-1, "充值记录不存在");
        }
        JsonObject w = wallet(req);
        boolean paid = r.get("paid").getAsBoolean();
        double money = r.get("money").getAsDouble();
        JsonObject res = new JsonObject();
        res.add("id", paid ? r.get("rechargeId") : null);
        res.addProperty("rechargeAmount", paid ? money : 0d);
        res.add("voucherAmount", w.get("voucherAmount"));
        res.add("acctAmount", w.get("acctAmount"));
        return res;
    }

    /**
     * Credits a paid recharge once: the wallet (and, one made for a campaign, the campaign's coupon),
     * the fast-charge balance or the group.
     */
    private static void credit(StubServer server, JsonObject r) {
        if (r.get("credited").getAsBoolean()) {
            return;
        }
        r.addProperty("credited", true);
        String mobile = str(r, "mobile");
        JsonObject w = wallet(server, mobile);
        double money = r.get("money").getAsDouble();
        String channel = str(r, "payChannel");
        switch (r.get("rechargeType").getAsInt()) {
            case 1:
                w.addProperty("agilityAmount", round(w.get("agilityAmount").getAsDouble() + money));
                w.add("agilityBillPayId", r.get("rechargeId"));
                break;
            case 4:
                JsonObject g = GroupArea.groupOf(server, mobile, true);
                g.addProperty("amount", round(g.get("amount").getAsDouble() + money));
                JsonObject gr = new JsonObject();
                gr.addProperty("rechargeNo", "XQ" + str(r, "rechargeId"));
                gr.addProperty("rechargeTime", System.currentTimeMillis());
                gr.addProperty("rechargeAmount", money);
                gr.add("rechargeTypeDict", dict(channel, CHANNELS));
                g.getAsJsonArray("recharges").add(gr);
                break;
            default:
                w.addProperty("acctAmount", round(w.get("acctAmount").getAsDouble() + money));
                addRecord(server, mobile, 1, "钱包充值", money, channel, CHANNELS.get(channel));
                break;
        }
        if (r.has("couponId")) {
            PromotionArea.attend(server, mobile, str(r, "couponId"), money);
        }
    }

    /** Returns the fast-charge balance of the given pre-payment. */
    private Object refundFastCharge(Request req) {
        JsonObject w = wallet(req);
        if (w.get("agilityAmount").getAsDouble() <= 0 || !req.required("abpId").equals(str(w, "agilityBillPayId"))) {
            throw new StubServer.Fail(-1, "没有可退的快捷充电余额");
        }
        addRecord(req.server, req.mobile(), 2, "快捷充电退款", w.get("agilityAmount").getAsDouble(), "0", "原路退回");
        w.addProperty("agilityAmount", 0d);
        w.remove("agilityBillPayId");
        return null;
    }

    /** An order that still blocks a refund: a charge going on (orderStatus 0/1), an unpaid one (2), or nothing (null). */
    private Object beforeRefund(Request req) {
        for (JsonObject o : ChargeArea.ordersOf(req)) {
            ChargeArea.settle(req, o, System.currentTimeMillis());
            if (o.get("orderStatus").getAsInt() < 2) {
                return copy(o, "orderId", "orderType", "chargeWay", "orderStatus", "startTime");
            }
        }
        for (JsonObject o : OrderArea.ordersOf(req)) {
            if ("4".equals(str(o, "state"))) {
                JsonObject res = copy(o, "orderId", "orderType", "chargeWay", "startTime", "endTime");
                res.addProperty("orderStatus", 2);
                return res;
            }
        }
        return null;
    }

    private Object refundInfo(Request req) {
        JsonObject w = wallet(req);
        JsonObject res = new JsonObject();
        res.add("refundAmount", w.get("acctAmount"));
        res.add("noRefundAmount", w.get("voucherAmount"));
        res.addProperty("clearAmount", 0d);
        JsonArray list = new JsonArray();
        for (JsonObject r : page(req, recordsOf(req))) {
            if (r.get("operateType").getAsInt() == 1) {
                JsonObject row = new JsonObject();
                row.add("billRechargeNo", r.get("recordNo"));
                row.add("rechargeTime", r.get("createTime"));
                row.add("rechargeTypeDict", r.get("transTypeDict"));
                row.add("payAmount", r.get("amount"));
                row.add("refundAmount", r.get("amount"));
                list.add(row);
            }
        }
        res.add("refundList", list);
        return res;
    }

    /** Refunds the whole wallet balance: a refund record in process, the balance 0. */
    private Object refund(Request req) {
        JsonObject w = wallet(req);
        double amount = w.get("acctAmount").getAsDouble();
        if (amount <= 0) {
            throw new StubServer.Fail(-1, "没有可退款的余额");
        }
        if (beforeRefund(req) != null) {
            throw new StubServer.Fail(-1, "您有一个订单未完成，暂时无法退款");
        }
        addRecord(req.server, req.mobile(), 2, "钱包退款", amount, "0", "原路退回");
        w.addProperty("acctAmount", 0d);
        return null;
    }

    // ---- coupons

    /** "0" valid, "1" used, "2" expired. */
    private static String status(JsonObject c) {
        return c.get("used").getAsBoolean() ? "1" : c.get("endTime").getAsLong() < System.currentTimeMillis() ? "2" : "0";
    }

    private static List<JsonObject> couponsOf(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : each(req.server.db.getAsJsonArray("coupons"))) {
            if (req.mobile().equals(str(c, "mobile"))) {
                rows.add(c);
            }
        }
        return rows;
    }

    static JsonObject coupon(Request req, String couponId) {
        for (JsonObject c : couponsOf(req)) {
            if (str(c, "couponId").equals(couponId)) {
                return c;
            }
        }
        throw new StubServer.Fail(-1, "优惠券不存在");
    }

    static boolean usable(JsonObject c, double amount) {
        return "0".equals(status(c)) && amount >= c.get("minBillAmount").getAsDouble();
    }

    /** The valid coupons, or only those usable for the amount. */
    static List<JsonObject> couponsFor(Request req, double amount, boolean onlyUsable) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : couponsOf(req)) {
            if ("0".equals(status(c)) && (!onlyUsable || usable(c, amount))) {
                rows.add(c);
            }
        }
        return rows;
    }

    /** What is left to pay once the coupon is applied: money off, or a discount (in tenths) on the service fee ("0"), the electricity fee ("1") or all. */
    static double afterCoupon(JsonObject c, JsonObject order) {
        double amount = order.get("amount").getAsDouble();
        if (c.has("money")) {
            return round(Math.max(0, amount - c.get("money").getAsDouble()));
        }
        double off = (10 - c.get("discount").getAsDouble()) / 10;
        String range = c.getAsJsonObject("deductRangeDict").get("id").getAsString();
        double base = "0".equals(range) ? order.get("servFee").getAsDouble() : "1".equals(range) ? order.get("elceFee").getAsDouble() : amount;
        return round(amount - base * off);
    }

    static JsonObject couponRow(JsonObject c) {
        JsonObject row = copy(c, "couponId", "money", "discount", "minBillAmount", "startTime", "endTime", "discountType",
                "deductRangeDict", "couponTypeDict", "useDesc", "stationDesc", "stationAllDesc");
        row.add("statusDict", dict(status(c), Map.of("0", "未使用", "1", "已使用", "2", "已过期")));
        row.addProperty("count", 1);
        return row;
    }

    private Object coupons(Request req) {
        String status = req.param("status");
        JsonArray discounts = new JsonArray();
        List<JsonObject> coupons = new ArrayList<>();
        for (JsonObject c : couponsOf(req)) {
            if (status == null || status.equals(status(c))) {
                if (c.has("discount")) {
                    discounts.add(couponRow(c));
                } else {
                    coupons.add(couponRow(c));
                }
            }
        }
        JsonObject res = new JsonObject();
        res.add("discounts", discounts);
        JsonArray page = new JsonArray();
        page(req, coupons).forEach(page::add);
        res.add("coupons", page);
        return res;
    }

    /** Gives the user the coupon, valid from now until endTime. */
    static JsonObject addCoupon(StubServer server, String mobile, JsonObject c, long endTime) {
        JsonArray all = server.db.getAsJsonArray("coupons");
        c.addProperty("couponId", nextId(all, "couponId"));
        c.addProperty("mobile", mobile);
        c.addProperty("used", false);
        c.addProperty("startTime", System.currentTimeMillis());
        c.addProperty("endTime", endTime);
        all.add(c);
        return c;
    }

    /** Status 0 and the new coupon; 1 for an unknown code, 2 for a code this user has redeemed. */
    private Object exchange(Request req) {
        String code = req.required("receiveCode").trim();
        JsonObject codes = req.server.db.getAsJsonObject("couponCodes");
        JsonObject res = new JsonObject();
        if (!codes.has(code)) {
            res.addProperty("status", 1);
            res.addProperty("message", "兑换码无效，请核对后重新输入");
            return res;
        }
        JsonObject entry = codes.getAsJsonObject(code);
        JsonArray by = entry.getAsJsonArray("redeemedBy");
        for (int i = 0; i < by.size(); i++) {
            if (by.get(i).getAsString().equals(req.mobile())) {
                res.addProperty("status", 2);
                res.addProperty("message", "您已兑换过该优惠券");
                return res;
            }
        }
        by.add(req.mobile());
        JsonObject c = addCoupon(req.server, req.mobile(), entry.getAsJsonObject("coupon").deepCopy(),
                System.currentTimeMillis() + entry.get("validDays").getAsLong() * 86_400_000L);
        res.addProperty("status", 0);
        res.addProperty("message", "兑换成功");
        res.add("couponInfo", couponRow(c));
        return res;
    }
}
